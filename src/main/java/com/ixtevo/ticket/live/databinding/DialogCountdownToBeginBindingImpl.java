/*
 * Binds the countdown dialog layout to two variables, a TicketLiveHelper and a
 * TicketShowCountdownToStartDialog. Each setter, and each change to the observed ticketLiveInfo
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes those bits
 * and refreshes only the views whose inputs changed. The helper side drives the success text. The
 * dialog side drives the anchor texts and which of the reason, enter and hint views are visible.
 * Clicks on the root and on the enter button reach _internalCallbackOnClick by source id, which
 * either cancels the dialog or opens a room.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.ticket.live.BR;
import com.ixtevo.ticket.live.R;

/**
 * Implements the generated callback Listener so that both click listeners forward into one switch
 * keyed by source id.
 */
public class DialogCountdownToBeginBindingImpl extends DialogCountdownToBeginBinding implements com.ixtevo.ticket.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are never touched in executeBindings, but they still need a slot in
        // the bindings array. They take indices 9 to 11, after the bound views at 0 to 8, which is
        // why mapBindings is asked for 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tk_bg, 9);
        sViewsWithIds.put(R.id.iv_Number, 10);
        sViewsWithIds.put(R.id.bottom_text, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView7;

    public DialogCountdownToBeginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views indexed by their binding tags and
        // by sViewsWithIds. sIncludes is null because this layout includes no other bound layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogCountdownToBeginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks: the ticketLiveInfo
        // LiveData, registered as local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the tag that mapBindings used to locate each view, once the view has been stored.
        this.anchorId.setTag(null);
        this.anchorName.setTag(null);
        this.enter.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.reasonDesc.setTag(null);
        this.reasonTicketFull.setTag(null);
        this.reasonTicketFullTv.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on the same view returns
        // this instance instead of mapping the views again.
        setRootTag(root);
        // listeners
        mCallback15 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 1);
        // Source id 1, on mCallback15, is the root click that cancels the dialog. Source id 2 is
        // the enter click that opens a room. These ids must match the cases in
        // _internalCallbackOnClick.
        mCallback16 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 2);
        // Marks the binding fully dirty and schedules the first pass, so every view gets its
        // initial values and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is in both the 0xb and 0xc masks of
                // executeBindings, so this one bit makes every block run, including the one-time
                // listener setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since the layout has no included child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for ids this layout does not declare. Passing a value
     * of the wrong type for a known id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.helper == variableId) {
            setHelper((com.ixtevo.ticket.live.helper.TicketLiveHelper) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.ixtevo.ticket.live.TicketShowCountdownToStartDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelper(@Nullable com.ixtevo.ticket.live.helper.TicketLiveHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            // Bit 0x2 is in the 0xb mask, so the next pass re-reads helper.ticketLiveInfo and
            // moves the LiveData observer to the new helper's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.helper);
        // requestRebind only schedules executeBindings, so several setter calls in a row collapse
        // into one pass.
        super.requestRebind();
    }
    public void setDialog(@Nullable com.ixtevo.ticket.live.TicketShowCountdownToStartDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x4 is only in the 0xc mask. A new dialog therefore refreshes the anchor,
            // reason, enter and hint views but not the success text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...). No other
        // local field exists, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHelperTicketLiveInfo((com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelperTicketLiveInfo(com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo> HelperTicketLiveInfo, int fieldId) {
        // A LiveData change arrives with BR._all. Only then is bit 0x1 set and true returned,
        // which tells the base class to schedule a rebind.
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
            // The flags are copied and cleared under the lock. Any setter or LiveData change that
            // arrives while the views are being updated sets fresh bits and gets its own pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String helperTicketLiveInfoProgressBarSuccString = null;
        com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo> helperTicketLiveInfo = null;
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
        com.ixtevo.ticket.live.TicketShowCountdownToStartDialog dialog = mDialog;
        boolean dialogShowFullTicket = false;
        com.ixtevo.entity.ticket.RespTicketLiveInfo helperTicketLiveInfoValue = null;
        java.lang.String anchorName = null;
        java.lang.String anchorId = null;
        boolean dialogShowAnchor = false;
        boolean dialogPushTicketLiveStartJavaLangObjectNull = false;
        com.ixtevo.entity.ticket.TicketLiveInfo helperTicketLiveInfoProgressBar = null;
        boolean notDialogShowFullTicket = false;
        boolean dialogPushTicketLiveStartJavaLangObjectNullDialogShowFullTicket = false;
        boolean dialogPushTicketLiveStartJavaLangObjectNull_ = false;
        com.ixtevo.entity.ticket.push.PushTicketLiveStart dialogPushTicketLiveStart = null;

        // 0xb covers the LiveData, the helper and a full invalidation. The chain helper,
        // ticketLiveInfo, value, progressBar, succString stops at the first null and leaves the
        // text null.
        if ((dirtyFlags & 0xbL) != 0) {



                if (helper != null) {
                    // read helper.ticketLiveInfo
                    helperTicketLiveInfo = helper.getTicketLiveInfo();
                }
                // This runs even when helperTicketLiveInfo is null, so switching to a null helper
                // drops the observer on the old LiveData. With a non-null LiveData, later value
                // changes come back through onFieldChange.
                updateLiveDataRegistration(0, helperTicketLiveInfo);


                if (helperTicketLiveInfo != null) {
                    // read helper.ticketLiveInfo.getValue()
                    helperTicketLiveInfoValue = helperTicketLiveInfo.getValue();
                }


                if (helperTicketLiveInfoValue != null) {
                    // read helper.ticketLiveInfo.getValue().progressBar
                    helperTicketLiveInfoProgressBar = helperTicketLiveInfoValue.getProgressBar();
                }


                if (helperTicketLiveInfoProgressBar != null) {
                    // read helper.ticketLiveInfo.getValue().progressBar.succString
                    helperTicketLiveInfoProgressBarSuccString = helperTicketLiveInfoProgressBar.getSuccString();
                }
        }
        // 0xc covers the dialog and a full invalidation. With a null dialog all flags stay false
        // and pushTicketLiveStart stays null. That hides the anchors, the reasons and the enter
        // button, but mboundView7 is shown.
        if ((dirtyFlags & 0xcL) != 0) {



                if (dialog != null) {
                    // read dialog.showFullTicket
                    dialogShowFullTicket = dialog.showFullTicket();
                    // read dialog.showAnchor
                    dialogShowAnchor = dialog.showAnchor();
                    // read dialog.pushTicketLiveStart
                    dialogPushTicketLiveStart = dialog.getPushTicketLiveStart();
                }


                // read dialog.pushTicketLiveStart == null
                dialogPushTicketLiveStartJavaLangObjectNull = (dialogPushTicketLiveStart) == (null);


                // read dialog.pushTicketLiveStart != null
                dialogPushTicketLiveStartJavaLangObjectNull_ = !dialogPushTicketLiveStartJavaLangObjectNull;
            // Bits 0x20 and 0x10 exist only in this local copy. They record which branch of the
            // ternary below is taken, so !showFullTicket is computed only when pushTicketLiveStart
            // is null.
            if((dirtyFlags & 0xcL) != 0) {
                if(dialogPushTicketLiveStartJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (dialogPushTicketLiveStart != null) {
                    // read dialog.pushTicketLiveStart.roomName
                    anchorName = dialogPushTicketLiveStart.getRoomName();
                    // read dialog.pushTicketLiveStart.roomId
                    anchorId = dialogPushTicketLiveStart.getRoomId();
                }


                // read "ID:" + dialog.pushTicketLiveStart.roomId
                anchorId = "ID:" + anchorId;
        }
        // batch finished

        if ((dirtyFlags & 0x20L) != 0) {
                // read !dialog.showFullTicket
                notDialogShowFullTicket = !dialogShowFullTicket;
        }

        // Example: pushTicketLiveStart null and showFullTicket false gives true, so mboundView7 is
        // shown. showFullTicket true, or any non-null pushTicketLiveStart, gives false and hides
        // it.
        if ((dirtyFlags & 0xcL) != 0) {
                // read dialog.pushTicketLiveStart == null ? !dialog.showFullTicket : false
                dialogPushTicketLiveStartJavaLangObjectNullDialogShowFullTicket = ((dialogPushTicketLiveStartJavaLangObjectNull) ? (notDialogShowFullTicket) : (false));
        }
        // The anchor name and id follow showAnchor. enter is shown only when a pushTicketLiveStart
        // exists, so enter and mboundView7 are never visible together. The three reason views
        // follow showFullTicket.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorId, anchorId);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.anchorId, dialogShowAnchor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorName, anchorName);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.anchorName, dialogShowAnchor);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.enter, dialogPushTicketLiveStartJavaLangObjectNull_);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView7, dialogPushTicketLiveStartJavaLangObjectNullDialogShowFullTicket);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.reasonDesc, dialogShowFullTicket);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.reasonTicketFull, dialogShowFullTicket);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.reasonTicketFullTv, dialogShowFullTicket);
        }
        // Only a full invalidation reaches this block. So the listeners, the touch interception on
        // mboundView1 and the fixed string on reasonTicketFull are set once, not on each variable
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.enter.setOnClickListener(mCallback16);
            this.mboundView0.setOnClickListener(mCallback15);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.interceptTouch(this.mboundView1, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTicketFull, reasonTicketFull.getResources().getString(R.string.jiman));
        }
        // The success text updates on helper or LiveData changes, while this view's visibility is
        // set above from dialog.showFullTicket. The text shows only when both have been applied.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTicketFullTv, helperTicketLiveInfoProgressBarSuccString);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // helper
                com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
                // dialog
                com.ixtevo.ticket.live.TicketShowCountdownToStartDialog dialog = mDialog;
                // A root click is ignored unless both helper and dialog are set. The dialog's id
                // tells the helper which dialog to cancel.
                if ((helper != null) && (dialog != null)) {


                    helper.cancelDialog(dialog.getDialogId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                com.ixtevo.ticket.live.TicketShowCountdownToStartDialog dialog = mDialog;
                if (dialog != null) {
                    // dialog.pushTicketLiveStart
                    com.ixtevo.entity.ticket.push.PushTicketLiveStart dialogPushTicketLiveStart = dialog.getPushTicketLiveStart();
                    // Enter does nothing if the dialog or its pushTicketLiveStart is missing.
                    // Otherwise the room id from that push is passed to goRoom.
                    if (dialogPushTicketLiveStart != null) {


                        dialog.goRoom(dialogPushTicketLiveStart.getRoomId());
                    }
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Both listeners are created in the constructor, so they exist before any executeBindings pass
     * attaches them.
     */
    private final android.view.View.OnClickListener mCallback16;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helper.ticketLiveInfo
        flag 1 (0x2L): helper
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
        flag 4 (0x10L): dialog.pushTicketLiveStart == null ? !dialog.showFullTicket : false
        flag 5 (0x20L): dialog.pushTicketLiveStart == null ? !dialog.showFullTicket : false
    flag mapping end*/
}
