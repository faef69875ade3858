/*
 * Lists a shop's orders, showing client details, the reward amount and percentage, and a status
 * label on each row. In mode 0, rows with status 1 get a confirm button that leads through
 * ConfirmClickListener and a confirm dialog to confirmReceipt. confirmReceipt posts the request
 * and hands the reply to ReceiptSubscriber, whose success branch runs refreshCallback so the owner
 * can reload. Mode 1 hides the action area on every row.
 */
package com.valsadex.qcjr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseListAdapter;
import com.valsadex.qcjr.callback.DoneCallback;
import com.valsadex.qcjr.callback.ResultCallback;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.model.CheckGetMoneyInputBean;
import com.valsadex.qcjr.model.ShopsOrderListBean;
import com.valsadex.qcjr.utils.MoneyFormatUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.SpUtils;
import com.valsadex.qcjr.view.CircleImageView;
import com.valsadex.qcjr.view.PhoneChangeDialog;

import java.util.ArrayList;

public class ShopsOrderAdapter extends BaseListAdapter {

    /**
     * Indexed directly by orderStatus, so a status must lie from 0 to 5; index 0 shows an empty
     * label.
     */
    private String[] statusLabels = {"", "待确认收款", "待回款", "待结算", "已奖励", "已取消"};

    ArrayList<ShopsOrderListBean.ShopsOrderClient> orders;
    /**
     * Chooses how the action area is shown: 0 sets it by order status, 1 always hides it.
     */
    private int mode;

    Context context;

    /**
     * Run after a successful receipt confirmation so the owner can refresh the list.
     */
    DoneCallback refreshCallback;

    public ShopsOrderAdapter(final ArrayList<ShopsOrderListBean.ShopsOrderClient> orders, Context context, int mode, DoneCallback callback) {
        super(orders);
        this.context = context;
        this.orders = orders;
        this.mode = mode;

        refreshCallback = callback;
    }

    /**
     * Takes effect only for rows bound after the change; rows already on screen keep their old
     * layout until they are redrawn.
     */
    public void setMode(final int mode) {
        this.mode = mode;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ShopsOrderViewHolder holder;
        // Views are looked up only when a new row is inflated; recycled rows return their
        // ShopsOrderViewHolder from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_listview_activity_shopsorderlist, null);
            holder = new ShopsOrderViewHolder(this);
            holder.pointsText = (TextView) convertView.findViewById(R.id.tv_pointsPercent);
            holder.moneyText = (TextView) convertView.findViewById(R.id.tv_scaledMoney);
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.iv_client_icon);
            holder.clientName = (TextView) convertView.findViewById(R.id.iv_client_name);
            holder.stateText = (TextView) convertView.findViewById(R.id.tv_order_state);
            holder.phoneText = (TextView) convertView.findViewById(R.id.tv_client_phone);
            holder.orderIdText = (TextView) convertView.findViewById(R.id.tv_order_id);
            holder.submitTimeText = (TextView) convertView.findViewById(R.id.tv_order_submit_time);
            holder.submitLayout = (RelativeLayout) convertView.findViewById(R.id.rl_submit_content);
            holder.submitButton = (Button) convertView.findViewById(R.id.btn_submit);
            convertView.setTag(holder);
        } else {
            holder = (ShopsOrderViewHolder) convertView.getTag();
        }

        holder.clientName.setText(orders.get(position).clientName);
        holder.orderIdText.setText("订单编号：" + orders.get(position).orderNo);
        holder.phoneText.setText(orders.get(position).clientPhone);
        holder.submitTimeText.setText("提交时间：" + orders.get(position).submitTime);
        holder.stateText.setText(statusLabels[orders.get(position).orderStatus]);

        holder.moneyText.setText("奖励金额：¥" + MoneyFormatUtils.format(orders.get(position).scaledMoney));
        // Fraction to the nearest whole percent: 0.29 (28.999... times 100) shows "29%".
        holder.pointsText.setText("奖励比例：" + (new Double(orders.get(position).pointsPercent * 100d + 0.5)).intValue() + "%");

        // Memory and disk caching are both off, so the avatar is fetched again on each bind; the
        // default head image shows if loading fails.
        Glide.with(context).load(RetrofitManager.getRestUrl() + orders.get(position).clientImage).error(R.drawable.icon_default_head_image).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(holder.avatar);
        switch (mode) {
            case 0:
                // Status 1 gets an active confirm button bound to this row's position.
                if (orders.get(position).orderStatus == 1) {
                    holder.submitLayout.setVisibility(View.VISIBLE);
                    holder.submitButton.setText("确认收款");
                    holder.submitButton.setOnClickListener(new ConfirmClickListener(ShopsOrderAdapter.this, position));
                } else if (orders.get(position).orderStatus == 2) {
                    holder.submitLayout.setVisibility(View.VISIBLE);
                    holder.submitButton.setOnClickListener(null);
                    holder.submitButton.setText("回款 ¥ " + MoneyFormatUtils.format(orders.get(position).returnMoney));
                } else {
                    holder.submitLayout.setVisibility(View.GONE);
                    holder.submitButton.setOnClickListener(null);
                }
                break;
            case 1:
                holder.submitButton.setOnClickListener(null);
                holder.submitLayout.setVisibility(View.GONE);
                break;
        }

        return convertView;
    }

    /**
     * The title argument is accepted but never passed to PhoneChangeDialog.
     */
    protected void showConfirmDialog(String message, String title, String ok, String cancel, ResultCallback callback) {
        // The dialog receives cancel before ok, in its own argument order, together with the
        // callback from the caller.
        PhoneChangeDialog dialog = new PhoneChangeDialog(message, cancel, ok, callback, context);
        dialog.show();
    }

    /**
     * Checks run in order: a stored IS_VALID of 0 blocks the request with an account toast, then a
     * missing network connection shows a connection toast; the request is sent only when both
     * checks pass.
     */
    void confirmReceipt(String orderId) {

        if (SpUtils.getInstance(context).getInt(SpUtils.IS_VALID) == 0) {
            Toast.makeText(context, "帐号已关停，禁止修改", Toast.LENGTH_SHORT).show();
        } else if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(context, "网络连接异常，请检查", Toast.LENGTH_SHORT).show();
        } else {
            CheckGetMoneyInputBean bean = new CheckGetMoneyInputBean();
            bean.orderId = orderId;
            // The request runs on an I/O thread, and ReceiptSubscriber gets the reply on the main
            // thread, where it can show toasts.
            RetrofitManager.getInstance().checkGetMoney(bean).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ReceiptSubscriber(this));
        }
    }


}
