/*
 * Binds a list item whose ConstraintLayout root holds one DynamicColumnView, and hands that column
 * view to the parent binding class. The constructor maps the inflated tree into a two-slot array,
 * passes the column view up, and marks the binding dirty. The layout binds no variables and no
 * observable fields, so executeBindings only clears that dirty state.
 */
package com.ixtevo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.R;
import com.ixtevo.main.moments.DynamicColumnView;

public class RecycleItemDynamicListMuiltiBindingImpl extends RecycleItemDynamicListMuiltiBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 of the array built by mapBindings holds the view with this id. Slot 0 is the
        // root, which is why mapBindings is asked for two slots.
        sViewsWithIds.put(R.id.view_dynamic_multi, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RecycleItemDynamicListMuiltiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecycleItemDynamicListMuiltiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DynamicColumnView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root, so the tag is free once mapping is
        // done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound. Any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // Accepts every variable id and stores nothing, because the layout declares no variables.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
