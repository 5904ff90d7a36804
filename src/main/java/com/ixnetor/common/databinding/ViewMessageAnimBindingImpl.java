/*
 * Backs a layout with no variables, so rebinding only clears the dirty flags. The constructor maps
 * the layout's root views into four slots. Slot 0 is the constraint layout and slot 1 the
 * animation view, while slots 2 and 3 hold the image and the badge found by their ids. The tags on
 * slots 0 and 1 are cleared, and invalidateAll keeps the binding pending until the first
 * executeBindings.
 */
package com.ixnetor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMessageAnimBindingImpl extends ViewMessageAnimBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnetor.common.R.id.iv_message, 2);
        sViewsWithIds.put(com.ixnetor.common.R.id.messageCount, 3);
    }
    /**
     * All bits are set at construction and then narrowed to 0x1 by invalidateAll; only zero makes
     * hasPendingBindings return false.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewMessageAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Takes an array of roots; roots[0] is passed to the parent as the binding root, while
        // setRootTag below marks every root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewMessageAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixtevo.image.YzImageView) bindings[2]
            , (com.ixnetor.common.ui.widget.BadgeView) bindings[3]
            , (com.ixtevo.image.widget.WebpAnimationView2) bindings[1]
            );
        this.constrainMessageAnim.setTag(null);
        this.webpLight.setTag(null);
        setRootTag(roots);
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
