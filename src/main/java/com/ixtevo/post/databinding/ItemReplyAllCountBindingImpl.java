/*
 * Binds the reply-count item: the text shows a formatted string built from parentComment's reply
 * count, and a click on the root calls momentDetailView.clickComment with parentComment. Setters
 * set a dirty bit (0x1 momentDetailView, 0x2 parentComment) and request a rebind; invalidateAll
 * sets 0x4, which also makes executeBindings attach the click listener. The text is re-formatted
 * only for a new parentComment or on full invalidation, and momentDetailView is read at click time
 * instead.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.post.BR;
import com.ixtevo.post.R;

public class ItemReplyAllCountBindingImpl extends ItemReplyAllCountBinding implements com.ixtevo.post.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // line1 is found by id in slot 2; the root and text, in slots 0 and 1, are found through
        // binding tags.
        sViewsWithIds.put(com.ixtevo.post.R.id.line1, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ItemReplyAllCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReplyAllCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.ixtevo.post.generated.callback.OnClickListener(this, 1);
        // The first pass sets the listener and the text even before either variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, because 0x4 lies inside both masks that executeBindings
                // tests, so this bit alone forces a full pass.
                mDirtyFlags = 0x4L;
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
        if (BR.momentDetailView == variableId) {
            setMomentDetailView((com.ixtevo.post.contract.MomentDetailContract.View) variable);
        }
        else if (BR.parentComment == variableId) {
            setParentComment((com.ixtevo.entity.moments.Comment) variable);
        }
        else {
            // Ids not declared by this layout return false and the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMomentDetailView(@Nullable com.ixtevo.post.contract.MomentDetailContract.View MomentDetailView) {
        this.mMomentDetailView = MomentDetailView;
        synchronized(this) {
            // Bit 0x1 is in neither mask tested in executeBindings, so this setter alone rebinds
            // no view; the new value takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.momentDetailView);
        super.requestRebind();
    }
    @Override
    public void setParentComment(@Nullable com.ixtevo.entity.moments.Comment ParentComment) {
        this.mParentComment = ParentComment;
        synchronized(this) {
            // Bit 0x2 is in mask 0x6, so the reply text is rebuilt on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.parentComment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so that setters running during binding schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
        com.ixtevo.entity.moments.Comment parentComment = mParentComment;
        java.lang.String javaLangStringParentCommentReplyCountCheckCountReplys = null;
        int parentCommentReplyCount = 0;

        // The string resource serves as a format pattern with the count as its one argument; for
        // example, replyCount 12 is substituted into check_count_replys.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null parentComment leaves the count at 0, so the text shows 0 instead of
                // failing.
                if (parentComment != null) {
                    // read parentComment.replyCount
                    parentCommentReplyCount = parentComment.getReplyCount();
                }


                // read String.format(text.getResources().getString(R.string.check_count_replys), parentComment.replyCount)
                javaLangStringParentCommentReplyCountCheckCountReplys = java.lang.String.format(text.getResources().getString(R.string.check_count_replys), parentCommentReplyCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on full invalidation, because the callback reads both variables at click
            // time and need not be reset on each change.
            this.mboundView0.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, javaLangStringParentCommentReplyCountCheckCountReplys);
        }
    }
    /**
     * sourceId is not checked because mCallback44 is the only callback; both fields are copied to
     * locals before they are used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // momentDetailView
        com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
        // parentComment
        com.ixtevo.entity.moments.Comment parentComment = mParentComment;
        // momentDetailView != null
        boolean momentDetailViewJavaLangObjectNull = false;



        momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
        if (momentDetailViewJavaLangObjectNull) {




            // parentComment is passed as read, even when null; with no contract view the click is
            // ignored.
            momentDetailView.clickComment(parentComment);
        }
    }

    /**
     * No observable fields are registered here, so every field change reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
