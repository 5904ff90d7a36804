/*
 * Exposes the back button, indicator and view pager of the fragment_info_my_guard layout as final
 * fields, plus static inflate and bind factories. Each factory routes through ViewDataBinding with
 * this layout id, and the concrete subclass it builds passes the three views into the protected
 * constructor.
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

public abstract class FragmentInfoMyGuardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * The views arrive already located in the inflated tree. _localFieldCount, the number of
   * observed fields, is passed straight to ViewDataBinding.
   */
  protected FragmentInfoMyGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, MagicIndicator magicIndicator, RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component from DataBindingUtil. If attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentInfoMyGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoMyGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds; the result is cast to this type.
    return ViewDataBinding.<FragmentInfoMyGuardBinding>inflateInternal(inflater, R.layout.fragment_info_my_guard, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root itself.
   */
  @NonNull
  public static FragmentInfoMyGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoMyGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoMyGuardBinding>inflateInternal(inflater, R.layout.fragment_info_my_guard, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating again, using the
   * default component.
   */
  public static FragmentInfoMyGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoMyGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding build the matching binding for the view, which is
    // then cast to this type.
    return (FragmentInfoMyGuardBinding)bind(component, view, R.layout.fragment_info_my_guard);
  }
}
