/*
 * Fills a coming-soon dialog from two LiveData sources and routes its two clicks back to the
 * helper and the dialog. Setting helper or dialog, a change in either observed LiveData, and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock and refreshes only the views tied to them. The helper side walks
 * ticketLiveInfo down to a gift image URL and a success count, and the dialog side shows its time
 * string; observers are re-pointed on each pass through updateLiveDataRegistration.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.ticket.live.BR;
import com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter;

public class DialogTicketShowComingSoonBindingImpl extends DialogTicketShowComingSoonBinding implements com.ixtevo.ticket.live.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, all six views are found by their binding tags in slots 0 to 5.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 dialog.time changed, 0x2 helper.ticketLiveInfo changed, 0x4 helper set, 0x8 dialog
     * set, 0x10 full rebind; the constructor's invalidateAll replaces -1L with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot numbers follow the suffixes: 1 is the container given touch interception, 2 the time
     * text, 3 the gift image, 4 the count text and 5 the send button.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final com.ixtevo.image.widget.FrescoImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final com.ixtevo.lib.ui.widget.FireflyButton mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public DialogTicketShowComingSoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTicketShowComingSoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches dialog.time and slot 1 watches helper.ticketLiveInfo,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ixtevo.image.widget.FrescoImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ixtevo.lib.ui.widget.FireflyButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 1);
        // Id 1 is attached to the root and id 2 to the button when executeBindings first runs.
        mCallback2 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is kept, but masks 0x16 and 0x19 both contain it, so a full rebind
                // refreshes every view and re-registers both observers.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for the helper and dialog ids, casting the value to the matching type.
        if (BR.helper == variableId) {
            setHelper((com.ixtevo.ticket.live.helper.TicketLiveHelper) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.ixtevo.ticket.live.TicketShowComingSoonButNotTicketDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelper(com.ixtevo.ticket.live.helper.TicketLiveHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            // 0x4 is part of mask 0x16, so the helper chain and its LiveData registration are
            // redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.helper);
        super.requestRebind();
    }
    public void setDialog(com.ixtevo.ticket.live.TicketShowComingSoonButNotTicketDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x8 is part of mask 0x19, so the time text and its observer follow the new dialog.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ids given to updateLiveDataRegistration; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogTime((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHelperTicketLiveInfo((com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogTime(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> DialogTime, int fieldId) {
        // Only the whole-object notification marks the time dirty; returning true tells the
        // library that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelperTicketLiveInfo(com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo> HelperTicketLiveInfo, int fieldId) {
        // Same rule for ticketLiveInfo, setting 0x2, which lies inside the helper mask 0x16.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Bits set while this pass runs stay in mDirtyFlags and cause another bind.
            mDirtyFlags = 0;
        }
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
        com.ixtevo.ticket.live.TicketShowComingSoonButNotTicketDialog dialog = mDialog;
        java.lang.String dialogTimeGetValue = null;
        com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo> helperTicketLiveInfo = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> dialogTime = null;
        com.ixtevo.entity.ticket.RespTicketLiveInfo helperTicketLiveInfoGetValue = null;
        com.ixtevo.entity.ticket.TollConfig helperTicketLiveInfoTollconfig = null;
        com.ixtevo.entity.ticket.TicketLiveInfo helperTicketLiveInfoProgressBar = null;
        int helperTicketLiveInfoProgressBarSucc = 0;
        com.ixtevo.entity.ticket.TicketLiveGift helperTollconfigJoinCond = null;
        java.lang.String helperTollconfigJoinCondGiftUrl = null;
        java.lang.String helperSrcPic = null;

        // Mask 0x16 is 0x10 plus 0x4 plus 0x2: a full rebind, a new helper or a new ticketLiveInfo
        // value.
        if ((dirtyFlags & 0x16L) != 0) {
                if (helper != null) {
                    // read helper.ticketLiveInfo
                    helperTicketLiveInfo = helper.getTicketLiveInfo();
                }
                // Runs even when the LiveData is null, which leaves slot 1 without an observer;
                // LiveData changes reach the binding only when a lifecycle owner has been set on
                // it.
                updateLiveDataRegistration(1, helperTicketLiveInfo);


                if (helperTicketLiveInfo != null) {
                    // read helper.ticketLiveInfo.value
                    helperTicketLiveInfoGetValue = helperTicketLiveInfo.getValue();
                }


                // Each step checks for null, so a missing value, tollconfig, joinCond or
                // progressBar leaves later results null or 0; for example, with no progressBar the
                // count view receives 0.
                if (helperTicketLiveInfoGetValue != null) {
                    // read helper.ticketLiveInfo.value.tollconfig
                    helperTicketLiveInfoTollconfig = helperTicketLiveInfoGetValue.getTollconfig();
                    // read helper.ticketLiveInfo.value.progressBar
                    helperTicketLiveInfoProgressBar = helperTicketLiveInfoGetValue.getProgressBar();
                }


                if (helperTicketLiveInfoTollconfig != null) {
                    // read helper.ticketLiveInfo.value.tollconfig.joinCond
                    helperTollconfigJoinCond = helperTicketLiveInfoTollconfig.getJoinCond();
                }


                if (helperTicketLiveInfoProgressBar != null) {
                    // read helper.ticketLiveInfo.value.progressBar.succ
                    helperTicketLiveInfoProgressBarSucc = helperTicketLiveInfoProgressBar.getSucc();
                }


                if (helperTollconfigJoinCond != null) {
                    // read helper.ticketLiveInfo.value.tollconfig.joinCond.giftUrl
                    helperTollconfigJoinCondGiftUrl = helperTollconfigJoinCond.getGiftUrl();
                }
                // Called even when giftUrl stayed null, so the image gets whatever getSrcPic
                // returns for null.
                helperSrcPic = ResourceUrlGetter.getSrcPic(helperTollconfigJoinCondGiftUrl);
        }
        // Mask 0x19 is 0x10 plus 0x8 plus 0x1: a full rebind, a new dialog or a new time value.
        if ((dirtyFlags & 0x19L) != 0) {
                if (dialog != null) {
                    // read dialog.time
                    dialogTime = dialog.getTime();
                }
                // Moves the slot 0 observer to the current dialog's time LiveData, or drops it
                // when there is none.
                updateLiveDataRegistration(0, dialogTime);


                if (dialogTime != null) {
                    // read dialog.time.value
                    dialogTimeGetValue = dialogTime.getValue();
                }
        }
        // Listeners and touch interception do not depend on the variables, so they are applied
        // only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            ViewBindingAdapter.interceptTouch(this.mboundView1, true);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dialogTimeGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView3.setImageUrl(helperSrcPic);
            // Shows the success count, which is 0 when any link from helper to progressBar is
            // null.
            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.setTextToString(this.mboundView4, helperTicketLiveInfoProgressBarSucc, false);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // helper != null
        boolean helperJavaLangObjectNull = false;
        // dialog
        com.ixtevo.ticket.live.TicketShowComingSoonButNotTicketDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // helper
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;



        // Both variables are read at click time, so changes made after the last bind still apply.
        switch(sourceId) {
            case 1: {
                // helper != null
                helperJavaLangObjectNull = (helper) != (null);
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // A root click cancels only when both helper and dialog are set, passing the
                // dialog's id to the helper; otherwise nothing happens.
                if ((helperJavaLangObjectNull) && (dialogJavaLangObjectNull)) {



                    helper.cancelDialog(dialog.getDialogId());
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // The button needs only the dialog and calls its sendTicket.
                if (dialogJavaLangObjectNull) {



                    dialog.sendTicket();
                }
                break;
            }
        }
    }
}
