/*
 * Binds the language tag item's root LanguageTagView to a RespHomeLanguageBean and a
 * HomeLanguagePopupView. setView and setBean set dirty bits and request a rebind. executeBindings
 * clears the bits under the lock and updates only what they cover: the view goes to
 * setBindTagView, and the bean's text and selected state go to setTagText and setTagSelect.
 * setPosition only stores its value, which nothing in executeBindings reads.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.BR;

public class ItemLanguageTagBindingImpl extends ItemLanguageTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root is the only bound view, held here because the base class exposes no view field.
     */
    @NonNull
    private final com.ixtevo.tag.widget.LanguageTagView mboundView0;

    public ItemLanguageTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLanguageTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.ixtevo.tag.widget.LanguageTagView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is in both masks 0xa and 0xc, so a full invalidation pushes both
                // view and bean.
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
        // Accepts position, view and bean ids; any other id returns false.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.view == variableId) {
            setView((com.ixtevo.main.homepage.widget.HomeLanguagePopupView) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.ixtevo.entity.main.RespHomeLanguageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        // Stores the value only, with no dirty bit and no rebind, since executeBindings does not
        // read it.
        this.mPosition = Position;
    }
    public void setView(@Nullable com.ixtevo.main.homepage.widget.HomeLanguagePopupView View) {
        this.mView = View;
        synchronized(this) {
            // Flag 1 (0x2), tested by mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setBean(@Nullable com.ixtevo.entity.main.RespHomeLanguageBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Flag 2 (0x4), tested by mask 0xc.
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
            // Snapshot and reset under the lock, so setter calls made during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.main.homepage.widget.HomeLanguagePopupView View = mView;
        com.ixtevo.entity.main.RespHomeLanguageBean Bean = mBean;
        boolean beanSelect = false;

        // 0xc covers bean (0x4) and full invalidation (0x8); a null bean leaves beanSelect false.
        if ((dirtyFlags & 0xcL) != 0) {



                if (Bean != null) {
                    // read Bean.select
                    beanSelect = Bean.isSelect();
                }
        }
        // 0xa covers view (0x2) and invalidation (0x8). For example, after only setBean,
        // dirtyFlags is 0x4 and 0x4 & 0xa is 0, so the popup link is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
                this.mboundView0.setBindTagView(View);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The bean is passed even when null, together with its select state.
                this.mboundView0.setTagText(Bean);
                this.mboundView0.setTagSelect(beanSelect);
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
