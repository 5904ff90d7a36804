/*
 * Declares the contract for listing and uploading zone media. Video and image uploads each use two
 * model calls: a request method whose ObservableWrapper emits RxProgressSubscriber.Progress
 * values, then a submit method that takes URL strings. The view is refreshed with the media list
 * and told when an upload succeeds.
 */
package com.ixtevo.zone.contract

import android.content.Intent
import com.ixtevo.entity.zone.RespVideoUpLoadEntity
import com.ixtevo.entity.zone.RespZoneMediaBean
import com.ixtevo.entity.zone.ZoneUpLoadPicEntity
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.rx.RxProgressSubscriber
import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView

interface ZoneMediaListContract
{
    abstract class Presenter : BasePresenter<Model, View>()
    {
        /**
         * Takes a non-null fid, while the model's getZoneMedia accepts a nullable one.
         */
        abstract fun getZoneMedia(fid: String)

        /**
         * 显示选择上传类型对话框
         */
        abstract fun showMediaSelectDialog()

        /**
         * 选择相册中的图片或视频上传
         */
        abstract fun uploadMediaFromAlbum(data: Intent?)

        /**
         * 从相机获取图片上传动态
         */
        abstract fun uploadMediaFromCamera(data: Intent?)

    }

    interface Model : BaseModel
    {
        fun requestUploadVideo(videoImage: String, videoPath: String, timeLength: Long): ObservableWrapper<RxProgressSubscriber.Progress<RespVideoUpLoadEntity>>

        // Besides both URLs, needs the media size and the width and height in pixels.
        fun submitUploadVideo(mediaOssUrl: String, mediaImgOssUrl: String, mediaSize: Long, width: Int, height: Int): ObservableWrapper<RespVideoUpLoadEntity>

        // Takes an array of image paths, while submitUploadImage takes a single URL string.
        fun requestUploadImage(imgArray: Array<String>): ObservableWrapper<RxProgressSubscriber.Progress<ZoneUpLoadPicEntity>>

        fun submitUploadImage(imgOssUrl: String): ObservableWrapper<ZoneUpLoadPicEntity>

        fun getZoneMedia(fid: String?): ObservableWrapper<RespZoneMediaBean>
    }

    interface View : BaseView
    {
        // Takes a nullable bean, unlike updateZoneMedia in the other zone contracts.
        fun updateZoneMedia(zoneMediaBean: RespZoneMediaBean?)

        fun uploadMediaSuccess()
    }
}
