/*
 * Lets the user pick a shop location on a Baidu map and returns it to the caller. Setup in
 * initListeners starts device location. It then either reverse-geocodes coordinates passed in the
 * intent or geocodes the city, area and address text. Each geocode result leads to a nearby search
 * for the keyword 商场 around searchCenter, and the results fill the list through poiAdapter. The
 * fields address, latitude and longitude hold the current choice and are read by
 * onRightButtonClick, which returns them only when all three are set.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopsSelectLocationActivity extends BaseActivity implements
		OnGetGeoCoderResultListener, OnGetPoiSearchResultListener {
	MapView mapView;
	BaiduMap baiduMap;
	LocationClient locationClient;
	private ListView nearbyList; // 附近的地点列表
	private MyLocationConfiguration.LocationMode locationMode;
	private RelativeLayout mapContent;
	String area, province, city;
	SuggestionSearch suggestionSearch;
	private List<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<SuggestionResult.SuggestionInfo>();

	EditText searchEdit;
	public ShopsLocationListener callback = new ShopsLocationListener(this);
	BDLocation bdLocation;

	boolean firstLocate = true;

	GeoCoder geoCoder = null;
	PoiSearch poiSearch = null;
	List<PoiInfo> poiList = new ArrayList<>();
	/**
	 * Radius passed to every nearby search, in meters.
	 */
	int searchRadius = 5000;
	private int pageIndex = 0;

	LatLng searchCenter;
	private boolean isSearching = false;
	PoiListAdapter poiAdapter;
	/**
	 * True until a geocode or reverse-geocode result has set the starting point. While true, a
	 * reverse-geocode result also recenters the map; later results leave the map where it is.
	 */
	private boolean isFirstResult = true;
	/**
	 * When true, the next successful nearby search selects its first entry, copies that entry's
	 * address, name and coordinates into the result fields and animates the map there. It is then
	 * cleared whether or not there was an entry.
	 */
	Boolean pendingSelect = false;
	boolean isAnimating = false;
	float mapScale = 0f;
	String address;// 返回的地址
	/**
	 * Zero in either coordinate counts as no choice, both when reading the intent and in
	 * onRightButtonClick.
	 */
	float latitude, longitude;// 返回的经纬度

	@Override
	protected int getLayoutId() {
		return R.layout.activity_shops_selectlocation;
	}

	@Override
	protected void initListeners() {
		setActionBarTitle(getTitle().toString());
		setRightText("完成");
		// getExtras() is read without a null check, so callers must always pass an extras bundle.
		province = getIntent().getExtras().getString("Province");
		city = getIntent().getExtras().getString("City");
		area = getIntent().getExtras().getString("Area");
		// Initializes the Baidu map SDK with the application context before the map, location and
		// search objects below are used.
		SDKInitializer.initialize(getApplicationContext());
		this.locationMode = MyLocationConfiguration.LocationMode.NORMAL;
		nearbyList = (ListView) findViewById(R.id.lv_location_nearby);
		mapContent = (RelativeLayout) findViewById(R.id.rv_mapContent);

		searchEdit = (EditText) findViewById(R.id.et_search);
		mapView = (MapView) findViewById(R.id.bmapView);
		baiduMap = mapView.getMap();
		// 定位我的位置
		baiduMap.setMyLocationEnabled(true);
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(callback);
		LocationClientOption option = new LocationClientOption();
		// Requests Baidu's bd09ll coordinates so device fixes match the map's coordinate system,
		// and asks for an address with each fix.
		option.setCoorType("bd09ll");
		option.setIsNeedAddress(true);
		locationClient.setLocOption(option);
		locationClient.start();
		suggestionSearch = SuggestionSearch.newInstance();
		suggestionSearch.setOnGetSuggestionResultListener(new ShopsSuggestionListener(this));
		baiduMap.setOnMapStatusChangeListener(new ShopsMapStatusListener(this));
		nearbyList.setOnItemClickListener(new ShopsPoiItemClickListener(this));
		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(this);
		geoCoder = GeoCoder.newInstance();
		// 获取地理编码检索结果， 逆地理编码检索结果
		geoCoder.setOnGetGeoCodeResultListener(this);

		// Saved coordinates are reused only when both are nonzero. For example, addressLat 0 with
		// addressLong 116.4 falls through to text geocoding.
		if (getIntent().getExtras().getFloat("addressLong") != 0
				&& getIntent().getExtras().getFloat("addressLat") != 0) {
			LatLng geoLatLng = new LatLng(getIntent().getExtras().getFloat(
					"addressLat"), getIntent().getExtras().getFloat(
					"addressLong"));
			longitude = getIntent().getExtras().getFloat("addressLong");
			latitude = getIntent().getExtras().getFloat("addressLat");

			geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
					.location(geoLatLng));
		} else {
			// Geocodes within City using Area followed by the Address extra, so Area "A" with
			// Address "B" queries "AB". A missing Address adds nothing.
			geoCoder.geocode(new GeoCodeOption().city(city).address(
					area + getIntent().getExtras().getString("Address", "")));
		}

	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void initData() {

		searchEdit.setOnEditorActionListener(new ShopsSearchEditorActionListener(this));

	}

	@Override
	protected void onDestroy() {
		if (suggestionSearch != null) {
			suggestionSearch.destroy();
		}
		// The location client is stopped only once bdLocation has been set.
		if (bdLocation != null) {

			locationClient.stop();
		}
		baiduMap.setMyLocationEnabled(false);
		if (callback != null) {
			callback = null;
		}
		// The MapView is destroyed before super.onDestroy runs, and the reference is then dropped.
		mapView.onDestroy();
		mapView = null;
		if (geoCoder != null) {
			geoCoder.destroy();
		}
		if (poiSearch != null) {
			poiSearch.destroy();
		}
		super.onDestroy();
	}

	private void dismissPanel() {

	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(ShopsSelectLocationActivity.this, "抱歉，未能找到结果",
					Toast.LENGTH_LONG).show();
			return;
		}

		// Clears overlays and centers on the geocoded point on every successful result, first or
		// not.
		baiduMap.clear();
		baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result
				.getLocation()));
		if (isFirstResult) {
			// If the intent carries address text, that text becomes the address and the nearby
			// search starts at once. Without it, a reverse geocode derives the street address, and
			// isFirstResult stays true so that callback takes its first-result path.
			if (!TextUtils.isEmpty(getIntent().getExtras().getString(
					"Address", ""))) {
				longitude = (float) result.getLocation().longitude;
				latitude = (float) result.getLocation().latitude;
				address = getIntent().getExtras().getString("Address", "");
				searchCenter = new LatLng(latitude, longitude);
				poiSearch
						.searchNearby(new PoiNearbySearchOption()
								.keyword("商场")
								.sortType(
										PoiSortType.distance_from_near_to_far)
								.location(searchCenter).radius(searchRadius)
								.pageNum(0));
				isFirstResult = false;
			} else {
				resetAddress();
				geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
						.location(result.getLocation()));
			}
		}
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(ShopsSelectLocationActivity.this, "抱歉，未能找到结果",
					Toast.LENGTH_LONG).show();
			return;
		}
		baiduMap.clear();

		if (isFirstResult) {
			baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result
					.getLocation()));
		}

		// Clears the choice before filling it again from this result.
		resetAddress();
		// Both branches set address to street followed by street number, take the coordinates and
		// searchCenter from the result, and search nearby from page 0. Only the first-result
		// branch clears isFirstResult.
		if (isFirstResult) {
			address = result.getAddressDetail().street
					+ result.getAddressDetail().streetNumber;
			latitude = (float) result.getLocation().latitude;
			longitude = (float) result.getLocation().longitude;
			searchCenter = new LatLng(latitude, longitude);
			isFirstResult = false;
			poiSearch.searchNearby(new PoiNearbySearchOption()
					.keyword("商场")
					.sortType(PoiSortType.distance_from_near_to_far)
					.location(searchCenter).radius(searchRadius)
					.pageNum(0));
		} else {

			address = result.getAddressDetail().street
					+ result.getAddressDetail().streetNumber;
			latitude = (float) result.getLocation().latitude;
			longitude = (float) result.getLocation().longitude;
			searchCenter = new LatLng(latitude, longitude);
			poiSearch.searchNearby(new PoiNearbySearchOption()
					.keyword("商场")
					.sortType(PoiSortType.distance_from_near_to_far)
					.location(searchCenter).radius(searchRadius)
					.pageNum(0));
		}
	}

	@Override
	public void onGetPoiResult(PoiResult result) {
		// A null result or RESULT_NOT_FOUND shows a toast and leaves the list as it was. Errors
		// other than these and NO_ERROR change nothing.
		if (result == null
				|| result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
			Toast.makeText(ShopsSelectLocationActivity.this, "未找到结果", Toast.LENGTH_LONG)
					.show();
			return;
		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			if (this.poiList == null) {
				poiList = new ArrayList<>();
			}

			// The list is replaced, not appended, since each search asks for page 0.
			poiList.clear();
			poiList.addAll(result.getAllPoi());
			// The adapter is created on the first successful result and reused afterwards; it
			// starts with selection -1.
			if (poiAdapter == null) {
				poiAdapter = new PoiListAdapter(this, -1);
				nearbyList.setAdapter(poiAdapter);
			}
			// A non-empty result clears any earlier selection.
			if (poiList.size() > 0) {
				poiAdapter.setSelectedPosition(-1);
			}
			if (pendingSelect) {

				// 需要立即选中第一项并填入地址
				if (poiList.size() > 0) {
					poiAdapter.setSelectedPosition(0);
					// The chosen address is the POI's address followed by its name.
					address = poiList.get(0).address + poiList.get(0).name;
					latitude = (float) poiList.get(0).location.latitude;
					longitude = (float) poiList.get(0).location.longitude;
					mapContent.setVisibility(View.VISIBLE);
					MapStatusUpdate target = MapStatusUpdateFactory
							.newLatLng(poiList.get(0).location);
					isAnimating = true;
					baiduMap.animateMapStatus(target);

				}
				pendingSelect = false;

			}

			// Refreshes the list after every successful search, including the selection changes
			// above.
			poiAdapter.notifyDataSetChanged();

		} else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {

			// 关键字有歧义时不作处理
		}
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {
		if (result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(ShopsSelectLocationActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back is consumed while mapContent is hidden, so the activity stays open; otherwise the
		// key gets the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& mapContent.getVisibility() == View.GONE) {
			dismissPanel();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {

		mapView.onResume();
		super.onResume();
	}

	@Override
	public void onRightButtonClick(View v) {
		// Does nothing until an address and two nonzero coordinates are set. It then returns them
		// with result code 1001 and closes.
		if (!TextUtils.isEmpty(address) && latitude != 0 && longitude != 0) {
			Intent i = new Intent();
			i.putExtra("endAddress", address);
			i.putExtra("endLatitude", latitude);
			i.putExtra("endlongitude", longitude);
			setResult(1001, i);
			finish();

		}
	}

	/**
	 * Puts the choice into the state that onRightButtonClick treats as unset.
	 */
	private void resetAddress() {
		longitude = 0f;
		latitude = 0f;
		address = "";
	}

}
