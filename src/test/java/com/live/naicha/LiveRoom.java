package com.live.naicha;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderRoom;
import com.ixtevo.entity.main.RoomEntity;
import com.live.naicha.ui.biz.live.fragment.ViewerFragment;

/**
 * The logged-in app user watching another user's live room, with the app's services running (the
 * IM socket carries the room's pushes); a test helper.
 */
public final class LiveRoom {
    public final OtherUser anchor;
    public final ViewerFragment room;

    /** An anchor (a second account, phone) opens a room; the app enters it through the room provider. */
    public LiveRoom(AppStart app, String phone) throws Exception {
        app.runServices(); // the post-login work (YzService) starts the IM socket (MySocketService)
        anchor = OtherUser.register(app.server, phone);
        anchor.call("/room/createnew.html", "introduce=hello");
        // as a room link does (TicketLiveHelper.goRoom): the room provider, by room id
        SingletonServiceHelper.getInstance().getSingleton(IProviderRoom.class).goNormalRoom((BaseView) app.top(),
                new RoomEntity.Builder().roomId(Integer.parseInt(anchor.uid)).build(), null, null, null, 0, false);
        AppStart.waitUntil(() -> app.top() instanceof ViewerFragment);
        room = (ViewerFragment) app.top();
        app.runServices(); // the room entry over the socket
    }

    /** The app enters the room that anchor (a second account) has opened already, as above. */
    public LiveRoom(AppStart app, OtherUser anchor) throws Exception {
        app.runServices();
        this.anchor = anchor;
        SingletonServiceHelper.getInstance().getSingleton(IProviderRoom.class).goNormalRoom((BaseView) app.top(),
                new RoomEntity.Builder().roomId(Integer.parseInt(anchor.uid)).build(), null, null, null, 0, false);
        AppStart.waitUntil(() -> app.top() instanceof ViewerFragment);
        room = (ViewerFragment) app.top();
        app.runServices();
    }
}
