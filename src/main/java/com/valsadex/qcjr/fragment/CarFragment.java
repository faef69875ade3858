/*
 * Shows the shopping cart: loadData fetches the cart list when a token is stored and switches
 * emptyPage between content, not-logged-in and no-network states, while shopList is the list shown
 * through ShopCartAdapter. syncCartCount sends every item's count to the server when the fragment
 * pauses or is hidden, and submitOrder collects only selected items and asks for confirmation
 * before handing them to CartSubmitCallback. initViews and loadData use the views createView
 * assigns, so createView must run first; receivers added in initViews are kept in receivers and
 * unregistered in onDestroyView.
 */
package com.valsadex.qcjr.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.adapter.CartUpdateListener;
import com.valsadex.qcjr.adapter.ShopCartAdapter;
import com.valsadex.qcjr.base.BaseFragment;
import com.valsadex.qcjr.model.CarListBean;
import com.valsadex.qcjr.model.GoodsItemBean;
import com.valsadex.qcjr.model.GoodsItemForSubmit;
import com.valsadex.qcjr.model.SubmitCartOrderBean;
import com.valsadex.qcjr.model.UpdateCarCount;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.SpUtils;
import com.valsadex.qcjr.view.Common_Other_Page;

import java.util.ArrayList;

/**
 * 购物车的Fragment
 * <p/>
 * 刷新数据的时候,要判断是否已经登录
 */
public class CarFragment extends BaseFragment {

    /**
     * Passed to ShopCartAdapter in initViews; clearCart empties this same instance instead of
     * replacing it.
     */
    ArrayList<CarListBean.shopDis> shopList = new ArrayList<>();


    public CarFragment() {
        setNeedInitLoad(true);
    }
    ShopCartAdapter cartAdapter;

    Common_Other_Page emptyPage;
    View contentView;

    /**
     * 列表视图
     */
    private ListView cartListView;

    // 全选按钮CheckBox
    CheckBox selectAllBox;
    // 总价格
    TextView totalMoneyView;
    // 结算按钮
    Button submitButton;
    // 标题栏
    private View actionBarView;


    private CartUpdateListener itemCallback = new CartCallbackAdapter(this);
    // 注册的广播接收者,视图销毁时注销
    private final ArrayList<BroadcastReceiver> receivers = new ArrayList<>();

