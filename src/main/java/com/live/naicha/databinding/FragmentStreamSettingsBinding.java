/*
 * Gives typed references to the YzImageView and YZTitleBar of fragment_stream_settings, with
 * static factories that inflate the layout or bind an existing view through the androidx data
 * binding library. The overloads without a component use DataBindingUtil's default component and
 * forward to deprecated overloads that pass R.layout.fragment_stream_settings to ViewDataBinding.
 * The root view is not exposed here.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YZTitleBar;

public abstract class FragmentStreamSettingsBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView ivDisableAdjustBitrate;

  @NonNull
  public final YZTitleBar title;

  /**
   * Arguments come in field order, ivDisableAdjustBitrate before title, which differs from the
   * order the views take in the subclass's bindings array.
   */
  protected FragmentStreamSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView ivDisableAdjustBitrate, YZTitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDisableAdjustBitrate = ivDisableAdjustBitrate;
    this.title = title;
  }

  /**
   * Delegates with the default component, which may be null.
   */
  @NonNull
  public static FragmentStreamSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStreamSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStreamSettingsBinding>inflateInternal(inflater, R.layout.fragment_stream_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStreamSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attaching, so the returned root must be added to a container by
   * the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentStreamSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStreamSettingsBinding>inflateInternal(inflater, R.layout.fragment_stream_settings, null, false, component);
  }

  public static FragmentStreamSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout; the library's result is cast to this type.
   */
  @Deprecated
  public static FragmentStreamSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStreamSettingsBinding)bind(component, view, R.layout.fragment_stream_settings);
  }
}
