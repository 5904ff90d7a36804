/*
 * Binds one row for a PushUser: a root FrameLayout, an image, a text, a switch icon and a bottom
 * divider line. Calling setFollowUser or setShowBottomLine stores the value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits under the
 * object lock and updates only the views tied to the bits that were set. The switch is selected
 * when liveSwitch is 1, and it is dimmed to 0.6 alpha when AppNotificationHelper also reports
 * notifications disabled.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNotificationUserBindingImpl extends ItemNotificationUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.ixtevo.image.widget.FrescoImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;


    /**
     * Collects the five views of the inflated layout into slots 0 to 4 of the bindings array.
     * Because sViewsWithIds is null, every view is found through its binding tag rather than an
     * id.
     */
    public ItemNotificationUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotificationUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so changes inside a PushUser
        // reach the views only through a new setFollowUser call. Slot 4 becomes line and slot 3
        // becomes switcher.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // The binding tags are cleared once the views are captured, and the root is then tagged
        // with this binding so bind() can find it again.
        this.line.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixtevo.image.widget.FrescoImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.switcher.setTag(null);
        setRootTag(root);
        // Requests the first full pass, so the views show the initial null and false values before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value. 0x4 alone
                // already selects every block in executeBindings, because both masks 0x5 and 0x6
                // include it.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than the two handled, so the caller can tell this layout
        // has no such variable. A value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        // 42: followUser
        if (42 == variableId) {
            setFollowUser((com.ixtevo.entity.appnotification.PushUser) variable);
        }
        // 106: showBottomLine
        else if (106 == variableId) {
            setShowBottomLine((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowUser(@Nullable com.ixtevo.entity.appnotification.PushUser FollowUser) {
        // Bit 0x1 makes the next pass refresh the image, the name, the switch state and the alpha,
        // but leaves the divider alone.
        this.mFollowUser = FollowUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setShowBottomLine(@Nullable Boolean ShowBottomLine) {
        // Bit 0x2 limits the next pass to the divider's visibility.
        this.mShowBottomLine = ShowBottomLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A setter that runs while
            // the views are being updated sets a fresh bit and gets its own later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.entity.appnotification.PushUser followUser = mFollowUser;
        java.lang.String roomNameMFollowUserGetRoomName = null;
        boolean showBottomLine = false;
        java.lang.Boolean showBottomLine1 = mShowBottomLine;
        boolean followUserBoolean = false;
        boolean switcherDimmed = false;
        java.lang.String roomFaceMFollowUserGetRoomFace = null;
        float followUserAndroidDatabindingViewDataBindingSetViewAlphaBindingAdapterMFloat1Mfloat = 0f;

        // A null followUser leaves liveSwitch at 0 and the name and face null. The row then shows
        // a null text, a loadImage call with null, an unselected switch and alpha 1.0.
        if ((dirtyFlags & 0x5L) != 0) {

                // Example: liveSwitch 1 with notifications disabled gives selected true and alpha
                // 0.6. liveSwitch 1 with notifications enabled, or any other liveSwitch value,
                // gives alpha 1.0, and only 1 selects the switch. areNotificationsEnabled is
                // consulted only when liveSwitch is 1, and it is read at bind time, so a change to
                // that setting shows only after a later rebind.
                int followUserLiveSwitch = 0;
                if (followUser != null) {
                    // read followUser.liveSwitch
                    followUserLiveSwitch = followUser.getLiveSwitch();
                    // read followUser.roomName
                    roomNameMFollowUserGetRoomName = followUser.getRoomName();
                    // read followUser.roomFace
                    roomFaceMFollowUserGetRoomFace = followUser.getRoomFace();
                }

                // read followUser.liveSwitch == 1
                followUserBoolean = (followUserLiveSwitch) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(followUserBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ((followUser.liveSwitch == 1)) && (!AppNotificationHelper.INSTANCE.areNotificationsEnabled())
                switcherDimmed = ((followUserBoolean) && (!com.ixtevo.notification.app.AppNotificationHelper.INSTANCE.areNotificationsEnabled()));
            if((dirtyFlags & 0x5L) != 0) {
                if(switcherDimmed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ((followUser.liveSwitch == 1)) && (!AppNotificationHelper.INSTANCE.areNotificationsEnabled()) ? 0.6f : 1.0f
                followUserAndroidDatabindingViewDataBindingSetViewAlphaBindingAdapterMFloat1Mfloat = ((switcherDimmed) ? (0.6f) : (1.0f));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read showBottomLine
                showBottomLine = androidx.databinding.ViewDataBinding.safeUnbox(showBottomLine1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.line, showBottomLine);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.mboundView1, roomFaceMFollowUserGetRoomFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, roomNameMFollowUserGetRoomName);
            this.switcher.setSelected(followUserBoolean);
            // setAlpha needs API 11, so on older builds only the selected state reflects
            // liveSwitch.
            if(getBuildSdkInt() >= 11) {
                this.switcher.setAlpha(followUserAndroidDatabindingViewDataBindingSetViewAlphaBindingAdapterMFloat1Mfloat);
            }
        }
    }

    /**
     * Always returns false, since this binding registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followUser
        flag 1 (0x2L): showBottomLine
        flag 2 (0x4L): null
    flag mapping end*/
}
