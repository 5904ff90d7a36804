/*
 * Binds the send-ticket dialog layout to a TicketLiveHelper and a SendLiveTicketDialog, and
 * forwards the helper and dialog to one included status banner and two included send-ticket item
 * layouts. Setters and the LiveData observer only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, recomputes only the view values whose mask overlaps
 * them, and then flushes the included bindings. Clicks on the root, the send button and the two
 * items all go through _internalCallbackOnClick. That method reads the current dialog and helper
 * at click time and calls into them.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.ticket.live.BR;

/**
 * Implements the click Listener so that one dispatch method can serve all four OnClickListener
 * wrappers, each created with its own source id.
 */
public class DialogSendTicketBindingImpl extends DialogSendTicketBinding implements com.ixtevo.ticket.live.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layouts are included under which parent view, so mapBindings can create
     * child bindings for them rather than plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: indices 0 to 9 hold the views of this layout and 10 to 12 hold the
        // included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The view at index 3 hosts one status banner include, whose binding lands in slot 10 and
        // becomes mboundView3.
        sIncludes.setIncludes(3, 
            new String[] {"layout_tickets_status_banner"},
            new int[] {10},
            new int[] {com.ixtevo.ticket.live.R.layout.layout_tickets_status_banner});
        // The view at index 9 hosts two includes of the same item layout, in slots 11 and 12. The
        // first is bound with buy-all off and the second with buy-all on.
        sIncludes.setIncludes(9, 
            new String[] {"layout_send_ticket_item", "layout_send_ticket_item"},
            new int[] {11, 12},
            new int[] {com.ixtevo.ticket.live.R.layout.layout_send_ticket_item,
                com.ixtevo.ticket.live.R.layout.layout_send_ticket_item});
        // No view here is located by id alone; every bound view is found through its binding tag
        // or the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.ixtevo.ticket.live.databinding.LayoutTicketsStatusBannerBinding mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.ixtevo.ticket.live.databinding.LayoutSendTicketItemBinding mboundView9;
    /**
     * Second item binding; its root is shown or gone according to dialog.showAllItem() on each
     * dialog rebind.
     */
    @NonNull
    private final com.ixtevo.ticket.live.databinding.LayoutSendTicketItemBinding mboundView91;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    /**
     * All four wrappers call back into this object; the number passed at construction is the
     * sourceId that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSendTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 13-entry array, indexed as
        // described by sIncludes, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSendTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only helper.ticketLiveInfo, registered in
        // slot 0. The casts pick the base class's public views out of the mapped array by index.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // held in fields.
        this.backpack.setTag(null);
        this.backpackTicket.setTag(null);
        this.bottomLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.ixtevo.ticket.live.databinding.LayoutTicketsStatusBannerBinding) bindings[10];
        // Registering each include as a contained binding ties its lifecycle and rebinding to this
        // one.
        setContainedBinding(this.mboundView3);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.ixtevo.ticket.live.databinding.LayoutSendTicketItemBinding) bindings[11];
        setContainedBinding(this.mboundView9);
        this.mboundView91 = (com.ixtevo.ticket.live.databinding.LayoutSendTicketItemBinding) bindings[12];
        setContainedBinding(this.mboundView91);
        this.send.setTag(null);
        this.showState.setTag(null);
        this.showTime.setTag(null);
        this.ticketIcon1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first binding pass, so constant listeners and
        // texts are applied even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is inside every mask tested in
                // executeBindings (0xb, 0xc, 0xa, 0x8), so a full pass follows. Bits: 0x1 LiveData
                // changed, 0x2 helper set, 0x4 dialog set, 0x8 full refresh.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated as well, so a full refresh also recomputes their own
        // bindings.
        mboundView3.invalidateAll();
        mboundView9.invalidateAll();
        mboundView91.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has unprocessed bits or if any of the three includes has.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so callers can tell the variable does not belong to this
        // layout.
        if (BR.helper == variableId) {
            setHelper((com.ixtevo.ticket.live.helper.TicketLiveHelper) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.ixtevo.ticket.live.SendLiveTicketDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelper(@Nullable com.ixtevo.ticket.live.helper.TicketLiveHelper Helper) {
        // The field is written before the dirty bit is raised, so the pass triggered by
        // requestRebind reads the new helper.
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.helper);
        // Only 0x2 is raised, so the next pass re-reads the helper chain and re-sets it on the
        // includes, while leaving dialog-derived views untouched.
        super.requestRebind();
    }
    public void setDialog(@Nullable com.ixtevo.ticket.live.SendLiveTicketDialog Dialog) {
        // Raising 0x4 alone makes the next pass redo only the backpack and item bindings under
        // mask 0xc.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observed through updateLiveDataRegistration only delivers updates while a
        // lifecycle owner is set, so the owner is passed to each include too.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeHelperTicketLiveInfo((com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelperTicketLiveInfo(com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo> HelperTicketLiveInfo, int fieldId) {
        // Only a whole-object change (BR._all), which is what LiveData reports, dirties 0x1; other
        // field ids are ignored and return false.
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
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
        com.ixtevo.ticket.live.SendLiveTicketDialog dialog = mDialog;
        java.lang.String helperTicketLiveInfoTollconfigJoinCondGiftUrl = null;
        java.lang.String dialogShowTime = null;
        com.ixtevo.entity.ticket.TollConfig helperTicketLiveInfoTollconfig = null;
        com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo> helperTicketLiveInfo = null;
        com.ixtevo.entity.ticket.RespTicketLiveInfo helperTicketLiveInfoValue = null;
        java.lang.String helperTicketLiveInfoTollconfigJoinCondGiftUrlHelperSrcPic = null;
        java.lang.String helperTicketLiveInfoTollconfigShowTimeStr = null;
        com.ixtevo.entity.ticket.TicketLiveGift helperTicketLiveInfoTollconfigJoinCond = null;
        boolean dialogShowAllItem = false;
        int dialogBackpack = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDialogBackpack0 = false;

        // Mask 0xb fires for a LiveData change, a new helper or a full refresh. For example, after
        // setDialog alone the flags are 0x4, this block is skipped and the show time and icon keep
        // their old values.
        if ((dirtyFlags & 0xbL) != 0) {



                // Each step of the helper.ticketLiveInfo.value.tollconfig chain is read only if
                // the previous one is non-null, so a missing link leaves the later locals null
                // instead of throwing.
                if (helper != null) {
                    // read helper.ticketLiveInfo
                    helperTicketLiveInfo = helper.getTicketLiveInfo();
                }
            // Re-registers slot 0 on the current LiveData every time, so swapping the helper moves
            // the observer to the new helper's LiveData.
            updateLiveDataRegistration(0, helperTicketLiveInfo);


            if (helperTicketLiveInfo != null) {
                // read helper.ticketLiveInfo.value
                helperTicketLiveInfoValue = helperTicketLiveInfo.getValue();
            }


            if (helperTicketLiveInfoValue != null) {
                // read helper.ticketLiveInfo.value.tollconfig
                helperTicketLiveInfoTollconfig = helperTicketLiveInfoValue.getTollconfig();
            }


            if (helperTicketLiveInfoTollconfig != null) {
                // read helper.ticketLiveInfo.value.tollconfig.joinCond
                helperTicketLiveInfoTollconfigJoinCond = helperTicketLiveInfoTollconfig.getJoinCond();
                // read helper.ticketLiveInfo.value.tollconfig.showTimeStr
                helperTicketLiveInfoTollconfigShowTimeStr = helperTicketLiveInfoTollconfig.getShowTimeStr();
            }


            if (helperTicketLiveInfoTollconfigJoinCond != null) {
                // read helper.ticketLiveInfo.value.tollconfig.joinCond.giftUrl
                helperTicketLiveInfoTollconfigJoinCondGiftUrl = helperTicketLiveInfoTollconfigJoinCond.getGiftUrl();
            }


            // read com.ixtevo.http.connection.hostmanager.ResourceUrlGetter.getSrcPic(helper.ticketLiveInfo.value.tollconfig.joinCond.giftUrl)
            helperTicketLiveInfoTollconfigJoinCondGiftUrlHelperSrcPic = com.ixtevo.http.connection.hostmanager.ResourceUrlGetter.getSrcPic(helperTicketLiveInfoTollconfigJoinCondGiftUrl);

            // Prefixes the show-time label string resource to tollconfig.showTimeStr.
            dialogShowTime = ((this.showTime.getResources().getString(com.ixtevo.ticket.live.R.string.biaoyanshichang)) + (helperTicketLiveInfoTollconfigShowTimeStr));
        }
        // Mask 0xc fires for a new dialog or a full refresh. With a null dialog, backpack stays 0
        // and showAllItem stays false.
        if ((dirtyFlags & 0xcL) != 0) {



                if (dialog != null) {
                    // read dialog.backpack
                    dialogBackpack = dialog.getBackpack();
                    // read dialog.showAllItem
                    dialogShowAllItem = dialog.showAllItem();
                }


            // For example, a backpack of 3 gives true and shows the backpack row; 0 or any
            // negative value hides it.
            androidxDatabindingViewDataBindingSafeUnboxDialogBackpack0 = dialogBackpack > 0;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.backpack, androidxDatabindingViewDataBindingSafeUnboxDialogBackpack0);
            // The same backpack count is written as text into mboundView8, so the row and its
            // number change together.
            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.setTextToString(this.mboundView8, dialogBackpack, false);
            this.mboundView9.setDialog(dialog);
            this.mboundView91.setDialog(dialog);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView91.getRoot(), dialogShowAllItem);
        }
        // Listeners, the bag label and the fixed include flags depend on no variable, so they are
        // applied only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backpackTicket, ((backpackTicket.getResources().getString(com.ixtevo.ticket.live.R.string.bag_gift)) + (":")));
            this.mboundView0.setOnClickListener(mCallback23);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.interceptTouch(this.mboundView1, true);
            this.mboundView3.setBlackBackground(false);
            this.mboundView3.setShowRightLayout(false);
            // The first item sends source id 3 and the second sends id 4, which is how itemClick
            // receives false or true.
            this.mboundView9.getRoot().setOnClickListener(mCallback25);
            this.mboundView9.setBuyAllItem(false);
            this.mboundView91.getRoot().setOnClickListener(mCallback26);
            this.mboundView91.setBuyAllItem(true);
            this.send.setOnClickListener(mCallback24);
        }
        // Mask 0xa: the helper is pushed into all three includes when it changes, but not on a
        // LiveData-only change, since the includes observe it themselves.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView3.setHelper(helper);
            this.mboundView9.setHelper(helper);
            this.mboundView91.setHelper(helper);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTime, dialogShowTime);
            this.ticketIcon1.setImageUrl(helperTicketLiveInfoTollconfigJoinCondGiftUrlHelperSrcPic);
        }
        // The includes run their own pending passes after this pass has set their variables, so
        // they bind with the values from this pass.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView91);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Root click (id 1) cancels the dialog through the helper using the dialog's id;
            // nothing happens unless both helper and dialog are set.
            case 1: {
                // localize variables for thread safety
                com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
                com.ixtevo.ticket.live.SendLiveTicketDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // helper != null
                boolean helperJavaLangObjectNull = false;
                // helper != null
                helperJavaLangObjectNull = (helper) != (null);
                if (helperJavaLangObjectNull) {
                    if (dialogJavaLangObjectNull) {
                        // dialog.getDialogId()
                        int dialogGetDialogId = dialog.getDialogId();


                        helper.cancelDialog(dialogGetDialogId);
                    }
                }
                break;
            }
            // Second item (id 4) passes true to itemClick, matching the include bound with buy-all
            // on.
            case 4: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                com.ixtevo.ticket.live.SendLiveTicketDialog dialog = mDialog;
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.itemClick(callbackArg_0, true);
                }
                break;
            }
            // First item (id 3) passes false to itemClick, matching the include bound with buy-all
            // off.
            case 3: {
                // localize variables for thread safety
                com.ixtevo.ticket.live.SendLiveTicketDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.itemClick(callbackArg_0, false);
                }
                break;
            }
            // Send button (id 2) calls sendTicket on the dialog if one is set; the helper is not
            // needed here.
            case 2: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                com.ixtevo.ticket.live.SendLiveTicketDialog dialog = mDialog;
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.sendTicket();
                }
                break;
            }
        }
    }
}
