/*
 * Exposes the title bar, the photo list and the empty view of fragment_zone_photo_layout as final
 * fields set once in the constructor. Callers get an instance either by inflating the layout
 * through one of the inflate overloads or by wrapping an existing view with bind. Both paths end
 * in the data binding library, which chooses the concrete subclass for the layout id. The short
 * overloads fill in DataBindingUtil's default component and delegate to the longer ones.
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
import com.ixnetor.common.ui.widget.DefualtLayoutView;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.live.naicha.R;

/**
 * Binding for R.layout.fragment_zone_photo_layout: title bar, photo grid and the empty view shown when there are no photos.
 */
public abstract class FragmentZonePhotoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DefualtLayoutView emptyView;

  @NonNull
  public final RecyclerView photoRecyclerview;

  @NonNull
  public final YZTitleBar yzTitleBar;

  protected FragmentZonePhotoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefualtLayoutView emptyView,
      RecyclerView photoRecyclerview,
      YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.photoRecyclerview = photoRecyclerview;
    this.yzTitleBar = yzTitleBar;
  }

  @NonNull
  public static FragmentZonePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZonePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller must add the
    // returned root view itself, as with LayoutInflater.
    return ViewDataBinding.<FragmentZonePhotoLayoutBinding>inflateInternal(inflater, R.layout.fragment_zone_photo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZonePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZonePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentZonePhotoLayoutBinding>inflateInternal(inflater, R.layout.fragment_zone_photo_layout, null, false, component);
  }

  public static FragmentZonePhotoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZonePhotoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the result is
    // cast to this type.
    return (FragmentZonePhotoLayoutBinding)bind(component, view, R.layout.fragment_zone_photo_layout);
  }
}
