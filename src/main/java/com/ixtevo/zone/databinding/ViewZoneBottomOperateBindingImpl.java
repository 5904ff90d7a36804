/*
 * Concrete binding for the bottom operate layout: it finds eight id-mapped views plus the root,
 * passes them to the superclass and clears the binding tag on the root only. Its dirty flag is set
 * and cleared, but executeBindings applies nothing to the views. A binding pass here only marks
 * the binding as up to date.
 */
package com.ixtevo.zone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.zone.R;

public class ViewZoneBottomOperateBindingImpl extends ViewZoneBottomOperateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 follow the order of the ids here; slot 0 holds the root ConstraintLayout.
        sViewsWithIds.put(R.id.bottom_follow, 1);
        sViewsWithIds.put(R.id.bottom_chat, 2);
        sViewsWithIds.put(R.id.bottom_voice, 3);
        sViewsWithIds.put(R.id.voice_price, 4);
        sViewsWithIds.put(R.id.voice_per_minutes, 5);
        sViewsWithIds.put(R.id.bottom_video, 6);
        sViewsWithIds.put(R.id.video_price, 7);
        sViewsWithIds.put(R.id.video_per_minutes, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewZoneBottomOperateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewZoneBottomOperateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; onFieldChange always returns false because nothing is observed.
        super(bindingComponent, root, 0
            , (com.ixtevo.image.YzImageView) bindings[2]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixtevo.image.YzImageView) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[3]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[8]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[7]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[5]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root is reached through a binding tag; the other eight views are located
        // through the id map above.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which in this class only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last pass. After
            // executeBindings the flags are 0 and this returns false.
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
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings consistent with invalidateAll calls
            // made from another thread.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
