/*
 * Walks a viewer through a ticketed live. Another account creates a room and starts it with a
 * toll, and the app is sent into that room through the room provider, whose join refusal leads to
 * the ticket screen. The test checks the anchor and price shown there. It then buys with no
 * diamonds to reach the recharge offer, credits diamonds, and buys again, ending in the viewer
 * screen with the price taken off the balance.
 */
package com.live.naicha.ui.biz.live.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderRoom;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.main.RoomEntity;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;
import com.live.naicha.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A ticket live: entering it without a ticket leads to buying one. */
@RunWith(RobolectricTestRunner.class)
public class PremiumLiveFragmentTest {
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
    public void aTicketIsBoughtInDiamondsBeforeTheRoomOpens() throws Exception {
        app.login();
        String uid = AccountInfoUtils.getCurrentUid();
        OtherUser anchor = OtherUser.register(app.server, "55503");
        JsonObject room = anchor.call("/room/createnew.html", "introduce=show");
        // The created room's vdoid becomes channelId and the anchor's uid becomes roomid; the app
        // enters by that same uid below.
        anchor.call("/live/toll/start", "inToll=1&showTopic=show&channelId=" + room.get("vdoid").getAsString() + "&roomid=" + anchor.uid);
        // The app's current top screen is passed as the BaseView that opens the room, and the
        // RoomEntity carries only the room id.
        SingletonServiceHelper.getInstance().getSingleton(IProviderRoom.class).goNormalRoom((BaseView) app.top(),
                new RoomEntity.Builder().roomId(Integer.parseInt(anchor.uid)).build(), null, null, null, 0, false);
        // the join answers -20065 (no ticket): the room gives way to the ticket screen
        AppStart.waitUntil(() -> app.top() instanceof PremiumLiveFragment);
        // the ticket screen names the anchor and the price
        TextView nickname = app.top().requireView().findViewById(R.id.tv_nickname);
        // The nickname arrives after the screen opens, so the test waits for it instead of reading
        // it once; the anchor's shown name is its uid.
        AppStart.waitUntil(() -> anchor.uid.equals(nickname.getText().toString()));
        TextView price = app.top().requireView().findViewById(R.id.tv_price);
        assertEquals(app.main.getString(R.string.ticket_price) + ": 50", price.getText().toString());

        // The dialog shown before the tap is kept so the wait below passes only on a newly shown
        // dialog, not a stale one.
        Dialog before = ShadowDialog.getLatestDialog();
        app.click(R.id.tv_purchase); // no diamonds: the server refuses (-100), the app offers the recharge
        AppStart.waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // Crediting 0 returns the balance without changing it; it is still 0, so the refused
        // purchase took nothing.
        assertEquals(0, app.server.credit(uid, 0));
        ShadowDialog.getLatestDialog().dismiss();

        app.server.credit(uid, 60);
        app.click(R.id.tv_purchase);
        AppStart.waitUntil(() -> app.top() instanceof ViewerFragment);
        // The 60 credited minus the price of 50 leaves 10.
        assertEquals(10, app.server.credit(uid, 0));
    }
}
