/*
 * Binds fragment_zone_video_layout by finding the root RelativeLayout, the SurfaceView and the two
 * included layouts, then keeps their update cycles in step. No variables are declared, so the
 * class only keeps a dirty-flag word and forwards invalidation, lifecycle owner and execution to
 * both child bindings. Mapping has to run before the base constructor, because that constructor
 * takes the resolved views as arguments. The constructor ends with invalidateAll, which replaces
 * the all-ones starting flags with 0x4 and requests the first pass.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentZoneVideoLayoutBindingImpl extends FragmentZoneVideoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes sit in slot 0, the root, and fill slots 1 and 2 of a 4-slot array, leaving
        // slot 3 for the SurfaceView registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_recorder_video_above_view", "layout_revideo_preview_view"},
            new int[] {1, 2},
            new int[] {com.live.naicha.R.layout.layout_recorder_video_above_view,
                com.live.naicha.R.layout.layout_revideo_preview_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.naicha.R.id.video_surfaceview, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentZoneVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed as set up in the
        // static block; the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentZoneVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 2 observable slots, which onFieldChange reads as localFieldId 0 and 1.
        super(bindingComponent, root, 2
            , (com.live.naicha.databinding.LayoutRecorderVideoAboveViewBinding) bindings[1]
            , (com.live.naicha.databinding.LayoutRevideoPreviewViewBinding) bindings[2]
            , (android.view.SurfaceView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that mapping read from the root RelativeLayout, before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        // Marks each included binding as contained, so its work runs inside this binding's pass
        // instead of being scheduled alone.
        setContainedBinding(this.recorderAboveView);
        setContainedBinding(this.revideoPreviewView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 in the mapping at the end of the class; it only makes the word
                // non-zero so that hasPendingBindings reports work.
                mDirtyFlags = 0x4L;
        }
        recorderAboveView.invalidateAll();
        revideoPreviewView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first, and the children are asked only when this
            // binding is clean; for example, flags 0 with revideoPreviewView pending still returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recorderAboveView.hasPendingBindings()) {
            return true;
        }
        if (revideoPreviewView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value get true, and nothing is stored, because the class has no variable
        // fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recorderAboveView.setLifecycleOwner(lifecycleOwner);
        revideoPreviewView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 routes to revideoPreviewView and 1 to recorderAboveView; any other id
        // returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeRevideoPreviewView((com.live.naicha.databinding.LayoutRevideoPreviewViewBinding) object, fieldId);
            case 1 :
                return onChangeRecorderAboveView((com.live.naicha.databinding.LayoutRecorderVideoAboveViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRevideoPreviewView(com.live.naicha.databinding.LayoutRevideoPreviewViewBinding RevideoPreviewView, int fieldId) {
        // Only fieldId 0 marks a change; a later one on recorderAboveView adds 0x2, giving 0x1 |
        // 0x2 = 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecorderAboveView(com.live.naicha.databinding.LayoutRecorderVideoAboveViewBinding RecorderAboveView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during their pass
            // leaves a fresh bit behind instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(recorderAboveView);
        executeBindingsOn(revideoPreviewView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): revideoPreviewView
        flag 1 (0x2L): recorderAboveView
        flag 2 (0x4L): null
    flag mapping end*/
}
