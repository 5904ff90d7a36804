/*
 * Concrete binding for item_follow_adapter_head that turns peopleCount into the tvCareNum text.
 * setPeopleCount stores the value, raises bit 0x1 and requests a rebind; executeBindings later
 * snapshots and clears the flags under the lock, fills the follow_count string with the count and
 * sets it on tvCareNum. invalidateAll raises bit 0x2, which takes the same path.
 */
package com.ixtevo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;

public class ItemFollowAdapterHeadBindingImpl extends ItemFollowAdapterHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_contact_text is found by id; tvCareNum, slot 1, is found through a binding tag
        // instead, which is why the constructor clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_contact_text, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemFollowAdapterHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFollowAdapterHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that placed this view at slot 1.
        this.tvCareNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.peopleCount == variableId) {
            setPeopleCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPeopleCount(@Nullable Integer PeopleCount) {
        this.mPeopleCount = PeopleCount;
        synchronized(this) {
            // Raises only the peopleCount bit; any other pending bits stay set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.peopleCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during this pass
            // marks new work instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer peopleCount = mPeopleCount;
        java.lang.String stringValueOfPeopleCount = null;

        // Mask 0x3 covers a new count or a full refresh; e.g. flags 0x1 after setPeopleCount(5) or
        // 0x2 after invalidateAll both rebuild the text.
        if ((dirtyFlags & 0x3L) != 0) {
                // The string resource supplies the format pattern and peopleCount fills it; a null
                // count goes to String.format as is.
                stringValueOfPeopleCount = java.lang.String.format(tvCareNum.getResources().getString(R.string.follow_count),peopleCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCareNum, stringValueOfPeopleCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): peopleCount
        flag 1 (0x2L): null
    flag mapping end*/
}
