/*
 * Callback whose success sends the fragment's unlogin broadcast; errors are ignored.
 */
package com.valsadex.qcjr.fragment;

import com.valsadex.qcjr.callback.ResultCallback;

class PersonLoginCallback implements ResultCallback {
    final PersonFragment fragment;

    PersonLoginCallback(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onSuccess() {
        this.fragment.sendUnLoginBroadcast();
    }
}
