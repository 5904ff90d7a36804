/*
 * Binds the add-friend verify-info layout, whose variable is the fragment, called viewModel. On a
 * full refresh it attaches an on-change and after-change text watcher to the input EditText and a
 * click listener to the title bar. Each event reaches the fragment through a dispatch method that
 * reads mViewModel when the event fires and drops it when that is null. mDirtyFlags, guarded by
 * synchronized(this), holds 0x1 for a new viewModel and 0x2 for a full refresh.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class FragmentAddFriendVerifyInfoBindingImpl extends FragmentAddFriendVerifyInfoBinding implements com.live.naicha.generated.callback.OnTextChanged.Listener, com.live.naicha.generated.callback.OnTitlebarClickListener.Listener, com.live.naicha.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only info_count_tv is mapped by id, to slot 3; the constructor takes slots 0 to 2 for
        // the root, the title bar and the edit text.
        sViewsWithIds.put(R.id.info_count_tv, 3);
    }
    // listeners
    private final com.ixnetor.common.ui.widget.YZTitleBar.OnTitlebarClickListener mCallback274;
    /**
     * Source ids: mCallback274 sends 1 for the title bar, mCallback275 sends 2 for after-change
     * and mCallback276 sends 3 for on-change.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback276;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback275;

    public FragmentAddFriendVerifyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the indexes 0 to 3 that the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddFriendVerifyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[1]
            );
        // Clears the layout tags on the three views that the constructor takes from slots 0 to 2.
        this.addFriendLayout.setTag(null);
        this.verifyInfoInputEt.setTag(null);
        this.yzTitleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback276 = new com.live.naicha.generated.callback.OnTextChanged(this, 3);
        mCallback274 = new com.live.naicha.generated.callback.OnTitlebarClickListener(this, 1);
        mCallback275 = new com.live.naicha.generated.callback.AfterTextChanged(this, 2);
        // Runs last, so the listeners that the first bind attaches are already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x2, the bit that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 124 is the binding id of the viewModel variable
        if (124 == variableId) {
            setViewModel((com.live.naicha.ui.biz.friend.fragment.AddFriendVerifyInfoFragment) variable);
        }
        else {
            // An unknown id returns false, so the caller knows the variable does not belong here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.live.naicha.ui.biz.friend.fragment.AddFriendVerifyInfoFragment ViewModel) {
        // The dispatch methods read this field when an event fires, so a new viewModel takes
        // effect before any rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 refresh in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes made during binding
            // schedule another pass.
            mDirtyFlags = 0;
        }
        com.live.naicha.ui.biz.friend.fragment.AddFriendVerifyInfoFragment viewModel = mViewModel;
        // Example: after only setViewModel the flags are 0x1, so the listeners are not attached
        // again; the existing ones already forward to the current viewModel.
        if ((dirtyFlags & 0x2L) != 0) {
            // Passing null for before-change and for the inverse listener means only on-change and
            // after-change events are forwarded, and the text is not written back into any
            // variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyInfoInputEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback276, mCallback275, (androidx.databinding.InverseBindingListener)null);
            com.live.naicha.ui.bindingadapter.YzTitleBarBindingAdapter.setOnTitlebarClickListener(this.yzTitleBar, mCallback274);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.naicha.ui.biz.friend.fragment.AddFriendVerifyInfoFragment viewModel = mViewModel;



        // One listener exists for each event type, so sourceId is not checked, and events that
        // arrive before setViewModel are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Forwards the text, start, before and count arguments of the text-change callback
            // unchanged.
            viewModel.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    @Override
    public final void _internalCallbackOnTitlebarClick(int sourceId , android.view.View callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.naicha.ui.biz.friend.fragment.AddFriendVerifyInfoFragment viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only the int argument is passed on, and the clicked View is not.
            viewModel.onTitleBarClick(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.naicha.ui.biz.friend.fragment.AddFriendVerifyInfoFragment viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes on the live Editable that the watcher reports after each change.
            viewModel.afterTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
