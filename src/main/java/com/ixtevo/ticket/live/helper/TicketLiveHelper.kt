/*
 * Holds the process-wide state of a ticketed live room and drives it for both the anchor and
 * viewers. Room join, anchor stream start and push messages all lead to syncTicketLiveInfo, whose
 * result is stored in ticketLiveInfo and restarts a one-second countdown coroutine. As the
 * countdown passes its thresholds it raises prompt dialogs, and at zero onStepTimeout either asks
 * the server to start or end the round, returns viewers to normal playback, or resyncs. Dialogs
 * shown through the helper are recorded by id so they can be checked and cancelled, and exitLive
 * clears state, subscriptions and dialogs on leaving.
 */
package com.ixtevo.ticket.live.helper

import android.app.Dialog
import android.graphics.Color
import android.os.SystemClock
import android.util.SparseArray
import android.view.View
import androidx.core.util.keyIterator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.live.PushChangePriceMode
import com.ixtevo.entity.live.RespJoinRoom
import com.ixtevo.entity.live.RespStreamingStarted
import com.ixtevo.entity.main.RoomEntity
import com.ixtevo.entity.ticket.RespLiveReady
import com.ixtevo.entity.ticket.RespLiveTicketRank
import com.ixtevo.entity.ticket.RespTicketLiveInfo
import com.ixtevo.entity.ticket.TicketLiveInfo
import com.ixtevo.entity.ticket.push.PushTicketChange
import com.ixtevo.entity.ticket.push.PushTicketLiveStart
import com.ixtevo.entity.ticket.push.PushTicketLiveStateChange
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.rx.RxManage
import com.ixtevo.ticket.live.AnchorTicketLiveStartDialog
import com.ixtevo.ticket.live.AnchorTicketLiveStopWarnTipsDialog
import com.ixtevo.ticket.live.BaseTicketLiveDialog
import com.ixtevo.ticket.live.R
import com.ixtevo.ticket.live.SendTicketWarnTipsDialog
import com.ixtevo.ticket.live.StartTicketLive3SuccessDialog
import com.ixtevo.ticket.live.TicketLiveHttpUtils
import com.ixtevo.ticket.live.TicketShowComingSoonButNotTicketDialog
import com.ixtevo.ticket.live.TicketShowCountdownToStartDialog
import com.ixtevo.ticket.live.ViewerExitTicketLiveWarnTipsDialog
import com.ixtevo.ticket.live.databinding.ViewTicketsBannerBinding
import com.kelin.mvvmlight.InitMutableLiveData
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.YzRouter
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.provider.IProviderRoom
import com.ixnetor.common.util.ResourceUtils
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TicketLiveHelper {

    /**
     * Set by onJoinRoomSuccess and cleared by exitLive; isJoinRoom, isAnchor and most requests
     * read channel id, room id and toll price from it, falling back to empty or default values
     * when it is null.
     */
    var respJoinRoom: RespJoinRoom? = null

    /**
     * Collects the disposables registered through rx() so exitLive can unsubscribe them together.
     */
    private var rxManage = RxManage()

    /**
     * Player hook that switches between normal and blurred playback; every use goes through a safe
     * call, so nothing happens until one is set.
     */
    var blurTicketController: IPlayerTicketController? = null

    /**
     * Banner binding kept after joining; its helper variable points back to this object.
     */
    internal var ticketsBannerBinding: ViewTicketsBannerBinding? = null

    /**
     * User-scoped preferences that back ticketTitle.
     */
    private val sharedPreferenceHelper = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())

    /*********************************** 门票主播相关逻辑 ***********************************/

    internal var baseView: BaseView? = null

    /**
     * True once the anchor has switched the room to ticket mode; set by the change-to-ticket
     * callback, cleared by resetTicketLive, and on its own it makes isTicketLive return true.
     */
    val isAnchorReadyLive: MutableLiveData<Boolean> by lazy {
        InitMutableLiveData(false)
    }

    /**
     * Created with an empty RespTicketLiveInfo as its initial value; liveTicketChange edits the
     * held instance in place and reposts it rather than building a new one.
     */
    val ticketLiveInfo: InitMutableLiveData<RespTicketLiveInfo> by lazy {
        InitMutableLiveData(RespTicketLiveInfo())
    }

    // 当前轮次数
    internal var roundId: String = ""

    /*********************************** 倒计时相关 ***********************************/
    // 开始时间
    var startTime: Long = 0

    // 定时任务
    private var timerJob: Job? = null

    /*********************************** 主播当前正在直播的打赏排行榜 ***********************************/

    val respLiveTicketRank: MutableLiveData<RespLiveTicketRank> by lazy {
        MutableLiveData<RespLiveTicketRank>()
    }

    /*********************************** 观众入场后门票直播的状态 ***********************************/

    var respLiveReady: RespLiveReady? = null

    val showContentLockIcon: MutableLiveData<Int> by lazy {
        InitMutableLiveData(View.GONE)
    }

    // 是否还需要弹出即将开始的提示
    internal var showComingSoon = true

    // 主播开播成功后的提示只弹一次，退出直播后重置
    internal var anchorShowStartLiveDialog = true

    fun setAutoBlurTicketController(blurTicketController: IPlayerTicketController) {
        this.blurTicketController = blurTicketController
    }

    fun setBaseView(baseView: BaseView?) {
        this.baseView = baseView
    }

    /**
     * Binds the banner to this helper and the view lifecycle, starts pulling the stream, then
     * splits on toll price: a paid room adopts the response's round and syncs with
     * isJoinRoomSuccess so blur is decided once data arrives, while a free room plays normally at
     * once.
     */
    fun onJoinRoomSuccess(respJoinRoom: RespJoinRoom, baseView: BaseView, ticketsStatusBannerBinding: ViewTicketsBannerBinding) {
        TicketLiveHelper.baseView = baseView
        this.respJoinRoom = respJoinRoom
        ticketsStatusBannerBinding.helper = this
        ticketsStatusBannerBinding.showRightLayout = true
        ticketsStatusBannerBinding.blackBackground = true
        // The given view must also be a LifecycleOwner, or this cast throws.
        ticketsStatusBannerBinding.setLifecycleOwner(baseView as LifecycleOwner)
        ticketsBannerBinding = ticketsStatusBannerBinding
        blurTicketController?.joinRoomFlow(respJoinRoom.pullFlowUrl)
        if (respJoinRoom.room.tollPrice > 0) {
            roundId = respJoinRoom.roundId
            syncTicketLiveInfo(isJoinRoomSuccess = true)
        } else {
             blurTicketController?.playNormalRoomGoRoom(isAnchor())
        }
    }


    /**
     * 主播准备直播,如果开启了门票直播
     */
    fun liveStarted(baseView: BaseView, roomId: String, channelId: String, liveStartedSubscriber: ObservableWrapper<RespStreamingStarted>
                    , callback: ((RespStreamingStarted?) -> Unit)) {
        TicketLiveHelper.baseView = baseView
        // Stores the channel on the joined room so later requests, which read channelId from
        // respJoinRoom, use it; nothing is stored when no room is joined.
        respJoinRoom?.room?.channelId = channelId


        // Ticket mode chains live-ready and then the ticket stream-start request before the
        // callback; otherwise the caller's own request is subscribed directly. Either path hands
        // the callback null on failure.
        if (isTicketLive()) {
            TicketLiveHttpUtils.requestLiveReady().subscribeUiHttpRequest(
                liveStartedCallback(channelId, roomId, callback)
            ).rx()

        } else {
            liveStartedSubscriber.subscribeHttpRequest(
                StreamStarted(callback)
            ).rx()

        }
    }

    /**
     * A failed live-ready step ends the chain with callback(null); success stores respLiveReady
     * and only then issues the ticket stream-start request.
     */
    private fun liveStartedCallback(channelId: String, roomId: String, callback: (RespStreamingStarted?) -> Unit): HttpRxCallbackSubscriber<RespLiveReady> =
        object : HttpRxCallbackSubscriber<RespLiveReady>() {
            override fun onSuccess(bean: RespLiveReady) {
                respLiveReady = bean
                anchorStartTicketLiveRequest(channelId, roomId).subscribeHttpRequest(StreamStarted(callback)).rx()
            }

            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                callback.invoke(null)
            }
        }

    /**
     * Adapts an HTTP subscriber to a nullable callback: the response on success, null on failure.
     */
    class StreamStarted(private val callback: (RespStreamingStarted?) -> Unit) : HttpRxCallbackSubscriber<RespStreamingStarted>() {
        override fun onSuccess(bean: RespStreamingStarted) {
            callback.invoke(bean)
        }

        override fun onFailed(e: Throwable) {
            super.onFailed(e)
            callback.invoke(null)
        }
    }

    // 主播开启门票直播，成功后记录轮次并同步门票直播信息
    internal fun anchorStartTicketLiveRequest(channelId: String, roomId: String): ObservableWrapper<RespStreamingStarted> {
        // The map runs per response, and the dialog and sync work is posted to the common handler.
        // The success dialog appears once per live session because its flag stays false until
        // exitLive re-arms it, while the sync runs after every successful start.
        return TicketLiveHttpUtils.requestTicketLiveStreamStarted(ticketTitle, channelId, roomId).map {
            if (it.httpRequestSuccess()) {
                roundId = it.roundId
                BaseApplication.commonHandler.post {
                    if (anchorShowStartLiveDialog) {
                        anchorShowStartLiveDialog = false
                        showTicketLiveDialog(StartTicketLive3SuccessDialog(baseView!!))
                    }
                    syncTicketLiveInfo(isNewRound = true)
                }
            }
            it
        }
    }

    internal fun syncTicketLiveInfo(isNewRound: Boolean = false, isJoinRoomSuccess: Boolean = false,
                                    fromOnStateTimeOut: Boolean = false) {
        // The channel falls back to an empty string when no room is joined; only isJoinRoomSuccess
        // and isNewRound are passed on to the response handler.
        TicketLiveHttpUtils.requestTicketLiveInfo(respJoinRoom?.room?.channelId?:"", respJoinRoom?.getRoomid().toString(), roundId)
                .autoRetryHttpUi(3, 1000, syncTicketLiveInfoCallback(isJoinRoomSuccess, isNewRound)).rx()
    }

    private fun syncTicketLiveInfoCallback(isJoinRoomSuccess: Boolean, isNewRound: Boolean): HttpRxCallbackSubscriber<RespTicketLiveInfo> =
        object : HttpRxCallbackSubscriber<RespTicketLiveInfo>() {
            // Every successful sync replaces the stored info and restarts the countdown from its
            // new leftTime; playback blur is re-evaluated only for a join or a new round.
            override fun onSuccess(bean: RespTicketLiveInfo) {
                ticketLiveInfo.value = bean
                if (isJoinRoomSuccess || isNewRound) {
                    isOnBlurChange()
                }
                startTicketLiveTimer()
            }
        }

    // 主播转门票直播前调用本接口
    fun liveReady(baseView: BaseView, showDialog: Boolean = true) {
        // With showDialog false the success path goes straight on to
        // toTicketLiveORCancel(baseView, false), switching the room to ticket mode; with true it
        // only stores respLiveReady.
        TicketLiveHelper.baseView = baseView
        TicketLiveHttpUtils.requestLiveReady().subscribeUiHttpRequest(
            liveReadyCallback(showDialog, baseView)
        ).rx()
    }

    private fun liveReadyCallback(showDialog: Boolean, baseView: BaseView): HttpRxCallbackSubscriber<RespLiveReady> =
        object : HttpRxCallbackSubscriber<RespLiveReady>() {
            override fun onSuccess(bean: RespLiveReady) {
                respLiveReady = bean
                if (!showDialog) {
                    toTicketLiveORCancel(baseView, false)
                }
            }
        }


    /**
     * Asks the server to move the round to its live stage; on success a plain resync picks up the
     * new state and countdown.
     */
    private fun ticketLiveOnStart(delayShowDialog: Boolean) {
        TicketLiveHttpUtils.requestTicketLiveStart(respJoinRoom?.room?.channelId?:"", roundId, respJoinRoom?.getRoomid().toString())
                .subscribeUiHttpRequest(ticketLiveOnStartCallback())
    }

    private fun <T> ticketLiveOnStartCallback(): HttpRxCallbackSubscriber<T> =
        object : HttpRxCallbackSubscriber<T>() {
            override fun onSuccess(bean: T) {
                syncTicketLiveInfo()
            }
        }

    /**
     * 购票
     */
    fun buyTicket(num: Int, result: (Boolean, Throwable?) -> Unit) {
        // Outside ticket mode the call returns at once and result is never invoked.
        if (!isTicketLive()) {
            return
        }
        TicketLiveHttpUtils.requestBuyLiveTicket(respJoinRoom?.room?.channelId?:"", roundId, respJoinRoom?.getRoomid().toString(), num)
                .subscribeUiHttpRequest(buyTicketCallback(num, result)).rx()
    }

    private fun <T> buyTicketCallback(num: Int, result: (Boolean, Throwable?) -> Unit): HttpRxCallbackSubscriber<T> =
        object : HttpRxCallbackSubscriber<T>() {
            override fun onSuccess(bean: T) {
                result.invoke(true, null)
            }

            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                result.invoke(false, e)
            }
        }

    /**
     * 是否进入房间
     */
    fun isJoinRoom() = respJoinRoom != null

    /**
     * 当前房间是否是门票直播
     */
    fun isTicketLive(): Boolean {
        // Ticket mode is on if the anchor has readied it, and otherwise unless both the round
        // state is -1 and the room toll price is 0 or less. Example: state -1 with toll 0 gives
        // false; state -1 with toll 20 gives true; a null progress bar fails the state test and so
        // also gives true.
        return (isAnchorReadyLive.value == true
                || !((ticketLiveInfo.value?.progressBar?.state == -1) && ((respJoinRoom?.room?.tollPrice?:0) <= 0)))
    }


    /**
     * 关播。
     * True 表示消费掉事件。拦截关播事件并弹出提示dialog
     */
    fun onCloseLive(): Boolean {
        // Returns true to consume the close event: always for the anchor in ticket mode, and for a
        // viewer only while state is 3 and they hold bought tickets; both cases show a warning
        // dialog instead of closing.
        if (isTicketLive()) {
            if (isAnchor()) {
                showTicketLiveDialog(AnchorTicketLiveStopWarnTipsDialog(baseView!!, true))
                return true
            } else if ((ticketLiveInfo.value?.progressBar?.state == 3)
                       && ((ticketLiveInfo.value?.inBuyTotal?:0) > 0)) {

                showTicketLiveDialog(ViewerExitTicketLiveWarnTipsDialog(baseView!!))
                return true
            }
        }
        return false
    }

    fun isAnchor(): Boolean {
        // The anchor is the account whose id equals the joined room id; with no room the argument
        // is null.
        return AccountInfoUtils.isMe(respJoinRoom?.getRoomid()?.toString())
    }

    /**
     * Registers a subscription so exitLive can dispose it along with the rest.
     */
    private fun Disposable.rx() {
        rxManage.add(this)
    }

    internal fun startTicketLiveTimer() {
        // Cancels the previous countdown before starting another, since timerJob holds only the
        // latest job.
        timerJob?.cancel()
        // leftTime is read once and the loop derives remaining time from elapsed realtime.
        // Example: leftTime 25000 ms; after 6 s remainTime is 19000, so the coming-soon check
        // fires; at 5000 or less the start prompt check runs every tick; at 0 or less
        // onStepTimeout runs and the loop ends.
        val leftTime = ticketLiveInfo.value?.progressBar?.leftTime ?: 0L
        if (leftTime > 0) {
            startTime = SystemClock.elapsedRealtime()
            timerJob = GlobalScope.launch {
                while (isActive) {
                    val remainTime = leftTime - (SystemClock.elapsedRealtime() - startTime)
                    // Dialog and state work runs on the main thread, while the one-second delay
                    // runs off it.
                    withContext(Dispatchers.Main) {
                        // 即将开始阶段的开始回调提示。
                        if (remainTime <= 5 * 1000) {
                            ticketShowBeginning5Second()
                        }

                        // 预售阶段准备开始提示。
                        if (showComingSoon && remainTime <= 20 * 1000) {
                            ticketShowComingSoon20Second()
                        }

                        // 倒计时结束后的通知
                        if (remainTime <= 0) {
                            onStepTimeout()
                        }
                    }
                    if (remainTime <= 0) {
                        break
                    }
                    delay(1000)
                }
            }
        } else {
            // A zero or missing leftTime means the stage is already over, so timeout handling runs
            // at once without a coroutine.
            onStepTimeout()
        }
    }

    /**
     * Called on every tick in the last five seconds, so the isDialogShowing checks keep dialogs
     * from stacking. Viewers first lose the coming-soon dialog before the countdown dialog
     * appears.
     */
    private fun ticketShowBeginning5Second() {
        if (isAnchor()) {
            if (!isDialogShowing(DialogID.ANCHOR_TICKET_LIVE_START_DIALOG)) {
                showTicketLiveDialog(
                    AnchorTicketLiveStartDialog(baseView!!)
                )
            }
        } else {
            cancelDialog(DialogID.TICKET_SHOW_COMING_SOON_BUT_NOT_TICKET_DIALOG)
            val dialog = TicketShowCountdownToStartDialog(baseView!!)

            if (!isDialogShowing(dialog.dialogId)) {
                showTicketLiveDialog(dialog)
            }
        }
    }

    /**
     * Sees only dialogs recorded by showTicketLiveDialog; an entry stays until cancelDialog or
     * cancelAll removes it.
     */
    private fun isDialogShowing(dialogId: Int): Boolean {
        val dialogIndex = dialogs.indexOfKey(dialogId)
        return dialogIndex >= 0
    }

    internal fun stopTicketLiveTimer() {
        timerJob?.cancel()
    }

    /**
     * 即将开始的回调提示。
     * 观众未购票且目标票数未达成时，提示即将开始。
     */
    internal fun ticketShowComingSoon20Second() {
        // Clearing showComingSoon stops later ticks from calling this until resetTicketLive sets
        // it again, so the prompt appears at most once per round. Example: target 10, succ 7 and
        // nothing bought shows it; succ 10 or any bought ticket does not.
        if (!isAnchor() && ticketLiveInfo.value!!.inBuyTotal == 0 && ticketLiveInfo.value!!.progressBar.target > ticketLiveInfo.value!!.progressBar.succ) {
            showComingSoon = false
            showTicketLiveDialog(
                TicketShowComingSoonButNotTicketDialog(baseView!!)
            )
        }
    }

    /**
     * 倒计时结束时回调
     */
    internal fun onStepTimeout() {
        // The coming-soon prompt is dropped in every branch. Anchors end the round in state 3 or
        // start it from states 1 and 2; viewers in state 3 return to normal playback, and in any
        // other state all tracked dialogs are closed and the info is fetched again.
        cancelDialog(DialogID.TICKET_SHOW_COMING_SOON_BUT_NOT_TICKET_DIALOG)
        val state = ticketLiveInfo.value?.progressBar?.state
        if (isAnchor()) {
            // 主播进行阶段倒计时结束，结束门票直播
            if (state == 3) {
                ticketLiveEnd()
            } else if ((state == 1) || (state == 2)) {
                ticketLiveOnStart(false)
            }
        } else {
            // 观众倒计时进行阶段结束，切回普通直播
            if (state == 3) {
                blurTicketController?.playNormalRoomExchange(isAnchor())
                resetTicketLive()
            }
            // 倒计时为0，但是没有变成下一个阶段时再请求一遍。
            else {
                cancelAll()
                syncTicketLiveInfo(fromOnStateTimeOut = true)
            }
        }
    }

    private fun ticketLiveEnd() {
        // Only a successful end request resets the local ticket state.
        TicketLiveHttpUtils.requestTicketLiveEnd(respJoinRoom?.room?.channelId?:"", roundId, respJoinRoom?.room?.roomId.toString())
                .autoRetryHttpUi(3, 2000, ticketLiveEndCallback())
    }

    private fun <T> ticketLiveEndCallback(): HttpRxCallbackSubscriber<T> =
        object : HttpRxCallbackSubscriber<T>() {
            override fun onSuccess(bean: T) {
                resetTicketLive()
            }
        }

    fun liveTicketChange(pushTicketChange: PushTicketChange) {
        // Pushes for other rounds are ignored; the stored progress is edited in place and the same
        // instance is reposted so observers refresh.
        if (pushTicketChange.roundId == roundId) {
            ticketLiveInfo.value?.progressBar?.succ = pushTicketChange.succ
            // Only the current user's purchases raise inBuyTotal; holding 2 and a push of 3 gives
            // 5.
            if (pushTicketChange.userId.toString() == AccountInfoUtils.getCurrentUid()) {
                ticketLiveInfo.value?.inBuyTotal = (ticketLiveInfo.value?.inBuyTotal ?: 0) + pushTicketChange.buyNumber
            }

            ticketLiveInfo.postValue(ticketLiveInfo.value)

            // Reaching the target before state 3 lets the anchor start the live stage early;
            // viewers wait for the server's state change.
            if (pushTicketChange.succ >= pushTicketChange.target) {
                if ((ticketLiveInfo.value?.progressBar?.state?:0) < 3) {

                    // 票数抢满后，是主播则倒计时提前结束，进入正式直播阶段
                    if (isAnchor()) {
                        ticketLiveOnStart(true)
                    }
                }
            }
            // Re-evaluated on every matching push, so a viewer whose purchase just arrived is
            // switched off the blurred stream.
            isOnBlurChange()
        }
    }

    /**
     * 接受到push ， changePriceMode
     */
    fun ticketLiveChangeOrCancel(pushChangePriceMode: PushChangePriceMode) {
        // Adopts the pushed round id before syncing, so the request asks about the new round.
        roundId = pushChangePriceMode.roundId
        syncTicketLiveInfo(isNewRound = true)
    }

    fun showLiveTicketRank() {
        if (isAnchor()) {
            // Requires a joined room because of the !! reads. The anchor loads the ranking into
            // respLiveTicketRank; viewers go to showSendTicketDialog.
            TicketLiveHttpUtils.requestTicketCountList(respJoinRoom!!.room.channelId, roundId, respJoinRoom!!.getRoomid().toString())
                    .subscribeUiHttpRequest(showLiveTicketRankCallback())
        } else {
            showSendTicketDialog()
        }
    }

    private fun showLiveTicketRankCallback(): HttpRxCallbackSubscriber<RespLiveTicketRank> =
        object : HttpRxCallbackSubscriber<RespLiveTicketRank>() {
            override fun onSuccess(bean: RespLiveTicketRank) {
                if (bean.httpRequestSuccess()) {
                    // A response that reports failure is shown as a toast instead of being
                    // published.
                    respLiveTicketRank.value = bean
                } else {
                    bean.toastDetail(baseView?.context)
                }
            }
        }

    fun isSendTicketDialogShow(): Boolean {
        return isDialogShowing(DialogID.SEND_LIVE_TICKET_DIALOG)
    }

    fun showSendTicketDialog() {
        // Loading is shown before the request and hidden by the callback on either outcome.
        baseView?.showLoading()
        TicketLiveHttpUtils.requestBackpackGift(respJoinRoom!!.room.channelId, roundId, respJoinRoom!!.getRoomid().toString())
                .subscribeUiHttpRequest(
                        showSendTicketDialogCallback()
                )
    }

    private fun <T> showSendTicketDialogCallback(): HttpRxCallbackSubscriber<T> =
        object : HttpRxCallbackSubscriber<T>() {
            override fun onSuccess(bean: T) {
                baseView?.hideLoading()
            }

            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                baseView?.hideLoading()
            }
        }

    fun ticketLiveStateChange(pushTicketLiveStateChange: PushTicketLiveStateChange) {
        // 如果state为3，预示着门票直播正式开始。
        if (pushTicketLiveStateChange.state == 3) {
            // Raises the start prompt as soon as the server reports state 3, then resyncs for the
            // new countdown.
            ticketShowBeginning5Second()
        }
        syncTicketLiveInfo()
    }


    // 记录当前显示的 dialog
    private val dialogs = SparseArray<Dialog>()

    // 默认显示在 baseView 上
    fun showTicketLiveDialog(dialog: BaseTicketLiveDialog<*>, view: BaseView? = null) {
        // Dialogs are forced cancelable. Nothing happens without a view or its activity; otherwise
        // showing and recording run together on the UI thread, keyed by dialogId, so a later
        // dialog with the same id replaces the earlier record.
        val v = view ?: baseView
        dialog.setCancelable(true)
        if (v != null) {
            v.baseActivity?.runOnUiThread {
                v.showDialog(dialog, dialog.dialogId)
                dialogs.put(dialog.dialogId, dialog)
            }
        }
    }

    @JvmOverloads
    fun cancelDialog(dialogId: Int, view: BaseView? = null) {
        val v = view ?: baseView
        // The record is removed even when no view is available to cancel the dialog on screen.
        v?.cancelDialog(dialogId)
        dialogs.remove(dialogId)
    }

    /**
     * 取消所有记录的 dialog
     */
    fun cancelAll() {
        // 先复制 key，cancelDialog 会从 dialogs 中移除
        val dialogIds = dialogs.keyIterator().asSequence().toList()
        for (dialogId in dialogIds) {
            cancelDialog(dialogId)
        }
        dialogs.clear()
    }

    fun exitLive() {
        // Order matters: resetTicketLive runs while respJoinRoom is still set, and dialogs are
        // cancelled before baseView is dropped because cancelDialog uses it. The start-success
        // dialog flag is re-armed for the next session.
        resetTicketLive()
        respJoinRoom = null
        rxManage.unsubscribe()
        cancelAll()
        baseView = null
        anchorShowStartLiveDialog = true
    }

    fun resetTicketLive() {
        Thread.dumpStack()
        // Clears toll price on the join response, the readiness flag, round id, progress and
        // bought count, then stops the countdown and re-arms the coming-soon prompt;
        // ticketLiveInfo must hold a value.
        respJoinRoom?.tollPrice = 0
        isAnchorReadyLive.postValue(false)
        roundId = ""
        ticketLiveInfo.value!!.progressBar = TicketLiveInfo()
        ticketLiveInfo.value!!.inBuyTotal = 0
        ticketLiveInfo.postValue(ticketLiveInfo.value!!)
        stopTicketLiveTimer()
        showComingSoon = true
    }

    /**
     * roomId must parse as an Int, or toInt throws.
     */
    fun goRoom(roomId: String, baseView: BaseView) {
        (YzRouter.get(IProviderRoom::class.java))?.goNormalRoom(baseView, RoomEntity.Builder().roomId(roomId.toInt()).build(), null, null, null, 0, false)
    }

    fun exitRoom() {
        // Waits until at least 6 s after startTime before going to the current user's own room.
        // Example: a countdown started 2 s ago gives 1000 - (2000 - 5000) = 4000 ms; one started
        // 10 s ago gives -4000, so there is no delay.
        GlobalScope.launch(Dispatchers.Main) {
            val waitTime = 1000 - (SystemClock.elapsedRealtime() - (startTime + 5000))
            if (waitTime > 0) {
                delay(waitTime)
            }
            baseView?.let { goRoom(AccountInfoUtils.getCurrentUid(), it) }
        }
    }


    fun again(callback: (Boolean) -> Unit) {
        // With no joined room it returns without invoking callback.
        if (respJoinRoom == null) {
            return
        }
        baseView?.showLoading()
        // Reuses the stored ticketTitle; loading is hidden and callback gets true or false on
        // either outcome.
        TicketLiveHttpUtils.requestTicketLiveAgain(respJoinRoom!!.room.channelId, respJoinRoom!!.getRoomid().toString(), ticketTitle)
                .subscribeUiHttpRequest(
                        againCallback(callback)
                )
    }

    private fun <T> againCallback(callback: (Boolean) -> Unit): HttpRxCallbackSubscriber<T> =
        object : HttpRxCallbackSubscriber<T>() {
            override fun onSuccess(bean: T) {
                baseView?.hideLoading()
                callback.invoke(true)
            }

            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                baseView?.hideLoading()
                callback.invoke(false)
            }
        }


    /**
     * Maps states 1, 2 and 3 to fixed colours; a null info or any other state returns 0.
     */
    fun textColor(info: TicketLiveInfo?) : Int {
        if (info != null) {
            if (info.state == 1) {
                return Color.parseColor("#E9051F")
            } else if (info.state == 2) {
                return Color.parseColor("#FBD93D")
            } else if (info.state == 3) {
                return Color.parseColor("#24FE90")
            }
        }
        return 0
    }

    fun dot(ticketLiveInfo: TicketLiveInfo) : String {
        return "..."
    }

    /**
     * States below 3 use one label, 3 and above another; null gives an empty string.
     */
    fun countText(info: TicketLiveInfo?) : String {
       return  if (info != null) {
            if (info.state < 3) {
                ResourceUtils.getString(R.string.count_)
            } else {
                ResourceUtils.getString(R.string.ing_)
            }
        } else {
            ""
        }

    }

    /**
     * If ticket mode is already on, asks the anchor to confirm leaving it; otherwise runs
     * live-ready with showDialog false, whose success switches to ticket mode and sets
     * isAnchorReadyLive to true.
     */
    fun showChangeTicketLiveSure(baseView: BaseView?) {
        if (isTicketLive()) {
            showTicketLiveDialog(AnchorTicketLiveStopWarnTipsDialog(baseView!!, false))
        } else {
            liveReady(baseView!!, false)
        }
    }

     /**
      * Only viewers are switched. Blur is chosen only when info exists, state is 3 and nothing was
      * bought; state 3 with inBuyTotal 1 plays normally, as does state 2 with 0.
      */
     fun isOnBlurChange() {
        if (!isAnchor()) {
            if (ticketLiveInfo.value == null || 0 != ticketLiveInfo.value!!.inBuyTotal || ticketLiveInfo.value!!.progressBar.state != 3) {
                blurTicketController?.playNormalRoomExchange(isAnchor())
            } else {
                blurTicketController?.playTicketBlurExchange(isAnchor())
            }
        }
    }

    /**
     * Read from preferences when the object is first used and written back on every assignment;
     * the stored value must be non-null for the !! read.
     */
    var ticketTitle: String = sharedPreferenceHelper.getString("ticketTitle")!!
        set(value) {
            field = value
            sharedPreferenceHelper.write("ticketTitle", value)
        }

    fun toTicketLiveORCancel(baseView: BaseView?, isCancel: Boolean) {
        TicketLiveHttpUtils.requestChangeToTicketLive(respJoinRoom?.room?.roomId.toString(), isCancel, ticketTitle).subscribeUiHttpRequest(
            toTicketLiveOrCancelCallback(isCancel, baseView)
        ).rx()
    }

    private fun <T> toTicketLiveOrCancelCallback(isCancel: Boolean, baseView: BaseView?): HttpRxCallbackSubscriber<T> =
        object : HttpRxCallbackSubscriber<T>() {
            override fun onSuccess(bean: T) {
                // Success marks the anchor ready when switching to ticket mode and clears it when
                // cancelling; failure leaves the flag as it was.
                isAnchorReadyLive.value = !isCancel
            }
        }



    // 观众在正式直播阶段剩余不足两分钟时购票，弹出警示 dialog
     fun tryBuyTicket(num: Int, result: (Boolean, Throwable?) -> Unit) {
        // Uses leftTime from the last sync, not the running countdown. Example: state 3 with 90000
        // ms left is under 120000, so the warning dialog receives num and result reports true
        // without buying here; with 150000 ms or outside state 3, buyTicket runs.
        if (ticketLiveInfo.value != null) {
            val progressBar = ticketLiveInfo.value!!.progressBar
            if ((progressBar.leftTime < (2 * 60 * 1000) // 剩余不足2分钟
                        && (progressBar.state == 3))) {
                showTicketLiveDialog(SendTicketWarnTipsDialog(baseView!!, num))
                result.invoke(true, null)
                return
            }
        }
        this.buyTicket(num, result)
    }


     /**
      * Shown only when the pushed room differs from the joined one, including when no room is
      * joined, since the null id never equals the pushed id; the caller's view is used instead of
      * baseView.
      */
     fun onReceiveAnchorStartLiveButYouAreLeaveRoom(pushTicketLiveStart: PushTicketLiveStart, baseView: BaseView) {
        // 主播的roomId 和 正在浏览的不一样
        if (respJoinRoom?.getRoomid()?.toString() != pushTicketLiveStart.roomId) {
            TicketShowCountdownToStartDialog(baseView).let {
                it.pushTicketLiveStart = pushTicketLiveStart
                TicketLiveHelper.showTicketLiveDialog(it, baseView)
            }
        }
    }
}
