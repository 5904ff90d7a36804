/*
 * Change-password form with old, new and confirm fields. Validation and submission go to the
 * presenter: checkPassword gates submitModifyPassword. Each field's text watcher enforces the
 * 16-length cap, shows or hides its clear icon, and re-evaluates the OK button, which is enabled
 * only while all three trimmed fields are non-empty. Eye icons switch masking on their field based
 * on the icon's selected state. initEvent must run before addTextChangeListener, because the
 * watchers are attached to the EditText fields that initEvent assigns.
 */
package com.live.naicha.ui.biz.settings.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentModifyPasswordBinding;
import com.live.naicha.ui.biz.login.fragment.ForgetPasswordFragment;
import com.live.naicha.ui.biz.settings.contract.ModifyPasswordContract;
import com.live.naicha.ui.biz.settings.presenter.ModifyPasswordPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.adapter.TextWatcherAdapter;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.util.UiTool;

public class ModifyPasswordFragment
    extends YzBaseFragment<FragmentModifyPasswordBinding,
    ModifyPasswordContract.Model, ModifyPasswordPresenter>
    implements View.OnClickListener, YZTitleBar.OnTitlebarClickListener,
    ModifyPasswordContract.View {

  /**
   * The cap is measured with StringUtils.getStringLength and enforced by truncation in each
   * watcher.
   */
  private static final int PASSWORD_MAX_LENGTH = 16;
  /** 旧密码 */
  private EditText oldPassword;
  /** 新密码 */
  private EditText newPassword;
  /** 重复新密码 */
  private EditText confirmPassword;
  private TextView rightSaveBtn;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_modify_password;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // The order matters: addTextChangeListener dereferences the fields that initEvent assigns, so
    // swapping these calls throws a NullPointerException.
    initEvent();
    addTextChangeListener();
  }

  private void initEvent() {
    binding.ivSeeNewPwd.setOnClickListener(this);
    binding.ivSeeOldPwd.setOnClickListener(this);
    oldPassword = binding.edtOldPassword;
    newPassword = binding.edtNewPassword;
    confirmPassword = binding.edtNewPassword2;
    binding.btnOk.setOnClickListener(this);
    binding.yzTitleBar.setOnTitlebarClickListener(this);
    binding.yztvForgetPwd.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_ok:
        String oldPasswordText = binding.edtOldPassword.getText().toString();
        String newPasswordText = binding.edtNewPassword.getText().toString();
        String confirmPasswordText = binding.edtNewPassword2.getText().toString();
        // Raw, untrimmed text goes to the presenter, and submission happens only when
        // checkPassword returns true. The new-password eye state is passed along too.
        if (presenter.checkPassword(oldPasswordText, newPasswordText, confirmPasswordText, binding.ivSeeNewPwd.isSelected())) {
          presenter.submitModifyPassword(oldPasswordText, newPasswordText);
        }
        break;
      case R.id.iv_see_old_pwd:
        // The icon's selected state stores visibility: selected shows plain text, unselected masks
        // the field.
        binding.ivSeeOldPwd.setSelected(!binding.ivSeeOldPwd.isSelected());//显示与隐藏
        if (!binding.ivSeeOldPwd.isSelected()) {
          binding.edtOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
          binding.edtOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        break;
      case R.id.iv_see_new_pwd:
        binding.ivSeeNewPwd.setSelected(!binding.ivSeeNewPwd.isSelected());
        if (!binding.ivSeeNewPwd.isSelected()) {
          binding.edtNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
          binding.edtNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        break;
      case R.id.iv_see_new_pwd2:
        binding.ivSeeNewPwd2.setSelected(!binding.ivSeeNewPwd2.isSelected());
        if (!binding.ivSeeNewPwd2.isSelected()) {
          binding.edtNewPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
          binding.edtNewPassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        break;
      case R.id.yztv_forget_pwd:
        ForgetPasswordFragment.start(this,true);
        break;
    }
  }


  /**
   * Title-bar clicks are accepted but trigger nothing on this screen.
   */
  @Override
  public void onTitlebarClick(View v, int position) {
  }

  private void addTextChangeListener() {
    oldPassword.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void afterTextChanged(Editable s) {
        String str = s.toString();
        // Too-long input is replaced by its limited prefix and the caret moves to the end. setText
        // fires this watcher again with the shortened text, while the current call continues with
        // the original str.
        if (StringUtils.getStringLength(str) > PASSWORD_MAX_LENGTH) {//限制16位
          String limitSubString = StringUtils.getLimitSubString(str, PASSWORD_MAX_LENGTH);
          oldPassword.setText(limitSubString);
          oldPassword
              .setSelection(oldPassword.getText().toString().length());
        }

        // In right-to-left layouts the clear icon is shown on every edit.
        if (UiTool.isRTL(getContext())&& (str != null)) {
          binding.oldPasswordClear.setVisibility(View.VISIBLE);
        }
        // An empty field hides the clear icon, overriding the step above; in left-to-right layouts
        // nothing here makes it visible.
        if (presenter.getEditTextString(oldPassword).length() == 0) {
          binding.oldPasswordClear.setVisibility(View.GONE);
        }
        // The button state is recomputed after each edit, so clearing any one field disables OK
        // again.
        setConfirmButtonState();
      }
    });

    // Applies the same truncate, clear-icon and button steps to the new password.
    newPassword.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void afterTextChanged(Editable s) {
        String str = s.toString();
        if (StringUtils.getStringLength(str) > PASSWORD_MAX_LENGTH) {//限制16位
          String limitSubString = StringUtils.getLimitSubString(str, PASSWORD_MAX_LENGTH);
          newPassword.setText(limitSubString);
          newPassword
              .setSelection(newPassword.getText().toString().length());
        }
        if (UiTool.isRTL(getContext())&& (str != null)) {
          binding.newPasswordClear.setVisibility(View.VISIBLE);
        }
        if (presenter.getEditTextString(newPassword).length() == 0) {
          binding.newPasswordClear.setVisibility(View.GONE);
        }
        setConfirmButtonState();
      }
    });
    // Applies the same steps to the confirmation field.
    confirmPassword.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void afterTextChanged(Editable s) {
        String str = s.toString();
        if (StringUtils.getStringLength(str) > PASSWORD_MAX_LENGTH) {//限制16位
          String limitSubString = StringUtils.getLimitSubString(str, PASSWORD_MAX_LENGTH);
          confirmPassword.setText(limitSubString);
          confirmPassword
              .setSelection(confirmPassword.getText().toString().length());
        }
        if (UiTool.isRTL(getContext())&& (str != null)) {
          binding.confirmPasswordClear.setVisibility(View.VISIBLE);
        }
        if (presenter.getEditTextString(confirmPassword).length() == 0) {
          binding.confirmPasswordClear.setVisibility(View.GONE);
        }
        setConfirmButtonState();
      }
    });
  }

  private void setConfirmButtonState() {
    // Both enabled and selected are set together. Trimmed content counts, so a field holding only
    // spaces, such as "   ", leaves the button disabled.
    if (StringUtils.isNotEmpty(getEditTextContent(oldPassword))
        && StringUtils.isNotEmpty(getEditTextContent(newPassword)) && StringUtils
        .isNotEmpty(getEditTextContent(confirmPassword))) {
      binding.btnOk.setEnabled(true);
      binding.btnOk.setSelected(true);
    } else {
      binding.btnOk.setEnabled(false);
      binding.btnOk.setSelected(false);
    }
  }

  private String getEditTextContent(EditText editText) {
    // A null field reads as empty text, so the button check treats it as unfilled instead of
    // crashing.
    if (editText == null) {
      return "";
    }
    return editText.getText().toString().trim();
  }

}
