package com.live.naicha.ui.biz.live.widget.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.gift.dialog.widget.LiveGiftPanelView;
import com.live.naicha.AppStart;
import com.live.naicha.LiveRoom;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiPkBean;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A PK between the anchor of the room the user watches (left) and another anchor (right), both
 * driven over the stand-in's /pk/* paths as their phones would; the room shows it as pushed.
 */
@RunWith(RobolectricTestRunner.class)
public class PkViewTest {
    private AppStart app;
    private LiveRoom live;
    private OtherUser left;
    private OtherUser right;
    private String matchid;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.stopSocket(); // one an earlier test left running would keep reconnecting to its old server
        app.server.addGiftCategory(2, "Gifts");
        app.server.addGift(7, "rose", 3, 10, 2); // 10 diamonds
        app.login();
        left = OtherUser.register(app.server, "55701");
        right = OtherUser.register(app.server, "55702");
        for (OtherUser anchor : new OtherUser[]{left, right}) {
            anchor.call("/room/createnew.html", "introduce=pk");
            anchor.connectIm();
            // Each anchor sends a 5555 frame addressed to its own uid and must get one back, so
            // setUp fails early if its IM connection yields nothing.
            anchor.send(5555, Integer.parseInt(anchor.uid), new JsonObject());
            assertNotNull(anchor.await(5555));
        }
    }

    @After
    public void tearDown() throws Exception {
        // live is set only by watchLeft, which a failing test may not have reached;
        // aRoomEnteredDuringAPk calls it only after startPk.
        if (live != null) {
            live.leave();
        }
        left.close();
        right.close();
        app.stop();
    }

    /** The app user watches the left anchor's room, its pushes coming over the app's socket. */
    private void watchLeft() throws Exception {
        live = new LiveRoom(app, left);
    }

    /** The left anchor invites, the right one accepts, both videos connect: the PK time starts. */
    private void startPk() throws Exception {
        // The invite must answer code 1, or the 10061 push awaited next never reaches the right
        // anchor.
        assertEquals(1, left.call("/pk/invite.html", "pkid=" + right.uid + "&type=1&status=1&renew=0").get("code").getAsInt());
        OtherUser.Frame invite = right.await(10061);
        // matchid comes from the invite push's data object and is passed in every later /pk/ call
        // of this match.
        matchid = invite.json.getAsJsonObject("data").get("matchid").getAsString();
        right.call("/pk/pkreply.html", "pkid=" + left.uid + "&type=1&status=1&matchid=" + matchid + "&refuseflag=0&oncemore=0");
        // The 10072 push reaches the inviter after the reply, and its pkid names the accepting
        // anchor.
        assertEquals(right.uid, left.await(10072).json.get("pkid").getAsString());
        // Each side reports the start with the other anchor's uid as pkid. The tests wait for the
        // PK view only after both calls.
        left.call("/pk/startpk.html", "pkid=" + right.uid + "&matchid=" + matchid + "&type=1");
        right.call("/pk/startpk.html", "pkid=" + left.uid + "&matchid=" + matchid + "&type=1");
    }

    /** A rose from another viewer (a third account) in the anchor's room. */
    private void fanSendsRose(OtherUser fan, OtherUser anchor) throws Exception {
        // Credits exactly the rose's 10-diamond price each time, so back-to-back calls for one fan
        // each have the funds.
        app.server.credit(fan.uid, 10);
        // fid names the anchor whose side the gift scores for. For example, two roses to right
        // give rightPoints 20.
        assertEquals(1, fan.call("/gift/send.html", "fid=" + anchor.uid + "&gift=7&num=1&atRoom=1").get("code").getAsInt());
    }

    /** The PK time is over (this server's PK time set to 0) and the left anchor's app asks for the result. */
    private void endPkTime() throws Exception {
        // The first argument is the PK time (per this method's comment). With 0, the nextstep call
        // below finds the PK time over.
        app.server.pkTimes(0, 60);
        // beforeStatus=1 reports the in-PK state being left; the call must answer code 1.
        assertEquals(1, left.call("/pk/nextstep.html", "pkid=" + right.uid + "&matchid=" + matchid + "&beforeStatus=1").get("code").getAsInt());
    }

    private PkView pkView() {
        // Returns null when no PkView is in the room's view tree. The tests poll this both for the
        // view appearing and for it going away.
        return AppStart.viewOfType(live.room.getView(), PkView.class);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A rose from the room's gift panel, paid with the 10 diamonds credited now (the panel's opening syncs them). */
    private void sendRose() {
        // The rose costs 10, so after the panel syncs, the balance is exactly the 10 the wait
        // below checks for.
        app.server.credit(AccountInfoUtils.getCurrentUid(), 10);
        LiveGiftPanelView panel = live.room.getView().findViewById(R.id.live_gift_panel);
        // The menu click repeats on every poll until the panel is visible, since one click may not
        // open it.
        AppStart.waitUntil(() -> {
            live.room.getView().findViewById(R.id.img_gift_or_camera_menu).performClick();
            return panel.getVisibility() == View.VISIBLE;
        });
        // Tapping give before the sync would send with the balance the app held before this
        // credit.
        AppStart.waitUntil(() -> AccountInfoUtils.getCurrentUser().diamond == 10);
        // The rose is the only gift registered in setUp, so this sends a rose.
        panel.findViewById(R.id.tv_chat_give).performClick();
        AppStart.idle();
    }

    @Test
    public void aPkShowsBothSidesAViewersGiftScoresForThisRoomAndAStopEndsIt() throws Exception {
        watchLeft();
        startPk();
        AppStart.waitUntil(() -> pkView() != null);
        PkView pk = pkView();
        assertEquals(left.uid, text(pk.binding.tvPkAnchorNickname)); // nicknames: the uid until set
        assertEquals(right.uid, text(pk.binding.tvPkRightNickname));
        assertEquals(UiPkBean.STATE_IN_PK, pk.getUiPkBean().getState());

        sendRose();
        // 10 is one rose. It scores on the left because the app user watches the left anchor's
        // room.
        AppStart.waitUntil(() -> pk.getUiPkBean().leftPoints == 10);
        assertEquals(0, pk.getUiPkBean().rightPoints);
        // The app user is the only giver on the left side, so they head its devote list.
        assertEquals(AccountInfoUtils.getCurrentUid(), pk.getUiPkBean().getLeftDevoteUsers().get(0).getUid());

        // The right anchor stops with status=2&firststop=1. The waits below expect the PK view
        // removed and the plain live view visible again.
        right.call("/pk/stop.html", "pkid=" + left.uid + "&matchid=" + matchid + "&status=2&firststop=1&type=1");
        AppStart.waitUntil(() -> pkView() == null);
        assertEquals(View.VISIBLE, live.room.getView().findViewById(R.id.live_view).getVisibility());
    }

    /** The other side's follow button, tapped where it is drawn (the room's panel lies over the PK), follows that anchor. */
    @Test
    public void theFollowButtonTappedWhereDrawnFollowsTheOtherAnchor() throws Exception {
        watchLeft();
        startPk();
        AppStart.waitUntil(() -> pkView() != null);
        PkView pk = pkView();
        View follow = pk.binding.ivCareLive;
        int[] at = new int[2];
        follow.getLocationOnScreen(at);
        // The centre of the follow button in screen coordinates. For example, at (100, 40) with a
        // 60x30 size the tap lands at (130, 55).
        float x = at[0] + follow.getWidth() / 2f;
        float y = at[1] + follow.getHeight() / 2f;
        // The touch goes through the window's decor view, not performClick, so it reaches whatever
        // is topmost at that point, with the room's panel lying over the PK.
        View screen = app.main.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same point 50 ms apart make one tap.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Once the follow is done, getFollowOther turns true and the button is hidden.
        AppStart.waitUntil(() -> pk.getUiPkBean().getFollowOther());
        assertEquals(View.GONE, follow.getVisibility());
    }

    /**
     * Gifts in the other room score for the right side; when the PK time ends the side with more
     * points wins and the punishment time starts; a gift after the PK time scores nothing.
     */
    @Test
    public void theSideWithMorePointsWinsAndGiftsAfterThePkTimeDoNotScore() throws Exception {
        watchLeft();
        startPk();
        AppStart.waitUntil(() -> pkView() != null);
        PkView pk = pkView();
        OtherUser fan = OtherUser.register(app.server, "55703");
        // Both roses go to the right anchor's room, which is the other room from the watched one.
        fanSendsRose(fan, right);
        fanSendsRose(fan, right);
        // Two roses at 10 each give 20. The left side stays at 0.
        AppStart.waitUntil(() -> pk.getUiPkBean().rightPoints == 20);
        assertEquals(0, pk.getUiPkBean().leftPoints);
        assertEquals(fan.uid, pk.getUiPkBean().getRightDevoteUsers().get(0).getUid());

        endPkTime();
        // After nextstep the state moves to punishment, and with 20 against 0 the right side wins.
        AppStart.waitUntil(() -> pk.getUiPkBean().getState() == UiPkBean.STATE_PUNISHMENT);
        assertEquals(UiPkBean.PK_RESULT_RIGHT_WIN, pk.getUiPkBean().getPkResult());
        assertEquals(View.VISIBLE, pk.binding.ivRightResult.getVisibility());

        sendRose(); // its PK push, if any, comes before its room gift push, which the room shows
        // The gift popup appearing shows the gift push was handled. Because any PK push comes
        // before it, the points read next already reflect that push.
        AppStart.waitUntil(() -> shownInTheRoom("rose"));
        // Still 0: the rose sent after the PK time scored nothing for the left side.
        assertEquals(0, pk.getUiPkBean().leftPoints);
        assertEquals(UiPkBean.STATE_PUNISHMENT, pk.getUiPkBean().getState());
    }

    /** A room entered while its PK runs shows it with the points so far. */
    @Test
    public void aRoomEnteredDuringAPkShowsItWithThePointsSoFar() throws Exception {
        // startPk runs before watchLeft, so the room is entered mid-PK and must show the points
        // from what it loads on entry.
        startPk();
        OtherUser fan = OtherUser.register(app.server, "55704");
        fanSendsRose(fan, left);
        fanSendsRose(fan, right);
        fanSendsRose(fan, right);
        watchLeft();
        AppStart.waitUntil(() -> pkView() != null);
        PkView pk = pkView();
        // One rose to left and two to right give 10 and 20, and the fan heads the left devote
        // list.
        assertEquals(10, pk.getUiPkBean().leftPoints);
        assertEquals(20, pk.getUiPkBean().rightPoints);
        assertEquals(fan.uid, pk.getUiPkBean().getLeftDevoteUsers().get(0).getUid());
        assertEquals(UiPkBean.STATE_IN_PK, pk.getUiPkBean().getState());
    }

    /**
     * The room's own countdown ends the PK time (no points on either side: a draw), then the
     * punishment time, and the PK goes away; nobody asks the server meanwhile.
     */
    @Test
    public void theRoomsCountdownEndsAPkInADrawAndThenEndsIt() throws Exception {
        // Short times, so the countdown, moved one second per poll by tick(), runs out within a
        // few polls.
        app.server.pkTimes(5, 4);
        watchLeft();
        startPk();
        // tick() comes first so that every poll moves the clock. With no points on either side the
        // result is a draw, shown in the centre.
        AppStart.waitUntil(() -> tick() && pkView() != null && pkView().getUiPkBean().getState() == UiPkBean.STATE_END);
        assertEquals(View.VISIBLE, pkView().binding.ivCenterResult.getVisibility());
        // Keeps ticking through the punishment time until the PK view is removed.
        AppStart.waitUntil(() -> tick() && pkView() == null);
    }

    /** The main looper's clock moves on a second (the countdown ticks each second; it reads the wall clock). */
    private static boolean tick() {
        // Returns true so the call can sit inside a && chain of a waitUntil condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return true;
    }

    /** A gift popup of the room shows the gift. */
    private boolean shownInTheRoom(String giftName) {
        // The gift can show in any of the three popup slots, so each slot's name field is checked.
        for (int id : new int[]{R.id.gift_popup_view1, R.id.gift_popup_view2, R.id.gift_popup_view3}) {
            if (text(live.room.getView().findViewById(id).findViewById(R.id.tv_gift_name)).contains(giftName)) {
                return true;
            }
        }
        return false;
    }
}
