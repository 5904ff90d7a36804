/*
 * Binds fragment_zone_video_list_layout by finding its root RelativeLayout and three child views
 * by id. There are no includes, variables or observed fields, so the flag word is the only state.
 * invalidateAll sets the flag word and requests a pass, and executeBindings just clears it.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentZoneVideoListLayoutBindingImpl extends FragmentZoneVideoListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Without includes, mapping receives null here, and the three ids fill slots 1 to 3, with
        // slot 0 left for the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.naicha.R.id.video_recyclerview, 1);
        sViewsWithIds.put(com.live.naicha.R.id.common_empty_view, 2);
        sViewsWithIds.put(com.live.naicha.R.id.yz_title_bar, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentZoneVideoListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentZoneVideoListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching onFieldChange, which returns false for every call.
        // Arguments are passed in constructor order, so slot 2 feeds commonEmptyView first.
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.DefualtLayoutView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, so hasPendingBindings turns true until executeBindings
                // resets the word.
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
        // Reports true for any id without storing the value; no variable field exists to receive
        // it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word under the lock is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
