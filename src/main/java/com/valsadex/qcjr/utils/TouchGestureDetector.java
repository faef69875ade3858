/*
 * Picks a detector by platform level: single-touch below Eclair, multi-touch with pointer tracking
 * below Froyo, and the scale-aware one otherwise, each built on the one before.
 */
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
		if (sdk < Build.VERSION_CODES.ECLAIR) {
			detector = new SingleTouchDetector(context);
		} else if (sdk < Build.VERSION_CODES.FROYO) {
			detector = new MultiTouchDetector(context);
		} else {
			detector = new ScaleTouchDetector(context);
		}

		// Set after construction, so subclass constructors must not rely on it.
		detector.listener = listener;

		return detector;
	}

	public abstract boolean isInProgress();

	public abstract boolean onTouchEvent(MotionEvent ev);

	OnGestureListener listener;
}
