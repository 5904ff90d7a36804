/*
 * Concrete binding for the reply detail header. It maps the layout's views and tracks in a bit
 * mask which variables changed. On each rebind it pushes comment data into the avatar, nickname,
 * time, content text, picture, like view and liker list. The setters for moment, momentDetailView
 * and comment set a bit and request a rebind. executeBindings then snapshots and clears the mask
 * and updates only the views tied to the set bits. Bit 0x10 marks the first full pass, which also
 * attaches the listeners. Those listeners call back into _internalCallbackOnClick, which forwards
 * each gesture to momentDetailView with the current comment.
 */
package com.ixtevo.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.post.BR;
import com.ixtevo.post.R;

public class ItemReplyDetailHeaderBindingImpl extends ItemReplyDetailHeaderBinding implements com.ixtevo.post.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with no binding expression are found by id and placed in slots 9 to 11 of the bindings
   * array; slots 0 to 8 hold the views that have expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_name_content, 9);
    sViewsWithIds.put(R.id.header_line, 10);
    sViewsWithIds.put(R.id.text_all_reply, 11);
  }
  // click listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  /**
   * Each listener carries a source id that _internalCallbackOnClick switches on: mCallback4 is id
   * 1, mCallback5 is id 2, mCallback6 is id 3.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public ItemReplyDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 12-slot array, one slot per view index used in the
    // casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemReplyDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // has nothing to handle. Each cast relies on the slot holding that view's type.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (com.ixtevo.image.widget.FrescoImageView) bindings[1]
        , (com.ixtevo.image.widget.FrescoImageView) bindings[6]
        , (android.view.View) bindings[10]
        , (com.ixtevo.post.widget.LikeDewView) bindings[5]
        , (com.ixtevo.post.widget.LikeUserRecyclerView) bindings[8]
        , (com.ixtevo.image.widget.FrescoImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tags the mapping step used to locate these views.
    this.fivAvatar.setTag(null);
    this.fivCommentPic.setTag(null);
    this.likeDew.setTag(null);
    this.recyclerViewLikeUser.setTag(null);
    this.richLevel.setTag(null);
    this.rootHeading.setTag(null);
    this.tvContent.setTag(null);
    this.tvNickname.setTag(null);
    this.tvRecentTime.setTag(null);
    // Stores this binding on the root view so a later bind of the same view can find it.
    setRootTag(root);
    // listeners
    mCallback6 = new com.ixtevo.post.generated.callback.OnClickListener(this, 3);
    mCallback5 = new com.ixtevo.post.generated.callback.OnClickListener(this, 2);
    mCallback4 = new com.ixtevo.post.generated.callback.OnClickListener(this, 1);
    // The listeners are created before this call because the pass it schedules attaches them under
    // bit 0x10.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing the initial all-ones value. 0x10 alone suffices because
      // every block in executeBindings also tests that bit, so all views update.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.moment == variableId) {
      setMoment((com.ixtevo.entity.moments.RespMomentDetail) variable);
    }
    else if (BR.momentDetailView == variableId) {
      setMomentDetailView((com.ixtevo.post.contract.MomentDetailContract.View) variable);
    }
    else if (BR.commentDetailView == variableId) {
      setCommentDetailView((com.ixtevo.post.widget.CommentDetailView) variable);
    }
    else if (BR.comment == variableId) {
      setComment((com.ixtevo.entity.moments.Comment) variable);
    }
    else {
      // Unknown ids return false so the caller can tell that this layout has no such variable.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMoment(@Nullable com.ixtevo.entity.moments.RespMomentDetail Moment) {
    this.mMoment = Moment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it now, so several setter calls
    // in a row fold into one pass.
    notifyPropertyChanged(BR.moment);
    super.requestRebind();
  }
  @Override
  public void setMomentDetailView(@Nullable com.ixtevo.post.contract.MomentDetailContract.View MomentDetailView) {
    this.mMomentDetailView = MomentDetailView;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.momentDetailView);
    super.requestRebind();
  }
  @Override
  public void setCommentDetailView(@Nullable com.ixtevo.post.widget.CommentDetailView CommentDetailView) {
    // Stores the reference only. It sets no dirty bit and requests no rebind, and executeBindings
    // never reads this field.
    this.mCommentDetailView = CommentDetailView;
  }
  @Override
  public void setComment(@Nullable com.ixtevo.entity.moments.Comment Comment) {
    this.mComment = Comment;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.comment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears under the lock, so a setter that runs during this pass sets a fresh
      // bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixtevo.entity.moments.RespMomentDetail moment = mMoment;
    com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
    int richLevelComRichLevel = 0;
    java.lang.String replyUserContent = null;
    long MomentTime = 0;
    boolean tvContentIsEmptyViewShowTvContent = false;
    boolean isHidePic = false;
    com.ixtevo.entity.moments.Comment comment = mComment;
    java.lang.String imagesUrl = null;
    boolean imagesIsNull = false;
    com.ixtevo.entity.Privilege commentPrivilege = null;
    com.ixtevo.entity.moments.Photo imagesGetImages_0 = null;
    java.lang.String commentAvatar = null;
    com.ixtevo.entity.moments.LikeDewBean likeDewBean = null;
    com.ixtevo.entity.moments.TextContent commentContent = null;
    java.lang.String commentNickname = null;
    com.ixtevo.span.Html2.ClickUrlListener defaultUrlClickListener = null;
    java.lang.String commentContent_1 = null;
    java.util.ArrayList<com.ixtevo.entity.moments.Photo> images_1 = null;

    // 0x1a covers the first pass, a new momentDetailView and a new comment; the URL click listener
    // and reply text are read whenever any of these changed.
    if ((dirtyFlags & 0x1aL) != 0) {
            // read com.ixnetor.common.helper.html2.Html2SpannableHelper.INSTANCE.getDefaultUrlClickListener(momentDetailView)
            defaultUrlClickListener = com.ixnetor.common.helper.html2.Html2SpannableHelper.INSTANCE.getDefaultUrlClickListener(momentDetailView);
            // read com.ixtevo.post.helper.MomentHelper.INSTANCE.parserReplyUserContent(comment)
            replyUserContent = com.ixtevo.post.helper.MomentHelper.INSTANCE.parserReplyUserContent(comment);
            // A null reply text counts as not empty, so the content view stays shown.
            if ((dirtyFlags & 0x18L) != 0) {
                    // the content view is hidden only for an empty reply text
                    tvContentIsEmptyViewShowTvContent = !(replyUserContent != null ? replyUserContent.isEmpty() : false);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // With a null comment these locals keep their defaults (zero rich level and time,
                // null strings), and the views receive those defaults.
                if(comment != null) {
                    // read comment.richLevel
                    richLevelComRichLevel = comment.getRichLevel();
                    // read comment.content
                    commentContent_1 = comment.getContent();
                    // read comment.avatar
                    commentAvatar = comment.getAvatar();
                    // read comment.privilege
                    commentPrivilege = comment.getPrivilege();
                    // read comment.nickname
                    commentNickname = comment.getNickname();
                    // read comment.time
                    MomentTime = comment.getTime();
                }
                // read com.ixtevo.post.helper.MomentHelper.INSTANCE.getLikeDewBean(comment,false)
                likeDewBean = com.ixtevo.post.helper.MomentHelper.INSTANCE.getLikeDewBean(comment, false);
                // read com.ixtevo.post.helper.MomentHelper.INSTANCE.parserContent(comment.getContent())
                commentContent = com.ixtevo.post.helper.MomentHelper.INSTANCE.parserContent(commentContent_1);

                if (commentContent != null) {
                    // read com.ixtevo.post.helper.MomentHelper.INSTANCE.parserContent(comment.getContent()).getImages()
                    images_1 = commentContent.getImages();
                }
                // The bits 0x20/0x40 are set on the local copy only; they steer the rest of this
                // pass and never reach mDirtyFlags.
                imagesIsNull = images_1 == null;
                if ((dirtyFlags & 0x18L) != 0) {
                    if(imagesIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
    }
        // Reached only when an image list exists: an empty list hides the picture, a non-empty one
        // shows it.
        if ((dirtyFlags & 0x20L) != 0) {
                // read com.ixtevo.post.helper.MomentHelper.INSTANCE.parserContent(comment.getContent()).getImages().isEmpty()
                if (images_1 != null) {
                    isHidePic = images_1.isEmpty();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null list also hides the picture. Example: images [p0, p1] gives 0x20 and
            // isHidePic false, then 0x80 and p0's url. An empty list gives isHidePic true and then
            // 0x100.
            if(imagesIsNull) {
                    isHidePic = true;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if(isHidePic) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // read the url of the first image
            if (images_1 != null) {
                // Reached only through 0x80, which requires isHidePic false, so the list is known
                // to be non-empty here.
                imagesGetImages_0 = getFromList(images_1, 0);
            }
            if (imagesGetImages_0 != null) {
                imagesUrl = imagesGetImages_0.getUrl();
            }
        }
        // Whenever the picture is hidden, this replaces any url, so the loader gets a non-null
        // string in that case.
        if ((dirtyFlags & 0x18L) != 0) {
                    // no picture to show: load an empty url
                    imagesUrl = isHidePic ? "" : imagesUrl;
        }

        // All comment-driven views update together under 0x18. The picture view's url and
        // visibility both come from isHidePic, so they cannot disagree.
        if ((dirtyFlags & 0x18L) != 0) {
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.fivAvatar, commentAvatar);
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.fivCommentPic, imagesUrl);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewHideOrShow(this.fivCommentPic, isHidePic);
            this.likeDew.setLikeDewBean(likeDewBean);
            this.recyclerViewLikeUser.setComment(comment);
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadVipLevel(this.richLevel, richLevelComRichLevel, commentPrivilege);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvContent, tvContentIsEmptyViewShowTvContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, commentNickname);
            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.loadImage(this.tvRecentTime, MomentTime);
        }
        // The listeners and the liker grid layout are set only on the first pass, since the
        // callbacks are final fields and never change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.fivAvatar.setOnClickListener(mCallback5);
            this.likeDew.setOnClickListener(mCallback6);
            com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewGridLayoutManager(this.recyclerViewLikeUser, 9, 3, false);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.doubleClick(this.rootHeading, null, null, mCallback4);
        }
        // The liker list takes its view callback and its moment separately, each only when its own
        // variable changed or on the first pass.
        if ((dirtyFlags & 0x12L) != 0) {
            this.recyclerViewLikeUser.setMomentDetailView(momentDetailView);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.recyclerViewLikeUser.setMoment(moment);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Renders the reply text as HTML with a URL click listener built from
            // momentDetailView, which is why this block also re-runs when that view changes.
            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.tvContent, replyUserContent, null, defaultUrlClickListener, 0, false);
        }
  }
  // Listener Stub Implementations

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId identifies the listener that fired: 1 is a double-click on the header root, 2 a tap
    // on the avatar, 3 a tap on the like view.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // momentDetailView
        com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
        // comment
        com.ixtevo.entity.moments.Comment comment = mComment;
        // momentDetailView != null
        boolean momentDetailViewJavaLangObjectNull = false;


        momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
        // A null comment is still passed to showMoreDialog; only a null view skips the call.
        if (momentDetailViewJavaLangObjectNull) {




            momentDetailView.showMoreDialog(true, comment);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // momentDetailView != null
        boolean momentDetailViewJavaLangObjectNull = false;
        // momentDetailView
        com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
        // comment != null
        boolean commentJavaLangObjectNull = false;
        // comment
        com.ixtevo.entity.moments.Comment comment = mComment;


        momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
        commentJavaLangObjectNull = (comment) != (null);
        // Both must be non-null because comment.getUid() is dereferenced before goZone.
        if (momentDetailViewJavaLangObjectNull & commentJavaLangObjectNull) {



            // read comment.uid
            java.lang.String commentUid = comment.getUid();
            momentDetailView.goZone(commentUid);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // momentDetailView != null
        boolean momentDetailViewJavaLangObjectNull = false;
        // momentDetailView
        com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
        // comment
        com.ixtevo.entity.moments.Comment comment = mComment;


        momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
        if (momentDetailViewJavaLangObjectNull) {




            // Passes the tapped view along with the comment, and forwards a null comment as it is.
            momentDetailView.likeComment(callbackArg_0, comment);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: moment
      0x2L: momentDetailView
      0x8L: comment
      0x10L: initial binding
      0x20L / 0x40L: comment images present / missing
      0x80L / 0x100L: comment picture shown / hidden
    flag mapping end*/
}
