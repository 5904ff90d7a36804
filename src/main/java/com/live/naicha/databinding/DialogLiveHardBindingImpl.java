/*
 * Implements the live-hard dialog binding with no observed data. The only variable is a
 * LiveRoomDialog, and the only view work is attaching two click listeners on a full rebind. Clicks
 * on src and tvLiveHardCancel pass through _internalCallbackOnClick, which uses the source id to
 * call the dialog's intent or cancelDialog. The dialog is read from mDialog at click time.
 * setDialog sets a dirty bit and asks for a rebind, but executeBindings does no view work for that
 * bit.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogLiveHardBindingImpl extends DialogLiveHardBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings finds every slot through the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;

    public DialogLiveHardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root, 1 is src and 2 is tvLiveHardCancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogLiveHardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.src.setTag(null);
        this.tvLiveHardCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit here; a dialog change uses 0x1.
                mDirtyFlags = 0x2L;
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
        // Any id other than 34 is rejected with false.
        if (34 == variableId) {
            setDialog((com.live.naicha.ui.biz.live.widget.LiveRoomDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.live.naicha.ui.biz.live.widget.LiveRoomDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit is simply cleared on the next pass
            // without touching any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and zeroed under the lock, so bits set during the rebind are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        com.live.naicha.ui.biz.live.widget.LiveRoomDialog Dialog = mDialog;
        // Listeners attach once per invalidateAll. For example, after only setDialog, dirtyFlags =
        // 0x1 and 0x1 & 0x2 = 0, so nothing is reassigned.
        if ((dirtyFlags & 0x2L) != 0) {
            this.src.setOnClickListener(mCallback10);
            this.tvLiveHardCancel.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.live.naicha.ui.biz.live.widget.LiveRoomDialog dialog = mDialog;

                dialogJavaLangObjectNull = (dialog) != (null);
                // Clicks that arrive before a dialog is set are dropped.
                if (dialogJavaLangObjectNull) {

                    dialog.intent();
                }
                break;
            }
            // The cancel path uses the same null check but calls cancelDialog, and the clicked
            // view is not passed on.
            case 2: {
                // localize variables for thread safety
                // dialog
                com.live.naicha.ui.biz.live.widget.LiveRoomDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.cancelDialog();
                }
                break;
            }
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
