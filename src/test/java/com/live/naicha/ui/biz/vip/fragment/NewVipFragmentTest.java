/*
 * Tests buying VIP with gems from the VIP page, opened through app intent 13. setUp offers what
 * the tests show as a 30 days VIP for 300, plus a VIP card, before login. openPrices opens VIP,
 * clicks the buy button once it has a listener, and returns the BuyVipDialog's price list once it
 * holds the expected number of offers. confirm picks an offer, clicks the confirm dialog's right
 * button, and returns that dialog so callers can wait for the next one. The result is read from
 * what follows the confirm: a recharge prompt, a success tip, or a price-change toast with a
 * reloaded list.
 */
package com.live.naicha.ui.biz.vip.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.center.data.AccountInfoUtils;
import com.live.naicha.AppStart;
import com.live.naicha.R;
import com.live.naicha.ui.widget.ViewZoneItem;
import com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragment;
import com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragmentTest;
import com.live.naicha.ui.biz.vip.dialog.BuyVipDialog;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.util.ResourceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewVipFragmentTest {
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.server.offerVip(1, 30, 300);
        app.server.offerVipCard(1, 10, 100);
        app.login();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** VIP (app intent 13) → buy: with too few gems the order is refused and leads to the gem store. */
    @Test
    public void aVipOrderWithoutEnoughGemsLeadsToTheGemStore() {
        // The user holds no gems, so confirming the only offer brings up a new dialog whose right
        // button reads recharge.
        Dialog confirm = confirm(openPrices(1), 0);
        AppStart.waitUntil(() -> ShadowDialog.getLatestDialog() != confirm);
        TextView recharge = ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button);
        assertEquals(ResourceUtils.getString(R.string.recharge), recharge.getText().toString());
        recharge.performClick();
        AppStart.waitUntil(() -> app.top() instanceof BuyGemStoneFragment);
    }

    /** VIP → buy with gems enough: a success tip, and VIP opened again offers renewal. */
    @Test
    public void aVipOrderPaidInGemsMakesTheAccountVip() {
        // Exactly the 300 that the offer costs.
        app.server.credit(AccountInfoUtils.getCurrentUid(), 300);
        RecyclerView list = openPrices(1);
        BuyGemStoneFragmentTest.item(list, 0).performClick();
        // the confirm names what is bought and its price
        TextView ask = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertTrue(ask.getText().toString(), ask.getText().toString().contains("30 days VIP") && ask.getText().toString().contains("300"));
        Dialog confirm = confirm(list, 0);
        // Keeps the first VIP page so the wait after reopening VIP can tell the new page from this
        // one.
        Fragment first = app.top();
        AppStart.waitUntil(() -> ShadowDialog.getLatestDialog() != confirm);
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals(ResourceUtils.getString(R.string.buy_vip_succeed_tips).replace("desc", "30 days VIP"), tip.getText().toString());
        open(13);
        AppStart.waitUntil(() -> app.top() instanceof NewVipFragment && app.top() != first);
        TextView button = app.top().getView().findViewById(R.id.buy_vip_btm);
        // The buy button of the reopened page reads con_buy_vip once the account is VIP.
        AppStart.waitUntil(() -> ResourceUtils.getString(R.string.con_buy_vip).equals(button.getText().toString()));
        // back to the main screen, then Mine's VIP row: the days left
        AppStart.waitUntil(() -> {
            // Presses back only while a VIP page is on top, since two of them may be stacked: the
            // first page and the reopened one.
            if (app.top() instanceof NewVipFragment) {
                app.main.onBackPressed();
            }
            return !(app.top() instanceof NewVipFragment);
        });
        app.runServices(); // the main screen's after-login work: the user config
        app.main.findViewById(R.id.btn_mine).performClick();
        // Mine's VIP row must show the 30 days the purchase bought.
        AppStart.waitUntil(() -> app.main.findViewById(R.id.item_vip) != null
                && "30 days left".equals(((ViewZoneItem) app.main.findViewById(R.id.item_vip)).getRightTextContent()));
    }

    /** Prices changed after the list loaded: the order is refused, the list reloads, and an order from it goes through. */
    @Test
    public void aVipOrderOnChangedPricesReloadsThemAndTheNextOrderGoesThrough() {
        app.server.credit(AccountInfoUtils.getCurrentUid(), 300);
        RecyclerView list = openPrices(1);
        // A second offer is added after the list has loaded, so an order placed from the old list
        // is refused; the app then shows the vip_price_change_tips toast and reloads the list to 2
        // offers.
        app.server.offerVip(2, 90, 800);
        confirm(list, 0);
        AppStart.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(ResourceUtils.getString(R.string.vip_price_change_tips), ShadowToast.getTextOfLatestToast());
        // Position 0 of the reloaded list is still the 30 days VIP, as the success tip shows, and
        // the 300 credited is enough for it.
        Dialog confirm = confirm(list, 0);
        AppStart.waitUntil(() -> ShadowDialog.getLatestDialog() != confirm);
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals(ResourceUtils.getString(R.string.buy_vip_succeed_tips).replace("desc", "30 days VIP"), tip.getText().toString());
    }

    private void open(int type) {
        // Opens the app-intent page of the given type from whatever page is on top.
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).appIntent((BaseView) app.top(), type, null);
    }

    /** Opens VIP and its price list, waiting for count offers. */
    private RecyclerView openPrices(int count) {
        open(13);
        AppStart.waitUntil(() -> app.top() instanceof NewVipFragment
                && app.top().getView().findViewById(R.id.buy_vip_btm).hasOnClickListeners());
        app.click(R.id.buy_vip_btm);
        Dialog prices = ShadowDialog.getLatestDialog();
        // An exact class comparison, so a subclass of BuyVipDialog would fail it.
        assertEquals(BuyVipDialog.class, prices.getClass());
        RecyclerView list = prices.findViewById(R.id.new_vip_prices);
        AppStart.waitUntil(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /** Picks the offer at position and confirms it; returns the confirm dialog. */
    private static Dialog confirm(RecyclerView list, int position) {
        BuyGemStoneFragmentTest.item(list, position).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_right_button).performClick();
        // Drains queued work after the confirm click so that callers start waiting only after the
        // order has been handled.
        AppStart.idle();
        return confirm;
    }
}
