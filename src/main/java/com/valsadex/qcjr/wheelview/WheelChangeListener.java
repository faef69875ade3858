package com.valsadex.qcjr.wheelview;

/**
 * Told by MyWheelView which item, by index and text, now stands in the middle.
 */
public abstract class WheelChangeListener {
    /**
     * position indexes the list given to setItems, and item is that entry's text.
     */
    public abstract void onChanged(int position, String item);
}
