/*
 * Gives typed access to the five views of the layout_comment_common layout. It also holds four
 * bindable variables: a comment-detail-view flag, a maximum content line count, the comment and a
 * detail-view callback. A subclass supplies the setters, and the getters only return the protected
 * fields. The static inflate and bind methods create the layout or wrap an existing view, falling
 * back to the default binding component.
 */
package com.ixtevo.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.moments.Comment;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.post.R;
import com.ixtevo.post.contract.MomentDetailContract;
import com.ixtevo.post.widget.LikeDewView;

public abstract class LayoutCommentCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrescoImageView fivCommentPic;

  @NonNull
  public final Guideline guidline;

  @NonNull
  public final TextView tvRecentTime;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final LikeDewView viewLike;

  /**
   * Boxed Boolean and Integer can hold null, so readers must handle an unset value rather than
   * assume false or zero.
   */
  @Bindable
  protected Boolean mIsCommentDetailView;

  @Bindable
  protected Integer mContentMaxLine;

  @Bindable
  protected Comment mComment;

  @Bindable
  protected MomentDetailContract.View mMomentDetailView;

  /**
   * Views are stored in the order they are passed. tvRecentTime and tvReply share a type and would
   * silently swap if that order changed.
   */
  protected LayoutCommentCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrescoImageView fivCommentPic, Guideline guidline, TextView tvRecentTime, TextView tvReply,
      LikeDewView viewLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fivCommentPic = fivCommentPic;
    this.guidline = guidline;
    this.tvRecentTime = tvRecentTime;
    this.tvReply = tvReply;
    this.viewLike = viewLike;
  }

  public abstract void setIsCommentDetailView(@Nullable Boolean isCommentDetailView);

  @Nullable
  public Boolean getIsCommentDetailView() {
    return mIsCommentDetailView;
  }

  public abstract void setContentMaxLine(@Nullable Integer contentMaxLine);

  @Nullable
  public Integer getContentMaxLine() {
    return mContentMaxLine;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  public abstract void setMomentDetailView(
      @Nullable MomentDetailContract.View momentDetailView);

  @Nullable
  public MomentDetailContract.View getMomentDetailView() {
    return mMomentDetailView;
  }

  @NonNull
  public static LayoutCommentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommentCommonBinding>inflateInternal(inflater, R.layout.layout_comment_common, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutCommentCommonBinding>inflateInternal(inflater, R.layout.layout_comment_common, null, false, component);
  }

  @NonNull
  public static LayoutCommentCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the cast assumes the view was inflated from
    // layout_comment_common.
    return (LayoutCommentCommonBinding)bind(component, view, R.layout.layout_comment_common);
  }
}
