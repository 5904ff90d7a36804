/*
 * Concrete binding for the live base layout: with no variables it only resolves six view slots and
 * keeps a dirty flag that each binding pass clears.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class FragmentLiveBaseBindingImpl extends FragmentLiveBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root takes slot 0; five views are looked up by id into slots 1 to 5, in the order
        // the constructor casts them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_root, 1);
        sViewsWithIds.put(R.id.live_view, 2);
        sViewsWithIds.put(R.id.live_gift_panel, 3);
        sViewsWithIds.put(R.id.cdGift, 4);
        sViewsWithIds.put(R.id.push_streaming_loading, 5);
    }
    private long mDirtyFlags = -1L;

    public FragmentLiveBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root view, becomes liveRootParent, so this class keeps no separate root
        // field.
        super(bindingComponent, root, 0
            , (com.live.naicha.ui.biz.live.widget.live.SpecialGiftCdView) bindings[4]
            , (com.ixtevo.gift.dialog.widget.LiveGiftPanelView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.live.naicha.ui.biz.live.widget.live.LiveView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's layout tag through liveRootParent, since it is the same view.
        this.liveRootParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; setting it schedules the first pass.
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

    /**
     * Nothing is bound to expressions, so a pass just resets the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
