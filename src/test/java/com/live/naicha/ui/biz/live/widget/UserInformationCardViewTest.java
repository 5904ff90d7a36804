/*
 * Tests the card that opens for a room user, from the side of the app user watching a live.
 * Another account is the anchor and can make the app user a room manager. Helper accounts enter
 * over HTTP and the IM socket and speak over HTTP. The app finds their chat line, taps the name in
 * it to open the card, and works the card's gag, kick and follow actions through the pop-up menus
 * and prompts they open. The results are checked on the server's viewer list, on the responses to
 * later chat lines, and on the pushes received by the helper accounts' sockets.
 */
package com.live.naicha.ui.biz.live.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.MaJiaPackageName;
import com.ixtevo.lib.ui.dialog.ListPopDialog;
import com.ixtevo.lib.ui.dialog.MultiButtonDialog;
import com.live.naicha.AppStart;
import com.live.naicha.LiveRoom;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.ui.biz.live.widget.guardian.BeGuardianInfoDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Room management from the viewer's side: the anchor (another phone) makes the app user a room manager. */
@RunWith(RobolectricTestRunner.class)
public class UserInformationCardViewTest {
    private AppStart app;
    /**
     * Holds the anchor account and the ViewerFragment the app entered; tearDown reads the room's
     * presenter to decide whether to leave.
     */
    private LiveRoom live;
    private String roomId;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        // The app is logged in before the room is built, so it enters as that account.
        app.login();
        live = new LiveRoom(app, "13900000401");
        roomId = live.anchor.uid;
    }

    @After
    public void tearDown() {
        // Tests where the anchor kicks the app out have already exited, so leaving again is
        // skipped.
        if (!live.room.presenter.hasExitedRoom()) {
            live.leave();
        }
        app.stop();
    }

    /** A third account in the room, on its socket too. */
    private OtherUser viewer() throws Exception {
        OtherUser viewer = OtherUser.register(app.server, "13900000402");
        viewer.call("/live/v2/enterRoom.html", "roomid=" + roomId);
        viewer.connectIm();
        // As in ViewerFragmentTest, the 5555 frame must come back before the account is used, so
        // it is listening in the room.
        viewer.send(5555, Integer.parseInt(roomId), new JsonObject());
        assertNotNull(viewer.await(5555));
        return viewer;
    }

    private JsonObject say(OtherUser viewer, String text) throws Exception {
        // The line is sent with danmu=0, a plain chat line and not a paid barrage, and the tests
        // treat code 1 in the answer as accepted.
        return viewer.call("/live/sendSpeak.html", "roomid=" + roomId + "&danmu=0&message=" + text
                + "&pkg=" + MaJiaPackageName.PACKAGE_FLAG + "&larea=" + AccountInfoUtils.getLareaForRegisterLanguage());
    }

    /** The app taps the viewer's name in the line they said and their card opens. */
    private UserInformationCardView openCard(OtherUser viewer, String text) throws Exception {
        RecyclerView chat = live.room.getView().findViewById(R.id.live_chat_recyclerview);
        // A one-element array lets the wait's lambda hand the found line out, since it cannot
        // assign a local.
        TextView[] line = new TextView[1];
        AppStart.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the chat list flushes once a second
            line[0] = lineWith(chat, viewer.uid, text);
            return line[0] != null;
        });
        Spanned spans = (Spanned) line[0].getText();
        // The first clickable span is taken as the speaker's name, and clicking it opens the card
        // dialog.
        spans.getSpans(0, spans.length(), ClickableSpan.class)[0].onClick(line[0]);
        AppStart.waitUntil(() -> shown(RoomUserInformationCarDialog.class) != null);
        return AppStart.viewOfType(shown(RoomUserInformationCarDialog.class).getWindow().getDecorView(), UserInformationCardView.class);
    }

    /** The chat line of uid saying text (between direction marks). */
    private static TextView lineWith(View view, String uid, String text) {
        String shown = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // The shown text holds marks around the name, so only containment of both the uid and the
        // text is checked, not equality.
        if (shown.contains(uid) && shown.contains(text)) {
            return (TextView) view;
        }
        // Searches depth-first and returns the first match in view order; a plain View that is not
        // a TextView yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = lineWith(((ViewGroup) view).getChildAt(i), uid, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown dialog of this class, or null. */
    private static <T extends Dialog> T shown(Class<T> cls) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The shown list can still hold dismissed dialogs, so only one that is showing counts.
            if (cls.isInstance(dialog) && dialog.isShowing()) {
                return cls.cast(dialog);
            }
        }
        return null;
    }

    /** Taps the menu's first row, then confirms the prompt it opens. */
    private static void firstRowConfirmed(View menu) {
        menu.performClick();
        AppStart.waitUntil(() -> shown(ListPopDialog.class) != null);
        ViewGroup rows = shown(ListPopDialog.class).findViewById(R.id.ll_item_container);
        rows.getChildAt(0).performClick();
        // Either kind of confirmation may appear; a MultiButtonDialog is preferred when both are
        // showing.
        AppStart.waitUntil(() -> shown(MultiButtonDialog.class) != null || prompt() != null);
        View confirm = shown(MultiButtonDialog.class) != null
                ? shown(MultiButtonDialog.class).findViewById(R.id.btn_end) : prompt().findViewById(R.id.tv_right_button);
        confirm.performClick();
    }

    /** The shown two-button prompt (CustomDialogUtils.showTextTwoButtonDialog), or null. */
    private static Dialog prompt() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A showing dialog is taken to be the prompt by its tv_right_button alone, whatever
            // its class.
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_right_button) != null) {
                return dialog;
            }
        }
        return null;
    }

    private boolean inViewers(String uid) throws Exception {
        // The trailing comma stops a shorter uid matching a longer one: "uid":12, is not found in
        // "uid":123,.
        return live.anchor.call("/live/getRoomOnlineUser.html", "roomid=" + roomId).getAsJsonArray("users").toString()
                .contains("\"uid\":" + uid + ",");
    }

    /**
     * Made a manager by the anchor, the app user opens another viewer's card from the chat, gags
     * them (their next line is refused) and kicks them out (the kick push, off the room's viewers).
     */
    @Test
    public void aManagerGagsAndKicksAViewerFromTheirCard() throws Exception {
        OtherUser viewer = viewer();
        live.anchor.call("/live/inviteControl.html", "roomid=" + roomId + "&toUid=" + AccountInfoUtils.getCurrentUid());
        // The manager level reaches the app asynchronously, so the test waits for it before
        // opening the card, whose buttons depend on it.
        AppStart.waitUntil(() -> live.room.presenter.roomMangerLevel() == 1);

        assertEquals(1, say(viewer, "hi").get("code").getAsInt());
        UserInformationCardView card = openCard(viewer, "hi");
        firstRowConfirmed(card.findViewById(R.id.tv_gag));
        // Repeats the line until the server answers with the gag code, since the gag is applied
        // asynchronously; checked exceptions from say are rethrown unchecked inside the condition.
        AppStart.waitUntil(() -> {
            try {
                return say(viewer, "still here").get("code").getAsInt() == -20011; // NetRespConstants.CODE_HAS_GAG
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // A fresh card is opened from the same "hi" line, because the gag flow has closed the
        // first one.
        firstRowConfirmed(openCard(viewer, "hi").findViewById(R.id.tv_kit_out));
        // The kicked viewer's own socket receives the 10019 push.
        assertNotNull(viewer.await(10019));
        assertFalse(inViewers(viewer.uid));
        viewer.close();
    }

    /** Gag and kick are on a viewer's card only for a manager, and a manager never gets them on the anchor's card. */
    @Test
    public void onlyAManagerMayGagOrKickAndNeverTheAnchor() throws Exception {
        OtherUser viewer = viewer();
        assertEquals(1, say(viewer, "hi").get("code").getAsInt());
        UserInformationCardView card = openCard(viewer, "hi");
        assertEquals(View.GONE, card.findViewById(R.id.tv_kit_out).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.tv_gag).getVisibility());
        // Dismissed so the next shown() lookup finds the anchor's card and not this one.
        shown(RoomUserInformationCarDialog.class).dismiss();

        live.anchor.call("/live/inviteControl.html", "roomid=" + roomId + "&toUid=" + AccountInfoUtils.getCurrentUid());
        AppStart.waitUntil(() -> live.room.presenter.roomMangerLevel() == 1);
        // The anchor's view in the room opens the anchor's own card.
        live.room.getView().findViewById(R.id.anchor_view).performClick();
        AppStart.waitUntil(() -> shown(RoomUserInformationCarDialog.class) != null);
        card = AppStart.viewOfType(shown(RoomUserInformationCarDialog.class).getWindow().getDecorView(), UserInformationCardView.class);
        assertEquals(View.GONE, card.findViewById(R.id.tv_kit_out).getVisibility());
        shown(RoomUserInformationCarDialog.class).dismiss();
        // With the manager level set, the same viewer's card now shows kick.
        assertEquals(View.VISIBLE, openCard(viewer, "hi").findViewById(R.id.tv_kit_out).getVisibility());
        viewer.close();
    }

    /** A viewer the app user doesn't follow yet: their card shows the follow button, and a tap on it follows them. */
    @Test
    public void theCardOfAViewerNotYetFollowedOffersToFollowThem() throws Exception {
        OtherUser viewer = viewer();
        assertEquals(1, say(viewer, "hi").get("code").getAsInt());
        UserInformationCardView card = openCard(viewer, "hi");
        View follow = card.findViewById(R.id.iv_follow);
        TextView fans = card.findViewById(R.id.tv_fans_num);
        // Waiting for "0" makes sure the card has loaded its data before the follow button's
        // visibility is checked.
        AppStart.waitUntil(() -> "0".equals(fans.getText().toString()));
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        AppStart.waitUntil(() -> "1".equals(fans.getText().toString()));
        AppStart.waitUntil(() -> follow.getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, card.findViewById(R.id.follow_animation).getVisibility());
        viewer.close();
    }

    /** A guardian of the room isn't kicked: the app offers what a guardian is instead, and the viewer stays. */
    @Test
    public void aGuardianOfTheRoomIsNotKicked() throws Exception {
        OtherUser viewer = viewer();
        app.server.credit(viewer.uid, 3000);
        assertEquals(1, viewer.call("/guard/openGuard.html", "roomid=" + roomId).get("code").getAsInt());
        live.anchor.call("/live/inviteControl.html", "roomid=" + roomId + "&toUid=" + AccountInfoUtils.getCurrentUid());
        AppStart.waitUntil(() -> live.room.presenter.roomMangerLevel() == 1);
        assertEquals(1, say(viewer, "hi").get("code").getAsInt());
        // After the confirmation from firstRowConfirmed, the guardian case brings up a second
        // MultiButtonDialog, and its btn_end leads to the guardian info.
        firstRowConfirmed(openCard(viewer, "hi").findViewById(R.id.tv_kit_out));
        AppStart.waitUntil(() -> shown(MultiButtonDialog.class) != null);
        shown(MultiButtonDialog.class).findViewById(R.id.btn_end).performClick();
        AppStart.waitUntil(() -> shown(BeGuardianInfoDialog.class) != null);
        // The viewer is still on the server's list, so no kick took place.
        assertTrue(inViewers(viewer.uid));
        viewer.close();
    }

    /** The anchor kicking the app user out: the app leaves the room at once and, once the user has read why, its screen. */
    @Test
    public void theAnchorKickingTheAppUserTakesItOutOfTheRoom() throws Exception {
        live.anchor.call("/live/kickUser.html", "roomid=" + roomId + "&toUid=" + AccountInfoUtils.getCurrentUid());
        AppStart.waitUntil(() -> AppStart.dialogWithText("You were removed from this room") != null);
        // The room is exited before the user confirms the message; only the screen waits for the
        // confirmation.
        assertTrue(live.room.presenter.hasExitedRoom());
        AppStart.dialogWithText("You were removed from this room").findViewById(R.id.tv_confirm).performClick();
        AppStart.waitUntil(() -> app.top() != live.room);
    }
}
