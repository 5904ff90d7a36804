/*
 * Runs the phone-and-password login screen and hands the entered credentials to the presenter. The
 * phone and country code come from the fragment intent when given and fall back to the stored
 * defaults; the country name always comes from the stored default. Text watchers trim each field,
 * and they keep the login button enabled only while both fields hold text. The phone length limit
 * in phoneLength is set in initView and reset in onActivityResult after a country is picked, and
 * the phone watcher reads it on each edit. The presenter reports the outcome back through
 * onLoginResult or onPhoneNoRegister. A WebCallBackAwwEvent from the event bus can also start a
 * login.
 */
package com.live.naicha.ui.biz.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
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
import com.ixtevo.entity.eventbus.PhoneLoginFeedbackEvent;
import com.ixtevo.entity.eventbus.WebCallBackAwwEvent;
import com.ixtevo.facebook.FaceBookLoginHelper;
import com.ixtevo.http.connection.YzHttpConnection;
import com.ixtevo.rx.YzException;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.utils.SystemTool;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.analytics.FALogEvenHelper;
import com.live.naicha.databinding.FragmentUserPhoneLoginBinding;
import com.live.naicha.entity.biz.RegisterBean;
import com.live.naicha.helper.StatisticsHelper;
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
import com.ixnetor.common.provider.IProviderMain;
import com.ixnetor.common.ui.adapter.TextWatcherAdapter;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.DefaultAccountUtils;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

import java.util.HashMap;

/**
 * Implements the login contract's View, so the presenter can call back with results, and
 * IThirdLogin, so third-party sign-in starts through login(int).
 */
public class UserPhoneLoginFragment extends YzBaseFragment<FragmentUserPhoneLoginBinding, UserLoginModel, UserLoginPresenter> implements UserLoginContract.View, View.OnClickListener, IThirdLogin {

    /**
     * Focuses the password field's keyboard. initView posts it with a 100 ms delay, and finish
     * removes it so it cannot run after the screen is closed.
     */
    private Runnable DelayKeyBoardShowRunnable = new Runnable() {
        @Override
        public void run() {
            KeyboardUtil.showKeyboard(binding.etSmscode);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration lets the @Subscribe method onEvent receive WebCallBackAwwEvent posts.
        EventBus.get().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.debug("让我看看走了哪6");
        AwwHelper.Companion.getInstance().unBindEventBus(this);
    }

    @Override
    protected void onResumeFragment() {
        super.onResumeFragment();
        // Starts a report under the same key that onPauseFragment ends, so the pair brackets the
        // time this fragment is resumed.
        YzLogReporter.INSTANCE.logStart("2_0", null, null);
    }

    @Subscribe
    public void onEvent(WebCallBackAwwEvent event) {
        // The event id is set on the presenter as a string before login is called. The phone and
        // country code come from the event, the country name from the stored default, and the
        // password from the field as it is now.
        presenter.mAwwId = event.id + "";
        presenter.login(DefaultAccountUtils.getDefaultCountryName(), event.countryCode, event.phone, binding.getPassword(), this);
    }

    @Override
    protected void onPauseFragment() {
        super.onPauseFragment();
        YzLogReporter.INSTANCE.logEnd("2_0", null, null);
    }

    private YzTextView btnLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_phone_login;
    }

