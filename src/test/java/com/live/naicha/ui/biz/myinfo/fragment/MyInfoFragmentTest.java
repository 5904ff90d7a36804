/*
 * Checks the Mine tab and the pages it opens against data placed directly on the backend: follows
 * via /room/like.html, gift values via giveGift, and accounts via newAccount. Each test logs in
 * and sets up the server data. openMine then runs the after-login services, waits for the user
 * config, and waits until Mine shows the user's ID before any row is clicked. text reads from the
 * current top fragment, so callers first wait for the intended page to be on top.
 */
package com.live.naicha.ui.biz.myinfo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.constants.WebUrl;
import com.ixtevo.http.connection.hostmanager.HostManager;
import com.ixtevo.lib.ui.widget.FireflyWheelView;
import com.ixtevo.webview.fragment.WebViewFragment;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.ui.biz.ranklist.fragment.ZoneDefendRankFragment;
import com.live.naicha.ui.biz.settings.fragment.VChatSettingsFragment;
import com.live.naicha.ui.widget.dialog.VideoOrVoicePriceDialog;
import com.live.naicha.ui.biz.zone.fragment.MyLevelRankFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyInfoFragmentTest {
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Mine: the account, its friends (who follow each other with it) and the gift value received and given. */
    @Test
    public void theMineTabShowsTheAccountAsTheServerHoldsIt() throws Exception {
        app.login();
        String uid = AccountInfoUtils.getCurrentUid();
        OtherUser friend = OtherUser.register(app.server, "55701");
        friend.call("/room/like.html", "roomId=" + uid);
        // The app user likes the friend back with a raw post carrying the user's own token. The
        // mutual like is what makes the friend count.
        OtherUser.post(app.server, "/room/like.html", "uid=" + uid + "&token="
                + AccountInfoUtils.getCurrentAccount().getToken() + "&roomId=" + friend.uid);
        OtherUser.register(app.server, "55702").call("/room/like.html", "roomId=" + uid); // a fan, no friend
        // The friend gives the user 30 and the user gives the friend 20.
        app.server.giveGift(friend.uid, uid, 30);
        app.server.giveGift(uid, friend.uid, 20);
        openMine(uid);
        assertEquals(uid, text(R.id.nick_name_tv)); // the nickname a new account starts with
        // One friend, the mutual one. Two fans: the friend and 55702. The shown texts end in a
        // space.
        assertEquals("1 ", text(R.id.friend_count));
        assertEquals("2 ", text(R.id.fans_count));
        // num_feather shows the 30 received and num_diamond the 20 given.
        assertEquals("30", text(R.id.num_feather));
        assertEquals("20", text(R.id.num_diamond));
    }

    /** Mine → level: the experience is the gift value given, ranked among all givers (levels from 100). */
    @Test
    public void theLevelPageRanksTheGivers() {
        app.login();
        String uid = AccountInfoUtils.getCurrentUid();
        String anna = app.server.newAccount("anna");
        app.server.giveGift(uid, anna, 150);
        // The user gave 150 and anna gave 500, so there are two givers to rank, which the list
        // size below confirms.
        app.server.giveGift(anna, uid, 500);
        openMine(uid);
        app.click(R.id.item_level);
        AppStart.waitUntil(() -> app.top() instanceof MyLevelRankFragment && "2".equals(text(R.id.rank_count_tv)));
        assertEquals("Updates every 1 hours", text(R.id.update_level_view));
        RecyclerView list = app.top().getView().findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Mine → gifts given: who gave the user gifts, most first. */
    @Test
    public void theGiversPageListsWhoGaveTheUserGiftsMostFirst() {
        app.login();
        String uid = AccountInfoUtils.getCurrentUid();
        app.server.giveGift(app.server.newAccount("anna"), uid, 30);
        // bert's 50 beats anna's 30, so bert comes first.
        app.server.giveGift(app.server.newAccount("bert"), uid, 50);
        openMine(uid);
        app.click(R.id.item_diamond_send);
        AppStart.waitUntil(() -> app.top() instanceof ZoneDefendRankFragment);
        RecyclerView list = app.top().getView().findViewById(R.id.recyclerview);
        // The child count must also reach 2, so the rows are laid out as views before
        // getChildAt(0) reads the first one.
        AppStart.waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("bert", ((TextView) list.getChildAt(0).findViewById(R.id.tv_nickname)).getText().toString());
    }

    /** Mine → Friends: the back arrow in its title bar goes back to Mine. */
    @Test
    public void theFriendsPageBackArrowGoesBackToMine() {
        app.login();
        openMine(AccountInfoUtils.getCurrentUid());
        app.click(R.id.friend_layout);
        AppStart.waitUntil(() -> app.top() instanceof FriendFragment);
        ((YZTitleBar) app.top().getView().findViewById(R.id.friend_titlebar)).getLeftView().performClick();
        AppStart.waitUntil(() -> !(app.top() instanceof FriendFragment));
    }

    /** Mine → voice call price: the price picked is the voice call's. */
    @Test
    public void theVoiceCallRowSetsTheVoicePrice() {
        app.login();
        openMine(AccountInfoUtils.getCurrentUid());
        app.click(R.id.item_voice_call);
        AppStart.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VideoOrVoicePriceDialog);
        Dialog prices = ShadowDialog.getLatestDialog();
        FireflyWheelView wheel = prices.findViewById(R.id.wl_price);
        // Each row has the first row's height, so scrolling by two rows moves the pick from the
        // first choice to the third.
        wheel.scrollBy(0, 2 * wheel.getChildAt(0).getHeight()); // the third choice: 30 a minute
        AppStart.idle();
        prices.findViewById(R.id.tv_confirm).performClick();
        // After the confirm, the price page is on top. The wait polls its data until the audio
        // price is 30.
        VChatSettingsFragment page = (VChatSettingsFragment) app.top();
        AppStart.waitUntil(() -> page.getVchatSettingData().getValue().getResult().getAudioPrice() == 30);
    }

    /** Mine → Reward: this server's gas station page in the in-app web view, signed in. */
    @Test
    public void theRewardRowOpensTheGasStationPage() {
        app.login();
        String uid = AccountInfoUtils.getCurrentUid();
        openMine(uid);
        app.click(R.id.item_reward);
        AppStart.waitUntil(() -> app.top() instanceof WebViewFragment);
        String url = shadowOf(AppStart.viewOfType(app.top().getView(), WebView.class)).getLastLoadedUrl();
        // Only the prefix up to token= is compared, with the uid taken from the login.
        assertTrue(url, url.startsWith(app.server.apiUrl() + "/web/gas-station?uid=" + uid + "&token="));
    }

    /** Mine → Help: the help page on the web host, not the privacy page. */
    @Test
    public void theHelpRowOpensTheHelpPage() {
        app.login();
        openMine(AccountInfoUtils.getCurrentUid());
        app.click(R.id.item_help);
        AppStart.waitUntil(() -> app.top() instanceof WebViewFragment);
        String url = shadowOf(AppStart.viewOfType(app.top().getView(), WebView.class)).getLastLoadedUrl();
        // The URL must start from the web host plus the help path, which the wrong page would not.
        assertTrue(url, url.startsWith(HostManager.getInstance().get().getWeb() + WebUrl.URL_HELP));
    }

    private void openMine(String uid) {
        app.runServices(); // the main screen's after-login work: the user config
        AppStart.waitUntil(() -> UserConfigHelper.config != null);
        app.click(R.id.btn_mine);
        AppStart.waitUntil(() -> ("ID:" + uid).equals(text(R.id.norrazo_number_tv)));
    }

    private String text(int id) {
        return ((TextView) app.top().getView().findViewById(id)).getText().toString();
    }
}
