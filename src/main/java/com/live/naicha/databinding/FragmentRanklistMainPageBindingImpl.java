/*
 * Connects the rank list main page layout to its views. A static table maps eight view ids to
 * slots 1 through 8, and the constructor has mapBindings fill a nine-slot array whose slot 0 is
 * the root ConstraintLayout. It then passes each slot to the parent constructor as a typed field.
 * The layout binds no variables, so the dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class FragmentRanklistMainPageBindingImpl extends FragmentRanklistMainPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each key is a layout id and each value is the slot in the bindings array where mapBindings
     * stores the view found with that id, so these numbers must stay in step with the casts in the
     * constructor below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_rank_bg, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.yziv_back, 3);
        sViewsWithIds.put(R.id.tabArrowIndicatorView, 4);
        sViewsWithIds.put(R.id.tv_region, 5);
        sViewsWithIds.put(R.id.fl_fragment_container, 6);
        sViewsWithIds.put(R.id.fragment_vp, 7);
        sViewsWithIds.put(R.id.magic_indicator, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRanklistMainPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the eight id slots plus slot 0 for the root; adding an id above needs
        // this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRanklistMainPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields are watched; the arguments
        // follow the parent's field order, not slot order, so the first one is bindings[6] and the
        // image view is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.ixtevo.widget.ControlScrollViewPager) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.ixnetor.common.ui.widget.TabArrowIndicatorView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.ixtevo.image.YzImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag tags the root with this binding so it
        // can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and schedules a rebind, so the first frame still passes
        // through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 is defined, so 0x1 is the full dirty set for this layout.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flag to 0, after which
        // hasPendingBindings returns false.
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
