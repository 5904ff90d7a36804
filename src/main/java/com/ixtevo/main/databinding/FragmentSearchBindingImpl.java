/*
 * Concrete binding for fragment_search. It maps the inflated views into fields, watches three
 * LiveData values of the bound SearchContract.SearchView, and pushes their values into visibility
 * and selected state. A setView call or a LiveData change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Clicks go through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which forwards them to the view. The included search_emtpy binding
 * receives the same view, and invalidation, the lifecycle owner and pending work are forwarded to
 * it from here.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;
import com.ixtevo.main.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the eleven callback objects built in the constructor can
 * route their clicks, tagged by source id, back into _internalCallbackOnClick.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding implements com.ixtevo.main.generated.callback.OnClickListener.Listener {

    /**
     * Slot 15 of the 19-entry bindings array holds the search_emtpy binding, which is included
     * directly under the root layout (entry 0).
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by binding tag: bg_search, icon_search and edittext
     * land in slots 16, 17 and 18. The private constructor passes them on as bgSearch, iconSearch
     * and edittext.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"search_emtpy"},
            new int[] {15},
            new int[] {R.layout.search_emtpy});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_search, 16);
        sViewsWithIds.put(R.id.icon_search, 17);
        sViewsWithIds.put(R.id.edittext, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView10 to mboundView14 are five order options. Clicking one calls selectedSearchOrder
     * with 1 to 5, and the same value marks that option selected when dataSearchOrder holds it.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shown or gone together with cover, driven by oderPopIsShow; clicking it toggles the order
     * pop, as clicking cover does.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Set gone once in the full pass. It is selected whenever the order is not -1, and clicking it
     * toggles the order pop.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Binding of the included search_emtpy layout, held as a contained binding so its rebinds are
     * driven from this binding's executeBindings.
     */
    @Nullable
    private final com.ixtevo.main.databinding.SearchEmtpyBinding mboundView01;
    /**
     * Option for order -1: clicking it sends -1, and it is selected only while the order is -1.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each callback carries the source id given in the constructor, and that id is not the number
     * in the field name. For example, mCallback50 is id 1 and mCallback60 is id 11.
     */
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    // ViewDataBinding dirty flags

    private long mDirtyFlags = -1L;
    /**
     * Resolves the 19 binding slots from the root's view tree using sIncludes and sViewsWithIds,
     * then hands the array to the private constructor.
     */
    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 3 gives one observer slot each to showSearchResult, oderPopIsShow
     * and dataSearchOrder. These match the registration indexes 0 to 2 in executeBindings and the
     * cases of onFieldChange.
     */
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[7]
            , (com.ixtevo.main.search.widget.SearchEditText) bindings[18]
            , (com.ixtevo.image.YzImageView) bindings[17]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Tags on the bound views are cleared once mapping has found them. The root instead gets
        // this binding attached through setRootTag, so the binding can be looked up from the view
        // later.
        this.back.setTag(null);
        this.cover.setTag(null);
        this.magicIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ixtevo.main.databinding.SearchEmtpyBinding) bindings[15];
        // Registering the include as contained ties its rebinds to this binding, which runs them
        // at the end of executeBindings.
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.oderPop.setTag(null);
        this.tvSearch.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 10);
        // The source ids here are the cases of _internalCallbackOnClick. executeBindings attaches
        // each callback once during the full pass, e.g. id 6 to mboundView9 and id 1 to back.
        mCallback55 = new OnClickListener(this, 6);
        mCallback50 = new OnClickListener(this, 1);
        mCallback56 = new OnClickListener(this, 7);
        mCallback51 = new OnClickListener(this, 2);
        mCallback57 = new OnClickListener(this, 8);
        mCallback52 = new OnClickListener(this, 3);
        mCallback60 = new OnClickListener(this, 11);
        mCallback58 = new OnClickListener(this, 9);
        mCallback54 = new OnClickListener(this, 5);
        mCallback53 = new OnClickListener(this, 4);
        // Forces a full first pass, so listeners are attached and every value is read even before
        // any view has been set.
        invalidateAll();
    }

    /**
     * Only bit 0x10 is set, but every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c,
     * 0x18, 0x10) includes 0x10, so the next pass recomputes every branch. The include is
     * invalidated as well so it redoes its own bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set here or while the include still has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.view. A caller that sets variables by id learns from false that
     * this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.ixtevo.main.search.vmp.SearchContract.SearchView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixtevo.main.search.vmp.SearchContract.SearchView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    /**
     * Forwarded to the include so that LiveData bound there is observed with the same owner.
     * LiveData values bound here are observed only once an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration: 0 for showSearchResult, 1 for
     * oderPopIsShow and 2 for dataSearchOrder. A true result makes the base class request a
     * rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewShowSearchResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewOderPopIsShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewDataSearchOrder((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all, and any other field id is ignored. Setting bit 0x1
     * reruns only the 0x19 branches, which read the value and set indicator and pager visibility.
     */
    private boolean onChangeViewShowSearchResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewShowSearchResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, so only the 0x1a branches rerun: re-reading oderPopIsShow and showing or
     * hiding cover and mboundView4.
     */
    private boolean onChangeViewOderPopIsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewOderPopIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, so only the 0x1c branches rerun: recomputing the order comparisons and the
     * selected states of the seven option views.
     */
    private boolean onChangeViewDataSearchOrder(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewDataSearchOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the values for the changed bits from mView, then applies each group of view updates
     * whose mask overlaps those bits. Example: with dirtyFlags 0x4, only the 0x1c blocks run, so
     * visibility, the pager and the include are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewShowSearchResult = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueIntMinus1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueIntNotMinus1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueInt5 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueInt4 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueInt3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueInt2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewOderPopIsShow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewOderPopIsShowGetValue = false;
        // mView is read once, so every value in this pass comes from the same view object.
        com.ixtevo.main.search.vmp.SearchContract.SearchView view = mView;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewDataSearchOrder = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewShowSearchResult1 = null;
        com.kelin.mvvmlight.bindingadapter.viewpager.ViewBindingAdapter.OnPageSelectedListener viewPageChangeListener = null;
        androidx.viewpager.widget.PagerAdapter viewPagerAdapter = null;

        // 0x1f covers every dirty bit, so values are read whenever anything at all is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read view != null ? view.getShowSearchResult() : null
                    viewShowSearchResult1 = ((view != null) ? view.getShowSearchResult() : null);
                    // Re-registering moves the observer when the view returns a different
                    // LiveData. A null view or LiveData leaves slot 0 unobserved, and safeUnbox
                    // then yields false.
                    updateLiveDataRegistration(0, viewShowSearchResult1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.getShowSearchResult().getValue())
                    viewShowSearchResult = androidx.databinding.ViewDataBinding.safeUnbox((viewShowSearchResult1 != null) ? viewShowSearchResult1.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read view != null ? view.getOderPopIsShow() : null
                    viewOderPopIsShow = ((view != null) ? view.getOderPopIsShow() : null);
                    // Same pattern for slot 1: a missing LiveData or value unboxes to false for
                    // cover and mboundView4.
                    updateLiveDataRegistration(1, viewOderPopIsShow);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.getOderPopIsShow().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewOderPopIsShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewOderPopIsShow != null) ? viewOderPopIsShow.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read view != null ? view.getDataSearchOrder() : null
                    viewDataSearchOrder = ((view != null) ? view.getDataSearchOrder() : null);
                    // safeUnbox turns a null order into 0, which matches none of -1 and 1 to 5.
                    // With no value, every option is unselected and only mboundView5 (order != -1)
                    // is selected. Order 3 instead selects mboundView12 and mboundView5.
                    updateLiveDataRegistration(2, viewDataSearchOrder);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.getDataSearchOrder().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewDataSearchOrder != null) ? viewDataSearchOrder.getValue() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.getDataSearchOrder().getValue()) == -1
                    androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueIntMinus1 = (androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValue) == (-1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.getDataSearchOrder().getValue()) == 4
                    androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueInt4 = (androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValue) == (4);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.getDataSearchOrder().getValue()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValue) == (1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.getDataSearchOrder().getValue()) == 3
                    androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueInt3 = (androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValue) == (3);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.getDataSearchOrder().getValue()) == 2
                    androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValue) == (2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.getDataSearchOrder().getValue()) != -1
                    androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueIntNotMinus1 = !androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueIntMinus1;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.getDataSearchOrder().getValue()) == 5
                    androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueInt5 = (androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValue) == (5);
            }
            // The adapter and page listener come from plain getters, not LiveData, so they are
            // re-read only when the view is replaced or on a full pass.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read view != null ? view.getPageChangeListener() : null
                    viewPageChangeListener = ((view != null) ? view.getPageChangeListener() : null);
                    // read view != null ? view.getPagerAdapter() : null
                    viewPagerAdapter = ((view != null) ? view.getPagerAdapter() : null);
            }
        }
        // One-time setup under bit 0x10 attaches the click callbacks and configures the indicator
        // against R.id.viewpager. It also passes false to setViewShowOrGone for mboundView5 and
        // oderPop; no other block sets the visibility of those two views.
        if ((dirtyFlags & 0x10L) != 0) {

            this.back.setOnClickListener(mCallback50);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.setOnclick(this.cover, mCallback54);
            com.ixnetor.common.ui.bindingadapter.MagicIndicatorBindingAdapter.setIndicator(this.magicIndicator, R.id.viewpager, null, null, this.magicIndicator.getResources().getString(R.string.search_type_user));
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.setOnclick(this.mboundView10, mCallback56);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.setOnclick(this.mboundView11, mCallback57);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.setOnclick(this.mboundView12, mCallback58);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.setOnclick(this.mboundView13, mCallback59);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.setOnclick(this.mboundView14, mCallback60);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.setOnclick(this.mboundView4, mCallback52);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView5, false);
            this.mboundView5.setOnClickListener(mCallback53);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.setOnclick(this.mboundView9, mCallback55);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.oderPop, false);
            this.tvSearch.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // cover and mboundView4 always receive the same oderPopIsShow value.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.cover, androidxDatabindingViewDataBindingSafeUnboxViewOderPopIsShowGetValue);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewOderPopIsShowGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The indicator and the pager always receive the same showSearchResult value.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.magicIndicator, viewShowSearchResult);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.viewpager, viewShowSearchResult);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Gives the include the same view before its bindings run at the end of this pass,
            // then installs the pager adapter and page listener read from that view; a null view
            // passes null for both.
            this.mboundView01.setView(view);
            com.ixnetor.common.ui.bindingadapter.ViewPagerBindingAdapter.setViewPagerAdapter(this.viewpager, viewPagerAdapter);
            com.kelin.mvvmlight.bindingadapter.viewpager.ViewBindingAdapter.addOnPageChangeListener(this.viewpager, null, viewPageChangeListener, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each option is selected exactly when dataSearchOrder equals the value its own click
            // passes to selectedSearchOrder, e.g. mboundView10 for 1 and mboundView14 for 5.
            // mboundView5 is selected for any order except -1, and mboundView9 only for -1.
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.setSelected(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueInt1);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.setSelected(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueInt2);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.setSelected(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueInt3);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.setSelected(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueInt4);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.setSelected(this.mboundView14, androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueInt5);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.setSelected(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueIntNotMinus1);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.setSelected(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewDataSearchOrderGetValueIntMinus1);
        }
        // Runs the include's pending bindings, including the view just set on it, within this
        // pass.
        executeBindingsOn(this.mboundView01);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor. Each case reads mView once
        // and does nothing while no view is set.
        switch(sourceId) {
            // Id 6 comes from mboundView9 and picks order -1.
            case 6: {
                // localize variables for thread safety
                // view
                com.ixtevo.main.search.vmp.SearchContract.SearchView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.selectedSearchOrder(-1)
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.selectedSearchOrder(-1);
                }
                break;
            }
            // Id 7 comes from mboundView10 and picks order 1.
            case 7: {
                // localize variables for thread safety
                // view
                com.ixtevo.main.search.vmp.SearchContract.SearchView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.selectedSearchOrder(1)
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.selectedSearchOrder(1);
                }
                break;
            }
            // Id 10 comes from mboundView13 and picks order 4.
            case 10: {
                // localize variables for thread safety
                // view
                com.ixtevo.main.search.vmp.SearchContract.SearchView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.selectedSearchOrder(4)
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.selectedSearchOrder(4);
                }
                break;
            }
            // Id 8 comes from mboundView11 and picks order 2.
            case 8: {
                // localize variables for thread safety
                // view
                com.ixtevo.main.search.vmp.SearchContract.SearchView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.selectedSearchOrder(2)
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.selectedSearchOrder(2);
                }
                break;
            }
            // Id 11 comes from mboundView14 and picks order 5.
            case 11: {
                // localize variables for thread safety
                // view
                com.ixtevo.main.search.vmp.SearchContract.SearchView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.selectedSearchOrder(5)
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.selectedSearchOrder(5);
                }
                break;
            }
            // Id 9 comes from mboundView12 and picks order 3.
            case 9: {
                // localize variables for thread safety
                // view
                com.ixtevo.main.search.vmp.SearchContract.SearchView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.selectedSearchOrder(3)
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.selectedSearchOrder(3);
                }
                break;
            }
            // Id 1 comes from the back image.
            case 1: {
                // localize variables for thread safety
                // view
                com.ixtevo.main.search.vmp.SearchContract.SearchView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.finish()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.finish();
                }
                break;
            }
            // Id 2 comes from tvSearch.
            case 2: {
                // localize variables for thread safety
                // view
                com.ixtevo.main.search.vmp.SearchContract.SearchView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.searchClick()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.searchClick();
                }
                break;
            }
            // Ids 3, 4 and 5 come from mboundView4, mboundView5 and cover, and all three toggle
            // the order pop.
            case 3:
            case 4:
            case 5: {
                // localize variables for thread safety
                // view
                com.ixtevo.main.search.vmp.SearchContract.SearchView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.showOrHideSearchOrderPop()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.showOrHideSearchOrderPop();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewShowSearchResult
        flag 1 (0x2L): viewOderPopIsShow
        flag 2 (0x4L): viewDataSearchOrder
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}
