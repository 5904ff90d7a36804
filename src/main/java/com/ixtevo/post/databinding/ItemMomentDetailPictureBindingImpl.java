/*
 * Binds a moment-detail picture item. It maps the inflated views into ten slots and holds three
 * included child bindings. It pushes a RespMomentDetail and a MomentDetailContract.View into those
 * includes, into a title TextView and into a tag RecyclerView. Each setter stores its value, sets
 * a bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. Bit 0x10 stands for a full
 * refresh and is part of every mask, so invalidateAll, which sets only that bit, redoes every
 * binding.
 */
package com.ixtevo.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.post.BR;
import com.ixtevo.post.R;

public class ItemMomentDetailPictureBindingImpl extends ItemMomentDetailPictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, the same count passed to mapBindings; slot 0 (the root) includes the nickname
        // and bottom layouts into slots 4 and 6, and slot 1 includes the unlock layout into slot
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_moment_detail_nickname", "layout_item_moment_detail_bottom"},
            new int[] {4, 6},
            new int[] {R.layout.layout_moment_detail_nickname,
                R.layout.layout_item_moment_detail_bottom});
        sIncludes.setIncludes(1,
            new String[] {"layout_unlock_dew"},
            new int[] {5},
            new int[] {R.layout.layout_unlock_dew});
        // Views that have ids but no binding expressions take the remaining slots 7 to 9, found by
        // their resource ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp2_picture, 7);
        sViewsWithIds.put(R.id.moment_picture, 8);
        sViewsWithIds.put(R.id.tv_dynamic_state, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.ixtevo.post.databinding.LayoutUnlockDewBinding mboundView11;

    public ItemMomentDetailPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-entry array from the inflated tree, and the private constructor
        // casts each entry by index, so slot numbers here must match sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMomentDetailPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves local field ids 0 and 1, which onFieldChange uses for
        // momentPictureHead and bottomView.
        super(bindingComponent, root, 2
            , (com.ixtevo.post.databinding.LayoutItemMomentDetailBottomBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixtevo.widget.Banner) bindings[8]
            , (com.ixtevo.post.databinding.LayoutMomentDetailNicknameBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Marks the include as contained by this binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.bottomView);
        // Clears the tag that mapBindings used to find this view.
        this.ivTagRecyclerview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ixtevo.post.databinding.LayoutUnlockDewBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.momentPictureHead);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full pass; without it no view is bound until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone is enough: every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        // Children keep their own flags, so each must be invalidated separately.
        momentPictureHead.invalidateAll();
        mboundView11.invalidateAll();
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each include in turn, so a pending
            // change in any child also reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (momentPictureHead.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken; a value of the wrong type fails the cast with
        // ClassCastException.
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
        this.mRespDetail = RespDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.respDetail);
        // requestRebind schedules a pass, so several setter calls made before it runs are handled
        // by a single executeBindings.
        super.requestRebind();
    }
    public void setMomentDetailView(@Nullable com.ixtevo.post.contract.MomentDetailContract.View MomentDetailView) {
        this.mMomentDetailView = MomentDetailView;
        synchronized(this) {
            // Bit 0x8 is tested only by the masks 0x18 and 0x1c, so a new view re-pushes the view
            // into two includes and rebuilds the tag adapter, nothing more.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.momentDetailView);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to all three includes so they observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.momentPictureHead.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the local fields reserved in the constructor; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMomentPictureHead((com.ixtevo.post.databinding.LayoutMomentDetailNicknameBinding) object, fieldId);
            case 1 :
                return onChangeBottomView((com.ixtevo.post.databinding.LayoutItemMomentDetailBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentPictureHead(com.ixtevo.post.databinding.LayoutMomentDetailNicknameBinding MomentPictureHead, int fieldId) {
        // Only a change of all properties counts; bits 0x1 and 0x2 appear in no mask of
        // executeBindings, so they just schedule a pass whose closing executeBindingsOn calls
        // refresh the children.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomView(com.ixtevo.post.databinding.LayoutItemMomentDetailBottomBinding BottomView, int fieldId) {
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
        // Flags are read and cleared together under the lock, so a setter running during the pass
        // sets fresh bits that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once so the whole pass works on one snapshot.
        com.ixtevo.entity.moments.RespMomentDetail respDetail = mRespDetail;
        com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;

        java.lang.String momentDetailViewModelParserContentRespDetailTitleContentMTitle = null;
        com.ixtevo.entity.moments.Topic RespDetailMTitle = null;
        boolean titleNotEmpty = false;
        boolean RespDetailMTitleMComputeViewShow = false;
        java.util.List RespDetailMTitleMTags = null;
        int RespDetailMTitleMType = 0;

        com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.ViewBinder momentDetailViewGetTagViewBinder = null;

        // 0x1c means respDetail, momentDetailView or a full refresh; the topic and its tags are
        // read even when only the view changed, because the tag adapter below needs both the tags
        // and the view's binder.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (respDetail != null) {
                    // read respDetail.topic
                    RespDetailMTitle = respDetail.getTopic();
                }
                if (momentDetailView != null) {
                    // read momentDetailView.tagViewBinder
                    momentDetailViewGetTagViewBinder = momentDetailView.getTagViewBinder();
                }
                if (RespDetailMTitle != null) {
                    // read respDetail.topic.tags
                    RespDetailMTitleMTags = RespDetailMTitle.getTags();
                }
            // The title text is reparsed only when respDetail changed or on a full refresh.
            if ((dirtyFlags & 0x14L) != 0) {
                java.lang.String RespDetailMTitleContent = null;
                if (RespDetailMTitle != null) {
                    // read respDetail.topic.content
                    RespDetailMTitleContent = RespDetailMTitle.getContent();
                }
                // read MomentHelper.INSTANCE.parserContent(respDetail.topic.content)
                com.ixtevo.entity.moments.TextContent momentDetailViewModelParserContentRespDetailTitleContent = com.ixtevo.post.helper.MomentHelper.INSTANCE.parserContent(RespDetailMTitleContent);
                if (momentDetailViewModelParserContentRespDetailTitleContent != null) {
                    // read MomentHelper.INSTANCE.parserContent(respDetail.topic.content).title
                    momentDetailViewModelParserContentRespDetailTitleContentMTitle = momentDetailViewModelParserContentRespDetailTitleContent.getTitle();
                }
                titleNotEmpty = !(momentDetailViewModelParserContentRespDetailTitleContentMTitle != null ? momentDetailViewModelParserContentRespDetailTitleContentMTitle.isEmpty() : false);
                // Bits 0x20 and 0x40 are set only on this local copy, never on mDirtyFlags; they
                // record which branch the title check took so the later steps can test it.
                if (titleNotEmpty) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // The topic type is read only after a not-empty title, since otherwise visibility is false
        // without it.
        if ((dirtyFlags & 0x40L) != 0) {
            if (RespDetailMTitle != null) {
                // read respDetail.topic.type
                RespDetailMTitleMType = RespDetailMTitle.getType();
            }
        }
        // For example, title "Hi" with topic type 2 gives true and the title is shown; the same
        // title with type 1, or an empty title, gives false.
        if ((dirtyFlags & 0x14L) != 0) {
            // the title shows only when it is not empty and the topic type is not 1
            RespDetailMTitleMComputeViewShow = ((titleNotEmpty) ? ((dirtyFlags & 0x40L) != 0 && RespDetailMTitleMType != 1) : false);
        }

        // A new view object goes only to the nickname and bottom includes; the unlock include
        // takes only respDetail.
        if ((dirtyFlags & 0x18L) != 0) {
            this.bottomView.setMomentDetailView(momentDetailView);
            this.momentPictureHead.setMomentDetailView(momentDetailView);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.bottomView.setRespDetail(respDetail);
            this.mboundView11.setRespDetail(respDetail);
            this.momentPictureHead.setRespDetail(respDetail);
            // Visibility and text are both refreshed whenever respDetail changes, from the values
            // computed above.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.title, RespDetailMTitleMComputeViewShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, momentDetailViewModelParserContentRespDetailTitleContentMTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Passes the item_detail_tag layout, the topic tags and the view's binder; tags or
            // binder are null when their source object is null.
            com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.ivTagRecyclerview, R.layout.item_detail_tag, RespDetailMTitleMTags, momentDetailViewGetTagViewBinder);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The layout manager is set only on a full refresh, so it is configured once per
            // invalidateAll rather than on every data change.
            com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setLayoutManager(this.ivTagRecyclerview, true, -1);
        }
        // Children run last, so they bind with the variables pushed to them earlier in this same
        // pass.
        executeBindingsOn(momentPictureHead);
        executeBindingsOn(mboundView11);
        executeBindingsOn(bottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): momentPictureHead
        flag 1 (0x2L): bottomView
        flag 2 (0x4L): respDetail
        flag 3 (0x8L): momentDetailView
        flag 4 (0x10L): null
        flag 5 (0x20L): title is empty
        flag 6 (0x40L): title is not empty
    flag mapping end*/
}
