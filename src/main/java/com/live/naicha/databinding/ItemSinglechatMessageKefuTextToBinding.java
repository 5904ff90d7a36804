/*
 * Declares the three views and three bindable variables of the
 * item_singlechat_message_kefu_text_to layout, and provides factories that inflate or bind that
 * layout. A concrete subclass implements the setters and pushes the values into the views; the
 * getters just return the stored fields. Every inflate and bind overload ends in a call that names
 * this same layout resource.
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

import com.live.naicha.entity.biz.im.singlechat.SingleTextMessage;
import com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapterViewModel;

public abstract class ItemSinglechatMessageKefuTextToBinding extends ViewDataBinding {
    @NonNull
    public final com.ixtevo.image.YzImageView ivUserhead;
    @NonNull
    public final com.live.naicha.ui.widget.LinkTextView tvMessageContent;
    @NonNull
    public final android.widget.RelativeLayout tvTextBg;

    /**
     * Protected so that the subclass's setters can write these fields and its update and listener
     * code can read them; each stays null until its setter is called.
     */
    @Bindable
    protected SingleTextMessage mMessage;
    @Bindable
    protected KefuMessageAdapterViewModel mViewModel;
    /**
     * Stays 0 until setPosition is called.
     */
    @Bindable
    protected int mPosition;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the view arguments
     * are the views already found in the inflated layout.
     */
    protected ItemSinglechatMessageKefuTextToBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtevo.image.YzImageView ivUserhead, com.live.naicha.ui.widget.LinkTextView tvMessageContent, android.widget.RelativeLayout tvTextBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserhead = ivUserhead;
        this.tvMessageContent = tvMessageContent;
        this.tvTextBg = tvTextBg;
    }
    public abstract void setMessage(@Nullable SingleTextMessage message);
    @Nullable
    public SingleTextMessage getMessage() {
        return mMessage;
    }
    public abstract void setViewModel(@Nullable KefuMessageAdapterViewModel viewModel);
    @Nullable
    public KefuMessageAdapterViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemSinglechatMessageKefuTextToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component; with attachToRoot true the inflated row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSinglechatMessageKefuTextToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSinglechatMessageKefuTextToBinding>inflateInternal(inflater, com.live.naicha.R.layout.item_singlechat_message_kefu_text_to, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSinglechatMessageKefuTextToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSinglechatMessageKefuTextToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the view to a
        // container itself.
        return ViewDataBinding.<ItemSinglechatMessageKefuTextToBinding>inflateInternal(inflater, com.live.naicha.R.layout.item_singlechat_message_kefu_text_to, null, false, component);
    }
    public static ItemSinglechatMessageKefuTextToBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSinglechatMessageKefuTextToBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the shared bind lookup, keyed by the layout id, returns a
        // general binding.
        return (ItemSinglechatMessageKefuTextToBinding)bind(component, view, com.live.naicha.R.layout.item_singlechat_message_kefu_text_to);
    }
}
