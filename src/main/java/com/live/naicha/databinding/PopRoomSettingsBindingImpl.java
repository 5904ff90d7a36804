/*
 * Binds a room settings popup to a RoomSettingsPopView: the root LinearLayout holds a heading
 * TextView and an included switcher row. Setting the view sets a dirty bit and requests a rebind.
 * executeBindings then reads the view's liveGameSwitch and isAnchor LiveData and registers them in
 * local field slots 0 and 1, so later value changes come back through onFieldChange as new dirty
 * bits. Bits are 0x1 for the game switch value, 0x2 for the anchor value, 0x4 for the view and 0x8
 * for a full invalidation. Taps on the switch go through mCallback143 to _internalCallbackOnClick,
 * which forwards them to the current view.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

/**
 * Implementing the Listener interface lets the single OnClickListener built in the constructor
 * call back into _internalCallbackOnClick with its source id.
 */
public class PopRoomSettingsBindingImpl extends PopRoomSettingsBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has three binding slots; setIncludes says the view at slot 0 contains the
        // item_switcher layout, bound at slot 2. sViewsWithIds stays null because no view is
        // looked up by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_switcher"},
            new int[] {2},
            new int[] {R.layout.item_switcher});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.live.naicha.databinding.ItemSwitcherBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    public PopRoomSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: 0 the root LinearLayout, 1 the heading TextView, 2
        // the switcher binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopRoomSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable field slots: 0 for liveGameSwitch and 1 for isAnchor, matching the
        // updateLiveDataRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.live.naicha.databinding.ItemSwitcherBinding) bindings[2];
        // Registers the switcher as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback143 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so the static strings and the click callback are set and both
        // LiveData values are read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough to run every branch, because the masks 0xf, 0xd
                // (0x8|0x4|0x1) and 0xe (0x8|0x4|0x2) all contain it.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included switcher still has bindings to run.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 123 is the view variable, the same id that setView passes to notifyPropertyChanged;
        // any other id returns false so the caller knows it was not handled.
        if (123 == variableId) {
            setView((com.live.naicha.ui.biz.live.widget.RoomSettingsPopView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.naicha.ui.biz.live.widget.RoomSettingsPopView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view makes the next pass read and
            // register both of its LiveData again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The switcher needs the same lifecycle owner, so that its own LiveData observers follow
        // that lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // caller that a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLiveGameSwitch((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewIsAnchor((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLiveGameSwitch(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> ViewLiveGameSwitch, int fieldId) {
        // Only fieldId 0, the LiveData value itself, counts as a change; any other id is ignored
        // and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 falls only inside mask 0xd, so only the switch state is recomputed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewIsAnchor(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewIsAnchor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 falls only inside mask 0xe, so only the switcher row's visibility is
                        // recomputed.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while this
            // pass runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewIsAnchorGetValueBoolean = null;
        com.live.naicha.ui.biz.live.widget.RoomSettingsPopView view = mView;
        java.lang.Integer ViewLiveGameSwitchGetValue = null;
        boolean boolean_ = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> ViewLiveGameSwitch = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewIsAnchor = null;
        boolean viewLiveGameSwitchGetValueInt1 = false;

        // 0xf covers all four bits; nothing is read from the view unless at least one is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means the game switch value, the view or a full invalidation changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (view != null) {
                        // read view.liveGameSwitch
                        ViewLiveGameSwitch = view.getLiveGameSwitch();
                    }
                    // Called even when the view is null, so slot 0 always tracks the current
                    // view's LiveData or none.
                    updateLiveDataRegistration(0, ViewLiveGameSwitch);


                    if (ViewLiveGameSwitch != null) {
                        // read view.liveGameSwitch.getValue()
                        ViewLiveGameSwitchGetValue = ViewLiveGameSwitch.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.liveGameSwitch.getValue()) == 1
                    viewLiveGameSwitchGetValueInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(ViewLiveGameSwitchGetValue)) == (1);
            }


            if ((dirtyFlags & 0xeL) != 0) {

                    if (view != null) {
                        // read view.isAnchor
                        ViewIsAnchor = view.isAnchor();
                    }
                    // Same handling for slot 1, so isAnchor changes reach onChangeViewIsAnchor.
                    updateLiveDataRegistration(1, ViewIsAnchor);


                    if (ViewIsAnchor != null) {
                        // read view.isAnchor.getValue()
                        ViewIsAnchorGetValueBoolean = ViewIsAnchor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.isAnchor.getValue())
                    boolean_ = androidx.databinding.ViewDataBinding.safeUnbox(ViewIsAnchorGetValueBoolean);
            }
        }
        // Only a full invalidation sets the row's title, subtitle, bottom line, click callback and
        // the heading text; later value changes skip this.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView01.setBottomLine(true);
            this.mboundView01.setSubTitle(getRoot().getResources().getString(R.string.hudongyouxi_subtitle));
            this.mboundView01.setSwitchClick(mCallback143);
            this.mboundView01.setTitle(getRoot().getResources().getString(R.string.hudongyouxi));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(R.string.fangjianshezhi));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shows or hides the whole switcher row from the anchor value.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView01.getRoot(), boolean_);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The switcher is checked only when the game switch value equals 1.
            this.mboundView01.setSwitcher(viewLiveGameSwitchGetValueInt1);
        }
        // Runs the switcher's own pending bindings in this pass, so the values just set on it
        // reach its views at once.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.live.naicha.ui.biz.live.widget.RoomSettingsPopView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // sourceId is not checked because only one callback, id 1, exists; with no view set the
        // tap is dropped.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {

            view.onGameSwitchClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
