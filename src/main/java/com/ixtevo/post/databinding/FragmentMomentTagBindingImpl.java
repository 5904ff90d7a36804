/*
 * Binds the moment-tag detail screen to a MomentTagDetailContract.View. Three LiveData values from
 * that view drive the empty-state visibility and the title's text and alpha, and the view itself
 * is passed on to the included header binding. Setting the view, or a change in any observed
 * LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits and reapplies only the views whose inputs changed. Back, refresh and load
 * events all pass through _internalCallbackOnClick to the current view's onBack, onRefresh and
 * onLoad.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.post.BR;

/**
 * Implements the click Listener so that each of the three OnClickListener instances built in the
 * constructor, with id 1, 2 or 3, calls back into _internalCallbackOnClick with that id.
 */
public class FragmentMomentTagBindingImpl extends FragmentMomentTagBinding implements com.ixtevo.post.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: view slot 3, the app bar, contains
     * item_fragment_moment_tag_header, whose binding goes into slot 6 of the 8-slot bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that are found by id rather than by binding tag; here that
     * is only recyclerView, in slot 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The three arrays are parallel, so the layout name, target slot and layout resource at
        // the same index describe one include inside parent slot 3.
        sIncludes.setIncludes(3, 
            new String[] {"item_fragment_moment_tag_header"},
            new int[] {6},
            new int[] {com.ixtevo.post.R.layout.item_fragment_moment_tag_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtevo.post.R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Title text in slot 2; executeBindings sets its text from tagNameLiveData and its alpha from
     * titleIconAlpha.
     */
    @NonNull
    private final com.ixnetor.common.ui.widget.YzTextView mboundView2;
    /**
     * Binding of the included header; invalidation, pending-binding checks, the lifecycle owner
     * and execution are all forwarded to it.
     */
    @NonNull
    private final com.ixtevo.post.databinding.ItemFragmentMomentTagHeaderBinding mboundView3;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Id 3 ends in View.onRefresh and mCallback2 (id 2) ends in View.onLoad; both are handed to
     * the refresh layout only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Id 1, attached to the back image, ends in View.onBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMomentTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 8-slot array using the binding tags, sIncludes and
        // sViewsWithIds; the private constructor then reads each view out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMomentTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding may register, matching the three
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.DefualtLayoutView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the binding tags these views carried once mapBindings has found them.
        this.appbarLayout.setTag(null);
        this.back.setTag(null);
        this.emptyLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ixnetor.common.ui.widget.YzTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ixtevo.post.databinding.ItemFragmentMomentTagHeaderBinding) bindings[6];
        // Links the header as a child binding, so a rebind the header requests is scheduled
        // through this binding.
        setContainedBinding(this.mboundView3);
        this.reFreshLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixtevo.post.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixtevo.post.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ixtevo.post.generated.callback.OnClickListener(this, 1);
        // Called last, after the callbacks exist, because the first full bind passes them to the
        // views; it also replaces the all-ones initial flags with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass because every mask tested in executeBindings
                // (0x19, 0x1a, 0x1c, 0x18, 0x10) contains it; the assignment overwrites any
                // earlier bits rather than ORing them.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated too, since its bindings run from this binding's pass.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this binding.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.view is accepted; any other id leaves the binding unchanged and returns false,
        // so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.ixtevo.post.contract.MomentTagDetailContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixtevo.post.contract.MomentTagDetailContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 makes every view-dependent block rerun: the three LiveData reads and the
            // header's setTagView.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the view property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its own LiveData observation follows the same
        // lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is dataEmpty, 1 is
        // titleIconAlpha and 2 is tagNameLiveData; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataEmpty((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewTitleIconAlpha((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewTagNameLiveData((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDataEmpty(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewDataEmpty, int fieldId) {
        // A LiveData value change arrives as BR._all, which marks bit 0x1 and returns true; any
        // other field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTitleIconAlpha(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Float> ViewTitleIconAlpha, int fieldId) {
        // Same rule as onChangeViewDataEmpty, for bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTagNameLiveData(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> ViewTagNameLiveData, int fieldId) {
        // Same rule as onChangeViewDataEmpty, for bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view is read once into a local and used for the whole pass, even if setView runs in
        // the meantime.
        com.ixtevo.post.contract.MomentTagDetailContract.View View = mView;
        boolean ViewDataEmptyBoolean1ViewViewDataEmpty = false;
        float ViewTitleIconAlphaFloat0 = 0f;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewDataEmpty = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Float> ViewTitleIconAlpha = null;
        java.lang.Float ViewTitleIconAlphaFloat0JavaLangObjectNull = null;
        boolean checkLessThan0 = false;
        float ViewTitleIconAlphaFloat0ViewTitleIconAlphaFloat1 = 0f;
        float viewDataLoad = 0f;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> ViewTagNameLiveData = null;
        java.lang.String viewTagNameLiveData = null;
        java.lang.Boolean booleanObjectViewDataEmptyBoolean1ViewViewDataEmpty = null;

        // Skips every read when none of the five input bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is dataEmpty, view or full rebind; any of them means the empty flag must be
                // read again.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (View != null) {
                            // read View.dataEmpty
                            ViewDataEmpty = View.getDataEmpty();
                        }
                        // Re-registers slot 0 on the current LiveData, so observation moves to the
                        // new object when the view changes; passing null for a null view stops
                        // observing.
                        updateLiveDataRegistration(0, ViewDataEmpty);


                        // With a null view or LiveData the boxed value stays null, and safeUnbox
                        // turns null into false, so the empty layout then receives false.
                        if (ViewDataEmpty != null) {
                            // read View.dataEmpty.value
                            booleanObjectViewDataEmptyBoolean1ViewViewDataEmpty = ViewDataEmpty.getValue();
                        }


                        // read safeUnbox(View.dataEmpty.value)
                        ViewDataEmptyBoolean1ViewViewDataEmpty = androidx.databinding.ViewDataBinding.safeUnbox(booleanObjectViewDataEmptyBoolean1ViewViewDataEmpty);
                }
                // 0x1a is titleIconAlpha, view or full rebind.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (View != null) {
                            // read View.titleIconAlpha
                            ViewTitleIconAlpha = View.getTitleIconAlpha();
                        }
                        updateLiveDataRegistration(1, ViewTitleIconAlpha);


                        if (ViewTitleIconAlpha != null) {
                            // read View.titleIconAlpha.value
                            ViewTitleIconAlphaFloat0JavaLangObjectNull = ViewTitleIconAlpha.getValue();
                        }


                        // read safeUnbox(View.titleIconAlpha.value)
                        ViewTitleIconAlphaFloat0ViewTitleIconAlphaFloat1 = androidx.databinding.ViewDataBinding.safeUnbox(ViewTitleIconAlphaFloat0JavaLangObjectNull);


                        // read safeUnbox(View.titleIconAlpha.value) < 0
                        checkLessThan0 = (androidx.databinding.ViewDataBinding.safeUnbox(ViewTitleIconAlphaFloat0JavaLangObjectNull)) < (0);
                    // Records which ternary branch applies, 0x40 when the value is below zero and
                    // 0x20 otherwise, so the later blocks know whether to negate it.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(checkLessThan0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (View != null) {
                            // read View.tagNameLiveData
                            ViewTagNameLiveData = View.getTagNameLiveData();
                        }
                        updateLiveDataRegistration(2, ViewTagNameLiveData);


                        if (ViewTagNameLiveData != null) {
                            // read View.tagNameLiveData.value
                            viewTagNameLiveData = ViewTagNameLiveData.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1


                // read safeUnbox(View.titleIconAlpha.value) < 0 ? -safeUnbox(View.titleIconAlpha.value) : 0f
                viewDataLoad = checkLessThan0 ? -ViewTitleIconAlphaFloat0ViewTitleIconAlphaFloat1 : 0f;
        }
        // Example: a value of -0.6 gives checkLessThan0 true, viewDataLoad 0.6 and an alpha of
        // 0.6. A value of 0.4, or null unboxed to 0f, gives an alpha of 0f. So the title only
        // shows when titleIconAlpha is negative, and it uses the magnitude.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1


                // read safeUnbox(View.titleIconAlpha.value) < 0 ? -safeUnbox(View.titleIconAlpha.value) : 0f
                ViewTitleIconAlphaFloat0 = (androidx.databinding.ViewDataBinding.safeUnbox(checkLessThan0 ? viewDataLoad : 0f));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.back.setOnClickListener(mCallback1);
            // This block runs only on a full rebind because its inputs are constants; the back
            // listener, the empty-state text and image, and the two refresh callbacks are applied
            // once per invalidateAll.
            this.emptyLayout.setTipContent(com.ixnetor.common.util.ResourceUtils.getString(com.ixtevo.post.R.string.no_data));
            this.emptyLayout.setEmptyResource(com.ixtevo.post.R.mipmap.icon_empty_view);
            // mCallback2 (onLoad) and mCallback3 (onRefresh) are passed to the refresh layout
            // adapter in that order.
            com.ixnetor.common.ui.bindingadapter.SmartRefreshLayoutBindingAdapter.pullToRefresh(this.reFreshLayout, mCallback2, mCallback3);
        }
        // setViewShowOrGone receives the unboxed dataEmpty flag.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.emptyLayout, ViewDataEmptyBoolean1ViewViewDataEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // setAlpha is called only when the build SDK is 11 or higher; below that the title
                // keeps its current alpha.
                if (getBuildSdkInt() >= 11) {
                    // api target 11

                    this.mboundView2.setAlpha(ViewTitleIconAlphaFloat0);
                }
        }
        // The text can be null when the view or its LiveData is null.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewTagNameLiveData);
        }
        // 0x18 is view or full rebind; the header receives the same view object, including null.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.mboundView3.setTagView(View);
        }
        // Runs the header's pending bindings within this pass, after this binding's own views are
        // updated.
        executeBindingsOn(mboundView3);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // View
        com.ixtevo.post.contract.MomentTagDetailContract.View View = mView;
        // View != null
        boolean viewJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor; a null view ignores
        // the click, and an id other than 1, 2 or 3 does nothing.
        switch(sourceId) {
            case 2: {
                // View != null
                viewJavaLangObjectNull = (View) != (null);
                // View != null
                if (viewJavaLangObjectNull) {


                    View.onLoad();
                }
                break;
            }
            case 3: {
                // View != null
                viewJavaLangObjectNull = (View) != (null);
                // View != null
                if (viewJavaLangObjectNull) {


                    View.onRefresh();
                }
                break;
            }
            case 1: {
                // View != null
                viewJavaLangObjectNull = (View) != (null);
                // View != null
                if (viewJavaLangObjectNull) {


                    View.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): View.dataEmpty
        flag 1 (0x2L): View.titleIconAlpha
        flag 2 (0x4L): View.tagNameLiveData
        flag 3 (0x8L): View
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(View.titleIconAlpha.value) < 0 ? -safeUnbox(View.titleIconAlpha.value) : 0f
        flag 6 (0x40L): safeUnbox(View.titleIconAlpha.value) < 0 ? -safeUnbox(View.titleIconAlpha.value) : 0f
    flag mapping end*/
}
