/*
 * Binds a dialog layout to a WatchVipDialog object, filling a title, an HTML content text and two
 * buttons. Changes are tracked in mDirtyFlags, where bit 0x1 means the isFreeWatchEnd LiveData
 * changed, 0x2 means the dialog variable was replaced and 0x4 means full invalidation. setDialog,
 * onFieldChange and invalidateAll set these bits and request a rebind. executeBindings then takes
 * and clears the bits under a lock and updates only the views they affect. Button clicks go
 * through the generated OnClickListener with source ids 1 and 2, back into
 * _internalCallbackOnClick.
 */
package com.lanlavia.lib_fix_vip_model.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlavia.lib_fix_vip_model.BR;
import com.lanlavia.lib_fix_vip_model.R;

public class LayoutWatchVipBindingImpl extends LayoutWatchVipBinding implements com.lanlavia.lib_fix_vip_model.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 hold the id-only views that have no binding expressions; the private
        // constructor passes bindings[5] and bindings[6] to the super constructor as the two image
        // views.
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.ic_watch_vip, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutWatchVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the view tree, and the private constructor casts
        // slots 0 through 6 by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutWatchVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the isFreeWatchEnd LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.ixtevo.image.YzImageView) bindings[5]
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[3]
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[4]
            , (com.ixtevo.image.YzImageView) bindings[6]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[1]
            , (com.ixtevo.span.widget.Html2TextView) bindings[2]
            );
        this.cancelBtn.setTag(null);
        this.confirmBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lanlavia.lib_fix_vip_model.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.lanlavia.lib_fix_vip_model.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first rebind attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks 0x7 and 0x6 used in executeBindings include 0x4, so this single bit
                // forces every update there.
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
        // Any id other than BR.dialog returns false, so the caller can tell the variable was not
        // taken.
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            setDialog((com.lanlavia.lib_fix_vip_model.WatchVipDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.lanlavia.lib_fix_vip_model.WatchVipDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x2 recomputes both the title and the content text, because both depend on the
            // dialog.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 matches updateLiveDataRegistration(0, ...) in executeBindings.
                return onChangeDialogIsFreeWatchEnd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogIsFreeWatchEnd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DialogIsFreeWatchEnd, int fieldId) {
        // Only a whole-value change (BR._all) marks the title dirty; other field ids return false
        // and leave the flags unchanged.
        if (fieldId == BR._all) {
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
        // Taking a copy and clearing the flags under the lock means a change made during binding
        // sets new bits and leads to another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.span.Html2.ClickUrlListener goWebWatchVip = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dialogIsFreeWatchEnd = null;
        boolean dialogIsFreeWatchEndValue = false;
        java.lang.Boolean dialogIsFreeWatchEndGetValue = null;
        com.lanlavia.lib_fix_vip_model.WatchVipDialog dialog = mDialog;
        java.lang.String titleText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The URL listener depends only on the dialog, so a change that sets only 0x1 skips
            // reading it again.
            if ((dirtyFlags & 0x6L) != 0) {
                if(dialog != null) {
                    // read dialog.goWebWatchVip()
                    goWebWatchVip = dialog.goWebWatchVip();
                }
            }

            if(dialog != null) {
                // read dialog.isFreeWatchEnd()
                dialogIsFreeWatchEnd = dialog.isFreeWatchEnd();
            }
            // Runs even when the LiveData is null, so replacing the dialog moves the observation
            // to the new dialog's LiveData.
            updateLiveDataRegistration(0, dialogIsFreeWatchEnd);

            if (dialogIsFreeWatchEnd != null) {
                // read dialog.isFreeWatchEnd().getValue()
                dialogIsFreeWatchEndGetValue = dialogIsFreeWatchEnd.getValue();
            }

            // read safeUnbox(dialog.isFreeWatchEnd().getValue())
            dialogIsFreeWatchEndValue = androidx.databinding.ViewDataBinding.safeUnbox(dialogIsFreeWatchEndGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // Example: a value of true sets 0x10 and picks the free-watch-ended string, while
                // a value of false or null unboxes to false, sets 0x8 and picks the VIP string.
                if(dialogIsFreeWatchEndValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read safeUnbox(dialog.isFreeWatchEnd().getValue()) ? @string/mianfeishikanyijieshu : @string/kaitongviphuiyuan
            titleText = dialogIsFreeWatchEndValue ? title.getResources().getString(R.string.mianfeishikanyijieshu) : title.getResources().getString(R.string.kaitongviphuiyuan);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full pass (0x4), because the callbacks are final
            // fields that never change.
            this.cancelBtn.setOnClickListener(mCallback3);
            this.confirmBtn.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This runs again whenever the dialog changes, so the link handler follows the current
            // dialog; when no dialog is set, the handler passed is null.
            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.tvContent, tvContent.getResources().getString(R.string.xiangshoutequan), null, goWebWatchVip, 2, true);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int id, android.view.View view) {
        switch(id) {
            case 1: {
                // localize variables for thread safety
                com.lanlavia.lib_fix_vip_model.WatchVipDialog dialog = mDialog;

                // dialog != null
                boolean dialogJavaLangObjectNull = (dialog) != (null);
                // Clicks are ignored while no dialog is set.
                if (dialogJavaLangObjectNull) {
                    dialog.cancelWatchVip();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lanlavia.lib_fix_vip_model.WatchVipDialog dialog = mDialog;

                // dialog != null
                boolean dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.comfirmVip();
                }
                break;
            }
        }
    }
}
