/*
 * Holds typed references to three views of the fragment_rank_my_guard layout (a back button image,
 * a tab indicator and a pager) and creates or attaches the binding for that layout. Inflate
 * overloads end in inflateInternal with this layout's id, and bind overloads end in the base bind
 * with that id. The shorter forms supply the default binding component.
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

public abstract class FragmentRankMyGuardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Stores the three views as given. Which view fills each parameter is decided by the subclass
   * from its slot array.
   */
  protected FragmentRankMyGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, MagicIndicator magicIndicator, RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRankMyGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankMyGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankMyGuardBinding>inflateInternal(inflater, R.layout.fragment_rank_my_guard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankMyGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankMyGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached tree whose root has no parent layout parameters.
    return ViewDataBinding.<FragmentRankMyGuardBinding>inflateInternal(inflater, R.layout.fragment_rank_my_guard, null, false, component);
  }

  public static FragmentRankMyGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankMyGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_rank_my_guard.
    return (FragmentRankMyGuardBinding)bind(component, view, R.layout.fragment_rank_my_guard);
  }
}
