/*
 * Declares the views and bindable variables of the item_singlechat_message_live_room_from layout,
 * and provides factories that inflate or bind it. The row holds an included common message
 * binding, a resend icon, an avatar, and a live-room block with a face, name, content and jump
 * text view. Its message variable is a SingleGiftMessage. Besides the view model and position, it
 * also carries the list adapter as a variable. A concrete subclass implements the four setters and
 * writes the values into these views; the getters return the stored fields.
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

import com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;

public abstract class ItemSinglechatMessageLiveRoomFromBinding extends ViewDataBinding {
    @NonNull
    public final com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding common;
    @NonNull
    public final android.widget.ImageView ivResendIcon;
    @NonNull
    public final com.ixtevo.image.YzImageView ivUserhead;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzTextView jumpLiveRoom;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzTextView liveRoomContent;
    @NonNull
    public final com.ixtevo.image.YzImageView liveRoomFace;
    @NonNull
    public final android.widget.RelativeLayout liveRoomMessage;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzTextView liveRoomName;

    /**
     * Protected so that the subclass's setters can write these fields and its update and listener
     * code can read them; each stays null until its setter is called.
     */
    @Bindable
    protected SingleGiftMessage mMessage;
    @Bindable
    protected SingleChatMessageAdapterViewModel mViewModel;
    /**
     * Nullable like the other references; stays null until setAdapter is called.
     */
    @Bindable
    protected SingleChatMessageAdapter mAdapter;
    /**
     * Stays 0 until setPosition is called.
     */
    @Bindable
    protected int mPosition;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the eight views
     * are handed in already found in the inflated layout.
     */
    protected ItemSinglechatMessageLiveRoomFromBinding(Object _bindingComponent, View _root, int _localFieldCount, com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding common, android.widget.ImageView ivResendIcon, com.ixtevo.image.YzImageView ivUserhead, com.ixnetor.common.ui.widget.YzTextView jumpLiveRoom, com.ixnetor.common.ui.widget.YzTextView liveRoomContent, com.ixtevo.image.YzImageView liveRoomFace, android.widget.RelativeLayout liveRoomMessage, com.ixnetor.common.ui.widget.YzTextView liveRoomName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.common = common;
        this.ivResendIcon = ivResendIcon;
        this.ivUserhead = ivUserhead;
        this.jumpLiveRoom = jumpLiveRoom;
        this.liveRoomContent = liveRoomContent;
        this.liveRoomFace = liveRoomFace;
        this.liveRoomMessage = liveRoomMessage;
        this.liveRoomName = liveRoomName;
    }
    public abstract void setMessage(@Nullable SingleGiftMessage message);
    @Nullable
    public SingleGiftMessage getMessage() {
        return mMessage;
    }
    public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel viewModel);
    @Nullable
    public SingleChatMessageAdapterViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setAdapter(@Nullable SingleChatMessageAdapter adapter);
    @Nullable
    public SingleChatMessageAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemSinglechatMessageLiveRoomFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component; with attachToRoot true the inflated row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSinglechatMessageLiveRoomFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSinglechatMessageLiveRoomFromBinding>inflateInternal(inflater, com.live.naicha.R.layout.item_singlechat_message_live_room_from, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSinglechatMessageLiveRoomFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSinglechatMessageLiveRoomFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the view to a
        // container itself.
        return ViewDataBinding.<ItemSinglechatMessageLiveRoomFromBinding>inflateInternal(inflater, com.live.naicha.R.layout.item_singlechat_message_live_room_from, null, false, component);
    }
    public static ItemSinglechatMessageLiveRoomFromBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSinglechatMessageLiveRoomFromBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the shared bind lookup, keyed by the layout id, returns a
        // general binding.
        return (ItemSinglechatMessageLiveRoomFromBinding)bind(component, view, com.live.naicha.R.layout.item_singlechat_message_live_room_from);
    }
}
