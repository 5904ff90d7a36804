/*
 * Concrete binding for fragment_select_main. It maps the inflated views to slots, attaches click
 * listeners to the two FireflyButtons and forwards their clicks to the current
 * SelectContract.View. Dirty bits record pending work: 0x1 for the view variable and 0x2 for the
 * listener setup, and executeBindings reads and clears them under a lock. Each click reads mView
 * when it happens, so replacing the view variable takes effect without rebinding the listeners.
 */
package com.norrazo.tag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrazo.tag.BR;
import com.norrazo.tag.R;
import com.norrazo.tag.generated.callback.OnClickListener;

public class FragmentSelectMainBindingImpl extends FragmentSelectMainBinding implements com.norrazo.tag.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take slots 3–5, after the root and the two
        // buttons in 0–2, which gives the 6 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yz_title_bar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.bottom_bg, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ixtevo.lib.ui.widget.FireflyButton mboundView1;
    @NonNull
    private final com.ixtevo.lib.ui.widget.FireflyButton mboundView2;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentSelectMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags on these views are no longer needed once mapping is done, so they are
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixtevo.lib.ui.widget.FireflyButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ixtevo.lib.ui.widget.FireflyButton) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so it can later be fetched from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, because executeBindings does nothing with the view
                // bit.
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
            setView((com.ixtevo.tag.contract.SelectContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixtevo.tag.contract.SelectContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Sets 0x1, which executeBindings ignores, so a rebind after setView alone changes
            // nothing on screen; clicks pick up the new value directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter running at the same time
            // sets its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.ixtevo.tag.contract.SelectContract.View view = mView;
        // True on the first pass after invalidateAll, with flags 0x2 or 0x3, but false after
        // setView alone, with flags 0x1.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 calls resetTag and source 2 calls confirmTag; when the view is null the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ixtevo.tag.contract.SelectContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.resetTag();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixtevo.tag.contract.SelectContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.confirmTag();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
