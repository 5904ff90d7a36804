/*
 * Declares the binding for the notification banner layout: five view references held as final
 * fields, five bindable variables with getters, and static factories that inflate or bind the
 * layout. Setters are abstract, so a subclass must store each value and push it into the views.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_notification_banner, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixtevo.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.notification.R;

@SuppressWarnings("unchecked")
public abstract class ViewNotificationBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContent;

  @NonNull
  public final WebpAnimationView2 iconRing;

  @NonNull
  public final TextView openNotification;

  @NonNull
  public final FrameLayout slideBar;

  @NonNull
  public final TextView title;

  /**
   * Protected so subclass setters can write them; each getter returns the last value set, or null
   * before any setter call.
   */
  @Bindable
  protected String mAvatar;

  @Bindable
  protected String mName;

  @Bindable
  protected Boolean mShowSlideBar;

  @Bindable
  protected Boolean mShowAvatar;

  @Bindable
  protected String mContent;

  /**
   * Each view argument is assigned once here and never replaced; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected ViewNotificationBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContent, WebpAnimationView2 iconRing, TextView openNotification,
      FrameLayout slideBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContent = bottomContent;
    this.iconRing = iconRing;
    this.openNotification = openNotification;
    this.slideBar = slideBar;
    this.title = title;
  }

  /**
   * Implementations store the value, mark it changed and schedule a rebind before getAvatar
   * reflects it.
   */
  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setShowSlideBar(@Nullable Boolean showSlideBar);

  @Nullable
  public Boolean getShowSlideBar() {
    return mShowSlideBar;
  }

  public abstract void setShowAvatar(@Nullable Boolean showAvatar);

  @Nullable
  public Boolean getShowAvatar() {
    return mShowAvatar;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  /**
   * Same as the four-argument overload with the default binding component.
   */
  @NonNull
  public static ViewNotificationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the banner layout into root when attachToRoot is true and returns
    // the binding created for it.
    return ViewDataBinding.<ViewNotificationBannerBinding>inflateInternal(inflater, R.layout.view_notification_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNotificationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ViewNotificationBannerBinding>inflateInternal(inflater, R.layout.view_notification_banner, null, false, component);
  }

  @NonNull
  public static ViewNotificationBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated banner layout; the result of the generic bind is
    // cast to this type.
    return (ViewNotificationBannerBinding) bind(component, view, R.layout.view_notification_banner);
  }
}
