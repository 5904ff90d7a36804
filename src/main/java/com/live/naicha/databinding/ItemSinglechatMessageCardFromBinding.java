/*
 * Declares the data-binding contract for the item_singlechat_message_card_from layout. It holds
 * four bindable values (the SingleChatMessageAdapter, a SingleCardMessage, an int position and the
 * adapter view model), each with a getter and an abstract setter. It also keeps public references
 * to seven parts of the layout, one of which, common, is the binding of an included layout rather
 * than a view. The static factories inflate the layout or bind an existing view, handing on
 * DataBindingUtil's default component unless one is given.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleCardMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemSinglechatMessageCardFromBinding extends ViewDataBinding {
    @Bindable
    protected SingleChatMessageAdapter mAdapter;
    @Bindable
    protected SingleCardMessage mMessage;
    /**
     * A primitive int, so it reads 0 until a position is set.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected SingleChatMessageAdapterViewModel mViewModel;
    public final View cardLine;
    public final RelativeLayout chatCardMessage;
    /**
     * A separate binding object for the included layout; that layout's own views and variables are
     * reached through it, not through this class.
     */
    public final LayoutSinglechatMessageCommonBinding common;
    public final YzImageView friendFaceIcon;
    public final YzImageView ivResendIcon;
    public final YzImageView ivUserhead;
    public final YzTextView tvFriendName;

    /**
     * Each setter is abstract; the implementing subclass decides whether it marks a value dirty
     * and schedules a rebind.
     */
    public abstract void setAdapter(SingleChatMessageAdapter singleChatMessageAdapter);

    public abstract void setMessage(SingleCardMessage singleCardMessage);

    public abstract void setPosition(int i);

    public abstract void setViewModel(SingleChatMessageAdapterViewModel singleChatMessageAdapterViewModel);

    public SingleCardMessage getMessage() {
        return this.mMessage;
    }

    public SingleChatMessageAdapterViewModel getViewModel() {
        return this.mViewModel;
    }

    public SingleChatMessageAdapter getAdapter() {
        return this.mAdapter;
    }

    public int getPosition() {
        return this.mPosition;
    }

    /**
     * All seven view references are final and set here from the arguments, so they are in place
     * before any binding pass; _localFieldCount is the number of observable fields the superclass
     * watches.
     */
    protected ItemSinglechatMessageCardFromBinding(Object _bindingComponent, View _root, int _localFieldCount, View cardLine2, RelativeLayout chatCardMessage2, LayoutSinglechatMessageCommonBinding common2, YzImageView friendFaceIcon2, YzImageView ivResendIcon2, YzImageView ivUserhead2, YzTextView tvFriendName2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLine = cardLine2;
        this.chatCardMessage = chatCardMessage2;
        this.common = common2;
        this.friendFaceIcon = friendFaceIcon2;
        this.ivResendIcon = ivResendIcon2;
        this.ivUserhead = ivUserhead2;
        this.tvFriendName = tvFriendName2;
    }

    public static ItemSinglechatMessageCardFromBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSinglechatMessageCardFromBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_singlechat_message_card_from, adding it to root only when attachToRoot is
        // true.
        return (ItemSinglechatMessageCardFromBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_singlechat_message_card_from, root, attachToRoot, component);
    }

    public static ItemSinglechatMessageCardFromBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSinglechatMessageCardFromBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached view tree, with no parent
        // layout params applied.
        return (ItemSinglechatMessageCardFromBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_singlechat_message_card_from, (ViewGroup) null, false, component);
    }

    public static ItemSinglechatMessageCardFromBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSinglechatMessageCardFromBinding bind(View view, Object component) {
        // Binds a view already inflated from this layout; the cast relies on the layout producing
        // this binding type.
        return (ItemSinglechatMessageCardFromBinding) ViewDataBinding.bind(component, view, R.layout.item_singlechat_message_card_from);
    }
}
