/*
 * Defines the shared model-view-presenter contract for a live room. BaseLiveModel issues room
 * requests as ObservableWrapper results: join, rejoin, sync, gifts, turntable, game entrance,
 * trigger and online viewers. It also keeps join-related state. BaseLiveView exposes the panel
 * widgets and the dialogs, animations and keyboard hooks the presenter drives. BaseLivePresent
 * binds the two through its generic bounds and declares room lifecycle, PK, turntable, gift and
 * camera operations, plus collection of in-room RxJava Disposables. Anchor-specific contracts
 * extend these three types.
 */
package com.live.naicha.ui.biz.live.contract;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.allen.fragmentstack.FragmentIntent;
import com.common.lib_web_style.BasePushWebView;
import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.Privilege;
import com.ixtevo.entity.hotdata.entity.RespUserConfig;
import com.ixtevo.entity.live.EndLive;
import com.ixtevo.entity.live.HeatRank;
import com.ixtevo.entity.live.PushPlayerAddTurnTable;
import com.ixtevo.entity.live.PushTurnTableOpen;
import com.ixtevo.entity.live.RespJoinRoom;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.entity.turnTableGame.GetRroundDetailBean;
import com.ixtevo.entity.turnTableGame.StageDataInterface;
import com.ixtevo.entity.turnTableGame.TurntableGameMsgBean;
import com.ixtevo.resource.entity.MotoringWebpResourceBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.biz.UserGiftBean;
import com.live.naicha.entity.biz.ui.UiPkBean;
import com.live.naicha.entity.im.msgpush.BroadcastBean;
import com.live.naicha.entity.im.room.PushEmptyEffectEnter;
import com.live.naicha.entity.im.room.PushGiftChange;
import com.live.naicha.entity.im.room.PushGrandPrizeAnim;
import com.live.naicha.entity.im.room.PushLiveGlobalNotice;
import com.live.naicha.entity.im.room.PushSendGift;
import com.live.naicha.entity.im.room.PushSomeOneExitRoom;
import com.live.naicha.entity.im.room.PushSomeoneBeGuardian;
import com.live.naicha.entity.im.room.PushSomeoneEnterRoom;
import com.live.naicha.entity.im.room.PushZuojiaEnter;
import com.live.naicha.entity.im.room.RoomUser;
import com.live.naicha.entity.im.room.msg.SystemChatAreaMessage;
import com.live.naicha.entity.im.room.msg.TextRoomMessage;
import com.live.naicha.entity.im.room.msg.TipsMsg;
import com.live.naicha.entity.net.LivePurviewLevel;
import com.live.naicha.entity.net.room.RespBarrageCardBean;
import com.live.naicha.entity.net.room.RespGameEntrance;
import com.live.naicha.entity.net.room.RespLiveNewsGift;
import com.live.naicha.entity.net.room.RespLiveTrigger;
import com.live.naicha.entity.net.room.RespRoomAllViewer;
import com.live.naicha.entity.net.room.RespRoomUserInfo;
import com.live.naicha.entity.net.room.RespUserInformationCard;
import com.live.naicha.entity.net.room.SyncRoomData;
import com.live.naicha.entity.net.room.User;
import com.live.naicha.ui.biz.live.fragment.BaseLiveFragment;
import com.live.naicha.ui.biz.live.widget.LiveContentCenterView;
import com.live.naicha.ui.biz.live.widget.LiveContentTopView;
import com.live.naicha.ui.biz.live.widget.LivePanelAnchorView;
import com.live.naicha.ui.biz.live.widget.LivePanelClearView;
import com.live.naicha.ui.biz.live.widget.LivePanelContentView;
import com.live.naicha.ui.biz.live.widget.LivePanelView;
import com.live.naicha.ui.biz.live.widget.live.LiveContentBottomView;
import com.live.naicha.ui.biz.live.widget.live.LiveView;
import com.live.naicha.ui.biz.live.widget.pk.PkView;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * A namespace only. Its nested types are implicitly public and static.
 */
