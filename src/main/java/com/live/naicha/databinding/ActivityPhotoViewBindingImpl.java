/*
 * Concrete activity_photo_view binding. mapBindings walks the inflated tree into a six-entry
 * array, placing each id'd view at the index given by sViewsWithIds, and the constructor hands
 * indices 1 to 5 to the base class fields. The dirty flags only record that a rebind is pending,
 * and executeBindings clears them without touching any view.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root; the views with ids follow in layout order. No expressions are bound.
 */
public class ActivityPhotoViewBindingImpl extends ActivityPhotoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These indices must match the bindings[] reads in the private constructor; for example,
        // iv_original_photo at 2 becomes the YzImageView argument.
        sViewsWithIds.put(com.live.naicha.R.id.iv_blur_photo, 1);
        sViewsWithIds.put(com.live.naicha.R.id.iv_original_photo, 2);
        sViewsWithIds.put(com.live.naicha.R.id.image_download, 3);
        sViewsWithIds.put(com.live.naicha.R.id.re_receive_pic, 4);
        sViewsWithIds.put(com.live.naicha.R.id.iv_download_image, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as dirty until invalidateAll narrows it to
     * bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPhotoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.ixtevo.image.YzImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on the root so bind can
        // find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once even though
        // there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's lock, which hasPendingBindings and executeBindings also take
        // before reading the flags.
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
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock; with no expressions, nothing else happens.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
