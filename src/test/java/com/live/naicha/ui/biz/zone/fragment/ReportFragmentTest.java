/*
 * Opens the report page for another registered user and waits for the five reasons the server
 * returns. It picks the second reason, types a note and submits with the title bar's right button.
 * It then checks the success toast and the report the server stored: the user's uid as suspectId,
 * pid "2" and the typed content.
 */
package com.live.naicha.ui.biz.zone.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.util.ResourceUtils;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragmentTest;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportFragmentTest {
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

    /** Reporting a user (a profile's "Report"): the server's reasons, one chosen, and the report kept. */
    @Test
    public void aReportForAChosenReasonIsKept() throws Exception {
        OtherUser other = OtherUser.register(app.server, "55901");
        // Opens the report page through the app provider from whichever fragment is on top, for
        // the other user's uid.
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class)
                .startReportFragment((BaseView) app.top(), "other", other.uid, 0);
        AppStart.waitUntil(() -> app.top() instanceof ReportFragment);
        ReportFragment page = (ReportFragment) app.top();
        RecyclerView reasons = page.getView().findViewById(R.id.recycle_report_type);
        // The adapter can still be null before the reasons load, so the null check comes first;
        // the test expects exactly five reasons.
        AppStart.waitUntil(() -> reasons.getAdapter() != null && reasons.getAdapter().getItemCount() == 5);
        // The second row, at index 1, must read Harassment, and the report stored for it is
        // expected to carry pid "2".
        View harassment = BuyGemStoneFragmentTest.item(reasons, 1);
        assertEquals("Harassment", ((TextView) harassment.findViewById(R.id.tv_content)).getText().toString());
        harassment.performClick();
        ((TextView) page.getView().findViewById(R.id.room_report_reason_et)).setText("rude in chat");
        ((YZTitleBar) page.getView().findViewById(com.naichalive.android.R.id.amt)).getRightView().performClick();
        // The page leaving the top of the stack is taken as the sign that the submit finished.
        AppStart.waitUntil(() -> app.top() != page);
        assertEquals(ResourceUtils.getString(R.string.report_success), ShadowToast.getTextOfLatestToast());
        // Reads the first report on the test server, so this assumes the server held no report
        // before this test.
        Map<String, Object> report = app.server.reports().get(0);
        assertEquals(other.uid, report.get("suspectId"));
        assertEquals("2", report.get("pid"));
        assertEquals("rude in chat", report.get("content"));
    }
}