public interface BaseLiveContract {
    /**
     * Besides requests, exposes per-room values the presenter reads back. These are the join
     * response, room entity, room id, live type, anchor flag, first-charge flag and lock value.
     */
    interface BaseLiveModel extends BaseModel{
        /* 进入房间 */
        ObservableWrapper<RespJoinRoom> JoinRoom(String roomKey);
        /* 重新进入房间 */
        ObservableWrapper<RespJoinRoom> reJoinRoom(String roomKey);
        /* 主播观众同步数据 */
        ObservableWrapper<SyncRoomData> syncRoomData(int roomId,String roomKey);
        /* 获取进入房间返回数据 */
        RespJoinRoom getJoinRoomResult();
        /* 进入房间成功后的一些动作如存储roomId */
        void joinRoomSuccess(RespJoinRoom  response);
        /* 获取当前roomKey 对应的对象 */
        RoomEntity getRoomEntity();
        /* 返回直播的类型 */
        int getmLiveType();
        /* 是否是主播模式 */
        boolean isAnchor();

        /**
         * Takes the room key as an argument instead of reading it from the join result, so the
         * caller chooses which room to query.
         */
        ObservableWrapper<RespLiveNewsGift> getNewsGift(String roomKey);
        /* 获取转盘价格信息 */
        ObservableWrapper<GetRroundDetailBean> getRounTurnTablePrice(int type, String priceId, String gameid);
        /* 同步转盘信息 */
        ObservableWrapper<TurntableGameMsgBean> syncTurnTableMsg(int type, String priceId, String gameid);
        /*获取游戏入口信息*/
        ObservableWrapper<RespGameEntrance> getGameEntrance(int landscape);
        /*获取触发器信息*/
        ObservableWrapper<RespLiveTrigger> getTrigger(String serialNumber);

        /*获得房间Id*/
        int getRoomId();

        /* 获取首次冲值状态 */
        boolean getFirstCharge();

        /**
         * Setter paired with getFirstCharge, so the flag can change during the model's lifetime.
         */
        void setFirstCharge(boolean state);
        /*获取所有在线用户*/
        ObservableWrapper<RespRoomAllViewer> getAllOnlineViewer(int unloginItemCount);

        /**
         * Lock state is an int rather than a boolean. BaseLivePresent exposes a getIsLock of its
         * own with the same return type.
         */
        int getIsLock();

        Bitmap getLoadingBitmap();
    }

    /**
     * Extends BaseView with the room screen's widgets and everything the presenter can ask it to
     * show, hide or animate. Most methods return void.
     */
    interface BaseLiveView extends BaseView{
        /**
         * Panel getters pair with the setters below, so panel parts can be built and attached
         * after the view exists.
         */
        LivePanelView getLivePanelView();
        LivePanelContentView getLivePanelContentView();
        /* 需要动态设置更新的控件 */
        ViewGroup getLiveRootView();
        BaseLiveFragment getLiveFragment();
        BaseView getBaseViewImplByFragment();
        void setLivePanelAnchorView(LivePanelAnchorView livePanelAnchorView);
        void setLivePanelContentView(LivePanelContentView livePanelContentView);
        void setLivePanelClearView(LivePanelClearView livePanelClearView);
        /* 设置bar页面, 而且是不需要切换的 */
        void setLivePanelView(LivePanelView livePanelView);

        /* 获取上下文,管理初始化布局及其他信息 */
        void initRoomActivity();

        void boomAward(UserGiftBean bean);
        /* 显示不能踢出用户对话框 */
        void showCannotKickOutTheUserDialog(String apiMessage, int userId);

        void showRemoveUserFromRoomDialog(RespUserInformationCard userInformationCard);

