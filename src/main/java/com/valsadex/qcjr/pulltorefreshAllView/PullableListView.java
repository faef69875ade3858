/*
 * List content for PullToRefreshLayout with two switches, canPullDown and canUp, both true until
 * their setters change them. Each pull direction needs its switch on and the position test in
 * PullToRefreshLayout to pass.
 */
package com.valsadex.qcjr.pulltorefreshAllView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * setCanUp(false) after the last page turns load-more off; setCanPullDown(false) while a pager in
 * a header is swiped turns the pull-down off.
 */
public class PullableListView extends ListView implements Pullable {
    private boolean canUp = true;
    private boolean canPullDown = true;

    public PullableListView(Context context) {
        super(context);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCanUp(boolean canUp) {
        this.canUp = canUp;
    }

    public void setCanPullDown(boolean canPullDown) {
        this.canPullDown = canPullDown;
    }

    @Override
    public boolean canPullDown() {
        // The flag is checked first, so while it is false the position test is not run and the
        // list never reports itself pullable at its top.
        return canPullDown && PullToRefreshLayout.atTop(this);
    }

    @Override
    public boolean canPullUp() {
        return canUp && PullToRefreshLayout.atEnd(this);
    }
}
