package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.biz.chat.fragment.KeFuFragment;

/**
 * Base binding for the customer-service chat bottom bar. It exposes two included child bindings
 * and one KeFuFragment variable that the generated subclass supplies.
 */
public abstract class LayoutChatKefuBottomBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected KeFuFragment mViewModel;
  // views
  public final LayoutChatInputBinding layoutInput;
  public final LayoutChatKefuPanelBinding layoutPanel;

  /**
   * Instances are created through {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}.
   */
  protected LayoutChatKefuBottomBinding(Object _bindingComponent,
        View root,
        int localFieldId,
    LayoutChatInputBinding layoutInput,
    LayoutChatKefuPanelBinding layoutPanel) {
    // localFieldId is the number of observable fields that the subclass tracks.
    super(_bindingComponent, root, localFieldId);
    this.layoutInput = layoutInput;
    this.layoutPanel = layoutPanel;
  }

  /**
   * Getter for viewModel.
   */
  public KeFuFragment getViewModel() {
    return mViewModel;
  }

  /**
   * Setter for viewModel.
   */
  public abstract void setViewModel(KeFuFragment viewModel);

  /**
   * Method for inflating the view with the given LayoutInflater but without
   * attaching it to a parent view.
   */
  public static LayoutChatKefuBottomBinding inflate(LayoutInflater inflater) {
      // Inflates without a parent, so the root's layout params are not resolved against any
      // container.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Method for inflating the view with the given LayoutInflater but without
   * attaching it to a parent view.
   * 
   * @param bindingComponent The bindingComponent to use.
   */
  @Deprecated
  public static LayoutChatKefuBottomBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (LayoutChatKefuBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_kefu_bottom, null, false, bindingComponent);
  }

  /**
   * Method for inflating the view with the given LayoutInflater and parent
   * ViewGroup, attaching it to that parent if attachToRoot is set.
   */
  public static LayoutChatKefuBottomBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Method for inflating the view with the given LayoutInflater and parent
   * ViewGroup, attaching it to that parent if attachToRoot is set.
   * 
   * @param bindingComponent The bindingComponent to use.
   */
  @Deprecated
  public static LayoutChatKefuBottomBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (LayoutChatKefuBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_kefu_bottom, root, attachToRoot, bindingComponent);
  }

  /**
   * Method for binding the content View.
   */
  public static LayoutChatKefuBottomBinding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Method for binding the content View.
   * 
   * @param bindingComponent The bindingComponent to use.
   */
  @Deprecated
  public static LayoutChatKefuBottomBinding bind(View root, Object bindingComponent) {
    // Returns a binding only when root was inflated from layout_chat_kefu_bottom. The generic bind
    // looks the class up by that layout id.
    return (LayoutChatKefuBottomBinding) bind(bindingComponent, root, R.layout.layout_chat_kefu_bottom);
  }
}
