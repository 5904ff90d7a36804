/*
 * Makes the PanelLayout root's visibility follow the view model's ofPannelVisible integer. A
 * change to that observable sets bit 0x1, setViewModel sets 0x2 and a full invalidate sets 0x4.
 * When any of these bits is set, executeBindings re-reads and re-registers the observable and
 * passes its value to the mvvmlight setVisibility adapter.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class LayoutChatKefuPanelBindingImpl extends LayoutChatKefuPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only panel_content is mapped by id, to slot 1; the root reaches slot 0 through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.panel_content, 1);
    }

    public LayoutChatKefuPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the PanelLayout root at 0 and the content view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutChatKefuPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for ofPannelVisible.
        super(bindingComponent, root, 1
            , (com.live.naicha.ui.widget.ChatPanelContentView) bindings[1]
            , (com.common.keyboard.PanelLayout) bindings[0]
            );
        // Only the root's tag is cleared, because panelContent was located by id, not by tag.
        this.panelRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full invalidate re-applies visibility.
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
        if (124 == variableId) {
            setViewModel((com.live.naicha.ui.biz.chat.fragment.KeFuFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.fragment.KeFuFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is also inside 0x7, so a new view model re-reads and re-applies visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the visibility observable; only fieldId 0, the whole value, sets
                // bit 0x1.
                return onChangeViewModelOfPannelVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfPannelVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfPannelVisible, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under one lock, so a change during this pass sets bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        int viewModelPannelVisibleGet = 0;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfPannelVisible = null;
        com.live.naicha.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;

        // 0x7 covers all three bits, so every cause of a rebind ends in the same single visibility
        // update.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ofPannelVisible
                    viewModelOfPannelVisible = viewModel.ofPannelVisible;
                }

                // Registering a null observable drops the listener on the previous model's field.
                updateRegistration(0, viewModelOfPannelVisible);

                // With no view model or observable, the value stays 0 and that 0 is what the
                // adapter receives.
                if (viewModelOfPannelVisible != null) {
                    // read viewModelOfPannelVisible.get()
                    viewModelPannelVisibleGet = viewModelOfPannelVisible.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.panelRoot, viewModelPannelVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ofPannelVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
