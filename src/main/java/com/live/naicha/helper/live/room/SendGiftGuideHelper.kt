/*
 * Schedules and shows a one-off dialog that prompts a viewer in a live room to send a gift, capped
 * per day and in total. joinRoomSuccess stores the room, avatar and view, then checkNeedStartTimer
 * asks the server whether the user qualifies. If the saved display record allows it,
 * checkNeedStartTimer posts showDialogRunnable on the shared handler to run five minutes later.
 * startShow is reached from that runnable or from checkNeedShowSendGiftGuideDialog; it rechecks
 * qualification, uses up one display through updateRecordBeanState and opens the dialog. Because
 * the singleton's fields are shared across rooms, reset must be called on leaving to cancel the
 * pending runnable and drop the view reference.
 */
package com.live.naicha.helper.live.room

import android.annotation.SuppressLint
import android.text.format.DateUtils
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.RespSyncUserRightInfo
import com.ixtevo.entity.hotdata.entity.RespCommonContentConfig
import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.utils.JsonUtils
import com.ixtevo.utils.LogUtils
import com.live.naicha.entity.im.room.TimeRecordBean
import com.live.naicha.helper.SyncInfoUtils
import com.live.naicha.ui.biz.live.view.BaseLiveViewImpl
import com.live.naicha.ui.biz.live.widget.RoomSendGiftGuideDialog
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.YzSharedPreferenceHelper

@SuppressLint("StaticFieldLeak")
object SendGiftGuideHelper {
    /**
     * Shared-preferences key that holds the JSON-serialized TimeRecordBean counting displays
     * across sessions.
     */
    const val FIRST_RECHARGE_GUIDE_KEY = "send_gift_guide_key"
    /**
     * Delay before the timer-driven dialog: 300 × 1000 ms = five minutes after joining.
     */
    const val show_timer_duration = 300 * 1000L

    /**
     * This view is held in a static object, so reset must clear it or the view stays referenced
     * after the room closes.
     */
    var baseView: BaseView? = null
    private var anchorAvatar: String? = ""
    private var currentRoomId: String? = ""

    private var description: String? = ""
    var recordBean: TimeRecordBean? = null
    /**
     * Set once the dialog has shown in this room; it blocks a second display until reset clears
     * it.
     */
    var isShow = false

    /**
     * True when the room id equals the logged-in uid, meaning the user is the anchor of this room;
     * anchors never get the guide.
     */
    private fun isAnchorForMe(): Boolean {
        return currentRoomId == "" + AccountInfoUtils.getCurrentUid()
    }

