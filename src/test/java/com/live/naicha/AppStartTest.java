package com.live.naicha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.live.naicha.ui.biz.login.fragment.UserGuideFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
