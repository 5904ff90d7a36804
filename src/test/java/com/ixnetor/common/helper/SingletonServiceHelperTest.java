/*
 * Checks that SingletonServiceHelper maps provider interfaces to the module classes MainProvider
 * and MedalProviderImpl, and that it returns the same object when asked twice. The router is
 * initialised with the Robolectric application before the helper is first used.
 */
package com.ixnetor.common.helper;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixnetor.common.provider.IProviderMain;
import com.ixnetor.common.provider.IProviderMedal;
import com.ixtevo.main.MainProvider;
import com.ixtevo.medal.MedalProviderImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingletonServiceHelperTest {
    @Test
    public void modulesAreFoundThroughTheRouterAndCached() {
        ARouter.init(RuntimeEnvironment.getApplication());
        SingletonServiceHelper helper = SingletonServiceHelper.getInstance();
        Object main = helper.getSingleton(IProviderMain.class);
        assertTrue(main instanceof MainProvider);
        // assertSame is used rather than equals: the second request must return the very object
        // handed out first, not a fresh provider.
        assertSame(main, helper.getSingleton(IProviderMain.class));
        assertTrue(helper.getSingleton(IProviderMedal.class) instanceof MedalProviderImpl);
    }
}
