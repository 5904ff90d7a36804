/*
 * Screen for binding a phone number to the current account with an SMS code and a password.
 * initView builds a PhoneBindEntity and wires two text watchers: one on the phone and code fields
 * recolours the get-code button and gates the confirm button, and one on the password field gates
 * the confirm button and warns about special characters. Taps go to the presenter through
 * getSmsCode and bindPhoneNumber, and the presenter answers through the contract callbacks. A
 * successful send starts a countdown on the get-code button, and a successful bind saves the
 * chosen country as the default and closes the screen. Picking a country goes through
 * CountrySelectActivity and comes back in onActivityResult, which then empties the phone and code
 * fields.
 */
package com.live.naicha.ui.biz.settings.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentPhoneNumberBindLayoutBinding;
import com.live.naicha.entity.biz.PhoneBindEntity;
import com.live.naicha.ui.biz.login.activity.CountrySelectActivity;
import com.live.naicha.ui.biz.settings.contract.PhoneNumberBindContract;
import com.live.naicha.ui.biz.settings.model.PhoneNumberBindModel;
import com.live.naicha.ui.biz.settings.presenter.PhoneNumberPresenter;
import com.live.naicha.ui.widget.XCountDownHelper;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.adapter.TextWatcherAdapter;
import com.ixnetor.common.util.DefaultAccountUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.common.util.UiTool;

/**
 * 绑定手机号界面
 */
