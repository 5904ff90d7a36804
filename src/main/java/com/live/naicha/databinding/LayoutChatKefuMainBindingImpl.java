/*
 * Binds the kefu chat main layout: a HookRelativeLayout root holding the message RecyclerView,
 * driven by a KeFuFragment view model. executeBindings reads four observables from the view model:
 * layout manager, pre-draw listener, scroll position and adapter. It registers each in its own
 * local slot, so a later change sets a dirty bit, and pushes the values onto the RecyclerView
 * through the mvvmlight binding adapters. Three callback objects built in the constructor send
 * scroll, scroll-state and touch events back to the view model through the _internalCallback
 * methods. Dirty state is one long guarded by synchronized(this).
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.kelin.mvvmlight.base.CustomObservableInt;
import com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapter;
import com.live.naicha.ui.biz.chat.fragment.KeFuFragment;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutChatKefuMainBindingImpl extends LayoutChatKefuMainBinding implements com.live.naicha.generated.callback.OnScrollChangedListener.Listener, com.live.naicha.generated.callback.OnScrollStateChangedListener.Listener, com.live.naicha.generated.callback.OnTouchListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither table is needed: the two bound views are found from their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.live.naicha.ui.widget.HookRelativeLayout rootLayout;
    /**
     * Created once in the constructor and attached only on the full-refresh bit 0x20. They outlive
     * any one view model because the handlers read mViewModel each time an event arrives.
     */
    @NonNull
    private final com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.OnScrollStateChangedListener scrollStateChangedCallback;
    // listeners
    private final com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.OnScrollChangedListener scrollChangedCallback;
    private final android.view.View.OnTouchListener touchCallback;

    public LayoutChatKefuMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: the HookRelativeLayout root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutChatKefuMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable slots, one per view model observable: 0 layout manager, 1 pre-draw
        // listener, 2 scroll position, 3 adapter. These match flag bits 0x1, 0x2, 0x4 and 0x8.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.lvMessageRecord.setTag(null);
        this.rootLayout = (com.live.naicha.ui.widget.HookRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.scrollChangedCallback = new com.live.naicha.generated.callback.OnScrollChangedListener(this, 2);
        this.scrollStateChangedCallback = new com.live.naicha.generated.callback.OnScrollStateChangedListener(this, 3);
        this.touchCallback = new com.live.naicha.generated.callback.OnTouchListener(this, 1);
        // Called after the three listeners exist, so the first pass, which attaches them on bit
        // 0x20, never sees a null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask tested in executeBindings (0x3f, 0x31, 0x32, 0x34,
                // 0x38 and 0x20). The next pass therefore re-reads all four observables and
                // re-attaches the listeners.
                mDirtyFlags = 0x20L;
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
        // As in the other bindings, only id 124 is routed to setViewModel; other ids return false.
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
            // 0x10 is inside all four per-observable masks but not 0x20. A new view model
            // therefore re-reads every observable without re-attaching the listeners; the
            // listeners need no re-attaching because they read mViewModel on each event.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks a bit. Example: a new scroll position
        // arrives as local id 2 and sets 0x4, which reaches only the scrollToPosition branch.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 1 :
                return onChangeViewModelOfOnMessageRecycleViewPreDrawListener((androidx.databinding.ObservableField<com.live.naicha.ui.biz.chat.fragment.KeFuFragment.OnMessageRecycleViewPreDrawListener>) object, fieldId);
            case 2 :
                return onChangeViewModelOfScrollPosition((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelOfAdapter((androidx.databinding.ObservableField<com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> ViewModelOfLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfOnMessageRecycleViewPreDrawListener(androidx.databinding.ObservableField<com.live.naicha.ui.biz.chat.fragment.KeFuFragment.OnMessageRecycleViewPreDrawListener> ViewModelOfOnMessageRecycleViewPreDrawListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfScrollPosition(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfScrollPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfAdapter(androidx.databinding.ObservableField<com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapter> ViewModelOfAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock means a change during this pass sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, so a missing view model or observable sends null, or position
        // 0, to the adapters.
        ObservableField<KefuMessageAdapter> viewModelOfAdapter = null;
        LinearLayoutManager viewModelLayoutManagerGet = null;
        ObservableField<LinearLayoutManager> viewModelOfLayoutManager = null;
        KeFuFragment viewModel = mViewModel;
        int viewModelScrollPositionGet = 0;
        CustomObservableInt viewModelOfScrollPosition = null;
        KeFuFragment.OnMessageRecycleViewPreDrawListener viewModelOfOnMessageRecycleViewPreDrawListenerGet = null;
        KefuMessageAdapter viewModelAdapterGet = null;
        ObservableField<KeFuFragment.OnMessageRecycleViewPreDrawListener> viewModelOfOnMessageRecycleViewPreDrawListener = null;

        // 0x3f covers all six bits; with no bit set, nothing is read and nothing is applied.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is 0x1 (layout manager field) plus 0x10 (view model) plus 0x20 (full refresh).
            // Example: if only the adapter changed, the bits are 0x8, 0x8 & 0x31 is 0, and the
            // layout manager is neither re-read nor re-applied.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ofLayoutManager
                    viewModelOfLayoutManager = viewModel.ofLayoutManager;
                }
                // Registers even when the value is null, which drops the listener on any previous
                // model's observable; an old fragment's field can then no longer mark this binding
                // dirty.
                updateRegistration(0, viewModelOfLayoutManager);

                if (viewModelOfLayoutManager != null) {
                    // read viewModelOfLayoutManager.get()
                    viewModelLayoutManagerGet = viewModelOfLayoutManager.get();
                }
            }
            // 0x32 is the pre-draw listener field plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ofOnMessageRecycleViewPreDrawListener
                    viewModelOfOnMessageRecycleViewPreDrawListener = viewModel.ofOnMessageRecycleViewPreDrawListener;
                }
                updateRegistration(1, viewModelOfOnMessageRecycleViewPreDrawListener);

                if (viewModelOfOnMessageRecycleViewPreDrawListener != null) {
                    // read viewModelOfOnMessageRecycleViewPreDrawListener.get()
                    viewModelOfOnMessageRecycleViewPreDrawListenerGet = viewModelOfOnMessageRecycleViewPreDrawListener.get();
                }
            }
            // 0x34 is the scroll position field plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ofScrollPosition
                    viewModelOfScrollPosition = viewModel.ofScrollPosition;
                }
                updateRegistration(2, viewModelOfScrollPosition);

                if (viewModelOfScrollPosition != null) {
                    // read viewModelOfScrollPosition.get()
                    viewModelScrollPositionGet = viewModelOfScrollPosition.get();
                }
            }
            // 0x38 is the adapter field plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ofAdapter
                    viewModelOfAdapter = viewModel.ofAdapter;
                }
                updateRegistration(3, viewModelOfAdapter);

                if (viewModelOfAdapter != null) {
                    // read viewModelOfAdapter.get()
                    viewModelAdapterGet = viewModelOfAdapter.get();
                }
            }
        }
        // The adapter is applied first, then the layout manager and pre-draw listener.
        // scrollToPosition comes after them in the same pass, so it runs against whatever this
        // pass installed.
        if ((dirtyFlags & 0x38L) != 0) {
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.setAdapter(this.lvMessageRecord, viewModelAdapterGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.setLayoutManager(this.lvMessageRecord, viewModelLayoutManagerGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onPreDrawListener(this.lvMessageRecord, viewModelOfOnMessageRecycleViewPreDrawListenerGet);
        }
        // With no view model or observable, the position stays 0 and is still applied.
        if ((dirtyFlags & 0x34L) != 0) {
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.scrollToPosition(this.lvMessageRecord, viewModelScrollPositionGet);
        }
        // Reached only with bit 0x20, meaning from the constructor or invalidateAll; setViewModel
        // alone (0x10) never re-attaches these listeners.
        if ((dirtyFlags & 0x20L) != 0) {
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChange(this.lvMessageRecord, scrollChangedCallback, scrollStateChangedCallback);
            com.live.naicha.ui.bindingadapter.HookRelativeLayoutViewBindingAdapter.setOnHookTouchListener(this.rootLayout, (android.view.View.OnTouchListener) touchCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnScroll(int sourceId , int dx, int dy) {
        // localize variables for thread safety
        com.live.naicha.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The scroll deltas dx and dy reach the view model only while one is set; otherwise the
        // event is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onMessageRecylerViewScroll(dx, dy);
        }
    }
    public final void _internalCallbackOnScrollStateChanged(int sourceId , int newState) {
        // localize variables for thread safety
        com.live.naicha.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The new scroll state is forwarded only while a view model is set; otherwise it is
        // dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onMessageRecyclerViewScrollStateChanged(newState);
        }
    }
    /**
     * Touch handler on the HookRelativeLayout root. It returns the view model's onHookTouch result
     * for the MotionEvent, or false when no view model is set.
     */
    public final boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // localize variables for thread safety
        com.live.naicha.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;
        // viewModel.onHookTouch(callbackArg_1)
        boolean viewModelOnHookTouchCallbackArg_1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // read viewModel.onHookTouch(callbackArg_1)
            viewModelOnHookTouchCallbackArg_1 = viewModel.onHookTouch(callbackArg_1);
        }
        // Still false here if there was no view model to ask.
        return viewModelOnHookTouchCallbackArg_1;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ofLayoutManager
        flag 1 (0x2L): viewModel.ofOnMessageRecycleViewPreDrawListener
        flag 2 (0x4L): viewModel.ofScrollPosition
        flag 3 (0x8L): viewModel.ofAdapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
