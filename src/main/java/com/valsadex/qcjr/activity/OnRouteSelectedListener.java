package com.valsadex.qcjr.activity;

/**
 * 选中第 position 条路线
 */
interface OnRouteSelectedListener {
    /**
     * position indexes the transit result's route lines, starting at 0.
     */
    void onRouteSelected(int position);
}
