/*
 * Holds typed references to the eight views of the view_zone_bottom_operate layout: four
 * YzImageView fields and four YzTextView fields. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.view_zone_bottom_operate, and the bind overloads
 * reach ViewDataBinding.bind with that id. The concrete subclass locates the views and passes them
 * to the protected constructor.
 */
package com.ixtevo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.zone.R;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ViewZoneBottomOperateBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView bottomChat;

  @NonNull
  public final YzImageView bottomFollow;

  @NonNull
  public final YzImageView bottomVideo;

  @NonNull
  public final YzImageView bottomVoice;

  @NonNull
  public final YzTextView videoPerMinutes;

  @NonNull
  public final YzTextView videoPrice;

  @NonNull
  public final YzTextView voicePerMinutes;

  @NonNull
  public final YzTextView voicePrice;

  /**
   * The order here is the order the subclass uses when casting its slots, for example bottomChat
   * from slot 2 and bottomFollow from slot 1. Reordering these parameters without updating those
   * casts binds the wrong views, because every pair shares a type.
   */
  protected ViewZoneBottomOperateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzImageView bottomChat, YzImageView bottomFollow,
      YzImageView bottomVideo, YzImageView bottomVoice, YzTextView videoPerMinutes,
      YzTextView videoPrice, YzTextView voicePerMinutes, YzTextView voicePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChat = bottomChat;
    this.bottomFollow = bottomFollow;
    this.bottomVideo = bottomVideo;
    this.bottomVoice = bottomVoice;
    this.videoPerMinutes = videoPerMinutes;
    this.videoPrice = videoPrice;
    this.voicePerMinutes = voicePerMinutes;
    this.voicePrice = voicePrice;
  }

  @NonNull
  public static ViewZoneBottomOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewZoneBottomOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; this overload lets a caller pass its own component object for a single
    // inflation.
    return ViewDataBinding.<ViewZoneBottomOperateBinding>inflateInternal(inflater, R.layout.view_zone_bottom_operate, root, attachToRoot, component);
  }

  @NonNull
  public static ViewZoneBottomOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewZoneBottomOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller adds the returned root view to a container
    // itself.
    return ViewDataBinding.<ViewZoneBottomOperateBinding>inflateInternal(inflater, R.layout.view_zone_bottom_operate, null, false, component);
  }

  public static ViewZoneBottomOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZoneBottomOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the library result is cast to this type.
    return (ViewZoneBottomOperateBinding)bind(component, view, R.layout.view_zone_bottom_operate);
  }
}
