package com.live.naicha.ui.biz.chat.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import java.time.Duration;
import java.util.Map;

import com.ixtevo.center.data.AccountInfoUtils;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.ui.biz.chat.viewmodel.SingleMessageSender;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A video call from a second account (OtherUser), answered. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatVideoCallTest {
    private AppStart app;
    private OtherUser other;
    private String me;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.stopSocket(); // a fresh IM socket for this test's stand-in
        app.login();
        me = AccountInfoUtils.getCurrentUid();
        app.runServices();
        AppStart.waitUntil(() -> SingleMessageSender.getInstance().isLoginSuccess() && app.server.imSignedIn(me));
        other = OtherUser.register(app.server, "13900000032");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the device plays the ring
    }

    @After
    public void tearDown() throws Exception {
        app.stopSocket(); // no socket client left behind for the next test
        app.stop();
    }

    /** Answered, the call runs (its time shows, Answer is gone) once their first frame comes. */
    @Test
    public void aVideoCallFromThemRunsOnceTheirVideoComes() throws Exception {
        String video = other.callApp(me, 2);
        AppStart.waitUntil(() -> {
            app.runServices();
            app.deliverToMain();
            return app.top() instanceof SingleChatCallFragment;
        });
        SingleChatCallFragment call = (SingleChatCallFragment) app.top();
        app.click(R.id.btn_answer_call_video);
        AppStart.waitUntil(() -> call.getView().findViewById(R.id.call_time).isShown());
        assertTrue(other.inChannel.contains(Integer.parseInt(me)));
        assertFalse(call.getView().findViewById(R.id.btn_answer_call_video).isShown());
        other.imCommand(me, Map.of("cmd_type", "17", "cmd_call_connect_fail_hangup_orderid", video)); // they hang up
        other.endCall(video, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the screen is left 2.5 s after the end
        assertFalse(app.top() instanceof SingleChatCallFragment);
    }
}
