/*
 * Binds the account-security layout, whose root LinearLayout holds three included settings rows.
 * On a full refresh, executeBindings gives each row a title from string resources, a background, a
 * click listener, and a bottom line on the first two rows only. Every click goes through
 * _internalCallbackOnClick, which picks the fragment handler by source id (1, 2 or 3) and does
 * nothing while no fragment is set. Pending work is kept in mDirtyFlags under synchronized(this):
 * 0x1 marks a new fragment and 0x2 a full refresh. The constructor maps the views and creates the
 * listeners, then calls invalidateAll to schedule the first bind.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class FragmentAccountSecurityBindingImpl extends FragmentAccountSecurityBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root at index 0 and the three included rows.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Declares that the three item_settings2 includes sit under the view in slot 0 and fill
        // slots 1, 2 and 3, in that order.
        sIncludes.setIncludes(0, 
            new String[] {"item_settings2", "item_settings2", "item_settings2"},
            new int[] {1, 2, 3},
            new int[] {com.live.naicha.R.layout.item_settings2, com.live.naicha.R.layout.item_settings2, com.live.naicha.R.layout.item_settings2});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.live.naicha.databinding.ItemSettings2Binding mboundView0;
    /**
     * The root LinearLayout comes from slot 0, while mboundView0 is the first included row in slot
     * 1, so the digits in these names do not match the slots.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.live.naicha.databinding.ItemSettings2Binding mboundView02;
    @NonNull
    private final com.live.naicha.databinding.ItemSettings2Binding mboundView03;
    // listeners
    private final android.view.View.OnClickListener mCallback159;
    /**
     * Source ids: mCallback158 sends 1, mCallback159 sends 2 and mCallback160 sends 3, so the
     * numbers in the names do not match the ids.
     */
    private final android.view.View.OnClickListener mCallback158;
    private final android.view.View.OnClickListener mCallback160;

    public FragmentAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-element array, indexed as sIncludes
        // declares.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.live.naicha.databinding.ItemSettings2Binding) bindings[1];
        // Registers this binding as the included row's container, so the row is refreshed along
        // with this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.live.naicha.databinding.ItemSettings2Binding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.live.naicha.databinding.ItemSettings2Binding) bindings[3];
        setContainedBinding(this.mboundView03);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback159 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback158 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mCallback160 = new com.live.naicha.generated.callback.OnClickListener(this, 3);
        // Runs last, so every field the bind step reads is already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, because a full refresh covers everything
                // that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // The included rows keep their own dirty state, so each one must be invalidated
        // separately.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each row, and returns true as soon as
            // any of them has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the binding id of the fragment variable
        if (43 == variableId) {
            setFragment((com.live.naicha.ui.biz.settings.fragment.AccountSecurityFragment) variable);
        }
        else {
            // An unknown id returns false, so the caller knows the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.live.naicha.ui.biz.settings.fragment.AccountSecurityFragment Fragment) {
        // Click handlers read mFragment when the click happens, so a new fragment takes effect at
        // once, even before the rebind runs.
        this.mFragment = Fragment;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 refresh in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included rows do not inherit the lifecycle owner, so it is passed to each one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.naicha.ui.biz.settings.fragment.AccountSecurityFragment fragment = mFragment;

        // Example: after the constructor the flags are 0x2, so all three rows are configured;
        // after only setFragment they are 0x1, so this block is skipped and the listeners already
        // attached keep working.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setBackground(true);
            this.mboundView0.setBottomLine(true);
            this.mboundView0.getRoot().setOnClickListener(mCallback158);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.modify_pwd));
            this.mboundView02.setBackground(true);
            this.mboundView02.setBottomLine(true);
            this.mboundView02.getRoot().setOnClickListener(mCallback159);
            this.mboundView02.setTitle(getRoot().getResources().getString(R.string.privacy_setting));
            this.mboundView03.setBackground(true);
            // The third row gets no bottom line.
            this.mboundView03.getRoot().setOnClickListener(mCallback160);
            this.mboundView03.setTitle(getRoot().getResources().getString(R.string.zhuxiaozhanghao));
        }
        // Runs each row's own pending bindings in this pass, after the setters above have changed
        // them.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on the first row arrives through mCallback158 with id 1 and calls
        // clickModifyPwdFragment.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull1 = false;
                // fragment
                com.live.naicha.ui.biz.settings.fragment.AccountSecurityFragment fragment1 = mFragment;


                // A click before any fragment is set is silently dropped.
                fragmentJavaLangObjectNull1 = (fragment1) != (null);
                if (fragmentJavaLangObjectNull1) {




                    fragment1.clickModifyPwdFragment();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull2 = false;
                // fragment
                com.live.naicha.ui.biz.settings.fragment.AccountSecurityFragment fragment2 = mFragment;


                // Same null guard, for the privacy-settings row.
                fragmentJavaLangObjectNull2 = (fragment2) != (null);
                if (fragmentJavaLangObjectNull2) {




                    fragment2.clickPrivacySetting();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull3 = false;
                // fragment
                com.live.naicha.ui.biz.settings.fragment.AccountSecurityFragment fragment3 = mFragment;


                // Same null guard, for the third row, which calls clickLogOff.
                fragmentJavaLangObjectNull3 = (fragment3) != (null);
                if (fragmentJavaLangObjectNull3) {




                    fragment3.clickLogOff();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
