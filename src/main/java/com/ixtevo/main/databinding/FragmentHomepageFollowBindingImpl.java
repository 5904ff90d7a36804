/*
 * Binds the follow-list layout to a HomepageListContract.View. The view's dataEmtpy LiveData shows
 * or hides the empty layout, which otherwise keeps a fixed placeholder icon and a fixed tips
 * string. The refresh layout's load-more and refresh callbacks call back into the view. setView
 * and LiveData changes set bits in mDirtyFlags and request a rebind, and executeBindings snapshots
 * and clears those bits under the lock, applying only the groups whose mask they hit.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;

public class FragmentHomepageFollowBindingImpl extends FragmentHomepageFollowBinding implements com.ixtevo.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // recyclerView is found by id into slot 3; slots 0 to 2 hold the root, refresh layout and
        // empty layout, matching the casts below.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Listener id 2, passed second to pullToRefresh and dispatched to refresh; mCallback34 is id 1
     * and reaches loadMore.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public FragmentHomepageFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomepageFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the dataEmtpy LiveData.
        super(bindingComponent, root, 1
            , (com.ixnetor.common.ui.widget.DefualtLayoutView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.emptyLayout.setTag(null);
        // The root ConstraintLayout stays private here because the base class exposes no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reFreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.ixtevo.main.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.ixtevo.main.generated.callback.OnClickListener(this, 2);
        // Leaves flag 0x4, so the first pass applies the icon, tips text and listeners as well as
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 meets both 0x7 and 0x4, so invalidateAll runs the constant group along with
                // the visibility group.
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
        if (BR.view == variableId) {
            setView((com.ixtevo.main.homepage.contract.HomepageListContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixtevo.main.homepage.contract.HomepageListContract.View View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 meets only mask 0x7: dataEmtpy is re-read, but the icon, tips text and listeners
            // are not reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the dataEmtpy LiveData registered in executeBindings; other slots report
            // no change.
            case 0 :
                return onChangeViewDataEmtpy((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDataEmtpy(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewDataEmtpy, int fieldId) {
        // A BR._all change sets 0x1 and returns true so the base class schedules a rebind. That
        // rebind refreshes only the empty layout's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change landing mid-pass leaves its bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewEmptyResource = 0;
        com.ixtevo.main.homepage.contract.HomepageListContract.View View = mView;
        boolean viewDataEmptyShowOrViewDataEmpty = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewDataEmtpy = null;
        java.lang.Boolean viewDataEmptyGetValue = null;
        boolean viewDataEmptyGetValueSafeUnboxViewDataEmtpy = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (View != null) {
                    // read View.dataEmtpy
                    viewDataEmtpy = View.getDataEmtpy();
                }
                // Called even with a null LiveData, so a previous view's LiveData stops being
                // observed.
                updateLiveDataRegistration(0, viewDataEmtpy);


                // safeUnbox maps a missing value to false, so the empty layout does not show while
                // the view, LiveData or value is null.
                if (viewDataEmtpy != null) {
                    // read View.dataEmtpy.getValue()
                    viewDataEmptyGetValue = viewDataEmtpy.getValue();
                }


                // read ViewDataBinding.safeUnbox(View.dataEmtpy.getValue())
                viewDataEmptyGetValueSafeUnboxViewDataEmtpy = androidx.databinding.ViewDataBinding.safeUnbox(viewDataEmptyGetValue);
                // the empty layout is shown while dataEmtpy is true
                viewDataEmptyShowOrViewDataEmpty = viewDataEmptyGetValueSafeUnboxViewDataEmtpy;
        }
        // The icon is chosen only in the constant pass; otherwise viewEmptyResource stays 0 and is
        // not applied.
        if ((dirtyFlags & 0x4L) != 0) {

            viewEmptyResource = R.mipmap.homepage_careaboutlive_list_empty_placeholder;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.emptyLayout, viewDataEmptyShowOrViewDataEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.emptyLayout.setEmptyResource(viewEmptyResource);
            // Tips text comes from a string resource rather than from the view, so setView never
            // changes it.
            this.emptyLayout.setTipsContent(this.emptyLayout.getResources().getString(R.string.go_care_favorite_anchor));
            // The load-more listener (id 1) goes first and the refresh listener (id 2) second.
            com.ixnetor.common.ui.bindingadapter.SmartRefreshLayoutBindingAdapter.pullToRefresh(this.reFreshLayout, mCallback34, mCallback35);
        }
    }
    /**
     * mView is read once into a local, so a concurrent setView cannot null it mid-check; with no
     * view the call is skipped. Only ids 1 and 2 have cases.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        final com.ixtevo.main.homepage.contract.HomepageListContract.View View = mView;
        // View != null
        final boolean viewJavaLangObjectNull = (View) != (null);
        // View != null
        boolean viewJavaLangObjectNull1 = false;



        switch(sourceId) {
            case 1: {
                // View != null
                viewJavaLangObjectNull1 = viewJavaLangObjectNull;
                if (viewJavaLangObjectNull1) {

                    View.loadMore();
                }
                break;
            }
            case 2: {
                // View != null
                viewJavaLangObjectNull1 = viewJavaLangObjectNull;
                if (viewJavaLangObjectNull1) {
                    View.refresh();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.dataEmtpy
        flag 1 (0x2L): view
        flag 2 (0x4L): constant bindings
    flag mapping end*/
}
