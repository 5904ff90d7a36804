/*
 * Concrete binding for view_item_tag, driven by two dirty bits: setBean sets 0x1 and invalidateAll
 * sets 0x2. executeBindings copies and clears both under the lock. If either bit was set, it
 * rereads the bean's tag name and writes it into tagTx. The container and the marquee are found by
 * id but never written here. A null bean sends null text to tagTx.
 */
package com.norrazo.tag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrazo.tag.BR;
import com.norrazo.tag.R;

/**
 * Writes the bean's tag name into the plain text view.
 */
public class ViewItemTagBindingImpl extends ViewItemTagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The container and the marquee get slots 2 and 3 by id. tagTx takes slot 1 through its
        // binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag_container, 2);
        sViewsWithIds.put(R.id.tag_tx_scroll, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewItemTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, tagTx 1, container 2, marquee 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.ixnetor.common.ui.widget.MarqueeView2) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on tagTx after mapping, as was done for the root.
        this.tagTx.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.bean is accepted. Any other id returns false, which tells the caller the
        // variable is not in this layout.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.ixtevo.tag.bean.ItemSelectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.ixtevo.tag.bean.ItemSelectBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps any bit already pending, such as the 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Schedules executeBindings instead of running it, so several sets before the next pass
        // cost one rebind.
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
            // Copying and clearing under the lock means a setBean that arrives during this pass
            // raises its bit again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.tag.bean.ItemSelectBean bean = mBean;
        java.lang.String beanTagName = null;

        // Mask 0x3 covers both bits. For example, flags of 0x2 from invalidateAll alone still
        // reread the name even though setBean was never called.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.tagName
                    beanTagName = bean.getTagName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTx, beanTagName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
