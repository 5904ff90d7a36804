/*
 * Keeps a comment and reply editing bar in step with five bound variables and seven LiveData
 * values, and sends nine kinds of clicks to an ICommentController. Setters and LiveData change
 * callbacks only set bits in the shared mDirtyFlags under synchronized(this) and request a rebind.
 * executeBindings later takes those bits, recomputes just the affected values and pushes them into
 * the views. The controller has to be bound before any of its LiveData are observed, because each
 * registration is taken from it during a pass. The click handler reads the current variables at
 * the moment of the click, so it needs no pass to see new values.
 */
package com.ixtevo.post.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ixtevo.entity.common.AlbumMediaEntity;
import com.ixtevo.entity.moments.Comment;
import com.ixtevo.entity.moments.LikeDewBean;
import com.ixtevo.entity.moments.RespMomentDetail;
import com.ixtevo.post.BR;
import com.ixtevo.post.R;
import com.ixtevo.post.generated.callback.OnClickListener;
import com.ixtevo.post.helper.ICommentController;
import com.ixtevo.post.helper.MomentHelper;
import com.ixtevo.post.viewmodel.CommonViewModel;
import com.ixnetor.common.ui.adapter.TextWatcherAdapter;
import com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter;

/**
 * Binding for the reply editor layout; as OnClickListener.Listener it gets every click from its
 * nine listener objects through _internalCallbackOnClick, each tagged with its own source id.
 */
