/*
 * Concrete binding for the chat video player layout. The static table gives each view id a slot;
 * mapBindings walks the root view and fills a 13-slot array, and the private constructor casts
 * each slot to its field type and passes them up in order. With no variables or expressions in the
 * layout, the dirty flag only records that a rebind was requested, and executeBindings clears it
 * without touching any view.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class FragmentChatVideoPlayerBindingImpl extends FragmentChatVideoPlayerBinding  {

    /**
     * Null because no included layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 go to the id'd views and slot 0 to the root, which is why the array size
        // below is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_video_view, 1);
        sViewsWithIds.put(R.id.video_thumb, 2);
        sViewsWithIds.put(R.id.fl_progress_container, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.iv_play_or_pause, 5);
        sViewsWithIds.put(R.id.tv_current_time, 6);
        sViewsWithIds.put(R.id.seek_bar, 7);
        sViewsWithIds.put(R.id.tv_total_time, 8);
        sViewsWithIds.put(R.id.iv_big_play, 9);
        // This id comes from the com.ixtevo.zone R class rather than this module's, so slot 10 is
        // filled only if the layout's close button uses that resource id.
        sViewsWithIds.put(com.ixtevo.zone.R.id.iv_close, 10);
        sViewsWithIds.put(R.id.iv_ready_img, 11);
        sViewsWithIds.put(R.id.controllers, 12);
    }

    public FragmentChatVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the 12 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChatVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed; each cast must match the parent's parameter
        // order, e.g. bindings[0] is the root ConstraintLayout passed as clRoot.
        super(bindingComponent, root, 0
            , (com.live.naicha.ui.biz.chat.widget.LocalVideoPlayView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.live.naicha.ui.widget.VideoSendProgressView) bindings[4]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.ixtevo.image.YzImageView) bindings[2]
            );
        // Clears the tag the root was matched by, then setRootTag attaches this binding to the
        // root so it can be looked up from the view later.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because the layout has nothing else that can go dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the field starts with all bits set, so this is true
            // even before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, since no view depends on any value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
