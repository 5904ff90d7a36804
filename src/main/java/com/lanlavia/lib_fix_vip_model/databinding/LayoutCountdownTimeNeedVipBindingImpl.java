/*
 * Keeps a countdown text view and two click targets of layout_countdown_time_need_vip in step with
 * a CountTimeNeedBuyVip dialog. Changes arrive as bits in mDirtyFlags: setDialog sets the dialog
 * bit, a change of the observed countTime LiveData sets the countTime bit, and invalidateAll sets
 * the full-rebind bit. executeBindings then reads and clears the flags under the object lock and
 * rebinds only what they cover. Clicks on the outer RelativeLayout and the confirm button go
 * through numbered callbacks into _internalCallbackOnClick, which forwards to the dialog's cancel
 * or open-VIP action when a dialog is set.
 */
package com.lanlavia.lib_fix_vip_model.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlavia.lib_fix_vip_model.BR;
import com.lanlavia.lib_fix_vip_model.R;

public class LayoutCountdownTimeNeedVipBindingImpl extends LayoutCountdownTimeNeedVipBinding implements com.lanlavia.lib_fix_vip_model.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions take slots 4 to 6, after the tagged views at 0 to 3; that is
        // why the constructor reads bg, icCancel and title from bindings[4], [5] and [6].
        sViewsWithIds.put(R.id.bg, 4);
        sViewsWithIds.put(R.id.ic_cancel, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public LayoutCountdownTimeNeedVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the total slot count: four tagged views plus the three id-only views registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCountdownTimeNeedVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, index 0, is reserved for the countTime LiveData observed through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (com.ixtevo.image.YzImageView) bindings[4]
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[3]
            , (com.ixnetor.common.ui.widget.timedowncount.StrategyCountDownTextView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[5]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[6]
            );
        // These tags were needed only to locate views during mapBindings; setRootTag then records
        // this binding on the root view.
        this.confirm.setTag(null);
        this.countdown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanlavia.lib_fix_vip_model.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lanlavia.lib_fix_vip_model.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the dialog id is accepted; for any other id the binding is untouched and false
        // tells the caller the variable was not applied.
        if (BR.dialog == variableId) {
            setDialog((com.lanlavia.lib_fix_vip_model.CountTimeNeedBuyVip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lanlavia.lib_fix_vip_model.CountTimeNeedBuyVip Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Only the dialog bit is set, so the next pass reruns the countdown block but leaves
            // the click listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogCountTime((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogCountTime(androidx.lifecycle.MutableLiveData<java.lang.Long> DialogCountTime, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id dirties the countTime bit; any
        // other id returns false and triggers no rebind.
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
        // Snapshot and reset under the lock, so a change that arrives during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dialogCountTimeGetValue = 0;
        int dialogCountDownTextColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Long> dialogCountTime = null;
        com.lanlavia.lib_fix_vip_model.CountTimeNeedBuyVip dialog = mDialog;

        // 0x7 covers all three bits, so this block runs for a countTime change, a new dialog or a
        // full rebind; with no dialog, countTime stays null and the colour stays 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (dialog != null) {
                    // read dialog.countTime
                    dialogCountTime = dialog.getCountTime();
                    // read dialog.countDownTextColor
                    dialogCountDownTextColor = dialog.getCountDownTextColor();
                }
                // Registering at index 0 moves the observer to the current dialog's LiveData; with
                // null it drops the old observation, so a replaced dialog stops triggering
                // rebinds.
                updateLiveDataRegistration(0, dialogCountTime);


                if (dialogCountTime != null) {
                    // read dialog.countTime.getValue()
                    dialogCountTimeGetValue = ViewDataBinding.safeUnbox(dialogCountTime.getValue());
                }
        }
        // Listeners are set only on a full rebind, because they read mDialog at click time and
        // need no refresh when the dialog changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.confirm.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setDialog(d), dirtyFlags is 0x2; 0x2 & 0x7 is nonzero, so this
            // restarts the countdown with d's value and colour, while 0x2 & 0x4 is 0, so the
            // listeners are left alone.
            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.startCountTime(this.countdown, dialogCountTimeGetValue, null, null, false, dialogCountDownTextColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialog
        com.lanlavia.lib_fix_vip_model.CountTimeNeedBuyVip dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // mDialog is read at click time, so a click after setDialog(null) does nothing instead of
        // reaching the previous dialog.
        switch(sourceId) {
            case 1: {
                // dialog.cancelDialog()
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.cancelDialog();
                }
                break;
            }
            case 2: {
                // dialog.goOpenVip()
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.goOpenVip();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.countTime
        flag 1 (0x2L): dialog
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
