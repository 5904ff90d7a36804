/*
 * Binds a ticket status banner layout to three variables (a black-background flag, a
 * show-right-layout flag and a TicketLiveHelper) and to the LiveData of live ticket info that the
 * helper exposes. Setters and the LiveData change callback only record bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates just the views
 * whose inputs changed. The helper's LiveData is observed as local field 0, so each new value
 * re-runs the text and visibility bindings. The show-time views are shown only when the progress
 * bar state is not 3 and showRightLayout is true.
 */
package com.ixtevo.ticket.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtevo.entity.ticket.RespTicketLiveInfo;
import com.ixtevo.entity.ticket.TicketLiveInfo;
import com.ixtevo.entity.ticket.TollConfig;
import com.ixtevo.lib.ui.widget.FireflyButton;
import com.ixtevo.ticket.live.BR;
import com.ixtevo.ticket.live.R;
import com.ixtevo.ticket.live.TicketShowStateView2;
import com.ixtevo.ticket.live.helper.TicketLiveBindingAdapter;
import com.ixtevo.ticket.live.helper.TicketLiveHelper;
import com.ixtevo.widget.MarqueViewGroup;
import com.kelin.mvvmlight.InitMutableLiveData;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * Concrete binding. The view references go to the superclass constructor, and this class adds the
 * root layout, the view in slot 1 and the dirty-flag logic.
 */
