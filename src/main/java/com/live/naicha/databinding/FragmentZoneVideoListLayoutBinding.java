/*
 * Gives typed access to the fragment_zone_video_list_layout views: a DefualtLayoutView, a
 * RecyclerView and a YZTitleBar. New view trees are created through the inflate overloads, and
 * existing ones are wrapped through bind. Each route passes the layout id to the ViewDataBinding
 * base class, which resolves the concrete subclass. The shorter overloads fetch DataBindingUtil's
 * default component and delegate to the ones that take it explicitly.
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
import com.ixnetor.common.ui.widget.DefualtLayoutView;
import com.ixnetor.common.ui.widget.YZTitleBar;

public abstract class FragmentZoneVideoListLayoutBinding extends ViewDataBinding {

  @NonNull
  public final DefualtLayoutView commonEmptyView;

  @NonNull
  public final RecyclerView videoRecyclerview;

  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * Holds the views that a subclass found in the tree; the three view parameters are in name
   * order, which need not match their order in the layout.
   */
  protected FragmentZoneVideoListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefualtLayoutView commonEmptyView, RecyclerView videoRecyclerview,
      YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonEmptyView = commonEmptyView;
    this.videoRecyclerview = videoRecyclerview;
    this.yzTitleBar = yzTitleBar;
  }

  @NonNull
  public static FragmentZoneVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null, so the four-argument form does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.my_view_name, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentZoneVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZoneVideoListLayoutBinding>inflateInternal(inflater, R.layout.fragment_zone_video_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoneVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.my_view_name, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentZoneVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, whose layout_ attributes take
    // effect only once a caller adds it to a parent.
    return ViewDataBinding.<FragmentZoneVideoListLayoutBinding>inflateInternal(inflater, R.layout.fragment_zone_video_list_layout, null, false, component);
  }

  public static FragmentZoneVideoListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentZoneVideoListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree already inflated from fragment_zone_video_list_layout; the cast relies on the
    // lookup being made with that layout id.
    return (FragmentZoneVideoListLayoutBinding)bind(component, view, R.layout.fragment_zone_video_list_layout);
  }
}
