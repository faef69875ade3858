/*
 * Turns one pointer's events into drag and fling callbacks. A press records the start point, moves
 * report deltas once past the touch slop, and a release after a drag may report a fling measured
 * by a VelocityTracker. getEventX and getEventY are hooks that subclasses override to read a
 * chosen pointer.
 */
package com.valsadex.qcjr.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

class SingleTouchDetector extends TouchGestureDetector {

	@Override
	public boolean isInProgress() {
		return false;
	}

	public SingleTouchDetector(Context context) {
		ViewConfiguration conf = ViewConfiguration.get(context);
		minFlingVelocity = conf.getScaledMinimumFlingVelocity();
		touchSlop = conf.getScaledTouchSlop();
	}

	final float minFlingVelocity;
	final float touchSlop;
	/**
	 * Last reported position; the next drag delta is measured from here.
	 */
	float lastX, lastY;
	private boolean isDragging;
	private VelocityTracker velocityTracker;

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			velocityTracker = VelocityTracker.obtain();
			if (null != velocityTracker) {
				velocityTracker.addMovement(ev);
			}

			lastX = getEventX(ev);
			lastY = getEventY(ev);
			isDragging = false;
			break;
		case MotionEvent.ACTION_UP:
			if (isDragging && velocityTracker != null) {
				lastX = getEventX(ev);
				lastY = getEventY(ev);

				velocityTracker.addMovement(ev);
				// Units of 1000 give pixels per second, the unit of the scaled minimum fling
				// velocity.
				velocityTracker.computeCurrentVelocity(1000);

				float vX = velocityTracker.getXVelocity();
				float vY = velocityTracker.getYVelocity();

				if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
					// Velocities are negated before they are passed on.
					listener.onFling(lastX, lastY, -vX, -vY);
				}
			}
			// The tracker is released on every up, dragged or not, and cancel does the same.
			if (velocityTracker != null) {
				velocityTracker.recycle();
				velocityTracker = null;
			}
			break;

		case MotionEvent.ACTION_CANCEL:
			if (velocityTracker != null) {
				velocityTracker.recycle();
				velocityTracker = null;
			}
			break;

		case MotionEvent.ACTION_MOVE:
			float x = getEventX(ev);
			float y = getEventY(ev);
			float dx = x - lastX, dy = y - lastY;

			if (!isDragging) {
				// Until dragging starts, lastX and lastY stay at the press point, so the distance
				// grows from there; with slop 8, dx 6 and dy 6 give about 8.49, and the drag
				// begins.
				isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
			}

			if (isDragging) {
				listener.onDrag(dx, dy);
				lastX = x;
				lastY = y;

				if (null != velocityTracker) {
					velocityTracker.addMovement(ev);
				}
			}

			break;
		}
		return true;
	}

	float getEventX(MotionEvent ev) {
		return ev.getX();
	}

	float getEventY(MotionEvent ev) {
		return ev.getY();
	}
}
