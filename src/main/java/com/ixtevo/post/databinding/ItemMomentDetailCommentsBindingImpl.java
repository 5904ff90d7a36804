/*
 * Binds one comment row of a moment's detail screen: the avatar image, a padding holder and a
 * divider view in this layout, plus an included common-comment binding that receives the comment
 * and its display settings. Each of the five setters stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later copies and clears those bits and pushes only the
 * values whose bits are set, with bit 0x40 forcing everything. Three click callbacks are attached
 * once and route through _internalCallbackOnClick to the MomentDetailContract.View, using whatever
 * comment and view are current at click time.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.post.BR;
import com.ixtevo.post.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the three callback objects can report clicks back here by
 * source id.
 */
@SuppressWarnings("unchecked")
public class ItemMomentDetailCommentsBindingImpl extends ItemMomentDetailCommentsBinding implements com.ixtevo.post.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root layout, 1 the avatar, 2 the padding holder, 3 the
        // divider view and 4 the included layout_comment_common binding, which setIncludes places
        // under the root at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_comment_common"},
            new int[] {4},
            new int[] {com.ixtevo.post.R.layout.layout_comment_common});
        // No view is looked up by id alone; every view used here comes from a binding slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ixnetor.common.helper.scroll.FocusConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    private final OnClickListener mCallback59;
    /**
     * Source id 3, attached to the avatar; mCallback59 is id 1 for a long click on the root, and
     * mCallback60 is id 2 for a plain click on the root.
     */
    private final OnClickListener mCallback61;
    private final OnClickListener mCallback60;

    /**
     * mapBindings walks the inflated root and fills a five-slot array using sIncludes, which the
     * private constructor then unpacks.
     */
    public ItemMomentDetailCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMomentDetailCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, slot 0, which is the
        // included comment binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ixtevo.image.widget.FrescoImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.ixtevo.post.databinding.LayoutCommentCommonBinding) bindings[4]
            );
        // Tags left on the views for mapBindings are cleared on each bound view.
        this.fivAvatar.setTag(null);
        this.mboundView0 = (com.ixnetor.common.helper.scroll.FocusConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.paddingHolder.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.viewCommentCommon);
        setRootTag(root);
        // listeners
        mCallback59 = new com.ixtevo.post.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.ixtevo.post.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.ixtevo.post.generated.callback.OnClickListener(this, 2);
        // Ends construction with a full rebind request so every view gets its first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the rebind-everything bit; every mask tested in executeBindings contains
                // it, so the next pass updates all views and reattaches listeners. Assigning
                // rather than OR-ing also drops the all-ones start value.
                mDirtyFlags = 0x40L;
        }
        viewCommentCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included binding still has
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewCommentCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An unknown id changes nothing and returns false, while a known id
        // with a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isLastComment == variableId) {
            setIsLastComment((java.lang.Boolean) variable);
        }
        else if (BR.contentMaxLine == variableId) {
            setContentMaxLine((java.lang.Integer) variable);
        }
        else if (BR.momentDetailView == variableId) {
            setMomentDetailView((com.ixtevo.post.contract.MomentDetailContract.View) variable);
        }
        else if (BR.comment == variableId) {
            setComment((com.ixtevo.entity.moments.Comment) variable);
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
     * Each setter keeps the same order: store the field, set its bit under the lock, notify
     * observers, then request a rebind. Bit 0x2 here feeds only the divider visibility, through
     * mask 0x52.
     */
    @Override
    public void setIsLastComment(@Nullable java.lang.Boolean IsLastComment) {
        this.mIsLastComment = IsLastComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLastComment);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only forwards the value to the included binding (mask 0x44).
     */
    @Override
    public void setContentMaxLine(@Nullable java.lang.Integer ContentMaxLine) {
        this.mContentMaxLine = ContentMaxLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contentMaxLine);
        super.requestRebind();
    }
    /**
     * Bit 0x8 forwards the view to the included binding (mask 0x48). The click callbacks read the
     * field directly, so they see a new view without a rebind.
     */
    @Override
    public void setMomentDetailView(@Nullable com.ixtevo.post.contract.MomentDetailContract.View MomentDetailView) {
        this.mMomentDetailView = MomentDetailView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.momentDetailView);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the avatar, the padding holder, the included comment and the divider, since
     * it is part of both masks 0x50 and 0x52.
     */
    @Override
    public void setComment(@Nullable com.ixtevo.entity.moments.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is only forwarded to the included binding (mask 0x60).
     */
    @Override
    public void setIsCommentDetailView(@Nullable java.lang.Boolean IsCommentDetailView) {
        this.mIsCommentDetailView = IsCommentDetailView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isCommentDetailView);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included binding so both observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewCommentCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included comment binding, the only observed field; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCommentCommon((com.ixtevo.post.databinding.LayoutCommentCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCommentCommon(com.ixtevo.post.databinding.LayoutCommentCommonBinding ViewCommentCommon, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true; any other field id
        // returns false. Bit 0x1 is in no mask tested by executeBindings, so it is simply cleared
        // by the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so setters called during this pass mark a
        // fresh set of bits for the next one. The fields are then read once into locals.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastComment = mIsLastComment;
        java.lang.Integer contentMaxLine = mContentMaxLine;
        com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
        com.ixtevo.entity.moments.Comment comment = mComment;
        java.lang.String commentAvatar = null;
        java.lang.Boolean isCommentDetailView = mIsCommentDetailView;
        java.util.ArrayList<com.ixtevo.entity.moments.Comment> commentReplies = null;
        boolean commentRepliesEmpty = false;
        boolean isLastCommentNot = false;
        boolean commentRepliesEmptyIsLastCommentNot = false;

        // 0x52 covers the full-rebind bit, comment and isLastComment, which are the inputs of both
        // values derived from the replies.
        if ((dirtyFlags & 0x52L) != 0) {



                if (comment != null) {
                    // read comment.replies
                    commentReplies = comment.getReplies();
                }


                // When comment or its replies are null, commentRepliesEmpty stays false, so the
                // padding holder and divider get the same flags as for a comment with replies.
                if (commentReplies != null) {
                    // read comment.replies.empty
                    commentRepliesEmpty = commentReplies.isEmpty();
                    // The inner test repeats the outer mask and always holds here. It records
                    // which branch of the ternary is live: 0x100 for empty replies, 0x80
                    // otherwise.
                    if((dirtyFlags & 0x52L) != 0) {
                        if(commentRepliesEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {


            if (comment != null) {
                // read comment.avatar
                commentAvatar = comment.getAvatar();
            }
        }
        // !isLastComment is computed only when replies are empty, because only that branch uses
        // it. safeUnbox turns a null isLastComment into false, so null counts as not last.
        if ((dirtyFlags & 0x100L) != 0) {

                // read !isLastComment
                isLastCommentNot = !safeUnbox(isLastComment);
        }
        // Example: empty replies with isLastComment false or null give true; empty replies with
        // isLastComment true give false; replies that are non-empty or missing give false.
        if ((dirtyFlags & 0x52L) != 0) {

                // read comment.replies.empty ? !isLastComment : false
                commentRepliesEmptyIsLastCommentNot = ((commentRepliesEmpty) ? (isLastCommentNot) : (false));
        }
        if ((dirtyFlags & 0x50L) != 0) {



                // The avatar URL is null when comment is null, and that null is passed to the
                // adapter as is.
                com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.fivAvatar, commentAvatar

                );


                // The padding holder's show-or-gone flag is commentRepliesEmpty alone;
                // isLastComment plays no part in it.
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.paddingHolder, commentRepliesEmpty);


                this.viewCommentCommon.setComment(comment);
        }
        // Listeners are attached only on a full rebind. Since the callbacks read mComment and
        // mMomentDetailView when clicked, later setter calls need no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.fivAvatar.setOnClickListener(mCallback61);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewLongClick(this.mboundView0, mCallback59);
            this.mboundView0.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The divider's show-or-gone flag is true only for a comment with an empty reply list
            // that is not the last one.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView3, commentRepliesEmptyIsLastCommentNot);
        }
        if ((dirtyFlags & 0x60L) != 0) {


                this.viewCommentCommon.setIsCommentDetailView(isCommentDetailView);
        }
        if ((dirtyFlags & 0x44L) != 0) {


                this.viewCommentCommon.setContentMaxLine(contentMaxLine);
        }
        if ((dirtyFlags & 0x48L) != 0) {


                this.viewCommentCommon.setMomentDetailView(momentDetailView);
        }
        // Runs the included binding's pending work in the same pass, after its variables were set
        // above.
        executeBindingsOn(viewCommentCommon);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the current fields into locals and checks the view for null before
        // calling it, so a null view makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // momentDetailView != null
                boolean momentDetailViewJavaLangObjectNull = false;
                // momentDetailView
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
                // comment
                com.ixtevo.entity.moments.Comment comment = mComment;



                momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
                if (momentDetailViewJavaLangObjectNull) {


                    // Long click on the root: comment is passed as is, possibly null.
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
                // comment
                com.ixtevo.entity.moments.Comment comment = mComment;



                momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
                if (momentDetailViewJavaLangObjectNull) {


                    // Plain click on the root: the same null rule applies, and comment may be
                    // null.
                    momentDetailView.clickComment(comment);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // momentDetailView != null
                boolean momentDetailViewJavaLangObjectNull = false;
                // comment != null
                boolean commentJavaLangObjectNull = false;
                // momentDetailView
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
                // comment
                com.ixtevo.entity.moments.Comment comment = mComment;



                momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
                commentJavaLangObjectNull = (comment) != (null);





                // The avatar click needs both a view and a comment, since goZone receives
                // comment.getUid().
                if (momentDetailViewJavaLangObjectNull) {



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
    /* flag mapping
        flag 0 (0x1L): viewCommentCommon
        flag 1 (0x2L): isLastComment
        flag 2 (0x4L): contentMaxLine
        flag 3 (0x8L): momentDetailView
        flag 4 (0x10L): comment
        flag 5 (0x20L): isCommentDetailView
        flag 6 (0x40L): null
        flag 7 (0x80L): comment.replies.empty ? !isLastComment : false
        flag 8 (0x100L): comment.replies.empty ? !isLastComment : false
    flag mapping end*/
}