public class LayoutReplyCommentEditFunctionBindingImpl extends LayoutReplyCommentEditFunctionBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids to slots 18 and 19 of the bindings array, so mapBindings can find those
     * views (the emoji pager and a menu view) even though no expression binds them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ext_menu1, 18);
        sViewsWithIds.put(R.id.emojis_pager, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Button that removes the chosen photo (click source 9); it is shown only while a photo is
     * chosen.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Panel shown while emojiIsShow is true and set to GONE otherwise.
     */
    @NonNull
    private final com.common.keyboard.PanelLayout mboundView17;
    /**
     * View hidden in full-screen mode and shown otherwise.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * View whose click (source 8 is not it; source 4) calls clickEditText on the controller.
     */
    @NonNull
    private final android.view.View mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Listener with source id 5, set on emojiconIcon; opens the emoji popup.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Listener with source id 6, set on tvSend; sends the comment or reply.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Listener with source id 2, set on likeDewView; likes from the editor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Listener with source id 1, set on ivViewVideo; calls fillVideo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Listener with source id 7, set on ivEmoji; opens the same emoji popup as id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Listener with source id 3, set on ivShare; calls showShare.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Listener with source id 8, set on ivCommentPic; starts photo choice.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Listener with source id 4, set on mboundView8; calls clickEditText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the view tree under root and fills an array of 20 slots, indices 0 to 19,
     * which covers every index read in the private constructor.
     */
    public LayoutReplyCommentEditFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the number of observable slots, matching local field ids 0 to 6 in
     * onFieldChange and in the updateLiveDataRegistration calls.
     */
    private LayoutReplyCommentEditFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (io.github.rockerhieu.emojicon.EmojiconEditText) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.ixtevo.post.widget.LikeDewView) bindings[5]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // Each tag was needed only to find its view during mapBindings; clearing it leaves the
        // view's tag free for other code.
        this.bg.setTag(null);
        this.clEditor.setTag(null);
        this.clNoEditor.setTag(null);
        this.edittext.setTag(null);
        this.edtComment.setTag(null);
        this.emojiconIcon.setTag(null);
        this.ivCommentPic.setTag(null);
        this.ivEmoji.setTag(null);
        this.ivShare.setTag(null);
        this.ivViewVideo.setTag(null);
        this.likeDewView.setTag(null);
        // Slot 0 is the root LinearLayout of the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.common.keyboard.PanelLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.preview.setTag(null);
        this.tvSend.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 9);
        mCallback35 = new OnClickListener(this, 5);
        mCallback36 = new OnClickListener(this, 6);
        mCallback32 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 1);
        mCallback37 = new OnClickListener(this, 7);
        mCallback33 = new OnClickListener(this, 3);
        mCallback38 = new OnClickListener(this, 8);
        mCallback34 = new OnClickListener(this, 4);
        // Sets the full-bind bit so the first pass fills every view and attaches all listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x1000 alone; every mask tested in executeBindings includes
     * 0x1000, so the next pass runs every block. It also overwrites the all-ones start value of
     * mDirtyFlags, because the constructor calls it after field initialisation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one from a setter or a LiveData change not yet consumed, counts
        // as a pending binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. An unknown id changes nothing and
     * returns false so the caller can tell it was not handled. A value of the wrong type fails at
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.moment == variableId) {
            setMoment((com.ixtevo.entity.moments.RespMomentDetail) variable);
        }
        else if (BR.replyId == variableId) {
            setReplyId((java.lang.String) variable);
        }
        else if (BR.commentEditorController == variableId) {
            setCommentEditorController((com.ixtevo.post.helper.ICommentController) variable);
        }
        else if (BR.comment == variableId) {
            setComment((com.ixtevo.entity.moments.Comment) variable);
        }
        else if (BR.fullScreen == variableId) {
            setFullScreen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 feeds only the 0x1480 block. For example, after setMoment the next pass recomputes
     * the like-dew bean for likeDewView and leaves every other view untouched.
     */
    public void setMoment(@Nullable com.ixtevo.entity.moments.RespMomentDetail Moment) {
        this.mMoment = Moment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.moment);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in no mask that executeBindings tests, so replyId updates no view; it is read
     * only when the send button is clicked.
     */
    public void setReplyId(@Nullable java.lang.String ReplyId) {
        this.mReplyId = ReplyId;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.replyId);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is part of every controller mask (0x1201 to 0x1240 and 0x127f). Swapping the
     * controller therefore re-reads all seven LiveData, re-registers them and refreshes the text
     * watcher and the icon flag.
     */
    public void setCommentEditorController(@Nullable com.ixtevo.post.helper.ICommentController CommentEditorController) {
        this.mCommentEditorController = CommentEditorController;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.commentEditorController);
        super.requestRebind();
    }
    /**
     * Bit 0x400 reaches the 0x1480 block for the like-dew bean and the nested 0x1400 block for the
     * hint of edittext.
     */
    public void setComment(@Nullable com.ixtevo.entity.moments.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    /**
     * Bit 0x800 drives the 0x1800 block that switches colours and drawables between full-screen
     * and normal mode.
     */
    public void setFullScreen(@Nullable java.lang.Boolean FullScreen) {
        this.mFullScreen = FullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.fullScreen);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, 0 to 6. Returning true reports
     * that a bit was set, and the base class then requests a rebind. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeCommentEditorControllerSendButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeCommentEditorControllerEmojiIsShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeCommentEditorControllerSendPictureDrawable((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        case 3 :
            return onChangeCommentEditorControllerCommonViewModelAllReplyCount((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        case 4 :
            return onChangeCommentEditorControllerIsEditFunctionEditor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 5 :
            return onChangeCommentEditorControllerPhotoCurrentChoice((androidx.lifecycle.MutableLiveData<com.ixtevo.entity.common.AlbumMediaEntity>) object, fieldId);
        case 6 :
            return onChangeCommentEditorControllerReplyHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1. Only a whole-value change, reported as BR._all, marks it; any other
     * field id is ignored and returns false.
     */
    private boolean onChangeCommentEditorControllerSendButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CommentEditorControllerSendButtonEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which recomputes the emoji icon and the panel visibility.
     */
    private boolean onChangeCommentEditorControllerEmojiIsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CommentEditorControllerEmojiIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which refreshes the ivCommentPic drawable.
     */
    private boolean onChangeCommentEditorControllerSendPictureDrawable(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> CommentEditorControllerSendPictureDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which refreshes the reply count text.
     */
    private boolean onChangeCommentEditorControllerCommonViewModelAllReplyCount(androidx.lifecycle.MutableLiveData<java.lang.Long> CommentEditorControllerCommonViewModelAllReplyCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, which toggles between the editor and the no-editor layouts.
     */
    private boolean onChangeCommentEditorControllerIsEditFunctionEditor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CommentEditorControllerIsEditFunctionEditor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, which updates the photo preview and its remove button.
     */
    private boolean onChangeCommentEditorControllerPhotoCurrentChoice(androidx.lifecycle.MutableLiveData<com.ixtevo.entity.common.AlbumMediaEntity> CommentEditorControllerPhotoCurrentChoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, which updates the hint of edtComment.
     */
    private boolean onChangeCommentEditorControllerReplyHint(androidx.lifecycle.MutableLiveData<java.lang.String> CommentEditorControllerReplyHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside one lock, so a bit a setter adds during this pass
        // survives for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works on one set of values even
        // if a setter runs meanwhile.
        RespMomentDetail moment = mMoment;
        java.lang.String replyId = mReplyId;
        ICommentController commentEditorController = mCommentEditorController;
        Comment comment = mComment;
        java.lang.Boolean fullScreen = mFullScreen;
        java.lang.String commentIsReplyHint = null;
        LikeDewBean momentHelperLikeDewBean = null;
        boolean commentIsReply = false;
        MutableLiveData<java.lang.Boolean> commentEditorControllerSendButtonEnable = null;
        java.lang.Boolean commentEditorControllerSendButtonEnableGetValue = null;
        boolean safeUnboxSendButtonEnable = false;
        boolean commentEditorControllerShowCommonDialogIcon = false;
        TextWatcherAdapter commentEditorControllerTextWatcherAdapter = null;
        MutableLiveData<java.lang.Boolean> commentEditorControllerEmojiIsShow = null;
        java.lang.Boolean commentEditorControllerEmojiIsShowGetValue = null;
        boolean safeUnboxEmojiIsShow = false;
        Drawable emojiIsShowDrawable = null;
        int emojiIsShowVisibility = 0;
        MutableLiveData<Drawable> commentEditorControllerSendPictureDrawable = null;
        Drawable commentEditorControllerSendPictureDrawableGetValue = null;
        MutableLiveData<java.lang.Boolean> commentEditorControllerIsEditFunctionEditor = null;
        java.lang.Boolean commentEditorControllerIsEditFunctionEditorGetValue = null;
        boolean safeUnboxIsEditFunctionEditor = false;
        boolean safeUnboxNotIsEditFunctionEditor = false;
        MutableLiveData<AlbumMediaEntity> commentEditorControllerPhotoCurrentChoice = null;
        AlbumMediaEntity commentEditorControllerPhotoCurrentChoiceGetValue = null;
        boolean photoCurrentChoiceNotNull = false;
        java.lang.String photoCurrentChoiceFileUrl = null;
        CommonViewModel commentEditorControllerCommonViewModel = null;
        MutableLiveData<java.lang.Long> commentEditorControllerCommonViewModelAllReplyCount = null;
        java.lang.Long commentEditorControllerCommonViewModelAllReplyCountGetValue = null;
        java.lang.String allReplyCountString = null;
        MutableLiveData<java.lang.String> commentEditorControllerReplyHint = null;
        java.lang.String commentEditorControllerReplyHintGetValue = null;
        boolean safeUnboxFullScreen = false;
        boolean safeUnboxNotFullScreen = false;
        Drawable fullScreenShareDrawable = null;
        int fullScreenBgColor = 0;
        Drawable fullScreenMessageDrawable = null;
        Drawable fullScreenEdittextBackground = null;
        int fullScreenTextColor = 0;

        // Mask 0x1480 means a full bind, a comment change or a moment change. Both feed
        // getLikeDewBean1, so a change to either one rebuilds the bean.
        if ((dirtyFlags & 0x1480L) != 0) {

                // read MomentHelper.INSTANCE.getLikeDewBean1(moment, comment, true)
                momentHelperLikeDewBean = MomentHelper.INSTANCE.getLikeDewBean1(moment, comment, true);
            // The hint depends only on comment, so a moment-only change (0x80) skips this part.
            if ((dirtyFlags & 0x1400L) != 0) {

                    // A null comment leaves commentIsReply false, so the hint becomes
                    // reply_comment_hint.
                    if (comment != null) {
                        // read comment.isReply()
                        commentIsReply = comment.isReply();
                    }
                if((dirtyFlags & 0x1400L) != 0) {
                    if(commentIsReply) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read comment.isReply() ? @string/reply : @string/reply_comment_hint
                    commentIsReplyHint = ((commentIsReply) ? (edittext.getResources().getString(R.string.reply)) : (edittext.getResources().getString(R.string.reply_comment_hint)));
            }
        }
        // Mask 0x127f covers a full bind, a controller swap (0x200) and flags 0 to 6 for the
        // observed LiveData. Any of these enters the group, and each inner block then tests its
        // own bits.
        if ((dirtyFlags & 0x127fL) != 0) {


            // Example: a change to sendButtonEnable sets 0x1, which matches 0x127f and 0x1201 here
            // but no other inner mask, so only tvSend's enabled state is recomputed.
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (commentEditorController != null) {
                        // read commentEditorController.getSendButtonEnable()
                        commentEditorControllerSendButtonEnable = commentEditorController.getSendButtonEnable();
                    }
                    // Points slot 0 at the current LiveData. When the controller is null the value
                    // is null, and the slot stops observing the previous one.
                    updateLiveDataRegistration(0, commentEditorControllerSendButtonEnable);


                    if (commentEditorControllerSendButtonEnable != null) {
                        // read commentEditorController.getSendButtonEnable().getValue()
                        commentEditorControllerSendButtonEnableGetValue = commentEditorControllerSendButtonEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(commentEditorController.getSendButtonEnable().getValue())
                    safeUnboxSendButtonEnable = ViewDataBinding.safeUnbox(commentEditorControllerSendButtonEnableGetValue);
            }
            // These two values are plain getters with no observation, so they refresh only on a
            // controller swap or a full bind; a later change in what they return is not picked up
            // before then.
            if ((dirtyFlags & 0x1200L) != 0) {

                    if (commentEditorController != null) {
                        // read commentEditorController.isShowCommonDialogIcon()
                        commentEditorControllerShowCommonDialogIcon = commentEditorController.isShowCommonDialogIcon();
                        // read commentEditorController.getTextWatcherAdapter()
                        commentEditorControllerTextWatcherAdapter = commentEditorController.getTextWatcherAdapter();
                    }
            }
            // True shows the keyboard selector on ivEmoji and makes the panel VISIBLE; false or
            // null shows the emoji selector and sets the panel to GONE.
            if ((dirtyFlags & 0x1202L) != 0) {

                    if (commentEditorController != null) {
                        // read commentEditorController.getEmojiIsShow()
                        commentEditorControllerEmojiIsShow = commentEditorController.getEmojiIsShow();
                    }
                    updateLiveDataRegistration(1, commentEditorControllerEmojiIsShow);


                    if (commentEditorControllerEmojiIsShow != null) {
                        // read commentEditorController.getEmojiIsShow().getValue()
                        commentEditorControllerEmojiIsShowGetValue = commentEditorControllerEmojiIsShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(commentEditorController.getEmojiIsShow().getValue())
                    safeUnboxEmojiIsShow = ViewDataBinding.safeUnbox(commentEditorControllerEmojiIsShowGetValue);
                if((dirtyFlags & 0x1202L) != 0) {
                    if(safeUnboxEmojiIsShow) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read emojiIsShow ? @drawable/selector_moment_edit_keyboard : @drawable/selector_btn_comment_emoji
                    emojiIsShowDrawable = AppCompatResources.getDrawable(ivEmoji.getContext(), ((safeUnboxEmojiIsShow) ? (R.drawable.selector_moment_edit_keyboard) : (R.drawable.selector_btn_comment_emoji)));
                    // read emojiIsShow ? View.VISIBLE : View.GONE
                    emojiIsShowVisibility = ((safeUnboxEmojiIsShow) ? (View.VISIBLE) : (View.GONE));
            }
            // The LiveData's current Drawable goes straight to ivCommentPic; a null value passes
            // null.
            if ((dirtyFlags & 0x1204L) != 0) {

                    if (commentEditorController != null) {
                        // read commentEditorController.getSendPictureDrawable()
                        commentEditorControllerSendPictureDrawable = commentEditorController.getSendPictureDrawable();
                    }
                    updateLiveDataRegistration(2, commentEditorControllerSendPictureDrawable);


                    if (commentEditorControllerSendPictureDrawable != null) {
                        // read commentEditorController.getSendPictureDrawable().getValue()
                        commentEditorControllerSendPictureDrawableGetValue = commentEditorControllerSendPictureDrawable.getValue();
                    }
            }
            // Both the flag and its negation are computed, so exactly one of clEditor and
            // clNoEditor is shown. A null value counts as false, which shows clNoEditor.
            if ((dirtyFlags & 0x1210L) != 0) {

                    if (commentEditorController != null) {
                        // read commentEditorController.isEditFunctionEditor()
                        commentEditorControllerIsEditFunctionEditor = commentEditorController.isEditFunctionEditor();
                    }
                    updateLiveDataRegistration(4, commentEditorControllerIsEditFunctionEditor);


                    if (commentEditorControllerIsEditFunctionEditor != null) {
                        // read commentEditorController.isEditFunctionEditor().getValue()
                        commentEditorControllerIsEditFunctionEditorGetValue = commentEditorControllerIsEditFunctionEditor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(commentEditorController.isEditFunctionEditor().getValue())
                    safeUnboxIsEditFunctionEditor = ViewDataBinding.safeUnbox(commentEditorControllerIsEditFunctionEditorGetValue);
                    // read !(commentEditorController.isEditFunctionEditor().getValue())
                    safeUnboxNotIsEditFunctionEditor = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!safeUnboxIsEditFunctionEditor));
            }
            // A non-null choice shows the preview and its remove button; a null choice hides both.
            if ((dirtyFlags & 0x1220L) != 0) {

                    if (commentEditorController != null) {
                        // read commentEditorController.getPhotoCurrentChoice()
                        commentEditorControllerPhotoCurrentChoice = commentEditorController.getPhotoCurrentChoice();
                    }
                    updateLiveDataRegistration(5, commentEditorControllerPhotoCurrentChoice);


                    if (commentEditorControllerPhotoCurrentChoice != null) {
                        // read commentEditorController.getPhotoCurrentChoice().getValue()
                        commentEditorControllerPhotoCurrentChoiceGetValue = commentEditorControllerPhotoCurrentChoice.getValue();
                    }


                    // read commentEditorController.getPhotoCurrentChoice().getValue() != null
                    photoCurrentChoiceNotNull = (commentEditorControllerPhotoCurrentChoiceGetValue) != (null);
                    // read "file://" + commentEditorController.getPhotoCurrentChoice().getValue().getOriginalPath()
                    photoCurrentChoiceFileUrl = "file://" + ((commentEditorControllerPhotoCurrentChoiceGetValue != null) ? (commentEditorControllerPhotoCurrentChoiceGetValue.getOriginalPath()) : (null));
            }
            // The count comes through two hops, controller and then CommonViewModel, and a null at
            // either hop leaves the slot without a LiveData. The Long is rendered in decimal, e.g.
            // 12L becomes "12"; a null value leaves the text null.
            if ((dirtyFlags & 0x1208L) != 0) {

                    if (commentEditorController != null) {
                        // read commentEditorController.getCommonViewModel()
                        commentEditorControllerCommonViewModel = commentEditorController.getCommonViewModel();
                    }


                    if (commentEditorControllerCommonViewModel != null) {
                        // read commentEditorController.getCommonViewModel().getAllReplyCount()
                        commentEditorControllerCommonViewModelAllReplyCount = commentEditorControllerCommonViewModel.getAllReplyCount();
                    }
                    // Slot 3 observes the LiveData of the nested view model, so a count change
                    // reaches this binding directly through bit 0x8.
                    updateLiveDataRegistration(3, commentEditorControllerCommonViewModelAllReplyCount);


                    if (commentEditorControllerCommonViewModelAllReplyCount != null) {
                        // read commentEditorController.getCommonViewModel().getAllReplyCount().getValue()
                        commentEditorControllerCommonViewModelAllReplyCountGetValue = commentEditorControllerCommonViewModelAllReplyCount.getValue();
                    }


                    if (commentEditorControllerCommonViewModelAllReplyCountGetValue != null) {
                        // read commentEditorController.getCommonViewModel().getAllReplyCount().getValue().toString()
                        allReplyCountString = commentEditorControllerCommonViewModelAllReplyCountGetValue.toString();
                    }
            }
            // This hint goes to edtComment; the hint of edittext comes from comment instead.
            if ((dirtyFlags & 0x1240L) != 0) {

                    if (commentEditorController != null) {
                        // read commentEditorController.getReplyHint()
                        commentEditorControllerReplyHint = commentEditorController.getReplyHint();
                    }
                    updateLiveDataRegistration(6, commentEditorControllerReplyHint);


                    if (commentEditorControllerReplyHint != null) {
                        // read commentEditorController.getReplyHint().getValue()
                        commentEditorControllerReplyHintGetValue = commentEditorControllerReplyHint.getValue();
                    }
            }
        }
        // Trace for fullScreen = true: black background, white share and message icons, the
        // full-screen edit background, white text and mboundView3 hidden. A false or null value
        // gives a white background, the normal drawables, the gray text colour, and mboundView3 is
        // shown.
        if ((dirtyFlags & 0x1800L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(fullScreen)
                safeUnboxFullScreen = ViewDataBinding.safeUnbox(fullScreen);
            if((dirtyFlags & 0x1800L) != 0) {
                if(safeUnboxFullScreen) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read fullScreen ? @drawable/reply_comment_edit_share_white : @drawable/selector_reply_comment_edit_share
                fullScreenShareDrawable = AppCompatResources.getDrawable(ivShare.getContext(), ((safeUnboxFullScreen) ? (R.drawable.reply_comment_edit_share_white) : (R.drawable.selector_reply_comment_edit_share)));
                // read fullScreen ? @color/black : @color/white
                fullScreenBgColor = ((safeUnboxFullScreen) ? (getColorFromResource(bg, R.color.black)) : (getColorFromResource(bg, R.color.white)));
                // read fullScreen ? @drawable/moment_message_white : @drawable/moment_message
                fullScreenMessageDrawable = ((safeUnboxFullScreen) ? (AppCompatResources.getDrawable(ivViewVideo.getContext(), R.drawable.moment_message_white)) : (AppCompatResources.getDrawable(ivViewVideo.getContext(), R.drawable.moment_message)));
                // read fullScreen ? @drawable/shape_bg_comment_reply_edit_fullscreen : @drawable/shape_bg_comment_reply_edit
                fullScreenEdittextBackground = ((safeUnboxFullScreen) ? (AppCompatResources.getDrawable(edittext.getContext(), R.drawable.shape_bg_comment_reply_edit_fullscreen)) : (AppCompatResources.getDrawable(edittext.getContext(), R.drawable.shape_bg_comment_reply_edit)));
                // read fullScreen ? @color/white : @color/footseen_gray5
                fullScreenTextColor = getColorFromResource(ivViewVideo, ((safeUnboxFullScreen) ? (R.color.white) : (R.color.footseen_gray5)));
                // read !fullScreen
                safeUnboxNotFullScreen = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!safeUnboxFullScreen));
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.bg, Converters.convertColorToDrawable(fullScreenBgColor));
            // The background of edittext swaps together with the bg colour so the input stays
            // readable on both black and white.
            ViewBindingAdapter.setBackground(this.edittext, fullScreenEdittextBackground);
            ImageViewBindingAdapter.setImageDrawable(this.ivShare, fullScreenShareDrawable);
            TextViewBindingAdapter.setDrawableStart(this.ivViewVideo, fullScreenMessageDrawable);
            this.ivViewVideo.setTextColor(fullScreenTextColor);
            // safeUnboxNotFullScreen is the inverse of fullScreen, so this view shows only in
            // normal mode.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView3, safeUnboxNotFullScreen);
        }
        // Runs on a change of slot 4 or a controller swap, so the two containers always switch
        // together.
        if ((dirtyFlags & 0x1210L) != 0) {
            // api target 1

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.clEditor, safeUnboxIsEditFunctionEditor);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.clNoEditor, safeUnboxNotIsEditFunctionEditor);
        }
        // Reply or plain-comment hint taken from the comment computed above.
        if ((dirtyFlags & 0x1400L) != 0) {
            // api target 1

            this.edittext.setHint(commentIsReplyHint);
        }
        // The text watcher and this icon visibility change only on a controller swap or a full
        // bind.
        if ((dirtyFlags & 0x1200L) != 0) {
            // api target 1

            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.addTextWatcher(this.edtComment, commentEditorControllerTextWatcherAdapter);
            // ivViewVideo carries the reply count text and the message drawable, and its
            // visibility follows isShowCommonDialogIcon.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.ivViewVideo, commentEditorControllerShowCommonDialogIcon);
        }
        // A null hint value clears the hint of edtComment.
        if ((dirtyFlags & 0x1240L) != 0) {
            // api target 1

            this.edtComment.setHint(commentEditorControllerReplyHintGetValue);
        }
        // No setter ever sets 0x1000, so this block runs only after invalidateAll. Listeners and
        // the 24.0F default size are therefore applied once per full bind.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.emojiconIcon.setOnClickListener(mCallback35);
            this.ivCommentPic.setOnClickListener(mCallback38);
            this.ivEmoji.setOnClickListener(mCallback37);
            this.ivShare.setOnClickListener(mCallback33);
            this.ivViewVideo.setOnClickListener(mCallback31);
            this.likeDewView.setCommonBottomDefaultSize(24.0F);
            this.likeDewView.setOnClickListener(mCallback32);
            this.mboundView16.setOnClickListener(mCallback39);
            this.mboundView8.setOnClickListener(mCallback34);
            this.tvSend.setOnClickListener(mCallback36);
        }
        // Follows slot 2 or a controller swap.
        if ((dirtyFlags & 0x1204L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.ivCommentPic, commentEditorControllerSendPictureDrawableGetValue);
        }
        // The icon and the panel visibility come from the same emojiIsShow value, so they cannot
        // disagree.
        if ((dirtyFlags & 0x1202L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.ivEmoji, emojiIsShowDrawable);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView17, emojiIsShowVisibility);
        }
        // The count text replaces any earlier text on ivViewVideo each time slot 3 changes.
        if ((dirtyFlags & 0x1208L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.ivViewVideo, allReplyCountString);
        }
        // Runs for a moment or comment change and for a full bind, not for controller changes.
        if ((dirtyFlags & 0x1480L) != 0) {
            // api target 1

            this.likeDewView.setLikeDewBean(momentHelperLikeDewBean);
        }
        // The remove button and the preview share photoCurrentChoiceNotNull, so they appear and
        // disappear together.
        if ((dirtyFlags & 0x1220L) != 0) {
            // api target 1

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView16, photoCurrentChoiceNotNull);
            // The image is loaded before the visibility is set, so the preview already has its
            // source when it becomes visible.
            FrescoImageViewBindingAdapter.loadImage(this.preview, photoCurrentChoiceFileUrl);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.preview, photoCurrentChoiceNotNull);
        }
        // Enabled state follows the unboxed sendButtonEnable; null gives disabled.
        if ((dirtyFlags & 0x1201L) != 0) {
            // api target 1

            this.tvSend.setEnabled(safeUnboxSendButtonEnable);
        }
    }

    /**
     * The variables are read when the click happens, so a click right after a setter call sees the
     * new values without waiting for a pass. When the controller is null every click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // commentEditorController != null
        boolean commentEditorControllerJavaLangObjectNull = false;
        // commentEditorController
        com.ixtevo.post.helper.ICommentController commentEditorController = mCommentEditorController;
        // comment
        com.ixtevo.entity.moments.Comment comment = mComment;
        // replyId
        java.lang.String replyId = mReplyId;
        // moment
        com.ixtevo.entity.moments.RespMomentDetail moment = mMoment;
        // sourceId is the id given to each listener in the constructor; an id that matches no case
        // does nothing.
        switch(sourceId) {
            // Source 9 comes from mboundView16, the remove-photo button.
            case 9: {
                // commentEditorController != null
                commentEditorControllerJavaLangObjectNull = (commentEditorController) != (null);
                if (commentEditorControllerJavaLangObjectNull) {
                    // commentEditorController
                    commentEditorController.removeCommentPhoto();
                }
                break;
            }
            // Source 5 comes from emojiconIcon and leads to the same call as source 7.
            case 5: {
                // commentEditorController != null
                commentEditorControllerJavaLangObjectNull = (commentEditorController) != (null);
                if (commentEditorControllerJavaLangObjectNull) {
                    // commentEditorController
                    commentEditorController.showEmojisPop();
                }
                break;
            }
            // Source 6 comes from tvSend and passes the current comment, moment and replyId; any
            // of them may be null if never set.
            case 6: {
                // commentEditorController != null
                commentEditorControllerJavaLangObjectNull = (commentEditorController) != (null);
                if (commentEditorControllerJavaLangObjectNull) {
                    // commentEditorController
                    commentEditorController.sendCommentOrReply(comment, moment, replyId);
                }
                break;
            }
            // Source 2 comes from likeDewView, and the clicked view is passed along with the
            // moment and comment.
            case 2: {
                // commentEditorController != null
                commentEditorControllerJavaLangObjectNull = (commentEditorController) != (null);
                if (commentEditorControllerJavaLangObjectNull) {
                    // commentEditorController
                    commentEditorController.likeMomentFromEdit(callbackArg_0, moment, comment);
                }
                break;
            }
            // Source 1 comes from ivViewVideo and passes the current comment.
            case 1: {
                // commentEditorController != null
                commentEditorControllerJavaLangObjectNull = (commentEditorController) != (null);
                if (commentEditorControllerJavaLangObjectNull) {
                    // commentEditorController
                    commentEditorController.fillVideo(comment);
                }
                break;
            }
            // Source 7 comes from ivEmoji.
            case 7: {
                // commentEditorController != null
                commentEditorControllerJavaLangObjectNull = (commentEditorController) != (null);
                if (commentEditorControllerJavaLangObjectNull) {
                    // commentEditorController
                    commentEditorController.showEmojisPop();
                }
                break;
            }
            // Source 3 comes from ivShare.
            case 3: {
                // commentEditorController != null
                commentEditorControllerJavaLangObjectNull = (commentEditorController) != (null);
                if (commentEditorControllerJavaLangObjectNull) {
                    // commentEditorController
                    commentEditorController.showShare();
                }
                break;
            }
            // Source 8 comes from ivCommentPic; a photo chosen there comes back through
            // photoCurrentChoice and bit 0x20.
            case 8: {
                // commentEditorController != null
                commentEditorControllerJavaLangObjectNull = (commentEditorController) != (null);
                if (commentEditorControllerJavaLangObjectNull) {
                    // commentEditorController
                    commentEditorController.chooseCommentPhoto();
                }
                break;
            }
            // Source 4 comes from mboundView8.
            case 4: {
                // commentEditorController != null
                commentEditorControllerJavaLangObjectNull = (commentEditorController) != (null);
                if (commentEditorControllerJavaLangObjectNull) {
                    // commentEditorController
                    commentEditorController.clickEditText();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentEditorController.sendButtonEnable
        flag 1 (0x2L): commentEditorController.emojiIsShow
        flag 2 (0x4L): commentEditorController.sendPictureDrawable
        flag 3 (0x8L): commentEditorController.commonViewModel.allReplyCount
        flag 4 (0x10L): commentEditorController.isEditFunctionEditor
        flag 5 (0x20L): commentEditorController.photoCurrentChoice
        flag 6 (0x40L): commentEditorController.replyHint
        flag 7 (0x80L): moment
        flag 8 (0x100L): replyId
        flag 9 (0x200L): commentEditorController
        flag 10 (0x400L): comment
        flag 11 (0x800L): fullScreen
        flag 12 (0x1000L): null
        flag 13 (0x2000L): comment.isReply() ? @string/reply : @string/reply_comment_hint
        flag 14 (0x4000L): comment.isReply() ? @string/reply : @string/reply_comment_hint
        flags 15, 16, 21, 22: branches of the emojiIsShow conditionals
        flags 17 - 20, 23 - 28: branches of the fullScreen conditionals
    flag mapping end*/
    //end
}
