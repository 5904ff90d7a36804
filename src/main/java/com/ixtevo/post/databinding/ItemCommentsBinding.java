/*
 * Describes the item_comments row binding. It holds final handles to the avatar image and to four
 * nested bindings for included layouts (two sub-comment rows, a reply-count row and a common
 * comment block), plus five bindable variables that drive the row. Variables are written through
 * abstract setters that the concrete binding implements, and read back through getters returning
 * the stored value. Callers create the binding with inflate or attach it to an existing row root
 * with bind.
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

public abstract class ItemCommentsBinding extends ViewDataBinding {
  /**
   * Each nested binding owns the views of its included layout. The two sub-comment handles share a
   * type, so their constructor order decides which included row each one refers to.
   */
  @NonNull
  public final ItemMomentDetailSubCommentsBinding firstSubComments;

  @NonNull
  public final FrescoImageView fivAvatar;

  @NonNull
  public final ItemReplyAllCountBinding replyCount;

  @NonNull
  public final ItemMomentDetailSubCommentsBinding secondSubComments;

  @NonNull
  public final LayoutCommentCommonBinding viewCommentCommon;

  @Bindable
  protected Comment mComment;

  /**
   * The boxed Integer and Boolean variables stay null until set, so callers unboxing a getter
   * result need a null check first.
   */
  @Bindable
  protected Integer mContentMaxLine;

  @Bindable
  protected MomentDetailContract.View mMomentDetailView;

  @Bindable
  protected Boolean mIsLastComment;

  @Bindable
  protected Boolean mIsCommentDetailView;

  protected ItemCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMomentDetailSubCommentsBinding firstSubComments, FrescoImageView fivAvatar,
      ItemReplyAllCountBinding replyCount, ItemMomentDetailSubCommentsBinding secondSubComments,
      LayoutCommentCommonBinding viewCommentCommon) {
    // The nested bindings arrive already built and are stored once; nothing reassigns them later.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSubComments = firstSubComments;
    this.fivAvatar = fivAvatar;
    this.replyCount = replyCount;
    this.secondSubComments = secondSubComments;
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
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_comments under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, null, false, component);
  }

  public static ItemCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_comments layout for the cast to hold.
    return (ItemCommentsBinding)bind(component, view, R.layout.item_comments);
  }
}
