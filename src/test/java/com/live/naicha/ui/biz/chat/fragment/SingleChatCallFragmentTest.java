package com.live.naicha.ui.biz.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import com.ixnetor.common.base.BaseView;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.zone.fragment.ZoneFragment;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.ui.biz.chat.viewmodel.SingleMessageSender;
import com.live.naicha.util.BusinessHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SingleChatCallFragmentTest {
    private AppStart app;
    private OtherUser other;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.stopSocket(); // a fresh IM socket for this test's stand-in
        app.login();
        app.runServices();
        AppStart.waitUntil(() -> SingleMessageSender.getInstance().isLoginSuccess());
        other = OtherUser.register(app.server, "13900000031");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the device plays the ring
    }

    @After
    public void tearDown() throws Exception {
        AccountInfoUtils.removeAccount(AccountInfoUtils.getCurrentAccount());
        app.stopSocket(); // no socket client left behind for the next test
        app.stop();
    }

    @Test
    public void aVoiceCallFromTheProfileOpensTheCallScreenAndEnds() throws Exception {
        BusinessHelper.getInstance().goZonePage((BaseView) app.top(), other.uid);
        AppStart.waitUntil(() -> app.top() instanceof ZoneFragment // loaded: nicknames are uids here
                && other.uid.equals(((TextView) app.top().getView().findViewById(R.id.tv_center_nick_name)).getText().toString()));
        app.click(R.id.bottom_voice);
        AppStart.waitUntil(() -> {
            app.runServices();
            app.deliverToMain();
            return app.top() instanceof SingleChatCallFragment;
        });
        String preId = app.server.calls().keySet().iterator().next();
        app.click(R.id.btn_cancle_voice); // the caller cancels before the other side answers
        AppStart.waitUntil(() -> app.server.calls().get(preId).containsKey("ended"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the "call ended" state shows, then closes
        assertFalse(app.top() instanceof SingleChatCallFragment);
        assertEquals(other.uid, app.server.calls().get(preId).get("toUid"));
    }
}
