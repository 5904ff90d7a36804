/*
 * Checks the daily check-in prompt. After login the main screen shows DailySignDialog; the first
 * tap checks in, and a second tap only shows the signed hint. A relaunch the same day must show no
 * new dialog. The Mine tab must then show 10 diamonds and the check-in task as received and
 * disabled. sleepIdle runs queued work before and after a real sleep so that delayed posts get
 * their chance to run.
 */
package com.live.naicha.ui.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ixtevo.main.homepage.fragment.MainFragment2;
import com.live.naicha.AppStart;
import com.live.naicha.R;
import com.live.naicha.ui.widget.ViewZoneItem;
import com.live.naicha.ui.biz.myinfo.fragment.TaskFragment;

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
        app.stop();
    }

    @Test
    public void theMainScreenPromptsTheDayCheckInOnceAndTheCheckInIsKept() {
        // The prompt is a dialog, so it is found through Robolectric's record of the latest dialog
        // shown rather than through app.top().
        AppStart.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DailySignDialog);
        Dialog prompt = ShadowDialog.getLatestDialog();
        View sure = prompt.findViewById(R.id.tv_sure);
        sure.performClick();
        // The second tap comes only once the button is enabled again after the first.
        AppStart.waitUntil(sure::isEnabled);
        sure.performClick(); // checked in: no second request, only the hint
        AppStart.idle();
        // The expected text is read from the Robolectric application's resources and must match
        // the toast exactly.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.signed_hint),
                ShadowToast.getTextOfLatestToast());

        app.launch(); // the next start the same day: no prompt
        AppStart.waitUntil(() -> app.top() instanceof MainFragment2);
        // Half a second of real time, with idling around it, gives a delayed prompt the chance to
        // appear; the same dialog object as before means no new one was shown.
        sleepIdle(500);
        assertSame(prompt, ShadowDialog.getLatestDialog());

        // Mine, then Tasks: the check-in task shows as received
        app.runServices(); // the main screen's after-login work: the user config
        app.main.findViewById(R.id.btn_mine).performClick();
        AppStart.waitUntil(() -> app.main.findViewById(R.id.item_diamond_account) != null // the award came: 10 diamonds
                && "10".equals(((ViewZoneItem) app.main.findViewById(R.id.item_diamond_account)).getRightTextContent()));
        // performClick sits inside the condition, so the tap is retried on each poll until the
        // item exists and TaskFragment is on top; && stops at the first false part, so no click
        // happens while the item is null.
        AppStart.waitUntil(() -> app.main.findViewById(R.id.item_task) != null
                && app.main.findViewById(R.id.item_task).performClick()
                && app.top() instanceof TaskFragment);
        View tasks = app.top().requireView();
        AppStart.waitUntil(() -> tasks.findViewById(R.id.tv_complete_task) != null);
        TextView checkIn = tasks.findViewById(R.id.tv_complete_task);
        assertEquals(app.main.getString(R.string.has_award), checkIn.getText().toString());
        assertFalse(checkIn.isEnabled());
    }


    private static void sleepIdle(long millis) {
        AppStart.idle();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt fails the test rather than silently cutting the wait short.
            throw new AssertionError(e);
        }
        AppStart.idle();
    }
}
