/*
 * Shows one shop's details, fetched by the shop id passed in the intent, and offers three actions
 * from the page. `initListeners` reads the screen size, binds the views and fires the detail
 * request. The response is handled on the main thread by `ShopDetailCheckCallback`, then
 * `ShopDetailCallback`. Clicks dial the shop's number, open `HowToGoActivity` with `detailBean`,
 * or show a dialog with the shop logo, name and a QR code of the shop id. The QR dialog depends on
 * `merchantDetailResult` and `screenWidth` having been filled first.
 */
package com.valsadex.qcjr.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jiexinrong.qrcodezxing.encoding.QrCodeEncoder;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.model.MerchantDetailBean;
import com.valsadex.qcjr.model.MerchantDetailResultBean;
import com.valsadex.qcjr.model.StoreDetaillBean;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;

/**
 * 店铺详情
 */

public class StoreDetailActivity extends BaseActivity implements View.OnClickListener {
    //打印log准备
    static final String logTag = StoreDetailActivity.class.getSimpleName();

    //店铺id
    String shopId;

    //内容主界面
    View contentView;
    /**
     * Filled by readScreenSize; the QR dialog subtracts its side margins from this width.
     */
    private int screenHeight;
    private int screenWidth;

    //加载界面和搜索为空时显示的界面
    View loadingView, searchResultView;

    //顶部布局xml
    RelativeLayout topLayout;
    //展示店铺图标布局xml
    ImageView shopIconView;
    //店铺名称xml
    TextView nameView;
    //营业时间xml
    TextView openTimeView;
    //联系电话布局
    private LinearLayout phoneLayout;
    //打电话xml
    TextView phoneNumView;
    //电话图标xml
    private ImageView phoneIconView;
    //扫码图标xml
    private TextView qrCodeView;
    private ImageView qrCodeIconView;
    private LinearLayout qrCodeLayout;
    //到店路线图布局
    private RelativeLayout mapLayout;
    TextView shopAddressView;


    //分割线view
    View onelineView;
    //店铺服务特点xml
    TextView describeView;

