package com.live.naicha;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.live.naicha.databinding.FragmentKefuChatBindingImpl;
import com.live.naicha.databinding.FragmentLanguageBindingImpl;
import com.live.naicha.databinding.FragmentLiveBaseBindingImpl;
import com.live.naicha.databinding.FragmentLiveSettingsBindingImpl;
import com.live.naicha.databinding.FragmentLiveZhaixinBindingImpl;
import com.live.naicha.databinding.FragmentMemberBaseLayoutBindingImpl;
import com.live.naicha.databinding.FragmentMessageSettingsBindingImpl;
import com.live.naicha.databinding.FragmentModifyPasswordBindingImpl;
import com.live.naicha.databinding.FragmentMulFragmentBindingImpl;
import com.live.naicha.databinding.FragmentMyInfoLayoutBindingImpl;
import com.live.naicha.databinding.FragmentMyinfoFriendLayoutBindingImpl;
import com.live.naicha.databinding.FragmentNewVipLayoutBindingImpl;
import com.live.naicha.databinding.FragmentNewZuojiaBindingImpl;
import com.live.naicha.databinding.FragmentNotifyReconmandAnchorBindingImpl;
import com.live.naicha.databinding.FragmentNotifyReconmandAnchorContainerBindingImpl;
import com.live.naicha.databinding.FragmentObsLiveGuidanceBindingImpl;
import com.live.naicha.databinding.FragmentOnlineLevelRankLayoutBindingImpl;
import com.live.naicha.databinding.FragmentPhoneNumberBindLayoutBindingImpl;
import com.live.naicha.databinding.FragmentPhoneSettingsBindingImpl;
import com.live.naicha.databinding.FragmentPlayerSettingsBindingImpl;
import com.live.naicha.databinding.FragmentPremiumLiveBindingImpl;
import com.live.naicha.databinding.FragmentPreviewPhotoBindingImpl;
import com.live.naicha.databinding.FragmentPrivacySettingLayoutBindingImpl;
import com.live.naicha.databinding.FragmentRankListBaseBindingImpl;
import com.live.naicha.databinding.FragmentRankListDialogBindingImpl;
import com.live.naicha.databinding.FragmentRankMyGuardBindingImpl;
import com.live.naicha.databinding.FragmentRankSecondIndidatorBindingImpl;
import com.live.naicha.databinding.FragmentRanklistMainPageBindingImpl;
import com.live.naicha.databinding.FragmentRealVerifiedBindingImpl;
import com.live.naicha.databinding.FragmentRecordingLayoutBindingImpl;
import com.live.naicha.databinding.FragmentRegisterInputPhoneBindingImpl;
import com.live.naicha.databinding.FragmentRegisterNicknameBindingImpl;
import com.live.naicha.databinding.FragmentReportLayoutBindingImpl;
import com.live.naicha.databinding.FragmentRoomManagerSettingsBindingImpl;
import com.live.naicha.databinding.FragmentRoomRemoveManageBindingImpl;
import com.live.naicha.databinding.FragmentSearchFriendBindingImpl;
import com.live.naicha.databinding.FragmentSettingBindingImpl;
import com.live.naicha.databinding.FragmentSettings2BindingImpl;
import com.live.naicha.databinding.FragmentSingleChatCallBindingImpl;
import com.live.naicha.databinding.FragmentSingleChatModifyLayoutBindingImpl;
import com.live.naicha.databinding.FragmentStartLivingBindingImpl;
import com.live.naicha.databinding.FragmentStreamSettingsBindingImpl;
import com.live.naicha.databinding.FragmentTakecareLayoutBindingImpl;
import com.live.naicha.databinding.FragmentTaskBindingImpl;
import com.live.naicha.databinding.FragmentUserGuideBindingImpl;
import com.live.naicha.databinding.FragmentUserIdLoginBindingImpl;
import com.live.naicha.databinding.FragmentUserLoginOrRegisterBindingImpl;
import com.live.naicha.databinding.FragmentUserPhoneLoginBindingImpl;
import com.live.naicha.databinding.FragmentVchatPriceSettingsBindingImpl;
import com.live.naicha.databinding.FragmentWebNetworkDetectBindingImpl;

