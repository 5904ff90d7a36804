/*
 * Resolves the twelve tagged views of the friend search layout into the parent's fields, rooted in
 * a KeyboardHideRootLayout. The constructor builds a thirteen-slot array, casts each slot in the
 * parent's alphabetical parameter order, clears the root tag and schedules one binding pass. No
 * variables or observable fields are bound, so a pass only clears the dirty flag.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.keyboard.KeyboardHideRootLayout;
import com.ixtevo.image.widget.FrescoImageView;
import com.google.android.flexbox.FlexboxLayout;
import com.live.naicha.R;
import com.live.naicha.ui.widget.SearchEditText;
import com.live.naicha.ui.widget.SearchFriendPullToRefreshListView;
import com.ixnetor.common.ui.widget.YzTextView;

public class FragmentSearchFriendBindingImpl extends FragmentSearchFriendBinding  {

    /**
     * The layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers follow the layout order, while the constructor arguments below are
        // alphabetical, so each cast picks its slot by id rather than by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.linear_search_input, 2);
        sViewsWithIds.put(R.id.et_search_add_friend, 3);
        sViewsWithIds.put(R.id.btn_cancel_search, 4);
        sViewsWithIds.put(R.id.search_friend_listview, 5);
        sViewsWithIds.put(R.id.ll_search_friend_hint, 6);
        sViewsWithIds.put(R.id.yztv_add_friend_hint, 7);
        sViewsWithIds.put(R.id.rl_hot_search, 8);
        sViewsWithIds.put(R.id.flxbox_hot_search, 9);
        sViewsWithIds.put(R.id.record_layout, 10);
        sViewsWithIds.put(R.id.record_clear, 11);
        sViewsWithIds.put(R.id.record_recylerview, 12);
    }
    @NonNull
    private final KeyboardHideRootLayout mboundView0;

    public FragmentSearchFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots hold the root plus twelve ids; for example, R.id.record_recylerview maps
        // to slot 12 and is passed as the eighth view argument, a RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count, since nothing observable is tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (SearchEditText) bindings[3]
            , (FlexboxLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (FrescoImageView) bindings[11]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[12]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (SearchFriendPullToRefreshListView) bindings[5]
            , (YzTextView) bindings[7]
            );
        // The layout's root element must be a KeyboardHideRootLayout, or this cast throws
        // ClassCastException.
        this.mboundView0 = (KeyboardHideRootLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set and a rebind requested, so the first frame runs executeBindings once.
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
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags change in a pass; view properties stay as the layout set them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
