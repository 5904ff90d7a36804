/*
 * Declares the binding for a like-user row. It gives public handles to the avatar, nickname and
 * time views, holds bindable fields for the row's user and the like-users contract view, and
 * offers static factories that inflate item_like_users or bind to a root that already exists. The
 * setters are abstract; the subclass stores the value, marks it dirty and schedules a rebind.
 */
package com.ixtevo.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.moments.LikeUser;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.post.R;
import com.ixtevo.post.contract.MomentLikeUsersContract;

public abstract class ItemLikeUsersBinding extends ViewDataBinding {
  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass calls goZone on this when the row is clicked.
   */
  @Bindable
  protected MomentLikeUsersContract.View mLikeUserView;

  /**
   * Source of every value shown in the row.
   */
  @Bindable
  protected LikeUser mUser;

  /**
   * The view arguments come from the subclass's mapped view array, by binding index.
   */
  protected ItemLikeUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrescoImageView ivAvatar, TextView tvNickname, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  public abstract void setLikeUserView(@Nullable MomentLikeUsersContract.View likeUserView);

  @Nullable
  public MomentLikeUsersContract.View getLikeUserView() {
    return mLikeUserView;
  }

  public abstract void setUser(@Nullable LikeUser user);

  @Nullable
  public LikeUser getUser() {
    return mUser;
  }

  @NonNull
  public static ItemLikeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<ItemLikeUsersBinding>inflateInternal(inflater, R.layout.item_like_users, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikeUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemLikeUsersBinding>inflateInternal(inflater, R.layout.item_like_users, null, false, component);
  }

  public static ItemLikeUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikeUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_like_users for the returned binding to match it.
    return (ItemLikeUsersBinding)bind(component, view, R.layout.item_like_users);
  }
}
