/*
 * Click handler tied to a position in the home image loop. Position 0 opens the buyer login screen
 * and position 1 the merchant login screen; any other position does nothing.
 */
package com.valsadex.qcjr.fragment;

import android.content.Intent;
import android.view.View;

import com.valsadex.qcjr.activity.LoginBuyerActivity;
import com.valsadex.qcjr.activity.LoginMerchantActivity;

class LoginChoiceClickListener  implements View.OnClickListener {
    final HomeFragment.ImageLoopAdapter adapter;
    /**
     * The choice is fixed at construction, and the click never looks at the view it came from.
     */
    final int position;

    LoginChoiceClickListener(HomeFragment.ImageLoopAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (this.position) {
            case 0:
                // The fragment is reached through the adapter's fragment field, which supplies
                // both the activity for the intent and the call that starts it.
                intent = new Intent(this.adapter.fragment.getActivity(), LoginBuyerActivity.class);
                this.adapter.fragment.startActivity(intent);
                return;
            case 1:
                intent = new Intent(this.adapter.fragment.getActivity(), LoginMerchantActivity.class);
                this.adapter.fragment.startActivity(intent);
                return;
            default:
        }
    }
}
