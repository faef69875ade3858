/*
 * Shows one goods item loaded from the network and lets the user open its store, a map screen or
 * the cart, or add the item to the cart. initListeners looks up the views, reads goodsId from the
 * launching intent, and starts loadGoodsDetail as its last step. Requests run on the Rx io
 * scheduler and are observed on the main thread by callback objects that are given this activity.
 * Click handling depends on state that is only filled after the detail request: detail and shopId
 * start out null, so the store and add-to-cart paths check them first. Adding needs a stored login
 * ID and an IS_VALID value other than 0. With no scales the item is added directly with count 1;
 * otherwise a dialog lists the scales.
 */
package com.valsadex.qcjr.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.GoodsSaleScaleAdapter;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.model.GoodsDetailBean;
import com.valsadex.qcjr.model.GoodsDetailResultBean;
import com.valsadex.qcjr.model.GoodsItemBean;
import com.valsadex.qcjr.model.StoreDetaillBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.SpUtils;

import java.util.ArrayList;

/**
 * One onClick serves five views registered in initListeners: the store title, the map image, the
 * store layout, the cart layout and the add-to-cart text.
 */
public class GoodsActivity extends BaseActivity implements View.OnClickListener {
    /** tag */
    static final String TAG = GoodsActivity.class.getSimpleName();
    /**商品详情 实体类*/
    private GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
    /** 商品id */
    String goodsId;
    /**商品实体类*/
    GoodsDetailResultBean detail;
    /**店铺详情 实体类*/
    StoreDetaillBean storeDetail = new StoreDetaillBean();
    /**存放商品的轮播图图片路径*/
    ArrayList<GoodsDetailResultBean.Images> images = new ArrayList<>();
    /**轮播图*/
    private RelativeLayout topPicLayout;
    /**轮播图*/
    ViewPager viewPager;
    /**存放轮播图界面个数 ImageView 形式*/
    ArrayList<ImageView> pageViews = new ArrayList<>();
    /**轮播图页面标记*/
    int currentPage = 0;
    /**轮播图 页数text */
    TextView pageCountText;
    /**商品名称text*/
    TextView titleText;
    /**商品描述text*/
    TextView detailsText;
    /**商品价格text*/
    TextView singlePriceText;
    /**商品所在店铺名text*/
    TextView shopNameText;
    /**商品所在店铺图标image*/
    ImageView shopIcon;
    /** 入驻商家标题text*/
    private TextView inShopText;
    /** 店铺地址text*/
    TextView shopAddressText;
    /**百度地图image*/
    private ImageView mapImage;
    /** 店铺id */
    String shopId;
    /** 店铺layout */
    private LinearLayout storeLayout;
    /** 购物车layout */
    private LinearLayout shopCarLayout;
    /** 加入购物车text */
    private TextView addShopText;
    /** popupwindow**/
    PopupWindow popupWindow;
    /** popup*/
    private View popupView;
    /**规格集合*/
    private ArrayList<GoodsDetailResultBean.Scale> scales;
    /**加入购物车 实体类*/
    GoodsItemBean cartItem = new GoodsItemBean();
    /** 规格选择的dialog*/
    AlertDialog saleDialog;
    /**loading*/
    View loadingView, contentView;
    /** 商品处理handler*/
    Handler handler = new GoodsDetailHandler(this);

    /**
     * 返回layout Id
     * @return
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods;
    }

    /**
     * 初始化activity中的布局
     */
    @Override
    protected void initViews() {

    }

    /**
     * 初始化activity中的事件监听
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    protected void initListeners() {
        // setRightImage places the "more" icon, and taps on it arrive in onRightImageClick.
        setActionBarTitle("\u5546\u54c1");
        //设置右上角更多图标
        setRightImage(R.drawable.goods_more);
        // 没有数据是显示loading
        loadingView = findViewById(R.id.common_loadingjpage);
        // 有数据是才出现的layout
        contentView = findViewById(R.id.ll_content);
        // 商品Id
        goodsId = getIntent().getStringExtra("goodsId");
        // 入驻商家
        inShopText = (TextView) findViewById(R.id.Goods_in_tv);
        inShopText.setOnClickListener(this);
        // 商品名称
        titleText = (TextView) findViewById(R.id.goods_title_tv);
        // 商品描述
        detailsText = (TextView) findViewById(R.id.goods_details_tv);
        // 价格
        singlePriceText = (TextView) findViewById(R.id.Goods_singlePrice);
        // 店铺名称
        shopNameText = (TextView) findViewById(R.id.Goods_ShopName);
        // 店铺图标
        shopIcon = (ImageView) findViewById(R.id.Goods_ShopIcon);
        // 店铺地址
        shopAddressText = (TextView) findViewById(R.id.goods_shopAddress_tv);
        // 百度Map
        mapImage = (ImageView) findViewById(R.id.goodsactivity_shopId_baiduMap);
        mapImage.setOnClickListener(this);
        // 轮播图
        topPicLayout = (RelativeLayout) findViewById(R.id.TopPic_Rl);
        // 轮播图 viewPager
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // 轮播图数量 百分比
        pageCountText = (TextView) findViewById(R.id.viewPageCount_tv);
        // 店铺layout
        storeLayout = (LinearLayout) findViewById(R.id.ll_store);
        storeLayout.setOnClickListener(this);
        // 购物车layout
        shopCarLayout = (LinearLayout) findViewById(R.id.ll_shopCar);
        shopCarLayout.setOnClickListener(this);
        // 加入购物车
        addShopText = (TextView) findViewById(R.id.tv_add_shop);
        addShopText.setOnClickListener(this);
        // 加载popwindow
        popupView = LayoutInflater.from(this).inflate(R.layout.popwindow_more, null);
        //请求商品详情接口
        loadGoodsDetail();

    }

    /**
     * 初始化activity中的数据
     */
    @Override
    protected void initData() {

    }

