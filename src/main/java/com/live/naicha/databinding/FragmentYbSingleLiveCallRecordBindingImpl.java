/*
 * Concrete binding for the call record layout, which has no variables or observed fields. It maps
 * the root RelativeLayout into slot 0 and four id-tagged views into slots 1 to 4, then passes them
 * to the base constructor in that constructor's own parameter order. The dirty flag only tracks
 * whether a rebind is pending, and executeBindings clears it without touching any view.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class FragmentYbSingleLiveCallRecordBindingImpl extends FragmentYbSingleLiveCallRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are: title bar 1, back image 2, refresh layout 3, list 4. With the root at
        // slot 0, this gives the count 5 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_bar, 1);
        sViewsWithIds.put(R.id.yziv_back, 2);
        sViewsWithIds.put(R.id.refresh_layout_call_record, 3);
        sViewsWithIds.put(R.id.recyclerview_call_record, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentYbSingleLiveCallRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentYbSingleLiveCallRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: list from slot 4, refresh layout from
        // 3, title bar from 1 and back image from 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ixtevo.image.YzImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1, so hasPendingBindings reports
                // true until the next executeBindings.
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
            // Returns true for any id; nothing is stored, since this layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound values, executeBindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
