package com.live.naicha.ui.biz.myinfo.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.UserConfigHelper;
import com.live.naicha.AppStart;
import com.live.naicha.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyInfoFragmentTest {
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theMineTabShowsTheAccountAsTheServerHoldsIt() {
        app.login();
        String uid = AccountInfoUtils.getCurrentUid();
        app.runServices(); // the main screen's after-login work: the user config
        AppStart.waitUntil(() -> UserConfigHelper.config != null);
        app.click(R.id.btn_mine);
        AppStart.waitUntil(() -> ("ID:" + uid).equals(text(R.id.norrazo_number_tv)));
        assertEquals(uid, text(R.id.nick_name_tv)); // the nickname a new account starts with
    }

    private String text(int id) {
        return ((TextView) app.top().getView().findViewById(id)).getText().toString();
    }
}
