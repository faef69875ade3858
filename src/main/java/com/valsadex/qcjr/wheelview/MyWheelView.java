/*
 * Fills the inherited items column with one centred TextView per string and keeps the strings in
 * texts. It registers itself as a changing listener, so each change of current item reaches its
 * WheelChangeListener with the index and the text.
 */
package com.valsadex.qcjr.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * WheelView over a list of strings, with offset rows above and below the middle one.
 */
public class MyWheelView extends WheelView implements OnWheelChangedListener {
    private final ArrayList<String> texts = new ArrayList<String>();
    private WheelChangeListener listener;

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addChangingListener(this);
    }

    public void setOffset(int offset) {
        // Shows offset rows on each side of the middle; for example, offset 2 shows 5 rows.
        setVisibleItems(offset * 2 + 1);
    }

    public void setItems(List<String> list) {
        texts.clear();
        texts.addAll(list);
        items.removeAllViews();
        // 10 dp in pixels, for example 30 px at density 3, above and below each text.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        for (String text : list) {
            TextView view = new TextView(getContext());
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, padding, 0, padding);
            items.addView(view);
        }
    }

    public void setSeletion(int position) {
        setCurrentItem(position);
    }

    public void setOnWheelViewListener(WheelChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (listener != null) {
            // texts is filled only by setItems, so newValue must index the list last given there.
            listener.onChanged(newValue, texts.get(newValue));
        }
    }
}
