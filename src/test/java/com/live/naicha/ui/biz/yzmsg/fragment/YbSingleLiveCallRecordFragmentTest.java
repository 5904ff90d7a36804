/*
 * Robolectric tests of the call-records page that opens from the messages list. Each test signs an
 * account in, registers a second user, and drives calls through the backend's HTTP paths
 * (addCallOrder, answerCall, endCall) or through the app's own call screen. endCall's 2025 push
 * adds a call-records row to the recent chats. That row opens the records list, whose rows are
 * checked for their state text and their rating button. setUp waits for the IM socket to sign in
 * before any call can end, because the push reaches only signed-in sockets.
 */
package com.live.naicha.ui.biz.yzmsg.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnetor.common.ui.widget.CustomStarBar;
import com.ixtevo.center.data.AccountInfoUtils;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.db.manager.RecentManger;
import com.live.naicha.entity.biz.RecentChat;
import com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment;
import com.live.naicha.ui.biz.chat.viewmodel.SingleMessageSender;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class YbSingleLiveCallRecordFragmentTest {
    private AppStart app;
    private OtherUser other;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.stopSocket(); // a fresh IM socket for this test's stand-in
        app.login();
        app.runServices();
        // The 2025 call push reaches only a socket that passed the cid 1000 auth, so no call may
        // end before this holds.
        AppStart.waitUntil(() -> app.server.imSignedIn(AccountInfoUtils.getCurrentUid()));
        // The other party of every call; register gives it a nickname equal to its uid.
        other = OtherUser.register(app.server, "13900000051");
    }

    @After
    public void tearDown() {
        AccountInfoUtils.removeAccount(AccountInfoUtils.getCurrentAccount());
        app.stopSocket(); // no socket client left behind for the next test
        app.stop();
    }

    @Test
    public void aMissedCallShowsAsTheCallRecordRowThatListsIt() throws Exception {
        app.click(R.id.btn_message);
        // The messages tab's fragment is found by its tag under the top fragment; its recycler is
        // the recent-chats list that callRecordRow scans.
        RecyclerView recent = app.top().getChildFragmentManager().findFragmentByTag("messageFragment")
                .getView().findViewById(R.id.recyclerView);
        // they call me and hang up before I answer
        String preId = other.call("/chatWith/addCallOrder.html", "fromUid=" + other.uid + "&toUid="
                + AccountInfoUtils.getCurrentUid() + "&category=1").get("preId").getAsString();
        other.call("/chatWith/v2/endCall.html", "preId=" + preId + "&endtype=0&endUid=" + other.uid);
        // Waits until the recent-chats database holds the entry that push creates, before the list
        // is laid out.
        AppStart.waitUntil(() -> !RecentManger.INSTANCE.getAllRecentByType(RecentChat.SINGLE_LIVE_CALL_RECORD).isEmpty());
        View row = callRecordRow(recent);
        assertEquals(app.main.getString(R.string.single_live_call_record_title), // the row's title, added while the page is open
                ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // Idling lets the fragment transaction run, so app.top() becomes the records page.
        row.performClick();
        AppStart.idle();
        YbSingleLiveCallRecordFragment records = (YbSingleLiveCallRecordFragment) app.top();
        // The records load over HTTP after the page opens, so this waits for the one ended call
        // the server holds for me.
        AppStart.waitUntil(() -> records.getAdapter().getItemCount() == 1);
        // callRecords sends the other party's uid as Long.parseLong of it.
        assertEquals(Long.parseLong(other.uid), records.getAdapter().getItem(0).getUid());
        RecyclerView list = records.getView().findViewById(R.id.recyclerview_call_record);
        // A RecyclerView creates and binds its child views only during layout; measuring with zero
        // specs and laying out at 480x800 makes the first rows exist for getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(app.main.getString(R.string.single_live_call_no_answer), // a call to me that I never answered
                ((TextView) list.getChildAt(0).findViewById(R.id.yztv_call_state)).getText().toString());
        // For them the same call is state -2, because they placed it and endUid is their uid.
        assertEquals(-2, other.call("/chatWith/getcallrecord.html", "page=1").getAsJsonArray("callList")
                .get(0).getAsJsonObject().get("state").getAsInt()); // theirs: "Hung up", they ended it

        // they call again and I refuse it: my row says I hung up
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Robolectric's ShadowMediaPlayer needs media info for each data source; this provider
        // answers any source, so the ringtone can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the device plays the ring
        AppStart.waitUntil(() -> SingleMessageSender.getInstance().isLoginSuccess());
        // The returned value is the call's preId, the key into the server's calls map used below.
        String refused = other.callApp(AccountInfoUtils.getCurrentUid(), 1);
        // Each poll runs the services and delivers to the main thread again, until the
        // incoming-call screen is on top.
        AppStart.waitUntil(() -> {
            app.runServices();
            app.deliverToMain();
            return app.top() instanceof SingleChatCallFragment;
        });
        // Refusing ends the call from my side, so endCall stores my uid as endUid and my record
        // gets state -2.
        app.click(R.id.btn_refuse_call_voice);
        // endCall sets ended on the first end for that preId.
        AppStart.waitUntil(() -> app.server.calls().get(refused).containsKey("ended"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the call screen closes
        app.main.onBackPressed(); // from the records to the messages
        callRecordRow(recent).performClick();
        AppStart.idle();
        YbSingleLiveCallRecordFragment again = (YbSingleLiveCallRecordFragment) app.top();
        // callRecords sorts by callId, newest first; the refused call has the higher preId, so it
        // is child 0.
        AppStart.waitUntil(() -> again.getAdapter().getItemCount() == 2);
        RecyclerView newest = again.getView().findViewById(R.id.recyclerview_call_record);
        newest.measure(0, 0);
        newest.layout(0, 0, 480, 800);
        assertEquals(app.main.getString(R.string.yiguaduan),
                ((TextView) newest.getChildAt(0).findViewById(R.id.yztv_call_state)).getText().toString());
    }

    /** The messages' row of the call records, which tells of the newest missed call. */
    private static View callRecordRow(RecyclerView recent) {
        // The list is laid out first, so its rows exist as children.
        recent.measure(0, 0);
        recent.layout(0, 0, 480, 800);
        View row = null;
        // Rows without a tv_subtitle are skipped, and the last matching row wins; if nothing
        // matches, the method returns null.
        for (int i = 0; i < recent.getChildCount(); i++) {
            TextView subtitle = recent.getChildAt(i).findViewById(R.id.tv_subtitle);
            if (subtitle != null && subtitle.getText().toString().startsWith("Missed call from")) {
                row = recent.getChildAt(i);
            }
        }
        return row;
    }

    @Test
    public void aCallsRatingClosedWithoutStarsLeavesItUnratedAfterAnotherWasRated() throws Exception {
        // My own credentials as form fields, because own() paths answer -25 without a matching uid
        // and token.
        String me = "uid=" + AccountInfoUtils.getCurrentUid() + "&token=" + AccountInfoUtils.getCurrentToken();
        for (int i = 0; i < 2; i++) { // I call them, they answer, I hang up: twice
            // With no call price set, callPrice is 0, so the order needs no diamonds.
            String preId = OtherUser.post(app.server, "/chatWith/addCallOrder.html", me + "&toUid=" + other.uid + "&category=1")
                    .get("preId").getAsString();
            // answerCall sets answered, which both rateCall and the showType of a record require.
            other.call("/chatWith/answerCall.html", "preId=" + preId);
            // The call was answered, so endCall pushes only to me and records it as state 1 with
            // showType 0 until it is rated.
            OtherUser.post(app.server, "/chatWith/v2/endCall.html", me + "&preId=" + preId + "&endtype=0");
        }
        app.click(R.id.btn_message);
        RecyclerView recent = app.top().getChildFragmentManager().findFragmentByTag("messageFragment")
                .getView().findViewById(R.id.recyclerView);
        AppStart.waitUntil(() -> !RecentManger.INSTANCE.getAllRecentByType(RecentChat.SINGLE_LIVE_CALL_RECORD).isEmpty());
        recent.measure(0, 0);
        recent.layout(0, 0, 480, 800);
        // The title is matched here, not the subtitle: after an answered call the push text reads
        // "Call with …", not "Missed call from".
        for (int i = 0; i < recent.getChildCount(); i++) { // the call records' row
            TextView title = recent.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && title.getText().toString().equals(app.main.getString(R.string.single_live_call_record_title))) {
                recent.getChildAt(i).performClick();
            }
        }
        AppStart.idle();
        YbSingleLiveCallRecordFragment records = (YbSingleLiveCallRecordFragment) app.top();
        AppStart.waitUntil(() -> records.getAdapter().getItemCount() == 2);
        RecyclerView list = records.getView().findViewById(R.id.recyclerview_call_record);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Rows are newest first, so child 1 is the first call placed.
        list.getChildAt(1).findViewById(R.id.tv_comment_btn).performClick(); // the first call: four stars
        Dialog rating = ShadowDialog.getLatestDialog();
        ((CustomStarBar) rating.findViewById(R.id.custom_star_bar)).setStarMark(4);
        // Submitting sends rateCall with level 4; the server keeps one level per call, after which
        // showType reads 1.
        rating.findViewById(R.id.btn_submit).performClick();
        // The wait is on the adapter's item, because its showType changes only once the reply has
        // been handled.
        AppStart.waitUntil(() -> records.getAdapter().getItem(1).getShowType() == 1);
        list.getChildAt(0).findViewById(R.id.tv_comment_btn).performClick(); // the second: closed unrated
        // Closing sends no rating, so the second call has no level and its showType stays 0.
        rating.findViewById(R.id.view_close).performClick();
        AppStart.idle();
        // The list is laid out again so that child 0 is rebound with the current item.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(app.main.getString(R.string.give_a_mark),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_comment_btn)).getText().toString());
    }
}
