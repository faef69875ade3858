/*
 * Handles a tap on a news row by asking the server to mark that message read.
 * ReadNewsProgressAction and ReadNewsSubscriber then update the screen and open the detail page.
 * The tapped row's three text views and its position are captured now and handed to the
 * subscriber, which greys them on success.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.model.ReadNewsBean;
import com.valsadex.qcjr.network.RetrofitManager;

class NewsItemClickListener implements AdapterView.OnItemClickListener {
    final NewsCenterActivity activity;

    NewsItemClickListener(NewsCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The views are looked up inside the clicked row itself, so only that row's text colours
        // are changed directly.
        TextView titleView = (TextView) view.findViewById(R.id.NewsCenter_tv_title);
        TextView timeView = (TextView) view.findViewById(R.id.NewsCenter_tv_time);
        TextView contextView = (TextView) view.findViewById(R.id.NewsCenter_tv_context);
        ReadNewsBean bean = new ReadNewsBean();
        // The position is used as the index into newsList, so list rows and newsList entries must
        // line up one to one.
        bean.messageId = activity.newsList.get(position).messageId;
        // Subscribes on the scheduler passed to subscribeOn() and observes on the one passed to observeOn(), so the
        // views are touched in the callbacks.
        RetrofitManager.getInstance()
                .readNews(bean)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(new ReadNewsProgressAction(this))
                .subscribe(new ReadNewsSubscriber(this, titleView, timeView, contextView, position));
    }
}
