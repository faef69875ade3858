/*
 * Full-screen activity without a title bar that takes an image list from the "img" extra and a
 * start position from "pp", then shows the images in a HackyViewPager opened at that position.
 */
package com.valsadex.qcjr.utils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.model.GoodsDetailResultBean;

import java.util.ArrayList;

/**  查看大图
 *
 */
public class ShowBigPictrue extends FragmentActivity  {
    private HackyViewPager viewPager;
    private int currentIndex = 0;
    ArrayList<GoodsDetailResultBean.Images> images=new ArrayList<GoodsDetailResultBean.Images>();

    private void initViewPager() {
        viewPager = (HackyViewPager) findViewById(R.id.viewPager_show_bigPic);

        ImagePagerAdapter adapter = new ImagePagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.show_big_pictrue_a);
        Intent intent=this.getIntent();
        currentIndex=intent.getIntExtra("pp", 0);
        images.clear();
        // The list from the intent replaces the initial one; without an "img" extra it is null and
        // the size call below throws.
        images = (ArrayList<GoodsDetailResultBean.Images>) intent.getSerializableExtra("img");
        LogUtils.log("ShowBigPictrue", "" + images.size());
        for (int i=0;i<images.size();i++){
            LogUtils.log("ShowBigPictrue", "--->" + images.get(i).image);
        }
        // Runs after setContentView so findViewById can find the pager.
        initViewPager();
    }
}
