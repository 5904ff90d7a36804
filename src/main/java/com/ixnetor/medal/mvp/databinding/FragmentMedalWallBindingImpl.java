/*
 * Locates nine views of fragment_medal_wall in an inflated tree, keeps the ConstraintLayout root
 * privately, and tracks the dirty flag that ViewDataBinding expects. The public constructor has
 * mapBindings fill a ten-slot array: slot 0 for the root and slots 1 to 9 for the mapped ids. The
 * private constructor passes those slots to the parent in field order. invalidateAll then requests
 * a rebind, whose executeBindings only clears the flag because the layout has no variables.
 */
package com.ixnetor.medal.mvp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.ixtevo.image.YzImageView;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.medal.mvp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentMedalWallBindingImpl extends FragmentMedalWallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The keys are view ids and the values are array slots. The highest slot is 9, so
        // mapBindings needs a size of 10, with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yz_title_bar, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_medal_count, 3);
        sViewsWithIds.put(R.id.tv_medal_pecent_number, 4);
        sViewsWithIds.put(R.id.btn_wear_medal_wall, 5);
        sViewsWithIds.put(R.id.view_medal_list_bg, 6);
        sViewsWithIds.put(R.id.magic_indicator, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        // root_layout gets an ordinary slot like the others. It is a RelativeLayout below the
        // root, distinct from mboundView0.
        sViewsWithIds.put(R.id.root_layout, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1, every bit set, so the binding reports pending work from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public FragmentMedalWallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentMedalWallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout at that slot. For example, slot 5 must
        // be a TextView, and a mismatch fails with ClassCastException during construction.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (YzImageView) bindings[2]
                , (MagicIndicator) bindings[7]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[6]
                , (RtlViewPager) bindings[8]
                , (YZTitleBar) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Nonzero means an invalidation has not yet been followed by executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
