/*
 * Checks, against the backend test server, what happens when another registered user starts a call
 * to this user and ends it before it is answered. The call must show up as a call-record row in
 * the message list, and opening that row must show one record from that user, marked as not
 * answered. setUp resets the socket, logs in, starts the app's services and waits for the server
 * to see this user signed in to IM. tearDown removes the account and closes the socket.
 */
package com.live.naicha.ui.biz.yzmsg.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.center.data.AccountInfoUtils;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.db.manager.RecentManger;
import com.live.naicha.entity.biz.RecentChat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        // The call events below are sent only once the server reports this user's IM session as
        // up.
        AppStart.waitUntil(() -> app.server.imSignedIn(AccountInfoUtils.getCurrentUid()));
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
        // The list is taken as soon as the message tab opens, so the same list can be searched
        // after the record arrives.
        RecyclerView recent = app.top().getChildFragmentManager().findFragmentByTag("messageFragment")
                .getView().findViewById(R.id.recyclerView);
        // they call me and hang up before I answer
        String preId = other.call("/chatWith/addCallOrder.html", "fromUid=" + other.uid + "&toUid="
                + AccountInfoUtils.getCurrentUid() + "&category=1").get("preId").getAsString();
        // preId ties this end request to the call order created just above.
        other.call("/chatWith/v2/endCall.html", "preId=" + preId + "&endtype=0&endUid=" + other.uid);
        // Waits on the local recent-chat store until it holds a single-live-call record; the row
        // is searched for only after that.
        AppStart.waitUntil(() -> !RecentManger.INSTANCE.getAllRecentByType(RecentChat.SINGLE_LIVE_CALL_RECORD).isEmpty());
        // Measuring and laying out by hand makes the RecyclerView create its row views, so
        // getChildAt can reach them.
        recent.measure(0, 0);
        recent.layout(0, 0, 480, 800);
        View row = null;
        for (int i = 0; i < recent.getChildCount(); i++) {
            TextView subtitle = recent.getChildAt(i).findViewById(R.id.tv_subtitle);
            // The row is found by its subtitle, not by its position; if no row matches, row stays
            // null and the next assertion fails with a NullPointerException.
            if (subtitle != null && subtitle.getText().toString().startsWith("Missed call from")) {
                row = recent.getChildAt(i);
            }
        }
        assertEquals(app.main.getString(R.string.single_live_call_record_title), // the row's title, added while the page is open
                ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // Tapping the row opens YbSingleLiveCallRecordFragment; idling comes first so the new page
        // is on top before app.top() is read.
        row.performClick();
        AppStart.idle();
        YbSingleLiveCallRecordFragment records = (YbSingleLiveCallRecordFragment) app.top();
        AppStart.waitUntil(() -> records.getAdapter().getItemCount() == 1);
        // Item uids are longs while OtherUser keeps its uid as a string, hence the parse.
        assertEquals(Long.parseLong(other.uid), records.getAdapter().getItem(0).getUid());
        RecyclerView list = records.getView().findViewById(R.id.recyclerview_call_record);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(app.main.getString(R.string.single_live_call_no_answer), // a call to me that I never answered
                ((TextView) list.getChildAt(0).findViewById(R.id.yztv_call_state)).getText().toString());
        // The caller's own record list is read from the server, page 1, and only its first entry's
        // state is checked.
        assertEquals(-1, other.call("/chatWith/getcallrecord.html", "page=1").getAsJsonArray("callList")
                .get(0).getAsJsonObject().get("state").getAsInt()); // theirs: "Hung up", they ended it
    }
}
