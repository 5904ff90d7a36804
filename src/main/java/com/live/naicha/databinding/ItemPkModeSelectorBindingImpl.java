/*
 * Implements the item_pk_mode_selector binding. It collects the four tagged views from the
 * inflated root, and on each rebind it copies the bean's background resource, left icon resource
 * and name into ivBg, leftIcon and the text view. State lives in mDirtyFlags under this object's
 * monitor. setBean and invalidateAll set bits and request a rebind, and executeBindings snapshots
 * and clears the bits before writing the views. setBean registers no listener on the bean, so
 * later edits to its fields appear only after setBean or invalidateAll runs again.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPkModeSelectorBindingImpl extends ItemPkModeSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.ixnetor.common.ui.widget.YzTextView mboundView3;

    public ItemPkModeSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root at index 0 and three tagged children at 1 to 3; there are no
        // includes and no id map, so only tagged views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPkModeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become ivBg and leftIcon; slot 0 is the RelativeLayout root and slot 3 is
        // the text view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the layout tags that were used to locate these views.
        this.ivBg.setTag(null);
        this.leftIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.ixnetor.common.ui.widget.YzTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view finds it.
        setRootTag(root);
        // Makes the first executeBindings write every view even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit, and executeBindings tests 0x3, so this bit alone
                // refreshes all three views. Assigning the bit, rather than OR-ing it in, replaces
                // the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id that setBean also passes to notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (10 == variableId) {
            setBean((com.live.naicha.entity.biz.ui.UiPkTypeBean.UiPkTypeItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.live.naicha.entity.biz.ui.UiPkTypeBean.UiPkTypeItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean dirty, and the lock matches executeBindings, which reads and
            // clears the flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // The rebind is deferred rather than run here, so several setter calls in a row merge into
        // one executeBindings pass.
        super.requestRebind();
    }

    /**
     * No observable slots are registered, so no field change ever triggers a rebind.
     */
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
            // Snapshotting and clearing under the lock means a setter that runs during the view
            // writes below sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        int bean_LeftIconResource = 0;
        com.live.naicha.entity.biz.ui.UiPkTypeBean.UiPkTypeItemBean bean = mBean;
        int bean_BackgroundResource = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stay: both images get resource 0 and the text gets
                // null. For example, after setBean(null) the flags are 0x1, and 0x1 & 0x3 is
                // non-zero, so this blanking write still happens.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.name;
                    // read bean.leftIconResource
                    bean_LeftIconResource = bean.getLeftIconResource();
                    // read bean.backgroundResource
                    bean_BackgroundResource = bean.getBackgroundResource();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBg.setImageResource(bean_BackgroundResource);
            this.leftIcon.setImageResource(bean_LeftIconResource);
            // The adapter skips setText when the current text already equals beanName, which
            // avoids a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
