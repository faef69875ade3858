/*
 * Draws the theme's list divider along the right and bottom edges of each visible child, after
 * getItemOffsets reserves that room beside every child.
 */
package com.valsadex.qcjr.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 表格分割线：每个条目的右侧和下方各画一条主题的 listDivider
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
	private static final int[] ATTRS = new int[] { android.R.attr.listDivider };
	private android.graphics.drawable.Drawable divider;

	public DividerGridItemDecoration(Context context) {
		// The theme must define listDivider; the drawable is read once and the TypedArray recycled
		// straight away.
		final TypedArray array = context.obtainStyledAttributes(ATTRS);
		divider = array.getDrawable(0);
		array.recycle();
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			final View child = parent.getChildAt(i);
			// The bottom line runs past the child's right edge by the divider width, so the corner
			// is filled. For example, with a child spanning 0 to 100 and a 2-pixel divider, it
			// covers 0 to 102.
			divider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + divider.getIntrinsicWidth(), child.getBottom() + divider.getIntrinsicHeight());
			divider.draw(c);
			divider.setBounds(child.getRight(), child.getTop(), child.getRight() + divider.getIntrinsicWidth(), child.getBottom());
			divider.draw(c);
		}
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
	}
}
