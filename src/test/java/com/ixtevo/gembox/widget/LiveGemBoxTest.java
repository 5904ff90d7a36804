/*
 * Exercises gem boxes in a live room end to end. The user sends boxes from the gift panel's send
 * dialog, while the anchor and a second registered viewer send and grab over HTTP. The app's
 * LiveGemBoxView, grab dialog and balances are then checked against the backend. setUp registers
 * the gift category, the gem box entry and the box offers before login, so the app loads them on
 * entering room 55503. server.credit adds to a balance and returns it, so a call with 0 only reads
 * it. Dialogs are found among Robolectric's shown dialogs, and looper time is advanced where the
 * app posts delayed work.
 */
package com.ixtevo.gembox.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.lib.ui.dialog.MultiButtonDialog;
import com.live.naicha.AppStart;
import com.live.naicha.LiveRoom;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragment;

import java.time.Duration;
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
        // Offers under type 101: oid 1 costs 30 and oid 4 costs 45, each in 3 parts. The grabs of
        // 10 and 15 below are these prices split evenly.
        app.server.offerGemBox(101, "Everyone", 1, 30, 3);
        app.server.offerGemBox(101, "Everyone", 4, 45, 3);
        app.login();
        uid = AccountInfoUtils.getCurrentUid();
        live = new LiveRoom(app, "55503");
        box = live.room.getView().findViewById(R.id.live_box_view);
    }

    @After
    public void tearDown() {
        live.leave();
        app.stop();
    }

    /** The shown dialog of this class, or null. */
    private static <T extends Dialog> T shown(Class<T> cls) {
        // Scans every dialog shown so far and returns the first of the class that is still
        // showing, so a dismissed earlier instance is skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (cls.isInstance(dialog) && dialog.isShowing()) {
                return cls.cast(dialog);
            }
        }
        return null;
    }

    /** The gift panel's send button on the gem box entry opens the send dialog (once its types are in). */
    private SendGemBoxDialog openSendDialog() {
        live.openGiftPanel().findViewById(R.id.tv_chat_give).performClick();
        // Waiting for tv_send_box to be enabled, not just for the dialog, keeps the later send
        // from acting before the box types have arrived.
        AppStart.waitUntil(() -> shown(SendGemBoxDialog.class) != null
                && shown(SendGemBoxDialog.class).findViewById(R.id.tv_send_box).isEnabled());
        return shown(SendGemBoxDialog.class);
    }

    /** The send dialog's send button, then confirm. */
    private static void send(SendGemBoxDialog send) {
        send.findViewById(R.id.tv_send_box).performClick();
        // Idling first lets the confirmation dialog exist when shown() looks for it.
        AppStart.idle();
        shown(MultiButtonDialog.class).findViewById(R.id.btn_end).performClick();
        AppStart.idle();
    }

    /** The key of the room's newest box open to user. */
    private String newestBoxKey(OtherUser user) throws Exception {
        JsonArray list = user.call("/redPacket/getList.html", "roomid=" + live.anchor.uid).getAsJsonArray("list");
        // The last list entry is taken as the newest box; an empty list throws here.
        return list.get(list.size() - 1).getAsJsonObject().get("rkey").getAsString();
    }

    @Test
    public void aBoxSentFromTheGiftPanelShowsInTheRoomAndOthersGrabItsParts() throws Exception {
        app.server.credit(uid, 100);
        SendGemBoxDialog send = openSendDialog();
        RecyclerView prices = send.findViewById(R.id.recycler_box_price);
        prices.scrollToPosition(1); // a price fills the row
        AppStart.waitUntil(() -> prices.findViewHolderForAdapterPosition(1) != null);
        prices.findViewHolderForAdapterPosition(1).itemView.performClick(); // the second price: 45
        send(send);
        AppStart.waitUntil(() -> box.getVisibility() == View.VISIBLE); // the room's 10050 push
        // 100 − 45 = 55: the user paid the chosen price.
        assertEquals(55, app.server.credit(uid, 0));
        // The send dialog closes after a successful send.
        assertFalse(send.isShowing());

        // the anchor grabs one part of three, once
        String key = newestBoxKey(live.anchor);
        String grab = "roomid=" + live.anchor.uid + "&key=" + key;
        // 45 split into 3 parts: one grab takes 15.
        assertEquals(15, live.anchor.call("/redPacket/receive.html", grab).get("num").getAsInt());
        JsonObject again = live.anchor.call("/redPacket/receive.html", grab);
        // A second grab by the same user gets code -1, and the anchor's balance stays at 15.
        assertEquals(-1, again.get("code").getAsInt());
        assertEquals(15, app.server.credit(live.anchor.uid, 0));

        // its sender may not grab it: the box leaves their room
        box.performClick();
        // Tapping one's own box removes it from the view and shows a toast. Nothing is taken, so
        // the balance stays 55.
        AppStart.waitUntil(() -> box.getVisibility() == View.GONE);
        AppStart.waitUntil(() -> ShadowToast.showedToast("You can't grab your own gem box"));
        assertEquals(55, app.server.credit(uid, 0));
    }

    @Test
    public void theUserGrabsAPartOfAnotherUsersBoxAndSeesTheGrabbers() throws Exception {
        // The anchor is funded with exactly the 30 of oid 1, so its balance ends at 0.
        app.server.credit(live.anchor.uid, 30);
        live.anchor.call("/redPacket/send.html", "roomid=" + live.anchor.uid + "&tid=101&oid=1");
        AppStart.waitUntil(() -> box.getVisibility() == View.VISIBLE);
        box.performClick();
        AppStart.waitUntil(() -> shown(GrabGemBoxDialog.class) != null);
        GrabGemBoxDialog grab = shown(GrabGemBoxDialog.class);
        grab.findViewById(R.id.webp_grab_box).performClick();
        // 30 in three parts: the user's part is 10.
        AppStart.waitUntil(() -> app.server.credit(uid, 0) == 10);
        AppStart.waitUntil(() -> box.getVisibility() == View.GONE); // grabbed: gone from the room
        assertEquals(0, app.server.credit(live.anchor.uid, 0));

        grab.findViewById(R.id.tv_box_award_detail).performClick();
        RecyclerView grabbers = grab.findViewById(R.id.recycler_award_list);
        // The award detail lists the grabbers, and so far that is only the user.
        AppStart.waitUntil(() -> grabbers.getAdapter() != null && grabbers.getAdapter().getItemCount() == 1);
        // tv_box_all_num shows the box's total of 30, and tv_box_get_num shows the user's 10.
        assertEquals("30", ((TextView) grab.findViewById(R.id.tv_box_all_num)).getText().toString());
        assertEquals("10", ((TextView) grab.findViewById(R.id.tv_box_get_num)).getText().toString());
    }

    @Test
    public void aShortBalanceOpensTheRechargeAndSendsNoBox() throws Exception {
        app.server.credit(uid, 20); // the box costs 30
        // the records open over the send dialog, and back returns to it
        SendGemBoxDialog send = openSendDialog();
        send.findViewById(R.id.iv_recorder).performClick();
        AppStart.idle();
        // Keeps the last GemBoxRecordDialogFragment found among the room's child fragments.
        GemBoxRecordDialogFragment records = null;
        for (Fragment fragment : live.room.getChildFragmentManager().getFragments()) {
            if (fragment instanceof GemBoxRecordDialogFragment) {
                records = (GemBoxRecordDialogFragment) fragment;
            }
        }
        // While the records show, the send dialog is hidden. Back shows it again and removes the
        // records fragment.
        assertFalse(send.isShowing());
        records.getView().findViewById(R.id.back_btn).performClick();
        AppStart.idle();
        assertTrue(send.isShowing());
        assertFalse(records.isAdded());
        // Sent with 20 against a price of 30: the recharge screen opens, the balance stays 20 and
        // the room's box list stays empty.
        send(send);
        AppStart.waitUntil(() -> app.top() instanceof BuyGemStoneFragment);
        assertEquals(20, app.server.credit(uid, 0));
        assertEquals(0, live.anchor.call("/redPacket/getList.html", "roomid=" + live.anchor.uid).getAsJsonArray("list").size());
    }

    @Test
    public void aFollowersBoxWantsTheAnchorFollowedAndAnEmptiedBoxIsRefused() throws Exception {
        // Type 102 Followers: oid 2 costs 20 in 2 parts.
        app.server.offerGemBox(102, "Followers", 2, 20, 2);
        app.server.credit(live.anchor.uid, 20);
        live.anchor.call("/redPacket/send.html", "roomid=" + live.anchor.uid + "&tid=102&oid=2");
        AppStart.waitUntil(() -> box.getVisibility() == View.VISIBLE);
        box.performClick();
        AppStart.waitUntil(() -> shown(GrabGemBoxDialog.class) != null);
        GrabGemBoxDialog grab = shown(GrabGemBoxDialog.class);
        assertEquals(View.VISIBLE, grab.findViewById(R.id.iv_gem_box_arrow).getVisibility()); // a condition to meet
        grab.findViewById(R.id.webp_grab_box).performClick();
        // -20075: the prompt's join button closes the box and points at the follow button
        AppStart.waitUntil(() -> AppStart.dialogWithText("Follow the anchor to grab this gem box") != null);
        AppStart.dialogWithText("Follow the anchor to grab this gem box").findViewById(R.id.tv_right_button).performClick();
        AppStart.idle();
        // Confirming the prompt closes the grab dialog, and nothing is credited.
        assertFalse(grab.isShowing());
        assertEquals(0, app.server.credit(uid, 0));
        live.room.getView().findViewById(R.id.tv_follow).performClick();
        AppStart.idle();
        // The tap is retried inside the condition until the grab dialog opens again after the
        // follow.
        AppStart.waitUntil(() -> {
            box.performClick(); // the box stayed in the room
            return shown(GrabGemBoxDialog.class) != null;
        });
        GrabGemBoxDialog again = shown(GrabGemBoxDialog.class);
        // The arrow hides once the follow is known, so the condition is met before grabbing.
        AppStart.waitUntil(() -> again.findViewById(R.id.iv_gem_box_arrow).getVisibility() == View.GONE);
        again.findViewById(R.id.webp_grab_box).performClick();
        // 20 in 2 parts: the user gets 10.
        AppStart.waitUntil(() -> app.server.credit(uid, 0) == 10);
        AppStart.waitUntil(() -> box.getVisibility() == View.GONE); // grabbed: gone from the room

        // a one-part box another viewer empties first: the user's tap is refused and the box goes
        app.server.offerGemBox(101, "Everyone", 3, 5, 1);
        app.server.credit(live.anchor.uid, 5);
        live.anchor.call("/redPacket/send.html", "roomid=" + live.anchor.uid + "&tid=101&oid=3");
        AppStart.waitUntil(() -> box.getVisibility() == View.VISIBLE);
        // A second viewer registers and enters the room over HTTP, so it can list and grab the
        // box.
        OtherUser viewer = OtherUser.register(app.server, "55504");
        viewer.call("/live/v2/enterRoom.html", "roomid=" + live.anchor.uid);
        String key = newestBoxKey(viewer);
        // The viewer's single grab takes the whole 5.
        assertEquals(5, viewer.call("/redPacket/receive.html", "roomid=" + live.anchor.uid + "&key=" + key).get("num").getAsInt());
        box.performClick();
        AppStart.waitUntil(() -> box.getVisibility() == View.GONE);
        AppStart.waitUntil(() -> ShadowToast.showedToast("This gem box is empty"));
        // The refused tap credits nothing; the 10 is still from the follower box.
        assertEquals(10, app.server.credit(uid, 0));
    }

    @Test
    public void aSecretBoxWantsItsKeywordSaidInTheRoom() throws Exception {
        // Type 103 Secret: oid 5 costs 20 in 2 parts.
        app.server.offerGemBox(103, "Secret", 5, 20, 2);
        app.server.credit(uid, 20);
        SendGemBoxDialog send = openSendDialog();
        // viewWithText finds the Secret tab, and performClick must report a handled click.
        assertTrue(AppStart.viewWithText(send.findViewById(R.id.indicator_send_box_type), "Secret").performClick());
        EditText keyword = send.findViewById(R.id.et_box_command);
        AppStart.waitUntil(() -> keyword.length() > 0); // the keyword the server proposed
        String said = keyword.getText().toString();
        // Clearing the proposed keyword first checks the empty-keyword refusal. The saved text is
        // restored for the real send.
        keyword.setText("");
        send(send);
        AppStart.waitUntil(() -> ShadowToast.showedToast("Enter the keyword")); // -20074, nothing sent
        assertEquals(20, app.server.credit(uid, 0));
        keyword.setText(said);
        send(send);
        // Paid 20, so the balance is 0.
        AppStart.waitUntil(() -> app.server.credit(uid, 0) == 0);
        String grab = "roomid=" + live.anchor.uid + "&key=" + newestBoxKey(live.anchor);
        // getQualifications returns the box's keyword and its conditionCommand.
        JsonObject asked = live.anchor.call("/redPacket/getQualifications.html", grab);
        assertEquals(said, asked.getAsJsonObject("redInfo").get("keyword").getAsString());
        assertEquals(2, asked.get("conditionCommand").getAsInt()); // say it in the room
        // The anchor has not said the keyword in the room yet, so its grab is refused with -20075.
        assertEquals(-20075, live.anchor.call("/redPacket/receive.html", grab).get("code").getAsInt());

        // the anchor's secret box: its condition opens the room's chat input holding the keyword to send
        app.server.credit(live.anchor.uid, 20);
        // The anchor's own secret box, with keyword Open sesame; the plus encodes the space.
        live.anchor.call("/redPacket/send.html", "roomid=" + live.anchor.uid + "&tid=103&oid=5&keyword=Open+sesame");
        AppStart.waitUntil(() -> {
            box.performClick(); // the user's own box goes at the first tap
            return shown(GrabGemBoxDialog.class) != null;
        });
        GrabGemBoxDialog dialog = shown(GrabGemBoxDialog.class);
        // The grab dialog quotes the keyword.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_box_command)).getText().toString().contains("Open sesame"));
        dialog.findViewById(R.id.tv_box_condition).performClick();
        // Tapping the condition closes the dialog and puts the keyword into the room's chat input.
        assertFalse(dialog.isShowing());
        EditText chat = live.room.getView().findViewById(R.id.edt_content);
        // frame() advances 50 ms on each poll, so delayed filling of the input can run.
        AppStart.waitUntil(() -> frame() && "Open sesame".contentEquals(chat.getText()));
        // said through the room's send button (heard on the anchor's socket in its room), it lets the user grab
        live.anchor.connectIm();
        live.anchor.send(5555, Integer.parseInt(live.anchor.uid), new JsonObject());
        live.anchor.await(5555);
        live.room.getView().findViewById(R.id.tv_send).performClick();
        // The chat arrives as message 9999 with the keyword in msg.msg.
        assertEquals("Open sesame", live.anchor.await(9999).json.getAsJsonObject("msg").get("msg").getAsString());
        Dialog before = ShadowDialog.getLatestDialog(); // a box tapped twice above may have left a dialog open
        box.performClick();
        // The check is against the dialog saved before, so only a newly opened grab dialog counts.
        AppStart.waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof GrabGemBoxDialog);
        GrabGemBoxDialog open = (GrabGemBoxDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, open.findViewById(R.id.iv_gem_box_arrow).getVisibility()); // its condition met
        open.findViewById(R.id.webp_grab_box).performClick();
        // 20 in 2 parts: the user gets 10.
        AppStart.waitUntil(() -> app.server.credit(uid, 0) == 10);
    }

    /** Lets 50 ms pass (delayed work on the main looper). */
    private static boolean frame() {
        // Advances the main looper clock by 50 ms and returns true, so it can be chained inside
        // waitUntil conditions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }
}
