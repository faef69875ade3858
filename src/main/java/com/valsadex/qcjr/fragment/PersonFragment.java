/*
 * Renders the account page for three stored roles and switches it between logged-in and logged-out
 * states. Roles 1, 2 and 3 in SpUtils.ROLE map to the person, shops and seller layouts. createView
 * inflates the page and registers receivers for the login, unLogin and headimage broadcasts, and
 * onDestroyView unregisters them. updateView reads role, names and amounts from SpUtils, shows the
 * matching layout and wires that role's items to onClick, where most entries open a screen only
 * while a token is stored. showLoggedOutState clears the stored login and falls back to the role-1
 * layout with its listeners removed. Each time the fragment is shown again, a profile request goes
 * out through RetrofitManager.
 */
package com.valsadex.qcjr.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.activity.BonusActivity;
import com.valsadex.qcjr.activity.ChangePwdActivity;
import com.valsadex.qcjr.activity.ContactUsActivity;
import com.valsadex.qcjr.activity.LoginActivity;
import com.valsadex.qcjr.activity.MonthlyStatementActivity;
import com.valsadex.qcjr.activity.MyBankCardActivity;
import com.valsadex.qcjr.activity.MyConsumerActivity;
import com.valsadex.qcjr.activity.MyTotalSellActivity;
import com.valsadex.qcjr.activity.OrderListActivity;
import com.valsadex.qcjr.activity.PersonActivity;
import com.valsadex.qcjr.activity.ShopsOrderListActivity;
import com.valsadex.qcjr.base.BaseFragment;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.view.ItemMineClickableView;
import com.valsadex.qcjr.view.PaomaDengTextView;

/**
 * Main profile screen with role-based content (Seller/Shops/Person) and logout.
 * Also handles profile image display and account info texts.
 */
