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
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.main.R;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * Abstract binding for the view_dynamic_column layout. It exposes the views that have ids and two
 * bindable variables, bean and isMulti, which are set through the abstract setters.
 */
public abstract class ViewDynamicColumnBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.ixtevo.widget.Banner bannerDynamic;
  @NonNull
  public final ImageView ivDewLike;
  @NonNull
  public final YzImageView levelIcon;
  @NonNull
  public final YzImageView newsIcon;
  @NonNull
  public final TextView nicknameTv;
  @NonNull
  public final YzTextView tvCenterContent;
  @NonNull
  public final YzTextView tvDynamicComment;
  @NonNull
  public final YzTextView tvDynamicLike;
  @NonNull
  public final YzTextView tvDynamicState;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final YzTextView tvTopContent;
  @NonNull
  public final ImageView videoPlayIcon;
  @NonNull
  public final View viewClickItem;
  @NonNull
  public final View viewShadowColor;
  @NonNull
  public final WebpAnimationView2 webpDewShow;
  /**
   * The setters in the implementation assign this value. The getter only returns the last value
   * set, and it may be null.
   */
  @Bindable
  protected RespDynamicBean mBean;
  @Bindable
  protected Boolean mIsMulti;
  /**
   * _localFieldCount is the number of observable fields the implementation tracks. The view
   * arguments are stored as given, in the order of the layout's ids.
   */
  protected ViewDynamicColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixtevo.widget.Banner bannerDynamic, ImageView ivDewLike, YzImageView levelIcon,
      YzImageView newsIcon, TextView nicknameTv, YzTextView tvCenterContent,
      YzTextView tvDynamicComment, YzTextView tvDynamicLike, YzTextView tvDynamicState,
      TextView tvTime, YzTextView tvTopContent, ImageView videoPlayIcon, View viewClickItem,
      View viewShadowColor, WebpAnimationView2 webpDewShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerDynamic = bannerDynamic;
    this.ivDewLike = ivDewLike;
    this.levelIcon = levelIcon;
    this.newsIcon = newsIcon;
    this.nicknameTv = nicknameTv;
    this.tvCenterContent = tvCenterContent;
    this.tvDynamicComment = tvDynamicComment;
    this.tvDynamicLike = tvDynamicLike;
    this.tvDynamicState = tvDynamicState;
    this.tvTime = tvTime;
    this.tvTopContent = tvTopContent;
    this.videoPlayIcon = videoPlayIcon;
    this.viewClickItem = viewClickItem;
    this.viewShadowColor = viewShadowColor;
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
   * Uses the default component. Passing attachToRoot true adds the inflated root to root.
   */
  @NonNull
  public static ViewDynamicColumnBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewDynamicColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_dynamic_column. A component that is not a DataBindingComponent fails
    // only at runtime.
    return ViewDataBinding.<ViewDynamicColumnBinding>inflateInternal(inflater, R.layout.view_dynamic_column, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDynamicColumnBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewDynamicColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDynamicColumnBinding>inflateInternal(inflater, R.layout.view_dynamic_column, null, false, component);
  }

  /**
   * view must be the root of an already inflated view_dynamic_column layout, otherwise the bind
   * fails.
   */
  public static ViewDynamicColumnBinding bind(@NonNull View view) {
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
  public static ViewDynamicColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ViewDynamicColumnBinding)bind(component, view, R.layout.view_dynamic_column);
  }
}
