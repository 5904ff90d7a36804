/*
 * Concrete binding for the HTML moment-detail item. It forwards respDetail and momentDetailView to
 * three included layouts (the nickname header, the unlock section inside the tag container, and
 * the bottom bar) and fills the tag RecyclerView from respDetail.topic.tags with a view binder
 * supplied by momentDetailView. Setters set dirty bits and request a rebind. executeBindings
 * copies and clears the bits, pushes only what changed, then runs each child's pending bindings in
 * header, unlock, bottom order. The rich editor and test text are found by id only and get no
 * values here.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.post.BR;
import com.ixtevo.post.R;

@SuppressWarnings("unchecked")
public class ItemMomentDetailHtmlBindingImpl extends ItemMomentDetailHtmlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 tag RecyclerView, 2 tag container, 3 nickname include, 4 unlock
        // include, 5 bottom include, 6 rich editor, 7 test text.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root, slot 0, holds the nickname and bottom includes at slots 3 and 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_detail_nickname", "layout_item_moment_detail_bottom"},
            new int[] {3, 5},
            new int[] {com.ixtevo.post.R.layout.layout_moment_detail_nickname, com.ixtevo.post.R.layout.layout_item_moment_detail_bottom});
        // The unlock include sits inside slot 2, the tag container, at slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"layout_unlock_dew"},
            new int[] {4},
            new int[] {com.ixtevo.post.R.layout.layout_unlock_dew});
        // These two views have ids but no binding expressions, so mapBindings finds them by id and
        // places them at slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtevo.post.R.id.rich_webview, 6);
        sViewsWithIds.put(com.ixtevo.post.R.id.test_text, 7);
    }
    // views
    @NonNull
    private final com.ixtevo.post.databinding.LayoutUnlockDewBinding mboundView2;

    public ItemMomentDetailHtmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMomentDetailHtmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is topView and 1 is bottomView. The unlock binding is
        // registered as a child but is not one of them, so onFieldChange never sees it.
        super(bindingComponent, root, 2
            , (com.ixtevo.post.databinding.LayoutItemMomentDetailBottomBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixtevo.post.helper.ShowRichEditor) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[7]
            , (com.ixtevo.post.databinding.LayoutMomentDetailNicknameBinding) bindings[3]
            );
        setContainedBinding(this.bottomView);
        this.ivTagRecyclerview.setTag(null);
        this.mboundView2 = (com.ixtevo.post.databinding.LayoutUnlockDewBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.momentHtmlRoot.setTag(null);
        this.tag.setTag(null);
        setContainedBinding(this.topView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and is contained in every mask executeBindings
                // tests; all three includes are invalidated as well.
                mDirtyFlags = 0x10L;
        }
        topView.invalidateAll();
        mboundView2.invalidateAll();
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
        if (topView.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only respDetail and momentDetailView; any other id returns false.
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

    /**
     * Bit 0x4 reaches all three includes (mask 0x14) and the tag list (mask 0x1c).
     */
    @Override
    public void setRespDetail(@Nullable com.ixtevo.entity.moments.RespMomentDetail RespDetail) {
        this.mRespDetail = RespDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.respDetail);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches the header and bottom includes (mask 0x18) and the tag list through its view
     * binder; the unlock include never receives the view.
     */
    @Override
    public void setMomentDetailView(@Nullable com.ixtevo.post.contract.MomentDetailContract.View MomentDetailView) {
        this.mMomentDetailView = MomentDetailView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.momentDetailView);
        super.requestRebind();
    }

    /**
     * Passes the owner to all three includes so they observe the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topView.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id to the handler for topView or bottomView; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopView((com.ixtevo.post.databinding.LayoutMomentDetailNicknameBinding) object, fieldId);
            case 1 :
                return onChangeBottomView((com.ixtevo.post.databinding.LayoutItemMomentDetailBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Both handlers set their bit (0x1 or 0x2) and return true only for BR._all. Neither bit is in
     * any mask tested by executeBindings.
     */
    private boolean onChangeTopView(com.ixtevo.post.databinding.LayoutMomentDetailNicknameBinding TopView, int fieldId) {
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
        // Copies and clears the bits under the lock, so setter calls made during this pass count
        // toward the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.entity.moments.RespMomentDetail respDetail = mRespDetail;
        com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
        java.util.List<com.ixtevo.entity.moments.Tags> respDetailTopicTags = null;
        com.ixtevo.entity.moments.Topic respDetailTopic = null;
        com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.ViewBinder momentDetailViewTagViewBinder = null;

        // 0x1c covers respDetail, momentDetailView and the full-rebind bit. The topic and the view
        // binder are each read when either variable changes, and each stays null if its source is
        // null.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (respDetail != null) {
                    // read respDetail.topic
                    respDetailTopic = respDetail.getTopic();
                }


                if (momentDetailView != null) {
                    // read momentDetailView.tagViewBinder
                    momentDetailViewTagViewBinder = momentDetailView.getTagViewBinder();
                }
        }
        // tags stays null when respDetail or its topic is null.
        if ((dirtyFlags & 0x1cL) != 0) {

                if(respDetailTopic != null) {
                    // read respDetail.topic.tags
                    respDetailTopicTags = respDetailTopic.getTags();
                }
        }
        // The header and bottom get the view on a view change or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

            this.bottomView.setMomentDetailView(momentDetailView);
            this.topView.setMomentDetailView(momentDetailView);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.bottomView.setRespDetail(respDetail);
            this.mboundView2.setRespDetail(respDetail);
            this.topView.setRespDetail(respDetail);
        }
        // The adapter is set again with item_detail_tag rows whenever either input changes, so a
        // new view binder is applied even if the tags are the same. Tags and binder may both be
        // null here.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.ivTagRecyclerview, R.layout.item_detail_tag, respDetailTopicTags, momentDetailViewTagViewBinder
            );
        }
        // The layout manager is set only on a full rebind, so later variable changes do not
        // replace it.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setLayoutManager(this.ivTagRecyclerview, true, -1);
        }
        // Children bind after receiving their variables above, in header, unlock, bottom order.
        executeBindingsOn(topView);
        executeBindingsOn(mboundView2);
        executeBindingsOn(bottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topView
        flag 1 (0x2L): bottomView
        flag 2 (0x4L): respDetail
        flag 3 (0x8L): momentDetailView
        flag 4 (0x10L): null
    flag mapping end*/
}
