/*
 * Holds the views of the view_comment_detail layout (a title bar, a SmartRefreshLayout, a
 * RecyclerView and a keyboard-aware constraint container) and embeds the reply editor as a nested
 * LayoutReplyCommentEditFunctionBinding. It carries four bindable variables: a comment, a reply
 * id, a moment and a CommentDetailView. Their setters are abstract, and their getters return the
 * protected fields. The static inflate and bind methods resolve instances through ViewDataBinding
 * using the view_comment_detail layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.common.keyboard.KeyboardSwitchSlideDownConstraintLayout;
import com.ixtevo.entity.moments.Comment;
import com.ixtevo.entity.moments.RespMomentDetail;
import com.ixtevo.post.R;
import com.ixtevo.post.widget.CommentDetailView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnetor.common.ui.widget.YZTitleBar;

public abstract class ViewCommentDetailBinding extends ViewDataBinding {
  /**
   * This is the binding of the included reply-editor layout. Its views and variables are reached
   * through this field rather than directly from this class.
   */
  @NonNull
  public final LayoutReplyCommentEditFunctionBinding bottomCommentEditFuntion;

  @NonNull
  public final KeyboardSwitchSlideDownConstraintLayout crCommentDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * The comment, reply id and moment share names with variables on
   * LayoutReplyCommentEditFunctionBinding, but nothing in this class copies them into the nested
   * binding.
   */
  @Bindable
  protected Comment mComment;

  @Bindable
  protected String mReplyId;

  @Bindable
  protected RespMomentDetail mMoment;

  @Bindable
  protected CommentDetailView mCommentDetailView;

  /**
   * Takes the nested binding already created for the included layout, along with the located
   * views, and keeps each one in a final field.
   */
  protected ViewCommentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LayoutReplyCommentEditFunctionBinding bottomCommentEditFuntion,
      KeyboardSwitchSlideDownConstraintLayout crCommentDetail, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCommentEditFuntion = bottomCommentEditFuntion;
    this.crCommentDetail = crCommentDetail;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.yzTitleBar = yzTitleBar;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  public abstract void setReplyId(@Nullable String replyId);

  @Nullable
  public String getReplyId() {
    return mReplyId;
  }

  public abstract void setMoment(@Nullable RespMomentDetail moment);

  @Nullable
  public RespMomentDetail getMoment() {
    return mMoment;
  }

  public abstract void setCommentDetailView(@Nullable CommentDetailView commentDetailView);

  @Nullable
  public CommentDetailView getCommentDetailView() {
    return mCommentDetailView;
  }

  @NonNull
  public static ViewCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the new hierarchy is added
    // to root, exactly as with LayoutInflater.
    return ViewDataBinding.<ViewCommentDetailBinding>inflateInternal(inflater, R.layout.view_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<ViewCommentDetailBinding>inflateInternal(inflater, R.layout.view_comment_detail, null, false, component);
  }

  public static ViewCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_comment_detail for this cast to hold.
    return (ViewCommentDetailBinding)bind(component, view, R.layout.view_comment_detail);
  }
}
