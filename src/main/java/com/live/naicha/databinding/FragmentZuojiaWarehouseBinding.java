/*
 * Gives typed access to five fragment_zuojia_warehouse views: an ImageView, a RelativeLayout, a
 * RecyclerView, a YzTextView and a YZTitleBar. The inflate overloads build a new tree, and bind
 * wraps one that already exists. Each route hands this layout id to the ViewDataBinding base
 * class, which resolves the concrete subclass. The overloads without a component fetch
 * DataBindingUtil's default component and forward it.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentZuojiaWarehouseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bindSuccess;

  @NonNull
  public final RelativeLayout noZuojiaRootView;

  @NonNull
  public final RecyclerView rvZuojia;

  @NonNull
  public final YzTextView ytvBuyMotoring;

  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * The view parameters follow the field names alphabetically, from bindSuccess to yzTitleBar, so
   * a subclass must pass them in this order whatever their position in the tree.
   */
  protected FragmentZuojiaWarehouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bindSuccess, RelativeLayout noZuojiaRootView,
      RecyclerView rvZuojia, YzTextView ytvBuyMotoring, YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindSuccess = bindSuccess;
    this.noZuojiaRootView = noZuojiaRootView;
    this.rvZuojia = rvZuojia;
    this.ytvBuyMotoring = ytvBuyMotoring;
    this.yzTitleBar = yzTitleBar;
  }

  @NonNull
  public static FragmentZuojiaWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.my_view_name, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentZuojiaWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZuojiaWarehouseBinding>inflateInternal(inflater, R.layout.fragment_zuojia_warehouse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZuojiaWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.my_view_name, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentZuojiaWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back detached, and its layout_ attributes
    // apply only after a caller adds it to a parent.
    return ViewDataBinding.<FragmentZuojiaWarehouseBinding>inflateInternal(inflater, R.layout.fragment_zuojia_warehouse, null, false, component);
  }

  public static FragmentZuojiaWarehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentZuojiaWarehouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree already inflated from fragment_zuojia_warehouse; the cast depends on the lookup
    // being made with that layout id.
    return (FragmentZuojiaWarehouseBinding)bind(component, view, R.layout.fragment_zuojia_warehouse);
  }
}
