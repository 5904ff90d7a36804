/*
 * Abstract binding for the common moment layout. It exposes eight views as public final fields and
 * holds five bindable variables: position, cover, isMulti, the homepage list view and a Moment
 * bean. Values are written through abstract setters that a subclass implements; the getters here
 * return the stored fields. Inflation and binding go through ViewDataBinding with
 * R.layout.layout_moment_common, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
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

import com.ixtevo.entity.main.list.Moment;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.main.R;
import com.ixtevo.main.homepage.contract.HomepageListContract;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class LayoutMomentCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrescoImageView ivCover;

  @NonNull
  public final ImageView ivDewLike;

  @NonNull
  public final FrescoImageView ivLevel;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final YzTextView tvDynamicComment;

  @NonNull
  public final YzTextView tvDynamicLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WebpAnimationView2 webpDewShow;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mCover;

  @Bindable
  protected Boolean mIsMulti;

  @Bindable
  protected HomepageListContract.View mHomepageListView;

  @Bindable
  protected Moment mBean;

  protected LayoutMomentCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrescoImageView ivCover, ImageView ivDewLike, FrescoImageView ivLevel, TextView nicknameTv,
      YzTextView tvDynamicComment, YzTextView tvDynamicLike, TextView tvTime,
      WebpAnimationView2 webpDewShow) {
    // The view references arrive already cast by the subclass's mapping and are stored unchanged,
    // so each public field points at a view inside this layout's root.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivDewLike = ivDewLike;
    this.ivLevel = ivLevel;
    this.nicknameTv = nicknameTv;
    this.tvDynamicComment = tvDynamicComment;
    this.tvDynamicLike = tvDynamicLike;
    this.tvTime = tvTime;
    this.webpDewShow = webpDewShow;
  }

  /**
   * Position and isMulti are boxed, so both may be null; a caller that unboxes the getter result
   * must check for null first.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    // Returns whatever the last setter stored, or null before any call.
    return mPosition;
  }

  public abstract void setCover(@Nullable String cover);

  @Nullable
  public String getCover() {
    return mCover;
  }

  public abstract void setIsMulti(@Nullable Boolean isMulti);

  @Nullable
  public Boolean getIsMulti() {
    return mIsMulti;
  }

  public abstract void setHomepageListView(@Nullable HomepageListContract.View homepageListView);

  @Nullable
  public HomepageListContract.View getHomepageListView() {
    return mHomepageListView;
  }

  public abstract void setBean(@Nullable Moment bean);

  @Nullable
  public Moment getBean() {
    return mBean;
  }

  @NonNull
  public static LayoutMomentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMomentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id and the parent, attach flag and
    // component it was given.
    return ViewDataBinding.<LayoutMomentCommonBinding>inflateInternal(inflater, R.layout.layout_moment_common, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMomentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMomentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree is returned detached and without parent layout params.
    return ViewDataBinding.<LayoutMomentCommonBinding>inflateInternal(inflater, R.layout.layout_moment_common, null, false, component);
  }

  public static LayoutMomentCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMomentCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from layout_moment_common instead of inflating a new one.
    return (LayoutMomentCommonBinding)bind(component, view, R.layout.layout_moment_common);
  }
}
