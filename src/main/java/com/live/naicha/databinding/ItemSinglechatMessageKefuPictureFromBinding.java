/*
 * Defines what a picture message row binding in the Kefu chat list offers. It exposes the included
 * common layout binding, the user avatar and the picture view. It holds message, view model,
 * adapter and position as bindable variables with getters, and leaves their setters to the
 * concrete binding. Static factories inflate or bind the item_singlechat_message_kefu_picture_from
 * layout; the shorter overloads supply DataBindingUtil's default component.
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

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapter;
import com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapterViewModel;
import com.live.naicha.ui.widget.ChatPictureImageView;

public abstract class ItemSinglechatMessageKefuPictureFromBinding extends ViewDataBinding {
    @NonNull
    public final LayoutSinglechatMessageCommonBinding common;
    @NonNull
    public final YzImageView ivUserhead;
    @NonNull
    public final ChatPictureImageView picImageView;
    @Bindable
    protected SinglePictureMessage mMessage;

    @Bindable
    protected KefuMessageAdapterViewModel mViewModel;

    @Bindable
    protected KefuMessageAdapter mAdapter;

    @Bindable
    protected int mPosition;

    /**
     * common is a child binding for an included layout, not a plain view; the concrete class
     * decides how the four variables reach it and the views.
     */
    protected ItemSinglechatMessageKefuPictureFromBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutSinglechatMessageCommonBinding common, YzImageView ivUserhead, ChatPictureImageView picImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.common = common;
        this.ivUserhead = ivUserhead;
        this.picImageView = picImageView;
    }
    public abstract void setMessage(@Nullable SinglePictureMessage Message);
    @Nullable
    public SinglePictureMessage getMessage() {
        return mMessage;
    }
    public abstract void setViewModel(@Nullable KefuMessageAdapterViewModel ViewModel);
    @Nullable
    public KefuMessageAdapterViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setAdapter(@Nullable KefuMessageAdapter Adapter);
    @Nullable
    public KefuMessageAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }

    /**
     * Inflates under the optional parent; attachToRoot decides whether the root view is added to
     * that parent.
     */
    @NonNull
    public static ItemSinglechatMessageKefuPictureFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSinglechatMessageKefuPictureFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSinglechatMessageKefuPictureFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_kefu_picture_from, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
     * root view.
     */
    @NonNull
    public static ItemSinglechatMessageKefuPictureFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSinglechatMessageKefuPictureFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSinglechatMessageKefuPictureFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_kefu_picture_from, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout; the cast relies on the view having come from
     * item_singlechat_message_kefu_picture_from.
     */
    public static ItemSinglechatMessageKefuPictureFromBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSinglechatMessageKefuPictureFromBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSinglechatMessageKefuPictureFromBinding)bind(component, view, R.layout.item_singlechat_message_kefu_picture_from);
    }
}
