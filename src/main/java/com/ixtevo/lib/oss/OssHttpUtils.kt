/*
 * Fetches temporary upload credentials from the /user/getAliSTS.html path as an AliAuthBean; the
 * upload helper subscribes to this and starts uploading files only after a successful reply.
 */
package com.ixtevo.lib.oss

import com.ixtevo.entity.AliAuthBean
import com.ixtevo.http.connection.NetParamHelper
import com.ixtevo.http.connection.net.YzNetUtils
import com.ixtevo.rx.ObservableWrapper

object OssHttpUtils {

    /**
     * 获取阿里oss上传授权
     */
    fun getAliOssAuth(): ObservableWrapper<AliAuthBean> =
            YzNetUtils.submitRequest(1,
                    true,
                    false,
                    false,
                    NetParamHelper.getInstance().getBasicNetParam(0x00, "/user/getAliSTS.html"),
                    AliAuthBean::class.java)

}
