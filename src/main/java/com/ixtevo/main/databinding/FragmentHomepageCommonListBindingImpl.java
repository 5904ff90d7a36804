/*
 * Binds a homepage list layout to a HomepageListContract.View. The view's dataEmtpy LiveData shows
 * or hides the empty layout, and the view supplies that layout's tips and button text. The refresh
 * layout's callbacks and the empty layout's button call back into the view. setView and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock and runs only the update groups whose mask they hit, while
 * _internalCallbackOnClick turns each listener's numeric id into refresh, goHomeFirstPage or
 * loadMore.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;

public class FragmentHomepageCommonListBindingImpl extends FragmentHomepageCommonListBinding implements com.ixtevo.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only recyclerView is looked up by id, landing in slot 3 of the four-slot bindings array
        // that the constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Listener id 3, attached to the empty layout's button; its clicks reach goHomeFirstPage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Listener id 1, passed first to pullToRefresh and dispatched to loadMore.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    /**
     * mapBindings fills four slots: 0 the root ConstraintLayout, 1 the refresh layout, 2 the empty
     * layout, 3 the recycler view.
     */
    public FragmentHomepageCommonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomepageCommonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which updateLiveDataRegistration uses for
        // dataEmtpy.
        super(bindingComponent, root, 1
            , (com.ixnetor.common.ui.widget.DefualtLayoutView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.emptyLayout.setTag(null);
        this.listRoot.setTag(null);
        this.reFreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.ixtevo.main.generated.callback.OnClickListener(this, 2);
        // Each id here must match a case in _internalCallbackOnClick; mCallback38 (id 2) is the
        // refresh listener passed second to pullToRefresh.
        mCallback39 = new com.ixtevo.main.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.ixtevo.main.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value. 0x4 hits every mask (0x4 & 0x7, 0x4 &
                // 0x6 and 0x4 & 0x4 are all 4), so the next pass applies every group, constant
                // bindings included.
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
        // Only BR.view is accepted; any other id returns false and the object is ignored.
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
            // Bit 0x2 meets masks 0x7 and 0x6 but not 0x4, so dataEmtpy and both texts are re-read
            // while listeners and icon keep their earlier values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the dataEmtpy LiveData, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataEmtpy((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDataEmtpy(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewDataEmtpy, int fieldId) {
        // Only a BR._all change marks bit 0x1, and returning true has the base class schedule a
        // rebind. 0x1 meets only mask 0x7, so just the empty layout's visibility is refreshed.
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
        // Flags are copied and cleared together, so a change arriving during the pass sets new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewDataEmptyViewTipsText = null;
        com.ixtevo.main.homepage.contract.HomepageListContract.View View = mView;
        java.lang.String viewEmptyButtonText = null;
        boolean viewDataEmptyShowOrViewDataEmpty = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewDataEmtpy = null;
        java.lang.Boolean viewDataEmptyGetValue = null;
        boolean viewDataEmptyGetValueSafeUnboxViewDataEmtpy = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (View != null) {
                    // read View.dataEmtpy
                    viewDataEmtpy = View.getDataEmtpy();
                }
                // Runs on every pass, even with a null LiveData, so a previous view's LiveData
                // stops being observed once the view is cleared or replaced.
                updateLiveDataRegistration(0, viewDataEmtpy);


                // safeUnbox turns a null Boolean into false, so a null view, LiveData or value
                // keeps the empty layout from showing.
                if (viewDataEmtpy != null) {
                    // read View.dataEmtpy.getValue()
                    viewDataEmptyGetValue = viewDataEmtpy.getValue();
                }


                // read ViewDataBinding.safeUnbox(View.dataEmtpy.getValue())
                viewDataEmptyGetValueSafeUnboxViewDataEmtpy = androidx.databinding.ViewDataBinding.safeUnbox(viewDataEmptyGetValue);
                // the empty layout is shown while dataEmtpy is true
                viewDataEmptyShowOrViewDataEmpty = viewDataEmptyGetValueSafeUnboxViewDataEmtpy;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.emptyLayout, viewDataEmptyShowOrViewDataEmpty);
        }
        // Texts depend only on the view. A dataEmtpy-only change skips them (0x1 & 0x6 = 0), and
        // with a null view both are passed as null.
        if ((dirtyFlags & 0x6L) != 0) {
            if(View != null) {
                // read View.getDataEmptyViewTipsText()
                viewDataEmptyViewTipsText = View.getDataEmptyViewTipsText();
                // read View.emptyButtonText()
                viewEmptyButtonText = View.emptyButtonText();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.emptyLayout.setBtnContent(viewEmptyButtonText);
            this.emptyLayout.setTipsContent(viewDataEmptyViewTipsText);
        }
        // Runs only on the first pass or after invalidateAll. It attaches the button listener (id
        // 3) and the empty icon, then the load-more (id 1) and refresh (id 2) listeners in that
        // argument order.
        if ((dirtyFlags & 0x4L) != 0) {

            this.emptyLayout.setBtnOnClick(mCallback39);
            this.emptyLayout.setEmptyResource(R.mipmap.icon_empty_view);
            com.ixnetor.common.ui.bindingadapter.SmartRefreshLayoutBindingAdapter.pullToRefresh(this.reFreshLayout, mCallback37, mCallback38);
        }
    }
    /**
     * mView is read once into a local, so a concurrent setView cannot null it between the check
     * and the call. With no view every click is dropped, and ids without a case do nothing.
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
            case 2: {
                // View != null
                viewJavaLangObjectNull1 = viewJavaLangObjectNull;
                if (viewJavaLangObjectNull1) {
                    View.refresh();
                }
                break;
            }
            case 3: {
                // View != null
                viewJavaLangObjectNull1 = viewJavaLangObjectNull;
                if (viewJavaLangObjectNull1) {

                    View.goHomeFirstPage();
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
