package com.live.naicha;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.live.naicha.databinding.FragmentYbSingleLiveCallRecordBindingImpl;
import com.live.naicha.databinding.FragmentYinghuoRankBaseLayoutBindingImpl;
import com.live.naicha.databinding.FragmentYzSystemMessageBindingImpl;
import com.live.naicha.databinding.FragmentZhaiXinBindingImpl;
import com.live.naicha.databinding.FragmentZoneDefendLayoutBindingImpl;
import com.live.naicha.databinding.FragmentZonePhotoLayoutBindingImpl;
import com.live.naicha.databinding.FragmentZoneRankRichBindingImpl;
import com.live.naicha.databinding.FragmentZoneVideoLayoutBindingImpl;
import com.live.naicha.databinding.FragmentZoneVideoListLayoutBindingImpl;
import com.live.naicha.databinding.FragmentZoneVideoplayLayoutBindingImpl;
import com.live.naicha.databinding.FragmentZuojiaWarehouseBindingImpl;
import com.live.naicha.databinding.ItemAnchorReconmmendGridviewViewBindingImpl;
import com.live.naicha.databinding.ItemBeGuardianBindingImpl;
import com.live.naicha.databinding.ItemBindBindingImpl;
import com.live.naicha.databinding.ItemDefriendList2BindingImpl;
import com.live.naicha.databinding.ItemGuardianListBindingImpl;
import com.live.naicha.databinding.ItemLanguageBindingImpl;
import com.live.naicha.databinding.ItemLiveGameBindingImpl;
import com.live.naicha.databinding.ItemMyInfoLayoutBindingImpl;
import com.live.naicha.databinding.ItemNotificationUserBindingImpl;
import com.live.naicha.databinding.ItemPkDevoteUserBindingImpl;
import com.live.naicha.databinding.ItemPkInviteBindingImpl;
import com.live.naicha.databinding.ItemPkModeSelectorBindingImpl;
import com.live.naicha.databinding.ItemPkSettingsBindingImpl;
import com.live.naicha.databinding.ItemRecommandedAnchorViewBindingImpl;
import com.live.naicha.databinding.ItemRecyclerPkInstructionBindingImpl;
import com.live.naicha.databinding.ItemSettings2BindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageBlackBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageCardFromBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageCardToBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageGiftFromBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageGiftToBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageInviteCallToBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageKefuPictureFromBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageKefuPictureToBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageKefuTextFromBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageKefuTextToBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageLiveRoomFromBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageLiveRoomToBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageLocationFromBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageLocationToBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessagePictureFromBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessagePictureToBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessagePrivateLiveFromBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessagePrivateLiveToBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageTextFromBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageTextToBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageTipsFromBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageTransferFromBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageTransferToBindingImpl;

