package com.live.naicha;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.databinding.ActivityChoosePhotosBindingImpl;
import com.live.naicha.databinding.ActivityMainBindingImpl;
import com.live.naicha.databinding.ActivityPhotoPreviewBindingImpl;
import com.live.naicha.databinding.ActivityPhotoViewBindingImpl;
import com.live.naicha.databinding.ActivitySplashBindingImpl;
import com.live.naicha.databinding.ActivityTestBindingImpl;
import com.live.naicha.databinding.ApaterNewVipPowerRecyclerBindingImpl;
import com.live.naicha.databinding.DialogBeGuardianBindingImpl;
import com.live.naicha.databinding.DialogBindingAccountOfNomalBindingImpl;
import com.live.naicha.databinding.DialogCurrentPkReceivedInvitationBindingImpl;
import com.live.naicha.databinding.DialogExitRegisterBindingImpl;
import com.live.naicha.databinding.DialogGuardianListBindingImpl;
import com.live.naicha.databinding.DialogInvitePkBindingImpl;
import com.live.naicha.databinding.DialogLiveHardBindingImpl;
import com.live.naicha.databinding.DialogPkRecorderBindingImpl;
import com.live.naicha.databinding.DialogPkSettingsBindingImpl;
import com.live.naicha.databinding.DialogPkTypeSelectorBindingImpl;
import com.live.naicha.databinding.DialogPrivatePolicyBindingImpl;
import com.live.naicha.databinding.DialogRandomOrActPkBindingImpl;
import com.live.naicha.databinding.DialogSomeoneRefuseYourPkInvitationBindingImpl;
import com.live.naicha.databinding.DialogUpdateVersionBindingImpl;
import com.live.naicha.databinding.DialogWelcomeBindingImpl;
import com.live.naicha.databinding.FootseenVipCardBindingImpl;
import com.live.naicha.databinding.FragmentAccountSecurityBindingImpl;
import com.live.naicha.databinding.FragmentAddFriendBindingImpl;
import com.live.naicha.databinding.FragmentAddFriendVerifyInfoBindingImpl;
import com.live.naicha.databinding.FragmentAfterRegisterBindingImpl;
import com.live.naicha.databinding.FragmentAlbumBindingImpl;
import com.live.naicha.databinding.FragmentAlbumPreviewBindingImpl;
import com.live.naicha.databinding.FragmentAlbumSelectBindingImpl;
import com.live.naicha.databinding.FragmentAnchorSettingsBindingImpl;
import com.live.naicha.databinding.FragmentAppNotificationSettingsBindingImpl;
import com.live.naicha.databinding.FragmentBackpackWebBindingImpl;
import com.live.naicha.databinding.FragmentBuyGemstoneBindingImpl;
import com.live.naicha.databinding.FragmentChatExpressionBindingImpl;
import com.live.naicha.databinding.FragmentChatKefuExpressionBindingImpl;
import com.live.naicha.databinding.FragmentChatSendPicBindingImpl;
import com.live.naicha.databinding.FragmentChatVideoPlayerBindingImpl;
import com.live.naicha.databinding.FragmentChooseVideoFromLocalLayoutBindingImpl;
import com.live.naicha.databinding.FragmentCommunityAccountBindingBindingImpl;
import com.live.naicha.databinding.FragmentContactBindingImpl;
import com.live.naicha.databinding.FragmentDefriendedListBindingImpl;
import com.live.naicha.databinding.FragmentDewLayoutBindingImpl;
import com.live.naicha.databinding.FragmentDewLayoutNewBindingImpl;
import com.live.naicha.databinding.FragmentExchangeGemstoneLayoutBindingImpl;
import com.live.naicha.databinding.FragmentExchangeGoldFireflyLayoutBindingImpl;
import com.live.naicha.databinding.FragmentFensiListBindingImpl;
import com.live.naicha.databinding.FragmentFireflyLayoutBindingImpl;
import com.live.naicha.databinding.FragmentForgetPwdBindingImpl;
import com.live.naicha.databinding.FragmentInfoMyGuardBindingImpl;

