/*
 * Gives each bindable name a fixed int id that binding code can pass instead of the name string.
 * The values are unique and run from 0 to 128 without gaps. They follow the ASCII order of the
 * names, so a name with an uppercase letter sorts before the same name in lowercase. The class has
 * no state and no methods. Every member is a compile-time constant, so Java copies the value into
 * each class that reads it, and a reader sees a changed number only after it is recompiled.
 */
package com.ixtevo.biz_turntable;

public class BR {
  /**
   * _all takes 0, the lowest id. In the data binding library a change notice with id 0 means every
   * property changed, not one property literally named _all.
   */
  public static final int _all = 0;
  public static final int account = 1;
  public static final int adapter = 2;
  public static final int albumAdapter = 3;
  public static final int alphaSwitcher = 4;
  public static final int anchor = 5;
  public static final int anchorAvatar = 6;
  public static final int avatar = 7;
  public static final int background = 8;
  public static final int baseView = 9;
  /**
   * bean is 10 here. A binding that is told about field 10 refreshes only the expressions that
   * read bean.
   */
  public static final int bean = 10;
  public static final int blackBackground = 11;
  public static final int bmpAd = 12;
  public static final int bottomLine = 13;
  public static final int bottomView = 14;
  public static final int buyAllItem = 15;
  public static final int check = 16;
  public static final int click = 17;
  public static final int clickListener = 18;
  public static final int code = 19;
  public static final int comment = 20;
  public static final int commentDetailView = 21;
  public static final int commentEditorController = 22;
  public static final int config = 23;
  public static final int connectTipsIcon = 24;
  public static final int connectTipsVisibility = 25;
  public static final int content = 26;
  public static final int contentMaxLine = 27;
  public static final int contentText = 28;
  public static final int contorller = 29;
  public static final int countdownTime = 30;
  public static final int cover = 31;
  public static final int data = 32;
  public static final int devotePoints = 33;
  public static final int dialog = 34;
  public static final int disableRightArrow = 35;
  public static final int displayName = 36;
  public static final int displayTime = 37;
  public static final int doClick = 38;
  public static final int endText = 39;
  public static final int extendPunishButtonVisibility = 40;
  public static final int followOther = 41;
  public static final int followUser = 42;
  public static final int fragment = 43;
  public static final int fromEdit = 44;
  public static final int fullScreen = 45;
  public static final int helper = 46;
  public static final int homepageListView = 47;
  public static final int icon = 48;
  public static final int inviteBackground = 49;
  public static final int inviteText = 50;
  public static final int isAnchor = 51;
  public static final int isBind = 52;
  public static final int isCommentDetailView = 53;
  public static final int isLastComment = 54;
  public static final int isMulti = 55;
  public static final int isSelect = 56;
  public static final int item_name = 57;
  public static final int json = 58;
  public static final int labelGoHomeClick = 59;
  public static final int leftPoints = 60;
  public static final int likeUser = 61;
  public static final int likeUserView = 62;
  public static final int listAdapter = 63;
  public static final int listEntity = 64;
  public static final int loginView = 65;
  public static final int mPhoneBind = 66;
  public static final int message = 67;
  public static final int moment = 68;
  public static final int momentDetailView = 69;
  public static final int myInfoContentView = 70;
  public static final int myInfoHeaderView = 71;
  public static final int name = 72;
  public static final int parentComment = 73;
  public static final int password = 74;
  public static final int peopleCount = 75;
  public static final int photosAdapter = 76;
  /**
   * photosAdapter (76) and photosAdapters (77) are separate ids. A change notice for one does not
   * refresh expressions that read the other.
   */
  public static final int photosAdapters = 77;
  public static final int pkProgressVisibility = 78;
  public static final int pkResultCenterVisible = 79;
  public static final int pkResultLeftRes = 80;
  public static final int pkResultRightRes = 81;
  public static final int pkResultVisible = 82;
  public static final int pkview = 83;
  public static final int position = 84;
  public static final int presenter = 85;
  public static final int progressVisible = 86;
  public static final int punishBackgroundResource = 87;
  public static final int punishContent = 88;
  public static final int punishTextResource = 89;
  public static final int readyBean = 90;
  public static final int refuseBtnStr = 91;
  public static final int registerBean = 92;
  public static final int replyId = 93;
  public static final int respDetail = 94;
  public static final int respbean = 95;
  public static final int result = 96;
  public static final int resultText = 97;
  public static final int rightAvatarUrl = 98;
  public static final int rightConnectTips = 99;
  public static final int rightName = 100;
  public static final int rightPoints = 101;
  public static final int room = 102;
  public static final int selected = 103;
  public static final int setAlpha = 104;
  public static final int showAvatar = 105;
  public static final int showBottomLine = 106;
  public static final int showRightLayout = 107;
  public static final int showSlideBar = 108;
  public static final int state = 109;
  public static final int subTitle = 110;
  public static final int subTitleText = 111;
  public static final int switchClick = 112;
  public static final int switcher = 113;
  public static final int tagView = 114;
  public static final int taskNumView = 115;
  public static final int text = 116;
  public static final int tips = 117;
  public static final int title = 118;
  public static final int titleText = 119;
  public static final int updateBean = 120;
  public static final int user = 121;
  /**
   * video_face_url sorts before view because its fourth character 'e' is the same and its fifth,
   * 'o', comes before 'w'.
   */
  public static final int video_face_url = 122;
  public static final int view = 123;
  /**
   * viewModel (124) and viewmodel (125) differ only in case and are distinct ids. Uppercase
   * letters come before lowercase in ASCII, so viewModel takes the smaller number, and code must
   * use the exact spelling that its layout binds.
   */
  public static final int viewModel = 124;
  public static final int viewmodel = 125;
  public static final int webViewFragment = 126;
  public static final int zuojiaBean = 127;
  /**
   * zuojiaWarehousePresenter at 128 is the highest id. Together with _all at 0, the class defines
   * 129 ids in all.
   */
  public static final int zuojiaWarehousePresenter = 128;
}
