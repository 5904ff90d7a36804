/*
 * Concrete binding for the fragment_zhai_xin layout. mapBindings fills four slots, with the root
 * FrameLayout at 0 and the refresh container, list and empty view at 1 to 3, and the private
 * constructor passes those views to the parent in its emptyView, recyclerView, tkRefresh order.
 * mDirtyFlags is guarded by the monitor: invalidateAll sets 0x1 and executeBindings clears it. No
 * expressions are bound, so a rebind changes no view.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

/**
 * Binds fragment_zhai_xin, a layout without variables: it only exposes the id'd views.
 */
public class FragmentZhaiXinBindingImpl extends FragmentZhaiXinBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here decide the casts below, for example emptyView at 3, which is
        // passed first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tk_refresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentZhaiXinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots is the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentZhaiXinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.DefualtLayoutView) bindings[3]
            , (com.ixnetor.common.ui.widget.HFRecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first rebind after all fields are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is declared, yet any id returns true and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock ends the pending state; hasPendingBindings stays false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
