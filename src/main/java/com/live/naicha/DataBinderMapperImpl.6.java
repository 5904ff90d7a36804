package com.live.naicha;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data binding mapper for this app. The only content here is a lookup table from string keys to
 * layout resource ids. The table is held in a nested class, so it is not built when this class
 * loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holder for the key table. The JVM runs a class's static initializer once, on first use of the
   * class, and under the class-init lock. The map is therefore fully filled before any thread can
   * read sKeys, and it is filled only when sKeys is first touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 207 equals the number of put calls below. HashMap rounds a requested
     * capacity up to a power of two, so the table starts with 256 slots. When layouts are added or
     * removed, keep this number in step with the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(207);

    static {
      // Each key is "layout/" plus the layout resource name plus "_0", and each value is the
      // matching R.layout id. For example, "layout/activity_main_0" maps to
      // R.layout.activity_main. The R field is checked by the compiler, but the string is not. If
      // a layout is renamed, this line stops compiling until the field is fixed, and the string
      // must then be changed by hand to match. A key that drifts from the resource name still
      // compiles. Its layout then has no id here, because HashMap.get returns null for an absent
      // key. A repeated key is not an error either: put replaces the earlier value and the table
      // silently holds one fewer entry.
      sKeys.put("layout/activity_choose_photos_0", com.live.naicha.R.layout.activity_choose_photos);
      sKeys.put("layout/activity_main_0", com.live.naicha.R.layout.activity_main);
      sKeys.put("layout/activity_photo_preview_0", com.live.naicha.R.layout.activity_photo_preview);
      sKeys.put("layout/activity_photo_view_0", com.live.naicha.R.layout.activity_photo_view);
      sKeys.put("layout/activity_splash_0", com.live.naicha.R.layout.activity_splash);
      sKeys.put("layout/activity_test_0", com.live.naicha.R.layout.activity_test);
      // The key is spelled exactly like the resource name, "apater" included. The string and the R
      // field must stay identical letter for letter.
      sKeys.put("layout/apater_new_vip_power_recycler_0", com.live.naicha.R.layout.apater_new_vip_power_recycler);
      sKeys.put("layout/dialog_be_guardian_0", com.live.naicha.R.layout.dialog_be_guardian);
      // As above, "nomal" appears in both the key and the R field. Changing one without the other
      // breaks the match.
      sKeys.put("layout/dialog_binding_account_of_nomal_0", com.live.naicha.R.layout.dialog_binding_account_of_nomal);
      sKeys.put("layout/dialog_current_pk_received_invitation_0", com.live.naicha.R.layout.dialog_current_pk_received_invitation);
      sKeys.put("layout/dialog_exit_register_0", com.live.naicha.R.layout.dialog_exit_register);
      sKeys.put("layout/dialog_guardian_list_0", com.live.naicha.R.layout.dialog_guardian_list);
      sKeys.put("layout/dialog_invite_pk_0", com.live.naicha.R.layout.dialog_invite_pk);
      sKeys.put("layout/dialog_live_hard_0", com.live.naicha.R.layout.dialog_live_hard);
      sKeys.put("layout/dialog_pk_recorder_0", com.live.naicha.R.layout.dialog_pk_recorder);
      sKeys.put("layout/dialog_pk_settings_0", com.live.naicha.R.layout.dialog_pk_settings);
      sKeys.put("layout/dialog_pk_type_selector_0", com.live.naicha.R.layout.dialog_pk_type_selector);
      sKeys.put("layout/dialog_private_policy_0", com.live.naicha.R.layout.dialog_private_policy);
      sKeys.put("layout/dialog_random_or_act_pk_0", com.live.naicha.R.layout.dialog_random_or_act_pk);
      sKeys.put("layout/dialog_someone_refuse_your_pk_invitation_0", com.live.naicha.R.layout.dialog_someone_refuse_your_pk_invitation);
      sKeys.put("layout/dialog_update_version_0", com.live.naicha.R.layout.dialog_update_version);
      sKeys.put("layout/dialog_welcome_0", com.live.naicha.R.layout.dialog_welcome);
      sKeys.put("layout/footseen_vip_card_0", com.live.naicha.R.layout.footseen_vip_card);
      sKeys.put("layout/fragment_account_security_0", com.live.naicha.R.layout.fragment_account_security);
      sKeys.put("layout/fragment_add_friend_0", com.live.naicha.R.layout.fragment_add_friend);
      sKeys.put("layout/fragment_add_friend_verify_info_0", com.live.naicha.R.layout.fragment_add_friend_verify_info);
      sKeys.put("layout/fragment_after_register_0", com.live.naicha.R.layout.fragment_after_register);
      sKeys.put("layout/fragment_album_0", com.live.naicha.R.layout.fragment_album);
      sKeys.put("layout/fragment_album_preview_0", com.live.naicha.R.layout.fragment_album_preview);
      sKeys.put("layout/fragment_album_select_0", com.live.naicha.R.layout.fragment_album_select);
      sKeys.put("layout/fragment_anchor_settings_0", com.live.naicha.R.layout.fragment_anchor_settings);
      sKeys.put("layout/fragment_app_notification_settings_0", com.live.naicha.R.layout.fragment_app_notification_settings);
      sKeys.put("layout/fragment_backpack_web_0", com.live.naicha.R.layout.fragment_backpack_web);
      sKeys.put("layout/fragment_buy_gemstone_0", com.live.naicha.R.layout.fragment_buy_gemstone);
      sKeys.put("layout/fragment_chat_expression_0", com.live.naicha.R.layout.fragment_chat_expression);
      sKeys.put("layout/fragment_chat_kefu_expression_0", com.live.naicha.R.layout.fragment_chat_kefu_expression);
      sKeys.put("layout/fragment_chat_send_pic_0", com.live.naicha.R.layout.fragment_chat_send_pic);
      sKeys.put("layout/fragment_chat_video_player_0", com.live.naicha.R.layout.fragment_chat_video_player);
      sKeys.put("layout/fragment_choose_video_from_local_layout_0", com.live.naicha.R.layout.fragment_choose_video_from_local_layout);
      sKeys.put("layout/fragment_community_account_binding_0", com.live.naicha.R.layout.fragment_community_account_binding);
      sKeys.put("layout/fragment_contact_0", com.live.naicha.R.layout.fragment_contact);
      sKeys.put("layout/fragment_defriended_list_0", com.live.naicha.R.layout.fragment_defriended_list);
      sKeys.put("layout/fragment_dew_layout_0", com.live.naicha.R.layout.fragment_dew_layout);
      sKeys.put("layout/fragment_dew_layout_new_0", com.live.naicha.R.layout.fragment_dew_layout_new);
      sKeys.put("layout/fragment_exchange_gemstone_layout_0", com.live.naicha.R.layout.fragment_exchange_gemstone_layout);
      sKeys.put("layout/fragment_exchange_gold_firefly_layout_0", com.live.naicha.R.layout.fragment_exchange_gold_firefly_layout);
      sKeys.put("layout/fragment_fensi_list_0", com.live.naicha.R.layout.fragment_fensi_list);
      sKeys.put("layout/fragment_firefly_layout_0", com.live.naicha.R.layout.fragment_firefly_layout);
      sKeys.put("layout/fragment_forget_pwd_0", com.live.naicha.R.layout.fragment_forget_pwd);
      sKeys.put("layout/fragment_info_my_guard_0", com.live.naicha.R.layout.fragment_info_my_guard);
      sKeys.put("layout/fragment_kefu_chat_0", com.live.naicha.R.layout.fragment_kefu_chat);
      sKeys.put("layout/fragment_language_0", com.live.naicha.R.layout.fragment_language);
      sKeys.put("layout/fragment_live_base_0", com.live.naicha.R.layout.fragment_live_base);
      sKeys.put("layout/fragment_live_settings_0", com.live.naicha.R.layout.fragment_live_settings);
      sKeys.put("layout/fragment_live_zhaixin_0", com.live.naicha.R.layout.fragment_live_zhaixin);
      sKeys.put("layout/fragment_member_base_layout_0", com.live.naicha.R.layout.fragment_member_base_layout);
      sKeys.put("layout/fragment_message_settings_0", com.live.naicha.R.layout.fragment_message_settings);
      sKeys.put("layout/fragment_modify_password_0", com.live.naicha.R.layout.fragment_modify_password);
      sKeys.put("layout/fragment_mul_fragment_0", com.live.naicha.R.layout.fragment_mul_fragment);
      sKeys.put("layout/fragment_my_info_layout_0", com.live.naicha.R.layout.fragment_my_info_layout);
      sKeys.put("layout/fragment_myinfo_friend_layout_0", com.live.naicha.R.layout.fragment_myinfo_friend_layout);
      sKeys.put("layout/fragment_new_vip_layout_0", com.live.naicha.R.layout.fragment_new_vip_layout);
      sKeys.put("layout/fragment_new_zuojia_0", com.live.naicha.R.layout.fragment_new_zuojia);
      sKeys.put("layout/fragment_notify_reconmand_anchor_0", com.live.naicha.R.layout.fragment_notify_reconmand_anchor);
      sKeys.put("layout/fragment_notify_reconmand_anchor_container_0", com.live.naicha.R.layout.fragment_notify_reconmand_anchor_container);
      sKeys.put("layout/fragment_obs_live_guidance_0", com.live.naicha.R.layout.fragment_obs_live_guidance);
      sKeys.put("layout/fragment_online_level_rank_layout_0", com.live.naicha.R.layout.fragment_online_level_rank_layout);
      sKeys.put("layout/fragment_phone_number_bind_layout_0", com.live.naicha.R.layout.fragment_phone_number_bind_layout);
      sKeys.put("layout/fragment_phone_settings_0", com.live.naicha.R.layout.fragment_phone_settings);
      sKeys.put("layout/fragment_player_settings_0", com.live.naicha.R.layout.fragment_player_settings);
      sKeys.put("layout/fragment_premium_live_0", com.live.naicha.R.layout.fragment_premium_live);
      sKeys.put("layout/fragment_preview_photo_0", com.live.naicha.R.layout.fragment_preview_photo);
      sKeys.put("layout/fragment_privacy_setting_layout_0", com.live.naicha.R.layout.fragment_privacy_setting_layout);
      sKeys.put("layout/fragment_rank_list_base_0", com.live.naicha.R.layout.fragment_rank_list_base);
      sKeys.put("layout/fragment_rank_list_dialog_0", com.live.naicha.R.layout.fragment_rank_list_dialog);
      sKeys.put("layout/fragment_rank_my_guard_0", com.live.naicha.R.layout.fragment_rank_my_guard);
      sKeys.put("layout/fragment_rank_second_indidator_0", com.live.naicha.R.layout.fragment_rank_second_indidator);
      sKeys.put("layout/fragment_ranklist_main_page_0", com.live.naicha.R.layout.fragment_ranklist_main_page);
      sKeys.put("layout/fragment_real_verified_0", com.live.naicha.R.layout.fragment_real_verified);
      sKeys.put("layout/fragment_recording_layout_0", com.live.naicha.R.layout.fragment_recording_layout);
      sKeys.put("layout/fragment_register_input_phone_0", com.live.naicha.R.layout.fragment_register_input_phone);
      sKeys.put("layout/fragment_register_nickname_0", com.live.naicha.R.layout.fragment_register_nickname);
      sKeys.put("layout/fragment_report_layout_0", com.live.naicha.R.layout.fragment_report_layout);
      sKeys.put("layout/fragment_room_manager_settings_0", com.live.naicha.R.layout.fragment_room_manager_settings);
      sKeys.put("layout/fragment_room_remove_manage_0", com.live.naicha.R.layout.fragment_room_remove_manage);
      sKeys.put("layout/fragment_search_friend_0", com.live.naicha.R.layout.fragment_search_friend);
      sKeys.put("layout/fragment_setting_0", com.live.naicha.R.layout.fragment_setting);
      // The "2" belongs to the resource name fragment_settings2. Only the final "_0" is the added
      // suffix, giving "fragment_settings2_0".
      sKeys.put("layout/fragment_settings2_0", com.live.naicha.R.layout.fragment_settings2);
      sKeys.put("layout/fragment_single_chat_call_0", com.live.naicha.R.layout.fragment_single_chat_call);
      sKeys.put("layout/fragment_single_chat_modify_layout_0", com.live.naicha.R.layout.fragment_single_chat_modify_layout);
      sKeys.put("layout/fragment_start_living_0", com.live.naicha.R.layout.fragment_start_living);
      sKeys.put("layout/fragment_stream_settings_0", com.live.naicha.R.layout.fragment_stream_settings);
      sKeys.put("layout/fragment_takecare_layout_0", com.live.naicha.R.layout.fragment_takecare_layout);
      sKeys.put("layout/fragment_task_0", com.live.naicha.R.layout.fragment_task);
      sKeys.put("layout/fragment_user_guide_0", com.live.naicha.R.layout.fragment_user_guide);
      sKeys.put("layout/fragment_user_id_login_0", com.live.naicha.R.layout.fragment_user_id_login);
      sKeys.put("layout/fragment_user_login_or_register_0", com.live.naicha.R.layout.fragment_user_login_or_register);
      sKeys.put("layout/fragment_user_phone_login_0", com.live.naicha.R.layout.fragment_user_phone_login);
      sKeys.put("layout/fragment_vchat_price_settings_0", com.live.naicha.R.layout.fragment_vchat_price_settings);
      sKeys.put("layout/fragment_web_network_detect_0", com.live.naicha.R.layout.fragment_web_network_detect);
      sKeys.put("layout/fragment_yb_single_live_call_record_0", com.live.naicha.R.layout.fragment_yb_single_live_call_record);
      sKeys.put("layout/fragment_yinghuo_rank_base_layout_0", com.live.naicha.R.layout.fragment_yinghuo_rank_base_layout);
      sKeys.put("layout/fragment_yz_system_message_0", com.live.naicha.R.layout.fragment_yz_system_message);
      sKeys.put("layout/fragment_zhai_xin_0", com.live.naicha.R.layout.fragment_zhai_xin);
      sKeys.put("layout/fragment_zone_defend_layout_0", com.live.naicha.R.layout.fragment_zone_defend_layout);
      sKeys.put("layout/fragment_zone_photo_layout_0", com.live.naicha.R.layout.fragment_zone_photo_layout);
      sKeys.put("layout/fragment_zone_rank_rich_0", com.live.naicha.R.layout.fragment_zone_rank_rich);
      sKeys.put("layout/fragment_zone_video_layout_0", com.live.naicha.R.layout.fragment_zone_video_layout);
      sKeys.put("layout/fragment_zone_video_list_layout_0", com.live.naicha.R.layout.fragment_zone_video_list_layout);
      sKeys.put("layout/fragment_zone_videoplay_layout_0", com.live.naicha.R.layout.fragment_zone_videoplay_layout);
      sKeys.put("layout/fragment_zuojia_warehouse_0", com.live.naicha.R.layout.fragment_zuojia_warehouse);
      sKeys.put("layout/item_anchor_reconmmend_gridview_view_0", com.live.naicha.R.layout.item_anchor_reconmmend_gridview_view);
      sKeys.put("layout/item_be_guardian_0", com.live.naicha.R.layout.item_be_guardian);
      sKeys.put("layout/item_bind_0", com.live.naicha.R.layout.item_bind);
      sKeys.put("layout/item_defriend_list2_0", com.live.naicha.R.layout.item_defriend_list2);
      sKeys.put("layout/item_guardian_list_0", com.live.naicha.R.layout.item_guardian_list);
      sKeys.put("layout/item_language_0", com.live.naicha.R.layout.item_language);
      sKeys.put("layout/item_live_game_0", com.live.naicha.R.layout.item_live_game);
      sKeys.put("layout/item_my_info_layout_0", com.live.naicha.R.layout.item_my_info_layout);
      sKeys.put("layout/item_notification_user_0", com.live.naicha.R.layout.item_notification_user);
      sKeys.put("layout/item_pk_devote_user_0", com.live.naicha.R.layout.item_pk_devote_user);
      sKeys.put("layout/item_pk_invite_0", com.live.naicha.R.layout.item_pk_invite);
      sKeys.put("layout/item_pk_mode_selector_0", com.live.naicha.R.layout.item_pk_mode_selector);
      sKeys.put("layout/item_pk_settings_0", com.live.naicha.R.layout.item_pk_settings);
      sKeys.put("layout/item_recommanded_anchor_view_0", com.live.naicha.R.layout.item_recommanded_anchor_view);
      sKeys.put("layout/item_recycler_pk_instruction_0", com.live.naicha.R.layout.item_recycler_pk_instruction);
      // Same rule as fragment_settings2: the name is item_settings2, and the key appends "_0"
      // after the "2".
      sKeys.put("layout/item_settings2_0", com.live.naicha.R.layout.item_settings2);
      sKeys.put("layout/item_singlechat_message_black_0", com.live.naicha.R.layout.item_singlechat_message_black);
      sKeys.put("layout/item_singlechat_message_card_from_0", com.live.naicha.R.layout.item_singlechat_message_card_from);
      sKeys.put("layout/item_singlechat_message_card_to_0", com.live.naicha.R.layout.item_singlechat_message_card_to);
      sKeys.put("layout/item_singlechat_message_gift_from_0", com.live.naicha.R.layout.item_singlechat_message_gift_from);
      sKeys.put("layout/item_singlechat_message_gift_to_0", com.live.naicha.R.layout.item_singlechat_message_gift_to);
      sKeys.put("layout/item_singlechat_message_invite_call_to_0", com.live.naicha.R.layout.item_singlechat_message_invite_call_to);
      sKeys.put("layout/item_singlechat_message_kefu_picture_from_0", com.live.naicha.R.layout.item_singlechat_message_kefu_picture_from);
      sKeys.put("layout/item_singlechat_message_kefu_picture_to_0", com.live.naicha.R.layout.item_singlechat_message_kefu_picture_to);
      sKeys.put("layout/item_singlechat_message_kefu_text_from_0", com.live.naicha.R.layout.item_singlechat_message_kefu_text_from);
      sKeys.put("layout/item_singlechat_message_kefu_text_to_0", com.live.naicha.R.layout.item_singlechat_message_kefu_text_to);
      sKeys.put("layout/item_singlechat_message_live_room_from_0", com.live.naicha.R.layout.item_singlechat_message_live_room_from);
      sKeys.put("layout/item_singlechat_message_live_room_to_0", com.live.naicha.R.layout.item_singlechat_message_live_room_to);
      sKeys.put("layout/item_singlechat_message_location_from_0", com.live.naicha.R.layout.item_singlechat_message_location_from);
      sKeys.put("layout/item_singlechat_message_location_to_0", com.live.naicha.R.layout.item_singlechat_message_location_to);
      sKeys.put("layout/item_singlechat_message_picture_from_0", com.live.naicha.R.layout.item_singlechat_message_picture_from);
      sKeys.put("layout/item_singlechat_message_picture_to_0", com.live.naicha.R.layout.item_singlechat_message_picture_to);
      sKeys.put("layout/item_singlechat_message_private_live_from_0", com.live.naicha.R.layout.item_singlechat_message_private_live_from);
      sKeys.put("layout/item_singlechat_message_private_live_to_0", com.live.naicha.R.layout.item_singlechat_message_private_live_to);
      sKeys.put("layout/item_singlechat_message_text_from_0", com.live.naicha.R.layout.item_singlechat_message_text_from);
      sKeys.put("layout/item_singlechat_message_text_to_0", com.live.naicha.R.layout.item_singlechat_message_text_to);
      sKeys.put("layout/item_singlechat_message_tips_from_0", com.live.naicha.R.layout.item_singlechat_message_tips_from);
      sKeys.put("layout/item_singlechat_message_transfer_from_0", com.live.naicha.R.layout.item_singlechat_message_transfer_from);
      sKeys.put("layout/item_singlechat_message_transfer_to_0", com.live.naicha.R.layout.item_singlechat_message_transfer_to);
      sKeys.put("layout/item_singlechat_message_video_call_from_0", com.live.naicha.R.layout.item_singlechat_message_video_call_from);
      sKeys.put("layout/item_singlechat_message_video_call_to_0", com.live.naicha.R.layout.item_singlechat_message_video_call_to);
      sKeys.put("layout/item_singlechat_message_video_from_0", com.live.naicha.R.layout.item_singlechat_message_video_from);
      sKeys.put("layout/item_singlechat_message_video_to_0", com.live.naicha.R.layout.item_singlechat_message_video_to);
      sKeys.put("layout/item_singlechat_message_voice_from_0", com.live.naicha.R.layout.item_singlechat_message_voice_from);
      sKeys.put("layout/item_singlechat_message_voice_to_0", com.live.naicha.R.layout.item_singlechat_message_voice_to);
      sKeys.put("layout/item_switcher_0", com.live.naicha.R.layout.item_switcher);
      sKeys.put("layout/item_third_login_0", com.live.naicha.R.layout.item_third_login);
      sKeys.put("layout/item_zone_fensi_layout_0", com.live.naicha.R.layout.item_zone_fensi_layout);
      sKeys.put("layout/item_zone_photo_album_addphoto_iconview_layout_0", com.live.naicha.R.layout.item_zone_photo_album_addphoto_iconview_layout);
      sKeys.put("layout/item_zone_videos_layout_0", com.live.naicha.R.layout.item_zone_videos_layout);
      sKeys.put("layout/item_zone_videos_thumb_layout_0", com.live.naicha.R.layout.item_zone_videos_thumb_layout);
      sKeys.put("layout/layout_anchor_bottom_0", com.live.naicha.R.layout.layout_anchor_bottom);
      sKeys.put("layout/layout_chat_bottom_single_chat_view_0", com.live.naicha.R.layout.layout_chat_bottom_single_chat_view);
      sKeys.put("layout/layout_chat_input_0", com.live.naicha.R.layout.layout_chat_input);
      // "shat" is part of the resource name and must be kept in the key as it is. The same
      // spelling appears in the entry that follows.
      sKeys.put("layout/layout_chat_input_single_shat_by_liveroom_view_0", com.live.naicha.R.layout.layout_chat_input_single_shat_by_liveroom_view);
      sKeys.put("layout/layout_chat_input_single_shat_view_new_0", com.live.naicha.R.layout.layout_chat_input_single_shat_view_new);
      sKeys.put("layout/layout_chat_kefu_bottom_0", com.live.naicha.R.layout.layout_chat_kefu_bottom);
      sKeys.put("layout/layout_chat_kefu_main_0", com.live.naicha.R.layout.layout_chat_kefu_main);
      sKeys.put("layout/layout_chat_kefu_panel_0", com.live.naicha.R.layout.layout_chat_kefu_panel);
      sKeys.put("layout/layout_chat_kefu_top_0", com.live.naicha.R.layout.layout_chat_kefu_top);
      sKeys.put("layout/layout_chat_main_single_chat_view_0", com.live.naicha.R.layout.layout_chat_main_single_chat_view);
      sKeys.put("layout/layout_chat_panel_single_chat_view_0", com.live.naicha.R.layout.layout_chat_panel_single_chat_view);
      sKeys.put("layout/layout_chat_top_single_chat_view_0", com.live.naicha.R.layout.layout_chat_top_single_chat_view);
      sKeys.put("layout/layout_recorder_video_above_view_0", com.live.naicha.R.layout.layout_recorder_video_above_view);
      // "revideo" is spelled the same in the key and the R field, as every entry requires.
      sKeys.put("layout/layout_revideo_preview_view_0", com.live.naicha.R.layout.layout_revideo_preview_view);
      sKeys.put("layout/layout_room_game_halfscreen_dilog_0", com.live.naicha.R.layout.layout_room_game_halfscreen_dilog);
      sKeys.put("layout/layout_room_push_webview_0", com.live.naicha.R.layout.layout_room_push_webview);
      sKeys.put("layout/layout_singlechat_message_common_0", com.live.naicha.R.layout.layout_singlechat_message_common);
      sKeys.put("layout/layout_viewer_bottom_0", com.live.naicha.R.layout.layout_viewer_bottom);
      sKeys.put("layout/pk_instructions_0", com.live.naicha.R.layout.pk_instructions);
      sKeys.put("layout/pop_room_settings_0", com.live.naicha.R.layout.pop_room_settings);
      sKeys.put("layout/popup_remark_0", com.live.naicha.R.layout.popup_remark);
      sKeys.put("layout/view_anchor_viewpager_layout_0", com.live.naicha.R.layout.view_anchor_viewpager_layout);
      sKeys.put("layout/view_choose_lcoalvideo_item_layout_0", com.live.naicha.R.layout.view_choose_lcoalvideo_item_layout);
      sKeys.put("layout/view_guardian_header_view_0", com.live.naicha.R.layout.view_guardian_header_view);
      sKeys.put("layout/view_live_animation_status_layout_0", com.live.naicha.R.layout.view_live_animation_status_layout);
      sKeys.put("layout/view_live_bottom_0", com.live.naicha.R.layout.view_live_bottom);
      sKeys.put("layout/view_live_content_top_0", com.live.naicha.R.layout.view_live_content_top);
      sKeys.put("layout/view_live_game_menu_0", com.live.naicha.R.layout.view_live_game_menu);
      sKeys.put("layout/view_live_panel_0", com.live.naicha.R.layout.view_live_panel);
      sKeys.put("layout/view_live_panel_center_0", com.live.naicha.R.layout.view_live_panel_center);
      sKeys.put("layout/view_myinfo_header_layout_0", com.live.naicha.R.layout.view_myinfo_header_layout);
      sKeys.put("layout/view_myinfo_view_content_layout_0", com.live.naicha.R.layout.view_myinfo_view_content_layout);
      sKeys.put("layout/view_nickname_and_level_layout_0", com.live.naicha.R.layout.view_nickname_and_level_layout);
      sKeys.put("layout/view_notification_settings_header_0", com.live.naicha.R.layout.view_notification_settings_header);
      sKeys.put("layout/view_pk_0", com.live.naicha.R.layout.view_pk);
      // The resource name already ends in "_3". The key is that name plus "_0", so it reads
      // "view_rank_top_3_0". When splitting a key back into a name, only the last "_0" is removed.
      sKeys.put("layout/view_rank_top_3_0", com.live.naicha.R.layout.view_rank_top_3);
      sKeys.put("layout/view_single_chat_main_layout_0", com.live.naicha.R.layout.view_single_chat_main_layout);
      sKeys.put("layout/view_specail_gift_0", com.live.naicha.R.layout.view_specail_gift);
      sKeys.put("layout/view_start_broadcast_live_share_0", com.live.naicha.R.layout.view_start_broadcast_live_share);
      sKeys.put("layout/view_task_layout_0", com.live.naicha.R.layout.view_task_layout);
      sKeys.put("layout/view_update_level_layout_0", com.live.naicha.R.layout.view_update_level_layout);
      sKeys.put("layout/view_user_infomation_card_0", com.live.naicha.R.layout.view_user_infomation_card);
      sKeys.put("layout/view_user_information_card_hide_0", com.live.naicha.R.layout.view_user_information_card_hide);
      sKeys.put("layout/view_vip_power_desc_0", com.live.naicha.R.layout.view_vip_power_desc);
      // This is the last of 207 entries. They are in alphabetical order by resource name. HashMap
      // ignores insertion order, so the order matters only for finding entries and for spotting
      // duplicates by eye.
      sKeys.put("layout/view_zuojia_warehouse_item_0", com.live.naicha.R.layout.view_zuojia_warehouse_item);
    }
  }

}
