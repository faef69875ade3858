/*
 * Forwards each scale step's factor and focus point to the listener held by a ScaleTouchDetector.
 */
package com.valsadex.qcjr.utils;

import android.view.ScaleGestureDetector;

/**
 * Passes each scale step to the detector's gesture listener.
 */
class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
	final ScaleTouchDetector detector;

	ScaleGestureListener(ScaleTouchDetector detector) {
		this.detector = detector;
	}

	@Override
	public boolean onScale(ScaleGestureDetector d) {
		detector.listener.onScale(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
		// Returning true marks the step as consumed, so the next factor is measured from this span
		// rather than from the start of the gesture.
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector d) {
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector d) {
	}
}
