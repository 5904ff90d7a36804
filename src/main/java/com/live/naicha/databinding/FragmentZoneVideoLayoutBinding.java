/*
 * Gives typed access to the fragment_zone_video_layout views: two included sub-layouts, each
 * exposed as its own binding, and a SurfaceView. Callers use an inflate overload to build new
 * views, or bind when the tree already exists. Every path ends in the ViewDataBinding base class,
 * which resolves the concrete binding class from the layout id. The longer overloads take the
 * component as an Object, and the shorter ones fetch DataBindingUtil's default component first.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public abstract class FragmentZoneVideoLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LayoutRecorderVideoAboveViewBinding recorderAboveView;

  @NonNull
  public final LayoutRevideoPreviewViewBinding revideoPreviewView;

  @NonNull
  public final SurfaceView videoSurfaceview;

  /**
   * Keeps the views a subclass resolved from the inflated tree; _localFieldCount tells the base
   * class how many observable slots to reserve for change tracking.
   */
  protected FragmentZoneVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRecorderVideoAboveViewBinding recorderAboveView,
      LayoutRevideoPreviewViewBinding revideoPreviewView, SurfaceView videoSurfaceview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recorderAboveView = recorderAboveView;
    this.revideoPreviewView = revideoPreviewView;
    this.videoSurfaceview = videoSurfaceview;
  }

  @NonNull
  public static FragmentZoneVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is handed unchanged to the overload that performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.my_view_name, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentZoneVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZoneVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_zone_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoneVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.my_view_name, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentZoneVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root belongs to no parent, and its
    // layout_ attributes become LayoutParams only once the caller adds it to one.
    return ViewDataBinding.<FragmentZoneVideoLayoutBinding>inflateInternal(inflater, R.layout.fragment_zone_video_layout, null, false, component);
  }

  public static FragmentZoneVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentZoneVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding for a view tree already inflated from fragment_zone_video_layout; the
    // cast relies on that lookup being made with this layout id.
    return (FragmentZoneVideoLayoutBinding)bind(component, view, R.layout.fragment_zone_video_layout);
  }
}
