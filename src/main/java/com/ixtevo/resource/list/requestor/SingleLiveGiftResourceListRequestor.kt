/*
 * Syncs the single live gift list and submits its gifts to GiftWebpResourceDownloadManager on
 * every change, whether loaded locally or from the network.
 */
package com.ixtevo.resource.list.requestor

import com.ixtevo.hot.data.HttpUtils
import com.ixtevo.resource.download.GiftWebpResourceDownloadManager
import com.ixtevo.resource.entity.GiftBean
import com.ixtevo.resource.entity.RespGiftList
import com.ixtevo.rx.ObservableWrapper

object SingleLiveGiftResourceListRequestor :BaseListRequestor<GiftBean, RespGiftList>() {


    override fun requestHttp(md5: String?): ObservableWrapper<RespGiftList> {
        return HttpUtils.requestSingleLiveGiftList(md5)
    }



    /**
     * The list is force-unwrapped, so a bean with a null list throws here instead of being
     * skipped.
     */
    override fun onDataBeanChange(bean: RespGiftList, fromNet: Boolean) {
        // 提交下载任务
        GiftWebpResourceDownloadManager.submitSyncResourceList(bean.list!!,javaClass.simpleName)
    }




}