    /**
     * 事件监听
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // 百度Map
            case R.id.goodsactivity_shopId_baiduMap:
                // storeDetail is created with the activity and is never null, so the map screen
                // always gets a bean, empty unless it has been filled.
                Intent keepLocIntent = new Intent(GoodsActivity.this, HowToGoActivity.class);
                keepLocIntent.putExtra("StoreDetaillBean", storeDetail);
                startActivity(keepLocIntent);
                break;
            // 入驻商家 title
            case R.id.Goods_in_tv:
                // shopId has no value until the goods-detail response assigns it, so an early tap
                // does nothing.
                if (shopId != null && shopId.length() > 0 && !shopId.isEmpty()) {
                    Intent storeInTent = new Intent(GoodsActivity.this, StoreActivity.class);
                    storeInTent.putExtra("storeListShopId", shopId);
                    startActivity(storeInTent);
                }
                break;
            // 店铺
            case R.id.ll_store:
                // This uses the same shopId check as the store title, but shows a toast when the
                // check fails instead of doing nothing.
                if (shopId != null && shopId.length() > 0 && !shopId.isEmpty()) {
                    Intent intent2 = new Intent(GoodsActivity.this, StoreActivity.class);
                    intent2.putExtra("storeListShopId", shopId);
                    startActivity(intent2);
                } else {
                    Toast.makeText(this, "\u8fdb\u5165\u5e97\u94fa\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
                }
                break;
            // 购物车(跳转至MainActivity界面+购物车fragment的索引)
            case R.id.ll_shopCar:
                Intent intent2 = new Intent(this, MainActivity.class);
                intent2.putExtra("currentPage", 2);
                startActivity(intent2);
                break;
            // 加入购物车
            case R.id.tv_add_shop:
                //获取登录ID
                String loginId = SpUtils.getInstance(this).getString(SpUtils.ID);
                // loginId comes from SpUtils and may be null or empty when nobody is logged in.
                LogUtils.log(TAG, "1" + loginId);
                //关停状态
                int state = SpUtils.getInstance(this).getInt(SpUtils.IS_VALID);
                LogUtils.log(TAG, "loginId" + ":" + loginId);
                // Without a login ID, the user gets a toast and the login screen opens. The state
                // value is not checked in that case.
                if (loginId != null && loginId.length() > 0) {
                    // Only a stored IS_VALID of exactly 0 blocks the add; any other value goes on
                    // to chooseScaleAndAdd.
                    if (state == 0) {
                        Toast.makeText(this, "\u60a8\u7684\u8d26\u53f7\u5df2\u88ab\u5173\u505c", Toast.LENGTH_SHORT).show();
                    } else {
                        //选规格并添加购物车 （有规格时弹出一个Dialog以显示规格列表）
                        chooseScaleAndAdd();
                    }
                } else {
                    Toast.makeText(this, "\u8bf7\u5148\u767b\u5f55", Toast.LENGTH_SHORT).show();
                    openActivity(LoginActivity.class);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 加载商品详情网络请求
     */
    private void loadGoodsDetail() {
        // With no network, only a toast is shown; no request is made and nothing retries it.
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(this, "\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38,\u8bf7\u68c0\u67e5", Toast.LENGTH_SHORT).show();
        } else {
            goodsDetailBean.goodsId = goodsId;
            LogUtils.log(TAG, "goodsDetailBean.goodsId:" + goodsDetailBean.goodsId);
            // The request uses goodsDetailBean with goodsId copied in just above. Because the
            // result is observed on the main thread, GoodsDetailResultCallback runs on the UI
            // thread.
            RetrofitManager.getInstance().getGoodsDetail(goodsDetailBean).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                    subscribe(new GoodsDetailResultCallback(GoodsActivity.this));
        }
    }

    /**
     * 选择规格
     */
    private void chooseScaleAndAdd() {
        // detail is assigned by the detail callback. Tapping add-to-cart before the response
        // arrives only shows that adding failed.
        if (detail == null) {
            Toast.makeText(this, "\u52a0\u5165\u8d2d\u7269\u8f66\u5931\u8d25", Toast.LENGTH_SHORT).show();
        } else if (detail.scales.size() == 0) {
            // With an empty scale list, the item is sent with an empty scaleId and a count of 1.
            // cartItem is the same object on every add, so these fields overwrite any earlier
            // values.
            cartItem.scaleId = "";
            LogUtils.log(TAG, "goodsItemBean.scaleId" + ":" + cartItem.scaleId);
            cartItem.count = 1;
            cartItem.goodsId = goodsId;
            LogUtils.log(TAG, "\u52a0\u5165\u8d2d\u7269\u8f66\u5165\u53c2\u5546\u54c1id" + ":" + cartItem.goodsId + "----" + "\u52a0\u5165\u8d2d\u7269\u8f66\u5165\u53c2scaleId" + ":" + cartItem.scaleId);
            addToCart(cartItem);
            LogUtils.log("GoodsActivity", "GoodsActivity \u6dfb\u52a0\u5230\u8d2d\u7269\u8f66");
        } else {
            LogUtils.log("GoodsActivity", "GoodsActivity \u6dfb\u52a0\u5230\u8d2d\u7269\u8f66");
            // Touches outside this dialog do not close it. It is shown before setContentView so
            // the custom layout replaces the window content after the dialog has been created.
            saleDialog = new AlertDialog.Builder(this).create();
            saleDialog.setCanceledOnTouchOutside(false);
            saleDialog.show();
            Window window = saleDialog.getWindow();
            window.setContentView(R.layout.saledialogview);
            ListView listView = (ListView) window.findViewById(R.id.saleDialog_lv);
            //显示规格列表
            scales = detail.scales;
            GoodsSaleScaleAdapter adapter = new GoodsSaleScaleAdapter(scales, this);
            listView.setAdapter(adapter);
            // saleDialog is kept in a field so it stays reachable after this method returns.
            // GoodsSpecItemClickListener receives the activity.
            listView.setOnItemClickListener(new GoodsSpecItemClickListener(this));
        }
    }

    /**
     * 通知购物车刷新
     */
    void refreshCart() {
        // Delegates entirely to the inherited sendUpdateCarBroadcast.
        sendUpdateCarBroadcast();
    }

    /**
     * 添加到购物车
     */
    void addToCart(GoodsItemBean goodsItemBean) {
        // goodsId comes from getStringExtra, which returns null when the intent had no "goodsId"
        // extra; that case and the empty string both fall to the toast below.
        if (goodsId != null && goodsId.length() > 0) {
            if (!NetworkUtils.isNetworkAvailable()) {
                Toast.makeText(this, "\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38,\u8bf7\u68c0\u67e5", Toast.LENGTH_SHORT).show();
            } else {
                // The request body is logged as JSON through Gson before it is sent.
                LogUtils.log(TAG, "\u5165\u53c2" + new Gson().toJson(goodsItemBean));
                // addGoodsItem runs on the io scheduler, and AddToCartResultCallback receives its
                // result on the main thread.
                RetrofitManager.getInstance().addGoodsItem(goodsItemBean).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                        subscribe(new AddToCartResultCallback(this));

            }
        } else {
            Toast.makeText(this, "\u52a0\u5165\u8d2d\u7269\u8f66\u5931\u8d25", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 点击right响应 更多 图标
     * @param view
     */
    @Override
    public void onRightImageClick(View view) {
        super.onRightImageClick(view);
        // popupView is inflated once in initListeners and reused. Each tap builds a new focusable
        // PopupWindow around it and rebinds the three item listeners.
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        LinearLayout news = (LinearLayout) popupView.findViewById(R.id.pop_news);
        news.setOnClickListener(new LoginCheckClickListener(this));
        LinearLayout main = (LinearLayout) popupView.findViewById(R.id.pop_main);
        main.setOnClickListener(new GoToMainClickListener(this));
        LinearLayout search = (LinearLayout) popupView.findViewById(R.id.pop_search);
        search.setOnClickListener(new GoToSearchClickListener(this));
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        popupWindow.setTouchable(true);
        // A background drawable is set so touches outside the popup can dismiss it on platform
        // versions that require one for that.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // The negated dimensions shift the popup left and up from the icon's lower-left corner.
        // Example: a marginX of 100px puts the popup's left edge 100px left of the icon's.
        popupWindow.showAsDropDown(view, -getResources().getDimensionPixelOffset(R.dimen.GoodsActivity_top_pop_marginX), -getResources().getDimensionPixelOffset(R.dimen.GoodsActivity_top_pop_marginY));
    }


}
