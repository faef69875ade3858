/*
 * Shows one server image with a back button. The stored relative path is appended to the REST base
 * URL before loading. The path travels in the arguments Bundle under imageUrl, which the system
 * keeps when it recreates the fragment through the no-argument constructor. setupImage reads it
 * back when the view is created.
 */
package com.valsadex.qcjr.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.network.RetrofitManager;

/**
 * Displays one picture loaded from the server, with a back button.
 */
@SuppressLint("ValidFragment")
public class PictrueFragment extends Fragment {

	private String imageUrl;

	// 系统重建时使用, 图片地址从参数中取回
	public PictrueFragment()
	{
	}

	@SuppressLint("ValidFragment")
	public PictrueFragment(String imageUrl)
	{
		Bundle args = new Bundle();
		args.putString("imageUrl", imageUrl);
		setArguments(args);
	}

	private void setupImage(View view) {
		// Requires arguments to have been set, as the one-argument constructor does; with none,
		// getArguments() returns null.
		imageUrl = getArguments().getString("imageUrl");
		ImageView imgView = (ImageView) view.findViewById(R.id.scale_pic_item);
		ImageView img_back = (ImageView) view.findViewById(R.id.pic_back_btn);
		// If the load fails, Glide shows lpic_load_faid in place of the picture.
		Glide.with(getActivity())
				.load(RetrofitManager.getRestUrl() + imageUrl)
				.error(R.drawable.lpic_load_faid)
				.into(imgView);
		// The back tap goes to a PictureBackClickListener built with this fragment.
		img_back.setOnClickListener(new PictureBackClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.scale_pic_item,null);
		setupImage(view);
		return view;

	}

}
