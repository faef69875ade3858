/*
 * Hosts the app's four bottom tabs, each backed by one BaseFragment in the fl_content container,
 * and runs start-up work. onCreate restores the saved tab index and binds views. initFragments
 * then finds or adds all four fragments by tag and shows the current one through switchTab. After
 * that, autoLogin runs and the connectivity receiver is registered. switchTab resets every tab
 * icon, hides every fragment, and shows or adds the chosen one in a single transaction; currentTab
 * is saved in onSaveInstanceState so the same tab returns after recreation. checkUpdate and
 * downloadUpdate drive an app-update flow whose progress text lives in the dialog built by
 * showDownloadDialog.
 */
package com.valsadex.qcjr.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseFragment;
import com.valsadex.qcjr.common.FileSizeFormatter;
import com.valsadex.qcjr.common.HdDialog;
import com.valsadex.qcjr.common.download.DownloadClient;
import com.valsadex.qcjr.fragment.CarFragment;
import com.valsadex.qcjr.fragment.ChargeFragment;
import com.valsadex.qcjr.fragment.HomeFragment;
import com.valsadex.qcjr.fragment.PersonFragment;
import com.valsadex.qcjr.model.LoginBean;
import com.valsadex.qcjr.model.UpDataInfoBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.SpUtils;

import java.io.File;

