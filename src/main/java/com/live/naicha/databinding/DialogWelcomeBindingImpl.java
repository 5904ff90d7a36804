/*
 * Concrete binding for the welcome dialog that only looks up views. The six child views are found
 * by id into slots 1 to 6 and the root into slot 0, and none of them is ever updated from data.
 * The dirty-flag cycle still runs, but with no variables executeBindings just clears the flag.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class DialogWelcomeBindingImpl extends DialogWelcomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id goes to its own slot. The constructor casts the slots in the base constructor's
        // parameter order, so slot 4 becomes showBoxBottomText and slot 3 becomes showBoxTopText.
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.show_box, 2);
        sViewsWithIds.put(R.id.show_box_top_text, 3);
        sViewsWithIds.put(R.id.show_box_bottom_text, 4);
        sViewsWithIds.put(R.id.show_box_bt, 5);
        sViewsWithIds.put(R.id.show_box_cancel, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;
    public DialogWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.ixtevo.image.YzImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.ixtevo.image.YzImageView) bindings[5]
            , (com.ixtevo.image.YzImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit. It keeps hasPendingBindings true until the next
                // executeBindings clears it.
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
        // Reports every id as accepted but stores nothing, because this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flags is all that is needed to end the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