public class LayoutTicketsStatusBannerBindingImpl extends LayoutTicketsStatusBannerBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, placed at fixed slots 10 and 11 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.topic, 11);
    }
    /**
     * Slot 0 of the bindings array, the layout's root.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 1 of the bindings array; its visibility follows blackBackground.
     */
    @NonNull
    private final View subView;

    public LayoutTicketsStatusBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views into a 12-slot array (slots 0 through 11) before the
        // private constructor reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutTicketsStatusBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields, matching the single LiveData tracked as
        // field 0.
        super(bindingComponent, root, 1
            , (Barrier) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (YzTextView) bindings[7]
            , (YzTextView) bindings[8]
            , (TicketShowStateView2) bindings[2]
            , (FireflyButton) bindings[9]
            , (MarqueViewGroup) bindings[11]
            );
        // The tags were read by mapBindings to place each view in its slot; they are cleared once
        // the views are held in fields.
        this.countdownDesc.setTag(null);
        this.countdownTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subView = (View) bindings[1];
        this.subView.setTag(null);
        this.showTiemContainer.setTag(null);
        this.showTime.setTag(null);
        this.showTimeTv.setTag(null);
        this.showTimeTvDesc.setTag(null);
        this.stateView.setTag(null);
        this.ticketCount.setTag(null);
        // Associates the root with this binding so a later bind on the same root finds it.
        setRootTag(root);
        // Starts from the initial-binding flag alone, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the pending bits. Every mask tested in executeBindings
                // includes 0x10, so every view is rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so bits set on another thread are seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell this layout has no such variable; a
        // value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.blackBackground == variableId) {
            setBlackBackground((Boolean) variable);
        }
        else if (BR.showRightLayout == variableId) {
            setShowRightLayout((Boolean) variable);
        }
        else if (BR.helper == variableId) {
            setHelper((TicketLiveHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlackBackground(@Nullable Boolean BlackBackground) {
        // Each setter stores the value before marking its bit, so the next executeBindings reads
        // the new value; the rebind is only scheduled here, not run.
        this.mBlackBackground = BlackBackground;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.blackBackground);
        super.requestRebind();
    }
    @Override
    public void setShowRightLayout(@Nullable Boolean ShowRightLayout) {
        this.mShowRightLayout = ShowRightLayout;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showRightLayout);
        super.requestRebind();
    }
    @Override
    public void setHelper(@Nullable TicketLiveHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.helper);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the helper's LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHelperTicketLiveInfo((InitMutableLiveData<RespTicketLiveInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelperTicketLiveInfo(InitMutableLiveData<RespTicketLiveInfo> HelperTicketLiveInfo, int fieldId) {
        // Only a whole-object change marks bit 0x1. Returning true tells the base class to
        // schedule a rebind.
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
        // Copies and clears the flags under the lock, so changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean blackBackground = mBlackBackground;
        TicketLiveHelper helper = mHelper;
        Boolean showRightLayout = mShowRightLayout;
        // Each local keeps its neutral default unless its mask matches, and views outside the
        // matched masks are not touched, so the defaults never reach them.
        boolean androidxDatabindingViewDataBindingSafeUnboxBlackBackground = false;
        String htmlShowTimeStr = null;
        String showTopic = null;
        TollConfig helperTicketLiveInfoTollconfig = null;
        String stateTextHtml = null;
        InitMutableLiveData<RespTicketLiveInfo> helperTicketLiveInfo = null;
        RespTicketLiveInfo helperTicketLiveInfoValue = null;
        TicketLiveInfo helperTicketLiveInfoProgressBar = null;
        int helperTicketLiveInfoProgressBarState = 0;
        boolean helperTicketLiveInfoProgressBarStateEq3 = false;
        String ticketButtonText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowRightLayout = false;

        // Mask 0x12 means blackBackground changed or this is the first binding; safeUnbox turns
        // null into false.
        if ((dirtyFlags & 0x12L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(blackBackground)
            androidxDatabindingViewDataBindingSafeUnboxBlackBackground = ViewDataBinding.safeUnbox(blackBackground);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showRightLayout)
            androidxDatabindingViewDataBindingSafeUnboxShowRightLayout = ViewDataBinding.safeUnbox(showRightLayout);
        }
        // Mask 0x1d covers the LiveData value, showRightLayout, the helper and the first binding,
        // because the LiveData feeds both the texts and the show-time visibility.
        if ((dirtyFlags & 0x1dL) != 0) {



                    // read helper != null ? com.ixtevo.entity.ticket.TicketLiveInfo : null
                    helperTicketLiveInfo = (helper != null) ? helper.getTicketLiveInfo() : null;
                    // Registers this LiveData as local field 0, replacing the previous helper's
                    // registration; a null helper clears it.
                    updateLiveDataRegistration(0, helperTicketLiveInfo);


                    // read com.ixtevo.entity.ticket.TicketLiveInfo.value
                    helperTicketLiveInfoValue = (helperTicketLiveInfo != null) ? helperTicketLiveInfo.getValue() : null;
                // Texts depend only on the LiveData value, the helper and the first binding, so a
                // change to showRightLayout alone (0x4) skips them.
                if ((dirtyFlags & 0x19L) != 0) {


                    // With no value, the button text, toll config and state text stay null, and
                    // their views receive null.
                    if (helperTicketLiveInfoValue != null) {
                        // read com.ixtevo.entity.ticket.TicketLiveInfo.value.ticketButtonText
                        ticketButtonText = helperTicketLiveInfoValue.getTicketButtonText();
                        // read com.ixtevo.entity.ticket.TicketLiveInfo.value.tollconfig
                        helperTicketLiveInfoTollconfig = helperTicketLiveInfoValue.getTollconfig();
                        // read com.ixtevo.entity.ticket.TicketLiveInfo.value.StateTextHtml
                        stateTextHtml = helperTicketLiveInfoValue.getStateTextHtml();
                    }


                    if ((helperTicketLiveInfoTollconfig) != null) {
                        // read com.ixtevo.entity.ticket.TicketLiveInfo.value.tollconfig.HtmlShowTimeStr
                        htmlShowTimeStr = helperTicketLiveInfoTollconfig.getHtmlShowTimeStr();
                    }
                }
                    // read com.ixtevo.entity.ticket.TicketLiveInfo.value.ProgressBar
                    helperTicketLiveInfoProgressBar = (helperTicketLiveInfoValue) != null ? helperTicketLiveInfoValue.getProgressBar() : null;
                    // read com.ixtevo.entity.ticket.TicketLiveInfo.value.ProgressBar.State
                    helperTicketLiveInfoProgressBarState = (helperTicketLiveInfoProgressBar != null ? helperTicketLiveInfoProgressBar.getState() : 0);
                    // read com.ixtevo.entity.ticket.TicketLiveInfo.value.ProgressBar.State == 3
                    helperTicketLiveInfoProgressBarStateEq3 = (helperTicketLiveInfoProgressBarState) == (3);
                // Records which branch the state test took: 0x20 for state 3, 0x40 otherwise.
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (helperTicketLiveInfoProgressBarStateEq3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {



                    // read com.ixtevo.entity.ticket.TicketLiveInfo.value.ProgressBar.ShowTopic
                    showTopic = (helperTicketLiveInfoProgressBar) != null ? helperTicketLiveInfoProgressBar.getShowTopic() : null;
                }
        }
        String showTimeAndroidRStringBiaoyanshichang = null;
        boolean helperTicketLiveInfoProgressBarStateEq3FalseShowRightLayout = false;

        // Unboxes showRightLayout again because the earlier unbox ran only for mask 0x14. After a
        // helper or LiveData change alone it would still be false. Example: showRightLayout is
        // true, the helper is replaced and the state is 2, so 0x40 is set and the show-time views
        // end up visible.
        if ((dirtyFlags & 0x40L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showRightLayout)
            androidxDatabindingViewDataBindingSafeUnboxShowRightLayout = ViewDataBinding.safeUnbox(showRightLayout);
        }
        // State 3 hides the show-time views regardless of showRightLayout, and otherwise
        // showRightLayout decides. Example: state 3 with showRightLayout true gives false.
        if ((dirtyFlags & 0x1dL) != 0) {



                    // read com.ixtevo.entity.ticket.TicketLiveInfo.value.ProgressBar.State == 3 ? false : safeUnbox(showRightLayout)
                    helperTicketLiveInfoProgressBarStateEq3FalseShowRightLayout = (helperTicketLiveInfoProgressBarStateEq3) ? (false) : (androidxDatabindingViewDataBindingSafeUnboxShowRightLayout);
        }

        // The label comes from a string resource that does not change, so it is read only on the
        // first binding.
        if ((dirtyFlags & 0x10L) != 0) {



                // read showTime.Resources.getString(R.string.biaoyanshichang)
                showTimeAndroidRStringBiaoyanshichang = showTime.getResources().getString(R.string.biaoyanshichang);
        }
        // The state view is handed the current value, which is null when the LiveData holds none
        // or the helper is null.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.countdownDesc, showTopic);
            TicketLiveBindingAdapter.setIconText(this.countdownTitle, stateTextHtml);
            this.showTimeTv.setText(htmlShowTimeStr);
            this.stateView.setTicketLiveInfo(helperTicketLiveInfoValue);
            TextViewBindingAdapter.setText(this.ticketCount, ticketButtonText);
        }
        // subView's visibility follows the unboxed blackBackground, where null counts as false.
        if ((dirtyFlags & 0x12L) != 0) {

            ViewBindingAdapter.setViewShowOrGone(this.subView, androidxDatabindingViewDataBindingSafeUnboxBlackBackground);
        }
        // All four show-time views share one computed visibility value.
        if ((dirtyFlags & 0x1dL) != 0) {

            ViewBindingAdapter.setViewShowOrGone(this.showTiemContainer, helperTicketLiveInfoProgressBarStateEq3FalseShowRightLayout);
            ViewBindingAdapter.setViewShowOrGone(this.showTime, helperTicketLiveInfoProgressBarStateEq3FalseShowRightLayout);
            ViewBindingAdapter.setViewShowOrGone(this.showTimeTv, helperTicketLiveInfoProgressBarStateEq3FalseShowRightLayout);
            ViewBindingAdapter.setViewShowOrGone(this.showTimeTvDesc, helperTicketLiveInfoProgressBarStateEq3FalseShowRightLayout);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setText(this.showTime, showTimeAndroidRStringBiaoyanshichang);
        }
        // The ticket count view follows showRightLayout alone, without the state-3 check that
        // applies to the show-time views.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindingAdapter.setViewShowOrGone(this.ticketCount, androidxDatabindingViewDataBindingSafeUnboxShowRightLayout);
        }
    }
    /**
     * The all-ones start is replaced by invalidateAll in the constructor before any binding runs.
     * Bits 0 to 6 are in use.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): com.ixtevo.entity.ticket.TicketLiveInfo
        flag 1 (0x2L): blackBackground
        flag 2 (0x4L): showRightLayout
        flag 3 (0x8L): helper
        flag 4 (0x10L): initial binding
        flag 5 (0x20L): com.ixtevo.entity.ticket.TicketLiveInfo.value.ProgressBar.State == 3
        flag 6 (0x40L): com.ixtevo.entity.ticket.TicketLiveInfo.value.ProgressBar.State != 3
    flag mapping end*/
}
