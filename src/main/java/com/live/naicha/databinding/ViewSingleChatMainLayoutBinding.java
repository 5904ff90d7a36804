/*
 * Declares the abstract binding for the single-chat main layout. It holds final references to the
 * layout's views and to the bindings of three included layouts, plus a bindable view model. Every
 * static inflate and bind method ends in a ViewDataBinding call with
 * R.layout.view_single_chat_main_layout, so the object returned is the concrete subclass that the
 * runtime creates for that layout. That subclass supplies setViewModel. Callers reach the views
 * through the public fields once a factory has returned.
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
 * Each view field is final and set once in the constructor, so a reference read from it stays the
 * same for the life of this binding.
 */
public abstract class ViewSingleChatMainLayoutBinding extends ViewDataBinding {

    /**
     * This field shares its type's simple name, so the type is always written fully qualified to
     * avoid a clash.
     */
    @NonNull
    public final com.hyphenate.easeui.widget.EaseVoiceRecorderView EaseVoiceRecorderView;
    /**
     * Included layouts are exposed as their own binding objects, not as views, so their children
     * are reached through bottomLayout, headLayout and mainLayout.
     */
    @NonNull
    public final com.live.naicha.databinding.LayoutChatBottomSingleChatViewBinding bottomLayout;
    @NonNull
    public final android.widget.ImageButton btnExpression;
    @NonNull
    public final android.widget.FrameLayout chatRootLayout;
    @NonNull
    public final com.common.keyboard.CustomRootLayout customLayout;
    @NonNull
    public final android.widget.FrameLayout emojiconMenuContainer;
    @NonNull
    public final com.hyphenate.easeui.widget.EaseChatExtendMenu extendMenu;
    @NonNull
    public final android.widget.FrameLayout extendMenuContainer;
    @NonNull
    public final com.live.naicha.databinding.LayoutChatTopSingleChatViewBinding headLayout;
    @NonNull
    public final android.widget.ImageView iconRecallAudio;
    @NonNull
    public final android.widget.ImageView ivIconRecord;
    @NonNull
    public final com.ixnetor.common.ui.widget.SelectableLayout llSelectable;
    @NonNull
    public final com.live.naicha.databinding.LayoutChatMainSingleChatViewBinding mainLayout;
    @NonNull
    public final com.live.naicha.ui.widget.RecordTipsView recallTvTips;
    @NonNull
    public final android.widget.RelativeLayout rlRecallTvTips;
    @NonNull
    public final android.widget.ImageButton tvEmoj;
    /**
     * Only getViewModel reads this field here; writing it is left to the subclass's setViewModel.
     */
    @Bindable
    protected com.live.naicha.ui.biz.chat.widget.SingleChatMainView mViewModel;

    /**
     * Views arrive already resolved, in a fixed parameter order; swapping two arguments of the
     * same type, such as the FrameLayouts or ImageButtons, would compile but put views in the
     * wrong fields.
     */
    protected ViewSingleChatMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
                                              , com.hyphenate.easeui.widget.EaseVoiceRecorderView EaseVoiceRecorderView
                                              , com.live.naicha.databinding.LayoutChatBottomSingleChatViewBinding bottomLayout
                                              , android.widget.ImageButton btnExpression
                                              , android.widget.FrameLayout chatRootLayout
                                              , com.common.keyboard.CustomRootLayout customLayout
                                              , android.widget.FrameLayout emojiconMenuContainer
                                              , com.hyphenate.easeui.widget.EaseChatExtendMenu extendMenu
                                              , android.widget.FrameLayout extendMenuContainer
                                              , com.live.naicha.databinding.LayoutChatTopSingleChatViewBinding headLayout
                                              , android.widget.ImageView iconRecallAudio
                                              , android.widget.ImageView ivIconRecord
                                              , com.ixnetor.common.ui.widget.SelectableLayout llSelectable
                                              , com.live.naicha.databinding.LayoutChatMainSingleChatViewBinding mainLayout
                                              , com.live.naicha.ui.widget.RecordTipsView recallTvTips
                                              , android.widget.RelativeLayout rlRecallTvTips
                                              , android.widget.ImageButton tvEmoj
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.EaseVoiceRecorderView = EaseVoiceRecorderView;
        this.bottomLayout = bottomLayout;
        this.btnExpression = btnExpression;
        this.chatRootLayout = chatRootLayout;
        this.customLayout = customLayout;
        this.emojiconMenuContainer = emojiconMenuContainer;
        this.extendMenu = extendMenu;
        this.extendMenuContainer = extendMenuContainer;
        this.headLayout = headLayout;
        this.iconRecallAudio = iconRecallAudio;
        this.ivIconRecord = ivIconRecord;
        this.llSelectable = llSelectable;
        this.mainLayout = mainLayout;
        this.recallTvTips = recallTvTips;
        this.rlRecallTvTips = rlRecallTvTips;
        this.tvEmoj = tvEmoj;
    }
    /**
     * Abstract: the concrete binding decides how a new view model is stored and what refresh it
     * triggers.
     */
    public abstract void setViewModel(@Nullable com.live.naicha.ui.biz.chat.widget.SingleChatMainView viewModel);
    @Nullable
    public com.live.naicha.ui.biz.chat.widget.SingleChatMainView getViewModel() {
        return mViewModel;
    }
    /**
     * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ViewSingleChatMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes an explicit component object; the other inflate variants forward to this
     * overload or the one below with the default component.
     */
    @NonNull
    @Deprecated
    public static ViewSingleChatMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSingleChatMainLayoutBinding>inflateInternal(inflater, R.layout.view_single_chat_main_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view is not attached and gets no layout parameters from
     * a container.
     */
    @NonNull
    public static ViewSingleChatMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSingleChatMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewSingleChatMainLayoutBinding>inflateInternal(inflater, R.layout.view_single_chat_main_layout, null, false, component);
    }
    /**
     * The view passed in must come from view_single_chat_main_layout, since the lookup is keyed on
     * that layout id.
     */
    @NonNull
    public static ViewSingleChatMainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSingleChatMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the runtime returning the subclass registered for this layout id.
        return (ViewSingleChatMainLayoutBinding)bind(component, view, R.layout.view_single_chat_main_layout);
    }
}
