/*
 * Declares the binding for the update-level layout: four view references filled in once by the
 * constructor, plus static factories that either inflate R.layout.view_update_level_layout or bind
 * an already inflated view. Every path ends in ViewDataBinding's inflateInternal or bind, which
 * build the concrete subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ViewUpdateLevelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView currentLevel;

  @NonNull
  public final RelativeLayout levelBarLayout;

  @NonNull
  public final YzTextView nextLevelHour;

  @NonNull
  public final YzImageView updateLevelImageview;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * come from the subclass's mapped slots and are never reassigned afterwards.
   */
  protected ViewUpdateLevelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView currentLevel, RelativeLayout levelBarLayout, YzTextView nextLevelHour,
      YzImageView updateLevelImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLevel = currentLevel;
    this.levelBarLayout = levelBarLayout;
    this.nextLevelHour = nextLevelHour;
    this.updateLevelImageview = updateLevelImageview;
  }

  @NonNull
  public static ViewUpdateLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUpdateLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUpdateLevelLayoutBinding>inflateInternal(inflater, R.layout.view_update_level_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUpdateLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUpdateLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ViewUpdateLevelLayoutBinding>inflateInternal(inflater, R.layout.view_update_level_layout, null, false, component);
  }

  public static ViewUpdateLevelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUpdateLevelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from view_update_level_layout.
    return (ViewUpdateLevelLayoutBinding)bind(component, view, R.layout.view_update_level_layout);
  }
}
