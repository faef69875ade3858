/*
 * Base fragment that splits creation into createView, initViews and loadData, and lets a caller
 * defer the first load. onCreateView returns createView's view. onActivityCreated then runs
 * initViews and loads data at once, unless needInitLoad is set; in that case loading waits for
 * loadIfNeeded.
 */
package com.valsadex.qcjr.base;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsadex.qcjr.callback.ResultCallback;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.view.PhoneChangeDialog;

public abstract class BaseFragment extends Fragment {
    //是否需要初次加载
    private boolean needInitLoad;

    public BaseFragment() {
        LogUtils.log("BaseFragment", this.getClass().getSimpleName() + "    构造方法");
    }

    //初始化视图
    public abstract void initViews();

    //初始化数据
    public abstract void loadData();

    //设置是否需要初次加载，如果需要，由调用方手动调用loadIfNeeded方法
    public void setNeedInitLoad(boolean needInitLoad) {
        this.needInitLoad = needInitLoad;
    }

    //创建显示视图
    public abstract View createView();

    //需要时初次加载
    public void loadIfNeeded() {
        // Loads at most once per true flag: the flag is cleared after loadData, so a second call
        // only logs.
        if (needInitLoad) {
            loadData();
            needInitLoad = false;
            LogUtils.log("BaseFragment", this.getClass().getSimpleName() + "    " + "初次加载");
        } else {
            LogUtils.log("BaseFragment", this.getClass().getSimpleName() + "     " + "不需要或已进行过初次加载");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.log("BaseFragment", this.getClass().getSimpleName() + "    " + "onCreateView");
        return createView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        // The flag is read at this moment; setting it after onActivityCreated affects only
        // loadIfNeeded.
        if (!needInitLoad) {
            loadData();
        }
        LogUtils.log("BaseFragment", this.getClass().getSimpleName() + "    " + "onActivityCreated");
    }

    public void showCustomDialog(String title, String leftBtnStr, String rightBtnStr, String confirm, ResultCallback resultCallback) {
        PhoneChangeDialog customDialog = new PhoneChangeDialog(title, confirm, rightBtnStr, resultCallback, getActivity());
        customDialog.show();
    }

}
