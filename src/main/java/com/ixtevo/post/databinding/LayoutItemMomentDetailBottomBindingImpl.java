/*
 * Binds the bottom bar of a moment detail screen. It shows a visit count taken from the moment's
 * topic, share and reply counts and a line-visibility flag read from MutableLiveData on the detail
 * contract view, and a formatted total reply count from that view's CommonViewModel; it also feeds
 * the liked-user list and the like widget. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits,
 * recomputes only the values whose masks match, and pushes them into the views. Bits 0x1, 0x2, 0x4
 * and 0x8 track the four observed LiveData objects, 0x10 tracks respDetail, 0x20 tracks
 * momentDetailView and 0x40 means a full refresh.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ixtevo.entity.moments.LikeDewBean;
import com.ixtevo.entity.moments.RespMomentDetail;
import com.ixtevo.entity.moments.Topic;
import com.ixtevo.post.BR;
import com.ixtevo.post.R;
import com.ixtevo.post.contract.MomentDetailContract;
import com.ixtevo.post.helper.MomentHelper;
import com.ixtevo.post.viewmodel.CommonViewModel;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter;

public class LayoutItemMomentDetailBottomBindingImpl extends LayoutItemMomentDetailBottomBinding implements com.ixtevo.post.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no views kept only by id, so mapBindings
     * fills the array from tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout (index 0) and the TextView at index 7 are held here, not in the base fields;
     * index 7 receives the formatted total from the CommonViewModel.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Built once in the constructor with ids 2 and 1. Those ids are the cases of
     * _internalCallbackOnClick, so changing one means changing the other.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x40 before any
     * binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutItemMomentDetailBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of tagged views, indices 0 to 7, that mapBindings collects into the
        // array the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutItemMomentDetailBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching slots 0 to 3 used with
        // updateLiveDataRegistration and onFieldChange. The array indices fix which view lands in
        // each base field.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[6]
            , (com.ixtevo.post.widget.LikeUserRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.ixtevo.post.widget.LikeDewView) bindings[4]
            );
        // Tags are cleared once the views are mapped, and setRootTag links the root back to this
        // binding.
        this.line.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerViewLikeUser.setTag(null);
        this.tvForward.setTag(null);
        this.tvReply.setTag(null);
        this.tvUnlock.setTag(null);
        this.viewLikeMoment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.ixtevo.post.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.ixtevo.post.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing into them. 0x40 alone is enough because every
        // mask tested in executeBindings includes 0x40, so the next pass recomputes and reapplies
        // everything.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x40 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the two this layout declares, so a caller
        // can detect a variable this binding does not support.
        boolean variableSet = true;
        if (BR.respDetail == variableId) {
            setRespDetail((com.ixtevo.entity.moments.RespMomentDetail) variable);
        }
        else if (BR.momentDetailView == variableId) {
            setMomentDetailView((com.ixtevo.post.contract.MomentDetailContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRespDetail(@Nullable com.ixtevo.entity.moments.RespMomentDetail RespDetail) {
        // Bit 0x10 makes the next pass recompute only values built from respDetail, under mask
        // 0x50. requestRebind schedules that pass rather than running it here.
        this.mRespDetail = RespDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.respDetail);
        super.requestRebind();
    }
    public void setMomentDetailView(@Nullable com.ixtevo.post.contract.MomentDetailContract.View MomentDetailView) {
        // Bit 0x20 appears in masks 0x61, 0x62, 0x64, 0x68 and 0x60. A new contract view therefore
        // re-reads and re-registers all four LiveData sources and is handed to the liked-user
        // list.
        this.mMomentDetailView = MomentDetailView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.momentDetailView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the share count, 1
        // the reply count, 2 the line visibility and 3 the CommonViewModel reply count. Returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMomentDetailViewAllShareCount((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeMomentDetailViewAllReplyCount((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeMomentDetailViewFirstLineVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMomentDetailViewCommonViewModelAllReplyCount((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentDetailViewAllShareCount(androidx.lifecycle.MutableLiveData<java.lang.Long> MomentDetailViewAllShareCount, int fieldId) {
        // Only BR._all is handled, which is the id a LiveData value change arrives with. Bit 0x1
        // then re-runs only the share-count text on tvForward.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-runs only the reply-count text on tvUnlock.
     */
    private boolean onChangeMomentDetailViewAllReplyCount(androidx.lifecycle.MutableLiveData<java.lang.Long> MomentDetailViewAllReplyCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs only the visibility of line.
     */
    private boolean onChangeMomentDetailViewFirstLineVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MomentDetailViewFirstLineVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-runs only the formatted total in mboundView7.
     */
    private boolean onChangeMomentDetailViewCommonViewModelAllReplyCount(androidx.lifecycle.MutableLiveData<java.lang.Long> MomentDetailViewCommonViewModelAllReplyCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock, so changes arriving while this pass runs
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // respDetail
        RespMomentDetail respDetail = mRespDetail;
        // momentDetailView
        MomentDetailContract.View momentDetailView = mMomentDetailView;
        // MomentHelper.INSTANCE.getLikeDewBean(respDetail, false)
        LikeDewBean momentHelperINSTANCEGetLikeDewBeanRespDetailFalse = null;
        // respDetail.topic
        Topic respDetailTopic = null;
        // respDetail.topic != null ? respDetail.topic.visit : 0
        int respDetailTopicVisit = 0;
        // @string/浏览 + respDetail.topic.visit
        String tvReplyText = null;
        // momentDetailView.allShareCount
        MutableLiveData<Long> momentDetailViewAllShareCount = null;
        // momentDetailView.allShareCount.value
        Long momentDetailViewAllShareCount1 = null;
        // @string/share_moment + momentDetailView.allShareCount
        String tvForwardText = null;
        // momentDetailView.allReplyCount
        MutableLiveData<Long> momentDetailViewAllReplyCount = null;
        // momentDetailView.allReplyCount.value
        Long momentDetailViewAllReplyCount1 = null;
        // @string/reply + momentDetailView.allReplyCount
        String tvUnlockText = null;
        // momentDetailView.commonViewModel
        CommonViewModel momentDetailViewCommonViewModel = null;
        // commonViewModel.allReplyCount
        MutableLiveData<Long> commonViewModelAllReplyCount = null;
        // commonViewModel.allReplyCount.value
        Long commonViewModelAllReplyCount1 = null;
        // String.format(@string/共评论, momentDetailView.commonViewModel.allReplyCount)
        String stringFormatCommonViewModelAllReplyCount = null;
        // momentDetailView.firstLineVisible
        MutableLiveData<Boolean> momentDetailViewFirstLineVisible = null;
        // safeUnbox(momentDetailView.firstLineVisible)
        boolean momentDetailViewFirstLineVisible1 = false;

        // Mask 0x50 means respDetail changed or a full refresh. Example: after only setRespDetail
        // the snapshot is 0x10, so this block and the matching apply block run while every
        // LiveData block is skipped.
        if ((dirtyFlags & 0x50L) != 0) {

                // read MomentHelper.INSTANCE.getLikeDewBean(respDetail, false)
                momentHelperINSTANCEGetLikeDewBeanRespDetailFalse = MomentHelper.INSTANCE.getLikeDewBean(respDetail, false);
            // A null respDetail or a null topic gives a visit count of 0, so tvReply shows the
            // label followed by 0.
            if (respDetail != null) {
                // read respDetail.topic
                respDetailTopic = respDetail.getTopic();
            }

                // read respDetail.topic != null ? respDetail.topic.visit : 0
                respDetailTopicVisit = ((respDetailTopic != null) ? (respDetailTopic.getVisit()) : (0));

                // read @string/浏览 + respDetail.topic.visit
                tvReplyText = tvReply.getResources().getString(R.string.浏览) + respDetailTopicVisit;
        }
        // Mask 0x6f groups the four LiveData bits with 0x20 and 0x40, so all nested blocks are
        // skipped together when only respDetail changed.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (momentDetailView != null) {
                    // read momentDetailView.allShareCount
                    momentDetailViewAllShareCount = momentDetailView.getAllShareCount();
                }
                // Registration runs even when the LiveData is null. Slot 0 then holds the new
                // source or nothing, so LiveData from an earlier contract view stops causing
                // rebinds.
                updateLiveDataRegistration(0, momentDetailViewAllShareCount);

                // A null LiveData or an unset value leaves the Long null, and string concatenation
                // then appends the text null after the label.
                if (momentDetailViewAllShareCount != null) {
                    // read momentDetailView.allShareCount.getValue()
                    momentDetailViewAllShareCount1 = momentDetailViewAllShareCount.getValue();
                }

                    // read @string/share_moment + momentDetailView.allShareCount
                    tvForwardText = tvForward.getResources().getString(R.string.share_moment) + momentDetailViewAllShareCount1;
            }
            // Mask 0x62 means the reply-count LiveData changed, the view was swapped, or a full
            // refresh; the result goes to tvUnlock.
            if ((dirtyFlags & 0x62L) != 0) {

                if (momentDetailView != null) {
                    // read momentDetailView.allReplyCount
                    momentDetailViewAllReplyCount = momentDetailView.getAllReplyCount();
                }
                updateLiveDataRegistration(1, momentDetailViewAllReplyCount);

                if (momentDetailViewAllReplyCount != null) {
                    // read momentDetailView.allReplyCount.getValue()
                    momentDetailViewAllReplyCount1 = momentDetailViewAllReplyCount.getValue();
                }

                    // read @string/reply + momentDetailView.allReplyCount
                    tvUnlockText = tvUnlock.getResources().getString(R.string.reply) + momentDetailViewAllReplyCount1;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                // This LiveData sits one level deeper, behind getCommonViewModel. A null view or a
                // null view model both leave slot 3 registered with null and the formatted value
                // null.
                if (momentDetailView != null) {
                    // read momentDetailView.commonViewModel
                    momentDetailViewCommonViewModel = momentDetailView.getCommonViewModel();
                }
                if (momentDetailViewCommonViewModel != null) {
                    // read commonViewModel.allReplyCount
                    commonViewModelAllReplyCount = momentDetailViewCommonViewModel.getAllReplyCount();
                }
                updateLiveDataRegistration(3, commonViewModelAllReplyCount);

                if (commonViewModelAllReplyCount != null) {
                    // read commonViewModel.allReplyCount.getValue()
                    commonViewModelAllReplyCount1 = commonViewModelAllReplyCount.getValue();
                }

                    // read String.format(@string/共评论, momentDetailView.commonViewModel.allReplyCount)
                    stringFormatCommonViewModelAllReplyCount = java.lang.String.format(mboundView7.getResources().getString(R.string.共评论), commonViewModelAllReplyCount1);
            }
            // safeUnbox turns a null Boolean into false, so with no view or no value
            // setViewShowOrGone receives false.
            if ((dirtyFlags & 0x64L) != 0) {

                if (momentDetailView != null) {
                    // read momentDetailView.firstLineVisible
                    momentDetailViewFirstLineVisible = momentDetailView.getFirstLineVisible();
                }
                updateLiveDataRegistration(2, momentDetailViewFirstLineVisible);

                    // read safeUnbox(momentDetailView.firstLineVisible.getValue())
                    momentDetailViewFirstLineVisible1 = ViewDataBinding.safeUnbox(momentDetailViewFirstLineVisible != null ? momentDetailViewFirstLineVisible.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapter.setViewShowOrGone(this.line, momentDetailViewFirstLineVisible1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, stringFormatCommonViewModelAllReplyCount);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // setMoment runs under 0x50 and setMomentDetailView under 0x60, so the list gets each
            // value again only when its own variable changes or on a full refresh.
            this.recyclerViewLikeUser.setMoment(respDetail);
            TextViewBindingAdapter.setText(this.tvReply, tvReplyText);
            this.viewLikeMoment.setLikeDewBean(momentHelperINSTANCEGetLikeDewBeanRespDetailFalse);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.recyclerViewLikeUser.setMomentDetailView(momentDetailView);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full refresh, so the grid layout manager and both click listeners are
            // applied once per invalidateAll rather than on every variable change.
            RecyclerViewBindingAdapter.setRecyclerViewGridLayoutManager(this.recyclerViewLikeUser, 9, 3, false);
            this.tvForward.setOnClickListener(mCallback5);
            this.viewLikeMoment.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // tvForward shows the share count, recomputed under the same 0x61 mask as its text.
            TextViewBindingAdapter.setText(this.tvForward, tvForwardText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.tvUnlock, tvUnlockText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when mCallback6 (2) and mCallback5 (1) were built.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // momentDetailView
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
                // respDetail
                com.ixtevo.entity.moments.RespMomentDetail respDetail = mRespDetail;
                // momentDetailView != null
                boolean momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
                // Both fields are read into locals once. With no contract view the click does
                // nothing, and respDetail is passed as it is, possibly null.
                if(momentDetailViewJavaLangObjectNull) {
                    momentDetailView.likeMoment(callbackArg_0, respDetail);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // momentDetailView
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
                // momentDetailView != null
                boolean momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
                if(momentDetailViewJavaLangObjectNull) {
                    // The share click needs only the contract view; respDetail is not read.
                    momentDetailView.showShare();
                }
                break;
            }
        }
    }
}
