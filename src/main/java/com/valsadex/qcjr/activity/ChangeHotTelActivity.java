/*
 * Lets the user edit their landline number and save it from the title bar's right-hand button.
 * ChangeHotTelWatcher can update the valid flag, and ChangeHotTelClearListener is attached to the
 * delete icon. On save, the account state is checked first, then the network, then valid. The
 * request sends the shared personDetail bean, whose userId is filled in initListeners, with only
 * hotTel set, and HotTelCallback handles the reply.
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

public class ChangeHotTelActivity extends BaseActivity {
    EditText hotTelEdit;
    private ImageView deleteIcon;

    boolean valid;
    /**
     * Reused across saves. userId is set once in initListeners, so every request carries the
     * stored user ID.
     */
    ChangePersonDetailBean personDetail;

    public ChangeHotTelActivity() {
        valid = false;
        personDetail = new ChangePersonDetailBean();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hottel;
    }

    @Override
    protected void initListeners() {
        setActionBarTitle(getTitle().toString());
        personDetail.userId = SpUtils.getInstance(getApplication()).getString(SpUtils.ID);
        hotTelEdit = (EditText) findViewById(R.id.et_changeHotTel);
        setRightText("保存");
        deleteIcon = (ImageView) findViewById(R.id.iv_delete);
    }

    @Override
    protected void initViews() {
        // Shows the currently stored number. Whether valid changes for this text depends on
        // ChangeHotTelWatcher.
        hotTelEdit.setText(SpUtils.getInstance(this).getString(SpUtils.HOT_TEL));
    }

    @Override
    protected void initData() {
        deleteIcon.setOnClickListener(new ChangeHotTelClearListener(this));
        hotTelEdit.addTextChangedListener(new ChangeHotTelWatcher(this));
    }

    @Override
    public void onRightButtonClick(View v) {
        // An IS_VALID value of 0 blocks saving before the network or the input is checked.
        if (SpUtils.getInstance(this).getInt(SpUtils.IS_VALID) == 0) {
            Toast.makeText(this, "帐号已关停，禁止修改", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(this, "网络连接异常，请检查", Toast.LENGTH_SHORT).show();
            return;
        }
        // When valid is false, only a toast is shown and no request is sent.
        if (valid) {
            personDetail.hotTel = hotTelEdit.getText().toString().trim();
            RetrofitManager.getInstance().changePersonDetail(personDetail)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HotTelCallback(this));

        } else {
            Toast.makeText(this, "请输入正确的座机号", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
    }
}
