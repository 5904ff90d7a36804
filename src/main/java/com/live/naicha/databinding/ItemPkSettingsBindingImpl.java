/*
 * Implements the item_pk_settings binding. It takes the root LinearLayout, the toggle image and
 * the text view from the inflated root, shows the bean's toggle resource and content, and sends a
 * click on the root to the dialog's onItemClick with the current bean. setBean registers the bean
 * as an observable in slot 0, so a whole-object change notification on it marks the bean dirty
 * again through onFieldChange and onChangeBean. mDirtyFlags, guarded by this object's monitor,
 * records what changed. executeBindings snapshots and clears the flags, then writes only the views
 * tied to the set bits.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPkSettingsBindingImpl extends ItemPkSettingsBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixnetor.common.ui.widget.YzTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback242;

    public ItemPkSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, ivToggle at 1 and the text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPkSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, which setBean uses for the bean.
        super(bindingComponent, root, 1
            , (com.ixtevo.image.YzImageView) bindings[1]
            );
        this.ivToggle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ixnetor.common.ui.widget.YzTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback242 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 attaches the click listener and also falls inside the 0x5 mask, so the
                // bean views refresh as well; the dialog bit 0x2 drives no view.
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
        // 10 and 34 are the ids that setBean and setDialog pass to notifyPropertyChanged; any
        // other id returns false.
        if (10 == variableId) {
            setBean((com.live.naicha.entity.biz.ui.UiPkSettingsBean.UiPkSettingsItemBean) variable);
        }
        else if (34 == variableId) {
            setDialog((com.live.naicha.ui.biz.live.widget.pk.PkSettingsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.live.naicha.entity.biz.ui.UiPkSettingsBean.UiPkSettingsItemBean Bean) {
        // Moves the slot-0 listener from the previous bean to this one, or drops it when the bean
        // is null, so changes on the old bean stop causing rebinds.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.live.naicha.ui.biz.live.widget.pk.PkSettingsDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x2 is in none of executeBindings' masks, so setting the dialog writes no view;
            // the dialog matters only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the bean registered in setBean, and no other slot is registered here.
                return onChangeBean((com.live.naicha.entity.biz.ui.UiPkSettingsBean.UiPkSettingsItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.live.naicha.entity.biz.ui.UiPkSettingsBean.UiPkSettingsItemBean Bean, int fieldId) {
        // Field id 0 is the whole-object notification. A change to a single named property returns
        // false and does not cause a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps the bits that a concurrent setter
            // sets for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.naicha.entity.biz.ui.UiPkSettingsBean.UiPkSettingsItemBean bean = mBean;
        java.lang.String beanContent = null;
        int beanToggleResource = 0;
        com.live.naicha.ui.biz.live.widget.pk.PkSettingsDialog dialog = mDialog;

        // Mask 0x5 covers the bean bit 0x1 and the catch-all bit 0x4. For example, after setBean
        // alone the flags are 0x1, and 0x1 & 0x5 = 0x1, so the toggle and text refresh but the
        // listener is not re-attached. A null bean gives resource 0 and null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (bean != null) {
                    // read bean.content
                    beanContent = bean.content;
                    // read bean.toggleResource
                    beanToggleResource = bean.getToggleResource();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivToggle.setImageResource(beanToggleResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanContent);
        }
        // Only a full invalidate re-attaches the listener; it is the same object each time, so
        // attaching it once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback242);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bean
        com.live.naicha.entity.biz.ui.UiPkSettingsBean.UiPkSettingsItemBean bean = mBean;
        // dialog
        com.live.naicha.ui.biz.live.widget.pk.PkSettingsDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // Reads mDialog and mBean when the click happens, so a click before setDialog does
        // nothing, and the bean passed to onItemClick may be null.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




            dialog.onItemClick(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
