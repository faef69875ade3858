/*
 * Renders the order detail response into OrderDetailActivity and wires its single action button.
 * On status "100" it fills in order number, time, state, total price and shop, binds or refreshes
 * the goods list, and copies the status onto the activity. It then chooses the button from the
 * viewer's side (activity.buyThing) and the order status. The click listeners it creates keep a
 * reference back to this subscriber and reach the activity and the request bean's order id through
 * it. Status "101" toasts the error, and transport errors are only logged.
 */
package com.valsadex.qcjr.activity;

import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.valsadex.qcjr.adapter.GoodsAdapter;
import com.valsadex.qcjr.base.BaseListAdapter;
import com.valsadex.qcjr.model.HttpResult;
import com.valsadex.qcjr.model.OrderDetailBean;
import com.valsadex.qcjr.model.OrderNumberBean;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.MoneyFormatUtils;

class OrderDetailSubscriber implements rx.Observer {
    final OrderDetailActivity activity;
    /**
     * This request bean holds the order id. The dialog callbacks read orderId from here when the
     * user confirms.
     */
    final OrderNumberBean bean;


    OrderDetailSubscriber(OrderDetailActivity activity, OrderNumberBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    public void handleOrderDetailResult(HttpResult<OrderDetailBean> result) {
        LogUtils.log("OrderDetailActivity", "OrderDetailActivity" + new com.google.gson.Gson().toJson(result));
        switch (result.status) {
            case "100":
                activity.orderId.setText("订单编号：" + result.result.orderNo);
                activity.tvSubmitTime.setText("提交时间：" + result.result.submitTime);
                // Both checks are evaluated but have no effect.
                if (activity.buyThing) {
                }
                if (result.result.scales != null && !result.result.scales.isEmpty()
                        && result.result.scales.get(0) != null
                        && result.result.scales.get(0).scale != 0) {
                }
                // orderStatus is used directly as an index into statusNames, so it must lie within
                // that array's bounds or this throws.
                activity.tvOrderState.setText(activity.statusNames[result.result.orderStatus]);
                // Html.fromHtml lets a single TextView show the label in grey and the amount in
                // red.
                activity.tvTotalMoney.setText(Html.fromHtml("<font color='#666666'>总价:</font>"
                        + "<font color='#FF4c4c'> ￥" + MoneyFormatUtils.format(result.result
                        .orderMoney) + "</font>"));
                activity.tvShopsName.setText(result.result.shopName);
                // On a reload the existing adapter is only notified and keeps the list it was
                // created with. So this response's goodsList is bound only when no adapter exists
                // yet.
                if (activity.goodsListView.getAdapter() != null) {
                    ((BaseListAdapter) activity.goodsListView.getAdapter())
                            .notifyDataSetChanged();
                } else {
                    activity.goodsListView.setAdapter(new GoodsAdapter
                            (
                                    result.result
                                            .goodsList,
                                    activity));
                }
                activity.statusIndex = result.result.orderStatus;
                //我买到的商品
                if (activity.buyThing) {
                    // Buyer side: status 1 offers cancel and status 5 offers delete; anything else
                    // hides the action area. For example, orderStatus 5 shows the button with the
                    // delete label and a DeleteOrderClickListener.
                    if (result.result.orderStatus == 1) {//待处理
                        activity.submitLayout.setVisibility(View.VISIBLE);
                        activity.changeOrderButton.setVisibility(View.VISIBLE);
                        activity.changeOrderButton.setText("取消订单");
                        // The whole result is passed so the listener can put the order number into
                        // its dialog text.
                        activity.changeOrderButton.setOnClickListener(new CancelOrderClickListener(this, result));
                    } else if (result.result.orderStatus == 5) {//已取消订单
                        activity.submitLayout.setVisibility(View.VISIBLE);
                        activity.changeOrderButton.setVisibility(View.VISIBLE);
                        activity.changeOrderButton.setText("删除订单");
                        activity.changeOrderButton.setOnClickListener(new DeleteOrderClickListener(this, result));
                    } else {
                        activity.submitLayout.setVisibility(View.GONE);
                        // INVISIBLE hides the button but keeps its layout space.
                        activity.changeOrderButton.setVisibility(View.INVISIBLE);
                    }
                } else {//我卖掉的商品
                    // Seller side: status 1 offers confirm payment receipt, status 2 shows the
                    // returned amount on the button, and other statuses hide the area.
                    if (result.result.orderStatus == 1) {//待处理
                        activity.submitLayout.setVisibility(View.VISIBLE);
                        activity.changeOrderButton.setVisibility(View.VISIBLE);
                        activity.changeOrderButton.setText("确认收款");
                        activity.changeOrderButton.setOnClickListener(new ConfirmReceiptClickListener(this,
                                result));
                    } else if (result.result.orderStatus == 2) {//已处理订单
                        activity.submitLayout.setVisibility(View.VISIBLE);
                        activity.changeOrderButton.setVisibility(View.VISIBLE);
                        // Only the label is set in this branch; no click listener is attached
                        // here.
                        activity.changeOrderButton.setText("回款：¥" + MoneyFormatUtils.format(result.result.returnMoney));
                    } else {
                        activity.submitLayout.setVisibility(View.GONE);
                        activity.changeOrderButton.setVisibility(View.INVISIBLE);

                    }
                }


                break;
            case "101":
                Toast.makeText(activity, result.error, Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.log("OrderDetailActivity", "onError " + e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        handleOrderDetailResult((HttpResult<OrderDetailBean>) o);
    }
}
