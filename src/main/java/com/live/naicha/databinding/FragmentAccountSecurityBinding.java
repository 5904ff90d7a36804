/*
 * Binding for the fragment_account_security layout. It exposes no view fields and has a single
 * bindable variable, the AccountSecurityFragment. Callers inflate or bind through the static
 * factories, then pass the fragment to setFragment, which a subclass implements. getFragment
 * returns the value last stored in mFragment, or null before any set.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.biz.settings.fragment.AccountSecurityFragment;

public abstract class FragmentAccountSecurityBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setFragment, and null until that is called.
   */
  @Bindable
  protected AccountSecurityFragment mFragment;

  protected FragmentAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only forwards to the superclass, because no view references are kept here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable AccountSecurityFragment fragment);

  @Nullable
  public AccountSecurityFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root joins root or only takes its layout params.
    return ViewDataBinding.<FragmentAccountSecurityBinding>inflateInternal(inflater, R.layout.fragment_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller places the returned root.
    return ViewDataBinding.<FragmentAccountSecurityBinding>inflateInternal(inflater, R.layout.fragment_account_security, null, false, component);
  }

  public static FragmentAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from fragment_account_security instead of inflating a new
    // one.
    return (FragmentAccountSecurityBinding)bind(component, view, R.layout.fragment_account_security);
  }
}
