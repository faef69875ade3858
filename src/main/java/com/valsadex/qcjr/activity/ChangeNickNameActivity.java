/*
 * Lets the user edit their nickname and send it to the server. The field is prefilled from
 * SpUtils, a clear button and a text watcher are attached, and the right action-bar button "完成"
 * submits. The submit path checks account status, then network, then the nickNameValid flag. It
 * then puts the trimmed text into personDetail, whose userId was read from SpUtils at setup, and
 * hands the server's answer to ChangeNickNameCallback on the main thread.
 */
package com.valsadex.qcjr.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.model.ChangePersonDetailBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.SpUtils;

/**
 * 更改昵称
 */
public class ChangeNickNameActivity extends BaseActivity {

    EditText nickNameEdit;

    /**
     * Starts false and is only read in this class, so every submit is refused until the flag
     * becomes true.
     */
    boolean nickNameValid = false;

    private ImageView clearButton;

    ChangePersonDetailBean personDetail = new ChangePersonDetailBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_nick_name;
    }

    @Override
    protected void initListeners() {

        setActionBarTitle(getTitle().toString());

        personDetail.userId=SpUtils.getInstance(getApplication()).getString(SpUtils.ID);
        // initViews and initData both use these views, so the lookups here must happen before
        // either of them runs.
        nickNameEdit=(EditText)findViewById(R.id.et_changeName);
        clearButton=(ImageView)findViewById(R.id.iv_delete);

        setRightText("完成");
    }

    @Override
    protected void initViews() {
        // Shows the currently saved nickname so the user edits it rather than typing from scratch.
        nickNameEdit.setText(SpUtils.getInstance(this).getString(SpUtils.NICK_NAME));
    }

    @Override
    protected void initData() {
        clearButton.setOnClickListener(new ChangeNickNameClearListener(this));
        nickNameEdit.addTextChangedListener(new ChangeNickNameTextWatcher(this));
    }

    @Override
    public void onRightButtonClick(View view) {
        /*账户状态不为启用时，禁止一切行为*/
        if(SpUtils.getInstance(this).getInt(SpUtils.IS_VALID)==0){
            Toast.makeText(this,"帐号已关停，禁止修改",Toast.LENGTH_SHORT).show();
            return;
        }
        /*网络状态*/
        if(!NetworkUtils.isNetworkAvailable()){
            Toast.makeText(this,"网络连接异常，请检查",Toast.LENGTH_SHORT).show();
            return;
        }
        /*昵称合法性判断*/
        if(!nickNameValid){
            Toast.makeText(this,"4-20个字符,可由中英文、数字、下划线组成",Toast.LENGTH_SHORT).show();
            return;
        }

        // Trimmed, so leading or trailing spaces typed by the user are never sent.
        personDetail.nickName=nickNameEdit.getText().toString().trim();
        LogUtils.log(ChangeNickNameActivity.class.getSimpleName(),"入参      "+new com.google.gson.Gson().toJson(personDetail));
        // The request runs on an IO thread and its result is delivered on the main thread, where
        // the callback can safely touch views.
        RetrofitManager.getInstance().changePersonDetail(personDetail)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ChangeNickNameCallback(this));
    }
}