/**
 * App主界面
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, View.OnLayoutChangeListener {
    /**
     * 全局主界面的根视图布局
     */
    private View rootLayout;
    /**
     * 当前界面初始化时所得到的屏幕高度
     */
    private int screenHeight = 0;//screenHeight为原始整个屏幕的高度
    /**
     * Set once in onCreate from screenHeight; see the example there.
     */
    private int screenThird = 0;

    private LinearLayout homeTab, carTab, chargeTab, personTab;
    private TextView homeText, chargeText, carText, personText;
    private ImageView homeIcon, chargeIcon, carIcon, personIcon;
    private ImageView offlineIcon;//线下交易

    /**
     * 填充Fragment的容器布局
     */
    private FrameLayout contentLayout;
    /**
     * Each field holds at most one instance of its fragment; switchTab and initFragments both
     * check for null before creating one, so each tag is added once.
     */
    private BaseFragment homeFragment, chargeFragment, carFragment, personFragment;

    // 记录当前Fragment的下标
    private int currentTab = 0;

    /**
     * Kept in fields so onDestroy can unregister the same receiver instance that
     * registerNetworkReceiver registered.
     */
    private IntentFilter networkFilter;
    private NetworkStateReceiver networkReceiver;

    /**
     * Called once from onCreate; onDestroy unregisters the receiver, so the two calls must stay
     * paired.
     */
    private void registerNetworkReceiver() {
        networkFilter = new IntentFilter();
        networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkStateReceiver(this);
        registerReceiver(networkReceiver, networkFilter);
    }

    /**
     * 切换Fragment
     */
    private void switchTab(int number) {
        // Resetting first means only the chosen tab ends up highlighted: all four go to their
        // unselected icon and black text, then one case below repaints its own tab.
        resetTabIcons();

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // 先让所有Fragment隐藏
        hideFragments(transaction);
        // Set only when a fragment is created in this call; an existing fragment gets loadData in
        // its own branch, so either way the shown fragment loads once per switch.
        BaseFragment fragment = null;
        switch (number) {
            case 0:
                homeIcon.setImageResource(R.drawable.icon_aftereselected_home);
                homeText.setTextColor(getResources().getColorStateList(R.color.colorPrimaryDark));
                if (homeFragment == null) {
                    fragment = new HomeFragment();
                    homeFragment = fragment;
                    transaction.add(R.id.fl_content, homeFragment, "home");
                } else {
                    transaction.show(homeFragment);
                    homeFragment.loadData();
                }
                break;
            case 1:
                chargeIcon.setImageResource(R.drawable.icon_afterselected_charge);
                chargeText.setTextColor(getResources().getColorStateList(R.color.colorPrimaryDark));
                if (chargeFragment == null) {
                    fragment = new ChargeFragment();
                    chargeFragment = fragment;
                    transaction.add(R.id.fl_content, chargeFragment, "charge");
                } else {
                    transaction.show(chargeFragment);
                    chargeFragment.loadData();
                }
                break;
            case 2:
                carIcon.setImageResource(R.drawable.icon_afterselected_car);
                carText.setTextColor(getResources().getColorStateList(R.color.colorPrimaryDark));
                if (carFragment == null) {
                    fragment = new CarFragment();
                    carFragment = fragment;
                    transaction.add(R.id.fl_content, carFragment, "car");
                } else {
                    transaction.show(carFragment);
                    carFragment.loadData();
                }
                break;
            // Any number other than 0, 1 or 2 selects the person tab, which is where onClick's
            // value 3 lands.
            default:
                personIcon.setImageResource(R.drawable.icon_afterselected_person);
                personText.setTextColor(getResources().getColorStateList(R.color.colorPrimaryDark));
                if (personFragment == null) {
                    fragment = new PersonFragment();
                    personFragment = fragment;
                    transaction.add(R.id.fl_content, personFragment, "person");
                } else {
                    transaction.show(personFragment);
                    personFragment.loadData();
                }
                break;
        }
        if (fragment != null) {
            fragment.loadData();
        }
        // A single commit applies the hides and the show or add together, so two fragments are not
        // visible at once.
        transaction.commit();
    }

    //下载进度更新
    final void updateDownloadProgress(long downloadSize, long totalSize) {
        // Both byte counts are formatted by FileSizeFormatter; downloadProgressText must already
        // exist, which downloadUpdate ensures by calling showDownloadDialog before starting.
        downloadProgressText.setText(String.format("正在下载：(%s/%s)", FileSizeFormatter.formatFileSize(downloadSize), FileSizeFormatter.formatFileSize(totalSize)));
    }

    /**
     * Replaced with a freshly inflated view on each showDownloadDialog call.
     */
    TextView downloadProgressText;

    /**
     * 隐藏所有的Fragment,避免fragment的重叠
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        // Only fragments created so far are hidden; null fields are skipped.
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }

        if (chargeFragment != null) {
            fragmentTransaction.hide(chargeFragment);
        }

        if (carFragment != null) {
            fragmentTransaction.hide(carFragment);
        }

        if (personFragment != null) {
            fragmentTransaction.hide(personFragment);
        }
    }

    HdDialog downloadDialog;

    /**
     * Downloads from updataInfo.updateUrl to jdcn.apk in the M_DEFAULT_DIR folder on external
     * storage. The dialog is shown before the download starts, so progress updates have a text
     * view to write into.
     */
    final void downloadUpdate(UpDataInfoBean updataInfo) {
        String downloadPath = updataInfo.updateUrl;
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "M_DEFAULT_DIR";
        Log.i("MainActivity", "路径" + filePath);
        String fileName = "jdcn.apk";
        showDownloadDialog();

        // The callback receives this activity plus the target directory and file name, which it
        // needs in order to report progress and locate the file.
        DownloadClient.getInstance(downloadPath).download(fileName, new UpdateDownloadCallback(this, filePath, fileName));
    }

    /**
     * 检查App更新
     */
    final void checkUpdate() {
        // Without a network, only a toast is shown and no request is made.
        if (NetworkUtils.isNetworkAvailable()) {
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // so UpdateCheckCallback can touch views.
            RetrofitManager.getInstance().getUpDataInfo().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new UpdateCheckCallback(this));
        } else {
            Toast.makeText(this, "网络连接异常，请检查", Toast.LENGTH_SHORT).show();
        }
    }

    private void showDownloadDialog() {
        // Inflated without a parent because the dialog takes it as its custom view.
        downloadProgressText = (TextView) View.inflate(this, R.layout.layout_hd_dialog_custom_tv, null);
        downloadDialog = new HdDialog(this);
        // Back is disabled; the only exit wired in this method is the 取消 button and its
        // CancelDownloadClickListener.
        downloadDialog.setBackCancelable(false);
        downloadDialog.setCustomView(downloadProgressText)
                .setTitleText("下载")
                .setNegativeText("取消")
                .setNegativeListener(new CancelDownloadClickListener(this))
                .show();
    }

    /**
     * Uses the phone and password stored in SpUtils; if either one is empty, only a log line is
     * written and no login request is sent.
     */
    private void autoLogin() {
        if (NetworkUtils.isNetworkAvailable()) {
            if (TextUtils.isEmpty(SpUtils.getInstance(this).getString(SpUtils.PASSWORD)) || TextUtils.isEmpty(SpUtils.getInstance(this).getString(SpUtils.PHONE))) {
                LogUtils.log("MainActivity", " password   " + SpUtils.getInstance(this).getString(SpUtils.PASSWORD) + "   phone" + SpUtils.getInstance(this).getString(SpUtils.PHONE));
            } else {
                // Built from the stored values, then sent off the main thread; LoginResultCallback
                // receives the result on the main thread.
                LoginBean inputBean = new LoginBean();
                inputBean.password = SpUtils.getInstance(this).getString(SpUtils.PASSWORD);
                inputBean.phone = SpUtils.getInstance(this).getString(SpUtils.PHONE);
                RetrofitManager.getInstance().login(inputBean).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LoginResultCallback(this));
            }
        } else {
            Toast.makeText(this, "网络连接异常，请检查", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 初始化Fragment,添加到FragmentManager中
     * 注意：fragment添加的标识问题，否则在应用重启时会出现多个fragment重叠的情况
     */
    private void initFragments() {

        // A fragment found by tag is reused as is; only a missing one is created and committed,
        // each in its own transaction.
        homeFragment = (BaseFragment) getFragmentManager().findFragmentByTag("home");
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            getFragmentManager().beginTransaction().add(R.id.fl_content, homeFragment, "home").commit();
        }

        chargeFragment = (BaseFragment) getFragmentManager().findFragmentByTag("charge");
        if (chargeFragment == null) {
            chargeFragment = new ChargeFragment();
            getFragmentManager().beginTransaction().add(R.id.fl_content, chargeFragment, "charge").commit();
        }

        carFragment = (BaseFragment) getFragmentManager().findFragmentByTag("car");
        if (carFragment == null) {
            carFragment = new CarFragment();
            getFragmentManager().beginTransaction().add(R.id.fl_content, carFragment, "car").commit();
        }

        personFragment = (BaseFragment) getFragmentManager().findFragmentByTag("person");
        if (personFragment == null) {
            personFragment = new PersonFragment();
            getFragmentManager().beginTransaction().add(R.id.fl_content, personFragment, "person").commit();
        }
        // All four fields are non-null by now, so switchTab takes its show branch and calls
        // loadData on the tab restored from the saved state.
        switchTab(currentTab);
    }

    /**
     * 重置底部tab按钮的图标状态
     */
    private void resetTabIcons() {
        homeIcon.setImageResource(R.drawable.icon_beforeselected_home);
        // Black is the unselected text colour; the selected colour comes from colorPrimaryDark in
        // switchTab.
        homeText.setTextColor(Color.parseColor("#000000"));

        chargeIcon.setImageResource(R.drawable.icon_beforeselected_charge);
        chargeText.setTextColor(Color.parseColor("#000000"));

        carIcon.setImageResource(R.drawable.icon_beforeselected_car);
        carText.setTextColor(Color.parseColor("#000000"));

        personIcon.setImageResource(R.drawable.icon_beforeselected_person);
        personText.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * 初始化界面元素
     */
    private void initViews() {

        // These lookups depend on activity_main already being set, so onCreate must call
        // setContentView before this method.
        carTab = (LinearLayout) findViewById(R.id.ll_car);
        homeTab = (LinearLayout) findViewById(R.id.ll_home);
        chargeTab = (LinearLayout) findViewById(R.id.ll_charge);
        personTab = (LinearLayout) findViewById(R.id.ll_person);
        contentLayout = (FrameLayout) findViewById(R.id.fl_content);

        homeText = (TextView) findViewById(R.id.tv_home);
        chargeText = (TextView) findViewById(R.id.tv_charge);
        carText = (TextView) findViewById(R.id.tv_car);
        personText = (TextView) findViewById(R.id.tv_person);

        homeIcon = (ImageView) findViewById(R.id.img_home);
        chargeIcon = (ImageView) findViewById(R.id.img_charge);
        carIcon = (ImageView) findViewById(R.id.img_car);
        personIcon = (ImageView) findViewById(R.id.img_person);
        offlineIcon = (ImageView) findViewById(R.id.img_xianxia);//线下交易按钮

        homeTab.setOnClickListener(this);
        chargeTab.setOnClickListener(this);
        carTab.setOnClickListener(this);
        personTab.setOnClickListener(this);

        // The offline-trade icon is not a tab; onClick handles it without calling switchTab or
        // changing currentTab.
        offlineIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                // currentTab is updated right after the switch, so onSaveInstanceState stores the
                // tab now shown.
                switchTab(0);
                currentTab = 0;
                break;
            case R.id.ll_charge:
                switchTab(1);
                currentTab = 1;
                break;
            case R.id.img_xianxia:
                // Opening trade needs a stored non-empty login id. With isValid 0 only a toast is
                // shown; otherwise TradeActivity starts with the role as an extra. For example, an
                // id with isValid 1 and role 2 opens TradeActivity with role 2. With no id, the
                // login screen opens instead.
                String strLoginId = SpUtils.getInstance(this).getString(SpUtils.ID);
                LogUtils.log("MainActivity", "loginId:" + strLoginId);

                int isValid = SpUtils.getInstance(this).getInt(SpUtils.IS_VALID);
                LogUtils.log("MainActivity", "isValid:" + isValid);

                int role = SpUtils.getInstance(this).getInt(SpUtils.ROLE);
                LogUtils.log("MainActivity", "role:" + role);

                if (strLoginId != null && strLoginId.length() > 0) {
                    if (isValid == 0) {
                        Toast.makeText(MainActivity.this, "您的账号已被关停", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(MainActivity.this, TradeActivity.class);
                        intent.putExtra("role", role);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(MainActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.ll_car:
                switchTab(2);
                currentTab = 2;
                break;
            case R.id.ll_person:
                switchTab(3);
                currentTab = 3;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Restores the tab shown before recreation; initFragments passes it to switchTab.
            currentTab = savedInstanceState.getInt("currentPage");
        }
        setContentView(R.layout.activity_main);
        rootLayout = findViewById(R.id.root_layout);
        //screenHeight为原始整个屏幕的高度
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // Integer division; for example, a 1920-pixel-high display gives 640.
        screenThird = screenHeight / 3;

        getSupportActionBar().hide();

        // Order matters: views must be bound before initFragments, because switchTab repaints the
        // tab icons and text.
        initViews();
        initFragments();
        autoLogin();
        registerNetworkReceiver();
    }

    @Override
    protected void onDestroy() {
        // Releases SpUtils and unregisters the receiver before super.onDestroy.
        SpUtils.getInstance(this).release();
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    /**
     * Registered in onResume, but the body is empty, so layout changes trigger nothing here.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only pages 0 and 2 switch tabs here, and a missing "currentPage" key reads as 0 and
        // selects home; this path leaves currentTab as it was.
        if (intent.getExtras() != null) {
            final int page = intent.getExtras().getInt("currentPage");
            switch (page) {
                case 0:
                    switchTab(0);
                    break;
                case 2:
                    switchTab(2);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        rootLayout.addOnLayoutChangeListener(this);
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under "currentPage", the same key onCreate reads back from savedInstanceState.
        outState.putInt("currentPage", currentTab);
        super.onSaveInstanceState(outState);
        LogUtils.log("MainActivity", "onSaveInstanceState");
    }
}
