package com.ixtevo.main.homepage.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.main.R;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.main.RespStartPageBean;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.entity.main.list.Room;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;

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
    public void theHomeTabListsTheRoomOpenedByAnotherUser() throws Exception {
        OtherUser anchor = OtherUser.register(app.server, "92000001");
        anchor.call("/room/createnew.html", "introduce=Tea+time");
        app.login();
        LiveHomeFragment home = (LiveHomeFragment) app.top().getChildFragmentManager().findFragmentByTag("homeFragment");
        RecyclerView rooms = home.labelView();
        AppStart.waitUntil(() -> rooms.getAdapter() != null && rooms.getChildCount() > 0);
        Room room = (Room) ((BaseRecyclerAdapter<?>) rooms.getAdapter()).getItem(0);
        assertEquals(Integer.parseInt(anchor.uid), room.getRoomId());
        assertEquals("Tea time", room.getRoomName());
    }

    /** The Live tab lists the open rooms, newest first; its Follow page, the rooms of whom the user follows. */
    @Test
    public void theLiveTabListsTheOpenRooms() throws Exception {
        OtherUser first = OtherUser.register(app.server, "92000002");
        first.call("/room/createnew.html", "introduce=First");
        OtherUser second = OtherUser.register(app.server, "92000003");
        second.call("/room/createnew.html", "introduce=Second");
        app.login();
        app.click(R.id.btn_live_rooms);
        List<String> rooms = roomsOf(liveList(HomepageLiveAllFragment.class), 2);
        assertEquals(Arrays.asList("Second", "First"), rooms);

        OtherUser.post(app.server, "/room/like.html", "uid=" + AccountInfoUtils.getCurrentUid()
                + "&token=" + AccountInfoUtils.getCurrentToken() + "&roomId=" + first.uid);
        ((ViewPager) liveTab().getView().findViewById(R.id.viewPager)).setCurrentItem(1); // Follow
        assertEquals(Arrays.asList("First"), roomsOf(liveList(HomepageLiveFollowFragment.class), 1));
    }

    /** The names of the rooms that list shows, once it shows count of them. */
    private static List<String> roomsOf(BaseHomepageListFragment<?, ?, ?> page, int count) {
        RecyclerView list = page.dataRecyclerView();
        List<String> rooms = new ArrayList<>();
        AppStart.waitUntil(() -> { // the list refreshes as its pull-down header animates
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            rooms.clear();
            ((BaseRecyclerAdapter<?>) list.getAdapter()).getmData().stream().filter(Room.class::isInstance)
                    .forEach(room -> rooms.add(((Room) room).getRoomName()));
            return rooms.size() == count;
        });
        return rooms;
    }

    /** The open-screen dialog's pager shows its images (Glide keeps its request beside the image's own tag). */
    @Test
    public void theOpenScreenDialogShowsItsImages() {
        app.login();
        ((MainFragment2) app.top()).showOpenScreenDialog(JsonUtils.getBean(RespStartPageBean.OpenScreenData.class, "{\"imgs\":[\"a.png\",\"b.png\"]}"));
        ViewPager pager = ShadowDialog.getLatestDialog().findViewById(R.id.vp_pic);
        assertEquals("a.png", ((View) pager.getAdapter().instantiateItem(pager, 0)).getTag());
    }

    private Fragment liveTab() {
        return app.top().getChildFragmentManager().findFragmentByTag("liveFragment");
    }

    /** The page of the Live tab's pager of this type. */
    private <T extends Fragment> T liveList(Class<T> type) {
        for (Fragment fragment : liveTab().getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
