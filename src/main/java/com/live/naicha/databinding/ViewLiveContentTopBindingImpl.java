/*
 * Connects a live-room top layout to a TicketLiveHelper and keeps its progress-bar row in step
 * with the helper's ticket LiveData. The constructor collects 20 views from the layout. It hands
 * 15 of them, found by id, to the superclass and keeps the root plus four expression-bound views
 * in its own fields. Setting the helper, calling invalidateAll, or a change in the LiveData each
 * set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the flags,
 * reads the progress bar through the helper, and pushes visibility, text and colour to the four
 * bound child views.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class ViewLiveContentTopBindingImpl extends ViewLiveContentTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.anchor_view, 5);
        sViewsWithIds.put(R.id.container_quan, 6);
        sViewsWithIds.put(R.id.tv_zhai_quan_count, 7);
        sViewsWithIds.put(R.id.heat_num_view, 8);
        sViewsWithIds.put(R.id.renqi, 9);
        sViewsWithIds.put(R.id.hudong, 10);
        sViewsWithIds.put(R.id.tv_guardian_num, 11);
        sViewsWithIds.put(R.id.ll_bitrate_container, 12);
        sViewsWithIds.put(R.id.tv_bitrate, 13);
        sViewsWithIds.put(R.id.tv_zhai_quan_anim, 14);
        sViewsWithIds.put(R.id.tv_anchor_gain_dew, 15);
        sViewsWithIds.put(R.id.obs_question, 16);
        sViewsWithIds.put(R.id.broadcast_view, 17);
        sViewsWithIds.put(R.id.anchor_margin_iew, 18);
        sViewsWithIds.put(R.id.recycler_view_viewer, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewLiveContentTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 must be larger than the highest slot used in sViewsWithIds, which
        // is 19, or the view at that slot has nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewLiveContentTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: slot 0, used for the ticketLiveInfo
        // LiveData in updateLiveDataRegistration and onFieldChange. The casts must follow the
        // superclass constructor's parameter order, so each slot lands in the matching public
        // field.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[18]
            , (com.live.naicha.ui.biz.live.widget.AnchorFaceView) bindings[5]
            , (com.live.naicha.ui.widget.RoomHomepageBroadcastView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (com.live.naicha.ui.biz.live.widget.HeatNumView) bindings[8]
            , (com.live.naicha.ui.biz.live.widget.HeatNumView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.live.naicha.ui.biz.live.widget.OBSQuestionView) bindings[16]
            , (com.live.naicha.ui.biz.live.widget.ViewerRecyclerView) bindings[19]
            , (com.live.naicha.ui.biz.live.widget.HeatNumView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[13]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.ixnetor.common.ui.charrollingview.TickerView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the layout carries on this view, once mapBindings has used it to
        // place the view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so the first executeBindings pass runs every binding even before a
        // helper is set. With no helper, both views that use show-or-gone get false, every text
        // becomes null and every colour 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, but the result is the same: every binding block tests
                // the mask 0x7, so this single bit forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from a flag change until the next executeBindings clears mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is accepted and cast to the helper type. Any other id leaves
        // everything unchanged and returns false.
        if (46 == variableId) {
            setHelper((com.ixtevo.ticket.live.helper.TicketLiveHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelper(@Nullable com.ixtevo.ticket.live.helper.TicketLiveHelper Helper) {
        // Stores the helper before marking flag 0x2. notifyPropertyChanged(46) tells observers of
        // the bindable property, and requestRebind schedules executeBindings.
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is one observable slot, so only localFieldId 0 is handled. Returning true makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHelperTicketLiveInfo((com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelperTicketLiveInfo(com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo> HelperTicketLiveInfo, int fieldId) {
        // Only fieldId 0 marks flag 0x1. Any other field id is ignored and returns false, so no
        // rebind follows.
        if (fieldId == 0) {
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
            // Takes and clears the flags under the same lock the setters use. A change that
            // arrives during binding sets a fresh bit and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.ticket.live.helper.TicketLiveHelper Helper = mHelper;
        java.lang.String helperDot = null;
        java.lang.String helperCountTextStartAttraction = null;
        boolean helperVisibleMINT = false;
        com.ixtevo.entity.ticket.RespTicketLiveInfo helperTicketLiveInfoGetValue = null;
        int state = 0;
        boolean helperVisibleSTART = false;
        java.lang.String helperCountTextLeftTimeStr = null;
        int helperTextColorProgressBar = 0;
        com.ixtevo.entity.ticket.TicketLiveInfo helperTicketLiveInfoProgressBar = null;
        com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.ticket.RespTicketLiveInfo> helperTicketLiveInfo = null;

        // The mask 0x7 covers the LiveData, helper and full-invalidate bits, so any of them
        // recomputes every value below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Helper != null) {
                    // read Helper.ticketLiveInfo
                    helperTicketLiveInfo = Helper.getTicketLiveInfo();
                }
                // Registers the current LiveData at slot 0 on every pass. If the helper now
                // returns a different LiveData, or null, the observation moves to it or is
                // dropped.
                updateLiveDataRegistration(0, helperTicketLiveInfo);


                if (helperTicketLiveInfo != null) {
                    // read Helper.ticketLiveInfo.value
                    helperTicketLiveInfoGetValue = helperTicketLiveInfo.getValue();
                }


                if (helperTicketLiveInfoGetValue != null) {
                    // read Helper.ticketLiveInfo.value.progressBar
                    helperTicketLiveInfoProgressBar = helperTicketLiveInfoGetValue.getProgressBar();
                }
                // textColor, dot and countText are called even when the progress bar is null, so
                // the helper receives null in that case.
                if (Helper != null) {
                    // read Helper.textColor(Helper.ticketLiveInfo.value.progressBar)
                    helperTextColorProgressBar = Helper.textColor(helperTicketLiveInfoProgressBar);
                    // read Helper.dot(Helper.ticketLiveInfo.value.progressBar)
                    helperDot = Helper.dot(helperTicketLiveInfoProgressBar);
                    // read Helper.countText(Helper.ticketLiveInfo.value.progressBar)
                    helperCountTextStartAttraction = Helper.countText(helperTicketLiveInfoProgressBar);
                }


                // When there is no progress bar, state stays 0 and the left-time text stays null.
                // With state 3 both visibility values are true. With state 1 only the first is
                // true. With state 0 or a negative state both are false.
                if (helperTicketLiveInfoProgressBar != null) {
                    // read Helper.ticketLiveInfo.value.progressBar.leftTimeStr()
                    helperCountTextLeftTimeStr = helperTicketLiveInfoProgressBar.leftTimeStr();
                    // read Helper.ticketLiveInfo.value.progressBar.state
                    state = helperTicketLiveInfoProgressBar.getState();
                }


                // read Helper.ticketLiveInfo.value.progressBar.state > 0
                helperVisibleSTART = (state) > (0);
                // read Helper.ticketLiveInfo.value.progressBar.state == 3
                helperVisibleMINT = (state) == (3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The LinearLayout is shown when state > 0. mboundView3 is shown only when state is 3.
            // All three text views share the colour from textColor.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView1, helperVisibleSTART);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, helperCountTextStartAttraction);
            this.mboundView2.setTextColor(helperTextColorProgressBar);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView3, helperVisibleMINT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, helperDot);
            this.mboundView3.setTextColor(helperTextColorProgressBar);
            this.mboundView4.setTextColor(helperTextColorProgressBar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, helperCountTextLeftTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Helper.ticketLiveInfo
        flag 1 (0x2L): Helper
        flag 2 (0x4L): null
    flag mapping end*/
}
