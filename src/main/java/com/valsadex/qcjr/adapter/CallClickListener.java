/*
 * Opens the phone dialer pre-filled with the consumer's number at a fixed list position; a null or
 * empty number does nothing.
 */
package com.valsadex.qcjr.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

class CallClickListener implements View.OnClickListener {
    final ConsumerAdapter adapter;

    /**
     * Captured when the listener is created, so it keeps pointing at this index even if the list
     * changes.
     */
    final int position;

    CallClickListener(ConsumerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (!TextUtils.isEmpty(adapter.consumers.get(position).tel)) {
            // ACTION_DIAL only fills in the dialer, so the user still confirms the call and no
            // CALL_PHONE permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + adapter.consumers.get(position).tel));
            adapter.context.startActivity(intent);
        }
    }
}
