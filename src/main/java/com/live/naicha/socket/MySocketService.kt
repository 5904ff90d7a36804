/*
 * Runs the IM socket as an Android service that is driven by intents. The companion helpers send
 * actions that onStartCommand turns into room registration, queued sends, connection starts or
 * shutdown. To connect, GettingHostThread fetches the socket host and port over HTTP and opens the
 * connection. When a chat password comes back, it also logs into the single-chat SDK, with a retry
 * loop on the handler. Each connection first sends an auth message; a successful auth reply starts
 * queued sending and a room registration loop that resends cid 5555 every 2 seconds until the
 * server confirms entry. Other incoming messages are filtered, moved to the main thread, and
 * routed first to processOtherMessage, then to processRoomMessage for the current roomId.
 */
package com.live.naicha.socket

import android.content.Intent
import android.os.Handler
import android.os.Message
import com.common.event.bus.EventBus
import com.ixtevo.AppPackageUtils
import com.ixtevo.analytics.AnalyticsManager
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.center.data.SettingManager
import com.ixtevo.constants.CommonConfig
import com.ixtevo.entity.RoomPacket
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.http.connection.hostmanager.HostManager
import com.ixtevo.utils.JsonUtils
import com.ixtevo.utils.StringUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.exceptions.HyphenateException
import com.live.naicha.constant.EMConstants
import com.live.naicha.entity.base.BaseImBean
import com.live.naicha.entity.im.SocketPacketBean
import com.live.naicha.entity.net.ImIpAndPort
import com.live.naicha.entity.net.settings.RespMineConfig
import com.live.naicha.fcm.FCMHelper
import com.live.naicha.helper.AdvertisePicHelper
import com.live.naicha.helper.HandlerRoomBusiness
import com.live.naicha.helper.ImLoginState
import com.live.naicha.helper.PushHelper
import com.live.naicha.net.HttpUtils
import com.live.naicha.service.YzService
import com.live.naicha.ui.biz.chat.proxy.SingleChatUtils
import com.live.naicha.util.BusinessHelper
import com.ixnetor.common.NetRespConstants
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.util.LogUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject
import org.json.JSONTokener

class MySocketService : BaseSocketService() {

    /**
     * Only one host lookup is kept; getHostDelay and onDestroy interrupt and drop the previous
     * thread before replacing it or shutting down.
     */
    private var gettingHostThread: GettingHostThread? = null

    private var roomKey: String? = null

    private var livingType: Int = 0

    /**
     * 当前用户进入的房间id
     */
    private var roomId: Int = -1

    /**
     * False when a room is entered through an intent, true after a successful socket auth. So the
     * code 1 reply to cid 5555 refreshes room info only when the registration was started by auth,
     * not by entering the room.
     */
    private var needRefreshRoomInfo: Boolean = false//是否重新请求房间信息

    /**业务登录标志*/
    private var businessLoginFlag = true

    var lastSid: Long = -1L

