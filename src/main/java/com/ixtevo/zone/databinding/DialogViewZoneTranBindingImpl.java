/*
 * Binds the dialog_view_zone_tran layout to its concrete binding. The constructor walks the
 * inflated tree once and fills an array of 17 view slots using the id table. It then passes the
 * slots to the parent constructor in the order that constructor declares. The layout has no
 * variables and no observed fields, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears one flag and updates no view.
 */
package com.ixtevo.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.zone.R;

public class DialogViewZoneTranBindingImpl extends DialogViewZoneTranBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array, from 1 to 16. Slot 0 is the root,
        // which mapping finds by its layout tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tran_white, 1);
        sViewsWithIds.put(R.id.zone_bg_wrap, 2);
        sViewsWithIds.put(R.id.tran_view_bg, 3);
        sViewsWithIds.put(R.id.tran_head, 4);
        sViewsWithIds.put(R.id.tran_name, 5);
        sViewsWithIds.put(R.id.tran_label, 6);
        sViewsWithIds.put(R.id.sex_age_view, 7);
        sViewsWithIds.put(R.id.tran_sign, 8);
        sViewsWithIds.put(R.id.tran_btm_follow, 9);
        sViewsWithIds.put(R.id.tran_btm_chat, 10);
        sViewsWithIds.put(R.id.tran_btm_voice, 11);
        sViewsWithIds.put(R.id.tran_voice_price, 12);
        sViewsWithIds.put(R.id.tran_voice_price_permin, 13);
        sViewsWithIds.put(R.id.tran_btm_video, 14);
        sViewsWithIds.put(R.id.tran_video_price, 15);
        sViewsWithIds.put(R.id.tran_video_price_permin, 16);
    }

    public DialogViewZoneTranBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the 16 ids above. The count must exceed the highest slot index or
        // mapping would write past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogViewZoneTranBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each slot is cast to its widget type, so a type
        // change in the layout throws ClassCastException here. Slot 0, the root, becomes
        // zoneTranBg.
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.SexAgeView) bindings[7]
            , (com.ixtevo.image.YzImageView) bindings[10]
            , (com.ixtevo.image.YzImageView) bindings[9]
            , (com.ixtevo.image.YzImageView) bindings[14]
            , (com.ixtevo.image.YzImageView) bindings[11]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[5]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[8]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[15]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[16]
            , (com.ixtevo.image.YzImageView) bindings[3]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[12]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[13]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag that mapping used to find the root, leaving the view's tag free.
        this.zoneTranBg.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every field is set, so the first pass never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, because no expression needs evaluating.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
