/*
 * Declares the binding for item_zone_videos_layout, with two views, iconCheck and videoFace, and
 * one bindable variable, a RespZonePersonalInfoEntityV1.VideosBean held in mData. setData is
 * abstract, so the subclass decides which views react when the bean changes, and getData returns
 * the stored bean. Instances come from the inflate overloads, which build the hierarchy from the
 * layout, or from bind, which wraps a view already inflated from it.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.image.widget.FrescoImageView;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemZoneVideosLayoutBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView iconCheck;

  @NonNull
  public final FrescoImageView videoFace;

  /**
   * Null until setData runs. The subclass treats a null bean the same as status 0.
   */
  @Bindable
  protected RespZonePersonalInfoEntityV1.VideosBean mData;

  /**
   * Receives iconCheck and videoFace after the subclass has resolved them from the layout.
   */
  protected ItemZoneVideosLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView iconCheck, FrescoImageView videoFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCheck = iconCheck;
    this.videoFace = videoFace;
  }

  public abstract void setData(@Nullable RespZonePersonalInfoEntityV1.VideosBean data);

  @Nullable
  public RespZonePersonalInfoEntityV1.VideosBean getData() {
    return mData;
  }

  @NonNull
  public static ItemZoneVideosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneVideosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root when one is given. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemZoneVideosLayoutBinding>inflateInternal(inflater, R.layout.item_zone_videos_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZoneVideosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneVideosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root is detached.
    return ViewDataBinding.<ItemZoneVideosLayoutBinding>inflateInternal(inflater, R.layout.item_zone_videos_layout, null, false, component);
  }

  public static ItemZoneVideosLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZoneVideosLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type for the view, so the view must come from
    // item_zone_videos_layout.
    return (ItemZoneVideosLayoutBinding)bind(component, view, R.layout.item_zone_videos_layout);
  }
}
