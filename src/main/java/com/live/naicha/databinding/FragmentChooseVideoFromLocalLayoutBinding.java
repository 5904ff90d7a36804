/*
 * Gives typed access to the three id'd views of the local video chooser layout: a title bar, a
 * video play container and a RecyclerView. A static inflate or bind call passes the layout
 * resource to the data binding library, which creates the concrete subclass and hands the located
 * views to the protected constructor. Overloads without a component use DataBindingUtil's default
 * and delegate to the ones that take one, ending in inflateInternal or the base bind. The layout's
 * root view has no field here.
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
import com.live.naicha.ui.biz.zone.view.VideoAlbumVideoPlayContainer;
import com.ixnetor.common.ui.widget.YZTitleBar;

public abstract class FragmentChooseVideoFromLocalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VideoAlbumVideoPlayContainer videoContainer;

  @NonNull
  public final RecyclerView videoRecyclerview;

  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * Stores each located view in a final field; the order matters because the subclass passes them
   * positionally.
   */
  protected FragmentChooseVideoFromLocalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoAlbumVideoPlayContainer videoContainer,
      RecyclerView videoRecyclerview, YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoContainer = videoContainer;
    this.videoRecyclerview = videoRecyclerview;
    this.yzTitleBar = yzTitleBar;
  }

  /**
   * As with LayoutInflater, root supplies layout params and attachToRoot decides whether the
   * inflated view is added to it.
   */
  @NonNull
  public static FragmentChooseVideoFromLocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseVideoFromLocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths reach this call with fragment_choose_video_from_local_layout, so the
    // returned binding is always for that layout.
    return ViewDataBinding.<FragmentChooseVideoFromLocalLayoutBinding>inflateInternal(inflater, R.layout.fragment_choose_video_from_local_layout, root, attachToRoot, component);
  }

  /**
   * Passes a null root, so no container layout params are applied.
   */
  @NonNull
  public static FragmentChooseVideoFromLocalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseVideoFromLocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseVideoFromLocalLayoutBinding>inflateInternal(inflater, R.layout.fragment_choose_video_from_local_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating one.
   */
  public static FragmentChooseVideoFromLocalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseVideoFromLocalLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind returns the general binding type for the given layout id.
    return (FragmentChooseVideoFromLocalLayoutBinding)bind(component, view, R.layout.fragment_choose_video_from_local_layout);
  }
}
