/*
 * Drives a phone-number registration screen: it collects country code, phone number, SMS code,
 * password, an optional register code and an invitation code, and hands them to the presenter,
 * whose results come back through the contract View callbacks. Text watchers on the inputs trim
 * over-long input, toggle the clear icons and keep the next button enabled only while the required
 * fields pass their checks. Requesting a code starts a countdown on success, while an
 * already-registered number offers a jump to login instead. Country selection and sign-in helpers
 * return through onActivityResult, which updates the shared registerBean and phoneMaxLength that
 * the watchers read. Back presses and the title bar open an exit dialog that can also start a
 * third-party login.
 */
package com.live.naicha.ui.biz.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.base.lib_check_email.AwwHelper;
import com.common.event.bus.EventBus;
import com.common.keyboard.KeyboardUtil;
import com.ixtevo.analytics.YzLogReporter;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.SettingManager;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.eventbus.WebCallBackAwwEvent;
import com.ixtevo.facebook.FaceBookLoginHelper;
import com.ixtevo.utils.StringUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.kelin.mvvmlight.base.CustomObservableInt;
import com.live.naicha.R;
import com.live.naicha.YzApplication;
import com.live.naicha.databinding.FragmentRegisterInputPhoneBinding;
import com.live.naicha.entity.biz.RegisterBean;
import com.live.naicha.helper.google.GoogleSignInHelper;
import com.live.naicha.ui.biz.login.activity.CountrySelectActivity;
import com.live.naicha.ui.biz.login.contract.RegisterInputPhoneContract;
import com.live.naicha.ui.biz.login.model.RegisterInputPhoneModel;
import com.live.naicha.ui.biz.login.presenter.RegisterInputPhonePresenter;
import com.live.naicha.ui.biz.login.utils.ThirdLoginUtils;
import com.live.naicha.ui.widget.XCountDownHelper;
import com.live.naicha.ui.widget.login.ExitRegisterDialog;
import com.live.naicha.ui.widget.login.ExitRegisterDialogOnClickListener;
import com.live.naicha.util.CountryPhoneNumberDigitUtils;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.adapter.TextWatcherAdapter;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.DefaultAccountUtils;
import com.ixnetor.common.util.HandlerDelayUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;
import com.ixnetor.open.install.InstallEntity;
import com.ixnetor.open.install.OpenInstallUtils;

