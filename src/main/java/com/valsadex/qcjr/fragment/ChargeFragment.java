/*
 * Shows a two-pane goods category browser. loadData calls loadFirstLevel, which asks for
 * categories with an empty parentId and hands the result to ChargeLeftCategoryCallback.
 * loadChildCategories and loadSecondLevel then ask for the children of chosen cateIds and hand the
 * results to ChargeRightCategoryCallback and ChargeGridCallback. Those callbacks receive this
 * fragment and work on its package-visible lists and adapters, so the lists are shared state
 * across requests. createView must run before any load method, because every load method touches
 * otherPage and contentLayout on the no-network path.
 */
package com.valsadex.qcjr.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jiexinrong.qrcodezxing.android.CaptureActivity;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.GroupClassifyAdapter;
import com.valsadex.qcjr.adapter.RightCategoryAdapter;
import com.valsadex.qcjr.activity.LoginActivity;
import com.valsadex.qcjr.activity.NewsCenterActivity;
import com.valsadex.qcjr.activity.SearchActivity;
import com.valsadex.qcjr.activity.StoreActivity;
import com.valsadex.qcjr.base.BaseFragment;
import com.valsadex.qcjr.model.GoodsClassifyBean;
import com.valsadex.qcjr.model.GoodsClassifyIdBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.SpUtils;
import com.valsadex.qcjr.view.Common_Other_Page;

import java.util.ArrayList;

/**
 * 消费
 **/
