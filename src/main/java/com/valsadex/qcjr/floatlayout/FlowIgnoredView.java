/*
 * A View with no behaviour of its own, used as a marker: FlowLayout.rearrangeChildren skips
 * children of this type when it collects the views to reorder and re-add.
 */
package com.valsadex.qcjr.floatlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

 class FlowIgnoredView extends View {


    public FlowIgnoredView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public FlowIgnoredView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public FlowIgnoredView(Context context) {
        super(context);

    }
}
