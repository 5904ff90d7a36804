/*
 * Resolves the item layout's views for the parent class. mapBindings fills a 7-slot array with the
 * root at 0 and the six views with ids at their sViewsWithIds slots, and the private constructor
 * casts each slot into its field. No variables or expressions are bound, so the dirty flag only
 * tracks whether a rebind is pending, and executeBindings just clears it.
 */
package com.ixtevo.biz_turntable.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.biz_turntable.R;

public class LayoutTurntableItemBindingImpl extends LayoutTurntableItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot order follows these entries, not the field order, and the casts below depend on it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.turntable_anim, 1);
        sViewsWithIds.put(R.id.blue_bg, 2);
        sViewsWithIds.put(R.id.table_view, 3);
        sViewsWithIds.put(R.id.bg_turntable, 4);
        sViewsWithIds.put(R.id.game_award, 5);
        sViewsWithIds.put(R.id.btm_join_game, 6);
    }

    public LayoutTurntableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTurntableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, table_view maps to slot 3, so bindings[3] is cast to TurnTableView for
        // tableView.
        super(bindingComponent, root, 0
            , (com.ixtevo.image.YzImageView) bindings[4]
            , (com.ixtevo.image.YzImageView) bindings[2]
            , (com.ixtevo.image.YzImageView) bindings[6]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixtevo.biz_turntable.TurnTableView) bindings[3]
            , (com.ixtevo.image.widget.WebpAnimationView2) bindings[1]
            );
        // Clears the root's layout tag once it has been read, before setRootTag attaches this
        // binding to the root.
        this.tableRootView.setTag(null);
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
        // Accepts any id without storing the value; there are no variables to receive it.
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
            // Clearing the flag is all that happens here; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
