/*
 * Covers app start under Robolectric: the splash delay and guide pages, chosen by the stored
 * version, tab switching in the main screen, the offline-trade button's login and account checks,
 * automatic login from stored credentials, and the version check that downloads and installs a
 * newer package. The tests share the preferences singleton in sp and the backend that setUp
 * starts. Time is moved on with ShadowLooper where the work is posted to the main looper, and
 * TestBackend.waitFor is used where replies come from background threads.
 */
package com.valsadex.qcjr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsadex.qcjr.activity.LoginActivity;
import com.valsadex.qcjr.activity.MainActivity;
import com.valsadex.qcjr.activity.SplashActivity;
import com.valsadex.qcjr.activity.TradeActivity;
import com.valsadex.qcjr.base.BaseApplication;
import com.valsadex.qcjr.common.HdDialog;
import com.valsadex.qcjr.common.download.DownloadCallback;
import com.valsadex.qcjr.common.download.DownloadClient;
import com.valsadex.qcjr.utils.EncryptUtils;
import com.valsadex.qcjr.utils.SpUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import retrofit2.Call;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    Application app;
    SpUtils sp;

    @Before
    public void setUp() throws IOException {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // Fetched after TestBackend.start has released the old singleton, so sp is bound to this
        // test's application.
        sp = SpUtils.getInstance(app);
    }

    /**
     * Asserts that nothing has started yet, then advances the main looper's clock two seconds and
     * returns what the splash started, or null.
     */
    private Intent splashAfterTwoSeconds(SplashActivity s) {
        assertNull(shadowOf(s).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return shadowOf(s).getNextStartedActivity();
    }

    private static String started(Intent i) {
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void appStartsAndSplashOpensMainAfterTwoSecondsOnTheSameVersion() {
        assertTrue(app instanceof BaseApplication);
        // 1 is the version the guide run stores, so with it set the splash skips the guide.
        sp.putInt(SpUtils.PRE_APK_VERSION, 1);
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.pause().stop().destroy(); // left before the two seconds: main does not open
        assertNull(splashAfterTwoSeconds(left.get()));
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), started(splashAfterTwoSeconds(s)));

        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen opens on the home tab with the person tab hidden.
        assertFalse(m.getFragmentManager().findFragmentByTag("home").isHidden());
        assertTrue(m.getFragmentManager().findFragmentByTag("person").isHidden());
    }

    @Test
    public void firstLaunchOfAVersionShowsTheFourGuidePagesFirst() {
        // With no stored version, the splash treats this as the first launch of this version.
        sp.remove(SpUtils.PRE_APK_VERSION);
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The two-second timer must not open the main screen while the guide is up.
        assertNull(splashAfterTwoSeconds(s));
        ImageView page = (ImageView) s.findViewById(R.id.iv_page);
        int[] guides = {R.drawable.page_guide_first, R.drawable.page_guide_second, R.drawable.page_guide_third, R.drawable.page_guide_forth};
        for (int g : guides) {
            // Each tap shows the next page, checked by the resource it was built from; the fourth
            // tap opens the main screen and stores version 1.
            assertEquals(g, shadowOf(page.getDrawable()).getCreatedFromResId());
            assertNull(shadowOf(s).getNextStartedActivity());
            page.performClick();
        }
        assertEquals(MainActivity.class.getName(), started(shadowOf(s).getNextStartedActivity()));
        assertEquals(1, sp.getInt(SpUtils.PRE_APK_VERSION));
    }

    @Test
    public void tabsSwitchFragmentsAndCurrentPageExtraOpensThatTab() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = c.get();
        m.findViewById(R.id.ll_charge).performClick();
        // Runs the posted fragment transaction before the hidden states are read.
        ShadowLooper.idleMainLooper();
        assertFalse(m.getFragmentManager().findFragmentByTag("charge").isHidden());
        assertTrue(m.getFragmentManager().findFragmentByTag("home").isHidden());

        // Delivers a new intent to the running activity; currentPage 2 selects the "car" tab.
        c.newIntent(new Intent(app, MainActivity.class).putExtra("currentPage", 2));
        ShadowLooper.idleMainLooper();
        assertFalse(m.getFragmentManager().findFragmentByTag("car").isHidden());
        assertTrue(m.getFragmentManager().findFragmentByTag("charge").isHidden());
    }

    @Test
    public void offlineTradeButtonNeedsALoginAndAnOpenAccount() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        sp.logout();
        m.findViewById(R.id.img_xianxia).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Without a login the button also opens the login screen.
        assertEquals(LoginActivity.class.getName(), started(shadowOf(m).getNextStartedActivity()));

        TestBackend.logIn(TestBackend.newBuyer(), "123456");
        while (shadowOf(m).getNextStartedActivity() != null) ; // the login's own screens
        m.findViewById(R.id.img_xianxia).performClick();
        Intent trade = shadowOf(m).getNextStartedActivity();
        assertEquals(TradeActivity.class.getName(), started(trade));
        // The stored role is passed on in the "role" extra.
        assertEquals(sp.getInt(SpUtils.ROLE), trade.getIntExtra("role", -1));

        // An account marked not valid is refused with a toast and nothing starts.
        sp.putInt(SpUtils.IS_VALID, 0);
        m.findViewById(R.id.img_xianxia).performClick();
        assertEquals("您的账号已被关停", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void startLogsInWithTheStoredPhoneAndPasswordOnlyWhenBothAreThere() throws InterruptedException {
        String phone = TestBackend.newBuyer();
        sp.logout(); // keeps the phone, drops the password: no request at start
        sp.putString(SpUtils.PHONE, phone);
        ShadowToast.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        // A real sleep gives any background request time to answer before the looper runs; no
        // toast then means no login was tried.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());

        sp.putString(SpUtils.PASSWORD, EncryptUtils.encrypt("123456"));
        Robolectric.buildActivity(MainActivity.class).setup();
        // A stored token and id, plus the login broadcast, show that the start-up login went
        // through.
        TestBackend.waitFor(() -> !sp.getString(SpUtils.TOKEN).isEmpty());
        assertFalse(sp.getString(SpUtils.ID).isEmpty());
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(b -> "com.valsadex.qcjr.login".equals(b.getAction())));

        sp.putString(SpUtils.PASSWORD, EncryptUtils.encrypt("654321")); // a "101" answer
        Robolectric.buildActivity(MainActivity.class).setup();
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password is also cleared from the preferences, so the next start does not retry
        // it.
        assertTrue(sp.getString(SpUtils.PASSWORD).isEmpty());
    }

    private void connectivityChanged() {
        // The main screen checks the server version when it gets this broadcast.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void newerServerVersionDownloadsTheApkWithProgressThenInstalls() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An installed version of 0 is below the server's, so an update is offered.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        connectivityChanged();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof HdDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        // The cancel button must be visible, so this update is optional.
        assertEquals(View.VISIBLE, d.findViewById(R.id.dialog_btn_n).getVisibility());
        // The dialog closes on its own once the download is done.
        TestBackend.waitFor(() -> !d.isShowing());
        // The progress text is the first child of customPanel; read after closing, it holds the
        // final totals.
        TextView progress = (TextView) ((ViewGroup) d.findViewById(R.id.customPanel)).getChildAt(0);
        assertEquals("正在下载：(4.00KB/4.00KB)", progress.getText().toString());
        // Installing is started as a view intent with the package-archive type.
        Intent install = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void downloadOfAFileTheServerDoesNotHaveEndsAsAFailure() {
        // A one-element array lets the callback, which may run on another thread, set the flag.
        boolean[] failed = {false};
        DownloadClient.getInstance(System.getProperty("qcjr.server") + "/rest/apk/").download("missing.apk",
                new DownloadCallback(app.getCacheDir().getPath(), "missing.apk") {
                    @Override
                    public void onProgress(long bytesRead, long totalRead) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        failed[0] = true;
                    }
                });
        // An unknown file must reach onFailure; waitFor fails the test after ten seconds
        // otherwise.
        TestBackend.waitFor(() -> failed[0]);
    }

    @Test
    public void downloadCanBeCancelledAndSameVersionOrNoNetworkOffersNone() throws InterruptedException {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionCode = 0;
        connectivityChanged();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Capped at 1000 rounds; sleeps briefly when the looper is idle, waiting for the
        // background version reply.
        for (int k = 0; k < 1000 && ShadowDialog.getLatestDialog() == null; k++) {
            if (main.isIdle()) Thread.sleep(10); else main.runOneTask(); // stop as soon as the dialog shows
        }
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.dialog_btn_n).performClick();
        // Cancel closes the dialog, and with no download no install follows even after 500 ms.
        assertFalse(d.isShowing());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(m).getNextStartedActivity());

        info.versionCode = 1; // = the server's lastVersion
        ShadowDialog.reset();
        connectivityChanged();
        // A real sleep lets the version reply arrive; with equal versions no dialog may appear.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the broadcast ends in a toast instead of a version check.
        shadowOf(cm).setActiveNetworkInfo(null);
        connectivityChanged();
        ShadowLooper.idleMainLooper();
        assertEquals("网络连接异常，请检查", ShadowToast.getTextOfLatestToast());
    }
}
