/*
 * Concrete binding for the nickname layout with no variables and no observed fields; it only finds
 * the views and exposes them. The constructor fills an 8-slot array via mapBindings, with slot 0
 * for the root LinearLayout and slots 1 to 7 for views looked up by id, then hands slots 1 to 7 to
 * the parent class. The dirty-flag cycle exists, but executeBindings only clears it because there
 * are no expressions to update.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class FragmentRegisterNicknameBindingImpl extends FragmentRegisterNicknameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so this is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yzTitleBar, 1);
        sViewsWithIds.put(R.id.yziv_avatar, 2);
        sViewsWithIds.put(R.id.yztv_nickname, 3);
        sViewsWithIds.put(R.id.et_nickname, 4);
        sViewsWithIds.put(R.id.yztv_gender_boy, 5);
        sViewsWithIds.put(R.id.yztv_gender_girl, 6);
        sViewsWithIds.put(R.id.tv_finish_register, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentRegisterNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the casts throw ClassCastException if the layout's view types
        // differ.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[1]
                , (com.ixtevo.image.YzImageView) bindings[2]
                , (com.ixnetor.common.ui.widget.YzTextView) bindings[5]
                , (com.ixnetor.common.ui.widget.YzTextView) bindings[6]
                , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so hasPendingBindings is true until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass; afterwards hasPendingBindings reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
