/*
 * Shows one product and its actions. initListeners binds the views, reads the "goodsId" extra and
 * sends a detail request. That request runs on an io thread and its reply reaches
 * GoodsCopyDetailResultCallback on the main thread. onClick routes taps to the store page, a
 * directions screen, the cart tab of MainActivity or the add-to-cart flow. That flow checks the
 * stored login id and account state before addToCart sends a one-item request. The more button and
 * the action bar's right image each build a new PopupWindow over the single popupView inflated at
 * start-up.
 */
package com.valsadex.qcjr.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.model.GoodsDetailBean;
import com.valsadex.qcjr.model.GoodsDetailResultBean;
import com.valsadex.qcjr.model.GoodsItemBean;
import com.valsadex.qcjr.model.StoreDetaillBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.slideview.SlideDetailsLayout;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;

import java.util.ArrayList;

/**
 * 商品页
 */
public class GoodsActivityCopy extends BaseActivity implements View.OnClickListener

{
    /**
     * Comes from the "goodsId" intent extra and may be null. It is copied into both the detail
     * request and the cart item, and addToCart refuses to send when it is null or empty.
     */
    private String goodsId;
    private LinearLayout shopCarLayout;
    GoodsDetailResultBean goodsDetailResult;
    static final String TAG = GoodsActivityCopy.class.getSimpleName();


    private SlideDetailsLayout slideDetailsLayout;
    private LinearLayout topLayout;//商品页头部
    private LinearLayout storeLayout;
    LinearLayout pointLayout;
    private ImageView floatButton;
    TextView shopNameText;

    private ImageView backButton;
    private TextView inShopText;
    /**
     * Only read in this class. The Goods_in_tv and ll_store taps open StoreActivity only when it
     * holds text; otherwise the first does nothing and the second shows a retry toast.
     */
    String shopId;
    private ImageView moreButton;
    /**
     * Replaced by a new instance each time either menu opens, while the same popupView is reused
     * and gets its listeners attached again.
     */
    PopupWindow popupWindow;
    private ImageView mapButton;
    ImageView shopIcon;
    TextView singlePriceText;
    TextView detailsText;
    private View markerView;

    ViewPager viewPager;
    ArrayList<GoodsDetailResultBean.Images> imageList = new ArrayList<>();
    ArrayList<View> viewList = new ArrayList<>();
    ArrayList<ImageView> imageViews = new ArrayList<>();
    int currentPage = 0;

    private TextView addShopText;
    private View popupView;
    View contentView;
    View loadingView;
    ScrollView scrollView;
    WebSettings webSettings;
    WebView webView;
    private GoodsDetailBean goodsDetailBean;

    /**
     * Starts as an empty bean created in initListeners and is handed unchanged to HowToGoActivity
     * under the "StoreDetaillBean" extra.
     */
    StoreDetaillBean storeDetail;
    String goodsTitle;

