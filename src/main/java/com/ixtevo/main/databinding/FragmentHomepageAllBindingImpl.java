/*
 * Implements FragmentHomepageAllBinding by watching the view's dataEmtpy LiveData and wiring click
 * callbacks from the contract view into the layout. setView and LiveData changes set bits in
 * mDirtyFlags. On each pass, executeBindings re-reads dataEmtpy, re-registers the observer and
 * toggles emptyLayout visibility. The full pass also fills the empty layout's texts, image and
 * button and hooks up pull-to-refresh. Each of the three OnClickListener objects carries a numeric
 * source id and routes back through _internalCallbackOnClick. That method reads the current mView
 * at click time, so the listeners keep working across setView calls.
 */
package com.ixtevo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;

public class FragmentHomepageAllBindingImpl extends FragmentHomepageAllBinding implements com.ixtevo.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for that table.
        sIncludes = null;
        // The id-only views take slots 3 to 5. Slots 0 to 2 are the root, the refresh layout and
        // the empty layout, which the constructor reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.start_live, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public FragmentHomepageAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomepageAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed slot, which onFieldChange case 0 uses for dataEmtpy.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.ixnetor.common.ui.widget.DefualtLayoutView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ixnetor.common.ui.widget.StartLiveView) bindings[5]
            );
        this.emptyLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reFreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.ixtevo.main.generated.callback.OnClickListener(this, 2);
        // Each listener's source id selects a case in _internalCallbackOnClick: 1 calls loadMore,
        // 2 calls refresh and 3 calls onStartLiveClick. The listeners are created before
        // invalidateAll so the first pass can hand them to the views.
        mCallback66 = new com.ixtevo.main.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.ixtevo.main.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the full pass that sets the fixed empty-layout content and listeners.
                // It replaces the mask rather than OR-ing into it.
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
        // Only the view variable is accepted. Any other id returns false with no state change.
        if (BR.view == variableId) {
            setView((com.ixtevo.main.homepage.contract.HomepageListContract.HomepageAllView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixtevo.main.homepage.contract.HomepageListContract.HomepageAllView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 runs only the dataEmtpy block, which fetches the LiveData again from the new
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataEmtpy((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDataEmtpy(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewDataEmtpy, int fieldId) {
        // A change to the observed LiveData arrives with fieldId BR._all and sets bit 0x1, so the
        // next pass re-reads its value.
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
            // Copying and zeroing the mask under the lock lets changes made during this pass set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyResourcImgId = 0;
        com.ixtevo.main.homepage.contract.HomepageListContract.HomepageAllView view = mView;
        java.lang.Boolean viewDataEmtpyGetValue = null;
        boolean safeUnboxViewDataEmtpyGetValue = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewDataEmtpy = null;
        java.lang.String emptyLayoutResourcesGetStringHotliveListEmptyTips = null;
        java.lang.String emptyLayoutResourcesGetStringStartToLive = null;

        // 0x7 covers dataEmtpy 0x1, view 0x2 and full 0x4. A null view leaves viewDataEmtpy null,
        // which drops the slot 0 registration and gives false after safeUnbox.
        if ((dirtyFlags & 0x7L) != 0) {


            if (view != null) {
                // read view.dataEmtpy
                viewDataEmtpy = view.getDataEmtpy();
            }
            // Registering the LiveData in slot 0 makes its value changes call onFieldChange.
            // Passing a different instance switches observation to it.
            updateLiveDataRegistration(0, viewDataEmtpy);


            if (viewDataEmtpy != null) {
                // read view.dataEmtpy.getValue()
                viewDataEmtpyGetValue = viewDataEmtpy.getValue();
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(view.dataEmtpy.getValue())
                safeUnboxViewDataEmtpyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewDataEmtpyGetValue);
        }
        // The image id is constant, so it is assigned only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            emptyResourcImgId = R.mipmap.icon_empty_view;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked case: dataEmtpy holding true passes true. Holding false, null, or having no
            // LiveData at all passes false.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.emptyLayout, safeUnboxViewDataEmtpyGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The strings are read from the empty layout's resources once per full pass, not on
            // every data change.
            emptyLayoutResourcesGetStringStartToLive = emptyLayout.getResources().getString(R.string.start_to_live);
            emptyLayoutResourcesGetStringHotliveListEmptyTips = emptyLayout.getResources().getString(R.string.hotlive_list_empty_tips);
            this.emptyLayout.setBtnContent(emptyLayoutResourcesGetStringStartToLive);
            this.emptyLayout.setBtnOnClick(mCallback66);
            this.emptyLayout.setEmptyResource(emptyResourcImgId);
            this.emptyLayout.setTipsContent(emptyLayoutResourcesGetStringHotliveListEmptyTips);
            // Hands the refresh layout mCallback64, whose id 1 calls loadMore, and mCallback65,
            // whose id 2 calls refresh.
            com.ixnetor.common.ui.bindingadapter.SmartRefreshLayoutBindingAdapter.pullToRefresh(this.reFreshLayout, mCallback64, mCallback65);
        }
    }
    /**
     * Each case reads mView when the click happens and does nothing if no view is set.
     * callbackArg_0 is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean viewJavaLangObjectNull = false;
                com.ixtevo.main.homepage.contract.HomepageListContract.HomepageAllView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.loadMore();
                }
                break;
            }
            case 2: {
                boolean viewJavaLangObjectNull = false;
                com.ixtevo.main.homepage.contract.HomepageListContract.HomepageAllView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.refresh();
                }
                break;
            }
            case 3: {
                boolean viewJavaLangObjectNull = false;
                com.ixtevo.main.homepage.contract.HomepageListContract.HomepageAllView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onStartLiveClick();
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
        flag 2 (0x4L): null
    flag mapping end*/
}
