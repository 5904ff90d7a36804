package com.live.naicha;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.live.naicha.databinding.ItemSinglechatMessageVideoCallFromBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageVideoCallToBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageVideoFromBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageVideoToBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageVoiceFromBindingImpl;
import com.live.naicha.databinding.ItemSinglechatMessageVoiceToBindingImpl;
import com.live.naicha.databinding.ItemSwitcherBindingImpl;
import com.live.naicha.databinding.ItemThirdLoginBindingImpl;
import com.live.naicha.databinding.ItemZoneFensiLayoutBindingImpl;
import com.live.naicha.databinding.ItemZonePhotoAlbumAddphotoIconviewLayoutBindingImpl;
import com.live.naicha.databinding.ItemZoneVideosLayoutBindingImpl;
import com.live.naicha.databinding.ItemZoneVideosThumbLayoutBindingImpl;
import com.live.naicha.databinding.LayoutAnchorBottomBindingImpl;
import com.live.naicha.databinding.LayoutChatBottomSingleChatViewBindingImpl;
import com.live.naicha.databinding.LayoutChatInputBindingImpl;
import com.live.naicha.databinding.LayoutChatInputSingleShatByLiveroomViewBindingImpl;
import com.live.naicha.databinding.LayoutChatInputSingleShatViewNewBindingImpl;
import com.live.naicha.databinding.LayoutChatKefuBottomBindingImpl;
import com.live.naicha.databinding.LayoutChatKefuMainBindingImpl;
import com.live.naicha.databinding.LayoutChatKefuPanelBindingImpl;
import com.live.naicha.databinding.LayoutChatKefuTopBindingImpl;
import com.live.naicha.databinding.LayoutChatMainSingleChatViewBindingImpl;
import com.live.naicha.databinding.LayoutChatPanelSingleChatViewBindingImpl;
import com.live.naicha.databinding.LayoutChatTopSingleChatViewBindingImpl;
import com.live.naicha.databinding.LayoutRecorderVideoAboveViewBindingImpl;
import com.live.naicha.databinding.LayoutRevideoPreviewViewBindingImpl;
import com.live.naicha.databinding.LayoutRoomGameHalfscreenDilogBindingImpl;
import com.live.naicha.databinding.LayoutRoomPushWebviewBindingImpl;
import com.live.naicha.databinding.LayoutSinglechatMessageCommonBindingImpl;
import com.live.naicha.databinding.LayoutViewerBottomBindingImpl;
import com.live.naicha.databinding.PkInstructionsBindingImpl;
import com.live.naicha.databinding.PopRoomSettingsBindingImpl;
import com.live.naicha.databinding.PopupRemarkBindingImpl;
import com.live.naicha.databinding.ViewAnchorViewpagerLayoutBindingImpl;
import com.live.naicha.databinding.ViewChooseLcoalvideoItemLayoutBindingImpl;
import com.live.naicha.databinding.ViewGuardianHeaderViewBindingImpl;
import com.live.naicha.databinding.ViewLiveAnimationStatusLayoutBindingImpl;
import com.live.naicha.databinding.ViewLiveBottomBindingImpl;
import com.live.naicha.databinding.ViewLiveContentTopBindingImpl;
import com.live.naicha.databinding.ViewLiveGameMenuBindingImpl;
import com.live.naicha.databinding.ViewLivePanelBindingImpl;
import com.live.naicha.databinding.ViewLivePanelCenterBindingImpl;
import com.live.naicha.databinding.ViewMyinfoHeaderLayoutBindingImpl;
import com.live.naicha.databinding.ViewMyinfoViewContentLayoutBindingImpl;
import com.live.naicha.databinding.ViewNicknameAndLevelLayoutBindingImpl;
import com.live.naicha.databinding.ViewNotificationSettingsHeaderBindingImpl;
import com.live.naicha.databinding.ViewPkBindingImpl;
import com.live.naicha.databinding.ViewRankTop3BindingImpl;
import com.live.naicha.databinding.ViewSingleChatMainLayoutBindingImpl;
import com.live.naicha.databinding.ViewSpecailGiftBindingImpl;

