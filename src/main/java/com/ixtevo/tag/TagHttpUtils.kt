/*
 * Builds a request for the dynamic tag resource path with the given md5 added as a parameter, then
 * submits it and returns an observable RespSelectBean response.
 */
package com.ixtevo.tag

import com.ixtevo.http.connection.NetParamHelper
import com.ixtevo.http.connection.net.YzNetUtils
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.tag.bean.RespSelectBean

object TagHttpUtils {

    fun requestTag(md5: String): ObservableWrapper<RespSelectBean> {

        val param = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/dynamic/tag/resource")

        param.add("md5", md5)
        return YzNetUtils.submitRequest(param, RespSelectBean::class.java)
    }

}
