/*
 * Finds the set-price dialog's views and hands them to the parent's fields. mapBindings walks the
 * root once, storing the root in slot 0 and each view whose id appears in sViewsWithIds in its
 * assigned slot, and the private constructor then casts those slots. The layout declares no
 * variables or expressions, so the dirty flag only records that a rebind is pending, and
 * executeBindings clears it without touching any view.
 */
package com.ixtevo.biz_turntable.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.biz_turntable.R;

public class DialogTurntableSetPriceBindingImpl extends DialogTurntableSetPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot 0 holds the root, so ids start at 1. The highest slot, 8, is why mapBindings below
        // gets an array size of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btm_cancel, 1);
        sViewsWithIds.put(R.id.price_dialog_title, 2);
        sViewsWithIds.put(R.id.set_price_help, 3);
        sViewsWithIds.put(R.id.enter_price, 4);
        sViewsWithIds.put(R.id.price_list, 5);
        sViewsWithIds.put(R.id.play_together, 6);
        sViewsWithIds.put(R.id.price_start_game, 7);
        sViewsWithIds.put(R.id.turntable_warn, 8);
    }

    public DialogTurntableSetPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogTurntableSetPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must use the slot sViewsWithIds gave that id. For example, enter_price is slot
        // 4, so bindings[4] becomes enterPrice; the root in bindings[0] becomes settingBg.
        super(bindingComponent, root, 0
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[7]
            , (com.ixtevo.image.YzImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[8]
            );
        // Clears the root's layout tag after mapBindings has read it; setRootTag then stores this
        // binding on the root so a later bind can find it.
        this.settingBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout declares no variables that would need
                // their own flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones and the constructor narrows it to 1, so a new binding
            // reports pending work until its first executeBindings.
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
