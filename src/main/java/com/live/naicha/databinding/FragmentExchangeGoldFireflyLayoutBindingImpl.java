/*
 * Maps the eight identified views of fragment_exchange_gold_firefly_layout to array slots, casts
 * each to its type and hands them to the parent class. A one-bit dirty flag tracks pending
 * rebinds. The rebind does nothing beyond clearing it, since the class holds no variables.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class FragmentExchangeGoldFireflyLayoutBindingImpl extends FragmentExchangeGoldFireflyLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 belongs to the root RelativeLayout, so these eight ids use slots 1 to 8 and the
        // array needs 9 slots.
        sViewsWithIds.put(R.id.yzTitleBar, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.img_bg, 3);
        sViewsWithIds.put(R.id.tv_gold_firefly, 4);
        sViewsWithIds.put(R.id.img_help, 5);
        sViewsWithIds.put(R.id.tv_exchange, 6);
        sViewsWithIds.put(R.id.tv_transfer, 7);
        sViewsWithIds.put(R.id.tv_service, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentExchangeGoldFireflyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentExchangeGoldFireflyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are taken out of index order to match the parent's parameters. For example,
        // bindings[3], img_bg, comes first, and bindings[8], tv_service, comes sixth, before
        // bindings[7], tv_transfer.
        super(bindingComponent, root, 0
            , (com.ixtevo.image.YzImageView) bindings[3]
            , (com.ixtevo.image.YzImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[6]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[8]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[7]
            , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared. setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true and ignores the value, because no variable fields exist.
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
}