// Given a layout id and a view, internalGetViewDataBinding2 returns the generated binding
// for that layout after checking the view's tag, or null when the id is unknown.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This covers internal ids 101 through 150 only, one layout per id and one binding class per
   * layout. The tag argument is compared as given and is never read from the view here. The
   * component and view are passed unchanged to the binding constructor. Nothing is cached, so two
   * calls with the same view build two separate binding objects.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // The ids run without gaps from 101 to 150 in the same order as the imports above. Each case
    // returns or throws, so control never falls from one case into the next. To add a layout, give
    // it a new id, a case, a tag literal matching its file name with the "_0" suffix, and an
    // import for its binding class. Then keep the tag and the message name in step with each
    // other.
    switch(internalId) {
      case  101: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // a NullPointerException, and it falls through to the IllegalArgumentException below. The
        // match is exact and case sensitive. A tag with a different folder prefix than "layout/",
        // or a suffix other than "_0", is rejected even when the layout name is right.
        if ("layout/fragment_yb_single_live_call_record_0".equals(tag)) {
          // The binding is built only after the tag check passes. So a view inflated from another
          // layout never reaches this constructor, which would otherwise look up child views under
          // the wrong layout.
          return new FragmentYbSingleLiveCallRecordBindingImpl(component, view);
        }
        // A known id with a mismatched tag throws, while an unknown id returns null at the end.
        // This keeps "wrong view for this layout" apart from "layout not handled here". The
        // message shows the bare layout name, without the "layout/" prefix or "_0" suffix, plus
        // the tag actually received. A null tag prints as "null".
        throw new IllegalArgumentException("The tag for fragment_yb_single_live_call_record is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_yinghuo_rank_base_layout_0".equals(tag)) {
          return new FragmentYinghuoRankBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yinghuo_rank_base_layout is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_yz_system_message_0".equals(tag)) {
          return new FragmentYzSystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yz_system_message is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_zhai_xin_0".equals(tag)) {
          return new FragmentZhaiXinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhai_xin is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_zone_defend_layout_0".equals(tag)) {
          return new FragmentZoneDefendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_defend_layout is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_zone_photo_layout_0".equals(tag)) {
          return new FragmentZonePhotoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_photo_layout is invalid. Received: " + tag);
      }
      // Case ids and layout names are coupled only by this switch. Renumbering an id without
      // updating the code that supplies internalId would send a view to the wrong case, and the
      // tag check would then throw.
      case  107: {
        if ("layout/fragment_zone_rank_rich_0".equals(tag)) {
          return new FragmentZoneRankRichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_rank_rich is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_zone_video_layout_0".equals(tag)) {
          return new FragmentZoneVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_video_layout is invalid. Received: " + tag);
      }
      // Guardian-related rows (item_be_guardian and item_guardian_list) are distinct layouts with
      // distinct ids. Swapping their views would fail the tag check rather than bind the wrong
      // class.
      case  109: {
        if ("layout/fragment_zone_video_list_layout_0".equals(tag)) {
          return new FragmentZoneVideoListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_video_list_layout is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_zone_videoplay_layout_0".equals(tag)) {
          // The PK rows run from 121 to 126 and are all independent cases. Inserting a new PK
          // layout in the middle would shift every later id unless it is given an unused number.
          return new FragmentZoneVideoplayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_videoplay_layout is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_zuojia_warehouse_0".equals(tag)) {
          // The "2" is part of the layout file name item_settings2, so it must appear in both the
          // tag literal and the message. The same holds for item_defriend_list2 at 115.
          return new FragmentZuojiaWarehouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zuojia_warehouse is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/item_anchor_reconmmend_gridview_view_0".equals(tag)) {
          return new ItemAnchorReconmmendGridviewViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_reconmmend_gridview_view is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/item_be_guardian_0".equals(tag)) {
          return new ItemBeGuardianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_be_guardian is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/item_bind_0".equals(tag)) {
          return new ItemBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bind is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/item_defriend_list2_0".equals(tag)) {
          return new ItemDefriendList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_defriend_list2 is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/item_guardian_list_0".equals(tag)) {
          return new ItemGuardianListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guardian_list is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/item_live_game_0".equals(tag)) {
          return new ItemLiveGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_game is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/item_my_info_layout_0".equals(tag)) {
          return new ItemMyInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_info_layout is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/item_notification_user_0".equals(tag)) {
          return new ItemNotificationUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_user is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_pk_devote_user_0".equals(tag)) {
          return new ItemPkDevoteUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_devote_user is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/item_pk_invite_0".equals(tag)) {
          return new ItemPkInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_invite is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/item_pk_mode_selector_0".equals(tag)) {
          return new ItemPkModeSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_mode_selector is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/item_pk_settings_0".equals(tag)) {
          return new ItemPkSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_settings is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/item_recommanded_anchor_view_0".equals(tag)) {
          return new ItemRecommandedAnchorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommanded_anchor_view is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_recycler_pk_instruction_0".equals(tag)) {
          return new ItemRecyclerPkInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_pk_instruction is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_settings2_0".equals(tag)) {
          return new ItemSettings2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings2 is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_singlechat_message_black_0".equals(tag)) {
          return new ItemSinglechatMessageBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_black is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_singlechat_message_card_from_0".equals(tag)) {
          return new ItemSinglechatMessageCardFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_card_from is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_singlechat_message_card_to_0".equals(tag)) {
          return new ItemSinglechatMessageCardToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_card_to is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/item_singlechat_message_gift_from_0".equals(tag)) {
          return new ItemSinglechatMessageGiftFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_gift_from is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_singlechat_message_gift_to_0".equals(tag)) {
          return new ItemSinglechatMessageGiftToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_gift_to is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_singlechat_message_invite_call_to_0".equals(tag)) {
          return new ItemSinglechatMessageInviteCallToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_invite_call_to is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_singlechat_message_kefu_picture_from_0".equals(tag)) {
          return new ItemSinglechatMessageKefuPictureFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_kefu_picture_from is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_singlechat_message_kefu_picture_to_0".equals(tag)) {
          return new ItemSinglechatMessageKefuPictureToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_kefu_picture_to is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_singlechat_message_kefu_text_from_0".equals(tag)) {
          return new ItemSinglechatMessageKefuTextFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_kefu_text_from is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_singlechat_message_kefu_text_to_0".equals(tag)) {
          return new ItemSinglechatMessageKefuTextToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_kefu_text_to is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_singlechat_message_live_room_from_0".equals(tag)) {
          return new ItemSinglechatMessageLiveRoomFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_live_room_from is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_singlechat_message_live_room_to_0".equals(tag)) {
          return new ItemSinglechatMessageLiveRoomToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_live_room_to is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_singlechat_message_location_from_0".equals(tag)) {
          return new ItemSinglechatMessageLocationFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_location_from is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_singlechat_message_location_to_0".equals(tag)) {
          return new ItemSinglechatMessageLocationToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_location_to is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_singlechat_message_picture_from_0".equals(tag)) {
          return new ItemSinglechatMessagePictureFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_picture_from is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_singlechat_message_picture_to_0".equals(tag)) {
          return new ItemSinglechatMessagePictureToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_picture_to is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_singlechat_message_private_live_from_0".equals(tag)) {
          return new ItemSinglechatMessagePrivateLiveFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_private_live_from is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_singlechat_message_private_live_to_0".equals(tag)) {
          return new ItemSinglechatMessagePrivateLiveToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_private_live_to is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_singlechat_message_text_from_0".equals(tag)) {
          return new ItemSinglechatMessageTextFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_text_from is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_singlechat_message_text_to_0".equals(tag)) {
          return new ItemSinglechatMessageTextToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_text_to is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/item_singlechat_message_tips_from_0".equals(tag)) {
          return new ItemSinglechatMessageTipsFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_tips_from is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_singlechat_message_transfer_from_0".equals(tag)) {
          return new ItemSinglechatMessageTransferFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_transfer_from is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/item_singlechat_message_transfer_to_0".equals(tag)) {
          return new ItemSinglechatMessageTransferToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_transfer_to is invalid. Received: " + tag);
      }
    }
    // Every id outside 101 to 150 ends here, as do gaps if a case is ever removed. The caller gets
    // null rather than an exception, so it must check for null before using the result.
    return null;
  }

}
