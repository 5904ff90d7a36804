/*
 * Declares the binding for the view_anchor_viewpager_layout layout, exposing its MagicIndicator
 * and ControlScrollViewPager as final fields and declaring no data variables. Every inflate
 * overload ends in inflateInternal with that layout's id. The bind overloads wrap a view that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.widget.ControlScrollViewPager;
import com.live.naicha.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ViewAnchorViewpagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ControlScrollViewPager viewPager;

  /**
   * A subclass builds this from the views it finds in the layout and passes its local field count
   * on to ViewDataBinding.
   */
  protected ViewAnchorViewpagerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, ControlScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewAnchorViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnchorViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses it as its
    // parent for layout.
    return ViewDataBinding.<ViewAnchorViewpagerLayoutBinding>inflateInternal(inflater, R.layout.view_anchor_viewpager_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAnchorViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnchorViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached to anything.
    return ViewDataBinding.<ViewAnchorViewpagerLayoutBinding>inflateInternal(inflater, R.layout.view_anchor_viewpager_layout, null, false, component);
  }

  public static ViewAnchorViewpagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAnchorViewpagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_anchor_viewpager_layout.
    return (ViewAnchorViewpagerLayoutBinding)bind(component, view, R.layout.view_anchor_viewpager_layout);
  }
}
