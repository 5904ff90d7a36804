/*
 * Gives typed access to the views of the id-and-password sign-in layout and creates the binding,
 * either by inflating R.layout.fragment_user_id_login or by binding a root that already exists.
 * Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return
 * FragmentUserIdLoginBindingImpl, and that class's constructor fills the six view fields once.
 * There is no bindable variable, so callers read and write the views directly, for example the
 * text of etYaboid and etPassword.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;
import com.live.naicha.R;

/**
 * Binding for R.layout.fragment_user_id_login: the id and password fields, next button and register link.
 */
public abstract class FragmentUserIdLoginBinding extends ViewDataBinding {
  /**
   * Each view field is final and never null after construction; it is filled from the slot that
   * the subclass maps for its id.
   */
  @NonNull
  public final YzTextView btnNext;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etYaboid;

  @NonNull
  public final YzTextView textView2;

  @NonNull
  public final YZTitleBar yzTitleBar;

  @NonNull
  public final YzTextView yztvRegister;

  /**
   * Views arrive in this parameter order, not in slot order, so the subclass passes bindings[4] as
   * btnNext and bindings[2] as etYaboid.
   */
  protected FragmentUserIdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView btnNext,
      EditText etPassword,
      EditText etYaboid,
      YzTextView textView2,
      YZTitleBar yzTitleBar,
      YzTextView yztvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etPassword = etPassword;
    this.etYaboid = etYaboid;
    this.textView2 = textView2;
    this.yzTitleBar = yzTitleBar;
    this.yztvRegister = yztvRegister;
  }

  /**
   * root gives the inflated tree its layout parameters, and attachToRoot true also adds the tree
   * to root.
   */
  @NonNull
  public static FragmentUserIdLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component goes straight to inflateInternal; the non-deprecated overloads supply
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static FragmentUserIdLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserIdLoginBinding>inflateInternal(inflater, R.layout.fragment_user_id_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserIdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false leaves the root LinearLayout without container layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentUserIdLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserIdLoginBinding>inflateInternal(inflater, R.layout.fragment_user_id_login, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_user_id_login layout, because the result is cast
   * to this type.
   */
  public static FragmentUserIdLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserIdLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserIdLoginBinding)bind(component, view, R.layout.fragment_user_id_login);
  }
}
