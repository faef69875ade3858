/*
 * Loads contact details with getContactUs in initViews and lets the user tap the seller row or the
 * service row to open the dialer with that number. Taps are ignored while contactInfo is null. The
 * request runs on an IO thread, and its result goes to ContactUsCallback on the main thread.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.model.ContactUsBean;
import com.valsadex.qcjr.network.RetrofitManager;

public class ContactUsActivity extends BaseActivity implements View.OnClickListener{

    View loadingPage;
    LinearLayout contentLayout;

    private LinearLayout serviceLayout;
    private LinearLayout sellerLayout;

    TextView sellerNameText;
    TextView serviceNumberText;
    TextView companyCallText;
    TextView bankNumberText;
    TextView openBankText;
    TextView sellerPhoneText;

    ContactUsBean contactInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initListeners() {
        setActionBarTitle(getTitle().toString());

        loadingPage=findViewById(R.id.common_loadingpage);
        contentLayout=(LinearLayout)findViewById(R.id.ll_content);

        serviceLayout=(LinearLayout)findViewById(R.id.ll_service);
        sellerLayout=(LinearLayout) findViewById(R.id.ll_seller);

        companyCallText=(TextView)findViewById(R.id.tv_companyAllCall);
        sellerNameText=(TextView)findViewById(R.id.tv_sellerName);
        serviceNumberText=(TextView)findViewById(R.id.tv_serviceNumber);
        bankNumberText=(TextView)findViewById(R.id.tv_bankNumber);
        openBankText=(TextView)findViewById(R.id.tv_openBank);
        sellerPhoneText=(TextView)findViewById(R.id.tv_sellerphone);

        // Only these two rows get this listener, so onClick only ever sees their ids.
        sellerLayout.setOnClickListener(this);
        serviceLayout.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        RetrofitManager.getInstance().getContactUs()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ContactUsCallback(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Without loaded details there is no number to dial, so the tap is dropped.
        if(contactInfo==null){return;}
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent=new Intent(Intent.ACTION_DIAL);
        // Stays null for any id other than the two rows.
        Uri uri=null;
        switch (v.getId()){
            case R.id.ll_seller:
                // For example, a salerTel of "4001234567" gives the URI "tel:4001234567".
                uri= Uri.parse("tel:"+contactInfo.salerTel);
                break;
            case R.id.ll_service:
                uri= Uri.parse("tel:"+contactInfo.serviceTel);
                break;
        }
        intent.setData(uri);
        startActivity(intent);
    }
}