    /**
     * Sends goodsId, count and shoppingCartId for every goods item of every shop, selected or not;
     * nothing is sent without a stored user id, without network, or with an empty list.
     */
    private void syncCartCount() {
        // An empty stored user id means no logged-in user, so no sync request is sent.
        if (TextUtils.isEmpty(SpUtils.getInstance(getActivity()).getString(SpUtils.ID))) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(getActivity(), "网络连接异常,请检查", Toast.LENGTH_SHORT).show();
            return;
        }
        if (shopList != null && shopList.size() > 0) {
            UpdateCarCount count = new UpdateCarCount();
            for (int i = 0; i < shopList.size(); i++) {
                for (int g = 0; g < shopList.get(i).goodsList.size(); g++) {
                    GoodsItemBean goodsItemBean = new GoodsItemBean();
                    goodsItemBean.goodsId = shopList.get(i).goodsList.get(g).goodsId;
                    goodsItemBean.count = shopList.get(i).goodsList.get(g).goodsCount;
                    goodsItemBean.shoppingCartId = shopList.get(i).goodsList.get(g).shoppingCartId;
                    count.items.add(goodsItemBean);
                }
            }

            LogUtils.log("CarFragment", "  更新购物车数量   " + new com.google.gson.Gson().toJson(count));
            // The request runs on the io scheduler and its result is delivered on the main thread
            // to CarCountUpdateCallback.
            RetrofitManager.getInstance().updateCarCount(count).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(
                    rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CarCountUpdateCallback(this));
        }
    }



    /**
     * Unlike syncCartCount, only items marked isGoodSelect are sent, each with its selected scale
     * id; the login check uses the stored user id, not the token that loadData checks.
     */
    final void submitOrder() {
        if (TextUtils.isEmpty(SpUtils.getInstance(getActivity()).getString(SpUtils.ID))) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(getActivity(), "网络连接异常,请检查", Toast.LENGTH_SHORT).show();
            return;
        }

        if (shopList != null && shopList.size() > 0) {
            SubmitCartOrderBean bean = new SubmitCartOrderBean();
            for (int i = 0; i < shopList.size(); i++) {

                for (int g = 0; g < shopList.get(i).goodsList.size(); g++) {
                    if (!shopList.get(i).goodsList.get(g).isGoodSelect) {
                        continue;
                    }
                    GoodsItemForSubmit submit = new GoodsItemForSubmit();
                    submit.goodsId = shopList.get(i).goodsList.get(g).goodsId;
                    submit.buyNum = shopList.get(i).goodsList.get(g).goodsCount;
                    submit.shoppingCartId = shopList.get(i).goodsList.get(g).shoppingCartId;
                    submit.scaleId = shopList.get(i).goodsList.get(g).selectScaleId;
                    bean.items.add(submit);
                }
            }
            // With items in the cart but none selected a toast asks the user to choose; with an
            // empty cart the method returns without any message.
            if (bean.items.size() == 0) {
                Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog shows the number of selected items, so three selected goods read as 3,
            // and CartSubmitCallback receives the built bean.
            showCustomDialog("确定购买" + bean.items.size() + "件商品吗?" , "", "确定", "取消", new
                    CartSubmitCallback(this, bean));
        }
    }


    // 删除商品后重新取购物车数据
    final void clearCart() {
        // The list is emptied and select-all unchecked before reloading, so nothing from the
        // previous load remains while the new list is fetched.
        shopList.clear();
        selectAllBox.setChecked(false);
        loadData();
    }

    /**
     * Every receiver is added to receivers so onDestroyView can unregister it; this one listens
     * for the login action.
     */
    private void registerLoginReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.valsadex.qcjr.login");
        CarRefreshReceiver rec = new CarRefreshReceiver(this);
        receivers.add(rec);
        getActivity().registerReceiver(rec, intentFilter);
    }


    @Override
    public void initViews() {
        cartAdapter = new ShopCartAdapter(getActivity(), shopList, itemCallback);
        cartListView.setAdapter(cartAdapter);
        // Each call registers new receivers with the activity; onDestroyView unregisters them.
        registerLoginReceiver();
        registerUnLoginReceiver();
        submitButton.setOnClickListener(new SubmitOrderClickListener(this));
        selectAllBox.setOnClickListener(new ShopSelectAllListener(this));
        registerUpdateCarReceiver();

    }

    @Override
    public void loadData() {
        // Being logged in is judged here by the stored token: without one the content is hidden
        // and the not-logged-in page shown.
        if (TextUtils.isEmpty(SpUtils.getInstance(getActivity()).getString(SpUtils.TOKEN))) {
            contentView.setVisibility(View.INVISIBLE);

            emptyPage.showNoLogin();
            return;
        }
        emptyPage.hideAll();
        contentView.setVisibility(View.GONE);
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(getActivity(), "网络连接异常,请检查", Toast.LENGTH_SHORT).show();
            emptyPage.showNoNet();
            contentView.setVisibility(View.INVISIBLE);
            return;
        }
        emptyPage.hideAll();
        // Content stays invisible until the response arrives; CarListEmptyCallback runs in
        // doOnNext on the main thread before CarListCallback receives the same emission.
        contentView.setVisibility(View.INVISIBLE);
        RetrofitManager.getInstance().getCarList().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers
                .mainThread()).doOnNext(new CarListEmptyCallback(this)).subscribe(new CarListCallback(this));
    }


    @Override
    public View createView() {
        // Assigns every view field used by initViews and loadData; the empty-cart text and icon
        // are set here and all state pages start hidden.
        View rootView = View.inflate(getActivity(), R.layout.fragment_car, null);
        emptyPage = (Common_Other_Page) rootView.findViewById(R.id.view_other_root);
        emptyPage.setNoDataContent("您的购物车空空的\n赶紧去逛逛吧~",
                R.drawable.icon_cart_nodata);
        emptyPage.hideAll();
        // Taps on the state page go to CarLoginNavigator.
        emptyPage.setOnClickListener(new CarLoginNavigator(this));
        contentView = rootView.findViewById(R.id.ll_content);

        actionBarView = rootView.findViewById(R.id.layout_actionbar);
        TextView title = (TextView) actionBarView.findViewById(R.id.actionbar_title);
        title.setText("购物车");
        actionBarView.findViewById(R.id.ib_right).setVisibility(View.INVISIBLE);
        actionBarView.findViewById(R.id.imgBtn_back).setVisibility(View.INVISIBLE);
        cartListView = (ListView) rootView.findViewById(R.id.lv_content);
        selectAllBox = (CheckBox) rootView.findViewById(R.id.cb_allSelect);
        totalMoneyView = (TextView) rootView.findViewById(R.id.tv_totalMoney);
        submitButton = (Button) rootView.findViewById(R.id.btn_submit);
        return rootView;
    }


    /**
     * Listens for the cart-update action; the receiver is tracked in receivers like the others.
     */
    public void registerUpdateCarReceiver(){
        IntentFilter intentFilter = new IntentFilter("com.valsadex.qcjr.updateCar");
        CarResetReceiver rec = new CarResetReceiver(this);
        receivers.add(rec);
        getActivity().registerReceiver(rec,intentFilter);
    }

    public void registerUnLoginReceiver(){
        IntentFilter intentFilter = new IntentFilter("com.valsadex.qcjr.unLogin");
        CarClearReceiver rec = new CarClearReceiver(this);
        receivers.add(rec);
        getActivity().registerReceiver(rec,intentFilter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.log("CarFragment","购物车 onHiddenChanged "+hidden);
        if(hidden){
            // Cart counts are pushed to the server whenever the fragment is hidden or pauses, so
            // local edits are saved.
            syncCartCount();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        LogUtils.log("CarFragment","购物车 onpause ");
        syncCartCount();
        super.onPause();
    }
    @Override
    public void onDestroyView() {
        // Each stored receiver is unregistered and the list cleared, so a later initViews starts
        // fresh and no receiver is unregistered twice, which the platform rejects with an
        // exception.
        for (BroadcastReceiver rec : receivers) {
            getActivity().unregisterReceiver(rec);
        }
        receivers.clear();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        LogUtils.log("CarFragment","购物车 onResume ");
        super.onResume();
    }
}
