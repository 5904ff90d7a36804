/*
 * Binds a chat panel layout to a SingleChatMainView so that the panel root's visibility follows
 * the view model's ofPanelVisible observable int. The constructor maps the view tree into a
 * two-slot array and hands the root RelativeLayout and the RtlViewPager to the base class. It then
 * marks the binding dirty. setViewModel and observable change callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock,
 * re-registers the observable, reads its value and applies it through
 * ViewBindingAdapter.setVisibility.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.naicha.R;

public class LayoutChatPanelSingleChatViewBindingImpl extends LayoutChatPanelSingleChatViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view pager takes slot 1. Slot 0 is the root, which the constructor reads back as
        // panelRoot.
        sViewsWithIds.put(R.id.viewPager, 1);
    }

    public LayoutChatPanelSingleChatViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array size: the root plus the one view listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutChatPanelSingleChatViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Only ofPanelVisible is watched, at local id 0, which
        // matches updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.duolingo.open.rtlviewpager.RtlViewPager) bindings[1]
            );
        this.panelRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings runs the full path even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because executeBindings tests the whole 0x7 mask
                // and one bit is enough to recompute everything.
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
        // Only id 124 is accepted. Any other id returns false and changes nothing, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (124 == variableId) {
            setViewModel((com.live.naicha.ui.biz.chat.widget.SingleChatMainView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.widget.SingleChatMainView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told the view model changed before the rebind is
        // scheduled.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfPanelVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfPanelVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfPanelVisible, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Other field ids leave the flags untouched.
        if (fieldId == 0) {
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
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.naicha.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
        int viewModelOfPanelVisibleGet = 0;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfPanelVisible = null;

        // Any of the three bits forces a re-read. For example, setting a new view model sets 0x2,
        // and 0x2 & 0x7 = 2 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ofPanelVisible
                    viewModelOfPanelVisible = viewModel.ofPanelVisible;
                }
                // When the view model is null, null is registered here, which replaces the earlier
                // registration, so the old observable stops marking this binding dirty.
                updateRegistration(0, viewModelOfPanelVisible);


                // With no view model or no field, the value stays 0 and that 0 is what
                // setVisibility receives.
                if (viewModelOfPanelVisible != null) {
                    // read viewModel.ofPanelVisible.get()
                    viewModelOfPanelVisibleGet = viewModelOfPanelVisible.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setVisibility(this.panelRoot, viewModelOfPanelVisibleGet);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ofPanelVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
