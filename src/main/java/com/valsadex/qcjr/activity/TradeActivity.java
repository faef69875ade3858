/*
 * Collects an offline trade (goods name, price and the other party's id or phone) and sends a
 * promotion-ratio request. `role` comes from the intent: role 2 first gets a modal buy/sell
 * dialog, and any other role is fixed to target type 1. The target field is filled by typing or by
 * scanning with `CaptureActivity`, which returns through `onActivityResult`. A layout-change
 * listener treats large height changes of the root view as the soft keyboard opening or closing.
 * When the keyboard closes with an empty target, the tap-to-type prompts come back.
 */
package com.valsadex.qcjr.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jiexinrong.qrcodezxing.android.CaptureActivity;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.model.TradeBean;
import com.valsadex.qcjr.model.TradeSalesBean;
import com.valsadex.qcjr.model.TradeSalesResultBean;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.SpUtils;

import java.util.ArrayList;

public class TradeActivity extends BaseActivity implements View.OnClickListener, View.OnLayoutChangeListener {

    final static String logTag = TradeActivity.class.getSimpleName();

    //XML
    //二维码区
    private RelativeLayout qrCodeLayout;
    /**
     * The two prompt texts are shown in place of targetEdit until the user taps one, scans a code
     * or confirms.
     */
    TextView typeView, alertView;

    private EditText goodsNameEdit;
    private EditText priceEdit;
    private EditText targetEdit;
    private Button sureButton;

    //角色
    private int role;
    //保存输入数据
    TradeBean tradeBean = new TradeBean();
    //购买物品类型dialog
    AlertDialog buyOrSellDialog;
    //获取促销比例时使用的实体类
    private TradeSalesBean salesBean = new TradeSalesBean();
    //促销比例数据
    ArrayList<TradeSalesResultBean.Sales> salesList;

    //扫码的相关数据
    private Intent captureIntent;

    //键盘弹起的相关
    private View rootView;
    private int screenHeight = 0;
    /**
     * One third of the screen height: on a 1920 px screen, a root-bottom change of more than 640
     * px counts as the keyboard moving.
     */
    private int keyboardThreshold = 0;
    AlertDialog keyboardDialog;

