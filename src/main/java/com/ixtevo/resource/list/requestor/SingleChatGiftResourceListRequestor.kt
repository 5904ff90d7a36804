/*
 * Syncs the single chat gift list through the base requestor, using only the md5 request and base
 * change handling.
 */
package com.ixtevo.resource.list.requestor

import com.ixtevo.hot.data.HttpUtils
import com.ixtevo.resource.entity.GiftBean
import com.ixtevo.resource.entity.RespGiftList
import com.ixtevo.rx.ObservableWrapper

object SingleChatGiftResourceListRequestor :BaseListRequestor<GiftBean, RespGiftList>() {


    override fun requestHttp(md5: String?): ObservableWrapper<RespGiftList> {
        return HttpUtils.requestSingleChatGiftList(md5)
    }

}
