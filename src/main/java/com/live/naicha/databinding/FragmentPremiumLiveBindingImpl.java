/*
 * Connects a PremiumLiveViewProxy to the premium live screen. Two click listeners send close and
 * purchase taps back to the proxy, and the proxy's view-model room LiveData supplies the face
 * image, nickname and price text. setView sets flag 0x2, a room change sets 0x1, and invalidateAll
 * sets 0x4. executeBindings swaps the flags out under the lock and recomputes all room values when
 * any bit is set, while the listeners are attached only on a full refresh.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding. Slot 1 (close) and slot 2 (purchase) each get a callback id routed back
 * through _internalCallbackOnClick; slots 3 to 5 show view.viewModel.roomEntity (face, nickname,
 * ticket price), observed as local field 0.
 */
public class FragmentPremiumLiveBindingImpl extends FragmentPremiumLiveBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no views found by id alone; every slot is found from layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Ids 1 and 2 tell _internalCallbackOnClick which view was tapped. The listeners are created
     * once, so executeBindings always attaches the same instances.
     */
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPremiumLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root FrameLayout plus the five bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: tvPurchase comes from slot 2, ivFace from 3,
        // tvNickname from 4 and tvPrice from 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // setTag(null) clears the binding tags from the views once they have been mapped.
        this.ivClose.setTag(null);
        this.ivFace.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPrice.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPurchase.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        // Leaves only 0x4 set, so the first pass attaches the listeners and fills the room views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is accepted; any other id returns false.
        if (com.live.naicha.BR.view == variableId) {
            setView((com.live.naicha.ui.biz.live.proxy.PremiumLiveViewProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.live.naicha.ui.biz.live.proxy.PremiumLiveViewProxy View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 makes the next pass re-read view.viewModel.roomEntity and observe that LiveData
            // instead of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.live.naicha.BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever view.viewModel.roomEntity.
                return onChangeViewViewModelRoomEntity((androidx.lifecycle.MutableLiveData<com.ixtevo.entity.main.RoomEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewViewModelRoomEntity(androidx.lifecycle.MutableLiveData<com.ixtevo.entity.main.RoomEntity> ViewViewModelRoomEntity, int fieldId) {
        // Only BR._all marks 0x1; returning true schedules a rebind.
        if (fieldId == com.live.naicha.BR._all) {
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
            // Taken and cleared under the lock so changes made during the pass remain for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.naicha.ui.biz.live.proxy.PremiumLiveViewProxy view = mView;
        androidx.lifecycle.MutableLiveData<com.ixtevo.entity.main.RoomEntity> viewViewModelRoomEntity = null;
        com.ixtevo.entity.main.RoomEntity viewViewModelRoomEntityGetValue = null;
        java.lang.String viewViewModelRoomEntityFace = null;
        java.lang.String viewViewModelRoomEntityNickname = null;
        int viewViewModelRoomEntityTollPrice = 0;
        java.lang.String tvPriceAndroidStringTicketPriceViewViewModelRoomEntityTollPrice = null;

        // 0x7 means any bit, including a full refresh, recomputes every room value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (view != null) {
                    // read view.viewModel.roomEntity
                    viewViewModelRoomEntity = view.getViewModel().getRoomEntity();
                }
                // Registering null drops the previous room LiveData once the view is gone.
                updateLiveDataRegistration(0, viewViewModelRoomEntity);

                if (viewViewModelRoomEntity != null) {
                    // read view.viewModel.roomEntity.getValue()
                    viewViewModelRoomEntityGetValue = viewViewModelRoomEntity.getValue();
                }
                // A null room leaves the face and nickname null and the price 0. The price text is
                // then built as the ticket_price string, ": " and the price: a tollPrice of 30
                // ends in ": 30", and no room ends in ": 0".
                if (viewViewModelRoomEntityGetValue != null) {
                    viewViewModelRoomEntityFace = viewViewModelRoomEntityGetValue.getFace();
                    viewViewModelRoomEntityNickname = viewViewModelRoomEntityGetValue.getNickname();
                    viewViewModelRoomEntityTollPrice = viewViewModelRoomEntityGetValue.getTollPrice();
                }
                // @string/ticket_price + ": " + view.viewModel.roomEntity.tollPrice
                tvPriceAndroidStringTicketPriceViewViewModelRoomEntityTollPrice = tvPrice.getResources().getString(com.live.naicha.R.string.ticket_price) + ": " + viewViewModelRoomEntityTollPrice;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // loadImage gets null when there is no room; what it shows then is up to that adapter.
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.ivFace, viewViewModelRoomEntityFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewViewModelRoomEntityNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringTicketPriceViewViewModelRoomEntityTollPrice);
        }
        // The listeners are fixed objects, so only a full refresh sets them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivClose.setOnClickListener(mCallback1);
            this.tvPurchase.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view
        com.live.naicha.ui.biz.live.proxy.PremiumLiveViewProxy view = mView;
        // A tap before setView, or after setView(null), is ignored.
        if (view == null) {
            return;
        }
        // 1 is ivClose and 2 is tvPurchase, as wired in the constructor and executeBindings.
        switch(sourceId) {
            case 1: {
                view.closePremiumFragment();
                break;
            }
            case 2: {
                view.purchaseLive();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.viewModel.roomEntity
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
