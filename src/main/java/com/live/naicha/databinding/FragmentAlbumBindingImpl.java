/*
 * Implements the album layout binding, which has no variables or expressions. The constructor maps
 * the FrameLayout root and two views with ids into a three-slot array, then hands slots 1 and 2 to
 * the superclass fields. The dirty-flag methods keep the library's pending-bindings contract, but
 * executeBindings has nothing to apply and only clears the flag.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.widget.ViewPagerFixedView;
import com.ixnetor.common.ui.widget.YZTitleBar;

public class FragmentAlbumBindingImpl extends FragmentAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.zone_album_vp, 1);
        sViewsWithIds.put(R.id.zone_album_yzTitleBar, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * -1L sets all bits, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPagerFixedView) bindings[1]
            , (YZTitleBar) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag stores this binding on it.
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
        boolean variableSet = true;
        // Accepts every variable id without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; invalidateAll sets bit 0x1 again.
            mDirtyFlags = 0;
        }
    }
}
