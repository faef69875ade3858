package com.valsadex.qcjr.utils;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
public class ViewUtils {
	public static void postAnimated(View child, Runnable r) {
		child.postOnAnimation(r);
	}
}
