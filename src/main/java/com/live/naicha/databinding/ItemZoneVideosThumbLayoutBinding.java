/*
 * Declares the binding for item_zone_videos_thumb_layout. It exposes two YzImageView fields,
 * playIcon and videoFace, and keeps two bindable variables: a
 * RespZonePersonalInfoEntityV1.VideosBean and a String held in mVideoFaceUrl. Both setters are
 * abstract and left to a concrete subclass, while the getters return whatever was last stored,
 * which is null before any set. The inflate overloads build the view tree from the layout,
 * optionally under a parent, and bind wraps a view already inflated from it.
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
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;

public abstract class ItemZoneVideosThumbLayoutBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView playIcon;

  @NonNull
  public final YzImageView videoFace;

  @Bindable
  protected RespZonePersonalInfoEntityV1.VideosBean mData;

  /**
   * Held separately from mData, so setting one variable leaves the other unchanged.
   */
  @Bindable
  protected String mVideoFaceUrl;

  /**
   * Both image views are supplied by the subclass after it resolves them from the layout.
   */
  protected ItemZoneVideosThumbLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzImageView playIcon, YzImageView videoFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.videoFace = videoFace;
  }

  /**
   * Abstract so that the subclass can mark this variable dirty and request a rebind.
   */
  public abstract void setData(@Nullable RespZonePersonalInfoEntityV1.VideosBean data);

  @Nullable
  public RespZonePersonalInfoEntityV1.VideosBean getData() {
    return mData;
  }

  /**
   * Abstract like setData, so the subclass controls how a new string reaches videoFace.
   */
  public abstract void setVideoFaceUrl(@Nullable String videoFaceUrl);

  @Nullable
  public String getVideoFaceUrl() {
    return mVideoFaceUrl;
  }

  @NonNull
  public static ItemZoneVideosThumbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneVideosThumbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemZoneVideosThumbLayoutBinding>inflateInternal(inflater, R.layout.item_zone_videos_thumb_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZoneVideosThumbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneVideosThumbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root gets no container layout params.
    return ViewDataBinding.<ItemZoneVideosThumbLayoutBinding>inflateInternal(inflater, R.layout.item_zone_videos_thumb_layout, null, false, component);
  }

  public static ItemZoneVideosThumbLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZoneVideosThumbLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the view is bound as item_zone_videos_thumb_layout, which the
    // cast depends on.
    return (ItemZoneVideosThumbLayoutBinding)bind(component, view, R.layout.item_zone_videos_thumb_layout);
  }
}
