/*
 * Runs background work for the app as a started service controlled by intent actions. A caller
 * sends an action through start or its own intent, onStartCommand passes it to
 * onStartCommandCheck, and a switch hands it to helpers for hot-data checks, icon switching, gift
 * downloads, notification navigation, chat setup, foreground notifications and blacklist sync. The
 * after-login action starts many asynchronous requests, and each one writes its result into shared
 * settings singletons or preferences when it arrives, in no fixed order. The notification fields
 * are shared: showNotification creates them, and progressUpdateNotification relies on that having
 * happened first.
 */
package com.live.naicha.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.BuildConfigUtils;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.SettingManager;
import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.entity.AfterLogin;
import com.ixtevo.entity.RespSyncMe;
import com.ixtevo.entity.RespSyncUserRightInfo;
import com.ixtevo.entity.SettingManager2;
import com.ixtevo.entity.hotdata.entity.RespMomentSwitch;
import com.ixtevo.entity.hotdata.entity.RespUserConfig;
import com.ixtevo.hot.data.SingletonDataHelper;
import com.ixtevo.http.connection.HotDataGetterCallback;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.utils.ScreenshotUtils;
import com.live.naicha.R;
import com.live.naicha.db.manager.RecentManger;
import com.live.naicha.entity.net.settings.RespCheckMomentConfig;
import com.live.naicha.entity.net.settings.RespMineConfig;
import com.live.naicha.helper.AccountManager;
import com.live.naicha.helper.ContactsSyncHelper;
import com.live.naicha.helper.DynamicIconHelper;
import com.live.naicha.helper.GiftDownLoadTimeUtils;
import com.live.naicha.helper.LocationHelper;
import com.live.naicha.helper.SyncBlacklistHelper;
import com.live.naicha.helper.SyncInfoUtils;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.socket.MySocketService;
import com.live.naicha.ui.biz.chat.proxy.SingleChatUtils;
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.naicha.ui.biz.main.activity.MainActivity;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ToastUtils;

/**
 * 使用Service来跑一些耗时的程序
 */
public class YzService extends Service {
    public static final String EXTRA_FILE_PATH = "extra_file_path";
    public static final String EXTRA_DOWNLOAD_URL = "extra_download_url";
    public static final String EXTRA_ROOM_ID = "extra_roomId";

    /**
     * 从通知中跳转过来，如果正在直播则提示，否则打开对应页面
     */
    public static final String ACTION_GO_ROOM_FROM_NOTIFICATION = "com.live.peach.service.ACTION_GO_ROOM_FROM_NOTIFICATION";

    /**
     * 环信收到消息的action，初始化聊天SDK
     */
    public static final String ACTION_INIT_HUANXIN_RECEIVE_MESSAGE = "com.live.peach.service.RECEIVE_MESSAGE";

    public static final String ACTION_OPEN_FILE = "com.live.peach.service.OPEN_FILE";

    /**
     * 检查是否需要切换应用图标
     */
    public static final String ACTION_VERIFY_CHANGE_ICON = "com.live.peach.service.VERIFY_CHANGE_ICON";

    /**
     * Socket  Ip  Port 获取到后要做的操作
     */
    public static final String ACTION_SERVICE_START_SOCKET_IP_PORT_AVAILABLE = "com.live.peach.service.SOCKET_LOGIN";
    /**
     * Service启动后要做的动作
     */
    public static final String ACTION_SERVICE_START_AFTER_LOGIN = "com.live.peach.service.SERVICE_START";

    public static final String ACTION_NOTICE_GO_ROOM = "com.live.peach.service.NOTICE_GO_ROOM";

    public static final String ACTION_PLAY_STARTUP_MUSIC = "com.live.peach.service.STARTUP_MUSIC";
    public static final String ACTION_DOWNLOAD_NEW_VERSION = "com.live.peach.service.DOWNLOAD_NEW_VERSION";

    /*
     * 后台通知栏 前台服务通知
     */
    public static final String UPDATE_NOTIFICATION = "com.live.peach.service.UPDATE_NOTIFICATION";
    public static final String STOP_NOTIFICATION = "com.live.peach.service.STOP_NOTIFICATION";
    /**
     * Created lazily by the first showNotification call and reused after that.
     */
    private NotificationManager notificationManager;
    /**
     * Holds the builder of the most recent showNotification call, so progressUpdateNotification
     * can change that notification's text while keeping its icon, title and click target.
     */
    private Notification.Builder notifiBuilder;
    public static final String ACTION_UPDATE_HOT_DATE = "com.live.peach.service.UPDATE_HOT_DATA";
    public static final String ACTION_SYNC_FRIENDS = "com.live.peach.service.SYNC_FRIENDS";
    public static final String ACTION_SYNC_BLACKLIST = "com.live.peach.service.SYNC_BLACKLIST";
    public static final String ACTION_GET_HOT_FIX_PATCH = "com.live.peach.service.GET_HOT_FIX_PATCH";

