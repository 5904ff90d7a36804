/*
 * Binds a moment-detail screen: it holds a moment and a view contract, turns their values and four
 * LiveData fields of the contract into view state, and routes clicks and keyboard switches back to
 * the contract. Setters and LiveData observers only set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits and runs only the blocks whose mask
 * overlaps them. Bit 0x80 marks a full refresh and is set at construction, so the first pass
 * computes every value and attaches all listeners once. The included reply-comment editor binding
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixtevo.post.BR;
import com.ixtevo.post.R;

/**
 * Implements both callback listener interfaces so that every click and keyboard listener built in
 * the constructor calls back into this object with its own source id.
 */
public class FragmentMomentDetailBindingImpl extends FragmentMomentDetailBinding implements com.ixtevo.post.generated.callback.OnClickListener.Listener, com.ixtevo.post.generated.callback.KeyboardListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven binding slots in total; slot 0, the root, includes the reply-comment edit layout,
        // whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"layout_reply_comment_edit_function"},
                new int[]{8},
                new int[]{R.layout.layout_reply_comment_edit_function});
        // Views that have ids but no bound expressions still get slots (9 and 10) so the base
        // class constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 9);
        sViewsWithIds.put(R.id.common_guide_view, 10);
    }

    // views
    @Nullable
    private final android.widget.ImageView mboundView1;
    /**
     * View in slot 7, shown or gone by the emoji/keyboard state and clicked to hide both.
     */
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener is fixed at construction with a source id (2 to 7 for clicks, 1 for the
     * keyboard) that selects the branch in the callback methods; the field numbers do not match
     * those ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final com.common.keyboard.KeyboardListener mCallback10;
    /**
     * Bit set of pending changes, decoded in the flag mapping at the end: bits 0x1 to 0x40 are
     * inputs, 0x80 means everything, and higher bits are only set inside executeBindings on its
     * local copy. Starts at -1 but is reset to 0x80 by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public FragmentMomentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the root's tagged views and the included layout into an 11-entry array indexed
        // by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMomentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares five observable slots, matching localFieldId 0 to 4 in onFieldChange, and hands
        // the typed views to the base class by slot index.
        super(bindingComponent, root, 5, (com.ixtevo.post.databinding.LayoutReplyCommentEditFunctionBinding) bindings[8]
                , (com.common.keyboard.KeyboardSwitchSlideDownConstraintLayout) bindings[0]
                , (com.ixtevo.post.widget.CommonGuideView) bindings[10]
                , (com.ixtevo.image.widget.FrescoImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[9]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.ixtevo.post.widget.FullScreenPlayView) bindings[6]
        );
        // Marks the included binding as contained in this one, so its rebinds are driven by this
        // binding's passes.
        setContainedBinding(this.bottomMomentEditFunction);
        // Clears the binding tags left on the views after mapping; each view is reached through
        // its field from now on.
        this.clRoot.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.trlayout.setTag(null);
        this.tvNickname.setTag(null);
        this.viewPlay.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.ixtevo.post.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.ixtevo.post.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.ixtevo.post.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.ixtevo.post.generated.callback.OnClickListener(this, 7);
        mCallback14 = new com.ixtevo.post.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.ixtevo.post.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.ixtevo.post.generated.callback.KeyboardListener(this, 1);
        // Starts with all work pending, so the first pass attaches listeners and reads every
        // input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x80 lies inside every input mask tested in
            // executeBindings, so this one bit forces all blocks to run.
            mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, otherwise its own fields would keep stale
        // values after a full refresh.
        bottomMomentEditFunction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any bit of this binding is set or the included binding has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomMomentEditFunction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for a variable id this layout does not declare, leaving state unchanged.
        boolean variableSet = true;
        if (BR.moment == variableId) {
            setMoment((com.ixtevo.entity.moments.RespMomentDetail) variable);
        } else if (BR.momentDetailView == variableId) {
            setMomentDetailView((com.ixtevo.post.contract.MomentDetailContract.View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMoment(@Nullable com.ixtevo.entity.moments.RespMomentDetail Moment) {
        this.mMoment = Moment;
        synchronized (this) {
            // Bit 0x20 is only inside mask 0xa0, so a new moment reruns the topic avatar, nickname
            // and the editor's moment, nothing tied to the view object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.moment);
        super.requestRebind();
    }

    @Override
    public void setMomentDetailView(@Nullable com.ixtevo.post.contract.MomentDetailContract.View MomentDetailView) {
        this.mMomentDetailView = MomentDetailView;
        synchronized (this) {
            // Bit 0x40 is inside masks 0xdd, 0xd1, 0xc4, 0xc8 and 0xc0, so a new view object
            // re-reads all four LiveData fields, re-registers their observers and re-passes the
            // scroll listener and the view to child widgets.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.momentDetailView);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes its LiveData with the same owner; without an
        // owner LiveData changes are not observed.
        super.setLifecycleOwner(lifecycleOwner);
        bottomMomentEditFunction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // emojiIsShow, 2 fullScreen, 3 titleIconAlpha, 4 keyboardShowing; 1 is the included
        // binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMomentDetailViewEmojiIsShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBottomMomentEditFunction((com.ixtevo.post.databinding.LayoutReplyCommentEditFunctionBinding) object, fieldId);
            case 2 :
                return onChangeMomentDetailViewFullScreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMomentDetailViewTitleIconAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeMomentDetailViewKeyboardShowing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMomentDetailViewEmojiIsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MomentDetailViewEmojiIsShow, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit and returns true so a rebind follows;
        // any other field id is ignored, here and in the handlers below.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomMomentEditFunction(com.ixtevo.post.databinding.LayoutReplyCommentEditFunctionBinding BottomMomentEditFunction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMomentDetailViewFullScreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MomentDetailViewFullScreen, int fieldId) {
        // Bit 0x4 reruns the full-screen block (mask 0xc4).
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMomentDetailViewTitleIconAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> MomentDetailViewTitleIconAlpha, int fieldId) {
        // Bit 0x8 reruns the alpha block (mask 0xc8).
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMomentDetailViewKeyboardShowing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MomentDetailViewKeyboardShowing, int fieldId) {
        // Bit 0x10 is inside mask 0xd1, so a keyboard change re-reads emojiIsShow first and
        // reaches the keyboard value only when the emoji panel is hidden.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes arriving while this pass runs set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String momentTopicNickname = null;
        com.ixtevo.entity.moments.Topic momentTopic = null;
        // Inputs are read once into locals, so a setter called mid-pass cannot mix old and new
        // objects within this pass.
        com.ixtevo.entity.moments.RespMomentDetail moment = mMoment;
        com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
        java.lang.String momentTopicFace = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> momentDetailViewEmojiIsShow = null;
        java.lang.Boolean momentDetailViewEmojiIsShowGetValue = null;
        boolean momentDetailViewEmojiIsShowSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> momentDetailViewKeyboardShowing = null;
        java.lang.Boolean momentDetailViewKeyboardShowingGetValue = null;
        boolean momentDetailViewKeyboardShowingSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> momentDetailViewFullScreen = null;
        java.lang.Boolean momentDetailViewFullScreenGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> momentDetailViewTitleIconAlpha = null;
        java.lang.Float momentDetailViewTitleIconAlphaGetValue = null;
        float momentDetailViewTitleIconAlphaSafeUnbox = 0;
        boolean momentDetailViewTitleIconAlphaSafeUnboxNegative = false;
        boolean momentDetailViewTitleIconAlphaSafeUnboxPositive = false;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener momentDetailViewRecyclerScroller = null;
        float mboundView1Alpha = 0;
        float titleViewsAlpha = 0;
        boolean mboundView7Visible = false;

        // Topic fields are read only when the moment changed or on a full refresh; a null moment
        // or null topic leaves avatar url and nickname null, and those nulls are still pushed to
        // the views.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (moment != null) {
                    // read moment.topic
                    momentTopic = moment.getTopic();
                }
                if (momentTopic != null) {
                    // read moment.topic.nickname
                    momentTopicNickname = momentTopic.getNickname();
                    // read moment.topic.face
                    momentTopicFace = momentTopic.getFace();
                }
        }
        if ((dirtyFlags & 0xddL) != 0) {

            // Mask 0xd1 covers emojiIsShow, keyboardShowing, the view object and full refresh,
            // because all of them feed the visibility of mboundView7.
            if ((dirtyFlags & 0xd1L) != 0) {
                    if (momentDetailView != null) {
                        // read momentDetailView.emojiIsShow
                        momentDetailViewEmojiIsShow = momentDetailView.getEmojiIsShow();
                    }
                    // Points observer slot 0 at the current LiveData (null when there is no view),
                    // replacing any earlier registration, so later value changes reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, momentDetailViewEmojiIsShow);


                    if (momentDetailViewEmojiIsShow != null) {
                        // read momentDetailView.emojiIsShow.getValue()
                        momentDetailViewEmojiIsShowGetValue = momentDetailViewEmojiIsShow.getValue();
                    }// read androidx.databinding.ViewDataBinding.safeUnbox(momentDetailView.emojiIsShow.getValue())
                // safeUnbox maps a null value to false.
                momentDetailViewEmojiIsShowSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(momentDetailViewEmojiIsShowGetValue);
                if((dirtyFlags & 0xd1L) != 0) {
                    // Records which branch of emojiIsShow ? true : keyboardShowing applies: 0x2000
                    // when the panel shows, else 0x1000, which alone enables the keyboard read
                    // further down.
                    if(momentDetailViewEmojiIsShowSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (momentDetailView != null) {
                        // read momentDetailView.fullScreen
                        momentDetailViewFullScreen = momentDetailView.getFullScreen();
                    }
                    // Slot 2 now tracks the current fullScreen LiveData; its raw Boolean, possibly
                    // null, is passed on unchanged.
                    updateLiveDataRegistration(2, momentDetailViewFullScreen);


                    if (momentDetailViewFullScreen != null) {
                        // read momentDetailView.fullScreen.getValue()
                        momentDetailViewFullScreenGetValue = momentDetailViewFullScreen.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (momentDetailView != null) {
                        // read momentDetailView.titleIconAlpha
                        momentDetailViewTitleIconAlpha = momentDetailView.getTitleIconAlpha();
                    }
                    updateLiveDataRegistration(3, momentDetailViewTitleIconAlpha);


                    if (momentDetailViewTitleIconAlpha != null) {
                        // read momentDetailView.titleIconAlpha.getValue()
                        momentDetailViewTitleIconAlphaGetValue = momentDetailViewTitleIconAlpha.getValue();
                    }// read androidx.databinding.ViewDataBinding.safeUnbox(momentDetailView.titleIconAlpha.getValue())
                // A null alpha becomes 0f, and the sign checks below then make both derived alphas
                // 0.
                momentDetailViewTitleIconAlphaSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(momentDetailViewTitleIconAlphaGetValue);
                    // read momentDetailViewTitleIconAlphaSafeUnbox < 0
                momentDetailViewTitleIconAlphaSafeUnboxNegative = (momentDetailViewTitleIconAlphaSafeUnbox) < (0);
                    // read momentDetailViewTitleIconAlphaSafeUnbox > 0
                momentDetailViewTitleIconAlphaSafeUnboxPositive = (momentDetailViewTitleIconAlphaSafeUnbox) > (0);
                // Branch flags for the two sign tests are set on the local copy only; the alpha
                // values themselves come from the booleans below.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(momentDetailViewTitleIconAlphaSafeUnboxNegative) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(momentDetailViewTitleIconAlphaSafeUnboxPositive) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                    // The scroll listener is a plain getter, not LiveData, so it is refreshed only
                    // when the view object changes or on a full refresh.
                    if (momentDetailView != null) {
                        // read momentDetailView.recyclerScroller
                        momentDetailViewRecyclerScroller = momentDetailView.getRecyclerScroller();
                    }
            }
        }

        // Positive alpha goes to mboundView1 as is, anything else to 0: with 0.6 it gets 0.6 and
        // the title views get 0.
        if ((dirtyFlags & 0xc8L) != 0) {

                // read momentDetailViewTitleIconAlphaSafeUnbox > 0 ? momentDetailViewTitleIconAlphaSafeUnbox : 0
                mboundView1Alpha = ((momentDetailViewTitleIconAlphaSafeUnboxPositive) ? momentDetailViewTitleIconAlphaSafeUnbox : 0f);
        }
        // Runs only if the emoji panel was found hidden in this pass, so the keyboard LiveData is
        // registered and read only then; with the panel showing its value cannot change the
        // result.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (momentDetailView != null) {
                    // read momentDetailView.keyboardShowing
                    momentDetailViewKeyboardShowing = momentDetailView.isKeyboardShowing();
                }
                updateLiveDataRegistration(4, momentDetailViewKeyboardShowing);


                if (momentDetailViewKeyboardShowing != null) {
                    // read momentDetailView.keyboardShowing.getValue()
                    momentDetailViewKeyboardShowingGetValue = momentDetailViewKeyboardShowing.getValue();
                }// read androidx.databinding.ViewDataBinding.safeUnbox(momentDetailView.keyboardShowing.getValue())
                momentDetailViewKeyboardShowingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(momentDetailViewKeyboardShowingGetValue);
        }

        // Negative alpha is mirrored onto avatar and nickname: with -0.4 they get 0.4 and
        // mboundView1 gets 0; with 0 all three get 0.
        if ((dirtyFlags & 0xc8L) != 0) {

                // read momentDetailViewTitleIconAlphaSafeUnbox < 0 ? 0 - momentDetailViewTitleIconAlphaSafeUnbox : 0
                titleViewsAlpha = ((momentDetailViewTitleIconAlphaSafeUnboxNegative) ? 0 - momentDetailViewTitleIconAlphaSafeUnbox : 0f);
        }

        // Visible when the emoji panel shows, otherwise when the keyboard shows; both null give
        // false.
        if ((dirtyFlags & 0xd1L) != 0) {

                // read momentDetailViewEmojiIsShowSafeUnbox ? true : momentDetailViewKeyboardShowingSafeUnbox
                mboundView7Visible = ((momentDetailViewEmojiIsShowSafeUnbox) ? true : momentDetailViewKeyboardShowingSafeUnbox);
        }

        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.bottomMomentEditFunction.setCommentEditorController(momentDetailView);
            // This call and its two neighbors run under mask 0xc0, when the view object changes or
            // on a full refresh; a null view passes null to the editor, the list and the play
            // view.
            com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setOnScroller(this.recyclerView, momentDetailViewRecyclerScroller);
            this.viewPlay.setView(momentDetailView);
        }
        // Under mask 0xa0 the editor gets the moment, and avatar and nickname get the topic values
        // read above.
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            this.bottomMomentEditFunction.setMoment(moment);
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.ivAvatar, momentTopicFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, momentTopicNickname);
        }
        // fullScreen is passed as the raw Boolean from LiveData, so null reaches the editor as
        // null.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            this.bottomMomentEditFunction.setFullScreen(momentDetailViewFullScreenGetValue);
        }
        // Listener fields never change, so they are attached only on a full refresh (bit 0x80),
        // not on every data change.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.clRoot.setOnKeyboardSwitchListener(mCallback10);
            // The avatar gets callback 2 and the nickname callbacks 4 and 3; 2 and 3 both open the
            // topic author's zone, 4 scrolls the list to top.
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.doubleClick(this.ivAvatar, null, mCallback11, null);
            this.mboundView7.setOnClickListener(mCallback16);
            // Callback 5 calls loadMore and callback 6 calls refresh on the view.
            com.ixnetor.common.ui.bindingadapter.PullToRefreshBindingAdapter.pullToRefresh(this.trlayout, mCallback14, mCallback15);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.doubleClick(this.tvNickname, mCallback13, mCallback12, null);
        }
        // The alpha setters run only on API 11 or later; on older builds the three views keep
        // their alpha.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                this.ivAvatar.setAlpha(titleViewsAlpha);
                this.mboundView1.setAlpha(mboundView1Alpha);
                this.tvNickname.setAlpha(titleViewsAlpha);
            }
        }
        // Runs whenever mask 0xd1 does, so a change in keyboardShowing alone also reapplies
        // visibility.
        if ((dirtyFlags & 0xd1L) != 0) {
            // api target 1

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView7, mboundView7Visible);
        }
        // Runs the included binding's pending work in the same pass, after this binding has handed
        // it the view, moment and full-screen values.
        executeBindingsOn(bottomMomentEditFunction);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; ids with no case are
        // ignored.
        switch(sourceId) {
            // Ids 2 and 3 behave the same: with a view, a moment and a non-null topic, the clicked
            // view and the topic's uid go to goZoneVisible; fields are copied to locals first so
            // checks and call see the same objects.
            case 2: {
                // momentDetailView
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
                // moment
                com.ixtevo.entity.moments.RespMomentDetail moment = mMoment;
                // momentDetailView != null
                boolean momentDetailViewJavaLangObjectNull = false;
                // momentDetailView != null
                momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
                // (momentDetailView != null) && (moment != null)
                boolean momentDetailViewMomentJavaLangObjectNull = false;
                // moment != null
                boolean momentJavaLangObjectNull = false;
                // moment != null
                momentJavaLangObjectNull = (moment) != (null);
                // (momentDetailView != null) && (moment != null)
                momentDetailViewMomentJavaLangObjectNull = (momentDetailViewJavaLangObjectNull) && (momentJavaLangObjectNull);
                if (momentDetailViewMomentJavaLangObjectNull) {
                    // moment.topic
                    com.ixtevo.entity.moments.Topic momentTopic = moment.getTopic();
                    if (momentTopic != null) {
                        // momentDetailView.goZoneVisible(callbackArg_0, moment.topic.uid)
                        momentDetailView.goZoneVisible(callbackArg_0, momentTopic.getUid());
                    }
                }
                break;
            }
            case 3: {
                // momentDetailView
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
                // moment
                com.ixtevo.entity.moments.RespMomentDetail moment = mMoment;
                // momentDetailView != null
                boolean momentDetailViewJavaLangObjectNull = false;
                // momentDetailView != null
                momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
                // (momentDetailView != null) && (moment != null)
                boolean momentDetailViewMomentJavaLangObjectNull = false;
                // moment != null
                boolean momentJavaLangObjectNull = false;
                // moment != null
                momentJavaLangObjectNull = (moment) != (null);
                // (momentDetailView != null) && (moment != null)
                momentDetailViewMomentJavaLangObjectNull = (momentDetailViewJavaLangObjectNull) && (momentJavaLangObjectNull);
                if (momentDetailViewMomentJavaLangObjectNull) {
                    // moment.topic
                    com.ixtevo.entity.moments.Topic momentTopic = moment.getTopic();
                    if (momentTopic != null) {
                        // momentDetailView.goZoneVisible(callbackArg_0, moment.topic.uid)
                        momentDetailView.goZoneVisible(callbackArg_0, momentTopic.getUid());
                    }
                }
                break;
            }
            // Id 4, on the nickname, scrolls to top when a view is set.
            case 4: {
                // momentDetailView
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
                // momentDetailView != null
                boolean momentDetailViewJavaLangObjectNull = false;
                // momentDetailView != null
                momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
                if (momentDetailViewJavaLangObjectNull) {



                    // momentDetailView.scrollToTop()
                    momentDetailView.scrollToTop();
                }
                break;
            }
            // Id 5 comes from the refresh layout and asks the view to load more.
            case 5: {
                // momentDetailView
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
                // momentDetailView != null
                boolean momentDetailViewJavaLangObjectNull = false;
                // momentDetailView != null
                momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
                if (momentDetailViewJavaLangObjectNull) {



                    // momentDetailView.loadMore()
                    momentDetailView.loadMore();
                }
                break;
            }
            // Id 6, also from the refresh layout, calls refresh.
            case 6: {
                // momentDetailView
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
                // momentDetailView != null
                boolean momentDetailViewJavaLangObjectNull = false;
                // momentDetailView != null
                momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
                if (momentDetailViewJavaLangObjectNull) {



                    // momentDetailView.refresh()
                    momentDetailView.refresh();
                }
                break;
            }
            // Id 7 is the click on mboundView7, which closes keyboard and emoji panel through the
            // view.
            case 7: {
                // momentDetailView
                com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
                // momentDetailView != null
                boolean momentDetailViewJavaLangObjectNull = false;
                // momentDetailView != null
                momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
                if (momentDetailViewJavaLangObjectNull) {



                    // momentDetailView.hideKeyboardAndEmojiPanel()
                    momentDetailView.hideKeyboardAndEmojiPanel();
                }
                break;
            }
            default: {
            }
        }
    }
    /**
     * Only one keyboard listener exists (id 1), so sourceId is not checked; the boolean from the
     * root layout's keyboard switch goes to onKeyboardShow when a view is set.
     */
    @Override
    public final void _internalCallbackOnKeyboardSwitch(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        // momentDetailView
        com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
        // momentDetailView != null
        boolean momentDetailViewJavaLangObjectNull = false;
        // momentDetailView != null
        momentDetailViewJavaLangObjectNull = (momentDetailView) != (null);
        if (momentDetailViewJavaLangObjectNull) {



            // momentDetailView.onKeyboardShow(callbackArg_0)
            momentDetailView.onKeyboardShow(callbackArg_0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): momentDetailView.emojiIsShow
        flag 1 (0x2L): bottomMomentEditFunction
        flag 2 (0x4L): momentDetailView.fullScreen
        flag 3 (0x8L): momentDetailView.titleIconAlpha
        flag 4 (0x10L): momentDetailView.keyboardShowing
        flag 5 (0x20L): moment
        flag 6 (0x40L): momentDetailView
        flag 7 (0x80L): null
        flag 8 (0x100L): (momentDetailView.titleIconAlpha) > 0 is false
        flag 9 (0x200L): (momentDetailView.titleIconAlpha) > 0 is true
        flag 10 (0x400L): (momentDetailView.titleIconAlpha) < 0 is false
        flag 11 (0x800L): (momentDetailView.titleIconAlpha) < 0 is true
        flag 12 (0x1000L): momentDetailView.emojiIsShow is false
        flag 13 (0x2000L): momentDetailView.emojiIsShow is true
    flag mapping end*/
    //end
}