/**
 * Looks up the data binding class for a layout from an integer id plus the tag found on the
 * inflated view. This class handles only the fragment layouts numbered 51 to 100, and the id and
 * the tag must both agree before a binding object is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an internal layout id to the matching fragment data binding implementation,
   * validating the view's tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch keys on the integer id, but the id alone is not taken on faith. Each case also
    // checks the tag, so a view inflated from a different layout is never bound with the wrong
    // binding class, even when it arrives under a valid id. Ids run without gaps from 51 to 100
    // and follow the alphabetical order of the layout names. When editing, keep each id paired
    // with its own tag literal and binding class.
    switch(internalId) {
      // Every case either returns a new binding or throws. No case falls through into the next
      // one, so there is no break to forget.
      case  51: {
        // The literal is the receiver of equals, so a null tag does not raise a
        // NullPointerException here. It fails the comparison and reaches the throw below, whose
        // message then reads "Received: null". A tag that is not a String also fails. The match is
        // exact and case-sensitive, including the "_0" suffix, so "layout/fragment_kefu_chat"
        // without it is rejected.
        if ("layout/fragment_kefu_chat_0".equals(tag)) {
          return new FragmentKefuChatBindingImpl(component, view);
        }
        // A wrong tag is treated as an error rather than a miss. It throws instead of returning
        // null, so callers can tell an unknown id (null) apart from a known id with a mismatched
        // view (exception). The layout name in the message matches the one in the tag literal
        // above.
        throw new IllegalArgumentException("The tag for fragment_kefu_chat is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new FragmentLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_live_base_0".equals(tag)) {
          return new FragmentLiveBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_base is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_live_settings_0".equals(tag)) {
          return new FragmentLiveSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_settings is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_live_zhaixin_0".equals(tag)) {
          return new FragmentLiveZhaixinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_zhaixin is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_member_base_layout_0".equals(tag)) {
          return new FragmentMemberBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_base_layout is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_message_settings_0".equals(tag)) {
          return new FragmentMessageSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_settings is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_modify_password_0".equals(tag)) {
          return new FragmentModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modify_password is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_mul_fragment_0".equals(tag)) {
          return new FragmentMulFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mul_fragment is invalid. Received: " + tag);
      }
      case  60: {
        // fragment_my_info_layout and fragment_myinfo_friend_layout differ in the underscore as
        // well as the ending. Because tags are compared as whole strings, neither can stand in for
        // the other.
        if ("layout/fragment_my_info_layout_0".equals(tag)) {
          return new FragmentMyInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_info_layout is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_myinfo_friend_layout_0".equals(tag)) {
          return new FragmentMyinfoFriendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myinfo_friend_layout is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_new_vip_layout_0".equals(tag)) {
          return new FragmentNewVipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_vip_layout is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_new_zuojia_0".equals(tag)) {
          return new FragmentNewZuojiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_zuojia is invalid. Received: " + tag);
      }
      case  64: {
        // The tag text must match the view's tag character for character. Changing the spelling
        // here alone would make every view carrying the current tag throw instead of binding.
        if ("layout/fragment_notify_reconmand_anchor_0".equals(tag)) {
          return new FragmentNotifyReconmandAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notify_reconmand_anchor is invalid. Received: " + tag);
      }
      case  65: {
        // This tag begins with the same text as the tag in case 64. Because comparison is
        // whole-string equality rather than prefix matching, each view reaches only its own
        // binding.
        if ("layout/fragment_notify_reconmand_anchor_container_0".equals(tag)) {
          return new FragmentNotifyReconmandAnchorContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notify_reconmand_anchor_container is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_obs_live_guidance_0".equals(tag)) {
          return new FragmentObsLiveGuidanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_obs_live_guidance is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_online_level_rank_layout_0".equals(tag)) {
          return new FragmentOnlineLevelRankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_level_rank_layout is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_phone_number_bind_layout_0".equals(tag)) {
          return new FragmentPhoneNumberBindLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_number_bind_layout is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_phone_settings_0".equals(tag)) {
          return new FragmentPhoneSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_settings is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_player_settings_0".equals(tag)) {
          return new FragmentPlayerSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_settings is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_premium_live_0".equals(tag)) {
          return new FragmentPremiumLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium_live is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_preview_photo_0".equals(tag)) {
          return new FragmentPreviewPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_photo is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_privacy_setting_layout_0".equals(tag)) {
          return new FragmentPrivacySettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_setting_layout is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_rank_list_base_0".equals(tag)) {
          return new FragmentRankListBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_list_base is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_rank_list_dialog_0".equals(tag)) {
          return new FragmentRankListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_list_dialog is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_rank_my_guard_0".equals(tag)) {
          return new FragmentRankMyGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_my_guard is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_rank_second_indidator_0".equals(tag)) {
          return new FragmentRankSecondIndidatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_second_indidator is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_ranklist_main_page_0".equals(tag)) {
          return new FragmentRanklistMainPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranklist_main_page is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_real_verified_0".equals(tag)) {
          return new FragmentRealVerifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_verified is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_recording_layout_0".equals(tag)) {
          return new FragmentRecordingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recording_layout is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_register_input_phone_0".equals(tag)) {
          return new FragmentRegisterInputPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_input_phone is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_register_nickname_0".equals(tag)) {
          return new FragmentRegisterNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_nickname is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_report_layout_0".equals(tag)) {
          return new FragmentReportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_layout is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_room_manager_settings_0".equals(tag)) {
          return new FragmentRoomManagerSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_manager_settings is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_room_remove_manage_0".equals(tag)) {
          return new FragmentRoomRemoveManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_remove_manage is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_search_friend_0".equals(tag)) {
          return new FragmentSearchFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_friend is invalid. Received: " + tag);
      }
      case  87: {
        // fragment_setting (87) and fragment_settings2 (88) are separate layouts with separate
        // binding classes. Only the exact tag decides which one is built, so the similar names
        // cannot cross over.
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_settings2_0".equals(tag)) {
          return new FragmentSettings2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings2 is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_single_chat_call_0".equals(tag)) {
          return new FragmentSingleChatCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_chat_call is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_single_chat_modify_layout_0".equals(tag)) {
          return new FragmentSingleChatModifyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_chat_modify_layout is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_start_living_0".equals(tag)) {
          return new FragmentStartLivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_living is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_stream_settings_0".equals(tag)) {
          return new FragmentStreamSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stream_settings is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_takecare_layout_0".equals(tag)) {
          return new FragmentTakecareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_takecare_layout is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_user_guide_0".equals(tag)) {
          return new FragmentUserGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_guide is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_user_id_login_0".equals(tag)) {
          return new FragmentUserIdLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_id_login is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_user_login_or_register_0".equals(tag)) {
          return new FragmentUserLoginOrRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_login_or_register is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_user_phone_login_0".equals(tag)) {
          return new FragmentUserPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_phone_login is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_vchat_price_settings_0".equals(tag)) {
          return new FragmentVchatPriceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vchat_price_settings is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/fragment_web_network_detect_0".equals(tag)) {
          return new FragmentWebNetworkDetectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_network_detect is invalid. Received: " + tag);
      }
    }
    // Ids with no case, meaning anything outside 51 to 100, return null without the tag being
    // examined at all. Null here means the id is not handled by this method, not that the tag was
    // wrong.
    return null;
  }
}
