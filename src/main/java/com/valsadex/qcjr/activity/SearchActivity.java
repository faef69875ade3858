/*
 * Search page with a goods/shop type switch, a hot-word list filled from the server and a locally
 * stored history list. The hot-word request is subscribed with HotWordsSubscriber, and
 * handleMessage attaches the hot-word adapter when handler receives message 1. History is read
 * from HistoryDao once, in initData. Tapping a row in either list puts its word in the box and
 * runs the same SearchEditorActionListener that the keyboard's search key uses. initData needs
 * historyList, which initListeners looks up, so those views must be found first.
 */
package com.valsadex.qcjr.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.SearchAdapter;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.HistoryDao;

import java.util.ArrayList;

/**
 * 搜索：热词与搜索历史，搜索商品或店铺
 */
public class SearchActivity extends BaseActivity implements Handler.Callback, View.OnClickListener,
        AdapterView.OnItemClickListener {
    static final String TAG = "SearchActivity";
    /**
     * 热词（由 HotWordsSubscriber 换成服务器的列表）
     **/
    ArrayList<String> hotWords = new ArrayList<String>();
    /**
     * Built with this activity as its callback, so messages posted here are passed to
     * handleMessage.
     */
    Handler handler = new Handler(this);
    EditText searchEdit;
    HistoryDao historyDao;
    /**
     * 显示的搜索历史
     **/
    ArrayList<String> searchHistory = new ArrayList<String>();
    /**
     * 要保存的新词
     **/
    ArrayList<String> judgeList = new ArrayList<String>();
    /**
     * 0 搜索商品，其他 搜索店铺
     **/
    int searchType = 0;
    private TextView typeText;
    private ListView hotList;
    private ListView historyList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initListeners() {
        searchEdit = (EditText) findViewById(R.id.search_edit);
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        typeText = (TextView) findViewById(R.id.search_type_tv);
        typeText.setOnClickListener(this);
        hotList = (ListView) findViewById(R.id.search_hot_lv);
        hotList.setOnItemClickListener(this);
        historyList = (ListView) findViewById(R.id.search_history_lv);
        historyList.setOnItemClickListener(this);
    }

    @Override
    protected void initViews() {
        setActionBarTitle("搜索");
        // HistoryDao receives this activity's own judgeList instance rather than a new list.
        historyDao = new HistoryDao(this, judgeList);
    }

    @Override
    protected void initData() {
        // The hot-word request runs on io and reports on the main thread; the history load below
        // runs without waiting for it.
        RetrofitManager.getInstance().getHotWords()
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HotWordsSubscriber(this));
        searchHistory.addAll(historyDao.loadAll());
        historyList.setAdapter(new SearchAdapter(searchHistory, this));
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only what equal to 1 attaches a new hot-word adapter; every message is reported as
        // handled by returning true.
        if (msg.what == 1) {
            hotList.setAdapter(new SearchAdapter(hotWords, this));
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Flips between 0 and 1, then labels 0 as goods and 1 as shop.
        searchType = searchType == 0 ? 1 : 0;
        typeText.setText(searchType == 0 ? "商品" : "店铺");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list rows hold strings, so the tapped word is put in the box and the search listener
        // is called directly with IME_ACTION_SEARCH and a null key event.
        searchEdit.setText((String) parent.getItemAtPosition(position));
        new SearchEditorActionListener(this).onEditorAction(searchEdit, EditorInfo.IME_ACTION_SEARCH, null);
    }
}
