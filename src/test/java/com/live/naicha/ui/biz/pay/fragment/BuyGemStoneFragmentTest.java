/*
 * Drives the gem wallet through the in-process AppStart backend under Robolectric. Each test
 * registers server offers, logs in, opens the wallet through the app-intent provider and clicks
 * its views as a user would. It then polls conditions with AppStart.waitUntil instead of sleeping
 * for fixed times. The first test ties gems to a billing purchase that carries the app's own order
 * id. The second test follows the firefly exchange page reached from the wallet. The static item
 * helper lays out a RecyclerView so a row can be clicked, and other test classes reuse it.
 */
package com.live.naicha.ui.biz.pay.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Service;
import android.content.Intent;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixtevo.center.data.AccountInfoUtils;
import com.live.naicha.AppStart;
import com.live.naicha.LiveRoom;
import com.live.naicha.R;
import com.live.naicha.ui.biz.pay.model.YzPayObject;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BuyGemStoneFragmentTest {
    /**
     * A new backend for each test: setUp creates it and tearDown stops it.
     */
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        // Registered before login so the wallet's product list includes it; the first test waits
        // for exactly this one row.
        app.server.sellGems("gems_60", 60, "0.99");
        app.login();
    }

    @After
    public void tearDown() {
        // The billing test hook is static, so purchases set by one test are cleared here or they
        // would carry into the next test.
        BillingClient.Testing.setPurchases(null);
        app.stop();
    }

    /**
     * The wallet (app intent 16, as the low-balance prompts open it) shows the balance; Play answers
     * an order unpaid, so no gems come, until Play reports a purchase for that order: its gems reach
     * the wallet through the server's push.
     */
    @Test
    public void gemsComeOnlyWithAPlayPurchaseForTheOrder() throws Exception {
        LiveRoom.signIn(app); // the main screen's after-login work: the user config, the IM socket
        BuyGemStoneFragment wallet = openWallet();
        // The row at position 0 must exist before item() can click it, and the balance is read
        // only after the list has loaded.
        AppStart.waitUntil(() -> wallet.getAdapter().getItemCount() == 1);
        TextView count = wallet.getView().findViewById(R.id.tv_my_diamond_count);
        assertEquals("0", count.getText().toString());

        View item = item(wallet.getView().findViewById(R.id.recycler_view), 0);
        // The first click comes before any purchase is reported, so the app creates an order in
        // YzPayObject but the balance stays "0", both stored and on screen.
        item.performClick();
        AppStart.waitUntil(() -> YzPayObject.getObject().getPayOrderBean() != null);
        String unpaid = YzPayObject.getObject().getPayOrderBean().getOrderId();
        assertNotNull(unpaid);
        assertEquals("0", AccountInfoUtils.getCurrentDiamondCount());
        assertEquals("0", count.getText().toString());

        // The purchase names product gems_60 and carries the unpaid order id in its account id
        // field; that field is what links this purchase to the server's order.
        BillingClient.Testing.setPurchases(Collections.singletonList(new Purchase("{\"orderId\":\"GPA.1\","
                + "\"productId\":\"gems_60\",\"purchaseToken\":\"t1\",\"obfuscatedAccountId\":\"" + unpaid + "\"}", "sig")));
        // The same row is clicked again with the purchase now reported; the wait polls the
        // on-screen count until it reads 60, and the stored balance must then agree.
        item.performClick();
        AppStart.waitUntil(() -> "60".equals(count.getText().toString()));
        assertEquals("60", AccountInfoUtils.getCurrentDiamondCount());
    }

    /** Wallet → exchange: fireflies from a gift buy gems, and the wallet shows them; an exchange beyond the fireflies left leads back to recharge. */
    @Test
    public void anExchangeTurnsFirefliesIntoGemsAndOneBeyondThemLeadsToRecharge() {
        // A new account gives the user 100, which the exchange page shows as "100.0"; one exchange
        // later the fireflies read "0.0" and the gems read 10.
        app.server.giveGift(app.server.newAccount("fan"), AccountInfoUtils.getCurrentUid(), 100);
        app.server.offerExchange(1, 100, 10);
        BuyGemStoneFragment wallet = openWallet();
        TextView gems = wallet.getView().findViewById(R.id.tv_my_diamond_count);
        // The wallet reference is kept so the final wait can tell a newly opened wallet from this
        // one.
        app.click(R.id.ll_exchange);
        AppStart.waitUntil(() -> app.top() instanceof ExchangeGemStoneFragment);
        View page = app.top().getView();
        TextView fireflies = page.findViewById(R.id.tv_my_diamond_count);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        AppStart.waitUntil(() -> list.getAdapter().getItemCount() == 1 && "100.0".equals(fireflies.getText().toString()));

        item(list, 0).performClick();
        // The confirm dialog's right button carries out the exchange.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button).performClick();
        AppStart.waitUntil(() -> "0.0".equals(fireflies.getText().toString()));
        assertEquals("10", AccountInfoUtils.getCurrentDiamondCount());
        assertEquals("10", gems.getText().toString());

        // With 0.0 fireflies left, the same offer leads to a new BuyGemStoneFragment instead, and
        // the balance stays at 10.
        item(list, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button).performClick();
        AppStart.waitUntil(() -> app.top() instanceof BuyGemStoneFragment && app.top() != wallet);
        assertEquals("10", AccountInfoUtils.getCurrentDiamondCount());
    }

    /**
     * Opens the wallet from whatever page is on top; the cast in the return relies on the wait
     * before it.
     */
    private BuyGemStoneFragment openWallet() {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).appIntent((BaseView) app.top(), 16, null);
        AppStart.waitUntil(() -> app.top() instanceof BuyGemStoneFragment);
        return (BuyGemStoneFragment) app.top();
    }

    /** The row at position, laid out so it can be clicked. */
    public static View item(RecyclerView list, int position) {
        // Scrolls so the row gets bound, then forces a measure and layout pass at a fixed 1080 by
        // 1920 so the layout manager has attached the row's view; without the pass,
        // findViewByPosition can return null.
        list.scrollToPosition(position);
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
