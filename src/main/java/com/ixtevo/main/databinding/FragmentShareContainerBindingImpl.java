/*
 * Connects the share-container layout to a HomepageContract.View so that the plus button shows or
 * hides from the view's momentSwitch live data and opens the post dialog when tapped. mapBindings
 * fills a five-slot view array, the constructor passes the slots to the base class and schedules a
 * first bind, and later changes raise bits in mDirtyFlags: 0x1 for a momentSwitch change, 0x2 for
 * a new view, 0x4 for full invalidation. executeBindings copies and clears those bits under the
 * object lock, then re-reads the switch and, only on 0x4, attaches the click listener.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;

public class FragmentShareContainerBindingImpl extends FragmentShareContainerBinding implements com.ixtevo.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the id-carrying views fixed slots in the bindings array; slot 0 (root) and slot 1
        // (plus) are absent here, so mapBindings finds them by their layout binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.top_bg, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener with source id 1, reused on every bind; its clicks come back through
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public FragmentShareContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root, plus, and the three mapped views, so it must exceed the
        // highest mapped slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShareContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, local field 0, which executeBindings fills with the
        // momentSwitch live data.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.duolingo.open.rtlviewpager.RtlViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used to locate the root and
        // plus.
        this.mboundView0.setTag(null);
        this.plus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.ixtevo.main.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 lies inside the 0x7 mask, so it re-evaluates
                // everything and also reattaches the listener.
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

    /**
     * Only BR.view is accepted; any other id returns false and leaves the binding untouched.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.ixtevo.main.homepage.contract.HomepageContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixtevo.main.homepage.contract.HomepageContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings fetch the new view's momentSwitch and
            // re-register observation on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with the momentSwitch live
                // data.
                return onChangeViewMomentSwitch((com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.hotdata.entity.RespMomentSwitch>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMomentSwitch(com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.hotdata.entity.RespMomentSwitch> ViewMomentSwitch, int fieldId) {
        // Only BR._all marks the binding dirty; any other field id returns false, so no rebind is
        // scheduled.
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
            // Copying and zeroing under the lock means bits set while this pass runs are kept for
            // the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the view, its live data or the value is null, which hides plus.
        int viewMomentSwitchDynamicSendShowSwitch = 0;
        com.ixtevo.main.homepage.contract.HomepageContract.View view = mView;
        com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.hotdata.entity.RespMomentSwitch> viewMomentSwitch = null;
        com.ixtevo.entity.hotdata.entity.RespMomentSwitch viewMomentSwitchGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read view.momentSwitch
                    viewMomentSwitch = ((view != null) ? view.getMomentSwitch() : null);


                    // Re-registering each pass makes slot 0 track whichever live data the current
                    // view returns, dropping the previous one.
                    updateLiveDataRegistration(0, viewMomentSwitch);


                    // read view.momentSwitch.getValue()
                    viewMomentSwitchGetValue = ((viewMomentSwitch != null) ? viewMomentSwitch.getValue() : null);


                    // read view.momentSwitch.getValue().getDynamicSendShowSwitch()
                    viewMomentSwitchDynamicSendShowSwitch = ((viewMomentSwitchGetValue != null) ? viewMomentSwitchGetValue.getDynamicSendShowSwitch() : 0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.plus.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visible only for exactly 1: a value of 1 shows plus, while 0, 2 or missing data
            // hides it.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.plus, viewMomentSwitchDynamicSendShowSwitch==1);
        }
    }
    /**
     * mView is copied once so the null check and the call use the same object; sourceId is not
     * consulted since only callback 1 exists.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.ixtevo.main.homepage.contract.HomepageContract.View view = mView;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.showPostDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
