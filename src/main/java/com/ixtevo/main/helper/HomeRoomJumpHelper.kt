/*
 * Decides, for newly joined accounts, whether to route the user straight into a recommended live
 * room. It also keeps the related state in one process-wide object: the recommended jump bean, a
 * room list copy and a few flags. checkIfNeedJump consults needToShow, which records show counts
 * in shared preferences under a key for the current account. getRoomJumpData fetches a recommended
 * room and enters it when the server returns a positive roomId. release and removeKey clear the
 * in-memory and stored state respectively.
 */
package com.ixtevo.main.helper

import android.text.TextUtils

import com.ixtevo.analytics.YzLogReporter
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.main.RespRecommendJumpRoomBean
import com.ixtevo.entity.main.RoomEntity
import com.ixtevo.entity.main.TipsTime
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.main.http.MainHttpUtils
import com.ixtevo.utils.JsonUtils
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.StringUtils
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.provider.IProviderRoom

/**
 * @Action 首页房间跳转逻辑
 */
object HomeRoomJumpHelper {

    //再次加入的数据保存
    var jumpRoomBean: RespRecommendJumpRoomBean? = null
    var isgoRecommend = false
    var roomList: ArrayList<RoomEntity>? = null
    var isNeedUpdateVersionFlag = 0
    /**
     * Set to 0 by checkIfNeedJump once needToShow refuses a jump.
     */
    var isFirstOpenProcess = 1 //是否第一次打开进程


    fun getRoomJumpData(baseView: BaseView) {
        LogUtils.i("HomeRoomJumpHelper--->getRoomJumpData$isFirstOpenProcess")

        MainHttpUtils.successData().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespRecommendJumpRoomBean?>() {
            override fun onSuccess(bean: RespRecommendJumpRoomBean?) {
                // A null bean or a roomId of zero or below leaves everything unchanged and opens
                // no room.
                if (bean != null && bean.roomId > 0) {
                    // Kept in jumpRoomBean so the recommended room can be joined again later.
                    jumpRoomBean = bean
                    YzLogReporter.logNormal("10_16", "{ \"autoroomId\":" + bean.roomId + "\"}", null)
                    val roomProvider = SingletonServiceHelper.getInstance().getSingleton(IProviderRoom::class.java)!!
                    roomProvider.goNormalRoom(
                        baseView,
                        RoomEntity.Builder().roomId(StringUtils.toInt(bean.roomId)).build(),
                        null,
                        null,
                        null,
                        0,
                        false
                    )
                }
            }
        })
    }

    fun getIsGoRecommend(): Boolean {
        return isgoRecommend
    }

    fun setIsGoRecommend(isGoRecommend: Boolean) {
        isgoRecommend = isGoRecommend
    }

    fun setGoRoomList(mRoomList: ArrayList<RoomEntity>?) {
        // The argument must be non-null. Its elements are copied into a new ArrayList, so later
        // changes to the caller's list do not reach this copy.
        roomList = ArrayList(mRoomList!!)
    }


    fun checkIfNeedJump(view: BaseView?, roomList: List<RoomEntity>?, finishHost: Boolean, isNewer: Boolean) {
        LogUtils.i("HomeRoomJumpHelper--->isNewer$isNewer")
        //非新用户跳过此逻辑
        if (!isNewer) {
            return
        }
        // needToShow is only reached for new users, so only their checks use up the stored show
        // count.
        if (needToShow()) {
            val roomProvider = SingletonServiceHelper.getInstance().getSingleton(IProviderRoom::class.java)
            roomProvider.checkIfNeedJumpRoom(view, roomList, finishHost)
        } else {
            isFirstOpenProcess = 0
        }

    }


    /**
     * The first call writes the current time with count 1 and returns true. Within 172800000 ms of
     * that time the count goes up to 3 and the record is rewritten with its time unchanged: calls
     * 1 to 3 return true, and the fourth and later return false. Once that period has passed it
     * returns false without touching the record. Only removeKey starts a new cycle.
     */
    private fun needToShow(): Boolean {
        val sp = YzSharedPreferenceHelper.buildCommonDefault(BaseApplication.getAppContext())
        val data = sp.getString(jumpRoomKey)
        LogUtils.i("HomeRoomJumpHelper--->" + data + jumpRoomKey)
        var needShow = true
        if (TextUtils.isEmpty(data)) {
            val tipsTime = TipsTime()
            tipsTime.setTime(System.currentTimeMillis())
            tipsTime.setNum(1)
            sp.write(jumpRoomKey, JsonUtils.formatToJson(tipsTime))
        } else {
            val tipsTime = JsonUtils.getBean(TipsTime::class.java, data)
            val lastShowTime = tipsTime.getTime()
            if (System.currentTimeMillis() - lastShowTime < 172800000L) {//两天内
                val showNum = tipsTime.getNum()
                if (showNum < 3) {
                    tipsTime.setNum(showNum + 1)
                } else {
                    needShow = false
                }
                //写数据
                sp.write(jumpRoomKey, JsonUtils.formatToJson(tipsTime))
            } else {
                return false
            }
        }
        LogUtils.i("HomeRoomJumpHelper--->needShow$needShow")
        return needShow
    }

    fun removeKey() {
        val sp = YzSharedPreferenceHelper.buildCommonDefault(BaseApplication.getAppContext())
        sp.remove(jumpRoomKey)
    }

    /**
     * Suffixing the current uid keeps a separate show count for each account on the same device.
     */
    private val jumpRoomKey: String
        get() = HomeRoomJumpHelper::class.java.simpleName + AccountInfoUtils.getCurrentUid()


    fun release() {
        jumpRoomBean = null
        // Clearing first empties the stored copy as well as dropping the reference.
        roomList?.clear()
        roomList = null
    }
}
