/*
 * Fills the real-verified layout binding. A static table maps nine view ids to slots 1 through 9,
 * mapBindings walks the root into a ten-slot array, and the constructor hands those slots to the
 * parent's typed fields. One id comes from this module's R and eight from the
 * com.naichalive.android R class. No expressions are bound, so the dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class FragmentRealVerifiedBindingImpl extends FragmentRealVerifiedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Values are array slots, not on-screen order; the constructor reads each view back by
        // these numbers, so a changed slot here must be changed in the cast list too.
        sViewsWithIds.put(R.id.verified_title, 1);
        sViewsWithIds.put(com.naichalive.android.R.id.pr, 2);
        sViewsWithIds.put(com.naichalive.android.R.id.pt, 3);
        sViewsWithIds.put(com.naichalive.android.R.id.ml, 4);
        sViewsWithIds.put(com.naichalive.android.R.id.bbj, 5);
        sViewsWithIds.put(com.naichalive.android.R.id.akv, 6);
        sViewsWithIds.put(com.naichalive.android.R.id.bbk, 7);
        sViewsWithIds.put(com.naichalive.android.R.id.ps, 8);
        sViewsWithIds.put(com.naichalive.android.R.id.ms, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRealVerifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the nine id slots plus slot 0 for the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRealVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: descOne is bindings[2],
        // descTwo bindings[3] and descThree bindings[8], and the title bar comes last from
        // bindings[1].
        super(bindingComponent, root, 0
            , (com.ixtevo.image.widget.FrescoImageView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[8]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (com.live.naicha.helper.beauty.CameraPreviewView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[7]
            , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[1]
            );
        // The root is cast to ConstraintLayout, so a layout whose root has another type fails here
        // with a ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag was cleared on the line above, and setRootTag now tags the root with this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping, so setting it marks everything dirty before
                // requestRebind schedules the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value set at field
            // initialization.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Whatever variableId and variable are passed, nothing is stored and true is returned.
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
            // The only work on a rebind is resetting the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
