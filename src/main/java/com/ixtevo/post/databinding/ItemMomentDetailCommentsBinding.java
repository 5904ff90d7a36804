/*
 * Declares the binding for a comment row in the moment detail screen. It exposes the avatar, a
 * padding view and a nested LayoutCommentCommonBinding for the shared comment body. It also holds
 * five bindable inputs: the comment, a maximum line count, the detail view, and two flags for the
 * last comment and comment-detail mode. The Integer and Boolean inputs are boxed, so each of them
 * can be null as well as hold a value. Static factories inflate item_moment_detail_comments or
 * bind to a root that already exists.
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

import com.ixtevo.entity.moments.Comment;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.post.R;
import com.ixtevo.post.contract.MomentDetailContract;

public abstract class ItemMomentDetailCommentsBinding extends ViewDataBinding {
  @NonNull
  public final FrescoImageView fivAvatar;

  /**
   * A plain View handle with no typed behaviour; the subclass decides its state.
   */
  @NonNull
  public final View paddingHolder;

  /**
   * Binding of the included comment layout; reach its views through this object, not through this
   * row.
   */
  @NonNull
  public final LayoutCommentCommonBinding viewCommentCommon;

  /**
   * The comment being shown; the subclass reads it when binding.
   */
  @Bindable
  protected Comment mComment;

  /**
   * Boxed, so null (no value set) is distinct from 0.
   */
  @Bindable
  protected Integer mContentMaxLine;

  /**
   * The detail screen's contract view, available to the row's bindings.
   */
  @Bindable
  protected MomentDetailContract.View mMomentDetailView;

  /**
   * Boxed Boolean: null, true or false.
   */
  @Bindable
  protected Boolean mIsLastComment;

  /**
   * Boxed Boolean: null, true or false.
   */
  @Bindable
  protected Boolean mIsCommentDetailView;

  /**
   * The view arguments come from the subclass's mapped view array; viewCommentCommon is the nested
   * binding built for the included layout.
   */
  protected ItemMomentDetailCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrescoImageView fivAvatar, View paddingHolder,
      LayoutCommentCommonBinding viewCommentCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fivAvatar = fivAvatar;
    this.paddingHolder = paddingHolder;
    this.viewCommentCommon = viewCommentCommon;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  public abstract void setContentMaxLine(@Nullable Integer contentMaxLine);

  @Nullable
  public Integer getContentMaxLine() {
    return mContentMaxLine;
  }

  public abstract void setMomentDetailView(@Nullable MomentDetailContract.View momentDetailView);

  @Nullable
  public MomentDetailContract.View getMomentDetailView() {
    return mMomentDetailView;
  }

  public abstract void setIsLastComment(@Nullable Boolean isLastComment);

  @Nullable
  public Boolean getIsLastComment() {
    return mIsLastComment;
  }

  public abstract void setIsCommentDetailView(@Nullable Boolean isCommentDetailView);

  @Nullable
  public Boolean getIsCommentDetailView() {
    return mIsCommentDetailView;
  }

  @NonNull
  public static ItemMomentDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<ItemMomentDetailCommentsBinding>inflateInternal(inflater, R.layout.item_moment_detail_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentDetailCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentDetailCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemMomentDetailCommentsBinding>inflateInternal(inflater, R.layout.item_moment_detail_comments, null, false, component);
  }

  public static ItemMomentDetailCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentDetailCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_moment_detail_comments for the returned binding to match
    // it.
    return (ItemMomentDetailCommentsBinding)bind(component, view, R.layout.item_moment_detail_comments);
  }
}
