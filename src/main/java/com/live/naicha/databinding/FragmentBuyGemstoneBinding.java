/*
 * Declares typed handles for the views of the fragment_buy_gemstone layout, along with the static
 * ways to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. The bind overloads wrap a view that was already inflated from it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the
 * views through the protected constructor, which only stores them in final fields.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentBuyGemstoneBinding extends ViewDataBinding {

  @NonNull
  public final ImageView jilu;

  @NonNull
  public final ImageView kefu;

  @NonNull
  public final TextView llExchange;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YzTextView tvMyDiamondCount;

  @NonNull
  public final YzTextView tvMyDiamondTips;

  /**
   * view, view2 and view4 are typed only as View, so callers get no widget-specific methods on
   * them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * The base class receives _localFieldCount, which is the number of observable fields the
   * subclass tracks; the Impl passes 0.
   */
  protected FragmentBuyGemstoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView jilu, ImageView kefu, TextView llExchange, RecyclerView recyclerView,
      YzTextView tvMyDiamondCount, YzTextView tvMyDiamondTips, View view, View view2, View view4,
      YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jilu = jilu;
    this.kefu = kefu;
    this.llExchange = llExchange;
    this.recyclerView = recyclerView;
    this.tvMyDiamondCount = tvMyDiamondCount;
    this.tvMyDiamondTips = tvMyDiamondTips;
    this.view = view;
    this.view2 = view2;
    this.view4 = view4;
    this.yzTitleBar = yzTitleBar;
  }

  @NonNull
  public static FragmentBuyGemstoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyGemstoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters, and when attachToRoot is also true it
    // receives the inflated view as a child.
    return ViewDataBinding.<FragmentBuyGemstoneBinding>inflateInternal(inflater, R.layout.fragment_buy_gemstone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyGemstoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyGemstoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentBuyGemstoneBinding>inflateInternal(inflater, R.layout.fragment_buy_gemstone, null, false, component);
  }

  public static FragmentBuyGemstoneBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyGemstoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.fragment_buy_gemstone, so the view passed in should come from that
    // layout.
    return (FragmentBuyGemstoneBinding)bind(component, view, R.layout.fragment_buy_gemstone);
  }
}
