/*
 * Declares the binding for the view_guardian_header_view layout. It exposes an avatar image, an
 * animated avatar effect, a wing image, a "no guardian" text and a nickname text as final fields.
 * It also holds a RespGuardianList.RoomGuardianUser bean, which a subclass stores through setBean.
 * Every inflate overload ends in inflateInternal with that layout's id. The bind overloads wrap a
 * view that is already inflated. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.live.naicha.R;
import com.live.naicha.entity.net.guardian.RespGuardianList;

public abstract class ViewGuardianHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView ivAvatar;

  @NonNull
  public final WebpAnimationView2 ivAvatarEffect;

  @NonNull
  public final ImageView ivWing;

  @NonNull
  public final TextView noneGuardian;

  @NonNull
  public final TextView tvNickname;

  /**
   * Set only through the subclass's setBean and read back by getBean.
   */
  @Bindable
  protected RespGuardianList.RoomGuardianUser mBean;

  /**
   * A subclass builds this from the five views it finds in the layout and passes its local field
   * count on to ViewDataBinding.
   */
  protected ViewGuardianHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzImageView ivAvatar, WebpAnimationView2 ivAvatarEffect, ImageView ivWing,
      TextView noneGuardian, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarEffect = ivAvatarEffect;
    this.ivWing = ivWing;
    this.noneGuardian = noneGuardian;
    this.tvNickname = tvNickname;
  }

  /**
   * The subclass decides how storing the bean updates the five views.
   */
  public abstract void setBean(@Nullable RespGuardianList.RoomGuardianUser bean);

  @Nullable
  public RespGuardianList.RoomGuardianUser getBean() {
    // Returns null until setBean has been called.
    return mBean;
  }

  @NonNull
  public static ViewGuardianHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGuardianHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses it as its
    // parent for layout.
    return ViewDataBinding.<ViewGuardianHeaderViewBinding>inflateInternal(inflater, R.layout.view_guardian_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGuardianHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGuardianHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached to anything.
    return ViewDataBinding.<ViewGuardianHeaderViewBinding>inflateInternal(inflater, R.layout.view_guardian_header_view, null, false, component);
  }

  public static ViewGuardianHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuardianHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_guardian_header_view.
    return (ViewGuardianHeaderViewBinding)bind(component, view, R.layout.view_guardian_header_view);
  }
}
