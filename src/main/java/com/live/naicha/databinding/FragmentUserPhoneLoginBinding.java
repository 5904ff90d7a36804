/*
 * Describes the views and bindable values of the fragment_user_phone_login layout and supplies its
 * inflate and bind entry points. Its views include two editable fields, etAccount and etSmscode,
 * along with clear buttons and register and forgotten-password links. As in the other login
 * binding, the account, password and login-view values live in protected fields that subclass
 * setters write and plain getters read. The short factory overloads pass DataBindingUtil's default
 * component to deprecated overloads, which call inflateInternal or bind with this layout id.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.lib_check_email.AwwWebView;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.ui.biz.login.fragment.IThirdLogin;
import com.live.naicha.ui.widget.CenterEditText;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentUserPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final AwwWebView awwView;

  @NonNull
  public final YzTextView btnLogin;

  @NonNull
  public final CenterEditText etAccount;

  /**
   * Second editable field; the subclass ties its text to the password value, not to the account.
   */
  @NonNull
  public final CenterEditText etSmscode;

  @NonNull
  public final LinearLayout llSelectCountry;

  @NonNull
  public final YzImageView passwordClear;

  @NonNull
  public final YzImageView phoneClear;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final YZTitleBar yzTitleBarPhoneLogin;

  @NonNull
  public final YzTextView yztvCountryCode;

  @NonNull
  public final YzTextView yztvForgetPwd;

  @NonNull
  public final YzTextView yztvRegister;

  /**
   * Protected so the subclass setters can assign it directly; getAccount only reads it back.
   */
  @Bindable
  protected String mAccount;

  @Bindable
  protected String mPassword;

  @Bindable
  protected IThirdLogin mLoginView;

  /**
   * The final view fields are set only here, from views the subclass has already cast out of its
   * mapped array; _localFieldCount counts the observable fields that subclass tracks.
   */
  protected FragmentUserPhoneLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AwwWebView awwView, YzTextView btnLogin, CenterEditText etAccount,
      CenterEditText etSmscode, LinearLayout llSelectCountry, YzImageView passwordClear,
      YzImageView phoneClear, TextView tvCountryName, YZTitleBar yzTitleBarPhoneLogin,
      YzTextView yztvCountryCode, YzTextView yztvForgetPwd, YzTextView yztvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awwView = awwView;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etSmscode = etSmscode;
    this.llSelectCountry = llSelectCountry;
    this.passwordClear = passwordClear;
    this.phoneClear = phoneClear;
    this.tvCountryName = tvCountryName;
    this.yzTitleBarPhoneLogin = yzTitleBarPhoneLogin;
    this.yztvCountryCode = yztvCountryCode;
    this.yztvForgetPwd = yztvForgetPwd;
    this.yztvRegister = yztvRegister;
  }

  public abstract void setAccount(@Nullable String account);

  @Nullable
  public String getAccount() {
    return mAccount;
  }

  /**
   * Abstract so each subclass decides which views a new password updates.
   */
  public abstract void setPassword(@Nullable String password);

  @Nullable
  public String getPassword() {
    return mPassword;
  }

  public abstract void setLoginView(@Nullable IThirdLogin loginView);

  @Nullable
  public IThirdLogin getLoginView() {
    return mLoginView;
  }

  @NonNull
  public static FragmentUserPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is whatever binding the data binding library has registered for this
    // layout id.
    return ViewDataBinding.<FragmentUserPhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_user_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<FragmentUserPhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_user_phone_login, null, false, component);
  }

  public static FragmentUserPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPhoneLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was inflated from this layout; the cast depends on the library finding
    // the binding registered for it.
    return (FragmentUserPhoneLoginBinding)bind(component, view, R.layout.fragment_user_phone_login);
  }
}
