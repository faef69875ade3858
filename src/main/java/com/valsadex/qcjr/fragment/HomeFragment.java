/*
 * Drives the home screen: a pull-to-refresh shop list with a header holding an image carousel and
 * a category pager, plus a city picker popup, a search box and a map shortcut. createView builds
 * the views and immediately starts two background requests, one for top-level categories and one
 * for merchant cities. initViews starts location updates and, unless the last action was a
 * load-more, defers to the base class. onRefresh reloads page 0 of shops, and onLoadMore asks for
 * the next page. Results come back on the main thread to callback classes that hold this fragment
 * and fill its package-visible lists.
 */
package com.valsadex.qcjr.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.activity.HowToGoActivity;
import com.valsadex.qcjr.adapter.NearbyShopAdapter;
import com.valsadex.qcjr.base.BasePullToRefreshFragment;
import com.valsadex.qcjr.floatlayout.FlowLayout;
import com.valsadex.qcjr.model.GoodsClassifyBean;
import com.valsadex.qcjr.model.GoodsClassifyIdBean;
import com.valsadex.qcjr.model.HotShopAndGoodsBean;
import com.valsadex.qcjr.model.HotShopAndGoodsResultBean;
import com.valsadex.qcjr.model.MerchantCitiesResultBean;
import com.valsadex.qcjr.model.StoreDetaillBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.pulltorefreshAllView.PullableListView;
import com.valsadex.qcjr.rollviewpage.LoopPagerAdapter;
import com.valsadex.qcjr.rollviewpage.RollPagerView;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.view.Common_Other_Page;
import com.valsadex.qcjr.view.HomeFragmentSecondViewPage;

import java.util.ArrayList;

/**
 * 首页Fragment控制类
 */
