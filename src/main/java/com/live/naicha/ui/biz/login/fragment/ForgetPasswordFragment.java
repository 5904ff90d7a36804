/*
 * Runs the password-reset screen: the user picks a country code, enters a phone number, requests
 * an SMS code, types a new password twice and submits. initView binds the views, loads the country
 * code and the phone length limit, and attaches text watchers that trim input to its limits and
 * recompute the confirm button state on every edit. When the screen is opened from settings,
 * initDataBySetting swaps in a second set of rows holding the current user's phone and country
 * code, and getSmsCode and getPhone then read from those views. A successful SMS request starts a
 * countdown on the get-code button; confirming validates the input locally, then sends the reset
 * request and closes the screen on success.
 */
package com.live.naicha.ui.biz.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentForgetPwdBinding;
import com.live.naicha.entity.biz.ForgetPwdRequest;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.login.activity.CountrySelectActivity;
import com.live.naicha.ui.widget.CenterEditText;
import com.live.naicha.ui.widget.XCountDownHelper;
import com.live.naicha.util.CountryPhoneNumberDigitUtils;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.adapter.TextWatcherAdapter;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.util.DefaultAccountUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

/**
 * description : 忘记密码
 */
public class ForgetPasswordFragment extends
        YzBaseFragment<FragmentForgetPwdBinding, NullModel, NullPresenter> implements View.OnClickListener {

    private static final String COUNTRYCODE = "countryCode";
    private static final String PHONENUM = "phoneNum";
    /**
     * Extra key that start writes and initExtra reads back, so both sides must use the same key.
     */
    private static final String COMEFROMSETTING = "comeFromSetting";
    private CenterEditText        edt_phone_number;
    /** 获取文本输入框中的验证码 */
    private CenterEditText        edt_sms_code;
    /** 设置条使用的验证码 */
    private CenterEditText        et_smscode_by_setting;
    private CenterEditText        edt_password;
    private CenterEditText        edt_password_2;
    /**
     * Replaced by a new helper on each successful SMS request in startCountDown. It is null until
     * the first one, and changeGetSmsCodeBtnState treats null as no countdown.
     */
    private XCountDownHelper      mCountDownHelper;
    private TextView              btn_get_sms_code;
    private YZTitleBar            forgettitle;
    /**
     * Passed as the duration argument when startCountDown builds the XCountDownHelper.
     */
    private final int             COUNT_DOWN_TIMES = 60000;
    private TextView              btn_confirm;
    private ImageView             iv_see_pwd;
    private ImageView             iv_see_pwd_2;
    private TextView              yztv_country_code;//国家区号
    private TextView              yztv_select_cuntry;//当前的选择的国家
    private LinearLayout          ll_choose_country;//国家选择布局
    /**
     * Country code sent with both the SMS request and the reset request. It is set from the saved
     * defaults or the label text, from a country picker result, or from the current user in
     * settings mode.
     */
    private String                selectCountryCode;
    private String                selectCountry;
    /**
     * onActivityResult reads a result only when it carries this request code together with
     * RESULT_OK.
     */
    private int REQUEST_CODE = 1001;
    /**
     * Maximum phone input length for the selected country. The phone watcher truncates to it, and
     * onActivityResult recomputes it when the country changes.
     */
    private int phoneNumberLength;
    private boolean isComeFromSetting = false;
    /**
     * Prefill for the phone field. initExtra reads it with an empty default, so initEvent can call
     * length on it without a null check.
     */
    private String phoneNum = "";

    /**
     * 启动忘记密码页
     *
     * @param isComeFromSetting 是否从设置跳转(从设置页跳转时手机号不需要填写和选择区号)
     */
    public static void start(BaseView baseView, boolean isComeFromSetting) {
        FragmentIntent intent = new FragmentIntent(ForgetPasswordFragment.class);
        intent.setLaunchFlag(FragmentIntent.LAUNCH_SINGLE_TASK);
        intent.putBoolean(COMEFROMSETTING, isComeFromSetting);
        baseView.startFragment(intent);
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        // Reads the mode flag that initView later uses to decide whether to call
        // initDataBySetting. The phone prefill uses a different key, "phoneNumber", which start
        // does not set.
        isComeFromSetting = intent.getBoolean(COMEFROMSETTING);
        phoneNum = intent.getString("phoneNumber","");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Pans the window instead of resizing it when the soft keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Views are cached from the binding into fields that the watchers, the click handler and
        // the validation methods use.
        edt_phone_number = binding.edtPhoneNumber;
        edt_sms_code = binding.etSmscode;
        et_smscode_by_setting = binding.etSmscodeBySetting;
        edt_password = binding.edtPassword;
        edt_password_2 = binding.edtPassword2;
        btn_get_sms_code = binding.tvGetsmscode;
        forgettitle = binding.forgetTitle;
        btn_confirm = binding.btnConfirm;
        iv_see_pwd = binding.ivSeePwd;
        iv_see_pwd_2 = binding.ivSeePwd2;
        yztv_country_code = binding.yztvCountrycode;
        yztv_select_cuntry = binding.tvCurrentCountry;
        ll_choose_country = binding.llChooseCountry;
        getSmsCodeBySetting = binding.tvGetsmscodeBySetting;
        getSmsCodeBySetting.setOnClickListener(this);
        // Both reveal icons start unselected, matching the masked passwords, because onClick
        // treats selected as shown.
        this.iv_see_pwd_2.setSelected(false);
        this.iv_see_pwd.setSelected(false);
        initData();
        // Watchers run only on later edits, so this call gives the confirm button its first state.
        // With all fields empty it stays disabled.
        setConfirmButtonState();
        btn_get_sms_code.setOnClickListener(this);
        iv_see_pwd.setOnClickListener(this);
        iv_see_pwd_2.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        ll_choose_country.setOnClickListener(this);
        yztv_country_code.setOnClickListener(this);
        binding.tvToLogin.setOnClickListener(this);

        // Runs last, after initCountryCode, so the country code taken from the current user
        // replaces the default loaded there.
        if (isComeFromSetting) {
            initDataBySetting();
        }
    }

    /**
     * Colors and selects the get-code button when selected is true, and greys and deselects it
     * otherwise. When a countdown helper exists and its isCountDowned() returns false, the method
     * returns without touching the button, so typing during a countdown cannot restyle it. With no
     * helper yet, the button is always updated.
     */
    private void changeGetSmsCodeBtnState(boolean selected) {
        if (mCountDownHelper != null) {
            if (!mCountDownHelper.isCountDowned()) {
                return;
            }
        }
        binding.tvGetsmscode.setTextColor(getResColor(selected ? R.color.label_select : R.color.gray9_color));
        binding.tvGetsmscode.setSelected(selected);
    }

    /** 初始化数据 */
    private void initData() {
        initCountryCode();
        //初始化输入监听
        initEvent();
    }

    /** 初始化国家区号 */
    private void initCountryCode() {
        // The saved defaults are used only when both the name and the code are non-empty.
        // Otherwise the two values are taken from whatever the two labels already show.
        selectCountry = DefaultAccountUtils.getDefaultCountryName();
        selectCountryCode = DefaultAccountUtils.getDefaultCountryCode();
        if (StringUtils.isNotEmpty(selectCountry)&&StringUtils.isNotEmpty(selectCountryCode)){
            settingCountryCode();
        }else {
            selectCountryCode = getTextViewContent(yztv_country_code);
            selectCountry = getTextViewContent(yztv_select_cuntry);
        }
        // The country code sets the maximum phone length. The integer resource is the fallback for
        // codes that CountryPhoneNumberDigitUtils does not cover.
        phoneNumberLength = CountryPhoneNumberDigitUtils.getPhoneNumberDigit(selectCountryCode,  ResourceUtils.getInteger(R.integer.length_default_phone));
    }

    /** 初始化输入监听 */
    void initEvent() {
        // The prefill is written before the watcher below is attached, so it does not run the
        // truncation or button logic.
        edt_phone_number.setText(phoneNum);
        // A prefilled number of six or more characters enables the get-code button right away.
        if (phoneNum.length()>=6){
            changeGetSmsCodeBtnState(true);
        }
        edt_phone_number.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                String value = editable.toString();
                //手机号
                if (StringUtils.getStringLength(value) > phoneNumberLength) {
                    edt_phone_number.setText(StringUtils.getLimitSubString(value, phoneNumberLength));
                    edt_phone_number.setSelection(edt_phone_number.getText().toString().length());
                }
                // During typing, the button is enabled only once the number is longer than six
                // characters.
                changeGetSmsCodeBtnState(edt_phone_number.length()>6);
                setConfirmButtonState();
                // The clear icons are toggled only in right-to-left layouts. In left-to-right
                // layouts this code never changes their visibility.
                if (edt_phone_number.getText().length()>0&&UiTool.isRTL(getContext())){
                    binding.phoneClear.setVisibility(View.VISIBLE);
                }
                if (edt_phone_number.getText().length()==0&&UiTool.isRTL(getContext())){
                    binding.phoneClear.setVisibility(View.GONE);
                }
            }
        });
        edt_sms_code.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                String value = editable.toString();
                //验证码
                if (StringUtils.getStringLength(value) > ResourceUtils.getInteger(R.integer.length_sms_code)) {
                    edt_sms_code.setText(StringUtils.getLimitSubString(value, ResourceUtils.getInteger(R.integer.length_sms_code)));
                    edt_sms_code.setSelection(edt_sms_code.getText().toString().length());
                }
                setConfirmButtonState();
                if (edt_sms_code.getText().length()>0&&UiTool.isRTL(getContext())){
                    binding.checkClear.setVisibility(View.VISIBLE);
                }
                if (edt_sms_code.getText().length()==0&&UiTool.isRTL(getContext())){
                    binding.checkClear.setVisibility(View.GONE);
                }
            }
        });
        // Watches the settings-mode code field. It refreshes the confirm state too, because
        // setConfirmButtonState accepts a code from either field.
        et_smscode_by_setting.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                String value = editable.toString();
                //验证码
                if (StringUtils.getStringLength(value) > ResourceUtils.getInteger(R.integer.length_sms_code)) {
                    et_smscode_by_setting.setText(StringUtils.getLimitSubString(value, ResourceUtils.getInteger(R.integer.length_sms_code)));
                    et_smscode_by_setting.setSelection(et_smscode_by_setting.getText().toString().length());
                }
                if (et_smscode_by_setting.getText().length()>0&&UiTool.isRTL(getContext())){
                    binding.oldPasswordClear.setVisibility(View.VISIBLE);
                }
                if (et_smscode_by_setting.getText().length()==0&&UiTool.isRTL(getContext())){
                    binding.oldPasswordClear.setVisibility(View.GONE);
                }
                setConfirmButtonState();
            }
        });
        edt_password.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                String value = editable.toString();
                //密码
                if (StringUtils.getStringLength(value) > ResourceUtils.getInteger(R.integer.length_password_max)) {
                    edt_password.setText(StringUtils.getLimitSubString(value, ResourceUtils.getInteger(R.integer.length_password_max)));
                    edt_password.setSelection(edt_password.getText().toString().length());
                }
                setConfirmButtonState();
                if (edt_password.getText().length()>0&&UiTool.isRTL(getContext())){
                    binding.passwordClear.setVisibility(View.VISIBLE);
                }
                if (edt_password.getText().length()==0&&UiTool.isRTL(getContext())){
                    binding.passwordClear.setVisibility(View.GONE);
                }
            }
        });
        edt_password_2.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                String value = editable.toString();
                //密码2
                if (StringUtils.getStringLength(value) > ResourceUtils.getInteger(R.integer.length_password_max)) {
                    edt_password_2.setText(StringUtils.getLimitSubString(value, ResourceUtils.getInteger(R.integer.length_password_max)));
                    edt_password_2.setSelection(edt_password_2.getText().toString().length());
                }
                setConfirmButtonState();
                if (edt_password_2.getText().length()>0&&UiTool.isRTL(getContext())){
                    binding.passwordClear2.setVisibility(View.VISIBLE);
                }
                if (edt_password_2.getText().length()==0&&UiTool.isRTL(getContext())){
                    binding.passwordClear2.setVisibility(View.GONE);
                }
            }
        });
    }

    /**设置确认按钮的状态*/
    private void setConfirmButtonState(){
        // Confirm is enabled and selected only when both password fields, and at least one of the
        // two code fields, are non-empty after trimming. It does not check the phone, the password
        // length or whether the passwords match, which checkPasswrod handles. Example: with both
        // passwords filled and only the settings-mode code typed, the button is still enabled.
        if (StringUtils.isNotEmpty(getEditTextContent(edt_password_2))&&StringUtils.isNotEmpty(getEditTextContent(edt_password))
                &&(StringUtils.isNotEmpty(getEditTextContent(edt_sms_code))||StringUtils.isNotEmpty(getEditTextContent(binding.etSmscodeBySetting)))){
            btn_confirm.setEnabled(true);
            btn_confirm.setSelected(true);
        }else {
            btn_confirm.setEnabled(false);
            btn_confirm.setSelected(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forget_pwd;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The extras are read only after both the request code and RESULT_OK match.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String newSelectCountryCode = bundle.getString("selectCountryCode");
                String newSelectCountryName = bundle.getString("selectCountryName");
                //防止空指针
                if (!StringUtils.isNotEmpty(newSelectCountryName)  || !StringUtils.isNotEmpty(newSelectCountryCode) ) {
                    return;
                }
                if (selectCountry != null && selectCountryCode != null  && !selectCountry.equals(newSelectCountryName)  && !selectCountryCode.equals(newSelectCountryCode)  ) {
                    selectCountry = newSelectCountryName;
                    selectCountryCode = newSelectCountryCode;
                    // The new choice is saved as the default, so the next initCountryCode and the
                    // picker launch in onClick both start from it.
                    DefaultAccountUtils.setDefaultCountryCode(selectCountryCode);
                    DefaultAccountUtils.setDefaultCountryName(selectCountry);
                    settingCountryCode();
                    // Clears the phone, code and both password fields and deselects the reveal
                    // icons once the country has changed.
                    clearData();
                    //更新手机号位数限制
                    phoneNumberLength = CountryPhoneNumberDigitUtils.getPhoneNumberDigit(selectCountryCode, ResourceUtils.getInteger(R.integer.length_default_phone));
                }
            }
        }
    }

    private void settingCountryCode() {
        // Copies the selected code and name into the two labels. initCountryCode and
        // onActivityResult call it after changing those values.
        yztv_country_code.setText(selectCountryCode);
        yztv_select_cuntry.setText(selectCountry);
    }

    private void clearData() {
        edt_phone_number.setText("");
        edt_sms_code.setText("");
        edt_password.setText("");
        edt_password_2.setText("");
        this.iv_see_pwd_2.setSelected(false);
        this.iv_see_pwd.setSelected(false);
    }

    /**
     * Returns the label text trimmed, or an empty string for a null view.
     */
    private String getTextViewContent(TextView textview) {
        if (null == textview) {
            return "";
        }
        return textview.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm://确认按钮
                checkPasswrod();
                break;
            case R.id.iv_see_pwd://设置是否显示密码
                // Selected means the password is shown: HideReturnsTransformationMethod displays
                // plain text, while PasswordTransformationMethod masks it.
                iv_see_pwd.setSelected(!iv_see_pwd.isSelected());
                if (!binding.ivSeePwd.isSelected()) {
                    edt_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    edt_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_see_pwd_2:
                iv_see_pwd_2.setSelected(!iv_see_pwd_2.isSelected());
                if (!iv_see_pwd_2.isSelected()) {
                    edt_password_2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    edt_password_2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.ll_choose_country://选择国家
            case R.id.yztv_country_code:
                // The country row and the code label both open the picker, seeded with the saved
                // default name. The picker's answer arrives in onActivityResult.
                CountrySelectActivity.startForResult(ForgetPasswordFragment.this, DefaultAccountUtils.getDefaultCountryName());
                break;
            case R.id.tv_getsmscode:
                // The normal mode sends the typed number, while the settings-mode case below sends
                // the number shown from the current user's account.
                requestSmsCode(edt_phone_number.getText().toString().trim());
                break;
            case R.id.tv_getsmscode_by_setting:
                requestSmsCode(binding.tvPhoneNumberBySetting.getText().toString().trim());
                break;
            case R.id.tv_to_login:
                startFragment(UserPhoneLoginFragment.class);
                break;
        }
    }

    /**
     * Shows the loading view, requests a reset SMS code for selectCountryCode and the given
     * number, and hides loading in onComplete. The countdown starts only when the server reports
     * success, and it runs on the get-code button of the current mode. Otherwise the response's
     * own detail message is shown.
     */
    private void requestSmsCode(String phoneNum) {
        showLoading();
        HttpUtils.requestGetPwdSmsCode(selectCountryCode, phoneNum)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<ForgetPwdRequest> () {
            @Override
            public void onComplete() {
                super.onComplete();
                hideLoading();
            }

            @Override
            public void onSuccess(ForgetPwdRequest forgetPwdRequest) {
                // Success here is decided by httpRequestSuccess, while the reset request below
                // tests code == 1.
                if (forgetPwdRequest.httpRequestSuccess()) {
                    YzToastUtils.show(R.string.sms_code_success);
                    if (isComeFromSetting) {
                        startCountDown(binding.tvGetsmscodeBySetting);
                    } else {
                        startCountDown(btn_get_sms_code);
                    }
                } else {
                    forgetPwdRequest.toastDetail(getContext());
                }
            }
        });
    }

    /***
     * 验证密码格式
     */
    private void checkPasswrod() {
        // Validation runs in this order: verifyPwdAndPhone first, then a non-empty code from
        // getSmsCode, and only then changePassword. Each failure shows a toast and stops the flow.
        String password = edt_password.getText().toString();
        /*
          密码不为空且不少于6位，第一次输入和第二次输入的一样
         */
        //查看两次输入的密码是否一致，若一致则请求网络更改密码
        if (verifyPwdAndPhone()) {
            if (StringUtils.isEmpty(getSmsCode())) {
                YzToastUtils.show(ResourceUtils.getString(R.string.sms_code_cannot_empty));
                return;
            }
            changePassword(password);
        }
    }

    /**
     * 开始验证码倒计时
     *
     * @param countdown 需要倒计时的按钮
     */
    void startCountDown(TextView countdown) {
        // A new helper replaces any earlier one each time, and changeGetSmsCodeBtnState then
        // checks this newest helper.
        mCountDownHelper = new XCountDownHelper(COUNT_DOWN_TIMES, countdown, "#Number#s", ResourceUtils.getString(R.string.again_get_sms_code));
        // The start and end colors match the ones changeGetSmsCodeBtnState uses for the unselected
        // and selected button.
        mCountDownHelper.setStartEndColor(getResColor(R.color.gray9_color), getResColor(R.color.label_select));
        mCountDownHelper.startTimer();
    }

    /***
     * 查看两次输入的密码是否一致
     *
     */
    private boolean verifyPwdAndPhone() {
        // The phone is required only outside settings mode; in settings mode the number comes from
        // the account instead.
        if (!isComeFromSetting&&StringUtils.isEmpty(getEditTextContent(edt_phone_number))) {
            YzToastUtils.show(getString(R.string.input_phone_number));
            return false;
        }
        // Example: "abc12" in either field is five characters after trimming, so it fails here
        // before the two passwords are compared.
        if (getEditTextContent(edt_password).length() < 6 || getEditTextContent(edt_password_2).length() < 6) {
            YzToastUtils.show(getString(R.string.input_new_pwd));
            return false;
        }
        if (!getEditTextContent(edt_password).equals(getEditTextContent(edt_password_2))) {
            YzToastUtils.show(getString(R.string.twice_input_not_the_same));
            return false;
        }
        return true;
    }

    /**
     * 获取用户输入的验证码信息
     *
     * @return 验证码
     */
    public String getSmsCode() {
        // In settings mode the code comes from the settings-mode field, trimmed. Otherwise the
        // normal code field is returned as typed.
        String smsCode = edt_sms_code.getText().toString();
        if (isComeFromSetting) {
            smsCode = binding.etSmscodeBySetting.getText().toString().trim();
        }
        return smsCode;
    }

    /*
           更改密码
         */
    private void changePassword(final String newPwd) {
        // Passwords that StringUtils.isContainChinese flags are rejected with a toast before any
        // request is sent.
        if (StringUtils.isContainChinese(newPwd)) {
            YzToastUtils.show(ResourceUtils.getString(R.string.has_special_char_by_pwd));
            return;
        }
        showLoading();
        // The phone comes from getPhone and the code from getSmsCode, so this one call serves both
        // modes.
        HttpUtils.requestResetPwd(selectCountryCode, getPhone(), newPwd, getSmsCode())
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean> () {
            @Override
            public void onComplete() {
                super.onComplete();
                hideLoading();
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                // A code of 1 means success: the screen shows a toast and closes. Any other code
                // shows the server's detail, and a thrown failure shows a network error toast.
                if (baseBean.code == 1) {
                    YzToastUtils.show(getString(R.string.modify_success));
                    finish();
                } else {
                    baseBean.toastDetail(getContext());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                YzToastUtils.show(getString(R.string.net_error));
            }
        });
    }


    /**
     * 获取输入框中的文本信息
     */
    private String getEditTextContent(EditText editText) {
        // Returns the field text trimmed, or an empty string for a null view. The confirm state
        // and the validation both compare these trimmed values.
        if (null == editText)
            return "";
        return editText.getText().toString().trim();
    }

    /**
     * 获取从哪个页面递交过来的手机号
     *
     * @return 手机号
     */
    private String getPhone() {
        // The typed number is used first. When it is empty, as in settings mode where its row is
        // hidden, the number shown from the account is used instead.
        String mPhone = getEditTextContent(edt_phone_number);
        if (TextUtils.isEmpty(mPhone)) {
            mPhone = binding.tvPhoneNumberBySetting.getText().toString().trim();
        }
        return mPhone;
    }

    /**
     * 验证验证码的有效性，如果有效接着更改密码
     *
     * @param smsCode 验证码
     * @param newPwd  新密码
     */
    private void verifySmsCodeAndModifyPwd(String smsCode, final String newPwd) {
        showLoading();
        HttpUtils.requestForgetPwdSmsCode(selectCountryCode, smsCode, getPhone())
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean> () {
            @Override
            public void onComplete() {
                super.onComplete();
                hideLoading();
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.code == 1) {
                    //验证码有效
                    changePassword(newPwd);
                } else {
                    baseBean.toastDetail(getContext());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                YzToastUtils.showNetWorkError();
            }
        });

    }

    /**
     * 切换获取验证码按钮的选中状态
     */
    private void changeSmsCodeState() {
        if (isComeFromSetting) {
            boolean selected = getSmsCodeBySetting.isSelected();
            getSmsCodeBySetting.setSelected(!selected);
        } else {
            binding.tvGetsmscode.setSelected(!binding.tvGetsmscode.isSelected());
        }
    }

    /**
     * Settings-mode get-code button, bound and given its click listener in initView.
     */
    private TextView getSmsCodeBySetting;

    /**
     * 初始化从设置页面进来的数据
     */
    private void initDataBySetting() {
        // Hides the country, phone and code rows of the normal layout and shows the settings rows.
        // The user then only requests a code and enters the passwords.
        binding.tvToLogin.setVisibility(View.GONE);
        binding.fireflyLogo.setVisibility(View.VISIBLE);
        binding.llChooseCountry.setVisibility(View.GONE);
        binding.llPhoneNum.setVisibility(View.GONE);
        binding.llSmscode.setVisibility(View.GONE);
        binding.phoneLine.setVisibility(View.GONE);
        binding.line2.setVisibility(View.GONE);
        binding.llPhoneNumBySetting.setVisibility(View.VISIBLE);
        binding.llSmscodeBySetting.setVisibility(View.VISIBLE);
        binding.tvGetsmscodeBySetting.setSelected(true);
        binding.tvGetsmscodeBySetting.setOnClickListener(this);
        selectCountry = DefaultAccountUtils.getDefaultCountryName();
        // The account's country code gets a "+" prefix. When it is empty, the saved default is
        // taken as stored instead.
        String countryCode = AccountInfoUtils.getCurrentUser().countrycode;
        if (StringUtils.isEmpty(countryCode)) {
            selectCountryCode = DefaultAccountUtils.getDefaultCountryCode();
        } else {
            selectCountryCode = "+" + countryCode;
        }
        binding.yztvCountrycodeBySetting.setText(selectCountryCode);
        String phone = AccountInfoUtils.getCurrentUserPhone();
        // The account phone shown here is the number that the settings-mode get-code button and
        // getPhone send.
        binding.tvPhoneNumberBySetting.setText(phone);
    }
}
