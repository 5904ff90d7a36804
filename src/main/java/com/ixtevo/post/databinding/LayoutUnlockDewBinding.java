/*
 * Exposes the three views of the layout_unlock_dew layout (a lock image, a lock text and the
 * constraint container) plus one bindable RespMomentDetail. Instances come from the inflate or
 * bind factories, which hand the layout id to ViewDataBinding. setRespDetail is abstract and is
 * implemented by LayoutUnlockDewBindingImpl, which turns the detail into the lock icon, the
 * visibility flags and the lock-count text.
 */
package com.ixtevo.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.moments.RespMomentDetail;
import com.ixtevo.image.YzImageView;
import com.ixtevo.post.R;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class LayoutUnlockDewBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView ivLock;

  @NonNull
  public final YzTextView tvLock;

  @NonNull
  public final ConstraintLayout vBgDewUnlock;

  /**
   * LayoutUnlockDewBindingImpl.executeBindings reads this field on each rebind. When it is null,
   * every derived value falls back to its default: null text, false flags and a price of 0.
   */
  @Bindable
  protected RespMomentDetail mRespDetail;

  protected LayoutUnlockDewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView ivLock, YzTextView tvLock, ConstraintLayout vBgDewUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.tvLock = tvLock;
    this.vBgDewUnlock = vBgDewUnlock;
  }

  public abstract void setRespDetail(@Nullable RespMomentDetail respDetail);

  @Nullable
  public RespMomentDetail getRespDetail() {
    return mRespDetail;
  }

  @NonNull
  public static LayoutUnlockDewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUnlockDewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUnlockDewBinding>inflateInternal(inflater, R.layout.layout_unlock_dew, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUnlockDewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUnlockDewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<LayoutUnlockDewBinding>inflateInternal(inflater, R.layout.layout_unlock_dew, null, false, component);
  }

  public static LayoutUnlockDewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUnlockDewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_unlock_dew, or the looked-up binding will not match this
    // type.
    return (LayoutUnlockDewBinding)bind(component, view, R.layout.layout_unlock_dew);
  }
}