    Handler handler = new GoodsCopyDetailHandler(this);


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods;
    }


    /**
     * Forwards the flag straight to slideDetailsLayout.slide, so it can only be called after
     * initListeners has bound slideDetailsLayout.
     */
    public void setSlideEnabled(boolean flag) {
        slideDetailsLayout.slide(flag);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void initListeners() {

        setActionBarTitle("商 品");
        setRightImage(R.drawable.goods_more);
        // Both beans are created before loadGoodsDetail runs, because it writes goodsId into
        // goodsDetailBean and storeDetail must be non-null for the map tap.
        storeDetail = new StoreDetaillBean();
        goodsDetailBean = new GoodsDetailBean();
        loadingView = findViewById(R.id.common_loadingjpage);
        contentView = findViewById(R.id.ll_content);
        Intent intent = getIntent();
        goodsId = intent.getStringExtra("goodsId");
        com.valsadex.qcjr.utils.LogUtils.log(TAG,"id:" + goodsId);
        slideDetailsLayout = (SlideDetailsLayout) findViewById(R.id.slidedetails);
        LinearLayout parent = (LinearLayout) findViewById(R.id.sv_ll);
        // Inflated without a parent and then added to sv_ll, so its own layout params are not
        // applied from the parent; taps go to ShowSpecClickListener.
        markerView = getLayoutInflater().inflate(R.layout.slidedetails_marker_default_layout, null);
        markerView.setOnClickListener(new ShowSpecClickListener(this));

        parent.addView(markerView);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        scrollView.setOnTouchListener(new ScrollTouchListener(this));
        topLayout = (LinearLayout) findViewById(R.id.goods_top_ll);
        inShopText = (TextView) findViewById(R.id.Goods_in_tv);
        inShopText.setOnClickListener(this);

        backButton = (ImageView) findViewById(R.id.goodsActivit_backBtn);
        backButton.setOnClickListener(this);
        moreButton = (ImageView) findViewById(R.id.goodsActivity_more_iv);
        moreButton.setOnClickListener(this);
        detailsText = (TextView) findViewById(R.id.goods_details_tv);
        singlePriceText = (TextView) findViewById(R.id.Goods_singlePrice);
        shopNameText = (TextView) findViewById(R.id.Goods_ShopName);
        shopIcon = (ImageView) findViewById(R.id.Goods_ShopIcon);
        mapButton = (ImageView) findViewById(R.id.goodsactivity_shopId_baiduMap);
        mapButton.setOnClickListener(this);
        floatButton = (ImageView) findViewById(R.id.floatButton2);
        floatButton.setOnClickListener(this);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        pointLayout = (LinearLayout) findViewById(R.id.point_ll);
        storeLayout = (LinearLayout) findViewById(R.id.ll_store);
        storeLayout.setOnClickListener(this);
        shopCarLayout = (LinearLayout) findViewById(R.id.ll_shopCar);
        shopCarLayout.setOnClickListener(this);
        addShopText = (TextView) findViewById(R.id.tv_add_shop);
        addShopText.setOnClickListener(this);

        // Inflated once here with no root, so each WRAP_CONTENT popup takes its size from this
        // view's content.
        popupView = LayoutInflater.from(this).inflate(R.layout.popwindow_more, null);

        // Called last so that every view field is already bound when the reply callback runs.
        loadGoodsDetail();
    }

    @Override
    protected void initViews() {

    }


    @Override
    protected void initData() {

    }


    //=================================================网络加载===========================================================

    //加载商品详情
    private void loadGoodsDetail() {
        // When offline only a toast appears; loadingView stays as it is and no retry is scheduled.
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(GoodsActivityCopy.this, "网络连接异常,请检查", Toast.LENGTH_SHORT).show();


        } else {
            goodsDetailBean.goodsId = goodsId;
            LogUtils.log(TAG, "goodsDetailBean.goodsId:" + goodsDetailBean.goodsId);
            // subscribeOn puts the network call on an io thread, and observeOn delivers the reply
            // on the main thread so the callback can update views.
            RetrofitManager.getInstance().getGoodsDetail(goodsDetailBean).subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new GoodsCopyDetailResultCallback(this));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.Goods_in_tv:
                if (shopId != null && shopId.length() > 0 && !shopId.isEmpty()) {
                    Intent intent = new Intent(this, StoreActivity.class);
                    intent.putExtra("storeListShopId", shopId);
                    startActivity(intent);

                }

                break;
            case R.id.goodsactivity_shopId_baiduMap:
                Intent intent2 = new Intent(this, HowToGoActivity.class);
                intent2.putExtra("StoreDetaillBean", storeDetail);
                startActivity(intent2);
                break;

            case R.id.goodsActivit_backBtn:
                finish();
                break;
            case R.id.goodsActivity_more_iv:
                // The popup is created focusable, so it takes key and touch focus while shown.
                popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
                LinearLayout newsPopLayout = (LinearLayout) popupView.findViewById(R.id.pop_news);

                //跳转到新闻中心
                newsPopLayout.setOnClickListener(new PopupNewsClickListener(this));

                //跳转到主页
                LinearLayout mainPopLayout = (LinearLayout) popupView.findViewById(R.id.pop_main);
                mainPopLayout.setOnClickListener(new PopupHomeClickListener(this));


                //搜索
                LinearLayout searchPopLayout = (LinearLayout) popupView.findViewById(R.id.pop_search);

                //搜索按钮
                searchPopLayout.setOnClickListener(new PopupSearchClickListener(this));
                popupWindow.setTouchable(true);

                ColorDrawable cd = new ColorDrawable(Color.parseColor("#515151"));
                popupWindow.setBackgroundDrawable(cd);
                // Anchored directly under moreButton with zero offsets, unlike onRightImageClick,
                // which shifts the popup.
                popupWindow.showAsDropDown(moreButton, 0, 0);





                break;
            case R.id.ll_store:
                if (shopId != null && shopId.length()>0&&!shopId.isEmpty()){
                    Intent intent3 = new Intent(this, StoreActivity.class);
                    intent3.putExtra("storeListShopId", shopId);
                    startActivity(intent3);
                }else {
                    Toast.makeText(this,"进入店铺失败，请重试",Toast.LENGTH_SHORT).show();
                }


                break;
            case R.id.ll_shopCar:
                Intent intent4 = new Intent(this, MainActivity.class);
                // Passes 2 under "currentPage" so MainActivity receives which page to show.
                intent4.putExtra("currentPage", 2);

                startActivity(intent4);
                break;
            case R.id.tv_add_shop:
                // A non-empty value stored under ID is treated as logged in. An empty or
                // null value sends the user to LoginActivity.
                String loginId = com.valsadex.qcjr.utils.SpUtils.getInstance(this).getString(com.valsadex.qcjr.utils.SpUtils.ID);
                com.valsadex.qcjr.utils.LogUtils.log(TAG,"1"+loginId);
                int disable = com.valsadex.qcjr.utils.SpUtils.getInstance(this).getInt(com.valsadex.qcjr.utils.SpUtils.IS_VALID);
                com.valsadex.qcjr.utils.LogUtils.log(TAG,"loginId:" + loginId);
                if (loginId != null && loginId.length() > 0) {

                    // A stored IS_VALID value of 0 shows the shutdown message and skips the
                    // request. The success toast appears before addToCart is called, so it does
                    // not depend on the server reply.
                    if (disable == 0) {
                        Toast.makeText(this, "您的账号已被关停", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(this, "加入购物车成功", Toast.LENGTH_SHORT).show();
                        addToCart();

                    }

                } else {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                    openActivity(LoginActivity.class);

                }

                break;

        }
    }


    //==============================================================网络请求加入购物车==========================

    /**
     * 通知购物车刷新
     */
    void refreshCart() {
        // Package-private so helper classes such as the cart callback can reach the base class's
        // sendUpdateCarBroadcast.
        sendUpdateCarBroadcast();
    }

    //加入购物车
    private void addToCart() {
        GoodsItemBean addGoods = new GoodsItemBean();

        // The quantity is always 1 per tap; each tap sends a separate request.
        addGoods.count = 1;
        addGoods.goodsId = goodsId;
        LogUtils.log(TAG, "加入购物车入参id:" + addGoods.goodsId);

        // A missing goodsId stops here with a failure toast, so no request is built around a null
        // id.
        if (goodsId == null || goodsId.length() <= 0) {
            Toast.makeText(this, "加入购物车失败", Toast.LENGTH_SHORT).show();
        } else {
            if (!NetworkUtils.isNetworkAvailable()) {
                Toast.makeText(this, "网络连接异常,请检查", Toast.LENGTH_SHORT).show();

            } else {
                // The reply goes to AddToCartCopyResultCallback on the main thread.
                RetrofitManager.getInstance().addGoodsItem(addGoods).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AddToCartCopyResultCallback(this));
            }

        }
    }


    @Override
    public void onRightImageClick(View v) {
        // Builds the same menu as the more button, but with a separate set of listener classes for
        // the news, home and search rows.
        super.onRightImageClick(v);

        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        LinearLayout newsPopLayout = (LinearLayout) popupView.findViewById(R.id.pop_news);

        //跳转到新闻中心
        newsPopLayout.setOnClickListener(new PopupNewsCenterClickListener(this));

        //跳转到主页
        LinearLayout mainPopLayout = (LinearLayout) popupView.findViewById(R.id.pop_main);
        mainPopLayout.setOnClickListener(new PopupMainClickListener(this));

        //搜索
        LinearLayout searchPopLayout = (LinearLayout) popupView.findViewById(R.id.pop_search);


            //搜索按钮
            searchPopLayout.setOnClickListener(new GoodsCopySearchClickListener(this));



        int[] location = new int[2];
        // 获取控件的 x,y 坐标值
        v.getLocationOnScreen(location);
        popupWindow.setTouchable(true);

        ColorDrawable cd = new ColorDrawable(Color.parseColor("#515151"));
        popupWindow.setBackgroundDrawable(cd);
        // Shifts the popup left by half of getWidth() and right by half the anchor width, to
        // center it under v. The same value plus 5 is used as the vertical offset; for example,
        // with getWidth() giving 200 and an anchor 60 wide, xPos is -100 + 30 = -70 and yoff is
        // -65.
        int xPos = -popupWindow.getWidth()/2+v.getWidth()/2;
        popupWindow.showAsDropDown(v, xPos, xPos+5);

    }

}
