/*
 * Concrete binding for the notification dialog. It maps the layout into seventeen slots, four of
 * which hold nested item bindings, and keeps their checked states, click listeners and titles in
 * line with the bound AppNotificationDialog. Changes are recorded as bits in mDirtyFlags: 0x1 to
 * 0x8 for the live, activities, moments and message LiveData flags, 0x10 for setDialog and 0x20
 * for invalidateAll. executeBindings takes and clears those bits under the lock, re-reads only
 * what they cover, re-registers the observed LiveData, pushes values into the item bindings and
 * then runs the item bindings' own passes. Clicks reach _internalCallbackOnClick, which reads the
 * dialog at click time.
 */
package com.ixtevo.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.notification.BR;
import com.ixtevo.notification.R;

public class DialogAppNotificationBindingImpl extends DialogAppNotificationBinding implements com.ixtevo.notification.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the container, includes four copies of layout_app_notification_item, and their
        // bindings land in slots 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"layout_app_notification_item", "layout_app_notification_item", "layout_app_notification_item", "layout_app_notification_item"},
            new int[] {4, 5, 6, 7},
            new int[] {com.ixtevo.notification.R.layout.layout_app_notification_item, com.ixtevo.notification.R.layout.layout_app_notification_item, com.ixtevo.notification.R.layout.layout_app_notification_item, com.ixtevo.notification.R.layout.layout_app_notification_item});
        // Slots 8 to 16 are found by id; slots 0 to 3 (root, slide bar, container, button) have no
        // id entry and are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.guideline1, 9);
        sViewsWithIds.put(R.id.topBg, 10);
        sViewsWithIds.put(R.id.icon, 11);
        sViewsWithIds.put(R.id.name, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.notification_title, 14);
        sViewsWithIds.put(R.id.notification_content, 15);
        sViewsWithIds.put(R.id.bottom_tips, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Item bindings for slots 4 to 7. executeBindings pairs them with the message, activities,
     * live and moments flags in that order, and the titles set under 0x20 follow the same slots.
     */
    @Nullable
    private final com.ixtevo.notification.databinding.LayoutAppNotificationItemBinding mboundView2;
    @Nullable
    private final com.ixtevo.notification.databinding.LayoutAppNotificationItemBinding mboundView21;
    @Nullable
    private final com.ixtevo.notification.databinding.LayoutAppNotificationItemBinding mboundView22;
    @Nullable
    private final com.ixtevo.notification.databinding.LayoutAppNotificationItemBinding mboundView23;

    public DialogAppNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogAppNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, ids 0 to 3, that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[10]
            );
        this.button.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ixtevo.notification.databinding.LayoutAppNotificationItemBinding) bindings[4];
        // Each included binding is attached as a child of this one; invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below all fan out to the four
        // children.
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.ixtevo.notification.databinding.LayoutAppNotificationItemBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.ixtevo.notification.databinding.LayoutAppNotificationItemBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.ixtevo.notification.databinding.LayoutAppNotificationItemBinding) bindings[7];
        setContainedBinding(this.mboundView23);
        this.slideBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ixtevo.notification.generated.callback.OnClickListener(this, 2);
        // Listener id 1 goes to the slide bar and id 2, created just above, goes to the button;
        // _internalCallbackOnClick switches on these ids.
        mCallback3 = new com.ixtevo.notification.generated.callback.OnClickListener(this, 1);
        // Runs only after both listeners exist, because the first pass sets them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every mask in executeBindings includes it, so the next
                // pass rebuilds everything; the children are invalidated too so that their own
                // views refresh.
                mDirtyFlags = 0x20L;
        }
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work may sit in this binding or in any of the four children, so all of them are
        // checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dialog is accepted; other ids return false, and a value of the wrong type fails
        // the cast and throws.
        if (BR.dialog == variableId) {
            setDialog((com.ixtevo.notification.app.AppNotificationDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.ixtevo.notification.app.AppNotificationDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dialog);
        // The 0x10 bit makes the next pass re-read the four listeners and all four LiveData
        // objects, but not the titles or the button and slide-bar listeners, which only 0x20
        // covers.
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to the four item bindings so that they share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 live, 1
        // activities, 2 moments, 3 message. Each handler sets its bit only for BR._all and then
        // returns true; any other field id, or an unknown slot, returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogLiveNotification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDialogActivitiesNotification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDialogMomentsNotification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDialogMessageNotification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogLiveNotification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DialogLiveNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogActivitiesNotification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DialogActivitiesNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogMomentsNotification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DialogMomentsNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogMessageNotification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DialogMessageNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dialogLiveNotification = null;
        java.lang.Boolean dialogLiveNotificationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dialogActivitiesNotification = null;
        android.view.View.OnClickListener dialogMessageNotificationClick = null;
        android.view.View.OnClickListener dialogMomentsNotificationClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dialogMomentsNotification = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dialogMessageNotification = null;
        android.view.View.OnClickListener dialogActivitiesNotificationClick = null;
        com.ixtevo.notification.app.AppNotificationDialog dialog = mDialog;
        java.lang.Boolean dialogActivitiesNotificationGetValue = null;
        android.view.View.OnClickListener dialogLiveNotificationClick = null;
        java.lang.Boolean dialogMessageNotificationGetValue = null;
        java.lang.Boolean dialogMomentsNotificationGetValue = null;

        // 0x3f covers all six bits; with no bit set the locals stay null and none of the reads
        // below run.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The listeners depend only on the dialog itself, so 0x30 (dialog or everything) is
            // enough; a LiveData change alone leaves them as they are.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (dialog != null) {
                        // read dialog::getMessageNotificationClick
                        dialogMessageNotificationClick = dialog.getMessageNotificationClick();
                    }


                    if (dialog != null) {
                        // read dialog::getMomentsNotificationClick
                        dialogMomentsNotificationClick = dialog.getMomentsNotificationClick();
                    }


                    if (dialog != null) {
                        // read dialog::getActivitiesNotificationClick
                        dialogActivitiesNotificationClick = dialog.getActivitiesNotificationClick();
                    }


                    if (dialog != null) {
                        // read dialog::getLiveNotificationClick
                        dialogLiveNotificationClick = dialog.getLiveNotificationClick();
                    }
            }
            // Example: when the live LiveData emits, its handler sets 0x1; 0x1 & 0x31 is nonzero
            // while 0x1 & 0x30 is zero, so only the live flag is re-read and pushed to
            // mboundView22.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (dialog != null) {
                        // read dialog.liveNotification()
                        dialogLiveNotification = dialog.getLiveNotification();
                    }
                    // Runs even when the LiveData is null, so a null dialog, or a dialog that
                    // returns no LiveData, replaces whatever slot 0 observed before.
                    updateLiveDataRegistration(0, dialogLiveNotification);


                    // The value stays null when no LiveData is available or when it holds no value
                    // yet.
                    if (dialogLiveNotification != null) {
                        // read dialog.liveNotification().getValue()
                        dialogLiveNotificationGetValue = dialogLiveNotification.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (dialog != null) {
                        // read dialog.activitiesNotification()
                        dialogActivitiesNotification = dialog.getActivitiesNotification();
                    }
                    updateLiveDataRegistration(1, dialogActivitiesNotification);


                    if (dialogActivitiesNotification != null) {
                        // read dialog.activitiesNotification().getValue()
                        dialogActivitiesNotificationGetValue = dialogActivitiesNotification.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (dialog != null) {
                        // read dialog.momentsNotification()
                        dialogMomentsNotification = dialog.getMomentsNotification();
                    }
                    updateLiveDataRegistration(2, dialogMomentsNotification);


                    if (dialogMomentsNotification != null) {
                        // read dialog.momentsNotification().getValue()
                        dialogMomentsNotificationGetValue = dialogMomentsNotification.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (dialog != null) {
                        // read dialog.messageNotification()
                        dialogMessageNotification = dialog.getMessageNotification();
                    }
                    // Slot 3, the message flag, feeds the first item binding, mboundView2.
                    updateLiveDataRegistration(3, dialogMessageNotification);


                    if (dialogMessageNotification != null) {
                        // read dialog.messageNotification().getValue()
                        dialogMessageNotificationGetValue = dialogMessageNotification.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x20, so the button and slide-bar listeners and the four item
        // titles are applied on the first pass and again only after another invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.button.setOnClickListener(mCallback4);
            this.mboundView2.setTitle(getRoot().getResources().getString(R.string.haoyousixintongzhi));
            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.zuixinhuodongxunxi));
            this.mboundView22.setTitle(getRoot().getResources().getString(R.string.zhibokaibotongzhi));
            this.mboundView23.setTitle(getRoot().getResources().getString(R.string.zuixindongtaineirong));
            // The slide bar receives listener id 1, which dismisses the dialog.
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.onSlide(this.slideBar, mCallback3);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The check value may be null when the dialog, its LiveData or the LiveData's value is
            // missing; it is passed on as it is.
            this.mboundView2.setCheck(dialogMessageNotificationGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // These listeners come from the dialog and are null when no dialog is bound.
            this.mboundView2.setDoClick(dialogMessageNotificationClick);
            this.mboundView21.setDoClick(dialogActivitiesNotificationClick);
            this.mboundView22.setDoClick(dialogLiveNotificationClick);
            this.mboundView23.setDoClick(dialogMomentsNotificationClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView21.setCheck(dialogActivitiesNotificationGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView22.setCheck(dialogLiveNotificationGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView23.setCheck(dialogMomentsNotificationGetValue);
        }
        // The children run after their title, check and click values are set, so they show the new
        // values in this same pass. They run even when no bit is set here, which flushes their own
        // pending changes.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = -1L;
    // callback listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mDialog at click time rather than at bind time, so a later setDialog takes effect
        // without rebinding the listeners; with no dialog the click does nothing. Ids other than 1
        // and 2 are ignored.
        switch(sourceId) {
            case 1: {
                // dialog
                com.ixtevo.notification.app.AppNotificationDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    // Id 1, from the slide bar, closes the dialog.
                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.ixtevo.notification.app.AppNotificationDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    // Id 2, from the button, calls openAppNotification on the dialog.
                    dialog.openAppNotification();
                }
                break;
            }
        }
    }
}