    /**
     * Runs on the looper of the thread that constructs the service and carries two retry loops,
     * keyed by WHAT_REGISTER_TO_SERVER and WHAT_HUANXIN_FAIL.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == WHAT_REGISTER_TO_SERVER) {
                //断开连接重拾登录 添加强判
                if (isUserInRoom()) {
                    // Pending copies are removed before rescheduling, so each pass leaves one
                    // delayed retry behind. The loop ends when a 5555 reply with code 1 removes
                    // the message, or when roomId drops to -1 and the isUserInRoom check fails.
                    removeMessages(WHAT_REGISTER_TO_SERVER)
                    registerToServer()
                    sendEmptyMessageDelayed(WHAT_REGISTER_TO_SERVER, 2000)
                }
            }
            if (msg.what == WHAT_HUANXIN_FAIL) {
                // Retries the chat login with the password saved from the host lookup; while
                // pwd_huanxin is null the retry chain stops here.
                removeMessages(WHAT_HUANXIN_FAIL)
                if (pwd_huanxin != null) {
                    loginByHuanXin(AccountInfoUtils.getCurrentUid(), pwd_huanxin!!)
                }
            }
        }
    }

    /**
     * Callers change service state only through the explicit intent actions built by the companion
     * helpers; an unknown or missing action does nothing before the base class handles the start.
     */
    override fun onStartCommand(itx: Intent?, flags: Int, startId: Int): Int {
        if (itx != null) {
            val action = itx.action

            when (action) {
                ACTION_EXIT_ROOM -> //退出房间
                    unregisterRoomId()
                ACTION_ENTER_ROOM -> {
                    // A missing room id defaults to -1, which isUserInRoom treats as outside a
                    // room, so sendRegisterToServerTask below does nothing.
                    val roomId = itx.getIntExtra(EXTRA_ROOM_ID, -1)
                    roomKey = itx.getStringExtra(EXTRA_ROOM_KEY)
                    livingType = itx.getIntExtra(EXTRA_LIVE_TYPE, -1)
                    registerRoomId(roomId, livingType, roomKey)
                    // false: a fresh entry does not ask for a room info refresh when the server
                    // confirms it.
                    sendRegisterToServerTask(false)
                }
                ACTION_STOP_SERVICE -> //停止socket
                    stopSocketService()
                ACTION_SEND_MESSAGE -> {
                    // The bean extra is required; an intent without it throws here. The queue key
                    // picks the queue, so ACTION_EXIT_ROOM can clear room messages separately from
                    // chat messages.
                    val beanToSend = itx.getParcelableExtra<SocketPacketBean>(EXTRA_SOCKET_BEAN)!!
                    val key = itx.getStringExtra(EXTRA_QUEUE_KEY)
                    enqueue(beanToSend, key)
                }
                ACTION_START_IM_SOCKET_CONNECT -> {
                    // No new host lookup while already connected; -1 means GettingHostThread sends
                    // its HTTP request without sleeping.
                    if (!isConnected()) {
                        getHostDelay(-1)
                    }
                }
                ACTION_AFTER_LOGIN -> //业务登录
                    businessLoginFlag = false
            }
        }
        return super.onStartCommand(itx, flags, startId)
    }

    /**
     * Auth is the first thing sent on each new connection; its cid 1000 reply is what starts
     * queued sending and room registration in verifyUserAuth.
     */
    override fun onConnected() {
        sendAuthMessage()
    }

    /**
     * socket的业务登录
     */
    private fun sendAuthMessage() {
        // Goes through sendMessageImmediately rather than enqueue. It carries the same driverid,
        // token and appversion body as the cid 1002 message in notifyServerAfterLogin, but with
        // cid 1000.
        sendMessageImmediately(
                YzMessage.Builder().setCid(1000).setJson(
                        JsonUtils.JsonBuilder()
                                .addKV("driverid", AnalyticsManager.getInstance().getDriverId())
                                .addKV("token", AccountInfoUtils.getCurrentToken())
                                .addKV("appversion", AccountInfoUtils.getAppversion()).buildJson().toString()
                ).setUid(AccountInfoUtils.getIntUid().toLong()).build()
        )
    }

    override fun receiveMessage(msg: YzMessage) {

        val cid = msg!!.cid

        try {
            LogUtils.logIm("收到一条消息：$msg")

            // The body must be JSON; a parse failure throws into the outer catch, and the message
            // is dropped with a log line. Messages whose showAppBinary value AppPackageUtils
            // rejects are dropped before dispatch.
            val gObject = JSONObject(msg.json)
            if (!AppPackageUtils.showInThisApp(gObject.optString("showAppBinary"))) {
                return
            }

            // Auth replies are handled at once on the receiving thread; every other cid is
            // deferred to the main thread.
            when (cid) {
                1000, 1001//身份验证
                    -> verifyUserAuth(msg)

                else -> {
                    val message = msg

                    // Runs on the receiving thread for every non-auth message, so a pending
                    // business login goes out before the message itself is processed.
                    notifyServerAfterLogin()

                    // Hops to the main thread for the handlers. Exceptions are caught inside the
                    // subscriber because the subscription has no error callback.
                    Observable.just(message)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                try {

                                    // processOtherMessage claims global cids first; only unclaimed
                                    // cids are checked against the room.
                                    if (!processOtherMessage(message)) {
                                        processRoomMessage(message)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    LogUtils.e("检查代码异常")
                                }
                            }
                }
            }
        } catch (e: Exception) {
            LogUtils.e("接受消息发生异常:$e")
            e.printStackTrace()
        }

    }

