/*
 * Binds a moment-detail video item. It takes a RespMomentDetail and a MomentDetailContract.View,
 * derives the topic's tags, title and first video, and pushes them into a tag RecyclerView, a
 * title TextView, a MomentVideoItemPlayView and three included layouts. Each setter records which
 * input changed as a bit in mDirtyFlags and requests a rebind; executeBindings later reads and
 * clears those bits and updates only the views that depend on them. The bits are 0x1 bottomView,
 * 0x2 includeTop, 0x4 respDetail, 0x8 momentDetailView and 0x10 full invalidation, while 0x20 and
 * 0x40 mark the false and true outcome of the title check. A click on the video view goes through
 * mCallback43 to momentDetailView.fullScreenVideo.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.post.BR;
import com.ixtevo.post.R;

/**
 * Implements the click-callback listener so that mCallback43, built with this object and source id
 * 1, routes clicks back into _internalCallbackOnClick.
 */
public class ItemMomentDetailVideoBindingImpl extends ItemMomentDetailVideoBinding implements com.ixtevo.post.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots, 0 to 7, the same count given to mapBindings; the three included
        // layouts take slots 5, 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Layouts included directly under the root (index 0) land in slots 5 and 7, and the one
        // nested in the view at index 4 lands in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_detail_nickname", "layout_item_moment_detail_bottom"},
            new int[] {5, 7},
            new int[] {com.ixtevo.post.R.layout.layout_moment_detail_nickname,
                 com.ixtevo.post.R.layout.layout_item_moment_detail_bottom});
        sIncludes.setIncludes(4, 
            new String[] {"layout_unlock_dew"},
            new int[] {6},
            new int[] {com.ixtevo.post.R.layout.layout_unlock_dew});
        // No view is located by id; every bound view in this layout is found through its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @Nullable
    private final com.ixtevo.post.databinding.LayoutUnlockDewBinding mboundView41;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public ItemMomentDetailVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views and included bindings indexed
        // by slot, which the private constructor then casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMomentDetailVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, matching ids 0 (bottomView) and 1 (includeTop) in
        // onFieldChange; slots 7, 5, 3, 2 and 1 become the superclass's public fields.
        super(bindingComponent, root, 2
            , (com.ixtevo.post.databinding.LayoutItemMomentDetailBottomBinding) bindings[7]
            , (com.ixtevo.post.databinding.LayoutMomentDetailNicknameBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.ixtevo.post.widget.MomentVideoItemPlayView) bindings[1]
            );
        // Each included binding is registered as contained in this one; mboundView41 is registered
        // the same way further down.
        setContainedBinding(this.bottomView);
        setContainedBinding(this.includeTop);
        // The tags were only needed for mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.ivTagRecyclerview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.ixtevo.post.databinding.LayoutUnlockDewBinding) bindings[6];
        setContainedBinding(this.mboundView41);
        this.title.setTag(null);
        this.viewTextureViewRoot.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback43 = new com.ixtevo.post.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass binds every view, listener and included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x10 lies inside every input mask that
                // executeBindings tests, so this bit alone forces every branch to run.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated as well so that they rebind fully along with this
        // one.
        includeTop.invalidateAll();
        mboundView41.invalidateAll();
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three included bindings also counts as pending for this one.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare return false so the caller knows the value was not
        // taken; a value of the wrong type fails at the cast.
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

    @Override
    public void setRespDetail(@Nullable com.ixtevo.entity.moments.RespMomentDetail RespDetail) {
        // The field is written first and a rebind is only requested, so several setter calls in a
        // row are handled by one executeBindings pass.
        this.mRespDetail = RespDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.respDetail);
        super.requestRebind();
    }
    @Override
    public void setMomentDetailView(@Nullable com.ixtevo.post.contract.MomentDetailContract.View MomentDetailView) {
        // Bit 0x8 falls inside masks 0x1c and 0x18, so this change refreshes the tag adapter and
        // the two includes that take the contract view.
        this.mMomentDetailView = MomentDetailView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.momentDetailView);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to each included binding so that they use the same owner
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two local fields declared in the constructor; any other id is not
        // tracked and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomView((com.ixtevo.post.databinding.LayoutItemMomentDetailBottomBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTop((com.ixtevo.post.databinding.LayoutMomentDetailNicknameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomView(com.ixtevo.post.databinding.LayoutItemMomentDetailBottomBinding BottomView, int fieldId) {
        // Only a change to the whole included binding (BR._all) marks it dirty; a change to a
        // single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.ixtevo.post.databinding.LayoutMomentDetailNicknameBinding IncludeTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once so the whole pass works on one consistent pair
        // of values.
        com.ixtevo.entity.moments.RespMomentDetail respDetail = mRespDetail;
        com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
        java.lang.String dataTopicContent = null;
        java.util.List<com.ixtevo.entity.moments.Tags> dataTopicTags = null;
        com.ixtevo.entity.moments.TextContent textContent = null;
        java.lang.String textContentTitle = null;
        com.ixtevo.entity.moments.Video textContentVideo = null;
        com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.ViewBinder momentDetailViewTagViewBinder = null;
        boolean hasVideoTitle1 = false;
        com.ixtevo.entity.moments.Topic dataTopic = null;
        boolean hasVideoTag1 = false;

        // Mask 0x1c covers respDetail, momentDetailView and full invalidation; the topic, its tags
        // and the tag binder are all needed by the adapter step for any of these.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read respDetail.topic
                dataTopic = ((respDetail != null) ? (respDetail.getTopic()) : (null));

                // read momentDetailView.tagViewBinder
                momentDetailViewTagViewBinder = ((momentDetailView != null) ? (momentDetailView.getTagViewBinder()) : (null));

                    // read (dataTopic != null) ? (dataTopic.tags) : (null)
                    dataTopicTags = ((dataTopic != null) ? (dataTopic.getTags()) : (null));

                // Tag visibility and title parsing depend only on respDetail, so they run for 0x4
                // or 0x10 but not when only momentDetailView changed.
                if((dirtyFlags & 0x14L) != 0) {

                        // read !((dataTopicTags != null) ? (dataTopicTags.isEmpty()) : (false))
                        hasVideoTag1 = !((dataTopicTags != null) ? (dataTopicTags.isEmpty()) : (false));

                        if(dataTopic != null) {
                            // read respDetail.topic.content
                            dataTopicContent = dataTopic.getContent();
                        }

                    // read MomentHelper.INSTANCE.parserContent(respDetail.topic.content)
                    textContent = com.ixtevo.post.helper.MomentHelper.INSTANCE.parserContent(dataTopicContent);


                    if(textContent != null) {
                        // read MomentHelper.INSTANCE.parserContent(respDetail.topic.content).videos
                        java.util.List<com.ixtevo.entity.moments.Video> textContentVideos = textContent.getVideos();
                        // read MomentHelper.INSTANCE.parserContent(respDetail.topic.content).title
                        textContentTitle = textContent.getTitle();


                        // Only the first video is bound; a null or empty list leaves
                        // textContentVideo null for setMediaData.
                        if(textContentVideos != null && !textContentVideos.isEmpty()) {
                            // read MomentHelper.INSTANCE.parserContent(respDetail.topic.content).videos.get(0)
                            textContentVideo = textContentVideos.get(0);
                        }
                    }
                    // read  !MomentHelper.INSTANCE.parserContent(respDetail.topic.content).title.isEmpty()
                    hasVideoTitle1 = !(((textContentTitle) != (null)) ? (textContentTitle.isEmpty()) : (false));
                    // The outcome is stored as a local dirty bit so that the topic-type check
                    // below runs only on the true branch.
                    if(hasVideoTitle1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // title is shown only when it is not empty and the topic type is not 1
        boolean hasVideoTitleMomentHelperINSTANCEParserContentRespDetailTopicContentTitleIsEmpty = false;
        // read (dataTopic != null ? dataTopic.type : 0) != 1
        boolean dataTopicTypeMomentTypeARTICLE = false;

        if ((dirtyFlags & 0x40L) != 0) {

                // A missing topic reads as type 0, which differs from 1, so it passes this check.
                dataTopicTypeMomentTypeARTICLE = ((dataTopic != null) ? (dataTopic.getType()) : (0)) != 1;
        }


        if ((dirtyFlags & 0x14L) != 0) {

                // True only when the title is non-empty (or null) and the topic type is not 1. For
                // example, title "Trip" with type 2 gives true, the same title with type 1 gives
                // false, and title "" gives false.
                hasVideoTitleMomentHelperINSTANCEParserContentRespDetailTopicContentTitleIsEmpty = (hasVideoTitle1) ? (dataTopicTypeMomentTypeARTICLE) : (false);
        }

        // Both included layouts receive the contract view when it changes or on full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            this.bottomView.setMomentDetailView(momentDetailView);
            this.includeTop.setMomentDetailView(momentDetailView);
        }
        // A new respDetail goes to all three included bindings and also updates tag and title
        // visibility, the title text and the video.
        if ((dirtyFlags & 0x14L) != 0) {

            this.bottomView.setRespDetail(respDetail);
            this.includeTop.setRespDetail(respDetail);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.ivTagRecyclerview, hasVideoTag1);
            this.mboundView41.setRespDetail(respDetail);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.title, hasVideoTitleMomentHelperINSTANCEParserContentRespDetailTopicContentTitleIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, textContentTitle);
            // Receives the first parsed video, or null when the content has none.
            this.viewTextureViewRoot.setMediaData(textContentVideo);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The tags and the row binder are rebound together when either input changes, using
            // layout item_detail_tag for each row.
            com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.ivTagRecyclerview, R.layout.item_detail_tag, dataTopicTags, momentDetailViewTagViewBinder);
        }
        // The layout manager and the click listener are set only on full invalidation, meaning the
        // first pass and any later invalidateAll, not on each variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setLayoutManager(this.ivTagRecyclerview, true, -1);
            this.viewTextureViewRoot.setOnClickListener(mCallback43);
        }
        // The included bindings flush their own pending work here, after receiving the new
        // variables above, so they update in the same pass.
        executeBindingsOn(includeTop);
        executeBindingsOn(mboundView41);
        executeBindingsOn(bottomView);
    }
    /**
     * Only one click callback exists, so sourceId is never inspected; the field is copied to a
     * local so the null check and the call see the same value.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // momentDetailView
        com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
        // momentDetailView != null
        boolean momentDetailViewJavaLangObjectNull = false;



        momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
        if (momentDetailViewJavaLangObjectNull) {




            // With no contract view set the click does nothing; otherwise the clicked view is
            // passed on.
            momentDetailView.fullScreenVideo(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
