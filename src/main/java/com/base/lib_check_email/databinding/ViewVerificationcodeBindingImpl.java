/*
 * Concrete binding for the verification-code layout: it finds the layout's views, wires the close
 * image to a click callback, and accepts a VerificationCodeDialog as the "view" variable. Dirty
 * bits in mDirtyFlags record what changed; setView and invalidateAll set bits and call
 * requestRebind, and executeBindings later reads and clears them. A click reaches
 * _internalCallbackOnClick through mCallback1 and closes whatever dialog is set at that moment.
 */
package com.base.lib_check_email.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.lib_check_email.BR;
import com.base.lib_check_email.R;
import com.base.lib_check_email.generated.callback.OnClickListener;

public class ViewVerificationcodeBindingImpl extends ViewVerificationcodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 2 to 6 of the bindings array. Slot 0 is the root and slot
        // 1 the close image, which mapBindings finds by its binding tag rather than by id, so 7
        // slots are needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_container, 2);
        sViewsWithIds.put(R.id.aww_view, 3);
        sViewsWithIds.put(R.id.tv_notice, 4);
        sViewsWithIds.put(R.id.seek_bar, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ViewVerificationcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewVerificationcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.lib_check_email.AwwView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.SeekBar) bindings[5]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            );
        // Clearing the tags that mapBindings relied on frees these views' tags for the app. The
        // root then gets the binding's own tag from setRootTag.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // mDirtyFlags starts with every bit set, but its initializer runs after super returns and
        // before this body. This call therefore overwrites it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x2, the constant-binding bit, is set,
                // and the next executeBindings attaches the click listener.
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
        if (BR.view == variableId) {
            setView((com.base.lib_check_email.VerificationCodeDialog) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.view, so the caller learns the variable does
            // not belong to this layout.
            return variableSet;
    }

    public void setView(@Nullable com.base.lib_check_email.VerificationCodeDialog View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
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
        // localize variables
        // view
        com.base.lib_check_email.VerificationCodeDialog View = mView;

        // The listener is attached only on the constant-binding pass. setView sets bit 0x1 alone
        // and never touches the listener, which works because the callback reads mView at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // view
        com.base.lib_check_email.VerificationCodeDialog View = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // With no dialog set, a click on the close image does nothing.
        viewJavaLangObjectNull = (View) != (null);
        if (viewJavaLangObjectNull) {


            View.closeDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
