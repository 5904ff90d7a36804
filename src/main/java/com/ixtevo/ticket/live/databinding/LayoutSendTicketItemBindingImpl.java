/*
 * Implements the send-ticket item binding. It maps the layout's eleven tagged views, tracks
 * changed inputs in a bit mask, and on each rebind fills three things: the cost counts and icons
 * from the dialog, the gift image from the helper's ticket LiveData, and the selected state. Each
 * of the four setters sets one bit and schedules a rebind. The helper's LiveData is observed in
 * slot 0, and a change to its value sets a further bit through onFieldChange. executeBindings
 * takes and clears the mask under the object's lock, computes only the values whose inputs
 * changed, then writes them to views in separate masked blocks.
 */
package com.ixtevo.ticket.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.ticket.live.BR;

public class LayoutSendTicketItemBindingImpl extends LayoutSendTicketItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are located by id; all eleven come from binding tags, at the slots the private
        // constructor reads.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final FrescoImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Bits: 0x1 ticketLiveInfo value, 0x2 buyAllItem, 0x4 helper, 0x8 dialog, 0x10 selected, 0x20
     * full refresh. -1 means all dirty until invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;

    public LayoutSendTicketItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Collects the layout's views into an 11-slot array indexed by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes,
                sViewsWithIds));
    }

    private LayoutSendTicketItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the helper's ticketLiveInfo LiveData.
        // item1 sits in slot 1 and ticketIcon2 in slot 9.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[1]
                , (com.ixtevo.image.widget.FrescoImageView) bindings[9]
        );
        this.item1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ixtevo.image.widget.FrescoImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.ticketIcon2.setTag(null);
        setRootTag(root);
        // The initial full pass: 0x20 is part of every mask executeBindings checks, so each view
        // is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bit 0x1 set by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id; unknown ids return false, and a value of the wrong type throws
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.buyAllItem == variableId) {
            setBuyAllItem((java.lang.Boolean) variable);
        } else if (BR.helper == variableId) {
            setHelper((com.ixtevo.ticket.live.helper.TicketLiveHelper) variable);
        } else if (BR.dialog == variableId) {
            setDialog((com.ixtevo.ticket.live.SendLiveTicketDialog) variable);
        } else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBuyAllItem(@Nullable java.lang.Boolean BuyAllItem) {
        this.mBuyAllItem = BuyAllItem;
        synchronized (this) {
            // 0x2 reruns both the dialog cost block (mask 0x2a) and mboundView8's visibility (mask
            // 0x22).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buyAllItem);
        super.requestRebind();
    }

    @Override
    public void setHelper(@Nullable com.ixtevo.ticket.live.helper.TicketLiveHelper Helper) {
        this.mHelper = Helper;
        synchronized (this) {
            // 0x4 reruns only the LiveData registration and the image URL block; none of the cost
            // values depend on the helper.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.helper);
        super.requestRebind();
    }

    @Override
    public void setDialog(@Nullable com.ixtevo.ticket.live.SendLiveTicketDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            // 0x8 reruns every dialog cost query, with the current buy-all flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            // 0x10 touches only item1's selected state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ticketLiveInfo LiveData registered in executeBindings; any other slot id
        // is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeHelperTicketLiveInfo((com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHelperTicketLiveInfo(
            com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo> HelperTicketLiveInfo,
            int fieldId) {
        // Only BR._all counts as a change. Returning true lets the base class schedule a rebind,
        // which then sees bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a change made during this pass is kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Locals keep their defaults when inputs are null. A null dialog binds counts of 0, a null
        // gem string and false for every cost flag, and any null link from the helper onward gives
        // a null gift URL.
        java.lang.Boolean buyAllItem = mBuyAllItem;
        int dialogHowManyWeNeedBuyAllItem = 0;
        java.lang.String dialogHowManyWeNeedBuyAllItemText = null;
        boolean dialogShowCostBackpackIconBuyAllItem = false;
        boolean buyAllItemSafeUnboxOrFalse = false;
        int dialogBackpackNumCostBuyAllItem = 0;
        java.lang.String dialogGemNumCostBuyAllItem = null;
        boolean dialogShowCostGemIconBuyAllItem = false;
        boolean dialogShowCostGemIconAndBackpackIconBuyAllItem = false;
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
        com.ixtevo.ticket.live.SendLiveTicketDialog dialog = mDialog;
        java.lang.Boolean selected = mSelected;
        java.lang.String helperRespTicketLiveInfoTollconfigJoinCondGiftUrl = null;
        com.ixtevo.entity.ticket.TollConfig helperRespTicketLiveInfoTollconfig = null;
        com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo> helperTicketLiveInfo = null;
        com.ixtevo.entity.ticket.RespTicketLiveInfo helperTicketLiveInfoGetValue = null;
        java.lang.String srcFullUrl = null;
        com.ixtevo.entity.ticket.TicketLiveGift helperRespTicketLiveInfoTollconfigJoinCond = null;
        boolean selectedSafeUnboxOrFalse = false;

        // Mask 0x2a covers buyAllItem, dialog or a full refresh, and each dialog query gets the
        // unboxed flag, with null read as false. For example, howManyWeNeed returning 3 gives the
        // text "x 3". The combined flag is true only when both showCostGemIcon and
        // showCostBackpackIcon are true.
        if ((dirtyFlags & 0x2aL) != 0) {

            // read ViewDataBinding.safeUnbox(buyAllItem)
            buyAllItemSafeUnboxOrFalse = ViewDataBinding.safeUnbox(buyAllItem);
            if (dialog != null) {
                // read dialog.showCostBackpackIcon(ViewDataBinding.safeUnbox(buyAllItem))
                dialogShowCostBackpackIconBuyAllItem = dialog.showCostBackpackIcon(buyAllItemSafeUnboxOrFalse);
                // read dialog.howManyWeNeed(ViewDataBinding.safeUnbox(buyAllItem))
                dialogHowManyWeNeedBuyAllItem = dialog.howManyWeNeed(buyAllItemSafeUnboxOrFalse);
                // read dialog.getGemNumCost(ViewDataBinding.safeUnbox(buyAllItem))
                dialogGemNumCostBuyAllItem = dialog.getGemNumCost(buyAllItemSafeUnboxOrFalse);
                // read dialog.getBackpackNumCost(ViewDataBinding.safeUnbox(buyAllItem))
                dialogBackpackNumCostBuyAllItem = dialog.getBackpackNumCost(buyAllItemSafeUnboxOrFalse);
                // read dialog.showCostGemIcon(ViewDataBinding.safeUnbox(buyAllItem))
                dialogShowCostGemIconBuyAllItem = dialog.showCostGemIcon(buyAllItemSafeUnboxOrFalse);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (dialogShowCostGemIconBuyAllItem) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read ("x ") + (dialogHowManyWeNeedBuyAllItem)
            dialogHowManyWeNeedBuyAllItemText = ("x ") + (dialogHowManyWeNeedBuyAllItem);
            // read showCostGemIcon ? showCostBackpackIcon : false
            dialogShowCostGemIconAndBackpackIconBuyAllItem = dialogShowCostGemIconBuyAllItem ? dialogShowCostBackpackIconBuyAllItem : false;
        }
        // Mask 0x25 covers the helper, its LiveData value or a full refresh.
        if ((dirtyFlags & 0x25L) != 0) {


            if (helper != null) {
                // read helper.ticketLiveInfo
                helperTicketLiveInfo = helper.getTicketLiveInfo();
            }
            // Observes the current LiveData in slot 0 and replaces any earlier registration;
            // passing null clears the slot, so swapping helpers stops updates from the old one.
            updateLiveDataRegistration(0, helperTicketLiveInfo);

                // read helper.ticketLiveInfo.getValue()
                helperTicketLiveInfoGetValue = helperTicketLiveInfo != null ? helperTicketLiveInfo.getValue() : null;


            // Each link (value, tollconfig, joinCond) is null-checked, and any null leaves giftUrl
            // null.
            if (helperTicketLiveInfoGetValue != null) {
                // read helper.ticketLiveInfo.getValue().tollconfig
                helperRespTicketLiveInfoTollconfig = helperTicketLiveInfoGetValue.getTollconfig();
            }


            if (helperRespTicketLiveInfoTollconfig != null) {
                // read helper.ticketLiveInfo.getValue().tollconfig.joinCond
                helperRespTicketLiveInfoTollconfigJoinCond = helperRespTicketLiveInfoTollconfig.getJoinCond();
            }

                // read helper.ticketLiveInfo.getValue().tollconfig.joinCond.giftUrl
                helperRespTicketLiveInfoTollconfigJoinCondGiftUrl = helperRespTicketLiveInfoTollconfigJoinCond != null ? helperRespTicketLiveInfoTollconfigJoinCond.getGiftUrl() : null;

            // getSrcPic receives null as well when no gift URL was found; its result goes to both
            // image views.
            srcFullUrl = com.ixtevo.http.connection.hostmanager.ResourceUrlGetter.getSrcPic(helperRespTicketLiveInfoTollconfigJoinCondGiftUrl);
        }
        // Mask 0x30 covers selected or a full refresh; a null selected becomes false.
        if ((dirtyFlags & 0x30L) != 0) {

            // read ViewDataBinding.safeUnbox(selected)
            selectedSafeUnboxOrFalse = ViewDataBinding.safeUnbox(selected);
        }
        // Views 2, 3 and 4 share the backpack flag, and view 5 needs both the gem and the backpack
        // flag. Views 6 and 7 follow the gem flag alone; views 4 and 7 also get the backpack and
        // gem counts as text.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dialogHowManyWeNeedBuyAllItemText);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView2, dialogShowCostBackpackIconBuyAllItem);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView3, dialogShowCostBackpackIconBuyAllItem);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView4, dialogShowCostBackpackIconBuyAllItem);
            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.setTextToString(this.mboundView4, dialogBackpackNumCostBuyAllItem, false);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView5, dialogShowCostGemIconAndBackpackIconBuyAllItem);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView6, dialogShowCostGemIconBuyAllItem);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView7, dialogShowCostGemIconBuyAllItem);
            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.setTextToString(this.mboundView7, dialogGemNumCostBuyAllItem, false);
        }
        // Both image views load the same resolved URL.
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView3.setImageUrl(srcFullUrl);
            this.ticketIcon2.setImageUrl(srcFullUrl);
        }
        // buyAllItemSafeUnboxOrFalse is set whenever this block runs, because every bit of 0x22 is
        // also in the 0x2a mask that computes it.
        if ((dirtyFlags & 0x22L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView8, buyAllItemSafeUnboxOrFalse);
        }
        // The selected flag goes to View.setSelected on item1.
        if ((dirtyFlags & 0x30L) != 0) {

            this.item1.setSelected(selectedSafeUnboxOrFalse);
        }
    }

}
