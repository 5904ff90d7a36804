/*
 * Binds the nickname dialog layout to a ModifyNickNameDialog. The mapped views are cast into the
 * base binding, and pending work is tracked as bits in mDirtyFlags. In executeBindings, the
 * dialog's titleName text is copied into tvName and its btColor into the confirm button's text
 * color. setDialog sets flag 0x4. Changes to the two observed LiveData objects come in through
 * onFieldChange and set 0x1 or 0x2. Two click callbacks, ids 1 and 2, are attached on a
 * full-invalidate pass. _internalCallbackOnClick routes them to dismiss or onConfirm on whichever
 * dialog is current at click time.
 */
package com.ixnetor.common.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnetor.common.BR;
import com.ixnetor.common.R;

public class DialogModifyNicknameBindingImpl extends DialogModifyNicknameBinding implements com.ixnetor.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout ids to slots in the bindings array; slots 0 to 3 are not listed here and are
        // the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.bg, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.edit_bg, 6);
        sViewsWithIds.put(R.id.sv_input, 7);
        sViewsWithIds.put(R.id.et_edit, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ixtevo.image.YzImageView mboundView1;

    public DialogModifyNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 9 is the bindings array size, one slot for each index 0 to 8 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogModifyNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the number of observed fields: titleName at id 0 and btColor at id 1, registered in
        // executeBindings. Argument order follows the base constructor, so bindings[3] becomes
        // confirm and bindings[2] becomes tvName.
        super(bindingComponent, root, 2
            , (com.ixtevo.image.YzImageView) bindings[4]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (com.ixtevo.image.YzImageView) bindings[6]
            , (io.github.rockerhieu.emojicon.EmojiconEditText) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (com.ixtevo.span.widget.Html2TextView) bindings[5]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            );
        // The tags were only needed by mapBindings to find these views; clearing them leaves each
        // view's tag free.
        this.confirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixtevo.image.YzImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixnetor.common.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixnetor.common.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh flag. It is contained in masks 0xd and 0xe, so a full
                // pass also re-reads the title and color and attaches the listeners. Overwriting
                // rather than OR-ing loses nothing, since 0x8 covers all the work.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dialog belongs to this layout; any other id returns false and stores nothing.
        if (BR.dialog == variableId) {
            setDialog((com.ixnetor.common.ui.widget.dialog.ModifyNickNameDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.ixnetor.common.ui.widget.dialog.ModifyNickNameDialog Dialog) {
        // The reference is stored before the flag is raised, so the pass that follows reads the
        // new dialog.
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new dialog re-reads the title and color and
            // re-registers observers on its own LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for titleName, 1 for
        // btColor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogTitleName((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDialogBtColor((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogTitleName(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> DialogTitleName, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogBtColor(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> DialogBtColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is in 0xe but not 0xd, so a color change updates only the confirm text
                    // color and leaves tvName alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mDialog is read once, so both branches work from the same dialog even if setDialog runs
        // meanwhile.
        com.ixnetor.common.ui.widget.dialog.ModifyNickNameDialog dialog = mDialog;
        java.lang.String dialogTitleNameGetValue = null;
        int dialogBtColorGetValueInt = 0;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> dialogTitleName = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> dialogBtColor = null;
        java.lang.Integer dialogBtColorGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 or 0x4 or 0x8: title changed, dialog replaced, or full refresh. For
            // example, a pure color change gives 0x2 & 0xd = 0, which skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (dialog != null) {
                        // read Dialog.titleName
                        dialogTitleName = dialog.getTitleName();
                    }
                    // With no dialog this registers null, which drops any observer left on the old
                    // titleName, so it no longer triggers rebinds.
                    updateLiveDataRegistration(0, dialogTitleName);


                    if (dialogTitleName != null) {
                        // read Dialog.titleName.getValue()
                        dialogTitleNameGetValue = dialogTitleName.getValue();
                    }
            }
            // 0xe is 0x2 or 0x4 or 0x8: color changed, dialog replaced, or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dialog != null) {
                        // read Dialog.btColor
                        dialogBtColor = dialog.getBtColor();
                    }
                    // As with slot 0, a null here drops the observer on any earlier btColor.
                    updateLiveDataRegistration(1, dialogBtColor);


                    if (dialogBtColor != null) {
                        // read Dialog.btColor.getValue()
                        dialogBtColorGetValue = dialogBtColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Dialog.btColor.getValue())
                    dialogBtColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dialogBtColorGetValue);
            }
        }
        // Runs only on a full refresh, such as the one the constructor requests. The callbacks
        // read mDialog at click time, so they need no re-attaching when the dialog changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.confirm.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.confirm.setTextColor(dialogBtColorGetValueInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dialogTitleNameGetValue);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 (id 1) goes on mboundView1, and mCallback2 (id 2) goes on confirm.
     */
    private final android.view.View.OnClickListener mCallback2;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // A click on mboundView1 dismisses the current dialog; with no dialog set, the click
            // does nothing.
            case 1: {
                // dialog
                com.ixnetor.common.ui.widget.dialog.ModifyNickNameDialog dialog1 = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull1 = (dialog1) != (null);
                if (dialogJavaLangObjectNull1) {

                    dialog1.dismiss();
                }
                break;
            }
            // A click on confirm calls onConfirm on the current dialog, or does nothing if none is
            // set.
            case 2: {
                // dialog
                com.ixnetor.common.ui.widget.dialog.ModifyNickNameDialog dialog2 = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull2 = (dialog2) != (null);
                if (dialogJavaLangObjectNull2) {

                    dialog2.onConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.titleName
        flag 1 (0x2L): dialog.btColor
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
