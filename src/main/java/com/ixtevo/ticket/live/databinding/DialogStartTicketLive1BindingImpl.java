/*
 * Binds the first start-ticket-live dialog layout to three variables: a TicketLiveHelper, a
 * StartTicketLive1Dialog and a RespLiveReady. Each setter stores its variable, sets that
 * variable's bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and pushes titles, texts and icon URLs into five included ticket-item bindings,
 * touching only the groups of views whose bits are set. Cancel and confirm clicks go through
 * numbered OnClickListener callbacks into _internalCallbackOnClick, which reads helper and dialog
 * as they are at click time. The included bindings are invalidated, checked, given the lifecycle
 * owner and executed together with this one.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.ticket.live.BR;
import com.ixtevo.ticket.live.R;

public class DialogStartTicketLive1BindingImpl extends DialogStartTicketLive1Binding implements com.ixtevo.ticket.live.generated.callback.OnClickListener.Listener {

    /**
     * The view at binding slot 3 holds three included ticket items, placed in slots 5 to 7, and
     * the view at slot 4 holds two more, placed in slots 8 and 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have an id but no binding expression the fixed slots 10 to 12, so that
     * mapBindings can hand them to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the slot count passed to mapBindings, and every index used below
        // lies in the range 0 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, 
            new String[] {"layout_ticket_item", "layout_ticket_item_small", "layout_ticket_item"},
            new int[] {5, 6, 7},
            new int[] {com.ixtevo.ticket.live.R.layout.layout_ticket_item,
                com.ixtevo.ticket.live.R.layout.layout_ticket_item_small,
                com.ixtevo.ticket.live.R.layout.layout_ticket_item});
        sIncludes.setIncludes(4, 
            new String[] {"layout_ticket_item", "layout_ticket_item"},
            new int[] {8, 9},
            new int[] {com.ixtevo.ticket.live.R.layout.layout_ticket_item,
                com.ixtevo.ticket.live.R.layout.layout_ticket_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtevo.ticket.live.R.id.ll_content, 10);
        sViewsWithIds.put(com.ixtevo.ticket.live.R.id.line, 11);
        sViewsWithIds.put(com.ixtevo.ticket.live.R.id.title, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 3 that holds mboundView31, mboundView32 and mboundView33.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * First item: its title comes from R.string.jiaruguankantiaojian, and it shows the gift name
     * and the gift icon from readyBean.
     */
    @NonNull
    private final com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding mboundView31;
    /**
     * Small item: it shows the gem icon, the priceStr text and a title built from R.string.jiage
     * with the gift name.
     */
    @NonNull
    private final com.ixtevo.ticket.live.databinding.LayoutTicketItemSmallBinding mboundView32;
    /**
     * Shows condTotal beside the same gift icon as mboundView31.
     */
    @NonNull
    private final com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding mboundView33;
    /**
     * Container at slot 4 that holds mboundView41 and mboundView42.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shows the formatted presaleTime.
     */
    @NonNull
    private final com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding mboundView41;
    /**
     * Shows showTimeStr.
     */
    @NonNull
    private final com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding mboundView42;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback3 carries source id 1 and is attached to cancel, and mCallback4 carries id 2 and is
     * attached to confirm; both dispatch to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root's view tree and fills a 13-slot array laid out by sIncludes and
     * sViewsWithIds.
     */
    public DialogStartTicketLive1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogStartTicketLive1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the buttons, and 10 to 12 are the id-only views. The local field count
        // is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[1]
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views, so they can hold other tags.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding) bindings[5];
        // Registers each included binding as a child of this one.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.ixtevo.ticket.live.databinding.LayoutTicketItemSmallBinding) bindings[6];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding) bindings[7];
        setContainedBinding(this.mboundView33);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding) bindings[8];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.ixtevo.ticket.live.databinding.LayoutTicketItemBinding) bindings[9];
        setContainedBinding(this.mboundView42);
        // Stores this binding on the root view so that it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 1);
        // Called after both listener fields are assigned, so the pass it schedules finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 alone. That bit selects the setup block and, through
                // the 0xc mask, the readyBean block, so a full invalidate redraws everything.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own flags, so each one must be invalidated as well.
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding has any dirty bit; otherwise it checks each included
        // binding in turn and stops at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter. An id this layout does not declare returns false and
     * sets nothing, and an object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.helper == variableId) {
            setHelper((com.ixtevo.ticket.live.helper.TicketLiveHelper) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.ixtevo.ticket.live.StartTicketLive1Dialog) variable);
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
    public void setHelper(@Nullable com.ixtevo.ticket.live.helper.TicketLiveHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            // No block in executeBindings tests bit 0x1, so this rebind only runs the included
            // bindings; helper is read when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.helper);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.ixtevo.ticket.live.StartTicketLive1Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x2 is outside both masks tested in executeBindings, so dialog is likewise only
            // used when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    @Override
    public void setReadyBean(@Nullable com.ixtevo.entity.ticket.RespLiveReady ReadyBean) {
        this.mReadyBean = ReadyBean;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask, so a new readyBean refreshes every content text
            // and icon. For example, 0x4 & 0xc = 0x4, which runs that block, while 0x4 & 0x8 = 0,
            // which skips the setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.readyBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to every included binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
        com.ixtevo.ticket.live.StartTicketLive1Dialog dialog = mDialog;
        com.ixtevo.entity.ticket.RespLiveReady readyBean = mReadyBean;
        java.lang.String gemIconUrl = null;
        java.lang.String giftIconUrl = null;
        int condTotal = 0;
        long presaleTime = 0;
        java.lang.String presaleTimeStr = null;
        java.lang.String giftName = null;
        java.lang.String giftUrl = null;
        java.lang.String showTimeStr = null;
        java.lang.String priceStr = null;
        java.lang.String priceTitle = null;

        if ((dirtyFlags & 0x8L) != 0) {
                // read ResourceUrlGetter.getMipmapUrl(R.mipmap.icon_gem_60)
                gemIconUrl = com.ixtevo.http.connection.hostmanager.ResourceUrlGetter.getMipmapUrl(com.ixtevo.lib.basic.R.mipmap.icon_gem_60);
        }
        // Follows readyBean, ticketType, tollConfig and joinCond in turn and stops at the first
        // null link; values not reached keep 0 or null. formatDuration, getResourceUrl and
        // getString still run afterwards, for example with presaleTime 0 and a null giftName when
        // readyBean is null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (readyBean != null) {
                    // read readyBean.ticketType
                    com.ixtevo.entity.ticket.LiveType readyBeanTicketType = readyBean.getTicketType();


                    if (readyBeanTicketType != null) {
                        // read readyBean.ticketType.tollConfig
                        com.ixtevo.entity.ticket.TollConfig readyBeanTicketTypeTollConfig = readyBeanTicketType.getTollConfig();


                        if (readyBeanTicketTypeTollConfig != null) {
                            // read readyBean.ticketType.tollConfig.joinCond
                            com.ixtevo.entity.ticket.TicketLiveGift readyBeanTicketTypeTollConfigJoinCond = readyBeanTicketTypeTollConfig.getJoinCond();
                            // read readyBean.ticketType.tollConfig.condTotal
                            condTotal = readyBeanTicketTypeTollConfig.getCondTotal();
                            // read readyBean.ticketType.tollConfig.showTimeStr
                            showTimeStr = readyBeanTicketTypeTollConfig.getShowTimeStr();
                            // read readyBean.ticketType.tollConfig.priceStr
                            priceStr = readyBeanTicketTypeTollConfig.getPriceStr();
                            // read readyBean.ticketType.tollConfig.presaleTime
                            presaleTime = readyBeanTicketTypeTollConfig.getPresaleTime();


                            // Gift URL and name need joinCond, but condTotal, the price and both
                            // times come from tollConfig itself.
                            if (readyBeanTicketTypeTollConfigJoinCond != null) {
                                // read readyBean.ticketType.tollConfig.joinCond.giftUrl
                                giftUrl = readyBeanTicketTypeTollConfigJoinCond.getGiftUrl();
                                // read readyBean.ticketType.tollConfig.joinCond.giftName
                                giftName = readyBeanTicketTypeTollConfigJoinCond.getGiftName();
                            }
                        }
                    }
                }


                // read DateUtils.formatDuration(readyBean.ticketType.tollConfig.presaleTime)
                presaleTimeStr = com.ixnetor.common.util.DateUtils.INSTANCE.formatDuration(presaleTime);
                // read ResourceUrlGetter.getResourceUrl(readyBean.ticketType.tollConfig.joinCond.giftUrl)
                giftIconUrl = com.ixtevo.http.connection.hostmanager.ResourceUrlGetter.getResourceUrl(giftUrl);
                // read context.getResources().getString(R.string.jiage, readyBean.ticketType.tollConfig.joinCond.giftName)
                priceTitle = getRoot().getResources().getString(R.string.jiage, giftName);
        }
        // Runs only on a full invalidate. It attaches the listeners and sets the fixed titles and
        // the gem icon, none of which depends on a variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancel.setOnClickListener(mCallback3);
            this.confirm.setOnClickListener(mCallback4);
                this.mboundView31.setTitle(getRoot().getResources().getString(R.string.jiaruguankantiaojian));
                this.mboundView32.setIcon(gemIconUrl);
                this.mboundView33.setTitle(getRoot().getResources().getString(R.string.tiqiankaibotiaojian));
                this.mboundView41.setTitle(getRoot().getResources().getString(R.string.kaibodaojishi));
                this.mboundView42.setTitle(getRoot().getResources().getString(R.string.biaoyanshichang));
        }
        // Runs on a readyBean change or a full invalidate. giftIconUrl feeds both mboundView31 and
        // mboundView33, and condTotal is passed as an int.
        if ((dirtyFlags & 0xcL) != 0) {

                this.mboundView31.setContentText(giftName);
                this.mboundView31.setIcon(giftIconUrl);
                this.mboundView32.setContentText(priceStr);
                this.mboundView32.setTitle(priceTitle);
                this.mboundView33.setContentText(condTotal);
                this.mboundView33.setIcon(giftIconUrl);
                this.mboundView41.setContentText(presaleTimeStr);
                this.mboundView42.setContentText(showTimeStr);
        }
        // Children run after their inputs are set, so they render in this same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // helper
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
        // dialog
        com.ixtevo.ticket.live.StartTicketLive1Dialog dialog = mDialog;



        // Source id 1 is cancel and 2 is confirm, matching the ids given to mCallback3 and
        // mCallback4.
        switch(sourceId) {
            case 1: {
                // helper != null
                boolean helperJavaLangObjectNull = (helper) != (null);
                // dialog != null
                boolean dialogJavaLangObjectNull = (dialog) != (null);
                // cancelDialog runs only when both helper and dialog are set; otherwise the click
                // does nothing.
                if((helperJavaLangObjectNull) && (dialogJavaLangObjectNull)) {
                    // helper.cancelDialog(dialog.getDialogId())
                    helper.cancelDialog(dialog.getDialogId());
                }
                break;
            }
            case 2: {
                // dialog != null
                boolean dialogJavaLangObjectNull1 = (dialog) != (null);
                // dialog != null
                boolean dialogJavaLangObjectNull2 = (dialog) != (null);
                // Both flags test the same reference, so this amounts to a single null check on
                // dialog.
                if((dialogJavaLangObjectNull1) && (dialogJavaLangObjectNull2)) {
                    // dialog.next()
                    dialog.next();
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
        flag 2 (0x4L): readyBean
        flag 3 (0x8L): null
    flag mapping end*/
}
