/*
 * Hosts the app's fragment stack in one activity and turns each launch intent into a fragment
 * start, a room or zone entry, or a permission-gated call. onCreate and onNewIntent both pass the
 * intent through initIntent to yzPush, which sends users who are not logged in to the guide
 * fragment and otherwise switches on the intent action. While registered on the event bus, between
 * onCreate and onDestroy, posted FragmentIntent and push-message events are routed the same way.
 * Exit timestamps written by finish and onSaveInstanceState are read at the next onCreate to
 * report how long the app was away. onResume refreshes the loop broadcast, checks gift downloads
 * and reports the notification permission state to the server.
 */
package com.live.naicha.ui.biz.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.common.event.bus.EventBus;
import com.ixtevo.analytics.YzLogReporter;
import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.ChatInfo;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.notification.app.AppNotificationHelper;
import com.ixtevo.notification.app.AppNotificationHttpUtils;
import com.ixtevo.permission.manager.PermissionMananger;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SharedPrefUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.YzHeaderView;
import com.live.naicha.R;
import com.live.naicha.analytics.FALogEvenHelper;
import com.live.naicha.broadcast.HeadsetDetectReceiver;
import com.live.naicha.databinding.ActivityMainBinding;
import com.live.naicha.entity.biz.GeTuiTransmitMessageBean;
import com.live.naicha.entity.net.RoomInfoEntity;
import com.live.naicha.fcm.FCMHelper;
import com.live.naicha.helper.AccountManager;
import com.live.naicha.helper.GiftDownLoadTimeUtils;
import com.live.naicha.helper.LoopBroadcastHelper;
import com.live.naicha.helper.YzConfig;
import com.live.naicha.helper.google.GoogleSignInHelper;
import com.live.naicha.helper.notification.NotificationHelper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.service.YzService;
import com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment;
import com.live.naicha.ui.biz.chat.fragment.SingleChatFragment;
import com.live.naicha.ui.biz.chat.viewmodel.CallUtils;
import com.live.naicha.ui.biz.login.fragment.UserGuideFragment;
import com.live.naicha.ui.biz.myinfo.fragment.TaskFragment;
import com.live.naicha.ui.widget.dialog.NoticeDialogHelper;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.MessageRecevieUtil;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.helper.LanguageHelper;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;
import com.ixnetor.common.provider.IProviderMain;
import com.ixnetor.common.provider.IProviderMoment;
import com.ixnetor.common.ui.widget.timedowncount.TimeUtil;
import com.ixnetor.common.util.ResourceUtils;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nullable;

public class MainActivity extends BaseActivity<ActivityMainBinding, NullModel, NullPresenter> {
    /**
     * 进入主页，默认频道
     */
    public static final String ACTION_MAIN = "com.live.peach.ui.biz.main.activity.MainActivity.Main";

    /**
     * yzPush reads a FragmentIntent from EXTRA_FRAGMENT_INTENT for this action; single-chat
     * targets get push logging and cleanup of existing chat screens before the fragment starts.
     */
    public static final String ACTION_GO_OTHERS = "com.live.peach.ui.biz.main.activity.MainActivity.SingleChat";

    /**
     * yzPush starts the carried FragmentIntent only after camera and audio permission is granted;
     * on refusal a command message is sent to the other user instead.
     */
    public static final String ACTION_GO_CHAT_CALL = "com.live.peach.ui.biz.main.activity.MainActivity.SingleChatCall";

    /**
     * 引导界面
     */
    public static final String ACTION_USER_GUIDE = "com.live.peach.ui.biz.main.activity.MainActivity.User_Guide";

    /**
     * 推送
     */
    public static final String ACTION_FCM = "com.live.peach.ui.biz.main.activity.MainActivity.FCM";

    /**
     * Key of the Parcelable FragmentIntent read by the ACTION_GO_OTHERS and ACTION_GO_CHAT_CALL
     * branches.
     */
    public static final String EXTRA_FRAGMENT_INTENT = "extra_fragment_intent";

    /**
     * Holds a Parcelable RoomInfoEntity, written by the Parcelable overload of start and read back
     * by the ACTION_ENTER_ZONE and ACTION_ENTER_ROOM branches.
     */
    public static final String EXTRA_ROOM_INFO = "extra_room_id";
    /**
     * Created in onCreate and null before that, which is why finish and onSaveInstanceState check
     * it before writing exit times.
     */
    private YzSharedPreferenceHelper yzSharedPreferenceHelper = null;

