/*
 * Binds a settings screen layout to a SettingsFragment2 instance. Ten included item_settings2 rows
 * get titles, divider flags and click listeners; three of them show a trailing text read from the
 * fragment's LiveData, and a footer text shows "v" plus the app version name. Changes only set
 * bits in mDirtyFlags (0x1 cache size, 0x2 notification switch, 0x4 current language, 0x8 fragment
 * variable, 0x10 full refresh), and executeBindings later takes and clears those bits and writes
 * just the affected values. Clicks come back through numbered OnClickListener objects into
 * _internalCallbackOnClick, which calls the matching fragment method.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.utils.SystemTool;
import com.live.naicha.R;
import com.ixnetor.common.base.BaseApplication;

/**
 * Serves as its own click dispatcher: every listener made in the constructor holds this object
 * plus a source id, and a click on its view lands in _internalCallbackOnClick with that id.
 */
public class FragmentSettings2BindingImpl extends FragmentSettings2Binding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which layouts are included. 19 is the total number of binding slots, and
     * each setIncludes call names a parent container slot and the slots its item_settings2 rows
     * occupy.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Container slot 1 holds the rows in slots 7, 8 and 9, which the constructor stores as
        // mboundView11, mboundView12 and mboundView13.
        sIncludes.setIncludes(1,
            new String[] {"item_settings2", "item_settings2", "item_settings2"},
            new int[] {7, 8, 9},
            new int[] {com.live.naicha.R.layout.item_settings2, com.live.naicha.R.layout.item_settings2, com.live.naicha.R.layout.item_settings2});
        // Container slot 2 holds four rows in slots 10 to 13, stored as mboundView21 to
        // mboundView24.
        sIncludes.setIncludes(2,
            new String[] {"item_settings2", "item_settings2", "item_settings2", "item_settings2"},
            new int[] {10, 11, 12, 13},
            new int[] {com.live.naicha.R.layout.item_settings2, com.live.naicha.R.layout.item_settings2, com.live.naicha.R.layout.item_settings2, com.live.naicha.R.layout.item_settings2});
        // Container slot 3 holds slots 14 and 16. Slot 15 belongs to container 4, so mboundView32
        // is read from slot 16, not 15.
        sIncludes.setIncludes(3,
            new String[] {"item_settings2", "item_settings2"},
            new int[] {14, 16},
            new int[] {com.live.naicha.R.layout.item_settings2, com.live.naicha.R.layout.item_settings2});
        // The FrameLayout in slot 4 wraps a single row in slot 15, stored as mboundView41.
        sIncludes.setIncludes(4,
            new String[] {"item_settings2"},
            new int[] {15},
            new int[] {com.live.naicha.R.layout.item_settings2});
        // Views that have ids but no expressions get slots 17 and 18, which the constructor hands
        // to the superclass as the progress bar and the guide text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_clear_cache, 17);
        sViewsWithIds.put(R.id.tv_guide, 18);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child bindings for included rows; the two digits after mboundView give the parent container
     * and the row's position in it, not its slot index.
     */
    @NonNull
    private final com.live.naicha.databinding.ItemSettings2Binding mboundView11;
    @NonNull
    private final com.live.naicha.databinding.ItemSettings2Binding mboundView12;
    @NonNull
    private final com.live.naicha.databinding.ItemSettings2Binding mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.live.naicha.databinding.ItemSettings2Binding mboundView21;
    @NonNull
    private final com.live.naicha.databinding.ItemSettings2Binding mboundView22;
    @NonNull
    private final com.live.naicha.databinding.ItemSettings2Binding mboundView23;
    @NonNull
    private final com.live.naicha.databinding.ItemSettings2Binding mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.live.naicha.databinding.ItemSettings2Binding mboundView31;
    @NonNull
    private final com.live.naicha.databinding.ItemSettings2Binding mboundView32;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final com.live.naicha.databinding.ItemSettings2Binding mboundView41;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener's source id is its name suffix minus 8 (mCallback15 uses 7, mCallback19 uses
     * 11), and that id selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentSettings2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 19-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view or child binding
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSettings2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields this binding tracks, matching ids 0, 1
        // and 2 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[17]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.live.naicha.databinding.ItemSettings2Binding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.live.naicha.databinding.ItemSettings2Binding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.live.naicha.databinding.ItemSettings2Binding) bindings[9];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.live.naicha.databinding.ItemSettings2Binding) bindings[10];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.live.naicha.databinding.ItemSettings2Binding) bindings[11];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.live.naicha.databinding.ItemSettings2Binding) bindings[12];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.live.naicha.databinding.ItemSettings2Binding) bindings[13];
        setContainedBinding(this.mboundView24);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.live.naicha.databinding.ItemSettings2Binding) bindings[14];
        setContainedBinding(this.mboundView31);
        // Slot 16 rather than 15, per the include table for container 3.
        this.mboundView32 = (com.live.naicha.databinding.ItemSettings2Binding) bindings[16];
        setContainedBinding(this.mboundView32);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.live.naicha.databinding.ItemSettings2Binding) bindings[15];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback17 = new com.live.naicha.generated.callback.OnClickListener(this, 9);
        // Listeners are built once here and reused; only a full-refresh pass attaches them to the
        // views.
        mCallback15 = new com.live.naicha.generated.callback.OnClickListener(this, 7);
        mCallback13 = new com.live.naicha.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.live.naicha.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.live.naicha.generated.callback.OnClickListener(this, 11);
        mCallback16 = new com.live.naicha.generated.callback.OnClickListener(this, 8);
        mCallback14 = new com.live.naicha.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.live.naicha.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.live.naicha.generated.callback.OnClickListener(this, 10);
        // Sets the full-refresh bit so the first executeBindings sets titles and listeners and
        // registers all three LiveData observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x10 alone matches every mask executeBindings tests
                // (0x1f, 0x19, 0x1a, 0x1c), so it replaces the field's initial -1 and any earlier
                // bits without losing work.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated as well so their own bindings re-run when executeBindingsOn
        // reaches them.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        mboundView32.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because setFragment, the field-change handlers and executeBindings all change
        // mDirtyFlags under this same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, so a caller waiting for a fully bound screen also
        // waits for the rows.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 43 so the caller knows the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 43 is the id of the "fragment" variable
        if (43 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 43.
            setFragment((com.live.naicha.ui.biz.settings.fragment.SettingsFragment2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.live.naicha.ui.biz.settings.fragment.SettingsFragment2 Fragment) {
        // mFragment is written before the bit is set, so the next pass reads the new instance.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new fragment makes the next pass
            // fetch all three LiveData again and move the observers to them.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable 43 changed.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner as this binding, so lifecycle-aware observation in the rows
        // follows the same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings: 0 cache
        // size, 1 notification switch, 2 current language.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentCacheSize((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentIsAppNotificationOn((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFragmentCurrentLanguage((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeFragmentCacheSize(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> FragmentCacheSize, int fieldId) {
        // A LiveData change arrives with fieldId 0; the handler sets its bit and returns true,
        // which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentIsAppNotificationOn(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> FragmentIsAppNotificationOn, int fieldId) {
        // Same pattern with bit 0x2, which only mask 0x1a (notification row) tests among the
        // partial masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentCurrentLanguage(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> FragmentCurrentLanguage, int fieldId) {
        // Same pattern with bit 0x4, which only mask 0x1c (language row) tests among the partial
        // masks.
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
        long dirtyFlags = 0;
        // Copy and clear under the lock so a change arriving during this pass sets a new bit and
        // leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the fragment or a LiveData is null: both end texts from
        // LiveData stay null and the notification flag stays false.
        java.lang.String fragmentCacheSizeGetValue = null;
        boolean fragmentIsAppNotificationOnGetValue = false;
        // mFragment is read once, so the whole pass works on one instance even if setFragment runs
        // meanwhile.
        com.live.naicha.ui.biz.settings.fragment.SettingsFragment2 fragment = mFragment;
        java.lang.String fragmentIsAppNotificationOnGetRootGetResourcesString = null;
        java.lang.String fragmentCurrentLanguageGetValue = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> fragmentCacheSize = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> fragmentIsAppNotificationOn = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> fragmentCurrentLanguage = null;

        // 0x1f is the union of all five bits, so this skips every LiveData read when no bit is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = full refresh, new fragment or cache size change.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (fragment != null) {
                        // read fragment.cacheSize
                        fragmentCacheSize = fragment.getCacheSize();
                    }
                // Passing null drops any earlier observer for id 0; a non-null LiveData is
                // observed so its later changes reach onChangeFragmentCacheSize.
                updateLiveDataRegistration(0, fragmentCacheSize);


                if (fragmentCacheSize != null) {
                    // read fragment.cacheSize.getValue()
                    fragmentCacheSizeGetValue = fragmentCacheSize.getValue();
                }
            }
            // 0x1a = full refresh, new fragment or notification switch change.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (fragment != null) {
                        // read fragment.isAppNotificationOn
                        fragmentIsAppNotificationOn = fragment.isAppNotificationOn();
                    }
                updateLiveDataRegistration(1, fragmentIsAppNotificationOn);


                // safeUnbox turns a null Boolean into false, so a switch with no value yet is
                // shown as off.
                if (fragmentIsAppNotificationOn != null) {
                    // read fragment.isAppNotificationOn.getValue()
                    fragmentIsAppNotificationOnGetValue = ViewDataBinding.safeUnbox(fragmentIsAppNotificationOn.getValue());
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(fragmentIsAppNotificationOnGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read fragment.isAppNotificationOn.getValue() ? "" : @string/weikaiqi
                    fragmentIsAppNotificationOnGetRootGetResourcesString = ((fragmentIsAppNotificationOnGetValue) ? ("") : (getRoot().getResources().getString(R.string.weikaiqi)));
            }
            // 0x1c = full refresh, new fragment or language change.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (fragment != null) {
                        // read fragment.currentLanguage
                        fragmentCurrentLanguage = fragment.getCurrentLanguage();
                    }
                updateLiveDataRegistration(2, fragmentCurrentLanguage);


                if (fragmentCurrentLanguage != null) {
                    // read fragment.currentLanguage.getValue()
                    fragmentCurrentLanguageGetValue = fragmentCurrentLanguage.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners, titles and divider flags depend only on resources, so they are
            // written on a full refresh only and not when a LiveData changes.
            this.mboundView11.getRoot().setOnClickListener(mCallback9);
            this.mboundView11.setBottomLine(true);
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.shejiaozhanghaobangding));
            this.mboundView12.getRoot().setOnClickListener(mCallback10);
            this.mboundView12.setBottomLine(true);
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.gerenziliaoshezhi));
            this.mboundView13.getRoot().setOnClickListener(mCallback11);
            // The last row of containers 1, 2 and 3 gets false here, while every other row,
            // including the single row in container 4, gets true.
            this.mboundView13.setBottomLine(false);
            this.mboundView13.setTitle(getRoot().getResources().getString(R.string.zhanghaoanquanshezhi));
            this.mboundView21.getRoot().setOnClickListener(mCallback12);
            this.mboundView21.setBottomLine(true);
            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.apptongzhishezhi));
            this.mboundView22.getRoot().setOnClickListener(mCallback13);
            this.mboundView22.setBottomLine(true);
            this.mboundView22.setTitle(getRoot().getResources().getString(R.string.zhibogongnengshezhi));
            this.mboundView23.getRoot().setOnClickListener(mCallback14);
            this.mboundView23.setBottomLine(true);
            this.mboundView23.setTitle(getRoot().getResources().getString(R.string.sixingongnengshezhi));
            this.mboundView24.getRoot().setOnClickListener(mCallback15);
            this.mboundView24.setBottomLine(false);
            this.mboundView24.setTitle(getRoot().getResources().getString(R.string.appyuyanshezhi));
            this.mboundView31.getRoot().setOnClickListener(mCallback16);
            this.mboundView31.setBottomLine(true);
            // setSetAlpha(true) is set only on the three rows in containers 3 and 4.
            this.mboundView31.setSetAlpha(true);
            this.mboundView31.setTitle(getRoot().getResources().getString(R.string.give_a_mark));
            this.mboundView32.getRoot().setOnClickListener(mCallback18);
            this.mboundView32.setBottomLine(false);
            this.mboundView32.setSetAlpha(true);
            this.mboundView32.setTitle(getRoot().getResources().getString(R.string.setting_network_dect));
            // The cache row uses mCallback17, whose source id 9 calls clearCache.
            this.mboundView41.getRoot().setOnClickListener(mCallback17);
            this.mboundView41.setBottomLine(true);
            this.mboundView41.setSetAlpha(true);
            this.mboundView41.setTitle(getRoot().getResources().getString(R.string.clear_cache));
            // The footer TextView in slot 5 is a plain view, not a row; its listener carries
            // source id 11 (clickExit).
            this.mboundView5.setOnClickListener(mCallback19);
            // Built by string concatenation, so if the version name came back null the text would
            // read "vnull"; it is read from the app context and only refreshed on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, (("v") + (SystemTool.getAppVersionName(BaseApplication.getAppContext()))));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The notification row shows "" when the switch is on and the weikaiqi string when it
            // is off or has no value.
            this.mboundView21.setEndText(fragmentIsAppNotificationOnGetRootGetResourcesString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The language row shows the LiveData value as it is, which is null when there is no
            // fragment or no LiveData.
            this.mboundView24.setEndText(fragmentCurrentLanguageGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, when only cacheSize changes the bits are 0x1: 0x19 matches while 0x1a
            // and 0x1c do not, so this is the only end text rewritten.
            this.mboundView41.setEndText(fragmentCacheSizeGetValue);
        }
        // Children are flushed now so their new titles and end texts appear in the same pass as
        // this binding's own changes.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView32);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentNull = false;
        // fragment != null
        boolean fragmentNull1 = false;
        // fragment
        com.live.naicha.ui.biz.settings.fragment.SettingsFragment2 fragment2 = null;
        // fragment != null
        boolean fragmentNull2 = false;
        // fragment
        com.live.naicha.ui.biz.settings.fragment.SettingsFragment2 fragment1 = null;
        // fragment != null
        boolean fragmentNull3 = false;
        // fragment
        com.live.naicha.ui.biz.settings.fragment.SettingsFragment2 fragment3 = null;
        // fragment
        com.live.naicha.ui.biz.settings.fragment.SettingsFragment2 fragment4 = null;
        // fragment != null
        boolean fragmentNull4 = false;
        // fragment != null
        boolean fragmentNull5 = false;
        // fragment != null
        boolean fragmentNull6 = false;
        // fragment
        com.live.naicha.ui.biz.settings.fragment.SettingsFragment2 fragment6 = null;
        // fragment != null
        boolean fragmentNull7 = false;
        // fragment
        com.live.naicha.ui.biz.settings.fragment.SettingsFragment2 fragment5 = null;
        // fragment != null
        boolean fragmentNull8 = false;
        // fragment
        com.live.naicha.ui.biz.settings.fragment.SettingsFragment2 fragment7 = null;
        // fragment
        com.live.naicha.ui.biz.settings.fragment.SettingsFragment2 fragment8 = null;
        // fragment
        com.live.naicha.ui.biz.settings.fragment.SettingsFragment2 fragment9 = null;
        // fragment != null
        boolean fragmentNull91 = false;
        // fragment
        com.live.naicha.ui.biz.settings.fragment.SettingsFragment2 fragment10 = null;
        // fragment
        com.live.naicha.ui.biz.settings.fragment.SettingsFragment2 fragment11 = null;
        // fragment != null
        boolean fragmentNull9 = false;



        // mFragment is read at click time, so a click before setFragment or after it was set to
        // null does nothing.
        switch(sourceId) {
            // Source 1 is the first row of container 1 (mCallback9).
            case 1: {
                // fragment
                fragment4 = mFragment;
                // fragment != null
                fragmentNull3 = (fragment4) != (null);
                if (fragmentNull3) {


                    fragment4.clickCommunityBindFragment();
                }
                break;
            }
            // Source 2 is the second row of container 1 (mCallback10).
            case 2: {
                // fragment
                fragment1 = mFragment;
                // fragment != null
                fragmentNull2 = (fragment1) != (null);
                if (fragmentNull2) {


                    fragment1.clickUserInfoSetting();
                }
                break;
            }
            // Source 3 is the third row of container 1 (mCallback11).
            case 3: {
                // fragment
                fragment2 = mFragment;
                // fragment != null
                fragmentNull1 = (fragment2) != (null);
                if (fragmentNull1) {


                    fragment2.clickAccountSecuritySettings();
                }
                break;
            }
            // Source 4 is the notification row mboundView21 (mCallback12).
            case 4: {
                // fragment
                fragment3 = mFragment;
                // fragment != null
                fragmentNull = (fragment3) != (null);
                if (fragmentNull) {


                    fragment3.clickAppNotificationSettings();
                }
                break;
            }
            // Source 5 is mboundView22 (mCallback13).
            case 5: {
                // fragment
                fragment5 = mFragment;
                // fragment != null
                fragmentNull6 = (fragment5) != (null);
                if (fragmentNull6) {


                    fragment5.clickLiveFunctionSettings();
                }
                break;
            }
            // Source 6 is mboundView23 (mCallback14).
            case 6: {
                // fragment
                fragment6 = mFragment;
                // fragment != null
                fragmentNull5 = (fragment6) != (null);
                if (fragmentNull5) {


                    fragment6.clickMessageSettings();
                }
                break;
            }
            // Source 7 is the language row mboundView24 (mCallback15).
            case 7: {
                // fragment
                fragment7 = mFragment;
                // fragment != null
                fragmentNull4 = (fragment7) != (null);
                if (fragmentNull4) {


                    fragment7.languageSettings();
                }
                break;
            }
            // Source 8 is the first row of container 3, mboundView31 (mCallback16).
            case 8: {
                // fragment
                fragment8 = mFragment;
                // fragment != null
                fragmentNull8 = (fragment8) != (null);
                if (fragmentNull8) {


                    fragment8.markOnStore();
                }
                break;
            }
            // Source 9 is the cache row mboundView41 inside the FrameLayout (mCallback17).
            case 9: {
                // fragment
                fragment9 = mFragment;
                // fragment != null
                fragmentNull91 = (fragment9) != (null);
                if (fragmentNull91) {


                    fragment9.clearCache();
                }
                break;
            }
            // Source 10 is the second row of container 3, mboundView32 (mCallback18).
            case 10: {
                // fragment
                fragment10 = mFragment;
                // fragment != null
                fragmentNull7 = (fragment10) != (null);
                if (fragmentNull7) {


                    fragment10.networkTest();
                }
                break;
            }
            // Source 11 is the footer text mboundView5 (mCallback19), the only source that is not
            // an included row.
            case 11: {
                // fragment
                fragment11 = mFragment;
                // fragment != null
                fragmentNull9 = (fragment11) != (null);
                if (fragmentNull9) {


                    fragment11.clickExit();
                }
                break;
            }
        }
    }
}
