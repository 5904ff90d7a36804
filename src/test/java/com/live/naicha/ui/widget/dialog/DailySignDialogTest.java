package com.live.naicha.ui.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.main.homepage.fragment.MainFragment2;
import com.live.naicha.AppStart;
import com.live.naicha.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DailySignDialogTest {
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.login();
    }

    @After
    public void tearDown() {
        AccountInfoUtils.removeAccount(AccountInfoUtils.getCurrentAccount());
        app.stop();
    }

    @Test
    public void theMainScreenPromptsTheDayCheckInOnceAndTheCheckInIsKept() {
        AppStart.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DailySignDialog);
        Dialog prompt = ShadowDialog.getLatestDialog();
        View sure = prompt.findViewById(R.id.tv_sure);
        sure.performClick();
        AppStart.waitUntil(sure::isEnabled);
        sure.performClick(); // checked in: no second request, only the hint
        AppStart.idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.signed_hint),
                ShadowToast.getTextOfLatestToast());

        app.launch(); // the next start the same day: no prompt
        AppStart.waitUntil(() -> app.top() instanceof MainFragment2);
        sleepIdle(500);
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }


    private static void sleepIdle(long millis) {
        AppStart.idle();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        AppStart.idle();
    }
}
