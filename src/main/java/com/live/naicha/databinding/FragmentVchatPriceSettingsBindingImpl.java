/*
 * Binds a price and call settings screen, made of four included rows (three item_settings2 rows
 * and one item_switcher row), to a VChatSettingsFragment. The fragment arrives through
 * setFragment, or setVariable with id 43, and marks dirty bit 0x2. A change to the fragment's
 * observed settings LiveData comes in through onFieldChange and marks bit 0x1, while invalidateAll
 * replaces the flags with 0x4. executeBindings takes and clears the flags under the lock, reads
 * the settings result through the fragment, and pushes end texts and the switch state into the
 * rows; it sets titles and click listeners only on a 0x4 pass. Row clicks come back through
 * _internalCallbackOnClick, which calls a fragment method chosen by the callback id, 1 to 4.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * As the Listener, this object receives the four click listeners built in the constructor; each is
 * given this object and an id from 1 to 4, and _internalCallbackOnClick acts on that id.
 */
public class FragmentVchatPriceSettingsBindingImpl extends FragmentVchatPriceSettingsBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    /**
     * Five binding slots: slot 0 is the root LinearLayout and slots 1 to 4 hold the included rows,
     * matching the count 5 passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // All four includes sit under the view in slot 0 and fill slots 1 to 4 in order: slots 1,
        // 3 and 4 use item_settings2 and slot 2 uses item_switcher, which is why mboundView02 has
        // a different binding type.
        sIncludes.setIncludes(0, 
            new String[] {"item_settings2", "item_switcher", "item_settings2", "item_settings2"},
            new int[] {1, 2, 3, 4},
            new int[] {com.live.naicha.R.layout.item_settings2, com.live.naicha.R.layout.item_switcher, com.live.naicha.R.layout.item_settings2, com.live.naicha.R.layout.item_settings2});
        // No view in this layout is looked up by id, so only the root and the includes are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row titled from set_personal_verify; its end text is getAuthText of the video auth state,
     * and a click fires callback 1.
     */
    private final com.live.naicha.databinding.ItemSettings2Binding mboundView01;
    /**
     * Switcher row whose state follows videoSwitch == 1; its switch click uses callback 2.
     */
    private final com.live.naicha.databinding.ItemSwitcherBinding mboundView02;
    /**
     * Row titled from set_voice_price; its end text is getPriceText(audioPrice), and a click fires
     * callback 3.
     */
    private final com.live.naicha.databinding.ItemSettings2Binding mboundView03;
    /**
     * Last row, titled from set_video_price and drawn without a bottom line; its end text is
     * getPriceText(videoPrice), and a click fires callback 4.
     */
    private final com.live.naicha.databinding.ItemSettings2Binding mboundView04;
    // listeners
    private final android.view.View.OnClickListener mCallback294;
    /**
     * The number in each field name is not its id: mCallback291 carries id 1, 292 id 2, 293 id 3
     * and 294 id 4. The id is what _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback292;
    private final android.view.View.OnClickListener mCallback293;
    private final android.view.View.OnClickListener mCallback291;

    public FragmentVchatPriceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns an array of 5 objects, which the
        // private constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVchatPriceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the settings LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.live.naicha.databinding.ItemSettings2Binding) bindings[1];
        // Attaches the included row as a child binding of this one. Each of the four rows is
        // attached the same way.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.live.naicha.databinding.ItemSwitcherBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.live.naicha.databinding.ItemSettings2Binding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.live.naicha.databinding.ItemSettings2Binding) bindings[4];
        setContainedBinding(this.mboundView04);
        setRootTag(root);
        // listeners
        mCallback294 = new com.live.naicha.generated.callback.OnClickListener(this, 4);
        mCallback292 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback293 = new com.live.naicha.generated.callback.OnClickListener(this, 3);
        mCallback291 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 and requests the first binding pass. The listeners are assigned before
        // this because the 0x4 pass installs them on the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits, including the all-ones starting
                // value, are replaced by 0x4. Because 0x4 lies inside the 0x7 mask, the next
                // executeBindings redoes both the static setup and the data-driven values.
                mDirtyFlags = 0x4L;
        }
        // Each included row is invalidated too, so it reapplies its own values when
        // executeBindingsOn reaches it.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that executeBindings uses to clear them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, it reports pending work if any included row has some.
        if (mboundView01.hasPendingBindings()) {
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
        // 43 is the fragment's variable id; any other id is left alone and reported as not set by
        // returning false.
        if (43 == variableId) {
            setFragment((com.live.naicha.ui.biz.settings.fragment.VChatSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.live.naicha.ui.biz.settings.fragment.VChatSettingsFragment Fragment) {
        // The fragment is stored before the flag is raised, so executeBindings, which reads
        // mFragment after taking the flags, sees the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            // ORs in 0x2 so a pending 0x4 or 0x1 is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to each included row as well, so their observations follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the settings LiveData registered in executeBindings, is observed;
        // any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentVchatSettingData((com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.main.RespSingleLiveSettingBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentVchatSettingData(com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.main.RespSingleLiveSettingBean> FragmentVchatSettingData, int fieldId) {
        // Field id 0 means the LiveData's value changed: bit 0x1 is set and true is returned so a
        // rebind follows. Other field ids return false.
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
            // The flags are copied and cleared in one locked step, so a change that lands during
            // this pass sets fresh bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentGetPriceTextVideoPricePrice = null;
        java.lang.String fragmentGetPriceTextAudioPricePrice = null;
        java.lang.String fragmentGetAuthTextVideoAuthAuthState = null;
        boolean voiceSwitcherVideoSwitchEqual1 = false;
        com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.main.RespSingleLiveSettingBean> FragmentVchatSettingData = null;
        // mFragment is read once, so every value below comes from the same fragment.
        com.live.naicha.ui.biz.settings.fragment.VChatSettingsFragment fragment = mFragment;
        com.ixtevo.entity.main.RespSingleLiveSettingBean fragmentVchatSettingDataValue = null;
        int videoAuthStateFragmentGetAuthTextVideoAuthStateInt0 = 0;
        com.ixtevo.entity.main.RespSingleLiveSettingBean.ResultBean fragmentVchatSettingDataValueResult = null;
        // Prices, switch and auth state start at 0 and stay 0 when any link of fragment, LiveData,
        // value or result is null.
        int audioPrice = 0;
        int videoPrice = 0;
        int videoSwitch = 0;


        // Any of the three bits brings this data pass. Example: after setFragment alone dirtyFlags
        // is 0x2; 0x2 & 0x7 is nonzero, so the values are recomputed, but 0x2 & 0x4 is zero, so
        // titles and listeners are not set again.
        if ((dirtyFlags & 0x7L) != 0L) {
            // read fragment != null ? fragment.VchatSettingData : null
            FragmentVchatSettingData = ((fragment != null) ? fragment.getVchatSettingData() : null);
            // Registers the returned LiveData as local field 0, so a later change to its value
            // comes back through onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, FragmentVchatSettingData);
            // read fragment?.vchatSettingData?.value
            fragmentVchatSettingDataValue = getFragmentVchatSettingDataValue(FragmentVchatSettingData);
            // read fragment?.vchatSettingData?.value?.result
            fragmentVchatSettingDataValueResult = getFragmentVchatSettingDataValueResult(fragmentVchatSettingDataValue);

            // With a null result the four ints keep their 0 defaults. The switch is then off, and
            // the texts come from getPriceText(0) and getAuthText(0), or are null when there is no
            // fragment.
            if(fragmentVchatSettingDataValueResult != null) {
                // read fragment?.vchatSettingData?.value?.result?.videoPrice
                videoPrice = fragmentVchatSettingDataValueResult.getVideoPrice();
                // read fragment?.vchatSettingData?.value?.result?.videoAuthState
                videoAuthStateFragmentGetAuthTextVideoAuthStateInt0 = fragmentVchatSettingDataValueResult.getVideoAuthState();
                // read fragment?.vchatSettingData?.value?.result?.videoSwitch
                videoSwitch = fragmentVchatSettingDataValueResult.getVideoSwitch();
                // read fragment?.vchatSettingData?.value?.result?.audioPrice
                audioPrice = fragmentVchatSettingDataValueResult.getAudioPrice();
            }


            // read fragment?.getPriceText(videoPrice)
            fragmentGetPriceTextVideoPricePrice = getFragmentGetPriceTextVideoPricePrice(fragment, videoPrice);
            // read fragment?.getAuthText(videoAuthState)
            fragmentGetAuthTextVideoAuthAuthState = getFragmentGetAuthTextVideoAuthAuthState(fragment, videoAuthStateFragmentGetAuthTextVideoAuthStateInt0);
            // read fragment?.getPriceText(audioPrice)
            fragmentGetPriceTextAudioPricePrice = getFragmentGetPriceTextAudioPricePrice(fragment, audioPrice);

            // read fragment?.vchatSettingData?.value?.result?.videoSwitch == 1
            voiceSwitcherVideoSwitchEqual1 = (videoSwitch) == (1);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // This static setup runs only when bit 0x4 is set. Only invalidateAll sets that bit,
            // so the setup happens at construction and on each later invalidateAll.
            this.mboundView01.setBackground(true);
            // Rows 1, 3 and 4 take their listener on the row's root view; the switcher row instead
            // gets its listener through setSwitchClick.
            this.mboundView01.getRoot().setOnClickListener(mCallback291);
            this.mboundView01.setBottomLine(true);
            // Titles are read from the root view's resources.
            this.mboundView01.setTitle(getRoot().getResources().getString(com.live.naicha.R.string.set_personal_verify));
            this.mboundView02.setSwitchClick(mCallback292);
            this.mboundView02.setBottomLine(true);
            this.mboundView02.setTitle(getRoot().getResources().getString(com.live.naicha.R.string.set_voice_and_video_call));
            this.mboundView03.setBackground(true);
            this.mboundView03.getRoot().setOnClickListener(mCallback293);
            this.mboundView03.setBottomLine(true);
            this.mboundView03.setTitle(getRoot().getResources().getString(com.live.naicha.R.string.set_voice_price));
            this.mboundView04.setBackground(true);
            // The last row alone is set to have no bottom line.
            this.mboundView04.setBottomLine(false);
            this.mboundView04.getRoot().setOnClickListener(mCallback294);
            this.mboundView04.setTitle(getRoot().getResources().getString(com.live.naicha.R.string.set_video_price));
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // These four setters run on every data pass, unlike the static setters above.
            this.mboundView01.setEndText(fragmentGetAuthTextVideoAuthAuthState);
            // True only when videoSwitch is exactly 1. For example, 0 or 2 leaves the switch off.
            this.mboundView02.setSwitcher(voiceSwitcherVideoSwitchEqual1);
            this.mboundView03.setEndText(fragmentGetPriceTextAudioPricePrice);
            this.mboundView04.setEndText(fragmentGetPriceTextVideoPricePrice);
        }
        // Runs each included row's pending bindings in this same pass, so the values set above
        // reach the row views now.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.live.naicha.ui.biz.settings.fragment.VChatSettingsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Dispatches on the id given to each listener in the constructor. Every branch checks the
        // fragment read above for null, so a click while no fragment is set does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null
                if (fragmentJavaLangObjectNull) {


                    fragment.clickAnchorAuth();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null
                if (fragmentJavaLangObjectNull) {


                    // Only the switcher branch passes the clicked view on to the fragment.
                    fragment.switchAnswer(callbackArg_0);
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null
                if (fragmentJavaLangObjectNull) {


                    fragment.showVoicePriceDialog();
                }
                break;
            }
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null
                if (fragmentJavaLangObjectNull) {


                    fragment.showVchatPriceDialog();
                }
                break;
            }
        }
    }
    // Getter Stub Implementations
    @Nullable
    private java.lang.String getFragmentGetPriceTextVideoPricePrice(com.live.naicha.ui.biz.settings.fragment.VChatSettingsFragment fragment, int videoPrice) {
        // Returns fragment.getPriceText(videoPrice), or null when there is no fragment.
        java.lang.String result = null;
        java.lang.String fragmentGetPriceTextVideoPrice = null;

        if(fragment != null) {
            // read fragment.getPriceText(videoPrice)
            fragmentGetPriceTextVideoPrice = fragment.getPriceText(videoPrice);
        }
        result = fragmentGetPriceTextVideoPrice;
        return result;
    }
    @Nullable
    private java.lang.String getFragmentGetPriceTextAudioPricePrice(com.live.naicha.ui.biz.settings.fragment.VChatSettingsFragment fragment, int audioPrice) {
        // Same as the video price getter but for audioPrice; both prices are formatted by the
        // fragment's getPriceText.
        java.lang.String result = null;
        java.lang.String fragmentGetPriceTextAudioPrice = null;

        if(fragment != null) {
            // read fragment.getPriceText(audioPrice)
            fragmentGetPriceTextAudioPrice = fragment.getPriceText(audioPrice);
        }
        result = fragmentGetPriceTextAudioPrice;
        return result;
    }
    @Nullable
    private java.lang.String getFragmentGetAuthTextVideoAuthAuthState(com.live.naicha.ui.biz.settings.fragment.VChatSettingsFragment fragment, int videoAuthStateFragmentGetAuthTextVideoAuthStateInt0) {
        // Returns fragment.getAuthText with the video auth state, or null when there is no
        // fragment.
        java.lang.String result = null;
        java.lang.String fragmentGetAuthTextVideoAuthState = null;

        if(fragment != null) {
            // read fragment.getAuthText(videoAuthState)
            fragmentGetAuthTextVideoAuthState = fragment.getAuthText(videoAuthStateFragmentGetAuthTextVideoAuthStateInt0);
        }
        result = fragmentGetAuthTextVideoAuthState;
        return result;
    }
    @Nullable
    private com.ixtevo.entity.main.RespSingleLiveSettingBean getFragmentVchatSettingDataValue(com.kelin.mvvmlight.InitMutableLiveData<com.ixtevo.entity.main.RespSingleLiveSettingBean> FragmentVchatSettingData) {
        // Returns the LiveData's current value, or null when the LiveData itself is null.
        com.ixtevo.entity.main.RespSingleLiveSettingBean result = null;
        com.ixtevo.entity.main.RespSingleLiveSettingBean fragmentVchatSettingDataValue = null;

        if(FragmentVchatSettingData != null) {
            // read fragment.vchatSettingData.value
            fragmentVchatSettingDataValue = FragmentVchatSettingData.getValue();
        }
        result = fragmentVchatSettingDataValue;
        return result;
    }
    @Nullable
    private com.ixtevo.entity.main.RespSingleLiveSettingBean.ResultBean getFragmentVchatSettingDataValueResult(com.ixtevo.entity.main.RespSingleLiveSettingBean fragmentVchatSettingDataValue) {
        // Returns the value's result, or null when the value is null. This is the last link before
        // the four ints are read.
        com.ixtevo.entity.main.RespSingleLiveSettingBean.ResultBean result = null;
        com.ixtevo.entity.main.RespSingleLiveSettingBean.ResultBean fragmentVchatSettingDataValueResult = null;

        if(fragmentVchatSettingDataValue != null) {
            // read fragment.vchatSettingData.value.result
            fragmentVchatSettingDataValueResult = fragmentVchatSettingDataValue.getResult();
        }
        result = fragmentVchatSettingDataValueResult;
        return result;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.vchatSettingData
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
