/*
 * Holds typed, final references to the thirty-one id'd views of the fragment_forget_pwd layout:
 * edit fields, clear and see icons, row containers, plain View items and action texts. Callers get
 * an instance through inflate or bind, both of which go through ViewDataBinding with this layout
 * id, and the subclass it builds passes every view into the protected constructor. There are two
 * parallel row sets: a plain one, and one whose names end in BySetting, each with its own country
 * code, phone number, sms code field and get-code text. Nothing in this class chooses between the
 * two sets.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.ui.widget.CenterEditText;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView btnConfirm;

  @NonNull
  public final YzImageView checkClear;

  /**
   * edtPassword and edtPassword2 are separate fields, each paired by name with its own clear icon
   * (passwordClear, passwordClear2) and see icon (ivSeePwd, ivSeePwd2). This class does not link
   * any pair together.
   */
  @NonNull
  public final CenterEditText edtPassword;

  @NonNull
  public final CenterEditText edtPassword2;

  @NonNull
  public final CenterEditText edtPhoneNumber;

  @NonNull
  public final CenterEditText etSmscode;

  @NonNull
  public final CenterEditText etSmscodeBySetting;

  @NonNull
  public final YzTextView fireflyLogo;

  @NonNull
  public final YZTitleBar forgetTitle;

  @NonNull
  public final ImageView ivSeePwd;

  @NonNull
  public final ImageView ivSeePwd2;

  /**
   * Typed as plain View, as is phoneLine, so only View methods are available on these two without
   * a cast.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final ImageView linePwd1;

  @NonNull
  public final ImageView linePwd2;

  @NonNull
  public final LinearLayout llChooseCountry;

  @NonNull
  public final LinearLayout llPhoneNum;

  @NonNull
  public final LinearLayout llPhoneNumBySetting;

  @NonNull
  public final LinearLayout llSmscode;

  @NonNull
  public final LinearLayout llSmscodeBySetting;

  @NonNull
  public final YzImageView oldPasswordClear;

  @NonNull
  public final YzImageView passwordClear;

  @NonNull
  public final YzImageView passwordClear2;

  @NonNull
  public final YzImageView phoneClear;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final TextView tvCurrentCountry;

  @NonNull
  public final TextView tvGetsmscode;

  @NonNull
  public final TextView tvGetsmscodeBySetting;

  /**
   * Held as a YzTextView, whereas the plain-row counterpart edtPhoneNumber is a CenterEditText.
   */
  @NonNull
  public final YzTextView tvPhoneNumberBySetting;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final YzTextView yztvCountrycode;

  @NonNull
  public final YzTextView yztvCountrycodeBySetting;

  /**
   * Parameters come in alphabetical field order, and the caller must supply each view in the
   * position of the field it belongs to. Many neighbouring parameters share a type, such as the
   * five CenterEditText and five YzImageView ones, so passing two of them in swapped positions
   * still compiles but wires the wrong views.
   */
  protected FragmentForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView btnConfirm, YzImageView checkClear, CenterEditText edtPassword,
      CenterEditText edtPassword2, CenterEditText edtPhoneNumber, CenterEditText etSmscode,
      CenterEditText etSmscodeBySetting, YzTextView fireflyLogo, YZTitleBar forgetTitle,
      ImageView ivSeePwd, ImageView ivSeePwd2, View line2, ImageView linePwd1, ImageView linePwd2,
      LinearLayout llChooseCountry, LinearLayout llPhoneNum, LinearLayout llPhoneNumBySetting,
      LinearLayout llSmscode, LinearLayout llSmscodeBySetting, YzImageView oldPasswordClear,
      YzImageView passwordClear, YzImageView passwordClear2, YzImageView phoneClear, View phoneLine,
      TextView tvCurrentCountry, TextView tvGetsmscode, TextView tvGetsmscodeBySetting,
      YzTextView tvPhoneNumberBySetting, TextView tvToLogin, YzTextView yztvCountrycode,
      YzTextView yztvCountrycodeBySetting) {
    // _localFieldCount is passed through to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.checkClear = checkClear;
    this.edtPassword = edtPassword;
    this.edtPassword2 = edtPassword2;
    this.edtPhoneNumber = edtPhoneNumber;
    this.etSmscode = etSmscode;
    this.etSmscodeBySetting = etSmscodeBySetting;
    this.fireflyLogo = fireflyLogo;
    this.forgetTitle = forgetTitle;
    this.ivSeePwd = ivSeePwd;
    this.ivSeePwd2 = ivSeePwd2;
    this.line2 = line2;
    this.linePwd1 = linePwd1;
    this.linePwd2 = linePwd2;
    this.llChooseCountry = llChooseCountry;
    this.llPhoneNum = llPhoneNum;
    this.llPhoneNumBySetting = llPhoneNumBySetting;
    this.llSmscode = llSmscode;
    this.llSmscodeBySetting = llSmscodeBySetting;
    this.oldPasswordClear = oldPasswordClear;
    this.passwordClear = passwordClear;
    this.passwordClear2 = passwordClear2;
    this.phoneClear = phoneClear;
    this.phoneLine = phoneLine;
    this.tvCurrentCountry = tvCurrentCountry;
    this.tvGetsmscode = tvGetsmscode;
    this.tvGetsmscodeBySetting = tvGetsmscodeBySetting;
    this.tvPhoneNumberBySetting = tvPhoneNumberBySetting;
    this.tvToLogin = tvToLogin;
    this.yztvCountrycode = yztvCountrycode;
    this.yztvCountrycodeBySetting = yztvCountrycodeBySetting;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only lends layout
   * parameters and the new tree is returned unattached.
   */
  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only thing tying this call to fragment_forget_pwd; inflateInternal
    // builds the matching binding and it is cast to this type.
    return ViewDataBinding.<FragmentForgetPwdBinding>inflateInternal(inflater, R.layout.fragment_forget_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * to a container.
   */
  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPwdBinding>inflateInternal(inflater, R.layout.fragment_forget_pwd, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from this layout instead of creating a new one, using the
   * default component.
   */
  public static FragmentForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding knows which binding class to build for this view;
    // the result is cast to this type.
    return (FragmentForgetPwdBinding)bind(component, view, R.layout.fragment_forget_pwd);
  }
}
