/*
 * Android service that opens a one-to-one voice or video call screen and holds call state that
 * other code reads through static fields. Callers use a static start overload, which sends an
 * explicit intent. onStartCommand copies its extras into fields, builds the call fragment intent,
 * sets the audio route, marks the service as started and opens MainActivity on that fragment. The
 * floating-window helpers also write the peer uid, call type and time base into the static fields.
 * onCreate registers a phone-state listener that hangs up when a system call is answered, and
 * onDestroy unregisters it and resets the state.
 */
package com.live.naicha.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.PhoneCompatCallback;
import com.ixtevo.utils.PhoneManagerCompat;
import com.live.naicha.helper.CallHelper;
import com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment;
import com.live.naicha.ui.biz.chat.viewmodel.CallUtils;
import com.live.naicha.ui.biz.main.activity.MainActivity;
import com.live.naicha.util.SingleChatFloatViewUtils;
import com.live.naicha.util.VoiceUtils;
import com.ixnetor.common.base.BaseApplication;

public class CallService extends Service {
    public static final String ACTION_CALL_VIDEO = "com.live.peach.service.CALL_VIDEO";
    public static final String ACTION_CALL_VOICE = "com.live.peach.service.CALL_VOICE";
    public static final String EXTRA_UID = "uid";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_BACKGROUND = "isBackgroud";
    //呼叫费用
    public static final String EXTRA_CALL_PRICE = "callPrice";
    //费用比例
    public static final String EXTRA_RATIO = "ratio";
    public static final String EXTRA_PREID = "preid";
    //免费试聊时长
    public static final String EXTRA_VIDEO_FREE_TRY_CHAT_DURATION = "videoFreeTryChatDuration";

    /**
     * Static so the speaker helpers can be called without the service instance. It is assigned
     * only in onCreate, so before that the helpers work with null.
     */
    protected static AudioManager audioManager;

    private PhoneManagerCompat phoneManagerCompat;

    public static String mUseID = "";       //正在通话时的对方的uid
    public static String callType = "";     //通话类型
    /**
     * -1 until setCallItemInfo stores a time base for a minimized call.
     */
    public static Long timeBase = -1L;
    /**
     * One of the STATE_NOTHING, STATE_START or STATE_STOP values. onStartCommand sets it to
     * STATE_START, and onCreate and onDestroy reset it.
     */
    public static int serviceState = 0;     //通话状态
    /**
     * STATE_VOICE or STATE_VIDEO while a call runs. It shares the value 0 (STATE_NOTHING) with
     * serviceState for "none".
     */
    public static int callTypeState = 0;    //当前通话类型
    public static long currentTime = 0L;

    public static boolean isCallerState = false;//是否是主动呼出


    public static final int STATE_NOTHING = 0;  //通话Service状态：空闲

    public static final int STATE_START = 1;    //通话Sevice状态：开始

    public static final int STATE_STOP = 2;     //通话Sevice状态：通话断开

    public static final int STATE_VOICE = 3;    //通话类型：语音

    public static final int STATE_VIDEO = 4;    //通话类型：视频

    private String toUid = "";
    private String type;
    private boolean isCaller;//是否是主动呼出
    public boolean isBackGroud_ = false;

    /**
     * -1 means the starting intent carried no value. onStartCommand reads it with the same -1
     * default.
     */
    private int callPrice = -1;
    /**
     * The 8 is only the initial value. Each start command replaces it with CallHelper's fee ratio.
     */
    private int ratio = 8;
    private int preid = -1;
    private int videoFreeTryChatDuration = -1;


    /**
     * Each start overload builds the same explicit intent with a different set of extras. Any
     * extra left out falls back to the defaults used in onStartCommand: -1 for the numbers and
     * false for the flags.
     */
    public static void start(Context context, String action, String uid, String type, boolean isCaller) {
        Intent intent = new Intent(context, CallService.class);
        intent.setAction(action);
        intent.putExtra(EXTRA_UID, uid);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra("isCaller", isCaller);
        context.startService(intent);
    }

    public static void start(Context context, String action, String uid, String type, boolean isCaller, int callPrice) {
        Intent intent = new Intent(context, CallService.class);
        intent.setAction(action);
        intent.putExtra(EXTRA_UID, uid);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra("isCaller", isCaller);
        intent.putExtra(EXTRA_CALL_PRICE, callPrice);
        context.startService(intent);
    }

    public static void start(Context context, String action, String uid, String type, boolean isCaller, int callPrice, int videoFreeTryChatDuration) {
        Intent intent = new Intent(context, CallService.class);
        intent.setAction(action);
        intent.putExtra(EXTRA_UID, uid);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra("isCaller", isCaller);
        intent.putExtra(EXTRA_CALL_PRICE, callPrice);
        intent.putExtra(EXTRA_VIDEO_FREE_TRY_CHAT_DURATION,videoFreeTryChatDuration);
        context.startService(intent);
    }

