/*
 * Checks ClickUtil's fast-double-click guard against real elapsed time, so the test uses
 * Thread.sleep rather than a looper clock.
 */
package com.ixnetor.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickUtilTest {
    @Test
    public void aSecondClickWithinTheWindowIsBlocked() throws InterruptedException {
        // The first sleep pushes any click recorded earlier in the same process out of the window,
        // so the first call starts clean.
        Thread.sleep(1100);
        assertFalse(ClickUtil.isFastDoubleClick());
        Thread.sleep(50);
        assertTrue(ClickUtil.isFastDoubleClick());
        Thread.sleep(800);
        // 850 ms after the first call, this one is allowed again.
        assertFalse(ClickUtil.isFastDoubleClick());
    }
}
