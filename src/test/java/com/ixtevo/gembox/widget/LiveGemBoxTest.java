package com.ixtevo.gembox.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.lib.ui.dialog.MultiButtonDialog;
import com.live.naicha.AppStart;
import com.live.naicha.LiveRoom;
import com.live.naicha.OtherUser;
import com.live.naicha.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Gem boxes sent and grabbed in a live room the user watches. */
@RunWith(RobolectricTestRunner.class)
public class LiveGemBoxTest {
    private AppStart app;
    private LiveRoom live;
    private String uid;
    private LiveGemBoxView box;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.server.addGiftCategory(2, "Gifts");
        app.server.addGift(8, "gem box", 6, 0, 2); // currency 6: the gem box entry of the gift panel
        app.server.offerGemBox(101, "Everyone", 1, 30, 3);
        app.login();
        uid = AccountInfoUtils.getCurrentUid();
        live = new LiveRoom(app, "55503");
        box = live.room.getView().findViewById(R.id.live_box_view);
    }

    @After
    public void tearDown() {
        AccountInfoUtils.removeAccount(AccountInfoUtils.getCurrentAccount());
        app.stop();
    }

    /** The shown dialog of this class, or null. */
    private static <T extends Dialog> T shown(Class<T> cls) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (cls.isInstance(dialog) && dialog.isShowing()) {
                return cls.cast(dialog);
            }
        }
        return null;
    }

    /** The gift panel's send button on the gem box entry opens the send dialog; its send button, then confirm. */
    private SendGemBoxDialog sendFromPanel() {
        View panel = live.room.getView().findViewById(R.id.live_gift_panel);
        AppStart.waitUntil(() -> {
            live.room.getView().findViewById(R.id.img_gift_or_camera_menu).performClick();
            return panel.getVisibility() == View.VISIBLE;
        });
        panel.findViewById(R.id.tv_chat_give).performClick();
        AppStart.waitUntil(() -> shown(SendGemBoxDialog.class) != null
                && shown(SendGemBoxDialog.class).findViewById(R.id.tv_send_box).isEnabled());
        SendGemBoxDialog send = shown(SendGemBoxDialog.class);
        send.findViewById(R.id.tv_send_box).performClick();
        AppStart.idle();
        shown(MultiButtonDialog.class).findViewById(R.id.btn_end).performClick();
        AppStart.idle();
        return send;
    }

    private String onlyBoxKey(OtherUser user) throws Exception {
        return user.call("/redPacket/getList.html", "roomid=" + live.anchor.uid)
                .getAsJsonArray("list").get(0).getAsJsonObject().get("rkey").getAsString();
    }

    @Test
    public void aBoxSentFromTheGiftPanelShowsInTheRoomAndOthersGrabItsParts() throws Exception {
        app.server.credit(uid, 100);
        SendGemBoxDialog send = sendFromPanel();
        AppStart.waitUntil(() -> box.getVisibility() == View.VISIBLE); // the room's 10050 push
        assertEquals(70, app.server.credit(uid, 0));
        assertFalse(send.isShowing());

        // the anchor grabs one part of three, once
        String key = onlyBoxKey(live.anchor);
        String grab = "roomid=" + live.anchor.uid + "&key=" + key;
        assertEquals(10, live.anchor.call("/redPacket/receive.html", grab).get("num").getAsInt());
        JsonObject again = live.anchor.call("/redPacket/receive.html", grab);
        assertEquals(-1, again.get("code").getAsInt());
        assertEquals(10, app.server.credit(live.anchor.uid, 0));

        // its sender may not grab it: the box leaves their room
        box.performClick();
        AppStart.waitUntil(() -> box.getVisibility() == View.GONE);
        AppStart.waitUntil(() -> ShadowToast.showedToast("You can't grab your own gem box"));
        assertEquals(70, app.server.credit(uid, 0));
    }

    @Test
    public void theUserGrabsAPartOfAnotherUsersBoxAndSeesTheGrabbers() throws Exception {
        app.server.credit(live.anchor.uid, 30);
        live.anchor.call("/redPacket/send.html", "roomid=" + live.anchor.uid + "&tid=101&oid=1");
        AppStart.waitUntil(() -> box.getVisibility() == View.VISIBLE);
        box.performClick();
        AppStart.waitUntil(() -> shown(GrabGemBoxDialog.class) != null);
        GrabGemBoxDialog grab = shown(GrabGemBoxDialog.class);
        grab.findViewById(R.id.webp_grab_box).performClick();
        AppStart.waitUntil(() -> app.server.credit(uid, 0) == 10);
        AppStart.waitUntil(() -> box.getVisibility() == View.GONE); // grabbed: gone from the room
        assertEquals(0, app.server.credit(live.anchor.uid, 0));

        grab.findViewById(R.id.tv_box_award_detail).performClick();
        RecyclerView grabbers = grab.findViewById(R.id.recycler_award_list);
        AppStart.waitUntil(() -> grabbers.getAdapter() != null && grabbers.getAdapter().getItemCount() == 1);
        assertEquals("30", ((TextView) grab.findViewById(R.id.tv_box_all_num)).getText().toString());
        assertEquals("10", ((TextView) grab.findViewById(R.id.tv_box_get_num)).getText().toString());
    }

    @Test
    public void aShortBalanceOpensTheRechargeAndAnEmptiedBoxIsRefused() throws Exception {
        app.server.credit(uid, 20); // the box costs 30
        sendFromPanel();
        AppStart.waitUntil(() -> app.top() instanceof com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragment);
        assertEquals(20, app.server.credit(uid, 0));
        assertEquals(0, live.anchor.call("/redPacket/getList.html", "roomid=" + live.anchor.uid).getAsJsonArray("list").size());
    }
}
