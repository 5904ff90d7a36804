/*
 * Service contract, resolved through ARouter, that gives other modules app-level features. These
 * include opening screens and dialogs, purchases, voice and video calls, picking and cropping
 * media, blacklist handling, update checks, and shared counters and flags such as unread counts
 * and live or call state. Most navigation methods take a BaseView, the screen that starts the next
 * fragment or dialog. Results come back through request codes or through the nested callback
 * interfaces declared here.
 */
package com.ixnetor.common.provider;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.allen.fragmentstack.FragmentIntent;
import com.common.lib_web_style.WebViewBeanFirstRecharge;
import com.ixtevo.entity.ChatInfo;
import com.ixtevo.entity.RespSyncMe;
import com.ixtevo.entity.common.AlbumPreviewEntity;
import com.ixtevo.entity.common.IModifyNickName;
import com.ixtevo.entity.main.RespStartPageBean;
import com.ixtevo.entity.webview.WebViewBeanAllIntent;
import com.ixtevo.entity.zone.RespAllToBlack;
import com.ixtevo.entity.zone.UserBean;
import com.ixtevo.entity.zone.ZoneHomeDataEntity;
import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.widget.CustomDialog;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.callback.CheckIfNeedJumpRoomCallBack;
import com.ixnetor.common.entity.BuyCallBack;
import com.ixnetor.common.entity.dynamic.MomentMessageBean;
import com.ixnetor.common.entity.medal.entity.WebViewBeanMultipleWebView;
import com.ixnetor.common.entity.web.WebViewBeanSendKfMessage;
import com.ixnetor.common.ui.widget.dialog.EditCallBack;

import java.util.ArrayList;
import java.util.List;

public interface IProviderApp extends IProvider {

    /**
     * Media kinds for the picker, numbered from 1: pictures 1, videos 2, audio 3. Each value is
     * derived from the one before, so inserting a kind in the middle renumbers every kind after
     * it.
     */
    int PHOTO_CHOOSE_TYPE_PICTURES = 1;
    int PHOTO_CHOOSE_TYPE_VIDEOS = PHOTO_CHOOSE_TYPE_PICTURES + 1;
    int PHOTO_CHOOSE_TYPE_AUDIO = PHOTO_CHOOSE_TYPE_VIDEOS + 1;

    void showDailyDialog(BaseView baseView, RespStartPageBean.SignData signData);

    void showVipBuyDialog(BaseView mainFragment, BuyCallBack callBack);

    void goNotificationFragment(BaseView baseView);

    int getLiveState();

    /**
     * The boolean result tells the caller whether the request was acted on. The bundle is an
     * untyped Object, so the implementation decides which payload types it accepts.
     */
    boolean appIntent(BaseView baseView, int requestCode, Object bundle);

    void goCustomService(BaseView baseView, String title, String url, String realUrl, String yzUrl);

    void pullWeChat();

    void webSendKfMessage(WebViewBeanSendKfMessage webViewBeanSendKfMessage);

    void startAlbumPreviewActivityForResult(BaseView baseView, AlbumPreviewEntity albumPreviewEntity, int currentPosition, int requestCode, boolean canDelete, int chooseType);

    /**
     * Takes two request codes and two choose types by position among many same-typed int
     * arguments, so swapping them compiles without error.
     */
    void startAlbumSelectActivityForResult(BaseView baseView, int photoChooseType, String title, int requestCode, int chooseType, int requestCode1, boolean canDelete, int chooseType1, boolean b);

    void startReportFragment(BaseView baseView, String reportType, String targetId, int from);

    void checkNeedToDownLoadGift();

    void exit(BaseView baseView);

    void showMomentCommentPicture(BaseView currentFragment, String imgUrl, int position);

    void requestBuy(BaseView mCallBack, String priceId, WebViewBeanFirstRecharge webViewBeanFirstRecharge);

    void onMainFragmentCreate(BaseView baseView, Bundle savedInstanceState);
    void onMainFragmentNewIntent(BaseView baseView, Bundle savedInstanceState);

    void goGemBoxSecondDialogFragment(BaseView mCallBacker, WebViewBeanAllIntent webViewBean);

    boolean isBlack(String uuid);

    void blackUserSuccess(RespAllToBlack jsonObject, String uuid);

    void startTaskFragment(BaseView baseView);

    FragmentIntent getBagGiftRecorderFragmentIntent();

