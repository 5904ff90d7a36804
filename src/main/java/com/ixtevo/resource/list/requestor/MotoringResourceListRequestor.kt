/*
 * Syncs the vehicle resource list and passes each new list to MotoringWebpResourceDownloadManager,
 * which checks it and downloads what is needed. forceRequestFromNet lets outside callers start a
 * network sync directly.
 */
package com.ixtevo.resource.list.requestor

import com.ixtevo.hot.data.HttpUtils
import com.ixtevo.resource.download.MotoringWebpResourceDownloadManager
import com.ixtevo.resource.entity.MotoringWebpResourceBean
import com.ixtevo.resource.entity.RespMotoringList
import com.ixtevo.rx.ObservableWrapper

object MotoringResourceListRequestor :BaseListRequestor<MotoringWebpResourceBean, RespMotoringList>() {

    override fun requestHttp(md5: String?): ObservableWrapper<RespMotoringList> {
        return HttpUtils.requestMotoringResource(md5)
    }

    /**
     * Public wrapper around the base network sync, taking an optional callback with the list or a
     * message.
     */
    fun forceRequestFromNet(callback: ((RespMotoringList?, String?) -> Unit)?) {
        startSyncFromNet(callback)
    }

    /**
     * 列表改变的时候，对下列表进行检查
     */
    override fun onDataBeanChange(bean: RespMotoringList, fromNet: Boolean) {
        super.onDataBeanChange(bean, fromNet)
        MotoringWebpResourceDownloadManager.submitDownloadList(bean.list)
    }
}