    //弹窗按键的监听
    private DialogInterface.OnKeyListener keyListener = new TradeKeyListener(this);


    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade;
    }

    @Override
    protected void initListeners() {

        //获取控件视图
        rootView = findViewById(R.id.trade_root);
        //读取屏幕高度
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        // Must be set before onResume registers the layout listener, because onLayoutChange
        // compares against it.
        keyboardThreshold = screenHeight / 3;

        setActionBarTitle("线下交易");
        //接收角色数据
        role = getIntent().getIntExtra("role", 12345);
        LogUtils.log(logTag, "角色判断:" + role);

        //货物信息
        goodsNameEdit = (EditText) findViewById(R.id.trade_etd_goods);
        priceEdit = (EditText) findViewById(R.id.trade_etd_goodPrice);
        targetEdit = (EditText) findViewById(R.id.trade_etd);
        typeView = (TextView) findViewById(R.id.type_tv);
        typeView.setOnClickListener(this);
        alertView = (TextView) findViewById(R.id.alert_tv);
        alertView.setOnClickListener(this);
        //扫码
        qrCodeLayout = (RelativeLayout) findViewById(R.id.trade_QRcode_Rl);
        qrCodeLayout.setOnClickListener(this);
        //确定
        sureButton = (Button) findViewById(R.id.trade_sure_Btn);
        sureButton.setOnClickListener(this);

        // Role 2 must choose buyer or shop type from the dialog before the form is used.
        if (role == 2) {
            buyOrSellDialog = new AlertDialog.Builder(TradeActivity.this).create();
            //设置点击外部无法消失
            buyOrSellDialog.setOnKeyListener(keyListener);
            buyOrSellDialog.setCanceledOnTouchOutside(false);
            buyOrSellDialog.show();
            //通过dialog的window获取内容布局的子控件并设置ClickListener
            Window dialogWindow = buyOrSellDialog.getWindow();
            // The content view is set after show(), because the dialog's window content only
            // exists once it is shown.
            dialogWindow.setContentView(R.layout.trade_buy_or_sale_dialog);
            TextView buyThingsView = (TextView) dialogWindow.findViewById(R.id.buy_thing_tv);
            buyThingsView.setOnClickListener(new TradeBuyerTypeClickListener(this));
            TextView sellSomeView = (TextView) dialogWindow.findViewById(R.id.sell_some_tv);
            sellSomeView.setOnClickListener(new TradeShopTypeClickListener(this));
        } else {
            tradeBean.targetType = 1;
            typeView.setText("请输入店铺id或手机号");
            alertView.setText("扫一扫店铺二维码自动填写");
        }
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the scanner launch in onClick; cancelled or other results are
        // ignored.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            if (data != null) {
                String type = data.getStringExtra("codedContent");
                String content = data.getStringExtra("result");
                // The "codedContent" extra takes precedence over "result". Either way the prompts
                // are hidden and the text goes into targetEdit.
                if (type != null) {
                    typeView.setVisibility(View.GONE);
                    alertView.setVisibility(View.GONE);
                    targetEdit.setVisibility(View.VISIBLE);
                    targetEdit.setText(type);
                } else {
                    typeView.setVisibility(View.GONE);
                    alertView.setVisibility(View.GONE);
                    targetEdit.setVisibility(View.VISIBLE);
                    targetEdit.setText(content);
                }
            }
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View v) {
        switch (v.getId()) {
            // The type_tv and alert_tv branches do the same thing: hide both prompts, make
            // targetEdit focusable, focus it and ask for the soft keyboard.
            case R.id.type_tv:
                typeView.setVisibility(View.GONE);
                alertView.setVisibility(View.GONE);
                targetEdit.setVisibility(View.VISIBLE);
                targetEdit.setCursorVisible(true);
                targetEdit.setFocusable(true);
                targetEdit.setFocusableInTouchMode(true);
                targetEdit.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) targetEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(targetEdit, 0);
                break;
            case R.id.alert_tv:
                typeView.setVisibility(View.GONE);
                alertView.setVisibility(View.GONE);
                targetEdit.setVisibility(View.VISIBLE);
                targetEdit.setCursorVisible(true);
                targetEdit.setFocusable(true);
                targetEdit.setFocusableInTouchMode(true);
                targetEdit.requestFocus();
                InputMethodManager imm = (InputMethodManager)targetEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(targetEdit, 0);
                break;
            case R.id.trade_QRcode_Rl:
                //清除目标内容
                typeView.setVisibility(View.VISIBLE);
                alertView.setVisibility(View.VISIBLE);
                targetEdit.setText("");
                targetEdit.setVisibility(View.GONE);
                if (captureIntent == null) {
                    captureIntent = new Intent(TradeActivity.this, CaptureActivity.class);
                }
                startActivityForResult(captureIntent, 0);
                break;

            case R.id.trade_sure_Btn:
                //校验数据
                if (goodsNameEdit.getText().toString().isEmpty() || goodsNameEdit.getText().toString().length() <= 0) {
                    Toast.makeText(this, "请输入商品名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (priceEdit.getText().toString().isEmpty() || priceEdit.getText().toString().length() <= 0) {
                    Toast.makeText(this, "请输入金额", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (targetEdit.getText().toString().isEmpty() || targetEdit.getText().toString().length() <= 0) {
                    Toast.makeText(this, "请输入对方的id或手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                //保存入库用
                tradeBean.goodsName = goodsNameEdit.getText().toString();
                tradeBean.target = targetEdit.getText().toString();
                // Name and target are already stored in tradeBean when the price is parsed, so a
                // bad price such as "12a" leaves them updated but stops before the request.
                try {
                    //价格格式不正确时抛出的异常
                    tradeBean.money = Double.parseDouble(priceEdit.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "价格输入有误，请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A role-2 user with target type 0 is identified by their own stored ID, falling
                // back to the stored phone when the ID is empty. Everyone else uses the typed
                // target.
                if (role == 2 && tradeBean.targetType == 0) {
                    salesBean.user = SpUtils.getInstance(this).getString(SpUtils.ID);
                    String phoneNumber = SpUtils.getInstance(this).getString(SpUtils.PHONE);
                    //判断空
                    if (salesBean.user.isEmpty()){
                        salesBean.user = phoneNumber;
                    } else {
                        salesBean.user = salesBean.user;
                    }
                } else {
                    salesBean.user = targetEdit.getText().toString();
                }
                LogUtils.log(logTag, "获取促销比例入仓:"+salesBean.user);
                // The request runs on io, and SalesResultCallback receives the result on the main
                // thread.
                RetrofitManager.getInstance().getTradeSales(salesBean).subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new SalesResultCallback(this));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放内存
        if (tradeBean != null) {
            tradeBean = null;
            LogUtils.log(logTag, "销毁对象");
        }
        if (captureIntent != null) {
            captureIntent = null;
            LogUtils.log(logTag, "销毁对象2");
        }
    }


    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Zero bottoms are skipped so the first layout pass isn't read as a change. For example,
        // with a threshold of 640, a bottom going from 1800 to 1000 shrinks by 800, which counts
        // as the keyboard opening.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyboardThreshold)) {
            LogUtils.log(logTag, "监听到软键盘弹起...");
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyboardThreshold)) {
            LogUtils.log(logTag, "监听到软件盘关闭...");
            // Only an empty target brings back the prompts; typed text stays visible when the
            // keyboard closes.
            if (targetEdit.getText().toString().isEmpty()){
                typeView.setVisibility(View.VISIBLE);
                alertView.setVisibility(View.VISIBLE);
                targetEdit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取当前界面根View，添加onLayoutChangeListener
        rootView.addOnLayoutChangeListener(this);
    }
}
