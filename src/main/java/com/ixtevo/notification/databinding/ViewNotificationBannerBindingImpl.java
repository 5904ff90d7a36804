/*
 * Implements the banner binding by tracking changed variables in a bitmask and updating only the
 * affected views. Each setter stores its value, sets its bit under the instance lock, notifies
 * property observers and requests a rebind; invalidateAll sets bit 0x20, which every check in
 * executeBindings also tests, so it forces a full refresh. executeBindings snapshots and clears
 * the mask under the same lock, then applies each view whose mask bits are set. The constructor
 * fills nine view slots from the root and triggers the first full bind.
 */
package com.ixtevo.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.notification.BR;
import com.ixtevo.notification.R;

public class ViewNotificationBannerBindingImpl extends ViewNotificationBannerBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 6 to 8 of the bindings array; slots 0 to 5 are filled by
        // mapBindings from view tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomContent, 6);
        sViewsWithIds.put(R.id.icon_ring, 7);
        sViewsWithIds.put(R.id.openNotification, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.ixtevo.image.widget.FrescoImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewNotificationBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewNotificationBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched. Slot mapping: 6
        // bottomContent, 7 iconRing, 8 openNotification, 1 slideBar, 5 title.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixtevo.image.widget.WebpAnimationView2) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags mapBindings used frees each view's tag for other code.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ixtevo.image.widget.FrescoImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.slideBar.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so the binding can later be found from the root.
        setRootTag(root);
        // Runs after all fields are set, so the first pass sees every view; it replaces the
        // all-ones initial mask with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x20 alone satisfies every mask test in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x20L;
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
        // Dispatches by BR id; a value of the wrong type throws ClassCastException, and ids this
        // layout does not use return false.
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.showSlideBar == variableId) {
            setShowSlideBar((Boolean) variable);
        }
        else if (BR.avatar == variableId) {
            setAvatar((String) variable);
        }
        else if (BR.showAvatar == variableId) {
            setShowAvatar((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Each setter ORs its own bit, e.g. setName then setContent leaves 0x3, so the next
            // pass updates only mboundView4 and the title text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        // Several setter calls before the pass runs are applied together in one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setShowSlideBar(@Nullable Boolean ShowSlideBar) {
        this.mShowSlideBar = ShowSlideBar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showSlideBar);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.avatar);
        super.requestRebind();
    }
    @Override
    public void setShowAvatar(@Nullable Boolean ShowAvatar) {
        this.mShowAvatar = ShowAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showAvatar);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and zero under the lock so a setter racing with this pass sets a fresh bit and
        // gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String name = mName;
        java.lang.Boolean showSlideBar = mShowSlideBar;
        java.lang.String avatar = mAvatar;
        java.lang.Boolean showAvatar = mShowAvatar;

        boolean ShowSlideBarViewShowOrGone = false;
        // 0x24 is showSlideBar (0x4) or full refresh (0x20); safeUnbox turns null into false, so
        // an unset value hides the bar.
        if ((dirtyFlags & 0x24L) != 0) {
            ShowSlideBarViewShowOrGone = androidx.databinding.ViewDataBinding.safeUnbox(showSlideBar);
        }
        boolean ShowAvatarViewShowOrGone = false;
        // 0x30 is showAvatar (0x10) or full refresh; null again becomes false.
        if ((dirtyFlags & 0x30L) != 0) {
            ShowAvatarViewShowOrGone = androidx.databinding.ViewDataBinding.safeUnbox(showAvatar);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // showAvatar controls the whole mboundView2 container, not only the image.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView2, ShowAvatarViewShowOrGone);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // 0x28 is avatar or full refresh; the avatar string is passed even when null.
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.mboundView3, avatar);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // 0x22 is name or full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, name);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.slideBar, ShowSlideBarViewShowOrGone);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on bit 0x20, so only on the first bind or after invalidateAll, never after
            // a setter.
            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.autoTextSize(this.title, true);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // 0x21 is content or full refresh; content is shown in title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, content);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): name
        flag 2 (0x4L): showSlideBar
        flag 3 (0x8L): avatar
        flag 4 (0x10L): showAvatar
        flag 5 (0x20L): null
    flag mapping end*/
}
