/*
 * Declares the binding for the item_singlechat_message_tips_from layout. It holds two views, the
 * message text and the tvTextBg container, plus four bindable variables: position, a
 * SingleTipsMessage, the adapter view model and a BaseView. Instances come from inflate or bind.
 * The abstract setters, implemented by a subclass, decide which variables trigger a rebind, while
 * the getters return the last stored value.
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
import com.live.naicha.entity.biz.im.singlechat.SingleTipsMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.common.base.BaseView;

public abstract class ItemSinglechatMessageTipsFromBinding extends ViewDataBinding {
  /**
   * Receives the tips text; this is the only view whose content the subclass updates.
   */
  @NonNull
  public final TextView tvMessageContent;

  /**
   * A container located by its id rather than by a binding expression.
   */
  @NonNull
  public final RelativeLayout tvTextBg;

  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleTipsMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * The BaseView is passed to the tips adapter together with the message.
   */
  @Bindable
  protected BaseView mBaseView;

  /**
   * Receives the views already cast by the subclass from its mapped binding slots.
   */
  protected ItemSinglechatMessageTipsFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMessageContent, RelativeLayout tvTextBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageContent = tvMessageContent;
    this.tvTextBg = tvTextBg;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setMessage(SingleTipsMessage message);

  public SingleTipsMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(SingleChatMessageAdapterViewModel viewModel);

  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBaseView(BaseView baseView);

  public BaseView getBaseView() {
    return mBaseView;
  }

  /**
   * Inflates with the default component; root supplies layout params, and the view is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ItemSinglechatMessageTipsFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead; every inflate path reaches inflateInternal with
   * item_singlechat_message_tips_from.
   */
  @NonNull
  @Deprecated
  public static ItemSinglechatMessageTipsFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageTipsFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_tips_from, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null root and attachToRoot set to false.
   */
  @NonNull
  public static ItemSinglechatMessageTipsFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageTipsFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageTipsFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_tips_from, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout instead of inflating a new one.
   */
  public static ItemSinglechatMessageTipsFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view comes from item_singlechat_message_tips_from.
   */
  @Deprecated
  public static ItemSinglechatMessageTipsFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSinglechatMessageTipsFromBinding)bind(component, view, R.layout.item_singlechat_message_tips_from);
  }
}
