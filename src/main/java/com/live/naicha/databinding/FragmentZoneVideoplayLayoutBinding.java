/*
 * Gives typed access to the single RtlViewPager in fragment_zone_videoplay_layout. Callers inflate
 * new views or bind an existing tree, and every overload ends in the ViewDataBinding base class
 * with this layout id. The overloads without a component fetch DataBindingUtil's default component
 * and pass it on.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.live.naicha.R;

public abstract class FragmentZoneVideoplayLayoutBinding extends ViewDataBinding {

  @NonNull
  public final RtlViewPager videoViewpager;

  /**
   * Keeps the pager that a subclass found; _localFieldCount sets how many observable slots the
   * base class reserves.
   */
  protected FragmentZoneVideoplayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlViewPager videoViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoViewpager = videoViewpager;
  }

  @NonNull
  public static FragmentZoneVideoplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component, possibly null, is forwarded to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.my_view_name, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentZoneVideoplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZoneVideoplayLayoutBinding>inflateInternal(inflater, R.layout.fragment_zone_videoplay_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoneVideoplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.my_view_name, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentZoneVideoplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a parent itself.
    return ViewDataBinding.<FragmentZoneVideoplayLayoutBinding>inflateInternal(inflater, R.layout.fragment_zone_videoplay_layout, null, false, component);
  }

  public static FragmentZoneVideoplayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentZoneVideoplayLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding for a tree inflated from fragment_zone_videoplay_layout; the cast holds
    // only for that layout id.
    return (FragmentZoneVideoplayLayoutBinding)bind(component, view, R.layout.fragment_zone_videoplay_layout);
  }
}
