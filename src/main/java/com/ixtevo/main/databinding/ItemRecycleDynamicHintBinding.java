/*
 * Abstract data binding for item_recycle_dynamic_hint, exposing the message container, head image,
 * content view and nickname view, plus three bindable variables: position, a DynamicHintPresenter
 * and the MomentMessageBean shown in the row. The setters are abstract and implemented by the
 * concrete subclass, and the getters return the protected fields directly. The static inflate and
 * bind overloads all end in ViewDataBinding with this layout's id, filling in the default
 * component when none is passed.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.main.R;
import com.ixtevo.main.moments.DynamicHintPresenter;
import com.ixnetor.common.entity.dynamic.MomentMessageBean;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemRecycleDynamicHintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainMessageHint;

  @NonNull
  public final YzImageView ivHead;

  @NonNull
  public final YzTextView tvContent;

  @NonNull
  public final YzTextView tvNickname;

  /**
   * Null until the matching setter is called; nothing in this class assigns them.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected DynamicHintPresenter mPresenter;

  @Bindable
  protected MomentMessageBean mBean;

  protected ItemRecycleDynamicHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constrainMessageHint, YzImageView ivHead,
      YzTextView tvContent, YzTextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainMessageHint = constrainMessageHint;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
  }

  /**
   * Abstract; whether a call schedules a rebind depends on the implementation.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPresenter(@Nullable DynamicHintPresenter presenter);

  @Nullable
  public DynamicHintPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setBean(@Nullable MomentMessageBean bean);

  @Nullable
  public MomentMessageBean getBean() {
    return mBean;
  }

  /**
   * Inflates the layout under the optional parent and returns the typed binding; attachToRoot
   * works as in LayoutInflater.inflate.
   */
  @NonNull
  public static ItemRecycleDynamicHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleDynamicHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleDynamicHintBinding>inflateInternal(inflater, R.layout.item_recycle_dynamic_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleDynamicHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleDynamicHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout params are not resolved against a parent and the
    // view is left unattached.
    return ViewDataBinding.<ItemRecycleDynamicHintBinding>inflateInternal(inflater, R.layout.item_recycle_dynamic_hint, null, false, component);
  }

  public static ItemRecycleDynamicHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleDynamicHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was already inflated from item_recycle_dynamic_hint.
    return (ItemRecycleDynamicHintBinding)bind(component, view, R.layout.item_recycle_dynamic_hint);
  }
}
