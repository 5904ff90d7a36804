/*
 * Binds a search-order popup layout to a SearchContract.SearchView, showing or hiding the popup
 * and marking one order option selected, and sends clicks back to the view. Setters, LiveData
 * change callbacks and invalidateAll only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. Each click listener carries a numeric source id, and
 * _internalCallbackOnClick turns that id into either a popup toggle or a selectedSearchOrder call.
 * The value passed for each option matches the tag set on the same TextView.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.BR;

/**
 * Also implements the click Listener interface so that every one of the eight OnClickListener
 * instances can call back into _internalCallbackOnClick with its own source id.
 */
public class SearchOrderPopBindingImpl extends SearchOrderPopBinding implements com.ixtevo.main.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings finds views only through their binding tags, with no
     * included layouts and no extra id lookups.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Views at bindings indexes 0 and 2 to 8 are kept here; index 1 is passed to the superclass,
     * where it is reachable as cover.
     */
    private final android.view.View mboundView0;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    /**
     * Each field wraps this binding with a fixed source id, from 1 for mCallback14 up to 8 for
     * mCallback21, and that id selects the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Starts with every bit set, so until the first executeBindings hasPendingBindings reports
     * true, whatever the constructor sets afterwards.
     */
    private long mDirtyFlags = -1L;

    public SearchOrderPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Nine views are collected from the root, one for each index from 0 to 8 that the private
        // constructor reads.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }

    private SearchOrderPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Two local observable fields are reserved, ids 0 and 1, for the oderPopIsShow and
        // dataSearchOrder LiveData registered in executeBindings.
        super(bindingComponent, roots[0], 2
                , (android.view.View) bindings[1]
        );
        // Clearing each binding tag after it is read keeps the tag free for later use;
        // executeBindings later puts option values into the TextView tags.
        this.cover.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback17 = new com.ixtevo.main.generated.callback.OnClickListener(this, 4);
        // Source ids map to views as follows: 1 is mboundView0, 2 is cover, and 3 to 8 are
        // mboundView3 to mboundView8 in order.
        mCallback15 = new com.ixtevo.main.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.ixtevo.main.generated.callback.OnClickListener(this, 8);
        mCallback19 = new com.ixtevo.main.generated.callback.OnClickListener(this, 6);
        mCallback20 = new com.ixtevo.main.generated.callback.OnClickListener(this, 7);
        mCallback16 = new com.ixtevo.main.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.ixtevo.main.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.ixtevo.main.generated.callback.OnClickListener(this, 5);
        // Runs last so that the first bind sees every listener field already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8 alone; because 0x8 lies in both the 0xd and 0xe
            // masks, the next bind recomputes visibility, selection and listeners together.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view variable is accepted; any other id returns false so the caller knows it
        // was not applied here.
        if (BR.view == variableId) {
            setView((com.ixtevo.main.search.vmp.SearchContract.SearchView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixtevo.main.search.vmp.SearchContract.SearchView View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x4 falls in both masks, so a new view refreshes visibility and selection
            // together, but listeners and tags are not set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        // Calls the superclass directly so this rebind request does not go through any override of
        // requestRebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Ids 0 and 1 match the registration indexes used in executeBindings, so each
                // LiveData change marks only its own dirty bit.
                return onChangeViewOderPopIsShow((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewDataSearchOrder((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewOderPopIsShow(androidx.lifecycle.MutableLiveData<Boolean> ViewOderPopIsShow, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag, and returning true tells the caller
        // a rebind is needed; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewDataSearchOrder(androidx.lifecycle.MutableLiveData<Integer> ViewDataSearchOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the bits and zeroing them in one locked step means changes that arrive during
            // this bind set fresh bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<Boolean> viewOderPopIsShow = null;
        java.lang.Boolean viewOderPopIsShowGetValue = null;
        boolean viewOderPopIsShowSafeUnbox = false;
        boolean viewDataSearchOrderGetValueSearchOrderInt3 = false;
        boolean viewDataSearchOrderGetValueSearchOrderInt4 = false;
        boolean viewDataSearchOrderGetValueSearchOrderInt5 = false;
        com.ixtevo.main.search.vmp.SearchContract.SearchView view = mView;
        boolean viewDataSearchOrderSearchOrderInt = false;
        boolean viewDataSearchOrderGetValueSearchOrderInt1 = false;
        boolean viewDataSearchOrderGetValueSearchOrderInt2 = false;
        java.lang.Integer viewDataSearchOrderGetValue = null;
        androidx.lifecycle.MutableLiveData<Integer> viewDataSearchOrder = null;
        int viewDataSearchOrderNone = 0;

        // 0xf is the union of every flag; with no bits set, no view is touched at all.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8, so visibility is recomputed when oderPopIsShow changes,
            // when the view is replaced, or on a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                if (view != null) {
                    // read view.oderPopIsShow
                    viewOderPopIsShow = view.getOderPopIsShow();
                }
                // Registering even a null LiveData at index 0 drops any observer left on a
                // previous view's LiveData, so old sources stop triggering onFieldChange.
                updateLiveDataRegistration(0, viewOderPopIsShow);


                if (viewOderPopIsShow != null) {
                    // read view.oderPopIsShow.getValue()
                    viewOderPopIsShowGetValue = viewOderPopIsShow.getValue();
                }

                // A null view, a null LiveData or a null value all end up false here, so the popup
                // is hidden in each of those cases.
                viewOderPopIsShowSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewOderPopIsShowGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (view != null) {
                    // read view.dataSearchOrder
                    viewDataSearchOrder = view.getDataSearchOrder();
                }
                updateLiveDataRegistration(1, viewDataSearchOrder);


                if (viewDataSearchOrder != null) {
                    // read view.dataSearchOrder.getValue()
                    viewDataSearchOrderGetValue = viewDataSearchOrder.getValue();
                }

                // A missing value unboxes to 0, which matches none of -1, 1, 2, 3, 4 or 5, so no
                // option appears selected; for example a value of 5 selects only mboundView5.
                viewDataSearchOrderNone = ViewDataBinding.safeUnbox(viewDataSearchOrderGetValue);
                // read view.dataSearchOrder.getValue() == 4
                viewDataSearchOrderGetValueSearchOrderInt3 = (viewDataSearchOrderNone) == (4);
                // read view.dataSearchOrder.getValue() == 3
                viewDataSearchOrderGetValueSearchOrderInt4 = (viewDataSearchOrderNone) == (3);
                // read view.dataSearchOrder.getValue() == 2
                viewDataSearchOrderGetValueSearchOrderInt5 = (viewDataSearchOrderNone) == (2);
                // read view.dataSearchOrder.getValue() == 1
                viewDataSearchOrderSearchOrderInt = (viewDataSearchOrderNone) == (1);
                // read view.dataSearchOrder.getValue() == 5
                viewDataSearchOrderGetValueSearchOrderInt1 = (viewDataSearchOrderNone) == (5);
                // read view.dataSearchOrder.getValue() == -1
                viewDataSearchOrderGetValueSearchOrderInt2 = (viewDataSearchOrderNone) == (-1);
            }
        }
        // 0x8 is set only by invalidateAll, so listeners and tags are attached on the first bind
        // or after an explicit invalidateAll, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cover.setOnClickListener(mCallback15);
            this.mboundView0.setOnClickListener(mCallback14);
            this.mboundView3.setOnClickListener(mCallback16);
            // Each TextView's tag equals the number its click passes to selectedSearchOrder and
            // the value that marks it selected, for example mboundView6 has tag 1, sends 1, and is
            // selected when dataSearchOrder is 1.
            this.mboundView3.setTag(-1);
            this.mboundView4.setOnClickListener(mCallback17);
            this.mboundView4.setTag(4);
            this.mboundView5.setOnClickListener(mCallback18);
            this.mboundView5.setTag(5);
            this.mboundView6.setOnClickListener(mCallback19);
            this.mboundView6.setTag(1);
            this.mboundView7.setOnClickListener(mCallback20);
            this.mboundView7.setTag(2);
            this.mboundView8.setOnClickListener(mCallback21);
            this.mboundView8.setTag(3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same flag drives both mboundView0 and the LinearLayout, so they are always shown
            // or hidden together.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView0, viewOderPopIsShowSafeUnbox);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView2, viewOderPopIsShowSafeUnbox);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // At most one of these six flags can be true, because each compares the same int
            // against a different constant.
            this.mboundView3.setSelected(viewDataSearchOrderGetValueSearchOrderInt2);
            this.mboundView4.setSelected(viewDataSearchOrderGetValueSearchOrderInt3);
            this.mboundView5.setSelected(viewDataSearchOrderGetValueSearchOrderInt1);
            this.mboundView6.setSelected(viewDataSearchOrderSearchOrderInt);
            this.mboundView7.setSelected(viewDataSearchOrderGetValueSearchOrderInt5);
            this.mboundView8.setSelected(viewDataSearchOrderGetValueSearchOrderInt4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each branch copies mView into a local first and checks it for null, so a view cleared in
        // the meantime makes the click do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.ixtevo.main.search.vmp.SearchContract.SearchView view1 = mView;


                // view != null
                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {


                    // Ids 1 and 2, from mboundView0 and cover, both only toggle the popup.
                    view1.showOrHideSearchOrderPop();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.ixtevo.main.search.vmp.SearchContract.SearchView view1 = mView;


                // view != null
                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {


                    view1.showOrHideSearchOrderPop();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.ixtevo.main.search.vmp.SearchContract.SearchView view1 = mView;


                // view != null
                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {



                    // Ids 3 to 8 pass -1, 4, 5, 1, 2 and 3 in that order, the same values as the
                    // tags of mboundView3 to mboundView8.
                    view1.selectedSearchOrder(-1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.ixtevo.main.search.vmp.SearchContract.SearchView view1 = mView;


                // view != null
                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {



                    view1.selectedSearchOrder(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.ixtevo.main.search.vmp.SearchContract.SearchView view1 = mView;


                // view != null
                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {



                    view1.selectedSearchOrder(5);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.ixtevo.main.search.vmp.SearchContract.SearchView view1 = mView;


                // view != null
                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {



                    view1.selectedSearchOrder(1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.ixtevo.main.search.vmp.SearchContract.SearchView view1 = mView;


                // view != null
                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {



                    view1.selectedSearchOrder(2);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.ixtevo.main.search.vmp.SearchContract.SearchView view1 = mView;


                // view != null
                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {



                    view1.selectedSearchOrder(3);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): view.oderPopIsShow
        flag 1 (0x2L): view.dataSearchOrder
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
