/*
 * Maps the recorder overlay's views into an eight-slot array, with the root at 0 and the seven
 * views with ids at 1 to 7, and hands them to the base class in its field order. No variables or
 * observables are bound, so the dirty flags only record whether the first pass has run.
 * executeBindings clears them and touches no view.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class LayoutRecorderVideoAboveViewBindingImpl extends LayoutRecorderVideoAboveViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers do not follow the constructor's parameter order. bottmLayout is the first
        // parameter but lives in slot 4, so any new view needs both this map and the constructor
        // index changed.
        sViewsWithIds.put(R.id.flash_toggle, 1);
        sViewsWithIds.put(R.id.time_counter, 2);
        sViewsWithIds.put(R.id.video_text, 3);
        sViewsWithIds.put(R.id.bottm_layout, 4);
        sViewsWithIds.put(R.id.cancel_recorder, 5);
        sViewsWithIds.put(R.id.start_recorder_btn, 6);
        sViewsWithIds.put(R.id.switch_camera, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutRecorderVideoAboveViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutRecorderVideoAboveViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[5]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixtevo.image.YzImageView) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[7]
            , (com.hyphenate.easeui.widget.MyChronometer) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit, 0x1, only keeps hasPendingBindings true until executeBindings runs.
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
        // Returns true for any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. No view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
