/*
 * Declares final typed references to the back button, the MagicIndicator and the RtlViewPager of
 * fragment_dew_layout_new, plus static ways to obtain an instance. Every inflate overload ends in
 * inflateInternal with this layout id. Both bind overloads cast the binding made for a view that
 * was already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentDewLayoutNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Each reference is set once here and never reassigned. A subclass supplies the views it found
   * in the inflated tree.
   */
  protected FragmentDewLayoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, MagicIndicator magicIndicator, RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDewLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so that the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDewLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDewLayoutNewBinding>inflateInternal(inflater, R.layout.fragment_dew_layout_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDewLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the two-argument form inflates detached, passing null and false to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDewLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDewLayoutNewBinding>inflateInternal(inflater, R.layout.fragment_dew_layout_new, null, false, component);
  }

  public static FragmentDewLayoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDewLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_dew_layout_new.
    return (FragmentDewLayoutNewBinding)bind(component, view, R.layout.fragment_dew_layout_new);
  }
}
