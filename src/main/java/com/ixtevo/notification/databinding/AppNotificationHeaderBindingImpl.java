/*
 * Concrete header binding that collects the layout's views into seven slots, passes six of them to
 * the superclass, and writes title and subtitle text from the two variables. Each setter records
 * which variable changed as a bit in mDirtyFlags (0x1 subtitle, 0x2 title, 0x4 everything) and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock and
 * updates only the views whose bits are set.
 */
package com.ixtevo.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.notification.BR;
import com.ixtevo.notification.R;

public class AppNotificationHeaderBindingImpl extends AppNotificationHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 6 are found by view id; slots 0 to 2 (root, title, sub) have no id entry here
        // and are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.icon_ring, 4);
        sViewsWithIds.put(R.id.openNotification, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AppNotificationHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from argument order: title comes from slot 1, sub from 2,
     * openNotification from 5 and ivClose from 6. No observable fields are tracked, hence the 0.
     */
    private AppNotificationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sub.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the everything bit, so the first pass writes both texts even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks used by executeBindings (0x5 and 0x6), so it
                // refreshes both text views.
                mDirtyFlags = 0x4L;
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
        if (BR.subTitleText == variableId) {
            setSubTitleText((CharSequence) variable);
        }
        else if (BR.titleText == variableId) {
            setTitleText((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubTitleText(@Nullable CharSequence SubTitleText) {
        this.mSubTitleText = SubTitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subTitleText);
        // The rebind is only scheduled, so calling both setters back to back can be served by a
        // single pass.
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable CharSequence TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setter that runs during
        // the pass sets a fresh bit, and the next pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence subTitleText = mSubTitleText;
        java.lang.CharSequence titleText = mTitleText;

        // Example: after setSubTitleText alone the flags are 0x1; 0x1 & 0x5 is nonzero while 0x1 &
        // 0x6 is zero, so only sub is touched.
        if ((dirtyFlags & 0x5L) != 0) {
            // hideIfEmpty runs before setText on every subtitle update, including when the
            // subtitle is null.
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.hideIfEmpty(this.sub, subTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sub, subTitleText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
}
