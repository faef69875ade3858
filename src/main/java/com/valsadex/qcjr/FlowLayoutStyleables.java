package com.valsadex.qcjr;

/**
 * The attribute arrays of the app's own views (declared in res/values/attrs.xml); each view
 * reads its array by index.
 */
public final class FlowLayoutStyleables {

    public static final int[] FlowLayout = R.styleable.FlowLayout;
    public static final int[] ItemMineClickableView = R.styleable.ItemMineClickableView;
    public static final int[] ItemPersonActivityClickableView = R.styleable.ItemPersonActivityClickableView;
    public static final int[] ArcView = R.styleable.ArcView;
}
