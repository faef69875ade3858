package com.valsadex.qcjr.pulltorefreshAllView;

/**
 * The content of a PullToRefreshLayout: says whether it stands at its top or at its end.
 */
interface Pullable {
    /**
     * Asked only while offset is 0 and the finger moves down.
     */
    boolean canPullDown();

    boolean canPullUp();
}
