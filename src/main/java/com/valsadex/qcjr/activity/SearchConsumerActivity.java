/*
 * Screen for searching the user's consumers. SearchConsumerEditorActionListener fills inputBean
 * and starts the query when the keyboard's search action fires. SearchConsumerObserver then
 * replaces consumerList and notifies the adapter. SearchConsumerItemClickListener opens the tapped
 * consumer's detail. The fields used by these helpers are package-visible so they can read and
 * change them.
 */
package com.valsadex.qcjr.activity;

import android.widget.EditText;
import android.widget.ListView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.ConsumerAdapter;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.model.MyConsumerBean;
import com.valsadex.qcjr.model.MyConsumerInputBean;

import java.util.ArrayList;

/**
 * 搜索顾客：按关键字查询我的顾客，点击进入顾客订单
 */
public class SearchConsumerActivity extends BaseActivity {

    EditText searchEdit;
    private ListView listView;
    ConsumerAdapter adapter;
    /**
     * Backing list for adapter; list positions index straight into it.
     */
    ArrayList<MyConsumerBean.ConsumerItem> consumerList = new ArrayList<>();
    /**
     * Shared request object, so its key and page persist between searches.
     */
    MyConsumerInputBean inputBean = new MyConsumerInputBean();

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
        // listView is looked up in initListeners, which must have run before this binds the
        // adapter and attaches the listeners.
        adapter = new ConsumerAdapter(consumerList, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SearchConsumerItemClickListener(this));
        searchEdit.setOnEditorActionListener(new SearchConsumerEditorActionListener(this));
    }
}
