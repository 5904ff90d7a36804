/*
 * Holds typed references to the views of the live-room center panel layout and offers static
 * factories that either inflate that layout or attach to an already inflated view. Each inflate or
 * bind overload without a component argument forwards to its sibling with the default binding
 * component. Those siblings hand the layout id to the data binding library, which builds the
 * concrete subclass. The constructor only stores the views it is given, so a subclass must locate
 * them in the tree before calling it, and the final fields keep pointing at those views for the
 * binding's lifetime.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.gembox.widget.LiveGemBoxView;
import com.ixtevo.gift.dialog.widget.CdGiftView;
import com.ixtevo.image.YzImageView;
import com.ixtevo.ticket.live.databinding.ViewTicketsBannerBinding;
import com.ixtevo.webview.fragment.YzWebView;
import com.live.naicha.R;
import com.live.naicha.ui.biz.live.widget.InterceptViewGroup;
import com.live.naicha.ui.biz.live.widget.LiveCountdownView;
import com.live.naicha.ui.biz.live.widget.RoomActiveView;
import com.live.naicha.ui.biz.live.widget.YzLiveChatRecyclerView;
import com.live.naicha.ui.widget.LiveTextLinkView;
import com.live.naicha.ui.widget.ZuojiaEnterView;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ViewLivePanelCenterBinding extends ViewDataBinding {
  @NonNull
  public final CdGiftView cdGiftView;

  @NonNull
  public final LinearLayout chatAndLinkContainer;

  @NonNull
  public final FrameLayout horizontalContainer;

  @NonNull
  public final YzWebView horizontalWebView;

  @NonNull
  public final YzImageView iconRoomTicket;

  @NonNull
  public final InterceptViewGroup interceptGroup;

  @NonNull
  public final YzImageView ivPanelcenterGame2Enter;

  @NonNull
  public final LiveGemBoxView liveBoxView;

  @NonNull
  public final YzLiveChatRecyclerView liveChatRecyclerview;

  @NonNull
  public final LiveCountdownView liveCountdownView;

  @NonNull
  public final RoomActiveView roomActiveView;

  /**
   * Unlike the other fields this is a nested binding for an included layout, so the banner's views
   * are reached through it rather than directly.
   */
  @NonNull
  public final ViewTicketsBannerBinding ticketBanner;

  @NonNull
  public final YzTextView tvRoomNewMessage;

  @NonNull
  public final FrameLayout verticalContainer;

  @NonNull
  public final YzWebView verticalWebView;

  @NonNull
  public final LiveTextLinkView viewRoomTextLink;

  @NonNull
  public final ZuojiaEnterView viewZuojiaEnter;

  /**
   * The subclass in this package passes 1 as _localFieldCount, for the one observed slot it keeps
   * for the nested ticket banner.
   */
  protected ViewLivePanelCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CdGiftView cdGiftView, LinearLayout chatAndLinkContainer, FrameLayout horizontalContainer,
      YzWebView horizontalWebView, YzImageView iconRoomTicket, InterceptViewGroup interceptGroup,
      YzImageView ivPanelcenterGame2Enter, LiveGemBoxView liveBoxView,
      YzLiveChatRecyclerView liveChatRecyclerview, LiveCountdownView liveCountdownView,
      RoomActiveView roomActiveView, ViewTicketsBannerBinding ticketBanner,
      YzTextView tvRoomNewMessage, FrameLayout verticalContainer, YzWebView verticalWebView,
      LiveTextLinkView viewRoomTextLink, ZuojiaEnterView viewZuojiaEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdGiftView = cdGiftView;
    this.chatAndLinkContainer = chatAndLinkContainer;
    this.horizontalContainer = horizontalContainer;
    this.horizontalWebView = horizontalWebView;
    this.iconRoomTicket = iconRoomTicket;
    this.interceptGroup = interceptGroup;
    this.ivPanelcenterGame2Enter = ivPanelcenterGame2Enter;
    this.liveBoxView = liveBoxView;
    this.liveChatRecyclerview = liveChatRecyclerview;
    this.liveCountdownView = liveCountdownView;
    this.roomActiveView = roomActiveView;
    this.ticketBanner = ticketBanner;
    this.tvRoomNewMessage = tvRoomNewMessage;
    this.verticalContainer = verticalContainer;
    this.verticalWebView = verticalWebView;
    this.viewRoomTextLink = viewRoomTextLink;
    this.viewZuojiaEnter = viewZuojiaEnter;
  }

  /**
   * root gives the inflated panel its layout params and, when attachToRoot is true, also becomes
   * its parent.
   */
  @NonNull
  public static ViewLivePanelCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLivePanelCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The panel's layout id tells the library which layout to inflate and which binding class to
    // return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_live_panel_center, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so the caller has to add the returned root view to a container
   * itself.
   */
  @NonNull
  public static ViewLivePanelCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLivePanelCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_live_panel_center, null, false, component);
  }

  /**
   * For a view tree that already exists; the view passed in is expected to be the root of
   * view_live_panel_center.
   */
  public static ViewLivePanelCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLivePanelCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by layout id and returns the general binding type, so it is
    // cast to this class here.
    return (ViewLivePanelCenterBinding)bind(component, view, R.layout.view_live_panel_center);
  }
}
