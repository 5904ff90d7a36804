/*
 * Concrete guardian-privilege binding over a FrameLayout root with no other mapped views.
 * setVariable routes the bean id to setBean and rejects all other ids. invalidateAll sets bit 0x2,
 * the only bit anything here sets, and executeBindings clears the flags without updating a view.
 * hasPendingBindings therefore reports true from construction until the first binding pass.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

/**
 * Binding for one guardian privilege cell; the bean (variable id 10) binds no view.
 */
public class ItemBeGuardianBindingImpl extends ItemBeGuardianBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemBeGuardianBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With sViewsWithIds null, the count 1 holds just the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemBeGuardianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, so hasPendingBindings returns true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        if (10 == variableId) {
            // A value that is not a PowerBean throws ClassCastException; null is accepted.
            setBean((com.live.naicha.entity.net.guardian.RespGuardianInfo.PowerBean) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.live.naicha.entity.net.guardian.RespGuardianInfo.PowerBean Bean) {
        // No view reads the bean, so it is only stored.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so this never asks for a rebind.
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
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
