/*
 * Declares the binding for the item_singlechat_message_text_to layout. It holds four views, one of
 * which is the included common-message binding, and three bindable variables: list position, a
 * SingleTextMessage and the adapter view model. Callers get an instance through inflate or bind,
 * then supply the variables through the abstract setters, which a subclass implements to schedule
 * rebinding. The getters return whatever value was last stored.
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
import com.live.naicha.entity.biz.im.singlechat.SingleTextMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.live.naicha.ui.widget.LinkTextView;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemSinglechatMessageTextToBinding extends ViewDataBinding {
  /**
   * Binding of the included common layout; the subclass registers it as a contained binding so it
   * rebinds along with this one.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzTextView otherMsgGetDew;

  @NonNull
  public final LinkTextView tvMessageContent;

  /**
   * These bindable fields are written only by the subclass setters; the getters below read them
   * directly.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleTextMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * Receives views that the subclass has already picked out of its mapped binding slots;
   * _localFieldCount tells the base class how many observed fields it tracks.
   */
  protected ItemSinglechatMessageTextToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSinglechatMessageCommonBinding common, YzImageView ivUserhead,
      YzTextView otherMsgGetDew, LinkTextView tvMessageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.ivUserhead = ivUserhead;
    this.otherMsgGetDew = otherMsgGetDew;
    this.tvMessageContent = tvMessageContent;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setMessage(SingleTextMessage message);

  public SingleTextMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(SingleChatMessageAdapterViewModel viewModel);

  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; root supplies layout params, and the view is
   * added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemSinglechatMessageTextToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead; every inflate overload ends in inflateInternal with the
   * item_singlechat_message_text_to layout id.
   */
  @NonNull
  @Deprecated
  public static ItemSinglechatMessageTextToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageTextToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_text_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageTextToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the view gets no parent layout params
   * until it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static ItemSinglechatMessageTextToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageTextToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_text_to, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ItemSinglechatMessageTextToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of item_singlechat_message_text_to.
   */
  @Deprecated
  public static ItemSinglechatMessageTextToBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSinglechatMessageTextToBinding)bind(component, view, R.layout.item_singlechat_message_text_to);
  }
}
