/*
 * Binding for the community account binding layout, carrying a single bindable variable, the
 * fragment, and no view fields. The static inflate and bind overloads delegate to the data binding
 * library with the layout id, and overloads without a component use DataBindingUtil's default. The
 * concrete subclass implements setFragment to store the value; getFragment then returns it.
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
import com.live.naicha.ui.biz.settings.fragment.CommunityAccountBindingFragment;

public abstract class FragmentCommunityAccountBindingBinding extends ViewDataBinding {
  @Bindable
  protected CommunityAccountBindingFragment mFragment;

  /**
   * Takes no views, so only the base class's component, root and observable field count are passed
   * on.
   */
  protected FragmentCommunityAccountBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass; null is accepted and clears the stored fragment.
   */
  public abstract void setFragment(@Nullable CommunityAccountBindingFragment fragment);

  @Nullable
  public CommunityAccountBindingFragment getFragment() {
    return mFragment;
  }

  /**
   * As with LayoutInflater, root supplies layout params and attachToRoot decides whether the view
   * is added to it.
   */
  @NonNull
  public static FragmentCommunityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_community_account_binding and types the created binding as this class.
    return ViewDataBinding.<FragmentCommunityAccountBindingBinding>inflateInternal(inflater, R.layout.fragment_community_account_binding, root, attachToRoot, component);
  }

  /**
   * Null root, so the inflated view has no container layout params.
   */
  @NonNull
  public static FragmentCommunityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityAccountBindingBinding>inflateInternal(inflater, R.layout.fragment_community_account_binding, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static FragmentCommunityAccountBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityAccountBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast because the base bind returns the general binding type for the layout id.
    return (FragmentCommunityAccountBindingBinding)bind(component, view, R.layout.fragment_community_account_binding);
  }
}
