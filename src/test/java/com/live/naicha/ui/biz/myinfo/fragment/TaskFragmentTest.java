/*
 * Follows the top-up task from the Tasks page through a Google Play purchase and back. setUp puts
 * a single 60-gem product on sale before logging in. The test opens Tasks and takes the second
 * tv_complete_task button as the top-up task, then opens the shop. A first tap on the product
 * creates an order. A purchase carrying that order id is then injected through
 * BillingClient.Testing, and a second tap completes it. tearDown clears the injected purchases so
 * later tests start with none.
 */
package com.live.naicha.ui.biz.myinfo.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.ixnetor.common.util.ResourceUtils;
import com.ixtevo.center.data.AccountInfoUtils;
import com.live.naicha.AppStart;
import com.live.naicha.LiveRoom;
import com.live.naicha.R;
import com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragment;
import com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragmentTest;
import com.live.naicha.ui.biz.pay.model.YzPayObject;
import com.live.naicha.ui.widget.dialog.DailySignDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.server.sellGems("gems_60", 60, "0.99");
        app.login();
    }

    @After
    public void tearDown() {
        BillingClient.Testing.setPurchases(null);
        app.stop();
    }

    /** Mine → Tasks: the top-up task's "Go to complete" opens the gem shop; after a purchase its award is received. */
    @Test
    public void theTopUpTaskOpensTheShopAndAPurchaseMakesItsAwardReceivable() throws Exception {
        LiveRoom.signIn(app); // the main screen's after-login work: the user config, the IM socket
        app.main.findViewById(R.id.btn_mine).performClick();
        // item_task may not exist until Mine has loaded, so the click is retried on every poll
        // until Tasks is on top. performClick returns true only when a click listener ran.
        AppStart.waitUntil(() -> app.main.findViewById(R.id.item_task) != null
                && app.main.findViewById(R.id.item_task).performClick()
                && app.top() instanceof TaskFragment);
        TaskFragment tasks = (TaskFragment) app.top();
        // Two tasks show; the button at index 1 belongs to the top-up task.
        AppStart.waitUntil(() -> buttons(tasks.requireView()).size() == 2);
        TextView topUp = buttons(tasks.requireView()).get(1);
        assertEquals(ResourceUtils.getString(R.string.go_to_complete), topUp.getText().toString());
        topUp.performClick();
        AppStart.waitUntil(() -> app.top() instanceof BuyGemStoneFragment);

        BuyGemStoneFragment shop = (BuyGemStoneFragment) app.top();
        // The shop lists exactly the one product put on sale in setUp.
        AppStart.waitUntil(() -> shop.getAdapter().getItemCount() == 1);
        View gems = BuyGemStoneFragmentTest.item(shop.getView().findViewById(R.id.recycler_view), 0);
        gems.performClick();
        // The first tap only creates the pay order, whose id the purchase below must carry.
        AppStart.waitUntil(() -> YzPayObject.getObject().getPayOrderBean() != null);
        BillingClient.Testing.setPurchases(Collections.singletonList(new Purchase("{\"orderId\":\"GPA.1\",\"productId\":"
                + "\"gems_60\",\"purchaseToken\":\"t1\",\"obfuscatedAccountId\":\""
                + YzPayObject.getObject().getPayOrderBean().getOrderId() + "\"}", "sig")));
        // The second tap finds the injected purchase and completes it, so the balance becomes 60.
        gems.performClick();
        AppStart.waitUntil(() -> "60".equals(AccountInfoUtils.getCurrentDiamondCount()));

        app.main.onBackPressed(); // back on Tasks, which reloads: the award waits
        AppStart.waitUntil(() -> app.top() == tasks && ResourceUtils.getString(R.string.click_get)
                .equals(buttons(tasks.requireView()).get(1).getText().toString()));
        // The button now reads click_get. Tapping it claims the award, which opens DailySignDialog
        // and turns the text to has_award.
        buttons(tasks.requireView()).get(1).performClick();
        AppStart.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DailySignDialog);
        AppStart.waitUntil(() -> ResourceUtils.getString(R.string.has_award)
                .equals(buttons(tasks.requireView()).get(1).getText().toString()));
    }

    /** The tasks' buttons, in the order shown. */
    private static List<TextView> buttons(View view) {
        List<TextView> found = new ArrayList<>();
        // The view itself is checked before its children, so buttons come out in pre-order,
        // matching the order they are shown in.
        if (view.getId() == R.id.tv_complete_task) {
            found.add((TextView) view);
        }
        // Leaf views fail the instanceof check, so the recursion stops at them.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(buttons(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