    /**
     * Used by CallReceiver for received calls, and unlike the other overloads it puts preid into
     * the intent as a String.
     */
    public static void start_by_receiver(Context context, String action, String uid, String type, boolean isCaller, String preid) {
        Intent intent = new Intent(context, CallService.class);
        intent.setAction(action);
        intent.putExtra(EXTRA_UID, uid);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra("isCaller", isCaller);
        intent.putExtra(EXTRA_PREID, preid);
        context.startService(intent);
    }

    public static void start(Context context, String action, String uid, String type, boolean isCaller, int callPrice, int ratio, int preid) {
        Intent intent = new Intent(context, CallService.class);
        intent.setAction(action);
        intent.putExtra(EXTRA_UID, uid);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra("isCaller", isCaller);
        intent.putExtra(EXTRA_CALL_PRICE, callPrice);
        intent.putExtra(EXTRA_RATIO, ratio);
        intent.putExtra(EXTRA_PREID, preid);
        context.startService(intent);
    }

    public static void start(Context context, String action, String uid, String type, boolean isCaller, boolean isBackgroud) {
        Intent intent = new Intent(context, CallService.class);
        intent.setAction(action);
        intent.putExtra(EXTRA_UID, uid);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra("isCaller", isCaller);
        intent.putExtra(EXTRA_BACKGROUND, isBackgroud);
        context.startService(intent);
    }

    /**
     * Stopping the service runs onDestroy, which resets the state and closes the floating call
     * window.
     */
    public static void stop(Context context) {
        Intent intent = new Intent(context, CallService.class);
        context.stopService(intent);
    }

    /*
     *   获取通话Service状态
     *   */
    public static int getServiceState() {
        return serviceState;
    }

    /**
     * 获取当前通话类型
     */

    public static int getCallTypeState() {
        // Reports the call type only while the service state is STATE_START. For example, a video
        // call after onDestroy reports STATE_NOTHING (0) instead of STATE_VIDEO.
        if (getServiceState() == STATE_START) {
            return callTypeState;
        } else {
            return STATE_NOTHING;
        }
    }