        /**
         * Passes this BaseLiveView along with room type and id, so the card has the room screen to
         * call back into. The two booleans switch the gem-box setting and the
         * add-to-my-room-manager option.
         */
        void showRoomUserInformationCard(RespUserInformationCard userInformationCard,
                BaseLiveView baseLiveView,
                boolean isShowSetGemBox,
                int roomType,
                int roomId,
                boolean iCanAddToMyRoomManager);

        void showGuardianList(int toUserId);

        void goRoomRemoveUserManagerSetting();


        /**
         * Bottom, centre and top content views follow the same getter and setter pairing as the
         * panel views.
         */
        LiveContentBottomView getLiveContentBottomView();
        LiveContentCenterView getLiveContentCenterView();
        LiveContentTopView getLiveContentTopView();
        void setLiveContentBottomView(LiveContentBottomView liveContentBottomView);
        void setLiveContentCenterView(LiveContentCenterView liveContentCenterView);
        void setLiveContentTopView(LiveContentTopView liveContentTopView);

        /**
         * Visibility arguments here and in setTimeStampLogoVisibility and
         * setLivePanelViewVisibility use Android View visibility constants.
         */
        void setNonChangeRootViewVisibility(int visibility);

        LiveView getLiveView();
        /* 设置主播直播界面 如果此时有净屏等模式则需要作适应隐藏 */
        void setViewMode(int enum_liveStreamLayoutMode);

        /**
         * These are read-only mode checks. setViewMode changes the layout, and setObsQuestion
         * takes a count rather than a flag.
         */
        boolean isPureMode();
        boolean isPlayBackLive();
        boolean isAnchorBigTextMode();
        void setObsQuestion(int pureModeGoneCount);

        /**
         * Follows the Android key-handling convention: returning true means the event was consumed
         * and is not handled further.
         */
        boolean onKeyDown(int keyCode, KeyEvent event);
        void close();

        void onResume();

        /**
         * Receives results from fragments opened through FragmentIntent, keyed by request and
         * result codes.
         */
        void onFragmentResult(int requestCode, int resultCode, FragmentIntent data);

        void verifyChangeIcon();
        /*接收提示消息*/
        void receiveTipsMsg(TipsMsg tipsMsg, boolean isLiveChatLink);
        /*获取分享成功的结果*/
        void receiveShareSuccess(TipsMsg tipsMsg, boolean isLiveChatLink);
        /*接收全区广播消息*/
        void receiveSystemChatAreaMessage(SystemChatAreaMessage message,boolean isLiveChatLink);
        /**
         * Unlike the chat, tips and area-message receivers, takes no isLiveChatLink flag.
         */
        void receiveSystemDanmaku(TextRoomMessage danmaku);
        /* 接收到聊天消息 */
        void receiveChatMessage(TextRoomMessage chatMessage,boolean isLiveChatLink);
        /*是否有赠送礼物的动画正在播放*/
        boolean isGiftAnimationPlaying();

        void setSoftKeyboardMode(int softKeyboardModeResize);
        /*  隐藏键盘 或者显示键盘  */
        void showKeyboard();
        void hideKeyboard();

        Boolean isKeyboardShow();

        void onKeyboardChange(boolean shown);

        void dismissInformationIfExist();

        void dismissManagerPopWinIfExist();

        /**
         * Takes roomId first, while BaseLivePresent.showManagerPopupWindow takes the user info
         * first. The argument order differs between the two layers.
         */
        void showManagerPopupWindow(int roomId, RespRoomUserInfo roomUserInfo);

        void showKeyboardAndAtUer(User user);

        void showKeyboardAndSwitchDanmakuType(int type);

        void showKeyFromRoomTask();

        void showKeyBoardFromGemBox(String text);

        /**
         * Same parameter types as BaseLivePresent.sendLiveChatLinkText, which names the long a
         * link id.
         */
        void sendLiveChatLinkText(String content,long userId);

        void hideLiveTextLinkView();

