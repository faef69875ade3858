/*
 * Shows the splash screen without an action bar and, after a two-second delay, hands control to
 * SplashCheckTask. goToMain opens MainActivity and finishes the splash with no transition
 * animation. onDestroy drops the pending task so it cannot run once the screen is gone.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.os.Handler;
import android.widget.ImageView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;

public class SplashActivity extends BaseActivity {
	ImageView pageView;
	int[] guideImages = { R.drawable.page_guide_first,
			R.drawable.page_guide_second, R.drawable.page_guide_third,
			R.drawable.page_guide_forth };
	int lastIndex;
	int currentPage = 0;
	Handler handler = new Handler();

	/**
	 * 跳转到主页
	 */
	final void goToMain() {

		Intent intent = new Intent(SplashActivity.this, MainActivity.class);
		startActivity(intent);
		this.finish();
		// Passing 0 for both animations replaces the default activity transition with none.
		overridePendingTransition(0, 0);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_splash;
	}

	@Override
	protected void initListeners() {
		hideActionBar();
		pageView = (ImageView) findViewById(R.id.iv_page);
	}

	@Override
	protected void initData() {
		// 启动handler，延迟两秒执行
		// SplashCheckTask runs after 2000 ms on the main thread's handler, unless the splash is
		// destroyed first.
		handler.postDelayed(new SplashCheckTask(this), 2000);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	protected void initViews() {
		// lastIndex is the last valid position in guideImages, which is 3 for its four images.
		lastIndex = guideImages.length - 1;
		
	}

}
