package com.valsadex.qcjr.utils;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

/**
 * 触摸类
 *
 */
public abstract class TouchGestureDetector {

	public static TouchGestureDetector create(Context context, OnGestureListener listener) {
		TouchGestureDetector detector;

		int sdk = Build.VERSION.SDK_INT;
		if (sdk < 5) {
			detector = new SingleTouchDetector(context);
		} else if (sdk < 8) {
			detector = new MultiTouchDetector(context);
		} else {
			detector = new ScaleTouchDetector(context);
		}

		detector.listener = listener;

		return detector;
	}

	public abstract boolean isInProgress();

	public abstract boolean onTouchEvent(MotionEvent ev);

	OnGestureListener listener;
}