    /**
     * Holds the phone number from the intent extra, or the stored default when the extra is empty.
     * It is used only to prefill the account field.
     */
    private String phoneNubmer;
    private String counrtyCode;
    /**
     * Sets how many characters the phone field keeps. initView sets it and onActivityResult sets
     * it again, and the phone watcher's afterTextChanged reads it.
     */
    private int phoneLength;

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        // Either extra may be missing or empty; initView then uses the stored defaults instead.
        phoneNubmer = intent.getString("extra_phone_num");
        counrtyCode = intent.getString("extra_phone_country_code");
    }

    @Override
    public boolean onBackPressed() {
        // Posts the same feedback event as the title bar's back listener before the default back
        // handling, so both ways out are reported alike.
        EventBus.get().post(new PhoneLoginFeedbackEvent(1));
        return super.onBackPressed();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setVariable(65, this);
        BaseApplication.commonHandler.postDelayed(DelayKeyBoardShowRunnable, 100);
        // Adjust-pan keeps the focused field visible above the keyboard while this screen is
        // shown; setDefaultSoftInputMode supplies adjust-nothing.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        yzeditPhoneNumber = binding.etAccount;
        yzeditPassword = binding.etSmscode;
        btnLogin = binding.btnLogin;
        yzTitleBarPhoneLogin = binding.yzTitleBarPhoneLogin;
        binding.tvCountryName.setText(DefaultAccountUtils.getDefaultCountryName());
        binding.llSelectCountry.setOnClickListener(this);
        // Prefill order is intent extras first, then stored defaults.
        if (StringUtils.isEmpty(phoneNubmer)) {
            phoneNubmer = DefaultAccountUtils.getDefaultPhone();
        }
        if (StringUtils.isEmpty(counrtyCode)) {
            counrtyCode = DefaultAccountUtils.getDefaultCountryCode();
        }
        ((TextView) binding.yzTitleBarPhoneLogin.getTitleView()).setTypeface(Typeface.DEFAULT_BOLD);
        // The length limit comes from counrtyCode, the country code shown on screen. It is
        // recomputed in onActivityResult when a new country is picked.
        phoneLength = CountryPhoneNumberDigitUtils.getPhoneNumberDigit(counrtyCode, ResourceUtils.getInteger(R.integer.length_default_phone));
        // With a known phone, focus goes straight to the password field; otherwise the user starts
        // on the phone field.
        if (StringUtils.isNotEmpty(phoneNubmer)) {
            binding.setAccount(phoneNubmer);
            yzeditPassword.requestFocus();
        } else {
            yzeditPhoneNumber.requestFocus();
        }
        if (StringUtils.isNotEmpty(counrtyCode)) {
            binding.yztvCountryCode.setText(counrtyCode);
        }
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsHelper.Instance.saveStartData(3, 0);
                // Country code and name are read back from the views, so a country picked later in
                // onActivityResult is used instead of the values set in initView.
                String countryCode = binding.yztvCountryCode.getText().toString();
                String countryName = binding.tvCountryName.getText().toString();
                String phone = binding.getAccount();
                YzLogReporter.INSTANCE.logStart("2_5 ", null, null);
                presenter.login(countryName, countryCode, phone, binding.getPassword(), UserPhoneLoginFragment.this);
                // The keyboard is hidden after the login request is issued. The outcome comes back
                // through the View callbacks onLoginResult and onPhoneNoRegister.
                SystemTool.hideKeyBoard(activity);
            }
        });
        binding.yztvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentIntent intent = new FragmentIntent(ForgetPasswordFragment.class);
                intent.putString("phoneNumber", yzeditPhoneNumber.getText().toString());
                startFragment(intent);
                YzLogReporter.INSTANCE.logNormal("2_7", null, null);
                TalkingDataHelper.getINSTANCE().onEvent(getContext(),"me_fillinginvitingcode");
            }
        });
        binding.yztvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YzLogReporter.INSTANCE.logNormal("2_1", null, null);
                TalkingDataHelper.getINSTANCE().onEvent(getContext(),"phonelogin_phoneregister");
                FragmentIntent intent = new FragmentIntent(RegisterInputPhoneFragment.class);
                startFragment(intent);
            }
        });
        binding.yzTitleBarPhoneLogin.setOnTitlebarClickListener(new YZTitleBar.OnTitlebarClickListener() {
            @Override
            public void onTitlebarClick(View v, int where) {
                // 3: the title bar's right-hand action
                if (where == 3) {
                    startFragment(RegisterInputPhoneFragment.class);
                }
            }
        });
        addTextChangeListener();
        // Posts the same feedback event as onBackPressed, so both ways out are reported alike.
        binding.yzTitleBarPhoneLogin.setOnBackClickListener(() -> {
            EventBus.get().post(new PhoneLoginFeedbackEvent(1));
            return false;
        });
    }

    @Override
    public void finish() {
        super.finish();
        YzLogReporter.INSTANCE.logNormal("2_8", null, null);
        TalkingDataHelper.getINSTANCE().onEvent(getContext(),"phonelogin_back");
        // Removing the pending runnable keeps the delayed keyboard call from touching binding
        // after the screen closes.
        BaseApplication.commonHandler.removeCallbacks(DelayKeyBoardShowRunnable);
    }

    private void addTextChangeListener() {
        // Sets the starting state, because the phone field may be prefilled before any watcher
        // exists. This check only enables the button; if either field is empty, the button keeps
        // its layout state until the first edit.
        if (presenter.getEditTextString(yzeditPhoneNumber).length() > 0
                && presenter.getEditTextString(yzeditPassword).length() > 0) {
            btnLogin.setSelected(true);
            btnLogin.setEnabled(true);
        }
        // Returning false leaves the touch to the EditText, so focus and cursor still work; the
        // listener only reports ACTION_DOWN.
        yzeditPhoneNumber.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                YzLogReporter.INSTANCE.logNormal("2_3", null, null);
                TalkingDataHelper.getINSTANCE().onEvent(getContext(),"phonelogin_inputphonenum");
            }
            return false;
        });
        yzeditPhoneNumber.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers apply the same rule: the button is selected and enabled only while
                // both fields are non-empty. For example, phone "123" with an empty password
                // disables it.
                if (presenter.getEditTextString(yzeditPhoneNumber).length() > 0
                        && presenter.getEditTextString(yzeditPassword).length() > 0) {
                    setLoginBtnEnabled(true);
                } else {
                    setLoginBtnEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String userid = s.toString();
                // cut the input down to the selected country's phone length
                if (StringUtils.getStringLength(userid) > phoneLength) {
                    userid = StringUtils.getLimitSubString(userid, phoneLength);
                    yzeditPhoneNumber.setText(userid);
                    yzeditPhoneNumber.setSelection(yzeditPhoneNumber.getText().toString().length());
                }
                // In right-to-left layouts the clear button is shown on any change, since userid
                // is never null here; the next check hides it again when the field is empty. In
                // left-to-right layouts this watcher only ever hides it.
                if (UiTool.isRTL(getContext())) {
                    if (userid != null) {
                        binding.phoneClear.setVisibility(View.VISIBLE);
                    }
                }
                if (presenter.getEditTextString(yzeditPhoneNumber).length() == 0) {
                    binding.phoneClear.setVisibility(View.GONE);
                }
            }
        });

        yzeditPassword.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (presenter.getEditTextString(yzeditPhoneNumber).length() > 0
                        && presenter.getEditTextString(yzeditPassword).length() > 0) {
                    setLoginBtnEnabled(true);
                } else {
                    setLoginBtnEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                // Uses the same trimming as the phone field, but against the fixed
                // R.integer.length_password_max limit instead of a per-country length.
                if (StringUtils.getStringLength(password) > ResourceUtils.getInteger(R.integer.length_password_max)) {
                    password = StringUtils.getLimitSubString(password, ResourceUtils.getInteger(R.integer.length_password_max));
                    yzeditPassword.setText(password);
                    yzeditPassword.setSelection(yzeditPassword.getText().toString().length());
                }
                if (UiTool.isRTL(getContext())) {
                    if (password != null) {
                        binding.passwordClear.setVisibility(View.VISIBLE);
                    }
                }
                if (presenter.getEditTextString(yzeditPassword).length() == 0) {
                    binding.passwordClear.setVisibility(View.GONE);
                }
            }
        });
        yzeditPassword.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                YzLogReporter.INSTANCE.logNormal("2_4", null, null);
                TalkingDataHelper.getINSTANCE().onEvent(getContext(),"phonelogin_inputpassword");
            }
            return false;
        });

    }


    private EditText yzeditPhoneNumber;
    private EditText yzeditPassword;
    private YZTitleBar yzTitleBarPhoneLogin;

    /**
     * Selected and enabled are always set together, so the button's look matches whether it can be
     * clicked.
     */
    private void setLoginBtnEnabled(boolean isEnabled) {
        btnLogin.setSelected(isEnabled);
        btnLogin.setEnabled(isEnabled);
    }

    @Override
    public void onLoginResult(boolean isSuccess, Throwable error) {
        if (isSuccess) {
            FALogEvenHelper.logLoginSuccessEvent(getContext(), 9, AccountInfoUtils.getCurrentUid());
            YzLogReporter.INSTANCE.logShenHeNormal("2_5 ", null);
            FragmentIntent intent = SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getMainFragmentIntent();
            intent.setLaunchFlag(FragmentIntent.LAUNCH_CLEAR_TASK | FragmentIntent.LAUNCH_SINGLE_TASK);
            startFragment(intent);
        } else {
            // Failure details go to TalkingData alongside the FA failure event. The failtype value
            // is a fixed string, not the error's message.
            HashMap params = new HashMap<>();
            params.put("failtype", "faileMsg");
            params.put("device", YzHttpConnection.getInstance().netParamCallback.getDevice());
            params.put("loginmethod", "phone");
            TalkingDataHelper.getINSTANCE().onEvent(getContext(),"login_fail", params);
            FALogEvenHelper.logLoginFailEvent(getContext(), 9);
            // A YzException supplies its own message to show. Any other error, including null,
            // gets the generic network-error toast.
            if (error != null && error instanceof YzException) {
                YzToastUtils.show(((YzException) error).getMsg());
            } else {
                YzToastUtils.showNetWorkError();
            }
        }
    }

    @Override
    public void onPhoneNoRegister() {
        // Sends an unregistered phone to registration. The RegisterBean from
        // buildLocationRegisterBean has its country code and name replaced by the ones on screen,
        // and then this screen is closed.
        FragmentIntent intent = new FragmentIntent(RegisterInputPhoneFragment.class);
        YzLogReporter.INSTANCE.logNormal("2_6", null, null);
        RegisterBean registerBean = RegisterBean.buildLocationRegisterBean();
        registerBean.countryCode = binding.yztvCountryCode.getText().toString();
        registerBean.countryName = binding.tvCountryName.getText().toString();
        intent.putSerializable("registerBean", registerBean);
        startFragment(intent);
        // finish runs after startFragment. It also logs its back event and removes the pending
        // keyboard runnable.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the Facebook helper first, whatever its request code.
        FaceBookLoginHelper.getInstances().onActivityResult(requestCode, resultCode, data);
        // 9001: Google sign-in, 1001: country selection
        if (requestCode == 9001) {
            try {
                // Any exception from handling the Google result is caught and only printed, so it
                // does not end the fragment.
                GoogleSignInHelper.INSTANCE.handleAuthResult(getBaseActivity(), data);

            } catch (Exception e) {
                e.printStackTrace();

            }
        } else if (requestCode == CountrySelectActivity.SELECT_COUNTRY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String countryCode = bundle.getString("selectCountryCode");
                String countryName = bundle.getString("selectCountryName");
                // Both name and code must be non-empty, or nothing changes. When applied, the pick
                // becomes the stored default, the labels update, and phoneLength is recomputed.
                // Text already in the phone field is not re-trimmed until its next edit.
                if (StringUtils.isNotEmpty(countryName)) {
                    if (StringUtils.isNotEmpty(countryCode)) {
                        DefaultAccountUtils.setDefaultCountryCode(countryCode);
                        DefaultAccountUtils.setDefaultCountryName(countryName);
                        binding.tvCountryName.setText(countryName);
                        binding.yztvCountryCode.setText(countryCode);
                        phoneLength = CountryPhoneNumberDigitUtils.getPhoneNumberDigit(countryCode, ResourceUtils.getInteger(R.integer.length_default_phone));
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the country row is wired to this listener, in initView. The current name goes to
        // the picker, whose result returns through onActivityResult.
        if (id == R.id.ll_select_country) {
            YzLogReporter.INSTANCE.logNormal("2_2", null, null);
            TalkingDataHelper.getINSTANCE().onEvent(getContext(),"phonelogin_selectcontry");
            CountrySelectActivity.startForResult(this, binding.tvCountryName.getText().toString());
        }
    }

    @Override
    protected void setDefaultSoftInputMode() {
        // The default mode for this fragment is adjust-nothing; initView switches to adjust-pan.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void login(int from) {
        int ACTIVITY_CODE = 1;
        // Passes request code 1 and presenter.view to ThirdLoginUtils, together with the
        // third-party source given in from.
        ThirdLoginUtils.Companion.getInstance().startLogin(from, getBaseActivity(), getContext(), presenter.view, ACTIVITY_CODE);
    }
}
