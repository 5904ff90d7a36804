/*
 * Backs a single-root layout with no variables, so executeBindings only clears the dirty flags.
 * The constructor maps the view tree into four slots. It takes the sex icon and both age views by
 * id into slots 1 to 3 and the root LinearLayout from slot 0. It then clears the root's tag and
 * calls invalidateAll, so the binding is pending until its first pass.
 */
package com.ixnetor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewSexLayoutBindingImpl extends ViewSexLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnetor.common.R.id.sex_icon, 1);
        sViewsWithIds.put(com.ixnetor.common.R.id.age_tv, 2);
        sViewsWithIds.put(com.ixnetor.common.R.id.age_unit_tv, 3);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x1, and
     * executeBindings sets it to zero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewSexLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSexLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtevo.image.YzImageView) bindings[1]
            );
        // The id-mapped views in slots 1 to 3 keep their tags; only the root's tag is cleared,
        // before setRootTag stores this binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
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
}