public class HomeFragment extends BasePullToRefreshFragment implements
        View.OnClickListener {

    private View rootView;
    TextView cityText;// 左上城市
    PopupWindow cityPopup;// 选择城市的弹框
    /**
     * 店铺列表
     **/
    PullableListView contentList;
    /**
     * A single listener instance is created with the fragment and registered on every
     * LocationClient that startLocation makes, and unregistered from it again.
     */
    private HomeLocationListener locationListener = new HomeLocationListener(
            this);
    NearbyShopAdapter shopAdapter;// 店铺适配器
    /**
     * Package-visible so the shop callbacks can fill it; the list adapter shows these items.
     */
    ArrayList<HotShopAndGoodsResultBean.ShopInfo> shopList = new ArrayList<HotShopAndGoodsResultBean.ShopInfo>();// 店铺集合
    private LocationClient locationClient;
    Common_Other_Page otherPage;// 页面状态
    LinearLayout contentLayout;// 内容
    private LinearLayout cityDownLayout;// 城市描述界面
    /**
     * 放置城市名字
     **/
    private ArrayList<String> cityNames = new ArrayList<>();
    private FlowLayout cityFlowLayout;// 流复式布局
    private TextView popLine;
    /**
     * Shared paging state for both shop requests. loadShops resets page to 0, and onLoadMore adds
     * 1 before each call. cityId is left as set elsewhere, except that loadShops nulls it when the
     * city label reads "全部".
     */
    HotShopAndGoodsBean shopRequest = new HotShopAndGoodsBean(); // 店铺与商品集合
    private ImageView mapIcon;// 地图

    private RollPagerView rollPager;// 滚动的图片

    /**
     * onClick reads this list to build one TextView per city in the popup. An empty list takes the
     * reload-and-toast path.
     */
    ArrayList<MerchantCitiesResultBean.cityInfo> cities = new ArrayList<MerchantCitiesResultBean.cityInfo>();// 城市列表对象

    private int screenHeight = 0;// 屏幕高度
    /**
     * Set in createView as screenHeight / 3; for example, 1920 gives 640.
     */
    private int thirdScreenHeight = 0;// 1/3高度
    /**
     * 顶部第二个viewpager所有数据集合
     **/
    ArrayList<GoodsClassifyBean.GoodsClassify> categories = new ArrayList<GoodsClassifyBean.GoodsClassify>();
    /**
     * 顶部第二个viewpafer 根据传入的分类id 以及最大页 当前页
     **/
    private GoodsClassifyIdBean classifyRequest = new GoodsClassifyIdBean();

    /**
     * 顶部搜索框
     **/
    EditText searchEdit;
    private View headerView;// 顶部商品和店铺的选择
    HomeFragmentSecondViewPage secondViewPager;
    LinearLayout mainLayout;

    /**
     * Starts as null and is passed to HowToGoActivity as is, so that activity can receive a null
     * extra.
     */
    private StoreDetaillBean selectedStore = null;// 选中的店铺实体
    /**
     * 导航按钮集合
     **/
    ArrayList<ImageView> dotViews = new ArrayList<>();
    /**
     * 装第二个viewpager内容
     **/
    ArrayList<ArrayList<GoodsClassifyBean.GoodsClassify>> subCategories = new ArrayList<ArrayList<GoodsClassifyBean.GoodsClassify>>();
    /**
     * 装第二个viewpager子GridView集合
     **/
    ArrayList<GridView> gridViews = new ArrayList<GridView>();
    /**
     * 用户地理位置
     **/
    LatLng location = null;
    /**
     * Set to true by onLoadMore before its network check, and reset by loadShops. initViews reads
     * it to choose between finishing a failed load-more and a normal base-class load.
     */
    private boolean isLoadMore = false;
    private View homeRootLayout;

    public HomeFragment() {
        super();
        setNeedInitLoad(false);
    }

    /**
     * 加载左上城市查询接口
     **/
    final void loadCities() {
        if (!NetworkUtils.isNetworkAvailable()) {
            // Without a network only the status page and content visibility change. Unlike the
            // other two loaders, this path does not call refreshFailed.
            otherPage.showNoNet();
            contentLayout.setVisibility(View.INVISIBLE);
        } else {

            RetrofitManager.getInstance().getMerchantCities()
                    .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HotCitiesSubscriber(this));
        }

    }

    /**
     * 第一次查询分类，顶部viewpager和分类使用
     **/
    final void loadCategories() {
        // 联网数据请求
        if (!NetworkUtils.isNetworkAvailable()) {
            otherPage.showNoNet();
            contentLayout.setVisibility(View.INVISIBLE);
            // Ends the pull-to-refresh as failed, so the list does not stay in its refreshing
            // state.
            refreshFailed();
        } else {
            LogUtils.log("HomeFragment", "获取中间的分类信息:");
            classifyRequest.parentId = "";
            // Because observeOn precedes doOnNext, GoodsClassifyDoneAction runs on the main thread
            // before HomeGoodsClassifySubscriber gets the same result.
            RetrofitManager.getInstance().getGoodsClassify(classifyRequest)
                    .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(new GoodsClassifyDoneAction(this))
                    .subscribe(new HomeGoodsClassifySubscriber(this));
        }

    }

    /**
     * 获取主页面List列表
     **/
    final void loadShops() {
        isLoadMore = false;
        // 联网数据请求
        if (!NetworkUtils.isNetworkAvailable()) {
            otherPage.showNoNet();
            contentLayout.setVisibility(View.INVISIBLE);
            refreshFailed();
        } else {
            if (cityText.getText().toString().equals("全部")) {
                // Only the exact label "全部" clears the city filter; any other label keeps the
                // cityId already in the request.
                shopRequest.cityId = null;
            }
            // A refresh always asks for the first page, 0, with 10 items, so a following load-more
            // asks for page 1.
            shopRequest.page = 0;
            shopRequest.pageCount = 10;
            shopRequest.sortType = 1;
            shopRequest.searchType = 1;
            LogUtils.log("HomeFragment", "下拉入参："
                    + new com.google.gson.Gson().toJson(shopRequest));
            RetrofitManager.getInstance().getHotShopAndGoods(shopRequest)
                    .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(new HotShopDoneAction(this))
                    .subscribe(new HotShopSubscriber(this));
        }

    }

    /**
     * 状态栏高度
     **/
    private int statusBarHeight = -1;

    /**
     * 读取状态栏高度的方法
     **/
    private void readStatusBarHeight() {
        // getIdentifier returns 0 when the resource does not exist, which is why only a positive
        // id is used.
        int id = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (id > 0) {
            statusBarHeight = getResources().getDimensionPixelOffset(id);
        }
        LogUtils.log("HomeFragment", "状态栏-方法1:" + statusBarHeight);
    }

    @Override
    public void initViews() {
        // 开启定位
        startLocation();

        if (isLoadMore) {
            // After a load-more, the list is shown again and the load-more is finished as failed,
            // instead of reloading the whole page.
            otherPage.hideAll();
            contentLayout.setVisibility(View.VISIBLE);
            loadMoreFailed();
        } else {
            // 请求数据
            super.initViews();
        }

    }

    @Override
    public void loadData() {
        // Only logs; the data requests are started from createView, the refresh and load-more
        // hooks, and the click handlers.
        LogUtils.log("HomeFragment", "顺序：44444");
    }

    @Override
    public View createView() {
        // The root view comes from the base class, so every id looked up below must exist in the
        // layout it inflates.
        rootView = super.createView();
        homeRootLayout = rootView.findViewById(R.id.HomeFragment_rl);
        otherPage = (Common_Other_Page) rootView
                .findViewById(R.id.view_other_root);
        otherPage.showLoading();
        otherPage.setBackContent("您搜索的店铺不存在", R.drawable.icon_searcj_nodata);
        otherPage.setOnClickListener(new HomeRefreshCallback(this));
        // 获取整个屏幕的高度
        screenHeight = getActivity().getWindowManager().getDefaultDisplay()
                .getHeight();
        // Integer division drops the remainder; for example, a height of 1000 gives 333.
        thirdScreenHeight = screenHeight / 3;
        contentLayout = (LinearLayout) rootView
                .findViewById(R.id.homefragment_contont_view);
        cityDownLayout = (LinearLayout) rootView
                .findViewById(R.id.homefragment_down);
        cityDownLayout.setOnClickListener(this);
        cityText = (TextView) rootView.findViewById(R.id.home_city_tv);
        searchEdit = (EditText) rootView.findViewById(R.id.fragmentHome_edt);
        // The cursor starts hidden. The text watcher, click listener and editor-action listener
        // are attached right after and share this fragment.
        searchEdit.setCursorVisible(false);
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        searchEdit.setOnClickListener(new SearchFocusClickListener(this));
        searchEdit.setOnEditorActionListener(new HomeSearchEditorActionListener(this));

        // Called after otherPage and contentLayout are assigned, because its no-network branch
        // uses both. Its result is delivered through the main thread's queue, after createView has
        // finished.
        loadCategories();

        mapIcon = (ImageView) rootView.findViewById(R.id.fragmentHome_topMap_iv);
        mapIcon.setOnClickListener(this);

        contentList = (PullableListView) rootView
                .findViewById(R.id.lv_content);
        headerView = LayoutInflater.from(getActivity()).inflate(
                R.layout.homefragment_title_rollpageview, null, false);
        // The carousel and category pager live in a list header, so they scroll with the shop
        // list.
        contentList.addHeaderView(headerView);
        rollPager = (RollPagerView) headerView
                .findViewById(R.id.view_pager);
        // The carousel's inner pager and the category pager both get a reference to the shop list.
        rollPager.getViewPager().setListView(contentList);
        rollPager.setAdapter(new ImageLoopAdapter(this, rollPager));
        secondViewPager = (HomeFragmentSecondViewPage) headerView
                .findViewById(R.id.homefragment_second_viewpager);
        secondViewPager.setListView(contentList);
        mainLayout = (LinearLayout) headerView.findViewById(R.id.main_ll);
        // Read here so statusBarHeight is known before the city popup measures the space left.
        readStatusBarHeight();
        /**
         * 背景去请求
         **/
        loadCities();

        return rootView;
    }

    @Override
    protected void onRefresh() {
        // A pull-down refresh always restarts the shop list from page 0.
        loadShops();
    }

    @Override
    protected void onLoadMore() {
        // Set before the network check, so even a failed attempt is remembered for initViews.
        isLoadMore = true;
        // 联网数据
        if (!NetworkUtils.isNetworkAvailable()) {
            otherPage.showNoNet();
            contentLayout.setVisibility(View.INVISIBLE);
            loadMoreFailed();
        } else {
            LogUtils.log("HomeFragment", "获取热门店铺和商品进来啦");
            if (cityText.equals("全部城市")) {
                shopRequest.cityId = null;
            }
            // The page number goes up before the request is sent; for example, after a refresh at
            // page 0, the first load-more asks for page 1.
            shopRequest.page += 1;
            shopRequest.sortType = 1;

            shopRequest.pageCount = 10;
            shopRequest.searchType = 1;
            RetrofitManager.getInstance().getHotShopAndGoods(shopRequest)
                    .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(new HomeHotShopEmptyCallback(this))
                    .subscribe(new HomeHotShopCallback(this));
        }

    }

    /**
     * 开启定位
     */
    public void startLocation() {
        // 开始定位; a client started earlier is released before the new one starts
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        // The client is built from the current activity, so startLocation must only run while the
        // fragment is attached.
        locationClient = new LocationClient(getActivity());
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        // 设置gps打开
        option.setOpenGps(true);
        // The coordinate-type string is passed to the client as is, so location results come back
        // in that coordinate system.
        option.setCoorType("bd09ll");
        locationClient.setLocOption(option);
        locationClient.start();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.homefragment_down:// 点击第一个菜单下来框

                // loadCities only starts an async request whose result arrives later on the main
                // thread. So on this same tap, the second check still finds the list empty, shows
                // the toast and returns, and the popup can only open on a later tap.
                if (cities.isEmpty() || cities.size() == 0) {
                    loadCities();
                    if (cities.isEmpty() || cities.size() == 0) {
                        Toast.makeText(getActivity(), "暂无城市数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                cityNames.clear();

                // Index 0 holds the current city label, and the loop below compares each city name
                // against it to choose the highlighted style.
                cityNames.add(cityText.getText().toString());
                // 明确指定了宽高后发送给系统的32整形值
                int atMostWidthSpec = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.AT_MOST);
                int atMostHeightSpec = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.AT_MOST);
                // 宽高0代表不指定尺寸
                int unspecifiedWidthSpec = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int unspecifiedHeightSpec = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);

                View popupView = LayoutInflater.from(getActivity()).inflate(
                        R.layout.home_popview, null);
                cityFlowLayout = (FlowLayout) popupView
                        .findViewById(R.id.home_FlowLayout);
                popLine = (TextView) popupView.findViewById(R.id.home_pop_view_line);
                // 测量线
                popLine.measure(unspecifiedWidthSpec, unspecifiedHeightSpec);
                int lineheight = popLine.getMeasuredHeight();// 线高度
                LogUtils.log("HomeFragment", "lineheight:" + lineheight);
                // 设置TextView之间的边距
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each city label gets the divider dimension as its left and right margin, with no
                // top or bottom margin.
                params.setMargins(
                        getResources()
                                .getDimensionPixelOffset(
                                        R.dimen.HomeFragment_FlowLayout_itemTv_toTv_divider),
                        0,
                        getResources()
                                .getDimensionPixelOffset(
                                        R.dimen.HomeFragment_FlowLayout_itemTv_toTv_divider),
                        0);
                for (int i = 0; i < cities.size(); i++) {
                    TextView contentTv = new TextView(getActivity());
                    // Exactly matching the current city label selects the orange text and the
                    // selected background; every other city gets the grey style.
                    if (cities.get(i).cityName.equals(cityNames.get(0))) {
                        contentTv.setTextColor(Color.parseColor("#ff7800"));
                        contentTv
                                .setBackgroundResource(R.drawable.home_down_shape_selected);
                    } else {
                        contentTv.setTextColor(Color.parseColor("#666666"));
                        contentTv
                                .setBackgroundResource(R.drawable.home_down_shape);
                    }
                    contentTv.setText(cities.get(i).cityName);
                    /**
                     * 左边 上边 右边 下边 内边距
                     **/
                    contentTv
                            .setPadding(
                                    getResources()
                                            .getDimensionPixelOffset(
                                                    R.dimen.HomeFragment_FlowLayout_itemTv_paddingL),
                                    getResources()
                                            .getDimensionPixelOffset(
                                                    R.dimen.HomeFragment_FlowLayout_itemTv_paddingT),
                                    getResources()
                                            .getDimensionPixelOffset(
                                                    R.dimen.HomeFragment_FlowLayout_itemTv_paddingL),
                                    getResources()
                                            .getDimensionPixelOffset(
                                                    R.dimen.HomeFragment_FlowLayout_itemTv_paddingT));
                    contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    contentTv.measure(unspecifiedWidthSpec, unspecifiedHeightSpec);
                    LogUtils.log("HomeFragment", "tv:" + contentTv.getMeasuredHeight());
                    contentTv.setGravity(Gravity.CENTER_VERTICAL);
                    contentTv.setLines(1);
                    // The listener receives the TextView and its index i into cities, so a tap can
                    // be mapped back to the chosen city.
                    contentTv.setOnClickListener(new CityPickClickListener(this,
                            contentTv, i));
                    cityFlowLayout.addView(contentTv, params);
                }

                cityFlowLayout.rearrangeChildren();

                // 测量流布局
                cityFlowLayout.measure(atMostWidthSpec, atMostHeightSpec);
                int flowHeight = cityFlowLayout.getMeasuredHeight();// 流布局高度
                LogUtils.log("HomeFragment", "flowLayout高度aaaaaaaaaaa："
                        + cityFlowLayout.getMeasuredHeight());

                // Total popup content height; for example, a flow height of 300 and a line height
                // of 1 give 302.
                int summary = flowHeight + lineheight * 2;
                LogUtils.log("HomeFragment", "整个flowLayout加上上下边距的高度：" + summary);
                LogUtils.log("HomeFragment", "downLl高度：" + cityDownLayout.getHeight());

                int screenHeight = getActivity().getWindowManager()
                        .getDefaultDisplay().getHeight();
                LogUtils.log("HomeFragment", "屏幕高度：" + screenHeight);
                // Half the space below the status bar and the city bar. For example, 1920 - 60 -
                // 120 = 1740, which halves to 870: a summary of 302 uses the wrap-content popup,
                // while a summary of 900 is capped at 870.
                int remainHeight = screenHeight - statusBarHeight - cityDownLayout.getHeight();// 剩余高度
                remainHeight = remainHeight / 2;
                if (summary > remainHeight) {
                    // 如果高度不够
                    cityPopup = new PopupWindow(popupView,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            remainHeight, true);
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);// 当前View坐标
                    cityPopup.setTouchable(true);
                    ColorDrawable dw = new ColorDrawable();
                    cityPopup.setBackgroundDrawable(dw);
                    // getWidth returns -1 here, the MATCH_PARENT value, so the first term becomes
                    // 1 / 2 = 0 in integer math. The offset is half the anchor's width; for
                    // example, an anchor 200 wide gives 100.
                    int xoff = -cityPopup.getWidth() / 2 + v.getWidth() / 2;
                    // 参数2 ：x的偏移量 ，参数3：y的偏移量
                    cityPopup.showAsDropDown(v, xoff, 0);
                } else {

                    // When the content fits in the space left, the popup wraps its content instead
                    // of taking a fixed height.
                    cityPopup = new PopupWindow(popupView,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);// 当前View坐标
                    cityPopup.setTouchable(true);
                    ColorDrawable dw = new ColorDrawable();
                    cityPopup.setBackgroundDrawable(dw);
                    int xoff = -cityPopup.getWidth() / 2 + v.getWidth() / 2;
                    // 参数2 ：x的偏移量 ，参数3：y的偏移量
                    cityPopup.showAsDropDown(v, xoff, 0);
                }
                break;
            case R.id.fragmentHome_topMap_iv:
                Intent intent = new Intent(getActivity(), HowToGoActivity.class);
                /**
                 * 实体类
                 **/
                intent.putExtra("StoreDetaillBean", selectedStore);
                /**
                 * 点击地图显示附近所有的商家
                 **/
                intent.putExtra("isShowAllnearbyShops", true);
                startActivity(intent);

                break;
            default:
                break;
        }

    }

    @Override
    public void onDestroy() {
        // Relies on startLocation having run, through initViews, before the fragment is destroyed.
        // The listener is removed and the client stopped before the reference is dropped.
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        locationClient = null;
        super.onDestroy();
    }

    /**
     * A fixed carousel of three local drawables for the header RollPagerView. It keeps a reference
     * to the fragment that created it.
     */
    public static class ImageLoopAdapter extends LoopPagerAdapter {
        final HomeFragment fragment;
        int[] imageIds = {R.drawable.home_vp_pic1, R.drawable.home_vp_pic2, R.drawable.home_vp_pic3};

        public ImageLoopAdapter(HomeFragment fragment, RollPagerView viewPager) {
            super(viewPager);
            this.fragment = fragment;
        }

        @Override
        public int getRealCount() {
            // The real page count is the number of drawables, 3, and the looping base class works
            // from this count.
            return imageIds.length;
        }

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // position indexes imageIds directly, so it must be a real index from 0 to 2, not a
            // looped position.
            view.setImageResource(imageIds[position]);

            // Each page's click listener receives this adapter and the page's position, so a tap
            // can be traced to the image that was tapped.
            view.setOnClickListener(new LoginChoiceClickListener(this, position));
            return view;
        }

    }
}
