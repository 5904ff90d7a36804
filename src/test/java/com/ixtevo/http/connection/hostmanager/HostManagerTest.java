/*
 * Tests how HostManager moves between host sets after repeated connection failures, and how it
 * uses the list saved by HostCache. Each test builds its own HostManager and calls initHostManager
 * before get. With nothing cached, it starts at the first release host.
 */
package com.ixtevo.http.connection.hostmanager;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theFourthFailureInARowMovesToTheNextHostSetAndSavesIt() {
        HostManager manager = new HostManager();
        manager.initHostManager(context);
        assertEquals(HostBean.buildReleaseHost().get(0), manager.get());
        for (int i = 0; i < 3; i++) {
            manager.connectFail();
        }
        // The reset clears the count, so the next three failures are three in a row again, not
        // six.
        manager.resetConnectFailTime();
        for (int i = 0; i < 3; i++) {
            manager.connectFail();
        }
        assertEquals(HostBean.buildReleaseHost().get(0), manager.get());
        // The fourth consecutive failure switches to the next set and stores its index, which a
        // fresh HostCache reads back as 1.
        manager.connectFail();
        assertEquals(HostBean.buildReleaseHost().get(1), manager.get());
        assertEquals(1, new HostCache(context).getIndex());
        for (int i = 0; i < 4; i++) {
            manager.connectFail();
        }
        // Four more failures from the second set lead back to the first.
        assertEquals(HostBean.buildReleaseHost().get(0), manager.get());
    }

    @Test
    public void aCachedHostListIsUsedAndASingleHostIsNeverSwitched() {
        HostBean local = new HostBean("http://127.0.0.1:1", "http://127.0.0.1:1", "http://127.0.0.1:1",
                "http://127.0.0.1:1", "http://127.0.0.1:1", "http://127.0.0.1:1");
        // Saved before initHostManager, so init picks up this one-entry list instead of the
        // release hosts.
        new HostCache(context).saveHost(Collections.singletonList(local));
        HostManager manager = new HostManager();
        manager.initHostManager(context);
        assertEquals("http://127.0.0.1:1", manager.get().getApi());

        manager.setHostOnly(HostBean.buildTest());
        // Eight failures are two full runs of four; with the single host from setHostOnly there is
        // nothing to switch to.
        for (int i = 0; i < 8; i++) {
            manager.connectFail();
        }
        assertEquals(HostBean.buildTest(), manager.get());
    }
}
