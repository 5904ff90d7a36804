/*
 * Robolectric tests of the settings pages, run against the backend from AppStart.backend() with a
 * user who is logged in and has a config before each test. Pages are reached as a user reaches
 * them: Mine, then Settings, then a row found by its localized text, through open(),
 * openSettings() and clickable(). Switches are found by their row title through switcher(). Most
 * tests change a value, go back with onBackPressed and open the page again. The value read back
 * from the page's presenter or LiveData then shows that the server kept it. The helpers skip the
 * steps already done when the top fragment is already Settings or the anchor settings, so a second
 * visit starts from where the back press left off.
 */
package com.live.naicha.ui.biz.settings.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.entity.main.RespSingleLiveSettingBean;
import com.ixtevo.lib.ui.widget.FireflyWheelView;
import com.live.naicha.OtherUser;
import com.ixtevo.notification.app.AppNotificationSettingsGuideDialog;
import com.live.naicha.AppStart;
import com.live.naicha.R;
import com.live.naicha.ui.widget.dialog.VideoOrVoicePriceDialog;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ActivityReflector;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private AppStart app;
    private String phone;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        // The phone is kept for loginCode(), which logs in directly with it.
        phone = app.login();
        app.runServices(); // the main screen's after-login work: the user config
        AppStart.waitUntil(() -> UserConfigHelper.config != null);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aPushSwitchIsKeptAndReadBackOnTheNextVisit() {
        NotificationSettingsFragment page = openNotificationSettings();
        View live = switcher(page, R.string.kaibotongzhi);
        // The switch is found in the bound list before it is attached, and a click before that
        // would not reach its listener.
        AppStart.waitUntil(() -> live.isAttachedToWindow());
        // A new user's live push switch starts off.
        assertFalse(live.isSelected());
        live.performClick();
        AppStart.waitUntil(() -> switcher(page, R.string.kaibotongzhi).isSelected()); // the list binds its rows anew

        // Back returns to Settings, so the second visit skips the Mine tab in openSettings().
        app.main.onBackPressed();
        NotificationSettingsFragment again = openNotificationSettings();
        AppStart.waitUntil(() -> switcher(again, R.string.kaibotongzhi).isSelected());
        // The other push switch stays off, so only the clicked switch changed on the server.
        assertFalse(switcher((NotificationSettingsFragment) app.top(), R.string.huodongtongzhi).isSelected());
    }

    @Test
    public void withTheSystemNotificationsOffASwitchOnlyShowsTheGuide() {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow reports the system's notifications as off for the whole app.
        shadowOf(notifications).setNotificationsEnabled(false);
        View activity = switcher(openNotificationSettings(), R.string.huodongtongzhi);
        activity.performClick();
        // The dialog comes up after background work, so real time passes between idles.
        sleepIdle(300);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppNotificationSettingsGuideDialog);
        // The switch stays off while the guide shows instead.
        assertFalse(activity.isSelected());

        // The same switch turns on once notifications are enabled, so only the system setting
        // blocked it.
        shadowOf(notifications).setNotificationsEnabled(true);
        activity.performClick();
        AppStart.waitUntil(activity::isSelected);
    }

    /** From the guide to the system settings and back: the guide's refresh callback runs as the page resumes. */
    @Test
    public void theGuideRefreshesWhenThePageResumesFromTheSystemSettings() {
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        switcher(openNotificationSettings(), R.string.huodongtongzhi).performClick();
        sleepIdle(300);
        AppNotificationSettingsGuideDialog guide = (AppNotificationSettingsGuideDialog) ShadowDialog.getLatestDialog();
        boolean[] refreshed = {false};
        // The callback is set after the guide is shown, so only a later resume can call it.
        guide.setOnRefreshCallback(() -> refreshed[0] = true);
        AppStart.viewWithText(guide.binding.getRoot(), app.main.getString(R.string.go_to_setting)).performClick();
        // The reflector drives the activity's real pause and resume, as leaving for and returning
        // from the system settings would.
        reflector(ActivityReflector.class, app.main).performPause(); // the system settings come up
        reflector(ActivityReflector.class, app.main).performResume(true, "back");
        // The resume calls the callback before returning, so the flag is read without any idling.
        assertTrue(refreshed[0]);
    }

    /** Language: another language picked and saved asks before the app restarts in it. */
    @Test
    public void savingAnotherLanguageAsksFirst() {
        Fragment page = open(R.string.appyuyanshezhi, LanguageFragment.class);
        androidx.recyclerview.widget.RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        // The language list needs at least three rows so that the third one can be picked.
        AppStart.waitUntil(() -> list.getChildCount() > 2);
        list.getChildAt(2).performClick();
        ((com.ixnetor.common.ui.widget.YZTitleBar) page.requireView().findViewById(R.id.titleBar)).getRightView().performClick();
        AppStart.idle();
        // The confirmation dialog shows before any restart, so the app is not restarted during the
        // test.
        assertTrue(AppStart.dialogWithText(app.main.getString(R.string.dialog_change_check)) != null);
    }

    @Test
    public void thePasswordChangesOnlyWithTheRightOldPassword() throws Exception {
        open(R.string.zhanghaoanquanshezhi, AccountSecurityFragment.class);
        // The row's text is a child view without a listener, so the click goes to its nearest
        // clickable ancestor.
        clickable(AppStart.viewWithText(app.top().requireView(), app.main.getString(R.string.modify_pwd))).performClick();
        AppStart.waitUntil(() -> app.top() instanceof ModifyPasswordFragment);
        app.type(R.id.edt_old_password, "wrong11");
        app.type(R.id.edt_new_password, "secret2");
        app.type(R.id.edt_new_password2, "secret2");
        app.click(R.id.btn_ok);
        // A wrong old password keeps the user on the change page with a toast.
        AppStart.waitUntil(() -> ShadowToast.showedToast("Wrong old password"));
        assertTrue(app.top() instanceof ModifyPasswordFragment);

        app.type(R.id.edt_old_password, AppStart.PASSWORD);
        app.click(R.id.btn_ok);
        AppStart.waitUntil(() -> app.top() instanceof AccountSecurityFragment);
        // the next login takes the new password only
        assertEquals(-1, loginCode(AppStart.PASSWORD));
        assertEquals(1, loginCode("secret2"));
    }

    @Test
    public void theCallSwitchAndPriceAreKeptAndReadBackOnTheNextVisit() {
        VChatSettingsFragment page = openCallSettings();
        View answer = switcher(page, R.string.set_voice_and_video_call);
        answer.performClick();
        AppStart.waitUntil(answer::isSelected);
        clickable(AppStart.viewWithText(page.requireView(), app.main.getString(R.string.set_voice_price))).performClick();
        AppStart.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VideoOrVoicePriceDialog);
        Dialog prices = ShadowDialog.getLatestDialog();
        FireflyWheelView wheel = prices.findViewById(R.id.wl_price);
        // The scroll distance assumes every wheel row is as tall as the first.
        wheel.scrollBy(0, 2 * wheel.getChildAt(0).getHeight()); // the third choice: 30 a minute
        AppStart.idle();
        prices.findViewById(R.id.tv_confirm).performClick();
        // The price counts as saved once the page's LiveData reports it, not when the dialog
        // closes.
        AppStart.waitUntil(() -> page.getVchatSettingData().getValue().getResult().getAudioPrice() == 30);

        app.main.onBackPressed();
        RespSingleLiveSettingBean.ResultBean again = openCallSettings().getVchatSettingData().getValue().getResult();
        assertEquals(30, again.getAudioPrice());
        // A video switch of 1 shows that the call switch clicked above was stored with the price.
        assertEquals(1, again.getVideoSwitch());
    }

    @Test
    public void thePrivacySwitchesAreKeptAndReadBackOnTheNextVisit() {
        MessageSettingsFragment page = (MessageSettingsFragment) open(R.string.sixingongnengshezhi, MessageSettingsFragment.class);
        AppStart.waitUntil(() -> page.getMessageSettings().getValue().httpRequestSuccess()); // the user's settings read
        // both are on at first; turning one off asks first
        switcher(page, R.string.stranger_message_switch).performClick();
        // Each switch asks in a dialog first, and btn_end confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_end).performClick();
        // The page's value becomes 1 only after the confirmed change reaches its data.
        AppStart.waitUntil(() -> page.getMessageSettings().getValue().strangerState == 1);
        switcher(page, R.string.drift_bottle).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_end).performClick();
        AppStart.waitUntil(() -> page.getMessageSettings().getValue().virtualState == 1);

        app.main.onBackPressed();
        MessageSettingsFragment again = (MessageSettingsFragment) open(R.string.sixingongnengshezhi, MessageSettingsFragment.class);
        AppStart.waitUntil(() -> again.getMessageSettings().getValue().strangerState == 1
                && again.getMessageSettings().getValue().virtualState == 1);
    }

    /**
     * Logs in over HTTP without the UI and returns the reply's code field, so a test can check a
     * password without logging out.
     */
    private int loginCode(String password) throws IOException {
        return OtherUser.post(app.server, "/user/login.html", "countrycode=886&phone=" + phone + "&pwd=" + password)
                .get("code").getAsInt();
    }

    /** Settings, live settings, anchor settings, then voice and video calls, with the user's settings read. */
    private VChatSettingsFragment openCallSettings() {
        // After a back press from the call page the anchor settings page is on top, and the
        // navigation is skipped.
        if (!(app.top() instanceof AnchorSettingsFragment)) {
            open(R.string.zhibogongnengshezhi, LiveSettingsFragment.class);
            clickable(AppStart.viewWithText(app.top().requireView(), app.main.getString(R.string.zhuboshezhi))).performClick();
            AppStart.waitUntil(() -> app.top() instanceof AnchorSettingsFragment);
        }
        clickable(AppStart.viewWithText(app.top().requireView(), app.main.getString(R.string.shengxunshixunshezhi))).performClick();
        // Waits for the loaded result as well as the page, so callers can read the settings at
        // once.
        AppStart.waitUntil(() -> app.top() instanceof VChatSettingsFragment
                && ((VChatSettingsFragment) app.top()).getVchatSettingData().getValue().getResult() != null);
        return (VChatSettingsFragment) app.top();
    }

    /** With the user's push switches read (a switch clicked before would be reset by the reply). */
    private NotificationSettingsFragment openNotificationSettings() {
        NotificationSettingsFragment page = (NotificationSettingsFragment) open(R.string.apptongzhishezhi, NotificationSettingsFragment.class);
        AppStart.waitUntil(() -> page.presenter.getRespPushConfigSettings().httpRequestSuccess());
        return page;
    }

    /** Mine tab, then Settings, then the settings row titled item, by their own views. */
    private Fragment open(int item, Class<?> page) {
        openSettings();
        // The click is made from the row's text through clickable(), since rows may have no id.
        clickable(AppStart.viewWithText(app.top().requireView(), app.main.getString(item))).performClick();
        AppStart.waitUntil(() -> page.isInstance(app.top()));
        return app.top();
    }

    private void openSettings() {
        // Already on Settings, as after a back press from a sub-page, nothing needs to be clicked.
        if (!(app.top() instanceof SettingsFragment2)) {
            app.main.findViewById(R.id.btn_mine).performClick();
            // the Mine page takes clicks once its data came
            AppStart.waitUntil(() -> app.main.findViewById(R.id.item_setting) != null
                    && app.main.findViewById(R.id.item_setting).performClick()
                    && app.top() instanceof SettingsFragment2);
        }
    }

    /** The switch of the header row titled title (item_switcher: title, sub-title, switch image). */
    private View switcher(Fragment page, int title) {
        String text = app.main.getString(title);
        // The row's text appears only once the page has bound its list, so the lookup waits for
        // it.
        AppStart.waitUntil(() -> AppStart.viewWithText(page.requireView(), text) != null);
        return ((ViewGroup) AppStart.viewWithText(page.requireView(), text).getParent()).getChildAt(2);
    }

    private static View clickable(View view) {
        // Climbs the parents until one has a click listener; a view that has one is returned
        // itself.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Idles before and after a real sleep, so that work finished on other threads during the sleep
     * gets to the main looper.
     */
    private static void sleepIdle(long millis) {
        AppStart.idle();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt fails the test as an AssertionError rather than being ignored.
            throw new AssertionError(e);
        }
        AppStart.idle();
    }
}
