/*
 * Binds the start-success dialog layout: it fills five included row bindings and a tips text from
 * a RespLiveReady, and sends the confirm button's click to TicketLiveHelper.cancelDialog. Each
 * setter stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, recomputes only the values the set bits
 * cover, pushes them into the included bindings and runs those bindings in the same pass. helper
 * and dialog are never shown on screen; they are read only when the button is clicked.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.ticket.live.BR;
import com.ixtevo.ticket.live.R;

public class DialogStartTicketLive3SuccessBindingImpl extends DialogStartTicketLive3SuccessBinding implements com.ixtevo.ticket.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in the array that mapBindings fills: 0 is the root, 4 to 8 hold the
        // included rows, and 9 and 10 hold the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The five includes sit inside the view at index 1, the LinearLayout passed as
        // llContainer, and land in slots 4 to 8 in this order, so slot 5 is the only small item.
        // Adding or reordering an include means changing all three arrays together, along with the
        // casts in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ticket_item", "layout_ticket_item_small", "layout_ticket_item", "layout_ticket_item", "layout_ticket_item"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {com.ixtevo.ticket.live.R.layout.layout_ticket_item, com.ixtevo.ticket.live.R.layout.layout_ticket_item_small, com.ixtevo.ticket.live.R.layout.layout_ticket_item, com.ixtevo.ticket.live.R.layout.layout_ticket_item, com.ixtevo.ticket.live.R.layout.layout_ticket_item});
        // These views have an id but no expression; mapBindings stores them at these fixed slots
        // so the constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.title, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding mboundView1;
    @NonNull
    private final com.ixtevo.ticket.live.databinding.LayoutTicketItemSmallBinding mboundView11;
    @NonNull
    private final com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding mboundView12;
    @NonNull
    private final com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding mboundView13;
    @NonNull
    private final com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding mboundView14;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public DialogStartTicketLive3SuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the filled 11-slot array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogStartTicketLive3SuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields: nothing here is watched for changes, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.confirm.setTag(null);
        this.llContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding) bindings[4];
        // Each row is registered as a contained binding of this one, so its rebinds are driven
        // from this parent.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.ixtevo.ticket.live.databinding.LayoutTicketItemSmallBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding) bindings[7];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding) bindings[8];
        setContainedBinding(this.mboundView14);
        this.tips.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags already holds all ones from its initializer, and invalidateAll narrows it to
        // 0x8, which still opens every branch of executeBindings for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone opens both the one-time branch and,
                // through mask 0xc, the readyBean branch, so no other bit is needed.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or any of the five rows still has work; the rows are checked
            // outside the lock because each keeps its own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the matching setter and returns false for ids this
        // layout does not declare, leaving the binding unchanged. A wrong object type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.helper == variableId) {
            setHelper((com.ixtevo.ticket.live.helper.TicketLiveHelper) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.ixtevo.ticket.live.StartTicketLive3SuccessDialog) variable);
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
        // Sets bit 0x1. No branch of executeBindings tests that bit on its own, so a new helper
        // repaints nothing; the click handler reads mHelper when the click happens.
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.helper);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.ixtevo.ticket.live.StartTicketLive3SuccessDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside mask 0xc. Example: after setReadyBean alone, dirtyFlags is 0x4; 0x4 &
     * 0xc = 0x4, so every readyBean-derived value is pushed again, while 0x4 & 0x8 = 0 skips the
     * fixed titles and the listener.
     */
    public void setReadyBean(@Nullable com.ixtevo.entity.ticket.RespLiveReady ReadyBean) {
        this.mReadyBean = ReadyBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.readyBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass leaves its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
        java.lang.String readyBeanTicketTypeWarning = null;
        com.ixtevo.ticket.live.StartTicketLive3SuccessDialog dialog = mDialog;
        java.lang.String iconGem = null;
        com.ixtevo.entity.ticket.RespLiveReady readyBean = mReadyBean;
        java.lang.String readyBeanTicketTypeTollConfigJoinCondGiftName = null;
        java.lang.String readyBeanTicketTypeTollConfigPriceStr = null;
        java.lang.String readyBeanTicketTypeTollConfigJoinCondGiftUrl = null;
        long readyBeanTicketTypeTollConfigShowTime = 0;
        long readyBeanTicketTypeTollConfigPresaleTime = 0;
        int readyBeanTicketTypeTollConfigCondTotal = 0;
        com.ixtevo.entity.ticket.LiveType readyBeanTicketType = null;
        java.lang.String readyBeanTicketTypeTollConfigPresaleTimeDuration = null;
        com.ixtevo.entity.ticket.TollConfig readyBeanTicketTypeTollConfig = null;
        java.lang.String readyBeanTicketTypeTollConfigShowTimeDuration = null;
        java.lang.String androidStringJiageReadyBeanTicketTypeTollConfigJoinCondGiftName = null;
        com.ixtevo.entity.ticket.TicketLiveGift readyBeanTicketTypeTollConfigJoinCond = null;

        // 0xc is readyBean (0x4) plus the full-refresh bit (0x8). Each link of ticketType,
        // tollConfig and joinCond is null-guarded, so a missing link leaves the deeper strings
        // null and the times and condTotal at 0, and those defaults are still written to the views
        // below.
        if ((dirtyFlags & 0xcL) != 0) {

                if (readyBean != null) {
                    // read readyBean.ticketType
                    readyBeanTicketType = readyBean.getTicketType();
                }

                if (readyBeanTicketType != null) {
                    // read readyBean.ticketType.tollConfig
                    readyBeanTicketTypeTollConfig = readyBeanTicketType.getTollConfig();
                    // read readyBean.ticketType.warning
                    readyBeanTicketTypeWarning = readyBeanTicketType.getWarning();
                }

                if (readyBeanTicketTypeTollConfig != null) {
                    // read readyBean.ticketType.tollConfig.joinCond
                    readyBeanTicketTypeTollConfigJoinCond = readyBeanTicketTypeTollConfig.getJoinCond();
                    // read readyBean.ticketType.tollConfig.showTime
                    readyBeanTicketTypeTollConfigShowTime = readyBeanTicketTypeTollConfig.getShowTime();
                    // read readyBean.ticketType.tollConfig.condTotal
                    readyBeanTicketTypeTollConfigCondTotal = readyBeanTicketTypeTollConfig.getCondTotal();
                    // read readyBean.ticketType.tollConfig.priceStr
                    readyBeanTicketTypeTollConfigPriceStr = readyBeanTicketTypeTollConfig.getPriceStr();
                    // read readyBean.ticketType.tollConfig.presaleTime
                    readyBeanTicketTypeTollConfigPresaleTime = readyBeanTicketTypeTollConfig.getPresaleTime();
                }

                if (readyBeanTicketTypeTollConfigJoinCond != null) {
                    // read readyBean.ticketType.tollConfig.joinCond.giftName
                    readyBeanTicketTypeTollConfigJoinCondGiftName = readyBeanTicketTypeTollConfigJoinCond.getGiftName();
                    // read readyBean.ticketType.tollConfig.joinCond.giftUrl
                    readyBeanTicketTypeTollConfigJoinCondGiftUrl = readyBeanTicketTypeTollConfigJoinCond.getGiftUrl();
                }
                // read DateUtils.INSTANCE.formatDuration(readyBean.ticketType.tollConfig.presaleTime)
                readyBeanTicketTypeTollConfigPresaleTimeDuration = com.ixnetor.common.util.DateUtils.INSTANCE.formatDuration(readyBeanTicketTypeTollConfigPresaleTime);
                // read DateUtils.INSTANCE.formatDuration(readyBean.ticketType.tollConfig.showTime)
                readyBeanTicketTypeTollConfigShowTimeDuration = com.ixnetor.common.util.DateUtils.INSTANCE.formatDuration(readyBeanTicketTypeTollConfigShowTime);
                // read ResourceUrlGetter.getResourceUrl(readyBean.ticketType.tollConfig.joinCond.giftUrl)
                readyBeanTicketTypeTollConfigJoinCondGiftUrl = com.ixtevo.http.connection.hostmanager.ResourceUrlGetter.getResourceUrl(readyBeanTicketTypeTollConfigJoinCondGiftUrl);
                // read getRoot().getResources().getString(R.string.jiage, readyBean.ticketType.tollConfig.joinCond.giftName)
                androidStringJiageReadyBeanTicketTypeTollConfigJoinCondGiftName = getRoot().getResources().getString(R.string.jiage, readyBeanTicketTypeTollConfigJoinCondGiftName);
        }
        // Bit 0x8 is set only by invalidateAll, so the gem icon URL is resolved once per full
        // invalidation rather than on each readyBean change.
        if ((dirtyFlags & 0x8L) != 0) {
            // read mipmap icon_gem_60
            iconGem = com.ixtevo.http.connection.hostmanager.ResourceUrlGetter.getMipmapUrl(com.ixtevo.lib.basic.R.mipmap.icon_gem_60);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener and the fixed row titles are set only in this branch, once per full
            // invalidation; mCallback5 is final, so a variable change does not need to attach it
            // again.
            this.confirm.setOnClickListener(mCallback5);
            this.mboundView1.setTitle(getRoot().getResources().getString(R.string.jiaruguankantiaojian));
            this.mboundView11.setIcon(iconGem);
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.tiqiankaibotiaojian));
            this.mboundView13.setTitle(getRoot().getResources().getString(R.string.kaibodaojishi));
            this.mboundView14.setTitle(getRoot().getResources().getString(R.string.biaoyanshichang));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setIcon(readyBeanTicketTypeTollConfigJoinCondGiftUrl);
            this.mboundView1.setContentText(readyBeanTicketTypeTollConfigJoinCondGiftName);
            // The small row takes its title from the formatted gift name and its content from
            // priceStr.
            this.mboundView11.setTitle(androidStringJiageReadyBeanTicketTypeTollConfigJoinCondGiftName);
            this.mboundView11.setContentText(readyBeanTicketTypeTollConfigPriceStr);
            this.mboundView12.setIcon(readyBeanTicketTypeTollConfigJoinCondGiftUrl);
            // condTotal is an int and is handed over as is; it stays 0 when tollConfig is missing.
            this.mboundView12.setContentText(readyBeanTicketTypeTollConfigCondTotal);
            this.mboundView13.setContentText(readyBeanTicketTypeTollConfigPresaleTimeDuration);
            this.mboundView14.setContentText(readyBeanTicketTypeTollConfigShowTimeDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tips, readyBeanTicketTypeWarning);
        }
        // Runs the rows' pending bindings now, after their variables were set above, so the whole
        // dialog updates in one pass instead of waiting for each row's own rebind.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // helper
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog.getDialogId()
        int dialogGetDialogId = 0;
        // helper != null
        boolean helperJavaLangObjectNull = false;
        // dialog
        com.ixtevo.ticket.live.StartTicketLive3SuccessDialog dialog = mDialog;

        // mHelper and mDialog are read again on every click. If either is null the click does
        // nothing; otherwise the dialog's id is handed to helper.cancelDialog.
        helperJavaLangObjectNull = (helper) != (null);
        if (helperJavaLangObjectNull) {

            dialogJavaLangObjectNull = (dialog) != (null);
            if (dialogJavaLangObjectNull) {

                // read dialog.getDialogId()
                dialogGetDialogId = dialog.getDialogId();

                helper.cancelDialog(dialogGetDialogId);
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helper
        flag 1 (0x2L): dialog
        flag 2 (0x4L): readyBean
        flag 3 (0x8L): null
    flag mapping end*/
}
