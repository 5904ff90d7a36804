package com.live.naicha.ui.biz.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixtevo.center.data.AccountInfoUtils;
import com.live.naicha.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
    }

    @After
    public void tearDown() {
        AccountInfoUtils.removeAccount(AccountInfoUtils.getCurrentAccount());
        app.stop();
    }

    @Test
    public void aNewUserRegistersByPhoneWithTheSmsCodeAndReachesTheMainScreen() {
        String phone = app.login();
        assertNotNull(AccountInfoUtils.getCurrentUid());
        assertEquals(phone, AccountInfoUtils.getCurrentUser().phone);
    }
}
