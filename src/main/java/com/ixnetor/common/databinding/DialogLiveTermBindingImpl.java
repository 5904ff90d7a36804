/*
 * Binds a LiveTermDialog's LiveData fields to a dialog layout with a face image, nickname, uid
 * text, a share button, a close view and four included item bindings. setDialog, or a change in an
 * observed LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the instance lock and refreshes only the views whose masks match.
 * Clicks go through seven listeners built in the constructor, all ending in
 * _internalCallbackOnClick, which calls back into the dialog by source id. The four item bindings
 * receive the same dialog, lifecycle owner, invalidation and pending-binding checks as this
 * binding.
 */
package com.ixnetor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.ixnetor.common.BR;
import com.ixnetor.common.R;
import com.ixnetor.common.generated.callback.OnClickListener;
import com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter;

/**
 * Implements the click Listener so each listener built in the constructor can route its click back
 * here together with its own source id.
 */
public class DialogLiveTermBindingImpl extends DialogLiveTermBinding implements com.ixnetor.common.generated.callback.OnClickListener.Listener {

    /**
     * Uses 14 binding slots in all. The four item bindings are included under the view at index 4
     * and are stored at indices 7 to 10, all inflated from item_dialog_live_term.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4, 
            new String[] {"item_dialog_live_term", "item_dialog_live_term", "item_dialog_live_term", "item_dialog_live_term"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.item_dialog_live_term,
                R.layout.item_dialog_live_term,
                R.layout.item_dialog_live_term,
                R.layout.item_dialog_live_term});
        // Lists views that have ids but no bound expressions. mapBindings stores bg, top and
        // bottom at indices 11, 12 and 13 so the constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 11);
        sViewsWithIds.put(R.id.top, 12);
        sViewsWithIds.put(R.id.bottom, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view at index 6 has no field in the base class; here it only carries the click listener
     * whose callback closes the dialog.
     */
    @NonNull
    private final com.ixtevo.image.YzImageView mboundView6;

