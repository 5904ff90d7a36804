/*
 * Sends behaviour records to a server through AnalyticHttpUtils in three forms: start/end pairs
 * that measure elapsed time, one-off records, and records whose duration the caller gives.
 * logStart sends a record and, once the response reports success, keeps the start time and
 * returned log id in map under the event key. logEnd takes that entry out, computes the elapsed
 * milliseconds and sends a second record carrying the same id. The response to a record with key
 * "0_0" sets isNeedReportLog, and while it is false every method except logShenHeNormal returns
 * before sending. In debug mode, show displays toasts on the main thread.
 */
package com.ixtevo.analytics

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.widget.Toast

import com.ixtevo.analytics.net.AnalyticHttpUtils
import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.constants.CommonConfig
import com.ixtevo.entity.hotdata.entity.BehaviorLog
import com.ixtevo.http.connection.RxCallbackSubscriber
import com.ixtevo.rx.ErrorConsumer
import com.ixtevo.utils.LogUtils

import java.util.HashMap

/**
 * 埋点工具类
 */
object YzLogReporter {

    /**
     * Must be set before any debug toast appears, because show and logNormalTime read it; reading
     * it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    /**
     * Fixed at true, so show always posts a toast; debug gating happens at the call sites through
     * CommonConfig.DEBUG_MODE.
     */
    private val toastAnalyze = true

    //开始时间记录
    internal val map: MutableMap<String, TimeId> = HashMap()

    //默认是上报的,当服务器请求成功的时候会有status标识能否进行上报,status默认是1代表可以上报,其他值都不能进行上报
    internal var isNeedReportLog = true

    /**
     * 发起请求记录
     *
     * @param stype 代号
     */
    fun logStart(stype: String, desc: String? = "", codeValue: String? = "") {
        if (!isNeedReportLog) {
            return
        }
        if(CommonConfig.DEBUG_MODE){
            show("測試：開始耗時計時--$stype")
        }
        // Taken before the request starts, so the duration measured later includes this start
        // record's round trip. elapsedRealtime is monotonic and is not affected by wall-clock
        // changes.
        val time = SystemClock.elapsedRealtime()
        // A zero duration and an empty id mark this as a start record; the server's log id arrives
        // in the response.
        AnalyticHttpUtils.requestBehaviorLog(stype, desc, 0, "", codeValue, null)
            .subscribe(object : RxCallbackSubscriber<BehaviorLog>() {
                override fun onSuccess(bean: BehaviorLog) {
                    if (bean.httpRequestSuccess()) {
                        // The entry is stored only on a successful response. If the request fails,
                        // or logEnd runs before this response arrives, logEnd finds nothing and
                        // sends no end record. A second logStart for the same stype replaces the
                        // earlier entry.
                        map[stype] = TimeId(time, bean.logid)
                    }
                }
            }, object : ErrorConsumer<Throwable>() {
                override fun errorDetail(error: String) {
                    LogUtils.i(error)
                }
            })
    }

    /**
     * 请求结束
     *
     * @param stype Protocol Constants
     */
    fun logEnd(stype: String, desc: String? = "", codeValue: String? = "") {
        if (!isNeedReportLog) {
            return
        }
        // Uses remove rather than get, so each start pairs with at most one end, and a repeated
        // logEnd finds null and does nothing. Example: a start at 10000 ms and an end at 12500 ms
        // give costTime 2500.
        val start = map.remove(stype)
        if (start != null) {
            //结束时间-开始时间 = 请求响应耗时
            val costTime: Long = SystemClock.elapsedRealtime() - start.startTime
            if(CommonConfig.DEBUG_MODE) {
                show("測試：結束計時$stype 耗時:$costTime")
            }
            // Sends the start record's id so the server can link both records; this overload sends
            // phone as null.
            AnalyticHttpUtils.requestBehaviorLog(stype, desc, costTime, start.id, codeValue, null)
                .subscribe(object : RxCallbackSubscriber<BehaviorLog>() {
                    override fun onSuccess(bean: BehaviorLog) {
                        //don't handle
                    }
                }, object : ErrorConsumer<Throwable>() {
                    override fun errorDetail(error: String) {
                        LogUtils.i(error)
                    }
                })
        }
    }

    /**
     * 请求结束
     *
     * @param stype Protocol Constants
     */
    fun logEnd(stype: String, desc: String? = "", codeValue: String? = "", phone: String) {
        if (!isNeedReportLog) {
            return
        }
        val start = map.remove(stype)
        if (start != null) {
            //结束时间-开始时间 = 请求响应耗时
            val costTime: Long = SystemClock.elapsedRealtime() - start.startTime
            if(CommonConfig.DEBUG_MODE) {
                show("測試：結束計時$stype 耗時:$costTime")
            }
            // Matches the overload above, except that phone is forwarded.
            AnalyticHttpUtils.requestBehaviorLog(stype, desc, costTime, start.id, codeValue, phone)
                .subscribe(object : RxCallbackSubscriber<BehaviorLog>() {
                    override fun onSuccess(bean: BehaviorLog) {
                        //don't handle
                    }
                }, object : ErrorConsumer<Throwable>() {
                    override fun errorDetail(error: String) {
                        LogUtils.i(error)
                    }
                })
        }
    }

