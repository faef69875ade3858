/*
 * Callbacks through which a TouchGestureDetector reports drag deltas, scaling and flings.
 */
package com.valsadex.qcjr.utils;

public interface OnGestureListener {

	void onDrag(float dx, float dy);

	void onScale(float scaleFactor, float scaleX, float scaleY);

	void onFling(float startX, float startY, float velocityX, float velocityY);
}
