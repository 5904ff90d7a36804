/*
 * Declares the four view fields of the remove-manage layout and the static factories that produce
 * a binding for it. The inflate overloads expand R.layout.fragment_room_remove_manage, and the
 * bind overloads wrap a view already inflated from that layout. Overloads without a component
 * forward to the ones taking DataBindingUtil.getDefaultComponent(). The fields are final and are
 * set once, from the views a subclass constructor passes in.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YZTitleBar;

public abstract class FragmentRoomRemoveManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YZTitleBar titleBar;

  @NonNull
  public final TwinklingRefreshLayout tlRefreshLayout;

  @NonNull
  public final TextView tvRemoveIntroduce;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation in
   * this package passes 0.
   */
  protected FragmentRoomRemoveManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, YZTitleBar titleBar, TwinklingRefreshLayout tlRefreshLayout,
      TextView tvRemoveIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tlRefreshLayout = tlRefreshLayout;
    this.tvRemoveIntroduce = tvRemoveIntroduce;
  }

  @NonNull
  public static FragmentRoomRemoveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so this and the deprecated overload differ
    // only in where the component comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomRemoveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and the caller must add the view.
    return ViewDataBinding.<FragmentRoomRemoveManageBinding>inflateInternal(inflater, R.layout.fragment_room_remove_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomRemoveManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomRemoveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<FragmentRoomRemoveManageBinding>inflateInternal(inflater, R.layout.fragment_room_remove_manage, null, false, component);
  }

  public static FragmentRoomRemoveManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomRemoveManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_room_remove_manage, because the lookup
    // is keyed by that layout id.
    return (FragmentRoomRemoveManageBinding)bind(component, view, R.layout.fragment_room_remove_manage);
  }
}
