/*
 * Declares the typed handle for the single-chat bottom layout. It holds one final field for each
 * exposed view or nested binding, plus a bindable view-model slot of type SingleChatMainView.
 * Callers get an instance from the static inflate or bind methods, which ask ViewDataBinding for
 * the binding tied to the layout resource. The concrete subclass implements setViewModel and
 * passes the same view model to the three nested bindings.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.gift.dialog.widget.SingleChtGiftPannelView;
import com.hyphenate.easeui.widget.MyChronometer;
import com.live.naicha.R;
import com.live.naicha.ui.biz.chat.widget.SingleChatMainView;

public abstract class LayoutChatBottomSingleChatViewBinding extends ViewDataBinding {
  @NonNull
  public final SingleChtGiftPannelView giftPannelView;

  @NonNull
  public final LayoutChatInputSingleShatViewNewBinding layoutInput;

  @NonNull
  public final LayoutChatInputSingleShatByLiveroomViewBinding layoutInputLiveroom;

  @NonNull
  public final LayoutChatPanelSingleChatViewBinding layoutPanel;

  @NonNull
  public final ImageView recallAnimationBottom;

  @NonNull
  public final MyChronometer recallTime;

  @NonNull
  public final TextView tvSixtySecond;

  @NonNull
  public final TextView tvTipsCancle;

  /**
   * Holds the value last given to the subclass setViewModel; getViewModel returns it as is, so it
   * is null until one is set.
   */
  @Bindable
  protected SingleChatMainView mViewModel;

  /**
   * Only stores the views and nested bindings it is handed; the subclass pulls them out of the
   * mapped layout by index, and _localFieldCount goes to ViewDataBinding to size its table of
   * observed fields.
   */
  protected LayoutChatBottomSingleChatViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SingleChtGiftPannelView giftPannelView,
      LayoutChatInputSingleShatViewNewBinding layoutInput,
      LayoutChatInputSingleShatByLiveroomViewBinding layoutInputLiveroom,
      LayoutChatPanelSingleChatViewBinding layoutPanel, ImageView recallAnimationBottom,
      MyChronometer recallTime, TextView tvSixtySecond, TextView tvTipsCancle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftPannelView = giftPannelView;
    this.layoutInput = layoutInput;
    this.layoutInputLiveroom = layoutInputLiveroom;
    this.layoutPanel = layoutPanel;
    this.recallAnimationBottom = recallAnimationBottom;
    this.recallTime = recallTime;
    this.tvSixtySecond = tvSixtySecond;
    this.tvTipsCancle = tvTipsCancle;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable SingleChatMainView viewModel);

  @Nullable
  public SingleChatMainView getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutChatBottomSingleChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatBottomSingleChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatBottomSingleChatViewBinding>inflateInternal(inflater, R.layout.layout_chat_bottom_single_chat_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatBottomSingleChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatBottomSingleChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatBottomSingleChatViewBinding>inflateInternal(inflater, R.layout.layout_chat_bottom_single_chat_view, null, false, component);
  }

  public static LayoutChatBottomSingleChatViewBinding bind(@NonNull View view) {
    // For a view that already holds this layout, for example one inflated by a plain
    // LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatBottomSingleChatViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's root came from layout_chat_bottom_single_chat_view, the layout
    // id ViewDataBinding looks it up by.
    return (LayoutChatBottomSingleChatViewBinding)bind(component, view, R.layout.layout_chat_bottom_single_chat_view);
  }
}
