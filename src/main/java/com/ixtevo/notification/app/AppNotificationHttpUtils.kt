/*
 * Builds and submits the push-settings requests: reading the user's push config, changing one
 * setting or a batch, toggling push for a single followed user, and paging through followed users'
 * push settings. Each call starts from a basic parameter set for its endpoint path, adds its own
 * fields, and returns YzNetUtils' ObservableWrapper typed to the response class.
 */
package com.ixtevo.notification.app

import com.ixtevo.base.BaseBean
import com.ixtevo.entity.appnotification.RespPushConfig
import com.ixtevo.entity.appnotification.RespPushFollowUsers
import com.ixtevo.http.connection.NetParamHelper
import com.ixtevo.http.connection.net.YzNetParams
import com.ixtevo.http.connection.net.YzNetUtils
import com.ixtevo.rx.ObservableWrapper

object AppNotificationHttpUtils {
    /**
     * 请求消息设置数据
     */
    fun requestPushConfig(): ObservableWrapper<RespPushConfig> {
        val param: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(
            0,
            "/userManager/getPushConfig")
        return YzNetUtils.submitRequest(param, RespPushConfig::class.java)
    }

    /**
     * 请求更改消息设置
     */
    fun requestSetPush(
        type: Int?, isEnablePush: Boolean?, bathchJson: String?): ObservableWrapper<BaseBean> {
        val param: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(
            0,
            "/userManager/changePush")
        // Sends either one change or a batch. With no batch JSON, type and isEnablePush must be
        // non-null or !! throws, and the flag goes out as 1 or 0. With batch JSON, both are
        // ignored.
        if (bathchJson == null) {
            param.put("type", type!!)
            param.put("value", if (isEnablePush!!) 1 else 0)
        } else {
            param.put("batchJson", bathchJson)
        }
        return YzNetUtils.submitRequest(param, BaseBean::class.java)
    }

    /**
     * 设置关注用户是否receive推播
     */
    fun requestSetFollowPush(
        isEnablePush: Boolean, fid: String
    ): ObservableWrapper<BaseBean> {
        val param: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(
            0,
            "/userManager/setUserLikePush")
        // type is fixed at 1, and the followed user's id is sent under roomId.
        param.put("type", 1)
        param.put("roomId", fid)
        param.put("value", if (isEnablePush) 1 else 0)
        return YzNetUtils.submitRequest(param, BaseBean::class.java)
    }

    /**
     * 分页获取关注用户的推播设置列表
     */
    fun requestPushUsers(page: Int): ObservableWrapper<RespPushFollowUsers> {
        val param: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(
            0,
            "/userManager/getUserLikePushList")
        // pageSize is fixed at 20, so each page holds at most 20 users.
        param.add("page", page)
        param.add("pageSize", 20)
        return YzNetUtils.submitRequest(param, RespPushFollowUsers::class.java)
    }
}
