/*
 * Checks the rank pages against gifts recorded on the test backend. Each test records gifts
 * through the server, or in one case through a live room's gift panel. It opens a rank page from
 * the Live tab or by app intent, waits until the top-three header shows names, and compares them
 * by position. The two name helpers read the name view of a RankThreeTopItem. The
 * DeviceDecodeResource shadow, applied to the whole class by @Config, keeps the tab indicator from
 * failing under Robolectric.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.util.ResourceUtils;
import com.ixtevo.center.data.AccountInfoUtils;
import com.live.naicha.AppStart;
import com.live.naicha.LiveRoom;
import com.live.naicha.R;
import com.live.naicha.biz_rank_list.widget.RankThreeTopItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RankListMainFragmentTest.DeviceDecodeResource.class)
public class RankListMainFragmentTest {
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.server.addGiftCategory(2, "Gifts");
        app.server.addGift(7, "rose", 3, 10, 2); // currency 3: diamonds
        app.login();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * The rank lists (the Live tab's rank button: app intent 1048337) open on this hour's gifts
     * received, most first; the gems tab ranks this hour's givers.
     */
    @Test
    public void theRankListsShowThisHoursReceiversAndGiversInOrder() {
        String me = AccountInfoUtils.getCurrentUid();
        String anna = app.server.newAccount("anna");
        String bert = app.server.newAccount("bert");
        // Received totals: anna 30 + 40 = 70, bert 50, me 10, so the order is anna, bert, me.
        // Given totals: me 30 + 50 = 80, bert 40, anna 10, so the order is me, bert, anna.
        app.server.giveGift(me, anna, 30);
        app.server.giveGift(me, bert, 50);
        app.server.giveGift(bert, anna, 40);
        app.server.giveGift(anna, me, 10);
        app.click(R.id.btn_live_rooms);
        app.click(R.id.icon_rank);
        AppStart.waitUntil(() -> app.top() instanceof RankListMainFragment);
        RankListMainFragment ranks = (RankListMainFragment) app.top();
        assertEquals(RankListMainFragment.INDEX_YINGHUO, ranks.mainIndex);
        RankListBaseFragment hour = (RankListBaseFragment) ranks.mYingHuoRank.mFragmentList.get(0);
        // The wait needs the third slot to have a name, since the assertions read all three slots.
        AppStart.waitUntil(() -> hour.rankListAdapter.getItemCount() > 0 && name(hour, R.id.rank_item_three).length() > 0);
        assertEquals("anna", name(hour, R.id.rank_item_first));
        assertEquals("bert", name(hour, R.id.rank_item_second));
        assertEquals(me, name(hour, R.id.rank_item_three));

        // The gems tab is selected by clicking the indicator label that carries the rank_gems
        // text; its fragment may not have a view yet, hence the null check in the next wait.
        AppStart.viewWithText(ranks.getView().findViewById(R.id.magic_indicator), ResourceUtils.getString(R.string.rank_gems)).performClick();
        RankListBaseFragment givers = (RankListBaseFragment) ranks.mBaoShiRankFragment.mFragmentList.get(0);
        AppStart.waitUntil(() -> givers.getView() != null && name(givers, R.id.rank_item_three).length() > 0);
        assertEquals(RankListMainFragment.INDEX_BAOSHI, ranks.mainIndex);
        assertEquals(me, name(givers, R.id.rank_item_first));
        assertEquals("bert", name(givers, R.id.rank_item_second));
        assertEquals("anna", name(givers, R.id.rank_item_three));
    }

    /** The Date tab's rank page (app intent 65527): this week's gift receivers, most first. */
    @Test
    public void theDateRankPageShowsThisWeeksReceiversMostFirst() {
        String me = AccountInfoUtils.getCurrentUid();
        // Here only me gives, 30 to anna and 50 to bert, so the week's receivers run bert then
        // anna; the wait targets the second slot, the last one these gifts fill.
        app.server.giveGift(me, app.server.newAccount("anna"), 30);
        app.server.giveGift(me, app.server.newAccount("bert"), 50);
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class)
                .appIntent((BaseView) app.top(), 65527, null);
        AppStart.waitUntil(() -> app.top() instanceof VideoRankMainFragmentList);
        VideoRankListBaseFragment week = (VideoRankListBaseFragment) ((VideoRankMainFragmentList) app.top())
                .mVideoRankFragment.mFragmentList.get(0);
        AppStart.waitUntil(() -> week.richCharmTopThreeView != null && name(week.richCharmTopThreeView, R.id.rank_item_second).length() > 0);
        assertEquals("bert", name(week.richCharmTopThreeView, R.id.rank_item_first));
        assertEquals("anna", name(week.richCharmTopThreeView, R.id.rank_item_second));
    }

    /** A gift sent from a live room's gift panel counts for its anchor and its sender in the rank lists. */
    @Test
    public void aGiftSentInARoomCountsInTheRankLists() throws Exception {
        String me = AccountInfoUtils.getCurrentUid();
        // The user gets 10 to spend on the one gift the panel sends; the wait polls the balance
        // through credit(me, 0) until it reaches 0, a sign the gift was paid.
        app.server.credit(me, 10);
        LiveRoom live = new LiveRoom(app, "55801");
        live.openGiftPanel().findViewById(R.id.tv_chat_give).performClick();
        AppStart.waitUntil(() -> app.server.credit(me, 0) == 0);
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class)
                .appIntent((BaseView) app.top(), 1048337, null);
        AppStart.waitUntil(() -> app.top() instanceof RankListMainFragment);
        RankListMainFragment ranks = (RankListMainFragment) app.top();
        RankListBaseFragment hour = (RankListBaseFragment) ranks.mYingHuoRank.mFragmentList.get(0);
        AppStart.waitUntil(() -> hour.getView() != null && name(hour, R.id.rank_item_first).length() > 0);
        // In the hourly receivers list the anchor must come first.
        assertEquals(live.anchor.uid, name(hour, R.id.rank_item_first)); // a new account's nickname is its uid
        AppStart.viewWithText(ranks.getView().findViewById(R.id.magic_indicator), ResourceUtils.getString(R.string.rank_gems)).performClick();
        RankListBaseFragment givers = (RankListBaseFragment) ranks.mBaoShiRankFragment.mFragmentList.get(0);
        AppStart.waitUntil(() -> givers.getView() != null && name(givers, R.id.rank_item_first).length() > 0);
        // In the givers list the current user must come first.
        assertEquals(me, name(givers, R.id.rank_item_first));
        // Returns to the room and leaves it so the room is closed before tearDown stops the
        // backend.
        app.main.onBackPressed();
        AppStart.waitUntil(() -> app.top() == live.room);
        live.leave();
    }

    /**
     * Reads a name from the fragment's own top-three header.
     */
    private static String name(RankListBaseFragment list, int item) {
        return name(list.richCharmTopThreeView, item);
    }

    /**
     * The item id selects the slot (first, second or third) within the header, and the name is
     * read from that RankThreeTopItem's name view.
     */
    private static String name(View topThree, int item) {
        return ((RankThreeTopItem) topThree.findViewById(item)).getName().getText().toString();
    }

    /**
     * BitmapFactory.decodeResource as a device runs it: a resource that is no image file (the rank
     * tabs' indicator passes a colour) decodes to null; Robolectric's throws instead.
     */
    @Implements(BitmapFactory.class)
    public static class DeviceDecodeResource extends ShadowBitmapFactory {
        @Implementation
        protected static Bitmap decodeResource(Resources res, int id, BitmapFactory.Options options) {
            try {
                // Delegates to Robolectric's own decoding and turns only NotFoundException into
                // null; any other exception still propagates.
                return ShadowBitmapFactory.decodeResource(res, id, options);
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }
    }
}
