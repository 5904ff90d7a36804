/*
 * Extends the generic downloader so that each succeeded resource with a zid whose content is not
 * yet ready gets unzipped on a separate IO coroutine, which the download loop does not wait for.
 */
package com.ixtevo.resource.download

import com.ixtevo.hot.data.gem.box.GemBoxResourceManager
import com.ixtevo.resource.entity.GemBoxResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object GemBoxResourceDownloadManager:ResourceDownloadManager<GemBoxResource>(){

    override fun onDownloadSuccess(bean: GemBoxResource) {
        super.onDownloadSuccess(bean)
        val zid = bean.zid
        if(zid != null && !GemBoxResourceManager.resourceReady(zid)){
            GlobalScope.launch(Dispatchers.IO) {
                GemBoxResourceManager.unzip(bean)
            }
        }
    }

}