    /**
     * Collects the 14 views under root into an array by index, using the include and id tables
     * above, then hands that array to the private constructor.
     */
    public DialogLiveTermBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index must match the position the base constructor expects. For example,
     * bindings[4] is the LinearLayout holding the items and bindings[1] is the face image; a wrong
     * index fails the cast or wires the wrong view.
     */
    private DialogLiveTermBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.ixtevo.image.YzImageView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[1]
            , (com.ixnetor.common.databinding.ItemDialogLiveTermBinding) bindings[7]
            , (com.ixnetor.common.databinding.ItemDialogLiveTermBinding) bindings[8]
            , (com.ixnetor.common.databinding.ItemDialogLiveTermBinding) bindings[10]
            , (com.ixnetor.common.databinding.ItemDialogLiveTermBinding) bindings[9]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[5]
            , (android.view.View) bindings[12]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views, so the views keep no lookup tag
        // once they are bound.
        this.checkContainer.setTag(null);
        this.face.setTag(null);
        // Registers each included item as a child of this binding, so a change in a child reaches
        // onFieldChange (item2 at slot 0, item3 at 6, item4 at 10, item1 at 13).
        setContainedBinding(this.item1);
        setContainedBinding(this.item2);
        setContainedBinding(this.item3);
        setContainedBinding(this.item4);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.ixtevo.image.YzImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.nickname.setTag(null);
        this.share.setTag(null);
        this.tvUid.setTag(null);
        // Tags the root view with this binding so the binding can be looked up later from the
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 5);
        // The number passed to each listener is the source id that _internalCallbackOnClick
        // switches on: 1 face calls goZone, 2 item1 calls checkItem1, 3 item2 calls checkItem2, 4
        // item4 calls checkItem4, 5 item3 calls checkItem3, 6 share calls shareOrLive, 7 the view
        // at index 6 calls close.
        mCallback12 = new OnClickListener(this, 6);
        mCallback9 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 1);
        // Starts the first full bind. It must come after the listeners exist, because the 0x8000
        // pass attaches them to the views.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8000 rather than OR-ing it in. Every mask tested in
     * executeBindings contains 0x8000, so the next pass rereads every LiveData and also runs the
     * one-time block that sets listeners and fixed item texts. Each child is invalidated as well,
     * so executeBindingsOn makes it fully rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        item1.invalidateAll();
        item2.invalidateAll();
        item4.invalidateAll();
        item3.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the four items still has pending
     * work. The child-change bits 0x1, 0x40, 0x400 and 0x2000 matter only here, because no mask in
     * executeBindings tests them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the dialog variable; any other id leaves everything unchanged and returns
     * false. A value that is not a LiveTermDialog fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            setDialog((com.ixnetor.common.ui.widget.dialog.LiveTermDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4000, which is part of every LiveData mask in executeBindings. A new dialog
     * therefore makes the next pass refetch all its LiveData fields and move each observer to
     * them. The one-time listener block, tested on 0x8000 alone, does not run again.
     */
    public void setDialog(@Nullable com.ixnetor.common.ui.widget.dialog.LiveTermDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        item1.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
        item4.setLifecycleOwner(lifecycleOwner);
        item3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps observed slot n to dirty bit 1<<n; for example slot 11 (dialog.nickname) sets 0x800 and
     * slot 13 (item1) sets 0x2000. A true result marks the change as needing a rebind, and unknown
     * slots return false. These slot numbers must stay in step with the updateLiveDataRegistration
     * calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem2((com.ixnetor.common.databinding.ItemDialogLiveTermBinding) object, fieldId);
            case 1 :
                return onChangeDialogItem4Check((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDialogItem2Check((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDialogItem1Check((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDialogItem3Check((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDialogNameId((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItem3((com.ixnetor.common.databinding.ItemDialogLiveTermBinding) object, fieldId);
            case 7 :
                return onChangeDialogIsLive((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeDialogButtonText((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDialogIsLive1((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeItem4((com.ixnetor.common.databinding.ItemDialogLiveTermBinding) object, fieldId);
            case 11 :
                return onChangeDialogNickname((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeDialogFace((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeItem1((com.ixnetor.common.databinding.ItemDialogLiveTermBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification counts; any other field id is ignored and returns false. Every
     * handler below follows the same pattern, differing only in its bit.
     */
    private boolean onChangeItem2(com.ixnetor.common.databinding.ItemDialogLiveTermBinding Item2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogItem4Check(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> DialogItem4Check, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogItem2Check(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> DialogItem2Check, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogItem1Check(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> DialogItem1Check, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogItem3Check(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> DialogItem3Check, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogNameId(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> DialogNameId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem3(com.ixnetor.common.databinding.ItemDialogLiveTermBinding Item3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * dialog.isLive is observed twice, at slot 7 and slot 9. Bit 0x80 from this slot refreshes the
     * item3 text.
     */
    private boolean onChangeDialogIsLive(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> DialogIsLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogButtonText(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> DialogButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Second observer of dialog.isLive. Its bit 0x200 refreshes only the visibility of item4.
     */
    private boolean onChangeDialogIsLive1(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> DialogIsLive1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem4(com.ixnetor.common.databinding.ItemDialogLiveTermBinding Item4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogNickname(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> DialogNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogFace(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> DialogFace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem1(com.ixnetor.common.databinding.ItemDialogLiveTermBinding Item1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two stages. First, for each matching mask, it refetches a LiveData from the dialog,
     * re-registers it at its slot and reads its value. Then it pushes into views only the values
     * whose masks match, and finally lets each item binding run its own pending work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change arriving during this pass
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean DialogItem4CheckGetValue = null;
        java.lang.String androidStringTongyizunshouliveMboundView3AndroidStringTongyizunshou = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> DialogItem4Check = null;
        java.lang.Boolean DialogItem2CheckGetValue = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> DialogItem2Check = null;
        java.lang.Boolean DialogItem1CheckGetValue = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> DialogItem1Check = null;
        java.lang.Boolean DialogItem3CheckGetValue = null;
        java.lang.String DialogNameIdGetValue = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> DialogItem3Check = null;
        java.lang.Boolean DialogIsLiveGetValue = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> DialogNameId = null;
        java.lang.String DialogButtonTextGetValue = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> DialogButtonText = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> DialogIsLive1 = null;
        java.lang.Boolean DialogIsLive1GetValue = null;
        java.lang.String DialogNicknameGetValue = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> DialogNickname = null;
        boolean dialogIsLive1GetValueSafeUnboxDialogIsLive1GetValue = false;
        // Reads mDialog once so the whole pass sees one dialog. With a null dialog every LiveData
        // and value below stays null.
        com.ixnetor.common.ui.widget.dialog.LiveTermDialog dialog = mDialog;
        java.lang.String DialogFaceGetValue = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> DialogIsLive = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> DialogFace = null;
        boolean dialogIsLiveGetValueSafeUnboxDialogIsLiveGetValue = false;

        // 0xdbbe covers bits 1 to 5, 7 to 9, 11, 12, 14 and 15, that is every LiveData slot plus
        // the dialog and full-rebind bits, but none of the four child bits. For example, a pass
        // caused only by item2 (0x1) skips all reads here.
        if ((dirtyFlags & 0xdbbeL) != 0) {


            // Each block's mask is its own slot bit plus 0x4000 and 0x8000. For example, 0xc002 =
            // 0x8000 | 0x4000 | 0x2, so this block runs when item4Check changed, the dialog was
            // replaced, or everything was invalidated.
            if (((dirtyFlags & 0xc002L) != 0)) {
                    // read dialog.item4Check
                    DialogItem4Check = null;
                if ((dialog) != (null)) {
                    // read dialog.item4Check
                    DialogItem4Check = dialog.getItem4Check();
                }
                // Points slot 1 at the current LiveData. Passing null, when there is no dialog or
                // no item4Check, stops observing at that slot.
                updateLiveDataRegistration(1, DialogItem4Check);


                if (DialogItem4Check != null) {
                    // read dialog.item4Check.getValue()
                    DialogItem4CheckGetValue = DialogItem4Check.getValue();
                }
            }
            if (((dirtyFlags & 0xc004L) != 0)) {
                    // read dialog.item2Check
                    DialogItem2Check = null;
                if ((dialog) != (null)) {
                    // read dialog.item2Check
                    DialogItem2Check = dialog.getItem2Check();
                }
                updateLiveDataRegistration(2, DialogItem2Check);


                if (DialogItem2Check != null) {
                    // read dialog.item2Check.getValue()
                    DialogItem2CheckGetValue = DialogItem2Check.getValue();
                }
            }
            if (((dirtyFlags & 0xc008L) != 0)) {
                    // read dialog.item1Check
                    DialogItem1Check = null;
                if ((dialog) != (null)) {
                    // read dialog.item1Check
                    DialogItem1Check = dialog.getItem1Check();
                }
                updateLiveDataRegistration(3, DialogItem1Check);


                if (DialogItem1Check != null) {
                    // read dialog.item1Check.getValue()
                    DialogItem1CheckGetValue = DialogItem1Check.getValue();
                }
            }
            if (((dirtyFlags & 0xc010L) != 0)) {
                    // read dialog.item3Check
                    DialogItem3Check = null;
                if ((dialog) != (null)) {
                    // read dialog.item3Check
                    DialogItem3Check = dialog.getItem3Check();
                }
                updateLiveDataRegistration(4, DialogItem3Check);


                if (DialogItem3Check != null) {
                    // read dialog.item3Check.getValue()
                    DialogItem3CheckGetValue = DialogItem3Check.getValue();
                }
            }
            if (((dirtyFlags & 0xc020L) != 0)) {
                    // read dialog.nameId
                    DialogNameId = null;
                if ((dialog) != (null)) {
                    // read dialog.nameId
                    DialogNameId = dialog.getNameId();
                }
                updateLiveDataRegistration(5, DialogNameId);


                if (DialogNameId != null) {
                    // read dialog.nameId.getValue()
                    DialogNameIdGetValue = DialogNameId.getValue();
                }
            }
            if (((dirtyFlags & 0xc080L) != 0)) {
                    // read dialog.isLive
                    DialogIsLive = null;
                if ((dialog) != (null)) {
                    // read dialog.isLive
                    DialogIsLive = dialog.isLive();
                }
                // safeUnbox below turns a null value into false. So with no dialog or an unset
                // isLive, item3 gets the tongyizunshou string rather than tongyizunshoulive.
                updateLiveDataRegistration(7, DialogIsLive);


                if (DialogIsLive != null) {
                    // read dialog.isLive.getValue()
                    DialogIsLiveGetValue = DialogIsLive.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dialog.isLive.getValue())
                dialogIsLiveGetValueSafeUnboxDialogIsLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(DialogIsLiveGetValue);
            if((dirtyFlags & 0xc080L) != 0) {
                if(dialogIsLiveGetValueSafeUnboxDialogIsLiveGetValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dialog.isLive.getValue()) ? @string/tongyizunshoulive : @string/tongyizunshou
                androidStringTongyizunshouliveMboundView3AndroidStringTongyizunshou = ((dialogIsLiveGetValueSafeUnboxDialogIsLiveGetValue) ? (getRoot().getResources().getString(R.string.tongyizunshoulive)) : (getRoot().getResources().getString(R.string.tongyizunshou)));
            }
            if (((dirtyFlags & 0xc100L) != 0)) {
                    // read dialog.buttonText
                    DialogButtonText = null;
                if ((dialog) != (null)) {
                    // read dialog.buttonText
                    DialogButtonText = dialog.getButtonText();
                }
                updateLiveDataRegistration(8, DialogButtonText);


                if (DialogButtonText != null) {
                    // read dialog.buttonText.getValue()
                    DialogButtonTextGetValue = DialogButtonText.getValue();
                }
            }
            // Reads isLive again, for slot 9. safeUnbox makes a missing value false, and that
            // false is what setViewShowOrGone receives for item4.
            if (((dirtyFlags & 0xc200L) != 0)) {
                    // read dialog.isLive
                    DialogIsLive1 = null;
                if ((dialog) != (null)) {
                    // read dialog.isLive
                    DialogIsLive1 = dialog.isLive();
                }
                updateLiveDataRegistration(9, DialogIsLive1);


                if (DialogIsLive1 != null) {
                    // read dialog.isLive.getValue()
                    DialogIsLive1GetValue = DialogIsLive1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dialog.isLive.getValue())
                dialogIsLive1GetValueSafeUnboxDialogIsLive1GetValue = androidx.databinding.ViewDataBinding.safeUnbox(DialogIsLive1GetValue);
            }
            if (((dirtyFlags & 0xc800L) != 0)) {
                    // read dialog.nickname
                    DialogNickname = null;
                if ((dialog) != (null)) {
                    // read dialog.nickname
                    DialogNickname = dialog.getNickname();
                }
                updateLiveDataRegistration(11, DialogNickname);


                if (DialogNickname != null) {
                    // read dialog.nickname.getValue()
                    DialogNicknameGetValue = DialogNickname.getValue();
                }
            }
            // With 0xd000 = 0x8000 | 0x4000 | 0x1000, the face is reloaded only when dialog.face
            // changed, the dialog changed, or on a full rebind.
            if (((dirtyFlags & 0xd000L) != 0)) {
                    // read dialog.face
                    DialogFace = null;
                if ((dialog) != (null)) {
                    // read dialog.face
                    DialogFace = dialog.getFace();
                }
                updateLiveDataRegistration(12, DialogFace);


                if (DialogFace != null) {
                    // read dialog.face.getValue()
                    DialogFaceGetValue = DialogFace.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {

            // This block runs only on a full rebind (bit 0x8000). Listeners and the fixed texts of
            // item1, item2 and item4 are therefore set once, not on every dialog change, while
            // item3's text is instead driven by isLive.
            this.face.setOnClickListener(mCallback7);
            this.item1.setText(getRoot().getResources().getString(R.string.nianmanshiqi));
            this.item1.getRoot().setOnClickListener(mCallback8);
            this.item2.setText(getRoot().getResources().getString(R.string.fuhefalv));
            this.item2.getRoot().setOnClickListener(mCallback9);
            this.item3.getRoot().setOnClickListener(mCallback11);
            this.item4.setText(getRoot().getResources().getString(R.string.qizhaxing));
            this.item4.getRoot().setOnClickListener(mCallback10);
            this.mboundView6.setOnClickListener(mCallback13);
            this.share.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // loadImage receives null when the dialog or its face value is missing.
            FrescoImageViewBindingAdapter.loadImage(this.face, DialogFaceGetValue);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // All four items share this dialog. It is passed on only when the dialog itself
            // changed or on a full rebind.
            this.item1.setDialog(dialog);
            this.item2.setDialog(dialog);
            this.item3.setDialog(dialog);
            this.item4.setDialog(dialog);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // A null check value is passed to the item unchanged; the item binding decides how to
            // show it.
            this.item1.setIsSelect(DialogItem1CheckGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            this.item2.setIsSelect(DialogItem2CheckGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.item3.setIsSelect(DialogItem3CheckGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // Uses the resource string chosen from isLive in the first stage.
            this.item3.setText(androidStringTongyizunshouliveMboundView3AndroidStringTongyizunshou);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            this.item4.setIsSelect(DialogItem4CheckGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // Receives false when isLive is null or false, and true only for a true value.
            ViewBindingAdapter.setViewShowOrGone(this.item4.getRoot(), dialogIsLive1GetValueSafeUnboxDialogIsLive1GetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // Nickname, button text and uid are each set only when their own LiveData or the
            // dialog changed. A null value is passed through to the TextView as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, DialogNicknameGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.share, DialogButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUid, DialogNameIdGetValue);
        }
        // Runs each item's pending bindings after its variables were set above, so the items show
        // the new dialog, text and selection within this same pass.
        executeBindingsOn(item1);
        executeBindingsOn(item2);
        executeBindingsOn(item4);
        executeBindingsOn(item3);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Each case calls one dialog method for the source id assigned in the constructor. If no
     * dialog is set the click is ignored, and an unknown id matches no case and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                com.ixnetor.common.ui.widget.dialog.LiveTermDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.goZone();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // dialog
                com.ixnetor.common.ui.widget.dialog.LiveTermDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.checkItem3();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialog
                com.ixnetor.common.ui.widget.dialog.LiveTermDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.checkItem2();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // dialog
                com.ixnetor.common.ui.widget.dialog.LiveTermDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                com.ixnetor.common.ui.widget.dialog.LiveTermDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.checkItem1();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // dialog
                com.ixnetor.common.ui.widget.dialog.LiveTermDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.shareOrLive();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // dialog
                com.ixnetor.common.ui.widget.dialog.LiveTermDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.checkItem4();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item2
        flag 1 (0x2L): dialog.item4Check
        flag 2 (0x4L): dialog.item2Check
        flag 3 (0x8L): dialog.item1Check
        flag 4 (0x10L): dialog.item3Check
        flag 5 (0x20L): dialog.nameId
        flag 6 (0x40L): item3
        flag 7 (0x80L): dialog.isLive
        flag 8 (0x100L): dialog.buttonText
        flag 9 (0x200L): dialog.isLive
        flag 10 (0x400L): item4
        flag 11 (0x800L): dialog.nickname
        flag 12 (0x1000L): dialog.face
        flag 13 (0x2000L): item1
        flag 14 (0x4000L): dialog
        flag 15 (0x8000L): null
        flag 16 (0x10000L): safeUnbox(dialog.isLive.getValue()) ? @string/tongyizunshoulive : @string/tongyizunshou == false
        flag 17 (0x20000L): safeUnbox(dialog.isLive.getValue()) ? @string/tongyizunshoulive : @string/tongyizunshou == true
    flag mapping end*/
}
