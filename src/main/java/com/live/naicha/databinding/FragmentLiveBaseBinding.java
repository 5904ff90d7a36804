/*
 * Declares the binding for the fragment_live_base layout: six non-null view fields covering an
 * outer and an inner live root FrameLayout, a LiveView, a LiveGiftPanelView, a SpecialGiftCdView
 * and a loading TextView, plus static factories that inflate the layout or bind a view already
 * inflated from it.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.gift.dialog.widget.LiveGiftPanelView;
import com.live.naicha.R;
import com.live.naicha.ui.biz.live.widget.live.LiveView;
import com.live.naicha.ui.biz.live.widget.live.SpecialGiftCdView;

public abstract class FragmentLiveBaseBinding extends ViewDataBinding {
  @NonNull
  public final SpecialGiftCdView cdGift;

  @NonNull
  public final LiveGiftPanelView liveGiftPanel;

  /**
   * liveRoot sits inside liveRootParent; the concrete binding fills liveRootParent from the root
   * slot and liveRoot from slot 1.
   */
  @NonNull
  public final FrameLayout liveRoot;

  @NonNull
  public final FrameLayout liveRootParent;

  @NonNull
  public final LiveView liveView;

  @NonNull
  public final TextView pushStreamingLoading;

  /**
   * All views arrive already resolved, and the fields are final, so they cannot be swapped after
   * construction.
   */
  protected FragmentLiveBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpecialGiftCdView cdGift, LiveGiftPanelView liveGiftPanel, FrameLayout liveRoot,
      FrameLayout liveRootParent, LiveView liveView, TextView pushStreamingLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdGift = cdGift;
    this.liveGiftPanel = liveGiftPanel;
    this.liveRoot = liveRoot;
    this.liveRootParent = liveRootParent;
    this.liveView = liveView;
    this.pushStreamingLoading = pushStreamingLoading;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentLiveBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveBaseBinding>inflateInternal(inflater, R.layout.fragment_live_base, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentLiveBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveBaseBinding>inflateInternal(inflater, R.layout.fragment_live_base, null, false, component);
  }

  /**
   * Binds to an existing view; the cast depends on that view having been inflated from
   * fragment_live_base.
   */
  public static FragmentLiveBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveBaseBinding)bind(component, view, R.layout.fragment_live_base);
  }
}
