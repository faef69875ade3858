/*
 * Renders a buyer's orders grouped by shop and lets the user cancel or delete an order from its
 * row. getView fills in order details, reward figures, status and the first goods item, then sets
 * up the action button by mode. A button click goes through ConfirmCancelListener or
 * DeleteOrderClickListener to showConfirmDialog, whose confirm callback calls dealOrder. dealOrder
 * checks account validity and network, then sends the request on an IO thread. DealOrderSubscriber
 * receives the reply on the main thread, shows a toast and fires the DoneCallback.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseListAdapter;
import com.valsadex.qcjr.callback.DoneCallback;
import com.valsadex.qcjr.callback.ResultCallback;
import com.valsadex.qcjr.model.DealOrderInputBean;
import com.valsadex.qcjr.model.OrderListForBuyerBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.MoneyFormatUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.SpUtils;
import com.valsadex.qcjr.view.PhoneChangeDialog;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单列表中商家分组的adapter
 */

public class ShopGroupAdapter extends BaseListAdapter {

    /**
     * Read directly, along with context and callback, by the listener, callback and subscriber
     * classes, which look orders up by row position.
     */
    public ArrayList<OrderListForBuyerBean.ShopsAndGoods> orders = new ArrayList<>();
    Context context;

    /**
     * Indexed by orderStatus: values 1 to 5 map to display names and 0 to a blank. A status
     * outside 0 to 5 throws ArrayIndexOutOfBoundsException in getView.
     */
    private String[] statusNames = {"", "待确认收款", "待回款", "待结算", "已奖励", "已取消"};

    /**
     * In mode 0 a cancel button appears only on status 1 orders, and in mode 1 a delete button
     * appears on every row. Any other value neither shows nor hides the button area.
     */
    public int mode;
    DoneCallback callback;


    public ShopGroupAdapter(ArrayList<OrderListForBuyerBean.ShopsAndGoods> array, Context ctx, int mode, DoneCallback callback) {
        super(array);
        this.orders = array;
        this.context = ctx;
        this.mode = mode;
        this.callback = callback;
    }


    /**
     * Changes only the field; each row picks up the new mode the next time getView binds it.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }



    /**
     * @param orderId 订单id
     * @param type    0表示为取消订单  1表示删除订单
     *                注意是订单id  不是订单编号
     */
    final void dealOrder(String orderId, final int type) {

        // A stored IS_VALID of 0 blocks the change with a toast before any network check or
        // request is made.
        if (SpUtils.getInstance(context).getInt(SpUtils.IS_VALID) == 0) {
            Toast.makeText(context, "帐号已关停，禁止修改", Toast.LENGTH_SHORT).show();
            return;
        }

        // Stops with a toast when there is no connection, so no request is built.
        if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(context, "网络连接异常，请检查", Toast.LENGTH_SHORT).show();
            return;
        }

        DealOrderInputBean deleteOrderBean = new DealOrderInputBean();
        deleteOrderBean.orderId = orderId;
        deleteOrderBean.type = type;


        LogUtils.log("Adapter_OrderListActivity_lv", new Gson().toJson(deleteOrderBean));

