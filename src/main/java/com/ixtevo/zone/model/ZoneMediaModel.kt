/*
 * Backs the zone media list screen by forwarding each call to the zone HttpUtils object. There are
 * two ways to add media: requestUploadVideo and requestUploadImage send local files and emit
 * Progress wrappers while the transfer runs, while submitUploadVideo and submitUploadImage only
 * register media already stored elsewhere, by URL. getZoneMedia fetches the list that either path
 * adds to.
 */
package com.ixtevo.zone.model

import com.ixtevo.entity.zone.RespVideoUpLoadEntity
import com.ixtevo.entity.zone.RespZoneMediaBean
import com.ixtevo.entity.zone.ZoneUpLoadPicEntity
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.rx.RxProgressSubscriber
import com.ixtevo.zone.contract.ZoneMediaListContract
import com.ixtevo.zone.net.HttpUtils

class ZoneMediaModel : ZoneMediaListContract.Model {
    /**
     * videoImage and videoPath are local file paths uploaded together, and timeLength is sent
     * under the mediaSize field.
     */
    override fun requestUploadVideo(videoImage: String, videoPath: String, timeLength: Long)
            : ObservableWrapper<RxProgressSubscriber.Progress<RespVideoUpLoadEntity>> {
        return HttpUtils.upLoadZoneVideo(videoImage, videoPath, timeLength)
    }

    override fun getZoneMedia(fid: String?): ObservableWrapper<RespZoneMediaBean> {
        return HttpUtils.getZoneMedia(fid)
    }

    /**
     * No file is sent here; only the stored URLs, the size and the frame dimensions go to the
     * server.
     */
    override fun submitUploadVideo(mediaOssUrl: String, mediaImgOssUrl: String,
                                   mediaSize: Long, width: Int, height: Int): ObservableWrapper<RespVideoUpLoadEntity> {
        return HttpUtils.requestUploadOssVideoZone(mediaOssUrl, mediaImgOssUrl, mediaSize, width, height)
    }

    override fun submitUploadImage(imgOssUrl: String): ObservableWrapper<ZoneUpLoadPicEntity> {
        return HttpUtils.requestUploadOssImageZone(imgOssUrl)
    }

    /**
     * Every path in imgArray is uploaded in one request under the field name "file".
     */
    override fun requestUploadImage(imgArray: Array<String>): ObservableWrapper<RxProgressSubscriber.Progress<ZoneUpLoadPicEntity>> {
        return HttpUtils.zoneUploadImg(imgArray)
    }
}
