/*
 * Binds a VIP screen layout, whose root is a RelativeLayout and which holds twelve id-tagged child
 * views, to the typed fields of its base class. The public constructor scans the inflated tree
 * once into a 13-slot array. The private constructor casts each slot into the base-class view
 * fields and then marks the binding dirty. The layout declares no variables, so a rebind only
 * clears the single dirty bit and writes nothing to the views.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class FragmentNewVipLayoutBindingImpl extends FragmentNewVipLayoutBinding {

    /**
     * No included sub-layouts, so mapBindings resolves only views found directly in this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so ids
        // take 1 through 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vip_card_view, 1);
        sViewsWithIds.put(R.id.vip_titlebar, 2);
        sViewsWithIds.put(R.id.vip_indicator, 3);
        sViewsWithIds.put(R.id.contain_vip, 4);
        sViewsWithIds.put(R.id.vip_title, 5);
        sViewsWithIds.put(R.id.power_level_range, 6);
        sViewsWithIds.put(R.id.vip_power, 7);
        sViewsWithIds.put(R.id.vp_vip_power, 8);
        sViewsWithIds.put(R.id.con_vip_price, 9);
        sViewsWithIds.put(R.id.vip_welfare, 10);
        sViewsWithIds.put(R.id.buy_vip_btm, 11);
        sViewsWithIds.put(R.id.buy_vip_btm_unable, 12);
    }

    public FragmentNewVipLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus 12 mapped ids. Adding an id to the map means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNewVipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base-class constructor, not slot order; for example slot 1
        // (vip_card_view) is the sixth view argument and slot 0 (the root) is the ninth.
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[11]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[12]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[10]
            , (com.duolingo.open.rtlviewpager.RtlViewPager) bindings[8]
            );
        // Clears the binding tag the root carried, so it is not taken for an unbound view.
        this.vipRootLayout.setTag(null);
        // Stores this binding on the root view, so later bind calls on that view can find it.
        setRootTag(root);
        // The mDirtyFlags initializer runs only after the super constructor returns, and this call
        // then replaces its all-ones value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, because the layout has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that invalidateAll and executeBindings use to
            // write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, since no variable exists to receive the
        // value.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
