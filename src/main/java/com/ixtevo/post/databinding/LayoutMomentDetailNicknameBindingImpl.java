/*
 * Binds the header of a moment detail screen from respDetail.topic: avatar, rich level badge,
 * nickname, time, address line, and a title parsed from the topic content that shows only for type
 * 1 topics. Setters set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits, reads every topic field in one pass when respDetail changed or on a full
 * refresh, and applies them together. Nothing is observed, so onFieldChange never triggers work.
 * Avatar and nickname clicks both reach _internalCallbackOnClick, which asks the contract view to
 * open the author's zone by uid.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtevo.entity.Privilege;
import com.ixtevo.entity.moments.RespMomentDetail;
import com.ixtevo.entity.moments.TextContent;
import com.ixtevo.entity.moments.Topic;
import com.ixtevo.post.BR;
import com.ixtevo.post.helper.MomentHelper;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter;

public class LayoutMomentDetailNicknameBindingImpl extends LayoutMomentDetailNicknameBinding implements com.ixtevo.post.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * 0x1 is respDetail, 0x2 is momentDetailView and 0x4 is a full refresh. 0x8 and 0x10 are set
     * only on the local copy in executeBindings, to record which branch of the title test was
     * taken.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutMomentDetailNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of tagged views, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMomentDetailNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (com.ixtevo.image.widget.FrescoImageView) bindings[1]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.fivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.richLevel.setTag(null);
        this.title.setTag(null);
        this.tvNickname.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixtevo.post.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.ixtevo.post.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is tested in both apply blocks (masks 0x5 and 0x4), so this one bit makes
                // the next pass rebind all data and reattach the click listeners.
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
            // Bit 0x1 falls in mask 0x5, so a new respDetail re-reads and reapplies every topic
            // field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.respDetail);
        super.requestRebind();
    }
    public void setMomentDetailView(@Nullable com.ixtevo.post.contract.MomentDetailContract.View MomentDetailView) {
        this.mMomentDetailView = MomentDetailView;
        synchronized(this) {
            // No mask in executeBindings tests 0x2. The click handlers read mMomentDetailView when
            // a click happens, so a new view takes effect without rebinding any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.momentDetailView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is registered for observation here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A separate copy lets the branch bits 0x8 and 0x10 be added for this pass without
        // touching the shared mDirtyFlags.
        long dirtyFlagsLocal = dirtyFlags;
        // localize variables for thread safety
        // respDetail
        RespMomentDetail respDetail = mRespDetail;
        // respDetail.topic
        Topic respDetailTopic = null;
        // respDetail.topic.updateTime
        long respDetailTopicUpdateTime = 0L;
        // respDetail.topic.nickname
        String respDetailTopicNickname = null;
        // respDetail.topic.isAddrNotEmpty()
        boolean respDetailTopicIsAddrNotEmpty = false;
        // respDetail.topic.face
        String respDetailTopicFace = null;
        // respDetail.topic.privilege
        Privilege respDetailTopicPrivilege = null;
        // respDetail.topic.content
        String respDetailTopicContent = null;
        // respDetail.topic.addr
        String respDetailTopicAddr = null;
        // respDetail.topic.richLevel
        int respDetailTopicRichLevel = 0;
        // MomentHelper.INSTANCE.parserContent(respDetail.topic.content)
        TextContent contentBean = null;
        // contentBean.title
        String contentBeanTitle = null;
        // !contentBean.title.isEmpty()
        boolean contentBeanTitleNotEmpty = false;
        // respDetail.topic.type == 1
        boolean respDetailTopicTypeEquals1 = false;
        // !contentBean.title.isEmpty() ? respDetail.topic.type == 1 : false
        boolean titleVisible = false;

        if ((dirtyFlagsLocal & 0x5L) != 0) {

            // With respDetail or its topic null, every read keeps its default: null strings, 0 for
            // time and level, and false for the address flag.
            if (respDetail != null) {
                // read respDetail.topic
                respDetailTopic = respDetail.getTopic();
            }
            if (respDetailTopic != null) {
                    // read respDetail.topic.updateTime
                    respDetailTopicUpdateTime = respDetailTopic.getUpdateTime();
                    // read respDetail.topic.nickname
                    respDetailTopicNickname = respDetailTopic.getNickname();
                    // read respDetail.topic.isAddrNotEmpty()
                    respDetailTopicIsAddrNotEmpty = respDetailTopic.isAddrNotEmpty();
                    // read respDetail.topic.face
                    respDetailTopicFace = respDetailTopic.getFace();
                    // read respDetail.topic.privilege
                    respDetailTopicPrivilege = respDetailTopic.getPrivilege();
                    // read respDetail.topic.content
                    respDetailTopicContent = respDetailTopic.getContent();
                    // read respDetail.topic.addr
                    respDetailTopicAddr = respDetailTopic.getAddr();
                    // read respDetail.topic.richLevel
                    respDetailTopicRichLevel = respDetailTopic.getRichLevel();
            }

                // read MomentHelper.INSTANCE.parserContent(respDetail.topic.content)
                contentBean = MomentHelper.INSTANCE.parserContent(respDetailTopicContent);
            // parserContent receives null content when the topic is missing; a null result leaves
            // the title null.
            if (contentBean != null) {
                // read contentBean.title
                contentBeanTitle = contentBean.getTitle();
            }

                // read !contentBean.title.isEmpty(); a null title counts as not empty
                contentBeanTitleNotEmpty = !((contentBeanTitle != null) ? contentBeanTitle.isEmpty() : false);
            // Records the branch taken: 0x10 when the title counts as not empty, 0x8 otherwise.
            if((dirtyFlagsLocal & 0x5L) != 0) {
                if(contentBeanTitleNotEmpty) {
                        dirtyFlagsLocal |= 0x10L;
                }
                else {
                        dirtyFlagsLocal |= 0x8L;
                }
            }
        }
        // the type is only checked when the title is not empty
        respDetailTopicTypeEquals1 = ((dirtyFlagsLocal & 0x10L) != 0) && (((respDetailTopic != null) ? respDetailTopic.getType() : 0) == 1);
        // Example: title "Hi" with topic type 1 gives true, while type 2 or an empty title gives
        // false. With no parsed content and type 1, the title view is shown with null text.
        if ((dirtyFlagsLocal & 0x5L) != 0) {
            titleVisible = contentBeanTitleNotEmpty ? respDetailTopicTypeEquals1 : false;
        }
        // batch finished
        if ((dirtyFlagsLocal & 0x5L) != 0) {

            // All of these are applied together whenever respDetail changes or on a full refresh;
            // each adapter receives the defaults when the topic is missing.
            FrescoImageViewBindingAdapter.loadImage(this.fivAvatar, respDetailTopicFace);
            // Visibility comes from isAddrNotEmpty and the text from addr, both read from the same
            // topic.
            ViewBindingAdapter.setViewShowOrGone(this.mboundView5, respDetailTopicIsAddrNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView5, respDetailTopicAddr);
            FrescoImageViewBindingAdapter.loadVipLevel(this.richLevel, respDetailTopicRichLevel, respDetailTopicPrivilege);
            ViewBindingAdapter.setViewShowOrGone(this.title, titleVisible);
            TextViewBindingAdapter.setText(this.title, contentBeanTitle);
            TextViewBindingAdapter.setText(this.tvNickname, respDetailTopicNickname);
            // tvTime receives the raw updateTime through the project's TextViewBindingAdapter, not
            // the androidx adapter used above.
            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.loadImage(this.tvTime, respDetailTopicUpdateTime);
        }
        if ((dirtyFlagsLocal & 0x4L) != 0) {

            // Listeners are attached only under 0x4, that is once per invalidateAll.
            this.fivAvatar.setOnClickListener(mCallback1);
            this.tvNickname.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases behave the same way: 2 comes from the nickname and 1 from the avatar.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // momentDetailView
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
                // respDetail
                com.ixtevo.entity.moments.RespMomentDetail respDetail = mRespDetail;
                // momentDetailView != null
                boolean momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
                // momentDetailView != null && respDetail != null
                boolean momentDetailViewJavaLangObjectNullRespDetailNull = false;
                // respDetail != null
                boolean respDetailNull = (respDetail) != (null);
                // respDetail.topic
                com.ixtevo.entity.moments.Topic respDetailTopic = null;

                // The contract view, respDetail and its topic must all be non-null, otherwise the
                // click is ignored.
                momentDetailViewJavaLangObjectNullRespDetailNull = momentDetailViewJavaLangObjectNull && respDetailNull;
                if(momentDetailViewJavaLangObjectNullRespDetailNull) {


                    // read respDetail.topic
                    respDetailTopic = respDetail.getTopic();
                    if (respDetailTopic != null) {
                        // The uid comes from the respDetail current at click time, which may
                        // differ from the one shown if a rebind is still pending.
                        momentDetailView.goZone(respDetailTopic.getUid());
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // momentDetailView
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
                // respDetail
                com.ixtevo.entity.moments.RespMomentDetail respDetail = mRespDetail;
                // momentDetailView != null
                boolean momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
                // momentDetailView != null && respDetail != null
                boolean momentDetailViewJavaLangObjectNullRespDetailNull = false;
                // respDetail != null
                boolean respDetailNull = (respDetail) != (null);
                // respDetail.topic
                com.ixtevo.entity.moments.Topic respDetailTopic = null;

                // Same null checks as the nickname case: any missing link ignores the click.
                momentDetailViewJavaLangObjectNullRespDetailNull = momentDetailViewJavaLangObjectNull && respDetailNull;
                if(momentDetailViewJavaLangObjectNullRespDetailNull) {


                    // read respDetail.topic
                    respDetailTopic = respDetail.getTopic();
                    if (respDetailTopic != null) {
                        // The avatar opens the same zone as the nickname, using the topic author's
                        // uid.
                        momentDetailView.goZone(respDetailTopic.getUid());
                    }
                }
                break;
            }
        }
    }
}
