/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views, and
 * back again. A layout resource id is first turned into a dense local id (1 to 53) through
 * INTERNAL_LAYOUT_ID_LOOKUP, and that local id picks the case that builds the binding. Each case
 * also checks the root view's tag against the string expected for that layout, so a view inflated
 * from a different layout fails loudly instead of being bound wrongly. The reverse lookups, tag
 * string to resource id and variable id to name, live in two nested holder classes whose tables
 * load only on first use. collectDependencies hands back the mappers of other modules so their
 * layouts can be resolved through them as well.
 */
package com.ixtevo.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.databinding.DialogSelectAdultBindingImpl;
import com.ixtevo.main.databinding.FragmentDynamicItemListBindingImpl;
import com.ixtevo.main.databinding.FragmentDynamicMessageHintBindingImpl;
import com.ixtevo.main.databinding.FragmentDynamicSquareBindingImpl;
import com.ixtevo.main.databinding.FragmentHomeBindingImpl;
import com.ixtevo.main.databinding.FragmentHomepageAllBindingImpl;
import com.ixtevo.main.databinding.FragmentHomepageCommonListBindingImpl;
import com.ixtevo.main.databinding.FragmentHomepageFollowBindingImpl;
import com.ixtevo.main.databinding.FragmentHomepageHomeBindingImpl;
import com.ixtevo.main.databinding.FragmentHomepageSharesBindingImpl;
import com.ixtevo.main.databinding.FragmentLiveBindingImpl;
import com.ixtevo.main.databinding.FragmentMain2BindingImpl;
import com.ixtevo.main.databinding.FragmentSearchBindingImpl;
import com.ixtevo.main.databinding.FragmentShareContainerBindingImpl;
import com.ixtevo.main.databinding.FragmentShopBindingImpl;
import com.ixtevo.main.databinding.FragmentZhaiRelatedMainBindingImpl;
import com.ixtevo.main.databinding.ItemBannerBindingImpl;
import com.ixtevo.main.databinding.ItemCareLiveHeadBindingImpl;
import com.ixtevo.main.databinding.ItemEmtpyHeaderBindingImpl;
import com.ixtevo.main.databinding.ItemFollowAdapterHeadBindingImpl;
import com.ixtevo.main.databinding.ItemFollowBindingImpl;
import com.ixtevo.main.databinding.ItemHomeLabelBindingImpl;
import com.ixtevo.main.databinding.ItemHomeMagicindicatorTitleBindingImpl;
import com.ixtevo.main.databinding.ItemHomeSearchBindingImpl;
import com.ixtevo.main.databinding.ItemHomeTitleBindingImpl;
import com.ixtevo.main.databinding.ItemLanguagePopupviewBindingImpl;
import com.ixtevo.main.databinding.ItemLanguageTagBindingImpl;
import com.ixtevo.main.databinding.ItemLiveBindingImpl;
import com.ixtevo.main.databinding.ItemLiveTicketLockBindingImpl;
import com.ixtevo.main.databinding.ItemMomentMoreBindingImpl;
import com.ixtevo.main.databinding.ItemMomentsHtmlBindingImpl;
import com.ixtevo.main.databinding.ItemMomentsPictureBindingImpl;
import com.ixtevo.main.databinding.ItemMomentsVideoBindingImpl;
import com.ixtevo.main.databinding.ItemRecycleDynamicHintBindingImpl;
import com.ixtevo.main.databinding.ItemSearchEmptyBindingImpl;
import com.ixtevo.main.databinding.ItemSearchHistoryBindingImpl;
import com.ixtevo.main.databinding.ItemSearchUserBindingImpl;
import com.ixtevo.main.databinding.ItemSpaceholderBindingImpl;
import com.ixtevo.main.databinding.ItemVchatBindingImpl;
import com.ixtevo.main.databinding.LayoutBannerBindingImpl;
import com.ixtevo.main.databinding.LayoutMomentCommonBindingImpl;
import com.ixtevo.main.databinding.RecycleItemDynamicEmptyHolderBindingImpl;
import com.ixtevo.main.databinding.RecycleItemDynamicFlowBindingImpl;
import com.ixtevo.main.databinding.RecycleItemDynamicListMuiltiBindingImpl;
import com.ixtevo.main.databinding.RecycleItemDynamicMessageBindingImpl;
import com.ixtevo.main.databinding.SearchEmtpyBindingImpl;
import com.ixtevo.main.databinding.SearchOrderPopBindingImpl;
import com.ixtevo.main.databinding.ViewDynamicColumnBindingImpl;
import com.ixtevo.main.databinding.ViewDynamicColumnFlowBindingImpl;
import com.ixtevo.main.databinding.ViewFirstIntoHomeBindingImpl;
import com.ixtevo.main.databinding.ViewHomeLanguagePopupBindingImpl;
import com.ixtevo.main.databinding.ViewItemLanguageTagBindingImpl;
import com.ixtevo.main.databinding.ViewStartliveChooseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table in this class must stay in step: a layout needs a local id constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the chunk method chosen by (id - 1) / 50, and a tag entry
 * in InnerLayoutIdLookup. Missing any one of these makes that layout resolve to null or to 0
 * instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {



  /**
   * Local ids run densely from 1 upward in the same order as the lookup puts below. Zero is kept
   * free on purpose, because SparseIntArray.get returns 0 for a missing key and getDataBinder
   * reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_DIALOGSELECTADULT = 1;

  private static final int LAYOUT_FRAGMENTDYNAMICITEMLIST = 2;

  private static final int LAYOUT_FRAGMENTDYNAMICMESSAGEHINT = 3;

  private static final int LAYOUT_FRAGMENTDYNAMICSQUARE = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTHOMEPAGEALL = 6;

  private static final int LAYOUT_FRAGMENTHOMEPAGECOMMONLIST = 7;

  private static final int LAYOUT_FRAGMENTHOMEPAGEFOLLOW = 8;

  private static final int LAYOUT_FRAGMENTHOMEPAGEHOME = 9;

  private static final int LAYOUT_FRAGMENTHOMEPAGESHARES = 10;

  private static final int LAYOUT_FRAGMENTLIVE = 11;

  private static final int LAYOUT_FRAGMENTMAIN2 = 12;

  private static final int LAYOUT_FRAGMENTSEARCH = 13;

  private static final int LAYOUT_FRAGMENTSHARECONTAINER = 14;

  private static final int LAYOUT_FRAGMENTSHOP = 15;

  private static final int LAYOUT_FRAGMENTZHAIRELATEDMAIN = 16;

  private static final int LAYOUT_ITEMBANNER = 17;

  private static final int LAYOUT_ITEMCARELIVEHEAD = 18;

  private static final int LAYOUT_ITEMEMTPYHEADER = 19;

  private static final int LAYOUT_ITEMFOLLOW = 20;

  private static final int LAYOUT_ITEMFOLLOWADAPTERHEAD = 21;

  private static final int LAYOUT_ITEMHOMELABEL = 22;

  private static final int LAYOUT_ITEMHOMEMAGICINDICATORTITLE = 23;

  private static final int LAYOUT_ITEMHOMESEARCH = 24;

  private static final int LAYOUT_ITEMHOMETITLE = 25;

  private static final int LAYOUT_ITEMLANGUAGEPOPUPVIEW = 26;

  private static final int LAYOUT_ITEMLANGUAGETAG = 27;

  private static final int LAYOUT_ITEMLIVE = 28;

  private static final int LAYOUT_ITEMLIVETICKETLOCK = 29;

  private static final int LAYOUT_ITEMMOMENTMORE = 30;

  private static final int LAYOUT_ITEMMOMENTSHTML = 31;

  private static final int LAYOUT_ITEMMOMENTSPICTURE = 32;

  private static final int LAYOUT_ITEMMOMENTSVIDEO = 33;

  private static final int LAYOUT_ITEMRECYCLEDYNAMICHINT = 34;

  private static final int LAYOUT_ITEMSEARCHEMPTY = 35;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 36;

  private static final int LAYOUT_ITEMSEARCHUSER = 37;

  private static final int LAYOUT_ITEMSPACEHOLDER = 38;

  private static final int LAYOUT_ITEMVCHAT = 39;

  private static final int LAYOUT_LAYOUTBANNER = 40;

  /**
   * One of five layouts whose binding constructor takes an array of views; it is the first of the
   * five cases handled in both getDataBinder overloads.
   */
  private static final int LAYOUT_LAYOUTMOMENTCOMMON = 41;

  private static final int LAYOUT_RECYCLEITEMDYNAMICEMPTYHOLDER = 42;

  private static final int LAYOUT_RECYCLEITEMDYNAMICFLOW = 43;

  private static final int LAYOUT_RECYCLEITEMDYNAMICLISTMUILTI = 44;

  private static final int LAYOUT_RECYCLEITEMDYNAMICMESSAGE = 45;

  /**
   * Also built from a View array, like LAYOUT_LAYOUTMOMENTCOMMON, so the single-view path wraps
   * its view before constructing the binding.
   */
  private static final int LAYOUT_SEARCHEMTPY = 46;

  private static final int LAYOUT_SEARCHORDERPOP = 47;

  private static final int LAYOUT_VIEWDYNAMICCOLUMN = 48;

  private static final int LAYOUT_VIEWDYNAMICCOLUMNFLOW = 49;

  /**
   * Highest id handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_VIEWFIRSTINTOHOME = 50;

  /**
   * First id routed to internalGetViewDataBinding1, since (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_VIEWHOMELANGUAGEPOPUP = 51;

  private static final int LAYOUT_VIEWITEMLANGUAGETAG = 52;

  /**
   * Highest local id; the sizes passed to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys
   * equal this count of 53 layouts.
   */
  private static final int LAYOUT_VIEWSTARTLIVECHOOSE = 53;

  /**
   * Keys are R.layout resource ids and values are the local ids above. SparseIntArray keeps keys
   * sorted and looks them up by binary search, so an unknown resource id costs a log-time miss and
   * yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // The static block runs once when the class is initialised, so the table is complete before
    // any getDataBinder call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_adult, LAYOUT_DIALOGSELECTADULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_item_list, LAYOUT_FRAGMENTDYNAMICITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_message_hint, LAYOUT_FRAGMENTDYNAMICMESSAGEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_square, LAYOUT_FRAGMENTDYNAMICSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage_all, LAYOUT_FRAGMENTHOMEPAGEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage_common_list, LAYOUT_FRAGMENTHOMEPAGECOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage_follow, LAYOUT_FRAGMENTHOMEPAGEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage_home, LAYOUT_FRAGMENTHOMEPAGEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage_shares, LAYOUT_FRAGMENTHOMEPAGESHARES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main2, LAYOUT_FRAGMENTMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_container, LAYOUT_FRAGMENTSHARECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhai_related_main, LAYOUT_FRAGMENTZHAIRELATEDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_care_live_head, LAYOUT_ITEMCARELIVEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emtpy_header, LAYOUT_ITEMEMTPYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow, LAYOUT_ITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_adapter_head, LAYOUT_ITEMFOLLOWADAPTERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_label, LAYOUT_ITEMHOMELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_magicindicator_title, LAYOUT_ITEMHOMEMAGICINDICATORTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_search, LAYOUT_ITEMHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_title, LAYOUT_ITEMHOMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_popupview, LAYOUT_ITEMLANGUAGEPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_tag, LAYOUT_ITEMLANGUAGETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live, LAYOUT_ITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_ticket_lock, LAYOUT_ITEMLIVETICKETLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_more, LAYOUT_ITEMMOMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moments_html, LAYOUT_ITEMMOMENTSHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moments_picture, LAYOUT_ITEMMOMENTSPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moments_video, LAYOUT_ITEMMOMENTSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_dynamic_hint, LAYOUT_ITEMRECYCLEDYNAMICHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_empty, LAYOUT_ITEMSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spaceholder, LAYOUT_ITEMSPACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vchat, LAYOUT_ITEMVCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner, LAYOUT_LAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moment_common, LAYOUT_LAYOUTMOMENTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_item_dynamic_empty_holder, LAYOUT_RECYCLEITEMDYNAMICEMPTYHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_item_dynamic_flow, LAYOUT_RECYCLEITEMDYNAMICFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_item_dynamic_list_muilti, LAYOUT_RECYCLEITEMDYNAMICLISTMUILTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_item_dynamic_message, LAYOUT_RECYCLEITEMDYNAMICMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_emtpy, LAYOUT_SEARCHEMTPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_order_pop, LAYOUT_SEARCHORDERPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dynamic_column, LAYOUT_VIEWDYNAMICCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dynamic_column_flow, LAYOUT_VIEWDYNAMICCOLUMNFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_first_into_home, LAYOUT_VIEWFIRSTINTOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_language_popup, LAYOUT_VIEWHOMELANGUAGEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_language_tag, LAYOUT_VIEWITEMLANGUAGETAG);
    // A resource id appearing twice here would keep only the later local id, since put replaces
    // the existing value for a key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_startlive_choose, LAYOUT_VIEWSTARTLIVECHOOSE);
  }

  /**
   * Builds the binding for a single root view. The resource id is narrowed to a local id, the
   * view's tag is required, and the local id picks one of two chunk methods, each of which checks
   * the tag and constructs the matching binding. Returns null for a resource id not owned by this
   * module, which lets callers try other mappers; view must be non-null because its tag is read
   * directly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not put in the table comes back as 0, which skips the whole block and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other modules' layouts are never
      // required to carry one here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so it fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the local ids into groups of 50 so no single switch method grows too large. Worked
      // example: local id 17 gives 16 / 50 = 0, the first method; local id 52 gives 51 / 50 = 1,
      // the second. There is no default case, because the highest id, 53, gives 1.
      switch((localizedLayoutId-1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in INTERNAL_LAYOUT_ID_LOOKUP; a known id always either returns from
    // a chunk method or throws first.
    return null;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts only the exact tag string listed for its layout
   * and otherwise throws IllegalArgumentException that names the layout and shows the received
   * tag.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Switching on the local id, not the raw resource id, keeps the case labels as compile-time
    // constants that do not depend on resource numbering.
    switch(localizedLayoutId) {
      case  LAYOUT_DIALOGSELECTADULT: {
        // The literal is the receiver of equals, so a tag of any type, including a non-String
        // object, simply fails the comparison instead of throwing a ClassCastException.
        if ("layout/dialog_select_adult_0".equals(tag)) {
          return new DialogSelectAdultBindingImpl(component, view);
        }
        // A mismatched tag means the view was not inflated from this layout; throwing stops a
        // binding from being attached to views it does not describe.
        throw new IllegalArgumentException("The tag for dialog_select_adult is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICITEMLIST: {
        if ("layout/fragment_dynamic_item_list_0".equals(tag)) {
          return new FragmentDynamicItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICMESSAGEHINT: {
        if ("layout/fragment_dynamic_message_hint_0".equals(tag)) {
          return new FragmentDynamicMessageHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_message_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICSQUARE: {
        if ("layout/fragment_dynamic_square_0".equals(tag)) {
          return new FragmentDynamicSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_square is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGEALL: {
        if ("layout/fragment_homepage_all_0".equals(tag)) {
          return new FragmentHomepageAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGECOMMONLIST: {
        if ("layout/fragment_homepage_common_list_0".equals(tag)) {
          return new FragmentHomepageCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGEFOLLOW: {
        if ("layout/fragment_homepage_follow_0".equals(tag)) {
          return new FragmentHomepageFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGEHOME: {
        if ("layout/fragment_homepage_home_0".equals(tag)) {
          return new FragmentHomepageHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGESHARES: {
        if ("layout/fragment_homepage_shares_0".equals(tag)) {
          return new FragmentHomepageSharesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage_shares is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVE: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN2: {
        if ("layout/fragment_main2_0".equals(tag)) {
          return new FragmentMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARECONTAINER: {
        if ("layout/fragment_share_container_0".equals(tag)) {
          return new FragmentShareContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZHAIRELATEDMAIN: {
        if ("layout/fragment_zhai_related_main_0".equals(tag)) {
          return new FragmentZhaiRelatedMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhai_related_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARELIVEHEAD: {
        if ("layout/item_care_live_head_0".equals(tag)) {
          return new ItemCareLiveHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_care_live_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMTPYHEADER: {
        if ("layout/item_emtpy_header_0".equals(tag)) {
          return new ItemEmtpyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emtpy_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOW: {
        if ("layout/item_follow_0".equals(tag)) {
          return new ItemFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWADAPTERHEAD: {
        if ("layout/item_follow_adapter_head_0".equals(tag)) {
          return new ItemFollowAdapterHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_adapter_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELABEL: {
        if ("layout/item_home_label_0".equals(tag)) {
          return new ItemHomeLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMAGICINDICATORTITLE: {
        if ("layout/item_home_magicindicator_title_0".equals(tag)) {
          return new ItemHomeMagicindicatorTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_magicindicator_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESEARCH: {
        if ("layout/item_home_search_0".equals(tag)) {
          return new ItemHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETITLE: {
        if ("layout/item_home_title_0".equals(tag)) {
          return new ItemHomeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGEPOPUPVIEW: {
        if ("layout/item_language_popupview_0".equals(tag)) {
          return new ItemLanguagePopupviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_popupview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGETAG: {
        if ("layout/item_language_tag_0".equals(tag)) {
          return new ItemLanguageTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVE: {
        if ("layout/item_live_0".equals(tag)) {
          return new ItemLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVETICKETLOCK: {
        if ("layout/item_live_ticket_lock_0".equals(tag)) {
          return new ItemLiveTicketLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_ticket_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOMENTMORE: {
        if ("layout/item_moment_more_0".equals(tag)) {
          return new ItemMomentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOMENTSHTML: {
        if ("layout/item_moments_html_0".equals(tag)) {
          return new ItemMomentsHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moments_html is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOMENTSPICTURE: {
        if ("layout/item_moments_picture_0".equals(tag)) {
          return new ItemMomentsPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moments_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOMENTSVIDEO: {
        if ("layout/item_moments_video_0".equals(tag)) {
          return new ItemMomentsVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moments_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLEDYNAMICHINT: {
        if ("layout/item_recycle_dynamic_hint_0".equals(tag)) {
          return new ItemRecycleDynamicHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycle_dynamic_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHEMPTY: {
        if ("layout/item_search_empty_0".equals(tag)) {
          return new ItemSearchEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHUSER: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new ItemSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPACEHOLDER: {
        if ("layout/item_spaceholder_0".equals(tag)) {
          return new ItemSpaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spaceholder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVCHAT: {
        if ("layout/item_vchat_0".equals(tag)) {
          return new ItemVchatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vchat is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBANNER: {
        if ("layout/layout_banner_0".equals(tag)) {
          return new LayoutBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOMENTCOMMON: {
        if ("layout/layout_moment_common_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the lone view is wrapped
          // in a one-element array; the View[] overload below builds the same class from the full
          // array.
          return new LayoutMomentCommonBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_moment_common is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLEITEMDYNAMICEMPTYHOLDER: {
        if ("layout/recycle_item_dynamic_empty_holder_0".equals(tag)) {
          return new RecycleItemDynamicEmptyHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_dynamic_empty_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLEITEMDYNAMICFLOW: {
        if ("layout/recycle_item_dynamic_flow_0".equals(tag)) {
          return new RecycleItemDynamicFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_dynamic_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLEITEMDYNAMICLISTMUILTI: {
        if ("layout/recycle_item_dynamic_list_muilti_0".equals(tag)) {
          return new RecycleItemDynamicListMuiltiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_dynamic_list_muilti is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLEITEMDYNAMICMESSAGE: {
        if ("layout/recycle_item_dynamic_message_0".equals(tag)) {
          return new RecycleItemDynamicMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_dynamic_message is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHEMTPY: {
        if ("layout/search_emtpy_0".equals(tag)) {
          // Same wrapping as for layout_moment_common: a single root view becomes a one-element
          // array for the array-taking constructor.
          return new SearchEmtpyBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_emtpy is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHORDERPOP: {
        if ("layout/search_order_pop_0".equals(tag)) {
          return new SearchOrderPopBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for search_order_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDYNAMICCOLUMN: {
        if ("layout/view_dynamic_column_0".equals(tag)) {
          // Wrapped the same way; view_dynamic_column also has a case in the View[] overload of
          // getDataBinder.
          return new ViewDynamicColumnBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_dynamic_column is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDYNAMICCOLUMNFLOW: {
        if ("layout/view_dynamic_column_flow_0".equals(tag)) {
          return new ViewDynamicColumnFlowBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_dynamic_column_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFIRSTINTOHOME: {
        if ("layout/view_first_into_home_0".equals(tag)) {
          return new ViewFirstIntoHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_first_into_home is invalid. Received: " + tag);
      }
    }
    // Only reached for a local id in this method's range without a case; ids 1 to 50 each have one
    // above.
    return null;
  }

  /**
   * Handles local ids 51 to 53, chosen when (id - 1) / 50 equals 1. New layouts with ids past 53
   * would be added here until id 100, after which a third chunk method and a matching case in
   * getDataBinder are needed.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWHOMELANGUAGEPOPUP: {
        if ("layout/view_home_language_popup_0".equals(tag)) {
          return new ViewHomeLanguagePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_language_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMLANGUAGETAG: {
        if ("layout/view_item_language_tag_0".equals(tag)) {
          return new ViewItemLanguageTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_language_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTARTLIVECHOOSE: {
        if ("layout/view_startlive_choose_0".equals(tag)) {
          return new ViewStartliveChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_startlive_choose is invalid. Received: " + tag);
      }
    }
    // Returned for an id in the second chunk that has no case; each of 51, 52 and 53 has one.
    return null;
  }

  /**
   * Builds a binding from several root views, for the five layouts whose binding constructor takes
   * a View array. The tag is taken from the first view only. Any other known layout falls through
   * to null here, so those layouts resolve only through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An absent or empty array has no first view to read a tag from, so it yields null before the
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view overload; 0 again means the layout
    // belongs elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; later views in the array are passed to the constructor without
      // any tag check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches directly on the local id without the chunk split, because only five layouts need
      // this path.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTMOMENTCOMMON: {
          if ("layout/layout_moment_common_0".equals(tag)) {
            // The whole array is passed on, unlike the single-view path which wraps one view.
            return new LayoutMomentCommonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_moment_common is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHEMTPY: {
          if ("layout/search_emtpy_0".equals(tag)) {
            return new SearchEmtpyBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for search_emtpy is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHORDERPOP: {
          if ("layout/search_order_pop_0".equals(tag)) {
            return new SearchOrderPopBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for search_order_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDYNAMICCOLUMN: {
          if ("layout/view_dynamic_column_0".equals(tag)) {
            return new ViewDynamicColumnBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_dynamic_column is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDYNAMICCOLUMNFLOW: {
          if ("layout/view_dynamic_column_flow_0".equals(tag)) {
            return new ViewDynamicColumnFlowBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_dynamic_column_flow is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an empty array, an unknown layout, or a known layout that does not take
    // multiple root views.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/item_live_0" into its R.layout
   * resource id. Returns 0 for null and for any string not in InnerLayoutIdLookup, the same "not
   * found" value used elsewhere.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guarding null first avoids even loading InnerLayoutIdLookup for a missing tag.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers InnerLayoutIdLookup's static initialiser, so its 53 entries are
    // filled on first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer objects, so a miss gives null, which is turned into 0 instead of being
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local variable id, for example 24 gives "room".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 35, so callers may receive null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the ten listed modules. A new list with new mapper instances is built
   * on each call, so the caller owns the result and may change it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 equals the number of mappers added below, so the list does not grow while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // Each entry is a distinct DataBinderMapperImpl class from another package; the fully
    // qualified names are needed because they share the simple name of this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.majia_peach_resource.DataBinderMapperImpl());
    result.add(new com.ixtevo.hot.data.DataBinderMapperImpl());
    result.add(new com.ixtevo.lib.ui.DataBinderMapperImpl());
    result.add(new com.ixtevo.log.DataBinderMapperImpl());
    result.add(new com.ixtevo.notification.DataBinderMapperImpl());
    result.add(new com.ixtevo.ticket.live.DataBinderMapperImpl());
    result.add(new com.ixtevo.webview.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.ixnetor.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. As a nested static class it is initialised only when
   * convertBrIdToString first reads sKeys, so the strings are not built before they are needed.
   */
  private static class InnerBrLookup {
    /**
     * Ids are dense from 0 to 35, 36 entries in all, matching the capacity given here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Id 0 maps to "_all"; the remaining names follow in alphabetical order from 1 upward.
      sKeys.put(0, "_all");
      sKeys.put(1, "avatar");
      sKeys.put(2, "bean");
      sKeys.put(3, "blackBackground");
      sKeys.put(4, "buyAllItem");
      sKeys.put(5, "check");
      sKeys.put(6, "content");
      sKeys.put(7, "contentText");
      sKeys.put(8, "cover");
      sKeys.put(9, "dialog");
      sKeys.put(10, "doClick");
      sKeys.put(11, "helper");
      sKeys.put(12, "homepageListView");
      sKeys.put(13, "icon");
      sKeys.put(14, "isMulti");
      sKeys.put(15, "isSelect");
      sKeys.put(16, "json");
      sKeys.put(17, "labelGoHomeClick");
      sKeys.put(18, "name");
      sKeys.put(19, "peopleCount");
      sKeys.put(20, "position");
      sKeys.put(21, "presenter");
      sKeys.put(22, "readyBean");
      sKeys.put(23, "respbean");
      sKeys.put(24, "room");
      sKeys.put(25, "selected");
      sKeys.put(26, "showAvatar");
      sKeys.put(27, "showRightLayout");
      sKeys.put(28, "showSlideBar");
      sKeys.put(29, "subTitleText");
      sKeys.put(30, "text");
      sKeys.put(31, "title");
      sKeys.put(32, "titleText");
      sKeys.put(33, "view");
      sKeys.put(34, "viewmodel");
      // Last entry, id 35; an id added here must also match the id used by the bindings that refer
      // to it.
      sKeys.put(35, "webViewFragment");
    }
  }

  /**
   * Holder for the tag-to-resource-id table read by getLayoutId. Like InnerBrLookup it is loaded
   * on first access, and its keys must match exactly the strings each getDataBinder case compares
   * with.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 53 in all, the same set as INTERNAL_LAYOUT_ID_LOOKUP. A duplicated tag
     * string would keep only the later resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Keys follow the form "layout/" + layout name + "_0", the same literals the getDataBinder
      // cases test, so a tag accepted there also resolves here.
      sKeys.put("layout/dialog_select_adult_0", com.ixtevo.main.R.layout.dialog_select_adult);
      sKeys.put("layout/fragment_dynamic_item_list_0", com.ixtevo.main.R.layout.fragment_dynamic_item_list);
      sKeys.put("layout/fragment_dynamic_message_hint_0", com.ixtevo.main.R.layout.fragment_dynamic_message_hint);
      sKeys.put("layout/fragment_dynamic_square_0", com.ixtevo.main.R.layout.fragment_dynamic_square);
      sKeys.put("layout/fragment_home_0", com.ixtevo.main.R.layout.fragment_home);
      sKeys.put("layout/fragment_homepage_all_0", com.ixtevo.main.R.layout.fragment_homepage_all);
      sKeys.put("layout/fragment_homepage_common_list_0", com.ixtevo.main.R.layout.fragment_homepage_common_list);
      sKeys.put("layout/fragment_homepage_follow_0", com.ixtevo.main.R.layout.fragment_homepage_follow);
      sKeys.put("layout/fragment_homepage_home_0", com.ixtevo.main.R.layout.fragment_homepage_home);
      sKeys.put("layout/fragment_homepage_shares_0", com.ixtevo.main.R.layout.fragment_homepage_shares);
      sKeys.put("layout/fragment_live_0", com.ixtevo.main.R.layout.fragment_live);
      sKeys.put("layout/fragment_main2_0", com.ixtevo.main.R.layout.fragment_main2);
      sKeys.put("layout/fragment_search_0", com.ixtevo.main.R.layout.fragment_search);
      sKeys.put("layout/fragment_share_container_0", com.ixtevo.main.R.layout.fragment_share_container);
      sKeys.put("layout/fragment_shop_0", com.ixtevo.main.R.layout.fragment_shop);
      sKeys.put("layout/fragment_zhai_related_main_0", com.ixtevo.main.R.layout.fragment_zhai_related_main);
      sKeys.put("layout/item_banner_0", com.ixtevo.main.R.layout.item_banner);
      sKeys.put("layout/item_care_live_head_0", com.ixtevo.main.R.layout.item_care_live_head);
      sKeys.put("layout/item_emtpy_header_0", com.ixtevo.main.R.layout.item_emtpy_header);
      sKeys.put("layout/item_follow_0", com.ixtevo.main.R.layout.item_follow);
      sKeys.put("layout/item_follow_adapter_head_0", com.ixtevo.main.R.layout.item_follow_adapter_head);
      sKeys.put("layout/item_home_label_0", com.ixtevo.main.R.layout.item_home_label);
      sKeys.put("layout/item_home_magicindicator_title_0", com.ixtevo.main.R.layout.item_home_magicindicator_title);
      sKeys.put("layout/item_home_search_0", com.ixtevo.main.R.layout.item_home_search);
      sKeys.put("layout/item_home_title_0", com.ixtevo.main.R.layout.item_home_title);
      sKeys.put("layout/item_language_popupview_0", com.ixtevo.main.R.layout.item_language_popupview);
      sKeys.put("layout/item_language_tag_0", com.ixtevo.main.R.layout.item_language_tag);
      sKeys.put("layout/item_live_0", com.ixtevo.main.R.layout.item_live);
      sKeys.put("layout/item_live_ticket_lock_0", com.ixtevo.main.R.layout.item_live_ticket_lock);
      sKeys.put("layout/item_moment_more_0", com.ixtevo.main.R.layout.item_moment_more);
      sKeys.put("layout/item_moments_html_0", com.ixtevo.main.R.layout.item_moments_html);
      sKeys.put("layout/item_moments_picture_0", com.ixtevo.main.R.layout.item_moments_picture);
      sKeys.put("layout/item_moments_video_0", com.ixtevo.main.R.layout.item_moments_video);
      sKeys.put("layout/item_recycle_dynamic_hint_0", com.ixtevo.main.R.layout.item_recycle_dynamic_hint);
      sKeys.put("layout/item_search_empty_0", com.ixtevo.main.R.layout.item_search_empty);
      sKeys.put("layout/item_search_history_0", com.ixtevo.main.R.layout.item_search_history);
      sKeys.put("layout/item_search_user_0", com.ixtevo.main.R.layout.item_search_user);
      sKeys.put("layout/item_spaceholder_0", com.ixtevo.main.R.layout.item_spaceholder);
      sKeys.put("layout/item_vchat_0", com.ixtevo.main.R.layout.item_vchat);
      sKeys.put("layout/layout_banner_0", com.ixtevo.main.R.layout.layout_banner);
      sKeys.put("layout/layout_moment_common_0", com.ixtevo.main.R.layout.layout_moment_common);
      sKeys.put("layout/recycle_item_dynamic_empty_holder_0", com.ixtevo.main.R.layout.recycle_item_dynamic_empty_holder);
      sKeys.put("layout/recycle_item_dynamic_flow_0", com.ixtevo.main.R.layout.recycle_item_dynamic_flow);
      sKeys.put("layout/recycle_item_dynamic_list_muilti_0", com.ixtevo.main.R.layout.recycle_item_dynamic_list_muilti);
      sKeys.put("layout/recycle_item_dynamic_message_0", com.ixtevo.main.R.layout.recycle_item_dynamic_message);
      sKeys.put("layout/search_emtpy_0", com.ixtevo.main.R.layout.search_emtpy);
      sKeys.put("layout/search_order_pop_0", com.ixtevo.main.R.layout.search_order_pop);
      sKeys.put("layout/view_dynamic_column_0", com.ixtevo.main.R.layout.view_dynamic_column);
      sKeys.put("layout/view_dynamic_column_flow_0", com.ixtevo.main.R.layout.view_dynamic_column_flow);
      sKeys.put("layout/view_first_into_home_0", com.ixtevo.main.R.layout.view_first_into_home);
      sKeys.put("layout/view_home_language_popup_0", com.ixtevo.main.R.layout.view_home_language_popup);
      sKeys.put("layout/view_item_language_tag_0", com.ixtevo.main.R.layout.view_item_language_tag);
      // Values use the fully qualified R class of this package, which resolves to the same ids as
      // the R.layout references in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_startlive_choose_0", com.ixtevo.main.R.layout.view_startlive_choose);
    }
  }
}
