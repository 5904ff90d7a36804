/*
 * Maps the three views of fragment_my_info_layout into a slot array and keeps the RespMinePageBean
 * handed to it. Data arrives through setVariable or directly through setResult. setResult only
 * stores the bean in mResult, and executeBindings writes nothing to the views, so the bean is held
 * for getResult.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class FragmentMyInfoLayoutBindingImpl extends FragmentMyInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.yz_title_bar, 2);
    }

    public FragmentMyInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root RelativeLayout at 0, scroll_view at 1 and yz_title_bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ecloud.pulltozoomview.PullToZoomScrollViewEx) bindings[1]
            , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[2]
            );
        this.infoRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag here is 0x2 rather than 0x1. Any nonzero value makes hasPendingBindings
                // return true until executeBindings resets it to 0.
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
        // 96 is the generated id of the "result" variable
        if (96 == variableId) {
            setResult((com.live.naicha.entity.net.RespMinePageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setResult(@Nullable com.live.naicha.entity.net.RespMinePageBean Result) {
        // A value that is not a RespMinePageBean fails at the cast in setVariable before it gets
        // here. Null is stored as given.
        this.mResult = Result;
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
