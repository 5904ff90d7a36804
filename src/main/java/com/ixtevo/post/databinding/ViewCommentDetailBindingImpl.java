/*
 * Binds the comment-detail layout to a CommentDetailView, a moment, a comment and a reply id, and
 * sends clicks, pull-to-refresh, load-more and keyboard switches back to that CommentDetailView.
 * Each setter or observed LiveData change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the bits, recomputes only the values whose bits are set, and writes
 * them to the views and to the included reply-editor binding. Bits 0x1 to 0x8 track the four
 * observed fields, 0x10 to 0x80 the four variables and 0x100 a full refresh. Higher bits are set
 * only inside executeBindings, to record which side of a condition was taken.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.post.BR;
import com.ixtevo.post.R;

public class ViewCommentDetailBindingImpl extends ViewCommentDetailBinding implements com.ixtevo.post.generated.callback.OnClickListener.Listener, com.ixtevo.post.generated.callback.KeyboardListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (crCommentDetail) holds the included reply-editor layout, whose binding is stored
        // in slot 6; the 7 is the total number of binding slots, indices 0 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_reply_comment_edit_function"},
            new int[] {6},
            new int[] {com.ixtevo.post.R.layout.layout_reply_comment_edit_function});
        // No views are looked up by id, so each bound view is reached through the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * This overlay is shown only while the emoji panel or the keyboard is up, and a click on it
     * closes both (source id 7).
     */
    @NonNull
    private final android.view.View mboundView5;
    // variables
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback54;
    /**
     * This is the only keyboard listener, so _internalCallbackOnKeyboardSwitch does not check its
     * source id of 2.
     */
    private final com.common.keyboard.KeyboardListener mCallback53;

    /**
     * Maps the inflated tree into seven slots using sIncludes, so the included editor's binding is
     * created along with it, then passes the array to the private constructor.
     */
    public ViewCommentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, and it matches cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.ixtevo.post.databinding.LayoutReplyCommentEditFunctionBinding) bindings[6]
            , (com.common.keyboard.KeyboardSwitchSlideDownConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[2]
            );
        // Makes this binding the container of the editor binding, so the editor's rebind requests
        // are routed through this one.
        setContainedBinding(this.bottomCommentEditFuntion);
        // Clears the tags that mapping relied on; setRootTag then tags the root so the binding can
        // be found from it.
        this.crCommentDetail.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.yzTitleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.ixtevo.post.generated.callback.OnClickListener(this, 6);
        // Each listener carries the source id that _internalCallbackOnClick switches on. Id 1 is
        // the root click and ids 3 and 4 are the title bar's two click slots. Ids 5 and 6 are the
        // first and second pull-to-refresh listeners, which call loadMore and refresh. Id 7 is the
        // overlay, and id 2 is the keyboard listener.
        mCallback55 = new com.ixtevo.post.generated.callback.OnClickListener(this, 4);
        mCallback52 = new com.ixtevo.post.generated.callback.OnClickListener(this, 1);
        mCallback58 = new com.ixtevo.post.generated.callback.OnClickListener(this, 7);
        mCallback56 = new com.ixtevo.post.generated.callback.OnClickListener(this, 5);
        mCallback54 = new com.ixtevo.post.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.ixtevo.post.generated.callback.KeyboardListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings applies every value and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so leftover bits and the all-ones starting
                // value of mDirtyFlags are replaced by 0x100. Every mask in executeBindings that
                // tests a variable or field includes 0x100, so this one bit recomputes everything.
                mDirtyFlags = 0x100L;
        }
        // Without this, a full refresh here would leave the included editor layout showing stale
        // values.
        bottomCommentEditFuntion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included editor also counts as pending here.
        if (bottomCommentEditFuntion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so callers can tell the value was
        // not applied. Each matched branch casts, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.moment == variableId) {
            setMoment((com.ixtevo.entity.moments.RespMomentDetail) variable);
        }
        else if (BR.comment == variableId) {
            setComment((com.ixtevo.entity.moments.Comment) variable);
        }
        else if (BR.commentDetailView == variableId) {
            setCommentDetailView((com.ixtevo.post.widget.CommentDetailView) variable);
        }
        else if (BR.replyId == variableId) {
            setReplyId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoment(@Nullable com.ixtevo.entity.moments.RespMomentDetail Moment) {
        this.mMoment = Moment;
        synchronized(this) {
            // Bit 0x10 feeds only the editor binding, through mask 0x110.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.moment);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable com.ixtevo.entity.moments.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x20 feeds only the editor's comment, through mask 0x120.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    @Override
    public void setCommentDetailView(@Nullable com.ixtevo.post.widget.CommentDetailView CommentDetailView) {
        this.mCommentDetailView = CommentDetailView;
        synchronized(this) {
            // Bit 0x40 drives most of the layout: the top margin, the title, overlay visibility
            // and the editor's controller. It also forces the view's LiveData fields to be read
            // again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.commentDetailView);
        super.requestRebind();
    }
    @Override
    public void setReplyId(@Nullable java.lang.String ReplyId) {
        this.mReplyId = ReplyId;
        synchronized(this) {
            // Bit 0x80 feeds only the editor's reply id, through mask 0x180.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.replyId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData in the included editor be observed with the same
        // lifecycle.
        bottomCommentEditFuntion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // keyboardShowing, 2 is replyCount and 3 is emojiIsShow. Slot 1 is the included editor
        // binding. A true result means the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentDetailViewKeyboardShowing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBottomCommentEditFuntion((com.ixtevo.post.databinding.LayoutReplyCommentEditFunctionBinding) object, fieldId);
            case 2 :
                return onChangeCommentDetailViewReplyCount((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeCommentDetailViewEmojiIsShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentDetailViewKeyboardShowing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CommentDetailViewKeyboardShowing, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomCommentEditFuntion(com.ixtevo.post.databinding.LayoutReplyCommentEditFunctionBinding BottomCommentEditFuntion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears in no mask in executeBindings, so an editor change leads
                    // only to executeBindingsOn re-running the editor.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentDetailViewReplyCount(androidx.lifecycle.MutableLiveData<java.lang.Long> CommentDetailViewReplyCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in mask 0x144, so a new reply count recomputes the title.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentDetailViewEmojiIsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CommentDetailViewEmojiIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is in mask 0x149, so the overlay visibility is recomputed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.entity.moments.RespMomentDetail moment = mMoment;
        com.ixtevo.entity.moments.Comment comment = mComment;
        com.ixtevo.post.widget.CommentDetailView commentDetailView = mCommentDetailView;
        java.lang.String replyId = mReplyId;
        java.lang.String commentCountTitle = null;
        boolean commentCountTitleValueLongerThan0 = false;
        java.lang.Long commentDetailViewReplyCountGetValue = null;
        java.lang.String replyCountTitle = null;
        java.lang.String replyCountTitle1 = null;
        java.lang.Boolean commentDetailViewKeyboardShowingGetValue = null;
        float _fromCommentsCrCommentDetailResourcesGetDimensionCrCommentDetailResourcesGetDimension = 0;
        boolean commentDetailViewEmojiIsShowOrKeyboardShowing = false;
        boolean commentDetailViewEmojiShowBoolean1 = false;
        boolean _fromComments1 = false;
        java.lang.Boolean commentDetailViewEmojiIsShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> commentDetailViewEmojiIsShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> commentDetailViewKeyboardShowing = null;
        boolean commentDetailViewKeyboardShowingGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Long> commentDetailViewReplyCount = null;

        // Mask 0x14d covers a full refresh, the view, replyCount, emojiIsShow and keyboardShowing,
        // which are all the inputs that need fromComments or the emoji state.
        if ((dirtyFlags & 0x14dL) != 0) {


            // fromComments stays false when no view is bound.
            if ((dirtyFlags & 0x144L) != 0) {
                    if (commentDetailView != null) {
                        // read commentDetailView.fromComments
                        _fromComments1 = commentDetailView.isFromComments();
                    }
                // Branch bits record the outcome: 0x4000 or 0x2000 for the margin, and 0x10000 or
                // 0x8000 for the title. Later blocks then compute only the title format that will
                // actually be shown.
                if ((dirtyFlags & 0x140L) != 0) {
                    if(_fromComments1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x144L) != 0) {
                    if(_fromComments1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // For example, fromComments true picks common_top_margin, while false or a null
                // view picks common_reply_top_margin.
                if ((dirtyFlags & 0x140L) != 0) {

                    // read commentDetailView.fromComments ? @dimen/common_top_margin : @dimen/common_reply_top_margin
                    _fromCommentsCrCommentDetailResourcesGetDimensionCrCommentDetailResourcesGetDimension = (_fromComments1) ? (crCommentDetail.getResources().getDimension(R.dimen.common_top_margin)) : (crCommentDetail.getResources().getDimension(R.dimen.common_reply_top_margin));
                }
            }
            // Registering slot 3 makes the binding observe whichever emojiIsShow LiveData the
            // current view returns. A null LiveData or null value unboxes to false.
            if ((dirtyFlags & 0x149L) != 0) {

                    if (commentDetailView != null) {
                        // read commentDetailView.emojiIsShow
                        commentDetailViewEmojiIsShow = commentDetailView.getEmojiIsShow();
                    }
                    updateLiveDataRegistration(3, commentDetailViewEmojiIsShow);


                    if (commentDetailViewEmojiIsShow != null) {
                        // read commentDetailView.emojiIsShow.getValue()
                        commentDetailViewEmojiIsShowGetValue = commentDetailViewEmojiIsShow.getValue();
                    }


                    // read safeUnbox(commentDetailView.emojiIsShow.getValue())
                    commentDetailViewEmojiShowBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(commentDetailViewEmojiIsShowGetValue);
                // 0x1000 means the emoji panel is showing and 0x800 means it is not. Only the
                // 0x800 side reads keyboardShowing below, which matches the short-circuit OR that
                // sets the overlay visibility.
                if ((dirtyFlags & 0x149L) != 0) {
                    if(commentDetailViewEmojiShowBoolean1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }

        // Mask 0x18800 runs this block when keyboardShowing is needed (0x800) or when either title
        // variant needs the reply count.
        if ((dirtyFlags & 0x18800L) != 0) {

            if ((dirtyFlags & 0x800L) != 0) {

                if (commentDetailView != null) {
                    // read commentDetailView.keyboardShowing
                    commentDetailViewKeyboardShowing = commentDetailView.isKeyboardShowing();
                }
                // Slot 0 is re-registered only on this path, so while the emoji panel is showing
                // the keyboard value is neither read nor needed.
                updateLiveDataRegistration(0, commentDetailViewKeyboardShowing);


                if (commentDetailViewKeyboardShowing != null) {
                    // read commentDetailView.keyboardShowing.getValue()
                    commentDetailViewKeyboardShowingGetValue = commentDetailViewKeyboardShowing.getValue();
                }


                // read safeUnbox(commentDetailView.keyboardShowing.getValue())
                commentDetailViewKeyboardShowingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(commentDetailViewKeyboardShowingGetValue);
            }
            // Both title variants depend on the reply count, so it is read whenever either branch
            // bit is set.
            if ((dirtyFlags & 0x18000L) != 0) {

                if (commentDetailView != null) {
                    // read commentDetailView.replyCount
                    commentDetailViewReplyCount = commentDetailView.getReplyCount();
                }
                updateLiveDataRegistration(2, commentDetailViewReplyCount);


                if (commentDetailViewReplyCount != null) {
                    // read commentDetailView.replyCount.getValue()
                    commentDetailViewReplyCountGetValue = commentDetailViewReplyCount.getValue();
                }
                // fromComments title: the count is formatted with the R.string.共评论 resource, and a
                // null count is passed through to String.format unchanged.
                if ((dirtyFlags & 0x10000L) != 0) {


                    // read String.format(@string/共评论, commentDetailView.replyCount.getValue())
                    commentCountTitle = java.lang.String.format(yzTitleBar.getResources().getString(R.string.共评论), commentDetailViewReplyCountGetValue);
                }
                if ((dirtyFlags & 0x8000L) != 0) {

                    // read safeUnbox(commentDetailView.replyCount.getValue()) > 0
                    commentCountTitleValueLongerThan0 = androidx.databinding.ViewDataBinding.safeUnbox(commentDetailViewReplyCountGetValue) > 0;
                    // safeUnbox turns a null count into 0, so a missing count counts as no
                    // replies. For example, a count of 3 sets 0x400 and formats count_reply with
                    // 3, while 0 or null sets 0x200 and leads to no_reply_now.
                    if(commentCountTitleValueLongerThan0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // For example, emoji false and keyboard true makes the overlay visible; both false hides
        // it.
        if ((dirtyFlags & 0x149L) != 0) {

                // read safeUnbox(commentDetailView.emojiIsShow.getValue()) || safeUnbox(commentDetailView.keyboardShowing.getValue())
                commentDetailViewEmojiIsShowOrKeyboardShowing = commentDetailViewEmojiShowBoolean1 || commentDetailViewKeyboardShowingGetValueBoolean;
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // read String.format(@string/count_reply, commentDetailView.replyCount.getValue())
                replyCountTitle1 = java.lang.String.format(yzTitleBar.getResources().getString(R.string.count_reply), commentDetailViewReplyCountGetValue);
        }
        // In the not-fromComments case, a count of 0 or less uses no_reply_now. In every other
        // case replyCountTitle1 is never shown, so it is cleared.
        if ((dirtyFlags & 0x8000L) != 0) {
                if(!commentCountTitleValueLongerThan0) {
                        // read @string/no_reply_now
                        replyCountTitle1 = yzTitleBar.getResources().getString(R.string.no_reply_now);
                }
        }
        else {
                replyCountTitle1 = null;
        }
            // Chooses the title: fromComments uses commentCountTitle, and otherwise
            // replyCountTitle1 is used. For example, fromComments false with 5 replies shows
            // count_reply formatted with 5.
            if ((dirtyFlags & 0x144L) != 0) {

                if(_fromComments1) {
                    replyCountTitle = commentCountTitle;
                }
                else {
                    replyCountTitle = replyCountTitle1;
                }
            }
        // Each editor input is forwarded only when its own bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x120L) != 0) {

            bottomCommentEditFuntion.setComment(comment);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The bound CommentDetailView acts as the editor's controller, and a null view is
            // passed through as null.
            this.bottomCommentEditFuntion.setCommentEditorController(commentDetailView);
            com.ixnetor.common.ui.bindingadapter.LayoutAttributeBindingAdapter.setLayoutMarginTop(this.crCommentDetail, _fromCommentsCrCommentDetailResourcesGetDimensionCrCommentDetailResourcesGetDimension);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            bottomCommentEditFuntion.setMoment(moment);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            bottomCommentEditFuntion.setReplyId(replyId);
        }
        // This wiring depends on no variable, so it runs only on a full refresh. It covers the
        // keyboard and click listeners, a 10f corner rounding of the root, a vertical list layout,
        // and pull-to-refresh with load-more (id 5) first and refresh (id 6) second.
        if ((dirtyFlags & 0x100L) != 0) {

            this.crCommentDetail.setOnKeyboardSwitchListener(mCallback53);
            this.mboundView0.setOnClickListener(mCallback52);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.roundOnAndroidLollipop(this.mboundView0, 10.0f);
            this.mboundView5.setOnClickListener(mCallback58);
            com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerView, "vertical");
            com.ixnetor.common.ui.bindingadapter.PullToRefreshBindingAdapter.pullToRefresh(this.smartRefreshLayout, mCallback56, mCallback57);
            com.ixnetor.common.ui.bindingadapter.TitleBarBindingAdapter.leftClick(this.yzTitleBar, mCallback54);
            com.ixnetor.common.ui.bindingadapter.TitleBarBindingAdapter.leftRight(this.yzTitleBar, mCallback55);
        }
        if ((dirtyFlags & 0x149L) != 0) {

            // Shows the overlay while either panel is up and removes it otherwise.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView5, commentDetailViewEmojiIsShowOrKeyboardShowing);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            this.yzTitleBar.setTitleText(replyCountTitle);
        }
        // Runs the editor binding's pending work in this same pass, so it picks up the values just
        // set on it.
        executeBindingsOn(bottomCommentEditFuntion);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mCommentDetailView once into a local and does nothing if it is null. Ids
        // 1, 3 and 4 all call hide().
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // commentDetailView
                com.ixtevo.post.widget.CommentDetailView commentDetailView = mCommentDetailView;


                boolean commentDetailViewJavaLangObjectNull = false;



                commentDetailViewJavaLangObjectNull = (commentDetailView) != (null);
                if (commentDetailViewJavaLangObjectNull) {




                    commentDetailView.hide();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // commentDetailView
                com.ixtevo.post.widget.CommentDetailView commentDetailView = mCommentDetailView;


                boolean commentDetailViewJavaLangObjectNull = false;



                commentDetailViewJavaLangObjectNull = (commentDetailView) != (null);
                if (commentDetailViewJavaLangObjectNull) {




                    commentDetailView.hide();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // commentDetailView
                com.ixtevo.post.widget.CommentDetailView commentDetailView = mCommentDetailView;


                boolean commentDetailViewJavaLangObjectNull = false;



                commentDetailViewJavaLangObjectNull = (commentDetailView) != (null);
                if (commentDetailViewJavaLangObjectNull) {




                    commentDetailView.hide();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // commentDetailView
                com.ixtevo.post.widget.CommentDetailView commentDetailView = mCommentDetailView;


                boolean commentDetailViewJavaLangObjectNull = false;



                commentDetailViewJavaLangObjectNull = (commentDetailView) != (null);
                if (commentDetailViewJavaLangObjectNull) {




                    // Id 5 is the first listener passed to pullToRefresh.
                    commentDetailView.loadMore();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // commentDetailView
                com.ixtevo.post.widget.CommentDetailView commentDetailView = mCommentDetailView;


                boolean commentDetailViewJavaLangObjectNull = false;



                commentDetailViewJavaLangObjectNull = (commentDetailView) != (null);
                if (commentDetailViewJavaLangObjectNull) {




                    // Id 6 is the second listener passed to pullToRefresh.
                    commentDetailView.refresh();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // commentDetailView
                com.ixtevo.post.widget.CommentDetailView commentDetailView = mCommentDetailView;


                boolean commentDetailViewJavaLangObjectNull = false;



                commentDetailViewJavaLangObjectNull = (commentDetailView) != (null);
                if (commentDetailViewJavaLangObjectNull) {




                    // Id 7 comes from the overlay view, which is visible only while the keyboard
                    // or emoji panel is showing.
                    commentDetailView.hideKeyboardAndEmojiPanel();
                }
                break;
            }
        }
    }
    /**
     * Passes the new keyboard state to onKeyboardSwitch, but only when a view is bound.
     */
    @Override
    public final void _internalCallbackOnKeyboardSwitch(int sourceId , boolean callbackArg_0) {
                // localize variables for thread safety
                // commentDetailView
                com.ixtevo.post.widget.CommentDetailView commentDetailView = mCommentDetailView;


                boolean commentDetailViewJavaLangObjectNull = false;



                commentDetailViewJavaLangObjectNull = (commentDetailView) != (null);
                if (commentDetailViewJavaLangObjectNull) {




                    commentDetailView.onKeyboardSwitch(callbackArg_0);
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
