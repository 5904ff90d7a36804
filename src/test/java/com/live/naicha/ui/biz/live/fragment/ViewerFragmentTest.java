package com.live.naicha.ui.biz.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixnetor.common.base.RecyclerBindingAdapter;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.main.list.Room;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.entity.im.room.msg.TextRoomMessage;
import com.live.naicha.socket.MySocketService;
import com.live.naicha.ui.biz.live.adapter.LiveChatRecyclerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewerFragmentTest {
    private AppStart app;
    private OtherUser anchor;
    private int roomId;

    /** The anchor (another phone) has started a broadcast and sits in its room on the IM socket. */
    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        anchor = OtherUser.register(app.server, "13900000101");
        JsonObject room = anchor.call("/room/createnew.html", "introduce=tea+time");
        anchor.call("/live/liveStarted.html", "vdoid=" + room.get("vdoid").getAsString());
        roomId = Integer.parseInt(anchor.uid);
        anchor.connectIm();
        anchor.send(5555, roomId, new JsonObject());
        assertNotNull(anchor.await(5555));
    }

    @After
    public void tearDown() throws Exception {
        MySocketService.stopMySocketService(); // as logging out does: the static socket client ends
        app.runServices();
        app.stopServices();
        anchor.close();
        AccountInfoUtils.removeAccount(AccountInfoUtils.getCurrentAccount());
        app.stop();
    }

    /** Logged in, taps the live room in the home screen's room strip and watches it as a viewer. */
    private ViewerFragment enterFromHome() throws Exception {
        app.login();
        app.runServices();
        RecyclerView rooms = app.main.findViewById(com.ixtevo.main.R.id.labelView);
        AppStart.waitUntil(() -> rooms.getAdapter() != null && rooms.getChildCount() > 0);
        assertEquals(roomId, ((Room) ((RecyclerBindingAdapter<?>) rooms.getAdapter()).getmData().get(0)).getRoomId());
        rooms.getChildAt(0).findViewById(R.id.fiv_avatar).performClick();
        AppStart.waitUntil(() -> app.top() instanceof ViewerFragment && ((ViewerFragment) app.top()).presenter.hasSuccessJoinRoom());
        app.runServices();
        return (ViewerFragment) app.top();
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
        AppStart.waitUntil(() -> ((LiveChatRecyclerAdapter) chat.getAdapter()).data.stream()
                .anyMatch(m -> m.obj instanceof TextRoomMessage && "hello room".equals(((TextRoomMessage) m.obj).msg)));
    }
}
