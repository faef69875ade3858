/*
 * Shows one order's details and offers checkGetMoney and dealOrder to confirm payment receipt or
 * act on the order. initListeners binds the views and reads three extras: "BuyThing" picks buy or
 * sell mode, "orderItem" carries the list row, and "orderId" is read by initViews to fetch the
 * full detail. initData fills the reward texts from the list row, while the detail request's
 * results pass through OrderDetailContentAction and then OrderDetailSubscriber. Both order actions
 * first check for a closed account and then for a network connection. The title-bar button opens
 * the order-state screen only when statusIndex is not -1.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.model.CheckGetMoneyInputBean;
import com.valsadex.qcjr.model.DealOrderInputBean;
import com.valsadex.qcjr.model.OrderListForBuyerBean;
import com.valsadex.qcjr.model.OrderNumberBean;
import com.valsadex.qcjr.model.ShopsOrderListBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.MoneyFormatUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.SpUtils;
import com.valsadex.qcjr.view.NoScrollListview;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单详情页
 */

public class OrderDetailActivity extends BaseActivity
{

    TextView orderId;

    TextView tvSubmitTime;

    TextView tvOrderState;

    TextView tvShopsName;

    TextView tvTotalMoney;

    // 已奖励金额
    private TextView tvAlreadyScaledMoney;

    // 奖励比例
    private TextView tvPointsPercent;

    // 奖励金额
    private TextView tvScaledMoney;

    // 改订单按钮
    Button changeOrderButton;

    //商品列表
    NoScrollListview       goodsListView;
    View                   loadingView;
    View          contentView;
    RelativeLayout submitLayout;
    // 接收intent传递过来的参数
    private Object orderItem;


    /**
     * Labels are indexed by status code, and index 0 is empty, so codes 1 to 5 map to the five
     * labels; for example, 3 gives "待结算".
     */
    String[] statusNames = new String[]{"", "待确认收款", "待回款", "待结算", "已奖励", "已取消"};

    // 订单状态，为-1时点击订单状态不跳转
    int statusIndex = -1;

    // 点进订单详情时候传递的参数,true表示买入，false表示卖出
    boolean buyThing = true;

