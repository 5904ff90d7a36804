/*
 * Checks the Mine tab's fireflies-received list after three gifts recorded on the backend. The
 * test runs the after-login services and waits for the user config before clicking Mine. It then
 * opens the fireflies-received row and reads the first tab's list, laying out its rows with
 * BuyGemStoneFragmentTest.item.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.UserConfigHelper;
import com.live.naicha.AppStart;
import com.live.naicha.R;
import com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoneYingHuoRankFragmentTest {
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

    /** Mine → fireflies received: today's givers to me, most first. */
    @Test
    public void minesFirefliesReceivedListsTodaysGiversInOrder() {
        String me = AccountInfoUtils.getCurrentUid();
        String anna = app.server.newAccount("anna");
        String bert = app.server.newAccount("bert");
        // Only gifts to the current user count: bert 50 ranks before anna 30, and bert's 90 to
        // anna is left out, so exactly 2 rows are expected.
        app.server.giveGift(anna, me, 30);
        app.server.giveGift(bert, me, 50);
        app.server.giveGift(bert, anna, 90);
        app.runServices();
        AppStart.waitUntil(() -> UserConfigHelper.config != null);
        app.click(R.id.btn_mine);
        // The row is waited for because it is not present right after the tab click.
        AppStart.waitUntil(() -> app.top().getView().findViewById(R.id.item_gain_feather) != null);
        app.click(R.id.item_gain_feather);
        AppStart.waitUntil(() -> app.top() instanceof ZoneYingHuoRankFragment);
        ZoneYingHuoRankFragment ranks = (ZoneYingHuoRankFragment) app.top();
        // The first tab's fragment gets its view later than the page itself, so its list is looked
        // up only after this wait.
        AppStart.waitUntil(() -> ranks.mFragmentList.get(0).getView() != null);
        RecyclerView today = ranks.mFragmentList.get(0).getView().findViewById(R.id.rcv_list);
        AppStart.waitUntil(() -> today.getAdapter().getItemCount() == 2);
        assertNotNull(AppStart.viewWithText(BuyGemStoneFragmentTest.item(today, 0), "bert"));
        assertNotNull(AppStart.viewWithText(BuyGemStoneFragmentTest.item(today, 1), "anna"));
    }
}
