/*
 * Maps layout resource ids and root view tags to the binding classes for twenty layouts, and lets
 * the binding runtime look up layouts by tag and property names by id. A layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 20. The switch picks
 * the binding class for that number, and the root view's tag must equal that layout's exact tag
 * string or an exception is thrown. Layout ids not in the table return null, which leaves a caller
 * free to try other mappers, such as those listed by collectDependencies. getLayoutId goes from
 * tag string to resource id, and convertBrIdToString turns a property id into its name, both
 * through static tables that are filled once.
 */
package com.ixtevo.ticket.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.ticket.live.databinding.DialogAnchorTicketRoomStartBindingImpl;
import com.ixtevo.ticket.live.databinding.DialogCountdownToBeginBindingImpl;
import com.ixtevo.ticket.live.databinding.DialogLiveTicketBindingImpl;
import com.ixtevo.ticket.live.databinding.DialogSendTicketBindingImpl;
import com.ixtevo.ticket.live.databinding.DialogSendTicketWarnTipsBindingImpl;
import com.ixtevo.ticket.live.databinding.DialogStartTicketLive1BindingImpl;
import com.ixtevo.ticket.live.databinding.DialogStartTicketLive2TitleBindingImpl;
import com.ixtevo.ticket.live.databinding.DialogStartTicketLive3SuccessBindingImpl;
import com.ixtevo.ticket.live.databinding.DialogTicketLiveAnchorExitWarnTipsBindingImpl;
import com.ixtevo.ticket.live.databinding.DialogTicketLiveType2BindingImpl;
import com.ixtevo.ticket.live.databinding.DialogTicketLiveTypeBindingImpl;
import com.ixtevo.ticket.live.databinding.DialogTicketShowComingSoonBindingImpl;
import com.ixtevo.ticket.live.databinding.DialogTicketShowEndBindingImpl;
import com.ixtevo.ticket.live.databinding.DialogViewerExitTicketRoomTipsBindingImpl;
import com.ixtevo.ticket.live.databinding.ItemLiveTicketBindingImpl;
import com.ixtevo.ticket.live.databinding.LayoutSendTicketItemBindingImpl;
import com.ixtevo.ticket.live.databinding.LayoutTicketItemBindingImpl;
import com.ixtevo.ticket.live.databinding.LayoutTicketItemSmallBindingImpl;
import com.ixtevo.ticket.live.databinding.LayoutTicketsStatusBannerBindingImpl;
import com.ixtevo.ticket.live.databinding.ViewTicketsBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup goes through static tables, so one instance behaves the
 * same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for "not one of these layouts" in the > 0 check in getDataBinder.
   */
  private static final int LAYOUT_DIALOGANCHORTICKETROOMSTART = 1;

  private static final int LAYOUT_DIALOGCOUNTDOWNTOBEGIN = 2;

  private static final int LAYOUT_DIALOGLIVETICKET = 3;

  private static final int LAYOUT_DIALOGSENDTICKET = 4;

  private static final int LAYOUT_DIALOGSENDTICKETWARNTIPS = 5;

  private static final int LAYOUT_DIALOGSTARTTICKETLIVE1 = 6;

  private static final int LAYOUT_DIALOGSTARTTICKETLIVE2TITLE = 7;

  private static final int LAYOUT_DIALOGSTARTTICKETLIVE3SUCCESS = 8;

  private static final int LAYOUT_DIALOGTICKETLIVEANCHOREXITWARNTIPS = 9;

  private static final int LAYOUT_DIALOGTICKETLIVETYPE = 10;

  private static final int LAYOUT_DIALOGTICKETLIVETYPE2 = 11;

  private static final int LAYOUT_DIALOGTICKETSHOWCOMINGSOON = 12;

  private static final int LAYOUT_DIALOGTICKETSHOWEND = 13;

  private static final int LAYOUT_DIALOGVIEWEREXITTICKETROOMTIPS = 14;

  private static final int LAYOUT_ITEMLIVETICKET = 15;

  private static final int LAYOUT_LAYOUTSENDTICKETITEM = 16;

  private static final int LAYOUT_LAYOUTTICKETITEM = 17;

  private static final int LAYOUT_LAYOUTTICKETITEMSMALL = 18;

  private static final int LAYOUT_LAYOUTTICKETSSTATUSBANNER = 19;

  private static final int LAYOUT_VIEWTICKETSBANNER = 20;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the capacity of 20
   * matches the twenty entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // For example, R.layout.dialog_countdown_to_begin maps to 2, which the switch in getDataBinder
    // turns into a DialogCountdownToBeginBindingImpl once the tag matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_anchor_ticket_room_start, LAYOUT_DIALOGANCHORTICKETROOMSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_countdown_to_begin, LAYOUT_DIALOGCOUNTDOWNTOBEGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_ticket, LAYOUT_DIALOGLIVETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_ticket, LAYOUT_DIALOGSENDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_ticket_warn_tips, LAYOUT_DIALOGSENDTICKETWARNTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_start_ticket_live_1, LAYOUT_DIALOGSTARTTICKETLIVE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_start_ticket_live_2_title, LAYOUT_DIALOGSTARTTICKETLIVE2TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_start_ticket_live_3_success, LAYOUT_DIALOGSTARTTICKETLIVE3SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ticket_live_anchor_exit_warn_tips, LAYOUT_DIALOGTICKETLIVEANCHOREXITWARNTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ticket_live_type, LAYOUT_DIALOGTICKETLIVETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ticket_live_type2, LAYOUT_DIALOGTICKETLIVETYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ticket_show_coming_soon, LAYOUT_DIALOGTICKETSHOWCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ticket_show_end, LAYOUT_DIALOGTICKETSHOWEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_viewer_exit_ticket_room_tips, LAYOUT_DIALOGVIEWEREXITTICKETROOMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_ticket, LAYOUT_ITEMLIVETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_send_ticket_item, LAYOUT_LAYOUTSENDTICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_item, LAYOUT_LAYOUTTICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_item_small, LAYOUT_LAYOUTTICKETITEMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tickets_status_banner, LAYOUT_LAYOUTTICKETSSTATUSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tickets_banner, LAYOUT_VIEWTICKETSBANNER);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null for a layout id not
   * in the table, throws for a known layout whose root has no tag or a different tag, and
   * otherwise returns a new binding object over the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A missing key yields 0, which fails the > 0 test and falls through to return null without
    // reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only from the root view passed in, so a known layout whose root carries no
      // tag cannot be bound at all.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string for its layout. equals is called on the literal,
      // so a tag that is not a String just fails the comparison and reaches the
      // IllegalArgumentException, whose message includes the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGANCHORTICKETROOMSTART: {
          // Trace: a root view from dialog_anchor_ticket_room_start tagged
          // "layout/dialog_anchor_ticket_room_start_0" gets a
          // DialogAnchorTicketRoomStartBindingImpl; the same view with any other tag throws on the
          // next line.
          if("layout/dialog_anchor_ticket_room_start_0".equals(tag)) {
            return new DialogAnchorTicketRoomStartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_anchor_ticket_room_start is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTDOWNTOBEGIN: {
          if("layout/dialog_countdown_to_begin_0".equals(tag)) {
            return new DialogCountdownToBeginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_countdown_to_begin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVETICKET: {
          if("layout/dialog_live_ticket_0".equals(tag)) {
            return new DialogLiveTicketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDTICKET: {
          if("layout/dialog_send_ticket_0".equals(tag)) {
            return new DialogSendTicketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDTICKETWARNTIPS: {
          if("layout/dialog_send_ticket_warn_tips_0".equals(tag)) {
            return new DialogSendTicketWarnTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_ticket_warn_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTARTTICKETLIVE1: {
          if("layout/dialog_start_ticket_live_1_0".equals(tag)) {
            return new DialogStartTicketLive1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_start_ticket_live_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTARTTICKETLIVE2TITLE: {
          if("layout/dialog_start_ticket_live_2_title_0".equals(tag)) {
            return new DialogStartTicketLive2TitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_start_ticket_live_2_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTARTTICKETLIVE3SUCCESS: {
          if("layout/dialog_start_ticket_live_3_success_0".equals(tag)) {
            return new DialogStartTicketLive3SuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_start_ticket_live_3_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTICKETLIVEANCHOREXITWARNTIPS: {
          if("layout/dialog_ticket_live_anchor_exit_warn_tips_0".equals(tag)) {
            return new DialogTicketLiveAnchorExitWarnTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ticket_live_anchor_exit_warn_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTICKETLIVETYPE: {
          if("layout/dialog_ticket_live_type_0".equals(tag)) {
            return new DialogTicketLiveTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ticket_live_type is invalid. Received: " + tag);
        }
        // dialog_ticket_live_type2 has its own local number (11) and its own tag, separate from
        // dialog_ticket_live_type (10), so a view from one of these layouts never binds as the
        // other.
        case  LAYOUT_DIALOGTICKETLIVETYPE2: {
          if("layout/dialog_ticket_live_type2_0".equals(tag)) {
            return new DialogTicketLiveType2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ticket_live_type2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTICKETSHOWCOMINGSOON: {
          if("layout/dialog_ticket_show_coming_soon_0".equals(tag)) {
            return new DialogTicketShowComingSoonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ticket_show_coming_soon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTICKETSHOWEND: {
          if("layout/dialog_ticket_show_end_0".equals(tag)) {
            return new DialogTicketShowEndBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ticket_show_end is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWEREXITTICKETROOMTIPS: {
          if("layout/dialog_viewer_exit_ticket_room_tips_0".equals(tag)) {
            return new DialogViewerExitTicketRoomTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_viewer_exit_ticket_room_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVETICKET: {
          if("layout/item_live_ticket_0".equals(tag)) {
            return new ItemLiveTicketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_live_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSENDTICKETITEM: {
          if("layout/layout_send_ticket_item_0".equals(tag)) {
            return new LayoutSendTicketItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_send_ticket_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTICKETITEM: {
          if("layout/layout_ticket_item_0".equals(tag)) {
            return new LayoutTicketItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ticket_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTICKETITEMSMALL: {
          if("layout/layout_ticket_item_small_0".equals(tag)) {
            return new LayoutTicketItemSmallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ticket_item_small is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTICKETSSTATUSBANNER: {
          if("layout/layout_tickets_status_banner_0".equals(tag)) {
            return new LayoutTicketsStatusBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_tickets_status_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTICKETSBANNER: {
          if("layout/view_tickets_banner_0".equals(tag)) {
            return new ViewTicketsBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_tickets_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, since the table holds only the values 1 to 20 and
    // every one of them has a case that returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose root is several views; only the tag of views[0] is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout id still needs a tag on the first view, or a RuntimeException is thrown,
      // just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels: none of the twenty layouts is handled here, so after the
      // tag check a known id still ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the binding lookup: it turns a root tag string into its R.layout id through
   * InnerLayoutIdLookup and returns 0 for null or unknown tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching sKeys, so the holder class is not initialized on that
    // path.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and fills its twenty entries.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives 0, the same "absent" value the layout table uses; for example
    // "layout/dialog_live_ticket_0" gives R.layout.dialog_live_ticket.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a local id from InnerBrLookup, or null when the id is not in the
   * table, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The ids here follow the sixteen-name table below, not the BR constants:
    // convertBrIdToString(1) gives "bean", while BR.bean is 10 and BR.account is 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers that cover layouts and properties outside this table. Each call returns a
   * new list holding new mapper instances, and the capacity of 6 equals the six entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Entries keep the order they are added in, so a caller walking the list meets the androidx
    // base adapters mapper first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtevo.hot.data.DataBinderMapperImpl());
    result.add(new com.ixtevo.lib.ui.DataBinderMapperImpl());
    result.add(new com.ixtevo.log.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.ixnetor.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initializes it only on the first read of sKeys in getLayoutId, not when the
   * outer mapper is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root tags and values are R.layout ids. The entries mirror INTERNAL_LAYOUT_ID_LOOKUP
     * and the tags in the switch, so a layout added in one of these three places must be added to
     * all three.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/dialog_anchor_ticket_room_start_0", R.layout.dialog_anchor_ticket_room_start);
      sKeys.put("layout/dialog_countdown_to_begin_0", R.layout.dialog_countdown_to_begin);
      sKeys.put("layout/dialog_live_ticket_0", R.layout.dialog_live_ticket);
      sKeys.put("layout/dialog_send_ticket_0", R.layout.dialog_send_ticket);
      sKeys.put("layout/dialog_send_ticket_warn_tips_0", R.layout.dialog_send_ticket_warn_tips);
      sKeys.put("layout/dialog_start_ticket_live_1_0", R.layout.dialog_start_ticket_live_1);
      sKeys.put("layout/dialog_start_ticket_live_2_title_0", R.layout.dialog_start_ticket_live_2_title);
      sKeys.put("layout/dialog_start_ticket_live_3_success_0", R.layout.dialog_start_ticket_live_3_success);
      sKeys.put("layout/dialog_ticket_live_anchor_exit_warn_tips_0", R.layout.dialog_ticket_live_anchor_exit_warn_tips);
      sKeys.put("layout/dialog_ticket_live_type_0", R.layout.dialog_ticket_live_type);
      sKeys.put("layout/dialog_ticket_live_type2_0", R.layout.dialog_ticket_live_type2);
      sKeys.put("layout/dialog_ticket_show_coming_soon_0", R.layout.dialog_ticket_show_coming_soon);
      sKeys.put("layout/dialog_ticket_show_end_0", R.layout.dialog_ticket_show_end);
      sKeys.put("layout/dialog_viewer_exit_ticket_room_tips_0", R.layout.dialog_viewer_exit_ticket_room_tips);
      sKeys.put("layout/item_live_ticket_0", R.layout.item_live_ticket);
      sKeys.put("layout/layout_send_ticket_item_0", R.layout.layout_send_ticket_item);
      sKeys.put("layout/layout_ticket_item_0", R.layout.layout_ticket_item);
      sKeys.put("layout/layout_ticket_item_small_0", R.layout.layout_ticket_item_small);
      sKeys.put("layout/layout_tickets_status_banner_0", R.layout.layout_tickets_status_banner);
      sKeys.put("layout/view_tickets_banner_0", R.layout.view_tickets_banner);
    }
  }

  /**
   * Holds sixteen property names, with ids 0 to 15 assigned in alphabetical order; the capacity of
   * 16 matches the entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is _all here as in BR, the one id on which both tables agree.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "blackBackground");
      sKeys.put(3, "buyAllItem");
      sKeys.put(4, "contentText");
      sKeys.put(5, "dialog");
      sKeys.put(6, "helper");
      sKeys.put(7, "icon");
      sKeys.put(8, "isSelect");
      sKeys.put(9, "position");
      sKeys.put(10, "readyBean");
      sKeys.put(11, "selected");
      sKeys.put(12, "showRightLayout");
      sKeys.put(13, "text");
      sKeys.put(14, "title");
      sKeys.put(15, "view");
    }
  }
}
