/*
 * Abstract base for a picture message row binding. It holds the three bound views and the four
 * bindable variables, and leaves the setters to a subclass, which marks dirty bits and schedules
 * rebinds. Its static inflate and bind methods create an instance for the
 * item_singlechat_message_kefu_picture_to layout, either by inflating that layout or by attaching
 * to a view already inflated from it.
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

public abstract class ItemSinglechatMessageKefuPictureToBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final ChatPictureImageView picImageView;

  @Bindable
  protected int mPosition;

  @Bindable
  protected SinglePictureMessage mMessage;

  @Bindable
  protected KefuMessageAdapterViewModel mViewModel;

  @Bindable
  protected KefuMessageAdapter mAdapter;

  /**
   * _localFieldCount is how many child objects the subclass observes; the subclass passes 1, for
   * the included common binding.
   */
  protected ItemSinglechatMessageKefuPictureToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSinglechatMessageCommonBinding common, YzImageView ivUserhead,
      ChatPictureImageView picImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.ivUserhead = ivUserhead;
    this.picImageView = picImageView;
  }

  public abstract void setPosition(int position);

  public abstract void setMessage(@Nullable SinglePictureMessage message);

  public SinglePictureMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(@Nullable KefuMessageAdapterViewModel viewModel);

  public KefuMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implementation only stores the adapter, and no rebind follows.
   */
  public abstract void setAdapter(@Nullable KefuMessageAdapter adapter);

  public KefuMessageAdapter getAdapter() {
    return mAdapter;
  }

  public int getPosition() {
    return mPosition;
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller adds the returned root view to a
   * container itself.
   */
  @NonNull
  public static ItemSinglechatMessageKefuPictureToBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component here.
   */
  @NonNull
  @Deprecated
  public static ItemSinglechatMessageKefuPictureToBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageKefuPictureToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_kefu_picture_to, null, false, component);
  }

  @NonNull
  public static ItemSinglechatMessageKefuPictureToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageKefuPictureToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageKefuPictureToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_kefu_picture_to, root, attachToRoot, component);
  }

  /**
   * The view must come from this layout; bind resolves it against the layout id, and the result is
   * cast to this type.
   */
  @NonNull
  public static ItemSinglechatMessageKefuPictureToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageKefuPictureToBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSinglechatMessageKefuPictureToBinding)bind(component, view, R.layout.item_singlechat_message_kefu_picture_to);
  }
}
