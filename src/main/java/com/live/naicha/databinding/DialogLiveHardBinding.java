/*
 * Declares the view handles and the LiveRoomDialog variable for the dialog_live_hard layout. Its
 * static inflate and bind factories all end in ViewDataBinding's inflateInternal or bind with that
 * layout id. Subclasses supply setDialog, and getDialog returns the field that setDialog writes.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.biz.live.widget.LiveRoomDialog;

public abstract class DialogLiveHardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView src;

  @NonNull
  public final ImageView tvLiveHardCancel;

  /**
   * Subclasses assign this in setDialog; it stays null until then.
   */
  @Bindable
  protected LiveRoomDialog mDialog;

  protected DialogLiveHardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView src, ImageView tvLiveHardCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.src = src;
    this.tvLiveHardCancel = tvLiveHardCancel;
  }

  public abstract void setDialog(@Nullable LiveRoomDialog dialog);

  @Nullable
  public LiveRoomDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogLiveHardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; the four-argument overload is the one that
    // actually inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveHardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<DialogLiveHardBinding>inflateInternal(inflater, R.layout.dialog_live_hard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveHardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveHardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<DialogLiveHardBinding>inflateInternal(inflater, R.layout.dialog_live_hard, null, false, component);
  }

  public static DialogLiveHardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveHardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_live_hard instead of inflating a new one.
    return (DialogLiveHardBinding)bind(component, view, R.layout.dialog_live_hard);
  }
}
