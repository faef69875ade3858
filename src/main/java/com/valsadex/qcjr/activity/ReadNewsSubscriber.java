/*
 * Receives the reply to marking one news message read. On status "100" it greys the tapped row's
 * three text views, flags the list entry read, redraws the adapter, and opens NewsDetailsActivity
 * with that entry as a serializable extra. On "101" it only logs, so no detail screen opens and
 * the row keeps its colour. The row views and position come from the click that started the
 * request.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.NewsContentBean;
import com.valsadex.qcjr.model.ReadNewsResultBean;
import com.valsadex.qcjr.utils.LogUtils;

class ReadNewsSubscriber implements rx.Observer {
    final NewsItemClickListener owner;
    /**
     * These are the views of the tapped row, looked up at click time, so only that row is
     * recoloured.
     */
    final TextView titleView, timeView, contextView;
    final int position;

    ReadNewsSubscriber(NewsItemClickListener owner, TextView titleView, TextView timeView, TextView contextView, int position) {
        this.owner = owner;
        this.titleView = titleView;
        this.timeView = timeView;
        this.contextView = contextView;
        this.position = position;
    }

    public void handleReadNewsResult(HttpResult<ReadNewsResultBean> result) {
        LogUtils.log("NewsCenterActivity", "bean.result:" + result.result);
        switch (result.status) {
            case "100":
                // The captured row views are greyed directly, then the list entry itself is
                // flagged read.
                titleView.setTextColor(Color.parseColor("#999999"));
                timeView.setTextColor(Color.parseColor("#999999"));
                contextView.setTextColor(Color.parseColor("#999999"));
                //转为已读
                owner.activity.newsList.get(position).isRead = true;
                owner.activity.adapter.notifyDataSetChanged();
                Intent intent = new Intent(owner.activity, NewsDetailsActivity.class);
                //传送数据
                NewsContentBean.NewsContent content = owner.activity.newsList.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("news", content);
                intent.putExtras(bundle);
                //跳入新界面
                owner.activity.startActivity(intent);
                break;
            case "101":
                // Failure is logged only; the row colour and isRead flag stay as they were.
                LogUtils.log("NewsCenterActivity", result.error);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCompleted() {
        LogUtils.log("NewsCenterActivity", "onComplete NewsCenterActivity");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log("NewsCenterActivity", "onerror   NewsCenterActivity " + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        handleReadNewsResult((HttpResult<ReadNewsResultBean>) o);
    }

}
