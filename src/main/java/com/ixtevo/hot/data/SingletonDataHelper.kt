/*
 * Fetches three settings payloads through the shared CommonHotDataGetter, each by a fixed request
 * path paired with the class its response is parsed into. A second switchStint overload wraps a
 * plain lambda in a full callback for callers that only care about success.
 */
package com.ixtevo.hot.data

import com.ixtevo.entity.AfterLogin
import com.ixtevo.entity.hotdata.entity.RespCommonContentConfig
import com.ixtevo.entity.hotdata.entity.RespMomentSwitch
import com.ixtevo.http.connection.CommonHotDataGetter
import com.ixtevo.http.connection.HotDataGetterCallback

object SingletonDataHelper {
    fun getSwitchStint(callback: HotDataGetterCallback<RespMomentSwitch>) {
        CommonHotDataGetter.getInstance()
            .get("/setting/switchStint", callback, RespMomentSwitch::class.java)
    }

    /**
     * Adapts a lambda to the callback interface. Only success reaches the lambda, and getting and
     * fail do nothing, so the caller never learns of a failure. isOldData always answers false,
     * and no verify key is supplied.
     */
    fun getSwitchStint(callback: (RespMomentSwitch) -> Unit) {
        getSwitchStint(object : HotDataGetterCallback<RespMomentSwitch> {
            override fun getting() {

            }

            override fun isOldData(t: RespMomentSwitch): Boolean {
                return false
            }

            override fun success(t: RespMomentSwitch) {
                callback(t)
            }

            override fun fail(msg: String) {

            }

            override fun getVerifyKey(): String? {
                return null
            }

        })
    }

    fun getInitData(callback: HotDataGetterCallback<AfterLogin>) {
        CommonHotDataGetter.getInstance().get("/setting/initData", callback, AfterLogin::class.java)
    }

    fun getCommonContentConfig(callback: HotDataGetterCallback<RespCommonContentConfig>) {
        CommonHotDataGetter.getInstance()
            .get("/setting/commonContentConfig", callback, RespCommonContentConfig::class.java)
    }
}
