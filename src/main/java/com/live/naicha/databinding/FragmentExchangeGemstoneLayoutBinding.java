/*
 * Declares final typed references to two YzTextViews and a RecyclerView in
 * fragment_exchange_gemstone_layout, along with static factories. The inflate overloads differ
 * only in whether a parent and an attach flag are supplied and whether a component is given. All
 * of them reach inflateInternal with the same layout id. bind wraps a view already inflated from
 * that layout, and the component-free forms fall back on DataBindingUtil.getDefaultComponent().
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
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentExchangeGemstoneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView nowFeather;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YzTextView tvMyDiamondCount;

  /**
   * The parameter order here (nowFeather, recyclerView, tvMyDiamondCount) is what a subclass must
   * follow when it passes the views it located.
   */
  protected FragmentExchangeGemstoneLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzTextView nowFeather, RecyclerView recyclerView,
      YzTextView tvMyDiamondCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nowFeather = nowFeather;
    this.recyclerView = recyclerView;
    this.tvMyDiamondCount = tvMyDiamondCount;
  }

  @NonNull
  public static FragmentExchangeGemstoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeGemstoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeGemstoneLayoutBinding>inflateInternal(inflater, R.layout.fragment_exchange_gemstone_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExchangeGemstoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used, and the inflated view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeGemstoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeGemstoneLayoutBinding>inflateInternal(inflater, R.layout.fragment_exchange_gemstone_layout, null, false, component);
  }

  public static FragmentExchangeGemstoneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeGemstoneLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from
    // fragment_exchange_gemstone_layout.
    return (FragmentExchangeGemstoneLayoutBinding)bind(component, view, R.layout.fragment_exchange_gemstone_layout);
  }
}
