/*
 * Binds a dialog object to a four-view layout: an image loaded from the dialog's face LiveData, a
 * text view whose selected state follows its doNotShowAgain LiveData, and two clickable text
 * views. Changes arrive through setDialog or through LiveData observers registered in
 * executeBindings, and each one sets a bit in mDirtyFlags. executeBindings later reads and clears
 * those bits and updates only the views whose bits are set. The two buttons share one click path:
 * each callback listener calls _internalCallbackOnClick with its own id, and the dialog is read
 * when the click happens.
 */
package com.ixtevo.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.notification.BR;

/**
 * Shows dialog.face, marks the do-not-show-again box from dialog.doNotShowAgain and routes the two
 * buttons to goPhoneSetting() and doNotShowAgainClick().
 */
public class DialogAppNotificationLeaveRoomBindingImpl extends DialogAppNotificationLeaveRoomBinding implements com.ixtevo.notification.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixtevo.image.widget.FrescoImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogAppNotificationLeaveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views collected into the bindings array; no id table is needed
        // because every view here is taken by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAppNotificationLeaveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, used as local id 0 (face) and 1
        // (doNotShowAgain) by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixtevo.image.widget.FrescoImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtevo.notification.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are how _internalCallbackOnClick tells the two buttons apart; both listeners
        // are created once and reused on every pass.
        mCallback2 = new com.ixtevo.notification.generated.callback.OnClickListener(this, 2);
        // Runs the first pass; without it the views stay empty until some other change marks them
        // dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask executeBindings tests (0xd, 0xe and 0x8), so a full
                // invalidation re-reads both LiveData values and reattaches the listeners.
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
        if (BR.dialog == variableId) {
            setDialog((com.ixtevo.notification.app.AppNotificationLeaveLiveDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.ixtevo.notification.app.AppNotificationLeaveLiveDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe (0x4 & 0xd = 0x4), so a new dialog re-reads face
            // and doNotShowAgain and moves both observers onto its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogFace((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDialogDoNotShowAgain((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogFace(androidx.lifecycle.MutableLiveData<java.lang.String> DialogFace, int fieldId) {
        // Only a whole-value change (BR._all) marks the face bit; returning true reports that a
        // rebind is due.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogDoNotShowAgain(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DialogDoNotShowAgain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock the setters use, so a change made while
            // views update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.notification.app.AppNotificationLeaveLiveDialog dialog = mDialog;
        androidx.lifecycle.MutableLiveData<java.lang.String> dialogFace = null;
        java.lang.String dialogFaceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dialogDoNotShowAgain = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDialogDoNotShowAgainGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null dialog both LiveData references stay null: the registration is
                    // updated with null, the image loader receives null and the selected state
                    // falls back to false.
                    if (dialog != null) {
                        // read dialog.face
                        dialogFace = dialog.getFace();
                    }
                    // Re-registering on each pass keeps the observer on the current dialog's
                    // LiveData rather than on one from an earlier dialog.
                    updateLiveDataRegistration(0, dialogFace);


                    if (dialogFace != null) {
                        // read dialog.face.getValue()
                        dialogFaceGetValue = dialogFace.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dialog != null) {
                        // read dialog.doNotShowAgain
                        dialogDoNotShowAgain = dialog.getDoNotShowAgain();
                    }
                    updateLiveDataRegistration(1, dialogDoNotShowAgain);


                    // safeUnbox turns a null Boolean into false, so an unset doNotShowAgain leaves
                    // the view unselected.
                    if (dialogDoNotShowAgain != null) {
                        // read safeUnbox(dialog.doNotShowAgain.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxDialogDoNotShowAgainGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dialogDoNotShowAgain.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.mboundView1, dialogFaceGetValue);
        }
        // Listeners are attached only on passes that carry 0x8; a later setDialog needs no
        // reattachment because clicks read mDialog when they happen.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView3.setSelected(androidxDatabindingViewDataBindingSafeUnboxDialogDoNotShowAgainGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.ixtevo.notification.app.AppNotificationLeaveLiveDialog dialog = mDialog;

        // The dialog is read once into a local, so the null check and the call use the same
        // object; clicks before a dialog is set do nothing.
        if ((dialog) != (null)) {
            if (sourceId == 1) {
                // Id 1 comes from mCallback1 on mboundView2. Any other id goes to
                // doNotShowAgainClick, which in practice is id 2 from mCallback2 on mboundView3.
                dialog.goPhoneSetting();
            }
            else {
                dialog.doNotShowAgainClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.face
        flag 1 (0x2L): dialog.doNotShowAgain
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
