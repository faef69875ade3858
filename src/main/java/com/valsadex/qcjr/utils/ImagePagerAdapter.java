/*
 * Pager adapter over ShowBigPictrue's images list, which it reads on every call rather than
 * copying. Each getItem builds a new PictrueFragment from the image of the entry at that position.
 */
package com.valsadex.qcjr.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.valsadex.qcjr.fragment.PictrueFragment;

/**
 * One PictrueFragment per image of the activity.
 */
class ImagePagerAdapter extends FragmentStatePagerAdapter {
    final ShowBigPictrue activity;

    ImagePagerAdapter(ShowBigPictrue activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.images.size();
    }

    @Override
    public Fragment getItem(int position) {
        return new PictrueFragment(activity.images.get(position).image);
    }
}