    /**
     * 业务登录
     */
    private fun notifyServerAfterLogin() {
        // Sends once per ACTION_AFTER_LOGIN. The flag is set again only when sendMessage reports
        // success, so a failed send is retried on the next incoming message.
        if (!businessLoginFlag) {
            val loginMsg = YzMessage.Builder().setCid(1002)
                    .setJson(JsonUtils.JsonBuilder().addKV("driverid", AnalyticsManager.getInstance().getDriverId())
                            .addKV("token", AccountInfoUtils.getCurrentToken())
                            .addKV("appversion", AccountInfoUtils.getAppversion()).buildJson().toString())
                    .setUid(AccountInfoUtils.getIntUid().toLong()).build()

            if (socketClient.sendMessage(loginMsg)) {
                businessLoginFlag = true
            }
        }
    }

    private fun processRoomMessage(yzMessage: YzMessage) {
        LogUtils.logIm("收到包房服务的返回：$yzMessage")

        // Room events must match the current room or carry EXTEND1_ROOM_FULL. Example: inside room
        // 42, an extend1 of 42 is dispatched and 7 is dropped. Outside a room roomId is -1, so
        // only extend1 -1 or EXTEND1_ROOM_FULL pass.
        if (yzMessage.extend1 != roomId && yzMessage.extend1 != YzMessage.EXTEND1_ROOM_FULL) {
            LogUtils.e(
                    "返回的RoomId不是我进入的包房，抛弃==>" + yzMessage.extend1 + " 我进入的包房是："
                            + roomId
            )
            return
        }

        // Cids not listed fall through the when and are ignored.
        when (yzMessage.cid) {
            // 系统 弹幕消息
            4002 -> HandlerRoomBusiness.pushSystemDanmaku(yzMessage)
        //全局通知消息
            4003 -> HandlerRoomBusiness.pushLiveGlobalNotice(yzMessage)
        // 系统 聊天区域消息
            4004 -> HandlerRoomBusiness.pushSystemChatAreaMessage(yzMessage)
            10044 -> HandlerRoomBusiness.pushZuojiaEnterMsg(yzMessage)//座驾出入场提示
        // 10001 有人退出直播间
            10001 -> HandlerRoomBusiness.someOneExitRoom(yzMessage)
        // 10024 有人进入直播间
            10024 -> HandlerRoomBusiness.pushSomeoneEnterRoom(yzMessage)

            9999 -> HandlerRoomBusiness.pushMsg(yzMessage)// 直播间文本
        // 直播间 送礼
            10036 -> HandlerRoomBusiness.pushSendGift(yzMessage)
        // 10023 切换门票
            10023 -> HandlerRoomBusiness.pushGiftChange(yzMessage)

            11006 -> HandlerRoomBusiness.pushSomeoneBeGuardian(yzMessage)//用户成为守护者

            5555 -> {//包房服务返回

                run {
                    // Reply to the cid 5555 registration sent by registerToServer. Other packet
                    // codes are ignored, so the 2 second retry keeps running until code 1 arrives.
                    val packet = JsonUtils.getBean(RoomPacket::class.java, yzMessage.json)
                    when (packet.code) {
                        // 用户进入房间成功通知
                        1 -> {
                            // Stops the register retry loop.
                            handler.removeMessages(WHAT_REGISTER_TO_SERVER)
                            LogUtils.debug("jdoe, afresh -> REENTER_ROOM")
                            // True only when the registration followed socket auth
                            // (sendRegisterToServerTask(true) in verifyUserAuth); the extend1 of
                            // this reply names the room whose info is refreshed.
                            if (needRefreshRoomInfo) {
                                HandlerRoomBusiness.refreshRoomInfo(yzMessage.extend1)
                            }
                        }
                    }
                }

            }
            11001 -> HandlerRoomBusiness.pushEndLive(yzMessage)// 下播
            11019 -> HandlerRoomBusiness.pushHudongRenqi(yzMessage)

        // 匹配成功的推送，进入匹配直播间
            10070 -> HandlerRoomBusiness.pushMatchingSuccess(yzMessage)

        //role变化的推送
            10041 -> HandlerRoomBusiness.pushBeManager(yzMessage)
            10043 -> HandlerRoomBusiness.pushCancelBeManager(yzMessage)
        //直播间禁言
            10017 -> HandlerRoomBusiness.pushSomeoneBeGag(yzMessage)

            11016 -> HandlerRoomBusiness.changePriceMode(yzMessage)

            11020 -> HandlerRoomBusiness.liveTicketChange(yzMessage)

            11021 -> HandlerRoomBusiness.ticketLiveStateChange(yzMessage)

        //推荐直播状态变化, 针对非直播间
            11005 -> HandlerRoomBusiness.RecommendLiveStateChange(yzMessage)
        // pk
            10064 -> HandlerRoomBusiness.pushPkSomeoneSupportGift(yzMessage)
            10071 -> HandlerRoomBusiness.pkAnchorLiveStateChange(yzMessage)
        //被踢下线
            10019 -> HandlerRoomBusiness.pushKickYouOut(yzMessage)
            10065 -> HandlerRoomBusiness.pushPkStart(yzMessage);
            10067 -> HandlerRoomBusiness.pushPkDestroy(yzMessage);
            10061 -> HandlerRoomBusiness.pushPkSomeoneInviteYouPk(yzMessage)
            10062, 10068 -> HandlerRoomBusiness.pushPkFinish(yzMessage)
            10063 -> HandlerRoomBusiness.pushPkSomeoneRefuseYou(yzMessage)
            10072 -> HandlerRoomBusiness.pushPkSomeoneAcceptYou(yzMessage)

        //房间守护，进场特效
            10046 -> HandlerRoomBusiness.pushEnterEffectWithoutMotoring(yzMessage)
            10090 -> HandlerRoomBusiness.pushLiveDialog(yzMessage)
            10091 -> HandlerRoomBusiness.pushActivitySuccess(yzMessage)

            10092 -> HandlerRoomBusiness.pushLiveRoomWebview(yzMessage)//活动专属webview跳转
            11002 -> HandlerRoomBusiness.warningAnchor(yzMessage)//警告主播
            11003 -> HandlerRoomBusiness.like(yzMessage)//点赞
            10045 -> HandlerRoomBusiness.pushShareSuccess(yzMessage)
            10050 -> HandlerRoomBusiness.pushReceiveGemBox(yzMessage)
            11004 -> {
                HandlerRoomBusiness.liveStateChange(yzMessage)
            }
        //直播间五连击礼物
            11011 -> HandlerRoomBusiness.pushRedoGift(yzMessage)
            11012 -> HandlerRoomBusiness.pushRedoGiftConfirmSend(yzMessage)
            11013 -> HandlerRoomBusiness.pushRedoGiftRedo(yzMessage)
        //大转盘
            20001 -> HandlerRoomBusiness.pushTurnTableOpen(yzMessage)
            20002 -> HandlerRoomBusiness.pushPlayerAddGame(yzMessage)
            20003 -> HandlerRoomBusiness.pushStartTurnTable(yzMessage)
            20005 -> HandlerRoomBusiness.pushEndTurnTable(yzMessage)
        //踩地雷
            20204 -> HandlerRoomBusiness.updateLiveGameInterface(yzMessage)
        }
    }