    /**
     * 使用扬声器播放语音
     */
    public static void openSpeakerOn() {
        // If audioManager is still null before onCreate, the exception is caught and printed, and
        // the speaker stays as it was.
        try {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only switches the speaker off and leaves the audio mode unchanged, unlike closeSpeakerOn.
     */
    public static void Headset() {
        try {
            if (audioManager != null && audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束扬声器设置
     */
    public static void closeSpeakerOn() {
        // Switching the speaker off and setting MODE_IN_COMMUNICATION routes call audio to the
        // earpiece.
        try {
            if (audioManager != null) {
                if (audioManager.isSpeakerphoneOn()) {
                    audioManager.setSpeakerphoneOn(false);
                }
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * changeVoiceCall and handsFree make the same choice: true selects the speaker route and false
     * the earpiece route.
     */
    public static void changeVoiceCall(boolean isUseSpeeker) {
        if (isUseSpeeker) {
            openSpeakerOn();
        } else {
            closeSpeakerOn();
        }
    }

    public static void handsFree(boolean hands_free) {
        if (hands_free) {
            openSpeakerOn();
        } else {
            closeSpeakerOn();
        }
    }

    /**
     * 显示悬浮窗
     */

    public static void zoomSurfaceViewVideo(String uID, String callType, long timbase, boolean isCaller, int callPrice, int ratio, long freeChatSeconds, int preid, int videoFreeTryChatDuration) {
        setCallItemInfo(uID, callType, timbase);
        SingleChatFloatViewUtils.getInstance().createVideoFloatView(BaseApplication.getAppContext(), uID, callType, timbase, isCaller, callPrice, ratio, freeChatSeconds, preid, videoFreeTryChatDuration);
    }

    public static void setCallItemInfo(String USERID, String calltype, long timeBase) {
        // Stores the elapsedRealtime at the moment the call was minimized, alongside the call's
        // own timeBase.
        currentTime = SystemClock.elapsedRealtime();
        setCallType(calltype);
        setmUseID(USERID);
        setTimeBase(timeBase);
    }

    public static String getmUseID() {
        return mUseID;
    }

    public static void setmUseID(String mUseID) {
        CallService.mUseID = mUseID;
    }

    public static String getCallType() {
        return callType;
    }

    public static void setCallType(String callType) {
        CallService.callType = callType;
    }


    public static Long getTimeBase() {
        return timeBase;
    }

    public static void setTimeBase(Long timeBase) {
        CallService.timeBase = timeBase;
    }


    /*
     * 获取当前通话是主叫还是被叫
     **/
    public static boolean getCallState() {
        return isCallerState;
    }

    public static void setIsCallerState(boolean isCaller) {
        isCallerState = isCaller;
    }

    /**
     * 显示语音通话悬浮窗
     */
    public static void zoomSurfaceViewVoice(String uID, String callType, long timbase, boolean isCaller, String userInfo, long freeChatSeconds, int callPrice, int ratio, boolean muted, boolean handsFree, int preid, int videoFreeTryChatDuration) {
        // Same sequence as the video version, plus the voice-only values such as mute state,
        // hands-free state and user info for the floating window.
        setCallItemInfo(uID, callType, timbase);
        SingleChatFloatViewUtils.getInstance().createVoiceFloatView(BaseApplication.getAppContext(), uID, callType, timbase, isCaller, userInfo, freeChatSeconds, callPrice, ratio, muted, handsFree, preid, videoFreeTryChatDuration);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        serviceState = STATE_NOTHING;
        callTypeState = STATE_NOTHING;
        phoneManagerCompat = new PhoneManagerCompat(this);
        phoneManagerCompat.listenPhoneState(phoneCompatCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.debug("-------Service onDestroy-------");
        // Unregisters the phone listener that onCreate registered, then clears the call state and
        // closes any floating call window.
        phoneManagerCompat.unregister();
        serviceState = STATE_NOTHING;
        callTypeState = STATE_NOTHING;
        toUid = "";

        SingleChatFloatViewUtils.getInstance().exit();
    }


    private FragmentIntent callFragmentIntent;
    /**
     * Reads the callPrice, ratio and videoFreeTryChatDuration fields, so onStartCommand must
     * assign them before calling this.
     */
    private void init(String uid, String type, boolean isCaller) {
        callFragmentIntent = SingleChatCallFragment.getCallIntent(uid, type, isCaller, null, null, false, videoFreeTryChatDuration, callPrice, ratio, null, null, null, null, false, false, 0F, 0F);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            toUid = intent.getStringExtra(EXTRA_UID);
            setToUid(toUid);
            type = intent.getStringExtra(EXTRA_TYPE);
            isCaller = intent.getBooleanExtra("isCaller", false);

            isBackGroud_ = intent.getBooleanExtra(EXTRA_BACKGROUND, false);
            callPrice = intent.getIntExtra(EXTRA_CALL_PRICE, -1);
            videoFreeTryChatDuration = intent.getIntExtra(EXTRA_VIDEO_FREE_TRY_CHAT_DURATION, -1);
            ratio = CallHelper.getInstance().getFeesRatio();
            preid = intent.getIntExtra(EXTRA_PREID, -1);

            setIsCallerState(isCaller);

            // callFragmentIntent keeps its previous value when uid or type is missing, so an older call intent
            // could be launched.
            if (toUid != null && type != null) {
                init(toUid, type, isCaller);
            }

            // Pauses music playback so that it does not play over the call audio.
            VoiceUtils.getInstance().setMusicPause(BaseApplication.getAppContext(), 127);

            switch (action) {
                case ACTION_CALL_VOICE:
                    // An outgoing voice call starts on the earpiece and a received one on the
                    // speaker. Video calls always use the speaker.
                    if (isCaller) {
                        closeSpeakerOn();
                    } else {
                        openSpeakerOn();
                    }
                    callTypeState = STATE_VOICE;
                    serviceState = STATE_START;
                    // The service is marked as started before the screen opens, so
                    // getCallTypeState already reports this call's type when the call UI reads it.
                    startMainActivity(callFragmentIntent);
                    break;
                case ACTION_CALL_VIDEO:
                    callTypeState = STATE_VIDEO;
                    serviceState = STATE_START;
                    openSpeakerOn();
                    startMainActivity(callFragmentIntent);
                    break;
                default:
                    break;
            }
        }
        return START_STICKY;
    }

    /**
     * Starts from the top activity when there is one. Otherwise the application context is used,
     * and Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity
     * context.
     */
    public void startMainActivity(FragmentIntent fragmentIntent) {
        Context topActivity = BaseApplication.getTopActivity();
        Intent intent = new Intent();
        if (topActivity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            topActivity = BaseApplication.getAppContext();
        }

        intent.setClass(topActivity, MainActivity.class);
        intent.setAction("com.live.peach.ui.biz.main.activity.MainActivity.SingleChatCall");
        intent.putExtra("extra_fragment_intent", fragmentIntent);
        topActivity.startActivity(intent);
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }


    /**
     * Only CALL_STATE_OFFHOOK acts: answering a system phone call ends the app call through
     * CallUtils. Idle and ringing are only logged.
     */
    private PhoneCompatCallback phoneCompatCallback = new PhoneCompatCallback() {
        @Override
        public void onCallStateChanged(int statusType, String phoneNumber) {

            switch (statusType) {
                case TelephonyManager.CALL_STATE_IDLE:
                    LogUtils.i("CALL_STATE_IDLE挂断");
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:

                    LogUtils.i("CALL_STATE_OFFHOOK接通");
                    CallUtils.hangUpVideoCall(8);
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    LogUtils.i("CALL_STATE_RINGING响铃");

                    break;
                default:
                    break;
            }
        }
    };
}