public class PersonFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Wallet row. It opens BonusActivity only after updateView attaches this fragment as its
     * listener, and showLoggedOutState removes that listener again.
     */
    private LinearLayout LinearLayout_wodeqianbao;
    private TextView textview_wodeqianbao;
    /**
     * textview1 to textview3 are status lines whose text changes per role (see updateView).
     * textview4 is the tv_content_splite view, which the code only ever makes visible.
     */
    private TextView textview2;
    private TextView textview3;
    private TextView textview4;
    private TextView textview1;
    /**
     * The three role layouts. Each role case in updateView makes exactly one of them VISIBLE, and
     * showLoggedOutState shows only the person one.
     */
    private LinearLayout shopsContentLayout;
    private LinearLayout sellerContentLayout;
    private LinearLayout personContentLayout;
    /**
     * One button both logs in and logs out, depending on isLogin. showLoggedOutState sets its
     * label to 登录 and updateView sets it to 退出登录.
     */
    private Button button_loginorUnlogin;
    /**
     * Warning view, shown when the stored IS_VALID value is 0. It is assigned only in updateView.
     */
    private PaomaDengTextView tv_waring;
    /*
   个人组
     */
    private ItemMineClickableView item_person_gerenziliao, item_person_wodeyinhangka, item_person_jiaoyijilu, item_person_xiugaimima, item_person_lianxikefu;
    /*
    店主组
     */
    private ItemMineClickableView item_shops_gerenziliao, item_shops_wodeyinhangka, item_shops_jiaoyijilu, item_shops_xiugaimima, item_shops_lianxikefu, item_shops_kehujiaoyijilu;
    private ItemMineClickableView item_shops_wodeduizhangdan;
    /*
    销售组
     */
    private ItemMineClickableView item_seller_gerenziliao, item_seller_wodexiaoshouer, item_seller_wodekehu, item_seller_xiugaimima, item_seller_jiaoyijilu, item_seller_wodeyinhangka;
    /**
     * Role read from SpUtils.ROLE at the start of every updateView, so this initial 1 is replaced
     * before any read. Values other than 1, 2 or 3 leave the layouts and item listeners untouched.
     */
    private int user_type = 1;
    /**
     * Decides what the login button does. onLoggedIn sets it true and showLoggedOutState sets it
     * false.
     */
    private boolean isLogin = false;
    /**
     * Used as the request code when a profile screen is opened for result, and compared with the
     * result code in onActivityResult.
     */
    private final int RequestCode = 2000;
    ImageView img_headImage;
    /**
     * Root view from createView. Every findViewById goes through it, so any method touching views
     * needs createView to have run first.
     */
    private View view;
    /**
     * Shows the nickname, or else the phone. Role 1 and showLoggedOutState look it up only when it
     * is null, while roles 2 and 3 always look it up again.
     */
    private TextView tv_phone_or_name;
    /**
     * The three receiver instances are kept so that onDestroyView can unregister exactly the
     * objects registered in createView.
     */
    private AvatarUpdateReceiver headImageReceiver;
    private PersonRefreshReceiver loginReceiver;
    private PersonLoginStateReceiver unLoginActionBroadcast;

    public PersonFragment() {
        setNeedInitLoad(false);
    }

    /**
     * Logs out in SpUtils, then resets the page to the role-1 layout with zero amounts and the
     * default head image. Besides createView, updateView must have run at least once, because
     * tv_waring and the three content layouts are assigned only there. Only the role-1 items and
     * the wallet row lose their listeners. The shops and seller items keep theirs but are hidden
     * along with their layouts.
     */
    final void showLoggedOutState() {
        com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).logout();
        isLogin = false;
        button_loginorUnlogin.setText("登录");
        tv_waring.setVisibility(View.GONE);
        personContentLayout.setVisibility(View.VISIBLE);
        sellerContentLayout.setVisibility(View.GONE);
        shopsContentLayout.setVisibility(View.GONE);
        img_headImage = (ImageView) view.findViewById(R.id.img_head);
        img_headImage.setImageResource(R.drawable.default_head);
        // Looked up only when missing, so an assignment made earlier in updateView is reused.
        if (tv_phone_or_name == null) {
            tv_phone_or_name = (TextView) view.findViewById(R.id.tv_phone_or_name);
        }
        // The placeholder 手机 replaces any nickname or phone shown before.
        tv_phone_or_name.setText("手机");
        textview1 = (TextView) view.findViewById(R.id.tv_content_1);
        textview2 = (TextView) view.findViewById(R.id.tv_content_2);
        textview3 = (TextView) view.findViewById(R.id.tv_content_3);
        textview4 = (TextView) view.findViewById(R.id.tv_content_splite);
        textview_wodeqianbao = (TextView) view.findViewById(R.id.tv_wodeqianbao);
        textview1.setText("帐户余额:￥0.00");
        textview2.setText("授信额度:敬请期待");
        textview3.setText("");
        // INVISIBLE rather than GONE, so the line keeps its space. This matches the role-1 branch
        // of updateView.
        textview3.setVisibility(View.INVISIBLE);
        textview_wodeqianbao.setText("¥0.00");

        item_person_gerenziliao = (ItemMineClickableView) view.findViewById(R.id.item_person_gerenziliao);
        // A null listener means tapping these items triggers nothing from this fragment while
        // logged out.
        item_person_gerenziliao.setOnClickListener(null);
        item_person_wodeyinhangka = (ItemMineClickableView) view.findViewById(R.id.item_person_wodeyinhangka);
        item_person_wodeyinhangka.setOnClickListener(null);
        item_person_jiaoyijilu = (ItemMineClickableView) view.findViewById(R.id.item_person_jiaoyijilu);
        item_person_jiaoyijilu.setOnClickListener(null);
        item_person_xiugaimima = (ItemMineClickableView) view.findViewById(R.id.item_person_xiugaimima);
        item_person_xiugaimima.setOnClickListener(null);
        item_person_lianxikefu = (ItemMineClickableView) view.findViewById(R.id.item_person_lianxikefu);
        item_person_lianxikefu.setOnClickListener(null);

        LinearLayout_wodeqianbao = (LinearLayout) view.findViewById(R.id.ll_wodeqianbao);
        LinearLayout_wodeqianbao.setOnClickListener(null);
    }

    /**
     * Marks the fragment as logged in and rebuilds the page from SpUtils, reloading the head image
     * as well.
     */
    final void onLoggedIn() {
        isLogin = true;
        updateView(true);
    }

    /**
     * Registers an AvatarUpdateReceiver, built with this fragment, on the host activity for the
     * headimage action. The instance is kept so it can be unregistered later.
     */
    private void registerHeadImageReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.valsadex.qcjr.headimage");
        headImageReceiver = new AvatarUpdateReceiver(this);
        getActivity().registerReceiver(headImageReceiver, intentFilter);
    }

    /**
     * Registers a PersonRefreshReceiver, built with this fragment, on the host activity for the
     * login action. The instance is kept for onDestroyView.
     */
    private void registerLoginReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.valsadex.qcjr.login");
        loginReceiver = new PersonRefreshReceiver(this);
        getActivity().registerReceiver(loginReceiver, intentFilter);
    }

    /**
     * Requests the profile through RetrofitManager on the io scheduler. The result arrives on the
     * Android main thread, where view updates must run, and goes to a PersonInfoSubscriber built
     * with this fragment.
     */
    private void refreshUserInfo() {
        com.valsadex.qcjr.utils.LogUtils.log("PersonFragment", "  更新个人信息   ");
        RetrofitManager manager = RetrofitManager.getInstance();
        manager.getMyInfoMation()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PersonInfoSubscriber(this));
    }

    @Override
    public void initViews() {
    }

    @Override
    public void loadData() {

    }

    /**
     * Rebuilds the logged-in page from values already stored in SpUtils; only the optional head
     * image is fetched. After looking up the shared views, a first switch on the role shows one
     * layout, fills the texts and assigns that role's item fields. A second switch then attaches
     * this fragment as click listener to the same role's items. The two switches must stay in
     * step, because a field assigned in one case is only dereferenced in the matching case. For
     * example, ROLE 2 shows ll_content_shops, fills three status lines and wires seven items.
     */
    public void updateView(boolean loadHeadImage) {
        user_type = com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getInt(com.valsadex.qcjr.utils.SpUtils.ROLE);
        tv_waring = (PaomaDengTextView) view.findViewById(R.id.tv_warning);
        // A stored IS_VALID of 0 shows the warning; any other value hides it.
        if (com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getInt(com.valsadex.qcjr.utils.SpUtils.IS_VALID) == 0) {
            tv_waring.setVisibility(View.VISIBLE);
        } else {
            tv_waring.setVisibility(View.GONE);
        }
        img_headImage = (ImageView) view.findViewById(R.id.img_head);
        //我的钱包布局
        LinearLayout_wodeqianbao = (LinearLayout) view.findViewById(R.id.ll_wodeqianbao);
        // The stored PORTRAIT path is appended to the REST base URL. Memory and disk caching are
        // both disabled, so a new portrait saved under the same path is fetched again instead of
        // the old image being shown. A failed load falls back to default_head.
        if (loadHeadImage) {
            Glide.with(this)
                    .load(RetrofitManager.getRestUrl() + com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity()).getString(com.valsadex.qcjr.utils.SpUtils.PORTRAIT))
                    .error(R.drawable.default_head)
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(img_headImage);
        }
        //内容布局
        personContentLayout = (LinearLayout) view.findViewById(R.id.ll_content_percent);
        sellerContentLayout = (LinearLayout) view.findViewById(R.id.ll_content_seller);
        shopsContentLayout = (LinearLayout) view.findViewById(R.id.ll_content_shops);
        textview4 = (TextView) view.findViewById(R.id.tv_content_splite);
        textview1 = (TextView) view.findViewById(R.id.tv_content_1);
        textview2 = (TextView) view.findViewById(R.id.tv_content_2);
        textview3 = (TextView) view.findViewById(R.id.tv_content_3);
        textview_wodeqianbao = (TextView) view.findViewById(R.id.tv_wodeqianbao);
        //判断用户类型
        switch (user_type) {
            // Role 1, the person layout. The name label prefers NICK_NAME, then PHONE. If both are
            // empty, the label keeps whatever text it had before.
            case 1:
                personContentLayout.setVisibility(View.VISIBLE);
                sellerContentLayout.setVisibility(View.GONE);
                shopsContentLayout.setVisibility(View.GONE);
                img_headImage = (ImageView) view.findViewById(R.id.img_head);
                // Unlike roles 2 and 3, this case reuses an existing tv_phone_or_name instead of
                // looking it up again.
                if (tv_phone_or_name == null) {
                    tv_phone_or_name = (TextView) view.findViewById(R.id.tv_phone_or_name);
                }
                if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity()).getString(com.valsadex.qcjr.utils.SpUtils.NICK_NAME))) {
                    tv_phone_or_name.setText(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity()).getString(com.valsadex.qcjr.utils.SpUtils.NICK_NAME));
                } else {
                    if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity()).getString(com.valsadex.qcjr.utils.SpUtils.PHONE))) {
                        tv_phone_or_name.setText(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity()).getString(com.valsadex.qcjr.utils.SpUtils.PHONE));
                    }
                }
                //个人状态
                textview3.setVisibility(View.INVISIBLE);
                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);
                textview4.setVisibility(View.VISIBLE);
                // Amounts are appended as whatever string getAmount returns, with no further
                // formatting here. If it returns "12.5", the line reads 累计奖励总额:¥12.5.
                textview1.setText("累计奖励总额:¥" + com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getAmount(com.valsadex.qcjr.utils.SpUtils.TOTAL_POINTS));
                textview2.setText("授信额度:敬请期待");
                //个人状态 =====>个人资料
                item_person_gerenziliao = (ItemMineClickableView) view.findViewById(R.id.item_person_gerenziliao);
                //金额
                textview_wodeqianbao.setText("¥" + com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getAmount(com.valsadex.qcjr.utils.SpUtils.BALANCE));

                //我的银行卡
                item_person_wodeyinhangka = (ItemMineClickableView) view.findViewById(R.id.item_person_wodeyinhangka);
                //交易记录
                item_person_jiaoyijilu = (ItemMineClickableView) view.findViewById(R.id.item_person_jiaoyijilu);
                //修改密码
                item_person_xiugaimima = (ItemMineClickableView) view.findViewById(R.id.item_person_xiugaimima);
                //联系客服
                item_person_lianxikefu = (ItemMineClickableView) view.findViewById(R.id.item_person_lianxikefu);
                break;

            // Role 2, the shops layout. It is the only case where all three status lines,
            // including textview3, are visible.
            case 2:
                personContentLayout.setVisibility(View.GONE);
                sellerContentLayout.setVisibility(View.GONE);
                shopsContentLayout.setVisibility(View.VISIBLE);
                img_headImage = (ImageView) view.findViewById(R.id.img_head);
                tv_phone_or_name = (TextView) view.findViewById(R.id.tv_phone_or_name);
                //个人状态
                textview3.setVisibility(View.VISIBLE);
                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);
                textview4.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity()).getString(com.valsadex.qcjr.utils.SpUtils.NICK_NAME))) {
                    tv_phone_or_name.setText(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity()).getString(com.valsadex.qcjr.utils.SpUtils.NICK_NAME));
                } else {
                    if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity()).getString(com.valsadex.qcjr.utils.SpUtils.PHONE))) {
                        tv_phone_or_name.setText(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity()).getString(com.valsadex.qcjr.utils.SpUtils.PHONE));
                    }
                }
                // Only this line parses its amount. The string from getAmount goes through
                // Double.parseDouble and then MoneyFormatUtils.format. A null or non-numeric
                // CREDIT value therefore throws here, and the rest of updateView, including the
                // listener wiring, is skipped.
                textview1.setText("汇款余额:￥" + com.valsadex.qcjr.utils.MoneyFormatUtils.format(Double.parseDouble(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getAmount(com.valsadex.qcjr.utils.SpUtils.CREDIT))));
                textview2.setText("累计奖励总额:¥" + com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getAmount(com.valsadex.qcjr.utils.SpUtils.TOTAL_POINTS));
                // Only role 2 shows the credit placeholder on the third line; roles 1 and 3 put it
                // on textview2.
                textview3.setText("授信额度:敬请期待");
                //个人资料
                item_shops_gerenziliao = (ItemMineClickableView) view.findViewById(R.id.item_shops_gerenziliao);
                //我的银行卡
                item_shops_wodeyinhangka = (ItemMineClickableView) view.findViewById(R.id.item_shops_wodeyinhangka);
                //交易记录
                item_shops_jiaoyijilu = (ItemMineClickableView) view.findViewById(R.id.item_shops_jiaoyijilu);
                //修改密码
                item_shops_xiugaimima = (ItemMineClickableView) view.findViewById(R.id.item_shops_xiugaimima);
                //联系客服
                item_shops_lianxikefu = (ItemMineClickableView) view.findViewById(R.id.item_shops_lianxikefu);
                //客户交易记录
                item_shops_kehujiaoyijilu = (ItemMineClickableView) view.findViewById(R.id.item_shops_kehujiaoyijilu);
                //余额
                textview_wodeqianbao.setText("¥" + com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getAmount(com.valsadex.qcjr.utils.SpUtils.BALANCE));
                //我的对账单
                item_shops_wodeduizhangdan = (ItemMineClickableView) view.findViewById(R.id.item_shops_wodeduizhangdan);
                break;

            // Role 3, the seller layout. It shows the same status texts as role 1 and keeps
            // textview3 invisible.
            case 3:
                personContentLayout.setVisibility(View.GONE);
                sellerContentLayout.setVisibility(View.VISIBLE);
                shopsContentLayout.setVisibility(View.GONE);
                img_headImage = (ImageView) view.findViewById(R.id.img_head);
                tv_phone_or_name = (TextView) view.findViewById(R.id.tv_phone_or_name);
                //个人状态
                textview3.setVisibility(View.INVISIBLE);
                textview1.setVisibility(View.VISIBLE);
                textview2.setVisibility(View.VISIBLE);
                textview4.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity()).getString(com.valsadex.qcjr.utils.SpUtils.NICK_NAME))) {
                    tv_phone_or_name.setText(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity()).getString(com.valsadex.qcjr.utils.SpUtils.NICK_NAME));
                } else {
                    if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity()).getString(com.valsadex.qcjr.utils.SpUtils.PHONE))) {
                        tv_phone_or_name.setText(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity()).getString(com.valsadex.qcjr.utils.SpUtils.PHONE));
                    }
                }
                textview1.setText("累计奖励总额:¥" + com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getAmount(com.valsadex.qcjr.utils.SpUtils.TOTAL_POINTS));
                textview2.setText("授信额度:敬请期待");
                textview_wodeqianbao.setText("¥" + com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getAmount(com.valsadex.qcjr.utils.SpUtils.BALANCE));
                //个人资料
                item_seller_gerenziliao = (ItemMineClickableView) view.findViewById(R.id.item_seller_gerenziliao);
                //我的销售额
                item_seller_wodexiaoshouer = (ItemMineClickableView) view.findViewById(R.id.item_seller_wodexiaoshouer);
                //我的客户
                item_seller_wodekehu = (ItemMineClickableView) view.findViewById(R.id.item_seller_wodekehu);
                //修改密码
                item_seller_xiugaimima = (ItemMineClickableView) view.findViewById(R.id.item_seller_xiugaimima);
                //交易记录
                item_seller_jiaoyijilu = (ItemMineClickableView) view.findViewById(R.id.item_seller_jiaoyijilu);

                //我的银行卡
                item_seller_wodeyinhangka = (ItemMineClickableView) view.findViewById(R.id.item_seller_wodeyinhangka);
                break;
        }
        // Reached for any role value. The button reads 退出登录 and the wallet row becomes clickable
        // even when no role case matched.
        button_loginorUnlogin.setText("退出登录");
        LinearLayout_wodeqianbao.setOnClickListener(this);
        //判断用户类型用来添加点击事件
        switch (user_type) {
            case 1:
                item_person_gerenziliao.setOnClickListener(this);
                item_person_wodeyinhangka.setOnClickListener(this);
                item_person_xiugaimima.setOnClickListener(this);
                item_person_jiaoyijilu.setOnClickListener(this);
                item_person_lianxikefu.setOnClickListener(this);
                break;
            case 2:
                item_shops_gerenziliao.setOnClickListener(this);
                item_shops_wodeyinhangka.setOnClickListener(this);
                item_shops_xiugaimima.setOnClickListener(this);
                item_shops_jiaoyijilu.setOnClickListener(this);
                item_shops_lianxikefu.setOnClickListener(this);
                item_shops_kehujiaoyijilu.setOnClickListener(this);
                item_shops_wodeduizhangdan.setOnClickListener(this);
                break;
            case 3:
                item_seller_gerenziliao.setOnClickListener(this);
                item_seller_wodexiaoshouer.setOnClickListener(this);
                item_seller_wodekehu.setOnClickListener(this);
                item_seller_xiugaimima.setOnClickListener(this);
                item_seller_jiaoyijilu.setOnClickListener(this);
                item_seller_wodeyinhangka.setOnClickListener(this);
                break;
        }
    }

    /**
     * Inflates the page and registers all three receivers on the host activity. Only the login
     * button is wired here; the other listeners wait for updateView. The receivers stay registered
     * until onDestroyView, so these two methods must stay paired.
     */
    @Override
    public View createView() {
        // Inflated with a null parent, so this call does not apply the root's layout_ attributes
        // from XML.
        view = View.inflate(getActivity(), R.layout.fragment_person, null);
        button_loginorUnlogin = (Button) view.findViewById(R.id.btn_loginorUnlogin);
        button_loginorUnlogin.setOnClickListener(this);
        //注册登陆广播
        registerLoginReceiver();
        //注册解除登陆广播
        registerUnLoginReceiver();
        //修改头像广播
        registerHeadImageReceiver();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters the instances kept by createView. Android throws IllegalArgumentException
        // when unregistering a receiver that was never registered, so this relies on createView
        // having run for the current view.
        getActivity().unregisterReceiver(loginReceiver);
        getActivity().unregisterReceiver(unLoginActionBroadcast);
        getActivity().unregisterReceiver(headImageReceiver);
        super.onDestroyView();
    }

    /**
     * 注册解除登陆广播
     */
    public void registerUnLoginReceiver() {
        //动态注册解除登陆广播
        IntentFilter filter = new IntentFilter("com.valsadex.qcjr.unLogin");
        // Uses the same action string as sendUnLoginBroadcast, so a broadcast sent from this
        // fragment also reaches this receiver.
        unLoginActionBroadcast = new PersonLoginStateReceiver(this);
        getActivity().registerReceiver(unLoginActionBroadcast, filter);
    }

    /**
     * 发送解除登陆广播
     */
    public void sendUnLoginBroadcast() {
        // Sends an implicit broadcast carrying only the action. Receivers registered for
        // com.valsadex.qcjr.unLogin get it, including the one this fragment registered.
        Intent intent = new Intent();
        intent.setAction("com.valsadex.qcjr.unLogin");
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code, not the request code, is compared with 2000. Any returning activity
        // whose result code equals 2000 triggers onLoggedIn, which reloads the page and the head
        // image.
        switch (resultCode){
            case RequestCode:
                onLoggedIn();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_person_gerenziliao:
                //个人状态  个人资料
                if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getString(com.valsadex.qcjr.utils.SpUtils.TOKEN))) {
                    // Opened for result with RequestCode, as are the seller and shops profile
                    // items, so that their return passes through onActivityResult.
                    startActivityForResult(new Intent(getActivity(), PersonActivity.class),RequestCode);
                }
                break;
            case R.id.item_person_wodeyinhangka:
            case R.id.item_seller_wodeyinhangka:
                //个人状态  我的银行卡
                if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getString(com.valsadex.qcjr.utils.SpUtils.TOKEN))) {
                    startActivity(new Intent(getActivity(), MyBankCardActivity.class));
                }
                break;
            case R.id.item_person_jiaoyijilu:
            case R.id.item_seller_jiaoyijilu:
                //个人状态  交易记录
                if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getString(com.valsadex.qcjr.utils.SpUtils.TOKEN))) {
                    startActivity(new Intent(getActivity(), OrderListActivity.class));
                }
                break;
            case R.id.item_person_xiugaimima:
                //个人状态  修改密码
                if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getString(com.valsadex.qcjr.utils.SpUtils.TOKEN))) {
                    startActivity(new Intent(getActivity(), ChangePwdActivity.class));
                }
                break;
            case R.id.item_person_lianxikefu:
                //个人状态  联系客服
                if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getString(com.valsadex.qcjr.utils.SpUtils.TOKEN))) {
                    // ACTION_DIAL opens the dialer with the stored SERVICE_TEL number filled in,
                    // without placing the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    String phone = com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getString(com.valsadex.qcjr.utils.SpUtils.SERVICE_TEL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                }
                break;

            case R.id.item_seller_gerenziliao:
                //销售状态  个人资料
                if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getString(com.valsadex.qcjr.utils.SpUtils.TOKEN))) {
                    startActivityForResult(new Intent(getActivity(), PersonActivity.class),RequestCode);
                }
                break;
            case R.id.item_seller_wodexiaoshouer:
                //销售状态  我的销售
                if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getString(com.valsadex.qcjr.utils.SpUtils.TOKEN))) {
                    startActivity(new Intent(getActivity(), MyTotalSellActivity.class));
                }
                break;
            case R.id.item_seller_wodekehu:
                //销售状态  我的客户
                if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getString(com.valsadex.qcjr.utils.SpUtils.TOKEN))) {
                    startActivity(new Intent(getActivity(), MyConsumerActivity.class));
                }
                break;
            case R.id.item_seller_xiugaimima:
                //销售状态  修改密码
                startActivity(new Intent(getActivity(), ChangePwdActivity.class));
                break;

            case R.id.item_shops_gerenziliao:
                //店主状态  个人资料
                if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getString(com.valsadex.qcjr.utils.SpUtils.TOKEN))) {
                    startActivityForResult(new Intent(getActivity(), PersonActivity.class),RequestCode);
                }
                break;
            case R.id.item_shops_wodeyinhangka:
                //店主状态  我的银行卡
                if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getString(com.valsadex.qcjr.utils.SpUtils.TOKEN))) {
                    startActivity(new Intent(getActivity(), MyBankCardActivity.class));
                }
                break;
            case R.id.item_shops_jiaoyijilu:
                //店主状态  交易记录
                if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getString(com.valsadex.qcjr.utils.SpUtils.TOKEN))) {
                    startActivity(new Intent(getActivity(), ShopsOrderListActivity.class));
                }
                break;
            case R.id.item_shops_wodeduizhangdan:
                //店主状态  我的对帐单
                if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getString(com.valsadex.qcjr.utils.SpUtils.TOKEN))) {
                    startActivity(new Intent(getActivity(), MonthlyStatementActivity.class));
                }
                break;
            case R.id.item_shops_kehujiaoyijilu:
                //店主状态  客户交易记录
                if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getString(com.valsadex.qcjr.utils.SpUtils.TOKEN))) {
                    // Opens the same OrderListActivity as the person and seller transaction items,
                    // told apart only by the orderType extra of 1.
                    Intent intent = new Intent(getActivity(), OrderListActivity.class);
                    intent.putExtra("orderType", 1);
                    startActivity(intent);
                }
                break;
            case R.id.item_shops_xiugaimima:
                //店主状态   修改密码
                if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getString(com.valsadex.qcjr.utils.SpUtils.TOKEN))) {
                    startActivity(new Intent(getActivity(), ChangePwdActivity.class));
                }
                break;
            case R.id.item_shops_lianxikefu:
                //店主状态   联系客服
                if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getString(com.valsadex.qcjr.utils.SpUtils.TOKEN))) {
                    // Passes SALER_TEL and SERVICE_TEL as extras, keyed by the same constants used
                    // to read them from SpUtils.
                    Intent intent = new Intent(getActivity(), ContactUsActivity.class);
                    intent.putExtra(com.valsadex.qcjr.utils.SpUtils.SALER_TEL, com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getString(com.valsadex.qcjr.utils.SpUtils.SALER_TEL));
                    intent.putExtra(com.valsadex.qcjr.utils.SpUtils.SERVICE_TEL, com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getString(com.valsadex.qcjr.utils.SpUtils.SERVICE_TEL));
                    startActivity(intent);
                }
                break;
            case R.id.ll_wodeqianbao:
                //我的钱包默认
                if (!TextUtils.isEmpty(com.valsadex.qcjr.utils.SpUtils.getInstance(getActivity().getApplication()).getString(com.valsadex.qcjr.utils.SpUtils.TOKEN))) {
                    startActivity(new Intent(getActivity(), BonusActivity.class));
                }
                break;

            // When logged in, the button first asks for confirmation, and a PersonLoginCallback
            // built with this fragment receives the dialog choice. When logged out, LoginActivity
            // is started through the activity and not for a result, so this fragment's
            // onActivityResult does not see its return.
            case R.id.btn_loginorUnlogin:
                // 登录状态
                if (isLogin) {
                    showCustomDialog("是否退出登录?", "提示",
                            "确定", "取消", new PersonLoginCallback(this));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Each time the fragment is shown again (hidden is false), it fetches fresh profile data
     * before calling super. Hiding it does nothing extra.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            refreshUserInfo();
        }
        super.onHiddenChanged(hidden);
    }
}
