/*
 * Drives the anchor's exit-warning dialog: it shows a tips text built from the gift name in the
 * helper's ticket info, and routes two buttons, cancel to TicketLiveHelper.cancelDialog and
 * confirm to the dialog's stopLive. The tips text depends on a LiveData taken from the helper and
 * registered in observable slot 0. A change to it comes back through onFieldChange, sets bit 0x1
 * and leads to a rebind. Setters and that callback only set bits in mDirtyFlags, and
 * executeBindings consumes them under the lock and updates only what the set bits cover.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.ticket.live.BR;
import com.ixtevo.ticket.live.R;

public class DialogTicketLiveAnchorExitWarnTipsBindingImpl extends DialogTicketLiveAnchorExitWarnTipsBinding implements com.ixtevo.ticket.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the six slots hold the root at 0, llContainer at 1, cancel at 2,
        // confirm at 3 and the id-only views at 4 and 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.title_tips, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public DialogTicketLiveAnchorExitWarnTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTicketLiveAnchorExitWarnTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for helper.getTicketLiveInfo().
        super(bindingComponent, root, 1
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[2]
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.llContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: it matches mask 0xb for the tips text and is the
                // only bit that attaches the click listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.helper == variableId) {
            setHelper((com.ixtevo.ticket.live.helper.TicketLiveHelper) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.ixtevo.ticket.live.AnchorTicketLiveStopWarnTipsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelper(@Nullable com.ixtevo.ticket.live.helper.TicketLiveHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xb, so a new helper makes the next pass read its ticket info
            // again and move the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.helper);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.ixtevo.ticket.live.AnchorTicketLiveStopWarnTipsDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x4 is in neither mask, so a new dialog changes no view; it is only read when a
            // button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, holding the ticket-info LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeHelperTicketLiveInfo((com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelperTicketLiveInfo(com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo> HelperTicketLiveInfo, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true marks the change as relevant so a
        // rebind follows, while any other field id is ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
        com.ixtevo.ticket.live.AnchorTicketLiveStopWarnTipsDialog dialog = mDialog;
        com.ixtevo.entity.ticket.TollConfig helperTicketLiveInfoValueTollconfig = null;
        com.ixtevo.entity.ticket.TicketLiveGift helperTicketLiveInfoValueTollconfigJoinCond = null;
        java.lang.String helperTicketLiveInfoValueTollconfigJoinCondGiftName = null;
        java.lang.String llContainerAndroidStringTiqianjieshuticketliveTips = null;
        com.ixtevo.entity.ticket.RespTicketLiveInfo helperTicketLiveInfoValue = null;
        com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo> helperTicketLiveInfo = null;

        // 0xb covers the LiveData (0x1), the helper (0x2) and full refresh (0x8). Example:
        // setDialog alone leaves 0x4, and 0x4 & 0xb = 0, so the text is not rebuilt.
        if ((dirtyFlags & 0xbL) != 0) {

                // read helper.getTicketLiveInfo()
                helperTicketLiveInfo = (helper != null) ? helper.getTicketLiveInfo() : null;
                // Registering on each pass keeps slot 0 on the current helper's LiveData, and
                // passing null when helper is null drops the earlier observation. LiveData is
                // observed only while a lifecycle owner is set on this binding.
                updateLiveDataRegistration(0, helperTicketLiveInfo);
                // read helper.getTicketLiveInfo().getValue()
                helperTicketLiveInfoValue = (helperTicketLiveInfo != null) ? helperTicketLiveInfo.getValue() : null;
                // read helper.getTicketLiveInfo().getValue().getTollconfig()
                helperTicketLiveInfoValueTollconfig = (helperTicketLiveInfoValue != null) ? helperTicketLiveInfoValue.getTollconfig() : null;
                // read helper.getTicketLiveInfo().getValue().getTollconfig().getJoinCond()
                helperTicketLiveInfoValueTollconfigJoinCond = (helperTicketLiveInfoValueTollconfig != null) ? helperTicketLiveInfoValueTollconfig.getJoinCond() : null;
                // read helper.getTicketLiveInfo().getValue().getTollconfig().getJoinCond().getGiftName()
                helperTicketLiveInfoValueTollconfigJoinCondGiftName = (helperTicketLiveInfoValueTollconfigJoinCond != null) ? helperTicketLiveInfoValueTollconfigJoinCond.getGiftName() : null;
                // read llContainer.getResources().getString(R.string.tiqianjieshuticketlive_tips, giftName)
                llContainerAndroidStringTiqianjieshuticketliveTips = llContainer.getResources().getString(R.string.tiqianjieshuticketlive_tips, helperTicketLiveInfoValueTollconfigJoinCondGiftName);
        }
        // Listeners are attached only on a full refresh; the callbacks are final, so later
        // variable changes do not need them attached again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancel.setOnClickListener(mCallback10);
            this.confirm.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llContainer, llContainerAndroidStringTiqianjieshuticketliveTips);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // helper
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
        // dialog
        com.ixtevo.ticket.live.AnchorTicketLiveStopWarnTipsDialog dialog = mDialog;
        // helper != null
        boolean helperJavaLangObjectNull = false;
        // dialog.getDialogId()
        int dialogGetDialogId = 0;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        // Case 1, cancel, needs both helper and dialog or the click is ignored. Case 2, confirm,
        // needs only the dialog and calls stopLive. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                helperJavaLangObjectNull = (helper) != (null);
                // helper != null
                if (helperJavaLangObjectNull) {

                    dialogJavaLangObjectNull = (dialog) != (null);
                    // dialog != null
                    if (dialogJavaLangObjectNull) {

                        // read dialog.getDialogId()
                        dialogGetDialogId = dialog.getDialogId();

                        helper.cancelDialog(dialogGetDialogId);
                    }
                }
                break;
            }
            case 2: {
                dialogJavaLangObjectNull = (dialog) != (null);
                // dialog != null
                if (dialogJavaLangObjectNull) {

                    dialog.stopLive();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helper.ticketLiveInfo
        flag 1 (0x2L): helper
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