        // The request runs on the IO scheduler and the result is delivered on the main thread,
        // which DealOrderSubscriber needs because it shows toasts and calls the DoneCallback.
        RetrofitManager.getInstance().dealOrder(deleteOrderBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DealOrderSubscriber(ShopGroupAdapter.this, type));
    }


    /**
     * Builds and shows a PhoneChangeDialog with the message, button labels and context. The given
     * callback is what its confirm action drives.
     */
    protected void showConfirmDialog(String title, String titleText, String confirm, String cancel, ResultCallback callback) {

        PhoneChangeDialog dialog = new PhoneChangeDialog(title, cancel, confirm, callback, context);
        dialog.show();
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ShopGroupViewHolder holder = null;

        // A new row finds all its views once and stores them in a ShopGroupViewHolder on the tag;
        // a recycled row reuses that holder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.activity_orderlist_shopgroup, null);
            holder = new ShopGroupViewHolder(this);

            holder.orderIdView = (TextView) convertView.findViewById(R.id.tv_order_id);
            holder.submitTimeView = (TextView) convertView.findViewById(R.id.tv_order_submit_time);

            holder.alreadyScaledMoneyView = (TextView) convertView.findViewById(R.id.tv_alreadyScaledMoney);
            holder.pointsPercentView = (TextView) convertView.findViewById(R.id.tv_pointsPercent);
            holder.scaledMoneyView = (TextView) convertView.findViewById(R.id.tv_scaledMoney);
            holder.goodsImageView = (ImageView) convertView.findViewById(R.id.img_pic);
            holder.stateView = (TextView) convertView.findViewById(R.id.tv_order_state);
            holder.shopNameView = (TextView) convertView.findViewById(R.id.tv_shopsName);
            holder.changeOrderButton = (Button) convertView.findViewById(R.id.btn_changeOrder);
            holder.goodsDescView = (TextView) convertView.findViewById(R.id.tv_goodDes);
            holder.goodsPriceView = (TextView) convertView.findViewById(R.id.tv_goodPrice);
            holder.buyCountView = (TextView) convertView.findViewById(R.id.tv_buyCount);
            holder.submitLayout = (RelativeLayout) convertView.findViewById(R.id.rl_submit_content);
            convertView.setTag(holder);
        } else {
            holder = (ShopGroupViewHolder) convertView.getTag();
        }

        holder.orderIdView.setText("订单编号：" + orders.get(position).orderNo);
        holder.submitTimeView.setText("提交时间：" + orders.get(position).submitTime);

        // Money amounts go through MoneyFormatUtils.format before the ¥ prefix is added.
        holder.scaledMoneyView.setText("奖励金额：¥" + MoneyFormatUtils.format(orders.get(position).scaledMoney));
        // A fraction times 100, rounded: 0.29 shows as 29%.
        holder.pointsPercentView.setText("奖励比例：" + ((new Double(orders.get(position).pointsPercent * 100 + 0.5)).intValue()) + "%");
        holder.alreadyScaledMoneyView.setText("已奖励金额：¥" + MoneyFormatUtils.format(orders.get(position).alreadyScaledMoney));
        holder.shopNameView.setText(orders.get(position).shopName);
        // For example, orderStatus 5 shows 已取消 and orderStatus 1 shows 待确认收款.
        holder.stateView.setText(statusNames[orders.get(position).orderStatus]);

        // Only the first item is shown; an empty goodsList shows none.
        if (orders != null && orders.get(position) != null && !orders.get(position).goodsList.isEmpty() && orders.get(position).goodsList.get(0) != null) {
            // Image, name, price and count are set only inside this branch, so a row whose order
            // has no goods keeps whatever those views last held.
            OrderListForBuyerBean.EachGoods eachGoodsBean = orders.get(position).goodsList.get(0);
            Glide.with(context)
                    .load(RetrofitManager.getRestUrl() + eachGoodsBean.goodsImage)
                    .error(R.drawable.spic_load_faid)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.goodsImageView);

            holder.goodsDescView.setText(eachGoodsBean.goodsName);
            holder.goodsPriceView.setText("¥ " + MoneyFormatUtils.format(eachGoodsBean.goodsPrice));
            holder.buyCountView.setText("X " + eachGoodsBean.goodsCount);
        }

        switch (mode) {
            case 0:
                // Only status 1 orders get a cancel button; other statuses hide the whole submit
                // area with GONE so it takes no space.
                if (orders.get(position).orderStatus == 1) {
                    holder.submitLayout.setVisibility(View.VISIBLE);
                    holder.changeOrderButton.setText("取消订单");
                    // A new listener is set on every bind, replacing the one from the view's
                    // previous position, so a recycled button acts on the current row.
                    holder.changeOrderButton.setOnClickListener(new ConfirmCancelListener(ShopGroupAdapter.this, position));
                } else {
                    holder.submitLayout.setVisibility(View.GONE);
                }
                break;


            case 1:
                // Mode 1 always shows the area, because delete is offered for every order in this
                // mode.
                holder.submitLayout.setVisibility(View.VISIBLE);
                holder.changeOrderButton.setText("删除订单");

                holder.changeOrderButton.setOnClickListener(new DeleteOrderClickListener(ShopGroupAdapter.this, position));
                break;
        }


        return convertView;
    }


}
