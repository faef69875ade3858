package com.valsadex.qcjr.wheelview;

/**
 * Told when a WheelView starts to be scrolled by touch and when it has come to rest on an item.
 */
public interface OnWheelScrollListener {
    /**
     * Started once per gesture at its first touch event. Finished after the wheel stops moving.
     */
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
