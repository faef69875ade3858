/*
 * Lets the user edit their location: a province, city and district picked from a list fetched from
 * the server, plus a detailed address with coordinates returned by ShopsSelectLocationActivity.
 * The saved area string from SpUtils is split into selectedParts, which both the picker
 * preselection and the location-screen extras read. The picker opens only once dataState is 1;
 * until then a tap just shows a loading toast. Saving goes through onRightButtonClick, which
 * either finishes without a request when no coordinates are held or posts area, address and
 * coordinates via submitAddress.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.model.ChangePersonDetailBean;
import com.valsadex.qcjr.model.PrivenceAndCityAndAreaBean;
import com.valsadex.qcjr.model.PrivenceCityAreaInputBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.SpUtils;
import com.valsadex.qcjr.view.CityPickerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DizhiActivity extends BaseActivity implements View.OnClickListener
{

	private LinearLayout locationLayout;
	private String savedArea;
	private String endAddress;
	private String savedAddress;
	private String savedDetail;

	TextView pcaContentText;
	TextView detailRightText;
	EditText detailEdit;

	/**
	 * Zero in either coordinate means no location is held; onRightButtonClick then finishes
	 * without sending anything.
	 */
	private float addressLong;
	private float addressLat;
	String[] provinceNames;

	// 数据初始化之后才能修改
	int dataState = 0;

	String area;

	PrivenceAndCityAndAreaBean areaBean;

	Map<String, ArrayList<String>> provinceToCities = new HashMap<>();

	Map<String, ArrayList<String>> provinceToCityCodes = new HashMap<>();

	Map<String, ArrayList<String>> areaListMap = new HashMap<>();

	/**
	 * Handed to CityPickerDialog together with provinceNames and addressMap when the picker opens.
	 */
	Map<String, String[]> areaArrayMap = new HashMap<>();

	Map<String, String[]> addressMap = new HashMap<>();
	/**
	 * Province, city and district in that order, split from the saved area string; the district
	 * entry may be overwritten with the city in onClick.
	 */
	String[] selectedParts;

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_dizhi;
	}

	@Override
	protected void initListeners()
	{
		setActionBarTitle(getTitle().toString());
		setRightText("保存");

		locationLayout = (LinearLayout) findViewById(R.id.ll_content_shops_suozaidi);
		pcaContentText = (TextView) findViewById(R.id.tv_pca_content);
		detailRightText = (TextView) findViewById(R.id.tv_detail_right);
		detailEdit = (EditText) findViewById(R.id.et_detail_right);

		savedArea = SpUtils.getInstance(this).getString(SpUtils.AREA);
		// The -1 limit keeps trailing empty parts, so "P;C;" yields three parts with an empty
		// district; the stored value must hold at least two separators or the indexing below
		// throws.
		selectedParts = savedArea.split(";", -1);
		pcaContentText.setText(selectedParts[0] + selectedParts[1] + selectedParts[2]);

		savedAddress = SpUtils.getInstance(this).getString(SpUtils.ADDRESS);
		savedDetail = SpUtils.getInstance(this).getString(SpUtils.ADDRESS);


		addressLong = SpUtils.getInstance(this).getFloat(SpUtils.ADDRESS_LONG);
		addressLat = SpUtils.getInstance(this).getFloat(SpUtils.ADDRESS_LAT);
		// Without a saved address the tappable hint is shown and the edit box hidden, so the user
		// goes through the location screen first; otherwise the address is editable in place with
		// the cursor at its end.
		if (TextUtils.isEmpty(savedAddress))
		{
			detailRightText.setVisibility(View.VISIBLE);
			detailEdit.setVisibility(View.GONE);
		} else
		{
			detailRightText.setVisibility(View.GONE);
			detailEdit.setVisibility(View.VISIBLE);
			detailEdit.setText(savedAddress);
			detailEdit.setSelection(savedAddress.length());
		}
	}

	@Override
	protected void initViews()
	{
		// The request runs on the io scheduler and its result reaches DizhiAreaCallback on the
		// main thread.
		RetrofitManager.getInstance().getPrivenceCityArea(new PrivenceCityAreaInputBean()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DizhiAreaCallback(DizhiActivity.this));
	}

	@Override
	protected void initData()
	{
		locationLayout.setOnClickListener(this);
		detailRightText.setOnClickListener(this);
		detailEdit.addTextChangedListener(new DizhiTextWatcher(DizhiActivity.this));
	}

	void loadAreaList(PrivenceAndCityAndAreaBean areaBean)
	{
		// run() executes the task on the calling thread; the Thread object only wraps the
		// Runnable.
		new Thread(new DizhiDataLoadTask(DizhiActivity.this, areaBean)).run();
	}

	private void submitAddress(String area, String address, float addressLong, float addressLat)
	{
		ChangePersonDetailBean inputBean = new ChangePersonDetailBean();
		inputBean.area = area;
		inputBean.address = address;
		inputBean.addressLong = addressLong;
		inputBean.addressLat = addressLat;
		LogUtils.log(DizhiActivity.class.getSimpleName(), "入参      " + new Gson().toJson(inputBean));

		// The save result is handled on the main thread by DizhiSaveCallback.
		RetrofitManager.getInstance().changePersonDetail(inputBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DizhiSaveCallback(DizhiActivity.this));
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// The branch is chosen by resultCode, not requestCode; a result of 1001 carries the chosen
		// address and coordinates.
		switch (resultCode)
		{
			case 1001:
				endAddress = data.getExtras().getString("endAddress");
				addressLong = data.getExtras().getFloat("endlongitude");
				addressLat = data.getExtras().getFloat("endLatitude");
				// Coordinates are taken above even when the address is empty; only the text box
				// keeps its old value in that case.
				if (!TextUtils.isEmpty(endAddress))
				{
					detailEdit.setText("" + endAddress);
					detailEdit.setSelection(endAddress.length());
				}
				break;
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.ll_content_shops_suozaidi:
			{
				// dataState 1 means the area data is ready; a value other than 0 or 1 makes the
				// tap do nothing.
				if (dataState==1)
				{
					CityPickerDialog cityPicker = new CityPickerDialog(DizhiActivity.this, provinceNames, areaArrayMap, addressMap, true);
					cityPicker.setSelectedAddress(selectedParts[0], selectedParts[1], selectedParts[2]);
					LogUtils.log("DizhiActivity", selectedParts[0] + " " + selectedParts[1] + " " + selectedParts[2]);
					cityPicker.showAtLocation(locationLayout, Gravity.BOTTOM, 0, 0);
					cityPicker.setListener(new DizhiPickerListener(DizhiActivity.this));
				} else if (dataState==0)
				{
					LogUtils.log("DizhiActivity","数据加载中，请稍后重试");
					Toast.makeText(DizhiActivity.this, "数据加载中，请稍后重试", Toast.LENGTH_SHORT).show();
				}
			}
			break;

			case R.id.tv_detail_right:
			{
				if (TextUtils.isEmpty(pcaContentText.getText().toString()))
				{
					Toast.makeText(DizhiActivity.this, "请选择所在地", Toast.LENGTH_SHORT).show();
				} else
				{
					// An empty district is replaced with the city, e.g. "P;C;" sends Area=C; this
					// also changes selectedParts for later picker opens and for the comparison
					// below.
					if (selectedParts[2].isEmpty()) selectedParts[2]=selectedParts[1];
					Intent intent = new Intent(DizhiActivity.this, ShopsSelectLocationActivity.class);
					intent.putExtra("Province", selectedParts[0]);
					intent.putExtra("City", selectedParts[1]);
					intent.putExtra("Area", selectedParts[2]);
					// Current address and coordinates are passed only while the selection equals
					// the saved area part for part, so a changed area opens the location screen
					// without them.
					String[] savedParts = savedArea.split(";", -1);

					// 所在地未改变之前，经纬度传参
					if (selectedParts[0].equals(savedParts[0]) && selectedParts[1].equals(savedParts[1]) && selectedParts[2].equals(savedParts[2]))
					{
						intent.putExtra("Address", detailEdit.getText().toString().trim());
						intent.putExtra("addressLong", addressLong);
						intent.putExtra("addressLat", addressLat);
					}
					startActivityForResult(intent, 1001);
				}
			}
			break;
		}
	}


	@Override
	public void onRightButtonClick(View rightButton)
	{
		// Checks run in order: account state (IS_VALID 0 blocks editing), network, then a
		// non-empty trimmed address.
		if (SpUtils.getInstance(this).getInt(SpUtils.IS_VALID) == 0)
		{
			Toast.makeText(DizhiActivity.this, "帐号已关停，禁止修改", Toast.LENGTH_SHORT).show();
		} else if (!NetworkUtils.isNetworkAvailable())
		{
			Toast.makeText(DizhiActivity.this, "网络连接异常，请检查", Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(detailEdit.getText().toString().trim()))
		{
			Toast.makeText(DizhiActivity.this, "请输入详细地址", Toast.LENGTH_SHORT).show();
		} else
		{
			if (addressLong == 0.0f || addressLat == 0.0f) finish();
			else
			{
				submitAddress(area, detailEdit.getText().toString().trim(), addressLong, addressLat);
			}
		}
	}
}
