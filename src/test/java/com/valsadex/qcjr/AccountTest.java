package com.valsadex.qcjr;

import static org.junit.Assert.assertEquals;

import com.valsadex.qcjr.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @Test
    public void logIn() {
        String phone = TestBackend.newBuyer();
        TestBackend.logIn(phone, "123456");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, SpUtils.getInstance(RuntimeEnvironment.getApplication()).getString(SpUtils.PHONE));
    }
}
