/*
 * Binds the live-tab layout and sends three button clicks to whichever contract view is currently
 * set. mapBindings fills an eight-slot array: slot 0 is the root LinearLayout, and slots 1 to 7
 * are the views listed in sViewsWithIds, which the base constructor receives. Three click
 * listeners are built once, each tagged with a source id from 1 to 3, and every click comes back
 * through _internalCallbackOnClick. Dirty bit 0x2 is set only by invalidateAll, and it is the only
 * bit that makes executeBindings attach those listeners. Bit 0x1 comes from setView and causes a
 * rebind that attaches nothing, because the listeners read mView when the click happens.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;

/**
 * Binds fragment_live: the search, rank and adult-filter buttons call the container view.
 */
public class FragmentLiveBindingImpl extends FragmentLiveBinding implements com.ixtevo.main.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no include tags, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. For example, icon_rank goes
        // to slot 4, which the constructor passes as the fourth view argument, so the slots and
        // the casts must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adult_show_tag, 1);
        sViewsWithIds.put(R.id.home_select_adult, 2);
        sViewsWithIds.put(R.id.ib_home_search_friend, 3);
        sViewsWithIds.put(R.id.icon_rank, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.topBg, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0 plus the seven ids at 1 to 7. Adding an id at slot
        // 8 would need this count raised to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array already filled by mapBindings and casts each slot in the order the base
     * constructor declares its views.
     */
    private FragmentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.view.View) bindings[6]
            , (com.duolingo.open.rtlviewpager.RtlViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout gave the root, before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtevo.main.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixtevo.main.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixtevo.main.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x2, so the first executeBindings attaches the three listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, which drops a pending 0x1. Nothing is lost, because
     * executeBindings ignores 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.view. Any other id is rejected and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            // A value that is not a HomepageContract.View makes this cast throw
            // ClassCastException.
            setView((com.ixtevo.main.homepage.contract.HomepageContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view, then sets bit 0x1 under the lock before notifying and asking for a rebind.
     * A null view is allowed and makes later clicks do nothing.
     */
    public void setView(@Nullable com.ixtevo.main.homepage.contract.HomepageContract.View view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setView that runs while bindings
        // execute sets its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners. Setting the view alone never
        // re-attaches them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ibHomeSearchFriend.setOnClickListener(mCallback1);
            this.iconRank.setOnClickListener(mCallback2);
            this.homeSelectAdult.setOnClickListener(mCallback3);
        }
    }

    /**
     * Reads mView once into a local, so one click uses a single view even if setView runs at the
     * same time. With a null view, or a source id outside 1 to 3, the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ixtevo.main.homepage.contract.HomepageContract.View view = mView;
        if (view == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                view.goSearchPage();
                break;
            }
            case 2: {
                view.goRankPage();
                break;
            }
            case 3: {
                view.goSelectAdult();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
