/*
 * Puts the app's logged-in user into a live room opened by a second account, and waits until both
 * the app's presenter and the server agree it has joined. Every constructor leads to the one
 * taking an enter Runnable. That constructor signs the IM socket in first, runs enter, waits for a
 * ViewerFragment on top, then runs services so the entry goes out over the socket. leave must
 * follow each test so the room id is free for the next one.
 */
package com.live.naicha;

import android.view.View;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderRoom;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.gift.dialog.widget.LiveGiftPanelView;
import com.ixtevo.center.data.AccountInfoUtils;
import com.live.naicha.ui.biz.live.fragment.ViewerFragment;

/**
 * The logged-in app user watching another user's live room, with the app's services running (the
 * IM socket carries the room's pushes); a test helper.
 */
public final class LiveRoom {
    /**
     * The account that opened the room; its uid doubles as the room id in both the entry and the
     * join check.
     */
    public final OtherUser anchor;
    public final ViewerFragment room;

    /** An anchor (a second account, phone) opens a room; the app enters it through the room provider. */
    public LiveRoom(AppStart app, String phone) throws Exception {
        this(app, open(app, phone));
    }

    private static OtherUser open(AppStart app, String phone) throws Exception {
        OtherUser anchor = OtherUser.register(app.server, phone);
        // The room is opened over HTTP as the anchor before the app does anything, so it already
        // exists when the app enters.
        anchor.call("/room/createnew.html", "introduce=hello");
        return anchor;
    }

    /** The app enters the room that anchor (a second account) has opened already, as above. */
    public LiveRoom(AppStart app, OtherUser anchor) throws Exception {
        // as a room link does (TicketLiveHelper.goRoom): the room provider, by room id
        this(app, anchor, () -> SingletonServiceHelper.getInstance().getSingleton(IProviderRoom.class).goNormalRoom((BaseView) app.top(),
                new RoomEntity.Builder().roomId(Integer.parseInt(anchor.uid)).build(), null, null, null, 0, false));
    }

    /** The app enters anchor's room through enter (a tap on the room in a list, say) and joins it. */
    public LiveRoom(AppStart app, OtherUser anchor, Runnable enter) {
        // Sign-in has to precede enter.run(); see signIn.
        signIn(app);
        this.anchor = anchor;
        enter.run();
        // enter may navigate asynchronously, so the top fragment is polled rather than read once.
        AppStart.waitUntil(() -> app.top() instanceof ViewerFragment);
        room = (ViewerFragment) app.top();
        app.runServices(); // the room entry over the socket
        // Two conditions must both hold: the presenter's own join flag, and the server seeing the
        // current uid in the anchor's room on the socket.
        AppStart.waitUntil(() -> room.presenter.hasSuccessJoinRoom()
                && app.server.inRoomOnSocket(AccountInfoUtils.getCurrentUid(), Integer.parseInt(anchor.uid)));
    }

    /**
     * The post-login work (YzService) starts the IM socket (MySocketService); waits for its sign-in.
     * Signed in before a room is entered: a sign-in after it makes the app join the room again
     * (MySocketService.verifyUserAuth), and pushes during that join are dropped.
     */
    public static void signIn(AppStart app) {
        AppStart.waitUntil(() -> { // the socket service may be started after the first services ran
            app.runServices();
            return app.server.imSignedIn(AccountInfoUtils.getCurrentUid());
        });
    }

    /** The room's gift button opens the gift panel (its opening syncs the account). */
    public LiveGiftPanelView openGiftPanel() {
        LiveGiftPanelView panel = room.getView().findViewById(R.id.live_gift_panel);
        // The click is repeated on every poll until the panel is visible, so a click that lands
        // before the button responds is retried.
        AppStart.waitUntil(() -> {
            room.getView().findViewById(R.id.img_gift_or_camera_menu).performClick();
            return panel.getVisibility() == View.VISIBLE;
        });
        return panel;
    }

    /** The app leaves the room (else a next test's room, of the same id, finds this one registered). */
    public void leave() {
        leave(room);
    }

    /** The app leaves this room, joined or not (it registers itself on entry). */
    public static void leave(ViewerFragment room) {
        // idle lets the exit's follow-up work run before the method returns.
        room.presenter.exitRoom();
        AppStart.idle();
    }
}
