/*
 * Maps the inflated layout into view fields and records which bindable variables changed as bits
 * in mDirtyFlags. On executeBindings it copies helper and bean data into the title field, the gift
 * image and two count texts. Each setter that matters marks a bit and requests a rebind.
 * executeBindings snapshots and clears the bits, then refreshes only the view groups whose masks
 * match. Clicks on cancel and confirm pass through two numbered listeners into
 * _internalCallbackOnClick, which reads the current helper and dialog at click time.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.ticket.live.BR;
import com.ixtevo.ticket.live.R;

public class DialogTicketShowEndBindingImpl extends DialogTicketShowEndBinding implements com.ixtevo.ticket.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take array slots after the expression views. Slots 0
        // to 6 belong to bound views and slots 7 to 12 to these, which is why mapBindings is asked
        // for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.subTitle, 9);
        sViewsWithIds.put(R.id.shouhuo, 10);
        sViewsWithIds.put(R.id.tickets_count, 11);
        sViewsWithIds.put(R.id.shouyi, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Expression views without ids are kept private: slot 1 receives the gift icon, slot 2
     * gainTicketTotal and slot 3 gainBondsTotal.
     */
    @NonNull
    private final com.ixtevo.image.widget.FrescoImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback7;
    /**
     * Both listeners are created once in the constructor but attached in executeBindings only when
     * bit 0x10 is set.
     */
    private final View.OnClickListener mCallback6;

    public DialogTicketShowEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 13-slot array using the layout's tags and the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogTicketShowEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the layout: the title field is 4, cancel 5, confirm 6, and the
        // id-only views 7 to 12.
        super(bindingComponent, root, 0
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[5]
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clear the tags that mapBindings used to locate these views.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.edtTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixtevo.image.widget.FrescoImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 2);
        // The number given to each listener is the sourceId later switched on in
        // _internalCallbackOnClick.
        mCallback6 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10 and requests the first rebind, so that pass attaches the listeners and
        // fills every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because 0x10 falls inside both the 0x11 and 0x14 masks in
                // executeBindings as well as its own check.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An id that is not one of the four variables changes nothing and
        // returns false.
        boolean variableSet = true;
        if (BR.helper == variableId) {
            setHelper((com.ixtevo.ticket.live.helper.TicketLiveHelper) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.ixtevo.ticket.live.TicketLiveEndDialog) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.ixtevo.entity.ticket.RespTicketLiveEnd) variable);
        }
        else if (BR.readyBean == variableId) {
            setReadyBean((com.ixtevo.entity.ticket.RespLiveReady) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelper(@Nullable com.ixtevo.ticket.live.helper.TicketLiveHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x11. For example, dirty 0x1 gives 0x1 & 0x14 == 0, so the
            // bean views and listeners are skipped and only the title is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.helper);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.ixtevo.ticket.live.TicketLiveEndDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x2 is in none of the executeBindings masks, because the dialog is read only
            // when a button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    public void setBean(@Nullable com.ixtevo.entity.ticket.RespTicketLiveEnd Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 matches mask 0x14 and refreshes the gift image and both counts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setReadyBean(@Nullable com.ixtevo.entity.ticket.RespLiveReady ReadyBean) {
        // Only stores the value: no bit is marked, no rebind is requested, and executeBindings
        // never reads mReadyBean.
        this.mReadyBean = ReadyBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass marks a
            // fresh bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every branch below works on the same instances.
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
        java.lang.String helperTicketTitle = null;
        com.ixtevo.ticket.live.TicketLiveEndDialog dialog = mDialog;
        java.lang.String beanGiftIcon = null;
        int beanGainTicketTotal = 0;
        int beanGainBondsTotal = 0;
        com.ixtevo.entity.ticket.RespTicketLiveEnd bean = mBean;

        if ((dirtyFlags & 0x11L) != 0) {



                // With a null helper the title stays null, and that null is still passed to
                // setTitleText.
                if (helper != null) {
                    // read helper.ticketTitle
                    helperTicketTitle = helper.getTicketTitle();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null bean the icon stays null and both counts stay 0, and these defaults
                // are still pushed to the views.
                if (bean != null) {
                    // read bean.giftIcon
                    beanGiftIcon = bean.getGiftIcon();
                    // read bean.gainTicketTotal
                    beanGainTicketTotal = bean.getGainTicketTotal();
                    // read bean.gainBondsTotal
                    beanGainBondsTotal = bean.getGainBondsTotal();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners and the uiEnable link between confirm and the title field are applied only
            // on a full rebind, not on each variable change.
            this.cancel.setOnClickListener(mCallback6);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.uiEnable(this.confirm, this.edtTitle);
            this.confirm.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.ixtevo.ticket.live.helper.TicketLiveBindingAdapter.setTitleText(this.edtTitle, helperTicketTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.mboundView1, beanGiftIcon);
            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.setTextToString(this.mboundView2, beanGainTicketTotal, false);
            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.setTextToString(this.mboundView3, beanGainBondsTotal, false);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is 1 for the cancel listener and 2 for the confirm listener, as assigned in the
        // constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // dialog
                com.ixtevo.ticket.live.TicketLiveEndDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                // The dialog is read at click time, so a confirm click before setDialog does
                // nothing.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.again();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // helper
                com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
                // dialog
                com.ixtevo.ticket.live.TicketLiveEndDialog dialog = mDialog;
                // helper != null
                boolean helperJavaLangObjectNull = false;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                helperJavaLangObjectNull = (helper) != (null);
                dialogJavaLangObjectNull = (dialog) != (null);
                // Cancel needs both helper and dialog. If either is unset, the click is ignored.
                if (helperJavaLangObjectNull && dialogJavaLangObjectNull) {
                    // read dialog.getDialogId()
                    helper.cancelDialog(dialog.getDialogId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helper
        flag 1 (0x2L): dialog
        flag 2 (0x4L): bean
        flag 4 (0x10L): null
    flag mapping end*/
}
