/*
 * Robolectric tests that drive the app's login, registration, password reset and third-party
 * sign-in screens against the backend that AppStart.backend() starts, clicking and typing by view
 * id through AppStart. A test usually starts with app.login() or app.launch() followed by
 * agreePolicy(). It then waits on app.top() or on a toast, and finally checks the account that
 * AccountInfoUtils holds. The helper logOutInTheSettings() logs out through the Mine and Settings
 * pages and relaunches the app onto the login screen. This lets one test register, log out and log
 * back in as the same user.
 */
package com.live.naicha.ui.biz.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.facebook.FacebookActivity;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderMain;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.web.thrid.party.ThirdWebActivity;
import com.live.naicha.AppStart;
import com.live.naicha.R;
import com.live.naicha.ui.biz.login.fragment.ForgetPasswordFragment;
import com.live.naicha.ui.biz.login.fragment.RegisterInputPhoneFragment;
import com.live.naicha.ui.biz.login.fragment.UserIDLoginFragment;
import com.live.naicha.ui.biz.login.fragment.UserPhoneLoginFragment;
import com.live.naicha.ui.biz.main.activity.MainActivity;
import com.live.naicha.ui.biz.settings.fragment.SettingsFragment2;
import com.live.naicha.ui.biz.splash.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aNewUserRegistersByPhoneWithTheSmsCodeAndReachesTheMainScreen() {
        // app.login() registers a new phone account and returns the number, so the stored user's
        // phone must equal it.
        String phone = app.login();
        assertNotNull(AccountInfoUtils.getCurrentUid());
        assertEquals(phone, AccountInfoUtils.getCurrentUser().phone);
    }

    /** Without Google Play services the Google sign-in says so in a dialog its button closes. */
    @Test
    public void googleSignInWithoutPlayServicesSaysSo() {
        app.launch();
        agreePolicy();
        app.click(R.id.iv_google);
        // The dialog is looked up by its localized text rather than by type, so any dialog showing
        // that string matches.
        Dialog notice = AppStart.dialogWithText(app.main.getString(R.string.not_support_google_services));
        assertNotNull(notice);
        notice.findViewById(R.id.tv_confirm).performClick();
        assertFalse(notice.isShowing());
        // No uid means the failed Google attempt stored no account.
        assertNull(AccountInfoUtils.getCurrentUid());
    }

    @Test
    public void aWrongSmsCodeRegistersNoAccount() {
        app.launch();
        agreePolicy();
        String phone = "92000001";
        app.click(R.id.iv_phone);
        app.type(R.id.et_account, phone);
        app.click(R.id.btn_login);
        AppStart.waitUntil(() -> app.top() instanceof RegisterInputPhoneFragment);
        app.click(R.id.tv_getsmscode);
        AppStart.waitUntil(() -> app.server.smsCode(AppStart.COUNTRY_CODE, phone) != null);
        String code = app.server.smsCode(AppStart.COUNTRY_CODE, phone);
        // Only the first digit is changed, so the code is wrong but keeps its length: "123456"
        // becomes "223456" and "523456" becomes "123456".
        app.type(R.id.et_smscode, code.charAt(0) == '1' ? "2" + code.substring(1) : "1" + code.substring(1));
        app.type(R.id.et_password, AppStart.PASSWORD);
        app.click(R.id.btn_next);
        AppStart.waitUntil(() -> ShadowToast.showedToast("Wrong verification code"));
        assertNull(AccountInfoUtils.getCurrentUid());
        // The page stays on registration, so the user can retry the code.
        assertTrue(app.top() instanceof RegisterInputPhoneFragment);
    }

    @Test
    public void aUserLogsOutAndBackInByPhoneWithAPasswordResetByAnSmsCode() {
        String phone = app.login();
        String uid = AccountInfoUtils.getCurrentUid();
        logOutInTheSettings();

        app.click(R.id.iv_phone);
        app.type(R.id.et_account, "");
        // With an empty account field the login button is disabled, which checks the button's
        // enabling rule before a real number is typed.
        assertFalse(view(R.id.btn_login).isEnabled());
        app.type(R.id.et_account, phone);
        app.click(R.id.btn_login);
        AppStart.waitUntil(() -> app.top() instanceof UserPhoneLoginFragment);
        assertFalse(view(R.id.btn_login).isEnabled());
        // On the phone login page the field with id et_smscode takes the password, so "wrong1" is
        // a wrong password here, not an SMS code.
        app.type(R.id.et_smscode, "wrong1");
        app.click(R.id.btn_login);
        AppStart.waitUntil(() -> ShadowToast.showedToast("Wrong password"));
        assertNull(AccountInfoUtils.getCurrentUid());

        app.click(R.id.yztv_forget_pwd);
        AppStart.waitUntil(() -> app.top() instanceof ForgetPasswordFragment);
        app.click(R.id.tv_getsmscode);
        AppStart.waitUntil(() -> app.server.smsCode(AppStart.COUNTRY_CODE, phone) != null);
        // The code is read from the server's record for this country code and phone, so the reset
        // uses the real code.
        app.type(R.id.et_smscode, app.server.smsCode(AppStart.COUNTRY_CODE, phone));
        app.type(R.id.edt_password, "secret2");
        app.type(R.id.edt_password_2, "secret2");
        app.click(R.id.btn_confirm);
        AppStart.waitUntil(() -> app.top() instanceof UserPhoneLoginFragment);

        // The new password goes into the same et_smscode field on the login page the reset
        // returned to.
        app.type(R.id.et_smscode, "secret2");
        app.click(R.id.btn_login);
        AppStart.waitUntil(() -> mainScreen().isInstance(app.top()));
        // The uid is unchanged, so the reset kept the account instead of creating a new one.
        assertEquals(uid, AccountInfoUtils.getCurrentUid());
        // what the stand-in keeps from the registration, read with the new token (/sync/me.html)
        assertEquals(phone, AccountInfoUtils.getCurrentUser().phone);
        assertEquals(uid, AccountInfoUtils.getCurrentUser().nickname);
    }

    @Test
    public void aUserLogsBackInByIdAndAPasswordOfSixOrMore() {
        String phone = app.login();
        String uid = AccountInfoUtils.getCurrentUid();
        logOutInTheSettings();

        app.click(R.id.iv_id);
        AppStart.waitUntil(() -> app.top() instanceof UserIDLoginFragment);
        app.type(R.id.et_yaboid, uid);
        // "12345" has five characters, one short of the six the button needs, so it stays
        // disabled.
        app.type(R.id.et_password, "12345");
        assertFalse(view(R.id.btn_next).isEnabled());
        app.type(R.id.et_password, AppStart.PASSWORD);
        app.click(R.id.btn_next);
        AppStart.waitUntil(() -> mainScreen().isInstance(app.top()));
        assertEquals(uid, AccountInfoUtils.getCurrentUid());
        assertEquals(phone, AccountInfoUtils.getCurrentUser().phone);
    }

    /** Mine, settings, the exit line and its confirmation; then the app as it restarts, on the user guide. */
    private void logOutInTheSettings() {
        String uid = AccountInfoUtils.getCurrentUid();
        // runServices runs the queued after-login work, without which UserConfigHelper.config is
        // never set.
        app.runServices(); // the main screen's after-login work: the user config
        AppStart.waitUntil(() -> UserConfigHelper.config != null);
        AppStart.waitUntil(() -> app.server.imSignedIn(uid)); // its sign-in done, not answered after the logout
        app.click(R.id.btn_mine);
        // the Mine page takes clicks once its data came
        AppStart.waitUntil(() -> ((TextView) view(R.id.norrazo_number_tv)).getText().toString().equals("ID:" + uid));
        // Clicking before the uid shows would be ignored by the page.
        app.click(R.id.item_setting);
        AppStart.waitUntil(() -> app.top() instanceof SettingsFragment2);
        // the exit line: the settings page's fifth row (no id)
        ((ViewGroup) view(R.id.tv_guide).getParent()).getChildAt(4).performClick();
        // The confirmation dialog's right button confirms the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_button).performClick();
        AppStart.idle();
        assertNull(AccountInfoUtils.getCurrentUid());
        // A logout restarts the app through SplashActivity, which Robolectric records but does not
        // run; app.launch() below starts it again.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(app.main).getNextStartedActivity().getComponent().getClassName());
        app.launch();
        // Later steps click the login buttons, which the policy dialog would otherwise cover.
        agreePolicy();
    }

    /** The Facebook button starts Facebook's own login page. */
    @Test
    public void theFacebookButtonStartsFacebooksLoginActivity() {
        app.launch();
        agreePolicy();
        app.click(R.id.iv_facebook);
        assertEquals(FacebookActivity.class.getName(),
                shadowOf(app.main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The Twitter page's answer reaches the user guide rebuilt (a rotation) while the page ran. */
    @Test
    public void aTwitterPagesAnswerReachesTheRebuiltUserGuide() {
        app.launch();
        agreePolicy();
        app.click(R.id.iv_twitter);
        // A one-element array lets the lambda store the intent it found for use after the wait.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Each call consumes one recorded start, so the wait skips any other started activity
        // until the ThirdWebActivity request comes up.
        AppStart.waitUntil(() -> (started[0] = shadowOf(app.main).getNextStartedActivityForResult()) != null
                && started[0].intent.getComponent().getClassName().equals(ThirdWebActivity.class.getName()));
        ShadowActivity.IntentForResult request = started[0];
        ThirdWebActivity page = Robolectric.buildActivity(ThirdWebActivity.class, request.intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // Feeding the page's WebViewClient the callback URL makes ThirdWebActivity set its result
        // and finish, as the Twitter site would.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "footseenlogin://auth?id=7&token=t&name=Ann");
        Bundle state = new Bundle();
        // The state is saved before the rebuild, so the new MainActivity inherits the registry's
        // pending request codes.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(app.main, state);
        app.main = Robolectric.buildActivity(MainActivity.class, app.main.getIntent()).setup(state).get();
        // dispatchResult returns true only if the request code is known to the rebuilt activity's
        // registry, so a lost registration fails the test.
        assertTrue(app.main.getActivityResultRegistry().dispatchResult(request.requestCode,
                shadowOf(page).getResultCode(), shadowOf(page).getResultIntent()));
    }

    /**
     * The policy dialog may be absent or already dismissed after an earlier agreement, so it is
     * only clicked when showing.
     */
    private static void agreePolicy() {
        Dialog policy = ShadowDialog.getLatestDialog();
        if (policy != null && policy.isShowing()) {
            policy.findViewById(R.id.agree).performClick();
        }
    }

    /**
     * Looks only in the top fragment's view, so ids on other fragments or the activity are not
     * found.
     */
    private View view(int id) {
        return app.top().getView().findViewById(id);
    }

    /**
     * The main screen's class comes from the provider, so the checks follow whichever fragment
     * that provider names.
     */
    private static Class<?> mainScreen() {
        return SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getMainFragmentIntent().cls;
    }
}