        /**
         * Animation-state queries. BaseLivePresent also declares isShowOpenGuardianAnimation and
         * cancelOpenGuardianAnimation for the guardian pair.
         */
        boolean isShowBigDewAwardAnimation();

        boolean isShowOpenGuardianAnimation();
        /*热度变化*/
        void heatChange(HeatRank heatRank, int position);
        /*普通增加热度动画*/
        void showLikedPop(int value);
        /*盒子按钮显示*/
        void refreshReceiveGemBoxList();

        /**
         * turnTableGameStart takes the stage data to display and clearTurnTableGame removes it.
         * syncTurntableGame below receives the TurntableGameMsgBean type that
         * BaseLiveModel.syncTurnTableMsg returns.
         */
        void turnTableGameStart(StageDataInterface stageDataInterface);

        void clearTurnTableGame();

        /**
         * Takes the entrance data type that BaseLiveModel.getGameEntrance returns.
         * updateGameEntranceIfNull is the no-argument counterpart.
         */
        void updateGameEntrance(RespGameEntrance roomGameItem);

        void updateGameEntranceIfNull();

        void setTimeStampLogoVisibility(int visibility);

        void guirenChange(int count);

        void delayShowZuojiaEnter();

        /**
         * Takes both the push event and the resolved animation resource, so the resource is looked
         * up before the view is called.
         */
        void showZuojiaEffect(PushZuojiaEnter zuojiaEnter, MotoringWebpResourceBean zuojiaBean);

        void cancelSendGiftGuideDialog();

        /**
         * Takes a View argument. dismissSendGiftHint is the matching removal call.
         */
        void showSendGiftHint(View addGem);

        /**
         * View-side room lifecycle calls: initRoomId, onJoinRoom, joinRoomSuccess and onExitRoom
         * correspond to the presenter's join and exit methods.
         */
        void initRoomId(int roomId);

        void onJoinRoom();

        void joinRoomSuccess(RespJoinRoom response);

        void onExitRoom();

        void clearChatRecorder();

        void cancelDewAwardEffect();

        void showFollowAnchorHint(RespJoinRoom response, boolean showToAnchor);

        void dismissAllDialogsIfExist();

        /**
         * Each setter passes whether one dialog is shown. setAllDialogsState sets them together
         * and is also declared on the presenter.
         */
        void setHeatDialogState(boolean shown);

        void setGuirenDialogState(boolean shown);

        void setAddFriendGiftDialog(Dialog mAddFriendGiftDialog);

        void setShareSpreadDialogState(boolean shown);

        void setAllDialogsState(boolean state);

        /**
         * Builds and returns a View from the end-of-live data instead of showing it, so the caller
         * decides where to place it. The presenter's makeEndLive takes the same EndLive type.
         */
        View getEndLiveView(EndLive endLive);

        /**
         * Overloaded by showGiftDialog(int, int) further down, which omits liveType.
         */
        void showGiftDialog(int liveAwardGold,int surplusNumber,int liveType);

        void showGiftsDialogView();

        /**
         * The tab index selects the panel page to open. The presenter declares the same
         * openGiftPanel(int).
         */
        void openGiftPanel(int tab);

        void closeGiftPanel();

        boolean isSharePopupViewShowing();

        void showSharePopupWindow();

        /**
         * Takes both the broadcast payload and the room-wide notice push.
         */
        void showGlobalAnimation(BroadcastBean broadcastBean,PushLiveGlobalNotice pushLiveGlobalNotice);
        /* 用户加入转盘  */
        void userJoinTurnTable(PushPlayerAddTurnTable pushPlayerAddTurnTable);
        /* 转盘中礼物变化 */
        void giftChange(PushGiftChange pushGiftChange);
        /* 取消开启守护动画 */
        void cancelOpenGuardianAnimation();

        void showOpenGuardianAnimation(PushSomeoneBeGuardian pushSomeoneBeGuardian);
        /* 房间进场... */
        void viewerComing(PushSomeoneEnterRoom pushSomeoneEnterRoom);

