/*
 * Turns a byte count into a readable size string by dividing by 1024 step by step and stopping at
 * the first unit where the value is below 1024, rounded half-up to two decimals.
 */
package com.valsadex.qcjr.common;

import java.math.BigDecimal;

public class FileSizeFormatter {

  // 格式化文件大小
  public static String formatFileSize(double filesize) {

    String fileSizeString;
    double kiloByte = filesize / 1024;
    if (kiloByte < 1) {
      // Below 1024 the raw double is printed unrounded, so 512 gives "512.0Byte"; negative input
      // also lands here.
      return filesize + "Byte";
    } else {
      double megaByte = kiloByte / 1024;
      if (megaByte < 1) {
        // Going through Double.toString keeps the double's decimal form; 1536 gives 1.5, printed
        // as "1.50KB".
        BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
        return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "KB";
      } else {
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
          BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
          return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                  .toPlainString() + "MB";
        } else {
          double teraBytes = gigaByte / 1024;
          if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
          } else {
            BigDecimal result4 = new BigDecimal(teraBytes);
            fileSizeString = result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "TB";
          }
        }
      }
    }
    return fileSizeString;
  }

}
