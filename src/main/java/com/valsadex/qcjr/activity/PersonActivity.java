/*
 * Shows and edits the signed-in user's profile, with one of three layouts chosen by the role
 * stored in SpUtils (1 person, 2 shop, 3 seller). initListeners reads the role and binds only that
 * layout's rows, initViews fetches the profile over the network, and initData attaches click
 * listeners to the rows bound earlier, so it relies on initListeners having run first. Tapping an
 * avatar row leads through a popup to the camera (request 2) or album (request 0), then to the
 * system cropper (request 3), whose file is decoded, compressed, Base64-encoded and uploaded. Edit
 * screens are opened with request codes 1003 to 1007, and onActivityResult reloads the profile
 * when one of those codes comes back as the result code.
 */
package com.valsadex.qcjr.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jiexinrong.qrcodezxing.encoding.QrCodeEncoder;
import com.valsadex.qcjr.R;
import com.valsadex.qcjr.base.BaseActivity;
import com.valsadex.qcjr.model.ChangePersonDetailBean;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.utils.LogUtils;
import com.valsadex.qcjr.utils.NetworkUtils;
import com.valsadex.qcjr.utils.SpUtils;
import com.valsadex.qcjr.utils.StorageUtils;
import com.valsadex.qcjr.view.ItemPersonActivityClickableView;
import com.valsadex.qcjr.view.ItemPersonActivityClickableViewWithHead;

import java.io.ByteArrayOutputStream;
import java.io.File;

/*
 * 用户信息修改
 * */
