/*
 * Concrete binding for the report layout that only locates views; it has no variables and no
 * observed fields. mapBindings fills a 6-slot array in which slot 0 is the root FrameLayout and
 * slots 1 to 5 come from the ids in sViewsWithIds, two of them from another package's R class. The
 * constructor passes slots 1 to 5 to the parent in its own parameter order, not in slot order.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class FragmentReportLayoutBindingImpl extends FragmentReportLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type_hint, 1);
        sViewsWithIds.put(R.id.recycle_report_type, 2);
        sViewsWithIds.put(R.id.room_report_reason_et, 3);
        // These two ids resolve through com.naichalive.android.R rather than com.live.naicha.R;
        // their slots 4 and 5 become photoRecyclerView and reportTitleBar.
        sViewsWithIds.put(com.naichalive.android.R.id.aic, 4);
        sViewsWithIds.put(com.naichalive.android.R.id.amt, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentReportLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentReportLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: photoRecyclerView takes slot 4, reportTitleBar
        // slot 5 and tvTypeHint slot 1.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (com.ixnetor.common.ui.widget.YzTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so a binding stays pending until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and dropped, since there is no variable field.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views; clearing the flags ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
