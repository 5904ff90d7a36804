/*
 * Starts a live from the main screen as a logged-in user against the test backend and expects the
 * anchor screen to be refused at the streaming licence check. A second account then tries to enter
 * the app user's room, which shows that no room was created. setUp builds the backend app and
 * grants camera and microphone for every test, and tearDown stops the app.
 */
package com.live.naicha.ui.biz.live.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.ixtevo.center.data.AccountInfoUtils;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AnchorFragmentTest {
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        // The grant goes to the Robolectric application before login, so the start-live flow finds
        // camera and microphone already permitted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * On the main screen the user taps start-live, then "start live" in its chooser: with camera and
     * microphone granted and the bitrate config served, the anchor screen opens and builds the
     * streaming engine, whose licence check refuses this device (the exception escapes the screen's
     * creation, as the code leaves it). No room was made: another user finds none to enter.
     */
    @Test
    public void startingALiveIsRefusedAtTheLicenceCheck() throws Exception {
        app.login();
        app.click(com.ixtevo.main.R.id.iv_start_live);
        ShadowDialog.getLatestDialog().findViewById(com.ixtevo.main.R.id.start_live).performClick();
        // Only the wait sits inside assertThrows, not the click above it, so the refusal is
        // expected to surface while waiting for the anchor screen.
        RuntimeException refused = assertThrows(RuntimeException.class,
                () -> AppStart.waitUntil(() -> app.top() instanceof AnchorFragment));
        assertEquals("License invalid with ret 0", refused.getMessage());
        OtherUser viewer = OtherUser.register(app.server, "13900000301");
        // The room id is the owner's uid, the same way ViewerFragmentTest keys the anchor's room,
        // so this asks for the app user's own room; -2 is the code this test expects for it.
        assertEquals(-2, viewer.call("/live/v2/enterRoom.html", "roomid=" + AccountInfoUtils.getCurrentUid()).get("code").getAsInt());
    }
}
