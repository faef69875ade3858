/*
 * Lets the user edit their ID number and save it from the title bar's right-hand button. It
 * follows the same flow as the landline screen: ChangeIdentityWatcher can update valid, and the
 * delete icon gets ChangeIdentityClearListener. On save, the account state, the network and valid
 * are checked in that order. The request sends personDetail with the stored userId and only
 * identifyNo set, and IdentityCallback handles the reply.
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

public class ChangeIdentityActivity extends BaseActivity {
    EditText identityEdit;
    private ImageView deleteIcon;

    boolean valid;
    /**
     * userId is set once in initListeners; each save overwrites only identifyNo.
     */
    private ChangePersonDetailBean personDetail;

    public ChangeIdentityActivity() {
        valid = false;
        personDetail = new ChangePersonDetailBean();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_identity;
    }

    @Override
    protected void initListeners() {
        setActionBarTitle(getTitle().toString());
        deleteIcon = (ImageView) findViewById(R.id.iv_delete);
        identityEdit = (EditText) findViewById(R.id.et_changeIdentityNumber);
        personDetail.userId = SpUtils.getInstance(getApplication()).getString(SpUtils.ID);
        setRightText("保存");
    }

    @Override
    protected void initViews() {
        identityEdit.setText(SpUtils.getInstance(this).getString(SpUtils.IDENTIFY_NO));

    }

    @Override
    protected void initData() {
        deleteIcon.setOnClickListener(new ChangeIdentityClearListener(this));
        identityEdit.addTextChangedListener(new ChangeIdentityWatcher(this));
    }

    @Override
    public void onRightButtonClick(View v) {
        // An IS_VALID value of 0 stops the save before any other check.
        if (SpUtils.getInstance(this).getInt(SpUtils.IS_VALID) == 0) {
            Toast.makeText(this, "帐号已关停，禁止修改", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(this, "网络连接异常，请检查", Toast.LENGTH_SHORT).show();
            return;
        }
        // Nothing is sent unless the watcher has set valid; otherwise a toast asks for a correct
        // number.
        if (valid) {
            personDetail.identifyNo = identityEdit.getText().toString().trim();
            RetrofitManager.getInstance().changePersonDetail(personDetail)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new IdentityCallback(this));
        } else {
            Toast.makeText(this, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
        }
    }
}
