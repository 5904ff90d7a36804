/*
 * Binds a fragment layout made of three included sub-layouts (main, top, bottom) and passes one
 * KeFuFragment view model down to each of them. The constructor maps six view slots, registers the
 * three child bindings as contained bindings, and calls invalidateAll so the first executeBindings
 * pass pushes the view model. All state is in mDirtyFlags: bits 0x1, 0x2 and 0x4 mark child
 * changes, 0x8 a new view model and 0x10 a full invalidation. executeBindings reads and clears the
 * flags under the object lock, then runs each child's pending bindings.
 */
package com.live.naicha.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.common.keyboard.CustomRootLayout;
import com.live.naicha.R;
import com.live.naicha.ui.biz.chat.fragment.KeFuFragment;

public class FragmentKefuChatBindingImpl extends FragmentKefuChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root FrameLayout, 1 the CustomRootLayout holding the bottom include
        // in slot 5, and 2 the RelativeLayout holding main and top in slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_chat_kefu_bottom"},
            new int[] {5},
            new int[] {R.layout.layout_chat_kefu_bottom});
        sIncludes.setIncludes(2, 
            new String[] {"layout_chat_kefu_main", "layout_chat_kefu_top"},
            new int[] {3, 4},
            new int[] {R.layout.layout_chat_kefu_main, R.layout.layout_chat_kefu_top});
        sViewsWithIds = null;
    }
    private final FrameLayout mboundView0;
    private final CustomRootLayout mboundView1;
    private final RelativeLayout mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x10 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentKefuChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentKefuChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, ids 0 to 2, stand for the head, main and bottom child bindings as
        // routed in onFieldChange; the casts depend on the slot numbers set in sIncludes.
        super(bindingComponent, root, 3
            , (com.live.naicha.databinding.LayoutChatKefuBottomBinding) bindings[5]
            , (com.live.naicha.databinding.LayoutChatKefuTopBinding) bindings[4]
            , (com.live.naicha.databinding.LayoutChatKefuMainBinding) bindings[3]
            );
        // Registering the children as contained ties their rebinds to this binding, which then
        // drives them through executeBindingsOn.
        setContainedBinding(this.bottomLayout);
        setContainedBinding(this.headLayout);
        setContainedBinding(this.mainLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag the layout left on this view once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomRootLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which executeBindings treats like a view model change, and resets each
     * child so they also rebind in full.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mainLayout.invalidateAll();
        headLayout.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the three children still
     * has its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainLayout.hasPendingBindings()) {
            return true;
        }
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (124 == variableId) {
            setViewModel((KeFuFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, marks bit 0x8 and schedules a rebind; a null value is allowed and is
     * passed on to each child as null.
     */
    public void setViewModel(@Nullable KeFuFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * Each child gets the same owner, so lifecycle-aware expressions in the included layouts
     * follow this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mainLayout.setLifecycleOwner(lifecycleOwner);
        this.headLayout.setLifecycleOwner(lifecycleOwner);
        this.bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps local field ids to child bindings: 0 head, 1 main, 2 bottom; any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLayout((com.live.naicha.databinding.LayoutChatKefuTopBinding) object, fieldId);
            case 1 :
                return onChangeMainLayout((com.live.naicha.databinding.LayoutChatKefuMainBinding) object, fieldId);
            case 2 :
                return onChangeBottomLayout((com.live.naicha.databinding.LayoutChatKefuBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the child counts as a change; it sets bit 0x1 and returns true so a
     * rebind follows.
     */
    private boolean onChangeHeadLayout(com.live.naicha.databinding.LayoutChatKefuTopBinding HeadLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the head handler, marking bit 0x2.
     */
    private boolean onChangeMainLayout(com.live.naicha.databinding.LayoutChatKefuMainBinding MainLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, marking bit 0x4.
     */
    private boolean onChangeBottomLayout(com.live.naicha.databinding.LayoutChatKefuBottomBinding BottomLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means flags set by another thread during this pass
        // are kept for the next pass instead of lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KeFuFragment viewModel = mViewModel;
        // 0x18 is the view-model bit 0x8 plus the full-invalidation bit 0x10. Example: after
        // invalidateAll the flags are 0x10, 0x10 & 0x18 is nonzero and all three children get the
        // view model; after only a head change the flags are 0x1, the test gives 0 and the
        // children keep their current model.
        if ((dirtyFlags & 0x18L) != 0) {
            bottomLayout.setViewModel(viewModel);
            headLayout.setViewModel(viewModel);
            mainLayout.setViewModel(viewModel);
        }
        // Children run their own pending bindings on every pass, even when no parent bit was set.
        executeBindingsOn(mainLayout);
        executeBindingsOn(headLayout);
        executeBindingsOn(bottomLayout);
    }

}
