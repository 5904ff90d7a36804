/*
 * Binding for the item_follow row: it exposes the avatar, VIP-level image, animated state view and
 * two text views, and holds two bindable variables, a FollowUser bean and a
 * HomepageListContract.View. The layout's concrete binding fills the views from the bean and
 * routes a root click to the list view. The static factories return that binding by looking it up
 * from this layout id.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.main.list.FollowUser;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.main.R;
import com.ixtevo.main.homepage.contract.HomepageListContract;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemFollowBinding extends ViewDataBinding {
  @NonNull
  public final FrescoImageView ivVipLevel;

  @NonNull
  public final FrescoImageView liveItemUserHeader1;

  @NonNull
  public final YzTextView tvLastTime;

  @NonNull
  public final YzTextView tvNickname;

  @NonNull
  public final WebpAnimationView2 webpLineState;

  /**
   * Source of the row's nickname, avatar, level, privilege, last-show time and animation asset;
   * when it is null the concrete binding passes level 0 and null values to the views.
   */
  @Bindable
  protected FollowUser mBean;

  /**
   * Receives row clicks; it is read at click time, so it may be set before or after the bean.
   */
  @Bindable
  protected HomepageListContract.View mHomepageListView;

  protected ItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrescoImageView ivVipLevel, FrescoImageView liveItemUserHeader1, YzTextView tvLastTime,
      YzTextView tvNickname, WebpAnimationView2 webpLineState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVipLevel = ivVipLevel;
    this.liveItemUserHeader1 = liveItemUserHeader1;
    this.tvLastTime = tvLastTime;
    this.tvNickname = tvNickname;
    this.webpLineState = webpLineState;
  }

  /**
   * Implementations mark the bean dirty and rebind, refreshing all five views.
   */
  public abstract void setBean(@Nullable FollowUser bean);

  @Nullable
  public FollowUser getBean() {
    return mBean;
  }

  /**
   * Setting this alone changes no view; it only changes where a later click is sent.
   */
  public abstract void setHomepageListView(@Nullable HomepageListContract.View homepageListView);

  @Nullable
  public HomepageListContract.View getHomepageListView() {
    return mHomepageListView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, if attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, null, false, component);
  }

  public static ItemFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFollowBinding)bind(component, view, R.layout.item_follow);
  }
}
