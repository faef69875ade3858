/*
 * Handles the accept button by calling onSuccess on the dialog's callback before dismissing, so
 * the callback runs while the dialog is still showing.
 */
package com.valsadex.qcjr.view;

import android.app.AlertDialog;
import android.view.View;

class ChangeConfirmListener implements View.OnClickListener {

    final PhoneChangeDialog owner;
    final AlertDialog dialog;

    ChangeConfirmListener(PhoneChangeDialog owner,AlertDialog dialog){

        this.owner=owner;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onSuccess();
        dialog.dismiss();
    }
}