    private ImageView dialogShopIconView;
    /**
     * Stays null until a detail response is stored here; the QR click checks it before building
     * the dialog.
     */
    MerchantDetailResultBean merchantDetailResult;
    /**
     * Starts as an empty bean, so the map page gets whatever has been copied into it by the time
     * it is tapped.
     */
    StoreDetaillBean detailBean = new StoreDetaillBean();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_storedetail;
    }

    /**
     * All setup happens here, while initViews and initData stay empty. Screen size is read first
     * so the dialog width is ready, and loadShopDetail comes last so every bound view exists when
     * the response arrives.
     */
    @Override
    protected void initListeners() {
        //读取屏幕参数
        readScreenSize();
        //标题
        setActionBarTitle("店铺详情");
        //接收数据
        shopId = getIntent().getStringExtra("singleShopId");
        //打印请求参数
        LogUtils.log(logTag, "传来的数据：" + shopId);

        //加载界面和搜索为空时显示的界面
        loadingView = findViewById(R.id.storedetail_common_loadingjpage);
        contentView = findViewById(R.id.storedetail_ll_content);
        searchResultView = findViewById(R.id.storedetail_onSearchResult);

        //顶部布局
        topLayout = (RelativeLayout) findViewById(R.id.store_detail_top_rl);
        //店铺图标
        shopIconView = (ImageView)findViewById(R.id.storeDetail_shopIcon);
        //店铺名称
        nameView = (TextView)findViewById(R.id.storeDetail_name);
        //营业时间
        openTimeView = (TextView)findViewById(R.id.storeDetail_openTime);
        //包裹电话分割的布局
        phoneLayout = (LinearLayout) findViewById(R.id.storeDetail_ll_phone);
        // The whole phone row is clickable, not just the number text.
        phoneLayout.setOnClickListener(this);
        //拨打电话
        phoneNumView = (TextView)findViewById(R.id.storeDetail_phoneNum);
        phoneIconView = (ImageView) findViewById(R.id.storeDetail_phoneIcon);
        //扫码加入
        qrCodeView = (TextView) findViewById(R.id.storeDetail_qrCode);
        qrCodeIconView = (ImageView) findViewById(R.id.storeDetail_qrCodeIcon);
        qrCodeLayout = (LinearLayout) findViewById(R.id.storeDetail_ll_qrCode);
        // The QR row and the map row share this activity as their click listener; onClick tells
        // them apart by view id.
        qrCodeLayout.setOnClickListener(this);
        //详细地址
        shopAddressView = (TextView)findViewById(R.id.storeDetail_shopAddressRode);
        //导航到店地图
        mapLayout = (RelativeLayout) findViewById(R.id.right_map_rl);
        mapLayout.setOnClickListener(this);
        //模块分割线
        onelineView = findViewById(R.id.store_detail_oneline);

        //店铺简介
        describeView = (TextView)findViewById(R.id.storeDetail_describeShop);


        //请求提供的数据
        loadShopDetail();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.storeDetail_ll_phone:
                // 电话
                Uri uri = Uri.parse("tel:" + phoneNumView.getText().toString());
                Intent it = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(it);
                break;
            case R.id.right_map_rl:
                //地图
                Intent mapIntent = new Intent(StoreDetailActivity.this, HowToGoActivity.class);
                // Passing the bean as an extra requires it to be Serializable or Parcelable; the
                // map page receives whatever state it holds now.
                mapIntent.putExtra("StoreDetaillBean", detailBean);
                startActivity(mapIntent);
                break;

            case R.id.storeDetail_ll_qrCode:
                // Guards against opening the dialog before the detail and its logo have arrived.
                if (merchantDetailResult == null || merchantDetailResult.logo.isEmpty()){
                    Toast.makeText(this, "请稍后重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                //扫码按键
                ViewGroup dialogroot = (ViewGroup) LayoutInflater.from(StoreDetailActivity.this)
                        .inflate(R.layout.storedetail_dialogroot, null);
                // With attachToRoot set to true, inflate returns dialogroot itself, so dialogView
                // is the root and the lookups below search its attached children.
                View dialogView = LayoutInflater.from(StoreDetailActivity.this).inflate(R.layout.storedetail_dialogview, dialogroot, true);
                dialogShopIconView = (ImageView)dialogView.findViewById(R.id.storeDetail_dialog_shopIcon);
                //拼接店铺图标的URL
                Glide.with(this)
                        .load(RetrofitManager.getRestUrl()+merchantDetailResult.logo)
                        .error(R.drawable.storedetail_shopicon_load_faid)
                        .into(dialogShopIconView);

                AlertDialog alertDialog = new AlertDialog.Builder(StoreDetailActivity.this).create();
                //点击外部消失
                alertDialog.setCanceledOnTouchOutside(true);
                // A ColorDrawable built with no arguments is transparent, so the default dialog
                // frame does not show around the custom layout.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
                alertDialog.show();
                //这里设置内容布局文件，在alertDialog显示之后设置
                Window window = alertDialog.getWindow();
                window.setContentView(dialogroot);
                //设置居中显示
                window.setGravity(Gravity.CENTER);
                //设置弹窗宽度
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // For example, a width of 1080 px with a margin of 40 px gives a 1080 − 2×40 =
                // 1000 px dialog.
                layoutParams.width = screenWidth - getResources().getDimensionPixelSize(R.dimen.StoreDetailActivity_dialog_marginL)*2;
                window.setAttributes(layoutParams);

                TextView storeNameView  = (TextView) dialogView.findViewById(R.id.storedetail_tv_shopName);
                // Only the name and logo come from the response; the QR code below is built from
                // the local shopId.
                storeNameView.setText(merchantDetailResult.shopName);
                ImageView qrCodeImageView = (ImageView) dialogView.findViewById(R.id.storedetail_iv_createQrCode);
                try {
                    // If encoding throws, the trace is printed and the dialog stays open without a
                    // QR image.
                    qrCodeImageView.setImageBitmap(QrCodeEncoder.createQrCode(shopId));
                } catch (com.google.zxing.WriterException e) {
                    e.printStackTrace();
                }

                break;

            default:
                break;
        }
    }

    //请求接口数据
    private void loadShopDetail() {
        //首先判断有无网络
        if (!NetworkUtils.isNetworkAvailable()) {
            // Without a network, nothing is requested and the page keeps its initial views.
            Toast.makeText(this, "网络连接异常,请检查", Toast.LENGTH_SHORT).show();
        } else {
            MerchantDetailBean merchantDetailBean = new MerchantDetailBean();
            //判空数据
            if (shopId.length()>0) {
                merchantDetailBean.shopId = shopId;
                // The request runs on the io scheduler and results are delivered on the main
                // thread. For each item, ShopDetailCheckCallback runs in doOnNext before
                // ShopDetailCallback receives it.
                RetrofitManager.getInstance().getMerchantDetail(merchantDetailBean).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new ShopDetailCheckCallback(this)).subscribe(new ShopDetailCallback(this));
            }
        }
    }

    //读取屏幕尺寸
    private void readScreenSize(){
        WindowManager wm = getWindowManager();

        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the default display's metrics in pixels, which readScreenSize then copies into the
        // two size fields.
        wm.getDefaultDisplay().getMetrics(metrics);

        screenWidth = metrics.widthPixels;
        LogUtils.log(logTag, "手机宽度:"+screenWidth);
        screenHeight = metrics.heightPixels;
        LogUtils.log(logTag, "手机高度:"+screenHeight);

    }
}
