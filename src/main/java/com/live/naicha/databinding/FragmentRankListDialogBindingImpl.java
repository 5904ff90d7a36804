/*
 * Builds the dialog rank-list binding by mapping the layout's tree into an eleven-slot array,
 * passing each slot to the parent constructor as a typed view and scheduling an initial rebind.
 * The layout's root is slot 0 and doubles as relativeRootLayout, so no separate root field is
 * kept. Nothing is bound to data; a rebind only resets the dirty flag.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class FragmentRankListDialogBindingImpl extends FragmentRankListDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are slot numbers for views found by id. Slots 1 to 10 here, plus the root in slot
        // 0, give the eleven slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.linear_guiren_layout, 2);
        sViewsWithIds.put(R.id.rl_guiren_list_title, 3);
        sViewsWithIds.put(R.id.tv_guiren_title, 4);
        sViewsWithIds.put(R.id.tv_guiren_num, 5);
        sViewsWithIds.put(R.id.rl_rank, 6);
        sViewsWithIds.put(R.id.tv_guiren_rank_title, 7);
        sViewsWithIds.put(R.id.tv_guiren_rank_num, 8);
        sViewsWithIds.put(R.id.rank_indicator, 9);
        sViewsWithIds.put(R.id.fragment_vp, 10);
    }

    public FragmentRankListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRankListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 10
        // (fragment_vp) comes first as fragmentVp, and slot 1 (title_bar) comes seventh as
        // titleBar. Changing a slot above needs the matching cast changed too.
        super(bindingComponent, root, 0
            , (com.duolingo.open.rtlviewpager.RtlViewPager) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[5]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[8]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[7]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            );
        // The root is reached through relativeRootLayout, whose tag is cleared before setRootTag
        // stores this binding on the root.
        relativeRootLayout.setTag(null);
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
            // After construction this is 1, so true is reported until executeBindings sets it to
            // 0.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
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
}
