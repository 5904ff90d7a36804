/*
 * Binds one video thumbnail item by loading the URL set through setVideoFaceUrl into the videoFace
 * image with YzImageViewBindingAdapter.loadImage. The play icon is only looked up by id. A setter
 * stores its value and sets a bit in mDirtyFlags, and requestRebind schedules executeBindings.
 * executeBindings then takes and clears those bits under the lock before touching the view.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter;

public class ItemZoneVideosThumbLayoutBindingImpl extends ItemZoneVideosThumbLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // play_icon has no binding expression, so it is registered by id to land in slot 2 of the
        // array mapBindings fills; slot 0 is the root and slot 1 the tagged videoFace.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_icon, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemZoneVideosThumbLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root plus the two image views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemZoneVideosThumbLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (YzImageView) bindings[2]
            , (YzImageView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tags held the markers mapBindings used to find these views, so they are cleared once
        // the views are collected.
        this.rootLayout.setTag(null);
        this.videoFace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone forces a full refresh and replaces the
                // all-ones start value of mDirtyFlags.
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
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged; any other id leaves state
        // untouched and returns false.
        if (122 == variableId) {
            setVideoFaceUrl((String) variable);
        }
        else if (32 == variableId) {
            setData((RespZonePersonalInfoEntityV1.VideosBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoFaceUrl(@Nullable String VideoFaceUrl) {
        this.mVideoFaceUrl = VideoFaceUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable RespZonePersonalInfoEntityV1.VideosBean Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during binding sets fresh
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String videoFaceUrl = mVideoFaceUrl;
        // 0x5 means the URL changed (0x1) or a full refresh (0x4). For example, after construction
        // the flags are 0x4, and 0x4 & 0x5 != 0, so loadImage runs even with a null URL.
        if ((dirtyFlags & 0x5L) != 0) {
            YzImageViewBindingAdapter.loadImage(this.videoFace, videoFaceUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoFaceUrl
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