/**
 * Maps a layout number plus the view's tag to the binding class for that layout. Every case
 * follows one rule: a number selects exactly one layout name, and the view must carry the tag
 * "layout/<name>_0" for that same name. Renumbering a layout means changing both the case label
 * and the tag string together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for the layouts numbered 151 to 200, checking the
   * view's tag first; returns null for any other number.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // There is no default branch. Any number outside 151 to 200 falls out of the switch and
    // reaches the null return. A number inside the range never returns null; it either builds a
    // binding or throws.
    switch(internalId) {
      // The case labels run contiguously from 151 with no gaps or duplicates. A second case with
      // the same number would not compile, so each number can name only one layout.
      case  151: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and ends in the throw below with "Received: null". The match is
        // exact and case-sensitive, so a tag for another layout or with another suffix such as
        // "_1" is rejected.
        if ("layout/item_singlechat_message_video_call_from_0".equals(tag)) {
          return new ItemSinglechatMessageVideoCallFromBindingImpl(component, view);
        }
        // Throwing here, not returning null, stops a view that carries a known number but the
        // wrong tag from being bound by a class that expects a different hierarchy. The message
        // names the expected layout and echoes the tag received.
        throw new IllegalArgumentException("The tag for item_singlechat_message_video_call_from is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/item_singlechat_message_video_call_to_0".equals(tag)) {
          return new ItemSinglechatMessageVideoCallToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_video_call_to is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_singlechat_message_video_from_0".equals(tag)) {
          return new ItemSinglechatMessageVideoFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_video_from is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_singlechat_message_video_to_0".equals(tag)) {
          return new ItemSinglechatMessageVideoToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_video_to is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_singlechat_message_voice_from_0".equals(tag)) {
          return new ItemSinglechatMessageVoiceFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_voice_from is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_singlechat_message_voice_to_0".equals(tag)) {
          return new ItemSinglechatMessageVoiceToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_voice_to is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_switcher_0".equals(tag)) {
          return new ItemSwitcherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switcher is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_third_login_0".equals(tag)) {
          return new ItemThirdLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_third_login is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_zone_fensi_layout_0".equals(tag)) {
          return new ItemZoneFensiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_fensi_layout is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_zone_photo_album_addphoto_iconview_layout_0".equals(tag)) {
          return new ItemZonePhotoAlbumAddphotoIconviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_photo_album_addphoto_iconview_layout is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_zone_videos_layout_0".equals(tag)) {
          return new ItemZoneVideosLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_videos_layout is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_zone_videos_thumb_layout_0".equals(tag)) {
          return new ItemZoneVideosThumbLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_videos_thumb_layout is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/layout_anchor_bottom_0".equals(tag)) {
          // This binding is built from an array of root views, not a single view, so the lone view
          // is wrapped in a one-element array. layout_viewer_bottom (180) and view_specail_gift
          // (200) are built the same way. If the constructor a binding class offers changes, its
          // case here has to change with it.
          return new LayoutAnchorBottomBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_anchor_bottom is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/layout_chat_bottom_single_chat_view_0".equals(tag)) {
          return new LayoutChatBottomSingleChatViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_bottom_single_chat_view is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/layout_chat_input_0".equals(tag)) {
          return new LayoutChatInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_input is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/layout_chat_input_single_shat_by_liveroom_view_0".equals(tag)) {
          return new LayoutChatInputSingleShatByLiveroomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_input_single_shat_by_liveroom_view is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/layout_chat_input_single_shat_view_new_0".equals(tag)) {
          return new LayoutChatInputSingleShatViewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_input_single_shat_view_new is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/layout_chat_kefu_bottom_0".equals(tag)) {
          return new LayoutChatKefuBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_kefu_bottom is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/layout_chat_kefu_main_0".equals(tag)) {
          return new LayoutChatKefuMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_kefu_main is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/layout_chat_kefu_panel_0".equals(tag)) {
          return new LayoutChatKefuPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_kefu_panel is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/layout_chat_kefu_top_0".equals(tag)) {
          return new LayoutChatKefuTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_kefu_top is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/layout_chat_main_single_chat_view_0".equals(tag)) {
          return new LayoutChatMainSingleChatViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_main_single_chat_view is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/layout_chat_panel_single_chat_view_0".equals(tag)) {
          return new LayoutChatPanelSingleChatViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_panel_single_chat_view is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/layout_chat_top_single_chat_view_0".equals(tag)) {
          return new LayoutChatTopSingleChatViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_top_single_chat_view is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/layout_recorder_video_above_view_0".equals(tag)) {
          return new LayoutRecorderVideoAboveViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recorder_video_above_view is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/layout_revideo_preview_view_0".equals(tag)) {
          return new LayoutRevideoPreviewViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_revideo_preview_view is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/layout_room_game_halfscreen_dilog_0".equals(tag)) {
          return new LayoutRoomGameHalfscreenDilogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_game_halfscreen_dilog is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/layout_room_push_webview_0".equals(tag)) {
          return new LayoutRoomPushWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_push_webview is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/layout_singlechat_message_common_0".equals(tag)) {
          return new LayoutSinglechatMessageCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_singlechat_message_common is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/layout_viewer_bottom_0".equals(tag)) {
          // Same one-element array wrapping as layout_anchor_bottom at 163.
          return new LayoutViewerBottomBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_viewer_bottom is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/pk_instructions_0".equals(tag)) {
          return new PkInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_instructions is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/pop_room_settings_0".equals(tag)) {
          return new PopRoomSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_room_settings is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/popup_remark_0".equals(tag)) {
          return new PopupRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_remark is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/view_anchor_viewpager_layout_0".equals(tag)) {
          return new ViewAnchorViewpagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_anchor_viewpager_layout is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/view_choose_lcoalvideo_item_layout_0".equals(tag)) {
          return new ViewChooseLcoalvideoItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_choose_lcoalvideo_item_layout is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/view_guardian_header_view_0".equals(tag)) {
          return new ViewGuardianHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_guardian_header_view is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/view_live_animation_status_layout_0".equals(tag)) {
          return new ViewLiveAnimationStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_animation_status_layout is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/view_live_bottom_0".equals(tag)) {
          return new ViewLiveBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_bottom is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/view_live_content_top_0".equals(tag)) {
          return new ViewLiveContentTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_content_top is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/view_live_game_menu_0".equals(tag)) {
          return new ViewLiveGameMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_game_menu is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/view_live_panel_0".equals(tag)) {
          return new ViewLivePanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_panel is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/view_live_panel_center_0".equals(tag)) {
          return new ViewLivePanelCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_panel_center is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/view_myinfo_header_layout_0".equals(tag)) {
          return new ViewMyinfoHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myinfo_header_layout is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/view_myinfo_view_content_layout_0".equals(tag)) {
          return new ViewMyinfoViewContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myinfo_view_content_layout is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/view_nickname_and_level_layout_0".equals(tag)) {
          return new ViewNicknameAndLevelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_nickname_and_level_layout is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/view_notification_settings_header_0".equals(tag)) {
          return new ViewNotificationSettingsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_settings_header is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/view_pk_0".equals(tag)) {
          return new ViewPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pk is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/view_rank_top_3_0".equals(tag)) {
          return new ViewRankTop3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rank_top_3 is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/view_single_chat_main_layout_0".equals(tag)) {
          return new ViewSingleChatMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_single_chat_main_layout is invalid. Received: " + tag);
      }
      // 200 closes the range given in the method description. A higher number gets no case here
      // and returns null.
      case  200: {
        if ("layout/view_specail_gift_0".equals(tag)) {
          // Same array wrapping as 163 and 180. All other cases in this range pass the view
          // directly.
          return new ViewSpecailGiftBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_specail_gift is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 151 to 200. Callers have to read null as "not a layout of
    // this range", which differs from the exception thrown for a known number with a mismatched
    // tag.
    return null;
  }
}
