/*
 * Runs a phone-number login or registration screen. It pre-fills the country name, country code
 * and phone number from DefaultAccountUtils, caps the phone input at a per-country length, and
 * passes the number to the presenter's nextVerify once the agreement text view is selected. A
 * WebCallBackAwwEvent from the event bus can call nextVerify again with a returned country code,
 * phone and id. The presenter's outcome reaches onLoginResult, which either opens the main
 * fragment on a cleared task or shows an error and logs the failure. Registration with AwwHelper
 * in onCreate is undone in onDestroy, and a country picked in CountrySelectActivity comes back
 * through onActivityResult and resets phoneLength.
 */
package com.live.naicha.ui.biz.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.base.lib_check_email.AwwHelper;
import com.common.event.bus.EventBus;
import com.common.keyboard.KeyboardUtil;
import com.ixtevo.analytics.YzLogReporter;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.eventbus.PhoneLoginFeedbackEvent;
import com.ixtevo.entity.eventbus.WebCallBackAwwEvent;
import com.ixtevo.facebook.FaceBookLoginHelper;
import com.ixtevo.http.connection.YzHttpConnection;
import com.ixtevo.rx.YzException;
import com.ixtevo.span.Html2;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.utils.SystemTool;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.analytics.FALogEvenHelper;
import com.live.naicha.databinding.FragmentUserLoginOrRegisterBinding;
import com.live.naicha.helper.google.GoogleSignInHelper;
import com.live.naicha.ui.biz.login.activity.CountrySelectActivity;
import com.live.naicha.ui.biz.login.contract.UserLoginContract;
import com.live.naicha.ui.biz.login.model.UserLoginModel;
import com.live.naicha.ui.biz.login.presenter.UserLoginPresenter;
import com.live.naicha.ui.biz.login.utils.ThirdLoginUtils;
import com.live.naicha.util.CountryPhoneNumberDigitUtils;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.helper.html2.Html2SpannableHelper;
import com.ixnetor.common.provider.IProviderMain;
import com.ixnetor.common.ui.adapter.TextWatcherAdapter;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.DefaultAccountUtils;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

import java.util.HashMap;

/**
 * 登录注册
 */

public class LoginOrRegisterFragment extends YzBaseFragment<FragmentUserLoginOrRegisterBinding, UserLoginModel, UserLoginPresenter> implements UserLoginContract.View, View.OnClickListener, IThirdLogin {
    /**
     * Same view as binding.etAccount; it is assigned in initView, so it is null before that.
     */
    private EditText yzeditPhoneNumber;
    private TextView tv_adult;
    private TextView btnLogin;

    /**
     * Starts as the "extra_phone_num" fragment extra; initView falls back to the stored default
     * phone when it is empty.
     */
    private String phoneNubmer;
    private YZTitleBar yzTitleBarPhoneLogin;
    private EditText yzeditPassword;

