/*
 * Connects the after-register layout to typed view references without binding any data. The
 * constructor has mapBindings walk the root into a nine-slot array. The superclass stores slots 1
 * to 8 as public fields, and slot 0 is kept here as the root ConstraintLayout. invalidateAll and
 * executeBindings only set and clear one dirty bit, so a rebind pass changes no view.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.ui.widget.YzLengthLimitEditText;

public class FragmentAfterRegisterBindingImpl extends FragmentAfterRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_after_register_skip, 1);
        sViewsWithIds.put(R.id.tv_after_register_congratulation, 2);
        sViewsWithIds.put(R.id.tv_after_register_nickname_avatar, 3);
        sViewsWithIds.put(R.id.img_after_register_avatar, 4);
        sViewsWithIds.put(R.id.tv_after_register_avatar, 5);
        sViewsWithIds.put(R.id.et_after_register_nickname, 6);
        sViewsWithIds.put(R.id.line_after_register_nickname, 7);
        sViewsWithIds.put(R.id.tv_after_register_next, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings call. Afterwards only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public FragmentAfterRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is one root slot plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAfterRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (YzLengthLimitEditText) bindings[6]
            , (YzImageView) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout before setRootTag stores this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No variable is stored here, and every id is reported as accepted.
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
            // There are no expressions to evaluate, so a pass only clears the flags. This keeps
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
