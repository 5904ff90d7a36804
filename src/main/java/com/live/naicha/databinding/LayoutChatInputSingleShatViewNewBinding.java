/*
 * Declares the abstract binding for the layout_chat_input_single_shat_view_new layout. It holds a
 * final reference to each view the layout exposes, plus the @Bindable view model field. Static
 * inflate and bind helpers create the concrete subclass through the data-binding runtime, which
 * fills the view fields. Subclasses implement setViewModel, while getViewModel simply returns the
 * stored field.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

/**
 * Extends ViewDataBinding, so subclasses share the runtime's rebind scheduling and observer
 * registration.
 */
public abstract class LayoutChatInputSingleShatViewNewBinding extends ViewDataBinding {

    @NonNull
    public final com.ixnetor.common.ui.widget.YzTextView bottomTipsOne;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzTextView bottomTipsTwo;
    @NonNull
    public final android.widget.Button btnMore;
    @NonNull
    public final com.ixtevo.image.YzImageView btnSend;
    @NonNull
    public final android.widget.Button btnSetModeKeyboard;
    @NonNull
    public final android.widget.Button btnSetModeVoice;
    @NonNull
    public final io.github.rockerhieu.emojicon.EmojiconEditText etInput;
    @NonNull
    public final android.widget.LinearLayout functionLayout;
    @NonNull
    public final android.widget.ImageView ivFaceNormal;
    @NonNull
    public final android.widget.ImageView ivGift;
    @NonNull
    public final android.widget.LinearLayout rlInput;
    @NonNull
    public final android.widget.RelativeLayout sendMsgLayout;
    @NonNull
    public final android.widget.RelativeLayout singlechatBottomTips;
    @NonNull
    public final android.widget.ScrollView svInput;
    @NonNull
    public final com.ixtevo.image.YzImageView takeAlbum;
    @NonNull
    public final com.ixtevo.image.YzImageView takeGift;
    @NonNull
    public final com.ixtevo.image.YzImageView takePhoto;
    @NonNull
    public final com.ixtevo.image.YzImageView takeVideo;
    @NonNull
    public final com.ixtevo.image.YzImageView takeVoice;
    @Bindable
    protected com.live.naicha.ui.biz.chat.widget.SingleChatMainView mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register. Each
     * view argument is stored unchanged in the field of the same name, once.
     */
    protected LayoutChatInputSingleShatViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
 com.ixnetor.common.ui.widget.YzTextView bottomTipsOne, com.ixnetor.common.ui.widget.YzTextView bottomTipsTwo
            , android.widget.Button btnMore, com.ixtevo.image.YzImageView btnSend, android.widget.Button btnSetModeKeyboard, android.widget.Button btnSetModeVoice
            , io.github.rockerhieu.emojicon.EmojiconEditText etInput, android.widget.LinearLayout functionLayout, android.widget.ImageView ivFaceNormal
            , android.widget.ImageView ivGift, android.widget.LinearLayout rlInput, android.widget.RelativeLayout sendMsgLayout
            , android.widget.RelativeLayout singlechatBottomTips, android.widget.ScrollView svInput, com.ixtevo.image.YzImageView takeAlbum
            , com.ixtevo.image.YzImageView takeGift, com.ixtevo.image.YzImageView takePhoto, com.ixtevo.image.YzImageView takeVideo
            , com.ixtevo.image.YzImageView takeVoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTipsOne = bottomTipsOne;
        this.bottomTipsTwo = bottomTipsTwo;
        this.btnMore = btnMore;
        this.btnSend = btnSend;
        this.btnSetModeKeyboard = btnSetModeKeyboard;
        this.btnSetModeVoice = btnSetModeVoice;
        this.etInput = etInput;
        this.functionLayout = functionLayout;
        this.ivFaceNormal = ivFaceNormal;
        this.ivGift = ivGift;
        this.rlInput = rlInput;
        this.sendMsgLayout = sendMsgLayout;
        this.singlechatBottomTips = singlechatBottomTips;
        this.svInput = svInput;
        this.takeAlbum = takeAlbum;
        this.takeGift = takeGift;
        this.takePhoto = takePhoto;
        this.takeVideo = takeVideo;
        this.takeVoice = takeVoice;
    }

    public abstract void setViewModel(@Nullable com.live.naicha.ui.biz.chat.widget.SingleChatMainView viewModel);
    @Nullable
    public com.live.naicha.ui.biz.chat.widget.SingleChatMainView getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout with the default component. When attachToRoot is false, the root is used
     * only to supply layout parameters.
     */
    @NonNull
    public static LayoutChatInputSingleShatViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit component. inflateInternal inflates the layout by
     * its resource id and returns the generated subclass bound to it.
     */
    @NonNull
    @Deprecated
    public static LayoutChatInputSingleShatViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutChatInputSingleShatViewNewBinding>inflateInternal(inflater, R.layout.layout_chat_input_single_shat_view_new, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned binding's root is not attached anywhere.
     */
    @NonNull
    public static LayoutChatInputSingleShatViewNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChatInputSingleShatViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutChatInputSingleShatViewNewBinding>inflateInternal(inflater, R.layout.layout_chat_input_single_shat_view_new, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout, instead of inflating a new one.
     */
    public static LayoutChatInputSingleShatViewNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutChatInputSingleShatViewNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout's resource id.
        return (LayoutChatInputSingleShatViewNewBinding)bind(component, view, R.layout.layout_chat_input_single_shat_view_new);
    }
}
