package com.live.naicha;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/*
 * The nested lookup holder maps numeric binding ids to their binding
 * variable names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ids run from 0 to 128 with no gaps, in ascending order, so each put lands at the end of the
   * SparseArray. A lookup of an id not listed here returns null.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 129 equals the ids 0 through 128, so filling the table never grows the
     * array. A new id past 128 still works but triggers a resize.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(129);

    static {
      // Id 0 "_all" is the data binding wildcard that signals every variable changed. It has to
      // stay at 0.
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
      // Each name must match the layout variable name exactly, spelling and underscores included,
      // because the string is compared as written.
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
      // "viewModel" and "viewmodel" are separate entries because names compare case-sensitively.
      // Merging them would break every layout that uses the other spelling.
      sKeys.put(124, "viewModel");
      sKeys.put(125, "viewmodel");
      sKeys.put(126, "webViewFragment");
      sKeys.put(127, "zuojiaBean");
      sKeys.put(128, "zuojiaWarehousePresenter");
    }
  }
}
