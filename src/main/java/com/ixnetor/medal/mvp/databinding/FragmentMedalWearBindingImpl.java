/*
 * Locates fifteen views of fragment_medal_wear in an inflated tree and keeps the dirty flag that
 * ViewDataBinding relies on, though no variables are bound. The public constructor has mapBindings
 * fill fifteen slots: slot 0 is the root InterceptLPRelativeLayout and slots 1 to 14 are the
 * mapped ids. The private constructor passes those slots to the parent, clears the root's tag,
 * records the binding on the root, and calls invalidateAll. That schedules a rebind in which
 * executeBindings only resets the flag.
 */
package com.ixnetor.medal.mvp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.image.YzImageView;
import com.ixtevo.medal.ui.view.InterceptLPRelativeLayout;
import com.ixnetor.common.ui.widget.NoScrollRecycleView;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.medal.mvp.R;

public class FragmentMedalWearBindingImpl extends FragmentMedalWearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 through 14. Adding the root at slot 0 gives the size of 15 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_guide, 1);
        sViewsWithIds.put(R.id.yz_title_bar, 2);
        sViewsWithIds.put(R.id.view_head_bg, 3);
        sViewsWithIds.put(R.id.tv_wearing_text, 4);
        sViewsWithIds.put(R.id.iv_question, 5);
        sViewsWithIds.put(R.id.recycler_current_adorn, 6);
        sViewsWithIds.put(R.id.tv_manager_text, 7);
        sViewsWithIds.put(R.id.tv_medal_manage_hint, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.rl_adorn_trans, 10);
        sViewsWithIds.put(R.id.iv_medal_pic, 11);
        sViewsWithIds.put(R.id.tv_medal_name, 12);
        sViewsWithIds.put(R.id.tv_medal_expri, 13);
        sViewsWithIds.put(R.id.tv_wear_medal, 14);
    }

    /**
     * Initialised to all bits set, so hasPendingBindings is true from construction until
     * executeBindings writes 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentMedalWearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentMedalWearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that slot. For example, slot 6 must be a
        // NoScrollRecycleView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (YzImageView) bindings[11]
                , (ImageView) bindings[5]
                , (View) bindings[1]
                , (NoScrollRecycleView) bindings[6]
                , (RecyclerView) bindings[9]
                , (RelativeLayout) bindings[10]
                , (InterceptLPRelativeLayout) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (View) bindings[3]
                , (YZTitleBar) bindings[2]
        );
        // rlParent is slot 0, the root, so there is no separate mboundView0 field here. Its plain
        // tag is cleared before setRootTag stores this binding on it.
        this.rlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 1 under the lock, then calling requestRebind, leaves the binding pending
            // until the scheduled executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id and value are ignored, and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because _localFieldCount is 0, so there is no observed field whose change
        // could dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