    private fun processOtherMessage(yzMessage: YzMessage): Boolean {
        // Returns true when the cid is claimed here, so receiveMessage skips room dispatch; all
        // claimed cids then go through the receipt step below.
        when (yzMessage.cid) {

        // 系统消息
            2025,
            2026,
            2027,
            2028,
            2031,
            2032,
            2033,
            2041,
            2042,
            2043,
            2044,
            2045,
            2046,
            3000,
            5000, 2039, 2222, 2035 -> PushHelper.getInstance().pushSystemMsg(yzMessage)

        // 单聊
            2005, 2036, 2006, 2017
            -> PushHelper.getInstance().pushSingleMsg(yzMessage)

            // Claimed with no action: these cids never reach processRoomMessage, yet they still
            // get a receipt below when they carry a msgid.
            2010, 2011, 2014, 2015, 2016
            -> {
            }
        //更新活动数据
            5100 -> PushHelper.getInstance().pushActivityInfoNeedRefresh(yzMessage)
            12000, 4000, 4001, 11022
            -> PushHelper.getInstance().pushSystemMsg(yzMessage)

            else -> return false
        }

        // A non-empty msgid produces a cid 1003 receipt with that id, except for cids 4000 and
        // 4001. The receipt goes straight to socketClient instead of a queue. Any JSON or send
        // error is only logged, and the message still counts as handled.
        try {
            val json = yzMessage.json
            val jsonParser = JSONTokener(json)
            val msgID = JSONObject(jsonParser).optString("msgid")

            if (StringUtils.isNotEmpty(msgID) && yzMessage.cid != 4000 && yzMessage.cid != 4001) {
                // 消息回执
                val yzMessageNotice =
                        YzMessage.Builder().setCid(1003).addKV("msgid", msgID)
                                .setUid(AccountInfoUtils.getIntUid().toLong())
                                .build()
                if (socketClient != null) {
                    socketClient.sendMessage(yzMessageNotice)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.i("发型消息回执失败")
        }

        return true
    }

    /**
     * Only records state; sendRegisterToServerTask starts registration separately. Resetting
     * needRefreshRoomInfo here keeps a refresh armed by an earlier auth from firing for this new
     * room.
     */
    private fun registerRoomId(roomId: Int, livingType: Int, roomKey: String?) {
        LogUtils.logIm("registerRoomId")
        this.needRefreshRoomInfo = false
        this.roomId = roomId
        this.livingType = livingType
        this.roomKey = roomKey
    }

    /**
     * Checked again because it runs from the delayed handler message, when the user may already
     * have left the room. Sends cid 5555 with roomId both in the body and in extend1.
     */
    private fun registerToServer() {
        LogUtils.logIm("registerToServer")
        if (isUserInRoom()) {
            sendMessageImmediately(
                    YzMessage.Builder()
                            .addKV("token", AccountInfoUtils.getCurrentToken())
                            .addKV("uid", AccountInfoUtils.getCurrentUid())
                            .addKV("roomId", roomId).setCid(5555).setUid(AccountInfoUtils.getIntUid().toLong()).setCid(5555)
                            .setExtend1(roomId).build()
            )
        }
    }

    /**
     * Sets the refresh flag and starts the handler loop only inside a room; outside a room both
     * are skipped, so an auth success before entering a room registers nothing.
     */
    private fun sendRegisterToServerTask(needRefreshRoomInfo: Boolean) {
        if (isUserInRoom()) {
            this.needRefreshRoomInfo = needRefreshRoomInfo
            handler.sendEmptyMessage(WHAT_REGISTER_TO_SERVER)
        }
    }

    private fun isUserInRoom(): Boolean {
        // Any roomId of 0 or less counts as outside a room; unregisterRoomId uses -1.
        return if (roomId <= 0) {
            false
        } else {
            true
        }
    }

    /**
     * Replaces any running lookup. An interrupt that arrives while the old thread sleeps ends it
     * before its request is sent. A delayTime of 0 or less starts the request at once; failed
     * lookups call this again with 5000.
     */
    fun getHostDelay(delayTime: Int) {
        if (gettingHostThread != null) {
            gettingHostThread!!.interrupt()
            gettingHostThread = null
        }
        gettingHostThread = GettingHostThread()
        gettingHostThread!!.setDelayTime(delayTime)
        gettingHostThread!!.start()
        LogUtils.logIm("getHostDelay")
    }

    private fun unregisterRoomId() {
        roomId = -1
        clearQueue(QUEUE_KEY_ROOM_MSG)
    }

    /**
     * 登录环信
     *
     * @param account  环信账号
     * @param password 环信密码
     */
    fun loginByHuanXin(account: String, password: String) {
        // Only debug builds switch the SDK app key, choosing the test or release key by whether
        // HostManager reports the test host. A HyphenateException from the switch is logged, and
        // login continues.
        if (CommonConfig.DEBUG_MODE) {
            try {
                if (HostManager.getInstance().isTestHost()) {
                    EMClient.getInstance().changeAppkey(EMConstants.EM_TEST_KEY)
                } else {
                    EMClient.getInstance().changeAppkey(EMConstants.EM_RELEASE_KEY)
                }
            } catch (e: HyphenateException) {
                e.printStackTrace()
            }

        }
        ImLoginState.getInstance().setLoginData(password)
        SingleChatUtils.instance()
                .loginByHuanXin(account, password, object : SingleChatUtils.LoginStateCallback {
                    override fun onProgress(code: Int, msg: String) {}

                    override fun onSuccess() {
                        // On success the FCM token is requested, the login flag and ImLoginState
                        // type 1 are set, and the integer 1 is posted on the EventBus.
                        FCMHelper.getInstance().requestSendFCMToken()
                        AccountInfoUtils.setIsLoginbyHuanxin(true)
                        ImLoginState.getInstance().setType(1)
                        EventBus.get().post(1)
                    }

                    override fun onError(code: Int, msg: String) {
                        // Code 200 triggers a logout before the retry. Every error posts
                        // WHAT_HUANXIN_FAIL after 2000 ms, and its handler logs in again with
                        // pwd_huanxin, so failures repeat every 2 seconds until a login succeeds
                        // or the service is destroyed.
                        if (code == 200) {
                            SingleChatUtils.instance().logout(true)
                        }
                        sendRegisterToHuanxinTask()
                    }
                })
    }

    /**
     * Chat password from the last successful host lookup that returned one; read by the
     * WHAT_HUANXIN_FAIL retry in handler.
     */
    var pwd_huanxin: String? = null

    private var uid_huanxin: String? = null

    /**
     * What code for the chat login retry posted by sendRegisterToHuanxinTask.
     */
    private val WHAT_HUANXIN_FAIL = 2

    /**
     * What code for the room register loop.
     */
    private val WHAT_REGISTER_TO_SERVER = 1

    private val WHAT_SHOW_DIALOG = 3

    private val WHAT_REGISTER_TO_SERVER_AND_REFRESH_ROOM = 3

    private fun sendRegisterToHuanxinTask() {
        handler.sendEmptyMessageDelayed(WHAT_HUANXIN_FAIL, 2000)
    }

    private fun verifyUserAuth(msg: YzMessage) {
        // cid 1000 answers sendAuthMessage: codes 1 and -5 count as success, and any other code
        // shows the auth failure dialog and stops the service. cid 1001 shows the dialog, forces
        // the user offline and stops the service.
        if (msg.cid == 1000) {
            val code = JsonUtils.getBean(BaseImBean::class.java, msg.json).code

            if (code == 1 || code == -5) {
                LogUtils.logIm("身份校验成功，发送消息")
                // true arms the room info refresh, because this registration follows a new
                // connection rather than a room entry.
                sendRegisterToServerTask(true)
                //登录成功，发送消息
                startSendingMsgRunnable()
            } else {
                BusinessHelper.getInstance().showAuthFailDialog()
                stopMySocketService()
            }
        } else if (msg.cid == 1001) {//其他地方登录
            BusinessHelper.getInstance().showAuthFailDialog()
            HandlerRoomBusiness.forceToOffLine()
            stopMySocketService()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both the login retry and the room register retry are removed here.
        handler.removeMessages(WHAT_HUANXIN_FAIL)
        handler.removeMessages(WHAT_REGISTER_TO_SERVER)

        // Interrupting a lookup that is still sleeping keeps it from opening a connection after
        // the service is destroyed.
        if (gettingHostThread != null) {
            gettingHostThread!!.interrupt()
            gettingHostThread = null
        }
    }

    /**
     * 获取im的ip地址和端口
     */
    internal inner class GettingHostThread : Thread() {

        /**
         * Milliseconds to sleep before the request; 0 or less means no sleep.
         */
        private var delayTime: Int = 0

        fun setDelayTime(delayTime: Int) {
            this.delayTime = delayTime
        }

        override fun run() {
            try {
                if (this.delayTime > 0) {
                    Thread.sleep(this.delayTime.toLong())
                }

                // 获取ip地址和端口
                HttpUtils.getImIpAndAddress().subscribeHttpRequest(object : HttpRxCallbackSubscriber<ImIpAndPort>() {
                    override fun onSuccess(result: ImIpAndPort) {
                        // Success path order: language area stored, ad picture check, YzService
                        // started, socket connection opened, then the optional chat login.
                        if (result.httpRequestSuccess()) {
                            AccountInfoUtils.setLangAreaCountry(result.langAreaCountry)
                            AdvertisePicHelper.getInstance().verifyAdPic()
                            YzService.start(this@MySocketService, "com.live.peach.service.SOCKET_LOGIN")
                            startConnection(result.ip, result.port)
                            LogUtils.i("获取ip地址和port成功，开始连接")
                            LogUtils.debug("kbell---->--------账号------" + AccountInfoUtils.getCurrentUid())
                            // A null impwd skips the chat login, and pwd_huanxin keeps its
                            // previous value.
                            if (result.impwd != null) {
                                pwd_huanxin = result.impwd
                                // The chat login waits for the config request, which is given
                                // retry arguments Integer.MAX_VALUE and 3000. A state of 0 turns
                                // the matching setting on: strangerState 0 enables receiving
                                // stranger messages, and any other value disables it.
                                HttpUtils.requestConfigStatus().autoRetryHttpUi(Integer.MAX_VALUE, 3000, object : HttpRxCallbackSubscriber<RespMineConfig>() {
                                    override fun onSuccess(bean: RespMineConfig) {
                                        if (bean.httpRequestSuccess()) {
                                            SettingManager.getInstance().setReceiveStrangerMessage(bean.strangerState == 0)
                                            SettingManager.getInstance().setPrivateChatBottle(bean.virtualState == 0)
                                            loginByHuanXin(AccountInfoUtils.getCurrentUid(), result.impwd!!)
                                        }
                                    }
                                })
                            }
                        } else if (result.code == NetRespConstants.IM.CODE_AUTH_FAIL) {
                            //鉴权失败
                            LogUtils.i("获取ip地址和port失败，鉴权失败")
                            // Auth failure shows the dialog and does not retry the lookup.
                            BusinessHelper.getInstance().showAuthFailDialog()
                        } else {
                            LogUtils.i("获取ip地址和port失败， 重试")
                            // Any other code retries after 5000 ms with a fresh GettingHostThread,
                            // as does a request failure in onFailed.
                            getHostDelay(5000)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        LogUtils.i("获取ip地址和port失败， 重试")
                        getHostDelay(5000)
                    }
                })
            } catch (e: InterruptedException) {
                // Reached when getHostDelay or onDestroy interrupts the thread during its sleep;
                // the lookup is then abandoned.
                e.printStackTrace()
            }
        }
    }

    /**
     * The static helpers reach the service only through startService intents, so callers never
     * touch service fields directly.
     */
    companion object {

        private val ACTION_SEND_MESSAGE = "com.ixnetor.send_msg"
        private val ACTION_STOP_SERVICE = "com.ixnetor.stop_service"

        private val ACTION_ENTER_ROOM = "com.ixnetor.enter_room"
        private val ACTION_EXIT_ROOM = "com.ixnetor.exit_room"
        private val ACTION_AFTER_LOGIN = "com.ixnetor.after_login"

        private val EXTRA_ROOM_KEY = "EXTRA_ROOM_kEY"
        private val EXTRA_ROOM_ID = "EXTRA_ROOM_ID"
        private val EXTRA_LIVE_TYPE = "EXTRA_LIVE_TYPE"
        private val EXTRA_SOCKET_BEAN = "EXTRA_SOCKET_BEAN"
        private val EXTRA_QUEUE_KEY = "EXTRA_QUEUE_KEY"
        private val ACTION_START_IM_SOCKET_CONNECT = "com.ixnetor.start_im_socket_connect"
        private val QUEUE_KEY_ROOM_MSG = "ROOM_MESSAGES"
        private val QUEUE_KEY_CHAT_MSG = "CHAT_MESSAGES"

        @JvmStatic
        fun startImSocket() {
            LogUtils.i("启动连接startImSocket------")
            // Without a logged-in account no intent is sent; exceptions from startService are
            // logged and swallowed.
            if (AccountInfoUtils.isHasLoginAccount()) {
                try {
                    val itx = Intent(ACTION_START_IM_SOCKET_CONNECT)
                    itx.setClass(BaseApplication.getAppContext(), MySocketService::class.java)
                    BaseApplication.getAppContext().startService(itx)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                LogUtils.logIm("Start ImSocket must to login")
            }
        }

        @JvmStatic
        fun stopMySocketService() {
            // Handled as ACTION_STOP_SERVICE in onStartCommand, which calls stopSocketService;
            // verifyUserAuth uses it on auth failure.
            val itx = Intent(ACTION_STOP_SERVICE)
            itx.setClass(BaseApplication.getAppContext(), MySocketService::class.java)
            BaseApplication.getAppContext().startService(itx)
        }

        @JvmStatic
        fun registerRoom(roomId: Int, livingType: Int, roomKey: String?) {
            val itx = Intent(ACTION_ENTER_ROOM)
            itx.putExtra(EXTRA_ROOM_KEY, roomKey)
            itx.putExtra(EXTRA_ROOM_ID, roomId)
            itx.putExtra(EXTRA_LIVE_TYPE, livingType)
            itx.setClass(BaseApplication.getAppContext(), MySocketService::class.java)
            BaseApplication.getAppContext().startService(itx)
        }



        @JvmStatic
        fun unregisterRoom() {
            val itx = Intent(ACTION_EXIT_ROOM)
            itx.setClass(BaseApplication.getAppContext(), MySocketService::class.java)
            BaseApplication.getAppContext().startService(itx)
        }



        @JvmStatic
        fun sendSingleChatMessage(socketPacketBean: SocketPacketBean) {
            // Chat messages use QUEUE_KEY_CHAT_MSG, which leaving a room does not clear.
            sendMessage(socketPacketBean, QUEUE_KEY_CHAT_MSG)
        }

        @JvmStatic
        fun sendRoomMessage(socketPacketBean: SocketPacketBean, roomId: Int) {
            // Stamps roomId into extend1 of the bean's message before it joins the room queue,
            // which ACTION_EXIT_ROOM clears.
            val msg = socketPacketBean.yzMessage
            msg.extend1 = roomId
            sendMessage(socketPacketBean, QUEUE_KEY_ROOM_MSG)
        }

        /**
         * Arms the cid 1002 business login that goes out with the next received message; see
         * businessLoginFlag.
         */
        @JvmStatic
        fun afterLogin(){
            val itx = Intent(ACTION_AFTER_LOGIN)
            itx.setClass(BaseApplication.getAppContext(), MySocketService::class.java)
            BaseApplication.getAppContext().startService(itx)
        }

        private fun sendMessage(bean: SocketPacketBean, queueKey: String) {
            // Messages sent while no account is logged in are silently dropped.
            if (AccountInfoUtils.isHasLoginAccount()) {
                val itx = Intent(ACTION_SEND_MESSAGE)
                itx.putExtra(EXTRA_SOCKET_BEAN, bean)
                itx.putExtra(EXTRA_QUEUE_KEY, queueKey)
                itx.setClass(BaseApplication.getAppContext(), MySocketService::class.java)
                BaseApplication.getAppContext().startService(itx)
            }
        }
    }
}
