/*
 * postOnAnimation runs the Runnable at the next animation frame and needs Jelly Bean, which
 * @TargetApi marks.
 */
package com.valsadex.qcjr.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class ViewUtils {
	public static void postAnimated(View child, Runnable r) {
		child.postOnAnimation(r);
	}
}
