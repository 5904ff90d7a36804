package com.ixtevo.main.homepage.fragment;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixtevo.entity.main.list.Room;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
