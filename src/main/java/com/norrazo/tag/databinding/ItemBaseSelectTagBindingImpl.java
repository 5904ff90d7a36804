/*
 * Concrete binding for item_base_select_tag that pushes the view and bean variables into the root
 * TagItemView. Setters set dirty bits: 0x2 for view, 0x4 for bean, and 0x8 for a full refresh.
 * executeBindings then uses masks so that only the affected TagItemView setters run. Position is
 * accepted but never marks anything dirty and never reaches the view.
 */
package com.norrazo.tag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrazo.tag.BR;

public class ItemBaseSelectTagBindingImpl extends ItemBaseSelectTagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because the only mapped view is the root in slot 0, so
        // mapBindings is asked for 1 slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ixtevo.tag.widget.TagItemView mboundView0;

    public ItemBaseSelectTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemBaseSelectTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.ixtevo.tag.widget.TagItemView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0xa and 0xc, so a full invalidate applies view and
                // bean together.
                mDirtyFlags = 0x8L;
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
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.view == variableId) {
            setView((com.ixtevo.tag.contract.SelectContract.View) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.ixtevo.tag.bean.ItemSelectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        // Unlike the other setters, this one sets no flag and sends no notification, so position
        // never reaches the layout.
        this.mPosition = Position;
    }
    public void setView(@Nullable com.ixtevo.tag.contract.SelectContract.View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setBean(@Nullable com.ixtevo.tag.bean.ItemSelectBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.tag.contract.SelectContract.View view = mView;
        com.ixtevo.tag.bean.ItemSelectBean bean = mBean;

        boolean beanTagSelect = false;
        // Mask 0xc is the bean bit 0x4 plus the refresh bit 0x8; with a null bean, beanTagSelect
        // stays false.
        if ((dirtyFlags & 0xcL) != 0) {
                if (bean != null) {
                    // read bean.tagSelect
                    beanTagSelect = bean.getTagSelect();
                }
        }
        // Mask 0xa is the view bit 0x2 plus 0x8. After setView alone the flags are 0x2, so only
        // setBindTagView runs.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setBindTagView(view);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The whole bean is passed for the text, while the selected flag was read from it
            // above; a null bean reaches setTagText as null.
            this.mboundView0.setTagText(bean);
            this.mboundView0.setTagSelect(beanTagSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): view
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
