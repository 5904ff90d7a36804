/*
 * Holds typed references to the fragment_privacy_setting_layout views, along with the static
 * inflate and bind entry points. The views are a YZTitleBar, three ImageViews for location, launch
 * sound and homepage menu sound, and the blackList RelativeLayout. The binding declares no data
 * variables, so callers set state and click handling on these views themselves. Every entry point
 * ends in inflateInternal or bind with R.layout.fragment_privacy_setting_layout.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.live.naicha.R;

/**
 * Binding for R.layout.fragment_privacy_setting_layout: title bar, the three switches and the blacklist entry.
 */
public abstract class FragmentPrivacySettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout blackList;

  @NonNull
  public final ImageView ivHomepageMenuSound;

  @NonNull
  public final ImageView ivLaunchSound;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final YZTitleBar title;

  /**
   * Arguments follow the field order here, not the slot order; the subclass passes slot 5 as
   * blackList and slot 1 as title.
   */
  protected FragmentPrivacySettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout blackList,
      ImageView ivHomepageMenuSound,
      ImageView ivLaunchSound,
      ImageView ivLocation,
      YZTitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackList = blackList;
    this.ivHomepageMenuSound = ivHomepageMenuSound;
    this.ivLaunchSound = ivLaunchSound;
    this.ivLocation = ivLocation;
    this.title = title;
  }

  @NonNull
  public static FragmentPrivacySettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads add DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacySettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacySettingLayoutBinding>inflateInternal(inflater, R.layout.fragment_privacy_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacySettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentPrivacySettingLayoutBinding>inflateInternal(inflater, R.layout.fragment_privacy_setting_layout, null, false, component);
  }

  public static FragmentPrivacySettingLayoutBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacySettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_privacy_setting_layout layout.
    return (FragmentPrivacySettingLayoutBinding)bind(component, view, R.layout.fragment_privacy_setting_layout);
  }
}
