/*
 * Maps the layout, including two layout_ticket_item child bindings, and fills those items from the
 * helper's ticketLiveInfo LiveData. It routes cancel and confirm clicks to the helper and the
 * dialog. Setters and a LiveData observer mark bits in mDirtyFlags. executeBindings snapshots the
 * bits and walks the live info down to inBuyTotal, leftTimeStr and the gift icon URL, then pushes
 * these into the two items. It runs the items' own bindings last. Invalidation, pending checks and
 * the lifecycle owner are all forwarded to both children so they stay in step with this binding.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.ticket.live.BR;
import com.ixtevo.ticket.live.R;

public class DialogViewerExitTicketRoomTipsBindingImpl extends DialogViewerExitTicketRoomTipsBinding implements com.ixtevo.ticket.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots are mapped. setIncludes records that view 1, the LinearLayout, holds two
        // layout_ticket_item includes, which land in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_ticket_item", "layout_ticket_item"},
            new int[] {4, 5},
            new int[] {R.layout.layout_ticket_item, R.layout.layout_ticket_item});
        // Id-only views take slots 6 to 10, after the expression views and the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(R.id.bottom, 7);
        sViewsWithIds.put(R.id.left, 8);
        sViewsWithIds.put(R.id.right, 9);
        sViewsWithIds.put(R.id.title_tips, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the include in slot 4. It shows inBuyTotal and the gift icon.
     */
    @NonNull
    private final com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding mboundView1;
    /**
     * Child binding for the include in slot 5. It shows the leftTimeStr value.
     */
    @NonNull
    private final com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding mboundView11;
    // listeners
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback28;

    public DialogViewerExitTicketRoomTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11-slot array from the layout's tags, the include table and the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogViewerExitTicketRoomTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for the helper's ticketLiveInfo LiveData, which is
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[2]
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            );
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.llContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding) bindings[4];
        // Makes this binding the container of the include, so rebinds the child requests are
        // scheduled through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback27 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 2);
        // Starts with bit 0x8 and invalidates both items, so the first pass attaches the
        // listeners, sets the titles and fills the item content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside mask 0xb as well as the 0x8 check, so this one bit
                // refreshes everything this binding owns.
                mDirtyFlags = 0x8L;
        }
        // The children keep their own dirty bits, so they are invalidated explicitly.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either item counts as pending for the whole dialog.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing.
        boolean variableSet = true;
        if (BR.helper == variableId) {
            setHelper((com.ixtevo.ticket.live.helper.TicketLiveHelper) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.ixtevo.ticket.live.ViewerExitTicketLiveWarnTipsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelper(@Nullable com.ixtevo.ticket.live.helper.TicketLiveHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            // Bit 0x2 matches mask 0xb, so a new helper causes its live info to be re-read and the
            // observer in slot 0 to be re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.helper);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.ixtevo.ticket.live.ViewerExitTicketLiveWarnTipsDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x4 is outside mask 0xb and the 0x8 check. For example, dirty 0x4 gives 0x4 &
            // 0xb == 0, so only the child bindings run. The dialog is used only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children receive the owner too. The LiveData observed in slot 0 delivers updates
        // only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Changes on any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHelperTicketLiveInfo((com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelperTicketLiveInfo(com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo> HelperTicketLiveInfo, int fieldId) {
        // A LiveData value change arrives as BR._all. It sets bit 0x1, and returning true tells
        // ViewDataBinding to schedule a rebind.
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
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
        java.lang.String helperTicketLiveInfoProgressBarLeftTimeStr = null;
        java.lang.String helperTicketLiveInfoTollconfigJoinCondGiftUrl = null;
        com.ixtevo.ticket.live.ViewerExitTicketLiveWarnTipsDialog dialog = mDialog;
        int helperTicketLiveInfoInBuyTotal = 0;
        java.lang.String helperTicketLiveInfoTollconfigJoinCondGiftUrlSrcPic = null;
        com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo> helperTicketLiveInfo = null;
        com.ixtevo.entity.ticket.TicketLiveInfo helperTicketLiveInfoProgressBar = null;
        com.ixtevo.entity.ticket.TicketLiveGift helperTicketLiveInfoTollconfigJoinCond = null;
        com.ixtevo.entity.ticket.TollConfig helperTicketLiveInfoTollconfig = null;
        com.ixtevo.entity.ticket.RespTicketLiveInfo helperTicketLiveInfoValue = null;

        // Mask 0xb joins live-info change 0x1, helper change 0x2 and full rebind 0x8.
        if ((dirtyFlags & 0xbL) != 0) {


                if (helper != null) {
                    // read helper.ticketLiveInfo
                    helperTicketLiveInfo = helper.getTicketLiveInfo();
                }
                // Called even when the LiveData is null, so slot 0 drops the previous observer
                // when the helper or its live info is gone, and otherwise observes the new one.
                updateLiveDataRegistration(0, helperTicketLiveInfo);


                // Each level of the chain is read only when the level above is non-null. A missing
                // link leaves everything below it null and inBuyTotal 0.
                if (helperTicketLiveInfo != null) {
                    // read helper.ticketLiveInfo.getValue()
                    helperTicketLiveInfoValue = helperTicketLiveInfo.getValue();
                }


                if (helperTicketLiveInfoValue != null) {
                    // read helper.ticketLiveInfo.getValue().tollconfig
                    helperTicketLiveInfoTollconfig = helperTicketLiveInfoValue.getTollconfig();
                    // read helper.ticketLiveInfo.getValue().progressBar
                    helperTicketLiveInfoProgressBar = helperTicketLiveInfoValue.getProgressBar();
                    // read helper.ticketLiveInfo.getValue().inBuyTotal
                    helperTicketLiveInfoInBuyTotal = helperTicketLiveInfoValue.getInBuyTotal();
                }


                if (helperTicketLiveInfoTollconfig != null) {
                    // read helper.ticketLiveInfo.getValue().tollconfig.joinCond
                    helperTicketLiveInfoTollconfigJoinCond = helperTicketLiveInfoTollconfig.getJoinCond();
                }


                // leftTimeStr is computed only when progressBar exists. Otherwise the second item
                // receives null.
                if (helperTicketLiveInfoProgressBar != null) {
                    // read helper.ticketLiveInfo.getValue().progressBar.leftTimeStr()
                    helperTicketLiveInfoProgressBarLeftTimeStr = helperTicketLiveInfoProgressBar.leftTimeStr();
                }


                if (helperTicketLiveInfoTollconfigJoinCond != null) {
                    // read helper.ticketLiveInfo.getValue().tollconfig.joinCond.giftUrl
                    helperTicketLiveInfoTollconfigJoinCondGiftUrl = helperTicketLiveInfoTollconfigJoinCond.getGiftUrl();
                }

                // read ResourceUrlGetter.getSrcPic(helper.ticketLiveInfo.getValue().tollconfig.joinCond.giftUrl)
                helperTicketLiveInfoTollconfigJoinCondGiftUrlSrcPic = com.ixtevo.http.connection.hostmanager.ResourceUrlGetter.getSrcPic(helperTicketLiveInfoTollconfigJoinCondGiftUrl);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Uses the same mask as the block above, so the values computed there are the ones
            // pushed here.
            this.mboundView1.setContentText(helperTicketLiveInfoInBuyTotal);
            this.mboundView1.setIcon(helperTicketLiveInfoTollconfigJoinCondGiftUrlSrcPic);
            this.mboundView11.setContentText(helperTicketLiveInfoProgressBarLeftTimeStr);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners and item titles do not depend on any variable, so they are set only on a
            // full rebind.
            this.cancel.setOnClickListener(mCallback27);
            this.confirm.setOnClickListener(mCallback28);
            // Titles come from the string resources yizhifu and shengyushichang, looked up through
            // the root view's resources.
            this.mboundView1.setTitle(getRoot().getResources().getString(R.string.yizhifu));
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.shengyushichang));
        }
        // Run after the parent's setters so the items draw the values just handed to them. This
        // happens on every pass, even when no parent bit was set.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // helper
                com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
                // dialog
                com.ixtevo.ticket.live.ViewerExitTicketLiveWarnTipsDialog dialog = mDialog;
                // helper != null
                boolean helperJavaLangObjectNull = false;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                helperJavaLangObjectNull = (helper) != (null);
                dialogJavaLangObjectNull = (dialog) != (null);
                // Cancel needs both helper and dialog. With either unset, the click does nothing.
                if (helperJavaLangObjectNull && dialogJavaLangObjectNull) {
                    // read dialog.getDialogId()
                    helper.cancelDialog(dialog.getDialogId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                com.ixtevo.ticket.live.ViewerExitTicketLiveWarnTipsDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                // Confirm needs only the dialog, which is read at click time.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.onConfirm();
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