@SuppressWarnings("ALL")
public class RegisterInputPhoneFragment extends YzBaseFragment<FragmentRegisterInputPhoneBinding, RegisterInputPhoneModel, RegisterInputPhonePresenter> implements RegisterInputPhoneContract.View,
        YZTitleBar.OnTitlebarClickListener, View.OnClickListener, IThirdLogin {
    /**
     * Key read in initExtra; when the extra is empty, initView uses the default account country
     * code instead.
     */
    public static final String EXTRA_PHONE_COUNTRY_CODE = "extra_phone_country_code";
    /**
     * Key for a phone number read in initExtra; initView pre-fills the phone field with it only
     * when it is non-empty.
     */
    public static final String EXTRA_PHONE_NUM = "extra_phone_num";
    /**
     * Countdown length in milliseconds, handed to a new XCountDownHelper each time a code is sent
     * successfully.
     */
    private final int COUNT_DOWN_TIMES = 60_000;
    /**
     * Visibility of the register-code input, set only by setInviteCodeVisiable;
     * checkRegisterCodeAvailable treats GONE as not required and VISIBLE as must be filled.
     */
    public CustomObservableInt ofRegisterCodeVisible = new CustomObservableInt(View.GONE);
    /**
     * Visibility of the invitation-code input: showInviteEditView raises it, install data with an
     * agent code forces it to GONE, and the inviter-name callbacks do nothing unless it is
     * VISIBLE.
     */
    public CustomObservableInt ofYaoqingCodeVisible = new CustomObservableInt(View.GONE);
    private RegisterBean registerBean;
    private XCountDownHelper mCountDownHelper;
    private ExitRegisterDialog exitRegisterDialog;
    /**
     * Upper bound on phone input, measured with StringUtils.getStringLength; set in initView from
     * the starting country and recomputed when a new country is picked.
     */
    private int phoneMaxLength;
    private String keyword;
    private Handler handlerDelay;
    /**
     * Bind type sent with registration; it stays "0" unless install data supplies an entity.
     */
    private String bindType = "0";
    private boolean isFirstInto = true;
    /**
     * counrtyCode and phoneNumber come from the fragment intent, and yaoqingCode holds the agent
     * code taken from install data.
     */
    private String counrtyCode = "", phoneNumber = "", yaoqingCode;
    private TextView tv_adult;

    /**
     * Opens the "3_0" timed log on each resume; onPauseFragment closes it with logEnd, so each
     * visible period produces one start/end pair.
     */
    @Override
    protected void onResumeFragment() {
        super.onResumeFragment();
        YzLogReporter.INSTANCE.logStart("3_0",null,null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.get().register(this);
    }


    /**
     * Issues an SMS request when a WebCallBackAwwEvent arrives: the event id becomes
     * presenter.mAwwId as a string, and the country code and phone come from the event rather than
     * from the current field text.
     */
    @Subscribe
    public void onEvent(WebCallBackAwwEvent event) {
        presenter.mAwwId = event.id + "";
        YzLogReporter.INSTANCE.logStart("3_5",null,null);
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "phoneregister_sendverificationcode");
        presenter.getSmsCode(event.countryCode, event.phone);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AwwHelper.Companion.getInstance().unBindEventBus(this);
    }

    @Override
    protected void onPauseFragment() {
        super.onPauseFragment();
        YzLogReporter.INSTANCE.logEnd("3_0",null,null);
    }

    /**
     * Both overloads behave alike: a success toast, then a fresh countdown on tvGetsmscode that
     * replaces any earlier XCountDownHelper.
     */
    @Override
    public void onGetSmsCodeSuccess(BaseBean baseBean) {
        YzToastUtils.show(R.string.sms_code_success);
        startGetSMSCodeCountdown();
    }

    public void onGetSmsCodeSuccess() {
        YzToastUtils.show(R.string.sms_code_success);
        startGetSMSCodeCountdown();
    }

    /**
     * The -24 case shows a single-button dialog with the server message whose button leads to
     * login. Any other code logs "3_5" with the message, the code and the typed phone, then shows
     * the message as a toast.
     */
    @Override
    public void onGetSmsCodeFailed(int errCode, String errorMsg) {
        // -24: the phone number is already registered
        if (errCode == -24) {
            YzLogReporter.INSTANCE.logNormal("3_11",null,null);
            TalkingDataHelper.getINSTANCE().onEvent(getContext(), "phoneregister_haveregistedpopup");
            // Reset before the dialog opens, so a flag left over from an earlier dialog cannot
            // suppress the "3_13" log.
            tologin = false;
            showDialog(CustomDialogUtils.showTextSingleButtonDialog(getBaseActivity(), ResourceUtils.getString(R.string.register), errorMsg, ResourceUtils.getString(R.string.go_to_login), ResourceUtils.getColor(R.color.footseen_pink4), false, v -> {
                cancelDialog(DialogID.REGISTER_PHONE_HAS_BEEN_USED);
                tologin = true;
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "phoneregister_haveregistedpopup_login");
                // The typed phone number is passed on so the login screen can start with it.
                presenter.goLogin(binding.edtPhoneNumber.getText().toString());
                YzLogReporter.INSTANCE.logNormal("3_12",null,null);
            }, true), DialogID.REGISTER_PHONE_HAS_BEEN_USED, null, dialog -> {
                // The last listener given to showDialog logs "3_13" only when the dialog closes
                // without the login button having been pressed.
                if (!tologin) {
                    YzLogReporter.INSTANCE.logNormal("3_13",null,null);
                }
            });
        } else {
            YzLogReporter.INSTANCE.logNormal("3_5",errorMsg,""+errCode,binding.edtPhoneNumber.getText().toString());
            YzToastUtils.show(errorMsg);
        }
    }

    /**
     * Shows the name only while the invitation field still has text and is visible, so a reply
     * that arrives after the field was cleared or hidden is ignored. For example, when install
     * data fills and hides the field, the lookup it triggers changes nothing.
     */
    @Override
    public void onGetInviterNameSuccess(String nickName) {
        if (binding.yaoqingCode.getText().toString().length() > 0 && ofYaoqingCodeVisible.get() == View.VISIBLE) {
            binding.inviterContainer.setVisibility(View.VISIBLE);
            binding.inviterName.setText(nickName);
        }
    }

    /**
     * Same guard as the success callback, but shows the not-found text instead of a name.
     */
    @Override
    public void onGetInviterNameFailed() {
        if (binding.yaoqingCode.getText().toString().length() > 0 && ofYaoqingCodeVisible.get() == View.VISIBLE) {
            binding.inviterContainer.setVisibility(View.VISIBLE);
            binding.inviterName.setText(ResourceUtils.getString(R.string.no_search_inviter_in_regidter));
        }
    }

    @Override
    public void showInviteEditView() {
        ofYaoqingCodeVisible.set(View.VISIBLE);
    }

    @Override
    public void goneInviteEditView() {

    }

    /**
     * The label uses the "#Number#s" template while counting and again_get_sms_code when done;
     * gray9_color and label_select are passed as the start and end colors.
     */
    private void startGetSMSCodeCountdown() {
        mCountDownHelper = new XCountDownHelper(COUNT_DOWN_TIMES, binding.tvGetsmscode, "#Number#s", ResourceUtils.getString(R.string.again_get_sms_code));
        mCountDownHelper.setStartEndColor(getResColor(R.color.gray9_color), getResColor(R.color.label_select));
        mCountDownHelper.startTimer();
    }

    /**
     * Returns early while a countdown exists and has not finished, so typing in the phone field
     * cannot restyle the button mid-countdown. Before the first request mCountDownHelper is null,
     * and the state simply follows the text.
     */
    private void changeGetSmsCodeBtnState(boolean clickable) {
        if (mCountDownHelper != null && !mCountDownHelper.isCountDowned()) {
            return;
        }
        binding.tvGetsmscode.setTextColor(getResColor(clickable ? R.color.label_select : R.color.gray9_color));
        binding.tvGetsmscode.setSelected(clickable);
    }

    /**
     * Watcher for the phone field.
     */
    private TextWatcherAdapter textWatcherAdapter = new TextWatcherAdapter() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (binding.edtPhoneNumber.getText().length() > 0) {
                changeGetSmsCodeBtnState(true);
            } else {
                changeGetSmsCodeBtnState(false);
            }
            // For non-empty text the clear icon is shown only in right-to-left layouts, while
            // empty text hides it in either direction.
            if (binding.edtPhoneNumber.getText().length() > 0 && UiTool.isRTL(getContext())) {
                binding.phoneClear.setVisibility(View.VISIBLE);
            }
            if (binding.edtPhoneNumber.getText().length() == 0) {
                binding.phoneClear.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Enable rule shared with the password watcher: code non-empty, phone non-empty and
            // password at least 6 characters. For example, a 5-character password keeps the button
            // disabled and a sixth character enables it. This rule does not consult
            // checkRegisterCodeAvailable.
            if (binding.etSmscode.getText().length() > 0 && binding.edtPhoneNumber.getText().length() > 0 && binding.etPassword.getText().length() >= 6) {
                binding.btnNext.setEnabled(true);
            } else {
                binding.btnNext.setEnabled(false);
            }
            String phone = s.toString();
            // Over-long input is replaced by getLimitSubString's result and the cursor is moved to
            // the end. setText fires this watcher again, but the new text is within the limit, so
            // the branch does not repeat. For example, with a limit of 10, pasting 12 digits is
            // cut once.
            if (StringUtils.getStringLength(phone) > phoneMaxLength) {
                binding.edtPhoneNumber.setText(StringUtils.getLimitSubString(phone, phoneMaxLength));
                binding.edtPhoneNumber.setSelection(binding.edtPhoneNumber.getText().toString().length());
            }
        }
    };
    /**
     * Watcher for the password field.
     */
    private TextWatcherAdapter textWatcherAdapter2 = new TextWatcherAdapter() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (binding.etSmscode.getText().length() > 0 && binding.edtPhoneNumber.getText().length() > 0 && binding.etPassword.getText().length() >= 6) {
                binding.btnNext.setEnabled(true);
            } else {
                binding.btnNext.setEnabled(false);
            }
            String phone = s.toString();
            // Chinese characters only raise a toast here and the text is kept; btn_next checks
            // again and refuses to send.
            if (StringUtils.isContainChinese(phone)) {
                YzToastUtils.show(ResourceUtils.getString(R.string.has_special_char_by_pwd));
            }
            // Caps the password at the length_password_max resource, with the same
            // truncate-and-move-cursor approach as the phone field.
            if (StringUtils.getStringLength(phone) > ResourceUtils.getInteger(R.integer.length_password_max)) {
                binding.etPassword.setText(StringUtils.getLimitSubString(phone, ResourceUtils.getInteger(R.integer.length_password_max)));
                binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
            }
            if (binding.etPassword.getText().length() > 0 && UiTool.isRTL(getContext())) {
                binding.passwordClear.setVisibility(View.VISIBLE);
            }
            if (binding.etPassword.getText().length() == 0) {
                binding.passwordClear.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Watcher attached to both the SMS code field and the register-code field, so editing either
     * one re-evaluates the next button with the extra checkRegisterCodeAvailable condition.
     */
    private TextWatcherAdapter textWatcherAdapter4 = new TextWatcherAdapter() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (binding.etSmscode.getText().length() > 0 && binding.edtPhoneNumber.getText().length() > 0 && binding.etPassword.getText().length() >= 6 && checkRegisterCodeAvailable()) {
                binding.btnNext.setEnabled(true);
            } else {
                binding.btnNext.setEnabled(false);
            }
            if (binding.etSmscode.getText().length() > 0 && UiTool.isRTL(getContext())) {
                binding.checkClear.setVisibility(View.VISIBLE);
            }
            if (binding.etSmscode.getText().length() == 0) {
                binding.checkClear.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Watcher for the invitation-code field, despite the register-code length resource used below.
     */
    private TextWatcherAdapter textWatcherAdapter3 = new TextWatcherAdapter() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String phone = s.toString();
            // Caps input at the length_register_code resource, using the same truncation as the
            // other fields.
            if (StringUtils.getStringLength(phone) > ResourceUtils.getInteger(R.integer.length_register_code)) {
                binding.registerCode.setText(StringUtils.getLimitSubString(phone, ResourceUtils.getInteger(R.integer.length_register_code)));
                binding.registerCode.setSelection(binding.registerCode.getText().toString().length());
            }
            // Schedules the inviter-name lookup on handlerDelay 600 ms later. The runnable reads
            // the field when it runs, not when it is scheduled, and first hides the inviter row so
            // a stale name is not shown during the request.
            HandlerDelayUtil.setDelayRunnable(handlerDelay, new Runnable() {
                @Override
                public void run() {
                    binding.inviterContainer.setVisibility(View.INVISIBLE);
                    keyword = binding.yaoqingCode.getText().toString().trim();
                    presenter.requestInvitName(keyword);
                }
            }, 600);

            // Empty text hides the inviter row at once; the lookup above is scheduled in this case
            // too.
            if (s.length() == 0) {
                binding.inviterContainer.setVisibility(View.INVISIBLE);
            }
        }
    };
    /**
     * Set to false before the already-registered dialog opens and to true when its login button is
     * pressed; the dialog's closing listener reads it.
     */
    boolean tologin = false;

    /**
     * Runs after a new country is applied or on return with request code 1002. It empties the
     * phone and code fields, refocuses the phone field and resets the code button label.
     */
    private void clearData() {
        binding.edtPhoneNumber.setText("");
        binding.etSmscode.setText("");
        binding.edtPhoneNumber.requestFocus();
        binding.tvGetsmscode.setText(getResString(R.string.verify_code));
    }

    /**
     * Reads registerBean.countryCode, which starts from buildLocationRegisterBean and is
     * overwritten only by a country selection, so the intent's country code does not affect it.
     * Hiding the field means checkRegisterCodeAvailable stops requiring it.
     */
    private void setInviteCodeVisiable(RegisterBean registerBean) {
        //国内区号，始终显示邀请码
        if (registerBean.countryCode.equals("+86")) {
            ofRegisterCodeVisible.set(View.VISIBLE);
        } else {
            ofRegisterCodeVisible.set(View.GONE);
        }
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        counrtyCode = intent.getString(EXTRA_PHONE_COUNTRY_CODE);
        phoneNumber = intent.getString(EXTRA_PHONE_NUM);
    }

    /**
     * Opens the keyboard on the SMS code field. initView posts it with a 500 ms delay, and finish
     * removes it so it cannot fire after the screen is left.
     */
    private Runnable DelayKeyBoardShowRunnable = new Runnable() {
        @Override
        public void run() {
            KeyboardUtil.showKeyboardNothing(binding.etSmscode);
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Pans for the keyboard here, whereas setDefaultSoftInputMode requests ADJUST_NOTHING.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        BaseApplication.commonHandler.postDelayed(DelayKeyBoardShowRunnable, 500);
        // Binds this fragment to a layout variable by numeric data-binding id; registerBean and
        // this are bound the same way further down.
        this.binding.setVariable(65, this);
        TextView titleView = (TextView) binding.yzTitleBar.getTitleView();
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        registerBean = RegisterBean.buildLocationRegisterBean();
        exitRegisterDialog = new ExitRegisterDialog(this);
        // For language setting 1 only, the password hint gets a 38-pixel absolute size across its
        // whole text.
        if (SettingManager.getInstance().getLanguage() == 1) {
            SpannableString ss = new SpannableString(ResourceUtils.getString(R.string.set_phone_password));//定义hint的值
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(38);//设置字体大小
            ss.setSpan(ass, 0, ss.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.etPassword.setHint(ss);
        }
        // The exit dialog's two sign-in choices start a third-party login with type 6 or 4 and the
        // exit-dialog flag set; confirm logs and finishes the screen, and cancel logs and closes
        // the dialog.
        exitRegisterDialog.setOnClickListener(new ExitRegisterDialogOnClickListener() {
            @Override
            public void onFacebookClick() {
                cancelDialog(DialogID.EXIT_REGISTER);
                login(6, true);
            }

            @Override
            public void onGoogleClick() {

                cancelDialog(DialogID.EXIT_REGISTER);
                login(4, true);
            }

            @Override
            public void onConfirmClick() {
                YzLogReporter.INSTANCE.logNormal("3_17",null,null);
                cancelDialog(DialogID.EXIT_REGISTER);
                finish();
            }

            @Override
            public void onCancelClick() {
                YzLogReporter.INSTANCE.logNormal("3_18",null,null);
                cancelDialog(DialogID.EXIT_REGISTER);
            }
        });
        this.binding.setVariable(92, registerBean);
        this.binding.setVariable(124, this);
        // Runs after registerBean exists, so the register-code field matches the located country
        // from the start.
        setInviteCodeVisiable(registerBean);
        binding.tvGetsmscode.setOnClickListener(this);
        binding.tvToLogin.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.tvAdult.setOnClickListener(this);
        // The title bar's back view opens the exit dialog instead of closing the screen at once.
        this.binding.yzTitleBar.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmExitDialog();
            }
        });
        tv_adult = binding.tvAdult;
        binding.llChooseCountry.setOnClickListener(this);
        // The phone length limit starts from the country code passed in, else the default one,
        // falling back to length_default_phone.
        phoneMaxLength = CountryPhoneNumberDigitUtils.getPhoneNumberDigit(StringUtils.isEmpty(counrtyCode) ? DefaultAccountUtils.getDefaultCountryCode() : counrtyCode,
                ResourceUtils.getInteger(R.integer.length_default_phone));
        binding.edtPhoneNumber.addTextChangedListener(textWatcherAdapter);
        binding.etSmscode.addTextChangedListener(textWatcherAdapter4);
        binding.etPassword.addTextChangedListener(textWatcherAdapter2);
        binding.ivSeePwd.setSelected(false);
        binding.ivSeePwd.setOnClickListener(this);
        // The register-code field shares the SMS code watcher, so its content feeds the same
        // enable rule.
        binding.registerCode.addTextChangedListener(textWatcherAdapter4);
        binding.yaoqingCode.addTextChangedListener(textWatcherAdapter3);
        // Created before the install-data callback can write invitation text, because
        // textWatcherAdapter3 posts its lookup onto this handler.
        handlerDelay = new Handler();

        if (StringUtils.isEmpty(counrtyCode)) {
            counrtyCode = DefaultAccountUtils.getDefaultCountryCode();
        }
        // tvCurrentCountry starts out showing the code; after a selection it shows the country
        // name, and ll_choose_country passes whatever it shows to CountrySelectActivity.
        if (StringUtils.isNotEmpty(counrtyCode)) {
            binding.tvCurrentCountry.setText(counrtyCode);
        }
        binding.yztvCountrycode.setText(counrtyCode);
        // Writing the preset runs textWatcherAdapter, which also refreshes the code button state
        // and the next button.
        if (StringUtils.isNotEmpty(phoneNumber)) {
            binding.setAccount(phoneNumber);
            binding.edtPhoneNumber.setText(phoneNumber);
        }

        // When install data carries a non-empty agent code, the invitation field is filled, locked
        // and hidden so the user cannot change it. bindType is taken from the same entity whenever
        // one exists.
        OpenInstallUtils openInstallUtils = new OpenInstallUtils();
        openInstallUtils.getInstallData(data -> {
            InstallEntity installEntity = data.toInstallEntity();
            if (null != installEntity) {
                yaoqingCode = installEntity.getAgentCode();
                bindType = installEntity.getBindType();
                if (StringUtils.isNotEmpty(yaoqingCode)) {
                    binding.yaoqingCode.setText(yaoqingCode);
                    binding.yaoqingCode.setEnabled(false);
                    ofYaoqingCodeVisible.set(View.GONE);
                }
            }
        }, YzApplication.commonHandler);
        // This and the touch listeners below only log on ACTION_DOWN and return false, so each
        // field still receives the touch normally.
        binding.etSmscode.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                YzLogReporter.INSTANCE.logNormal("3_6",null,null);
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "phoneregister_verificationcode");
            }
            return false;
        });
        binding.etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    TalkingDataHelper.getINSTANCE().onEvent(getContext(), "phoneregister_inputpassword");
                    YzLogReporter.INSTANCE.logNormal("3_7","","");
                }
                return false;
            }
        });
        binding.registerCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    TalkingDataHelper.getINSTANCE().onEvent(getContext(), "phoneregister_inputpassword");
                    YzLogReporter.INSTANCE.logNormal("3_8","","");
                }
                return false;
            }
        });
        presenter.requestDriverRegister();
        binding.yaoqingCode.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                YzLogReporter.INSTANCE.logNormal("3_9","","");
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "phoneregister_phonenum");
            }
            return false;
        });
        binding.edtPhoneNumber.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                YzLogReporter.INSTANCE.logNormal("3_4","","");
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "phoneregister_phonenum");
            }
            return false;
        });
        // Marks tv_adult selected after its first layout, then removes the listener so it runs
        // only once; btn_next will not register while it is unselected.
        tv_adult.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tv_adult.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                tv_adult.setSelected(true);
            }

        });
    }

    /**
     * Also called from the exit dialog's confirm. It drops the pending keyboard runnable, logs the
     * back event and releases handlerDelay through HandlerDelayUtil.
     */
    @Override
    public void finish() {
        super.finish();
        BaseApplication.commonHandler.removeCallbacks(DelayKeyBoardShowRunnable);
        YzLogReporter.INSTANCE.logNormal("3_2","","");
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "phoneregister_back");
        HandlerDelayUtil.release(handlerDelay);
    }

    @Override
    public void onTitlebarClick(View view, int position) {
        // Position 0 opens the exit dialog, and other positions are ignored.
        if (position == 0) {
            showConfirmExitDialog();
        }
    }

    @Override
    protected void setDefaultSoftInputMode() {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    /**
     * Returns true to consume the back press; the screen is left through the exit dialog instead.
     */
    @Override
    public boolean onBackPressed() {
        showConfirmExitDialog();
        return true;
    }

    private void showConfirmExitDialog() {
        showDialog(exitRegisterDialog, DialogID.EXIT_REGISTER);
    }

    /**
     * Hands awwView to AwwHelper before requesting a code with the visible country code and phone
     * text. onEvent issues the same request using values from a WebCallBackAwwEvent.
     */
    private void clickEmsCode() {
        AwwHelper.Companion.getInstance().setAwwWebView(binding.awwView);
        YzLogReporter.INSTANCE.logStart("3_5",null,null);
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "phoneregister_sendverificationcode");
        presenter.getSmsCode(binding.yztvCountrycode.getText().toString(), binding.edtPhoneNumber.getText().toString());
    }

    @Override
    public void onClick(View v) {
        isFirstInto = false;
        switch (v.getId()) {
            case R.id.tv_getsmscode:
                clickEmsCode();
                break;
            case R.id.tv_to_login:
                YzLogReporter.INSTANCE.logNormal("3_1",null,null);
                presenter.goLogin();
                break;
            // Clicking a selected checkbox shows the age warning as it is unchecked, and every
            // click toggles the selection.
            case R.id.tv_adult:
                if (v.isSelected()) {
                    showAgeDialog();
                }
                YzLogReporter.INSTANCE.logNormal("3_14",null,null);
                v.setSelected(!v.isSelected());
                break;
            case R.id.ll_choose_country:
                YzLogReporter.INSTANCE.logNormal("3_3",null,null);
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "phoneregister_selectcontry");
                CountrySelectActivity.startForResult(this, binding.tvCurrentCountry.getText().toString());
                break;
            case R.id.btn_next:
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "phoneregister_register");
                // The trimmed password is what gets checked and sent, while the enable rule counts
                // untrimmed length. For example, "abc12 " enables the button but sends "abc12".
                String newPassword = binding.etPassword.getText().toString().trim();
                if (StringUtils.isContainChinese(newPassword)) {
                    YzToastUtils.show(ResourceUtils.getString(R.string.has_special_char_by_pwd));
                    return;
                }
                // Registration requires the age checkbox to be selected; otherwise the warning
                // shows and nothing is sent.
                if (!binding.tvAdult.isSelected()) {
                    showAgeDialog();
                    return;
                }
                YzLogReporter.INSTANCE.logStart("3_10",null,null);
                showLoading();
                // The arguments are, in order: SMS code, country code, country name, phone,
                // password, register code, bind type and invitation code, with the text fields
                // trimmed.
                presenter.registerV2(binding.etSmscode.getText().toString().trim(),
                        binding.yztvCountrycode.getText().toString().trim(),
                        registerBean.countryName,
                        binding.edtPhoneNumber.getText().toString().trim(),
                        binding.etPassword.getText().toString().trim(),
                        binding.registerCode.getText().toString().trim(),
                        bindType, binding.yaoqingCode.getText().toString().trim());
                break;
            case R.id.iv_see_pwd:
                // A selected eye icon shows plain text through HideReturnsTransformationMethod,
                // and an unselected one masks the password.
                binding.ivSeePwd.setSelected(!binding.ivSeePwd.isSelected());
                if (!binding.ivSeePwd.isSelected()) {
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
        }
    }

    /**
     * Outcomes: VISIBLE with text gives true and GONE gives true, while VISIBLE but empty, or
     * INVISIBLE, gives false.
     */
    private boolean checkRegisterCodeAvailable() {
        if (ofRegisterCodeVisible.get() == View.VISIBLE && binding.registerCode.getText().length() > 0) {
            return true;
        }
        if (ofRegisterCodeVisible.get() == View.GONE) {
            return true;
        }
        return false;
    }

    /**
     * Single-button dialog whose button closes it under CONFIRM_DIALOG; it is used both for the
     * checkbox toggle and for the btn_next guard.
     */
    private void showAgeDialog() {
        showDialog(CustomDialogUtils.showTextSingleButtonDialog(getBaseActivity(), null,
                ResourceUtils.getString(R.string.whoops_adult_tips),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog(DialogID.CONFIRM_DIALOG);
                    }
                }), DialogID.CONFIRM_DIALOG);
    }

    /**
     * The IThirdLogin entry point always passes 2 as the last startLogin argument. The overload
     * below passes 3 when called from the exit dialog and 2 otherwise.
     */
    @Override
    public void login(int loginType) {
        ThirdLoginUtils.Companion.getInstance().startLogin(loginType, getBaseActivity(), getContext(), presenter.view, 2);
    }

    public void login(int loginType, boolean fromExitDialog) {
        if (fromExitDialog) {
            ThirdLoginUtils.Companion.getInstance().startLogin(loginType, getBaseActivity(), getContext(), presenter.view, 3);
        } else {
            ThirdLoginUtils.Companion.getInstance().startLogin(loginType, getBaseActivity(), getContext(), presenter.view, 2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches FaceBookLoginHelper first, whatever its request code.
        FaceBookLoginHelper.getInstances().onActivityResult(requestCode, resultCode, data);
        // 9001: Google sign-in, 1001: country selection, 1002: back from login
        if (requestCode == 9001) {
            // Exceptions from the Google handler are printed and dropped, so a failed sign-in
            // result leaves the screen as it was.
            try {
                GoogleSignInHelper.INSTANCE.handleAuthResult(getBaseActivity(), data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == CountrySelectActivity.SELECT_COUNTRY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String countryCode = bundle.getString("selectCountryCode");
                String countryName = bundle.getString("selectCountryName");
                if (StringUtils.isNotEmpty(countryName)) {
                    if (StringUtils.isNotEmpty(countryCode)) {
                        registerBean.countryName = countryName;
                        registerBean.countryCode = countryCode;
                        binding.tvCurrentCountry.setText(countryName);
                        binding.yztvCountrycode.setText(countryCode);
                        clearData();
                        // Recomputed after clearData emptied the phone field, so the new limit
                        // applies from the next keystroke rather than cutting old text.
                        phoneMaxLength = CountryPhoneNumberDigitUtils.getPhoneNumberDigit(countryCode, ResourceUtils.getInteger(R.integer.length_default_phone));
                        setInviteCodeVisiable(registerBean);
                    }
                }
            }
        } else if (requestCode == 1002) {
            clearData();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_input_phone;
    }
}
