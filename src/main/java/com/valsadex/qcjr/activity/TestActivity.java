/*
 * Shows the `cardviewwwww` layout and attaches a `TestLayoutListener` to its scroll view's view
 * tree. The listener then runs on every global layout pass.
 */
package com.valsadex.qcjr.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;

import com.valsadex.qcjr.R;

public class TestActivity extends Activity {

    ScrollView scrollView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cardviewwwww);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new TestLayoutListener(this));
    }
}
