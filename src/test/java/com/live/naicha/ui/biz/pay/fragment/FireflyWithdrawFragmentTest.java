/*
 * Tests the firefly withdraw page. setUp registers two withdraw currencies before login. The test
 * gives the user 120 fireflies and opens the page through the app-intent provider. It checks the
 * held count and the rate text, switches currency through the dialog the rate row opens, and
 * confirms that cash-out opens a web view page.
 */
package com.live.naicha.ui.biz.pay.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.webview.fragment.WebViewFragment;
import com.live.naicha.AppStart;
import com.live.naicha.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FireflyWithdrawFragmentTest {
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        // Registration order matters: the page first shows the USD rate, and EUR is the second row
        // of the currency picker.
        app.server.offerWithdrawCurrency("USD", "$", "100 fireflies = $1");
        app.server.offerWithdrawCurrency("EUR", "E", "100 fireflies = 1 EUR");
        app.login();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Withdraw (app intent 12) shows the fireflies held and the rate; with fireflies held, cash-out opens its page. */
    @Test
    public void theWithdrawPageShowsTheFirefliesHeldAndOpensTheCashOut() {
        // The 120 given here is what both the held count and the withdraw amount must show.
        app.server.giveGift(app.server.newAccount("fan"), AccountInfoUtils.getCurrentUid(), 120);
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).appIntent((BaseView) app.top(), 12, null);
        AppStart.waitUntil(() -> app.top() instanceof FireflyWithdrawFragment);
        View page = app.top().getView();
        TextView held = page.findViewById(R.id.firefly_count);
        AppStart.waitUntil(() -> "120".equals(held.getText().toString()));
        assertEquals("120", ((TextView) page.findViewById(R.id.withdraw_firefly)).getText().toString());
        // The rate text is the server's description with one leading space.
        assertEquals(" 100 fireflies = $1", ((TextView) page.findViewById(R.id.tv_count)).getText().toString());
        // another currency, picked from the list the rate opens
        app.click(R.id.count_layout);
        RecyclerView currencies = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // Both currency rows must be bound before the second one (index 1) is clicked.
        AppStart.waitUntil(() -> currencies.getChildCount() == 2);
        currencies.getChildAt(1).performClick();
        // Drains pending work so the rate text has changed before it is read.
        AppStart.idle();
        assertEquals(" 100 fireflies = 1 EUR", ((TextView) page.findViewById(R.id.tv_count)).getText().toString());

        // This test holds fireflies, and with them the cash-out button opens its web page.
        app.click(R.id.withdraw_cash);
        AppStart.waitUntil(() -> app.top() instanceof WebViewFragment);
    }
}
