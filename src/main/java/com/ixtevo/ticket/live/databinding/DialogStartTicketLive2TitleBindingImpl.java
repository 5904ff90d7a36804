/*
 * Connects the title-entry dialog layout to a StartTicketLive2TitleDialog. When the dialog is set
 * or everything is invalidated, executeBindings reads dialog.getHelper().getTicketTitle() and
 * writes it into editTitle. A full invalidate also attaches the cancel and confirm click callbacks
 * and passes confirm and editTitle to uiEnable. Clicks reach _internalCallbackOnClick, which calls
 * previous() or confirm() on the dialog held at click time. readyBean is stored but never marked
 * dirty or read.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.ticket.live.BR;

public class DialogStartTicketLive2TitleBindingImpl extends DialogStartTicketLive2TitleBinding implements com.ixtevo.ticket.live.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; line and title take slots 4 and 5 of the six-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtevo.ticket.live.R.id.line, 4);
        sViewsWithIds.put(com.ixtevo.ticket.live.R.id.title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    /**
     * mCallback21 carries id 1 and is attached to cancel, and mCallback22 carries id 2 and is
     * attached to confirm.
     */
    private final android.view.View.OnClickListener mCallback22;

    public DialogStartTicketLive2TitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 root, 1 cancel, 2 confirm, 3 editTitle, 4 line and 5 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogStartTicketLive2TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[1]
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.editTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x4 setup block and, through the 0x5 mask, the title block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, only this binding's own flags count.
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
        if (BR.dialog == variableId) {
            setDialog((com.ixtevo.ticket.live.StartTicketLive2TitleDialog) variable);
        }
        else if (BR.readyBean == variableId) {
            setReadyBean((com.ixtevo.entity.ticket.RespLiveReady) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.ixtevo.ticket.live.StartTicketLive2TitleDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x5, so a new dialog rewrites the title text. Because 0x1 & 0x4
            // = 0, it does not re-run the listener setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    @Override
    public void setReadyBean(@Nullable com.ixtevo.entity.ticket.RespLiveReady ReadyBean) {
        // Only stores the value, with no dirty bit, no notifyPropertyChanged and no rebind, since
        // no expression reads readyBean.
        this.mReadyBean = ReadyBean;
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
            mDirtyFlags = 0;
        }
        java.lang.String helperTicketTitle = null;
        com.ixtevo.ticket.live.StartTicketLive2TitleDialog dialog = mDialog;
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = null;


        // helper stays null when dialog is null, and the title stays null when helper is null, so
        // setTitleText then receives null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (dialog != null) {
                    // read dialog.getHelper()
                    helper = dialog.getHelper();
                }


                if (helper != null) {
                    // read helper.getTicketTitle()
                    helperTicketTitle = helper.getTicketTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancel.setOnClickListener(mCallback21);
            // Runs only on the full-invalidate pass.
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.uiEnable(this.confirm, this.editTitle);
            this.confirm.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The text refreshes only when setDialog or invalidateAll runs; a later change inside
            // helper is not shown until then.
            com.ixtevo.ticket.live.helper.TicketLiveBindingAdapter.setTitleText(this.editTitle, helperTicketTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.ixtevo.ticket.live.StartTicketLive2TitleDialog dialog = mDialog;



        // Id 1, from cancel, calls previous(), and id 2, from confirm, calls confirm(); each call
        // happens only if dialog was non-null when the click began.
        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // dialog != null
                boolean dialogJavaLangObjectNull1 = (dialog) != (null);
                // dialog
                dialog = mDialog;
                if((dialogJavaLangObjectNull) && (dialogJavaLangObjectNull1)) {
                    // dialog.previous()
                    dialog.previous();
                }
                break;
            }
            case 2: {
                // dialog != null
                boolean dialogJavaLangObjectNull2 = (dialog) != (null);
                // dialog != null
                boolean dialogJavaLangObjectNull3 = (dialog) != (null);
                // dialog
                dialog = mDialog;
                if((dialogJavaLangObjectNull2) && (dialogJavaLangObjectNull3)) {
                    // dialog.confirm()
                    dialog.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): readyBean
        flag 2 (0x4L): null
    flag mapping end*/
}
