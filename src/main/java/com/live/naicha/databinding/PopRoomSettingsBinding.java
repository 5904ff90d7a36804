/*
 * Declares the abstract binding for the pop_room_settings layout. It has one bindable
 * RoomSettingsPopView variable and static inflate and bind factories. Each factory without a
 * component passes DataBindingUtil.getDefaultComponent() to the overload that takes one, and that
 * overload asks ViewDataBinding for a binding of R.layout.pop_room_settings.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.biz.live.widget.RoomSettingsPopView;

public abstract class PopRoomSettingsBinding extends ViewDataBinding {
  @Bindable
  protected RoomSettingsPopView mView;

  /**
   * Takes no view arguments, so no view of this layout is exposed as a named field.
   */
  protected PopRoomSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable RoomSettingsPopView view);

  /**
   * Returns mView as last stored, which is null until setView is called.
   */
  @Nullable
  public RoomSettingsPopView getView() {
    return mView;
  }

  @NonNull
  public static PopRoomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRoomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do for LayoutInflater.inflate.
    return ViewDataBinding.<PopRoomSettingsBinding>inflateInternal(inflater, R.layout.pop_room_settings, root, attachToRoot, component);
  }

  @NonNull
  public static PopRoomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRoomSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the binding's root view to a parent
    // itself.
    return ViewDataBinding.<PopRoomSettingsBinding>inflateInternal(inflater, R.layout.pop_room_settings, null, false, component);
  }

  public static PopRoomSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopRoomSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated; the cast assumes it came from
    // R.layout.pop_room_settings.
    return (PopRoomSettingsBinding)bind(component, view, R.layout.pop_room_settings);
  }
}
