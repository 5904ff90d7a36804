/*
 * Binds the bottom part of the kefu chat screen. Its LinearLayout root includes two child layouts,
 * chat input and kefu panel, and each child has its own binding. The only variable is a
 * KeFuFragment view model: setting it marks a dirty bit and requests a rebind, and executeBindings
 * hands the model to both child bindings before running their pending bindings. Dirty state is one
 * long of bits, read and written under synchronized(this). invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on both children, so the parent and its includes stay in step.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutChatKefuBottomBindingImpl extends LayoutChatKefuBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized 3, one per binding slot. setIncludes on slot 0 (the root) says slots
        // 1 and 2 hold the input and panel layouts, in that order, which is why the constructor
        // casts bindings[1] and bindings[2] to those two binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_input", "layout_chat_kefu_panel"},
            new int[] {1, 2},
            new int[] {com.live.naicha.R.layout.layout_chat_input,
                com.live.naicha.R.layout.layout_chat_kefu_panel});
        // Every bound view is either the root or an include, so no id-to-slot table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutChatKefuBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 3-slot array: the root LinearLayout at 0
        // and the two included bindings at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutChatKefuBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the two included bindings themselves. Changes in them arrive in
        // onFieldChange as id 0 (panel) and id 1 (input).
        super(bindingComponent, root, 2
            , (com.live.naicha.databinding.LayoutChatInputBinding) bindings[1]
            , (com.live.naicha.databinding.LayoutChatKefuPanelBinding) bindings[2]
            );
        // Registers each included binding as contained by this one, so their rebind requests go
        // through this binding rather than running on their own.
        setContainedBinding(this.layoutInput);
        setContainedBinding(this.layoutPanel);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it. setRootTag then
        // stores this binding on the root view so a later bind() can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings pass pushes the current view model, even a null
        // one, into both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8 alone. Because 0x8 is inside the 0xc mask tested in
                // executeBindings, a full invalidate still hands the view model to both children.
                mDirtyFlags = 0x8L;
        }
        layoutInput.invalidateAll();
        layoutPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are read under the lock; the children are asked
            // afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInput.hasPendingBindings()) {
            return true;
        }
        if (layoutPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124 is accepted. Any other id leaves everything unchanged and returns
        // false, so the caller knows nothing was applied.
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
            // Bit 0x4 marks the view model as changed. notifyPropertyChanged uses the same id 124,
            // and requestRebind schedules the pass that forwards the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both included layouts the same owner, so any lifecycle-aware observables inside
        // them follow the parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutInput.setLifecycleOwner(lifecycleOwner);
        layoutPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the panel binding (bit 0x1) and id 1 the input binding (bit 0x2). Within
        // either child only fieldId 0, the whole object, marks this binding dirty; anything else
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPanel((com.live.naicha.databinding.LayoutChatKefuPanelBinding) object, fieldId);
            case 1 :
                return onChangeLayoutInput((com.live.naicha.databinding.LayoutChatInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPanel(com.live.naicha.databinding.LayoutChatKefuPanelBinding layoutPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInput(com.live.naicha.databinding.LayoutChatInputBinding layoutInput, int fieldId) {
        if (fieldId == 0) {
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
            // Takes and clears the bits in one locked step. A change that arrives during the pass
            // then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.naicha.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;
        // The mask 0xc is 0x4 (view model set) plus 0x8 (full invalidate). Example: after
        // setViewModel the bits are 0x4, and 0x4 & 0xc is nonzero, so both children get the model.
        // A child change alone (0x1 or 0x2) does not resend it.
        if ((dirtyFlags & 0xcL) != 0) {
            layoutInput.setViewModel(viewModel);
            layoutPanel.setViewModel(viewModel);
        }
        // Runs each child's pending bindings now, inside this pass, so the children update in the
        // same pass as the parent.
        executeBindingsOn(layoutInput);
        executeBindingsOn(layoutPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPanel
        flag 1 (0x2L): layoutInput
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