        void viewerExit(PushSomeOneExitRoom pushSomeOneExitRoom);

        void viewerSendGift(PushSendGift pushSendGift);
        /* 取消坐骑动画 */
        void cancelZuojiaEffect();

        void focusEndTurntable();
        /* 转盘HTML显示 */
        void turntableHelpWeb(int type);

        void updateZhaiquanCount(int value);

        /* 各种对话框  */
        void showSingleButtonDialog(String title, String content, boolean needclose);
        /**
         * showHalfScreenWebDialog takes its Context explicitly plus a URL and a double width
         * share. closeHalfWebView is its matching close call.
         */
        void showPlayFailedDialog(String msg);
        void showHalfScreenWebDialog(Context context, String hxhUrl, double widthPercent);
        void closeHalfWebView();
        void showLiveRoomWebview(BasePushWebView webView);
        void goRoomGagUserManagerSetting();
        void showSingleChatDialog(String userId);
        void showSingleChatDialogWithData(FragmentIntent fragmentIntent);
        void showGiftDialog(int awardGold, int surplusNumber);
        void showHardDialog(Bitmap screenBmp, int i, String content,int type);
        void showEnterEffectWithoutMotoring(PushEmptyEffectEnter pushEmptyEffectEnter);
        void showSingleButtonDialogAndExit(String content);
        void showChooseStreamingQualityDialog();
        void showOBSGuidanceDialog(String content);
        void setFollowButtonVisible(boolean isShow);
        void setFollowed(boolean followed);
        void goRoomManagerSetting();
        void showBeGuardianDialog();
        void showBarrageCardBean(RespBarrageCardBean result);
        void showBitrate(int i);
        void showFirstRechargeDialog();
        /*以列表的形式传输其次的信息*/
        void fillOnlineMember(List<RoomUser> roomUserLists, boolean isMore);
        /*更新用户信息*/
        void updateUserInViewerList(int roomUserType, int into, Privilege privilege,long gold);
        /*更新用户信息*/
        void updateUserGuardPointViewerList(int operatorId, long addNumValue, int type);
        /*展示即将开始转盘*/
        void showTurnTableView(PushTurnTableOpen pushTurnTableOpen);

        /**
         * maxTurnTable and narrowTurnTable take no arguments and switch the turntable display
         * between its two sizes.
         */
        void maxTurnTable();

        void narrowTurnTable();


        /**
         * resetOnNewIntent below is a separate reset that the presenter also declares.
         */
        void reset();

        /**
         * switchToPkView and addPkView both take a UiPkBean. getPkView, setPkView and removePkView
         * manage the one PkView slot.
         */
        void switchToPkView(UiPkBean uiPkBean);

        void pkViewChange();

        void resetOnNewIntent();

        PkView getPkView();

        void removePkView();

        void removeAllPkDialog();

        void setPkView(PkView pkView);
        /*添加PKView*/
        void addPkView(UiPkBean uiPkBean);

        void showWorldSurfaceViewAnimation(boolean show);

        void syncTurntableGame(TurntableGameMsgBean turntableGameMsgBean);

        /**
         * Returns the URL with live parameters appended, so callers must use the returned string.
         */
        String appendWebUrlLiveBasicParam(String webUrl);

        void screenShot();

        void showSendGemBoxDialog(String boxId, String gemIcon, String gemLevel);

        /**
         * Takes a state and a result. BaseLivePresent.setPkState adds a third reason argument.
         */
        void setPkState(int state, int result);

        /**
         * Same three argument types as BaseLivePresent.resetViewPresentModelInViews, so view,
         * presenter and model references can be replaced together.
         */
        void resetViewPresetModel(BaseLiveView view, BaseLivePresent present, BaseLiveModel model);

        void dismissSendGiftHint();

        void hideFollowHintWhenShowKeyBoard();

