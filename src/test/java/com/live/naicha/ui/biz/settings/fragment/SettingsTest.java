package com.live.naicha.ui.biz.settings.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.notification.app.AppNotificationSettingsGuideDialog;
import com.live.naicha.AppStart;
import com.live.naicha.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.login();
        app.runServices(); // the main screen's after-login work: the user config
        AppStart.waitUntil(() -> UserConfigHelper.config != null);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aPushSwitchIsKeptAndReadBackOnTheNextVisit() {
        View live = switcher(openNotificationSettings(), R.string.kaibotongzhi);
        AppStart.waitUntil(() -> live.isAttachedToWindow());
        assertFalse(live.isSelected());
        live.performClick();
        AppStart.waitUntil(live::isSelected);

        app.main.onBackPressed();
        View again = switcher(openNotificationSettings(), R.string.kaibotongzhi);
        AppStart.waitUntil(again::isSelected);
        assertFalse(switcher((NotificationSettingsFragment) app.top(), R.string.huodongtongzhi).isSelected());
    }

    @Test
    public void withTheSystemNotificationsOffASwitchOnlyShowsTheGuide() {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(false);
        View activity = switcher(openNotificationSettings(), R.string.huodongtongzhi);
        activity.performClick();
        sleepIdle(300);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppNotificationSettingsGuideDialog);
        assertFalse(activity.isSelected());

        shadowOf(notifications).setNotificationsEnabled(true);
        activity.performClick();
        AppStart.waitUntil(activity::isSelected);
    }

    /** Language: another language picked and saved asks before the app restarts in it. */
    @Test
    public void savingAnotherLanguageAsksFirst() {
        Fragment page = open(R.string.appyuyanshezhi, LanguageFragment.class);
        androidx.recyclerview.widget.RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        AppStart.waitUntil(() -> list.getChildCount() > 2);
        list.getChildAt(2).performClick();
        ((com.ixnetor.common.ui.widget.YZTitleBar) page.requireView().findViewById(R.id.titleBar)).getRightView().performClick();
        AppStart.idle();
        assertTrue(AppStart.dialogWithText(app.main.getString(R.string.dialog_change_check)) != null);
    }

    private NotificationSettingsFragment openNotificationSettings() {
        return (NotificationSettingsFragment) open(R.string.apptongzhishezhi, NotificationSettingsFragment.class);
    }

    /** Mine tab, then Settings, then the settings row titled item, by their own views. */
    private Fragment open(int item, Class<?> page) {
        openSettings();
        clickable(byText(app.top().requireView(), app.main.getString(item))).performClick();
        AppStart.waitUntil(() -> page.isInstance(app.top()));
        return app.top();
    }

    private void openSettings() {
        if (!(app.top() instanceof SettingsFragment2)) {
            app.main.findViewById(R.id.btn_mine).performClick();
            // the Mine page takes clicks once its data came
            AppStart.waitUntil(() -> app.main.findViewById(R.id.item_setting) != null
                    && app.main.findViewById(R.id.item_setting).performClick()
                    && app.top() instanceof SettingsFragment2);
        }
    }

    /** The switch of the header row titled title (item_switcher: title, sub-title, switch image). */
    private View switcher(NotificationSettingsFragment page, int title) {
        String text = app.main.getString(title);
        AppStart.waitUntil(() -> byText(page.requireView(), text) != null);
        return ((ViewGroup) byText(page.requireView(), text).getParent()).getChildAt(2);
    }

    private static View byText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void sleepIdle(long millis) {
        AppStart.idle();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        AppStart.idle();
    }
}
