/*
 * Binds the layout's root frame, keyboard-switch constraint layout, title bar, pull-to-refresh
 * list and overlay view to a NewICommonController and a CommonViewModel. Setters and LiveData
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * those bits, reads just the view-model values they cover and pushes the results to the views.
 * Listener objects are built once in the constructor and attached on the first pass, and each
 * click or keyboard switch is routed by source id back into this class, which forwards it to
 * whatever controller is set at that moment. The overlay is visible while the emoji panel or the
 * keyboard is showing, and the title shows the reply count formatted into a string resource.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.post.BR;
import com.ixtevo.post.R;

public class DialogMomentCommonBindingImpl extends DialogMomentCommonBinding implements com.ixtevo.post.generated.callback.OnClickListener.Listener, com.ixtevo.post.generated.callback.KeyboardListener.Listener {

    /**
     * Both statics stay null: the layout has no included layouts and no views captured only by id,
     * so mapBindings fills the bindings array from tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Overlay whose visibility follows emoji panel OR keyboard showing; tapping it (source id 6)
     * calls hideKeyboardAndEmojiPanel on the controller.
     */
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Each click listener wraps this binding with a source id equal to its field suffix minus 20,
     * e.g. mCallback23 carries id 3, and _internalCallbackOnClick switches on that id to pick the
     * controller call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Keyboard listener with source id 2, installed on crCommentDetail; its events arrive in
     * _internalCallbackOnKeyboardSwitch.
     */
    @Nullable
    private final com.common.keyboard.KeyboardListener mCallback22;

    /**
     * mapBindings walks the inflated root and returns 6 view slots; the private constructor relies
     * on the order 0 root frame, 1 crCommentDetail, 2 yzTitleBar, 3 smartRefreshLayout, 4
     * recyclerView, 5 overlay.
     */
    public DialogMomentCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogMomentCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching local field ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.common.keyboard.KeyboardSwitchSlideDownConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[2]
            );
        // The tags were only needed to find the views during mapping; clearing them leaves each
        // view's tag free afterwards.
        this.crCommentDetail.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.yzTitleBar.setTag(null);
        // Stores this binding on the root view so lookups from that view, such as
        // DataBindingUtil.getBinding, return it.
        setRootTag(root);
        // listeners
        mCallback25 = new com.ixtevo.post.generated.callback.OnClickListener(this, 5);
        // Listeners must exist before invalidateAll below, because the first executeBindings pass
        // attaches them under flag 0x20.
        mCallback23 = new com.ixtevo.post.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.ixtevo.post.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.ixtevo.post.generated.callback.OnClickListener(this, 6);
        mCallback24 = new com.ixtevo.post.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.ixtevo.post.generated.callback.KeyboardListener(this, 2);
        // Marks the binding dirty and schedules the first bind; nothing reaches the views until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet it forces a full pass: every read mask (0x37, 0x33, 0x34)
                // contains 0x20, e.g. 0x20 & 0x33 = 0x20, and 0x20 alone triggers listener and
                // adapter setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings; the lock matches
            // every writer of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the BR ids of the two layout variables; any other id leaves state untouched and
        // returns false, telling the caller the variable does not belong to this layout.
        if (BR.contorller == variableId) {
            setContorller((com.ixtevo.post.helper.NewICommonController) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.ixtevo.post.viewmodel.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContorller(@Nullable com.ixtevo.post.helper.NewICommonController Contorller) {
        this.mContorller = Contorller;
        synchronized(this) {
            // Bit 0x8 is in no read mask of executeBindings; the callbacks read mContorller when
            // an event fires, so a new controller takes effect on the next click without any view
            // update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contorller);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.ixtevo.post.viewmodel.CommonViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in every read mask, so swapping the view model re-reads all three
            // LiveData values and moves the observers to the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 emojiIsShow, 1
        // keyboardShowing, 2 replyCount; a true return tells the base class to schedule a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmojiIsShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelKeyboardShowing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelReplyCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEmojiIsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelEmojiIsShow, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks emojiIsShow (0x1) dirty; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelKeyboardShowing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelKeyboardShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelReplyCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelReplyCount, int fieldId) {
        // Same rule for replyCount, whose bit 0x4 sits in mask 0x34 only, so it refreshes the
        // title and never the overlay.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change landing during this pass sets fresh bits
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelEmojiIsShowGetValue = null;
        boolean safeUnboxViewmodelEmojiIsShowGetValue = false;
        // Fields are copied to locals once so the whole pass uses one controller and one view
        // model even if a setter runs meanwhile.
        com.ixtevo.post.helper.NewICommonController contorller = mContorller;
        com.ixtevo.post.viewmodel.CommonViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelReplyCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelKeyboardShowing = null;
        java.lang.String replyCountGetValueResourcesGetStringCountReply = null;
        boolean viewmodelEmojiShowingOrViewmodelKeyboardShowing = false;
        java.lang.Boolean viewmodelKeyboardShowingGetValue = null;
        java.lang.Integer viewmodelReplyCountGetValue = null;
        boolean safeUnboxViewmodelKeyboardShowingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelEmojiIsShow = null;

        // 0x37 covers every bit that can need a view-model read (emoji, keyboard, reply count,
        // view model, first pass); a controller-only change (0x8) skips it.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x33 includes the keyboard bit 0x2 because the overlay expression reads emojiIsShow
            // first; a keyboard-only change still re-reads the emoji value to learn whether the
            // keyboard value matters.
            if ((dirtyFlags & 0x33L) != 0) {
                    // read viewmodel.emojiIsShow
                    viewmodelEmojiIsShow = (viewmodel != null) ? viewmodel.getEmojiIsShow() : null;
                    // Points observer slot 0 at the current LiveData, dropping any earlier one;
                    // with a null view model nothing is observed and safeUnbox turns the missing
                    // value into false.
                    updateLiveDataRegistration(0, viewmodelEmojiIsShow);


                    // read viewmodel.emojiIsShow.getValue()
                    viewmodelEmojiIsShowGetValue = (viewmodelEmojiIsShow != null) ? viewmodelEmojiIsShow.getValue() : null;

                    // read safeUnbox(viewmodel.emojiIsShow.getValue())
                    safeUnboxViewmodelEmojiIsShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEmojiIsShowGetValue);
                // Records which branch of emoji ? true : keyboard is taken: 0x80 when the emoji
                // panel shows, otherwise 0x40, and only 0x40 triggers the keyboard read below,
                // e.g. emoji false sets 0x40 and the keyboard value then decides visibility.
                if((dirtyFlags & 0x33L) != 0) {
                    if(safeUnboxViewmodelEmojiIsShowGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }

            // 0x34 rereads the reply count on its own change, a new view model or the first pass,
            // but not on emoji or keyboard changes.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewmodel.replyCount
                    viewmodelReplyCount = (viewmodel != null) ? viewmodel.getReplyCount() : null;
                    updateLiveDataRegistration(2, viewmodelReplyCount);


                    // read viewmodel.replyCount.getValue()
                    viewmodelReplyCountGetValue = (viewmodelReplyCount != null) ? viewmodelReplyCount.getValue() : null;

                    // read yzTitleBar.getResources().getString(R.string.count_reply)
                    replyCountGetValueResourcesGetStringCountReply = yzTitleBar.getResources().getString(R.string.count_reply);


                    // read String.format(yzTitleBar.getResources().getString(R.string.count_reply), viewmodel.replyCount.getValue())
                    replyCountGetValueResourcesGetStringCountReply = java.lang.String.format(replyCountGetValueResourcesGetStringCountReply, viewmodelReplyCountGetValue);
            }
        }

        // The keyboard LiveData is read and registered only on passes where the emoji branch is
        // false; when emoji is true the overlay result is already true, so the keyboard value is
        // not needed.
        if ((dirtyFlags & 0x40L) != 0) {


                // read viewmodel.keyboardShowing
                viewmodelKeyboardShowing = (viewmodel != null) ? viewmodel.getKeyboardShowing() : null;
                updateLiveDataRegistration(1, viewmodelKeyboardShowing);


                // read viewmodel.keyboardShowing.getValue()
                viewmodelKeyboardShowingGetValue = (viewmodelKeyboardShowing != null) ? viewmodelKeyboardShowing.getValue() : null;

                // read safeUnbox(viewmodel.keyboardShowing.getValue())
                safeUnboxViewmodelKeyboardShowingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelKeyboardShowingGetValue);
        }

        // Short-circuit: a true emoji value shows the overlay regardless; otherwise the keyboard
        // value read above decides.
        if ((dirtyFlags & 0x33L) != 0) {

                // read safeUnbox(viewmodel.emojiIsShow.getValue()) ? true : safeUnbox(viewmodel.keyboardShowing.getValue())
                viewmodelEmojiShowingOrViewmodelKeyboardShowing = ((safeUnboxViewmodelEmojiIsShowGetValue) ? (true) : (safeUnboxViewmodelKeyboardShowingGetValue));
        }

        // Runs only on the first pass or after invalidateAll, since none of this depends on data:
        // mCallback24 (id 4, loadMore) and mCallback25 (id 5, refresh) go to the refresh layout,
        // mCallback23 (id 3, hidePanel) to the title bar's left click, and the list gets a
        // vertical linear manager.
        if ((dirtyFlags & 0x20L) != 0) {

            // read crCommentDetail.setOnKeyboardSwitchListener(mCallback22)
            this.crCommentDetail.setOnKeyboardSwitchListener(mCallback22);
            // read mboundView0.setOnClickListener(mCallback21)
            this.mboundView0.setOnClickListener(mCallback21);
            // read mboundView5.setOnClickListener(mCallback26)
            this.mboundView5.setOnClickListener(mCallback26);
            // read com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(recyclerView, "vertical")
            com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerView, "vertical");
            // read com.ixnetor.common.ui.bindingadapter.PullToRefreshBindingAdapter.pullToRefresh(smartRefreshLayout, mCallback24, mCallback25)
            com.ixnetor.common.ui.bindingadapter.PullToRefreshBindingAdapter.pullToRefresh(this.smartRefreshLayout, mCallback24, mCallback25);
            // read com.ixnetor.common.ui.bindingadapter.TitleBarBindingAdapter.leftClick(yzTitleBar, mCallback23)
            com.ixnetor.common.ui.bindingadapter.TitleBarBindingAdapter.leftClick(this.yzTitleBar, mCallback23);
        }
        // Overlay visibility is pushed whenever the emoji, keyboard, view-model or first-pass bit
        // is set.
        if ((dirtyFlags & 0x33L) != 0) {

            // read com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(mboundView5, safeUnbox(viewmodel.emojiIsShow.getValue()) ? true : safeUnbox(viewmodel.keyboardShowing.getValue()))
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView5, viewmodelEmojiShowingOrViewmodelKeyboardShowing);
        }
        // The title receives the formatted reply-count string on each pass where 0x34 matched.
        if ((dirtyFlags & 0x34L) != 0) {

            // read yzTitleBar.setTitleText(String.format(yzTitleBar.getResources().getString(R.string.count_reply), viewmodel.replyCount.getValue()))
            this.yzTitleBar.setTitleText(replyCountGetValueResourcesGetStringCountReply);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor: 1 root frame and 3
        // title-bar left click both call hidePanel, 4 loadMore, 5 refresh, 6 overlay
        // hideKeyboardAndEmojiPanel; id 2 belongs to the keyboard listener and is not handled
        // here.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // contorller.hidePanel()
                com.ixtevo.post.helper.NewICommonController contorller = mContorller;
                // contorller != null
                boolean contorllerJavaLangObjectNull = false;

                // With no controller set, the click is dropped silently; the same check guards
                // every case below.
                contorllerJavaLangObjectNull = (contorller) != (null);
                if (contorllerJavaLangObjectNull) {



                    contorller.hidePanel();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // contorller.hidePanel()
                com.ixtevo.post.helper.NewICommonController contorller = mContorller;
                // contorller != null
                boolean contorllerJavaLangObjectNull = false;

                contorllerJavaLangObjectNull = (contorller) != (null);
                if (contorllerJavaLangObjectNull) {



                    contorller.hidePanel();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // contorller.loadMore()
                com.ixtevo.post.helper.NewICommonController contorller = mContorller;
                // contorller != null
                boolean contorllerJavaLangObjectNull = false;

                contorllerJavaLangObjectNull = (contorller) != (null);
                if (contorllerJavaLangObjectNull) {



                    contorller.loadMore();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // contorller.refresh()
                com.ixtevo.post.helper.NewICommonController contorller = mContorller;
                // contorller != null
                boolean contorllerJavaLangObjectNull = false;

                contorllerJavaLangObjectNull = (contorller) != (null);
                if (contorllerJavaLangObjectNull) {



                    contorller.refresh();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // contorller.hideKeyboardAndEmojiPanel()
                com.ixtevo.post.helper.NewICommonController contorller = mContorller;
                // contorller != null
                boolean contorllerJavaLangObjectNull = false;

                contorllerJavaLangObjectNull = (contorller) != (null);
                if (contorllerJavaLangObjectNull) {



                    contorller.hideKeyboardAndEmojiPanel();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because mCallback22 (id 2) is the only keyboard listener; the
     * boolean from crCommentDetail goes straight to the controller, or is dropped when none is
     * set.
     */
    @Override
    public final void _internalCallbackOnKeyboardSwitch(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        // contorller.onKeyboardSwitch(callbackArg_0)
        com.ixtevo.post.helper.NewICommonController contorller = mContorller;
        // contorller != null
        boolean contorllerJavaLangObjectNull = false;

        contorllerJavaLangObjectNull = (contorller) != (null);
        if (contorllerJavaLangObjectNull) {



            contorller.onKeyboardSwitch(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.emojiIsShow
        flag 1 (0x2L): viewmodel.keyboardShowing
        flag 2 (0x4L): viewmodel.replyCount
        flag 3 (0x8L): contorller
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(viewmodel.emojiIsShow.getValue()) ? true : safeUnbox(viewmodel.keyboardShowing.getValue()) (false branch)
        flag 7 (0x80L): safeUnbox(viewmodel.emojiIsShow.getValue()) ? true : safeUnbox(viewmodel.keyboardShowing.getValue()) (true branch)
    flag mapping end*/
}
