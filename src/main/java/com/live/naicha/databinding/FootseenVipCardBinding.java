/*
 * Holds typed references to the twelve views of the footseen_vip_card layout, which are text,
 * image, progress and animated-image views. It offers static factories that inflate that layout or
 * bind an existing view of it. It declares no bindable variables, so callers fill the views
 * directly through these fields.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.StrokeTextView;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FootseenVipCardBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView ableVipLevel;

  @NonNull
  public final StrokeTextView headerLevel;

  @NonNull
  public final YzTextView highLevel;

  @NonNull
  public final YzTextView levelDesc;

  @NonNull
  public final YzTextView levelDescTwo;

  @NonNull
  public final YzTextView lowLevel;

  @NonNull
  public final YzImageView newVipHead;

  @NonNull
  public final YzTextView nonVip;

  @NonNull
  public final YzImageView vipIcon;

  @NonNull
  public final ProgressBar vipLevelLine;

  @NonNull
  public final YzTextView vipName;

  /**
   * A Fresco SimpleDraweeView, so images for it go through Fresco's loading pipeline.
   */
  @NonNull
  public final SimpleDraweeView vipRichAnim;

  /**
   * Parameters follow the alphabetical order of the fields, not the layout order. The subclass
   * must cast each bindings slot to match, for example ableVipLevel from slot 6 and vipIcon from
   * slot 1.
   */
  protected FootseenVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView ableVipLevel, StrokeTextView headerLevel, YzTextView highLevel, YzTextView levelDesc,
      YzTextView levelDescTwo, YzTextView lowLevel, YzImageView newVipHead, YzTextView nonVip,
      YzImageView vipIcon, ProgressBar vipLevelLine, YzTextView vipName,
      SimpleDraweeView vipRichAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ableVipLevel = ableVipLevel;
    this.headerLevel = headerLevel;
    this.highLevel = highLevel;
    this.levelDesc = levelDesc;
    this.levelDescTwo = levelDescTwo;
    this.lowLevel = lowLevel;
    this.newVipHead = newVipHead;
    this.nonVip = nonVip;
    this.vipIcon = vipIcon;
    this.vipLevelLine = vipLevelLine;
    this.vipName = vipName;
    this.vipRichAnim = vipRichAnim;
  }

  @NonNull
  public static FootseenVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootseenVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FootseenVipCardBinding>inflateInternal(inflater, R.layout.footseen_vip_card, root, attachToRoot, component);
  }

  @NonNull
  public static FootseenVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootseenVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FootseenVipCardBinding>inflateInternal(inflater, R.layout.footseen_vip_card, null, false, component);
  }

  public static FootseenVipCardBinding bind(@NonNull View view) {
    // Binds to a view already inflated from footseen_vip_card instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootseenVipCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FootseenVipCardBinding)bind(component, view, R.layout.footseen_vip_card);
  }
}
