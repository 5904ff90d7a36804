package com.live.naicha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderRoom;
import com.ixtevo.entity.main.RoomEntity;
import com.live.naicha.ui.biz.live.fragment.ViewerFragment;

import java.util.LinkedHashMap;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The logged-in app user watching another user's live room, with the app's services running (the
 * IM socket carries the room's pushes); a test helper. Call {@link #stop()} in @After.
 */
public final class LiveRoom {
    private final Map<Class<? extends Service>, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    public final OtherUser anchor;
    public final ViewerFragment room;

    /** An anchor (a second account, phone) opens a room; the app enters it through the room provider. */
    public LiveRoom(AppStart app, String phone) throws Exception {
        runServices(); // the post-login work (YzService) starts the IM socket (MySocketService)
        anchor = OtherUser.register(app.server, phone);
        anchor.call("/room/createnew.html", "introduce=hello");
        // as a room link does (TicketLiveHelper.goRoom): the room provider, by room id
        SingletonServiceHelper.getInstance().getSingleton(IProviderRoom.class).goNormalRoom((BaseView) app.top(),
                new RoomEntity.Builder().roomId(Integer.parseInt(anchor.uid)).build(), null, null, null, 0, false);
        AppStart.waitUntil(() -> app.top() instanceof ViewerFragment);
        room = (ViewerFragment) app.top();
        runServices(); // the room entry over the socket
    }

    /** Runs the services the app started, as Android would (Robolectric only records them): one instance a class. */
    public void runServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                services.computeIfAbsent(cls, c -> Robolectric.buildService(c).create()).withIntent(intent).startCommand(0, services.size());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            AppStart.idle();
        }
    }

    public void stop() {
        services.values().forEach(ServiceController::destroy);
    }
}
