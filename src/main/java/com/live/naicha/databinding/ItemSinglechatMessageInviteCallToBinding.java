/*
 * Defines what an invite-call message row binding offers: its two views, four bindable variables
 * with getters, and abstract setters that the concrete binding implements. Static factories
 * inflate or bind the item_singlechat_message_invite_call_to layout. Overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleInviteCallMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.common.base.BaseView;

public abstract class ItemSinglechatMessageInviteCallToBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMessageContent;
    @NonNull
    public final RelativeLayout tvTextBg;
    @Bindable
    protected SingleInviteCallMessage mMessage;

    @Bindable
    protected SingleChatMessageAdapterViewModel mViewModel;

    @Bindable
    protected int mPosition;

    @Bindable
    protected BaseView mBaseView;

    /**
     * The views arrive already resolved by the concrete constructor; the field count tells the
     * base class how many observable fields it tracks.
     */
    protected ItemSinglechatMessageInviteCallToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvMessageContent, RelativeLayout tvTextBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessageContent = tvMessageContent;
        this.tvTextBg = tvTextBg;
    }
    public abstract void setMessage(@Nullable SingleInviteCallMessage Message);
    @Nullable
    public SingleInviteCallMessage getMessage() {
        return mMessage;
    }
    public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel ViewModel);
    @Nullable
    public SingleChatMessageAdapterViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }
    public abstract void setBaseView(@Nullable BaseView BaseView);
    @Nullable
    public BaseView getBaseView() {
        return mBaseView;
    }

    /**
     * Inflates under the given parent; when attachToRoot is false, the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemSinglechatMessageInviteCallToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSinglechatMessageInviteCallToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSinglechatMessageInviteCallToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_invite_call_to, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view itself.
     */
    @NonNull
    public static ItemSinglechatMessageInviteCallToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSinglechatMessageInviteCallToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSinglechatMessageInviteCallToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_invite_call_to, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout; the cast relies on the view having come from
     * item_singlechat_message_invite_call_to.
     */
    public static ItemSinglechatMessageInviteCallToBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSinglechatMessageInviteCallToBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSinglechatMessageInviteCallToBinding)bind(component, view, R.layout.item_singlechat_message_invite_call_to);
    }
}
