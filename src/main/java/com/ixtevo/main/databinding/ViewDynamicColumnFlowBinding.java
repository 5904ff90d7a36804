package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.main.RespDynamicBean;
import com.ixtevo.gsyplayer.GsyPlayerView;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.main.R;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * Abstract binding for the view_dynamic_column_flow layout. It has the same variables as
 * ViewDynamicColumnBinding, plus views for the avatar, the lock, an image, a player and a top
 * shadow, and it has no banner.
 */
public abstract class ViewDynamicColumnFlowBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView imgDynamic;
  @NonNull
  public final FrescoImageView ivAvatar;
  @NonNull
  public final ImageView ivDewLike;
  @NonNull
  public final YzImageView ivLock;
  @NonNull
  public final YzImageView levelIcon;
  @NonNull
  public final YzImageView newsIcon;
  @NonNull
  public final TextView nicknameTv;
  @NonNull
  public final GsyPlayerView playerView;
  @NonNull
  public final View topShadowBg;
  @NonNull
  public final YzTextView tvCenterContent;
  @NonNull
  public final YzTextView tvDynamicComment;
  @NonNull
  public final YzTextView tvDynamicLike;
  @NonNull
  public final YzTextView tvDynamicState;
  @NonNull
  public final YzTextView tvLock;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final YzTextView tvTopContent;
  @NonNull
  public final ImageView videoPlayIcon;
  @NonNull
  public final View viewClickItem;
  @NonNull
  public final WebpAnimationView2 webpDewShow;
  /**
   * Bindable backing fields: the getters return whatever the abstract setters last stored, and
   * this can be null.
   */
  @Bindable
  protected RespDynamicBean mBean;
  @Bindable
  protected Boolean mIsMulti;
  /**
   * The view arguments follow the layout's id order and are stored unchanged. _localFieldCount is
   * the number of observable fields the implementation tracks.
   */
  protected ViewDynamicColumnFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzImageView imgDynamic, FrescoImageView ivAvatar, ImageView ivDewLike,
      YzImageView ivLock, YzImageView levelIcon, YzImageView newsIcon, TextView nicknameTv,
      GsyPlayerView playerView, View topShadowBg, YzTextView tvCenterContent,
      YzTextView tvDynamicComment, YzTextView tvDynamicLike, YzTextView tvDynamicState,
      YzTextView tvLock, TextView tvTime, YzTextView tvTopContent, ImageView videoPlayIcon,
      View viewClickItem, WebpAnimationView2 webpDewShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDynamic = imgDynamic;
    this.ivAvatar = ivAvatar;
    this.ivDewLike = ivDewLike;
    this.ivLock = ivLock;
    this.levelIcon = levelIcon;
    this.newsIcon = newsIcon;
    this.nicknameTv = nicknameTv;
    this.playerView = playerView;
    this.topShadowBg = topShadowBg;
    this.tvCenterContent = tvCenterContent;
    this.tvDynamicComment = tvDynamicComment;
    this.tvDynamicLike = tvDynamicLike;
    this.tvDynamicState = tvDynamicState;
    this.tvLock = tvLock;
    this.tvTime = tvTime;
    this.tvTopContent = tvTopContent;
    this.videoPlayIcon = videoPlayIcon;
    this.viewClickItem = viewClickItem;
    this.webpDewShow = webpDewShow;
  }

  public abstract void setBean(@Nullable RespDynamicBean bean);

  @Nullable
  public RespDynamicBean getBean() {
    return mBean;
  }

  public abstract void setIsMulti(@Nullable Boolean isMulti);

  @Nullable
  public Boolean getIsMulti() {
    return mIsMulti;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the result is added to root.
   */
  @NonNull
  public static ViewDynamicColumnFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compiler errors if
   * DataBindingComponent is not found. This might happen in Gradle builds when
   * compileOnly dependency is used, which are not yet turned into api dependency by the
   * library owner. If bindingComponent is not of type DataBindingComponent,
   * this method will crash at runtime. But the benefit is that the data binding build
   * won't fail, if the build is affected by this Gradle behavior. This method
   * is deprecated and one should not use it unless compileOnly dependency is
   * changed to api dependency in a library project the app depend on.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ViewDynamicColumnFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_dynamic_column_flow. A component of the wrong type fails at runtime,
    // not at build time.
    return ViewDataBinding.<ViewDynamicColumnFlowBinding>inflateInternal(inflater, R.layout.view_dynamic_column_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDynamicColumnFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compiler errors if
   * DataBindingComponent is not found. This might happen in Gradle builds when
   * compileOnly dependency is used, which are not yet turned into api dependency by the
   * library owner. If bindingComponent is not of type DataBindingComponent,
   * this method will crash at runtime. But the benefit is that the data binding build
   * won't fail, if the build is affected by this Gradle behavior. This method
   * is deprecated and one should not use it unless compileOnly dependency is
   * changed to api dependency in a library project the app depend on.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ViewDynamicColumnFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDynamicColumnFlowBinding>inflateInternal(inflater, R.layout.view_dynamic_column_flow, null, false, component);
  }

  /**
   * view must be the root of an inflated view_dynamic_column_flow layout.
   */
  public static ViewDynamicColumnFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compiler errors if
   * DataBindingComponent is not found. This might happen in Gradle builds when
   * compileOnly dependency is used, which are not yet turned into api dependency by the
   * library owner. If bindingComponent is not of type DataBindingComponent,
   * this method will crash at runtime. But the benefit is that the data binding build
   * won't fail, if the build is affected by this Gradle behavior. This method
   * is deprecated and one should not use it unless compileOnly dependency is
   * changed to api dependency in a library project the app depend on.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ViewDynamicColumnFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that binding this layout id produces this class.
    return (ViewDynamicColumnFlowBinding)bind(component, view, R.layout.view_dynamic_column_flow);
  }
}
