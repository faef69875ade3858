/*
 * Receives the server reply to a cart delete request and reports it to the user. Status "100"
 * shows a success toast, then tells the adapter's listener that the cart was cleared and that
 * nothing is checked. Status "101" shows the server's error text. Any other status, completion or
 * error does nothing.
 */
package com.valsadex.qcjr.adapter;

import android.widget.Toast;

import com.valsadex.qcjr.model.HttpResult;

class DeleteGoodsSubscriber implements rx.Observer {
    final ShopCartAdapter owner;

    DeleteGoodsSubscriber(ShopCartAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object o) {
        handleResult((HttpResult) o);
    }

    public void handleResult(HttpResult result){
        switch (result.status){
            case "100":
                Toast.makeText(owner.context,"删除成功",Toast.LENGTH_SHORT).show();
                owner.selectionListener.onClear();
                owner.selectionListener.onCheckedChanged(false);
                break;
            case "101":
                Toast.makeText(owner.context,result.error,Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
