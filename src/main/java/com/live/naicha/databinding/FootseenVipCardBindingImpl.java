/*
 * Concrete binding for the VIP card. It resolves twelve child views by id into slots 1 to 12, with
 * the RelativeLayout root in slot 0, and hands them to the base constructor. No data is bound:
 * setVariable stores nothing and executeBindings only clears the single dirty bit that
 * invalidateAll sets.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class FootseenVipCardBindingImpl extends FootseenVipCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order the ids are listed here. The constructor reorders them
        // into the base's alphabetical parameters, so slot 1 becomes vipIcon and slot 12 becomes
        // levelDescTwo.
        sViewsWithIds.put(R.id.vip_icon, 1);
        sViewsWithIds.put(R.id.new_vip_head, 2);
        sViewsWithIds.put(R.id.vip_rich_anim, 3);
        sViewsWithIds.put(R.id.header_level, 4);
        sViewsWithIds.put(R.id.vip_name, 5);
        sViewsWithIds.put(R.id.able_vip_level, 6);
        sViewsWithIds.put(R.id.non_vip, 7);
        sViewsWithIds.put(R.id.low_level, 8);
        sViewsWithIds.put(R.id.vip_level_line, 9);
        sViewsWithIds.put(R.id.high_level, 10);
        sViewsWithIds.put(R.id.level_desc, 11);
        sViewsWithIds.put(R.id.level_desc_two, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;
    public FootseenVipCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FootseenVipCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[6]
            , (com.ixnetor.common.ui.widget.StrokeTextView) bindings[4]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[10]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[11]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[12]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[8]
            , (com.ixtevo.image.YzImageView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[7]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            );
        // The root is kept privately. setRootTag associates this binding with root, so a later
        // bind on the same view can find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit. It marks the binding pending until executeBindings clears
                // it.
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
            // Accepts every id without storing it, because the layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 is passed to super, so there are no observed fields to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
