/*
 * Click handler that closes the activity hosting the picture fragment.
 */
package com.valsadex.qcjr.fragment;

import android.view.View;

class PictureBackClickListener  implements View.OnClickListener {
    final PictrueFragment fragment;

    PictureBackClickListener(PictrueFragment picturefragment) {
        this.fragment = picturefragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.getActivity().finish();
    }
}
