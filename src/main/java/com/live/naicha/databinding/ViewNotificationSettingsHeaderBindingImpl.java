/*
 * Fills a notification settings header from a RespPushConfig and a NotificationSettingsFragment:
 * an AppNotificationHeader banner, five included item_switcher rows and two text views. Each
 * setter ORs a bit into mDirtyFlags (0x1 for fragment, 0x2 for config) and requests a rebind,
 * while invalidateAll sets 0x4 for the fixed texts and click handlers. executeBindings takes and
 * clears the flags under the lock, updates only the groups whose bits are set, then runs the rows'
 * own bindings. A row's switch click comes back through _internalCallbackOnClick, which maps the
 * row number to a code passed to fragment.switchClick.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.notification.app.AppNotificationHelper;
import com.live.naicha.R;

public class ViewNotificationSettingsHeaderBindingImpl extends ViewNotificationSettingsHeaderBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: root 0, header 1, text views 2 and 3, and the five item_switcher
        // includes at 4 to 8, all nested directly under slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_switcher", "item_switcher", "item_switcher", "item_switcher", "item_switcher"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {com.live.naicha.R.layout.item_switcher, com.live.naicha.R.layout.item_switcher,
                com.live.naicha.R.layout.item_switcher, com.live.naicha.R.layout.item_switcher,
                com.live.naicha.R.layout.item_switcher});
        // No view is located through an id table; every mapped view comes from the layout markers
        // or the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The five switcher rows in layout order. executeBindings ties them to
     * intimatePrivateMsgSwitch, otherPrivateMsgSwitch, share, activity and live, in that order.
     */
    @NonNull
    private final com.live.naicha.databinding.ItemSwitcherBinding mboundView01;
    @NonNull
    private final com.live.naicha.databinding.ItemSwitcherBinding mboundView02;
    @NonNull
    private final com.live.naicha.databinding.ItemSwitcherBinding mboundView03;
    @NonNull
    private final com.live.naicha.databinding.ItemSwitcherBinding mboundView04;
    @NonNull
    private final com.live.naicha.databinding.ItemSwitcherBinding mboundView05;
    /**
     * Shown only when config.info.live is exactly 1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shown only when live is 1 and the fragment reports isNoData; it stays hidden when the
     * fragment is null.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * One click listener per switcher row, each carrying its row number 1 to 5 back to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public ViewNotificationSettingsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewNotificationSettingsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtevo.notification.app.AppNotificationHeader) bindings[1]
            );
        // Clears the tag on each mapped view once it has been taken from the array.
        this.appNotificationHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.live.naicha.databinding.ItemSwitcherBinding) bindings[4];
        // Registers each included row as a contained binding of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.live.naicha.databinding.ItemSwitcherBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.live.naicha.databinding.ItemSwitcherBinding) bindings[6];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.live.naicha.databinding.ItemSwitcherBinding) bindings[7];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.live.naicha.databinding.ItemSwitcherBinding) bindings[8];
        setContainedBinding(this.mboundView05);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.live.naicha.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.live.naicha.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.live.naicha.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // The listeners are created before invalidateAll so that the first executeBindings pass
        // can hand them to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending fragment or config bit. Nothing
                // is lost, because 0x4 alone already selects every update group: 0x4 & 0x6 and 0x4
                // & 0x7 are both nonzero.
                mDirtyFlags = 0x4L;
        }
        // Each included row is invalidated too, so its own bindings are redone on the next pass.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any included row still has dirty work; the rows are checked
        // after the lock is released.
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
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for ids other than the two handled here, telling the caller the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43: fragment, 23: config
        if (43 == variableId) {
            setFragment((com.live.naicha.ui.biz.settings.fragment.NotificationSettingsFragment) variable);
        }
        else if (23 == variableId) {
            setConfig((com.ixtevo.entity.appnotification.RespPushConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, marks bit 0x1 and notifies observers of property 43, then schedules the
     * rebind.
     */
    @Override
    public void setFragment(@Nullable com.live.naicha.ui.biz.settings.fragment.NotificationSettingsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Works like setFragment, but with bit 0x2 and property 23.
     */
    @Override
    public void setConfig(@Nullable com.ixtevo.entity.appnotification.RespPushConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to every included row so all of them observe with the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter called during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once; the rest of the pass works on these snapshots.
        com.live.naicha.ui.biz.settings.fragment.NotificationSettingsFragment fragment = mFragment;
        boolean fragmentIsNoData = false;
        com.ixtevo.entity.appnotification.RespPushConfig config = mConfig;
        com.ixtevo.entity.appnotification.Info configInfo = null;
        int configInfoShare = 0;
        int configInfoIntimatePrivateMsgSwitch = 0;
        int configInfoOtherPrivateMsgSwitch = 0;
        int configInfoActivity = 0;
        int configInfoLive = 0;
        boolean configInfoShareEquals1 = false;
        boolean configInfoIntimatePrivateMsgSwitchEquals1 = false;
        boolean configInfoOtherPrivateMsgSwitchEquals1 = false;
        boolean configInfoActivityEquals1 = false;
        boolean configInfoLiveEquals1 = false;
        boolean configInfoLiveEquals1FragmentIsNoDataBooleanFalse = false;

        // 0x7 covers a fragment change, a config change and full invalidation. With a null config,
        // configInfo stays null and every int below stays 0, so all switches turn off.
        if ((dirtyFlags & 0x7L) != 0) {


            if (config != null) {
                // read config.getInfo()
                configInfo = config.getInfo();
            }


            // The four non-live switch values depend only on config, so they are recomputed only
            // for bits 0x2 or 0x4. A switch is on only when its value is exactly 1; for example,
            // share 2 leaves it off.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (configInfo != null) {
                        // read config.info.share
                        configInfoShare = configInfo.getShare();
                        // read config.info.intimatePrivateMsgSwitch
                        configInfoIntimatePrivateMsgSwitch = configInfo.getIntimatePrivateMsgSwitch();
                        // read config.info.otherPrivateMsgSwitch
                        configInfoOtherPrivateMsgSwitch = configInfo.getOtherPrivateMsgSwitch();
                        // read config.info.activity
                        configInfoActivity = configInfo.getActivity();
                    }


                    // read config.info.share == 1
                    configInfoShareEquals1 = (configInfoShare) == (1);
                    // read config.info.intimatePrivateMsgSwitch == 1
                    configInfoIntimatePrivateMsgSwitchEquals1 = (configInfoIntimatePrivateMsgSwitch) == (1);
                    // read config.info.otherPrivateMsgSwitch == 1
                    configInfoOtherPrivateMsgSwitchEquals1 = (configInfoOtherPrivateMsgSwitch) == (1);
                    // read config.info.activity == 1
                    configInfoActivityEquals1 = (configInfoActivity) == (1);
            }


            // live is read on every 0x7 pass, including a fragment-only change, because the
            // no-data view depends on both live and the fragment.
            if (configInfo != null) {
                // read config.info.live
                configInfoLive = configInfo.getLive();
            }


            if ((dirtyFlags & 0x7L) != 0) {

                    // read config.info.live == 1
                    configInfoLiveEquals1 = (configInfoLive) == (1);
                // Records which branch of the live ternary was taken: 0x10 when live is 1,
                // otherwise 0x8. Only the 0x10 branch reads the fragment.
                if((dirtyFlags & 0x7L) != 0) {
                    if(configInfoLiveEquals1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
        }
        // Example: live 1 with a fragment whose isNoData is true sets 0x10, so fragmentIsNoData
        // becomes true and mboundView3 is shown. With live 0, 0x8 is set instead, the fragment is
        // never asked and the view stays hidden.
        if((dirtyFlags & 0x10L) != 0) {
            if(fragment != null) {
                // read fragment.isNoData()
                fragmentIsNoData = fragment.isNoData();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // read config.info.live == 1 ? fragment.isNoData() : false
                configInfoLiveEquals1FragmentIsNoDataBooleanFalse = ((configInfoLiveEquals1) ? (fragmentIsNoData) : (false));
        }

        // Fixed content is applied only on full invalidation: the header text with its close
        // button hidden, plus each row's titles, subtitles, bottom lines and click listeners. A
        // row's alpha flag is set when AppNotificationHelper reports notifications disabled, and
        // that check runs again only on the next invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.appNotificationHeader.setCloseButtonVisible(false);
            this.appNotificationHeader.setText(this.appNotificationHeader.getResources().getString(R.string.tongzhiquanxianweikaifang_tips));
            this.mboundView01.setBottomLine(true);
            this.mboundView01.setAlphaSwitcher(!AppNotificationHelper.INSTANCE.areNotificationsEnabled());
            this.mboundView01.setSubTitle(getRoot().getResources().getString(R.string.qinmihaoyoufasongsixingeinindetongzhi));
            this.mboundView01.setSwitchClick(mCallback1);
            this.mboundView01.setTitle(getRoot().getResources().getString(R.string.qinmisixin));
            this.mboundView02.setAlphaSwitcher(!AppNotificationHelper.INSTANCE.areNotificationsEnabled());
            this.mboundView02.setSubTitle(getRoot().getResources().getString(R.string.moshengrenfasongsixingeinindetongzhi));
            this.mboundView02.setSwitchClick(mCallback2);
            this.mboundView02.setTitle(getRoot().getResources().getString(R.string.qitasixin));
            this.mboundView03.setAlphaSwitcher(!AppNotificationHelper.INSTANCE.areNotificationsEnabled());
            this.mboundView03.setBottomLine(true);
            this.mboundView03.setSubTitle(getRoot().getResources().getString(R.string.fenxiangneirongdedianzanpinglundetongzhi));
            this.mboundView03.setSwitchClick(mCallback3);
            this.mboundView03.setTitle(getRoot().getResources().getString(R.string.fenxiangneirongtongzhi));
            this.mboundView04.setAlphaSwitcher(!AppNotificationHelper.INSTANCE.areNotificationsEnabled());
            this.mboundView04.setSubTitle(getRoot().getResources().getString(R.string.huodongzuixinzixundetongzhi));
            this.mboundView04.setSwitchClick(mCallback4);
            this.mboundView04.setTitle(getRoot().getResources().getString(R.string.huodongtongzhi));
            this.mboundView05.setAlphaSwitcher(!AppNotificationHelper.INSTANCE.areNotificationsEnabled());
            this.mboundView05.setSubTitle(getRoot().getResources().getString(R.string.yiguanzhuzhubokaibotongzhi));
            this.mboundView05.setSwitchClick(mCallback5);
            this.mboundView05.setTitle(getRoot().getResources().getString(R.string.kaibotongzhi));
        }
        // A fragment-only change (0x1) skips this block, so switch states and mboundView2 follow
        // only config changes and full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setSwitcher(configInfoIntimatePrivateMsgSwitchEquals1);
            this.mboundView02.setSwitcher(configInfoOtherPrivateMsgSwitchEquals1);
            this.mboundView03.setSwitcher(configInfoShareEquals1);
            this.mboundView04.setSwitcher(configInfoActivityEquals1);
            this.mboundView05.setSwitcher(configInfoLiveEquals1);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView2, configInfoLiveEquals1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, because the result depends on both the fragment and
            // the config.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView3, configInfoLiveEquals1FragmentIsNoDataBooleanFalse);
        }
        // Flushes each included row's pending bindings now, so the setters applied above take
        // effect in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
    }
    /**
     * Row clicks land here and do nothing when no fragment is set. The fragment is read once, so a
     * concurrent setFragment cannot swap it partway through the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.live.naicha.ui.biz.settings.fragment.NotificationSettingsFragment fragment = mFragment;
        // fragment != null ? 1 : 0
        int fragmentBooleanBoolean0Mboundaction0 = 0;

        switch(sourceId) {
            // Row number and type code differ: rows 1 to 4 pass codes 2 to 5, and row 5 (live)
            // passes code 1.
            case 1: {
                // fragment != null ? 1 : 0
                fragmentBooleanBoolean0Mboundaction0 = (((fragment) != (null)) ? (1) : (0));
                if (fragmentBooleanBoolean0Mboundaction0 != 0) {


                    fragment.switchClick(2, callbackArg_0);
                }
                break;
            }
            case 2: {
                // fragment != null ? 1 : 0
                fragmentBooleanBoolean0Mboundaction0 = (((fragment) != (null)) ? (1) : (0));
                if (fragmentBooleanBoolean0Mboundaction0 != 0) {


                    fragment.switchClick(3, callbackArg_0);
                }
                break;
            }
            case 3: {
                // fragment != null ? 1 : 0
                fragmentBooleanBoolean0Mboundaction0 = (((fragment) != (null)) ? (1) : (0));
                if (fragmentBooleanBoolean0Mboundaction0 != 0) {


                    fragment.switchClick(4, callbackArg_0);
                }
                break;
            }
            case 4: {
                // fragment != null ? 1 : 0
                fragmentBooleanBoolean0Mboundaction0 = (((fragment) != (null)) ? (1) : (0));
                if (fragmentBooleanBoolean0Mboundaction0 != 0) {


                    fragment.switchClick(5, callbackArg_0);
                }
                break;
            }
            case 5: {
                // fragment != null ? 1 : 0
                fragmentBooleanBoolean0Mboundaction0 = (((fragment) != (null)) ? (1) : (0));
                if (fragmentBooleanBoolean0Mboundaction0 != 0) {


                    fragment.switchClick(1, callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
