/*
 * Binds a settings screen whose only live content is one included switcher row, driven by a
 * PlayerSettingsFragment variable. The dirty bits work as follows: setFragment (or setVariable)
 * stores the fragment and sets 0x2, a change to its messageSettings LiveData (observed as local
 * field 0) sets 0x1, and invalidateAll sets 0x4. executeBindings swaps the flags out under the
 * lock and reads messageSettings only when 0x1 or 0x2 is set. It then pushes the values into the
 * included row and runs that row's own bindings. Taps on the row's switch come back through
 * _internalCallbackOnClick with callback id 1.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

/**
 * One included switcher row: checked while fragment.messageSettings.hideStatus is 2 (hidden);
 * tapping the switch asks fragment.setHide for the opposite state.
 */
public class FragmentPlayerSettingsBindingImpl extends FragmentPlayerSettingsBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root LinearLayout and 1 is the included item_switcher binding;
        // setIncludes(0, ...) records that this include sits inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"item_switcher"},
            new int[] {1},
            new int[] {R.layout.item_switcher});
        // Null because no view here is found by id alone; mapBindings reaches both slots through
        // layout tags and sIncludes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.live.naicha.databinding.ItemSwitcherBinding mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x4. Bit 0x1 is the
     * messageSettings LiveData, 0x2 the fragment and 0x4 a full refresh; every read and write
     * happens under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPlayerSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 2 must match the two slots described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field; slot 0 is used only for the messageSettings LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.live.naicha.databinding.ItemSwitcherBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // The single listener carries id 1; _internalCallbackOnClick receives that id but does not
        // branch on it.
        mCallback1 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, so a pass after this alone reapplies the title, bottom line and
                // click listener. The switcher state and the LiveData registration wait for 0x1 or
                // 0x2 from setFragment or a LiveData change.
                mDirtyFlags = 0x4L;
        }
        // The included row is invalidated as well so its own views are rebound on the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding or the included row still has dirty
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (com.live.naicha.BR.fragment == variableId) {
            setFragment((com.live.naicha.ui.biz.settings.fragment.PlayerSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.live.naicha.ui.biz.settings.fragment.PlayerSettingsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 makes the next executeBindings re-read fragment.messageSettings and move the
            // LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.live.naicha.BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row gets the same owner so it can observe LiveData under the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 only ever holds the messageSettings LiveData registered in
                // executeBindings.
                return onChangeFragmentMessageSettings((com.kelin.mvvmlight.InitMutableLiveData<com.live.naicha.entity.net.settings.RespMineConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentMessageSettings(com.kelin.mvvmlight.InitMutableLiveData<com.live.naicha.entity.net.settings.RespMineConfig> FragmentMessageSettings, int fieldId) {
        // Only a whole-value change (BR._all) counts; it sets 0x1 and returns true so a rebind is
        // scheduled.
        if (fieldId == com.live.naicha.BR._all) {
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
            // Flags are copied and cleared under the lock, so bits set during this pass are kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.naicha.ui.biz.settings.fragment.PlayerSettingsFragment fragment = mFragment;
        com.kelin.mvvmlight.InitMutableLiveData<com.live.naicha.entity.net.settings.RespMineConfig> fragmentMessageSettings = null;
        com.live.naicha.entity.net.settings.RespMineConfig fragmentMessageSettingsGetValue = null;
        boolean fragmentMessageSettingsHideStatusInt2 = false;

        // 0x3 means the fragment or its LiveData value changed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (fragment != null) {
                    // read fragment.messageSettings
                    fragmentMessageSettings = fragment.getMessageSettings();
                }
                // This runs even when the LiveData is null, so a previous fragment's LiveData
                // stops being observed.
                updateLiveDataRegistration(0, fragmentMessageSettings);


                if (fragmentMessageSettings != null) {
                    // read fragment.messageSettings.getValue()
                    fragmentMessageSettingsGetValue = fragmentMessageSettings.getValue();
                }
                // A null fragment, LiveData or value leaves the flag false, so the switch shows
                // off. For example, hideStatus 2 gives true, while 1 or 0 gives false.
                if (fragmentMessageSettingsGetValue != null) {
                    // read fragment.messageSettings.getValue().hideStatus == 2
                    fragmentMessageSettingsHideStatusInt2 = (fragmentMessageSettingsGetValue.hideStatus) == (2);
                }
        }
        // The title, bottom line and click listener never change, so only a full refresh sets
        // them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView01.setBottomLine(false);
            this.mboundView01.setSwitchClick(mCallback1);
            this.mboundView01.setTitle(getRoot().getResources().getString(R.string.player_settings_hide));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setSwitcher(fragmentMessageSettingsHideStatusInt2);
        }
        // The included row's pending bindings run now, after the setters above, so it shows the
        // new values in this same pass.
        executeBindingsOn(mboundView01);
    }

    /**
     * For example, hideStatus 2 (switch on) calls setHide(false), and any other status or a null
     * value calls setHide(true). A null fragment means the tap is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment.setHide(fragment.messageSettings.getValue().hideStatus != 2)
        com.live.naicha.ui.biz.settings.fragment.PlayerSettingsFragment fragment = mFragment;
        if (fragment != null) {
            com.live.naicha.entity.net.settings.RespMineConfig config = fragment.getMessageSettings().getValue();
            fragment.setHide(config == null || config.hideStatus != 2);
        }
    }
}
