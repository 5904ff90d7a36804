/*
 * Wraps each gem box endpoint in a function that builds a request and returns the response. Each
 * function takes the basic parameter map for its path, adds its own fields and submits the map
 * through YzNetUtils. The result is an ObservableWrapper typed to the response bean. No state is
 * kept between calls, because each function builds a fresh parameter map. Room-scoped calls send
 * roomid, and the qualification, receive and receive-list calls send a key parameter.
 */
package com.ixtevo.gembox.net

import com.ixtevo.base.BaseBean
import com.ixtevo.entity.gembox.RespGemBoxListBean
import com.ixtevo.entity.gembox.RespGemBoxQualification
import com.ixtevo.entity.gembox.RespGemBoxReceiveDetails
import com.ixtevo.entity.gembox.RespGemBoxReceiveResult
import com.ixtevo.entity.gembox.RespGemBoxSecretKeyword
import com.ixtevo.entity.gembox.RespGemBoxTypeBean
import com.ixtevo.gembox.net.HttpUrls.URL_GEM_BOX_LIST
import com.ixtevo.gembox.net.HttpUrls.URL_GEM_BOX_QUALIFICATION
import com.ixtevo.gembox.net.HttpUrls.URL_GET_GEM_BOX_KEY_WORD
import com.ixtevo.gembox.net.HttpUrls.URL_GET_GEM_BOX_TYPE_LIST
import com.ixtevo.gembox.net.HttpUrls.URL_RECEIVE_GEM_BOX
import com.ixtevo.gembox.net.HttpUrls.URL_RECEIVE_GEM_BOX_DETAIL
import com.ixtevo.gembox.net.HttpUrls.URL_SEND_GEM_BOX
import com.ixtevo.http.connection.NetParamHelper
import com.ixtevo.http.connection.net.YzNetUtils
import com.ixtevo.rx.ObservableWrapper

object HttpUtils {

    /**
     * 礼物大盒列表
     */
    fun getGemBoxList(roomId: Int): ObservableWrapper<RespGemBoxListBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(0, URL_GEM_BOX_LIST)
            .apply { put("roomid", roomId) }, RespGemBoxListBean::class.java)


    /**
     * 礼物大盒 类型列表
     */
    fun getGemBoxTypeList(): ObservableWrapper<RespGemBoxTypeBean> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance()
            .getBasicNetParam(0, URL_GET_GEM_BOX_TYPE_LIST), RespGemBoxTypeBean::class.java)


    /**
     * 获取秘钥
     */
    fun getSecretKeyword(): ObservableWrapper<RespGemBoxSecretKeyword> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance()
            .getBasicNetParam(0, URL_GET_GEM_BOX_KEY_WORD), RespGemBoxSecretKeyword::class.java)

    /**
     *  发送 宝箱
     * @param roomId Int 房间Id
     * @param tid Int 礼物大盒Id
     * @param oid Int 礼物Id
     * @param secretKeyword String 获取的密码
     * @param giftMd5 String 礼物MD5加密
     * @param exGiftKey String    豪华礼物的KEY
     * @param exGiftMd5 String    豪华礼物的MD5
     * @return ObservableWrapper<BaseBean>
     */
    fun sendRedPacket(
        roomId: Int,
        tid: Int,
        oid: Int,
        secretKeyword: String,
        giftMd5: String,
        exGiftKey: String?,
        exGiftMd5: String?
    ): ObservableWrapper<BaseBean> {
        // Every request here starts from the basic parameter map for its path, and each call
        // passes 0 as the first argument.
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, URL_SEND_GEM_BOX)
        netParams.apply {
            put("roomid", roomId)
            put("tid", tid)
            put("oid", oid)
            put("keyword", secretKeyword)
            put("md5", giftMd5)
            // exGiftKey and exGiftMd5 are nullable and are forwarded unchanged, so put may receive
            // null for either.
            put("giftKey", exGiftKey)
            put("giftMd5", exGiftMd5)
        }
        // The reply is parsed only as BaseBean, so the caller gets no send-specific fields back.
        return YzNetUtils.submitRequest(netParams, BaseBean::class.java)
    }

    /**
     * 判断用户领取资格
     */
    fun getGemBoxQualifications(roomId: Int, key: String): ObservableWrapper<RespGemBoxQualification> {
        // apply returns the same map after adding roomid and key, so netParams is the augmented
        // basic map.
        val netParams =
            NetParamHelper.getInstance().getBasicNetParam(0, URL_GEM_BOX_QUALIFICATION).apply {
                put("roomid", roomId)
                put("key", key)
            }
        return YzNetUtils.submitRequest(netParams, RespGemBoxQualification::class.java)
    }

    /**
     * 抢礼物大盒
     */
    fun receiveGemBox(roomId: Int, key: String): ObservableWrapper<RespGemBoxReceiveResult> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance()
            .getBasicNetParam(0, URL_RECEIVE_GEM_BOX).apply {
                // The receive call sends the same roomid and key fields as the qualification
                // check.
                put("roomid", roomId)
                put("key", key)
            }, RespGemBoxReceiveResult::class.java)

    /**
     * Requests the receive list for the given key. Unlike the qualification and receive calls, it
     * sends no roomid.
     */
    fun getReceiveList(key: String): ObservableWrapper<RespGemBoxReceiveDetails> =
        YzNetUtils.submitRequest(NetParamHelper.getInstance()
            .getBasicNetParam(0, URL_RECEIVE_GEM_BOX_DETAIL).apply {
                put("key", key)
            }, RespGemBoxReceiveDetails::class.java)

}
