/*
 * Implements the live-term row binding. Each setter stores isSelect, dialog or text, ORs a dirty
 * bit and requests a rebind; executeBindings later applies the selection state to the select image
 * and renders the text as HTML into tvTitle with the dialog's URL click listener. Bits are 0x1
 * isSelect, 0x2 dialog, 0x4 text and 0x8 full refresh, which invalidateAll sets and the
 * constructor triggers.
 */
package com.ixnetor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnetor.common.BR;

public class ItemDialogLiveTermBindingImpl extends ItemDialogLiveTermBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id-only views, mapBindings collects just the tagged views into the slots below.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemDialogLiveTermBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is tvTitle and 2 is select, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDialogLiveTermBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtevo.image.YzImageView) bindings[2]
            , (com.ixtevo.span.widget.Html2TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.select.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks used in executeBindings (0x9 and 0xe), so a full
                // refresh updates both the image and the title.
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for ids this layout does not declare; a value of the wrong type fails at its
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSelect == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.ixnetor.common.ui.widget.dialog.LiveTermDialog) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.ixnetor.common.ui.widget.dialog.LiveTermDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isSelect
        java.lang.Boolean isSelect = mIsSelect;
        // text
        java.lang.String text = mText;
        // dialog.getUrlClick()
        com.ixtevo.span.Html2.ClickUrlListener dialogGetUrlClick = null;
        // dialog
        com.ixnetor.common.ui.widget.dialog.LiveTermDialog dialog = mDialog;


        // read dialog.getUrlClick()
        if ((dirtyFlags & 0xeL) != 0 && dialog != null){
            // The listener is fetched again whenever dialog, text or the full bit is set (mask
            // 0xe), because setTextHTML2 needs it on every render; for example, setText alone
            // gives 0x4, and the current dialog's listener is read again.
            dialogGetUrlClick = dialog.getUrlClick();
        }


        if ((dirtyFlags & 0x9L) != 0) {

            // Runs only for isSelect or a full refresh (mask 0x9); isSelect is a Boolean and may
            // reach the adapter as null.
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.selectorBackground(this.select, null, null, null, null, isSelect);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Text and listener are always passed together; a null dialog passes a null listener
            // with the text.
            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.tvTitle, text, null, dialogGetUrlClick, 2, true);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): isSelect
        flag 1 (0x2L): dialog
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
