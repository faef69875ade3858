/*
 * Locks the order list's drawer in whichever state it reaches. Once opened it stays locked open,
 * and once closed it stays locked closed, so swipes cannot move it; calls such as closeDrawers
 * still can.
 */
package com.valsadex.qcjr.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

class ShopsOrderListActivityDrawerListener implements DrawerLayout.DrawerListener {
    final ShopsOrderListActivity activity;

    ShopsOrderListActivityDrawerListener(ShopsOrderListActivity activity) {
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
