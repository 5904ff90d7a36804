/*
 * Binds the send-ticket warning tips dialog layout. The tips text is built from the helper's live
 * ticket info, and cancel and confirm clicks are routed to the helper and the dialog. Setters and
 * the LiveData observer OR bits into mDirtyFlags. executeBindings then refreshes only the tips
 * text, and sets the button listeners on a full refresh. The dialog variable drives no view here;
 * it is read only when a button is clicked.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.ticket.live.BR;
import com.ixtevo.ticket.live.R;

public class DialogSendTicketWarnTipsBindingImpl extends DialogSendTicketWarnTipsBinding implements com.ixtevo.ticket.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The container and title views carry no binding tag, so mapBindings finds them by
        // resource id and stores them at slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtevo.ticket.live.R.id.container, 4);
        sViewsWithIds.put(com.ixtevo.ticket.live.R.id.title_tips, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSendTicketWarnTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the tips text, both buttons, and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSendTicketWarnTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the helper's ticket-info LiveData in slot 0; the casts order
        // the mapped views into the base constructor's parameters.
        super(bindingComponent, root, 1
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[2]
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Only tagged views have their tags cleared; the id-mapped container and title are left as
        // they are.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.llContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks tested in executeBindings, so the first pass sets
                // the listeners and the text. Bits: 0x1 LiveData changed, 0x2 helper set, 0x4
                // dialog set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No includes here, so pending state is this binding's own flags only.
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
            setDialog((com.ixtevo.ticket.live.SendTicketWarnTipsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelper(@Nullable com.ixtevo.ticket.live.helper.TicketLiveHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            // Raising 0x2 falls inside mask 0xb, so a new helper rebuilds the tips text on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.helper);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.ixtevo.ticket.live.SendTicketWarnTipsDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x4 is in neither 0xb nor 0x8, so setting the dialog changes no view. It only
            // updates the reference read by the click handlers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHelperTicketLiveInfo((com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelperTicketLiveInfo(com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo> HelperTicketLiveInfo, int fieldId) {
        // LiveData reports BR._all, which dirties 0x1 and thus the text under mask 0xb.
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
            // Snapshot and clear under the lock, so bits set by a concurrent setter survive to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
        com.ixtevo.ticket.live.SendTicketWarnTipsDialog dialog = mDialog;
        java.lang.String helperTicketLiveInfoTollconfigJoinCondGiftName = null;
        com.ixtevo.entity.ticket.TicketLiveInfo helperTicketLiveInfoValueProgressBar = null;
        com.ixtevo.entity.ticket.TollConfig helperTicketLiveInfoTollconfig = null;
        com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo> helperTicketLiveInfo = null;
        java.lang.String llContainerAndroidStringDangqianbiaoyanshengyuTipsHelperTicketLiveInfoValueProgressBarLeftTimeStrHelperTicketLiveInfoTollconfigJoinCondGiftName = null;
        com.ixtevo.entity.ticket.RespTicketLiveInfo helperTicketLiveInfoValue = null;
        java.lang.String helperTicketLiveInfoValueProgressBarLeftTimeStr = null;
        com.ixtevo.entity.ticket.TicketLiveGift helperTicketLiveInfoTollconfigJoinCond = null;

        // Fires for a LiveData change, a new helper or a full refresh; a setDialog-only pass
        // (flags 0x4) skips it.
        if ((dirtyFlags & 0xbL) != 0) {



                if (helper != null) {
                    // read helper.ticketLiveInfo
                    helperTicketLiveInfo = helper.getTicketLiveInfo();
                }
            // Moves the slot-0 observer to the current helper's LiveData, or drops it when the
            // helper is null.
            updateLiveDataRegistration(0, helperTicketLiveInfo);


            if (helperTicketLiveInfo != null) {
                // read helper.ticketLiveInfo.value
                helperTicketLiveInfoValue = helperTicketLiveInfo.getValue();
            }


            // The tollconfig and progressBar branches each stop at their own null, so one missing
            // branch does not block the other's value.
            if (helperTicketLiveInfoValue != null) {
                // read helper.ticketLiveInfo.value.tollconfig
                helperTicketLiveInfoTollconfig = helperTicketLiveInfoValue.getTollconfig();
                // read helper.ticketLiveInfo.value.progressBar
                helperTicketLiveInfoValueProgressBar = helperTicketLiveInfoValue.getProgressBar();
            }


            if (helperTicketLiveInfoTollconfig != null) {
                // read helper.ticketLiveInfo.value.tollconfig.joinCond
                helperTicketLiveInfoTollconfigJoinCond = helperTicketLiveInfoTollconfig.getJoinCond();
            }
            if (helperTicketLiveInfoValueProgressBar != null) {
                // read helper.ticketLiveInfo.value.progressBar.leftTimeStr()
                helperTicketLiveInfoValueProgressBarLeftTimeStr = helperTicketLiveInfoValueProgressBar.leftTimeStr();
            }
            if (helperTicketLiveInfoTollconfigJoinCond != null) {
                // read helper.ticketLiveInfo.value.tollconfig.joinCond.giftName
                helperTicketLiveInfoTollconfigJoinCondGiftName = helperTicketLiveInfoTollconfigJoinCond.getGiftName();
            }


            // read @string/dangqianbiaoyanshengyu_tips
            llContainerAndroidStringDangqianbiaoyanshengyuTipsHelperTicketLiveInfoValueProgressBarLeftTimeStrHelperTicketLiveInfoTollconfigJoinCondGiftName = llContainer.getResources().getString(R.string.dangqianbiaoyanshengyu_tips, helperTicketLiveInfoValueProgressBarLeftTimeStr, helperTicketLiveInfoTollconfigJoinCondGiftName);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners depend on no variable, so they are attached only on a full refresh.
            this.cancel.setOnClickListener(mCallback29);
            this.confirm.setOnClickListener(mCallback30);
        }
        // The tips string resource is formatted with the left-time string and the gift name as its
        // two arguments, in that order; either may be null if its chain was broken.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llContainer, llContainerAndroidStringDangqianbiaoyanshengyuTipsHelperTicketLiveInfoValueProgressBarLeftTimeStrHelperTicketLiveInfoTollconfigJoinCondGiftName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Cancel (id 1) asks the helper to cancel the dialog by its id, only when both helper
            // and dialog are set.
            case 1: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                com.ixtevo.ticket.live.SendTicketWarnTipsDialog dialog = mDialog;
                // helper != null
                boolean helperJavaLangObjectNull = false;
                com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
                // helper != null
                helperJavaLangObjectNull = (helper) != (null);
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (helperJavaLangObjectNull) {
                    if (dialogJavaLangObjectNull) {
                        // dialog.getDialogId()
                        int dialogGetDialogId = dialog.getDialogId();


                        helper.cancelDialog(dialogGetDialogId);
                    }
                }
                break;
            }
            // Confirm (id 2) calls confirm on the dialog if one is set; the helper is not
            // consulted.
            case 2: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                com.ixtevo.ticket.live.SendTicketWarnTipsDialog dialog = mDialog;
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.confirm();
                }
                break;
            }
        }
    }
}
