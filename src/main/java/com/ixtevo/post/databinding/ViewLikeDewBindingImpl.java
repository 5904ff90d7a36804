/*
 * Implements ViewLikeDewBinding for a layout inflated as more than one root view, and sizes the
 * animation view by the fromEdit flag. setFromEdit sets bit 0x1 and invalidateAll sets bit 0x2,
 * and both request a rebind. executeBindings copies and clears the bits under the lock, then sets
 * the animation view's height when either bit is set. No observable fields are tracked, so
 * onFieldChange never requests work.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.post.BR;
import com.ixtevo.post.R;

public class ViewLikeDewBindingImpl extends ViewLikeDewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The three bound views go into slots 0 to 2, with the animation view in slot 0.
     */
    public ViewLikeDewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewLikeDewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root. The local field count is 0 because nothing
        // observable is bound.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.ixtevo.image.widget.WebpAnimationView2) bindings[0]
            );
        this.ivDewLike.setTag(null);
        this.tvLikeNum.setTag(null);
        this.webpDewShow.setTag(null);
        // Tags every root, so the binding can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the full-refresh bit alone.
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
        if (BR.fromEdit == variableId) {
            setFromEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFromEdit(@Nullable java.lang.Boolean FromEdit) {
        this.mFromEdit = FromEdit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fromEdit);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean fromEdit = mFromEdit;
        // For example, fromEdit true gives common_dp_50, while false or null (safeUnbox yields
        // false) gives common_dp_30.
        float webpDewShowHeight = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read safeUnbox(fromEdit)
                boolean fromEditBoolean = androidx.databinding.ViewDataBinding.safeUnbox(fromEdit);
            if ((dirtyFlags & 0x3L) != 0) {
                if(fromEditBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                if(fromEditBoolean) {
                    // read @dimen/common_dp_50
                    webpDewShowHeight = webpDewShow.getResources().getDimension(R.dimen.common_dp_50);
                }
                else {
                    // read @dimen/common_dp_30
                    webpDewShowHeight = webpDewShow.getResources().getDimension(R.dimen.common_dp_30);
                }
        }
        // Mask 0x3 means the height is rewritten on any fromEdit change or on a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixnetor.common.ui.bindingadapter.LayoutAttributeBindingAdapter.setLayoutHeight(this.webpDewShow, webpDewShowHeight);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered, so there is no field change to act on.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
