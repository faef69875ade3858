package com.valsadex.qcjr.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jiexinrong.qrcodezxing.encoding.QrCodeEncoder;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.utils.SpUtils;

public class ShowImageActivity extends BaseActivity {
	private LinearLayout qrCodeLayout;
	private ImageView headImage;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_show_image;
	}

	@Override
	protected void initListeners() {
		setActionBarTitle("我的二维码");
		headImage = (ImageView) findViewById(R.id.iv_head);
		qrCodeLayout = (LinearLayout) findViewById(R.id.shop_qrcode);
	}


	@Override
	protected void initViews() {
		// 根据保存的内容生成二维码图片
		try {
			// Builds the QR image from the content saved under ID. Any failure, such
			// as missing content, is swallowed and the image stays empty.
			headImage.setImageBitmap(QrCodeEncoder.createQrCode(SpUtils
					.getInstance(this).getString(SpUtils.ID)));
		} catch (Exception e) {
		}
	}

	@Override
	protected void initData() {
		// Tapping the QR area closes the screen through ShowImageCloseListener.
		qrCodeLayout.setOnClickListener(new ShowImageCloseListener(this));
	}

}
