/*
 * Binds one comment row. It loads the comment's avatar and passes the comment and up to two of its
 * replies into included sub-layouts. It shows or hides the sub-comments, the reply count and a
 * separator-like view from the reply count and a last-item flag. It routes root taps, root long
 * presses and avatar taps to the MomentDetailContract.View. Each setter stores its value, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears those bits,
 * updates only the views tied to the set bits, and finally runs the four included bindings.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.post.BR;

/**
 * Implementing the callback Listener lets this binding hand itself to the three click wrappers
 * made in the constructor. Their ids 1, 2 and 3 are the cases handled in _internalCallbackOnClick.
 */
public class ItemCommentsBindingImpl extends ItemCommentsBinding implements com.ixtevo.post.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: index 0 is the root, 1 the avatar, 2 a plain View, and 3 to 6 the
        // included layouts registered below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The four included layouts sit inside the root at index 0. Names, binding indices and
        // layout ids line up by position, and the sub-comment layout is included twice, at slots 4
        // and 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_comment_common", "item_moment_detail_sub_comments", "item_moment_detail_sub_comments", "item_reply_all_count"},
            new int[] {3, 4, 5, 6},
            new int[] {com.ixtevo.post.R.layout.layout_comment_common, com.ixtevo.post.R.layout.item_moment_detail_sub_comments, com.ixtevo.post.R.layout.item_moment_detail_sub_comments, com.ixtevo.post.R.layout.item_reply_all_count});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ixnetor.common.helper.scroll.FocusConstraintLayout mboundView0;
    /**
     * Its visibility is driven only by isLastComment in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Wrapper id 2: a tap on the root row, which leads to clickComment.
     */
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Wrapper id 3: a tap on the avatar, which leads to goZone with the comment's uid.
     */
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Wrapper id 1: a long press on the root, attached through setViewLongClick, which leads to
     * showMoreDialog.
     */
    private final android.view.View.OnClickListener mCallback7;

    public ItemCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the 7-slot array using sIncludes, so the
        // private constructor receives views and included bindings already resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, one per included binding, matching cases
        // 0 to 3 in onFieldChange. The casts fix which slot holds which binding.
        super(bindingComponent, root, 4
            , (com.ixtevo.post.databinding.ItemMomentDetailSubCommentsBinding) bindings[4]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[1]
            , (com.ixtevo.post.databinding.ItemReplyAllCountBinding) bindings[6]
            , (com.ixtevo.post.databinding.ItemMomentDetailSubCommentsBinding) bindings[5]
            , (com.ixtevo.post.databinding.LayoutCommentCommonBinding) bindings[3]
            );
        // Each included binding is registered as contained here. Their pending work is then
        // checked in hasPendingBindings and run by executeBindingsOn at the end of
        // executeBindings.
        setContainedBinding(this.firstSubComments);
        // Clears the marker tags that data binding uses while mapping views, so the bound views
        // carry no leftover tag.
        this.fivAvatar.setTag(null);
        this.mboundView0 = (com.ixnetor.common.helper.scroll.FocusConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.replyCount);
        setContainedBinding(this.secondSubComments);
        setContainedBinding(this.viewCommentCommon);
        // Stores this binding on the root view so later lookups of the binding for that view find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new com.ixtevo.post.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.ixtevo.post.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.ixtevo.post.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x200 alone is enough because every mask in
                // executeBindings includes it, so the next pass rebinds every view. Each child is
                // invalidated as well.
                mDirtyFlags = 0x200L;
        }
        viewCommentCommon.invalidateAll();
        firstSubComments.invalidateAll();
        secondSubComments.invalidateAll();
        replyCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each included binding in turn. Pending work in any
            // child counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewCommentCommon.hasPendingBindings()) {
            return true;
        }
        if (firstSubComments.hasPendingBindings()) {
            return true;
        }
        if (secondSubComments.hasPendingBindings()) {
            return true;
        }
        if (replyCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing. A value of the wrong type for a known
        // id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.momentDetailView == variableId) {
            setMomentDetailView((com.ixtevo.post.contract.MomentDetailContract.View) variable);
        }
        else if (BR.comment == variableId) {
            setComment((com.ixtevo.entity.moments.Comment) variable);
        }
        else if (BR.isLastComment == variableId) {
            setIsLastComment((java.lang.Boolean) variable);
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
     * Bit 0x10: executeBindings forwards this view to all four included bindings. Like every
     * setter below, it stores the value, sets its bit under the lock, notifies observers and only
     * schedules a rebind.
     */
    public void setMomentDetailView(@Nullable com.ixtevo.post.contract.MomentDetailContract.View MomentDetailView) {
        this.mMomentDetailView = MomentDetailView;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.momentDetailView);
        super.requestRebind();
    }
    /**
     * Bit 0x20: drives the avatar, the choice of replies, the sub-comment and reply-count
     * visibility, and the comment passed to every included binding.
     */
    public void setComment(@Nullable com.ixtevo.entity.moments.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    /**
     * Bit 0x40: a null value is unboxed to false, which hides mboundView2.
     */
    public void setIsLastComment(@Nullable java.lang.Boolean IsLastComment) {
        this.mIsLastComment = IsLastComment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isLastComment);
        super.requestRebind();
    }
    /**
     * Bit 0x80: reaches only viewCommentCommon; both sub-comment bindings get a fixed limit of 6
     * instead.
     */
    public void setContentMaxLine(@Nullable java.lang.Integer ContentMaxLine) {
        this.mContentMaxLine = ContentMaxLine;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.contentMaxLine);
        super.requestRebind();
    }
    /**
     * Bit 0x100: forwarded to viewCommentCommon and both sub-comment bindings, but not to
     * replyCount.
     */
    public void setIsCommentDetailView(@Nullable java.lang.Boolean IsCommentDetailView) {
        this.mIsCommentDetailView = IsCommentDetailView;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isCommentDetailView);
        super.requestRebind();
    }

    /**
     * The same owner is passed on to all four included bindings.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewCommentCommon.setLifecycleOwner(lifecycleOwner);
        firstSubComments.setLifecycleOwner(lifecycleOwner);
        secondSubComments.setLifecycleOwner(lifecycleOwner);
        replyCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 maps to viewCommentCommon, firstSubComments, secondSubComments and
        // replyCount in that order. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCommentCommon((com.ixtevo.post.databinding.LayoutCommentCommonBinding) object, fieldId);
            case 1 :
                return onChangeFirstSubComments((com.ixtevo.post.databinding.ItemMomentDetailSubCommentsBinding) object, fieldId);
            case 2 :
                return onChangeSecondSubComments((com.ixtevo.post.databinding.ItemMomentDetailSubCommentsBinding) object, fieldId);
            case 3 :
                return onChangeReplyCount((com.ixtevo.post.databinding.ItemReplyAllCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCommentCommon(com.ixtevo.post.databinding.LayoutCommentCommonBinding ViewCommentCommon, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; a single-property change returns false.
        // Bits 0x1 to 0x8 fall under no mask in executeBindings, so they touch no view here, and
        // the child still runs through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstSubComments(com.ixtevo.post.databinding.ItemMomentDetailSubCommentsBinding FirstSubComments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondSubComments(com.ixtevo.post.databinding.ItemMomentDetailSubCommentsBinding SecondSubComments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyCount(com.ixtevo.post.databinding.ItemReplyAllCountBinding ReplyCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit layout: 0x1 to 0x8 are the included bindings, 0x10 to 0x100 the five variables, and
        // 0x200 the full pass. Bits from 0x400 up record which side each condition took during
        // this pass only.
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter called during this pass sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
        com.ixtevo.entity.moments.Comment comment = mComment;
        java.lang.String commentCommentAvatar = null;
        java.util.ArrayList<com.ixtevo.entity.moments.Comment> commentReplies = null;
        int viewVISIBLEViewGONE = 0;
        com.ixtevo.entity.moments.Comment commentRepliesGet0 = null;
        com.ixtevo.entity.moments.Comment commentRepliesGet1 = null;
        com.ixtevo.entity.moments.Comment commentRepliesGetSizeInt0 = null;
        boolean isLastComment = false;
        int viewVISIBLEViewGONE1 = 0;
        boolean commentRepliesGetSize1 = false;
        com.ixtevo.entity.moments.Comment commentRepliesGetSizeInt1 = null;
        int isLastCommentViewVISIBLEViewGONE = 0;
        boolean commentRepliesGetSize0 = false;
        java.lang.Boolean isLastComment1 = mIsLastComment;
        java.lang.Integer contentMaxLine = mContentMaxLine;
        java.lang.Boolean isCommentDetailView = mIsCommentDetailView;

        // Runs when the comment changed (0x20) or on a full pass (0x200).
        if ((dirtyFlags & 0x220L) != 0) {



                // With a null comment, the avatar and replies stay null. The size then counts as
                // 0, so both tests are false and the sub-comments and reply count are hidden.
                if (comment != null) {
                    // read comment.avatar
                    commentCommentAvatar = comment.getAvatar();
                    // read comment.replies
                    commentReplies = comment.getReplies();
                }


                // read comment.replies.size() > 1
                commentRepliesGetSize1 = (((commentReplies) != null) ? ((commentReplies).size()) : (0)) > 1;
                // read comment.replies.size() > 0
                commentRepliesGetSize0 = (((commentReplies) != null) ? ((commentReplies).size()) : (0)) > 0;
            // Branch bits record the size tests: 0x400/0x800 for "more than one" and 0x1000/0x2000
            // for "at least one". For example, one reply sets 0x400, 0x40000, 0x2000 and 0x20000,
            // so get(0) is read below and get(1) is skipped.
            if((dirtyFlags & 0x220L) != 0) {
                if(commentRepliesGetSize1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x220L) != 0) {
                if(commentRepliesGetSize0) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
                // read comment.replies.size() > 1 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE1 = ((commentRepliesGetSize1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read comment.replies.size() > 0 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((commentRepliesGetSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // A true flag sets 0x8000 and false sets 0x4000; a null Boolean unboxes to false.
        if ((dirtyFlags & 0x240L) != 0) {


                // read safeUnbox(isLastComment)
                isLastComment = androidx.databinding.ViewDataBinding.safeUnbox(isLastComment1);
            if((dirtyFlags & 0x240L) != 0) {
                if(isLastComment) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read safeUnbox(isLastComment) ? View.VISIBLE : View.GONE
                isLastCommentViewVISIBLEViewGONE = ((isLastComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only reached when the list has at least one reply, so index 0 is in range.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read comment.replies.get(0)
                commentRepliesGet0 = ((commentReplies) != null) ? (getFromList(commentReplies, 0)) : (null);
        }
        // Only reached when the list has more than one reply, so index 1 is in range.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read comment.replies.get(1)
                commentRepliesGet1 = ((commentReplies) != null) ? (getFromList(commentReplies, 1)) : (null);
        }


        // Replies past index 1 are never shown here. With 5 replies, the first sub-comment gets
        // reply 0 and the second gets reply 1.
        if ((dirtyFlags & 0x220L) != 0) {
                // read comment.replies.size() > 0 ? comment.replies.get(0) : null
                commentRepliesGetSizeInt0 = ((commentRepliesGetSize0) ? (commentRepliesGet0) : (null));
                // read comment.replies.size() > 1 ? comment.replies.get(1) : null
                commentRepliesGetSizeInt1 = ((commentRepliesGetSize1) ? (commentRepliesGet1) : (null));
        }
        // replyCount uses the same "more than one" test as the second sub-comment. So with exactly
        // 1 reply, only firstSubComments is visible, and with 2 or more all three are.
        if ((dirtyFlags & 0x220L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.firstSubComments.getRoot(), viewVISIBLEViewGONE);
            this.firstSubComments.setComment(commentRepliesGetSizeInt0);
            this.firstSubComments.setParentComment(comment);
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.fivAvatar, commentCommentAvatar);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.replyCount.getRoot(), viewVISIBLEViewGONE1);
            this.replyCount.setParentComment(comment);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.secondSubComments.getRoot(), viewVISIBLEViewGONE1);
            this.secondSubComments.setComment(commentRepliesGetSizeInt1);
            this.secondSubComments.setParentComment(comment);
            this.viewCommentCommon.setComment(comment);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.firstSubComments.setIsCommentDetailView(isCommentDetailView);
            this.secondSubComments.setIsCommentDetailView(isCommentDetailView);
            this.viewCommentCommon.setIsCommentDetailView(isCommentDetailView);
        }
        // Full-pass-only work: the click listeners and the line limit of 6 are set once, not on
        // each variable change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.firstSubComments.setContentMaxLine(6);
            this.fivAvatar.setOnClickListener(mCallback9);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewLongClick(this.mboundView0, mCallback7);
            this.mboundView0.setOnClickListener(mCallback8);
            this.secondSubComments.setContentMaxLine(6);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.firstSubComments.setMomentDetailView(momentDetailView);
            this.replyCount.setMomentDetailView(momentDetailView);
            this.secondSubComments.setMomentDetailView(momentDetailView);
            this.viewCommentCommon.setMomentDetailView(momentDetailView);
        }
        // VISIBLE only when isLastComment is true; false or null gives GONE.
        if ((dirtyFlags & 0x240L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView2, isLastCommentViewVISIBLEViewGONE);
        }
        // The Integer is passed on as is, null included.
        if ((dirtyFlags & 0x280L) != 0) {

            this.viewCommentCommon.setContentMaxLine(contentMaxLine);
        }
        // The included bindings run after their variables were set above, so they show this pass's
        // values right away.
        executeBindingsOn(viewCommentCommon);
        executeBindingsOn(firstSubComments);
        executeBindingsOn(secondSubComments);
        executeBindingsOn(replyCount);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies both fields to locals first, so its null check and its call use the
        // same references. Ids other than 1 to 3 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
                com.ixtevo.entity.moments.Comment comment = mComment;
                // momentDetailView != null
                boolean momentDetailViewJavaLangObjectNull = false;
                momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);


                if (momentDetailViewJavaLangObjectNull) {


                    // Only the view is checked: a null comment is still passed to showMoreDialog.
                    momentDetailView.showMoreDialog(true, comment);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
                com.ixtevo.entity.moments.Comment comment = mComment;
                // momentDetailView != null
                boolean momentDetailViewJavaLangObjectNull = false;
                momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);


                if (momentDetailViewJavaLangObjectNull) {


                    // As in case 1, comment may be null here.
                    momentDetailView.clickComment(comment);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
                com.ixtevo.entity.moments.Comment comment = mComment;
                // momentDetailView != null
                boolean momentDetailViewJavaLangObjectNull = false;
                // comment != null
                boolean commentJavaLangObjectNull = false;
                momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
                commentJavaLangObjectNull = (comment) != (null);


                if (momentDetailViewJavaLangObjectNull) {


                    // The comment must be non-null too, since getUid is called on it.
                    if (commentJavaLangObjectNull) {
                        momentDetailView.goZone(comment.getUid());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
