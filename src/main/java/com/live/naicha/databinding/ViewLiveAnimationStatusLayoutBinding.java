/*
 * Typed handle on the view_live_animation_status_layout views, holding the icon, the text
 * container and the state text and offering static inflate and bind factories. Each factory ends
 * in the ViewDataBinding machinery with this layout's id, so the object returned is the concrete
 * binding for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ViewLiveAnimationStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView liveAniIcon;

  @NonNull
  public final LinearLayout tvContainer;

  @NonNull
  public final YzTextView tvState;

  /**
   * The concrete binding calls this with the views it found in the inflated tree. The fields are
   * final, so they stay fixed for the life of the binding.
   */
  protected ViewLiveAnimationStatusLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzImageView liveAniIcon, LinearLayout tvContainer, YzTextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveAniIcon = liveAniIcon;
    this.tvContainer = tvContainer;
    this.tvState = tvState;
  }

  @NonNull
  public static ViewLiveAnimationStatusLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveAnimationStatusLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToParent false, the layout comes back detached, and the caller must
    // add the root view to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_live_animation_status_layout, null, false, component);
  }

  @NonNull
  public static ViewLiveAnimationStatusLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveAnimationStatusLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveAnimationStatusLayoutBinding>inflateInternal(inflater, R.layout.view_live_animation_status_layout, parent, attachToParent, component);
  }

  /**
   * bind wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ViewLiveAnimationStatusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveAnimationStatusLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLiveAnimationStatusLayoutBinding)bind(component, view, R.layout.view_live_animation_status_layout);
  }
}
