/*
 * Concrete account-row binding that maps the RelativeLayout root and the three views with ids,
 * then keeps them in step with four variables through one dirty-bit field. Each setter stores its
 * value, ORs in its own bit (bottomLine 0x1, icon 0x2, isBind 0x4, title 0x8), notifies observers
 * and requests a rebind, while invalidateAll sets 0x10. executeBindings copies and clears the bits
 * under the instance lock, then updates only the views whose own bit, or the invalidate bit, is
 * set.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root; icon, isBind, title and bottomLine are shown by the icon, title and divider views.
 */
public class ItemBindBindingImpl extends ItemBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.naicha.R.id.iv_icon, 1);
        sViewsWithIds.put(com.live.naicha.R.id.tv_title, 2);
        sViewsWithIds.put(com.live.naicha.R.id.view_line, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * just 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards bits set by earlier setters; no update is
                // lost, because 0x10 matches every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        // The ids come from the BR class, so each branch matches one @Bindable variable of the
        // base class; an unmatched id returns false.
        if (com.live.naicha.BR.bottomLine == variableId) {
            setBottomLine((java.lang.Boolean) variable);
        }
        else if (com.live.naicha.BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (com.live.naicha.BR.isBind == variableId) {
            setIsBind((java.lang.Boolean) variable);
        }
        else if (com.live.naicha.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBottomLine(@Nullable java.lang.Boolean BottomLine) {
        this.mBottomLine = BottomLine;
        synchronized(this) {
            // Each setter holds the lock only for the flag update. executeBindings holds the same
            // lock while it takes and clears the flags, so no bit is lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.live.naicha.BR.bottomLine);
        super.requestRebind();
    }

    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.live.naicha.BR.icon);
        super.requestRebind();
    }

    public void setIsBind(@Nullable java.lang.Boolean IsBind) {
        this.mIsBind = IsBind;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.live.naicha.BR.isBind);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.live.naicha.BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean bottomLine = mBottomLine;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.Boolean isBind = mIsBind;
        java.lang.String title = mTitle;
        int bottomLineViewVISIBLEViewGONE = 0;

        // Mask 0x11 is the bottomLine bit plus the invalidate bit. For example, with bottomLine
        // null, safeUnbox gives false and the divider becomes GONE; with true it is VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
                // read bottomLine ? View.VISIBLE : View.GONE
                bottomLineViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(bottomLine)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A title-only change leaves the flags at 0x8, which fails this test, so the icon drawable
        // is not set again.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, icon);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A bound account shows the icon in its selected state.
            this.ivIcon.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(isBind));
        }
        // Mask 0x18 pairs the title bit with the invalidate bit; a null title goes straight to the
        // adapter.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The visibility worked out at the start is applied here, after the icon and title
            // updates.
            this.viewLine.setVisibility(bottomLineViewVISIBLEViewGONE);
        }
    }
}
