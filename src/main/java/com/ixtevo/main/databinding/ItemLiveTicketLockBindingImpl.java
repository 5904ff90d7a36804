/*
 * Binds the ticket-lock strip. It uses the room bean's id and the ticket-status LiveData, reached
 * through the list view's view model, to read a countdown time, a dot flag and a color. It hands
 * all three to one adapter call that covers the countdown text, its container and the dot. The
 * bean and list view setters mark dirty bits and request a rebind, while position is only stored.
 * The LiveData is observed as local field 0, so a new status value sets bit 0x1 and reruns the
 * same computation.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;

public class ItemLiveTicketLockBindingImpl extends ItemLiveTicketLockBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids are mapped to binding slots 2 to 6; container (slot 0) and countdownText
        // (slot 1) are found by their binding tags instead.
        sViewsWithIds.put(R.id.ticketlockbg, 2);
        sViewsWithIds.put(R.id.left, 3);
        sViewsWithIds.put(R.id.iv_ticket_lock, 4);
        sViewsWithIds.put(R.id.dot, 5);
        sViewsWithIds.put(R.id.right, 6);
    }

    public ItemLiveTicketLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, matching the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLiveTicketLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the ticket-status LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixnetor.common.ui.widget.timedowncount.StrategyCountDownTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.ixtevo.image.YzImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[2]
            );
        // Only the two tag-located views carry a marker tag to clear.
        this.container.setTag(null);
        this.countdownText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 (flag 4) alone falls inside mask 0x1d, so the whole strip is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no contained bindings, so only this binding's own bits decide the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown BR ids return false; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.homepageListView == variableId) {
            setHomepageListView((com.ixtevo.main.homepage.contract.HomepageListContract.View) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.ixtevo.entity.main.list.Room) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position is only stored: no expression in executeBindings reads it, so no dirty bit is
        // set and no rebind is requested.
        this.mPosition = Position;
    }
    @Override
    public void setHomepageListView(@Nullable com.ixtevo.main.homepage.contract.HomepageListContract.View HomepageListView) {
        this.mHomepageListView = HomepageListView;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0x1d, so a new list view resolves the LiveData again and
            // rebinds the countdown.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.homepageListView);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.ixtevo.entity.main.list.Room Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x8 lies inside mask 0x1d; a new bean changes the roomId used for every status
            // lookup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the LiveData registered in executeBindings; any other id triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHomepageListViewMHomeViewModelRespHomeTicketStatus((androidx.lifecycle.MutableLiveData<com.ixnetor.common.ui.widget.RespHomeTicketStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomepageListViewMHomeViewModelRespHomeTicketStatus(androidx.lifecycle.MutableLiveData<com.ixnetor.common.ui.widget.RespHomeTicketStatus> HomepageListViewMHomeViewModelRespHomeTicketStatus, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true, so the framework schedules a rebind.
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
            // Bits set during this pass survive in mDirtyFlags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxBeanRoomId = 0;
        com.ixnetor.common.ui.widget.RespHomeTicketStatus respHomeTicketStatus = null;
        com.ixnetor.common.viewmodel.MainHomeViewModel homepageListViewMHomeViewModel = null;
        long respHomeTicketStatusGetCurrentCountTimeBeanRoomId = 0;
        boolean respHomeTicketStatusNeedDotBeanRoomId = false;
        com.ixtevo.entity.main.list.Room bean = mBean;
        com.ixtevo.main.homepage.contract.HomepageListContract.View homepageListView = mHomepageListView;
        androidx.lifecycle.MutableLiveData<com.ixnetor.common.ui.widget.RespHomeTicketStatus> homepageListViewMHomeViewModelRespHomeTicketStatus = null;
        int respHomeTicketStatusGetCurrentColorBeanRoomId = 0;

        // Mask 0x1d covers status change, list view, bean and invalidate-all, and leaves out
        // position (0x2).
        if ((dirtyFlags & 0x1dL) != 0) {


                if (homepageListView != null) {
                    // read homepageListView.getMHomeViewModel()
                    homepageListViewMHomeViewModel = homepageListView.getMHomeViewModel();
                }
                // A null bean leaves roomId at 0, which then becomes the id the status is queried
                // for.
                if (bean != null) {
                    // read bean.roomId
                    androidxDatabindingViewDataBindingSafeUnboxBeanRoomId = bean.getRoomId();
                }
                if (homepageListViewMHomeViewModel != null) {
                    // read homepageListView.mHomeViewModel.respHomeTicketStatus
                    homepageListViewMHomeViewModelRespHomeTicketStatus = homepageListViewMHomeViewModel.getRespHomeTicketStatus();
                }
                // Called even with a null LiveData, so an old observer is dropped when the list
                // view or its view model changes.
                updateLiveDataRegistration(0, homepageListViewMHomeViewModelRespHomeTicketStatus);


                if (homepageListViewMHomeViewModelRespHomeTicketStatus != null) {
                    // read homepageListView.mHomeViewModel.respHomeTicketStatus.getValue()
                    respHomeTicketStatus = homepageListViewMHomeViewModelRespHomeTicketStatus.getValue();
                }


                // All three reads use the same roomId; with no status value they stay 0, false and
                // 0, and those defaults still reach the adapter.
                if (respHomeTicketStatus != null) {
                    // read homepageListView.mHomeViewModel.respHomeTicketStatus.getValue().getCurrentCountTime(bean.roomId)
                    respHomeTicketStatusGetCurrentCountTimeBeanRoomId = respHomeTicketStatus.getCurrentCountTime(androidxDatabindingViewDataBindingSafeUnboxBeanRoomId);
                    // read homepageListView.mHomeViewModel.respHomeTicketStatus.getValue().needDot(bean.roomId)
                    respHomeTicketStatusNeedDotBeanRoomId = respHomeTicketStatus.needDot(androidxDatabindingViewDataBindingSafeUnboxBeanRoomId);
                    // read homepageListView.mHomeViewModel.respHomeTicketStatus.getValue().getCurrentColor(bean.roomId)
                    respHomeTicketStatusGetCurrentColorBeanRoomId = respHomeTicketStatus.getCurrentColor(androidxDatabindingViewDataBindingSafeUnboxBeanRoomId);
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The container and the dot are passed along with the text view, so this single call
            // covers all three views for each status, bean or list view change.
            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.startCountTime(this.countdownText, respHomeTicketStatusGetCurrentCountTimeBeanRoomId, this.container, this.dot, respHomeTicketStatusNeedDotBeanRoomId, respHomeTicketStatusGetCurrentColorBeanRoomId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homepageListView.mHomeViewModel.respHomeTicketStatus
        flag 1 (0x2L): position
        flag 2 (0x4L): homepageListView
        flag 3 (0x8L): bean
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
