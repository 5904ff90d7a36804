/*
 * Binds layout_show_get_medal's views to the fields of LayoutShowGetMedalBinding. mapBindings
 * walks the inflated root and fills a 5-slot array: slot 0 holds the root and slots 1 to 4 come
 * from sViewsWithIds. The private constructor then hands those slots to the superclass by type.
 * There are no variables or observed fields, so the dirty flags only track whether executeBindings
 * has run.
 */
package com.ixnetor.medal.mvp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.medal.ui.view.MedalDetailShowView;
import com.ixnetor.medal.mvp.R;

/**
 * Concrete binding for layout_show_get_medal; the root (rl_medal_detail_root) is slot 0, and with
 * no variables binding only resolves views.
 */
public class LayoutShowGetMedalBindingImpl extends LayoutShowGetMedalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view ID maps to its slot in the bindings array; these numbers must match the
        // indexes read in the private constructor.
        sViewsWithIds.put(R.id.webp_medal_anim, 1);
        sViewsWithIds.put(R.id.webp_medal_anim_aperture, 2);
        sViewsWithIds.put(R.id.linear_show_medal, 3);
        sViewsWithIds.put(R.id.iv_close_anim, 4);
    }

    /**
     * -1 marks everything dirty until invalidateAll sets the single bit in use.
     */
    private long mDirtyFlags = -1L;

    public LayoutShowGetMedalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutShowGetMedalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (MedalDetailShowView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (WebpAnimationView2) bindings[1]
                , (WebpAnimationView2) bindings[2]
        );
        // Clears the root's tag from inflation; setRootTag then ties the root view to this
        // binding.
        this.rlMedalDetailRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit; requestRebind then schedules executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, since nothing is bound to the views; hasPendingBindings is
            // false from then on.
            mDirtyFlags = 0;
        }
    }
}
