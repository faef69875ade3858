/*
 * Callbacks a cart adapter raises when the selection changes, when the cart is cleared, or when
 * the price and item totals change.
 */
package com.valsadex.qcjr.adapter;

public interface CartUpdateListener {
     void onCheckedChanged(boolean isAllChecked);

     void onClear();

     void onPriceChanged(double totalPrice, int totalCount);
}
