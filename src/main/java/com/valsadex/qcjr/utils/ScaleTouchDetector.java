/*
 * Feeds each touch event first to a platform ScaleGestureDetector and then to the inherited drag
 * and fling handling, and reports a gesture in progress while scaling is under way.
 */
package com.valsadex.qcjr.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

@TargetApi(Build.VERSION_CODES.FROYO)
class ScaleTouchDetector extends MultiTouchDetector {

	private final ScaleGestureDetector scaleDetector;

	public ScaleTouchDetector(Context context) {
		super(context);

		scaleDetector = new ScaleGestureDetector(context, scaleListener);
	}

	/**
	 * Field initializers run before the constructor body, so this listener is already set when the
	 * detector is built.
	 */
	private final ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureListener(this);

	@Override
	public boolean isInProgress() {
		return scaleDetector.isInProgress();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		scaleDetector.onTouchEvent(ev);
		return super.onTouchEvent(ev);
	}
}