    public static final String ACTION_USER_VERIFY = "otherFragment";
    /**
     * The ACTION_ENTER_ZONE and ACTION_ENTER_ROOM branches do nothing when no RoomInfoEntity was
     * attached under EXTRA_ROOM_INFO.
     */
    public static final String ACTION_ENTER_ZONE = "com.live.peach.enter_zone";

    public static final String ACTION_ENTER_ROOM = "com.live.peach.enter_room";

    /**
     * Assigned near the end of onCreate and cleared in onDestroy, so getInstance returns null
     * outside that window.
     */
    private static MainActivity instance;
    /**
     * Last notification-enabled state the server accepted; null means nothing has been accepted
     * yet in this activity's lifetime, so the first logged-in onResume always reports.
     */
    private @Nullable
    Boolean areNotificationsEnable = null;

    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired to
     * avoid a leaked receiver.
     */
    private HeadsetDetectReceiver headsetDetectReceiver;

    /**
     * Carries only the action, so yzPush can do no more than the login check and the
     * action-specific routing.
     */
    public static void start(Context context, String action) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(action);
        context.startActivity(intent);
    }

    public static void start(Context context, String action, Parcelable parcelable) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(action);
        intent.putExtra(EXTRA_ROOM_INFO, parcelable);
        context.startActivity(intent);
    }

    /**
     * A null bundle is skipped and the intent carries only the action; otherwise the extras are
     * copied so yzPush can read EXTRA_FRAGMENT_INTENT or the FCM data from them.
     */
    public static void start(Context context, String action, Bundle bundle) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(action);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Registers this activity with the notice dialog helper; isInForeground later forwards
        // foreground changes to the same helper.
        NoticeDialogHelper.Companion.getInstance().setActivity(this);
    }

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches only if more than 30 minutes have passed since the last fetch; the boolean
        // result is not used here.
        getLoopBroadcastNow();
        GiftDownLoadTimeUtils.instance().checkNeedToDownLoadGift();

        if (AccountInfoUtils.isHasLoginAccount()) {

            // Reports only when no state has been accepted yet or the system setting changed. For
            // example, if notifications were enabled (cached true) and the user disabled them in
            // settings, the next resume sends false.
            if (areNotificationsEnable == null || (!Objects.equals(areNotificationsEnable, AppNotificationHelper.INSTANCE.areNotificationsEnabled()))) {

                AppNotificationHttpUtils.INSTANCE.requestSetPush(0, AppNotificationHelper.INSTANCE.areNotificationsEnabled(), null)
                        .subscribeHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean t) {
                                // The cache is updated only on a successful response, so a failed
                                // report is tried again on the next onResume.
                                if (t.httpRequestSuccess()) {
                                    areNotificationsEnable = AppNotificationHelper.INSTANCE.areNotificationsEnabled();
                                }
                            }
                        });
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes both @Subscribe onEvent methods receive bus events until onDestroy unregisters.
        EventBus.get().register(this);

        registerHeadsetDetectReceiver();
        // Runs before instance is assigned, so anything that calls getInstance synchronously
        // during this routing gets null.
        initIntent(getIntent());
        // Each of these three calls sends a different action string to YzService through
        // startService; the work runs in that service.
        updateHotData();
        getHotFixPatch();
        getChangeIconInfo();
        instance = this;
        // Fires once after 5000 ms on the Timer's own background thread, not on the main thread,
        // and shows the auth-fail dialog if the user is flagged offline.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (YzConfig.INSTANCE.getUserOffline()) {
                    BusinessHelper.getInstance().showAuthFailDialog();
                }
            }
        }, 5000);
        GoogleSignInHelper.INSTANCE.isGooglePlayAvailable(BaseApplication.getAppContext());
        yzSharedPreferenceHelper = new YzSharedPreferenceHelper(65537, BaseApplication.getAppContext());
        // Milliseconds since the stored exit, from the boot-relative clock; for example, a stored
        // 1,000,000 and a current 1,600,000 give "600000". This clock restarts at reboot, so the
        // gap means little across a reboot.
        String time = "" + (SystemClock.elapsedRealtime() - yzSharedPreferenceHelper.getLong("EXIT_APP_TIME"));
        String realTime = "" + TimeUtil.sampleToDate(yzSharedPreferenceHelper.getLong("EXIT_APP_REAL_TIME"));
        String json = "{ \"timegap\":"
                + time
                + "\"exittime:\""
                + "\""
                + realTime
                + "\"}";
        // The gap is read from the clock a second time here, so it can differ by a few
        // milliseconds from the value in the JSON text.
        YzLogReporter.INSTANCE.logNormalTime(
                "0_1",
                null,
                null,
                SystemClock.elapsedRealtime() - yzSharedPreferenceHelper.getLong("EXIT_APP_TIME"),
                json);

        // Rewritten on every create, so the stored value follows the current system default
        // language.
        YzSharedPreferenceHelper.buildCommonDefault(BaseApplication.getAppContext()).write(
                "system_default_language",
                LanguageHelper.getInstance().getDefaultSystemLanguage());
    }


    public void registerHeadsetDetectReceiver() {
        headsetDetectReceiver = new HeadsetDetectReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);

        // On API 33 and above the flag overload is used; RECEIVER_NOT_EXPORTED keeps other apps
        // from sending to this receiver, while system broadcasts such as headset plug still
        // arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 大于等于 Android 13
            getBaseActivity().registerReceiver(headsetDetectReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // 小于 Android 13
            getBaseActivity().registerReceiver(headsetDetectReceiver, intentFilter);
        }
    }

    private void updateHotData() {
        startService(new Intent(this, YzService.class)
                .setAction("com.live.peach.service.UPDATE_HOT_DATA"));
    }


    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View view = super.onCreateView(name, context, attrs);
        // Each TwinklingRefreshLayout inflated through this factory replaces the super result with
        // an instance that has the custom header, with auto load-more, load-more and over-scroll
        // turned off; every other tag returns the super result unchanged.
        if (name.equals(TwinklingRefreshLayout.class.getName())) {
            view = new TwinklingRefreshLayout(context, attrs);
            ((TwinklingRefreshLayout) view).setHeaderView(new YzHeaderView(context));
            ((TwinklingRefreshLayout) view).setAutoLoadMore(false);
            ((TwinklingRefreshLayout) view).setEnableLoadmore(false);
            ((TwinklingRefreshLayout) view).setEnableOverScroll(false);
        }
        return view;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Routes a repeated launch through the same path as onCreate, so a new push or start
        // action reaches the running activity.
        initIntent(intent);
    }

    void getChangeIconInfo() {
        startService(new Intent(this, YzService.class)
                .setAction("com.live.peach.service.VERIFY_CHANGE_ICON"));
    }

    void getHotFixPatch() {
        startService(new Intent(this, YzService.class)
                .setAction("com.live.peach.service.GET_HOT_FIX_PATCH"));
    }

    private void initIntent(Intent intent) {
        yzPush(intent, intent.getAction());
        isTaskRoot();
    }

    private void getLoopBroadcast() {
        LoopBroadcastHelper.getInstance().getLoopBroadcast();
    }

    /**
     * 判断是否需要获取轮播
     */

    private boolean getLoopBroadcastNow() {
        // The in-memory time is preferred, and the value saved under "lastgetBroadcastTime" is
        // used when it is 0; if both are 0, the gap equals the current epoch time and a fetch
        // happens.
        long lastTime = LoopBroadcastHelper.getInstance().getLastTime();
        if (lastTime == 0) {
            lastTime = SharedPrefUtils.readLong("lastgetBroadcastTime");
        }
        // 1800000 ms is 30 minutes: a last fetch 20 minutes ago gives 1,200,000, which is not
        // greater, so nothing is fetched; at 31 minutes it fetches.
        if (System.currentTimeMillis() - lastTime > 1800000L) {
            getLoopBroadcast();
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so callers of getInstance stop reaching a destroyed
        // activity.
        instance = null;
        EventBus.get().unregister(this);
        unregisterReceiver(headsetDetectReceiver);
    }


    @Override
    public void finish() {
        super.finish();
        // The null check covers a finish that happens before onCreate created the helper. The two
        // values pair a boot-relative time for the gap with a wall-clock time for the readable
        // date.
        if (yzSharedPreferenceHelper != null) {
            yzSharedPreferenceHelper.write("EXIT_APP_TIME", SystemClock.elapsedRealtime());
            yzSharedPreferenceHelper.write("EXIT_APP_REAL_TIME", System.currentTimeMillis());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the same timestamps as finish, so the next onCreate has an exit time even when
        // the activity is left without finish being called.
        if (yzSharedPreferenceHelper != null) {
            yzSharedPreferenceHelper.write("EXIT_APP_TIME", SystemClock.elapsedRealtime());
            yzSharedPreferenceHelper.write("EXIT_APP_REAL_TIME", System.currentTimeMillis());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void isInForeground(Boolean result) {
        super.isInForeground(result);
        NoticeDialogHelper.Companion.getInstance().onForeGround(result);
    }

    @Subscribe
    public void onEvent(FragmentIntent fragmentIntent) {
        // Any FragmentIntent posted on the bus is started here; null posts are ignored.
        if (fragmentIntent != null) {
            startFragment(fragmentIntent);
        }
    }


    private void yzPush(Intent intent, String action) {
        // The login check comes before the action switch, so a user who is not logged in always
        // gets the guide, whatever the action. Once logged in, the action must be non-null,
        // because switching on a null String throws NullPointerException.
        if (!AccountManager.getInstance().initLogin()) {
            startFragment(UserGuideFragment.class);
            return;
        }
        switch (action) {
            case ACTION_GO_OTHERS: {
                FragmentIntent fragmentIntent = intent.getParcelableExtra(EXTRA_FRAGMENT_INTENT);
                if (fragmentIntent != null && fragmentIntent.cls == SingleChatFragment.class) {
                    // A chat_push_event_type of -1, the default, means the chat was not opened
                    // from a push, so nothing is logged. Otherwise event type 1 is logged as 1 and
                    // any other value, for example 5, is logged as 2.
                    if (intent != null && intent.getExtras() != null && intent.getExtras().getInt("chat_push_event_type", -1) != -1) {
                        HttpUtils.requestSendGetuiFCMLog(3, intent.getExtras().getInt("chat_push_event_type", -1) == 1 ? 1 : 2)
                                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                                    @Override
                                    public void onSuccess(BaseBean t) {

                                    }
                                });
                    }
                    NotificationHelper.removeNotifycation(100);
                    // An open call screen takes priority and the intent is dropped; an open chat
                    // screen is finished so the new chat replaces it rather than stacking.
                    if (SingleChatCallFragment.getInstance() != null) {
                        return;
                    } else if (SingleChatFragment.getInstance() != null) {
                        SingleChatFragment.getInstance().finish();
                    }
                }
                // Call fragments start after a 1000 ms delay on the shared handler; every other
                // fragment starts at once.
                if (fragmentIntent.cls == SingleChatCallFragment.class) {
                    BaseApplication.commonHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startFragment(fragmentIntent);
                        }
                    }, 1000);
                } else {
                    startFragment(fragmentIntent);
                }
            }
            break;
            case ACTION_GO_CHAT_CALL: {
                FragmentIntent fragmentIntent = intent.getParcelableExtra(EXTRA_FRAGMENT_INTENT);
                // The calling flag is cleared first and set again only once permission is granted,
                // so a denied request leaves it false.
                MessageRecevieUtil.getInstance().setCalling(false);
                PermissionMananger.getInstances().requestCameraAndRecordAudio(isSuccess -> {
                    if (isSuccess) {
                        MessageRecevieUtil.getInstance().setCalling(true);
                        startFragment(fragmentIntent);
                    } else {
                        // On denial the other party gets a command whose code depends on role,
                        // read from the isCaller and uid values the FragmentIntent carries, and a
                        // toast asks the user to grant permission.
                        boolean isCaller = fragmentIntent.getBoolean("isCaller");
                        String uid = fragmentIntent.getString("uid");
                        if (isCaller) {
                            //主动方发送挂断
                            CallUtils.sendCmdMessage(16, uid);
                        } else {
                            //被动方拒绝
                            CallUtils.sendCmdMessage(20, uid);
                        }
                        YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                    }

                }, this);
            }
            break;
            case ACTION_USER_GUIDE:
                startFragment(UserGuideFragment.class);
                break;
            case ACTION_FCM: {
                // When the main fragment already exists, FCMHelper routes the push extras to their
                // target from there. Otherwise the main fragment is started with the extras under
                // "fcminfo", as ACTION_MAIN does.
                if (SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).mainFragmentExist()) {
                    FCMHelper.getInstance().toTargetFragment(intent.getExtras(), this);
                } else {
                    FragmentIntent fragmentIntent = SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getMainFragmentIntent();
                    // LAUNCH_CLEAR_TOP is used whenever the main fragment is started, from both
                    // ACTION_FCM and ACTION_MAIN.
                    fragmentIntent.setLaunchFlag(FragmentIntent.LAUNCH_CLEAR_TOP);
                    if (intent.getExtras() != null) {
                        fragmentIntent.putBundle("fcminfo", intent.getExtras());
                    }
                    startFragment(fragmentIntent);
                }
            }
            break;
            case ACTION_MAIN: {
                FragmentIntent fragmentIntent = SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getMainFragmentIntent();
                fragmentIntent.setLaunchFlag(FragmentIntent.LAUNCH_CLEAR_TOP);
                if (intent.getExtras() != null) {
                    fragmentIntent.putBundle("fcminfo", intent.getExtras());
                }
                startFragment(fragmentIntent);
            }
            break;
            case ACTION_ENTER_ZONE:
                RoomInfoEntity roomInfoEntity1 = intent.getParcelableExtra(EXTRA_ROOM_INFO);
                if (roomInfoEntity1 != null) {
                    // The zone page takes the room id as a string.
                    BusinessHelper.getInstance().goZonePage(this, "" + roomInfoEntity1.getRoomId());
                }
                break;

            case ACTION_ENTER_ROOM:
                RoomInfoEntity roomInfoEntity = intent.getParcelableExtra(EXTRA_ROOM_INFO);
                if (roomInfoEntity != null) {
                    // The analytics event is logged before the room is entered, using the current
                    // uid and the room id as a string.
                    FALogEvenHelper.logEnterRoomFirstChatEvent(MainActivity.this.getContext(), AccountInfoUtils.getCurrentUid(), "" + roomInfoEntity.getRoomId());

                    BusinessHelper.getInstance().goNormalRoom(
                            this, new RoomEntity.Builder()
                                    .roomId(roomInfoEntity.getRoomId())
                                    .build(), "", roomInfoEntity.getLoadBitmap(), null, 0, false, false);
                }
                break;
            default:
        }
    }


    @Override
    protected int getContainerId() {
        return R.id.container;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void refreshHome() {
        super.refreshHome();
        // postValue delivers the value on the main thread, so any thread may call refreshHome.
        SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getHomeMainViewModel(MainActivity.this).getNeedRefrashHome().postValue(true);
    }



    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        return super.dispatchKeyEvent(event);
    }

    @Subscribe
    public void onEvent(GeTuiTransmitMessageBean message) {
        LogUtils.i("GeTuiHelper--->onGeTuiEvent");
        if (message != null) {
            // Push events are ignored unless the user is logged in. message.getData() must be
            // non-null, or requireNonNull throws before anything is logged.
            if (AccountManager.getInstance().initLogin()) {
                HttpUtils.requestSendGetuiFCMLog(Objects.requireNonNull(message.getData()).getPushType(), message.getData().getPushEventType()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean t) {

                    }
                });
                // type 1 语音房 2 任务 3 单聊 4 朋友圈详情
                if (message.getType() == 1) {
                    // The data's userId is parsed as an int room id, so non-numeric text throws
                    // NumberFormatException.
                    BusinessHelper.getInstance().goNormalRoom(this,
                            new RoomEntity.Builder()
                                    .roomId(Integer.parseInt(message.getData().getUserId()))
                                    .build(), "", null, null, 0, false);
                } else if (message.getType() == 2) {
                    startFragment(TaskFragment.class);
                } else if (message.getType() == 3) {
                    // Mirrors the ACTION_GO_OTHERS cleanup: an open call screen blocks the chat,
                    // and an existing chat is finished first. The same user id is stored under
                    // both "uid" and "chat_uid", with single-task launch.
                    FragmentIntent fragmentIntent = SingleChatFragment.getFragmentIntent(new ChatInfo("", "", message.getData().getUserId()));

                    fragmentIntent.setLaunchFlag(FragmentIntent.LAUNCH_SINGLE_TASK);
                    fragmentIntent.putString("uid", message.getData().getUserId());
                    fragmentIntent.putString("chat_uid", message.getData().getUserId());
                    if (SingleChatCallFragment.getInstance() != null) {
                        return;
                    } else if (SingleChatFragment.getInstance() != null) {
                        SingleChatFragment.getInstance().finish();
                    }
                    startFragment(fragmentIntent);
                } else if (message.getType() == 4) {
                    // Opens the moment detail for the pushed topic and comment; any other type is
                    // only logged.
                    startFragment(SingletonServiceHelper.getInstance().getSingleton(IProviderMoment.class).getMomentDetailFragmentIntent(message.getData().getTopicId(),
                            false, message.getData().getCommentId()));
                }
            }
        }
    }
}
