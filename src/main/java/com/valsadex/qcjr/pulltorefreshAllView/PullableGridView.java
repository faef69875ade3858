/*
 * Grid content for PullToRefreshLayout. canPullDown hands the top test to PullToRefreshLayout.
 * canPullUp also needs the canUp flag, which starts true and changes only through setCanUp.
 */
package com.valsadex.qcjr.pulltorefreshAllView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid form of PullableListView; setCanUp(false) after the last page turns load-more off.
 */
public class PullableGridView extends GridView implements Pullable {
    private boolean canUp = true;

    public PullableGridView(Context context) {
        super(context);
    }

    public PullableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCanUp(boolean canUp) {
        this.canUp = canUp;
    }

    @Override
    public boolean canPullDown() {
        return PullToRefreshLayout.atTop(this);
    }

    @Override
    public boolean canPullUp() {
        // Both conditions must hold, so with canUp false, reaching the last row no longer starts a
        // pull-up.
        return canUp && PullToRefreshLayout.atEnd(this);
    }
}
