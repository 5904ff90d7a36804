/*
 * Typed handle on the view_live_content_top layout, exposing fifteen of its views as final public
 * fields and holding one bindable variable, a TicketLiveHelper. The protected constructor is the
 * only place the fields are filled, by the concrete binding that found the views. getHelper
 * returns the protected field, and setHelper is abstract so the concrete binding can record the
 * change and schedule a rebind. Each inflate and bind overload ends in the ViewDataBinding
 * machinery with this layout's id, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.ticket.live.helper.TicketLiveHelper;
import com.live.naicha.R;
import com.live.naicha.ui.biz.live.widget.AnchorFaceView;
import com.live.naicha.ui.biz.live.widget.HeatNumView;
import com.live.naicha.ui.biz.live.widget.OBSQuestionView;
import com.live.naicha.ui.biz.live.widget.ViewerRecyclerView;
import com.live.naicha.ui.widget.RoomHomepageBroadcastView;
import com.ixnetor.common.ui.charrollingview.TickerView;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ViewLiveContentTopBinding extends ViewDataBinding {
  @NonNull
  public final View anchorMarginIew;

  @NonNull
  public final AnchorFaceView anchorView;

  @NonNull
  public final RoomHomepageBroadcastView broadcastView;

  @NonNull
  public final LinearLayout containerQuan;

  /**
   * heatNumView, hudong and renqi all have the type HeatNumView, so swapping two of them in the
   * constructor call would still compile. Only the argument order tells them apart.
   */
  @NonNull
  public final HeatNumView heatNumView;

  @NonNull
  public final HeatNumView hudong;

  @NonNull
  public final LinearLayout llBitrateContainer;

  @NonNull
  public final OBSQuestionView obsQuestion;

  @NonNull
  public final ViewerRecyclerView recyclerViewViewer;

  @NonNull
  public final HeatNumView renqi;

  @NonNull
  public final TextView tvAnchorGainDew;

  /**
   * tvBitrate and tvGuardianNum are both YzTextView, so the same caution about argument order
   * applies.
   */
  @NonNull
  public final YzTextView tvBitrate;

  @NonNull
  public final YzTextView tvGuardianNum;

  @NonNull
  public final TextView tvZhaiQuanAnim;

  @NonNull
  public final TickerView tvZhaiQuanCount;

  @Bindable
  protected TicketLiveHelper mHelper;

  /**
   * The arguments come in alphabetical order of field name and are assigned one to one, so the
   * concrete binding must pass them in exactly this order.
   */
  protected ViewLiveContentTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchorMarginIew, AnchorFaceView anchorView, RoomHomepageBroadcastView broadcastView,
      LinearLayout containerQuan, HeatNumView heatNumView, HeatNumView hudong,
      LinearLayout llBitrateContainer, OBSQuestionView obsQuestion,
      ViewerRecyclerView recyclerViewViewer, HeatNumView renqi, TextView tvAnchorGainDew,
      YzTextView tvBitrate, YzTextView tvGuardianNum, TextView tvZhaiQuanAnim,
      TickerView tvZhaiQuanCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorMarginIew = anchorMarginIew;
    this.anchorView = anchorView;
    this.broadcastView = broadcastView;
    this.containerQuan = containerQuan;
    this.heatNumView = heatNumView;
    this.hudong = hudong;
    this.llBitrateContainer = llBitrateContainer;
    this.obsQuestion = obsQuestion;
    this.recyclerViewViewer = recyclerViewViewer;
    this.renqi = renqi;
    this.tvAnchorGainDew = tvAnchorGainDew;
    this.tvBitrate = tvBitrate;
    this.tvGuardianNum = tvGuardianNum;
    this.tvZhaiQuanAnim = tvZhaiQuanAnim;
    this.tvZhaiQuanCount = tvZhaiQuanCount;
  }

  /**
   * Storing the helper is left to the concrete binding, and getHelper returns whatever was last
   * stored in mHelper.
   */
  public abstract void setHelper(@Nullable TicketLiveHelper helper);

  @Nullable
  public TicketLiveHelper getHelper() {
    return mHelper;
  }

  @NonNull
  public static ViewLiveContentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the root comes back detached, and the caller must
    // add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_live_content_top, null, false, component);
  }

  @NonNull
  public static ViewLiveContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveContentTopBinding>inflateInternal(inflater, R.layout.view_live_content_top, parent, attachToParent, component);
  }

  /**
   * bind wraps a view of this layout that already exists instead of inflating a new one.
   */
  public static ViewLiveContentTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveContentTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLiveContentTopBinding)bind(component, view, R.layout.view_live_content_top);
  }
}
