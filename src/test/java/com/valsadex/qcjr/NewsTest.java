/*
 * Tests the message centre, the contact page and the bank card agreement link against the test
 * backend, including offline and server-down cases. openCentre builds the centre and waits for its
 * list to fill, and title inflates one row's title view. Network loss is simulated through the
 * shadow ConnectivityManager, and server loss through TestBackend.serverDown.
 */
package com.valsadex.qcjr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.valsadex.qcjr.activity.AddBankCardActivity;
import com.valsadex.qcjr.activity.ContactUsActivity;
import com.valsadex.qcjr.activity.NewsCenterActivity;
import com.valsadex.qcjr.activity.NewsDetailsActivity;
import com.valsadex.qcjr.activity.NormalWebViewActivity;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Before
    public void setUp() throws IOException {
        TestBackend.start();
    }

    private static TextView title(ListView lv, int i) {
        // Inflates row i fresh, so it reflects the read state the server reports for the data now
        // loaded.
        return (TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.NewsCenter_tv_title);
    }

    private static NewsCenterActivity openCentre() {
        // Returns once the list has at least one message; reads of later rows must still check the
        // count.
        NewsCenterActivity a = Robolectric.buildActivity(NewsCenterActivity.class).setup().get();
        TestBackend.waitFor(() -> ((ListView) a.findViewById(R.id.news_lv)).getAdapter().getCount() > 0);
        return a;
    }

    @Test
    public void centreListsMessagesAndOpeningOneMarksItRead() {
        TestBackend.logIn(TestBackend.newBuyer(), "123456");
        NewsCenterActivity a = openCentre();
        while (shadowOf(a).getNextStartedActivity() != null) ; // the login's own screens
        ListView lv = (ListView) a.findViewById(R.id.news_lv);
        View row = lv.getAdapter().getView(0, null, lv);
        TextView title = (TextView) row.findViewById(R.id.NewsCenter_tv_title);
        // An unread title is not in the grey #999999 used for read messages.
        assertNotEquals(Color.parseColor("#999999"), title.getCurrentTextColor());
        // The click recolours the row view that is passed in and then opens the detail screen; the
        // test waits for that start before checking the colour.
        lv.performItemClick(row, 0, 0);
        TestBackend.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(Color.parseColor("#999999"), title.getCurrentTextColor());

        Intent next = shadowOf(a).getNextStartedActivity();
        NewsDetailsActivity d = Robolectric.buildActivity(NewsDetailsActivity.class, next).setup().get();
        // The detail screen opened from the intent shows the clicked message's title.
        assertEquals(title.getText().toString(), ((TextView) d.findViewById(R.id.Newsdetail_Name)).getText().toString());
        // the server keeps it read: a fresh centre shows it grey
        assertEquals(Color.parseColor("#999999"), title((ListView) openCentre().findViewById(R.id.news_lv), 0).getCurrentTextColor());
    }

    @Test
    public void offlineCentreShowsNoNetworkPageUntilReconnect() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network info so it can be restored before reconnecting.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        NewsCenterActivity a = Robolectric.buildActivity(NewsCenterActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.rv_no_net).getVisibility());
        // Offline, the centre's content is invisible while the no-network page shows.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.ll_content).getVisibility());

        // With the network restored, the reconnect button loads the list, and the no-network page
        // inside view_other_root becomes GONE.
        shadowOf(cm).setActiveNetworkInfo(online);
        a.findViewById(R.id.btn_nonet_reconnect).performClick();
        ListView lv = (ListView) a.findViewById(R.id.news_lv);
        TestBackend.waitFor(() -> lv.getAdapter().getCount() > 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_content).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.view_other_root).findViewById(R.id.rv_no_net).getVisibility());
    }

    @Test
    public void centreAndContactUsLeaveTheirLoadingPagesWhenTheServerCannotBeReached() throws ReflectiveOperationException {
        // The finally block brings the server back even when an assertion fails, so later tests
        // can reach it.
        TestBackend.serverDown(true);
        try {
            NewsCenterActivity a = Robolectric.buildActivity(NewsCenterActivity.class).setup().get();
            // When the request fails, the centre shows its no-network page rather than staying on
            // a loading page.
            TestBackend.waitFor(() -> a.findViewById(R.id.rv_no_net).getVisibility() == View.VISIBLE);
            assertEquals(View.INVISIBLE, a.findViewById(R.id.ll_content).getVisibility());
            ContactUsActivity c = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
            // The contact page must hide its loading page after the failed request.
            TestBackend.waitFor(() -> c.findViewById(R.id.common_loadingpage).getVisibility() == View.GONE);
        } finally {
            TestBackend.serverDown(false);
        }
    }

    @Test
    public void contactUsShowsDetailsAndDialsTheTappedNumber() {
        TestBackend.logIn(AccountTest.newMerchant(AccountTest.freshPhone()), "123456"); // salesman u3
        ContactUsActivity a = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        TextView salerPhone = (TextView) a.findViewById(R.id.tv_sellerphone);
        // Waits for the seller's phone to arrive, then checks the company, bank and seller details
        // filled in from the server.
        TestBackend.waitFor(() -> salerPhone.length() > 0);
        assertEquals("示例公司", ((TextView) a.findViewById(R.id.tv_companyAllCall)).getText().toString());
        assertEquals("示例银行", ((TextView) a.findViewById(R.id.tv_openBank)).getText().toString());
        assertEquals("王五", ((TextView) a.findViewById(R.id.tv_sellerName)).getText().toString());
        assertEquals("13800000003", salerPhone.getText().toString());

        // Tapping the seller row starts ACTION_DIAL with tel: plus the shown phone; the service
        // row dials a fixed number.
        a.findViewById(R.id.ll_seller).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + salerPhone.getText(), dial.getDataString());
        a.findViewById(R.id.ll_service).performClick();
        assertEquals("tel:4000000000", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void agreementLinkOpensTheLicencePageFromTheServerSetting() throws IOException {
        TestBackend.logIn(TestBackend.newBuyer(), "123456");
        AddBankCardActivity a = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        while (shadowOf(a).getNextStartedActivity() != null) ;
        a.findViewById(R.id.tv_agreement).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NormalWebViewActivity.class.getName(), next.getComponent().getClassName());

        NormalWebViewActivity w = Robolectric.buildActivity(NormalWebViewActivity.class, next).setup().get();
        // The shadow WebView records the URL loaded from the server setting: the server base plus
        // the licence page path.
        String url = shadowOf((WebView) w.findViewById(R.id.wb_content)).getLastLoadedUrl();
        assertEquals(System.getProperty("qcjr.server") + "/rest/licences/bankcards_20161107.html", url);
        // Fetches that page to check it exists on the server with the expected title.
        try (java.io.InputStream page = new java.net.URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<title>银行卡绑定协议</title>"));
        }
    }
}
