/*
 * Implements the binding for the anchor ticket-room start dialog: it fills the views from a
 * helper's ticket data and sends both clicks back to the helper. A setter or a change in the
 * helper's ticketLiveInfo LiveData sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings then takes and clears the bits and rewrites only the views whose bits are set.
 * Two included item layouts share this binding's invalidation, pending state, lifecycle owner and
 * binding pass. mDirtyFlags is read and written under the instance lock, so setters may run while
 * a pass is in progress.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.ticket.live.BR;
import com.ixtevo.ticket.live.R;

public class DialogAnchorTicketRoomStartBindingImpl extends DialogAnchorTicketRoomStartBinding implements com.ixtevo.ticket.live.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are static and shared by every instance; they tell mapBindings which array slot
     * each view or included binding goes into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 9 slots: 0 to 4 hold the views with binding expressions, 5 and 6 the
        // included bindings, 7 and 8 the views that have only an id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Both includes sit inside the view at slot 2, llContainer; layout_ticket_item goes to
        // slot 5 and layout_ticket_item_small to slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"layout_ticket_item", "layout_ticket_item_small"},
            new int[] {5, 6},
            new int[] {com.ixtevo.ticket.live.R.layout.layout_ticket_item, com.ixtevo.ticket.live.R.layout.layout_ticket_item_small});
        // container and title have ids but no expressions, so they go to slots 7 and 8 and their
        // tags are not cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtevo.ticket.live.R.id.container, 7);
        sViewsWithIds.put(com.ixtevo.ticket.live.R.id.title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ixtevo.image.YzImageView mboundView1;
    /**
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings call both included
     * bindings without a null check, so the layout must supply both includes.
     */
    @Nullable
    private final com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding mboundView2;
    @Nullable
    private final com.ixtevo.ticket.live.databinding.LayoutTicketItemSmallBinding mboundView21;
    /**
     * Callback id 1, attached to the root view in the first binding pass.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Callback id 2, attached to the confirm button.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback13;

    public DialogAnchorTicketRoomStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAnchorTicketRoomStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single LiveData slot, index 0, used for
        // helper.ticketLiveInfo.
        super(bindingComponent, root, 1
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags used to find the views during mapping, so they hold no binding data
        // afterwards.
        this.confirm.setTag(null);
        this.llContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixtevo.image.YzImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding) bindings[5];
        // Links the included binding to this one so its changes and rebinds go through this
        // binding.
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.ixtevo.ticket.live.databinding.LayoutTicketItemSmallBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.tips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass fills every view and sets the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 3 alone; since 0xb and 0xa both contain 0x8, this
                // one bit runs every block of executeBindings.
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if either include still has one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than helper or dialog, so callers can tell the variable
        // is not in this layout.
        if (BR.helper == variableId) {
            setHelper((com.ixtevo.ticket.live.helper.TicketLiveHelper) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.ixtevo.ticket.live.AnchorTicketLiveStartDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelper(@Nullable com.ixtevo.ticket.live.helper.TicketLiveHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            // Bit 1 is in both 0xb and 0xa, so a new helper refreshes the toll-config texts and
            // the tips.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.helper);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.ixtevo.ticket.live.AnchorTicketLiveStartDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 2 is in none of the masks checked in executeBindings, so a new dialog changes no
            // view; the click handlers read mDialog when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both includes so their LiveData observers follow the same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is always the LiveData registered in executeBindings through
                // updateLiveDataRegistration(0, ...).
                return onChangeHelperTicketLiveInfo((com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelperTicketLiveInfo(com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo> HelperTicketLiveInfo, int fieldId) {
        // Only the whole-object change id sets bit 0; any other field id is ignored and returns
        // false.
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
            // Takes the flags and clears them under the lock; a setter that runs after this sets
            // its bit again and its change waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String helperTicketLiveInfoTollconfigGetPriceRes = null;
        java.lang.String stringValueOfHelperRespLiveReadyGetTicketTypeGetShowTimeWarning = null;
        java.lang.String helperTicketLiveInfoTollconfigGetPriceStr = null;
        java.lang.String helperTicketLiveInfoTollconfigGetShowTimeStr = null;
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
        com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo> helperTicketLiveInfo = null;
        com.ixtevo.entity.ticket.RespLiveReady helperRespLiveReady = null;
        com.ixtevo.entity.ticket.RespTicketLiveInfo helperTicketLiveInfoValue = null;
        com.ixtevo.entity.ticket.LiveType helperRespLiveReadyTicketType = null;
        com.ixtevo.ticket.live.AnchorTicketLiveStartDialog dialog = mDialog;
        com.ixtevo.entity.ticket.TollConfig helperTicketLiveInfoTollconfig = null;

        // 0xb is bits 3, 1 and 0: a first pass, a new helper or a new LiveData value. For example,
        // a LiveData emission alone gives flags 0x1, so 0x1 & 0xb is nonzero and this block runs
        // while the 0xa block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (helper != null) {
                    // read helper.ticketLiveInfo
                    helperTicketLiveInfo = helper.getTicketLiveInfo();
                }
                // Moves the observer in slot 0 to the current helper's LiveData; with a null
                // helper it passes null, so no LiveData stays observed.
                updateLiveDataRegistration(0, helperTicketLiveInfo);


                // Each null along the chain helper, LiveData, value, tollconfig leaves the strings
                // null, and the item views then get null content.
                if (helperTicketLiveInfo != null) {
                    // read helper.ticketLiveInfo.getValue()
                    helperTicketLiveInfoValue = helperTicketLiveInfo.getValue();
                }


                if (helperTicketLiveInfoValue != null) {
                    // read helper.ticketLiveInfo.getValue().getTollconfig()
                    helperTicketLiveInfoTollconfig = helperTicketLiveInfoValue.getTollconfig();
                }


                if (helperTicketLiveInfoTollconfig != null) {
                    // read helper.ticketLiveInfo.getValue().getTollconfig().getShowTimeStr()
                    helperTicketLiveInfoTollconfigGetShowTimeStr = helperTicketLiveInfoTollconfig.getShowTimeStr();
                    // read helper.ticketLiveInfo.getValue().getTollconfig().getPriceStr()
                    helperTicketLiveInfoTollconfigGetPriceStr = helperTicketLiveInfoTollconfig.getPriceStr();
                    // read helper.ticketLiveInfo.getValue().getTollconfig().getPriceRes()
                    helperTicketLiveInfoTollconfigGetPriceRes = helperTicketLiveInfoTollconfig.getPriceRes();
                }
        }
        // 0xa is bits 3 and 1, so the tips text is refreshed only on the first pass or when the
        // helper is replaced, not when the LiveData changes.
        if ((dirtyFlags & 0xaL) != 0) {



                if (helper != null) {
                    // read helper.respLiveReady
                    helperRespLiveReady = helper.getRespLiveReady();
                }


                if (helperRespLiveReady != null) {
                    // read helper.respLiveReady.getTicketType()
                    helperRespLiveReadyTicketType = helperRespLiveReady.getTicketType();
                }


                if (helperRespLiveReadyTicketType != null) {
                    // read helper.respLiveReady.getTicketType().getShowTimeWarning()
                    stringValueOfHelperRespLiveReadyGetTicketTypeGetShowTimeWarning = helperRespLiveReadyTicketType.getShowTimeWarning();
                }
        }
        // Bit 3 is set only by invalidateAll, so listeners and fixed titles are set once per full
        // invalidation, not on every helper change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.confirm.setOnClickListener(mCallback13);
            this.mboundView0.setOnClickListener(mCallback12);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.interceptTouch(this.mboundView1, true);
            // The titles come from string resources of the root view's context.
            this.mboundView2.setTitle(getRoot().getResources().getString(R.string.biaoyanshichang));
            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.ticket_price));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView2.setContentText(helperTicketLiveInfoTollconfigGetShowTimeStr);
            this.mboundView21.setContentText(helperTicketLiveInfoTollconfigGetPriceStr);
            // The price icon is set from the same tollconfig that supplies the price text.
            this.mboundView21.setIcon(helperTicketLiveInfoTollconfigGetPriceRes);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null warning is passed to setText as it is, leaving tips empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tips, stringValueOfHelperRespLiveReadyGetTicketTypeGetShowTimeWarning);
        }
        // Runs the included bindings' own pending work in the same pass, after their setters above
        // have marked them dirty.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the root view and case 2 the confirm button; both read mHelper and mDialog at
        // click time and call cancelDialog with the dialog's id only when neither is null,
        // otherwise the click does nothing.
        switch(sourceId) {
            case 1: {
        // localize variables for thread safety
        // dialog
        com.ixtevo.ticket.live.AnchorTicketLiveStartDialog dialog = mDialog;
        // helper != null
        boolean helperJavaLangObjectNull = false;
        // helper
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        helperJavaLangObjectNull = (helper) != (null);
        dialogJavaLangObjectNull = (dialog) != (null);
        if (helperJavaLangObjectNull) {
            if (dialogJavaLangObjectNull) {









                helper.cancelDialog(dialog.getDialogId());
            }
        }

            break;
            }
            case 2: {
        // localize variables for thread safety
        // dialog
        com.ixtevo.ticket.live.AnchorTicketLiveStartDialog dialog = mDialog;
        // helper != null
        boolean helperJavaLangObjectNull = false;
        // helper
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        helperJavaLangObjectNull = (helper) != (null);
        dialogJavaLangObjectNull = (dialog) != (null);
        if (helperJavaLangObjectNull) {
            if (dialogJavaLangObjectNull) {





                helper.cancelDialog(dialog.getDialogId());
            }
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
