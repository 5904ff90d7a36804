/*
 * Connects the online level rank layout's views to the abstract binding's fields and runs the data
 * binding dirty-flag cycle for a layout that has no variables. The static id table places each
 * view with an id into a fixed slot of the array that mapBindings fills, and the private
 * constructor casts each slot into the superclass. Constructing the object calls invalidateAll,
 * which sets the one flag bit and requests a rebind, and executeBindings later clears the flags
 * without touching any view.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class FragmentOnlineLevelRankLayoutBindingImpl extends FragmentOnlineLevelRankLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only has to resolve the views listed in the id
        // table.
        sIncludes = null;
        // Maps each view id to its slot: for example R.id.progress_bar goes to slot 7, which the
        // constructor casts to IxneTorLevelProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yz_title_bar, 1);
        sViewsWithIds.put(R.id.level_user_icon, 2);
        sViewsWithIds.put(R.id.update_level_view, 3);
        sViewsWithIds.put(R.id.my_rank_layout, 4);
        sViewsWithIds.put(R.id.rank_content, 5);
        sViewsWithIds.put(R.id.rank_count_tv, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.level_tips, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recyclerview, 10);
        sViewsWithIds.put(R.id.empty_layout, 11);
    }
    /**
     * The layout's root, taken from slot 0, which has no entry in the id table.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentOnlineLevelRankLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root at index 0 plus the eleven views at indexes 1 to 11 from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineLevelRankLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are tracked, which is why
        // onFieldChange never matches a case.
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.CommonEmptyView) bindings[11]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[8]
            , (com.live.naicha.ui.widget.LevelIconView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.live.naicha.ui.widget.IxneTorLevelProgressBar) bindings[7]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[5]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[9]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that was used to locate this view in mapBindings.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is this layout's only flag; any non-zero value is reported as pending by
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a
        // half-updated value is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in this layout, every id is reported as accepted and the value is
        // discarded.
        boolean variableSet = true;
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
        // Copying and then zeroing the flags under the lock marks all pending work as taken; there
        // is nothing to apply afterwards because the layout binds no expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
