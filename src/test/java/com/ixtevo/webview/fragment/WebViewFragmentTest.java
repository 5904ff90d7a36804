/*
 * Drives the logged-in app from the VIP screen into its in-app web page and back through the
 * page's JavaScript bridge, under Robolectric. setUp starts the server, gives it a VIP plan and a
 * VIP card to offer, and logs in. tearDown stops everything. Each step polls with
 * AppStart.waitUntil, because screens change only after the server's replies reach the main
 * looper.
 */
package com.ixtevo.webview.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.webview.helper.WebViewRPC;
import com.live.naicha.AppStart;
import com.live.naicha.R;
import com.live.naicha.ui.biz.vip.dialog.BuyVipDialog;
import com.live.naicha.ui.biz.vip.fragment.NewVipFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        // These give the VIP screen something to list. The arguments are whatever BackendStandIn's
        // offer methods define.
        app.server.offerVip(1, 30, 300);
        app.server.offerVipCard(1, 10, 100);
        app.login();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * VIP's help icon opens the VIP instruction page in the in-app web view, signed in with the
     * user's uid and token; the page's "open VIP" bridge command (cid 18) closes it onto the VIP price list.
     */
    @Test
    public void theVipHelpPageOpensSignedInAndItsOpenVipCommandShowsThePrices() {
        // The request code 13 is sent from whatever fragment is on top. The wait that follows
        // expects it to bring up NewVipFragment.
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).appIntent((BaseView) app.top(), 13, null);
        // Being on top is not enough: the test also waits until buy_vip_btm carries a click
        // listener before it touches the screen.
        AppStart.waitUntil(() -> app.top() instanceof NewVipFragment
                && app.top().getView().findViewById(R.id.buy_vip_btm).hasOnClickListeners());
        NewVipFragment vip = (NewVipFragment) app.top();
        ((YZTitleBar) vip.getView().findViewById(R.id.vip_titlebar)).getRightView().performClick();
        AppStart.waitUntil(() -> app.top() instanceof WebViewFragment);
        // viewOfType searches the fragment's view tree depth-first for the first WebView. The
        // shadow then reports the last URL handed to that WebView.
        WebView page = AppStart.viewOfType(app.top().getView(), WebView.class);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.contains("/footseen/Nesting/vip/vipInstruction.html?uid=" + AccountInfoUtils.getCurrentUid()
                + "&token=" + AccountInfoUtils.getCurrentAccount().getToken()));

        ((WebViewRPC) shadowOf(page).getJavascriptInterface("ixnetor")).appCollaboration("{\"cid\":18,\"data\":{}}");
        // This is an identity check: the same NewVipFragment instance must be on top again. That
        // means the web view fragment was closed rather than a new VIP screen being pushed.
        AppStart.waitUntil(() -> app.top() == vip);
        // The most recently shown dialog must be the VIP price list opened by the command.
        assertEquals(BuyVipDialog.class, ShadowDialog.getLatestDialog().getClass());
    }
}
