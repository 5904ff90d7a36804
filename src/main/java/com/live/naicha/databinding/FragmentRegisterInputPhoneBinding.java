/*
 * Declares the views of fragment_register_input_phone and six bindable variables that the layout
 * can read: a presenter, an account string, a RegisterBean, a password string, an IThirdLogin and
 * a RegisterInputPhoneFragment as view model. Each variable has an abstract setter, so the
 * subclass decides how setting it marks bindings dirty, and a plain getter that returns the
 * protected field. The static inflate and bind methods create or attach a binding for that layout
 * id, using DataBindingUtil's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.lib_check_email.AwwWebView;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.RegisterBean;
import com.live.naicha.ui.biz.login.contract.RegisterInputPhoneContract;
import com.live.naicha.ui.biz.login.fragment.IThirdLogin;
import com.live.naicha.ui.biz.login.fragment.RegisterInputPhoneFragment;
import com.live.naicha.ui.widget.CenterEditText;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentRegisterInputPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AwwWebView awwView;

  @NonNull
  public final YzTextView btnNext;

  @NonNull
  public final YzImageView checkClear;

  @NonNull
  public final CenterEditText edtPhoneNumber;

  @NonNull
  public final CenterEditText etPassword;

  @NonNull
  public final CenterEditText etSmscode;

  @NonNull
  public final LinearLayout inviterContainer;

  @NonNull
  public final YzTextView inviterName;

  @NonNull
  public final ImageView ivSeePwd;

  @NonNull
  public final LinearLayout llChooseCountry;

  @NonNull
  public final YzImageView passwordClear;

  @NonNull
  public final YzImageView phoneClear;

  @NonNull
  public final CenterEditText registerCode;

  @NonNull
  public final TextView tvAdult;

  @NonNull
  public final TextView tvCurrentCountry;

  @NonNull
  public final TextView tvGetsmscode;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final CenterEditText yaoqingCode;

  @NonNull
  public final YZTitleBar yzTitleBar;

  @NonNull
  public final YzTextView yztvCountrycode;

  @Bindable
  protected RegisterInputPhoneContract mPresenter;

  @Bindable
  protected String mAccount;

  @Bindable
  protected RegisterBean mRegisterBean;

  @Bindable
  protected String mPassword;

  @Bindable
  protected IThirdLogin mLoginView;

  /**
   * The view model is typed as the fragment itself, so while it is set the binding keeps a
   * reference to that fragment.
   */
  @Bindable
  protected RegisterInputPhoneFragment mViewModel;

  /**
   * After the field count come twenty views in a fixed order; a subclass must pass them in exactly
   * this sequence, since several share a type (six CenterEditText-like and YzImageView slots) and
   * a swap would still compile.
   */
  protected FragmentRegisterInputPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AwwWebView awwView, YzTextView btnNext, YzImageView checkClear,
      CenterEditText edtPhoneNumber, CenterEditText etPassword, CenterEditText etSmscode,
      LinearLayout inviterContainer, YzTextView inviterName, ImageView ivSeePwd,
      LinearLayout llChooseCountry, YzImageView passwordClear, YzImageView phoneClear,
      CenterEditText registerCode, TextView tvAdult, TextView tvCurrentCountry, TextView tvGetsmscode,
      TextView tvToLogin, CenterEditText yaoqingCode, YZTitleBar yzTitleBar,
      YzTextView yztvCountrycode) {
    // The local field count lets the parent size its list of watched observables before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.awwView = awwView;
    this.btnNext = btnNext;
    this.checkClear = checkClear;
    this.edtPhoneNumber = edtPhoneNumber;
    this.etPassword = etPassword;
    this.etSmscode = etSmscode;
    this.inviterContainer = inviterContainer;
    this.inviterName = inviterName;
    this.ivSeePwd = ivSeePwd;
    this.llChooseCountry = llChooseCountry;
    this.passwordClear = passwordClear;
    this.phoneClear = phoneClear;
    this.registerCode = registerCode;
    this.tvAdult = tvAdult;
    this.tvCurrentCountry = tvCurrentCountry;
    this.tvGetsmscode = tvGetsmscode;
    this.tvToLogin = tvToLogin;
    this.yaoqingCode = yaoqingCode;
    this.yzTitleBar = yzTitleBar;
    this.yztvCountrycode = yztvCountrycode;
  }

  /**
   * Implemented by the subclass; getPresenter reads mPresenter, so it reflects this call only if
   * the subclass writes that field.
   */
  public abstract void setPresenter(@Nullable RegisterInputPhoneContract presenter);

  @Nullable
  public RegisterInputPhoneContract getPresenter() {
    return mPresenter;
  }

  /**
   * Same pattern as setPresenter: the subclass implements it and getAccount reads mAccount.
   */
  public abstract void setAccount(@Nullable String account);

  @Nullable
  public String getAccount() {
    return mAccount;
  }

  /**
   * The subclass implements this, and getRegisterBean returns mRegisterBean as last stored, or
   * null.
   */
  public abstract void setRegisterBean(@Nullable RegisterBean registerBean);

  @Nullable
  public RegisterBean getRegisterBean() {
    return mRegisterBean;
  }

  /**
   * The password is held as a plain String field once the subclass stores it, and getPassword
   * returns it.
   */
  public abstract void setPassword(@Nullable String password);

  @Nullable
  public String getPassword() {
    return mPassword;
  }

  /**
   * The subclass implements this, and getLoginView returns mLoginView, or null if nothing was
   * stored.
   */
  public abstract void setLoginView(@Nullable IThirdLogin loginView);

  @Nullable
  public IThirdLogin getLoginView() {
    return mLoginView;
  }

  /**
   * The subclass implements this; getViewModel returns the stored fragment, which stays referenced
   * by this binding until it is replaced or cleared.
   */
  public abstract void setViewModel(@Nullable RegisterInputPhoneFragment viewModel);

  @Nullable
  public RegisterInputPhoneFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_register_input_phone through inflateInternal; component may be
    // null.
    return ViewDataBinding.<FragmentRegisterInputPhoneBinding>inflateInternal(inflater, R.layout.fragment_register_input_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the root view starts without parent layout params.
    return ViewDataBinding.<FragmentRegisterInputPhoneBinding>inflateInternal(inflater, R.layout.fragment_register_input_phone, null, false, component);
  }

  public static FragmentRegisterInputPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterInputPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes its layout is
    // fragment_register_input_phone.
    return (FragmentRegisterInputPhoneBinding)bind(component, view, R.layout.fragment_register_input_phone);
  }
}