    /**
     * 请求结束
     *
     * @param stype Protocol Constants
     */
    fun logEnd(stype: String, desc: String? = "", codeValue: String? = "", phone: String, callback: (() -> Unit)?) {
        if (!isNeedReportLog) {
            // The callback still runs when reporting is off, so a caller that waits on it to
            // continue is not left waiting.
            callback?.invoke()
            return
        }
        val start = map.remove(stype)
        if (start != null) {
            //结束时间-开始时间 = 请求响应耗时
            val costTime: Long = SystemClock.elapsedRealtime() - start.startTime
            if(CommonConfig.DEBUG_MODE) {
                show("測試：結束計時$stype 耗時:$costTime")
            }
            AnalyticHttpUtils.requestBehaviorLog(stype, desc, costTime, start.id, codeValue, phone)
                .subscribe(object : RxCallbackSubscriber<BehaviorLog>() {
                    override fun onSuccess(bean: BehaviorLog) {
                        //don't handle
                        callback?.invoke()
                    }
                }, object : ErrorConsumer<Throwable>() {
                    override fun errorDetail(error: String) {
                        //不论成功失败，都要执行后续操作
                        callback?.invoke()
                        LogUtils.i(error)
                    }
                })
        }else{
            // With no pending start, the callback runs at once.
            callback?.invoke()
        }
    }

    /**
     * 无请求无耗时的埋点统计
     */
    fun logNormal(stype: String, desc: String? = "", codeValue: String? = "") {
        // Delegates with phone set to null.
        logNormal(stype, desc, codeValue,null)
    }

    /**
     * 无请求无耗时的埋点统计
     */
    fun logShenHeNormal(stype: String, codevalue: String? = "") {
        // Gated by TalkingDataHelper.collectReportAndroid rather than isNeedReportLog, so the
        // server's "0_0" status does not affect this method.
        if (!TalkingDataHelper.collectReportAndroid) {
            return
        }
        AnalyticHttpUtils.requestShenHeLog(stype, codevalue)
            .subscribe(object : RxCallbackSubscriber<BehaviorLog>() {
                override fun onSuccess(bean: BehaviorLog) {
                    //don't handle
                }
            })
    }

    /**
     * 无请求无耗时的埋点统计
     */
    fun logNormal(stype: String, desc: String? = "", codeValue: String? = "",phone:String?) {
        if (!isNeedReportLog) {
            return
        }
        if(CommonConfig.DEBUG_MODE) {
            show("測試：觸發統計:$stype")
        }
        // A zero duration and an empty id make this a standalone record, not tied to any start.
        AnalyticHttpUtils.requestBehaviorLog(stype, desc, 0, "", codeValue,phone)
            .subscribe(object : RxCallbackSubscriber<BehaviorLog>() {
                override fun onSuccess(bean: BehaviorLog) {
                    // Only the response to "0_0" sets the switch: status 1 keeps reporting on and
                    // any other status turns it off. Once it is off, these methods return at the
                    // top, so none of them can send "0_0" again to turn it back on.
                    if (stype == "0_0") {
                        isNeedReportLog = bean.status == 1
                    }
                }
            }, object : ErrorConsumer<Throwable>() {
                override fun errorDetail(error: String) {
                    LogUtils.i(error)
                }
            })
    }

    /**
     * 显示提示语
     *
     * @param aMessage
     */
    fun show(aMessage: String) {
        if (toastAnalyze) {
            // Posting to the main looper lets show be called from any thread, including the Rx
            // callbacks.
            Handler(Looper.getMainLooper()).post{
                val toast = getToast(application, aMessage)
                toast.setText(aMessage)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }
    }

    private fun getToast(context: Context, aMessage: String): Toast {
        return Toast.makeText(context, aMessage, Toast.LENGTH_SHORT)
    }

    /**
     * 无请求有耗时的埋点统计
     */
    fun logNormalTime(stype: String, desc: String? = "",codeValue: String? = "", time: Long,oldTime:String) {
        if (!isNeedReportLog) {
            return
        }
        if(CommonConfig.DEBUG_MODE) {
            // Unlike show, this toast is built on the calling thread, so in debug mode the method
            // must be called from a thread that has a Looper.
            Toast.makeText(application,"測試：觸發統計:$stype",Toast.LENGTH_SHORT).show()
        }
        // oldTime goes in the slot where the other methods send desc, and time is the duration
        // measured by the caller.
        AnalyticHttpUtils.requestBehaviorLog(stype, oldTime, time, "",codeValue, null)
            .subscribe(object : RxCallbackSubscriber<BehaviorLog>() {
                override fun onSuccess(bean: BehaviorLog) {
                    // The same "0_0" switch as in logNormal.
                    if (stype == "0_0") {
                        isNeedReportLog = bean.status == 1
                    }
                }
            }, object : ErrorConsumer<Throwable>() {
                override fun errorDetail(error: String) {
                    LogUtils.i(error)
                }
            })
    }


}
