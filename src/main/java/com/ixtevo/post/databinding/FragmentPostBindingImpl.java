/*
 * Connects the fragment_post views to a PostDynamicsFragment. Two observable values on it control
 * the input panel's visibility and whether its selection is cancelled, and selections made in the
 * panel go back to its onInputPanelSelected. setViewModel, or a change in either observable, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits and
 * reapplies only the affected adapters. A full rebind (bit 0x8), including the one the constructor
 * requests, also attaches the selection listener.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.post.BR;

/**
 * Implements the selection Listener so the OnSelectedListener built in the constructor calls
 * _internalCallbackOnSelected.
 */
public class FragmentPostBindingImpl extends FragmentPostBinding implements com.ixtevo.post.generated.callback.OnSelectedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no child bindings to create.
        sIncludes = null;
        // Views found by id fill slots 3 to 21, while slots 0 to 2 (root, postPanelRoot and
        // panelSelector) are found by binding tag, which is why only those three have their tags
        // cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtevo.post.R.id.title_cancel, 3);
        sViewsWithIds.put(com.ixtevo.post.R.id.title_logo, 4);
        sViewsWithIds.put(com.ixtevo.post.R.id.title_post, 5);
        sViewsWithIds.put(com.ixtevo.post.R.id.post_title, 6);
        sViewsWithIds.put(com.ixtevo.post.R.id.post_title_warn, 7);
        sViewsWithIds.put(com.ixtevo.post.R.id.post_line, 8);
        sViewsWithIds.put(com.ixtevo.post.R.id.post_content, 9);
        sViewsWithIds.put(com.ixtevo.post.R.id.post_text_price, 10);
        sViewsWithIds.put(com.ixtevo.post.R.id.post_price_recyclerView, 11);
        sViewsWithIds.put(com.ixtevo.post.R.id.tv_post_price, 12);
        sViewsWithIds.put(com.ixtevo.post.R.id.post_location, 13);
        sViewsWithIds.put(com.ixtevo.post.R.id.post_function, 14);
        sViewsWithIds.put(com.ixtevo.post.R.id.post_panel, 15);
        sViewsWithIds.put(com.ixtevo.post.R.id.post_album, 16);
        sViewsWithIds.put(com.ixtevo.post.R.id.post_at, 17);
        sViewsWithIds.put(com.ixtevo.post.R.id.post_revert, 18);
        sViewsWithIds.put(com.ixtevo.post.R.id.post_redo, 19);
        sViewsWithIds.put(com.ixtevo.post.R.id.viewPager, 20);
        sViewsWithIds.put(com.ixtevo.post.R.id.tv_emoj, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // selection callback
    @Nullable
    private final com.ixnetor.common.ui.widget.SelectableLayout.OnSelectedListener mCallback50;

    public FragmentPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots are indices 0 through 21, matching the highest id slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two cases in onFieldChange; views
        // follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (com.ixnetor.common.ui.widget.SelectableLayout) bindings[2]
            , (com.ixtevo.image.YzImageView) bindings[16]
            , (com.ixtevo.image.YzImageView) bindings[17]
            , (com.ixtevo.post.helper.RichEditor) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[8]
            , (com.ixnetor.common.util.SettingItem) bindings[13]
            , (com.ixtevo.image.YzImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ixtevo.post.widget.DynamicPriceRecylerView) bindings[11]
            , (com.ixtevo.image.YzImageView) bindings[19]
            , (com.ixtevo.image.YzImageView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (io.github.rockerhieu.emojicon.EmojiconEditText) bindings[6]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[7]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[4]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[5]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (com.duolingo.open.rtlviewpager.RtlViewPager) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.panelSelector.setTag(null);
        this.postPanelRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.ixtevo.post.generated.callback.OnSelectedListener(this, 1);
        // Called after mCallback50 exists, because the full bind hands that listener to
        // panelSelector.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask checked in executeBindings (0xd, 0xe, 0x8), so it alone
                // forces a full pass; it overwrites, not ORs, earlier bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings here, so only this binding's own flags are checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false without changing anything.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixtevo.post.fragment.PostDynamicsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixtevo.post.fragment.PostDynamicsFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reruns both observable reads, which re-register on the new view model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is ofCancelPanelSelect and slot 1 is ofPanelVisiable, as registered in
        // executeBindings; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfCancelPanelSelect((com.kelin.mvvmlight.base.CustomObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOfPanelVisiable((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfCancelPanelSelect(com.kelin.mvvmlight.base.CustomObservableBoolean ViewModelOfCancelPanelSelect, int fieldId) {
        // Only a change reported as BR._all sets 0x1 and returns true; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfPanelVisiable(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfPanelVisiable, int fieldId) {
        // Same rule as above, for bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once and used for the whole pass.
        com.ixtevo.post.fragment.PostDynamicsFragment ViewModel = mViewModel;
        int viewModelOfPanelVisiableInt = 0;
        boolean viewModelOfCancelPanelSelectBoolean = false;
        com.kelin.mvvmlight.base.CustomObservableBoolean ViewModelOfCancelPanelSelect = null;
        com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfPanelVisiable = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is ofCancelPanelSelect, view model or full rebind.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.ofCancelPanelSelect
                            ViewModelOfCancelPanelSelect = ViewModel.getOfCancelPanelSelect();
                        }
                        // updateRegistration listens to the Observable itself, not to LiveData;
                        // with null it stops listening to slot 0.
                        updateRegistration(0, ViewModelOfCancelPanelSelect);


                        // A null view model or field leaves the flag false.
                        if (ViewModelOfCancelPanelSelect != null) {
                            // read ViewModel.ofCancelPanelSelect.get()
                            viewModelOfCancelPanelSelectBoolean = ViewModelOfCancelPanelSelect.get();
                        }
                }
                // 0xe is ofPanelVisiable, view model or full rebind; a null source leaves the int
                // at 0.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.ofPanelVisiable
                            ViewModelOfPanelVisiable = ViewModel.getOfPanelVisiable();
                        }
                        updateRegistration(1, ViewModelOfPanelVisiable);


                        if (ViewModelOfPanelVisiable != null) {
                            // read ViewModel.ofPanelVisiable.get()
                            viewModelOfPanelVisiableInt = ViewModelOfPanelVisiable.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.panelSelector, viewModelOfPanelVisiableInt);
            // panelSelector, on the line above, and postPanelRoot receive the same int on every
            // pass that touches either.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.postPanelRoot, viewModelOfPanelVisiableInt);
        }
        // cancelSelected receives the boolean read above, or false when the source is null.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.ixnetor.common.ui.bindingadapter.SelectableLayoutBindingAdapter.cancelSelected(this.panelSelector, viewModelOfCancelPanelSelectBoolean);
        }
        // Only on a full rebind, since the listener never changes; it is attached again on each
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.ixnetor.common.ui.bindingadapter.SelectableLayoutBindingAdapter.setOnSelectedListener(this.panelSelector, mCallback50);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnSelected(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        com.ixtevo.post.fragment.PostDynamicsFragment ViewModel = mViewModel;



        // ViewModel != null
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        // ViewModel != null
        if (viewModelJavaLangObjectNull) {


            // There is a single selection source, so sourceId is not checked; with a null view
            // model the selection is dropped. Otherwise the view and the selected flag are passed
            // on unchanged.
            ViewModel.onInputPanelSelected(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.ofCancelPanelSelect
        flag 1 (0x2L): ViewModel.ofPanelVisiable
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
