/*
 * Custom dialog styled with hd_dialog_dim, whose layout is inflated and wired in the constructor
 * so the chained setters can be called before show(). Each setter changes one part, makes it
 * visible and returns this for chaining. When the dialog is first created, its window is sized to
 * wrap its content.
 */
package com.valsadex.qcjr.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsadex.qcjr.R;

public class HdDialog extends Dialog {
  private LinearLayout rootPanel; // 总根
  private LinearLayout topPanel; // 顶部标题
  private TextView titleView;
  private Button positiveButton;
  private Button negativeButton;
  private LinearLayout customPanel; // 定义contentView
  private TextView messageView;
  private ImageView iconView;
  private View titleDivider;

  public HdDialog(Context context) {
    super(context, R.style.hd_dialog_dim);
    // This must run before any setter, since the setters dereference the panel and button fields
    // it assigns.
    inflateViews(context);
  }

  private void inflateViews(Context context) {
    View view = View.inflate(context, R.layout.layout_hd_builder_dialog, null);
    rootPanel = (LinearLayout) view.findViewById(R.id.rootPanel);
    topPanel = (LinearLayout) view.findViewById(R.id.topPanel);
    customPanel = (LinearLayout) view.findViewById(R.id.customPanel);
    iconView = (ImageView) view.findViewById(R.id.icon);
    titleDivider = view.findViewById(R.id.titleDivider);
    titleView = (TextView) view.findViewById(R.id.alertTitle);
    messageView = (TextView) view.findViewById(R.id.alertMsg);
    positiveButton = (Button) view.findViewById(R.id.dialog_btn_p);
    negativeButton = (Button) view.findViewById(R.id.dialog_btn_n);
    setContentView(view);
  }

  public HdDialog setNegativeListener(View.OnClickListener listener) {
    negativeButton.setOnClickListener(listener);
    return this;
  }

  public HdDialog setCustomView(View view) {
    // The new view replaces any earlier one rather than being appended, so only the most recently
    // passed view stays in the custom panel.
    if (customPanel.getChildCount() > 0) {
      customPanel.removeAllViews();
    }
    customPanel.addView(view);
    customPanel.setVisibility(View.VISIBLE);
    return this;
  }

  // 设置title
  public HdDialog setTitleText(CharSequence title) {
    topPanel.setVisibility(View.VISIBLE);
    titleView.setText(title);
    return this;
  }

  public HdDialog setBackCancelable(boolean flag) {
    // Passing false keeps the back key from dismissing the dialog.
    setCancelable(flag);
    return this;
  }

  // 设置负按钮
  public HdDialog setNegativeText(CharSequence text) {
    // The negative button becomes visible only once text is given here; setNegativeListener alone
    // does not show it.
    negativeButton.setVisibility(View.VISIBLE);
    negativeButton.setText(text);
    return this;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This is applied when the dialog is first created, and both dimensions wrap the inflated
    // layout instead of keeping the window's previous size.
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    getWindow().setAttributes(lp);
  }
}
