/*
 * Draws the theme's list divider between RecyclerView items laid out vertically or horizontally.
 * getItemOffsets reserves a gap after each item sized to the divider, and onDraw paints the
 * divider into that gap. onDraw picks drawVertical or drawHorizontal by the orientation checked in
 * setOrientation.
 */
package com.valsadex.qcjr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
	private static final int[] ATTRS = new int[] { android.R.attr.listDivider };
	private Drawable divider;
	private int orientation;

	public DividerItemDecoration(Context context, int orientation) {
		// Reads android.R.attr.listDivider from the context's theme, and recycles the TypedArray
		// right after, as the platform requires.
		final TypedArray array = context.obtainStyledAttributes(ATTRS);
		divider = array.getDrawable(0);
		array.recycle();
		setOrientation(orientation);
	}

    //设置方向
	public void setOrientation(int orientation) {
		// Only the two LinearLayoutManager constants are accepted, so a bad value fails at
		// construction rather than at draw time.
		if (orientation != LinearLayoutManager.HORIZONTAL
				&& orientation != LinearLayoutManager.VERTICAL) {
			throw new IllegalArgumentException("invalid orientation");
		}
		this.orientation = orientation;
	}


    //绘制垂直的分割线
	public void drawVertical(Canvas c, RecyclerView parent) {
		// Each divider spans the parent's width inside its padding. For example, a child bottom of
		// 100, a bottom margin of 8 and a divider 2 high give bounds from 108 to 110.
		final int left = parent.getPaddingLeft();
		final int right = parent.getWidth() - parent.getPaddingRight();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
            RecyclerView testParent=new RecyclerView(parent.getContext());
			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
					.getLayoutParams();
			final int top = child.getBottom() + params.bottomMargin;
			final int bottom = top + divider.getIntrinsicHeight();


			divider.setBounds(left, top, right, bottom);
			divider.draw(c);
		}
	}


    //绘制横向的分割线
	public void drawHorizontal(Canvas c, RecyclerView parent) {
		// Each divider spans the parent's height inside its padding and starts at the child's
		// right edge plus its right margin.
		final int top = parent.getPaddingTop();
		final int bottom = parent.getHeight() - parent.getPaddingBottom();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
					.getLayoutParams();
			final int left = child.getRight() + params.rightMargin;
			final int right = left + divider.getIntrinsicHeight();
			divider.setBounds(left, top, right, bottom);
			divider.draw(c);
		}
	}
    @Override
	public void getItemOffsets(Rect outRect, int itemPosition,
			RecyclerView parent) {
		if (orientation == LinearLayoutManager.VERTICAL) {
			// Space goes only below each item when vertical, or to its right when horizontal,
			// matching where the draw methods paint.
			outRect.set(0, 0, 0, divider.getIntrinsicHeight());
		} else {
			outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
		}
	}
    @Override
	public void onDraw(Canvas c, RecyclerView parent) {
		if (orientation == LinearLayoutManager.VERTICAL) {
			drawVertical(c, parent);
		} else {
			drawHorizontal(c, parent);
		}
	}
}