public class ChargeFragment extends BaseFragment implements
        View.OnClickListener {

    private View rootView;

    public ChargeFragment() {
        super();
        // Clears the base class's need-init-load flag in the constructor, before any view exists.
        setNeedInitLoad(false);
    }

    private ListView groupList;
    ListView childList;
    /**
     * 左边列表的适配器
     **/
    GroupClassifyAdapter groupAdapter;
    /**
     * 右边一级列表适配器
     **/
    RightCategoryAdapter childAdapter;
    LinearLayout contentLayout;// 内容布局
    Common_Other_Page otherPage;

    private TextView chargeText;

    private ImageButton searchButton;// 放大镜

    private TextView newsNumText;// 消息数目

    private ImageView newsIcon;

    private ImageView qrCodeIcon;// 二维码

    /**
     * 请求接口左边列表 返回的数据
     **/
    ArrayList<GoodsClassifyBean.GoodsClassify> groups = new ArrayList<GoodsClassifyBean.GoodsClassify>();
    /**
     * 一级分类集合
     **/
    ArrayList<GoodsClassifyBean.GoodsClassify> rootCategories = new ArrayList<>();
    /**
     * 里层装左边一级列表分类分类 外层装的是左边 内容 二三四类推
     **/
    ArrayList<ArrayList<GoodsClassifyBean.GoodsClassify>> categoryTree = new ArrayList<>();
    /**
     * This field and selectedChild are package-visible so the callback and listener classes, which
     * hold this fragment, can read and update them.
     */
    int selectedIndex;// 顶部popwindow划的位置
    /**
     * Starts at 0 and is handed to GroupClassifyAdapter when createView builds it.
     */
    private int selectedGroup = 0;// 左列表选中的位置
    int selectedChild = 0;// 右列表选中的位置

    /**
     * 传入id得到服饰等商品分类
     **/
    private GoodsClassifyIdBean classifyRequest = new GoodsClassifyIdBean();

    /**
     * 里层装右边列表二级分类 三级分类 外面是右边内容，二三四类推
     **/
    ArrayList<ArrayList<GoodsClassifyBean.GoodsClassify>> childLists = new ArrayList<>();
    /**
     * 里层装右边二级列表分类 外层装的是右边 内容 二三四类推
     **/
    ArrayList<GoodsClassifyBean.GoodsClassify> groupItems = new ArrayList<GoodsClassifyBean.GoodsClassify>();
    /**
     * 请求接口右边列表 返回的数据 二级分类
     **/
    ArrayList<GoodsClassifyBean.GoodsClassify> pendingItems = new ArrayList<GoodsClassifyBean.GoodsClassify>();
    /**
     * 消息宽度
     **/
    private int newsIconWidth;
    /**
     * 处理各种条件的回调
     **/
    Handler handler = new ChargeHandler(this);

    @Override
    public void initViews() {

    }

    /**
     * 查询左子列表接口第一次联网
     **/
    final void loadFirstLevel() {
        // 联网数据请求
        if (!NetworkUtils.isNetworkAvailable()) {
            // Without a network no request is sent; the status page shows the no-network state and
            // the content is hidden but keeps its space.
            otherPage.showNoNet();
            contentLayout.setVisibility(View.INVISIBLE);
        } else {
            LogUtils.log("ChargeFragment", "第一次联网 :");
            // Both nested lists are emptied before the new top-level request, so the callbacks
            // rebuild them from scratch instead of appending to old data.
            categoryTree.clear();
            childLists.clear();
            classifyRequest.parentId = "";
            // The request runs on the io scheduler and its result comes back on the main thread.
            // Because observeOn comes before doOnNext, ChargeEmptyCallback also runs on the main
            // thread, before the subscriber sees the same item.
            RetrofitManager.getInstance().getGoodsClassify(classifyRequest)
                    .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnNext(new ChargeEmptyCallback(this))
                    .subscribe(new ChargeLeftCategoryCallback(this));
        }
    }

    /**
     * 获取第二次数据接口联网
     **/
    void loadChildCategories(int groupPosition) {
        // 联网数据
        if (!NetworkUtils.isNetworkAvailable()) {
            otherPage.showNoNet();
            contentLayout.setVisibility(View.INVISIBLE);
        } else {
            LogUtils.log("ChargeFragment", "第2次联网 :");
            // groupPosition must be a valid index into groupItems, or get throws
            // IndexOutOfBoundsException. Writing parentId here also changes the shared request
            // that loadFirstLevel resets.
            classifyRequest.parentId = groupItems.get(groupPosition).cateId;
            RetrofitManager.getInstance().getGoodsClassify(classifyRequest)
                    .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ChargeRightCategoryCallback(this));
        }
    }

    /**
     * 第3次联网，按 pendingItems 逐个请求子分类
     **/
    final void loadSecondLevel() {
        // 联网数据
        if (!NetworkUtils.isNetworkAvailable()) {
            otherPage.showNoNet();
            contentLayout.setVisibility(View.INVISIBLE);
        } else {
            LogUtils.log("ChargeFragment", "第3次联网 :");
            LogUtils.log("ChargeFragment", "大小---》" + pendingItems.size() + "    "
                    + rootCategories.size());
            // categoryTree is cleared once, and then one independent request is fired per pending
            // item. With 3 items, 3 requests run in parallel on the io scheduler, and
            // ChargeGridCallback may receive them in any order. If pendingItems is empty, nothing
            // is sent and categoryTree stays empty.
            categoryTree.clear();
            for (int i = 0; i < pendingItems.size(); i++) {
                // A fresh request object per iteration keeps each parallel call's parentId
                // separate. The log line that follows prints the shared classifyRequest's
                // parentId, not the one being sent.
                GoodsClassifyIdBean goodsClassifyid = new GoodsClassifyIdBean();
                goodsClassifyid.parentId = pendingItems.get(i).cateId;
                LogUtils.log("ChargeFragment", "联网顺序：" + classifyRequest.parentId
                        + "第" + i + "次");
                RetrofitManager.getInstance().getGoodsClassify(goodsClassifyid)
                        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ChargeGridCallback(this));

            }
        }
    }

    @Override
    public void loadData() {
        // All loading starts from the top-level category request; the child requests follow from
        // the callbacks and the item click listener.
        loadFirstLevel();
    }

    @Override
    public View createView() {
        // The layout is inflated without a parent, and every view lookup below depends on its ids.
        rootView = View.inflate(getActivity(), R.layout.fragnent_charge, null);
        otherPage = (Common_Other_Page) rootView
                .findViewById(R.id.view_other_root);
        // The loading state shows until a callback changes it. Tapping the status page runs
        // ChargeRefreshCallback, and the empty-data text and icon are set ahead of time.
        otherPage.showLoading();
        otherPage.setNoDataContent("暂无分类数据", R.drawable.icon_news_nodata);
        otherPage.setOnClickListener(new ChargeRefreshCallback(this));
        groupList = (ListView) rootView.findViewById(R.id.lv_group);
        // 左侧列表拉到最底部条目过低 添加ViewStub 撑下
        groupList.addFooterView(new ViewStub(getActivity()));
        childList = (ListView) rootView.findViewById(R.id.lv_child);
        chargeText = (TextView) rootView.findViewById(R.id.fragment_charge_tv);
        chargeText.setOnClickListener(this);
        searchButton = (ImageButton) rootView
                .findViewById(R.id.fragment_charge_searchIb);
        searchButton.setOnClickListener(this);
        newsIcon = (ImageView) rootView.findViewById(R.id.fragment_charge_news);
        // Measuring with unspecified specs gives the icon's natural width now; getWidth would
        // still be 0 because no layout pass has run.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        newsIcon.measure(widthSpec, heightSpec);
        newsIconWidth = newsIcon.getMeasuredWidth();
        LogUtils.log("ChargeFragment", "消息的宽度：" + newsIcon.getMeasuredWidth());

        newsIcon.setOnClickListener(this);
        newsNumText = (TextView) rootView
                .findViewById(R.id.fragment_charge_news_num);
        // The message count stays hidden until something else makes it visible.
        newsNumText.setVisibility(View.INVISIBLE);
        qrCodeIcon = (ImageView) rootView
                .findViewById(R.id.fragment_charge_QRcode);
        qrCodeIcon.setOnClickListener(this);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.ll_content);
        // The adapter is built over the groups field, which is still empty here, along with the
        // starting selection 0.
        groupAdapter = new GroupClassifyAdapter(groups, getActivity(),
                selectedGroup);
        groupList.setAdapter(groupAdapter);
        groupList.setOnItemClickListener(new ChargeItemClickListener(this));
        return rootView;
    }

    /**
     * 跳转
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode 0 matches the scanner launch in onClick. resultCode is not checked, so any
        // returned intent that has data is handled.
        if (requestCode == 0 && data != null) {
            // 可以后得到扫描结果
            String content = data.getStringExtra("codedContent");

            String resultExtra = data.getStringExtra("result");
            // The "codedContent" extra is preferred, and "result" is the fallback. Either value,
            // possibly null, is passed to StoreActivity under the same key.
            if (content != null) {
                LogUtils.log("ChargeFragment", "content:" + content);
                Intent intent = new Intent(getActivity(), StoreActivity.class);
                intent.putExtra("sweep_storeListShopId", content);
                startActivity(intent);
            } else {
                LogUtils.log("ChargeFragment", "content2:" + resultExtra);
                Intent intent = new Intent(getActivity(), StoreActivity.class);
                intent.putExtra("sweep_storeListShopId", resultExtra);
                startActivity(intent);
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_charge_searchIb:// 放大镜
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.fragment_charge_news:// 消息
                String token = SpUtils.getInstance(getActivity()).getString(SpUtils.TOKEN);
                // A missing or empty stored token counts as logged out, so the user gets a toast
                // and is sent to LoginActivity instead of the message center.
                if (token != null && token.length() > 0) {
                    startActivity(new Intent(getActivity(),
                            NewsCenterActivity.class));
                } else {
                    Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.fragment_charge_QRcode:// 二维码
                // Request code 0 ties the scan result back to the check in onActivityResult.
                startActivityForResult(
                        new Intent(getActivity(), CaptureActivity.class), 0);
                break;
            case R.id.fragment_charge_tv:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            default:
                break;
        }

    }

}
