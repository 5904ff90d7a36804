/*
 * Turns Android layout resource ids and view tags into data binding objects for 207 layouts, and
 * turns binding variable ids into names. getDataBinder looks a resource id up in
 * INTERNAL_LAYOUT_ID_LOOKUP to get an internal id from 1 to 207. It rejects a root view whose tag
 * is missing or names another layout, then calls one of five switch methods, each holding up to
 * fifty consecutive ids, which construct the matching binding class. getLayoutId maps a tag back
 * to a resource id through InnerLayoutIdLookup, convertBrIdToString reads InnerBrLookup, and
 * collectDependencies returns twenty more mappers.
 */
package com.live.naicha;
import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.live.naicha.databinding.ViewStartBroadcastLiveShareBindingImpl;
import com.live.naicha.databinding.ViewTaskLayoutBindingImpl;
import com.live.naicha.databinding.ViewUpdateLevelLayoutBindingImpl;
import com.live.naicha.databinding.ViewUserInfomationCardBindingImpl;
import com.live.naicha.databinding.ViewUserInformationCardHideBindingImpl;
import com.live.naicha.databinding.ViewVipPowerDescBindingImpl;
import com.live.naicha.databinding.ViewZuojiaWarehouseItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Carries no instance fields, so every instance answers the same way. A layout is handled only
 * when four places agree: a constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a literal case with
 * that number in the group method chosen by (id - 1) / 50, and a tag key in InnerLayoutIdLookup.
 * Without the put, getDataBinder returns null. Without the case, the group method falls through to
 * its own null. The three tables are static and are written only inside static initializers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids, numbered 1 to 207 in the order of the cases below (the layout names in
   * alphabetical order).
   */
  private static final int LAYOUT_ACTIVITYCHOOSEPHOTOS = 1;

  /**
   * The switch methods test literal numbers, not these constants, so changing a value here without
   * changing the matching case sends the layout to a different binding class or to null. Id 2
   * routes through (2 - 1) / 50 = 0 into internalGetViewDataBinding0 as case 2.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPHOTOPREVIEW = 3;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYTEST = 6;

  /**
   * Each constant name is the layout name uppercased, with underscores removed and a LAYOUT_
   * prefix added; apater_new_vip_power_recycler becomes APATERNEWVIPPOWERRECYCLER. The same rule
   * produces every name in this list, so a constant can be matched to its put line and its case by
   * its spelling.
   */
  private static final int LAYOUT_APATERNEWVIPPOWERRECYCLER = 7;

  /**
   * Ids 8 to 22 are the dialog_ layouts. All of them give (id - 1) / 50 = 0 and are handled in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGBEGUARDIAN = 8;

  private static final int LAYOUT_DIALOGBINDINGACCOUNTOFNOMAL = 9;

  private static final int LAYOUT_DIALOGCURRENTPKRECEIVEDINVITATION = 10;

  private static final int LAYOUT_DIALOGEXITREGISTER = 11;

  private static final int LAYOUT_DIALOGGUARDIANLIST = 12;

  private static final int LAYOUT_DIALOGINVITEPK = 13;

  private static final int LAYOUT_DIALOGLIVEHARD = 14;

  private static final int LAYOUT_DIALOGPKRECORDER = 15;

  private static final int LAYOUT_DIALOGPKSETTINGS = 16;

  private static final int LAYOUT_DIALOGPKTYPESELECTOR = 17;

  private static final int LAYOUT_DIALOGPRIVATEPOLICY = 18;

  private static final int LAYOUT_DIALOGRANDOMORACTPK = 19;

  private static final int LAYOUT_DIALOGSOMEONEREFUSEYOURPKINVITATION = 20;

  private static final int LAYOUT_DIALOGUPDATEVERSION = 21;

  private static final int LAYOUT_DIALOGWELCOME = 22;

  /**
   * footseen_vip_card, id 23, sits between the dialog_ and fragment_ layouts because the ids
   * follow the order of the layout names.
   */
  private static final int LAYOUT_FOOTSEENVIPCARD = 23;

  private static final int LAYOUT_FRAGMENTACCOUNTSECURITY = 24;

  private static final int LAYOUT_FRAGMENTADDFRIEND = 25;

  private static final int LAYOUT_FRAGMENTADDFRIENDVERIFYINFO = 26;

  private static final int LAYOUT_FRAGMENTAFTERREGISTER = 27;

  private static final int LAYOUT_FRAGMENTALBUM = 28;

  private static final int LAYOUT_FRAGMENTALBUMPREVIEW = 29;

  private static final int LAYOUT_FRAGMENTALBUMSELECT = 30;

  private static final int LAYOUT_FRAGMENTANCHORSETTINGS = 31;

  private static final int LAYOUT_FRAGMENTAPPNOTIFICATIONSETTINGS = 32;

  private static final int LAYOUT_FRAGMENTBACKPACKWEB = 33;

  private static final int LAYOUT_FRAGMENTBUYGEMSTONE = 34;

  private static final int LAYOUT_FRAGMENTCHATEXPRESSION = 35;

  private static final int LAYOUT_FRAGMENTCHATKEFUEXPRESSION = 36;

  private static final int LAYOUT_FRAGMENTCHATSENDPIC = 37;

  private static final int LAYOUT_FRAGMENTCHATVIDEOPLAYER = 38;

  private static final int LAYOUT_FRAGMENTCHOOSEVIDEOFROMLOCALLAYOUT = 39;

  /**
   * Id 40 belongs to fragment_community_account_binding. Every binding class name is the layout
   * name in camel case followed by BindingImpl, so this layout's own trailing word produces
   * FragmentCommunityAccountBindingBindingImpl, which case 40 constructs.
   */
  private static final int LAYOUT_FRAGMENTCOMMUNITYACCOUNTBINDING = 40;

  private static final int LAYOUT_FRAGMENTCONTACT = 41;

  private static final int LAYOUT_FRAGMENTDEFRIENDEDLIST = 42;

  /**
   * Ids 43 and 44 belong to fragment_dew_layout and fragment_dew_layout_new. Their tags share a
   * prefix, but the cases compare whole strings with equals. A view tagged
   * layout/fragment_dew_layout_new_0 that arrives with the id of fragment_dew_layout is therefore
   * rejected, not bound to the wrong class.
   */
  private static final int LAYOUT_FRAGMENTDEWLAYOUT = 43;

  private static final int LAYOUT_FRAGMENTDEWLAYOUTNEW = 44;

  private static final int LAYOUT_FRAGMENTEXCHANGEGEMSTONELAYOUT = 45;

  private static final int LAYOUT_FRAGMENTEXCHANGEGOLDFIREFLYLAYOUT = 46;

  private static final int LAYOUT_FRAGMENTFENSILIST = 47;

  private static final int LAYOUT_FRAGMENTFIREFLYLAYOUT = 48;

  private static final int LAYOUT_FRAGMENTFORGETPWD = 49;

  /**
   * Id 50 is the last one in the first group. (50 - 1) / 50 = 49 / 50 = 0 in integer division, so
   * it is the final case of internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTINFOMYGUARD = 50;

  /**
   * Id 51 starts the second group. (51 - 1) / 50 = 1, so getDataBinder passes it to
   * internalGetViewDataBinding1, whose first case is 51. Subtracting 1 before dividing is what
   * keeps the multiples of 50 in the lower group.
   */
  private static final int LAYOUT_FRAGMENTKEFUCHAT = 51;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 52;

  private static final int LAYOUT_FRAGMENTLIVEBASE = 53;

  private static final int LAYOUT_FRAGMENTLIVESETTINGS = 54;

  private static final int LAYOUT_FRAGMENTLIVEZHAIXIN = 55;

  private static final int LAYOUT_FRAGMENTMEMBERBASELAYOUT = 56;

  private static final int LAYOUT_FRAGMENTMESSAGESETTINGS = 57;

  private static final int LAYOUT_FRAGMENTMODIFYPASSWORD = 58;

  private static final int LAYOUT_FRAGMENTMULFRAGMENT = 59;

  private static final int LAYOUT_FRAGMENTMYINFOLAYOUT = 60;

  private static final int LAYOUT_FRAGMENTMYINFOFRIENDLAYOUT = 61;

  private static final int LAYOUT_FRAGMENTNEWVIPLAYOUT = 62;

  private static final int LAYOUT_FRAGMENTNEWZUOJIA = 63;

  private static final int LAYOUT_FRAGMENTNOTIFYRECONMANDANCHOR = 64;

  private static final int LAYOUT_FRAGMENTNOTIFYRECONMANDANCHORCONTAINER = 65;

  private static final int LAYOUT_FRAGMENTOBSLIVEGUIDANCE = 66;

  private static final int LAYOUT_FRAGMENTONLINELEVELRANKLAYOUT = 67;

  private static final int LAYOUT_FRAGMENTPHONENUMBERBINDLAYOUT = 68;

  private static final int LAYOUT_FRAGMENTPHONESETTINGS = 69;

  private static final int LAYOUT_FRAGMENTPLAYERSETTINGS = 70;

  private static final int LAYOUT_FRAGMENTPREMIUMLIVE = 71;

  private static final int LAYOUT_FRAGMENTPREVIEWPHOTO = 72;

  private static final int LAYOUT_FRAGMENTPRIVACYSETTINGLAYOUT = 73;

  private static final int LAYOUT_FRAGMENTRANKLISTBASE = 74;

  private static final int LAYOUT_FRAGMENTRANKLISTDIALOG = 75;

  private static final int LAYOUT_FRAGMENTRANKMYGUARD = 76;

  private static final int LAYOUT_FRAGMENTRANKSECONDINDIDATOR = 77;

  private static final int LAYOUT_FRAGMENTRANKLISTMAINPAGE = 78;

  private static final int LAYOUT_FRAGMENTREALVERIFIED = 79;

  private static final int LAYOUT_FRAGMENTRECORDINGLAYOUT = 80;

  private static final int LAYOUT_FRAGMENTREGISTERINPUTPHONE = 81;

  private static final int LAYOUT_FRAGMENTREGISTERNICKNAME = 82;

  private static final int LAYOUT_FRAGMENTREPORTLAYOUT = 83;

  private static final int LAYOUT_FRAGMENTROOMMANAGERSETTINGS = 84;

  private static final int LAYOUT_FRAGMENTROOMREMOVEMANAGE = 85;

  private static final int LAYOUT_FRAGMENTSEARCHFRIEND = 86;

  /**
   * Ids 87 and 88 are fragment_setting and fragment_settings2. The two names differ only by the
   * trailing s and the digit. Each keeps its own id, tag and binding class:
   * FragmentSettingBindingImpl and FragmentSettings2BindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSETTING = 87;

  private static final int LAYOUT_FRAGMENTSETTINGS2 = 88;

  private static final int LAYOUT_FRAGMENTSINGLECHATCALL = 89;

  private static final int LAYOUT_FRAGMENTSINGLECHATMODIFYLAYOUT = 90;

  private static final int LAYOUT_FRAGMENTSTARTLIVING = 91;

  private static final int LAYOUT_FRAGMENTSTREAMSETTINGS = 92;

  private static final int LAYOUT_FRAGMENTTAKECARELAYOUT = 93;

  private static final int LAYOUT_FRAGMENTTASK = 94;

  private static final int LAYOUT_FRAGMENTUSERGUIDE = 95;

  private static final int LAYOUT_FRAGMENTUSERIDLOGIN = 96;

  private static final int LAYOUT_FRAGMENTUSERLOGINORREGISTER = 97;

  private static final int LAYOUT_FRAGMENTUSERPHONELOGIN = 98;

  private static final int LAYOUT_FRAGMENTVCHATPRICESETTINGS = 99;

  /**
   * Id 100 ends the second group. (100 - 1) / 50 = 99 / 50 = 1, so it is the last case of
   * internalGetViewDataBinding1, not the first of the next method.
   */
  private static final int LAYOUT_FRAGMENTWEBNETWORKDETECT = 100;

  /**
   * Id 101 opens the third group: (101 - 1) / 50 = 2. It is handled by
   * internalGetViewDataBinding2, which runs from here through 150.
   */
  private static final int LAYOUT_FRAGMENTYBSINGLELIVECALLRECORD = 101;

  private static final int LAYOUT_FRAGMENTYINGHUORANKBASELAYOUT = 102;

  private static final int LAYOUT_FRAGMENTYZSYSTEMMESSAGE = 103;

  private static final int LAYOUT_FRAGMENTZHAIXIN = 104;

  private static final int LAYOUT_FRAGMENTZONEDEFENDLAYOUT = 105;

  private static final int LAYOUT_FRAGMENTZONEPHOTOLAYOUT = 106;

  private static final int LAYOUT_FRAGMENTZONERANKRICH = 107;

  private static final int LAYOUT_FRAGMENTZONEVIDEOLAYOUT = 108;

  private static final int LAYOUT_FRAGMENTZONEVIDEOLISTLAYOUT = 109;

  private static final int LAYOUT_FRAGMENTZONEVIDEOPLAYLAYOUT = 110;

  private static final int LAYOUT_FRAGMENTZUOJIAWAREHOUSE = 111;

  /**
   * Id 112 routes as 111 / 50 = 2, and id 111 before it gives 110 / 50 = 2. The switch from
   * fragment_ names to item_ names therefore does not change which method handles them.
   */
  private static final int LAYOUT_ITEMANCHORRECONMMENDGRIDVIEWVIEW = 112;

  private static final int LAYOUT_ITEMBEGUARDIAN = 113;

  private static final int LAYOUT_ITEMBIND = 114;

  private static final int LAYOUT_ITEMDEFRIENDLIST2 = 115;

  private static final int LAYOUT_ITEMGUARDIANLIST = 116;

  private static final int LAYOUT_ITEMLANGUAGE = 117;

  private static final int LAYOUT_ITEMLIVEGAME = 118;

  private static final int LAYOUT_ITEMMYINFOLAYOUT = 119;

  private static final int LAYOUT_ITEMNOTIFICATIONUSER = 120;

  private static final int LAYOUT_ITEMPKDEVOTEUSER = 121;

  private static final int LAYOUT_ITEMPKINVITE = 122;

  private static final int LAYOUT_ITEMPKMODESELECTOR = 123;

  private static final int LAYOUT_ITEMPKSETTINGS = 124;

  private static final int LAYOUT_ITEMRECOMMANDEDANCHORVIEW = 125;

  private static final int LAYOUT_ITEMRECYCLERPKINSTRUCTION = 126;

  /**
   * item_settings2 gets id 127, far from fragment_settings2 at 88. Numbering follows name order,
   * and every item_ layout sorts after every fragment_ layout.
   */
  private static final int LAYOUT_ITEMSETTINGS2 = 127;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGEBLACK = 128;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGECARDFROM = 129;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGECARDTO = 130;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGEGIFTFROM = 131;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGEGIFTTO = 132;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGEINVITECALLTO = 133;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGEKEFUPICTUREFROM = 134;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGEKEFUPICTURETO = 135;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGEKEFUTEXTFROM = 136;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGEKEFUTEXTTO = 137;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGELIVEROOMFROM = 138;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGELIVEROOMTO = 139;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGELOCATIONFROM = 140;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGELOCATIONTO = 141;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGEPICTUREFROM = 142;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGEPICTURETO = 143;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGEPRIVATELIVEFROM = 144;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGEPRIVATELIVETO = 145;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGETEXTFROM = 146;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGETEXTTO = 147;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGETIPSFROM = 148;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGETRANSFERFROM = 149;

  /**
   * Id 150 ends the third group: 149 / 50 = 2. The chat message item layouts after it, from 151,
   * fall into internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMSINGLECHATMESSAGETRANSFERTO = 150;

  /**
   * Id 151 starts the fourth group: (151 - 1) / 50 = 3. item_singlechat_message_video_call_from is
   * therefore resolved by internalGetViewDataBinding3, while the single chat items up to 150 stay
   * in the previous method.
   */
  private static final int LAYOUT_ITEMSINGLECHATMESSAGEVIDEOCALLFROM = 151;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGEVIDEOCALLTO = 152;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGEVIDEOFROM = 153;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGEVIDEOTO = 154;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGEVOICEFROM = 155;

  private static final int LAYOUT_ITEMSINGLECHATMESSAGEVOICETO = 156;

  private static final int LAYOUT_ITEMSWITCHER = 157;

  private static final int LAYOUT_ITEMTHIRDLOGIN = 158;

  private static final int LAYOUT_ITEMZONEFENSILAYOUT = 159;

  private static final int LAYOUT_ITEMZONEPHOTOALBUMADDPHOTOICONVIEWLAYOUT = 160;

  private static final int LAYOUT_ITEMZONEVIDEOSLAYOUT = 161;

  private static final int LAYOUT_ITEMZONEVIDEOSTHUMBLAYOUT = 162;

  /**
   * layout_anchor_bottom, id 163, is one of four layouts whose binding class is built from a View
   * array. The single-view path wraps the root in a one-element array. The array overload of
   * getDataBinder accepts several roots for the same id. The other three such ids are 180, 200 and
   * 204.
   */
  private static final int LAYOUT_LAYOUTANCHORBOTTOM = 163;

  private static final int LAYOUT_LAYOUTCHATBOTTOMSINGLECHATVIEW = 164;

  private static final int LAYOUT_LAYOUTCHATINPUT = 165;

  private static final int LAYOUT_LAYOUTCHATINPUTSINGLESHATBYLIVEROOMVIEW = 166;

  private static final int LAYOUT_LAYOUTCHATINPUTSINGLESHATVIEWNEW = 167;

  private static final int LAYOUT_LAYOUTCHATKEFUBOTTOM = 168;

  private static final int LAYOUT_LAYOUTCHATKEFUMAIN = 169;

  private static final int LAYOUT_LAYOUTCHATKEFUPANEL = 170;

  private static final int LAYOUT_LAYOUTCHATKEFUTOP = 171;

  private static final int LAYOUT_LAYOUTCHATMAINSINGLECHATVIEW = 172;

  private static final int LAYOUT_LAYOUTCHATPANELSINGLECHATVIEW = 173;

  private static final int LAYOUT_LAYOUTCHATTOPSINGLECHATVIEW = 174;

  private static final int LAYOUT_LAYOUTRECORDERVIDEOABOVEVIEW = 175;

  private static final int LAYOUT_LAYOUTREVIDEOPREVIEWVIEW = 176;

  private static final int LAYOUT_LAYOUTROOMGAMEHALFSCREENDILOG = 177;

  private static final int LAYOUT_LAYOUTROOMPUSHWEBVIEW = 178;

  private static final int LAYOUT_LAYOUTSINGLECHATMESSAGECOMMON = 179;

  /**
   * Id 180, layout_viewer_bottom, also takes the array constructor. (180 - 1) / 50 = 3 puts its
   * single-view case in internalGetViewDataBinding3. The array overload matches it directly as
   * case 180, without grouping.
   */
  private static final int LAYOUT_LAYOUTVIEWERBOTTOM = 180;

  /**
   * pk_instructions, pop_room_settings and popup_remark, ids 181 to 183, take a single View like
   * most layouts, unlike 180 just before them.
   */
  private static final int LAYOUT_PKINSTRUCTIONS = 181;

  private static final int LAYOUT_POPROOMSETTINGS = 182;

  private static final int LAYOUT_POPUPREMARK = 183;

  private static final int LAYOUT_VIEWANCHORVIEWPAGERLAYOUT = 184;

  private static final int LAYOUT_VIEWCHOOSELCOALVIDEOITEMLAYOUT = 185;

  private static final int LAYOUT_VIEWGUARDIANHEADERVIEW = 186;

  private static final int LAYOUT_VIEWLIVEANIMATIONSTATUSLAYOUT = 187;

  private static final int LAYOUT_VIEWLIVEBOTTOM = 188;

  private static final int LAYOUT_VIEWLIVECONTENTTOP = 189;

  private static final int LAYOUT_VIEWLIVEGAMEMENU = 190;

  private static final int LAYOUT_VIEWLIVEPANEL = 191;

  private static final int LAYOUT_VIEWLIVEPANELCENTER = 192;

  private static final int LAYOUT_VIEWMYINFOHEADERLAYOUT = 193;

  private static final int LAYOUT_VIEWMYINFOVIEWCONTENTLAYOUT = 194;

  private static final int LAYOUT_VIEWNICKNAMEANDLEVELLAYOUT = 195;

  private static final int LAYOUT_VIEWNOTIFICATIONSETTINGSHEADER = 196;

  private static final int LAYOUT_VIEWPK = 197;

  /**
   * The layout name view_rank_top_3 keeps its underscore before the digit in the tag
   * layout/view_rank_top_3_0. The constant drops the underscores to VIEWRANKTOP3, and the class
   * becomes ViewRankTop3BindingImpl.
   */
  private static final int LAYOUT_VIEWRANKTOP3 = 198;

  private static final int LAYOUT_VIEWSINGLECHATMAINLAYOUT = 199;

  /**
   * Id 200 is the last of the fourth group (199 / 50 = 3) and another array-constructed binding.
   * view_specail_gift appears both as case 200 in internalGetViewDataBinding3 and in the array
   * overload.
   */
  private static final int LAYOUT_VIEWSPECAILGIFT = 200;

  /**
   * Id 201 opens the fifth and last group: (201 - 1) / 50 = 4. internalGetViewDataBinding4 holds
   * only the seven ids 201 to 207.
   */
  private static final int LAYOUT_VIEWSTARTBROADCASTLIVESHARE = 201;

  private static final int LAYOUT_VIEWTASKLAYOUT = 202;

  private static final int LAYOUT_VIEWUPDATELEVELLAYOUT = 203;

  /**
   * view_user_infomation_card, id 204, is the fourth array-constructed binding. The similarly
   * named view_user_information_card_hide at 205 takes a single View, so the array overload
   * accepts only 204 of the two.
   */
  private static final int LAYOUT_VIEWUSERINFOMATIONCARD = 204;

  private static final int LAYOUT_VIEWUSERINFORMATIONCARDHIDE = 205;

  private static final int LAYOUT_VIEWVIPPOWERDESC = 206;

  /**
   * 207 is the highest id and also the number of entries, which is why INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup are both created with capacity 207. It routes as 206 / 50 = 4.
   */
  private static final int LAYOUT_VIEWZUOJIAWAREHOUSEITEM = 207;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. SparseIntArray.get
   * returns 0 when a key is absent, so getDataBinder treats 0 as a layout not in this table.
   * Capacity 207 matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(207);

  static {
    // Runs once, when this class initializes, before getDataBinder can read the table. Each put
    // pairs a layout resource id with its internal id. If two puts used the same key, the later
    // one would replace the earlier, and the earlier layout could then never be found.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_photos, LAYOUT_ACTIVITYCHOOSEPHOTOS);
    // activity_main maps to 2. getDataBinder(component, view, R.layout.activity_main) therefore
    // reads 2, checks for the tag layout/activity_main_0 in internalGetViewDataBinding0, and
    // returns an ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_preview, LAYOUT_ACTIVITYPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apater_new_vip_power_recycler, LAYOUT_APATERNEWVIPPOWERRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_be_guardian, LAYOUT_DIALOGBEGUARDIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_binding_account_of_nomal, LAYOUT_DIALOGBINDINGACCOUNTOFNOMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_current_pk_received_invitation, LAYOUT_DIALOGCURRENTPKRECEIVEDINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_register, LAYOUT_DIALOGEXITREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guardian_list, LAYOUT_DIALOGGUARDIANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_pk, LAYOUT_DIALOGINVITEPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_hard, LAYOUT_DIALOGLIVEHARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_recorder, LAYOUT_DIALOGPKRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_settings, LAYOUT_DIALOGPKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_type_selector, LAYOUT_DIALOGPKTYPESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_policy, LAYOUT_DIALOGPRIVATEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_random_or_act_pk, LAYOUT_DIALOGRANDOMORACTPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_someone_refuse_your_pk_invitation, LAYOUT_DIALOGSOMEONEREFUSEYOURPKINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_version, LAYOUT_DIALOGUPDATEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welcome, LAYOUT_DIALOGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footseen_vip_card, LAYOUT_FOOTSEENVIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_security, LAYOUT_FRAGMENTACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_friend, LAYOUT_FRAGMENTADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_friend_verify_info, LAYOUT_FRAGMENTADDFRIENDVERIFYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_after_register, LAYOUT_FRAGMENTAFTERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_preview, LAYOUT_FRAGMENTALBUMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_select, LAYOUT_FRAGMENTALBUMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_settings, LAYOUT_FRAGMENTANCHORSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_notification_settings, LAYOUT_FRAGMENTAPPNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backpack_web, LAYOUT_FRAGMENTBACKPACKWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_gemstone, LAYOUT_FRAGMENTBUYGEMSTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_expression, LAYOUT_FRAGMENTCHATEXPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_kefu_expression, LAYOUT_FRAGMENTCHATKEFUEXPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_send_pic, LAYOUT_FRAGMENTCHATSENDPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_video_player, LAYOUT_FRAGMENTCHATVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_video_from_local_layout, LAYOUT_FRAGMENTCHOOSEVIDEOFROMLOCALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_account_binding, LAYOUT_FRAGMENTCOMMUNITYACCOUNTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_defriended_list, LAYOUT_FRAGMENTDEFRIENDEDLIST);
    // fragment_dew_layout maps to 43, and the next line maps fragment_dew_layout_new to 44. The
    // two resource ids are separate keys, so the prefix shared by the names plays no part in the
    // lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dew_layout, LAYOUT_FRAGMENTDEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dew_layout_new, LAYOUT_FRAGMENTDEWLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_gemstone_layout, LAYOUT_FRAGMENTEXCHANGEGEMSTONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_gold_firefly_layout, LAYOUT_FRAGMENTEXCHANGEGOLDFIREFLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fensi_list, LAYOUT_FRAGMENTFENSILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firefly_layout, LAYOUT_FRAGMENTFIREFLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_pwd, LAYOUT_FRAGMENTFORGETPWD);
    // The put for id 50 is the last whose value reaches internalGetViewDataBinding0. The next one,
    // fragment_kefu_chat at 51, is routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_my_guard, LAYOUT_FRAGMENTINFOMYGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kefu_chat, LAYOUT_FRAGMENTKEFUCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_base, LAYOUT_FRAGMENTLIVEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_settings, LAYOUT_FRAGMENTLIVESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_zhaixin, LAYOUT_FRAGMENTLIVEZHAIXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_base_layout, LAYOUT_FRAGMENTMEMBERBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_settings, LAYOUT_FRAGMENTMESSAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_password, LAYOUT_FRAGMENTMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mul_fragment, LAYOUT_FRAGMENTMULFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_info_layout, LAYOUT_FRAGMENTMYINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myinfo_friend_layout, LAYOUT_FRAGMENTMYINFOFRIENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_vip_layout, LAYOUT_FRAGMENTNEWVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_zuojia, LAYOUT_FRAGMENTNEWZUOJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notify_reconmand_anchor, LAYOUT_FRAGMENTNOTIFYRECONMANDANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notify_reconmand_anchor_container, LAYOUT_FRAGMENTNOTIFYRECONMANDANCHORCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obs_live_guidance, LAYOUT_FRAGMENTOBSLIVEGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_level_rank_layout, LAYOUT_FRAGMENTONLINELEVELRANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_number_bind_layout, LAYOUT_FRAGMENTPHONENUMBERBINDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_settings, LAYOUT_FRAGMENTPHONESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_settings, LAYOUT_FRAGMENTPLAYERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_live, LAYOUT_FRAGMENTPREMIUMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_photo, LAYOUT_FRAGMENTPREVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_setting_layout, LAYOUT_FRAGMENTPRIVACYSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_list_base, LAYOUT_FRAGMENTRANKLISTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_list_dialog, LAYOUT_FRAGMENTRANKLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_my_guard, LAYOUT_FRAGMENTRANKMYGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_second_indidator, LAYOUT_FRAGMENTRANKSECONDINDIDATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranklist_main_page, LAYOUT_FRAGMENTRANKLISTMAINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_verified, LAYOUT_FRAGMENTREALVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recording_layout, LAYOUT_FRAGMENTRECORDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_input_phone, LAYOUT_FRAGMENTREGISTERINPUTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_nickname, LAYOUT_FRAGMENTREGISTERNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_layout, LAYOUT_FRAGMENTREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_manager_settings, LAYOUT_FRAGMENTROOMMANAGERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_remove_manage, LAYOUT_FRAGMENTROOMREMOVEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_friend, LAYOUT_FRAGMENTSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings2, LAYOUT_FRAGMENTSETTINGS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_chat_call, LAYOUT_FRAGMENTSINGLECHATCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_chat_modify_layout, LAYOUT_FRAGMENTSINGLECHATMODIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_living, LAYOUT_FRAGMENTSTARTLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stream_settings, LAYOUT_FRAGMENTSTREAMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_takecare_layout, LAYOUT_FRAGMENTTAKECARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_guide, LAYOUT_FRAGMENTUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_id_login, LAYOUT_FRAGMENTUSERIDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_login_or_register, LAYOUT_FRAGMENTUSERLOGINORREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_phone_login, LAYOUT_FRAGMENTUSERPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vchat_price_settings, LAYOUT_FRAGMENTVCHATPRICESETTINGS);
    // Value 100 is the last id served by internalGetViewDataBinding1. The following put maps
    // fragment_yb_single_live_call_record to 101, in the third group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_network_detect, LAYOUT_FRAGMENTWEBNETWORKDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yb_single_live_call_record, LAYOUT_FRAGMENTYBSINGLELIVECALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yinghuo_rank_base_layout, LAYOUT_FRAGMENTYINGHUORANKBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yz_system_message, LAYOUT_FRAGMENTYZSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhai_xin, LAYOUT_FRAGMENTZHAIXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zone_defend_layout, LAYOUT_FRAGMENTZONEDEFENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zone_photo_layout, LAYOUT_FRAGMENTZONEPHOTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zone_rank_rich, LAYOUT_FRAGMENTZONERANKRICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zone_video_layout, LAYOUT_FRAGMENTZONEVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zone_video_list_layout, LAYOUT_FRAGMENTZONEVIDEOLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zone_videoplay_layout, LAYOUT_FRAGMENTZONEVIDEOPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zuojia_warehouse, LAYOUT_FRAGMENTZUOJIAWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_reconmmend_gridview_view, LAYOUT_ITEMANCHORRECONMMENDGRIDVIEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_be_guardian, LAYOUT_ITEMBEGUARDIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bind, LAYOUT_ITEMBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_defriend_list2, LAYOUT_ITEMDEFRIENDLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guardian_list, LAYOUT_ITEMGUARDIANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_game, LAYOUT_ITEMLIVEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_info_layout, LAYOUT_ITEMMYINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_user, LAYOUT_ITEMNOTIFICATIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_devote_user, LAYOUT_ITEMPKDEVOTEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_invite, LAYOUT_ITEMPKINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_mode_selector, LAYOUT_ITEMPKMODESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_settings, LAYOUT_ITEMPKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommanded_anchor_view, LAYOUT_ITEMRECOMMANDEDANCHORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_pk_instruction, LAYOUT_ITEMRECYCLERPKINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings2, LAYOUT_ITEMSETTINGS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_black, LAYOUT_ITEMSINGLECHATMESSAGEBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_card_from, LAYOUT_ITEMSINGLECHATMESSAGECARDFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_card_to, LAYOUT_ITEMSINGLECHATMESSAGECARDTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_gift_from, LAYOUT_ITEMSINGLECHATMESSAGEGIFTFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_gift_to, LAYOUT_ITEMSINGLECHATMESSAGEGIFTTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_invite_call_to, LAYOUT_ITEMSINGLECHATMESSAGEINVITECALLTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_kefu_picture_from, LAYOUT_ITEMSINGLECHATMESSAGEKEFUPICTUREFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_kefu_picture_to, LAYOUT_ITEMSINGLECHATMESSAGEKEFUPICTURETO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_kefu_text_from, LAYOUT_ITEMSINGLECHATMESSAGEKEFUTEXTFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_kefu_text_to, LAYOUT_ITEMSINGLECHATMESSAGEKEFUTEXTTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_live_room_from, LAYOUT_ITEMSINGLECHATMESSAGELIVEROOMFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_live_room_to, LAYOUT_ITEMSINGLECHATMESSAGELIVEROOMTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_location_from, LAYOUT_ITEMSINGLECHATMESSAGELOCATIONFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_location_to, LAYOUT_ITEMSINGLECHATMESSAGELOCATIONTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_picture_from, LAYOUT_ITEMSINGLECHATMESSAGEPICTUREFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_picture_to, LAYOUT_ITEMSINGLECHATMESSAGEPICTURETO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_private_live_from, LAYOUT_ITEMSINGLECHATMESSAGEPRIVATELIVEFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_private_live_to, LAYOUT_ITEMSINGLECHATMESSAGEPRIVATELIVETO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_text_from, LAYOUT_ITEMSINGLECHATMESSAGETEXTFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_text_to, LAYOUT_ITEMSINGLECHATMESSAGETEXTTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_tips_from, LAYOUT_ITEMSINGLECHATMESSAGETIPSFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_transfer_from, LAYOUT_ITEMSINGLECHATMESSAGETRANSFERFROM);
    // item_singlechat_message_transfer_to maps to 150, the last value of the third group. The
    // video_call_from put below carries 151 into internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_transfer_to, LAYOUT_ITEMSINGLECHATMESSAGETRANSFERTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_video_call_from, LAYOUT_ITEMSINGLECHATMESSAGEVIDEOCALLFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_video_call_to, LAYOUT_ITEMSINGLECHATMESSAGEVIDEOCALLTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_video_from, LAYOUT_ITEMSINGLECHATMESSAGEVIDEOFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_video_to, LAYOUT_ITEMSINGLECHATMESSAGEVIDEOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_voice_from, LAYOUT_ITEMSINGLECHATMESSAGEVOICEFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singlechat_message_voice_to, LAYOUT_ITEMSINGLECHATMESSAGEVOICETO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switcher, LAYOUT_ITEMSWITCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_login, LAYOUT_ITEMTHIRDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zone_fensi_layout, LAYOUT_ITEMZONEFENSILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zone_photo_album_addphoto_iconview_layout, LAYOUT_ITEMZONEPHOTOALBUMADDPHOTOICONVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zone_videos_layout, LAYOUT_ITEMZONEVIDEOSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zone_videos_thumb_layout, LAYOUT_ITEMZONEVIDEOSTHUMBLAYOUT);
    // The value 163 for layout_anchor_bottom lets both getDataBinder overloads find this layout.
    // The array overload tests 163 directly in its own switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_anchor_bottom, LAYOUT_LAYOUTANCHORBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_bottom_single_chat_view, LAYOUT_LAYOUTCHATBOTTOMSINGLECHATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_input, LAYOUT_LAYOUTCHATINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_input_single_shat_by_liveroom_view, LAYOUT_LAYOUTCHATINPUTSINGLESHATBYLIVEROOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_input_single_shat_view_new, LAYOUT_LAYOUTCHATINPUTSINGLESHATVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_kefu_bottom, LAYOUT_LAYOUTCHATKEFUBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_kefu_main, LAYOUT_LAYOUTCHATKEFUMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_kefu_panel, LAYOUT_LAYOUTCHATKEFUPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_kefu_top, LAYOUT_LAYOUTCHATKEFUTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_main_single_chat_view, LAYOUT_LAYOUTCHATMAINSINGLECHATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_panel_single_chat_view, LAYOUT_LAYOUTCHATPANELSINGLECHATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_top_single_chat_view, LAYOUT_LAYOUTCHATTOPSINGLECHATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recorder_video_above_view, LAYOUT_LAYOUTRECORDERVIDEOABOVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_revideo_preview_view, LAYOUT_LAYOUTREVIDEOPREVIEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_game_halfscreen_dilog, LAYOUT_LAYOUTROOMGAMEHALFSCREENDILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_push_webview, LAYOUT_LAYOUTROOMPUSHWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_singlechat_message_common, LAYOUT_LAYOUTSINGLECHATMESSAGECOMMON);
    // Value 180 for layout_viewer_bottom is the second of the four ids the array overload
    // recognises.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_viewer_bottom, LAYOUT_LAYOUTVIEWERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_instructions, LAYOUT_PKINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_room_settings, LAYOUT_POPROOMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_remark, LAYOUT_POPUPREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_anchor_viewpager_layout, LAYOUT_VIEWANCHORVIEWPAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_choose_lcoalvideo_item_layout, LAYOUT_VIEWCHOOSELCOALVIDEOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guardian_header_view, LAYOUT_VIEWGUARDIANHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_animation_status_layout, LAYOUT_VIEWLIVEANIMATIONSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_bottom, LAYOUT_VIEWLIVEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_content_top, LAYOUT_VIEWLIVECONTENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_game_menu, LAYOUT_VIEWLIVEGAMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_panel, LAYOUT_VIEWLIVEPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_panel_center, LAYOUT_VIEWLIVEPANELCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_myinfo_header_layout, LAYOUT_VIEWMYINFOHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_myinfo_view_content_layout, LAYOUT_VIEWMYINFOVIEWCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nickname_and_level_layout, LAYOUT_VIEWNICKNAMEANDLEVELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_settings_header, LAYOUT_VIEWNOTIFICATIONSETTINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pk, LAYOUT_VIEWPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rank_top_3, LAYOUT_VIEWRANKTOP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_single_chat_main_layout, LAYOUT_VIEWSINGLECHATMAINLAYOUT);
    // view_specail_gift maps to 200. It is the third array-capable id and the last one handled by
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_specail_gift, LAYOUT_VIEWSPECAILGIFT);
    // From this put on, values 201 to 207 land in internalGetViewDataBinding4, because (value - 1)
    // / 50 = 4 for each of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_start_broadcast_live_share, LAYOUT_VIEWSTARTBROADCASTLIVESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_layout, LAYOUT_VIEWTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_update_level_layout, LAYOUT_VIEWUPDATELEVELLAYOUT);
    // view_user_infomation_card maps to 204, the last id the array overload recognises.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_infomation_card, LAYOUT_VIEWUSERINFOMATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_information_card_hide, LAYOUT_VIEWUSERINFORMATIONCARDHIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vip_power_desc, LAYOUT_VIEWVIPPOWERDESC);
    // Last put: view_zuojia_warehouse_item to 207, the 207th entry, which fills the table to the
    // capacity it was created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_zuojia_warehouse_item, LAYOUT_VIEWZUOJIAWAREHOUSEITEM);
  }

  // Creates the generated binding for layout ids 1 to 50 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only ids 1 to 50 reach this switch from getDataBinder. Every case follows one pattern:
    // compare the tag with the exact string made of layout/, the layout name and _0; construct the
    // binding class on a match, or throw. No case falls through to the next.
    switch(localizedLayoutId) {
      // Case 1 is activity_choose_photos. getDataBinder reaches it for a view whose layout
      // resource is R.layout.activity_choose_photos, because the lookup maps that id to 1 and (1 -
      // 1) / 50 = 0.
      case 1: {
        // The literal is the receiver of equals, so a tag that is not a String, such as an
        // Integer, simply compares false and ends in the exception below, not a
        // ClassCastException. Only the _0 suffix is accepted; any other suffix on the same layout
        // name fails.
        if ("layout/activity_choose_photos_0".equals(tag)) {
          // The binding constructor receives the DataBindingComponent as given, along with the
          // same root view whose tag was just checked.
          return new ActivityChoosePhotosBindingImpl(component, view);
        }
        // Thrown when the layout id says activity_choose_photos but the tag names something else.
        // The message includes the received tag, so the mismatch can be read from the log.
        // IllegalArgumentException is a RuntimeException, so callers need not declare it.
        throw new IllegalArgumentException("The tag for activity_choose_photos is invalid. Received: " + tag);
      }
      // Case 2 shows the usual round trip. getLayoutId with layout/activity_main_0 returns
      // R.layout.activity_main, the lookup turns that into 2, and this case accepts the same tag
      // and builds ActivityMainBindingImpl.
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
      // dialog_binding_account_of_nomal is matched exactly as spelled. Its tag, its lookup key and
      // its class name DialogBindingAccountOfNomalBindingImpl all carry the same spelling, so
      // changing only one of them breaks the match.
      case 9: {
        if ("layout/dialog_binding_account_of_nomal_0".equals(tag)) {
          return new DialogBindingAccountOfNomalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_binding_account_of_nomal is invalid. Received: " + tag);
      }
      case 10: {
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
      // Case 24 begins the fragment_ layouts, which run to 111 across three of the group methods,
      // since the ids follow name order.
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
      // Case 40 builds FragmentCommunityAccountBindingBindingImpl. The layout name already ends in
      // binding, so the tag checked here is layout/fragment_community_account_binding_0, with no
      // extra word.
      case 40: {
        if ("layout/fragment_community_account_binding_0".equals(tag)) {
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
      // Case 43 accepts only layout/fragment_dew_layout_0. A view tagged for
      // fragment_dew_layout_new that arrives here with the id of fragment_dew_layout fails this
      // exact equals. It is reported through the exception, not bound to
      // FragmentDewLayoutBindingImpl.
      case 43: {
        if ("layout/fragment_dew_layout_0".equals(tag)) {
          return new FragmentDewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dew_layout is invalid. Received: " + tag);
      }
      // Case 44 is the _new variant, with its own tag, layout/fragment_dew_layout_new_0, and its
      // own class, FragmentDewLayoutNewBindingImpl.
      case 44: {
        if ("layout/fragment_dew_layout_new_0".equals(tag)) {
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
      // Case 50 is the last one here; it is reached because (50 - 1) / 50 is 0 in integer
      // division.
      case 50: {
        if ("layout/fragment_info_my_guard_0".equals(tag)) {
          return new FragmentInfoMyGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_my_guard is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId is outside 1 to 50. getDataBinder never passes such a
    // value here: it selects this method only when (id - 1) / 50 is 0, and the id must be positive
    // to get that far.
    return null;
  }

  /**
   * Maps an internal layout id to the matching fragment data binding implementation,
   * validating the view's tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder calls this method only for ids 51 to 100. Each case returns a new binding or
    // throws, so for those ids control leaves the switch from inside a case and never reaches the
    // final return.
    switch(internalId) {
      // Case 51 is fragment_kefu_chat, the first id of this group: (51 - 1) / 50 = 1.
      case  51: {
        if ("layout/fragment_kefu_chat_0".equals(tag)) {
          return new FragmentKefuChatBindingImpl(component, view);
        }
        // Thrown for a view whose tag names a layout other than fragment_kefu_chat, for example
        // layout/fragment_language_0 arriving with the id of fragment_kefu_chat.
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
      // fragment_mul_fragment is used as spelled. Its binding class FragmentMulFragmentBindingImpl
      // is built only for the exact tag layout/fragment_mul_fragment_0.
      case  59: {
        if ("layout/fragment_mul_fragment_0".equals(tag)) {
          return new FragmentMulFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mul_fragment is invalid. Received: " + tag);
      }
      // Cases 60 and 61 are fragment_my_info_layout and fragment_myinfo_friend_layout. Their tags
      // differ in the underscore after my, and equals tells them apart, so each view must carry
      // the tag of its own layout.
      case  60: {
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
      // Cases 64 and 65 share the prefix fragment_notify_reconmand_anchor. A view tagged for the
      // _container layout is rejected here, because the strings must be equal in full, not merely
      // start the same.
      case  64: {
        if ("layout/fragment_notify_reconmand_anchor_0".equals(tag)) {
          return new FragmentNotifyReconmandAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notify_reconmand_anchor is invalid. Received: " + tag);
      }
      case  65: {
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
      // Case 87 is fragment_setting and case 88 is fragment_settings2. The tags
      // layout/fragment_setting_0 and layout/fragment_settings2_0 do not overlap, so neither case
      // can accept the other's view.
      case  87: {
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
      // Case 100 closes this group: (100 - 1) / 50 = 1 brings it here, while 101 goes to
      // internalGetViewDataBinding2.
      case  100: {
        if ("layout/fragment_web_network_detect_0".equals(tag)) {
          return new FragmentWebNetworkDetectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_network_detect is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100, which getDataBinder does not send here. For such
    // an id the method would return null instead of throwing.
    return null;
  }

  // Given a layout id and a view, internalGetViewDataBinding2 returns the generated binding
  // for that layout after checking the view's tag, or null when the id is unknown.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Serves ids 101 to 150: the last fragment_ layouts, then the item_ layouts, including the
    // from and to chat message items.
    switch(internalId) {
      // Case 101: getDataBinder computes (101 - 1) / 50 = 2 and calls this method with the value
      // the lookup returns for R.layout.fragment_yb_single_live_call_record.
      case  101: {
        if ("layout/fragment_yb_single_live_call_record_0".equals(tag)) {
          return new FragmentYbSingleLiveCallRecordBindingImpl(component, view);
        }
        // A tag that differs only in its suffix, such as
        // layout/fragment_yb_single_live_call_record_1, also ends here, since only the _0 string
        // is accepted.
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
      case  109: {
        if ("layout/fragment_zone_video_list_layout_0".equals(tag)) {
          return new FragmentZoneVideoListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_video_list_layout is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_zone_videoplay_layout_0".equals(tag)) {
          return new FragmentZoneVideoplayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_videoplay_layout is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_zuojia_warehouse_0".equals(tag)) {
          return new FragmentZuojiaWarehouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zuojia_warehouse is invalid. Received: " + tag);
      }
      // Case 112 is the first item_ layout. From here to 162 the ids cover item_ layouts, split
      // between this method and the next.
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
      // item_bind gives the class ItemBindBindingImpl. The tag checked is layout/item_bind_0, and
      // the lookup key is R.layout.item_bind.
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
      // Cases 128 to 156 are item_singlechat_message_ layouts. This method holds them up to 150,
      // and internalGetViewDataBinding3 holds 151 to 156.
      case  128: {
        if ("layout/item_singlechat_message_black_0".equals(tag)) {
          return new ItemSinglechatMessageBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_black is invalid. Received: " + tag);
      }
      // Cases 129 and 130 are the from and to variants of the card message item. Each has its own
      // tag and class, so a view inflated from the from layout cannot be bound with
      // ItemSinglechatMessageCardToBindingImpl through this method.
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
      // Case 133 holds the single invite_call entry, the to variant; 134 follows directly with the
      // kefu picture from layout.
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
      // Case 148 is item_singlechat_message_tips_from, a single entry followed directly by the
      // transfer pair at 149 and 150.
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
      // Case 150 is the last in this method: (150 - 1) / 50 = 2 in integer division keeps it here,
      // and 151 moves to internalGetViewDataBinding3.
      case  150: {
        if ("layout/item_singlechat_message_transfer_to_0".equals(tag)) {
          return new ItemSinglechatMessageTransferToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_singlechat_message_transfer_to is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150, which getDataBinder does not route to this method.
    return null;
  }

  /**
   * Creates the binding for the layouts numbered 151 to 200, checking the
   * view's tag first; returns null for any other number.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Serves ids 151 to 200. Cases 163, 180 and 200 construct their binding from a one-element
    // View array; every other case here passes the view itself.
    switch(internalId) {
      // Case 151 is item_singlechat_message_video_call_from, the first id of this group, since
      // (151 - 1) / 50 = 3.
      case  151: {
        if ("layout/item_singlechat_message_video_call_from_0".equals(tag)) {
          return new ItemSinglechatMessageVideoCallFromBindingImpl(component, view);
        }
        // The message builds in tag by string concatenation, so any non-String tag appears as its
        // toString text.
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
      // Case 163, layout_anchor_bottom, is one of the layouts the array overload of getDataBinder
      // also handles, with the same tag check applied to the first view.
      case  163: {
        if ("layout/layout_anchor_bottom_0".equals(tag)) {
          // LayoutAnchorBottomBindingImpl is constructed with a View array, so the single root is
          // wrapped as a one-element array. The result is the same binding class the array
          // overload returns for this id.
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
      // Case 165 is layout_chat_input. The layouts at 166 and 167 have longer names that start the
      // same way, and each is told apart by full string equality.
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
      // Case 180, layout_viewer_bottom, is also accepted by the array overload, whose case 180
      // passes the caller's array to the constructor.
      case  180: {
        if ("layout/layout_viewer_bottom_0".equals(tag)) {
          // The single root is wrapped in a one-element array, since LayoutViewerBottomBindingImpl
          // is constructed from a View array.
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
      // Case 198 checks layout/view_rank_top_3_0, where the digit 3 follows an underscore, and
      // builds ViewRankTop3BindingImpl.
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
      // Case 200, view_specail_gift, closes this group, since (200 - 1) / 50 = 3. It is one of the
      // four array-constructed bindings.
      case  200: {
        if ("layout/view_specail_gift_0".equals(tag)) {
          // Wraps the view in a one-element array for ViewSpecailGiftBindingImpl, the same
          // constructor the array overload calls with the caller's views.
          return new ViewSpecailGiftBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_specail_gift is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200, which getDataBinder does not route here.
    return null;
  }

  /**
   * Handles the last group, ids 201 to 207, chosen by getDataBinder when (id - 1) / 50 = 4. Like
   * the other group methods, it builds the binding after an exact tag match and throws
   * IllegalArgumentException on a mismatch. It returns null only for an id outside its cases.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Seven cases rather than fifty, since 207 ids leave only 207 - 200 = 7 for this last group.
    switch(internalId) {
      // Case 201 is view_start_broadcast_live_share, the first id whose (id - 1) / 50 is 4.
      case  201: {
        if ("layout/view_start_broadcast_live_share_0".equals(tag)) {
          return new ViewStartBroadcastLiveShareBindingImpl(component, view);
        }
        // Like every other case, a mismatch throws rather than returning null. A null from the
        // single-view getDataBinder therefore always means an unknown layout, never a bad tag.
        throw new IllegalArgumentException("The tag for view_start_broadcast_live_share is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/view_task_layout_0".equals(tag)) {
          return new ViewTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_layout is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/view_update_level_layout_0".equals(tag)) {
          return new ViewUpdateLevelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_update_level_layout is invalid. Received: " + tag);
      }
      // Case 204, view_user_infomation_card, is the only array-constructed binding in this group
      // and the last id the array overload recognises.
      case  204: {
        if ("layout/view_user_infomation_card_0".equals(tag)) {
          // Wraps the root in a one-element array for ViewUserInfomationCardBindingImpl. Case 205
          // below, for view_user_information_card_hide, passes the view directly.
          return new ViewUserInfomationCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_user_infomation_card is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/view_user_information_card_hide_0".equals(tag)) {
          return new ViewUserInformationCardHideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_information_card_hide is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/view_vip_power_desc_0".equals(tag)) {
          return new ViewVipPowerDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vip_power_desc is invalid. Received: " + tag);
      }
      // Case 207 is the final id; 206 / 50 = 4 puts it in this method.
      case  207: {
        if ("layout/view_zuojia_warehouse_item_0".equals(tag)) {
          return new ViewZuojiaWarehouseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_zuojia_warehouse_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 207, which getDataBinder does not route here.
    return null;
  }

  /**
   * Binds one root view. An unknown layoutId returns null without touching the view, so a null
   * view causes a NullPointerException only for a layout in the table. A known id with a null tag
   * throws RuntimeException; a tag naming another layout throws IllegalArgumentException from the
   * group method. Example: R.layout.view_pk reads 197, the tag must be layout/view_pk_0, and 196 /
   * 50 = 3 selects internalGetViewDataBinding3, which returns a ViewPkBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Absent keys read as 0, which is never a real internal id, so a resource id that is not in
    // the table falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values go on. All internal ids are 1 to 207, so this test is the only
    // membership check.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the group method compares the same object that
      // was checked for null.
      final Object tag = view.getTag();
      // A null tag is rejected before any equals call with a plain RuntimeException, separate from
      // the IllegalArgumentException thrown for a wrong tag. Catching IllegalArgumentException
      // alone does not catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50, one lookup method per group
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50: (1 - 1) / 50 through (50 - 1) / 50 all equal 0.
        case (0) : {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 give 1; for example, 75 gives 74 / 50 = 1.
        case (1) : {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150 give 2; for example, 120 gives 119 / 50 = 2.
        case (2) : {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200 give 3; 163 gives 162 / 50 = 3, which is how layout_anchor_bottom reaches
        // its array-wrapping case.
        case (3) : {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 201 to 207 give 4; 207 gives 206 / 50 = 4, so no id in the table produces 5 or more.
        case (4) : {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since every group method either returns a binding
    // or throws for the ids routed to it.
    return null;
  }

  /**
   * Binds a layout that may have several root views. Only ids 163, 180, 200 and 204 have a case
   * here. Any other layout in the table returns null from this overload, even one the single-view
   * overload can bind. The tag is read from the first view alone, and the whole array goes to the
   * binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload; an unknown resource id reads 0 and ends at the final
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view overload, only positive ids go on to the tag check.
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; tags on later views in the array are not read here. A null first
      // element throws NullPointerException at getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly, without the (id - 1) / 50 grouping, because there
      // are only four cases.
      switch(localizedLayoutId) {
        // Case 163 checks the first view's tag against layout/layout_anchor_bottom_0. Arrays of
        // one element or more are accepted, since only emptiness is rejected above.
        case  163: {
          if ("layout/layout_anchor_bottom_0".equals(tag)) {
            // The caller's array is passed to the constructor; the single-view path builds a
            // one-element array for the same constructor.
            return new LayoutAnchorBottomBindingImpl(component, views);
          }
          // As in the group methods, a wrong tag on the first view throws IllegalArgumentException
          // with the received tag in the message.
          throw new IllegalArgumentException("The tag for layout_anchor_bottom is invalid. Received: " + tag);
        }
        // Case 180 accepts layout/layout_viewer_bottom_0 on the first view and passes all views to
        // LayoutViewerBottomBindingImpl.
        case  180: {
          if ("layout/layout_viewer_bottom_0".equals(tag)) {
            return new LayoutViewerBottomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_viewer_bottom is invalid. Received: " + tag);
        }
        // Case 200 applies the same check and hand-over for view_specail_gift.
        case  200: {
          if ("layout/view_specail_gift_0".equals(tag)) {
            return new ViewSpecailGiftBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_specail_gift is invalid. Received: " + tag);
        }
        // Case 204, view_user_infomation_card, is the last array-capable id. Id 205,
        // view_user_information_card_hide, has no case here and returns null from this overload.
        case  204: {
          if ("layout/view_user_infomation_card_0".equals(tag)) {
            return new ViewUserInfomationCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_user_infomation_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for every known id other than the four above.
    return null;
  }

  /**
   * Converts a tag such as layout/popup_remark_0 into R.layout.popup_remark, the key getDataBinder
   * expects. A null tag or an unknown string returns 0. A tag with a different suffix, for example
   * _1 instead of _0, is unknown and also returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching InnerLayoutIdLookup, so a null query does not
    // cause that holder's table to be built.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys initializes InnerLayoutIdLookup on the first call, which fills all 207 entries
    // before the get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly when it is null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Ids 0 to 128 have names: 0
   * gives _all, 121 gives user and 128 gives zuojiaWarehousePresenter. Any other id, including
   * negative ids and 129, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 129 entries; later calls only read.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of twenty new mapper instances on each call. The list is an ArrayList, so a
   * caller can change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 20 equals the number of add calls below, so the list never grows while it is being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    // The first entry is the androidx base adapters mapper. The others are mapper classes from
    // other packages, each also named DataBinderMapperImpl, added in a fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.lib_check_email.DataBinderMapperImpl());
    result.add(new com.chat.recyclerview.DataBinderMapperImpl());
    result.add(new com.ixtevo.biz_turntable.DataBinderMapperImpl());
    result.add(new com.ixtevo.hot.data.DataBinderMapperImpl());
    result.add(new com.ixtevo.lib.ui.DataBinderMapperImpl());
    result.add(new com.ixtevo.log.DataBinderMapperImpl());
    result.add(new com.ixtevo.main.DataBinderMapperImpl());
    result.add(new com.ixtevo.notification.DataBinderMapperImpl());
    result.add(new com.ixtevo.post.DataBinderMapperImpl());
    result.add(new com.ixtevo.ticket.live.DataBinderMapperImpl());
    result.add(new com.ixtevo.web.thrid.party.DataBinderMapperImpl());
    result.add(new com.ixtevo.webview.DataBinderMapperImpl());
    result.add(new com.ixtevo.zone.DataBinderMapperImpl());
    result.add(new com.norrazo.tag.DataBinderMapperImpl());
    result.add(new com.lanlavia.lib_fix_vip_model.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.live.naicha.biz_rank_list.DataBinderMapperImpl());
    result.add(new com.ixnetor.common.DataBinderMapperImpl());
    result.add(new com.ixnetor.medal.mvp.DataBinderMapperImpl());
    // The list holds exactly the twenty mappers added above, in insertion order.
    return result;
  }

  /*
   * The nested lookup holder maps numeric binding ids to their binding
   * variable names.
   */
  private static class InnerBrLookup {
    /**
     * Holds 129 names for ids 0 to 128 with no gaps, so capacity 129 matches the entries and
     * convertBrIdToString finds every id in that range. Like the other holder, it is filled the
     * first time sKeys is read.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(129);

    static {
      // Id 0 is _all, the only name with a leading underscore; ids 1 to 128 each name one binding
      // variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "adapter");
      sKeys.put(3, "albumAdapter");
      sKeys.put(4, "alphaSwitcher");
      sKeys.put(5, "anchor");
      sKeys.put(6, "anchorAvatar");
      sKeys.put(7, "avatar");
      sKeys.put(8, "background");
      sKeys.put(9, "baseView");
      sKeys.put(10, "bean");
      sKeys.put(11, "blackBackground");
      sKeys.put(12, "bmpAd");
      sKeys.put(13, "bottomLine");
      sKeys.put(14, "bottomView");
      sKeys.put(15, "buyAllItem");
      sKeys.put(16, "check");
      sKeys.put(17, "click");
      sKeys.put(18, "clickListener");
      sKeys.put(19, "code");
      sKeys.put(20, "comment");
      sKeys.put(21, "commentDetailView");
      sKeys.put(22, "commentEditorController");
      sKeys.put(23, "config");
      sKeys.put(24, "connectTipsIcon");
      sKeys.put(25, "connectTipsVisibility");
      sKeys.put(26, "content");
      sKeys.put(27, "contentMaxLine");
      sKeys.put(28, "contentText");
      sKeys.put(29, "contorller");
      sKeys.put(30, "countdownTime");
      sKeys.put(31, "cover");
      sKeys.put(32, "data");
      sKeys.put(33, "devotePoints");
      sKeys.put(34, "dialog");
      sKeys.put(35, "disableRightArrow");
      sKeys.put(36, "displayName");
      sKeys.put(37, "displayTime");
      sKeys.put(38, "doClick");
      sKeys.put(39, "endText");
      sKeys.put(40, "extendPunishButtonVisibility");
      sKeys.put(41, "followOther");
      sKeys.put(42, "followUser");
      sKeys.put(43, "fragment");
      sKeys.put(44, "fromEdit");
      sKeys.put(45, "fullScreen");
      sKeys.put(46, "helper");
      sKeys.put(47, "homepageListView");
      sKeys.put(48, "icon");
      sKeys.put(49, "inviteBackground");
      sKeys.put(50, "inviteText");
      sKeys.put(51, "isAnchor");
      sKeys.put(52, "isBind");
      sKeys.put(53, "isCommentDetailView");
      sKeys.put(54, "isLastComment");
      sKeys.put(55, "isMulti");
      sKeys.put(56, "isSelect");
      // item_name here, and video_face_url at 122, keep their underscores. Names are stored
      // exactly as written, so a lookup by id returns these spellings unchanged.
      sKeys.put(57, "item_name");
      sKeys.put(58, "json");
      sKeys.put(59, "labelGoHomeClick");
      sKeys.put(60, "leftPoints");
      sKeys.put(61, "likeUser");
      sKeys.put(62, "likeUserView");
      sKeys.put(63, "listAdapter");
      sKeys.put(64, "listEntity");
      sKeys.put(65, "loginView");
      sKeys.put(66, "mPhoneBind");
      sKeys.put(67, "message");
      sKeys.put(68, "moment");
      sKeys.put(69, "momentDetailView");
      sKeys.put(70, "myInfoContentView");
      sKeys.put(71, "myInfoHeaderView");
      sKeys.put(72, "name");
      sKeys.put(73, "parentComment");
      sKeys.put(74, "password");
      sKeys.put(75, "peopleCount");
      sKeys.put(76, "photosAdapter");
      sKeys.put(77, "photosAdapters");
      sKeys.put(78, "pkProgressVisibility");
      sKeys.put(79, "pkResultCenterVisible");
      sKeys.put(80, "pkResultLeftRes");
      sKeys.put(81, "pkResultRightRes");
      sKeys.put(82, "pkResultVisible");
      sKeys.put(83, "pkview");
      sKeys.put(84, "position");
      sKeys.put(85, "presenter");
      sKeys.put(86, "progressVisible");
      sKeys.put(87, "punishBackgroundResource");
      sKeys.put(88, "punishContent");
      sKeys.put(89, "punishTextResource");
      sKeys.put(90, "readyBean");
      sKeys.put(91, "refuseBtnStr");
      sKeys.put(92, "registerBean");
      sKeys.put(93, "replyId");
      sKeys.put(94, "respDetail");
      sKeys.put(95, "respbean");
      sKeys.put(96, "result");
      sKeys.put(97, "resultText");
      sKeys.put(98, "rightAvatarUrl");
      sKeys.put(99, "rightConnectTips");
      sKeys.put(100, "rightName");
      sKeys.put(101, "rightPoints");
      sKeys.put(102, "room");
      sKeys.put(103, "selected");
      sKeys.put(104, "setAlpha");
      sKeys.put(105, "showAvatar");
      sKeys.put(106, "showBottomLine");
      sKeys.put(107, "showRightLayout");
      sKeys.put(108, "showSlideBar");
      sKeys.put(109, "state");
      sKeys.put(110, "subTitle");
      sKeys.put(111, "subTitleText");
      sKeys.put(112, "switchClick");
      sKeys.put(113, "switcher");
      sKeys.put(114, "tagView");
      sKeys.put(115, "taskNumView");
      sKeys.put(116, "text");
      sKeys.put(117, "tips");
      sKeys.put(118, "title");
      sKeys.put(119, "titleText");
      sKeys.put(120, "updateBean");
      sKeys.put(121, "user");
      sKeys.put(122, "video_face_url");
      sKeys.put(123, "view");
      // viewModel at 124 and viewmodel at 125 are distinct entries that differ only in letter
      // case; each id returns its own spelling.
      sKeys.put(124, "viewModel");
      sKeys.put(125, "viewmodel");
      sKeys.put(126, "webViewFragment");
      sKeys.put(127, "zuojiaBean");
      // Last entry, id 128; convertBrIdToString(129) finds nothing and returns null.
      sKeys.put(128, "zuojiaWarehousePresenter");
    }
  }

  // A lookup table from string keys to layout resource ids. The table is held in a nested class,
  // so it is not built when this class loads.
  /**
   * Maps a layout tag string to its layout id for getLayoutId.
   * Holder for the key table. The JVM runs a class's static initializer once, on first use of the
   * class, and under the class-init lock. The map is therefore fully filled before any thread can
   * read sKeys, and it is filled only when sKeys is first touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps each of the 207 tag strings to its layout resource id. The keys are exactly the strings
     * the switch cases compare against, so a tag accepted by getLayoutId is also accepted when the
     * resulting id goes through the single-view getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(207);

    static {
      // Each key is layout/, then the layout name, then _0. Each value is the same R.layout
      // constant used as a key in INTERNAL_LAYOUT_ID_LOOKUP. A repeated key here would replace the
      // earlier value in the HashMap.
      sKeys.put("layout/activity_choose_photos_0", com.live.naicha.R.layout.activity_choose_photos);
      sKeys.put("layout/activity_main_0", com.live.naicha.R.layout.activity_main);
      sKeys.put("layout/activity_photo_preview_0", com.live.naicha.R.layout.activity_photo_preview);
      sKeys.put("layout/activity_photo_view_0", com.live.naicha.R.layout.activity_photo_view);
      sKeys.put("layout/activity_splash_0", com.live.naicha.R.layout.activity_splash);
      sKeys.put("layout/activity_test_0", com.live.naicha.R.layout.activity_test);
      sKeys.put("layout/apater_new_vip_power_recycler_0", com.live.naicha.R.layout.apater_new_vip_power_recycler);
      sKeys.put("layout/dialog_be_guardian_0", com.live.naicha.R.layout.dialog_be_guardian);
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
      // The tags for fragment_dew_layout and fragment_dew_layout_new are separate HashMap keys.
      // Lookup compares the whole string, so neither can be found through the other's prefix.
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
      // The layout name here itself starts with layout_, so after the fixed layout/ part the tag
      // reads layout/layout_anchor_bottom_0.
      sKeys.put("layout/layout_anchor_bottom_0", com.live.naicha.R.layout.layout_anchor_bottom);
      sKeys.put("layout/layout_chat_bottom_single_chat_view_0", com.live.naicha.R.layout.layout_chat_bottom_single_chat_view);
      sKeys.put("layout/layout_chat_input_0", com.live.naicha.R.layout.layout_chat_input);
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
      // layout/view_pk_0 gives R.layout.view_pk. getDataBinder then reads 197 for that id and
      // returns a ViewPkBindingImpl once the view carries this same tag.
      sKeys.put("layout/view_pk_0", com.live.naicha.R.layout.view_pk);
      sKeys.put("layout/view_rank_top_3_0", com.live.naicha.R.layout.view_rank_top_3);
      sKeys.put("layout/view_single_chat_main_layout_0", com.live.naicha.R.layout.view_single_chat_main_layout);
      // view_specail_gift's tag is listed once here, although the layout can be bound by either
      // getDataBinder overload; both overloads check this same string.
      sKeys.put("layout/view_specail_gift_0", com.live.naicha.R.layout.view_specail_gift);
      sKeys.put("layout/view_start_broadcast_live_share_0", com.live.naicha.R.layout.view_start_broadcast_live_share);
      sKeys.put("layout/view_task_layout_0", com.live.naicha.R.layout.view_task_layout);
      sKeys.put("layout/view_update_level_layout_0", com.live.naicha.R.layout.view_update_level_layout);
      // view_user_infomation_card and the next key, view_user_information_card_hide, differ in
      // spelling as well as length, and each maps to its own resource id.
      sKeys.put("layout/view_user_infomation_card_0", com.live.naicha.R.layout.view_user_infomation_card);
      sKeys.put("layout/view_user_information_card_hide_0", com.live.naicha.R.layout.view_user_information_card_hide);
      sKeys.put("layout/view_vip_power_desc_0", com.live.naicha.R.layout.view_vip_power_desc);
      // Last of the 207 puts; the map then holds one entry for each internal id from 1 to 207.
      sKeys.put("layout/view_zuojia_warehouse_item_0", com.live.naicha.R.layout.view_zuojia_warehouse_item);
    }
  }
}
