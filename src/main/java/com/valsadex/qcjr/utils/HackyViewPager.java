/*
 * Pager that catches IllegalArgumentException and ArrayIndexOutOfBoundsException from ViewPager's
 * touch interception and reports no interception instead, so the event goes on to the child views.
 */
package com.valsadex.qcjr.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {

	public HackyViewPager(Context context) {
		super(context);
	}

	public HackyViewPager(Context context, AttributeSet attr) {
		super(context, attr);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		try {
			return super.onInterceptTouchEvent(event);
		} catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
			return false;
		}
	}
}
