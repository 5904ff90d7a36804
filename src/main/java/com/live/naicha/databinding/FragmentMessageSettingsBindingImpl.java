/*
 * Drives a settings screen built from four included item_switcher rows under a LinearLayout root,
 * filling each row's title, bottom line, click listeners and switch state from a
 * MessageSettingsFragment. Six dirty bits coordinate the work: bits 0 to 3 follow the fragment's
 * four LiveData values, bit 4 the fragment itself, and bit 5 the one-time setup of titles and
 * listeners. LiveData changes arrive through onFieldChange, while setFragment and invalidateAll
 * set bits and request a rebind. executeBindings takes and clears the bits, re-reads only what
 * they cover, pushes values into the rows, then runs each row's own bindings. Clicks reach
 * _internalCallbackOnClick with a source id from 1 to 6 and are forwarded to the fragment when one
 * is set.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class FragmentMessageSettingsBindingImpl extends FragmentMessageSettingsBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at index 0 and the four item_switcher includes, declared as
        // children of slot 0, at indices 1 to 4. No other views carry ids, so sViewsWithIds is
        // null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_switcher", "item_switcher", "item_switcher", "item_switcher"},
            new int[] {1, 2, 3, 4},
            new int[] {com.live.naicha.R.layout.item_switcher,
                com.live.naicha.R.layout.item_switcher,
                com.live.naicha.R.layout.item_switcher,
                com.live.naicha.R.layout.item_switcher});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.live.naicha.databinding.ItemSwitcherBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.live.naicha.databinding.ItemSwitcherBinding mboundView02;
    @Nullable
    private final com.live.naicha.databinding.ItemSwitcherBinding mboundView03;
    @Nullable
    private final com.live.naicha.databinding.ItemSwitcherBinding mboundView04;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback289;
    @Nullable
    private final android.view.View.OnClickListener mCallback287;
    @Nullable
    private final android.view.View.OnClickListener mCallback285;
    @Nullable
    private final android.view.View.OnClickListener mCallback288;
    @Nullable
    private final android.view.View.OnClickListener mCallback286;
    @Nullable
    private final android.view.View.OnClickListener mCallback284;

    public FragmentMessageSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMessageSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, 0 to 3, hold the LiveData registrations made in executeBindings
        // and dispatched by onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (com.live.naicha.databinding.ItemSwitcherBinding) bindings[1];
        // setContainedBinding links each row to this binding, so a rebind requested by a row is
        // forwarded here.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.live.naicha.databinding.ItemSwitcherBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.live.naicha.databinding.ItemSwitcherBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.live.naicha.databinding.ItemSwitcherBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        setRootTag(root);
        // listeners
        this.mCallback289 = new com.live.naicha.generated.callback.OnClickListener(this, 6);
        this.mCallback287 = new com.live.naicha.generated.callback.OnClickListener(this, 4);
        this.mCallback285 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        this.mCallback288 = new com.live.naicha.generated.callback.OnClickListener(this, 5);
        this.mCallback286 = new com.live.naicha.generated.callback.OnClickListener(this, 3);
        this.mCallback284 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 (0x20) is set, yet every LiveData block still runs. For example, 0x20
                // & 0x31 = 0x20, which is non-zero, so the sound row is read as well.
                mDirtyFlags = 0x20L;
        }
        // The rows are invalidated too, so all their own expressions are re-evaluated when they
        // next execute.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any row counts as pending for this binding; the rows are checked only
        // after this binding's own bits are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the id this binding also passes to notifyPropertyChanged for fragment. Any other
        // id returns false and stores nothing, while a non-null value of the wrong type throws
        // ClassCastException at the cast.
        if (43 == variableId) {
            setFragment((com.live.naicha.ui.biz.settings.fragment.MessageSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.live.naicha.ui.biz.settings.fragment.MessageSettingsFragment Fragment) {
        // Setting 0x10 re-reads all four LiveData from the new fragment, since each block's mask
        // includes that bit. Titles and listeners are left alone because 0x20 stays clear.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of property 43 are told first; requestRebind then schedules executeBindings to
        // apply the new fragment.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to every row, so their bindings follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 soundNotify, 1
        // shakeNotify, 2 strangerState, 3 virtualState. A true result tells the library to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentSoundNotify((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFragmentShakeNotify((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFragmentStrangerState((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeFragmentVirtualState((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentSoundNotify(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> FragmentSoundNotify, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id changes nothing and returns false. The three
        // handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentShakeNotify(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> FragmentShakeNotify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentStrangerState(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> FragmentStrangerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentVirtualState(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> FragmentVirtualState, int fieldId) {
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
        // The bits are snapshotted and reset under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean fragmentSoundNotifyGet = null;
        java.lang.Boolean fragmentShakeNotifyGet = null;
        java.lang.Integer fragmentStrangerStateGet = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> fragmentShakeNotify = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> fragmentSoundNotify = null;
        com.live.naicha.ui.biz.settings.fragment.MessageSettingsFragment fragment = mFragment;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> fragmentStrangerState = null;
        int fragmentStrangerStateGetBoxedFragmentStrangerStateGetUnboxed = 0;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> fragmentVirtualState = null;
        java.lang.Integer fragmentVirtualStateGet = null;
        int fragmentVirtualStateGetBoxedFragmentVirtualStateGetUnboxed = 0;
        java.lang.String boundViewRootResourcesGetStringSound_tips = null;
        java.lang.String boundViewRootResourcesGetStringStranger_message_switch = null;
        java.lang.String boundViewRootResourcesGetStringDrift_bottle = null;
        java.lang.String boundViewRootResourcesGetStringShake_tips = null;

        // 0x3f covers bits 0 to 5, so any change enters the LiveData reads. Each block below then
        // tests its own bit plus 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only shakeNotify changed, dirtyFlags is 0x2, and 0x2 & 0x31 = 0, so the
            // sound row is neither re-read nor reset.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (fragment != null) {
                        // read fragment.soundNotify
                        fragmentSoundNotify = fragment.getSoundNotify();
                    }
                    // Runs even when the fragment or its LiveData is null. A null registration
                    // drops the observer kept in slot 0, so a replaced fragment's old LiveData no
                    // longer triggers rebinds.
                    updateLiveDataRegistration(0, fragmentSoundNotify);


                    // The Boolean value may stay null and is passed to setSwitcher as is.
                    if (fragmentSoundNotify != null) {
                        // read fragment.soundNotify.getValue()
                        fragmentSoundNotifyGet = fragmentSoundNotify.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (fragment != null) {
                        // read fragment.shakeNotify
                        fragmentShakeNotify = fragment.getShakeNotify();
                    }
                    updateLiveDataRegistration(1, fragmentShakeNotify);


                    if (fragmentShakeNotify != null) {
                        // read fragment.shakeNotify.getValue()
                        fragmentShakeNotifyGet = fragmentShakeNotify.getValue();
                    }
            }
            // strangerState holds Integer values. After the read, safeUnbox turns a null into 0,
            // so the comparison below needs no null check.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (fragment != null) {
                        // read fragment.strangerState
                        fragmentStrangerState = fragment.getStrangerState();
                    }
                    updateLiveDataRegistration(2, fragmentStrangerState);


                    if (fragmentStrangerState != null) {
                        // read fragment.strangerState.getValue()
                        fragmentStrangerStateGet = fragmentStrangerState.getValue();
                    }


                    // read safeUnbox(fragment.strangerState.getValue())
                    fragmentStrangerStateGetBoxedFragmentStrangerStateGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(fragmentStrangerStateGet);
            }
            // Same steps for virtualState in slot 3, also unboxed with null read as 0.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (fragment != null) {
                        // read fragment.virtualState
                        fragmentVirtualState = fragment.getVirtualState();
                    }
                    updateLiveDataRegistration(3, fragmentVirtualState);


                    if (fragmentVirtualState != null) {
                        // read fragment.virtualState.getValue()
                        fragmentVirtualStateGet = fragmentVirtualState.getValue();
                    }


                    // read safeUnbox(fragment.virtualState.getValue())
                    fragmentVirtualStateGetBoxedFragmentVirtualStateGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(fragmentVirtualStateGet);
            }
        }
        // The four titles depend on no variable, so they are read from resources only when the
        // setup bit 0x20 is set.
        if ((dirtyFlags & 0x20L) != 0) {

                // read @string/sound_tips
                boundViewRootResourcesGetStringSound_tips = getRoot().getResources().getString(R.string.sound_tips);
                // read @string/stranger_message_switch
                boundViewRootResourcesGetStringStranger_message_switch = getRoot().getResources().getString(R.string.stranger_message_switch);
                // read @string/drift_bottle
                boundViewRootResourcesGetStringDrift_bottle = getRoot().getResources().getString(R.string.drift_bottle);
                // read @string/shake_tips
                boundViewRootResourcesGetStringShake_tips = getRoot().getResources().getString(R.string.shake_tips);
        }
        // Setup pass: rows 1 to 3 get a bottom line and row 4 none. Only rows 1 and 2 also get a
        // listener on their whole root, so rows 3 and 4 react only through their switch.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setBottomLine(true);
            // On the first row, the root click (id 1) and the switch click (id 2) both reach
            // onSoundNotifyClick. Row 2 does the same with ids 3 and 4 for onShakeNotifyClick.
            this.mboundView0.getRoot().setOnClickListener(mCallback284);
            this.mboundView0.setSwitchClick(mCallback285);
            this.mboundView0.setTitle(boundViewRootResourcesGetStringSound_tips);
            this.mboundView02.setBottomLine(true);
            this.mboundView02.setSwitchClick(mCallback286);
            this.mboundView02.getRoot().setOnClickListener(mCallback287);
            this.mboundView02.setTitle(boundViewRootResourcesGetStringShake_tips);
            this.mboundView03.setBottomLine(true);
            this.mboundView03.setSwitchClick(mCallback288);
            this.mboundView03.setTitle(boundViewRootResourcesGetStringStranger_message_switch);
            this.mboundView04.setBottomLine(false);
            this.mboundView04.setSwitchClick(mCallback289);
            this.mboundView04.setTitle(boundViewRootResourcesGetStringDrift_bottle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView0.setSwitcher(fragmentSoundNotifyGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView02.setSwitcher(fragmentShakeNotifyGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The stranger row is on only when the value is 1; null or any other value shows it
            // off.
            this.mboundView03.setSwitcher(fragmentStrangerStateGetBoxedFragmentStrangerStateGetUnboxed == 1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The virtual row uses the opposite test: on only for 0, which includes a null value
            // unboxed to 0, and off for any other value.
            this.mboundView04.setSwitcher(fragmentVirtualStateGetBoxedFragmentVirtualStateGetUnboxed == 0);
        }
        // Runs the rows' pending bindings after their setters, so the values set above reach their
        // views in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment.onSoundNotifyClick()
                com.live.naicha.ui.biz.settings.fragment.MessageSettingsFragment fragmentField = mFragment;
                // fragment != null
                boolean fragmentFragmentOnSoundNotifyClickJavaLangObjectNull = false;



                // mFragment is read once into a local, so the null check and the call see the same
                // reference even if setFragment runs meanwhile. With no fragment the click is
                // dropped; the other cases follow this pattern.
                fragmentFragmentOnSoundNotifyClickJavaLangObjectNull = (fragmentField) != (null);
                if (fragmentFragmentOnSoundNotifyClickJavaLangObjectNull) {


                    fragmentField.onSoundNotifyClick();
                }
                break;
                }
            case 2: {
                // localize variables for thread safety
                // fragment.onSoundNotifyClick()
                com.live.naicha.ui.biz.settings.fragment.MessageSettingsFragment fragmentField = mFragment;
                // fragment != null
                boolean fragmentFragmentOnSoundNotifyClickJavaLangObjectNull = false;



                fragmentFragmentOnSoundNotifyClickJavaLangObjectNull = (fragmentField) != (null);
                if (fragmentFragmentOnSoundNotifyClickJavaLangObjectNull) {


                    fragmentField.onSoundNotifyClick();
                }
                break;
                }
            case 3: {
                // localize variables for thread safety
                // fragment.onShakeNotifyClick()
                com.live.naicha.ui.biz.settings.fragment.MessageSettingsFragment fragmentField = mFragment;
                // fragment != null
                boolean fragmentFragmentOnShakeNotifyClickJavaLangObjectNull = false;



                fragmentFragmentOnShakeNotifyClickJavaLangObjectNull = (fragmentField) != (null);
                if (fragmentFragmentOnShakeNotifyClickJavaLangObjectNull) {


                    fragmentField.onShakeNotifyClick();
                }
                break;
                }
            case 4: {
                // localize variables for thread safety
                // fragment.onShakeNotifyClick()
                com.live.naicha.ui.biz.settings.fragment.MessageSettingsFragment fragmentField = mFragment;
                // fragment != null
                boolean fragmentFragmentOnShakeNotifyClickJavaLangObjectNull = false;



                fragmentFragmentOnShakeNotifyClickJavaLangObjectNull = (fragmentField) != (null);
                if (fragmentFragmentOnShakeNotifyClickJavaLangObjectNull) {


                    fragmentField.onShakeNotifyClick();
                }
                break;
                }
            case 5: {
                // localize variables for thread safety
                // fragment.switchStrangerState()
                com.live.naicha.ui.biz.settings.fragment.MessageSettingsFragment fragmentField = mFragment;
                // fragment != null
                boolean fragmentFragmentSwitchStrangerStateJavaLangObjectNull = false;



                fragmentFragmentSwitchStrangerStateJavaLangObjectNull = (fragmentField) != (null);
                if (fragmentFragmentSwitchStrangerStateJavaLangObjectNull) {


                    fragmentField.switchStrangerState();
                }
                break;
                }
            case 6: {
                // localize variables for thread safety
                // fragment.switchDriftBottle()
                com.live.naicha.ui.biz.settings.fragment.MessageSettingsFragment fragmentField = mFragment;
                // fragment != null
                boolean fragmentFragmentSwitchDriftBottleJavaLangObjectNull = false;



                fragmentFragmentSwitchDriftBottleJavaLangObjectNull = (fragmentField) != (null);
                if (fragmentFragmentSwitchDriftBottleJavaLangObjectNull) {


                    fragmentField.switchDriftBottle();
                }
                break;
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.soundNotify
        flag 1 (0x2L): fragment.shakeNotify
        flag 2 (0x4L): fragment.strangerState
        flag 3 (0x8L): fragment.virtualState
        flag 4 (0x10L): fragment
        flag 5 (0x20L): null
    flag mapping end*/
}
