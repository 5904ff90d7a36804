/*
 * Binds the live ticket rank dialog layout to a LiveTicketRankDialog and a TicketLiveHelper. The
 * helper's respLiveTicketRank LiveData feeds the total count text, the RecyclerView list and
 * whether the empty view is visible. The dialog supplies the item view binder and the empty view
 * image. Setters and LiveData changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings refreshes only the views whose inputs changed. A click on the root cancels the
 * dialog through the helper.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.ticket.live.BR;
import com.ixtevo.ticket.live.R;

/**
 * Implements the generated callback Listener so the single root click listener calls back into
 * _internalCallbackOnClick.
 */
public class DialogLiveTicketBindingImpl extends DialogLiveTicketBinding implements com.ixtevo.ticket.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bg, top, title and line are bound to no expression but still get slots 4 to 7, after the
        // bound views at 0 to 3. That gives the 8 entries mapBindings is asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 4);
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ixnetor.common.ui.widget.CommonEmptyView mboundView3;

    public DialogLiveTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogLiveTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable field, respLiveTicketRank, registered as local field 0.
        super(bindingComponent, root, 1
            , (com.ixtevo.image.YzImageView) bindings[4]
            , (com.ixtevo.image.YzImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find each view once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.ixnetor.common.ui.widget.CommonEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTotalCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 and schedules the first pass, which attaches the click listener created
        // just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in every mask executeBindings tests (0xf, 0xb, 0xc and 0x8), so
                // this alone forces a complete pass.
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for undeclared ids. A value of the wrong type for a known id throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.helper == variableId) {
            setHelper((com.ixtevo.ticket.live.helper.TicketLiveHelper) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((com.ixtevo.ticket.live.LiveTicketRankDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelper(@Nullable com.ixtevo.ticket.live.helper.TicketLiveHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            // Bit 0x2 is in the 0xb and 0xf masks. A new helper moves the LiveData observer and
            // refreshes the count, the empty view visibility and the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.helper);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.ixtevo.ticket.live.LiveTicketRankDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x4 is in the 0xc and 0xf masks. A new dialog refreshes the empty view and the
            // adapter's binder, but not the count text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHelperRespLiveTicketRank((androidx.lifecycle.MutableLiveData<com.ixtevo.entity.ticket.RespLiveTicketRank>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelperRespLiveTicketRank(androidx.lifecycle.MutableLiveData<com.ixtevo.entity.ticket.RespLiveTicketRank> HelperRespLiveTicketRank, int fieldId) {
        // Only BR._all, the id a LiveData change arrives with, sets bit 0x1 and returns true, so
        // the base class schedules a rebind.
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
            // The flags are copied and cleared under the lock, so changes made during this pass
            // get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String helperRespLiveTicketRankTotalRankTicketNumber = null;
        boolean helperRespLiveTicketRankDataListSizeInt0 = false;
        int helperRespLiveTicketRankDataListSize = 0;
        com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.ViewBinder dialogGenTicketViewBinder = null;
        com.ixtevo.ticket.live.LiveTicketRankDialog dialog = mDialog;
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
        int dialogEmptyIv = 0;
        java.util.ArrayList<com.ixtevo.entity.ticket.TicketDataList> helperRespLiveTicketRankDataList = null;
        com.ixtevo.entity.ticket.RespLiveTicketRank helperRespLiveTicketRankValue = null;
        androidx.lifecycle.MutableLiveData<com.ixtevo.entity.ticket.RespLiveTicketRank> helperRespLiveTicketRank = null;

        // The LiveData value and the dialog's view binder are read for any dirty bit, because the
        // adapter call at the end needs both whichever input changed.
        if ((dirtyFlags & 0xfL) != 0) {



                if (helper != null) {
                    // read helper.respLiveTicketRank
                    helperRespLiveTicketRank = helper.getRespLiveTicketRank();
                }
                // Passing null when there is no helper drops the observer on any previous
                // LiveData.
                updateLiveDataRegistration(0, helperRespLiveTicketRank);


                if (dialog != null) {
                    // read dialog.genTicketViewBinder()
                    dialogGenTicketViewBinder = dialog.genTicketViewBinder();
                }


                if (helperRespLiveTicketRank != null) {
                    // read helper.respLiveTicketRank.getValue()
                    helperRespLiveTicketRankValue = helperRespLiveTicketRank.getValue();
                }

            if ((dirtyFlags & 0xbL) != 0) {

                if (helperRespLiveTicketRankValue != null) {
                    // read helper.respLiveTicketRank.getValue().totalRankTicketNumber
                    helperRespLiveTicketRankTotalRankTicketNumber = helperRespLiveTicketRankValue.getTotalRankTicketNumber();
                }
            }

                if (helperRespLiveTicketRankValue != null) {
                    // read helper.respLiveTicketRank.getValue().dataList
                    helperRespLiveTicketRankDataList = helperRespLiveTicketRankValue.getDataList();
                }

            // The size stays 0 when the value or its dataList is null, so the empty view shows for
            // a missing list as well as an empty one. For example, a list of 3 gives false and
            // hides it.
            if ((dirtyFlags & 0xbL) != 0) {

                if (helperRespLiveTicketRankDataList != null) {
                    // read helper.respLiveTicketRank.getValue().dataList.size()
                    helperRespLiveTicketRankDataListSize = helperRespLiveTicketRankDataList.size();
                }


                // read helper.respLiveTicketRank.getValue().dataList.size() == 0
                helperRespLiveTicketRankDataListSizeInt0 = (helperRespLiveTicketRankDataListSize) == (0);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                // With no dialog the image id stays 0.
                if (dialog != null) {
                    // read dialog.emptyIv
                    dialogEmptyIv = dialog.getEmptyIv();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full invalidation, so the click listener and the vertical linear
            // layout manager are attached once.
            this.mboundView0.setOnClickListener(mCallback14);
            com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerView, "vertical");
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView3, helperRespLiveTicketRankDataListSizeInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCount, helperRespLiveTicketRankTotalRankTicketNumber);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The empty view text is a fixed string resource. Only the image id comes from the
            // dialog.
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.commonEmptyView(this.mboundView3, mboundView3.getResources().getString(R.string.haimeiyousongticket), dialogEmptyIv);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any dirty bit with item layout item_live_ticket. The list is null when the
            // helper, its value or its dataList is missing.
            com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, R.layout.item_live_ticket, helperRespLiveTicketRankDataList, dialogGenTicketViewBinder);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // helper
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
        // helper != null
        boolean helperJavaLangObjectNull = false;
        // dialog
        com.ixtevo.ticket.live.LiveTicketRankDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        helperJavaLangObjectNull = (helper) != (null);
        dialogJavaLangObjectNull = (dialog) != (null);
        // sourceId is not checked, because mCallback14 is the only listener. A click is ignored
        // unless both helper and dialog are set, and the dialog's id tells the helper which dialog
        // to cancel.
        if((helperJavaLangObjectNull) && (dialogJavaLangObjectNull)) {


            helper.cancelDialog(dialog.getDialogId());
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback14;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helper.respLiveTicketRank
        flag 1 (0x2L): helper
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
