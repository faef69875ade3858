/*
 * Chooses what the bank card screen shows once the card list arrives. With a non-null result it
 * swaps the loading view for the content; no cards sets loadState to 1 and opens the add-card
 * screen before finishing this one, while any card sets loadState to 2 and shows the card layout.
 * A null result changes nothing.
 */
package com.valsadex.qcjr.activity;

import android.content.Intent;
import android.view.View;

import com.valsadex.qcjr.model.BankCardBean;
import com.valsadex.qcjr.model.HttpResult;

import rx.functions.Action1;

class MyBankCardEmptyStateAction
        implements Action1<HttpResult<BankCardBean>> {


    final MyBankCardActivity activity;

    MyBankCardEmptyStateAction( MyBankCardActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void call(HttpResult<BankCardBean> bean) {
        this.handleCardList( bean );
    }

    public void handleCardList(HttpResult<BankCardBean> bean) {


        if (bean.result != null) {

            activity.loadingView.setVisibility( View.GONE );

            activity.contentLayout.setVisibility( View.VISIBLE );

            if (bean.result.items.size() == 0) {

                activity.hasCardLayout.setVisibility( View.INVISIBLE );

                activity.loadState = 1;

                activity.startActivity( new Intent( activity, AddBankCardActivity.class ) );

                activity.finish();

            } else {

                activity.hasCardLayout.setVisibility( View.VISIBLE );

                // The value 2 makes MyBankCardRefreshObserver fill in the first card's name, type
                // and number.
                activity.loadState = 2;
            }


        }
    }
}
