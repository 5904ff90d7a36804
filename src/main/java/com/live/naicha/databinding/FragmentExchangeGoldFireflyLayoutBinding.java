/*
 * Declares final typed references to eight views of fragment_exchange_gold_firefly_layout: two
 * YzImageViews, a RelativeLayout, four YzTextViews and a YZTitleBar. It also provides static
 * inflate and bind factories. Each inflate path ends in inflateInternal with this layout id. bind
 * casts the binding made for an already inflated view. Component-free overloads supply
 * DataBindingUtil.getDefaultComponent(), while the overloads that take a component are marked
 * deprecated.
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
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentExchangeGoldFireflyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView imgBg;

  @NonNull
  public final YzImageView imgHelp;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final YzTextView tvExchange;

  @NonNull
  public final YzTextView tvGoldFirefly;

  @NonNull
  public final YzTextView tvService;

  @NonNull
  public final YzTextView tvTransfer;

  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * The views arrive in alphabetical field order, from imgBg to yzTitleBar. A subclass must pass
   * them in exactly that order, because several share the YzTextView type and a swap would still
   * compile.
   */
  protected FragmentExchangeGoldFireflyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzImageView imgBg, YzImageView imgHelp, RelativeLayout rlTop,
      YzTextView tvExchange, YzTextView tvGoldFirefly, YzTextView tvService, YzTextView tvTransfer,
      YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.imgHelp = imgHelp;
    this.rlTop = rlTop;
    this.tvExchange = tvExchange;
    this.tvGoldFirefly = tvGoldFirefly;
    this.tvService = tvService;
    this.tvTransfer = tvTransfer;
    this.yzTitleBar = yzTitleBar;
  }

  @NonNull
  public static FragmentExchangeGoldFireflyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeGoldFireflyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeGoldFireflyLayoutBinding>inflateInternal(inflater, R.layout.fragment_exchange_gold_firefly_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExchangeGoldFireflyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and the attach flag false, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeGoldFireflyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeGoldFireflyLayoutBinding>inflateInternal(inflater, R.layout.fragment_exchange_gold_firefly_layout, null, false, component);
  }

  public static FragmentExchangeGoldFireflyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeGoldFireflyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This succeeds only for a view inflated from fragment_exchange_gold_firefly_layout.
    return (FragmentExchangeGoldFireflyLayoutBinding)bind(component, view, R.layout.fragment_exchange_gold_firefly_layout);
  }
}
