/*
 * Runs the guardian purchase end to end against the backend from AppStart.backend(). setUp logs in
 * and enters room 55502. buyGuard taps the room's guardian count, waits for the offer dialog to
 * show a price, then taps its buy button and the confirmation's end button. The test calls
 * buyGuard twice: first with no diamonds, expecting the recharge screen, then after a credit,
 * expecting the room's count, the balance and the user's privilege to change. tearDown leaves the
 * room before stopping the app.
 */
package com.live.naicha.ui.biz.live.widget.guardian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.ixtevo.center.data.AccountInfoUtils;
import com.live.naicha.AppStart;
import com.live.naicha.LiveRoom;
import com.live.naicha.R;
import com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragment;

import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Becoming the guardian of the anchor whose room the user watches. */
@RunWith(RobolectricTestRunner.class)
public class BeGuardianInfoDialogTest {
    private AppStart app;
    private LiveRoom live;
    private String uid;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.login();
        uid = AccountInfoUtils.getCurrentUid();
        live = new LiveRoom(app, "55502");
    }

    @After
    public void tearDown() {
        live.leave();
        app.stop();
    }

    /** Lets a frame pass (data binding writes the views on the next frame). */
    private static boolean frame() {
        // idleFor moves the main looper's clock 20 ms on and runs what fell due. Returning true
        // lets the call sit inside a && chain of a waitUntil condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    /** The room's guardian count opens the guard offer; its button, then the confirmation, buys it. */
    private Dialog buyGuard() {
        live.room.getView().findViewById(R.id.tv_guardian_num).performClick();
        // Waits for both the dialog and a non-empty price, since the price is written a frame
        // later. frame() sits between the two checks so every poll moves the clock on.
        AppStart.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BeGuardianInfoDialog && frame()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_price)).getText().length() > 0);
        Dialog guard = ShadowDialog.getLatestDialog();
        guard.findViewById(R.id.tv_be_guardian).performClick();
        AppStart.idle();
        // The latest dialog is now the confirmation opened by the buy tap, not the offer kept in
        // guard.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_end).performClick();
        AppStart.idle();
        return guard;
    }

    @Test
    public void aGuardIsPaidInDiamondsAndTheRoomCountsItWithoutThemTheRechargeOpens() {
        // no diamonds: the server refuses (-100) and the recharge screen opens
        buyGuard();
        AppStart.waitUntil(() -> app.top() instanceof BuyGemStoneFragment);
        app.main.onBackPressed();
        AppStart.waitUntil(() -> app.top() == live.room);

        // Credits 3500 and expects 500 left, so the guard costs 3000 diamonds. The later
        // credit(uid, 0) adds nothing and only returns the balance.
        app.server.credit(uid, 3500);
        Dialog guard = buyGuard();
        TextView count = live.room.getView().findViewById(R.id.tv_guardian_num);
        AppStart.waitUntil(() -> frame() && "1 guardians".equals(count.getText().toString()));
        assertEquals(500, app.server.credit(uid, 0));
        assertEquals(1, AccountInfoUtils.getCurrentUser().privilege.richPower);
        // guard is the offer dialog that buyGuard returned, so the purchase must also have closed
        // it.
        assertFalse(guard.isShowing());
    }
}
