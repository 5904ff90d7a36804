/*
 * Fills the fragment_main2 binding from a ten-slot array that mapBindings builds, with the root
 * LinearLayout in slot 0 and nine views by id in slots 1 to 9. The layout binds no expressions, so
 * executeBindings only clears the dirty flags. setView stores the fragment and marks bit 0x1,
 * while invalidateAll marks bit 0x2. Either one only schedules a pass that sets nothing, and
 * hasPendingBindings reports any set bit.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;

/**
 * Binds fragment_main2: its views are found by id; the layout has no expressions, so a rebind has
 * nothing to set.
 */
public class FragmentMain2BindingImpl extends FragmentMain2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the casts in the private constructor. btn_live_rooms sits
        // last, at 9, even though it is the fourth view argument.
        sViewsWithIds.put(R.id.main_container, 1);
        sViewsWithIds.put(R.id.bottom_panel, 2);
        sViewsWithIds.put(R.id.btn_live, 3);
        sViewsWithIds.put(R.id.btn_date, 4);
        sViewsWithIds.put(R.id.btn_shop, 5);
        sViewsWithIds.put(R.id.iv_start_live, 6);
        sViewsWithIds.put(R.id.btn_message, 7);
        sViewsWithIds.put(R.id.btn_mine, 8);
        sViewsWithIds.put(R.id.btn_live_rooms, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: the root at 0 plus nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so bindings[9] is passed between
        // bindings[3] and bindings[4] to land in btnLiveRooms.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixtevo.main.homepage.widget.MainBottomButton) bindings[3]
            , (com.ixtevo.main.homepage.widget.MainBottomButton) bindings[9]
            , (com.ixtevo.main.homepage.widget.MainBottomButton) bindings[4]
            , (com.ixtevo.main.homepage.widget.MainBottomButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.ixtevo.main.homepage.widget.MainBottomButton) bindings[7]
            , (com.ixtevo.main.homepage.widget.MainBottomButton) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first, empty pass runs and clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags, including the all-ones value the
            // field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.view. Other ids return false and leave the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            // A value that is not a MainFragment2 makes this cast throw ClassCastException.
            setView((com.ixtevo.main.homepage.fragment.MainFragment2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, which may be null, and sets bit 0x1. The rebind it requests has no
     * expression to update.
     */
    public void setView(@Nullable com.ixtevo.main.homepage.fragment.MainFragment2 view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock is the whole pass, which makes hasPendingBindings return false
        // afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
