/*
 * Exposes the views of the item_reply_detail_header layout as final fields, and holds four
 * bindable variables: the moment, the comment and two view callbacks. A subclass implements the
 * setters, and the getters here only read back the protected fields those setters fill. The static
 * inflate and bind methods are the entry points. They inflate the layout or wrap an existing view,
 * and return the concrete binding for it. They use the default binding component unless one is
 * passed in.
 */
package com.ixtevo.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.moments.Comment;
import com.ixtevo.entity.moments.RespMomentDetail;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.post.R;
import com.ixtevo.post.contract.MomentDetailContract;
import com.ixtevo.post.widget.CommentDetailView;
import com.ixtevo.post.widget.LikeDewView;
import com.ixtevo.post.widget.LikeUserRecyclerView;

public abstract class ItemReplyDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNameContent;

  @NonNull
  public final FrescoImageView fivAvatar;

  @NonNull
  public final FrescoImageView fivCommentPic;

  @NonNull
  public final View headerLine;

  @NonNull
  public final LikeDewView likeDew;

  @NonNull
  public final LikeUserRecyclerView recyclerViewLikeUser;

  @NonNull
  public final FrescoImageView richLevel;

  @NonNull
  public final ConstraintLayout rootHeading;

  @NonNull
  public final TextView textAllReply;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRecentTime;

  /**
   * Written only by the subclass setters; each getter below returns whatever was last stored,
   * which may be null.
   */
  @Bindable
  protected RespMomentDetail mMoment;

  @Bindable
  protected CommentDetailView mCommentDetailView;

  @Bindable
  protected Comment mComment;

  @Bindable
  protected MomentDetailContract.View mMomentDetailView;

  /**
   * Each view is stored in the field whose parameter position it arrives in. The three
   * FrescoImageView and four TextView parameters share types, so a swapped argument order would
   * compile and assign views to the wrong fields.
   */
  protected ItemReplyDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNameContent, FrescoImageView fivAvatar, FrescoImageView fivCommentPic,
      View headerLine, LikeDewView likeDew, LikeUserRecyclerView recyclerViewLikeUser,
      FrescoImageView richLevel, ConstraintLayout rootHeading, TextView textAllReply,
      TextView tvContent, TextView tvNickname, TextView tvRecentTime) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNameContent = clNameContent;
    this.fivAvatar = fivAvatar;
    this.fivCommentPic = fivCommentPic;
    this.headerLine = headerLine;
    this.likeDew = likeDew;
    this.recyclerViewLikeUser = recyclerViewLikeUser;
    this.richLevel = richLevel;
    this.rootHeading = rootHeading;
    this.textAllReply = textAllReply;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvRecentTime = tvRecentTime;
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
  public static ItemReplyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set through DataBindingUtil, which can be null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, following LayoutInflater
    // rules.
    return ViewDataBinding.<ItemReplyDetailHeaderBinding>inflateInternal(inflater, R.layout.item_reply_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ItemReplyDetailHeaderBinding>inflateInternal(inflater, R.layout.item_reply_detail_header, null, false, component);
  }

  @NonNull
  public static ItemReplyDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one; the cast assumes the view
    // came from item_reply_detail_header.
    return (ItemReplyDetailHeaderBinding)bind(component, view, R.layout.item_reply_detail_header);
  }
}
