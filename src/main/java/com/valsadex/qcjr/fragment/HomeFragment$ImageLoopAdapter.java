package com.valsadex.qcjr.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.rollviewpage.LoopPagerAdapter;
import com.valsadex.qcjr.rollviewpage.RollPagerView;

public class HomeFragment$ImageLoopAdapter extends LoopPagerAdapter {
        final HomeFragment fragment;
        /**
         * Order here is the slide order; getRealCount follows this array's length.
         */
        int[] imageIds = {R.drawable.home_vp_pic1, R.drawable.home_vp_pic2, R.drawable.home_vp_pic3};

        public HomeFragment$ImageLoopAdapter(HomeFragment fragment, RollPagerView viewPager) {
            super(viewPager);
            this.fragment = fragment;
        }

        @Override
        public int getRealCount() {
            return imageIds.length;
        }

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // position is taken as a real index from 0 to 2; a larger value would throw.
            view.setImageResource(imageIds[position]);

            view.setOnClickListener(new HomeFragment$ImageLoopAdapter$LoginChoiceClickListener(this, position));
            return view;
        }

    }
