/*
 * Declares the binding for the fragment_backpack_web layout, which exposes its back button,
 * MagicIndicator and RtlViewPager as final fields and has no bound variables. The static methods
 * inflate the layout or bind an existing view; every path reaches inflateInternal or bind with
 * this layout id.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.live.naicha.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentBackpackWebBinding extends ViewDataBinding {
  /**
   * The constructor sets these references once from views found in the layout. Callers use them
   * directly; there are no setters.
   */
  @NonNull
  public final ImageView backpackBackBtn;

  @NonNull
  public final MagicIndicator backpackMagicIndicator;

  @NonNull
  public final RtlViewPager backpackViewPager;

  protected FragmentBackpackWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backpackBackBtn, MagicIndicator backpackMagicIndicator,
      RtlViewPager backpackViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backpackBackBtn = backpackBackBtn;
    this.backpackMagicIndicator = backpackMagicIndicator;
    this.backpackViewPager = backpackViewPager;
  }

  @NonNull
  public static FragmentBackpackWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. DataBindingComponent argument is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentBackpackWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentBackpackWebBinding>inflateInternal(inflater, R.layout.fragment_backpack_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackpackWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. DataBindingComponent argument is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentBackpackWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<FragmentBackpackWebBinding>inflateInternal(inflater, R.layout.fragment_backpack_web, null, false, component);
  }

  @NonNull
  public static FragmentBackpackWebBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. DataBindingComponent argument is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentBackpackWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_backpack_web.
    return (FragmentBackpackWebBinding)bind(component, view, R.layout.fragment_backpack_web);
  }
}
