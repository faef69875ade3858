/*
 * Relays cart events to a CarFragment. onClear calls its clearCart, onPriceChanged rewrites its
 * total label and submit button, and onCheckedChanged copies the select-all state into its
 * checkbox. The fragment's views are used directly, so they must already exist when events arrive.
 */
package com.valsadex.qcjr.fragment;

import com.valsadex.qcjr.adapter.CartUpdateListener;

class CartCallbackAdapter implements CartUpdateListener {
    final CarFragment fragment;

    CartCallbackAdapter(CarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClear() {
        fragment.clearCart();
    }

    @Override
    public void onPriceChanged(double price, int keys) {
        // An exact zero price skips MoneyFormatUtils and shows a fixed label. A keys count of 0
        // leaves the count off the button, so 3 keys reads 提交(3).
        if(price == 0) {
            fragment.totalMoneyView.setText("¥ 0.00");
        }
        else {
            fragment.totalMoneyView.setText("¥ " + com.valsadex.qcjr.utils.MoneyFormatUtils.format(price));
        }

        if(keys == 0) {
            fragment.submitButton.setText("提交");
        }
        else {
            fragment.submitButton.setText("提交(" + keys + ")");
        }
    }

    @Override
    public void onCheckedChanged(boolean isAllSelect) {
        fragment.selectAllBox.setChecked(isAllSelect);
    }
}
