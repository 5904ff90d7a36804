package com.ixtevo.gift.dialog.sender;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.ixnetor.common.ui.charrollingview.TickerView;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.gift.dialog.widget.LiveGiftPanelView;
import com.ixtevo.resource.list.requestor.LiveGiftResourceListRequestor;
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
import org.robolectric.RuntimeEnvironment;

/** Gifts sent from the gift panel of a live room the user watches. */
@RunWith(RobolectricTestRunner.class)
public class LiveGiftSenderTest {
    private AppStart app;
    private LiveRoom live;
    private String uid;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.server.addGiftCategory(2, "Gifts");
        app.server.addGift(7, "rose", 3, 10, 2); // currency 3: diamonds
        app.server.addGift(8, "tulip", 3, 4, 2);
        app.login();
        uid = AccountInfoUtils.getCurrentUid();
        live = new LiveRoom(app, "55501");
    }

    @After
    public void tearDown() {
        live.leave();
        app.stop();
    }

    /** Lets 50 ms pass (the panel slides out). */
    private static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }

    /** The panel's send button sends the selected gift (the first). */
    private void sendFromPanel() {
        live.openGiftPanel().findViewById(R.id.tv_chat_give).performClick();
        AppStart.idle();
    }

    /** A gift popup of the room took the gift (it shows for 2 s after a 200 ms entry, then goes). */
    private boolean shownInTheRoom(String giftName) {
        for (int id : new int[]{R.id.gift_popup_view1, R.id.gift_popup_view2, R.id.gift_popup_view3}) {
            TextView name = live.room.getView().findViewById(id).findViewById(R.id.tv_gift_name);
            if (name.getText().toString().contains(giftName)) {
                return true;
            }
        }
        return false;
    }

    /** A gift shows in the room, adds its value to the anchor's fireflies under their card and is charged. */
    @Test
    public void aGiftShowsInTheRoomAndIsChargedAShortBalanceOpensTheRecharge() {
        app.server.credit(uid, 15);
        TickerView fireflies = live.room.getView().findViewById(R.id.tv_zhai_quan_count);
        assertEquals("0", fireflies.getText());
        sendFromPanel();
        AppStart.waitUntil(() -> shownInTheRoom("rose") && "10".equals(fireflies.getText()));
        assertEquals(5, app.server.credit(uid, 0));
        assertEquals(5, AccountInfoUtils.getCurrentUser().diamond);

        // 5 left, the rose costs 10: refused before any request, and the recharge screen opens
        sendFromPanel();
        AppStart.waitUntil(() -> app.top() instanceof BuyGemStoneFragment);
        assertEquals(5, app.server.credit(uid, 0));
    }

    /** The panel's count picker offers the gift's batches: a batch of 10 roses is charged for ten. */
    @Test
    public void aBatchFromTheCountPickerIsChargedForEachGift() {
        app.server.credit(uid, 100);
        LiveGiftPanelView panel = live.openGiftPanel();
        AppStart.waitUntil(() -> AccountInfoUtils.getCurrentUser().diamond == 100);
        panel.findViewById(R.id.ytv_gift_send_number).performClick();
        View counts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("10", AppStart.viewWithText(counts, "10").getText().toString());
        counts.findViewWithTag(1).performClick(); // the second count: 10
        panel.findViewById(R.id.tv_chat_give).performClick();
        AppStart.waitUntil(() -> app.server.credit(uid, 0) == 0);
    }

    @Test
    public void aGiftPickedInTheGridIsTheOneSent() {
        app.server.credit(uid, 15);
        LiveGiftPanelView panel = live.openGiftPanel();
        AppStart.waitUntil(() -> AccountInfoUtils.getCurrentUser().diamond == 15);
        androidx.recyclerview.widget.RecyclerView grid = panel.findViewById(R.id.rv_gift);
        AppStart.waitUntil(() -> grid.getChildCount() == 2);
        grid.getChildAt(1).performClick(); // the second cell: the tulip
        panel.findViewById(R.id.tv_chat_give).performClick();
        AppStart.waitUntil(() -> shownInTheRoom("tulip"));
        assertEquals(11, app.server.credit(uid, 0));
    }

    /** The panel's send button shows its text at the 14sp its layout gives it. */
    @Test
    public void theSendButtonKeepsItsLayoutTextSize() {
        TextView send = live.openGiftPanel().findViewById(R.id.tv_chat_give);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, send.getResources().getDisplayMetrics()),
                send.getTextSize(), 0.01f);
    }

    @Test
    public void theServerDecidesOnAStaleBalanceAndOnAGiftNoLongerListed() {
        app.server.credit(uid, 15);
        LiveGiftPanelView panel = live.openGiftPanel();
        AppStart.waitUntil(() -> AccountInfoUtils.getCurrentUser().diamond == 15);
        app.server.credit(uid, -10); // spent on another phone: the app still holds 15
        sendFromPanel();
        AppStart.waitUntil(() -> app.top() instanceof BuyGemStoneFragment);
        assertEquals(5, app.server.credit(uid, 0));

        app.main.onBackPressed();
        AppStart.waitUntil(() -> app.top() == live.room);
        app.server.credit(uid, 10);
        app.server.removeGift(7);
        panel.findViewById(R.id.gift_panel_root).performClick(); // a tap beside the panel closes it
        AppStart.waitUntil(() -> frame() && panel.getVisibility() != View.VISIBLE);
        live.openGiftPanel(); // with the list it holds, the rose still in it
        AppStart.waitUntil(() -> AccountInfoUtils.getCurrentUser().diamond == 15);
        panel.findViewById(R.id.tv_chat_give).performClick();
        // -201: the gift list is synced again (no rose in it now) and the panel closes
        AppStart.waitUntil(() -> LiveGiftResourceListRequestor.INSTANCE.findInLocal("7") == null);
        AppStart.waitUntil(() -> frame() && panel.getVisibility() != View.VISIBLE);
        assertEquals(15, app.server.credit(uid, 0));
    }
}
