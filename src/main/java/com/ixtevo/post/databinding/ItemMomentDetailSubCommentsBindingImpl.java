/*
 * Binds a sub-comment row. It loads the comment author's avatar and forwards the comment, line
 * limit, detail-view flag and contract view into the included common comment binding. It also
 * wires three click listeners. Each setter stores its value, sets its bit in mDirtyFlags and
 * requests a rebind; executeBindings clears the bits under the lock and updates only the targets
 * whose bits are set, with 0x40 standing for a full refresh. Clicks reach _internalCallbackOnClick
 * by source id, which reads the current fields at click time and calls the contract view.
 */
package com.ixtevo.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.post.BR;
import com.ixtevo.post.R;

public class ItemMomentDetailSubCommentsBindingImpl extends ItemMomentDetailSubCommentsBinding implements com.ixtevo.post.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the avatar, 2 the included common comment layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_comment_common"},
            new int[] {2},
            new int[] {R.layout.layout_comment_common});
        // No id-only views, so every slot comes from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback29;

    public ItemMomentDetailSubCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMomentDetailSubCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for viewCommentCommon in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ixtevo.image.widget.FrescoImageView) bindings[1]
            , (com.ixtevo.post.databinding.LayoutCommentCommonBinding) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view.
        this.fivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes the include's rebind requests through this binding.
        setContainedBinding(this.viewCommentCommon);
        setRootTag(root);
        // listeners
        mCallback28 = new com.ixtevo.post.generated.callback.OnClickListener(this, 1);
        // Ids 1, 2 and 3 are the switch cases in _internalCallbackOnClick; only the id matters,
        // not the order of creation.
        mCallback30 = new com.ixtevo.post.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.ixtevo.post.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone suffices because every mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        viewCommentCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include also counts as pending here.
        if (viewCommentCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type fails
        // the cast with ClassCastException.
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
        else if (BR.parentComment == variableId) {
            setParentComment((com.ixtevo.entity.moments.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMomentDetailView(@Nullable com.ixtevo.post.contract.MomentDetailContract.View MomentDetailView) {
        this.mMomentDetailView = MomentDetailView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.momentDetailView);
        super.requestRebind();
    }
    public void setComment(@Nullable com.ixtevo.entity.moments.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    public void setContentMaxLine(@Nullable java.lang.Integer ContentMaxLine) {
        // Bit 0x8 reaches only the line limit of the included comment view.
        this.mContentMaxLine = ContentMaxLine;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contentMaxLine);
        super.requestRebind();
    }
    public void setIsCommentDetailView(@Nullable java.lang.Boolean IsCommentDetailView) {
        this.mIsCommentDetailView = IsCommentDetailView;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isCommentDetailView);
        super.requestRebind();
    }
    public void setParentComment(@Nullable com.ixtevo.entity.moments.Comment ParentComment) {
        // Bit 0x20 is tested by no mask in executeBindings: parentComment is read only when the
        // root is clicked, so setting it schedules a pass but changes no view.
        this.mParentComment = ParentComment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.parentComment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same lifecycle owner.
        this.viewCommentCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCommentCommon((com.ixtevo.post.databinding.LayoutCommentCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCommentCommon(com.ixtevo.post.databinding.LayoutCommentCommonBinding ViewCommentCommon, int fieldId) {
        // Only a change of all properties counts; bit 0x1 is in no mask, so it only schedules a
        // pass whose closing executeBindingsOn refreshes the include.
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
        // Reading and clearing under one lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
        com.ixtevo.entity.moments.Comment comment = mComment;
        java.lang.Integer contentMaxLine = mContentMaxLine;
        java.lang.Boolean isCommentDetailView = mIsCommentDetailView;
        java.lang.String androidDatabindingCollectionsEmptyStrCommentMAvatar = null;

        // The avatar URL is read only when the comment changed or on a full refresh; with a null
        // comment it stays null and null is passed to the image loader.
        if ((dirtyFlags & 0x44L) != 0) {

                if (comment != null) {
                    // read comment.getAvatar()
                    androidDatabindingCollectionsEmptyStrCommentMAvatar = comment.getAvatar();
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.fivAvatar, androidDatabindingCollectionsEmptyStrCommentMAvatar);
            // The comment goes to the include in the same step as the avatar, so both show the
            // same comment.
            this.viewCommentCommon.setComment(comment);
        }
        // Listeners are set only on a full refresh; because they read fields at click time, later
        // setter calls need not rebind them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.fivAvatar.setOnClickListener(mCallback30);
            // Long click on the root uses id 1 and plain click uses id 2.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewLongClick(this.mboundView0, mCallback28);
            this.mboundView0.setOnClickListener(mCallback29);
        }
        // For example, setting only contentMaxLine gives flags 0x8, which passes the 0x48 check
        // below and skips this 0x50 one.
        if ((dirtyFlags & 0x50L) != 0) {
            this.viewCommentCommon.setIsCommentDetailView(isCommentDetailView);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.viewCommentCommon.setContentMaxLine(contentMaxLine);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.viewCommentCommon.setMomentDetailView(momentDetailView);
        }
        // The include runs last so it binds with the values pushed to it above in this pass.
        executeBindingsOn(viewCommentCommon);
    }
    /**
     * sourceId is the id given to the listener at construction; every case reads the fields at
     * click time, so the latest setter values apply.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // momentDetailView != null
                boolean momentDetailViewJavaLangObjectNull = false;
                // momentDetailView
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
                // comment
                com.ixtevo.entity.moments.Comment comment = mComment;



                // Only the view is checked; the comment is passed as is, even when null.
                momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
                if (momentDetailViewJavaLangObjectNull) {


                    // momentDetailView.showMoreDialog(true, comment)
                    momentDetailView.showMoreDialog(true, comment);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // momentDetailView != null
                boolean momentDetailViewJavaLangObjectNull = false;
                // momentDetailView
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
                // comment != null
                boolean commentJavaLangObjectNull = false;
                // comment
                com.ixtevo.entity.moments.Comment comment = mComment;
                // momentDetailView != null && comment != null
                boolean momentDetailViewJavaLangObjectNullComment = false;



                // goZone needs comment.getUid(), so both the view and the comment must be
                // non-null; otherwise the click does nothing.
                momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
                commentJavaLangObjectNull = (comment) != (null);
                momentDetailViewJavaLangObjectNullComment = momentDetailViewJavaLangObjectNull && commentJavaLangObjectNull;
                if (momentDetailViewJavaLangObjectNullComment) {


                    // momentDetailView.goZone(comment.getUid())
                    momentDetailView.goZone(comment.getUid());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // momentDetailView != null
                boolean momentDetailViewJavaLangObjectNull = false;
                // momentDetailView
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
                // parentComment
                com.ixtevo.entity.moments.Comment parentComment = mParentComment;



                // Only the view is checked; parentComment is passed even when null.
                momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
                if (momentDetailViewJavaLangObjectNull) {


                    // momentDetailView.clickComment(parentComment)
                    momentDetailView.clickComment(parentComment);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCommentCommon
        flag 1 (0x2L): momentDetailView
        flag 2 (0x4L): comment
        flag 3 (0x8L): contentMaxLine
        flag 4 (0x10L): isCommentDetailView
        flag 5 (0x20L): parentComment
        flag 6 (0x40L): null
    flag mapping end*/
}