    fun joinRoomSuccess(roomId: String, anchorAvatar: String, baseView: BaseView) {
        log("joinRoomSuccess")
        this.currentRoomId = roomId
        this.anchorAvatar = anchorAvatar
        this.baseView = baseView

        if (isAnchorForMe()) return

        // Cancels a timer left over from an earlier room so that only one display is pending.
        BaseApplication.commonHandler.removeCallbacks(showDialogRunnable)

        checkNeedStartTimer()

        // The dialog text arrives asynchronously; if the dialog opens before this call succeeds,
        // an empty string is passed instead.
        SyncInfoUtils.getCommonContentConfig()
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespCommonContentConfig>() {
                    override fun onSuccess(bean: RespCommonContentConfig?) {
                        description = bean?.guidePayTipsContent
                    }
                })
    }

    private fun checkNeedStartTimer() {
        SyncInfoUtils.syncLiveRightResult(currentRoomId)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSyncUserRightInfo>() {
                    override fun onSuccess(bean: RespSyncUserRightInfo) {
                        bean.firstCharge?.also {
                            if (it.isQualifications) {
                                log("checkNeedStartTimer")
                                var recordBean: TimeRecordBean? = JsonUtils.getBean(TimeRecordBean::class.java,
                                    YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
                                            .getString(FIRST_RECHARGE_GUIDE_KEY, ""))
                                // Caches the loaded record in the object field so that
                                // updateRecordBeanState later counts from it.
                                SendGiftGuideHelper.recordBean = recordBean
                                recordBean?.apply {
                                    // Example: a record with totalTimes 4, times 3 and a date of
                                    // today posts no timer; the same record dated yesterday posts
                                    // one, because the daily count restarts.
                                    if (this.totalTimes < 9) {
                                        if (DateUtils.isToday(this.currentTime)) {
                                            if (this.times < 3) {
                                                BaseApplication.commonHandler.postDelayed(showDialogRunnable, show_timer_duration)
                                            }
                                        } else {
                                            BaseApplication.commonHandler.postDelayed(showDialogRunnable, show_timer_duration)
                                        }
                                    }
                                } ?: BaseApplication.commonHandler.postDelayed(showDialogRunnable, show_timer_duration)
                            }
                        }
                    }
                })
    }

    fun checkNeedShowSendGiftGuideDialog() {
        log("showRechargeGuideDialog")
        // Cancels the pending timer first so the runnable cannot later send a second request for
        // the same room.
        BaseApplication.commonHandler.removeCallbacks(showDialogRunnable)
        if (isAnchorForMe()) return

        startShow()
    }

    var showDialogRunnable = Runnable {
        startShow()
    }

    private fun startShow() {
        // While the presenter's turnTableState is 1, the method returns without showing and
        // without scheduling another try.
        when (baseView) {
            is BaseLiveViewImpl<*> -> {
                if ((baseView!! as BaseLiveViewImpl<*>).realPresent.turnTableState == 1) {
                    return
                }
            }
        }
        SyncInfoUtils.syncLiveRightResult(currentRoomId)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSyncUserRightInfo>() {
                    override fun onSuccess(bean: RespSyncUserRightInfo) {
                        bean.firstCharge?.also {
                            // isShow is checked before updateRecordBeanState, so the counters only
                            // go up when the dialog is about to open.
                            if (it.isQualifications && !isShow && updateRecordBeanState()) {
                                isShow = true
                                baseView?.showDialog(RoomSendGiftGuideDialog(baseView, description
                                        ?: "", anchorAvatar
                                        ?: "", currentRoomId
                                        ?: ""), DialogID.FIRST_RECHARGE_GUIDE_DIALOG)
                                TalkingDataHelper.getINSTANCE().onEvent(baseView?.context, "room_gift_flirtwindow")
                            }
                        }
                    }
                })
    }

    fun hideSendGiftGuideDialog() {
        baseView?.cancelDialog(DialogID.FIRST_RECHARGE_GUIDE_DIALOG)
    }

    /**
     * Counts one more display (at most 3 a day, 9 in total) and saves the record.
     * Returns false when the limit is reached.
     */
    private fun updateRecordBeanState(): Boolean {
        recordBean?.run {
            if (this.totalTimes >= 9) return false
            if (DateUtils.isToday(recordBean!!.currentTime)) {
                if (this.times < 3) {
                    this.times = this.times + 1
                } else return false
            } else {
                // A record from an earlier day restarts the daily count, with this display counted
                // as the first.
                this.times = 1
            }
        } ?: TimeRecordBean().apply {
            times = 1
        }.also {
            recordBean = it
        }

        // Runs for both an existing and a newly created record; a fresh record ends with times 1,
        // totalTimes 1 and currentTime set to now.
        recordBean!!.totalTimes = recordBean!!.totalTimes + 1
        recordBean!!.currentTime = System.currentTimeMillis()
        YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
                .write(FIRST_RECHARGE_GUIDE_KEY, JsonUtils.formatToJson(recordBean))

        return true
    }

    fun reset() {
        log("reset")
        // Call on leaving the room: cancelling here and nulling recordBean means the next join
        // reloads the record from preferences.
        BaseApplication.commonHandler.removeCallbacks(showDialogRunnable)
        currentRoomId = ""
        anchorAvatar = ""
        baseView = null
        recordBean = null
        isShow = false
    }

    fun log(msg: String = "") {
        LogUtils.i("SendGiftGuideHelper--->$msg")
    }
}
