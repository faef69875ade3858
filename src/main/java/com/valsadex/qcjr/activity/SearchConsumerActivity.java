package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.ConsumerAdapter;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.MyConsumerBean;
import com.valsadex.qcjr.model.MyConsumerInputBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 搜索顾客：按关键字查询我的顾客，点击进入顾客订单
 */
public class SearchConsumerActivity extends BaseActivity implements TextView.OnEditorActionListener,
        AdapterView.OnItemClickListener, Observer<HttpResult<MyConsumerBean>> {

    private EditText searchEdit;
    private ListView listView;
    private ConsumerAdapter adapter;
    private ArrayList<MyConsumerBean.ConsumerItem> consumerList = new ArrayList<>();
    private MyConsumerInputBean inputBean = new MyConsumerInputBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_consumer;
    }

    @Override
    protected void initListeners() {
        setActionBarTitle(getTitle().toString());
        searchEdit = (EditText) findViewById(R.id.search_edit);
        listView = (ListView) findViewById(R.id.lv_content);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        adapter = new ConsumerAdapter(consumerList, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        searchEdit.setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(this, "网络连接异常，请检查", Toast.LENGTH_SHORT).show();
            return true;
        }
        inputBean.key = searchEdit.getText().toString().trim();
        inputBean.page = 0;
        RetrofitManager.getInstance()
                .getMyConsumer(inputBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, SellerGetConsumerDetailActivity.class);
        intent.putExtra("consumer", consumerList.get(position));
        startActivity(intent);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log("SearchConsumerActivity", "onError " + e.getMessage());
    }

    @Override
    public void onNext(HttpResult<MyConsumerBean> bean) {
        switch (bean.status) {
            case "100":
                consumerList.clear();
                consumerList.addAll(bean.result.items);
                adapter.notifyDataSetChanged();
                break;
            case "101":
                Toast.makeText(this, bean.error, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
