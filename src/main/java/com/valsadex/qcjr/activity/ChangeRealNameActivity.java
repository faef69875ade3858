/*
 * Lets the user edit their real name. The field is prefilled from SpUtils, a clear button and a
 * text watcher are attached, and the right action-bar button "保存" submits. The submit checks
 * account status, then network, then nameValid. It then sends personDetail, carrying the saved
 * userId and the trimmed name, to changePersonDetail. ChangeRealNameSubmitCallback handles the
 * answer on the main thread.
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
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.SpUtils;

/*修改真实姓名*/
public class ChangeRealNameActivity extends BaseActivity {

    EditText realNameEdit;

    /**
     * Starts false and is only read in this class, so saving is refused until the flag becomes
     * true.
     */
    boolean nameValid = false;

    private ImageView clearButton;

    ChangePersonDetailBean personDetail = new ChangePersonDetailBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initListeners() {

        setActionBarTitle(getTitle().toString());

        personDetail.userId=SpUtils.getInstance(getApplication()).getString(SpUtils.ID);
        // initViews and initData use these views, so the lookups must happen first.
        realNameEdit=(EditText)findViewById(R.id.et_realName);
        clearButton=(ImageView)findViewById(R.id.iv_delete);

        setRightText("保存");
    }

    @Override
    protected void initViews() {
        // Prefills the saved real name so the user edits the current value.
        realNameEdit.setText(SpUtils.getInstance(this).getString(SpUtils.REAL_NAME));
    }

    @Override
    protected void initData() {
        clearButton.setOnClickListener(new ChangeRealNameClearListener(this));
        realNameEdit.addTextChangedListener(new ChangeRealNameTextWatcher(this));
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
        /*姓名合法性判断*/
        if(!nameValid){
            Toast.makeText(this,"请输入正确的姓名",Toast.LENGTH_SHORT).show();
            return;
        }

        // This class sets only userId and realName on the bean; its other fields stay as the bean
        // leaves them.
        personDetail.realName=realNameEdit.getText().toString().trim();
        RetrofitManager.getInstance().changePersonDetail(personDetail)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ChangeRealNameSubmitCallback(this));
    }
}
