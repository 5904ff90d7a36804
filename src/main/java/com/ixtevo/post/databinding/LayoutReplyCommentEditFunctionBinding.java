/*
 * Holds typed references to the views of the layout_reply_comment_edit_function layout, plus five
 * bindable variables: a comment editor controller, a comment, a reply id, a full-screen flag and a
 * moment. The static inflate and bind methods turn a LayoutInflater or an existing view into an
 * instance through ViewDataBinding, always keyed by that one layout resource. The class is
 * abstract, so a concrete subclass supplies every setter. Each getter just returns its protected
 * field, so reads see whatever the subclass last stored there, or null before any assignment.
 */
package com.ixtevo.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixtevo.entity.moments.Comment;
import com.ixtevo.entity.moments.RespMomentDetail;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.post.R;
import com.ixtevo.post.helper.ICommentController;
import com.ixtevo.post.widget.LikeDewView;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public abstract class LayoutReplyCommentEditFunctionBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout clEditor;

  @NonNull
  public final ConstraintLayout clNoEditor;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final EmojiconEditText edtComment;

  @NonNull
  public final ImageView emojiconIcon;

  @NonNull
  public final ViewPager emojisPager;

  @NonNull
  public final View extMenu1;

  @NonNull
  public final ImageView ivCommentPic;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView ivViewVideo;

  @NonNull
  public final LikeDewView likeDewView;

  @NonNull
  public final FrescoImageView preview;

  @NonNull
  public final TextView tvSend;

  /**
   * These fields feed the layout's binding expressions. They have no initializers, so all five
   * start null.
   */
  @Bindable
  protected ICommentController mCommentEditorController;

  @Bindable
  protected Comment mComment;

  @Bindable
  protected String mReplyId;

  @Bindable
  protected Boolean mFullScreen;

  @Bindable
  protected RespMomentDetail mMoment;

  /**
   * Receives each view already located in the inflated hierarchy and keeps it in a final field.
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields the
   * binding tracks.
   */
  protected LayoutReplyCommentEditFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, ConstraintLayout clEditor, ConstraintLayout clNoEditor,
      EditText edittext, EmojiconEditText edtComment, ImageView emojiconIcon,
      ViewPager emojisPager, View extMenu1, ImageView ivCommentPic, ImageView ivEmoji,
      ImageView ivShare, TextView ivViewVideo, LikeDewView likeDewView, FrescoImageView preview,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.clEditor = clEditor;
    this.clNoEditor = clNoEditor;
    this.edittext = edittext;
    this.edtComment = edtComment;
    this.emojiconIcon = emojiconIcon;
    this.emojisPager = emojisPager;
    this.extMenu1 = extMenu1;
    this.ivCommentPic = ivCommentPic;
    this.ivEmoji = ivEmoji;
    this.ivShare = ivShare;
    this.ivViewVideo = ivViewVideo;
    this.likeDewView = likeDewView;
    this.preview = preview;
    this.tvSend = tvSend;
  }

  /**
   * The method is abstract, and getCommentEditorController below returns whatever the implementing
   * subclass last put in mCommentEditorController.
   */
  public abstract void setCommentEditorController(@Nullable ICommentController commentEditorController);

  @Nullable
  public ICommentController getCommentEditorController() {
    return mCommentEditorController;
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

  public abstract void setFullScreen(@Nullable Boolean fullScreen);

  /**
   * Returns a boxed Boolean, so callers must check for null before unboxing, because the field
   * stays null until a subclass assigns it.
   */
  @Nullable
  public Boolean getFullScreen() {
    return mFullScreen;
  }

  public abstract void setMoment(@Nullable RespMomentDetail moment);

  @Nullable
  public RespMomentDetail getMoment() {
    return mMoment;
  }

  @NonNull
  public static LayoutReplyCommentEditFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's process-wide default component, which is null unless one
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReplyCommentEditFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout parameters,
    // and when attachToRoot is true the new view is also added to root.
    return ViewDataBinding.<LayoutReplyCommentEditFunctionBinding>inflateInternal(inflater, R.layout.layout_reply_comment_edit_function, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReplyCommentEditFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReplyCommentEditFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is detached, and its XML
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<LayoutReplyCommentEditFunctionBinding>inflateInternal(inflater, R.layout.layout_reply_comment_edit_function, null, false, component);
  }

  public static LayoutReplyCommentEditFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReplyCommentEditFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of layout_reply_comment_edit_function, because
    // ViewDataBinding.bind looks up the binding by that layout id.
    return (LayoutReplyCommentEditFunctionBinding)bind(component, view, R.layout.layout_reply_comment_edit_function);
  }
}
