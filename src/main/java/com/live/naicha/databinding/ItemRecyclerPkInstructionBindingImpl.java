/*
 * Implements the item_recycler_pk_instruction binding. It writes the position string to tvOrder
 * and the bean's getContent() result to the second text view. Each view is refreshed only when its
 * own bit or the catch-all bit is set. The setters record a bit in mDirtyFlags under this object's
 * monitor, announce the change and request a rebind, and executeBindings snapshots and clears the
 * bits, then writes the matching views. Neither variable is observed, so an edited bean shows only
 * after setBean or invalidateAll runs again.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRecyclerPkInstructionBindingImpl extends ItemRecyclerPkInstructionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRecyclerPkInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tvOrder at 1 and the content text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerPkInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. It lies inside both masks, 0x6 and 0x5, so both text
                // views refresh.
                mDirtyFlags = 0x4L;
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
        // 84 and 10 match the ids that setPosition and setBean pass to notifyPropertyChanged; any
        // other id returns false.
        if (84 == variableId) {
            setPosition((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setBean((com.live.naicha.entity.biz.ui.UiPKInstructionBean.UiInstructionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.String Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 marks the position dirty and falls only under the 0x5 mask that writes
            // tvOrder.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.live.naicha.entity.biz.ui.UiPKInstructionBean.UiInstructionItem Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 marks the bean dirty and falls only under the 0x6 mask that writes the
            // content view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock keeps the bits that a setter sets during
            // the writes for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String position = mPosition;
        com.live.naicha.entity.biz.ui.UiPKInstructionBean.UiInstructionItem bean = mBean;
        java.lang.String beanGetContent = null;

        // Mask 0x6 covers the bean bit 0x2 and the catch-all bit 0x4. For example, after
        // setPosition alone the flags are 0x1, and 0x1 & 0x6 = 0, so getContent() is not called
        // and the content text is left as it was.
        if (((dirtyFlags & 0x6L) != 0)) {

                // A null bean leaves beanGetContent null, so the content view is set to null text.
                if (bean != null) {
                    // read bean.getContent()
                    beanGetContent = bean.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetContent);
        }
        // Mask 0x5 covers the position bit and the catch-all bit; a null position sets tvOrder to
        // null text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
