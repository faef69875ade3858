/*
 * Tests the profile screens: viewing details, changing nickname, identity number, phone, shop
 * address and avatar. setUp starts the backend and logs in a new buyer whose phone is kept in the
 * field, and some tests log in as fixed shop accounts instead. type, click, toast, field, popup
 * and moveToNewPhone come from AccountTest through the static import.
 */
package com.valsadex.qcjr;

import static com.valsadex.qcjr.AccountTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.graphics.drawable.BitmapDrawable;


import com.valsadex.qcjr.activity.ChangeIdentityActivity;
import com.valsadex.qcjr.activity.ChangeNickNameActivity;
import com.valsadex.qcjr.activity.ChangePhoneNumActivity;
import com.valsadex.qcjr.activity.DizhiActivity;
import com.valsadex.qcjr.wheelview.WheelView;
import com.valsadex.qcjr.model.UserIdcardFindPwdBean;
import com.valsadex.qcjr.activity.PersonActivity;
import com.valsadex.qcjr.view.ItemPersonActivityClickableView;
import com.valsadex.qcjr.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // Each test gets its own buyer, so profile changes cannot leak from one test into another.
        phone = TestBackend.newBuyer();
        TestBackend.logIn(phone, "123456");
    }

    /**
     * Set by setUp before every test; changePhone logs in under the number returned by
     * moveToNewPhone instead.
     */
    private String phone;

    @Test
    public void viewProfile() {
        PersonActivity a = Robolectric.buildActivity(PersonActivity.class).setup().get();
        ItemPersonActivityClickableView nick = (ItemPersonActivityClickableView) a.findViewById(R.id.ll_content_person_nicheng);
        // The default nickname is "buyer" plus the phone from index 7, which for an 11-digit phone
        // such as 13800000003 gives buyer0003.
        TestBackend.waitFor(() -> ("buyer" + phone.substring(7)).equals(nick.getRightText()));
        assertEquals(phone, ((ItemPersonActivityClickableView) a.findViewById(R.id.ll_content_person_shoujihao)).getRightText());
        // The QR code item must carry a bitmap as its left icon.
        assertNotNull(((BitmapDrawable) ((ItemPersonActivityClickableView) a.findViewById(R.id.ll_content_person_wodeerweima))
                .getLeftIcon().getDrawable()).getBitmap());
        nick.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ChangeNickNameActivity.class.getName(), next.getComponent().getClassName());
        // Result code 1003 from the nickname screen makes the profile set its own result code to
        // 2000.
        shadowOf(a).receiveResult(next, 1003, null);
        assertEquals(2000, shadowOf(a).getResultCode());
    }

    @Test
    public void shopOwnerOpensIdNumber() {
        // Logging in as a shop account replaces the buyer from setUp, and for shops the ID number
        // item opens ChangeIdentityActivity.
        TestBackend.logIn("13800000002", "123456");
        PersonActivity a = Robolectric.buildActivity(PersonActivity.class).setup().get();
        a.findViewById(R.id.ll_content_shops_shenfenzhenghao).performClick();
        assertEquals(ChangeIdentityActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changeNickName() {
        Activity a = Robolectric.buildActivity(ChangeNickNameActivity.class).setup().get();
        // "ab" is too short and is rejected by a local toast stating the length rule.
        type(a, R.id.et_changeName, "ab");
        click(a, R.id.ib_right);
        assertEquals("4-20个字符,可由中英文、数字、下划线组成", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_changeName, "new_nick1");
        click(a, R.id.ib_right);
        toast("修改成功");
        // After the save, the new nickname is stored in preferences under NICK_NAME.
        assertEquals("new_nick1", sp().getString(SpUtils.NICK_NAME));
    }

    @Test
    public void changeIdentity() {
        Activity a = Robolectric.buildActivity(ChangeIdentityActivity.class).setup().get();
        // 17 characters are rejected; 18 characters ending in X are accepted, and the screen sets
        // result code 1005.
        type(a, R.id.et_changeIdentityNumber, "35020019900101123");
        click(a, R.id.ib_right);
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_changeIdentityNumber, "35020019900101123X");
        click(a, R.id.ib_right);
        toast("修改成功");
        assertEquals(1005, org.robolectric.Shadows.shadowOf(a).getResultCode());
    }

    @Test
    public void changePhone() {
        UserIdcardFindPwdBean info = new UserIdcardFindPwdBean();
        info.phone = phone;
        // The phone screen reads the current phone from the personInfo extra; logging in with the
        // number moveToNewPhone returns checks that the change took.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ChangePhoneNumActivity.class).putExtra("personInfo", info);
        TestBackend.logIn(moveToNewPhone(Robolectric.buildActivity(ChangePhoneNumActivity.class, in).setup().get()), "123456");
    }

    @Test
    public void changeShopAddress() {
        // A shop account whose stored address is known, so the old and the new address can both be
        // compared.
        TestBackend.logIn("13800000004", "123456");
        PersonActivity p = Robolectric.buildActivity(PersonActivity.class).setup().get();
        ItemPersonActivityClickableView item = (ItemPersonActivityClickableView) p.findViewById(R.id.ll_content_shops_dizhi);
        TestBackend.waitFor(() -> "河南省郑州市二七区大学路21号".equals(item.getRightText()));
        item.performClick();
        assertEquals(DizhiActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        DizhiActivity a = Robolectric.buildActivity(DizhiActivity.class).setup().get();
        // dataState is read by reflection; the form is only used once it reaches 1.
        TestBackend.waitFor(() -> (int) field(a, "dataState") == 1);
        click(a, R.id.ll_content_shops_suozaidi);
        ((WheelView) popup().findViewById(R.id.wv_address_area)).setCurrentItem(1);
        popup().findViewById(R.id.btn_myinfo_sure).performClick();
        click(a, R.id.tv_detail_right);
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals("金水区", map.getStringExtra("Area"));
        // Code 1001 with a street and coordinates stands in for the map screen's result.
        shadowOf(a).receiveResult(map, 1001, new Intent().putExtra("endAddress", "花园路9号").putExtra("endlongitude", 113.7f).putExtra("endLatitude", 34.8f));
        click(a, R.id.ib_right);
        toast("修改成功");
        PersonActivity q = Robolectric.buildActivity(PersonActivity.class).setup().get();
        ItemPersonActivityClickableView saved = (ItemPersonActivityClickableView) q.findViewById(R.id.ll_content_shops_dizhi);
        // A freshly built profile shows province, city, new district and new street joined
        // together.
        TestBackend.waitFor(() -> "河南省郑州市金水区花园路9号".equals(saved.getRightText()));
        sp().putString(SpUtils.AREA, "北京市;市辖区;"); // an area stored without a district
        Activity d = Robolectric.buildActivity(DizhiActivity.class).setup().get();
        // With the district missing, only province and city are joined.
        assertEquals("北京市市辖区", ((android.widget.TextView) d.findViewById(R.id.tv_pca_content)).getText().toString());
    }

    @Test
    public void changeAvatar() throws Exception {
        PersonActivity a = Robolectric.buildActivity(PersonActivity.class).setup().get();
        a.findViewById(R.id.ll_content_person_touxiang).performClick();
        // The avatar item opens a popup whose pick button starts the photo picker; returning a
        // content Uri leads on to a crop request.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_photo).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent crop = shadowOf(a).getNextStartedActivity();
        // No crop activity runs here, so the test writes a 20x20 JPEG to the crop's output path
        // before reporting RESULT_OK.
        try (java.io.OutputStream os = new java.io.FileOutputStream(((Uri) crop.getParcelableExtra("output")).getPath())) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
        toast("修改头像成功");
        // After upload, the stored portrait path must start with /upload/.
        assertEquals(true, SpUtils.getInstance(a).getString(SpUtils.PORTRAIT).startsWith("/upload/"));
    }
}
