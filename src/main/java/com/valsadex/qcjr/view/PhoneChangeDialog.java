/*
 * Shows a modal dialog with a message and two buttons whose labels come from the constructor. The
 * back key cannot close it, so only the two buttons do, each passing the choice to the
 * ResultCallback. The change button calls onSuccess and the other calls onError.
 */
package com.valsadex.qcjr.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.callback.ResultCallback;

public class PhoneChangeDialog {
    private  Context context;

    private final String noChangeText;
    private final String changeText;
    private final String contextText;

    /**
     * Package-visible so the two click listeners can reach it; it must not be null, since neither
     * checks it.
     */
    final ResultCallback listener;

    public PhoneChangeDialog(String contextText,String noChangeText,String changeText, ResultCallback listener,Context context){
        this.noChangeText=noChangeText;
        this.changeText=changeText;
        this.listener=listener;
        this.context=context;
        this.contextText=contextText;
    }

    public void show(){
        final AlertDialog dialog= new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);
        // Shown before the content is set, because AlertDialog builds its own layout when first
        // shown and would replace content set earlier.
        dialog.show();
        final Window inputWindow=dialog.getWindow();
        inputWindow.setContentView(R.layout.changephone_dialog_view);
        TextView changText = (TextView) inputWindow.findViewById(R.id.chang_tv);
        changText.setText("" + changeText);
        changText.setOnClickListener(new ChangeConfirmListener(this, dialog));

        TextView nochangText = (TextView) inputWindow.findViewById(R.id.nochang_tv);
        nochangText.setText("" + noChangeText);
        nochangText.setOnClickListener(new ChangeCancelListener(this, dialog));

        TextView contextView = (TextView) inputWindow.findViewById(R.id.context_tv);
        contextView.setText("" + contextText);

        dialog.show();
    }


}
