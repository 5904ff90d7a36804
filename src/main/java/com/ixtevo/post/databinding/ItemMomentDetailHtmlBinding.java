/*
 * Declares the typed binding for the item_moment_detail_html layout: the views and included
 * bindings it exposes as final fields, the two bindable variables, and static inflate and bind
 * factories that all resolve that one layout. Subclasses implement the two setters, while the
 * getters only return the last value stored in the protected fields.
 */
package com.ixtevo.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.entity.moments.RespMomentDetail;
import com.ixtevo.post.R;
import com.ixtevo.post.contract.MomentDetailContract;
import com.ixtevo.post.helper.ShowRichEditor;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemMomentDetailHtmlBinding extends ViewDataBinding {
  /**
   * bottomView and topView are bindings of included layouts, not views; the concrete subclass
   * forwards the variables to them.
   */
  @NonNull
  public final LayoutItemMomentDetailBottomBinding bottomView;

  @NonNull
  public final RecyclerView ivTagRecyclerview;

  @NonNull
  public final ConstraintLayout momentHtmlRoot;

  @NonNull
  public final ShowRichEditor richWebview;

  @NonNull
  public final ConstraintLayout tag;

  @NonNull
  public final YzTextView testText;

  @NonNull
  public final LayoutMomentDetailNicknameBinding topView;

  /**
   * Holds the current values. Only subclasses write them, through the abstract setters.
   */
  @Bindable
  protected RespMomentDetail mRespDetail;

  @Bindable
  protected MomentDetailContract.View mMomentDetailView;

  /**
   * _localFieldCount is the number of observed child fields the subclass registers; every view
   * argument is stored unchanged.
   */
  protected ItemMomentDetailHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutItemMomentDetailBottomBinding bottomView, RecyclerView ivTagRecyclerview,
      ConstraintLayout momentHtmlRoot, ShowRichEditor richWebview, ConstraintLayout tag,
      YzTextView testText, LayoutMomentDetailNicknameBinding topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivTagRecyclerview = ivTagRecyclerview;
    this.momentHtmlRoot = momentHtmlRoot;
    this.richWebview = richWebview;
    this.tag = tag;
    this.testText = testText;
    this.topView = topView;
  }

  public abstract void setRespDetail(@Nullable RespMomentDetail respDetail);

  @Nullable
  public RespMomentDetail getRespDetail() {
    return mRespDetail;
  }

  public abstract void setMomentDetailView(@Nullable MomentDetailContract.View momentDetailView);

  @Nullable
  public MomentDetailContract.View getMomentDetailView() {
    return mMomentDetailView;
  }

  /**
   * Uses the default binding component; the inflated layout is attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemMomentDetailHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentDetailHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMomentDetailHtmlBinding>inflateInternal(inflater, R.layout.item_moment_detail_html, root, attachToRoot, component);
  }

  /**
   * Variant without a parent: inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static ItemMomentDetailHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentDetailHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMomentDetailHtmlBinding>inflateInternal(inflater, R.layout.item_moment_detail_html, null, false, component);
  }

  /**
   * Binds a view already inflated from item_moment_detail_html, using the default component.
   */
  @NonNull
  public static ItemMomentDetailHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentDetailHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentDetailHtmlBinding)bind(component, view, R.layout.item_moment_detail_html);
  }
}
