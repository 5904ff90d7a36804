/*
 * Declares the two variables the item_comment_like_user row binds: a LikeUser to display and the
 * LikeUserRecyclerView that handles its click. It also declares the shared inflate and bind entry
 * points. Setters are abstract so the concrete binding can record the change and schedule a
 * rebind, and getters return the stored field, which is null until a setter runs.
 */
package com.ixtevo.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.moments.LikeUser;
import com.ixtevo.post.R;
import com.ixtevo.post.widget.LikeUserRecyclerView;

public abstract class ItemCommentLikeUserBinding extends ViewDataBinding {
  /**
   * Protected so the concrete setter can write it directly. The row reads it only when the count
   * text is clicked.
   */
  @Bindable
  protected LikeUserRecyclerView mView;

  @Bindable
  protected LikeUser mLikeUser;

  protected ItemCommentLikeUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete setter stores the value in mView and requests a rebind. A null value is accepted.
   */
  public abstract void setView(@Nullable LikeUserRecyclerView view);

  @Nullable
  public LikeUserRecyclerView getView() {
    return mView;
  }

  public abstract void setLikeUser(@Nullable LikeUser likeUser);

  @Nullable
  public LikeUser getLikeUser() {
    return mLikeUser;
  }

  @NonNull
  public static ItemCommentLikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentLikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_comment_like_user under root; the rest is handled by the base inflateInternal.
    return ViewDataBinding.<ItemCommentLikeUserBinding>inflateInternal(inflater, R.layout.item_comment_like_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentLikeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentLikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentLikeUserBinding>inflateInternal(inflater, R.layout.item_comment_like_user, null, false, component);
  }

  public static ItemCommentLikeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentLikeUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_comment_like_user hierarchy for the cast to hold.
    return (ItemCommentLikeUserBinding)bind(component, view, R.layout.item_comment_like_user);
  }
}
