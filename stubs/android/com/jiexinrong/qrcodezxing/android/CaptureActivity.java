// Stand-in for CaptureActivity of the qrcodezxing library (a camera QR scanner): there is no camera,
// so it closes at once with RESULT_CANCELED. A scan result (String extra "codedContent") reaches
// its callers only when a test supplies one itself.
package com.jiexinrong.qrcodezxing.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
