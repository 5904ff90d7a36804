/*
 * Abstract base for a text message row binding. It exposes the included common layout, the avatar,
 * a LinkTextView and its LinearLayout background, plus a bindable position, message and view
 * model, with the setters left to a subclass. Static inflate and bind methods produce an instance
 * for the item_singlechat_message_kefu_text_from layout.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleTextMessage;
import com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapterViewModel;
import com.live.naicha.ui.widget.LinkTextView;

public abstract class ItemSinglechatMessageKefuTextFromBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final LinkTextView tvMessageContent;

  @NonNull
  public final LinearLayout tvTextBg;

  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleTextMessage mMessage;

  @Bindable
  protected KefuMessageAdapterViewModel mViewModel;

  /**
   * The subclass supplies the mapped views; _localFieldCount tells the base how many child objects
   * it will observe.
   */
  protected ItemSinglechatMessageKefuTextFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSinglechatMessageCommonBinding common, YzImageView ivUserhead,
      LinkTextView tvMessageContent, LinearLayout tvTextBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.ivUserhead = ivUserhead;
    this.tvMessageContent = tvMessageContent;
    this.tvTextBg = tvTextBg;
  }

  public abstract void setPosition(int position);

  public abstract void setMessage(@Nullable SingleTextMessage message);

  public SingleTextMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(@Nullable KefuMessageAdapterViewModel viewModel);

  public KefuMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  public int getPosition() {
    return mPosition;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemSinglechatMessageKefuTextFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ItemSinglechatMessageKefuTextFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageKefuTextFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_kefu_text_from, null, false, component);
  }

  /**
   * When root is given, it supplies layout parameters for the inflated root view even if
   * attachToRoot is false; with true, the tree is also added to root.
   */
  @NonNull
  public static ItemSinglechatMessageKefuTextFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageKefuTextFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageKefuTextFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_kefu_text_from, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout; the bind result is cast to this
   * type.
   */
  @NonNull
  public static ItemSinglechatMessageKefuTextFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageKefuTextFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSinglechatMessageKefuTextFromBinding)bind(component, view, R.layout.item_singlechat_message_kefu_text_from);
  }
}