    void startDewRecordFragment(BaseView baseView);

    void startBuyGemFragment(BaseView baseView);

    void checkUpdateVersion(BaseView baseView, Context context);

    /**
     * Overload of the previous method that also takes a CheckIfNeedJumpRoomCallBack to notify the
     * caller.
     */
    void checkUpdateVersion(BaseView baseView, Context context, CheckIfNeedJumpRoomCallBack callBack);

    void startZuoJiaFragment(BaseView baseView, int hasAuthority);

    void setMessageRead();

    int getUnreadFriendCount();

    Fragment getMultiWebView(WebViewBeanMultipleWebView webViewBeanMultipleWebView, BaseView baseView);

    void startIntimacyFragment(BaseView baseView);

    void goToCropAct(Uri photoURI, String newPicPath, boolean needDrawLine, BaseView baseView, int cropResult);

    boolean canRecorderVideo();

    boolean canPlayMedia(boolean showTips);

    void logTopUpEvent(Context context, String method, String price);

    boolean isFcmGoRoom();

    void checkNeedShowSendGiftHideDialog();

    List<MomentMessageBean> getRecentDynamicMessages(int begin, int SINGLE_LOAD_COUNT);

    void startPostDynamicFragment(BaseView baseView, int type);

    boolean isCallingVChat();

    void clearUnRead(int type);

    /**
     * Adding and removing a blacklist entry both report through BlackCallback. blackUserSuccess
     * and cancelBlackUserSuccess instead take the server result or the user details directly.
     */
    void addBlackUser(BaseView baseView, UserBean userBean, BlackCallback blackCallback);

    void cancelBlack(String authorUuid, BlackCallback blackCallback);

    /**
     * Single-method callback for blacklist operations. The result is a boxed Boolean, so it may be
     * null, and unboxing a null to boolean throws NullPointerException.
     */
    interface BlackCallback{
         void opResult(Boolean isSuccess);
    }

    void cancelBlackUserSuccess(String uid, String nickName);

    ArrayList<UserBean> getAllBlackUser();

    void startVipDetailFragmentForLevel(BaseView baseView, int aimPageJump);

    IModifyNickName modifyNickName(int type, BaseView baseView, int limitlength, String title, EditCallBack editCallBack);

    void startVipDetailFragment(BaseView baseView);

    void startZoneYingHuoRankFragment(BaseView baseView, String yzUid);

    //开始真人认证流程
    void startRealVerifiedFirstFragment(BaseView baseView, String rpid, int verifyCode);

    void startSingleChatFragment(BaseView baseView, boolean beforeBless, ChatInfo chatInfo, int anchorType);

    boolean newertipsIsRegister();

    void startNewVipFragment(BaseView baseView);

    boolean hasWatching();

    void startFansFragment(BaseView baseView, String targetuId);

    void startFollowedFragment(BaseView baseView, String targetuId);

    boolean isGooglePlayAvailable(Context mContext);

    /**
     * Listener with two separate steps: bindSuc receives a code and a toast message, and
     * dismissView asks the listener to close its view.
     */
    interface BindSucListener {
         void bindSuc(String code, String toast);

         void dismissView();

    }

    /**
     * Returns an ObservableWrapper of RespSyncMe, so subscribing and handling the result are left
     * to the caller.
     */
    ObservableWrapper<RespSyncMe> syncMyInfo();

    /**
     * The voice and video call requests take the same five arguments in the same order, so a call
     * site switches between them by changing only the method name.
     */
    void requestCallVoice(BaseView baseView, int calltype, String anchorUuid, String anchorName, String anchorHeadUrl);

    void requestCallVideo(BaseView baseView, int calltype, String anchorUuid, String anchorName, String anchorHeadUrl);

    void logEnterRoomEvent(Context applicationContext, String roomId, String roomName, String playType);

     void changedLanguageAndRestartApp(Context context, int selectedLanguage);

    /**
     * getBeGuardianInfoDialog hands the CustomDialog back to the caller, while
     * showBeGuardianDialog returns nothing. Use the former when the caller must configure or
     * dismiss the dialog itself.
     */
    CustomDialog getBeGuardianInfoDialog(BaseView baseView, String dialogMsg);

    void showBeGuardianDialog(BaseView baseView, String dialogMsg);

    void goRoomFromZone(BaseView baseView, ZoneHomeDataEntity mZoneHomeDataEntity, int i);
}
