/*
 * Connects the home search bar to a HomepageContract.View: a click on the background view calls
 * startSearch on whichever view is set at that moment. The constructor maps four views, creates
 * one click listener with source id 1 and requests a full refresh. The first executeBindings
 * attaches that listener to bgSearch. Later setView calls only record the new target.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;

public class ItemHomeSearchBindingImpl extends ItemHomeSearchBinding implements com.ixtevo.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // icon_search and edittext carry no binding tag, so they are located by id into slots 2
        // and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_search, 2);
        sViewsWithIds.put(R.id.edittext, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ItemHomeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
}
    private ItemHomeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Slot 0 is the root container and slot 1 the tagged background; both tags are cleared below.
super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.ixtevo.image.YzImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
this.bgSearch.setTag(null);
this.searchContainer.setTag(null);
setRootTag(root);
// listeners
mCallback13 = new com.ixtevo.main.generated.callback.OnClickListener(this, 1);
// Scheduled after the listener exists, so executeBindings can attach it.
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
        if (BR.view == variableId) {
            setView((com.ixtevo.main.homepage.contract.HomepageContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixtevo.main.homepage.contract.HomepageContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the view change; executeBindings checks only 0x2, so no listener is
            // re-attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.main.homepage.contract.HomepageContract.View view = mView;

        // Only the full-refresh bit 0x2 attaches the listener; it reads mView when clicked, so it
        // never needs replacing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bgSearch.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.ixtevo.main.homepage.contract.HomepageContract.View view = mView;



        // There is a single listener, so sourceId is not checked; a null view makes the click a
        // no-op.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.startSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
