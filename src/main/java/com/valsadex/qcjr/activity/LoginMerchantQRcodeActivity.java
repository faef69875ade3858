/*
 * Collects a salesperson identifier for a merchant sign-up. The identifier is either typed into
 * the edit field or filled in from a scan. initListeners reads the MerchantRegisterBean passed
 * under the "info" extra and wires the views. Tapping either scan control starts CaptureActivity
 * with request code 0, and onActivityResult copies the scanned text into the field. The confirm
 * button writes the field into the same bean's salerId and then posts message 1 to the handler, so
 * the bean must be loaded before any click.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jiexinrong.qrcodezxing.android.CaptureActivity;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.model.MerchantRegisterBean;
import com.valsadex.qcjr.utils.LogUtils;

import java.util.ArrayList;

/**
 * 商户加盟二维码界面
 */
public class LoginMerchantQRcodeActivity extends BaseActivity implements View.OnClickListener {
    //布局可控件
    private Button sureButton;
    private RelativeLayout sweepLayout;
    private TextView loginQrButton;
    /**
     * Each accepted scan result is appended here, so repeated scans accumulate entries; this class
     * only ever adds to the list.
     */
    private ArrayList<String> scannedCodes = new ArrayList<String>(); //扫描的二维码
    EditText salerIdEdit;
    /**
     * Built with this activity; onClick posts empty message 1 to it only after salerId has been
     * written into data.
     */
    Handler handler = new RegisterHandler(this);
    MerchantRegisterBean data;

    static final String TAG = LoginMerchantQRcodeActivity.class.getSimpleName();  // 输出Log信息的标志
    @Override
    protected int getLayoutId() {
        return R.layout.activity_loginqrcode;
    }

    @Override
    protected void initListeners() {
        setActionBarTitle("商户加盟");
        // The same bean instance is kept in data so the confirm click can add salerId to it and
        // pass it on with the other sign-up fields.
        MerchantRegisterBean registerData = (MerchantRegisterBean) getIntent().getSerializableExtra("info");
        data = registerData;
        LogUtils.log(TAG, "省市区编码：" + registerData.area);
        LogUtils.log(TAG,"详细地址："+ registerData.address);
        sureButton = (Button) findViewById(R.id.merchant_sure_Btn);
        sureButton.setOnClickListener(this);

        sweepLayout = (RelativeLayout) findViewById(R.id.login_QRcode_sweep_Rl);
        sweepLayout.setOnClickListener(this);

        loginQrButton = (TextView) findViewById(R.id.login_QRcode_btn);
        loginQrButton.setOnClickListener(this);

        salerIdEdit = (EditText) findViewById(R.id.login_QRcode_etd);
        // The watcher sees every edit to the identifier field, including text placed there by
        // onActivityResult after a scan.
        salerIdEdit.addTextChangedListener(new QRcodeSpaceFilterWatcher(this));
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0, the code used when launching the scanner, is handled; any other
        // code falls through unchanged.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK){
                    if (data != null){
                        // The "codedContent" extra is preferred; when it is absent, the "result"
                        // extra is used for both the field and the list.
                        String codedContent = data.getStringExtra("codedContent");
                        String codedBitmap = data.getStringExtra("result");
                        if (codedContent != null)
                        {
                            salerIdEdit.setText(codedContent);
                            scannedCodes.add(codedContent);
                        }else
                        {
                            salerIdEdit.setText(codedBitmap);
                            scannedCodes.add(codedBitmap);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 确 定
            case R.id.merchant_sure_Btn:
                // Only an exactly empty field is rejected; the text is not trimmed here.
                if (salerIdEdit.getText().toString().equals("")) {
                    Toast.makeText(LoginMerchantQRcodeActivity.this, "销售员识别码不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // salerId is set before message 1 is sent, so whatever handles the message
                    // sees the filled bean.
                    data.salerId = salerIdEdit.getText().toString();
                    handler.sendEmptyMessage(1);
                }
                break;
            case R.id.login_QRcode_sweep_Rl:
            case R.id.login_QRcode_btn:
                // Both the layout and the text button open the same scanner, and both use request
                // code 0, which onActivityResult checks for.
                Intent sweepIntent = new Intent(LoginMerchantQRcodeActivity.this, CaptureActivity.class);
                // 表示带回值的跳转方式:   这里我传的请求码是0
                startActivityForResult(sweepIntent, 0);
                break;
            default:
                break;
        }
    }
}
