/*
 * Robolectric tests of the lists built from follows: a profile's fans, its follow list, the
 * friends list, and the count of new fans. /room/like.html adds a uid to the follower's set and
 * pushes a 2042 new-fans message to the followed user's signed-in sockets. The server builds fans
 * from every set that holds a uid, and friends from follows in both directions. A profile counts
 * as loaded once its nickname view shows the uid, since register sets each nickname to the uid.
 */
package com.live.naicha.ui.biz.zone.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.zone.fragment.ZoneFragment;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.db.manager.BlacklistManager;
import com.live.naicha.helper.FansFollowManager;
import com.live.naicha.ui.biz.myinfo.fragment.FriendFragment;
import com.live.naicha.util.BusinessHelper;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ZoneFenSiListFragmentTest {
    private AppStart app;
    private OtherUser other;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.stopSocket(); // a fresh IM socket for this test's stand-in
        app.login();
        // The second user, who follows or is followed in each test.
        other = OtherUser.register(app.server, "13900000041");
    }

    @After
    public void tearDown() {
        app.stopSocket(); // no socket client left behind for the next test
        app.stop();
    }

    /**
     * Returns -1 while the recycler has no adapter, so a wait on a row count keeps polling until
     * the list is attached and filled.
     */
    private static int rows(Fragment list, int id) {
        RecyclerView recycler = list.getView().findViewById(id);
        return recycler.getAdapter() == null ? -1 : recycler.getAdapter().getItemCount();
    }

    /** Whether a row of list shows text (laid out first). */
    private static boolean shows(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches a view whose text contains the searched text, ignoring
            // case.
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            // The first row with a match ends the search; false only after every laid-out row was
            // checked.
            if (!found.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aFollowShowsInTheirFansAndTheirFollowShowsInTheirFollowList() throws Exception {
        // They follow me, with my uid as roomId; follow() answers -1 when the follow is already
        // held.
        other.call("/room/like.html", "roomId=" + AccountInfoUtils.getCurrentUid()); // they follow me
        BusinessHelper.getInstance().goZonePage((BaseView) app.top(), other.uid);
        AppStart.waitUntil(() -> app.top() instanceof ZoneFragment // loaded: nicknames are uids here
                && other.uid.equals(((TextView) app.top().getView().findViewById(R.id.tv_center_nick_name)).getText().toString()));
        app.click(R.id.bottom_follow);
        AppStart.waitUntil(() -> app.top().getView().findViewById(R.id.bottom_follow).isSelected());

        app.click(R.id.constrain_fans); // their fans: me
        // fans() lists every account whose follow set holds their uid, so the only row is me.
        AppStart.waitUntil(() -> app.top() instanceof ZoneFenSiListFragment && rows(app.top(), R.id.recyclerview) == 1);
        ((YZTitleBar) app.top().getView().findViewById(R.id.my_zone_titlebar)).getLeftView().performClick();
        // Idling lets the back navigation finish before the next click lands.
        AppStart.idle();

        app.click(R.id.constrain_care); // whom they follow: me
        AppStart.waitUntil(() -> app.top() instanceof TakeCareContainerFragment);
        // The follow list is a child fragment inside fragment_container.
        Fragment follows = app.top().getChildFragmentManager().findFragmentById(R.id.fragment_container);
        AppStart.waitUntil(() -> rows(follows, R.id.recyclerView) == 2); // the people-count header, then me
    }

    @Test
    public void whomIBlockedIsLeftOutOfMyFollowList() throws Exception {
        // A third user, followed and then blocked.
        OtherUser blocked = OtherUser.register(app.server, "13900000043");
        // The profile opened last is blocked's, so the menu below acts on that user.
        for (OtherUser followed : new OtherUser[] {other, blocked}) {
            openZone(followed.uid);
            app.click(R.id.bottom_follow);
            AppStart.waitUntil(() -> app.top().getView().findViewById(R.id.bottom_follow).isSelected());
        }
        // Opens the profile's menu on blocked's page.
        app.click(R.id.webp_operate);
        ShadowDialog.getLatestDialog().findViewById(com.ixnetor.common.R.id.tv_title).performClick(); // block
        AppStart.idle();
        ShadowDialog.getLatestDialog().findViewById(com.ixnetor.common.R.id.tv_right_button).performClick(); // confirm
        // black() has stored the block on the server; the wait is on the app's own blacklist
        // store.
        AppStart.waitUntil(() -> BlacklistManager.INSTANCE.isBlackUser(blocked.uid));

        // My own profile this time, whose follow list holds both users.
        openZone(AccountInfoUtils.getCurrentUid());
        app.click(R.id.constrain_care);
        AppStart.waitUntil(() -> app.top() instanceof TakeCareContainerFragment);
        Fragment follows = app.top().getChildFragmentManager().findFragmentById(R.id.fragment_container);
        // The list holds at least a header and one follow; followList does not look at blacks, so
        // the reply holds both users.
        AppStart.waitUntil(() -> rows(follows, R.id.recyclerView) >= 2);
        RecyclerView list = follows.getView().findViewById(R.id.recyclerView);
        assertTrue(shows(list, other.uid));
        // Blocked's row must be left out of what the list shows.
        assertFalse(shows(list, blocked.uid));
    }

    /** Someone's profile, loaded: nicknames are uids here. */
    private void openZone(String uid) {
        BusinessHelper.getInstance().goZonePage((BaseView) app.top(), uid);
        // The profile counts as loaded only when the nickname shows this uid, which also rules out
        // the page still showing an earlier profile.
        AppStart.waitUntil(() -> app.top() instanceof ZoneFragment
                && uid.equals(((TextView) app.top().getView().findViewById(R.id.tv_center_nick_name)).getText().toString()));
    }

    @Test
    public void aNewFanIsCountedUntilMyFansListIsOpened() throws Exception {
        app.runServices(); // the IM socket the new-fans push comes through
        // follow() sends the 2042 push only to signed-in sockets, so the follow waits until this
        // holds.
        AppStart.waitUntil(() -> app.server.imSignedIn(AccountInfoUtils.getCurrentUid()));
        other.call("/room/like.html", "roomId=" + AccountInfoUtils.getCurrentUid());
        // The push carries newFans 1, which raises the unread count from 0 to 1.
        AppStart.waitUntil(() -> FansFollowManager.getInstance().getFansFollowUnReadNum() == 1);
        BusinessHelper.getInstance().goZonePage((BaseView) app.top(), AccountInfoUtils.getCurrentUid());
        AppStart.waitUntil(() -> app.top() instanceof ZoneFragment);
        app.click(R.id.constrain_fans);
        AppStart.waitUntil(() -> app.top() instanceof ZoneFenSiListFragment && rows(app.top(), R.id.recyclerview) == 1);
        // Opening the fans list resets the count to 0.
        assertEquals(0, FansFollowManager.getInstance().getFansFollowUnReadNum());
    }

    @Test
    public void whoFollowEachOtherAreFriends() throws Exception {
        // They follow me first, so my follow below makes the follow go both ways.
        other.call("/room/like.html", "roomId=" + AccountInfoUtils.getCurrentUid());
        OtherUser stranger = OtherUser.register(app.server, "13900000042");
        stranger.call("/room/like.html", "roomId=" + AccountInfoUtils.getCurrentUid()); // a fan, not followed back
        BusinessHelper.getInstance().goZonePage((BaseView) app.top(), other.uid);
        AppStart.waitUntil(() -> app.top() instanceof ZoneFragment // loaded: nicknames are uids here
                && other.uid.equals(((TextView) app.top().getView().findViewById(R.id.tv_center_nick_name)).getText().toString()));
        app.click(R.id.bottom_follow);
        AppStart.waitUntil(() -> app.top().getView().findViewById(R.id.bottom_follow).isSelected());
        ((BaseView) app.top()).startFragment(FriendFragment.class); // as Mine's friend count opens it
        AppStart.idle();
        // The friends list is a child fragment inside friend_fragment_container.
        Fragment friends = app.top().getChildFragmentManager().findFragmentById(R.id.friend_fragment_container);
        RecyclerView list = friends.getView().findViewById(R.id.recycle_intimacy);
        // friends() keeps each uid in my follow set whose own set holds me.
        AppStart.waitUntil(() -> shows(list, other.uid)); // nicknames are the uids here
        assertFalse(shows(list, stranger.uid));
    }
}
