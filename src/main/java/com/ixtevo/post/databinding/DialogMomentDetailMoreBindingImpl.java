/*
 * Binds a dialog layout with a cancel text, an operation text, a second action text and a separate
 * view to a MomentDetailMoreDialog. The dialog's three InitMutableLiveData values (hasOpButton,
 * blackText, blackButton) are observed, and their changes, like setDialog, only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then refreshes just the views those bits
 * cover: hasOpButton shows or hides tvOp and mboundView3, blackButton shows or hides mboundView4,
 * blackText fills mboundView4 and dialogOpText fills tvOp. Clicks return through
 * _internalCallbackOnClick by source id and call dismiss, deleteOrReporter or block on the dialog
 * set at that moment.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.post.BR;

public class DialogMomentDetailMoreBindingImpl extends DialogMomentDetailMoreBinding implements com.ixtevo.post.generated.callback.OnClickListener.Listener {

    /**
     * Null statics mean no included layouts and no views captured only by id, so all 5 mapped
     * views come from tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown or hidden together with tvOp, driven by hasOpButton.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Text comes from blackText, visibility from blackButton, and a click (source id 3) calls
     * block().
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Source id is the field suffix minus 44: mCallback45 is 1 (tvCancel, dismiss), mCallback46 is
     * 2 (tvOp, deleteOrReporter), mCallback47 is 3 (mboundView4, block).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public DialogMomentDetailMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor relies on slot order 0 root, 1 tvCancel, 2 tvOp, 3 the separate
        // view, 4 mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMomentDetailMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots: 0 hasOpButton, 1 blackText, 2 blackButton.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCancel.setTag(null);
        this.tvOp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.ixtevo.post.generated.callback.OnClickListener(this, 3);
        // Listeners are created before invalidateAll so the first pass (0x10) can attach them.
        mCallback45 = new com.ixtevo.post.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.ixtevo.post.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every read mask (0x19, 0x18, 0x1a, 0x1c) contains it, so
                // the first pass reads every value and attaches the listeners.
                mDirtyFlags = 0x10L;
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
        // Only the dialog variable belongs to this layout; any other id returns false and changes
        // nothing.
        if (BR.dialog == variableId) {
            setDialog((com.ixtevo.post.dialog.MomentDetailMoreDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.ixtevo.post.dialog.MomentDetailMoreDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x8 is in every read mask, so a new dialog re-reads all values and moves the three
            // observers onto its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateLiveDataRegistration: 0 hasOpButton, 1 blackText, 2 blackButton; a
        // true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogHasOpButton((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDialogBlackText((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDialogBlackButton((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogHasOpButton(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> DialogHasOpButton, int fieldId) {
        // Only BR._all, the id LiveData changes are reported with, marks hasOpButton (0x1) dirty;
        // the other two handlers follow the same rule with 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogBlackText(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> DialogBlackText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogBlackButton(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> DialogBlackButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so changes arriving mid-pass mark the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.post.dialog.MomentDetailMoreDialog dialog = mDialog;
        boolean safeUnboxDialogHasOpButtonGetValue = false;
        java.lang.String dialogDialogOpText = null;
        boolean dialogBlackButtonGetValueViewViewModelShowOrGone = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> dialogBlackText = null;
        java.lang.String dialogBlackTextGetValue = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> dialogHasOpButton = null;
        java.lang.Boolean dialogHasOpButtonGetValue = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> dialogBlackButton = null;
        java.lang.Boolean dialogBlackButtonGetValue = null;



        // 0x1f matches any bit; each inner mask then limits which values are reread.
        if ((dirtyFlags & 0x1fL) != 0) {
                // Rereads hasOpButton on its own change, a new dialog or the first pass; a null
                // dialog or value unboxes to false.
                if ((dirtyFlags & 0x19L) != 0) {


                        // read dialog.hasOpButton
                        dialogHasOpButton = (dialog != null) ? dialog.getHasOpButton() : null;
                        updateLiveDataRegistration(0, dialogHasOpButton);


                        // read dialog.hasOpButton.getValue()
                        dialogHasOpButtonGetValue = (dialogHasOpButton != null) ? dialogHasOpButton.getValue() : null;

                        // read safeUnbox(dialog.hasOpButton.getValue())
                        safeUnboxDialogHasOpButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dialogHasOpButtonGetValue);
                }
                // dialogOpText is read through a plain getter with no observer, so it is reread
                // only on setDialog or invalidateAll, and a later change to it reaches tvOp only
                // then.
                if ((dirtyFlags & 0x18L) != 0) {


                        // read dialog.dialogOpText
                        dialogDialogOpText = ((dialog != null) ? dialog.getDialogOpText(): null);
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                        // read dialog.blackText
                        dialogBlackText = (dialog != null) ? dialog.getBlackText() : null;
                        updateLiveDataRegistration(1, dialogBlackText);
                    // With no blackText LiveData the text stays null and null is what setText
                    // receives.
                    if (dialogBlackText != null) {
                        // read dialog.blackText.getValue()
                        dialogBlackTextGetValue = dialogBlackText.getValue();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {


                        // read dialog.blackButton
                        dialogBlackButton = (dialog != null) ? dialog.getBlackButton() : null;
                        // A missing dialog or null value unboxes to false, so mboundView4 is
                        // hidden.
                        updateLiveDataRegistration(2, dialogBlackButton);


                        // read dialog.blackButton.getValue()
                        dialogBlackButtonGetValue = (dialogBlackButton != null) ? dialogBlackButton.getValue() : null;

                        // read safeUnbox(dialog.blackButton.getValue())
                        dialogBlackButtonGetValueViewViewModelShowOrGone = androidx.databinding.ViewDataBinding.safeUnbox(dialogBlackButtonGetValue);
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // read com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(mboundView3, safeUnbox(dialog.hasOpButton.getValue()))
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView3, safeUnboxDialogHasOpButtonGetValue);
            // tvOp and mboundView3 share one flag, so they always appear and disappear together.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvOp, safeUnboxDialogHasOpButtonGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // read com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(mboundView4, safeUnbox(dialog.blackButton.getValue()))
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView4, dialogBlackButtonGetValueViewViewModelShowOrGone);
        }
        // Listeners are attached only on the first pass or after invalidateAll, since they do not
        // depend on data.
        if ((dirtyFlags & 0x10L) != 0) {

            // read mboundView4.setOnClickListener(mCallback47)
            this.mboundView4.setOnClickListener(mCallback47);
            // read tvCancel.setOnClickListener(mCallback45)
            this.tvCancel.setOnClickListener(mCallback45);
            // read tvOp.setOnClickListener(mCallback46)
            this.tvOp.setOnClickListener(mCallback46);
        }
        // mboundView4's text is pushed on blackText changes, a new dialog or the first pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, dialog.blackText.getValue())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dialogBlackTextGetValue);
        }
        // tvOp's text is updated only when 0x18 matched, that is on a new dialog or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(tvOp, dialog.dialogOpText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOp, dialogDialogOpText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the constructor: 1 cancel dismisses, 2 the operation text calls
        // deleteOrReporter, 3 mboundView4 calls block.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog.dismiss()
                com.ixtevo.post.dialog.MomentDetailMoreDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                // With no dialog set the click is ignored; the same guard repeats in every case.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog.deleteOrReporter()
                com.ixtevo.post.dialog.MomentDetailMoreDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.deleteOrReporter();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialog.block()
                com.ixtevo.post.dialog.MomentDetailMoreDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.block();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.hasOpButton
        flag 1 (0x2L): dialog.blackText
        flag 2 (0x4L): dialog.blackButton
        flag 3 (0x8L): dialog
        flag 4 (0x10L): null
    flag mapping end*/
}
