/*
 * Locks the order list drawer in whichever state it last reached. Once open, it can be closed only
 * from code, such as closeDrawers, and once closed it can't be swiped open.
 */
package com.valsadex.qcjr.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class OrderListDrawerListener implements DrawerLayout.DrawerListener {
    final OrderListActivity activity;

    OrderListDrawerListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        //锁定抽屉
        activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        //锁定抽屉为关闭状态
        activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