    /**
     * Flipped by checkAdultSelect; starting at true means the first call shows the toggle icon and
     * the age dialog.
     */
    boolean isClickAdult = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unBindEventBus in onDestroy; onEvent only receives WebCallBackAwwEvent while
        // registered.
        AwwHelper.Companion.getInstance().needRegisterEventBus(this);
    }

    @Override
    protected void onResumeFragment() {
        super.onResumeFragment();
        // Start/end pair with onPauseFragment, bracketing the time this fragment is visible.
        YzLogReporter.INSTANCE.logStart("4-0", null, null);
    }

    @Override
    protected void onPauseFragment() {
        super.onPauseFragment();
        YzLogReporter.INSTANCE.logEnd("4-0", null, null);
    }

    @Override
    protected void initExtra(FragmentIntent fragmentIntent) {
        super.initExtra(fragmentIntent);
        phoneNubmer = fragmentIntent.getString("extra_phone_num");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AwwHelper.Companion.getInstance().unBindEventBus(this);
        YzLogReporter.INSTANCE.logNormal("4-6", null, null);
        LogUtils.debug("让我看看走了哪6");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_login_or_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setVariable(65, this);
        // Stops the window from resizing when the keyboard opens; setDefaultSoftInputMode
        // re-applies the same mode.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        yzeditPhoneNumber = binding.etAccount;
        binding.tvAdult.setOnClickListener(this);
        tv_adult = binding.tvAdult;
        btnLogin = binding.btnLogin;
        yzTitleBarPhoneLogin = binding.yzTitleBarPhoneLogin;
        binding.tvCountryName.setText(DefaultAccountUtils.getDefaultCountryName());
        binding.yztvCountryCode.setText(DefaultAccountUtils.getDefaultCountryCode());
        binding.llSelectCountry.setOnClickListener(this);
        // An extra passed by the caller wins; the last saved phone is used only when the extra is
        // empty.
        if (StringUtils.isEmpty(phoneNubmer)) {
            phoneNubmer = DefaultAccountUtils.getDefaultPhone();
        }

        binding.tvAdult.setText(Html2.fromHtml(binding.tvAdult, Html2SpannableHelper.INSTANCE.addGoUserPolicySpannable3(ResourceUtils.getString(R.string.用户协议), ResourceUtils.getString(R.string.隐私协议), ResourceUtils.getString(R.string.i_has_18years_old)), Html2SpannableHelper.INSTANCE.getDefaultUrlClickListener(this, tv_adult)));
        // phoneLength caps the input in afterTextChanged; it is computed for the default country,
        // with the length_default_phone resource passed alongside.
        phoneLength = CountryPhoneNumberDigitUtils.getPhoneNumberDigit(DefaultAccountUtils.getDefaultCountryCode(), ResourceUtils.getInteger(R.integer.length_default_phone));
        // A known number is bound to the account field; otherwise the keyboard is raised after 100
        // ms and focus moves to the field.
        if (StringUtils.isNotEmpty(phoneNubmer)) {
            binding.setAccount(phoneNubmer);
        } else {
            //延时弹起键盘
            BaseApplication.commonHandler.postDelayed(DelayKeyBoardShowRunnable, 100);
            yzeditPhoneNumber.requestFocus();
        }

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is gated on tvAdult's selected state, not on isClickAdult; when it is
                // unselected, only the age dialog is shown and nothing is sent.
                if (!binding.tvAdult.isSelected()) {
                    showAgeDialog();
                } else {
                    YzLogReporter.INSTANCE.logNormal("4-3", null, null);
                    String areaNum = binding.yztvCountryCode.getText().toString();
                    String countryName = binding.tvCountryName.getText().toString();
                    String phoneNum = binding.etAccount.getText().toString();
                    // Country and number are saved before verification, so the next visit
                    // pre-fills them even if verification fails.
                    DefaultAccountUtils.setDefaultCountryCode(areaNum);
                    DefaultAccountUtils.setDefaultCountryName(countryName);
                    DefaultAccountUtils.setDefaultPhone(phoneNum);

                    // Removes a country code typed into the number; with areaNum "86" and input
                    // "86123", phoneNum becomes "123".
                    if (phoneNum.startsWith(areaNum)) {
                        phoneNum = phoneNum.replace(areaNum, "");
                    }
                    // The layout's awwView is handed to AwwHelper before nextVerify starts.
                    AwwHelper.Companion.getInstance().setAwwWebView(binding.awwView);
                    presenter.nextVerify(areaNum, phoneNum, countryName, LoginOrRegisterFragment.this);
                    SystemTool.hideKeyBoard(activity);
                }
            }
        });
        // A one-shot listener: on the first layout pass it removes itself and marks tvAdult
        // selected, so the agreement starts accepted.
        tv_adult.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tv_adult.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                tv_adult.setSelected(true);
            }
        });

        binding.yzTitleBarPhoneLogin.setOnTitlebarClickListener(new YZTitleBar.OnTitlebarClickListener() {
            @Override
            public void onTitlebarClick(View v, int buttonId) {
                // Only title bar button id 3 is handled; it opens RegisterInputPhoneFragment.
                if (buttonId == 3) {
                    startFragment(RegisterInputPhoneFragment.class);
                }

            }
        });

        addTextChangeListener();

        // Posts the same PhoneLoginFeedbackEvent(1) as onBackPressed, so both back paths report
        // alike.
        binding.yzTitleBarPhoneLogin.setOnBackClickListener(() -> {
            EventBus.get().post(new PhoneLoginFeedbackEvent(1));
            return false;
        });
    }

    @Subscribe
    public void onEvent(WebCallBackAwwEvent event) {
        // The event id is stored on the presenter as a string before nextVerify runs again; the
        // country name comes from the saved default that the login click wrote.
        presenter.mAwwId = "" + event.id;
        presenter.nextVerify(event.countryCode, event.phone, DefaultAccountUtils.getDefaultCountryName(), this);
    }

    /**
     * Each call swaps the drawable. From true it shows the toggle icon, sets false and opens the
     * age dialog; from false it shows the select icon and sets true. It never changes tvAdult's
     * selected state.
     */
    public void checkAdultSelect() {
        if (isClickAdult) {
            binding.tvAdult.setCompoundDrawables(ResourceUtils.getDrawable(R.mipmap.icon_adult_toggle), null, null, null);
            isClickAdult = false;
            showAgeDialog();
        } else {
            binding.tvAdult.setCompoundDrawables(ResourceUtils.getDrawable(R.mipmap.icon_photo_select), null, null, null);
            isClickAdult = true;
        }

    }

    @Override
    protected void setDefaultSoftInputMode() {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public boolean onBackPressed() {
        // Notifies listeners first, then lets the base class decide the back result.
        EventBus.get().post(new PhoneLoginFeedbackEvent(1));
        return super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        BaseApplication.commonHandler.removeCallbacksAndMessages(DelayKeyBoardShowRunnable);
        // Logs a back event each time the fragment finishes.
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "phonelogin_back");
    }

    /**
     * Maximum length of the phone field; set in initView and again after a country is picked.
     */
    private int phoneLength;

    /**
     * 添加输入框监听事件
     */
    private void addTextChangeListener() {
        // A pre-filled number enables the button up front; otherwise it keeps its layout state
        // until the text changes.
        if (presenter.getEditTextString(yzeditPhoneNumber).length() > 0) {
            btnLogin.setSelected(true);
            btnLogin.setEnabled(true);
        }
        // Logs only on ACTION_DOWN and returns false, so the EditText still gets the touch for
        // focus and cursor.
        yzeditPhoneNumber.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                YzLogReporter.INSTANCE.logNormal("4-2", null, null);
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "phonelogin_inputphonenum");
            }
            return false;
        });
        yzeditPhoneNumber.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // After every edit, the button is enabled exactly when the field is non-empty.
                setLoginBtnEnabled(presenter.getEditTextString(yzeditPhoneNumber).length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputContent = s.toString();
                // Over-long input is cut by StringUtils.getLimitSubString; with phoneLength 11, a
                // 13-character paste keeps 11. setText fires this watcher again, but the shorter
                // text passes the check. The cursor is then moved to the end.
                if (StringUtils.getStringLength(inputContent) > phoneLength) {
                    inputContent = StringUtils.getLimitSubString(inputContent, phoneLength);
                    yzeditPhoneNumber.setText(inputContent);
                    yzeditPhoneNumber.setSelection(yzeditPhoneNumber.getText().toString().length());
                }
                // In RTL layouts the clear button is shown for any text, then the emptiness check
                // below hides it again, so an empty field ends with it gone.
                if (UiTool.isRTL(getContext())) {
                    if (inputContent != null) {
                        binding.phoneClear.setVisibility(View.VISIBLE);
                    }

                }
                if (presenter.getEditTextString(yzeditPhoneNumber).length() == 0) {
                    binding.phoneClear.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * 设置登录按钮是否可用
     */
    private void setLoginBtnEnabled(boolean isEnabled) {
        btnLogin.setSelected(isEnabled);
        btnLogin.setEnabled(isEnabled);
    }

    @Override
    public void onPhoneNoRegister() {

    }

    @Override
    public void onLoginResult(boolean success, Throwable e) {
        // On success, logs the login with the current uid and opens the main fragment with
        // clear-task and single-task flags, replacing the login screens.
        if (success) {
            FALogEvenHelper.logLoginEvent(getContext(), "phone", AccountInfoUtils.getCurrentUid());
            FragmentIntent fragmentIntent = SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getMainFragmentIntent();
            fragmentIntent.setLaunchFlag(FragmentIntent.LAUNCH_CLEAR_TASK | FragmentIntent.LAUNCH_SINGLE_TASK);
            startFragment(fragmentIntent);
        } else {
            // A YzException shows its own message; a null or any other error gets the generic
            // network toast.
            if (e != null && e instanceof YzException) {
                YzToastUtils.show(((YzException) e).getMsg());
            } else {
                YzToastUtils.showNetWorkError();
            }
            // Failure report for analytics; failtype is the net_error string in both branches, and
            // the method is fixed to "phone".
            HashMap map = new HashMap<>();
            map.put("failtype", ResourceUtils.getString(R.string.net_error));
            map.put("device", YzHttpConnection.getInstance().netParamCallback.getDevice());
            map.put("loginmethod", "phone");
            FALogEvenHelper.logLoginFailEvent(getContext(), 9);

            TalkingDataHelper.getINSTANCE().onEvent(getContext(), "logfail", map);
        }
    }

    /**
     * Posted from initView with a 100 ms delay to open the keyboard on the account field.
     */
    private Runnable DelayKeyBoardShowRunnable = new Runnable() {
        @Override
        public void run() {
            KeyboardUtil.showKeyboardNothing(binding.etAccount);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to the Facebook helper first; exceptions are printed rather than
        // rethrown, so the branches below still run.
        try {
            FaceBookLoginHelper.getInstances().onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Google sign-in callback
        if (requestCode == 9001) {
            // Google sign-in errors are likewise printed and swallowed.
            try {
                GoogleSignInHelper.INSTANCE.handleAuthResult(getBaseActivity(), data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == CountrySelectActivity.SELECT_COUNTRY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK country pick reaches here; both name and code must be non-empty, or
            // labels and phoneLength stay unchanged.
            Bundle extras = data.getExtras();
            if (extras != null) {
                String selectCode = extras.getString("selectCountryCode");
                String selectName = extras.getString("selectCountryName");
                if (StringUtils.isNotEmpty(selectName)&&StringUtils.isNotEmpty(selectCode)) {
                    binding.tvCountryName.setText(selectName);
                    binding.yztvCountryCode.setText(selectCode);
                    // Only later edits are capped by the new length; text already in the field is
                    // re-trimmed on its next change.
                    phoneLength = CountryPhoneNumberDigitUtils.getPhoneNumberDigit(selectCode, ResourceUtils.getInteger(R.integer.length_default_phone));

                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the country row is handled; other views routed here, such as tvAdult, do nothing.
        if (view.getId() == R.id.ll_select_country) {
            TalkingDataHelper.getINSTANCE().onEvent(getContext(), "phonelogin_selectcontry");
            YzLogReporter.INSTANCE.logNormal("4-1", null, null);
            // Passes the current country name; the choice returns through onActivityResult.
            CountrySelectActivity.startForResult(this, binding.tvCountryName.getText().toString());
        }
    }

    private void showAgeDialog() {
        // The dialog is registered under CONFIRM_DIALOG, and its single button cancels it by that
        // same id.
        showDialog(CustomDialogUtils.showTextSingleButtonDialog(getBaseActivity(), null, ResourceUtils.getString(R.string.whoops_adult_tips), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog(DialogID.CONFIRM_DIALOG);
            }
        }), DialogID.CONFIRM_DIALOG);
    }

    @Override
    public void login(int type) {
        // Delegates to ThirdLoginUtils with the presenter's view; this overload passes 0 as the
        // last argument.
        ThirdLoginUtils.Companion.getInstance().startLogin(type, getBaseActivity(), getContext(), presenter.view, 0);
    }

    public void login(int type, boolean isLogin) {
        // Same call with 3 as the last argument; isLogin is not used.
        ThirdLoginUtils.Companion.getInstance().startLogin(type, getBaseActivity(), getContext(), presenter.view, 3);
    }

}
