/*
 * Shows one tag's name in a TextView and forwards taps on it to the detail view's clickTag.
 * Setting bean or view stores the value, sets a dirty bit and requests a rebind. executeBindings
 * then refreshes the text when the bean changed. It attaches the click listener only on the full
 * pass that invalidateAll starts.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.post.BR;

/**
 * The single click wrapper made in the constructor reports back through _internalCallbackOnClick.
 */
public class ItemDetailTagBindingImpl extends ItemDetailTagBinding implements com.ixtevo.post.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView0;
    private final android.view.View.OnClickListener mCallback27;

    public ItemDetailTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, the root TextView itself; there are no included layouts and no views
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDetailTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.ixtevo.post.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for view, 0x2 for bean and 0x4 for a full pass. 0x4 alone triggers
                // both masks in executeBindings.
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
        // An unknown id returns false; a value of the wrong type fails its cast.
        if (BR.view == variableId) {
            setView((com.ixtevo.post.contract.MomentDetailContract.View) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.ixtevo.entity.moments.Tags) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 matches no mask in executeBindings, so a new view changes nothing on screen. It is
     * only read when the tag is tapped.
     */
    public void setView(@Nullable com.ixtevo.post.contract.MomentDetailContract.View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls under mask 0x6 and so refreshes the text.
     */
    public void setBean(@Nullable com.ixtevo.entity.moments.Tags Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so bits set during this pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.post.contract.MomentDetailContract.View view = mView;
        com.ixtevo.entity.moments.Tags bean = mBean;
        java.lang.String beanTagName1 = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves the name null, and null is then passed to setText.
                if (bean != null) {
                    // read bean.tagName1
                    beanTagName1 = bean.getTagName1();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, beanTagName1);
        }
        // The listener is attached once per full pass, not on bean or view changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixtevo.post.contract.MomentDetailContract.View view = mView;
        // The fields are copied together so the null check and the call see the same view.
        com.ixtevo.entity.moments.Tags bean = mBean;
        // view != null
        boolean viewJavaLangObjectNull = false;
        viewJavaLangObjectNull = (view) != (null);




        // Only the view is checked: a null bean is still passed to clickTag.
        if (viewJavaLangObjectNull) {


            view.clickTag(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
