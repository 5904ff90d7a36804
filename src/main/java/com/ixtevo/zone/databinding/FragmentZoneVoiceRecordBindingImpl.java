/*
 * Concrete binding for the voice record layout: it locates the views, clears their binding tags
 * and keeps one dirty flag that drives a single binding step. Construction runs mapBindings over
 * 17 slots and hands the slots to the superclass in field order. It then calls invalidateAll, so
 * the first executeBindings pass rounds viewDescribe. Nothing is observed, so a later pass applies
 * anything only after another invalidateAll.
 */
package com.ixtevo.zone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.zone.R;

public class FragmentZoneVoiceRecordBindingImpl extends FragmentZoneVoiceRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_voice_sign, 3);
        sViewsWithIds.put(R.id.tv_guide_record_hint, 4);
        sViewsWithIds.put(R.id.tv_example, 5);
        sViewsWithIds.put(R.id.tv_example_text, 6);
        sViewsWithIds.put(R.id.rand_voice_sign, 7);
        sViewsWithIds.put(R.id.iv_anim_start_record, 8);
        sViewsWithIds.put(R.id.tv_record_time, 9);
        sViewsWithIds.put(R.id.iv_record, 10);
        sViewsWithIds.put(R.id.tv_record_long_press, 11);
        sViewsWithIds.put(R.id.iv_reset, 12);
        sViewsWithIds.put(R.id.tv_reset, 13);
        sViewsWithIds.put(R.id.iv_save, 14);
        sViewsWithIds.put(R.id.tv_save, 15);
        sViewsWithIds.put(R.id.group_voice_set, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentZoneVoiceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root, viewDescribe and the 15 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentZoneVoiceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, in line with onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (com.ixtevo.image.YzImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.ixtevo.zone.widget.CountTimeView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings matched on, for both views that were found by
        // tag rather than by id.
        this.mboundView0.setTag(null);
        this.viewDescribe.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; without it the rounding in executeBindings would never
        // be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0, the sole flag executeBindings checks, replacing whatever value
                // was there before.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock invalidateAll uses. An invalidation
            // that arrives during this pass therefore sets the flag again for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Rounds viewDescribe with radius 20.0f; since no variables or fields feed this
                // binding, the call repeats only after invalidateAll.
                com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.roundOnAndroidLollipop(this.viewDescribe, 20.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
