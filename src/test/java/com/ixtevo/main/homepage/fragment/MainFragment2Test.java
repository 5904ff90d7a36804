/*
 * End-to-end tests of the main screen's Date, tag, Mine, open-screen and Live flows, run against a
 * backend that AppStart starts fresh for each test and stops afterwards. Other accounts are
 * registered through OtherUser and act on the server directly. The app then logs in, and the test
 * clicks through views, polling with AppStart.waitUntil until the expected fragment or list
 * contents appear. The helpers dig through child fragment managers to reach the pages that the
 * tabs host.
 */
package com.ixtevo.main.homepage.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixtevo.entity.main.list.VChatUser;
import com.ixtevo.main.homepage.widget.OpenScreenDialog;
import com.ixtevo.tag.fragment.TagSelectFragment;
import com.ixtevo.tag.widget.TagItemView;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.main.list.Room;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.ui.biz.chat.fragment.KeFuFragment;
import com.live.naicha.ui.biz.myinfo.fragment.TaskFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainFragment2Test {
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
    public void theDateTabListsTheUsersWhoTakeCallsWithTheirPrice() throws Exception {
        OtherUser anchor = OtherUser.register(app.server, "92000002");
        // This second account has no call settings, so a count of one shows that the list leaves
        // such users out.
        OtherUser.register(app.server, "92000003"); // takes no calls
        anchor.call("/chatWith/setUnicastSwitch.html", "switchState=1");
        anchor.call("/chatWith/setUnicastPrice.html", "priceid=13&category=2"); // video, 30 a minute
        app.login();
        app.main.findViewById(R.id.btn_date).performClick();
        // The list fills only after a reply, so the test polls until the adapter has items and
        // only then checks the count.
        AppStart.waitUntil(() -> dateList() != null && dateList().getAdapter().getItemCount() > 0);
        BaseRecyclerAdapter<?> users = (BaseRecyclerAdapter<?>) dateList().getAdapter();
        assertEquals(1, users.getmData().size());
        VChatUser user = (VChatUser) users.getItem(0);
        assertEquals(Integer.parseInt(anchor.uid), user.getUid());
        // Read from the list item itself, so the check covers the price the server sent for this
        // user.
        assertEquals(30, user.getChatWith().getVideoPrice());
    }

    @Test
    public void theTagPageListsTheMomentTagsToChooseFrom() {
        app.login();
        app.main.findViewById(R.id.tag_icon).performClick();
        AppStart.waitUntil(() -> app.top() instanceof TagSelectFragment
                && ((TagSelectFragment) app.top()).dataRecyclerView().getChildCount() > 0);
        TagSelectFragment page = (TagSelectFragment) app.top();
        View item = page.dataRecyclerView().getChildAt(0);
        // The first child may be a wrapper, so the loop descends through each first child until it
        // reaches the TagItemView.
        while (!(item instanceof TagItemView)) {
            item = ((ViewGroup) item).getChildAt(0);
        }
        // The item gets a down and an up touch event at (0, 0) instead of performClick. The looper
        // is then idled so the selection reaches the presenter.
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        AppStart.idle();
        // the first tag is chosen: its id is the filter the feed asks for on confirming
        assertEquals(page.presenter.getMSelectTagList().get(0).getTagId() + "", page.presenter.getTag());
    }

    @Test
    public void theTaskPageOpensCustomerService() {
        app.login();
        app.main.findViewById(R.id.btn_mine).performClick();
        AppStart.waitUntil(() -> app.main.findViewById(R.id.item_task) != null
                && app.main.findViewById(R.id.item_task).performClick() && app.top() instanceof TaskFragment);
        app.click(R.id.custom_service);
        AppStart.waitUntil(() -> app.top() instanceof KeFuFragment);
    }

    @Test
    public void anOpenScreenOfferedShowsAfterLogin() {
        // Two image paths are offered; the dialog later holds exactly these two.
        app.server.offerOpenScreen("/open/summer.png", "/open/autumn.png");
        app.login();
        // it shows a second after the start page's answer
        AppStart.waitUntil(() -> {
            // Each poll moves the main looper's clock on by 200 ms, which lets the delayed dialog
            // show within the polling loop.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return ShadowDialog.getLatestDialog() instanceof OpenScreenDialog;
        });
        assertEquals(2, ((OpenScreenDialog) ShadowDialog.getLatestDialog()).picBean.getImgs().size());
        // its pages: each image keeps its own tag, Glide's request stands beside it (GlideConfiguration)
        ViewPager pager = ShadowDialog.getLatestDialog().findViewById(R.id.vp_pic);
        // instantiateItem builds page 0, whose view tag is the offered path exactly as given, not
        // a full address.
        assertEquals("/open/summer.png", ((View) pager.getAdapter().instantiateItem(pager, 0)).getTag());
    }

    /** The Date tab's list of all users (HomepageDateFragment), once shown. */
    private RecyclerView dateList() {
        for (Fragment tab : app.top().getChildFragmentManager().getFragments()) {
            // getChildFragmentManager throws on a fragment that is not attached, so tabs not yet
            // added are skipped with an empty list.
            for (Fragment page : tab.isAdded() ? tab.getChildFragmentManager().getFragments() : java.util.List.<Fragment>of()) {
                if (page instanceof HomepageDateFragment) {
                    return ((HomepageDateFragment) page).dataRecyclerView();
                }
            }
        }
        // Null until the Date page exists; the caller's condition checks for null before using the
        // list.
        return null;
    }

    /** The Live tab lists the open rooms, newest first; its Follow page, the rooms of whom the user follows. */
    @Test
    public void theLiveTabListsTheOpenRooms() throws Exception {
        OtherUser first = OtherUser.register(app.server, "92000002");
        // The rooms are created first then second, so newest-first order puts "Second" before
        // "First".
        first.call("/room/createnew.html", "introduce=First");
        OtherUser second = OtherUser.register(app.server, "92000003");
        second.call("/room/createnew.html", "introduce=Second");
        app.login();
        app.click(R.id.btn_live_rooms);
        List<String> rooms = roomsOf(liveList(HomepageLiveAllFragment.class), 2);
        assertEquals(Arrays.asList("Second", "First"), rooms);

        // Posted straight to the server with the logged-in user's uid and token, using the first
        // user's uid as the room id.
        OtherUser.post(app.server, "/room/like.html", "uid=" + AccountInfoUtils.getCurrentUid()
                + "&token=" + AccountInfoUtils.getCurrentToken() + "&roomId=" + first.uid);
        ((ViewPager) liveTab().getView().findViewById(R.id.viewPager)).setCurrentItem(1); // Follow
        // Only the liked room appears on the Follow page.
        assertEquals(Arrays.asList("First"), roomsOf(liveList(HomepageLiveFollowFragment.class), 1));
    }

    /** The names of the rooms that list shows, once it shows count of them. */
    private static List<String> roomsOf(BaseHomepageListFragment<?, ?, ?> page, int count) {
        RecyclerView list = page.dataRecyclerView();
        List<String> rooms = new ArrayList<>();
        AppStart.waitUntil(() -> { // the list refreshes as its pull-down header animates
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The names are rebuilt on every poll, so a partial or reloaded list never leaves
            // stale entries. Only Room items count; other adapter entries are skipped.
            rooms.clear();
            ((BaseRecyclerAdapter<?>) list.getAdapter()).getmData().stream().filter(Room.class::isInstance)
                    .forEach(room -> rooms.add(((Room) room).getRoomName()));
            // Polling stops only at exactly count rooms; more or fewer keeps it going.
            return rooms.size() == count;
        });
        return rooms;
    }

    private Fragment liveTab() {
        // The Live tab is found by its fragment tag in the top fragment's child manager.
        return app.top().getChildFragmentManager().findFragmentByTag("liveFragment");
    }

    /** The page of the Live tab's pager of this type. */
    private <T extends Fragment> T liveList(Class<T> type) {
        for (Fragment fragment : liveTab().getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Fails the test at once if the pager has not created a page of that type.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
