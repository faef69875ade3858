/*
 * Runs a search when the keyboard's search action fires. An empty key shows a toast. Otherwise the
 * key is added to the search history if the DAO doesn't already hold it. The activity then opens
 * the goods list for searchType 0 or the store list for any other value, passing the key, and
 * finishes itself.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.valsadex.qcjr.utils.LogUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String key = activity.searchEdit.getText().toString();
            // Only the exact empty string is rejected, so a key made of spaces passes.
            if (key.equals("")) {
                Toast.makeText(activity, "输入不能为空", Toast.LENGTH_SHORT).show();
            }else{
                // Duplicate keys are not saved again. judgeList holds only the newest key when
                // saveAll runs.
                if (activity.historyDao.loadAll().contains(key)) {
                    //存在该词
                    LogUtils.log(SearchActivity.TAG, "数据库存在该词");
                } else {
                    //不存在
                    activity.searchHistory.add(key);
                    activity. judgeList.clear();
                    activity. judgeList.add(key);
                    LogUtils.log(SearchActivity.TAG, "judgeList-->>-" + activity.judgeList.size());
                    activity. historyDao.saveAll();
                }
                if (activity.searchType == 0) {
                    //搜索商品
                    Intent intent = new Intent(activity, GoodsListActivity.class);
                    intent.putExtra("key", key);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    //搜索商家
                    Intent intent = new Intent(activity, StoreListActivity.class);
                    // The extra names differ: "key" for goods and "soreKey" for stores.
                    intent.putExtra("soreKey", key);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        }
        // Returning false leaves the action unconsumed, so the editor may still apply its default
        // handling.
        return false;
    }
}
