/*
 * Holds the views of the room-manager settings layout (an empty-state view, a FrameLayout, a
 * content LinearLayout, a RecyclerView and a title bar) with static factories that inflate
 * fragment_room_manager_settings or bind a tree already inflated from it. Each overload without a
 * component forwards to its deprecated counterpart with DataBindingUtil.getDefaultComponent(). The
 * fields are final and are assigned only by the constructor.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.R;
import com.ixnetor.common.ui.widget.CommonEmptyView;
import com.ixnetor.common.ui.widget.YZTitleBar;

public abstract class FragmentRoomManagerSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YZTitleBar titleBar;

  /**
   * Called by a concrete subclass that has already located the five views; _localFieldCount goes
   * to the base class as the number of observable fields it will track.
   */
  protected FragmentRoomManagerSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyView emptyView, FrameLayout flAll, LinearLayout llContent,
      RecyclerView recyclerView, YZTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.flAll = flAll;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentRoomManagerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates using root's layout parameters; attachToRoot decides whether the tree is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomManagerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomManagerSettingsBinding>inflateInternal(inflater, R.layout.fragment_room_manager_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomManagerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomManagerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the result is a standalone tree.
    return ViewDataBinding.<FragmentRoomManagerSettingsBinding>inflateInternal(inflater, R.layout.fragment_room_manager_settings, null, false, component);
  }

  public static FragmentRoomManagerSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomManagerSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view tree inflated elsewhere from fragment_room_manager_settings; no new views are
    // created.
    return (FragmentRoomManagerSettingsBinding)bind(component, view, R.layout.fragment_room_manager_settings);
  }
}
