/*
 * Binds the live settings screen: a root LinearLayout with two included item_settings2 rows, each
 * given a title, a background flag and a click listener that forwards to the current
 * LiveSettingsFragment. Row setup runs only on a full invalidation (bit 0x2). Setting the fragment
 * marks bit 0x1 but does not redo the rows, because the listeners read mFragment when a click
 * happens. Clicks come back through _internalCallbackOnClick with the source id given to each
 * listener.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.live.naicha.R;

public class FragmentLiveSettingsBindingImpl extends FragmentLiveSettingsBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout; both rows are item_settings2 includes placed in slots 1
        // and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_settings2", "item_settings2"},
            new int[] {1, 2},
            new int[] {R.layout.item_settings2, R.layout.item_settings2});
        sViewsWithIds = null;
    }
    // views
    private final com.live.naicha.databinding.ItemSettings2Binding mboundView0;
    /**
     * Field names do not follow slot order: mboundView0 is the first row (slot 1), mboundView01
     * the root (slot 0) and mboundView02 the second row (slot 2).
     */
    private final android.widget.LinearLayout mboundView01;
    private final com.live.naicha.databinding.ItemSettings2Binding mboundView02;
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    /**
     * mCallback51 carries source id 1 and is set on the first row; mCallback52 carries source id 2
     * and is set on the second.
     */
    private final android.view.View.OnClickListener mCallback51;
    private long mDirtyFlags = -1L;

    public FragmentLiveSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLiveSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: the fragment is a plain variable, not an observable.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.live.naicha.databinding.ItemSettings2Binding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.live.naicha.databinding.ItemSettings2Binding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // listeners
        mCallback52 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        // The listeners are built once and reused on every pass; they are created before
        // invalidateAll so they exist when the first pass attaches them.
        mCallback51 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that triggers the row setup in executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 is accepted; any other id returns false and changes nothing.
        if (43 == variableId) {
            setFragment((com.live.naicha.ui.biz.settings.fragment.LiveSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which executeBindings does not test, so the rows stay as they are and the new
     * fragment is picked up at the next click.
     */
    public void setFragment(@Nullable com.live.naicha.ui.biz.settings.fragment.LiveSettingsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked, so changes inside the rows never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.naicha.ui.biz.settings.fragment.LiveSettingsFragment fragment = mFragment;
        // Example: after invalidateAll the flags are 0x2, so both rows get their title, background
        // and listener; after only setFragment the flags are 0x1, 0x1 & 0x2 is 0 and the rows are
        // skipped, though each row still runs its own pending bindings below.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setBackground(true);
            // Only the first row is given a bottom line.
            this.mboundView0.setBottomLine(true);
            this.mboundView0.getRoot().setOnClickListener(mCallback51);
            // Titles are read from string resources on each full pass, so they follow the current
            // resource configuration.
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.wanjiashezhi));
            this.mboundView02.getRoot().setOnClickListener(mCallback52);
            this.mboundView02.setBackground(true);
            this.mboundView02.setTitle(getRoot().getResources().getString(R.string.zhuboshezhi));
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }

    /**
     * Each case reads mFragment into a local once, so the null check and the call use the same
     * reference; a click before any fragment is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 (second row) calls anchorSettingsClick, source 1 (first row) calls
        // playerSettingsClick, and any other id is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                boolean fragmentJavaLangObjectNull = false;
                com.live.naicha.ui.biz.settings.fragment.LiveSettingsFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.anchorSettingsClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean fragmentJavaLangObjectNull = false;
                com.live.naicha.ui.biz.settings.fragment.LiveSettingsFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.playerSettingsClick();
                }
                break;
            }
        }
    }

}
