/*
 * Shows the activity_server_agreement layout with the activity's own title in the action bar, and
 * wires no listeners and loads no data.
 */
package com.valsadex.qcjr.activity;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;

/**
 * 用户协议
 */
public class ServerAgreeMentActivity extends BaseActivity{
    @Override
    protected int getLayoutId() {
        return R.layout.activity_server_agreement;
    }

    @Override
    protected void initListeners() {
        setActionBarTitle(getTitle().toString());
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }
}
