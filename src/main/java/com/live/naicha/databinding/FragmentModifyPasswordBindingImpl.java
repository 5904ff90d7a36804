/*
 * Connects the modify-password layout to its binding. A static table gives each of twelve views
 * with ids a slot from 1 to 12. The public constructor has the library walk the inflated tree into
 * a 13-slot array, and the private constructor passes those slots to the superclass. No variables
 * are declared, so the dirty flag only records whether a binding pass is still owed, and
 * executeBindings writes nothing to the views.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class FragmentModifyPasswordBindingImpl extends FragmentModifyPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left out because mapBindings puts the root there. These numbers must match the
        // indices read in the private constructor: btn_ok maps to 11 and is read back as
        // bindings[11].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yz_title_bar, 1);
        sViewsWithIds.put(R.id.edt_old_password, 2);
        sViewsWithIds.put(R.id.old_password_clear, 3);
        sViewsWithIds.put(R.id.iv_see_old_pwd, 4);
        sViewsWithIds.put(R.id.edt_new_password, 5);
        sViewsWithIds.put(R.id.new_password_clear, 6);
        sViewsWithIds.put(R.id.iv_see_new_pwd, 7);
        sViewsWithIds.put(R.id.edt_new_password2, 8);
        sViewsWithIds.put(R.id.confirm_password_clear, 9);
        sViewsWithIds.put(R.id.iv_see_new_pwd2, 10);
        sViewsWithIds.put(R.id.btn_ok, 11);
        sViewsWithIds.put(R.id.yztv_forget_pwd, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentModifyPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot (12) plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentModifyPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so
        // bindings[11] (btn_ok) is passed first and bindings[9] (confirm_password_clear) second.
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[11]
            , (com.ixtevo.image.YzImageView) bindings[9]
            , (com.live.naicha.ui.widget.CenterEditText) bindings[5]
            , (com.live.naicha.ui.widget.CenterEditText) bindings[8]
            , (com.live.naicha.ui.widget.CenterEditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.ixtevo.image.YzImageView) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[3]
            , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it has been captured, and setRootTag then attaches this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