public class PhoneNumberBindFragment extends YzBaseFragment<FragmentPhoneNumberBindLayoutBinding, PhoneNumberBindModel, PhoneNumberPresenter> implements PhoneNumberBindContract.View, View.OnClickListener {
    private PhoneBindEntity phoneBindEntity;
    /**
     * Created anew on every successful send and null until the first one, which
     * changeGteSmsCodeViewState treats like a finished countdown.
     */
    private XCountDownHelper countDownHelper;
    /**
     * Length handed to XCountDownHelper for each new countdown after a code is sent.
     */
    private final int COUNT_DOWN_TIMES = 60_000;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_number_bind_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Holds the selected country name and code; onActivityResult updates it and
        // bindPhoneNumberSuccess persists it.
        phoneBindEntity = PhoneBindEntity.buildLocationPhoneBindBean();
        binding.setVariable(66, phoneBindEntity);
        binding.bindRootView.setVisibility(View.VISIBLE);
        binding.bindSuccessRootView.setVisibility(View.GONE);
        binding.btnOk.setOnClickListener(this);
        binding.tvGetsmscode.setOnClickListener(this);
        binding.tvGetsmscode.setEnabled(true);
        binding.llChooseCountry.setOnClickListener(this);
        // The phone and code fields share one watcher, so editing either re-checks both the
        // get-code button and the confirm button.
        binding.etSmscode.addTextChangedListener(textWatcherAdapter);
        binding.edtPhoneNumber.addTextChangedListener(textWatcherAdapter);
        binding.etPassword.addTextChangedListener(textWatcherAdapter2);
        // Caps the password at 16 characters; the password watcher needs at least 6 before the
        // confirm button is enabled.
        binding.etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        binding.ivSeePwd.setOnClickListener(this);
        // Starts selected; onClick flips this flag and shows plain text when selected and masked
        // text when not, so the first tap masks the field.
        binding.ivSeePwd.setSelected(true);
    }

    private TextWatcherAdapter textWatcherAdapter2 = new TextWatcherAdapter() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String strUserName = binding.edtPhoneNumber.getText().toString().trim();
            String strCodeBec = binding.etSmscode.getText().toString().trim();
            // The password length is counted on the untrimmed text, while the phone and code are
            // trimmed before validation.
            if (presenter.checkPhone(strUserName) && presenter.checkSmsCode(strCodeBec) && binding.etPassword.getText().length() >= 6) {
                binding.btnOk.setEnabled(true);
            } else {
                binding.btnOk.setEnabled(false);
            }

            // Only warns while typing; the confirm tap repeats this check and blocks the request.
            if (StringUtils.hasSpecialCharacter(s.toString())) {
                YzToastUtils.show(ResourceUtils.getString(R.string.has_special_char_by_pwd));
            }
            // The clear icon is shown here only in RTL layouts; in LTR its visibility is left as
            // it was, while an empty field hides it in any direction.
            if (UiTool.isRTL(getContext()) && binding.etPassword.getText().length() > 0) {
                binding.passwordClear.setVisibility(View.VISIBLE);
            }
            if(binding.etPassword.getText().length() == 0){
                binding.passwordClear.setVisibility(View.GONE);
            }
        }
    };
    private TextWatcherAdapter textWatcherAdapter = new TextWatcherAdapter() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            // Runs on every change to either field, but only the phone number decides how the
            // get-code button looks.
            String phoneNumber = binding.edtPhoneNumber.getText().toString();
            boolean isCheck = presenter.checkPhone(phoneNumber);
            changeGteSmsCodeViewState(isCheck);
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            String strUserName = binding.edtPhoneNumber.getText().toString().trim();
            String thisPassword = binding.etPassword.getText().toString().trim();
            String strCodeBec = binding.etSmscode.getText().toString().trim();
            // Unlike the password watcher, which needs at least 6 characters, this check only
            // needs a non-empty trimmed password, so the button state can differ depending on
            // which field was edited last.
            if (presenter.checkPhone(strUserName)
                    && presenter.checkSmsCode(strCodeBec)
                    && !TextUtils.isEmpty(thisPassword)) {
                binding.btnOk.setEnabled(true);
            } else {
                binding.btnOk.setEnabled(false);
            }
            if (UiTool.isRTL(getContext()) && binding.edtPhoneNumber.getText().length() > 0) {
                binding.phoneClear.setVisibility(View.VISIBLE);
            }
            if(binding.edtPhoneNumber.getText().length() == 0){
                binding.phoneClear.setVisibility(View.GONE);
            }
            if (UiTool.isRTL(getContext()) && binding.etSmscode.getText().length() > 0) {
                binding.codeClear.setVisibility(View.VISIBLE);
            }
            if(binding.etSmscode.getText().length() == 0){
                binding.codeClear.setVisibility(View.GONE);
            }
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_see_pwd:
                binding.ivSeePwd.setSelected(!binding.ivSeePwd.isSelected());
                if (binding.ivSeePwd.isSelected()) {
                    // Selected means visible: the characters are shown in clear instead of masked.
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.ll_choose_country:
                // The result comes back in onActivityResult under SELECT_COUNTRY_REQUEST_CODE.
                CountrySelectActivity.startForResult(this, phoneBindEntity.countryName);
                break;
            case R.id.btn_ok:
                String thisPassword = binding.etPassword.getText().toString().trim();
                boolean isHasSpecialChar = StringUtils.hasSpecialCharacter(thisPassword);
                // Rejects the request before any network call, with the same toast the password
                // watcher shows while typing.
                if (isHasSpecialChar) {
                    YzToastUtils.show(ResourceUtils.getString(R.string.has_special_char_by_pwd));
                    return;
                }
                String mobile_no = binding.edtPhoneNumber.getText().toString().trim();
                String sms_code = binding.etSmscode.getText().toString().trim();
                // The country code is read from the label that onActivityResult fills, not from
                // phoneBindEntity.
                String country_code = binding.yztvCountrycode.getText().toString().trim();
                presenter.bindPhoneNumber(country_code, mobile_no, sms_code, AccountInfoUtils.getLongUid(), thisPassword);
                break;

            case R.id.tv_getsmscode:
                String mobileNo = binding.edtPhoneNumber.getText().toString().trim();
                String country = binding.yztvCountrycode.getText().toString().trim();
                // No validation happens here; the countdown only starts once the presenter reports
                // success through sendSmsCodeSuccess.
                presenter.getSmsCode(country, mobileNo);

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CountrySelectActivity.SELECT_COUNTRY_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    // Without extras nothing changes; otherwise both keys from the country picker
                    // are copied into the entity and the labels.
                    if (bundle != null) {
                        String countryName = bundle.getString("selectCountryName");
                        String countryCode = bundle.getString("selectCountryCode");
                        phoneBindEntity.countryName = countryName;
                        phoneBindEntity.countryCode = countryCode;
                        binding.tvCurrentCountry.setText(countryName);
                        binding.yztvCountrycode.setText(countryCode);
                        // Emptying the fields fires textWatcherAdapter, which re-evaluates the
                        // confirm and get-code buttons against the empty values.
                        clearData();
                    }
                }
                break;
        }
    }

    private final void clearData() {
        binding.etSmscode.setText("");
        binding.edtPhoneNumber.setText("");
        binding.edtPhoneNumber.requestFocus();
        binding.tvGetsmscode.setText(getString(R.string.verify_code));
    }

    @Override
    public void bindPhoneNumberSuccess(String phoneNumber) {
        // Persists the country held by phoneBindEntity, which is either the last picker result or
        // its initial value.
        DefaultAccountUtils.setDefaultCountryName(phoneBindEntity.countryName);
        DefaultAccountUtils.setDefaultCountryCode(phoneBindEntity.countryCode);
        ToastUtils.show(getString(R.string.phone_bind_success));
        finish();
    }

    @Override
    public void bindPhoneNumberFailed(int errorCode, String msg) {
        // Shows the server message as is; the fields and buttons keep their state, so the user can
        // retry.
        ToastUtils.show(msg);
    }

    @Override
    public void sendSmsCodeSuccess() {
        startCountdown();
        ToastUtils.show(R.string.sms_code_success);
    }

    private final void startCountdown() {
        // While counting, the button shows the "#Number#s" template and ends on
        // again_get_sms_code, with colours going from gray9 to label_select; each send replaces
        // the previous helper.
        countDownHelper = new XCountDownHelper(COUNT_DOWN_TIMES, binding.tvGetsmscode, "#Number#s", ResourceUtils.getString(R.string.again_get_sms_code));
        countDownHelper.setStartEndColor(this.getResColor(R.color.gray9_color), this.getResColor(R.color.label_select));
        countDownHelper.startTimer();
    }

    private void changeGteSmsCodeViewState(boolean isCheck) {
        // While a countdown runs, typing leaves the button alone, so its countdown colours are not
        // overwritten; a null helper means no code has been sent yet.
        if (countDownHelper == null || countDownHelper.isCountDowned()) {
            //可以发送验证码；按钮可以发送
            if (isCheck) {
                binding.tvGetsmscode.setTextColor(this.getResColor(R.color.label_select));
            } else {
                binding.tvGetsmscode.setTextColor(this.getResColor(R.color.gray9_color));
            }
            // Selected mirrors whether checkPhone accepted the number; for example, a number that
            // fails the check gets gray text and an unselected button.
            binding.tvGetsmscode.setSelected(isCheck);
        }
    }

}
