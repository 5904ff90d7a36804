/*
 * Routes push payload Bundles to app screens and registers the Firebase token. Callers test a
 * Bundle with hasMyFCMData or hasFCMReceiveData, then call toTargetFragment, which reads either
 * the "f"/"e" keys or the "type"/"uid" keys. It maps the numeric type to a chat, live room or
 * official-message screen and reports whether it consumed the event. requestSendFCMToken fetches
 * the token, sets the shared haveFcmToken flag, and sends the token to the chat SDK and the app
 * server. hasFcmServer reads that flag, so it reports false until a token has been obtained.
 */
package com.live.naicha.fcm;

import android.os.Bundle;
import android.text.TextUtils;

import com.common.event.bus.EventBus;
import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.ChatInfo;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.hyphenate.chat.EMClient;
import com.live.naicha.YzApplication;
import com.live.naicha.analytics.FALogEvenHelper;
import com.live.naicha.entity.biz.GeTuiTransmitMessageBean;
import com.live.naicha.entity.net.RespSyncOthers;
import com.live.naicha.helper.SyncInfoUtils;
import com.live.naicha.helper.google.GoogleSignInHelper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.chat.fragment.KeFuFragment;
import com.live.naicha.ui.biz.chat.fragment.SingleChatFragment;
import com.live.naicha.ui.biz.yzmsg.fragment.YzGuanFangFragment;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.YzBusinessUtils;
import com.ixnetor.common.base.BaseView;

import java.util.Objects;

public class FCMHelper {
    public static final String FCM_INFO = "fcminfo";

    private static FCMHelper sFCMHelper;

    /**
     * Lazy singleton with no locking; it is created on the first call.
     */
    public static FCMHelper getInstance() {
        if (sFCMHelper == null) {
            sFCMHelper = new FCMHelper();
        }
        return sFCMHelper;
    }

    /**
     * Set true only in case 99622 and never cleared in this class.
     */
    private boolean isGoRoom = false;

    public boolean isGoRoom() {
        return isGoRoom;
    }

    private boolean haveFcmToken;

    public void setHasFcmToken(boolean hasFcmToken) {
        this.haveFcmToken = hasFcmToken;
    }

    /**
     * Accepts any payload carrying a non-empty "type", or an "f" or "penetrateJson" entry.
     */
    public boolean hasMyFCMData(Bundle data) {
        return data != null && (!TextUtils.isEmpty(data.getString("type")) || data.get("f") != null || data.get("penetrateJson") != null);
    }

    public boolean hasFCMReceiveData(Bundle data) {
        return data != null && !TextUtils.isEmpty(data.getString("f"));
    }

    /**
     * Both conditions are needed: a token must already be stored, and Google Play services must be
     * available.
     */
    public boolean hasFcmServer() {
        return haveFcmToken && GoogleSignInHelper.INSTANCE.isGooglePlayAvailable(YzApplication.getAppContext());
    }

