/*
 * Gives typed access to recyclerVipPower in apater_new_vip_power_recycler, along with the static
 * ways to create the binding: inflating the layout with or without a parent, or binding a view
 * that is already inflated. Every path ends in ViewDataBinding's inflateInternal or bind with this
 * layout id, and the overloads without a component pass DataBindingUtil's default. The grid
 * arrives through the constructor and stays in a final field.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.R;

/**
 * Binding for apater_new_vip_power_recycler, one page of the VIP privilege grid, with no variables.
 */
public abstract class ApaterNewVipPowerRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerVipPower;

  /**
   * _localFieldCount counts observed fields; ApaterNewVipPowerRecyclerBindingImpl passes 0 because
   * the layout observes none.
   */
  protected ApaterNewVipPowerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerVipPower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerVipPower = recyclerVipPower;
  }

  @NonNull
  public static ApaterNewVipPowerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so a DataBindingComponent set globally still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ApaterNewVipPowerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a non-null root also supplies the
    // parent for the XML layout params.
    return ViewDataBinding.<ApaterNewVipPowerRecyclerBinding>inflateInternal(inflater, R.layout.apater_new_vip_power_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ApaterNewVipPowerRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ApaterNewVipPowerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ApaterNewVipPowerRecyclerBinding>inflateInternal(inflater, R.layout.apater_new_vip_power_recycler, null, false, component);
  }

  public static ApaterNewVipPowerRecyclerBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ApaterNewVipPowerRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class bind builds, and the cast expects a view inflated
    // from this layout.
    return (ApaterNewVipPowerRecyclerBinding)bind(component, view, R.layout.apater_new_vip_power_recycler);
  }
}
