/*
 * Concrete binding for the update-level layout, with no variables and no expressions. The
 * constructor maps the tree into five slots (the root plus the four ids below), passes slots 1 to
 * 4 to the base fields and keeps the root LinearLayout privately. invalidateAll then schedules a
 * bind pass whose only effect is to clear mDirtyFlags.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;

public class ViewUpdateLevelLayoutBindingImpl extends ViewUpdateLevelLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_level, 1);
        sViewsWithIds.put(R.id.level_bar_layout, 2);
        sViewsWithIds.put(R.id.update_level_imageview, 3);
        sViewsWithIds.put(R.id.next_level_hour, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ViewUpdateLevelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewUpdateLevelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is currentLevel, levelBarLayout, nextLevelHour, updateLevelImageview, hence
        // slots 1, 2, 4, 3.
        super(bindingComponent, root, 0
            , (YzTextView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (YzTextView) bindings[4]
            , (YzImageView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only mapped flag; setting it keeps hasPendingBindings true until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so pending bindings are reported even before
            // the constructor's invalidateAll runs.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
