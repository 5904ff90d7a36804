/*
 * Declares the typed binding for the fragment_settings2 layout. It holds two view fields, filled
 * by the generated subclass's constructor, and a bindable reference to the owning
 * SettingsFragment2. Static factories inflate the layout or attach to an already inflated view.
 * Each overload without a component forwards to its deprecated twin with the library's default
 * component, which either inflates through inflateInternal or casts the result of
 * ViewDataBinding.bind for this layout.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.biz.settings.fragment.SettingsFragment2;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentSettings2Binding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressClearCache;

  @NonNull
  public final YzTextView tvGuide;

  /**
   * Set only through the subclass's setFragment, and null until then.
   */
  @Bindable
  protected SettingsFragment2 mFragment;

  protected FragmentSettings2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressClearCache, YzTextView tvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressClearCache = progressClearCache;
    this.tvGuide = tvGuide;
  }

  public abstract void setFragment(@Nullable SettingsFragment2 fragment);

  @Nullable
  public SettingsFragment2 getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettings2Binding>inflateInternal(inflater, R.layout.fragment_settings2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the layout root gets no layout params
    // from a container and is returned unattached.
    return ViewDataBinding.<FragmentSettings2Binding>inflateInternal(inflater, R.layout.fragment_settings2, null, false, component);
  }

  @NonNull
  public static FragmentSettings2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettings2Binding bind(@NonNull View view, @Nullable Object component) {
    // The library checks that the view was inflated from fragment_settings2 before building the
    // binding. The cast relies on that layout always producing this type.
    return (FragmentSettings2Binding)bind(component, view, R.layout.fragment_settings2);
  }
}
