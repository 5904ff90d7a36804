/*
 * Concrete binding for the update-version dialog. It maps the inflated views into fields, copies
 * the update bean's result title and text into two text views, and wires two click listeners that
 * call back into the dialog. Setters record the changed variable as a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views tied to them. Bit 0x1 marks the update bean, 0x2 the dialog, and 0x4 a full
 * refresh that also installs the listeners. Clicks reach _internalCallbackOnClick with source id 1
 * or 2, which picks the dialog method to run.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naichalive.android.R;

public class DialogUpdateVersionBindingImpl extends DialogUpdateVersionBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only R.id.a2w is mapped by id here, into slot 5 of the bindings array, which the
        // constructor casts to ivBg.
        sViewsWithIds.put(R.id.a2w, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.ixnetor.common.ui.widget.YzTextView mboundView3;

    // runtime
    @NonNull
    private final android.view.View.OnClickListener mCallback56;
    @NonNull
    private final android.view.View.OnClickListener mCallback57;
    // state
    private long mDirtyFlags = -1L;

    public DialogUpdateVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, indexes 0 to 5, and the private constructor casts each one
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogUpdateVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.ivUpdateVersionClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ixnetor.common.ui.widget.YzTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvUpdateTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mCallback57 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x4 alone still selects both branches in
                // executeBindings, because 0x4 & 0x5 is nonzero.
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
        // Id 120 routes to the update bean and id 34 to the dialog. Any other id returns false, so
        // the caller learns that this layout has no such variable.
        if (120 == variableId) {
            setUpdateBean((com.live.naicha.entity.net.VersionUpdateRequest) variable);
        }
        else if (34 == variableId) {
            setDialog((com.live.naicha.ui.widget.dialog.UpdateVersionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpdateBean(@Nullable com.live.naicha.entity.net.VersionUpdateRequest UpdateBean) {
        this.mUpdateBean = UpdateBean;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rewrite both texts. notifyPropertyChanged
            // uses the same id 120 that setVariable matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public void setDialog(@Nullable com.live.naicha.ui.widget.dialog.UpdateVersionDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // No executeBindings branch reacts to bit 0x2 alone. The click handler reads mDialog
            // at click time, so a new dialog takes effect without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to track and field changes
        // never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step. A setter that runs during binding
            // then sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String updateBeanResultText = null;
        com.live.naicha.ui.widget.dialog.UpdateVersionDialog dialog = mDialog;
        com.live.naicha.entity.net.VersionUpdateRequest updateBean = mUpdateBean;
        java.lang.String updateBeanResultTitle = null;
        com.live.naicha.entity.net.VersionUpdateRequest.ResultEntity updateBeanResult = null;

        // Mask 0x5 covers the bean bit and the full-refresh bit. For example, flags 0x2 (only the
        // dialog was set) give 0x2 & 0x5 = 0, so the texts are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // If the bean or its result is null, both strings stay null and null is passed to
                // setText for both views.
                if (updateBean != null) {
                    // read updateBean.result
                    updateBeanResult = updateBean.result;
                }


                if (updateBeanResult != null) {
                    // read updateBean.result.text
                    updateBeanResultText = updateBeanResult.text;
                    // read updateBean.result.title
                    updateBeanResultTitle = updateBeanResult.title;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are installed only on a full refresh. They read mDialog when clicked, so
            // they never need rebinding.
            this.ivUpdateVersionClose.setOnClickListener(mCallback57);
            this.mboundView3.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, updateBeanResultText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTitle, updateBeanResultTitle);
        }
    }
    /**
     * Reads mDialog into a local once, so a concurrent setDialog cannot turn it null between the
     * check and the call. When the dialog is null, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                com.live.naicha.ui.widget.dialog.UpdateVersionDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.checkWifiState();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                com.live.naicha.ui.widget.dialog.UpdateVersionDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.closeDialog();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): updateBean
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
