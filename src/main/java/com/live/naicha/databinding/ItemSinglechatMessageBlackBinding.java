/*
 * Declares the data-binding contract for the item_singlechat_message_black layout. It holds five
 * bindable values (a BaseView, a display name, a SingleNoticeMessage, an int position and the
 * adapter view model), each with a getter and an abstract setter, plus a public reference to the
 * tvContent CSSTextView. The subclass decides which setters trigger a rebind. The static factories
 * inflate or bind the layout, using DataBindingUtil's default component unless one is passed.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleNoticeMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.sflin.csstextview.CSSTextView;
import com.ixnetor.common.base.BaseView;

public abstract class ItemSinglechatMessageBlackBinding extends ViewDataBinding {
    @Bindable
    protected BaseView mBaseView;
    @Bindable
    protected String mDisplayName;
    @Bindable
    protected SingleNoticeMessage mMessage;
    /**
     * A primitive int, so an unset position reads as 0 rather than null.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected SingleChatMessageAdapterViewModel mViewModel;
    public final CSSTextView tvContent;

    public abstract void setBaseView(BaseView baseView);

    public abstract void setDisplayName(String displayName);

    public abstract void setMessage(SingleNoticeMessage message);

    /**
     * ItemSinglechatMessageBlackBindingImpl stores position and view model without marking them
     * dirty, so setting either alone does not refresh the view.
     */
    public abstract void setPosition(int i);

    public abstract void setViewModel(SingleChatMessageAdapterViewModel singleChatMessageAdapterViewModel);

    public SingleNoticeMessage getMessage() {
        return this.mMessage;
    }

    public String getDisplayName() {
        return this.mDisplayName;
    }

    public BaseView getBaseView() {
        return this.mBaseView;
    }

    public SingleChatMessageAdapterViewModel getViewModel() {
        return this.mViewModel;
    }

    public int getPosition() {
        return this.mPosition;
    }

    /**
     * tvContent2 comes from the bindings array built by the subclass, so the field is set before
     * any binding pass can run.
     */
    protected ItemSinglechatMessageBlackBinding(Object _bindingComponent, View _root, int _localFieldCount, CSSTextView tvContent2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent2;
    }

    public static ItemSinglechatMessageBlackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSinglechatMessageBlackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_singlechat_message_black under root; attachToRoot decides whether the
        // result is added to it.
        return (ItemSinglechatMessageBlackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_singlechat_message_black, root, attachToRoot, component);
    }

    public static ItemSinglechatMessageBlackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSinglechatMessageBlackBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false yields a detached view tree.
        return (ItemSinglechatMessageBlackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_singlechat_message_black, (ViewGroup) null, false, component);
    }

    public static ItemSinglechatMessageBlackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSinglechatMessageBlackBinding bind(View view, Object component) {
        // Wraps a view already inflated from this layout; the cast depends on that layout yielding
        // this binding type.
        return (ItemSinglechatMessageBlackBinding) ViewDataBinding.bind(component, view, R.layout.item_singlechat_message_black);
    }
}
