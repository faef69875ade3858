/*
 * Shows the step-by-step detail of one route found by the Baidu map search. initListeners reads
 * three parcelable extras, one each for transit, driving and walking. initViews picks the first
 * non-null one in that order, sets the header texts from matching string extras and attaches the
 * matching adapter. The adapters receive the activity, so they can read the route fields. If none
 * of the extras is present, the list and texts keep their layout defaults.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;

/**
 * 公交线路详情
 */
public class BusLineDetailActivity extends BaseActivity {

    private ListView listView;
    private TextView titleText;
    private TextView desText;
    private String carTitle;
    private String carDes;
    private String busTitle;
    private String busDes;
    private String walkDes;
    /**
     * Only one of these three is expected to be non-null. If several are set, transit is shown
     * first, then driving.
     */
    TransitRouteLine transitLine = null;
    DrivingRouteLine drivingLine = null;
    RouteLine walkLine = null;

    /**
     * Each show method makes the list visible before attaching its adapter, so the list appears
     * only when a route is present.
     */
    private void showWalkLine() {
        listView.setVisibility(View.VISIBLE);
        BusLineDetailWalkingAdapter adapter = new BusLineDetailWalkingAdapter(this);
        listView.setAdapter(adapter);
    }

    private void showBusLine() {
        listView.setVisibility(View.VISIBLE);
        BusLineDetailTransitAdapter adapter = new BusLineDetailTransitAdapter(this);
        listView.setAdapter(adapter);
    }

    private void showDrivingLine() {
        listView.setVisibility(View.VISIBLE);
        BusLineDetailDrivingAdapter adapter = new BusLineDetailDrivingAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bus_line_detail;
    }

    @Override
    protected void initListeners() {

        setActionBarTitle(getTitle().toString());
        listView = (ListView) findViewById(R.id.lv_detail_allStep);
        titleText = (TextView) findViewById(R.id.tv_title);
        desText = (TextView) findViewById(R.id.tv_des);
        transitLine = (TransitRouteLine) getIntent().getParcelableExtra("busline");
        drivingLine = (DrivingRouteLine) getIntent().getParcelableExtra("driveline");
        walkLine = (RouteLine) getIntent().getParcelableExtra("walkline");
    }

    @Override
    protected void initViews() {
        if (transitLine != null) {
            busTitle = getIntent().getStringExtra("bus_title");
            busDes = getIntent().getStringExtra("bus_des");
            desText.setText(busDes);
            titleText.setText(busTitle);
            showBusLine();
        } else if (drivingLine != null) {
            carTitle = getIntent().getStringExtra("car_title");
            carDes = getIntent().getStringExtra("car_des");
            desText.setText(carDes);
            titleText.setText(carTitle);
            showDrivingLine();
        } else if (walkLine != null) {
            // A walking route has a description but no title, so titleText keeps its layout text.
            walkDes = getIntent().getStringExtra("walk_des");
            desText.setText(walkDes);
            showWalkLine();
        }
    }

    @Override
    protected void initData() {
    }
}