    /**
     * 确认收款
     */
    void checkGetMoney(String orderId)
    {
        // The closed-account check comes first, so a closed account gets that toast even when
        // offline; only a stored IS_VALID of exactly 0 blocks the call.
        if (SpUtils.getInstance(this).getInt(SpUtils.IS_VALID) == 0)
        {
            Toast.makeText(this, "帐号已关停，禁止修改", Toast.LENGTH_SHORT).show();
        }
        else if (!NetworkUtils.isNetworkAvailable())
        {
            Toast.makeText(this, "网络连接异常，请检查", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // 入参
            CheckGetMoneyInputBean requestBean = new CheckGetMoneyInputBean();
            // Only the order id is sent, and the result reaches ConfirmReceiptSubscriber on the
            // main thread.
            requestBean.orderId = orderId;

            RetrofitManager.getInstance()
                    .checkGetMoney(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConfirmReceiptSubscriber(this));
        }
    }

    /**
     * 按类型处理订单
     */
    final void dealOrder(String orderId, int type)
    {

        // The guards run in the same order as in checkGetMoney: closed account first, then
        // network.
        if (SpUtils.getInstance(this).getInt(SpUtils.IS_VALID) == 0)
        {
            Toast.makeText(this, "帐号已关停，禁止修改", Toast.LENGTH_SHORT).show();
        }
        else if (!NetworkUtils.isNetworkAvailable())
        {
            Toast.makeText(this, "网络连接异常，请检查", Toast.LENGTH_SHORT).show();

        }
        else
        {
            // 提交服务器处理订单
            // 入参
            DealOrderInputBean requestBean = new DealOrderInputBean();
            requestBean.orderId = orderId;
            // type is sent as given, with no range check here.
            requestBean.type = type;

            LogUtils.log("OrderDetailActivity", new com.google.gson.Gson().toJson(requestBean));

            // Every type goes to the same CancelOrderSubscriber.
            RetrofitManager.getInstance()
                    .dealOrder(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CancelOrderSubscriber(this));
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initListeners()
    {
        // 设置标题
        setActionBarTitle(getTitle().toString());

        // 设置右侧按钮文字
        setRightText("订单状态");

        // 初始化布局
        loadingView = findViewById(R.id.common_loadingjpage);
        contentView = findViewById(R.id.ll_content);

        orderId = (TextView) findViewById(R.id.tv_order_id);

        tvSubmitTime = (TextView) findViewById(R.id.tv_order_submit_time);

        tvOrderState = (TextView) findViewById(R.id.tv_order_state);

        tvShopsName = (TextView) findViewById(R.id.tv_shopsName);

        changeOrderButton = (Button) findViewById(R.id.btn_changeOrder);

        goodsListView = (NoScrollListview) findViewById(R.id.lv_goodsitem);

        tvTotalMoney = (TextView) findViewById(R.id.tv_totalMoney);


        submitLayout = (RelativeLayout) findViewById(R.id.rl_submit_content);

        // 获取从订单列表页面传递过来的参数，true表示从买入界面，false表示从卖出界面
        buyThing = getIntent().getBooleanExtra("BuyThing", true);

        // 获取从列表页面传递过来的值
        orderItem = getIntent().getSerializableExtra("orderItem");

        // 已奖励金额
        tvAlreadyScaledMoney = (TextView) findViewById(R.id.tv_alreadyScaledMoney);
        // 奖励比例
        tvPointsPercent = (TextView) findViewById(R.id.tv_pointsPercent);
        // 奖励金额
        tvScaledMoney = (TextView) findViewById(R.id.tv_scaledMoney);
    }

    @Override
    protected void initViews()
    {


        // Offline, only a toast is shown; no detail request is made and nothing here retries it.
        if (!NetworkUtils.isNetworkAvailable())
        {
            Toast.makeText(this, "网络连接异常，请检查", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // 请求参数
            OrderNumberBean requestBean = new OrderNumberBean();
            // The detail is fetched by the separate "orderId" extra, not from orderItem.
            requestBean.orderId = getIntent().getStringExtra("orderId");

            LogUtils.log("OrderDetailActivity", "OrderDetailActivity 入参" + new Gson().toJson(requestBean));

            // OrderDetailContentAction runs on each result before OrderDetailSubscriber, which
            // also gets the request bean.
            RetrofitManager.getInstance()
                    .getOrderDetail(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                    // 显示包含内容的界面
                    .doOnNext(new OrderDetailContentAction(this))
                    .subscribe(new OrderDetailSubscriber(this, requestBean));
        }
    }


    @Override
    protected void initData()
    {
        // 卖出物品订单详情界面显示的内容
        if (!buyThing)
        {
            // In sell mode, the already-rewarded text is hidden but keeps its space.
            tvAlreadyScaledMoney.setVisibility(View.INVISIBLE);
            tvPointsPercent.setVisibility(View.VISIBLE);
            tvScaledMoney.setVisibility(View.VISIBLE);
            // If the row is missing or of the buy type, the two visible texts are left unset.
            if (orderItem != null && orderItem instanceof ShopsOrderListBean.ShopsOrderClient)
            {
                ShopsOrderListBean.ShopsOrderClient shopsOrder = (ShopsOrderListBean.ShopsOrderClient) orderItem;

                // 奖励金额
                tvScaledMoney.setText("奖励金额：¥" + MoneyFormatUtils.format(shopsOrder.scaledMoney));
                // 奖励比例
                tvPointsPercent.setText("奖励比例：" + new Double(shopsOrder.pointsPercent * 100).intValue() + "%");
            }
        }
        // 买入物品订单详情界面显示的内容
        else
        {
            tvAlreadyScaledMoney.setVisibility(View.VISIBLE);
            tvPointsPercent.setVisibility(View.VISIBLE);
            tvScaledMoney.setVisibility(View.VISIBLE);
            // In buy mode, all three reward texts are filled, but only from a ShopsAndGoods row.
            if (orderItem != null && orderItem instanceof OrderListForBuyerBean.ShopsAndGoods)
            {

                OrderListForBuyerBean.ShopsAndGoods shopsAndGoods = (OrderListForBuyerBean.ShopsAndGoods) orderItem;

                // 奖励金额
                tvScaledMoney.setText("奖励金额：¥" + MoneyFormatUtils.format(shopsAndGoods.scaledMoney));
                // 奖励比例
                tvPointsPercent.setText("奖励比例：" + new Double(shopsAndGoods.pointsPercent * 100).intValue() + "%");
                // 已奖励金额
                tvAlreadyScaledMoney.setText("已奖励金额：¥" + MoneyFormatUtils.format(shopsAndGoods.alreadyScaledMoney));
            }
        }
    }


    // 拦截标题栏右侧的点击，跳转到订单状态界面
    @Override
    public void onRightButtonClick(View v)
    {
        // Nothing happens while statusIndex holds its initial -1; any other value is passed to
        // OrderStateActivity under "orderStatus".
        if (statusIndex != -1)
        {
            Intent intent = new Intent(this, OrderStateActivity.class);
            intent.putExtra("orderStatus", statusIndex);
            startActivity(intent);
        }
    }
}
