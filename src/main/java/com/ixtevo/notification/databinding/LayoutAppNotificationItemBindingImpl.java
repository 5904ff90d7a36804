/*
 * Fills one row's views from three plain variables: title goes to the text view, check sets the
 * image view's selected state and doClick becomes the image view's click listener. Each setter
 * sets its own bit in mDirtyFlags and asks for a rebind. executeBindings then reads and clears the
 * bits and updates only the views whose bit, or the full-refresh bit 0x8, is set.
 */
package com.ixtevo.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.notification.BR;

/**
 * Shows the row title, marks the switch selected when check is true and forwards its clicks.
 */
public class LayoutAppNotificationItemBindingImpl extends LayoutAppNotificationItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public LayoutAppNotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All three views are taken by index and none is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAppNotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside 0x9, 0xa and 0xc, so a full invalidation sets the text, the
                // selected state and the listener.
                mDirtyFlags = 0x8L;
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
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.check == variableId) {
            setCheck((java.lang.Boolean) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setCheck(@Nullable java.lang.Boolean Check) {
        this.mCheck = Check;
        synchronized(this) {
            // Example: setCheck(true) sets 0x2. Because 0x2 & 0x9 and 0x2 & 0xc are both 0, only
            // the selected state is updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.check);
        super.requestRebind();
    }
    public void setDoClick(@Nullable android.view.View.OnClickListener DoClick) {
        this.mDoClick = DoClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered for these variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock keeps any setter call made during the
            // pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean check = mCheck;
        android.view.View.OnClickListener doClick = mDoClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxCheck = false;

        if ((dirtyFlags & 0xaL) != 0) {
                // safeUnbox(check)
                androidxDatabindingViewDataBindingSafeUnboxCheck = androidx.databinding.ViewDataBinding.safeUnbox(check);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView2.setSelected(androidxDatabindingViewDataBindingSafeUnboxCheck);
        }
        // The listener is replaced exactly as given, including null when doClick is null.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(doClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): check
        flag 2 (0x4L): doClick
        flag 3 (0x8L): null
    flag mapping end*/
}
