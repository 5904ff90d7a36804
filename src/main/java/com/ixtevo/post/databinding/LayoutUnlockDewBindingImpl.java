/*
 * Concrete binding for layout_unlock_dew. It maps four tagged views, stores a RespMomentDetail and
 * turns it into view state. A two-bit dirty mask, guarded by the instance lock, records what
 * changed: setRespDetail sets 0x1, invalidateAll sets 0x2, and either one requests a rebind.
 * executeBindings then snapshots and clears the mask, derives the lock drawable, the lock text and
 * two visibility flags from the detail and the current user's uid, and applies them to the views.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.post.BR;

public class LayoutUnlockDewBindingImpl extends LayoutUnlockDewBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds every view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;

    public LayoutUnlockDewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings fills a four-slot array: slot 0 is the root ConstraintLayout, 1 the lock
        // image, 2 the lock text and 3 an unnamed Group.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds));
    }
    private LayoutUnlockDewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings matched on, and setRootTag then marks the root with
        // this binding.
        this.ivLock.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLock.setTag(null);
        this.vBgDewUnlock.setTag(null);
        setRootTag(views);
        // Marks the binding dirty so the first pass applies values derived from a null detail,
        // even before setRespDetail is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with the single
                // invalidate-all bit, which still passes the 0x3 test.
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
        // Only the respDetail id is handled, and any other id returns false. A non-null value of
        // the wrong type for this id throws ClassCastException.
        if (BR.respDetail == variableId) {
            setRespDetail((com.ixtevo.entity.moments.RespMomentDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRespDetail(@Nullable com.ixtevo.entity.moments.RespMomentDetail RespDetail) {
        this.mRespDetail = RespDetail;
        synchronized(this) {
            // Uses the same lock under which executeBindings reads and clears the mask, so a
            // change made during a rebind stays marked for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.respDetail);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field RespMomentDetail respDetail
        com.ixtevo.entity.moments.RespMomentDetail respDetail = mRespDetail;
        // field RespMomentDetail.lockCount
        java.lang.String respDetailLockCount = null;
        // field RespMomentDetail.showLockCount
        boolean respDetailShowLockCount = false;
        // field RespMomentDetail.topic
        com.ixtevo.entity.moments.Topic respDetailTopic = null;
        // field RespMomentDetail.getLock(java.lang.String)
        int respDetailGetLockCurrentUid = 0;
        // field Topic.price
        int respDetailTopicPrice = 0;
        // field com.ixnetor.common.util.ResourceUtils.getDrawableCheckNull(int)
        android.graphics.drawable.Drawable respDetailGetLockCurrentUidDrawable = null;
        // field Topic.price > 0
        boolean respDetailTopicPriceInt0 = false;

        // Either bit triggers the same full recomputation, because the detail is this layout's
        // only variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // getLock's int result for the current uid is later used as the drawable resource
                // id passed to getDrawableCheckNull. A null detail leaves that id at 0.
                if (respDetail != null) {
                    // read RespMomentDetail.lockCount
                    respDetailLockCount = respDetail.getLockCount();
                    // read RespMomentDetail.showLockCount
                    respDetailShowLockCount = respDetail.isShowLockCount();
                    // read RespMomentDetail.topic
                    respDetailTopic = respDetail.getTopic();
                    // read RespMomentDetail.getLock(com.ixtevo.center.data.AccountInfoUtils.getCurrentUid())
                    respDetailGetLockCurrentUid = respDetail.getLock(com.ixtevo.center.data.AccountInfoUtils.getCurrentUid());
                }


                // A missing topic leaves the price at 0. For example, a price of 3 gives 3 > 0,
                // which is true, while 0 or a negative price gives false.
                if (respDetailTopic != null) {
                    // read Topic.price
                    respDetailTopicPrice = respDetailTopic.getPrice();
                }
                // read com.ixnetor.common.util.ResourceUtils.getDrawableCheckNull(RespMomentDetail.getLock(com.ixtevo.center.data.AccountInfoUtils.getCurrentUid()))
                respDetailGetLockCurrentUidDrawable = com.ixnetor.common.util.ResourceUtils.getDrawableCheckNull(respDetailGetLockCurrentUid);
            // read Topic.price > 0
            respDetailTopicPriceInt0 = (respDetailTopicPrice) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLock, respDetailGetLockCurrentUidDrawable);
            // The Group's visibility follows whether the topic price is above zero, and tvLock's
            // visibility follows showLockCount independently of its text.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView3, respDetailTopicPriceInt0);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvLock, respDetailShowLockCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLock, respDetailLockCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): respDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
