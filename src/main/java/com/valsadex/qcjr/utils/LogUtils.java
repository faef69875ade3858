/*
 * The log method has an empty body, so calls to it produce no output.
 */
package com.valsadex.qcjr.utils;

public class LogUtils {
	public static void log(String tag,String msg){
	}

}
