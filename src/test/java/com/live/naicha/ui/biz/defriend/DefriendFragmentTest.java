/*
 * Blocks a second registered account through the app's IProviderApp provider and confirms in its
 * dialog. It then finds that user in the blacklist screen under the privacy settings and unblocks
 * them there. The app account is signed in directly through AccountInfoUtils before launch and
 * removed after each test, because the account set is static. The result is checked in three
 * places: the provider's callback, BlacklistManager's local list, and the server's blacklist read
 * with the app's uid and token.
 */
package com.live.naicha.ui.biz.defriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnetor.common.base.BaseView;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixtevo.entity.zone.UserBean;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.db.manager.BlacklistManager;
import com.live.naicha.ui.biz.settings.fragment.PrivacySettingFragment;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DefriendFragmentTest {
    private AppStart app;
    private OtherUser other;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        // logged in as the login screens leave it (AccountInfoUtils), until AppStart.login() is here
        OtherUser a = OtherUser.register(app.server, "13900000001");
        com.ixtevo.center.data.AccountInfoUtils.insertOrUpdateAccount(a.uid, a.token,
                com.ixtevo.utils.JsonUtils.getBean(com.ixtevo.entity.RespSyncMe.class, a.call("/sync/me.html", "").toString()));
        app.launch();
        other = OtherUser.register(app.server, "13900000003");
    }

    @After
    public void tearDown() {
        app.stop();
        // the account set is static: the next test class starts logged out
        com.ixtevo.center.data.AccountInfoUtils.removeAccount(com.ixtevo.center.data.AccountInfoUtils.getCurrentAccount());
    }

    /**
     * Polls up to 250 times, idling the app and sleeping 20 ms each time, about 5 s in all; it
     * returns the condition's last value instead of failing, so callers wrap it in assertTrue.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            AppStart.idle();
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void aBlockedUserIsListedAndUnblocked() throws Exception {
        UserBean user = new UserBean();
        user.setUid(other.uid);
        user.setNickname("other");
        // Stays null until the callback reports, so waitFor can tell a pending result from a false
        // one.
        AtomicReference<Boolean> result = new AtomicReference<>();
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class)
                .addBlackUser((BaseView) app.top(), user, result::set);
        AppStart.idle();
        // The block waits on its confirm dialog; clicking the right button goes ahead with it.
        ShadowDialog.getLatestDialog().findViewById(com.ixnetor.common.R.id.tv_right_button).performClick();
        assertTrue(waitFor(() -> result.get() != null));
        assertTrue(result.get());
        assertTrue(BlacklistManager.INSTANCE.isBlackUser(other.uid));
        // Settings → privacy → the blacklist, which the server's list fills
        ((BaseView) app.top()).startFragment(PrivacySettingFragment.class);
        // The blacklist screen is read from top with no wait, so the click opens it synchronously.
        app.top().getView().findViewById(R.id.black_list).performClick();
        DefriendFragment list = (DefriendFragment) app.top();
        RecyclerView recycler = list.getView().findViewById(R.id.defriend_recycler);
        // The list is filled from the server, so it is polled until the one blocked user shows.
        assertTrue(waitFor(() -> recycler.getAdapter().getItemCount() == 1));
        // Laid out by hand so that row 0 exists to click.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 800);
        recycler.getChildAt(0).findViewById(R.id.tv_cancel_defriend).performClick();
        assertTrue(waitFor(() -> recycler.getAdapter().getItemCount() == 0));
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.empty_view).getVisibility());
        assertFalse(BlacklistManager.INSTANCE.isBlackUser(other.uid)); // the app may chat with them again
        // The server is asked, with the app's own credentials, whether its blacklist is empty too.
        String me = "uid=" + AccountInfoUtils.getCurrentUid() + "&token=" + AccountInfoUtils.getCurrentToken();
        assertEquals(0, OtherUser.post(app.server, "/friend/blacklist.html", me).getAsJsonArray("users").size());
    }
}
