/*
 * Concrete binding for fragment_post_media. It walks the inflated hierarchy once, collects each
 * view listed in the static id table, passes them to the parent constructor, then marks itself
 * dirty. No variables are bound, so a rebind only clears the dirty flags and never writes to a
 * view.
 */
package com.ixtevo.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.post.R;

public class FragmentPostMediaBindingImpl extends FragmentPostMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use
        // slots 1 to 15 and mapBindings is asked for 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_cancel, 1);
        sViewsWithIds.put(R.id.title_logo, 2);
        sViewsWithIds.put(R.id.title_post, 3);
        sViewsWithIds.put(R.id.post_scrollView, 4);
        sViewsWithIds.put(R.id.post_title, 5);
        sViewsWithIds.put(R.id.title_line, 6);
        sViewsWithIds.put(R.id.post_media, 7);
        sViewsWithIds.put(R.id.post_price_recyclerView, 8);
        sViewsWithIds.put(R.id.tv_post_price, 9);
        sViewsWithIds.put(R.id.post_location, 10);
        sViewsWithIds.put(R.id.post_syn_album, 11);
        sViewsWithIds.put(R.id.post_auto_blur, 12);
        sViewsWithIds.put(R.id.post_btm_view, 13);
        sViewsWithIds.put(R.id.post_open_album, 14);
        sViewsWithIds.put(R.id.test_icon, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPostMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-entry array from the hierarchy under root, putting each view
        // found by id at the index recorded in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPostMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, which is why onFieldChange always returns false. Each
        // cast must match the view class used in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.ixnetor.common.util.SettingItem) bindings[12]
            , (android.view.View) bindings[13]
            , (com.ixnetor.common.util.SettingItem) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ixtevo.image.YzImageView) bindings[14]
            , (com.ixtevo.post.widget.DynamicPriceRecylerView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixnetor.common.util.SettingItem) bindings[11]
            , (io.github.rockerhieu.emojicon.EmojiconEditText) bindings[5]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[15]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[1]
            , (android.view.View) bindings[6]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for binding. setRootTag then stores this binding on
        // the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules a rebind.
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
            // Stays true from construction until executeBindings runs, because only that method
            // resets the flags to 0.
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
            // Nothing is copied to views. Clearing the flags under the same lock lets
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
