/*
 * Drives the app, backed by a test server, from the wallet screen to the records page. It then
 * checks that both record tabs load their web page with the signed-in user's uid and token in the
 * query. setUp logs in before the test and tearDown stops the app afterwards.
 */
package com.live.naicha.ui.biz.webview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixtevo.center.data.AccountInfoUtils;
import com.live.naicha.AppStart;
import com.live.naicha.R;
import com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordingFragmentTest {
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.login();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Wallet → records: the spending and the recharge record pages load in web views, signed in. */
    @Test
    public void theWalletRecordsOpenTheTwoRecordPagesSignedIn() {
        // Asks the app provider to open a page from whichever fragment is on top; the wait that
        // follows is what proves the page is BuyGemStoneFragment.
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).appIntent((BaseView) app.top(), 16, null);
        AppStart.waitUntil(() -> app.top() instanceof BuyGemStoneFragment);
        app.click(R.id.jilu);
        AppStart.waitUntil(() -> app.top() instanceof RecordingFragment);
        RecordingFragment records = (RecordingFragment) app.top();
        // The loop below searches the view of both tabs, so it waits until both tab fragments have
        // created their views.
        AppStart.waitUntil(() -> records.fragments.get(0).getView() != null && records.fragments.get(1).getView() != null);
        // The query pair each page must carry: for uid 123 and token abc it reads
        // uid=123&token=abc.
        String signIn = "uid=" + AccountInfoUtils.getCurrentUid() + "&token=" + AccountInfoUtils.getCurrentAccount().getToken();
        String[] pages = {"/footseen/Nesting/recording/consum.html?", "/footseen/Nesting/recording/money.html?"};
        for (int tab = 0; tab < 2; tab++) {
            // Robolectric's WebView shadow records the last URL passed to loadUrl, so this reads
            // what the tab asked to load, not what any network returned.
            String url = shadowOf(AppStart.viewOfType(records.fragments.get(tab).getView(), WebView.class)).getLastLoadedUrl();
            // The URL doubles as the failure message, so a mismatch shows what was actually
            // loaded.
            assertTrue(url, url.contains(pages[tab]) && url.contains(signIn));
        }
    }
}
