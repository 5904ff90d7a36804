/*
 * Concrete binding for the rank layout, which has no variables and no observed fields. The
 * constructor maps the root RelativeLayout into slot 0 and the refresh layout, list and emptyTips
 * views by id into slots 1 to 3, then passes them to the base class. A single dirty bit tracks
 * whether a rebind is pending, and executeBindings clears it without changing any view.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class FragmentYinghuoRankBaseLayoutBindingImpl extends FragmentYinghuoRankBaseLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the refresh layout, 2 the list and 3 emptyTips; with the root in slot 0,
        // mapBindings is asked for 4 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tk_refresh, 1);
        sViewsWithIds.put(R.id.rcv_list, 2);
        sViewsWithIds.put(R.id.empty_tips, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentYinghuoRankBaseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentYinghuoRankBaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to match the base constructor: emptyTips from slot 3, list from
        // 2, refresh layout from 1.
        super(bindingComponent, root, 0
            , (com.live.naicha.ui.widget.DefualtLayoutHalfView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1, so a binding pass is reported
                // pending until executeBindings runs.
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
        // Returns true for any id without storing it, as the layout declares no variables.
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
            // No view values depend on data here, so executeBindings only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
