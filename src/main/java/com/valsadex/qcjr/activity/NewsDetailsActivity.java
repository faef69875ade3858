/*
 * Displays one message's title, time and content. initListeners binds the three TextViews and
 * reads the NewsContent from the "news" extra, and initViews then copies its fields into the
 * views.
 */
package com.valsadex.qcjr.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.model.NewsContentBean;

/**
 * 消息详情
 */

public class NewsDetailsActivity extends BaseActivity
{
    private TextView            tvName;
    private TextView            tvTime;
    private TextView            tvContent;
    private NewsContentBean.NewsContent newsContent;
    private Bundle              extras;


    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_newsdetails;
    }

    @Override
    protected void initListeners()
    {
        // title
        setActionBarTitle("消息内容");

        // 初始化布局
        tvName = (TextView) findViewById(R.id.Newsdetail_Name);
        tvTime = (TextView) findViewById(R.id.Newsdetail_Time);
        tvContent = (TextView) findViewById(R.id.Newsdetail_context);

        // 获取传递过来的值
        extras = getIntent().getExtras();
        // The intent must carry extras holding a NewsContent under "news". If there are no extras,
        // this line throws a NullPointerException; a value of another type throws a
        // ClassCastException.
        newsContent = (NewsContentBean.NewsContent) extras.get("news");
    }

    @Override
    protected void initViews()
    {
        //当前界面显示的信息 标题 时间 内容
        tvName.setText(newsContent.title);
        tvTime.setText(newsContent.createTime);
        tvContent.setText(newsContent.content);
    }




    @Override
    protected void initData()
    {

    }
}
