/*
 * Robolectric checks on app start-up. Each test gets a fresh AppStart from AppStart.backend in
 * setUp, launches it, and looks at either the top fragment or the latest dialog. tearDown stops
 * the app so the next test begins from nothing. The second test has the server offer a version
 * before launch, so the offer is already in place when the app starts.
 */
package com.live.naicha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.live.naicha.ui.biz.login.fragment.UserGuideFragment;
import com.live.naicha.ui.widget.dialog.UpdateVersionDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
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
    public void aNewUserStartsOnTheUserGuide() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof YzApplication);
        app.launch();
        assertEquals(UserGuideFragment.class, app.top().getClass());
    }

    @Test
    public void anOfferedNewerVersionShowsTheUpdateDialogAtStart() {
        // Integer.MAX_VALUE is the largest int, so no installed version code can exceed it. The
        // offer has to be made before launch for the start-up to see it.
        app.server.offerVersion(Integer.MAX_VALUE, "99.0", false);
        app.launch();
        // The dialog is polled for rather than read once, because it may appear only after launch
        // has returned.
        AppStart.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertNotNull(AppStart.viewWithText(update.getWindow().getDecorView(), "A new version is available: 99.0"));
    }
}