    /**
     * @param data
     * @param baseView
     * @return true=需要拦截, false=不需要拦截的，继续原先的process
     */
    public boolean toTargetFragment(Bundle data, BaseView baseView) {
        if (data == null) {
            return false;
        }

        String type;
        String uid;
        boolean needIntercept = true;
        // An "f" key marks a chat push: its value becomes the uid and the type is forced to 99621.
        if (data.get("f") != null) {
            uid = "" + data.get("f");
            type = "99621";
            // "e" holds JSON for a GeTuiTransmitMessageBean; its push type and event type are
            // reported to the server, and the response is ignored.
            if (data.get("e") != null) {
                GeTuiTransmitMessageBean messageBean = JsonUtils.getBean(GeTuiTransmitMessageBean.class, data.get("e").toString());
                if (messageBean != null) {
                    HttpUtils.requestSendGetuiFCMLog(Objects.requireNonNull(messageBean.getData()).getPushType(), messageBean.getData().getPushEventType()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                        }
                    });
                }
            }
        }else {
            type = data.getString("type");
            uid = data.getString("uid");
        }
        // A penetrateJson payload is parsed and posted on the EventBus whatever its type, before
        // the type check below.
        if (data.get("penetrateJson") != null) {
            GeTuiTransmitMessageBean messageBean = JsonUtils.getBean(GeTuiTransmitMessageBean.class, data.get("penetrateJson").toString());
            EventBus.get().post(messageBean);
        }
        if(TextUtils.isEmpty(type)){
            return false;
        }
        // The type must be a decimal integer string, or Integer.valueOf throws out of this method.
        switch (Integer.valueOf(type)) {
            // Any open single chat is finished first, so the new chat replaces it instead of
            // stacking.
            case 99621:
                if (SingleChatFragment.getInstance() != null) {
                    SingleChatFragment.getInstance().finish();
                }
                goChat(uid, baseView);
                break;
            case 99622://进别人的直播间
                if (uid != null) {
                    isGoRoom = true;
                    BusinessHelper.getInstance().goNormalRoom(baseView, new RoomEntity.Builder().roomId(Integer.parseInt(uid)).build(), "", null, null, 0, false);
                }
                // The room is opened, yet false is returned, so the caller still runs its usual
                // process.
                needIntercept = false;
                break;
            case 2033://进入直播间
                // A uid of "0" means there is no room, so nothing opens and the event is not
                // intercepted.
                if ("0".equals(uid)) {
                    needIntercept = false;
                    break;
                }
                FALogEvenHelper.logEnterRoomEvent(baseView.getContext(), "push", AccountInfoUtils.getCurrentUid(), uid);
                BusinessHelper.getInstance().goNormalRoom(baseView, new RoomEntity.Builder().roomId(Integer.valueOf(uid)).build(), "", null, null, 0, false);
                break;
            case 2011:
                if ("0".equals(uid)) {
                    needIntercept = false;
                    break;
                }
                goChat(uid, baseView);
                break;
            case 2040:
                goChat(uid, baseView);
                break;
            // The event is intercepted even when the uid is not an official one and nothing opens.
            case 2005:
                if (YzBusinessUtils.isOfficialUid(uid)) {
                    KeFuFragment.start(baseView, uid, null, null, null);
                }
                break;
            // Opens the official-message screen with argument 14, the same value the Firebase
            // service uses for type 2031.
            case 2031:
                YzGuanFangFragment.start(baseView, 14);
                break;
            default:
                needIntercept = false;
                break;
        }
        return needIntercept;
    }

    /**
     * Runs asynchronously; the listener fires after Firebase finishes fetching the token.
     */
    public void requestSendFCMToken() {
        /**
         * 发送fcm token给服务器
         */
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // A failure that carries an exception is logged, and the method returns
                    // without setting the token flag.
                    if (!task.isSuccessful() && task.getException() != null) {
                        task.getException().printStackTrace();
                        LogUtils.debug("fcmlog: fcm注册失败" + task.getException().getMessage());
                        return;
                    }
                    // Get new FCM registration token
                    String token = task.getResult();
                    if (TextUtils.isEmpty(token)) {
                        return;
                    }

                    // The flag is set before either upload, so hasFcmServer turns true even if the
                    // server request fails later.
                    FCMHelper.getInstance().setHasFcmToken(true);
                    LogUtils.debug("fcmlog: MainFragment registerFCMToken:" + token + " - " + token.length());
                    EMClient.getInstance().sendFCMTokenToServer(token);
                    HttpUtils.requestSendFCMToken(token).subscribeUiHttpRequest(new SendFCMTokenCallbackSubscriber());
                });
    }

    public static final int DELAY_TIME = 1000;

    /**
     * The chat opens only after the other user's profile sync succeeds; a failed sync opens
     * nothing.
     */
    private void goChat(String uid, BaseView baseView) {
        SyncInfoUtils.syncOtherUserInfo(uid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSyncOthers>() {
            @Override
            public void onSuccess(RespSyncOthers baseBean) {
                // The fourth ChatInfo argument is fixed at 0; the two switches come from the sync
                // response.
                baseView.startFragment(SingleChatFragment.getFragmentIntent(new ChatInfo(baseBean.user.face, baseBean.user.nickname, uid, 0,
                        baseBean.intimatePrivateMsgSwitch, baseBean.otherPrivateMsgSwitch)));
            }
        });
    }
}
