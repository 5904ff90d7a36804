/*
 * Concrete binding for fragment_forget_pwd. The static sViewsWithIds table gives each of 31 view
 * ids a slot, and mapBindings walks the root view and fills a 32-entry array. The private
 * constructor casts each slot to the type of the parent field it feeds, and keeps slot 0, the
 * root, as mboundView0. The layout declares no variables or observable fields, so invalidateAll
 * only sets one dirty bit, requestRebind leads to executeBindings, and executeBindings clears that
 * bit without touching any view.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class FragmentForgetPwdBindingImpl extends FragmentForgetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 31, with slot 0 reserved for the root. For example, R.id.btn_confirm
        // is put at 30, so mapBindings stores that view in bindings[30], which the constructor
        // casts to YzTextView and passes first, making it btnConfirm.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forget_title, 1);
        sViewsWithIds.put(R.id.firefly_logo, 2);
        sViewsWithIds.put(R.id.ll_choose_country, 3);
        sViewsWithIds.put(R.id.tv_current_country, 4);
        sViewsWithIds.put(R.id.ll_phone_num, 5);
        sViewsWithIds.put(R.id.yztv_countrycode, 6);
        sViewsWithIds.put(R.id.edtPhoneNumber, 7);
        sViewsWithIds.put(R.id.phone_clear, 8);
        sViewsWithIds.put(R.id.tv_getsmscode, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.ll_smscode, 11);
        sViewsWithIds.put(R.id.et_smscode, 12);
        sViewsWithIds.put(R.id.check_clear, 13);
        sViewsWithIds.put(R.id.phone_line, 14);
        sViewsWithIds.put(R.id.ll_phone_num_by_setting, 15);
        sViewsWithIds.put(R.id.yztv_countrycode_by_setting, 16);
        sViewsWithIds.put(R.id.tv_PhoneNumber_by_setting, 17);
        sViewsWithIds.put(R.id.ll_smscode_by_setting, 18);
        sViewsWithIds.put(R.id.et_smscode_by_setting, 19);
        sViewsWithIds.put(R.id.old_password_clear, 20);
        sViewsWithIds.put(R.id.tv_getsmscode_by_setting, 21);
        sViewsWithIds.put(R.id.edt_password, 22);
        sViewsWithIds.put(R.id.password_clear, 23);
        sViewsWithIds.put(R.id.iv_see_pwd, 24);
        sViewsWithIds.put(R.id.line_pwd1, 25);
        sViewsWithIds.put(R.id.edt_password_2, 26);
        sViewsWithIds.put(R.id.password_clear2, 27);
        sViewsWithIds.put(R.id.iv_see_pwd_2, 28);
        sViewsWithIds.put(R.id.line_pwd2, 29);
        sViewsWithIds.put(R.id.btn_confirm, 30);
        sViewsWithIds.put(R.id.tv_to_login, 31);
    }
    // views
    @NonNull
    private final com.common.keyboard.KeyboardHideRootLayout mboundView0;

    public FragmentForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size: the root plus the 31 id'd views. A smaller size would leave high
        // slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the parent's alphabetical parameters, not slot numbers. For
        // example, edtPassword reads slot 22 while edtPhoneNumber, next in the list, reads slot 7.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[30]
            , (com.ixtevo.image.YzImageView) bindings[13]
            , (com.live.naicha.ui.widget.CenterEditText) bindings[22]
            , (com.live.naicha.ui.widget.CenterEditText) bindings[26]
            , (com.live.naicha.ui.widget.CenterEditText) bindings[7]
            , (com.live.naicha.ui.widget.CenterEditText) bindings[12]
            , (com.live.naicha.ui.widget.CenterEditText) bindings[19]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (com.ixtevo.image.YzImageView) bindings[20]
            , (com.ixtevo.image.YzImageView) bindings[23]
            , (com.ixtevo.image.YzImageView) bindings[27]
            , (com.ixtevo.image.YzImageView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[6]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[16]
            );
        // The layout's root must be a KeyboardHideRootLayout, or this cast throws
        // ClassCastException.
        this.mboundView0 = (com.common.keyboard.KeyboardHideRootLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's tag and then calling setRootTag stores this binding on root, which
        // lets a later bind call on the same view find it.
        setRootTag(root);
        // Schedules the first pass; it must follow the field assignments so the binding is fully
        // built before any rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against executeBindings, which clears it under the same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings resets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings()  {
        // Only resets the dirty flags, since this layout has no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
