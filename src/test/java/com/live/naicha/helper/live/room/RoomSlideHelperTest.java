/*
 * Drives the live-room pager end to end against the test backend. Two other accounts each create
 * and start a room, and the app logs in, opens the Live tab, taps the first room and swipes
 * vertically between rooms. enterFirstOfList copies the tab's room ids into list and keeps the
 * joined ViewerFragment in viewer. swipeInto and viewers both read that state, so enterFirstOfList
 * must run first in every test. Each landing is checked from three sides: the presenter's join
 * flag and the server's socket view, the room's online list as its anchor reads it, and the anchor
 * name shown on screen.
 */
package com.live.naicha.helper.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.ui.widget.MarqueeView2;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.entity.main.list.Room;
import com.ixtevo.main.homepage.fragment.HomepageLiveAllFragment;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.ui.biz.live.fragment.ViewerFragment;
import com.live.naicha.ui.widget.RoomVerticalViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomSlideHelperTest {
    private AppStart app;
    /**
     * Filled in setUp order; viewers picks from it by comparing an anchor's uid with a room id, so
     * the tests rely on each room id being its anchor's uid, which the name check at the end of
     * swipeInto also shows.
     */
    private final List<OtherUser> anchors = new ArrayList<>();
    /**
     * Room ids of the Live tab's list, in the adapter's order; rebuilt on every poll in
     * enterFirstOfList and read by the tests to name the rooms a swipe leaves and reaches.
     */
    private final ArrayList<RoomEntity> list = new ArrayList<>();
    /**
     * Null until enterFirstOfList reaches a room, and tearDown only leaves the room when it is
     * set.
     */
    private ViewerFragment viewer;

    /** Two other users have each started a broadcast. */
    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.stopSocket(); // one an earlier test left running would keep reconnecting to its old server
        // Each anchor registers, creates a room and reports it started with that room's vdoid, so
        // both rooms are live before any test logs in.
        for (String phone : new String[]{"13900000301", "13900000302"}) {
            OtherUser anchor = OtherUser.register(app.server, phone);
            JsonObject room = anchor.call("/room/createnew.html", "introduce=tea+time");
            anchor.call("/live/liveStarted.html", "vdoid=" + room.get("vdoid").getAsString());
            anchors.add(anchor);
        }
    }

    @After
    public void tearDown() throws Exception {
        if (viewer != null) { // as LiveRoom.leave(): a room left open would stay registered for its id in the next test
            viewer.presenter.exitRoom();
            AppStart.idle();
        }
        app.stop();
    }

    /**
     * Logged in, the app enters the first room of the Live tab's list, which goes with it
     * (BaseHomepageListFragment.goRoom: the list's rooms and the tapped index).
     */
    private void enterFirstOfList() throws Exception {
        app.login();
        app.runServices();
        AppStart.waitUntil(() -> app.server.imSignedIn(AccountInfoUtils.getCurrentUid()));
        app.click(R.id.btn_live_rooms);
        Fragment live = app.top().getChildFragmentManager().findFragmentByTag("liveFragment");
        RecyclerView rooms = ((HomepageLiveAllFragment) live.getChildFragmentManager().getFragments().get(0)).dataRecyclerView();
        // Each poll advances the main looper 100 ms, then rebuilds list from only the Room items
        // of the adapter, so other rows are skipped and a half-done refresh leaves nothing stale;
        // it ends once exactly both started rooms are listed.
        AppStart.waitUntil(() -> { // the list refreshes as its pull-down header animates
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            list.clear();
            ((BaseRecyclerAdapter<?>) rooms.getAdapter()).getmData().stream().filter(Room.class::isInstance)
                    .forEach(room -> list.add(new RoomEntity.Builder().roomId(((Room) room).getRoomId()).build()));
            return list.size() == 2;
        });
        // With no window, the RecyclerView has no child views until it is measured and laid out by
        // hand; the 480 by 800 area gives it rows to click.
        rooms.measure(0, 0);
        rooms.layout(0, 0, 480, 800);
        // Scans the bound children in order and clicks the first one that has an avatar view, the
        // first room row; rows without that view are passed over.
        for (int i = 0; i < rooms.getChildCount(); i++) { // the face of the first room's row
            View face = rooms.getChildAt(i).findViewById(R.id.fiv_avatar);
            if (face != null) {
                face.performClick();
                break;
            }
        }
        // Entry is confirmed in two stages: the presenter reports a successful join, then, after
        // the services run, the server sees the app's socket in list.get(0)'s room.
        AppStart.waitUntil(() -> app.top() instanceof ViewerFragment && ((ViewerFragment) app.top()).presenter.hasSuccessJoinRoom());
        app.runServices();
        AppStart.waitUntil(() -> app.server.inRoomOnSocket(AccountInfoUtils.getCurrentUid(), list.get(0).getRoomId()));
        viewer = (ViewerFragment) app.top();
    }

    /**
     * A finger drags the room's pager (up: the next room, down: the previous) and lifts; the page
     * settles frame by frame (the scroll each draw pass computes) and the room it lands on is
     * joined: the stand-in sees the app leave the old room and enter this one, its socket too,
     * and the room's views show its anchor.
     */
    private void swipeInto(boolean up, int from, int to) throws Exception {
        RoomVerticalViewPager pager = AppStart.viewOfType(viewer.getView(), RoomVerticalViewPager.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the pager unlocks 3 s after a join
        // All events share this down time; moves come every 10 ms and the up at 110 ms, so the
        // drag is 10 steps of 6% of the pager height, 60% in all, and an up swipe from y at 90%
        // ends at 30%.
        long down = SystemClock.uptimeMillis();
        float x = pager.getWidth() / 2f;
        float y = pager.getHeight() * 0.9f; // on the bottom bar, below the chat list (a drag that starts on the chat is its own)
        float step = pager.getHeight() * (up ? -0.06f : 0.06f);
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, y + 10 * step, 0));
        // Each poll advances 16 ms, about one frame, and calls computeScroll by hand because
        // nothing draws here; it ends when the presenter has joined and the server has the app's
        // socket in room to.
        AppStart.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
            app.runServices(); // the room entry over the socket
            return viewer.presenter.hasSuccessJoinRoom() && app.server.inRoomOnSocket(AccountInfoUtils.getCurrentUid(), to);
        });
        // viewers joins uids with no separator, so equality with the current uid means the app is
        // the only viewer of the new room, and the old room's list no longer holds it.
        assertFalse(viewers(from).contains(AccountInfoUtils.getCurrentUid()));
        assertEquals(AccountInfoUtils.getCurrentUid(), viewers(to));
        assertEquals(String.valueOf(to), ((MarqueeView2) viewer.getView().findViewById(R.id.yztv_master_name)).getText());
    }

    @Test
    public void swipingUpMovesToTheNextRoomOfTheList() throws Exception {
        enterFirstOfList();
        // From index 0, an up swipe lands on index 1.
        swipeInto(true, list.get(0).getRoomId(), list.get(1).getRoomId());
    }

    /** Past either end the list wraps: down from its first room is its last, up from there the first again. */
    @Test
    public void theListWrapsAtItsEnds() throws Exception {
        enterFirstOfList();
        // With two rooms, a down swipe from index 0 wraps to index 1, the last, and an up swipe
        // from index 1 wraps back to index 0.
        swipeInto(false, list.get(0).getRoomId(), list.get(1).getRoomId());
        swipeInto(true, list.get(1).getRoomId(), list.get(0).getRoomId());
    }

    /** The uids watching a room, as its anchor reads them. */
    private String viewers(int roomId) throws Exception {
        // Takes the anchor whose uid equals the room id; any other id falls to the second anchor.
        OtherUser anchor = anchors.get(0).uid.equals(String.valueOf(roomId)) ? anchors.get(0) : anchors.get(1);
        JsonArray users = anchor.call("/live/getRoomOnlineUser.html", "roomid=" + roomId).getAsJsonArray("users");
        StringBuilder uids = new StringBuilder();
        users.forEach(user -> uids.append(user.getAsJsonObject().get("uid").getAsString()));
        return uids.toString();
    }
}