        void showGrandPrizeAnim(PushGrandPrizeAnim pushGrandPrizeAnim);

        /**
         * Takes no arguments, unlike View.OnClickListener.onClick, so it does not implement that
         * listener.
         */
        void onClick();

        void showPkFirstBlood(String firstFightWinSDesc);

        void showFollowHint();

        void hideFollowGideView();

        void updateBezierViewLocation();
    }

    /**
     * Binding T to BaseLiveModel and K to BaseLiveView gives concrete presenters typed access to
     * both. AnchorContract.AnchorPresent narrows these bounds through BaseLivePresentImpl.
     */
    abstract class BaseLivePresent<T extends BaseLiveModel,K extends BaseLiveView> extends BasePresenter<T,K>{
        /* 设置弹出框 */
        public abstract void setAllDialogsState(boolean boo);
        /* 退出房间 */
        public abstract void exitRoom();
        /**
         * Overload of exitRoom() that adds an ifResetOnNewIntent flag. resetOnNewIntent is a
         * separate method of the same name.
         */
        public abstract void exitRoom(boolean ifResetOnNewIntent);

        public abstract void close(boolean checkConfirm);
        /* 自动重新进入房间 */
        public abstract void JoinRoom();
        /*  进入房间成功后的一些动作如存储roomId,同步数据  */
        public abstract void JoinRoomSuccess(RespJoinRoom  response);

        /**
         * netError is set when the join request failed without a server answer;
         * response is then null.
         */
        public abstract void joinRoomFail(boolean netError,RespJoinRoom response);
        /* 设置管理员 */
        public abstract ObservableWrapper<BaseBean> setBeManager(int userId);
        /* 移除管理员*/
        public abstract ObservableWrapper<BaseBean> cancelManager(List<Integer> manageIdList);
        /* 取消坐骑效果 */
        public abstract void cancelMotoringEffect();
        /*是否是主播*/
        public abstract boolean isAnchor();

        /**
         * Has the same signature as BaseLiveModel.getRoomId.
         */
        public abstract int getRoomId();
        /* 发送消息 */
        public abstract void sendText(String contentText, int targetLevel,long toUseld,int lightLevel,int lightRequest);

        public abstract void sendLiveChatLinkText(String contentText, long linkId);
        /**
         * Redeclaring an inherited method as abstract forces every concrete presenter to supply
         * its own body, even where BasePresenter has one. The same holds for onPauseInMyTask.
         */
        @Override
        public abstract void onResumeInMyTask();

        @Override
        public abstract void onPauseInMyTask();

        public abstract boolean canSendDanmu();

        public abstract void share(RespUserConfig userConfig, int anInt);

        /* 打开分享面板 */
        public abstract void openLiveShare();

        /**
         * Takes both the target room key and id plus the two button labels for the confirmation
         * dialog.
         */
        public abstract void goNormalRoomWithDialog(String requestRoomKey,int targetRoomId,int type,String sureText,String cancelText);

        public abstract boolean isVideoReplayLive();

        public abstract boolean isPrivateLive();

        public abstract boolean  isMovieLive();

        /**
         * gag and kickOutUser return ObservableWrapper results, so the caller subscribes and reads
         * the LivePurviewLevel answer itself.
         */
        public abstract ObservableWrapper<LivePurviewLevel> gag(int userId);

        public abstract ObservableWrapper<LivePurviewLevel> kickOutUser(int userId);

        public abstract void requestRoomInfoAndShowNameCard(int userIdWithManager,boolean isAnchor,int from);

        /**
         * hasExitedRoom and hasSuccessJoinRoom are declared as two independent queries. The
         * contract does not make one the negation of the other.
         */
        public abstract boolean hasExitedRoom();

        public abstract boolean hasSuccessJoinRoom();
        /*以列表的形式传输其次的信息*/
        public abstract void fillViewerList(int page, boolean showRefreshDialog);

        public abstract void getNewsGift(String roomKey);

