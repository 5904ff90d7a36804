/*
 * Resolves the zhai related main layout into its thirteen view fields and performs no data
 * binding. mapBindings fills a fourteen-slot array, the root in slot 0 and every other view by the
 * id map, and the constructor passes the slots to the base class in its parameter order. With no
 * variables or expressions, executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.main.R;

public class FragmentZhaiRelatedMainBindingImpl extends FragmentZhaiRelatedMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow layout order; the constructor reads them back by number, so
        // fragment_container is slot 1 and v_more_unread_red_dot slot 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.fragment_vp, 2);
        sViewsWithIds.put(R.id.live_page_top_titlebar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.tab_arrow_view, 6);
        sViewsWithIds.put(R.id.kefu_container, 7);
        sViewsWithIds.put(R.id.ib_zhaixin_kefu, 8);
        sViewsWithIds.put(R.id.kefu_more_dot, 9);
        sViewsWithIds.put(R.id.ib_home_search_friend, 10);
        sViewsWithIds.put(R.id.fl_more_container, 11);
        sViewsWithIds.put(R.id.imbtn_more, 12);
        sViewsWithIds.put(R.id.v_more_unread_red_dot, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentZhaiRelatedMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus thirteen mapped views, one more than the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentZhaiRelatedMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's alphabetical parameters, so slot 11 comes
        // first; each cast must match the real view type or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (com.ixtevo.widget.ControlScrollViewPager) bindings[2]
            , (android.widget.ImageButton) bindings[10]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[8]
            , (android.widget.ImageButton) bindings[12]
            , (com.ixtevo.image.YzImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (com.ixnetor.common.ui.widget.TabArrowIndicatorView) bindings[6]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root carries a binding tag, cleared once it has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only marks that a pass is pending.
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
     * Returns true for any id and stores nothing, as the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flag makes hasPendingBindings return false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
