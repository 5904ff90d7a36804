/*
 * Builds the view_item_language_tag binding from an inflated tree: mapBindings finds the root and
 * tag_tx once, the TextView goes to the base class and the root stays here. With no variables,
 * setVariable rejects every id and executeBindings only clears the dirty flags, so a pass changes
 * no view.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;

/**
 * Binds view_item_language_tag: its views are found by id; the layout has no expressions, so a rebind has
 * nothing to set.
 */
public class ViewItemLanguageTagBindingImpl extends ViewItemLanguageTagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 in the bindings array; slot 0 belongs to the root.
        sViewsWithIds.put(R.id.tag_tx, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewItemLanguageTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root plus tag_tx.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewItemLanguageTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues one pass, after which hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings clears
                // it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with invalidateAll, which writes the flag under the
            // same lock.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
