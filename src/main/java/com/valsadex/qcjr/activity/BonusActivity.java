/*
 * Shows the user's bonus records in a pull-to-refresh list, with a header holding total points,
 * total account and an arc chart. onRefresh resets the shared inputBean to page 0, hides the
 * footer and fetches the records. onLoadMore sends the same inputBean with whatever page the
 * callbacks left in it. In each chain, the doOnNext callback runs before the subscriber on the
 * main thread. showChart fills the arc chart only once per activity instance, guarded by
 * chartShown. The footer opens the bonus-to-cash screen.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.BonusAdapter;
import com.valsadex.qcjr.base.BasePullToRrefreshActivity;
import com.valsadex.qcjr.base.BaseListAdapter;
import com.valsadex.qcjr.model.BonusBean;
import com.valsadex.qcjr.model.MyBonusInputBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.pulltorefreshAllView.PullableListView;
import com.valsadex.qcjr.utils.MoneyFormatUtils;
import com.valsadex.qcjr.view.ArcView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BonusActivity extends BasePullToRrefreshActivity {

    /**
     * Backing list for BonusAdapter; the result callbacks fill it through the package-private
     * field.
     */
    ArrayList<BonusBean.item> items = new ArrayList<>();
    private final int requestCode = 1001;
    PullableListView listView;
    BaseListAdapter adapter;
    int scale, begin;
    private ArcView arcView;
    double integral;
    TextView pointsText, accountText;
    View emptyView, loadingView, footerView;
    LinearLayout contentLayout;
    private View headerView;
    MyBonusInputBean inputBean = new MyBonusInputBean();
    /**
     * Set once the chart is drawn, so later refreshes do not rebuild it.
     */
    private boolean chartShown = false;

    // Fills the arc chart once with the unpaid part of the total and the paid part
    final void showChart(double total, String paid) {
        if (!chartShown) {
            double paidAccount = Double.parseDouble(paid);
            double unpaidAccount = Double.parseDouble(MoneyFormatUtils.format(total - Double.parseDouble(
                paid)));
            double availableAccount = Double.parseDouble(MoneyFormatUtils.format(paidAccount));
            List<BonusHolder> amount = new ArrayList<>();
            BonusHolder pendingHolder = new BonusHolder(this);
            pendingHolder.amount = unpaidAccount;

            BonusHolder paidHolder = new BonusHolder(this);
            paidHolder.amount = availableAccount;
            amount.add(pendingHolder);
            amount.add(paidHolder);
            BonusArcAdapter arcAdapter = new BonusArcAdapter(this, Objects.requireNonNull(arcView));
            arcAdapter.setData(amount);
            // The chart is told there are two segments, matching the two holders added above.
            arcView.setMaxNum(2);
            chartShown = true;
        }
    }

    View getHeaderView() {
        return headerView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bonus;
    }

    @Override
    protected void initListeners() {
        setActionBarTitle(getTitle().toString());
        super.initListeners();
        listView = (PullableListView) findViewById(R.id.lv_content);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        loadingView = findViewById(R.id.common_loadingjpage);
        emptyView = findViewById(R.id.common_nodatapage);
        ((TextView) emptyView.findViewById(R.id.tv_des)).setText("您还没有记录哦");
        headerView = View.inflate(this, R.layout.activity_bonus_headview_lv, null);
        pointsText = (TextView) headerView.findViewById(R.id.tv_totalPoints);
        accountText = (TextView) headerView.findViewById(R.id.tv_totalAccount);
        // The header is added here, before initData attaches the adapter. On older Android
        // versions, calling addHeaderView after setAdapter throws.
        listView.addHeaderView(headerView);
        footerView = findViewById(R.id.lv_foot);
        arcView = (ArcView) headerView.findViewById(R.id.arc);
    }

    @Override
    protected void initData() {
        // The adapter is attached before super.initData runs, so anything the base class loads
        // already has a list to fill.
        footerView.setOnClickListener(new BonusToMoneyClickListener(this));
        adapter = new BonusAdapter(items, this);
        listView.setAdapter(adapter);
        super.initData();
    }

    @Override
    protected void onRefresh() {
        // Starts again from page 0. The footer stays hidden until the result callbacks decide
        // otherwise.
        inputBean.page = 0;
        footerView.setVisibility(View.INVISIBLE);
        RetrofitManager.getInstance().getMyBonus(inputBean)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(new BonusResultCallback(this))
                .subscribe(new BonusResultSubscriber(this));
    }

    @Override
    protected void onLoadMore() {
        RetrofitManager.getInstance().getMyBonus(inputBean)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(new BonusLoadMoreResultCallback(this))
                .subscribe(new BonusLoadMoreSubscriber(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            // Only result code 1001 reloads the list, through the refresh layout's autoRefresh;
            // any other result is ignored.
            case 1001:
                getRefreshLayout().autoRefresh();
                break;
        }
    }
}
