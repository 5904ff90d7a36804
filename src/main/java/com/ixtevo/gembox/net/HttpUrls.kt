/*
 * Holds the relative request paths for the gem box endpoints, all under /redPacket/. HttpUtils
 * pairs each path with the basic request parameters to build its call.
 */
package com.ixtevo.gembox.net

object HttpUrls {
    const val URL_GEM_BOX_LIST = "/redPacket/getList.html"
    const val URL_GEM_BOX_QUALIFICATION = "/redPacket/getQualifications.html"
    const val URL_GET_GEM_BOX_TYPE_LIST = "/redPacket/getTypeList.html"
    const val URL_GET_GEM_BOX_KEY_WORD = "/redPacket/getSecretKeyword.html"
    const val URL_SEND_GEM_BOX = "/redPacket/send.html"
    const val URL_RECEIVE_GEM_BOX = "/redPacket/receive.html"
    const val URL_RECEIVE_GEM_BOX_DETAIL = "/redPacket/getReceiveList.html"
}
