/*
 * Concrete binding for dialog_private_policy: a static table maps each of the nine child view ids
 * to a slot, mapBindings fills a ten-slot array, and the constructor passes those views to the
 * base class in its own parameter order. The layout has no variables or observed fields, so the
 * dirty mask has a single bit, 0x1, set by invalidateAll and cleared by executeBindings.
 * hasPendingBindings reports true only between those two calls. After the first pass the binding
 * holds no state beyond the view references.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class DialogPrivatePolicyBindingImpl extends DialogPrivatePolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view is found by its id, filling slots 1 to 9; only the root, slot 0, is
        // found through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.information_scroller, 3);
        sViewsWithIds.put(R.id.title_information, 4);
        sViewsWithIds.put(R.id.information_selector, 5);
        sViewsWithIds.put(R.id.tv_information, 6);
        sViewsWithIds.put(R.id.tv_policy, 7);
        sViewsWithIds.put(R.id.agree, 8);
        sViewsWithIds.put(R.id.disagree, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPrivatePolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogPrivatePolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order; for example agree
        // is slot 8 but comes first.
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[9]
            , (android.widget.ScrollView) bindings[3]
            , (com.ixtevo.image.YzImageView) bindings[5]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            , (com.ixtevo.span.widget.Html2TextView) bindings[6]
            , (com.ixtevo.span.widget.Html2TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view whose tag needs clearing.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, standing for a full rebind.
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
        // No observable fields are registered (0 local fields), so no change event can need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to views, so a pass just clears the mask and hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
