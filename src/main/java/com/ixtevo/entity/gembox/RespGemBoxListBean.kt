/*
 * Holds a gem box list response whose nullable list contains inner-class items with identifiers,
 * display text, counters and timing values. Each item records the monotonic clock when it is
 * built, and costTime reports the milliseconds since then.
 */
package com.ixtevo.entity.gembox

import android.os.SystemClock
import android.util.Log

import com.ixtevo.base.BaseBean

class RespGemBoxListBean: BaseBean() {
    var list: List<GemBoxItemBean>? = null

    /**
     * Declared inner, so every item keeps a reference to its enclosing response and must be
     * created through one.
     */
    inner class GemBoxItemBean{
        var zid: String? = null

        var title: String? = null

        var nickname: String? = null

        var rtype = 0

        var getnum = 0

        var status = 0

        var rkey: String? = null

        var isShowWebpAnim = false

        /**
         * room = 0  不飘
         * 1-用户飘
         * 2-主播飘
         */
        var room = 0

        /**
         * 自动打开
         */
        var autoOpen = 0


        /**
         * 礼物钻石价格
         */
        var diamond: Long? = 0

        /**
         * 开宝箱时间
         */
        var sendtime: Long? = 0

        /**
         * 开宝箱剩余时间
         */
        var exptime: Long? = 0

        /**
         * waittime 系统时间
         */
        var waittime: Long? = 0

        var nowtime: Long? = 0

        /**
         * Set once per instance at construction from time since boot, so it is unaffected by
         * wall-clock changes and is not on the same scale as the server times above.
         */
        var startTime = SystemClock.elapsedRealtime()

        /**
         * Returns elapsed ms since construction, e.g. startTime 5000 and now 8200 gives 3200; it
         * also logs both readings on each call.
         */
        fun costTime(): Long {
            Log.i("LiveGemBoxView--->", "costTime" + SystemClock.elapsedRealtime() + ":::" + startTime)
            return SystemClock.elapsedRealtime() - startTime
        }
    }
}