public class PersonActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Containers for the three role layouts; initListeners makes at most one of them visible.
     */
    private LinearLayout shopsLayout;
    private LinearLayout personLayout;
    private LinearLayout sellerLayout;

    LinearLayout contentLayout;// 内容的界面

    View loadingView;// 加载等待界面


    /* 店家布局 */
    ItemPersonActivityClickableViewWithHead shopHeadItem;// 店铺头像，点击后进行相册或者相机选择上传
    ItemPersonActivityClickableView shopContactItem;// 联系人，不可以点击进行设置
    ItemPersonActivityClickableView shopIdItem;// 店铺Id，不可以点击进行设置
    ItemPersonActivityClickableView shopPhoneItem;// 手机号码，不可以点击进行设置
    ItemPersonActivityClickableView shopIdCardItem;// 身份证号
    ItemPersonActivityClickableView shopAddressItem;// 店铺地址
    ItemPersonActivityClickableView shopHotTelItem;// 店铺电话
    ItemPersonActivityClickableView shopQrCodeItem;// 店铺二维码

    /* 个人布局 */
    ItemPersonActivityClickableViewWithHead personHeadItem;// 个人头像
    ItemPersonActivityClickableView personNickNameItem;// 个人的昵称
    ItemPersonActivityClickableView personPhoneItem;// 手机号码，不可以点击
    ItemPersonActivityClickableView personRealNameItem;//真实姓名
    ItemPersonActivityClickableView personIdCardItem;// 身份证号
    ItemPersonActivityClickableView personQrCodeItem;// 二维码

    /* 员工布局 */
    ItemPersonActivityClickableView sellerUniqueIdItem;//员工唯一识别码
    ItemPersonActivityClickableViewWithHead sellerHeadItem;// 员工头像
    ItemPersonActivityClickableView sellerRealNameItem;//员工真实姓名
    ItemPersonActivityClickableView sellerPhoneItem;// 员工手机
    ItemPersonActivityClickableView sellerQrCodeItem;// 二维码


    /**
     * Role read from SpUtils.ROLE in initListeners; any value other than 1, 2 or 3 leaves every
     * layout hidden and every row field null.
     */
    int userType;//用户的类型

    // 拍照之后用来存储照片的文件
    File faceImageFile = new File(Environment.getExternalStorageDirectory(), "faceImage.jpg");
    // 裁剪照片需要使用的临时文件
    private File tempImageFile = new File(Environment.getExternalStorageDirectory(), "faceImage_temp.jpg");
    // 裁剪照片需要使用的临时uri
    private Uri tempImageUri = Uri.fromFile(tempImageFile);
    // 拍照得到的图片的Uri
    Uri imageUri;

    /**
     * 显示选择图片的对话框
     */
    private void showPhotoPopup()
    {
        //首先根据用户的状态值，判断是否能够进行修改
        int state = SpUtils.getInstance(this).getInt(SpUtils.IS_VALID);
        // A stored validity of 0 blocks editing with a toast; every other value opens the photo
        // popup.
        if (state == 0)
        {
            //禁止操作
            Toast.makeText(this,"帐号已关停，禁止修改",Toast.LENGTH_SHORT).show();
        }else
        {
            // Dims the whole activity to half opacity while the popup is shown; the dismiss
            // listener registered below receives this activity.
            setWindowAlpha(0.5f);
            final PopupWindow popupWindow = new PopupWindow(this);

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.alert_dialog, null);
            popupWindow.setContentView(view);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // An empty background drawable together with setFocusable(true) lets the popup be
            // closed by touching outside it or pressing back.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            //显示动画
            popupWindow.setAnimationStyle(R.style.anim_pop_in_out);
            //设置在底部居中显示
            popupWindow.showAtLocation(findViewById(R.id.root_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            popupWindow.setOnDismissListener(new PersonPopupDismissListener(this));

            // Each helper receives this activity and the popup, so it can close the popup before
            // acting.
            view.setOnTouchListener(new PopupOutsideTouchListener(this,view,popupWindow));
            view.findViewById(R.id.btn_take_photo).setOnClickListener(new CameraClickListener(this,popupWindow));
            view.findViewById(R.id.btn_pick_photo).setOnClickListener(new AlbumClickListener(this,popupWindow));
            view.findViewById(R.id.btn_cancel).setOnClickListener(new PopupCancelClickListener(this,popupWindow));
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_person;
    }

    /**
     * Applies alpha in the 0 to 1 range to the entire activity window, not to a single view.
     */
    public void setWindowAlpha(float alpha)
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }


    /**
     * 裁剪相片
     */
    public void startCrop(Uri uri)
    {
        if (uri == null)
        {
            Log.i("tag", "========The uri is not exist.");
        }

        // Asks the system crop activity for a square (1:1) crop scaled to 150 x 150 pixels and
        // written as JPEG to tempImageUri; with return-data false the bitmap comes back only
        // through that file, never in the result Intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.putExtra("outputX", 150);// 输出图片大小
        intent.putExtra("outputY", 150);
        intent.putExtra("output", tempImageUri);// 裁剪结果输出到临时文件
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("return-data", false);//不直接返回图片数据

        // Request code 3 routes the result to decodeCroppedImage in onActivityResult.
        startActivityForResult(intent, 3);
    }

    /**
     * 裁剪完毕，从临时文件中解析图片到内存，然后压缩上传
     */
    private void decodeCroppedImage(Intent data)
    {
        // Reads the cropper's output from tempImageUri rather than from the Intent, because
        // startCrop asked for no returned data.
        Bitmap headImage = null;

        data.getExtras();

        try
        {
            //从文件中解析图片到内存
            headImage = BitmapFactory.decodeStream(getContentResolver().openInputStream(tempImageUri));

            // If the file cannot be decoded, decodeStream yields null and this call throws; the
            // catch below logs it and headImage stays null.
            Log.d("size", headImage.getByteCount() + "");
        } catch (Exception e)
        {
            LogUtils.log("PersonActivity", "PersonActivity  崩溃啦" + e.getMessage());
        }

        // Stops here when the temp file was missing or undecodable, so nothing is uploaded.
        if (headImage == null)
        {
            return;
        }

        //获取到图片，就将图片进行压缩，然后上传
        compressAndUpload(headImage);
    }

    /**
     * 压缩图片并转换为Base64后上传
     */
    private void compressAndUpload(Bitmap headImage)
    {
        //将图片进行压缩
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Encodes the bitmap to PNG bytes in memory; those bytes are then Base64-encoded with the
        // DEFAULT flag, which inserts line breaks.
        headImage.compress(Bitmap.CompressFormat.PNG, 60, baos);
        byte[] byteArrayHeadImage = baos.toByteArray();
        //将字节数组转换为Base64
        final String encodeToString = Base64.encodeToString(byteArrayHeadImage, Base64.DEFAULT);

        LogUtils.log(PersonActivity.class.getSimpleName(), "开始上传图片 2");

        uploadPortrait(encodeToString);
    }

    /**
     * 上传图片接口
     */
    public void uploadPortrait(String encodeToString)
    {
        //封装bean（imageType 传入 0（修改头像），portrait是传入string类型的头像）
        ChangePersonDetailBean changePersonDetailBean = new ChangePersonDetailBean();
        // imageType 0 tells the server the request changes the avatar, and portrait carries the
        // Base64 text.
        changePersonDetailBean.imageType = 0;
        changePersonDetailBean.portrait = encodeToString;

        // The request runs on the IO scheduler and its result is delivered to
        // AvatarChangeSubscriber on the main thread, so the subscriber may touch views.
        RetrofitManager.getInstance().changePersonDetail(changePersonDetailBean).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AvatarChangeSubscriber(this));
    }

    @Override
    protected void initListeners()
    {
        // Role is read once here; initData and all row lookups depend on this value.
        userType = SpUtils.getInstance(getApplication()).getInt(SpUtils.ROLE);

        setActionBarTitle(getTitle().toString());
        loadingView = findViewById(R.id.common_loadingjpage);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);

        shopsLayout = (LinearLayout) findViewById(R.id.ll_content_shops);
        personLayout = (LinearLayout) findViewById(R.id.ll_content_person);
        sellerLayout = (LinearLayout) findViewById(R.id.ll_content_seller);

        //根据用户的类型，显示相应的界面，并获取控件
        switch (userType)
        {
            // Role 1 shows the personal layout and binds its six rows.
            case 1:
                //加载界面
                personLayout.setVisibility(View.VISIBLE);
                personHeadItem = (ItemPersonActivityClickableViewWithHead) findViewById(R.id.ll_content_person_touxiang);// 个人头像
                personNickNameItem = (ItemPersonActivityClickableView) findViewById(R.id.ll_content_person_nicheng);// 个人的昵称
                personPhoneItem = (ItemPersonActivityClickableView) findViewById(R.id.ll_content_person_shoujihao);// 手机号码，不可以点击
                personRealNameItem = (ItemPersonActivityClickableView) findViewById(R.id.ll_content_person_zhengshixingming);//真实姓名
                personIdCardItem = (ItemPersonActivityClickableView) findViewById(R.id.ll_content_person_shenfenzheng);// 身份证号
                personQrCodeItem = (ItemPersonActivityClickableView) findViewById(R.id.ll_content_person_wodeerweima);// 二维码

                break;
            // Role 2 shows the shop layout and binds its eight rows.
            case 2:
                //加载界面
                shopsLayout.setVisibility(View.VISIBLE);

                shopIdItem = (ItemPersonActivityClickableView) findViewById(R.id.ll_content_shops_dianpuid);// 店铺Id，不可以点击进行设置
                shopHeadItem = (ItemPersonActivityClickableViewWithHead) findViewById(R.id.ll_content_shops_touxiang);// 店铺头像，点击后进行相册或者相机选择上传

                shopContactItem = (ItemPersonActivityClickableView) findViewById(R.id.ll_content_shops_lianxiren);// 联系人，不可以点击进行设置

                shopIdCardItem = (ItemPersonActivityClickableView) findViewById(R.id.ll_content_shops_shenfenzhenghao);// 身份证号
                shopPhoneItem = (ItemPersonActivityClickableView) findViewById(R.id.ll_content_shops_shoujihao);// 手机号码，不可以点击进行设置
                shopHotTelItem = (ItemPersonActivityClickableView) findViewById(R.id.ll_content_shops_changehotTel);// 店铺电话
                shopAddressItem = (ItemPersonActivityClickableView) findViewById(R.id.ll_content_shops_dizhi);// 店铺地址
                shopQrCodeItem = (ItemPersonActivityClickableView) findViewById(R.id.ll_content_shops_wodeerweima);// 店铺二维码
                break;

            // Role 3 shows the staff layout and binds its five rows.
            case 3:
                //加载界面
                sellerLayout.setVisibility(View.VISIBLE);

                sellerUniqueIdItem = (ItemPersonActivityClickableView) findViewById(R.id.ll_content_seller_weiyishibiema);//员工唯一识别码
                sellerHeadItem = (ItemPersonActivityClickableViewWithHead) findViewById(R.id.ll_content_seller_touxiang);// 员工头像
                sellerRealNameItem = (ItemPersonActivityClickableView) findViewById(R.id.ll_content_seller_zhengshixingming);//员工真实姓名
                sellerPhoneItem = (ItemPersonActivityClickableView) findViewById(R.id.ll_content_seller_shoujihao);// 员工手机
                sellerQrCodeItem = (ItemPersonActivityClickableView) findViewById(R.id.ll_content_seller_wodeerweima);// 二维码

                break;
            default:
                //不加载界面
                break;
        }
    }

    /**
     * Without a network only a toast is shown and nothing loads. Otherwise PersonInfoLoadCallback
     * sees each result before PersonInfoSubscriber does. onActivityResult calls this again to
     * reload after an edit.
     */
    @Override
    protected void initViews()
    {

        //验证网络是否可用
        if (!NetworkUtils.isNetworkAvailable())
        {
            Toast.makeText(this, "网络连接异常，请检查", Toast.LENGTH_SHORT).show();
        } else
        {
            //加载数据
            RetrofitManager.getInstance().getDetailIdentity().subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new PersonInfoLoadCallback(this)).subscribe(new PersonInfoSubscriber(this));
        }
    }

    /**
     * Dereferences the row fields bound in initListeners for the same role, so for role 2
     * shopHeadItem must already be set or this throws.
     */
    @Override
    protected void initData()
    {
        //设置监听器
        switch (userType)
        {
            case 1:
                //加载控件，添加监听器
                personHeadItem.setOnClickListener(this);// 个人头像
                personNickNameItem.setOnClickListener(this);// 个人的昵称
                personPhoneItem.setOnClickListener(this);// 手机号码，不可以点击
                personRealNameItem.setOnClickListener(this);//真实姓名
                personIdCardItem.setOnClickListener(this);// 身份证号
                personQrCodeItem.setOnClickListener(this);// 二维码
                break;
            case 2:
                //加载控件，添加监听器


                shopIdItem = (ItemPersonActivityClickableView) findViewById(R.id.ll_content_shops_dianpuid);// 店铺Id，不可以点击进行设置
                shopHeadItem.setOnClickListener(this);// 店铺头像，点击后进行相册或者相机选择上传
                shopIdCardItem.setOnClickListener(this);// 身份证号

                shopContactItem = (ItemPersonActivityClickableView) findViewById(R.id.ll_content_shops_lianxiren);// 联系人，不可以点击进行设置

                // The phone row gets a listener, but onClick has no case for its id, so a tap
                // falls through to default and does nothing; the same holds for personPhoneItem
                // and sellerPhoneItem.
                shopPhoneItem.setOnClickListener(this);// 手机号码，不可以点击进行设置
                shopAddressItem.setOnClickListener(this);// 店铺地址
                shopHotTelItem.setOnClickListener(this);// 店铺电话
                shopQrCodeItem.setOnClickListener(this);// 店铺二维码
                break;

            case 3:
                //加载控件，添加监听器

                sellerUniqueIdItem = (ItemPersonActivityClickableView) findViewById(R.id.ll_content_seller_weiyishibiema);//员工唯一识别码
                sellerHeadItem.setOnClickListener(this);// 员工头像
                sellerRealNameItem.setOnClickListener(this);//员工真实姓名
                sellerPhoneItem.setOnClickListener(this);// 员工手机
                sellerQrCodeItem.setOnClickListener(this);// 二维码
                break;
            default:
                //不加载界面
                break;
        }
    }


    /**
     * Sends an implicit broadcast carrying only the action string and no extras.
     */
    public void sendHeadImageBroadcast()
    {
        Intent intent = new Intent();
        intent.setAction("com.valsadex.qcjr.headimage");
        sendBroadcast(intent);
    }


    /**
     * 获取到返回的图片资源，或在修改资料后刷新页面
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Compares the result code, not the request code, against the five codes onClick uses as
        // request codes. It sets 2000 as this activity's result for its caller, reloads the
        // profile, and returns so the photo switch below is skipped.
        if (resultCode == 1003 || resultCode == 1004 || resultCode == 1005 || resultCode == 1006 || resultCode == 1007)
        {
            //刷新页面，并告诉"我的"页
            setResult(2000);
            initViews();
            return;
        }
        // RESULT_CANCELED is 0; any other result code goes on to the request-code switch.
        if (resultCode != Activity.RESULT_CANCELED)//这里表示没有数据返回
        {
            switch (requestCode)
            {
                // Album pick (request 0) hands the chosen image's Uri to the cropper.
                case 0:
                    // 相册选择成功，裁剪照片
                    startCrop(data.getData());
                    break;
                // Camera capture (request 2) crops the image at imageUri, but only when
                // StorageUtils reports a card; otherwise it shows a toast.
                case 2:
                    // 拍照成功，裁剪照片（拍完照片之后，就把照片保存到指定的文件中来）
                    if (StorageUtils.hasSdcard())
                    {
                        startCrop(imageUri);
                    } else
                    {
                        Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Crop finished (request 3); a null Intent skips decoding.
                case 3:
                    // 裁剪成功，解析图片并上传
                    if (data != null)
                    {
                        decodeCroppedImage(data);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Holds the avatar ImageView of the most recently opened QR dialog.
     */
    private ImageView dialogShopIcon;

    /**
     * Routes taps by view id, and several rows from different roles share a case. Edit screens use
     * request codes 1003 nickname, 1004 real name, 1005 ID card, 1006 address and 1007 hotline.
     */
    @Override
    public void onClick(View v)
    {
        Intent intent = null;

        switch (v.getId())
        {
            case R.id.ll_content_person_nicheng:
                //修改昵称
                intent = new Intent(this, ChangeNickNameActivity.class);
                startActivityForResult(intent, 1003);
                break;
            // The personal and shop ID-card rows open the same editor with code 1005.
            case R.id.ll_content_person_shenfenzheng:
            case R.id.ll_content_shops_shenfenzhenghao:
                //修改身份证
                intent = new Intent(this, ChangeIdentityActivity.class);
                startActivityForResult(intent, 1005);
                break;
            case R.id.ll_content_person_zhengshixingming:
            case R.id.ll_content_seller_zhengshixingming:
                //修改真实姓名
                intent = new Intent(this, ChangeRealNameActivity.class);
                startActivityForResult(intent, 1004);
                break;
            case R.id.ll_content_shops_dizhi:
                //修改地址
                intent = new Intent(this, DizhiActivity.class);
                startActivityForResult(intent, 1006);
                break;
            case R.id.ll_content_shops_changehotTel:
                //修改电话
                intent = new Intent(this, ChangeHotTelActivity.class);
                startActivityForResult(intent, 1007);
                break;
            // All three avatar rows, one per role, open the same photo popup.
            case R.id.ll_content_shops_touxiang:
            case R.id.ll_content_seller_touxiang:
            case R.id.ll_content_person_touxiang:
                //修改头像
                showPhotoPopup();
                break;

            // All three QR rows build the same dialog: the avatar, the stored nickname and a QR
            // code of the stored ID.
            case R.id.ll_content_seller_wodeerweima:
            case R.id.ll_content_shops_wodeerweima:
            case R.id.ll_content_person_wodeerweima:
                //点击二维码显示
                ViewGroup rootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.storedetail_dialogroot, null);
                // Inflates the dialog body into rootView with attach set to true, so rootView
                // becomes the complete window content.
                View dialogView = LayoutInflater.from(this).inflate(R.layout.storedetail_dialogview, rootView, true);

                //展示文字
                TextView alertTextView = (TextView) dialogView.findViewById(R.id.alert_textview);
                alertTextView.setText("扫一扫看看我");

                //找到图片进行加载显示
                dialogShopIcon = (ImageView) dialogView.findViewById(R.id.storeDetail_dialog_shopIcon);

                //加载头像
                Glide.with(this).load(RetrofitManager.getRestUrl() + SpUtils.getInstance(this).getString(SpUtils.PORTRAIT)).error(R.drawable.icon_default_head_image)
                        .into(dialogShopIcon);

                // The builder is given no content; the layout is set on the window after show().
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();

                alertDialog.setCanceledOnTouchOutside(true);
                // A ColorDrawable with no colour is transparent, so only the inflated layout's own
                // background is visible.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());

                // show() must come before setContentView on the window, because showing installs
                // the dialog's default content, which would otherwise replace rootView.
                alertDialog.show();

                Window window = alertDialog.getWindow();
                // 设置窗口内容
                window.setContentView(rootView);
                // 设置窗口布局显示参数
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams layoutParams = window.getAttributes();

                // Width is the screen width minus twice the margin dimension; for example, a 1080
                // px screen with a 40 px margin gives 1080 - 80 = 1000 px.
                DisplayMetrics outMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

                //设置宽度
                layoutParams.width = outMetrics.widthPixels - getResources().getDimensionPixelSize(R.dimen.StoreDetailActivity_dialog_marginL) * 2;

                window.setAttributes(layoutParams);

                TextView tv_shopName = (TextView) dialogView.findViewById(R.id.storedetail_tv_shopName);
                // The title shows the stored nickname, for every role.
                tv_shopName.setText(SpUtils.getInstance(this).getString(SpUtils.NICK_NAME));

                ImageView iv_createQrCode = (ImageView) dialogView.findViewById(R.id.storedetail_iv_createQrCode);

                try
                {
                    // The QR code encodes the stored ID string; on WriterException the trace is
                    // printed and the image stays empty.
                    iv_createQrCode.setImageBitmap(QrCodeEncoder.createQrCode(SpUtils.getInstance(this).getString(SpUtils.ID)));
                } catch (com.google.zxing.WriterException e)
                {
                    e.printStackTrace();
                }

                break;

            default:
                break;
        }

    }
}
