/*
 * Declares the thirty-three view fields of the settings layout and the static factories that
 * inflate R.layout.fragment_setting or bind an existing view of it. Most fields are SettingItem
 * rows, alongside five LinearLayout groups paired with five YzImageView icons, a ProgressBar, a
 * ScrollView and one YzTextView. Callers read the fields after inflate or bind returns. Overloads
 * without a component forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.SettingItem;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * changeLanguage and viewLanguage are separate SettingItem fields, each set from its own
   * constructor argument.
   */
  @NonNull
  public final SettingItem changeLanguage;

  @NonNull
  public final SettingItem gfCertification;

  @NonNull
  public final SettingItem liveSettings;

  /**
   * The five LinearLayout fields with the ll prefix share a type with no other field, but they can
   * still be swapped among themselves without a compile error.
   */
  @NonNull
  public final LinearLayout llFacebookHead;

  @NonNull
  public final LinearLayout llIdHead;

  @NonNull
  public final LinearLayout llLineHead;

  @NonNull
  public final LinearLayout llTwitterHead;

  @NonNull
  public final LinearLayout llWeixinHead;

  @NonNull
  public final SettingItem privacySetting;

  /**
   * progressClearCache is a ProgressBar distinct from the viewClearCache row, and it needs
   * separate handling by callers.
   */
  @NonNull
  public final ProgressBar progressClearCache;

  /**
   * This is the only ScrollView field and the only ProgressBar-free container exposed besides the
   * LinearLayout groups.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SettingItem strangerMessageSwitch;

  @NonNull
  public final SettingItem videoLiveItemSwitch;

  @NonNull
  public final SettingItem videoLivePrice;

  @NonNull
  public final SettingItem viewCheckVersionUpdate;

  @NonNull
  public final SettingItem viewClearCache;

  @NonNull
  public final SettingItem viewDriftBottle;

  /**
   * viewExitLogin is the single YzTextView, unlike the other view-prefixed fields, which are
   * SettingItem rows.
   */
  @NonNull
  public final YzTextView viewExitLogin;

  @NonNull
  public final SettingItem viewInvisibleSet;

  @NonNull
  public final SettingItem viewLanguage;

  @NonNull
  public final SettingItem viewLaunchSound;

  @NonNull
  public final SettingItem viewModifyPwd;

  @NonNull
  public final SettingItem viewNetworkDetect;

  @NonNull
  public final SettingItem viewPhoneItem;

  @NonNull
  public final SettingItem viewShakeTips;

  @NonNull
  public final SettingItem viewSoundTips;

  @NonNull
  public final SettingItem viewToHelp;

  @NonNull
  public final SettingItem voiceLivePrice;

  /**
   * The five YzImageView fields with the yziv prefix are declared in the same alphabetical order
   * as the LinearLayout fields they sit beside by name.
   */
  @NonNull
  public final YzImageView yzivFacebookIcon;

  @NonNull
  public final YzImageView yzivIdIcon;

  @NonNull
  public final YzImageView yzivLineIcon;

  @NonNull
  public final YzImageView yzivTwitterIcon;

  @NonNull
  public final YzImageView yzivWeixinIcon;

  /**
   * Parameters follow the alphabetical order of the field names. Twenty arguments are SettingItem,
   * so two swapped values still compile but point a field at the wrong row. A subclass must pass
   * its views in exactly this order.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItem changeLanguage, SettingItem gfCertification, SettingItem liveSettings,
      LinearLayout llFacebookHead, LinearLayout llIdHead, LinearLayout llLineHead,
      LinearLayout llTwitterHead, LinearLayout llWeixinHead, SettingItem privacySetting,
      ProgressBar progressClearCache, ScrollView scrollView, SettingItem strangerMessageSwitch,
      SettingItem videoLiveItemSwitch, SettingItem videoLivePrice, SettingItem viewCheckVersionUpdate,
      SettingItem viewClearCache, SettingItem viewDriftBottle, YzTextView viewExitLogin,
      SettingItem viewInvisibleSet, SettingItem viewLanguage, SettingItem viewLaunchSound,
      SettingItem viewModifyPwd, SettingItem viewNetworkDetect, SettingItem viewPhoneItem,
      SettingItem viewShakeTips, SettingItem viewSoundTips, SettingItem viewToHelp,
      SettingItem voiceLivePrice, YzImageView yzivFacebookIcon, YzImageView yzivIdIcon,
      YzImageView yzivLineIcon, YzImageView yzivTwitterIcon, YzImageView yzivWeixinIcon) {
    // _localFieldCount tells the base class how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLanguage = changeLanguage;
    this.gfCertification = gfCertification;
    this.liveSettings = liveSettings;
    this.llFacebookHead = llFacebookHead;
    this.llIdHead = llIdHead;
    this.llLineHead = llLineHead;
    this.llTwitterHead = llTwitterHead;
    this.llWeixinHead = llWeixinHead;
    this.privacySetting = privacySetting;
    this.progressClearCache = progressClearCache;
    this.scrollView = scrollView;
    this.strangerMessageSwitch = strangerMessageSwitch;
    this.videoLiveItemSwitch = videoLiveItemSwitch;
    this.videoLivePrice = videoLivePrice;
    this.viewCheckVersionUpdate = viewCheckVersionUpdate;
    this.viewClearCache = viewClearCache;
    this.viewDriftBottle = viewDriftBottle;
    this.viewExitLogin = viewExitLogin;
    this.viewInvisibleSet = viewInvisibleSet;
    this.viewLanguage = viewLanguage;
    this.viewLaunchSound = viewLaunchSound;
    this.viewModifyPwd = viewModifyPwd;
    this.viewNetworkDetect = viewNetworkDetect;
    this.viewPhoneItem = viewPhoneItem;
    this.viewShakeTips = viewShakeTips;
    this.viewSoundTips = viewSoundTips;
    this.viewToHelp = viewToHelp;
    this.voiceLivePrice = voiceLivePrice;
    this.yzivFacebookIcon = yzivFacebookIcon;
    this.yzivIdIcon = yzivIdIcon;
    this.yzivLineIcon = yzivLineIcon;
    this.yzivTwitterIcon = yzivTwitterIcon;
    this.yzivWeixinIcon = yzivWeixinIcon;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal expands fragment_setting and returns the binding created for that layout,
    // cast to this type.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent, which suits callers that add the root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout parameters reach the root view.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_setting, since the lookup is keyed by
    // that layout id.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
