/*
 * Implements the video item binding. setData stores the bean, marks bit 0x1 dirty and requests a
 * rebind. executeBindings then shows iconCheck only when the bean's status is 0 and hides it
 * otherwise. videoFace is looked up by id and exposed, but receives no value here. The dirty bits
 * are read and written under a lock on this binding.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.naicha.R;

public class ItemZoneVideosLayoutBindingImpl extends ItemZoneVideosLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // videoFace goes into slot 2 by id. Slots 0 and 1 come from binding tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.video_face, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemZoneVideosLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 is iconCheck and 2 is videoFace.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemZoneVideosLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[1]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[2]
            );
        this.iconCheck.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for no variable. Because it falls inside the 0x3 mask, it forces the
                // visibility step on the first pass, even before setData is called.
                mDirtyFlags = 0x2L;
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
        // 32 is the id that setData also reports through notifyPropertyChanged. Any other id
        // returns false.
        if (32 == variableId) {
            setData((com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1.VideosBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1.VideosBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so the next pass recomputes the icon's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a setData that runs during the bind is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1.VideosBean data = mData;
        int dataStatusIntZeroViewVISIBLEViewGONE = 0;


        if ((dirtyFlags & 0x3L) != 0) {

                int dataStatus = 0;

                // A null bean leaves dataStatus at 0, so the icon is shown in that case.
                if (data != null) {
                    // read data.status
                    dataStatus = data.getStatus();
                }


                // read (data.status) == (0) ? View.VISIBLE : View.GONE
                dataStatusIntZeroViewVISIBLEViewGONE = ((dataStatus) == (0)) ? (View.VISIBLE) : (View.GONE);
        }
        // Uses the same mask as the compute step, so the visibility is applied only in a pass that
        // has just computed it.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setVisibility(this.iconCheck, dataStatusIntZeroViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
