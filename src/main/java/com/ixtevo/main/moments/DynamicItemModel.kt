/*
 * Builds the moments list request by passing the user id, from value and page unchanged to
 * HttpUtils.requestDynamicList and returning its observable.
 */
package com.ixtevo.main.moments

import com.ixtevo.rx.ObservableWrapper
import com.ixnetor.common.entity.dynamic.RespDynamicList
import com.ixnetor.common.helper.HttpUtils

class DynamicItemModel : DynamicItemListContract.Model{
    override fun getDynamicList(userId: String, from: Int, page: Int): ObservableWrapper<RespDynamicList> {
        return HttpUtils.requestDynamicList(userId,from, page)
    }
}