    /**
     * 启动该Service
     *
     * @param context
     * @param action
     */
    public static void start(Context context, String action) {
        // The intent carries only the action and no extras, so actions that need extras, such as
        // UPDATE_NOTIFICATION with its id and Notification, must be sent by building the intent
        // directly. Repeated calls reach the same running instance through onStartCommand.
        Intent intent = new Intent(context, YzService.class);
        intent.setAction(action);
        context.startService(intent);
    }

    private ContactsSyncHelper contactsSyncHelper;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onStartCommandCheck(intent);
        // With START_STICKY the system recreates the service after killing it and may call
        // onStartCommand with a null intent, which is why onStartCommandCheck tests for null
        // before reading the action.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so all work arrives through start commands.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    boolean hasDownloadApk = false;

    /**
     * 该服务使用命令模式，通过不同的Action做不同的事
     *
     * @param intent
     */
    private void onStartCommandCheck(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            // Runs for every non-null intent, before the action is checked, so intents with a null
            // or unhandled action still reach this hook.
            ScreenshotUtils.INSTANCE.onServiceCommandStart(this, intent, null, R.mipmap.ic_launcher);
            if (action != null) {
                switch (action) {
                    // The startup-music action has no code of its own and falls through, so it
                    // only triggers the same hot-data update check as ACTION_UPDATE_HOT_DATE.
                    case ACTION_PLAY_STARTUP_MUSIC:
                    case ACTION_UPDATE_HOT_DATE:
                        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).checkUpdate();
                        break;
                    case ACTION_VERIFY_CHANGE_ICON:
                        DynamicIconHelper.INSTANCE.getChangeIcon();
                        break;
                    case ACTION_SERVICE_START_SOCKET_IP_PORT_AVAILABLE:
                        doSthAfterSocketIpPortAvailable();
                        break;
                    case ACTION_GO_ROOM_FROM_NOTIFICATION: {

                        // 2 表示正在直播
                        if (BaseLivePresentImpl.getLiveState() == 2) {
                            // The return leaves onStartCommandCheck entirely, so the
                            // notification's target page is never opened while this state holds,
                            // not even later.
                            YzToastUtils.show(R.string.is_living_now);
                            return;
                        }
                        FragmentIntent fragmentIntent = intent.getParcelableExtra("extra_fragment_intent");
                        // If the notification intent carries no FragmentIntent, nothing is opened.
                        // When an account is logged in, MainActivity gets the SingleChat action
                        // together with the FragmentIntent. Otherwise it gets the User_Guide
                        // action without it.
                        if (fragmentIntent != null) {
                            if (AccountManager.getInstance().initLogin()) {
                                Intent intent1 = new Intent(BaseApplication.getAppContext(), MainActivity.class);
                                intent1.setAction("com.live.peach.ui.biz.main.activity.MainActivity.SingleChat");
                                intent1.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
                                // FLAG_ACTIVITY_NEW_TASK is needed because a Service is not an
                                // Activity context, and starting an activity from it without this
                                // flag throws.
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent1.putExtra("extra_fragment_intent", fragmentIntent);
                                startActivity(intent1);

                            } else {
                                Intent intent1 = new Intent(BaseApplication.getAppContext(), MainActivity.class);
                                intent1.setAction("com.live.peach.ui.biz.main.activity.MainActivity.User_Guide");
                                intent1.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent1);
                            }
                        }
                    }
                    break;
                    case ACTION_INIT_HUANXIN_RECEIVE_MESSAGE:
                        SingleChatUtils.instance().init(BaseApplication.getAppContext());
                        break;
                    case ACTION_SERVICE_START_AFTER_LOGIN:
                        // The success callback is empty, so the result is used only by whatever
                        // SyncInfoUtils does with it internally.
                        SyncInfoUtils.syncMyInfo().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSyncMe>() {
                            @Override
                            public void onSuccess(RespSyncMe bean) {

                            }
                        });
                        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).checkUpdate();
                        UserConfigHelper.getInstance().startSyncConfig(new UserConfigHelper.ConfigGetterListener() {
                            @Override
                            public void onSuccess(RespUserConfig config) {
                                // Only a showPay value of exactly 1 enables the flag. For example
                                // 0 or 2 both pass false.
                                BuildConfigUtils.INSTANCE.setWebGoogle(config.showPay == 1);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                        // The requests started above are asynchronous, so their callbacks can run
                        // before or after the work this call starts.
                        doSomethingAfterLogin();
                        if (AccountInfoUtils.isHasLoginAccount()) {
                            buildCustomerService();
                        }
                        LogUtils.i("syncContacts-start");
                        LogUtils.i("syncContacts-end");
                        SyncBlacklistHelper.INSTANCE.startSync();
                        break;
                    case UPDATE_NOTIFICATION:
                        // The intent must carry a Bundle with an Integer under "noticeId" and a
                        // Notification under "notification". Without a Bundle, getExtras() returns
                        // null and this line throws. A value of the wrong type throws a
                        // ClassCastException.
                        startForeground((int) intent.getExtras().get("noticeId"), (Notification) intent.getExtras().get("notification"));
                        ToastUtils.debugShowToast("测试：展示后台通知");
                        break;//启动前台服务通知
                    case STOP_NOTIFICATION:
                        // Passing true also removes the foreground notification, not only the
                        // foreground state.
                        stopForeground(true);
                        break;
                    case ACTION_SYNC_BLACKLIST:
                        SyncBlacklistHelper.INSTANCE.startSync();
                        break;
                    // Actions without a case, such as ACTION_OPEN_FILE, ACTION_NOTICE_GO_ROOM,
                    // ACTION_DOWNLOAD_NEW_VERSION, ACTION_SYNC_FRIENDS and
                    // ACTION_GET_HOT_FIX_PATCH, end here, so only the screenshot hook has run for
                    // them.
                    default:
                        break;
                }
            }
        }
    }

    private void buildCustomerService() {
    }

    /**
     * 显示通知，type 为 0 时点击打开 Activity，为 1 时启动 Service
     */
    private void showNotification(int id, String tickerText, String title, String content, Intent intent, int type, int iconId) {
        if (null == notificationManager) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        PendingIntent contentIntent = null;
        // A null intent, or any type other than 0 or 1, leaves contentIntent null, so tapping the
        // notification does nothing.
        if (null != intent && type == 0) {
            // Request code 0 and flags 0 are used every time. If a new intent filter-equals an
            // earlier one, Android returns the existing PendingIntent with its old extras, because
            // FLAG_UPDATE_CURRENT is not set.
            contentIntent = PendingIntent.getActivity(BaseApplication.getAppContext(), 0, intent, 0);
        } else if (null != intent && type == 1) {
            contentIntent = PendingIntent.getService(BaseApplication.getAppContext(), 0, intent, 0);
        }
        // A new builder replaces the shared one on every call, so later progress updates apply to
        // the notification shown last.
        notifiBuilder = new Notification.Builder(BaseApplication.getAppContext());
        notifiBuilder.setWhen(System.currentTimeMillis());
        notifiBuilder.setSmallIcon(iconId);// 设置顶部栏的图标
        notifiBuilder.setTicker(tickerText);// 设置通知首次出现时在通知栏，横跨顶上的文字
        notifiBuilder.setContentTitle(title);// 设置下拉列表里的标题
        notifiBuilder.setContentText(content);// 设置上下文内容
        notifiBuilder.setContentIntent(contentIntent);
        Notification notification = notifiBuilder.getNotification();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;// 添加这个标志，表示点击后自动删除通知
        // Notifying with an id that is already showing replaces that notification instead of
        // adding another one.
        notificationManager.notify(id, notification);
    }

    /*显示进度*/
    public void progressUpdateNotification(int id, String progress) {
        // Both notifiBuilder and notificationManager are set only by showNotification, so calling
        // this first throws a NullPointerException. The id should match the one given to
        // showNotification so the same notification is replaced.
        notifiBuilder.setContentText(progress);
        notificationManager.notify(id, notifiBuilder.getNotification());
    }

    private void doSthAfterSocketIpPortAvailable() {
        // Runs for ACTION_SERVICE_START_SOCKET_IP_PORT_AVAILABLE, once the caller reports that the
        // socket address is known.
        GiftDownLoadTimeUtils.instance().downLoadGift();
    }

    //登录后才做的事情
    private void doSomethingAfterLogin() {
        LogUtils.logIm("doSomethingAfterLogin");
        // The IM socket is started before the socket's after-login step and before location and
        // init-data requests are sent.
        MySocketService.startImSocket();
        MySocketService.afterLogin();
        LocationHelper.getInstance().startLocation();
        //获取单例inits数据
        SingletonDataHelper.INSTANCE.getInitData(new HotDataGetterCallback<AfterLogin>() {
            @Override
            public void getting() {

            }

            @Override
            public void success(AfterLogin afterLogin) {
                SettingManager.getInstance().setAfterLogin(afterLogin);
            }

            @Override
            public void fail(String s) {

            }

            @Override
            public String getVerifyKey() {
                return null;
            }

            @Override
            public boolean isOldData(AfterLogin entity) {
                return false;
            }
        });
        syncConfig();
        checkMomentUpdate();
        // The same kind of init data is requested again through SingletonServiceHelper and stored
        // in SettingManager2, so the two settings holders are filled by separate requests.
        SingletonServiceHelper.getInstance().getInitData(new HotDataGetterCallback<AfterLogin>() {
            @Override
            public void getting() {

            }

            @Override
            public void success(AfterLogin afterLogin) {
                SettingManager2.Companion.getInstance().setAfterLogin(afterLogin);
            }

            @Override
            public void fail(String s) {

            }

            @Override
            public String getVerifyKey() {
                return "";
            }

            @Override
            public boolean isOldData(AfterLogin entity) {
                return false;
            }
        });
        // The live-rights sync is sent with an empty argument, and its success callback is empty.
        SyncInfoUtils.syncLiveRightResult("").subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSyncUserRightInfo>() {
            @Override
            public void onSuccess(RespSyncUserRightInfo bean) {

            }
        });
    }

    /**
     * 同步信息
     */
    private void syncConfig() {
        HttpUtils.requestConfigStatus()
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespMineConfig>() {
                    @Override
                    public void onSuccess(RespMineConfig bean) {
                        // When the response has no data, both settings keep their current values.
                        if (bean.httpRequestHasData()) {
                            // A state of 0 turns stranger messages on, and any other value turns
                            // them off. virtualState controls the private chat bottle setting
                            // below in the same way.
                            if (bean.strangerState == 0) {
                                SettingManager.getInstance().setReceiveStrangerMessage(true);
                            } else {
                                SettingManager.getInstance().setReceiveStrangerMessage(false);
                            }
                            if (bean.virtualState == 0) {
                                SettingManager.getInstance().setPrivateChatBottle(true);
                            } else {
                                SettingManager.getInstance().setPrivateChatBottle(false);
                            }
                        }
                    }
                });
    }

    private void checkMomentUpdate() {
        HttpUtils.requestCheckMomentUpdate()
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespCheckMomentConfig>() {
                    @Override
                    public void onSuccess(final RespCheckMomentConfig bean) {
                        if (bean.httpRequestHasData()) {
                            LogUtils.debug("开屏动态ID" + bean.getTopiclds().toString());
                            // The last seen topic id text is kept in user preferences under
                            // "moment_update". The comparison is on the text form only, so any
                            // change in that text, including order, counts as new.
                            String oldId = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).getString("moment_update", "");
                            LogUtils.debug("开屏动态ID2" + oldId);
                            if (!oldId.equals(bean.getTopiclds().toString())) {
                                // Runs only when the id text differs from the stored one. The
                                // entrance switch then decides whether the user is told about it.
                                SingletonDataHelper.INSTANCE.getSwitchStint(new HotDataGetterCallback<RespMomentSwitch>() {
                                    @Override
                                    public boolean isOldData(RespMomentSwitch respMomentSwitch) {
                                        return false;
                                    }

                                    @Override
                                    public void getting() {

                                    }

                                    @Override
                                    public void success(RespMomentSwitch respMomentSwitch) {
                                        // Only a switch value of 1 adds the tips entry to the
                                        // recent list, timestamped now, and sets "is_new_moment"
                                        // in preferences.
                                        if (respMomentSwitch.getDynamicEntranceShowSwitch() == 1) {
                                            RecentManger.INSTANCE.recentSharePush(bean.getTips(), System.currentTimeMillis(), false);
                                            YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).write("is_new_moment", true);
                                        }
                                    }

                                    @Override
                                    public void fail(String s) {
                                        // The failure message is shown directly to the user as a
                                        // toast.
                                        ToastUtils.show(s);
                                    }

                                    @Override
                                    public String getVerifyKey() {
                                        return "";
                                    }
                                });


                            }
                            // The new id text is stored as soon as the switch request is sent,
                            // whether that request succeeds or not, so the same ids do not trigger
                            // it again on the next call.
                            YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).write("moment_update", bean.getTopiclds().toString());

                        }
                    }
                });
    }
}
