package com.live.naicha.ui.biz.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.gson.JsonObject;
import com.ixnetor.common.base.RecyclerBindingAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderRoom;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.entity.main.list.Room;
import com.ixtevo.main.homepage.fragment.MainFragment2;
import com.ixtevo.notification.app.AppNotificationLeaveLiveDialog;
import com.live.naicha.AppStart;
import com.live.naicha.LiveRoom;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.ui.biz.live.adapter.ViewerAdapter;
import com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragment;
import com.live.naicha.ui.biz.live.widget.OverBroadcastLiveLookerView;
import com.live.naicha.ui.biz.main.activity.MainActivity;

import java.time.Duration;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewerFragmentTest {
    private AppStart app;
    private OtherUser anchor;
    private int roomId;
    private long started;
    private ViewerFragment entered;

    /** The anchor (another phone) has started a broadcast and sits in its room on the IM socket. */
    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.stopSocket(); // one an earlier test left running would keep reconnecting to its old server
        anchor = OtherUser.register(app.server, "13900000101");
        JsonObject room = anchor.call("/room/createnew.html", "introduce=tea+time");
        started = System.currentTimeMillis();
        anchor.call("/live/liveStarted.html", "vdoid=" + room.get("vdoid").getAsString());
        roomId = Integer.parseInt(anchor.uid);
        anchor.connectIm();
        anchor.send(5555, roomId, new JsonObject());
        assertNotNull(anchor.await(5555));
    }

    @After
    public void tearDown() throws Exception {
        if (entered != null) { // the room a test leaves open would stay registered for the same room id in the next test
            LiveRoom.leave(entered);
        }
        app.stopSocket();
        anchor.close();
        app.stop();
    }

    /** Logged in, the home screen's room strip shows the anchor's live room first, by its name. */
    private View roomInHomeStrip() throws Exception {
        app.login();
        LiveRoom.signIn(app);
        RecyclerView rooms = app.main.findViewById(com.ixtevo.main.R.id.labelView);
        AppStart.waitUntil(() -> rooms.getAdapter() != null && rooms.getChildCount() > 0);
        Room first = (Room) ((RecyclerBindingAdapter<?>) rooms.getAdapter()).getmData().get(0);
        assertEquals(roomId, first.getRoomId());
        assertEquals("tea time", first.getRoomName());
        return rooms.getChildAt(0).findViewById(R.id.fiv_avatar);
    }

    /** Taps the live room in the home strip and watches it as a viewer. */
    private ViewerFragment enterFromHome() throws Exception {
        entered = new LiveRoom(app, anchor, roomInHomeStrip()::performClick).room;
        return entered;
    }

    private static View endPage(Fragment room) {
        return AppStart.viewOfType(room.getView(), OverBroadcastLiveLookerView.class);
    }

    @Test
    public void aRoomInTheHomeListOpensAndTheViewerJoinsIt() throws Exception {
        enterFromHome();
        JsonObject viewers = anchor.call("/live/getRoomOnlineUser.html", "roomid=" + roomId);
        assertEquals(AccountInfoUtils.getCurrentUid(), viewers.getAsJsonArray("users").get(0).getAsJsonObject().get("uid").getAsString());
    }

    /**
     * A chat line goes to everyone in the room (the anchor's socket) and comes back through the
     * app's MySocketService into the room's chat list; a tap on the room sends a like over that socket.
     */
    @Test
    public void aChatLineReachesTheAnchorAndShowsInTheRoom() throws Exception {
        View room = enterFromHome().getView();
        room.findViewById(R.id.content_center).performClick();
        app.runServices();
        OtherUser.Frame like = anchor.await(11003);
        assertNotNull(like);
        assertEquals(roomId, like.extend1);
        ((EditText) room.findViewById(R.id.edt_content)).setText("hello room");
        room.findViewById(R.id.tv_send).performClick();
        OtherUser.Frame line = anchor.await(9999);
        assertNotNull(line);
        JsonObject msg = line.json.getAsJsonObject("msg");
        assertEquals("hello room", msg.get("msg").getAsString());
        assertEquals(AccountInfoUtils.getCurrentUid(), msg.get("uid").getAsString());
        RecyclerView chat = room.findViewById(R.id.live_chat_recyclerview);
        // the chat list adds lines at most once a second (a delayed flush): the looper's clock moves on
        // and the list lays out and binds its rows (the sender's level from the level table)
        AppStart.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return IntStream.range(0, chat.getChildCount()).mapToObj(i -> (TextView) chat.getChildAt(i).findViewById(R.id.chat_text))
                    .anyMatch(text -> text != null && text.getText().toString().contains("hello room"));
        });
    }

    /**
     * The room's viewer list: each viewer once, the anchor's guardian first and marked apart from the
     * others; a viewer who leaves goes off it and off the count of viewers online.
     */
    @Test
    public void theViewerListShowsEachViewerOnceAndTheGuardianApart() throws Exception {
        OtherUser guardian = guardianEntersTheRoom();
        OtherUser viewer = OtherUser.register(app.server, "13900000103");
        viewer.call("/live/v2/enterRoom.html", "roomid=" + roomId);
        ViewerFragment room = enterFromHome();
        ViewerAdapter viewers = (ViewerAdapter) ((RecyclerView) room.getView().findViewById(R.id.recycler_view_viewer)).getAdapter();
        AppStart.waitUntil(() -> viewers.users.stream().anyMatch(user -> user.realUid == Integer.parseInt(viewer.uid)));
        assertEquals(Integer.parseInt(guardian.uid), viewers.users.get(0).realUid);
        assertTrue(viewers.users.get(0).isGuardianUser());
        assertFalse(viewers.users.get(1).isGuardianUser());
        TextView online = room.getView().findViewById(R.id.yztv_people_num);
        assertEquals("3", online.getText().toString());
        viewer.call("/live/exitRoom.html", "roomid=" + roomId);
        AppStart.waitUntil(() -> "2".equals(online.getText().toString()));
        assertTrue(viewers.users.stream().noneMatch(user -> user.realUid == Integer.parseInt(viewer.uid)));
    }

    /** A new user who opens the anchor's guard and enters the room. */
    private OtherUser guardianEntersTheRoom() throws Exception {
        OtherUser guardian = OtherUser.register(app.server, "13900000102");
        app.server.credit(guardian.uid, 3000);
        guardian.call("/guard/openGuard.html", "roomid=" + roomId);
        guardian.call("/live/v2/enterRoom.html", "roomid=" + roomId);
        return guardian;
    }

    /** The guardian first in the viewer list shows the room's number of guardians on its avatar. */
    @Test
    public void theFirstGuardianInTheViewerListShowsTheGuardianCount() throws Exception {
        OtherUser guardian = guardianEntersTheRoom();
        ViewerFragment room = enterFromHome();
        RecyclerView list = room.getView().findViewById(R.id.recycler_view_viewer);
        ViewerAdapter viewers = (ViewerAdapter) list.getAdapter();
        AppStart.waitUntil(() -> !viewers.users.isEmpty() && viewers.users.get(0).realUid == Integer.parseInt(guardian.uid)
                && list.getChildCount() > 0);
        TextView count = list.getChildAt(0).findViewById(R.id.tv_viewer_level);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("1", count.getText().toString());
    }

    /**
     * The anchor ending the broadcast (11001 to the room) puts the end-of-live page over the viewer's
     * room, with the live's length; its back button returns to the main screen, where (notifications off) the leave-live
     * dialog asks to turn them on, and its Go to Settings opens the app's notification settings;
     * with Don't show again ticked, leaving a room again asks no more.
     */
    @Test
    public void theAnchorEndingTheLiveShowsTheViewerItsEnd() throws Exception {
        ViewerFragment viewer = enterFromHome();
        AppStart.waitUntil(() -> System.currentTimeMillis() - started > 1000); // a live of a second at least
        anchor.call("/live/exitRoom.html", "roomid=" + roomId);
        long lasted = System.currentTimeMillis() - started;
        AppStart.waitUntil(() -> endPage(viewer) != null);
        TextView length = endPage(viewer).findViewById(R.id.yztv_live_duration);
        int seconds = java.time.LocalTime.parse(length.getText()).toSecondOfDay();
        assertTrue(length.getText() + " for " + lasted + " ms", seconds >= 1 && seconds <= lasted / 1000);
        shadowOf(app.main.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        endPage(viewer).findViewById(R.id.yztv_back).performClick();
        entered = null; // the viewer left the room
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(app.top() instanceof MainFragment2);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof AppNotificationLeaveLiveDialog && ask.isShowing());
        AppStart.viewWithText(ask.getWindow().getDecorView(), app.main.getString(R.string.app_notification_do_not_show_again)).performClick();
        AppStart.idle();
        AppStart.viewWithText(ask.getWindow().getDecorView(), app.main.getString(R.string.go_to_setting)).performClick();
        assertFalse(ask.isShowing());
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app.main).getNextStartedActivity().getAction());

        // the room opened again (a link to it) shows its end; left, it asks no more
        SingletonServiceHelper.getInstance().getSingleton(IProviderRoom.class).goNormalRoom((BaseView) app.top(),
                new RoomEntity.Builder().roomId(roomId).build(), null, null, null, 0, false);
        AppStart.waitUntil(() -> app.top() instanceof ViewerFragment && endPage(app.top()) != null);
        endPage(app.top()).findViewById(R.id.yztv_back).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(app.top() instanceof MainFragment2);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof AppNotificationLeaveLiveDialog && d.isShowing()));
    }

    /** The heat list opened over the room comes back, open, when the screen is recreated (the phone turned). */
    @Test
    public void theHeatListOverTheRoomComesBackWhenTheScreenIsRecreated() throws Exception {
        String room = enterFromHome().getTag();
        entered.getView().findViewById(R.id.heat_num_view).performClick();
        AppStart.idle();
        app.main.recreate();
        AppStart.idle();
        app.main = (MainActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(a -> a instanceof MainActivity).findFirst().get();
        entered = (ViewerFragment) app.main.getSupportFragmentManager().findFragmentByTag(room);
        DialogFragment heat = (DialogFragment) entered.getChildFragmentManager().findFragmentByTag("HeatDegreeDialogFragment");
        assertTrue(heat.getDialog().isShowing());
    }

    /** A room that ended after the list showed it answers -20036: the viewer lands on its end page, unjoined. */
    @Test
    public void aRoomThatEndedMeanwhileOpensOnItsEndPage() throws Exception {
        View room = roomInHomeStrip();
        anchor.call("/live/exitRoom.html", "roomid=" + roomId);
        room.performClick();
        AppStart.waitUntil(() -> app.top() instanceof ViewerFragment && endPage(app.top()) != null);
        entered = (ViewerFragment) app.top();
        assertFalse(entered.presenter.hasSuccessJoinRoom());
    }

    /**
     * A barrage costs its price in diamonds: paid, it reaches the room as a barrage and the app's
     * balance drops by it; without diamonds the send is refused (-100) and the recharge page opens.
     */
    @Test
    public void aBarrageIsChargedItsPrice() throws Exception {
        View room = enterFromHome().getView();
        app.server.credit(AccountInfoUtils.getCurrentUid(), 1);
        room.findViewById(R.id.iv_toggle).performClick();
        ((EditText) room.findViewById(R.id.edt_content)).setText("flying");
        room.findViewById(R.id.tv_send).performClick();
        OtherUser.Frame barrage = anchor.await(9999);
        assertNotNull(barrage);
        assertEquals(1, barrage.json.getAsJsonObject("msg").get("danmu").getAsInt());
        AppStart.waitUntil(() -> AccountInfoUtils.getCurrentUser().diamond == 0);

        ((EditText) room.findViewById(R.id.edt_content)).setText("no diamonds");
        room.findViewById(R.id.tv_send).performClick();
        AppStart.waitUntil(() -> app.top() instanceof BuyGemStoneFragment);
        assertEquals(app.main.getString(R.string.diamond_insufficient_cannot_barrage), ShadowToast.getTextOfLatestToast());
    }
}