/**
 * Maps a numeric layout id and the tag on a layout's root view to the generated binding class for
 * that layout. Every case hands the component and the view straight to the binding's constructor.
 * Lookup depends only on the id and the tag string, not on the view's type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the generated binding for layout ids 1 to 50 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case either returns or throws, so control never falls from one case into the next. A
    // case that did neither would run the following case's check and fail with the wrong layout
    // name in its message.
    switch(localizedLayoutId) {
      // The number, the tag string and the binding class in each case must stay in step. For
      // example, id 1 pairs activity_choose_photos with ActivityChoosePhotosBindingImpl. Changing
      // one of the three without the others would either build the wrong binding for a view or
      // reject a correctly tagged one.
      case 1: {
        // The string literal sits on the left of equals, so a null tag fails the match and reaches
        // the throw below instead of raising a NullPointerException. Every case repeats this
        // pattern: the expected tag is "layout/", then the layout name, then "_0", and only an
        // exact, case-sensitive string match builds the binding.
        if ("layout/activity_choose_photos_0".equals(tag)) {
          return new ActivityChoosePhotosBindingImpl(component, view);
        }
        // A view with no tag, or a tag naming another layout, ends here. The message repeats the
        // received value, printed as "null" when the tag is absent, so a mismatch between the id
        // and the inflated layout shows up directly in the stack trace.
        throw new IllegalArgumentException("The tag for activity_choose_photos is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_photo_preview_0".equals(tag)) {
          return new ActivityPhotoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          return new ActivityPhotoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case 7: {
        // The tag must spell the layout name exactly as it stands, apater_new_vip_power_recycler,
        // because the comparison is character for character. The same applies to
        // dialog_binding_account_of_nomal at id 9 and the other names here.
        if ("layout/apater_new_vip_power_recycler_0".equals(tag)) {
          return new ApaterNewVipPowerRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apater_new_vip_power_recycler is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/dialog_be_guardian_0".equals(tag)) {
          return new DialogBeGuardianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_be_guardian is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/dialog_binding_account_of_nomal_0".equals(tag)) {
          return new DialogBindingAccountOfNomalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_binding_account_of_nomal is invalid. Received: " + tag);
      }
      case 10: {
        // Several PK dialogs occupy neighbouring ids, 10, 13, 15 to 17, 19 and 20. Each has its
        // own tag and class, so inserting a new dialog between them means renumbering every later
        // case together with the ids its callers pass in.
        if ("layout/dialog_current_pk_received_invitation_0".equals(tag)) {
          return new DialogCurrentPkReceivedInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_current_pk_received_invitation is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/dialog_exit_register_0".equals(tag)) {
          return new DialogExitRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_register is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/dialog_guardian_list_0".equals(tag)) {
          return new DialogGuardianListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guardian_list is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/dialog_invite_pk_0".equals(tag)) {
          return new DialogInvitePkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_pk is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/dialog_live_hard_0".equals(tag)) {
          return new DialogLiveHardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_hard is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/dialog_pk_recorder_0".equals(tag)) {
          return new DialogPkRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_recorder is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/dialog_pk_settings_0".equals(tag)) {
          return new DialogPkSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_settings is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/dialog_pk_type_selector_0".equals(tag)) {
          return new DialogPkTypeSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_type_selector is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/dialog_private_policy_0".equals(tag)) {
          return new DialogPrivatePolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_policy is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/dialog_random_or_act_pk_0".equals(tag)) {
          return new DialogRandomOrActPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_random_or_act_pk is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/dialog_someone_refuse_your_pk_invitation_0".equals(tag)) {
          return new DialogSomeoneRefuseYourPkInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_someone_refuse_your_pk_invitation is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/dialog_update_version_0".equals(tag)) {
          return new DialogUpdateVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/dialog_welcome_0".equals(tag)) {
          return new DialogWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/footseen_vip_card_0".equals(tag)) {
          return new FootseenVipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footseen_vip_card is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/fragment_account_security_0".equals(tag)) {
          return new FragmentAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_security is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/fragment_add_friend_0".equals(tag)) {
          return new FragmentAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_friend is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/fragment_add_friend_verify_info_0".equals(tag)) {
          return new FragmentAddFriendVerifyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_friend_verify_info is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/fragment_after_register_0".equals(tag)) {
          return new FragmentAfterRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_register is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/fragment_album_0".equals(tag)) {
          return new FragmentAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fragment_album_preview_0".equals(tag)) {
          return new FragmentAlbumPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_preview is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/fragment_album_select_0".equals(tag)) {
          return new FragmentAlbumSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_select is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_anchor_settings_0".equals(tag)) {
          return new FragmentAnchorSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anchor_settings is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_app_notification_settings_0".equals(tag)) {
          return new FragmentAppNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_notification_settings is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_backpack_web_0".equals(tag)) {
          return new FragmentBackpackWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_backpack_web is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_buy_gemstone_0".equals(tag)) {
          return new FragmentBuyGemstoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_gemstone is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_chat_expression_0".equals(tag)) {
          return new FragmentChatExpressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_expression is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fragment_chat_kefu_expression_0".equals(tag)) {
          return new FragmentChatKefuExpressionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_kefu_expression is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_chat_send_pic_0".equals(tag)) {
          return new FragmentChatSendPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_send_pic is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_chat_video_player_0".equals(tag)) {
          return new FragmentChatVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_video_player is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_choose_video_from_local_layout_0".equals(tag)) {
          return new FragmentChooseVideoFromLocalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_video_from_local_layout is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_community_account_binding_0".equals(tag)) {
          // The class name repeats "Binding" because the layout name itself ends in "_binding" and
          // the generated class appends "Binding" again. Renaming the class without renaming the
          // layout would break this pairing.
          return new FragmentCommunityAccountBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_account_binding is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_defriended_list_0".equals(tag)) {
          return new FragmentDefriendedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_defriended_list is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_dew_layout_0".equals(tag)) {
          return new FragmentDewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dew_layout is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_dew_layout_new_0".equals(tag)) {
          // Ids 43 and 44 are separate layouts even though fragment_dew_layout is a prefix of
          // fragment_dew_layout_new. Because the check is an exact match, a view inflated from one
          // never satisfies the other's tag. The same holds for fragment_album and the two album
          // layouts at ids 29 and 30.
          return new FragmentDewLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dew_layout_new is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_exchange_gemstone_layout_0".equals(tag)) {
          return new FragmentExchangeGemstoneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_gemstone_layout is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_exchange_gold_firefly_layout_0".equals(tag)) {
          return new FragmentExchangeGoldFireflyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_gold_firefly_layout is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_fensi_list_0".equals(tag)) {
          return new FragmentFensiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fensi_list is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_firefly_layout_0".equals(tag)) {
          return new FragmentFireflyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_firefly_layout is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_forget_pwd_0".equals(tag)) {
          return new FragmentForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_pwd is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/fragment_info_my_guard_0".equals(tag)) {
          // Id 50 is the highest handled in this method. A larger id returns null below rather
          // than failing a tag check.
          return new FragmentInfoMyGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_my_guard is invalid. Received: " + tag);
      }
    }
    // Any id outside 1 to 50, including zero or a negative value, matches no case and reaches this
    // point, so it yields null rather than an exception. A caller must read null as "this method
    // has no binding for the id", which is different from the IllegalArgumentException raised when
    // a known id arrives with the wrong tag.
    return null;
  }

}
