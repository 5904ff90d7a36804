/*
 * Connects the dialog_at_search views to their fields by resource id and never updates them
 * afterwards. The static id table sends ten views to slots 1 to 10, and the root takes slot 0. The
 * private constructor passes the eleven slots to the parent in field order. setDialog only stores
 * the dialog, and executeBindings clears the pending state without touching any view.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.post.BR;
import com.ixtevo.post.R;

public class DialogAtSearchBindingImpl extends DialogAtSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the bindings array, and the constructor below
        // casts those same slot numbers, so the two lists must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.at_bg, 1);
        sViewsWithIds.put(R.id.at_search_bg, 2);
        sViewsWithIds.put(R.id.at_search_icon, 3);
        sViewsWithIds.put(R.id.at_search_text, 4);
        sViewsWithIds.put(R.id.at_search_cancel, 5);
        sViewsWithIds.put(R.id.at_search_result, 6);
        sViewsWithIds.put(R.id.refresh_intimacy, 7);
        sViewsWithIds.put(R.id.recycle_intimacy, 8);
        sViewsWithIds.put(R.id.ll_search_friend_hint, 9);
        sViewsWithIds.put(R.id.yztv_add_friend_hint, 10);
    }

    public DialogAtSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: 0 for the root plus the 10 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogAtSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.ixtevo.test.testdatabinding.SlideDownExitConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[5]
            , (com.ixtevo.image.YzImageView) bindings[3]
            , (com.handmark.pulltorefresh.library.PullToRefreshListView) bindings[6]
            , (com.ixnetor.common.helper.SearchEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ixnetor.common.ui.widget.HFRecyclerView) bindings[8]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[7]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[10]
            );
        // Only the root has a binding tag to clear; the other views are found by id.
        this.atRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 only marks work as pending, so hasPendingBindings reports true until the
                // next executeBindings runs.
                mDirtyFlags = 0x2L;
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
        if (BR.dialog == variableId) {
            setDialog((com.ixtevo.post.dialog.AtSearchDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.ixtevo.post.dialog.AtSearchDialog Dialog) {
        // No dirty bit, property notification or rebind follows, so assigning a dialog changes no
        // view.
        this.mDialog = Dialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound, only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
