/*
 * Concrete binding for fragment_medal_detail_son, built by the mapper from an inflated root.
 * mapBindings walks the view tree and puts each view whose id is listed in sViewsWithIds into a
 * 14-slot array, with the root in slot 0; the constructor then casts the slots into the parent's
 * fields. setVariable stores nothing and onFieldChange reports no change, so the rebind cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a dirty flag.
 */
package com.ixnetor.medal.mvp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnetor.medal.mvp.R;

public class FragmentMedalDetailSonBindingImpl extends FragmentMedalDetailSonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has no include slots to fill.
        sIncludes = null;
        // Keys are view resource ids and values are slot indexes 1 to 13; slot 0 is kept for the
        // root, which is why 14 is passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webp_medal_anim_bg, 1);
        sViewsWithIds.put(R.id.webp_medal_anim_aperture, 2);
        sViewsWithIds.put(R.id.iv_medal_pic, 3);
        sViewsWithIds.put(R.id.tv_medal_name, 4);
        sViewsWithIds.put(R.id.tv_medal_level, 5);
        sViewsWithIds.put(R.id.tv_medal_get_condition, 6);
        sViewsWithIds.put(R.id.tv_details_expired, 7);
        sViewsWithIds.put(R.id.linear_no_get, 8);
        sViewsWithIds.put(R.id.tv_details_status, 9);
        sViewsWithIds.put(R.id.pb_task, 10);
        sViewsWithIds.put(R.id.tv_progress_text, 11);
        sViewsWithIds.put(R.id.tv_active_detail, 12);
        sViewsWithIds.put(R.id.tv_medal_get_date, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMedalDetailSonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id iv_medal_pic lands in slot 3 and becomes ivMedalPic, and
        // webp_medal_anim_bg lands in slot 1 and becomes webpMedalAnimBg, the last constructor
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMedalDetailSonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, so the slot numbers appear out of
        // order; 0 local fields means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (com.ixtevo.image.widget.FrescoImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.ixtevo.medal.ui.view.PercentTaskProgressBar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.ixtevo.image.widget.WebpAnimationView2) bindings[2]
            , (com.ixtevo.image.widget.WebpAnimationView2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that the mapper matched on the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty right away and asks for a rebind pass, which here only clears
        // the flag.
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

    /**
     * Ignores both the id and the value, and reports true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view receives a value; clearing the flag under the same lock that invalidateAll uses
     * makes hasPendingBindings return false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