        public abstract  void registerScreenShotListenManager();
        /* 读取锁定状态 */
        public abstract int getIsLock();

        public abstract int roomMangerLevel();
        /* 小助手消息 */
        public abstract void getTragger(String s);
        /* 获取弹幕信息 */
        public abstract void getBarrageInfo();
        /* 开始转盘游戏 */
        public abstract void startTurnTableGame(String gameId);

        public abstract boolean isBeautyFilterOn();

        public abstract boolean isFlashLightOn();

        public abstract boolean setBeautyFilter(boolean enabled);

        public abstract boolean setFlashLight(boolean enabled);

        public abstract void openGiftPanel(int tab);

        /**
         * Parameterised counterpart of the no-argument JoinRoom(). The model offers both JoinRoom
         * and reJoinRoom requests for the two cases.
         */
        public abstract void joinRoom(boolean autoRejoin);
        /* 加入转盘游戏 */
        public abstract void joinTurnTable(String gameCode, long priceType);

        public abstract void resetOnNewIntent();
        /* 显示管理弹窗 */
        public abstract void showManagerPopupWindow(RespRoomUserInfo roomUserInfo,int roomId);

        public abstract void setTask(int operationMenu);

        public abstract void cancleGiftLiveTimer();

        public abstract void cancleTurnTableTimer();

        /**
         * Turntable state is a plain int, read here and written through setTurnTableState.
         */
        public abstract int getTurnTableState();

        public abstract int getPkState();

        public abstract boolean isLeftWin();

        public abstract void setTurnTableState(int TURNTABLE_STATUS_WATCHING);

        public abstract void cancelDewAwardEffect();
        /*点赞完后的一些操作*/
        public abstract void like();

        public abstract void followAnchor(String targetLiveId);

        /**
         * Takes three ints, where BaseLiveView.setPkState takes two. The extra one is named
         * reason.
         */
        public abstract void setPkState(int PK_STATUS_PK,int winStatus,int reason);

        /**
         * Takes the UI data plus the match id and a String PK type, matching the String form
         * AnchorModel.pkStart uses.
         */
        public abstract void startPk(UiPkBean uiPkBean, String match_id, String pkType);

        /**
         * isActive and isStartNext share their names with two flags of AnchorModel.requestPkStop.
         */
        public abstract void stopPk(boolean isActive, boolean isSystemStop, boolean isStartNext);

        public abstract RespJoinRoom getRespJoinRoom();

        public abstract void pkFinish();

        /* 默认不做处理 */
        public void onFollowedAnchor() {}

        public abstract boolean isEffectiveGiftPlaying();

        public abstract void resetViewPresentModelInViews(BaseLiveView baseLiveView, BaseLivePresent baseLivePresent, BaseLiveModel baseLiveModel);

        public abstract boolean isLoading();

        /**
         * Collects an RxJava Disposable tied to the current room, so subscriptions can be released
         * together with the room.
         */
        public abstract void addSubscriptionInRoom(Disposable disposable);

        /**
         * Takes the end data and an anchor flag. BaseLiveView.getEndLiveView builds a view from
         * the same EndLive type.
         */
        public abstract void makeEndLive(EndLive liveEndBean, boolean isAnchor);

        public abstract void cancelOpenGuardianAnimation();

        public abstract boolean isShowOpenGuardianAnimation();

        /**
         * Registers the callback whose onCapture receives a captured Bitmap. imageCaptureCallBack
         * is the entry a capture result is passed to.
         */
        public abstract void setImageCaptureCallBack(ImageCaptureCallBack imageCaptureCallBack);

        public abstract void imageCaptureCallBack(Bitmap screenBitmap);
        /*切换前后摄像头*/
        public abstract void switchCamera();

        /**
         * Has a single abstract method, so it can be supplied as a lambda.
         */
        public interface ImageCaptureCallBack{
            void onCapture(Bitmap screenBitmap);
        }
    }
}
