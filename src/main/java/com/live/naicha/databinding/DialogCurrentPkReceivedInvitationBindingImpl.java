/*
 * Binds the received-PK-invitation dialog to a UiReceivedInvitationBean and a
 * PkReceivedSomeonePkInvitationDialog. setBean also registers the bean as observed field 0, so its
 * change notifications arrive through onFieldChange and set dirty bits just as the setters do.
 * executeBindings then reads and clears those bits and refreshes the avatar, the tips, the toggle
 * image and the refuse label. All five click listeners call the dialog's doClick with the clicked
 * view. The dirty bits are 0x1 for the bean, 0x2 for the dialog, 0x4 for the bean's field 91, and
 * 0x8 for a full pass that attaches the listeners.
 */
package com.live.naicha.databinding;

import android.text.Spannable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;
import com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter;
import com.ixnetor.common.util.UiTool;

/**
 * Implements the listener interface, so each of the five click listeners calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class DialogCurrentPkReceivedInvitationBindingImpl extends DialogCurrentPkReceivedInvitationBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only layout_content is found by id, into slot 8; slots 0 to 7 are found by binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback80;

    public DialogCurrentPkReceivedInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super reserves one observed-field slot, which setBean uses for the bean.
     */
    private DialogCurrentPkReceivedInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.live.naicha.ui.widget.FaceImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[7]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[4]
            );
        // Clears the binding tags on the bound views now that mapBindings has collected them;
        // layout_content, found by id, is not touched.
        this.headView.setTag(null);
        this.ivAlwaysRefuse.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccept.setTag(null);
        this.tvAlwaysRefuse.setTag(null);
        this.tvClose.setTag(null);
        this.tvPkTips.setTag(null);
        this.tvRefuse.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.live.naicha.generated.callback.OnClickListener(this, 4);
        mCallback84 = new com.live.naicha.generated.callback.OnClickListener(this, 5);
        mCallback81 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback82 = new com.live.naicha.generated.callback.OnClickListener(this, 3);
        // Source ids map to views as follows: 1 tvAccept, 2 tvRefuse, 3 ivAlwaysRefuse, 4
        // tvAlwaysRefuse, 5 tvClose. This matches the setOnClickListener calls in executeBindings.
        mCallback80 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Has to follow the listener creation, since the pass it schedules attaches them.
        invalidateAll();
    }

    /**
     * Sets just 0x8. The masks 0xd and 0x9 in executeBindings both include it, so the first pass
     * binds every view, from a null bean if none has been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Ids 34 and 10 match the ids the setters notify; any other id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setDialog((com.live.naicha.ui.biz.live.widget.pk.PkReceivedSomeonePkInvitationDialog) variable);
        }
        else if (10 == variableId) {
            setBean((com.live.naicha.entity.biz.ui.UiReceivedInvitationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x2, which executeBindings never tests, so no view is refreshed; the new dialog is
     * first used at the next click.
     */
    @Override
    public void setDialog(@Nullable com.live.naicha.ui.biz.live.widget.pk.PkReceivedSomeonePkInvitationDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.live.naicha.entity.biz.ui.UiReceivedInvitationBean Bean) {
        // Moves the change listener from any previous bean to this one before storing it, so
        // notifications from the old bean no longer reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Only slot 0, the bean, is observed; returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.live.naicha.entity.biz.ui.UiReceivedInvitationBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.live.naicha.entity.biz.ui.UiReceivedInvitationBean Bean, int fieldId) {
        // A change reported for all properties is treated as a whole new bean and sets 0x1.
        if (fieldId == com.live.naicha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 91) {
            // Field 91 sets 0x4, and executeBindings answers it by re-reading only
            // getRefuseBtnStr.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed under the lock, so bits set during binding cause
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.naicha.ui.biz.live.widget.pk.PkReceivedSomeonePkInvitationDialog dialog = mDialog;
        int beanToggleResource = 0;
        Spannable beanPkTips = null;
        com.live.naicha.entity.biz.ui.UiReceivedInvitationBean bean = mBean;
        java.lang.String beanRefuseBtnStr = null;
        java.lang.String uiToolSrcPicBeanAvatarUrl = null;
        java.lang.String beanAvatarUrl = null;

        // Example with flags 0x4: 0x4 & 0xd is nonzero and 0x4 & 0x9 is zero, so only the refuse
        // label is recomputed and set on tvRefuse. The avatar, the tips and the toggle image keep
        // their current values.
        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {

                    // With a null bean, toggleResource stays 0 and the tips and avatar stay null;
                    // getSrcPic is still called with null.
                    if (bean != null) {
                        // read bean.toggleResource
                        beanToggleResource = bean.getToggleResource();
                        // read bean.pkTips()
                        beanPkTips = bean.pkTips();
                        // read bean.avatarUrl
                        beanAvatarUrl = bean.avatarUrl;
                    }
                    // read UiTool.getSrcPic(bean.avatarUrl)
                    uiToolSrcPicBeanAvatarUrl = UiTool.getSrcPic(beanAvatarUrl);
                }

                // getRefuseBtnStr is read for any of 0x1, 0x4 or 0x8, not only for a whole-bean
                // change.
                if (bean != null) {
                    // read bean.getRefuseBtnStr()
                    beanRefuseBtnStr = bean.getRefuseBtnStr();
                }
            }
        if ((dirtyFlags & 0x9L) != 0) {
            YzImageViewBindingAdapter.loadImage(this.headView, uiToolSrcPicBeanAvatarUrl);
            this.ivAlwaysRefuse.setImageResource(beanToggleResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPkTips, beanPkTips);
        }
        // Only passes that follow invalidateAll attach the listeners, so bean updates leave them
        // in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivAlwaysRefuse.setOnClickListener(mCallback82);
            this.tvAccept.setOnClickListener(mCallback80);
            this.tvAlwaysRefuse.setOnClickListener(mCallback83);
            this.tvClose.setOnClickListener(mCallback84);
            this.tvRefuse.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefuse, beanRefuseBtnStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull1 = false;
        // dialog
        com.live.naicha.ui.biz.live.widget.pk.PkReceivedSomeonePkInvitationDialog dialog = mDialog;

        // Every case calls doClick with the clicked view, so the dialog tells the buttons apart by
        // view; a null dialog makes the click do nothing.
        switch(sourceId) {
            case 4: {
                // dialog != null
                dialogJavaLangObjectNull1 = (dialog) != (null);
                if (dialogJavaLangObjectNull1) {
                    dialog.doClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // dialog != null
                dialogJavaLangObjectNull1 = (dialog) != (null);
                if (dialogJavaLangObjectNull1) {
                    dialog.doClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull1 = (dialog) != (null);
                if (dialogJavaLangObjectNull1) {
                    dialog.doClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // dialog != null
                dialogJavaLangObjectNull1 = (dialog) != (null);
                if (dialogJavaLangObjectNull1) {
                    dialog.doClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull1 = (dialog) != (null);
                if (dialogJavaLangObjectNull1) {
                    dialog.doClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): dialog
        flag 2 (0x4L): bean.toggleResource
        flag 3 (0x8L): null
    flag mapping end*/
}
