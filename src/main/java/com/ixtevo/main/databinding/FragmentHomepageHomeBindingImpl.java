/*
 * Binds the home-list layout to a HomepageListContract.View. The view's dataEmtpy LiveData shows
 * or hides the empty layout, and the view supplies that layout's tips and button text.
 * Pull-to-refresh, load-more and the empty button call back into the view. Changes mark bits in
 * mDirtyFlags, and executeBindings clears them under the lock and runs only the groups whose masks
 * they hit, while _internalCallbackOnClick maps listener ids 1, 2 and 3 to loadMore, refresh and
 * goHomeFirstPage.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;

public class FragmentHomepageHomeBindingImpl extends FragmentHomepageHomeBinding implements com.ixtevo.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only recyclerView is looked up by id, into slot 3 of the four-slot array; slots 0, 1 and
        // 2 are the root, refresh layout and empty layout.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Listener id 1, dispatched to loadMore; it is passed first to pullToRefresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Listener id 2, dispatched to refresh and passed second; mCallback69 is id 3 for the empty
     * button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public FragmentHomepageHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomepageHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the dataEmtpy LiveData observation slot 0.
        super(bindingComponent, root, 1
            , (com.ixnetor.common.ui.widget.DefualtLayoutView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.emptyLayout.setTag(null);
        // The root ConstraintLayout is kept privately since the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reFreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.ixtevo.main.generated.callback.OnClickListener(this, 3);
        mCallback67 = new com.ixtevo.main.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.ixtevo.main.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 hits masks 0x7, 0x6 and 0x4 alike, so the pass after invalidateAll reapplies
                // visibility, texts, icon and listeners.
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
            // Bit 0x2 hits 0x7 and 0x6 but not 0x4, so visibility and texts follow the new view
            // while listeners and icon are untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the dataEmtpy LiveData; other fields report no change.
            case 0 :
                return onChangeViewDataEmtpy((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDataEmtpy(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewDataEmtpy, int fieldId) {
        // A BR._all change sets 0x1 and returns true so a rebind is scheduled. Because 0x1 meets
        // only mask 0x7, only visibility is recomputed.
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a change made during the pass
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewDataEmptyViewTipsText = null;
        com.ixtevo.main.homepage.contract.HomepageListContract.View View = mView;
        java.lang.String viewEmptyButtonText = null;
        int viewEmptyResource = 0;
        boolean viewDataEmptyShowOrViewDataEmpty = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewDataEmtpy = null;
        java.lang.Boolean viewDataEmptyGetValue = null;
        boolean viewDataEmptyGetValueSafeUnboxViewDataEmtpy = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (View != null) {
                    // read View.dataEmtpy
                    viewDataEmtpy = View.getDataEmtpy();
                }
                // Runs even when the LiveData is null, so the observer leaves any LiveData from a
                // previous view.
                updateLiveDataRegistration(0, viewDataEmtpy);


                // A null LiveData or value unboxes to false, so the empty layout is not shown.
                if (viewDataEmtpy != null) {
                    // read View.dataEmtpy.getValue()
                    viewDataEmptyGetValue = viewDataEmtpy.getValue();
                }


                // read ViewDataBinding.safeUnbox(View.dataEmtpy.getValue())
                viewDataEmptyGetValueSafeUnboxViewDataEmtpy = androidx.databinding.ViewDataBinding.safeUnbox(viewDataEmptyGetValue);
                // the empty layout is shown while dataEmtpy is true
                viewDataEmptyShowOrViewDataEmpty = viewDataEmptyGetValueSafeUnboxViewDataEmtpy;
        }
        // A dataEmtpy-only change skips the texts (0x1 & 0x6 = 0); with a null view both stay
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

                if(View != null) {
                    // read View.getDataEmptyViewTipsText()
                    viewDataEmptyViewTipsText = View.getDataEmptyViewTipsText();
                    // read View.emptyButtonText()
                    viewEmptyButtonText = View.emptyButtonText();
                }
        }
        // viewEmptyResource is set only in the constant pass, and is applied only in that same
        // pass.
        if ((dirtyFlags & 0x4L) != 0) {

            viewEmptyResource = R.mipmap.icon_empty_view;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.emptyLayout, viewDataEmptyShowOrViewDataEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.emptyLayout.setBtnContent(viewEmptyButtonText);
            this.emptyLayout.setTipsContent(viewDataEmptyViewTipsText);
        }
        // Constant group: the empty button gets listener id 3, and pullToRefresh gets load-more
        // (id 1) then refresh (id 2).
        if ((dirtyFlags & 0x4L) != 0) {

            this.emptyLayout.setBtnOnClick(mCallback69);
            this.emptyLayout.setEmptyResource(viewEmptyResource);
            com.ixnetor.common.ui.bindingadapter.SmartRefreshLayoutBindingAdapter.pullToRefresh(this.reFreshLayout, mCallback67, mCallback68);
        }
    }
    /**
     * mView is read once into a local, so a concurrent setView cannot null it between the check
     * and the call. Without a view, clicks are ignored, as are ids without a case.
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
            case 3: {
                // View != null
                viewJavaLangObjectNull1 = viewJavaLangObjectNull;
                if (viewJavaLangObjectNull1) {

                    View.goHomeFirstPage();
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
            case 1: {
                // View != null
                viewJavaLangObjectNull1 = viewJavaLangObjectNull;
                if (viewJavaLangObjectNull1) {

                    View.loadMore();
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
