/*
 * Binds a comment row. It keeps four nullable variables: the comment, a moment-detail view target,
 * a content line limit and a comment-detail flag. It records which of them changed as bits in
 * mDirtyFlags. executeBindings later pushes derived values into the picture, time, reply and like
 * views and into the included comment_name_content binding. Setters only mark bits and request a
 * rebind, so views change only when executeBindings reads and clears those bits under the same
 * lock. Click listeners created in the constructor go through _internalCallbackOnClick by source
 * id, which reads the current comment and view target at click time.
 */
package com.ixtevo.post.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.ixtevo.entity.moments.Comment;
import com.ixtevo.entity.moments.LikeDewBean;
import com.ixtevo.entity.moments.TextContent;
import com.ixtevo.post.BR;
import com.ixtevo.post.R;
import com.ixtevo.post.contract.MomentDetailContract;
import com.ixtevo.post.helper.MomentHelper;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter;
import com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter;

import java.util.ArrayList;

public class LayoutCommentCommonBindingImpl extends LayoutCommentCommonBinding implements com.ixtevo.post.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in total; the root layout in slot 0 includes
        // comment_name_content, whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"comment_name_content"},
            new int[] {5},
            new int[] {com.ixtevo.post.R.layout.comment_name_content});
        sViewsWithIds = new SparseIntArray();
        // The guideline has an id but no expressions, so it only gets slot 6 to be handed to the
        // superclass.
        sViewsWithIds.put(com.ixtevo.post.R.id.guidline, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ixtevo.post.databinding.CommentNameContentBinding mboundView5;
    /**
     * Each listener below carries a source id that _internalCallbackOnClick switches on:
     * mCallback4 is id 3 (reply text), mCallback2 is id 1 (like view), mCallback3 is id 2 (comment
     * picture).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags: 0x1 momentDetailView, 0x2 comment, 0x4 contentMaxLine, 0x8 isCommentDetailView,
    // 0x10 invalidate all; higher bits mark which conditional branches must be evaluated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutCommentCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a seven-element array indexed as declared
        // in the static block; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCommentCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtevo.image.widget.FrescoImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ixtevo.post.widget.LikeDewView) bindings[1]
            );
        // Tags on the bound views are cleared once the views have been mapped.
        this.fivCommentPic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.ixtevo.post.databinding.CommentNameContentBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView5);
        this.tvRecentTime.setTag(null);
        this.tvReply.setTag(null);
        this.viewLike.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ixtevo.post.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.ixtevo.post.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.ixtevo.post.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate-all bit so that the first executeBindings attaches the click
        // listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones initial value instead of ORing into it.
                // Bit 0x10 alone is enough because the top-level masks include it, and the branch
                // bits 0x20, 0x80 and 0x800 are set inside the 0x12 block.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when either this binding or the included one still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout does not use returns false, and a value of
        // the wrong type for a known id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.momentDetailView == variableId) {
            setMomentDetailView((com.ixtevo.post.contract.MomentDetailContract.View) variable);
        }
        else if (BR.comment == variableId) {
            setComment((com.ixtevo.entity.moments.Comment) variable);
        }
        else if (BR.contentMaxLine == variableId) {
            setContentMaxLine((java.lang.Integer) variable);
        }
        else if (BR.isCommentDetailView == variableId) {
            setIsCommentDetailView((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own bit under the lock, notifies observers of the
     * property and schedules a rebind; no view is touched until executeBindings runs.
     */
    public void setMomentDetailView(@Nullable com.ixtevo.post.contract.MomentDetailContract.View MomentDetailView) {
        this.mMomentDetailView = MomentDetailView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.momentDetailView);
        super.requestRebind();
    }
    public void setComment(@Nullable com.ixtevo.entity.moments.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    public void setContentMaxLine(@Nullable java.lang.Integer ContentMaxLine) {
        this.mContentMaxLine = ContentMaxLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contentMaxLine);
        super.requestRebind();
    }
    /**
     * This value is only read by the click handler for source id 3, where it chooses between two
     * callbacks.
     */
    public void setIsCommentDetailView(@Nullable java.lang.Boolean IsCommentDetailView) {
        this.mIsCommentDetailView = IsCommentDetailView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isCommentDetailView);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        if (this.mboundView5 != null) {
            this.mboundView5.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass was given zero local fields, so
        // no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during the rest
            // of this method marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MomentDetailContract.View momentDetailView = mMomentDetailView;
        Comment comment = mComment;
        java.lang.Integer contentMaxLine = mContentMaxLine;
        boolean commentNull = false;
        LikeDewBean likeDewBean = null;
        long commentTime = 0;
        ArrayList<Comment> commentReplies = null;
        boolean repliesEmpty = false;
        Drawable tvReplyBackground = null;
        java.lang.String replyCountString = null;
        TextContent commentTextContent = null;
        java.lang.String textContentPhotoUrl = null;
        boolean photoUrlEmpty = false;
        boolean hideCommentPic = false;
        java.lang.String commentPicUrl = null;
        java.lang.String tvReplyText = null;

        // Runs when the comment changed or everything was invalidated. Besides computing values,
        // it ORs branch bits into the local copy so the later blocks know which conditional inputs
        // to read.
        if ((dirtyFlags & 0x12L) != 0) {

                // read comment == null
                commentNull = (comment) == (null);
                likeDewBean = MomentHelper.INSTANCE.getLikeDewBean(comment, false);
                if(commentNull) {
                        // For a null comment, bits 0x100 and 0x1000 record the constant branches,
                        // so the text-content block below is skipped.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        // For a non-null comment, bits 0x80 and 0x800 enable reading
                        // textContent.photoUrl.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }

                if (comment != null) {
                    // read comment.time
                    commentTime = comment.getTime();
                    // read comment.replies
                    commentReplies = comment.getReplies();
                }
                // A null comment or a null replies list leaves repliesEmpty false, which selects
                // the count branch. For a null comment that yields the reply string followed by 0,
                // with the button background.
                if (commentReplies != null) {
                    // read comment.replies.empty
                    repliesEmpty = commentReplies.isEmpty();
                }
                if(repliesEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }

                // An empty replies list puts R.drawable.empty behind the reply text; otherwise
                // shape_reply_btn_bg is used.
                tvReplyBackground = AppCompatResources.getDrawable(tvReply.getContext(),
                        repliesEmpty ? R.drawable.empty : R.drawable.shape_reply_btn_bg);
        }
        // Bit 0x20 is set only when repliesEmpty is false, so the count is formatted only when it
        // is appended.
        if ((dirtyFlags & 0x20L) != 0) {
                // read comment.replyCount
                replyCountString = String.valueOf(comment != null ? comment.getReplyCount() : 0);
        }
        if ((dirtyFlags & 0x880L) != 0) {
                if (comment != null) {
                    // read comment.textContent
                    commentTextContent = comment.getTextContent();
                }
                if (commentTextContent != null) {
                    // read comment.textContent.photoUrl
                    textContentPhotoUrl = commentTextContent.getPhotoUrl();
                }
                // photoUrlEmpty stays false for a null URL, so a null photoUrl gives
                // hideCommentPic false and passes null to loadImage.
                if ((dirtyFlags & 0x80L) != 0 && textContentPhotoUrl != null) {
                    // read comment.textContent.photoUrl.empty
                    photoUrlEmpty = textContentPhotoUrl.isEmpty();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // Example: a comment with photoUrl "" hides the picture, while a null comment
                // hides it and loads "".
                hideCommentPic = commentNull ? true : photoUrlEmpty;
                commentPicUrl = commentNull ? "" : textContentPhotoUrl;
                // With a non-empty replies list and replyCount 3, the text is the reply string
                // followed by "3"; with an empty list it is the reply string alone.
                tvReplyText = tvReply.getResources().getString(R.string.reply) + (repliesEmpty ? "" : replyCountString);
        }

        // All comment-derived view updates share one mask, so changing only the line limit or the
        // view target does not reload the picture.
        if ((dirtyFlags & 0x12L) != 0) {
            FrescoImageViewBindingAdapter.loadImage(this.fivCommentPic, commentPicUrl);
            ViewBindingAdapter.setViewHideOrShow(this.fivCommentPic, hideCommentPic);
            this.mboundView5.setComment(comment);
            TextViewBindingAdapter.loadImage(this.tvRecentTime, commentTime);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvReply, tvReplyBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply, tvReplyText);
            this.viewLike.setLikeDewBean(likeDewBean);
        }
        // Listeners are attached only on an invalidate-all pass, which the constructor triggers.
        // Because they read the variables at click time, later setter calls need no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.fivCommentPic.setOnClickListener(mCallback3);
            this.tvReply.setOnClickListener(mCallback4);
            this.viewLike.setOnClickListener(mCallback2);
        }
        // The line limit and the view target are forwarded to the included binding, each under its
        // own bit.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView5.setContentMaxLine(contentMaxLine);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView5.setMomentDetailView(momentDetailView);
        }
        // Runs the included binding's pending updates now, after its variables have been set
        // above.
        executeBindingsOn(mboundView5);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals first, so a setter running concurrently cannot
        // swap a value between the null check and the call.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // comment
                com.ixtevo.entity.moments.Comment comment = mComment;
                // momentDetailView != null
                boolean momentDetailViewNull = false;
                // momentDetailView
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
                // isCommentDetailView
                java.lang.Boolean isCommentDetailView = mIsCommentDetailView;



                // momentDetailView != null
                momentDetailViewNull = (momentDetailView) != (null);
                // Only Boolean.TRUE selects clickComment; false or null falls through to
                // replyClick, and neither runs without a view target.
                if (java.lang.Boolean.TRUE.equals(isCommentDetailView)) {
                    if(momentDetailViewNull) {
                        momentDetailView.clickComment(comment);
                    }
                }
                else {
                    if(momentDetailViewNull) {
                        momentDetailView.replyClick(comment);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // momentDetailView != null
                boolean momentDetailViewNull = false;
                // comment
                com.ixtevo.entity.moments.Comment comment = mComment;
                // momentDetailView
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;



                // momentDetailView != null
                momentDetailViewNull = (momentDetailView) != (null);
                if(momentDetailViewNull) {
                    // The clicked view is passed along with the comment.
                    momentDetailView.likeComment(callbackArg_0, comment);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // comment == null
                boolean commentNull = false;
                // momentDetailView != null
                boolean momentDetailViewNull = false;
                // comment
                com.ixtevo.entity.moments.Comment comment = mComment;
                // momentDetailView
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;



                // momentDetailView != null
                momentDetailViewNull = (momentDetailView) != (null);
                if(momentDetailViewNull) {
                    // comment == null
                    commentNull = (comment) == (null);
                    // A null comment still opens the preview with an empty string, but a comment
                    // whose textContent is null triggers nothing.
                    if(commentNull) {
                            momentDetailView.showCommentPicturePreview("");
                    }
                    else {
                        // comment.textContent
                        com.ixtevo.entity.moments.TextContent commentTextContent = comment.getTextContent();
                        if(commentTextContent != null) {
                            momentDetailView.showCommentPicturePreview(commentTextContent.getPhotoUrl());
                        }
                    }
                }
                break;
            }
        }
    }
}
