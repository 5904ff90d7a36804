/*
 * Robolectric tests of the profile edit screen against the local backend. Most tests pass through
 * openEditScreen: it logs in, loads the user config, then opens Mine, the user's own zone page and
 * its edit screen. Each test changes one field through its dialog or wheel and checks the label on
 * screen. Some tests also press Done and then check the local account, the zone page, or the user
 * record as another registered user reads it from the server. The last test first builds a rated
 * call between two other users through server calls. text reads a TextView on the top fragment's
 * view.
 */
package com.ixtevo.zone.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.lib.ui.widget.FireflyWheelView;
import com.ixtevo.zone.dialog.ZoneCreditDialog;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.util.BusinessHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditInfoFragmentTest {
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        // Login is left to each test: openEditScreen does it, and the credit test first creates
        // its server data before logging in.
        app = AppStart.backend();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aNicknameChangedInTheEditScreenShowsOnTheProfile() {
        openEditScreen();
        app.click(R.id.constrain_name);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.et_edit)).setText("Momo");
        rename.findViewById(R.id.confirm).performClick();
        AppStart.waitUntil(() -> "Momo".equals(AccountInfoUtils.getCurrentUser().nickname));

        // done: the edit screen saves what it holds and closes
        ((YZTitleBar) app.top().getView().findViewById(R.id.title_bar_edit)).getRightView().performClick();
        AppStart.waitUntil(() -> app.top() instanceof ZoneFragment && "Momo".equals(text(R.id.tv_center_nick_name)));
    }

    /** The height wheel opens on 168cm; two rows down is 170cm, which Done saves to the account. */
    @Test
    public void aHeightPickedOnTheWheelIsShownAndSaved() throws Exception {
        openEditScreen();
        app.click(R.id.zone_edit_item_height);
        Dialog heights = ShadowDialog.getLatestDialog();
        FireflyWheelView wheel = heights.findViewById(R.id.wl_single);
        // The first child's height is taken as the row height, so scrolling by two rows moves the
        // wheel from 168 to 170; idle lets the wheel settle before Done reads it.
        wheel.scrollBy(0, 2 * wheel.getChildAt(0).getHeight());
        AppStart.idle();
        heights.findViewById(R.id.tv_confirm).performClick();
        // The label is read right after confirm, with no wait, so it must already be updated
        // synchronously.
        assertEquals("170cm", text(R.id.tv_zone_edit_height_content));

        ((YZTitleBar) app.top().getView().findViewById(R.id.title_bar_edit)).getRightView().performClick();
        AppStart.waitUntil(() -> app.top() instanceof ZoneFragment);
        String uid = AccountInfoUtils.getCurrentUid();
        // A second user registered on the server reads this user's record; the height is stored as
        // "170", without the unit.
        assertEquals("170", OtherUser.register(app.server, "55801").call("/sync/getUser.html", "fid=" + uid)
                .getAsJsonObject("user").get("height").getAsString());
    }

    /** The birthday wheels open on 1996-06-06; once the month is July, the day wheel offers its 31st. */
    @Test
    public void aDayThatOnlyTheNewMonthHasCanBePicked() {
        openEditScreen();
        app.click(R.id.zone_edit_item_birthday);
        Dialog birthday = ShadowDialog.getLatestDialog();
        FireflyWheelView months = birthday.findViewById(R.id.wl_month);
        FireflyWheelView days = birthday.findViewById(R.id.wl_day);
        // One row moves the month from June to July; the idle lets the day wheel rebuild for a
        // month that has 31 days.
        months.scrollBy(0, months.getChildAt(0).getHeight());
        AppStart.idle();
        // From day 6, 25 rows down reaches 31, since 6 + 25 = 31.
        days.scrollBy(0, 25 * days.getChildAt(0).getHeight());
        AppStart.idle();
        birthday.findViewById(R.id.tv_save).performClick();
        assertEquals("1996-07-31", text(R.id.tv_zone_edit_birth_content));
    }

    /** The sex list holds the sexes the server allows; Man, picked there, is shown and saved as 1. */
    @Test
    public void aSexPickedInTheListIsShownAndSaved() throws Exception {
        openEditScreen();
        app.click(R.id.zone_edit_item_sex);
        Dialog sexes = ShadowDialog.getLatestDialog();
        ((ViewGroup) sexes.findViewById(R.id.ll_item_container)).getChildAt(0).performClick(); // Man, Woman
        assertEquals("Man", text(R.id.tv_zone_edit_sex_content));

        ((YZTitleBar) app.top().getView().findViewById(R.id.title_bar_edit)).getRightView().performClick();
        AppStart.waitUntil(() -> app.top() instanceof ZoneFragment);
        String uid = AccountInfoUtils.getCurrentUid();
        // The server stores Man as sex "1".
        assertEquals("1", OtherUser.register(app.server, "55802").call("/sync/getUser.html", "fid=" + uid)
                .getAsJsonObject("user").get("sex").getAsString());
    }

    /** The education wheel holds the server's choices and opens on the first; Master, three rows down, is the profile's tag once saved. */
    @Test
    public void anEducationPickedOnTheWheelIsTheProfilesTag() throws Exception {
        openEditScreen();
        app.click(R.id.zone_edit_item_education);
        Dialog cultures = ShadowDialog.getLatestDialog();
        FireflyWheelView wheel = cultures.findViewById(R.id.wl_single);
        // Three rows below the first choice is the fourth entry, Master.
        wheel.scrollBy(0, 3 * wheel.getChildAt(0).getHeight());
        AppStart.idle();
        cultures.findViewById(R.id.tv_confirm).performClick();
        assertEquals("Master", text(R.id.tv_zone_edit_culture_content));

        ((YZTitleBar) app.top().getView().findViewById(R.id.title_bar_edit)).getRightView().performClick();
        // The save is visible once some view in the zone page's label list shows "Master".
        AppStart.waitUntil(() -> app.top() instanceof ZoneFragment
                && AppStart.viewWithText(app.top().getView().findViewById(R.id.recycler_label), "Master") != null);
    }

    /** Mine, the user's own profile, then its edit screen. */
    private void openEditScreen() {
        app.login();
        String uid = AccountInfoUtils.getCurrentUid();
        app.runServices(); // the main screen's after-login work: the user config
        // The config is needed before the Mine page is opened, so the test waits for it here.
        AppStart.waitUntil(() -> UserConfigHelper.config != null);
        app.click(R.id.btn_mine);
        app.click(R.id.right_icon_to_zone);
        // The zone page counts as ready when its nickname label shows the uid, which is what it
        // shows for this new account.
        AppStart.waitUntil(() -> app.top() instanceof ZoneFragment && uid.equals(text(R.id.tv_center_nick_name)));

        // This button on the user's own zone page opens the edit screen.
        app.click(R.id.webp_operate);
        AppStart.waitUntil(() -> app.top() instanceof EditInfoFragment);
    }

    /** Someone's credit row, once a call to them was rated: the mean stars; its dialog lists the rating. */
    @Test
    public void theCreditRowShowsTheRatingsOfTheirCalls() throws Exception {
        OtherUser caller = OtherUser.register(app.server, "13900000061");
        OtherUser callee = OtherUser.register(app.server, "13900000062");
        // The caller starts a call of category 2 to the callee; the preId returned identifies it
        // in the answer, end and rating calls that follow.
        String preId = caller.call("/chatWith/addCallOrder.html", "toUid=" + callee.uid + "&category=2").get("preId").getAsString();
        callee.call("/chatWith/answerCall.html", "preId=" + preId);
        caller.call("/chatWith/v2/endCall.html", "preId=" + preId + "&endtype=0");
        // One rating of level 4 is left for the callee, so the mean shown below is 4 / 1 = "4.0".
        caller.call("/chatWith/sendcomment.html", "callid=" + preId + "&level=4");
        app.login();
        app.runServices(); // the user config: the credit row shows (videoCommentSwitch)
        AppStart.waitUntil(() -> UserConfigHelper.config != null);
        // The zone page is opened straight through BusinessHelper, with the top fragment cast to
        // BaseView.
        BusinessHelper.getInstance().goZonePage((BaseView) app.top(), callee.uid);
        AppStart.waitUntil(() -> app.top() instanceof ZoneFragment && callee.uid.equals(text(R.id.tv_center_nick_name)));
        assertEquals("4.0", text(R.id.tv_credit_score));

        app.click(R.id.view_single_live_credit);
        // The credit dialog is looked up among all shown dialogs, not taken as the latest one;
        // get() throws if none of them is a ZoneCreditDialog.
        ZoneCreditDialog credit = (ZoneCreditDialog) ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog instanceof ZoneCreditDialog).findFirst().get();
        // The dialog lists exactly the one rating, and its empty-state view is hidden.
        AppStart.waitUntil(() -> credit.getZoneAnchorCreditAdapter().getItemCount() == 1);
        AppStart.waitUntil(() -> credit.findViewById(R.id.tv_no_comment).getVisibility() == View.GONE);
    }

    private String text(int id) {
        // The view must be a TextView on the top fragment; any other view type throws a
        // ClassCastException.
        return ((TextView) app.top().getView().findViewById(id)).getText().toString();
    }
}
