/*
 * Drives the screen for posting a moment: it loads the user's location and the reading-price list,
 * sets a price, submits the post and prepares the media attached to it. Network calls go through
 * the contract Model and report back to the view through HttpRxCallbackSubscriber callbacks. A
 * video is copied, then upLoadVideo uploads its thumbnail and the file together and returns the
 * duration, cover and remote path. Images must be registered with upLoadMap first. Each
 * compressLocalImage call records its outcome in uploadPhotoMap, and a call that finds every entry
 * settled uploads them all and maps the remote paths back onto the view's photo list.
 */
package com.ixtevo.post.presenter

import android.media.MediaMetadataRetriever
import android.os.SystemClock
import android.view.View
import com.common.event.bus.EventBus
import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.common.AlbumMediaEntity
import com.ixtevo.entity.eventbus.OnMomentStateChangeEvent
import com.ixtevo.entity.moments.PositionEntity
import com.ixtevo.entity.moments.PostDynamicsBean
import com.ixtevo.entity.moments.PostUploadMediaBean
import com.ixtevo.entity.moments.ReadingPriceBean
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.tiny.TinyCompressUtils
import com.ixtevo.lib.oss.OssUploadCallback
import com.ixtevo.lib.oss.OssUploadHelper
import com.ixtevo.notification.app.AppNotificationBottomBanner
import com.ixtevo.notification.app.AppNotificationBottomBannerDialog
import com.ixtevo.notification.app.AppNotificationHelper
import com.ixtevo.post.R
import com.ixtevo.post.contract.PostDynamicsContract
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.rx.RxSchedulers
import com.ixtevo.rx.RxSubscriber
import com.ixtevo.utils.FileUtil
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.FileDirManager
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import com.ixnetor.common.util.VideoUtils
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.io.IOException
import java.net.URISyntaxException

class PostDynamicsPresenter : PostDynamicsContract.Presenter() {

    //待压缩的对象（对應本地路径）
    private val uploadPhotoMap: HashMap<String, PostUploadMediaBean> by lazy {
        // Filled by upLoadMap and updated from compressLocalImage callbacks through compressState,
        // which checkCompressAllFinish reads: 0 means pending, 1 compressed and 2 failed.
        HashMap<String, PostUploadMediaBean>()
    }
    //压缩完成后actual对应的originpath
    private val afterOssMap: HashMap<String, PostUploadMediaBean> by lazy {
        // Rebuilt from uploadPhotoMap when every compression has settled, and read in the upload's
        // onAllComplete to copy width and height onto matching photos.
        HashMap<String, PostUploadMediaBean>()
    }

    /**
     * Holds only the current video upload, so that a later upLoadVideo call can detach its
     * callback and cancel it; image uploads use their own unstored helpers.
     */
    var ossUploadHelper: OssUploadHelper? = null

    /**
     * Set from elapsedRealtime when a video copy starts, and reset to 0 when the copy fails or the
     * upload ends either way.
     */
    var startTime: Long = 0

    override fun getUserPosition() {
        (model as PostDynamicsContract.Model).userPosition
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<PositionEntity>() {

                // placeVal may be null here and is passed through as is, still flagged as a
                // successful lookup.
                override fun onSuccess(bean: PositionEntity?) {
                    view.setLocation(bean?.placeVal, true)
                }

                override fun onFailed(e: Throwable?) {
                    // On any failure the view gets an empty location and a false flag rather than
                    // a stale value.
                    view.setLocation("", false)
                }
            })
    }

    override fun getReadingPriceList(isFirst: Boolean) {
        (model as PostDynamicsContract.Model).readingPrice
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<ReadingPriceBean>() {
                override fun onSuccess(bean: ReadingPriceBean?) {
                    // A null bean is ignored, so the view keeps its current list; failures fall
                    // back to the subscriber's default onFailed.
                    if (null != bean) {
                        view.showPriceList(bean.dataList)
                    }

                }
            })

    }

    //设置动态价格
    override fun setMomentPrcie(priceItem: ReadingPriceBean.DataList?) {
        (model as PostDynamicsContract.Model).setReadingPrcie(priceItem?.pid)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    // The price is shown as current only after the server accepts it; the other
                    // branches leave the view's price unchanged.
                    if (bean.httpRequestSuccess()) {
                        view.setCurrentPrice(priceItem)
                    } else if (bean.code == NET_NEED_VIP) {
                        // Both dialogs below are registered under the same
                        // SET_CALL_PRICE_FAILED_DIALOG id, so each button's cancelDialog call
                        // closes whichever one is showing.
                        view.showDialog(
                            CustomDialogUtils.showWithOutTitleTwoBtnDialog(
                                view.baseActivity,
                                View.OnClickListener {
                                    view.cancelDialog(DialogID.SET_CALL_PRICE_FAILED_DIALOG)
                                },
                                View.OnClickListener {
                                    view.cancelDialog(DialogID.SET_CALL_PRICE_FAILED_DIALOG)
                                    // The dialog is cancelled before opening the VIP page, so it
                                    // is not left behind it.
                                    view.startVipFragment()
                                }, bean.msg,
                                ResourceUtils.getString(R.string.cancel),
                                ResourceUtils.getString(R.string.go_open_vip)
                            ), DialogID.SET_CALL_PRICE_FAILED_DIALOG
                        )
                    } else if (bean.code == NET_ONLINE_LEVEL_LACK) {
                        view.showDialog(
                            CustomDialogUtils.showTextSingleButtonDialog(
                                context,
                                null,
                                ResourceUtils.getString(R.string.online_level_lack),
                                ResourceUtils.getString(R.string.got_it),
                                R.color.dialog_back_ok,
                                true,
                                View.OnClickListener { view.cancelDialog(DialogID.SET_CALL_PRICE_FAILED_DIALOG) },
                                false
                            ), DialogID.SET_CALL_PRICE_FAILED_DIALOG
                        )
                    } else {
                        // Any other server code falls back to the bean's own message display.
                        bean.toastDetail(context)
                    }
                }

                override fun onFailed(e: Throwable?) {
                    super.onFailed(e)
                    // Transport failures run the default handling first, then show a generic
                    // network error toast.
                    ToastUtils.show(ResourceUtils.getString(R.string.net_error))
                }
            })

    }


    override fun postDynamics(
        postType: Int, postContent: String, priceId: String, place: String,
        atUids: String, needSync: Int, preview: Int
    ) {

        (model as PostDynamicsContract.Model).postDynamics(
            postType,
            postContent,
            priceId,
            place,
            atUids,
            needSync,
            preview
        ).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean?) {
                when (bean?.code) {
                    NET_SUCCESS -> {
                        // The view is finished at once, so its activity is captured here for the
                        // banner shown 1000 ms later through the shared application handler.
                        view.postSuccess()
                        ToastUtils.show(ResourceUtils.getString(R.string.post_moment_success))
                        view.hideLoading()
                        view.finish()
                        val activity = view.baseActivity
                        BaseApplication.commonHandler.postDelayed({
                            val banner = AppNotificationBottomBanner(activity)
                            banner.showSendMomentStyle()
                            AppNotificationHelper.onPostedMoment(
                                AppNotificationBottomBannerDialog(
                                    activity,
                                    banner
                                )
                            )
                        }, 1000)
                        // Broadcasts the change so other screens can react; the empty string and 1
                        // are passed as is.
                        EventBus.get().post(OnMomentStateChangeEvent("", 1))
                    }
                    NET_ERROR -> {
                        ToastUtils.show("發佈失败")
                        view.hideLoading()
                        // The server-side failure branches clear the draft bean, while a transport
                        // failure in onFailed only hides the loading state.
                        view.clearBean()
                    }
                    else -> {
                        bean?.let { ToastUtils.show(it.msg) }
                        view.hideLoading()
                        view.clearBean()
                    }
                }

            }

            override fun onFailed(e: Throwable?) {
                super.onFailed(e)
                ToastUtils.show("發佈失败")
                view.hideLoading()
            }
        })
    }

    //压缩视频
    fun compressVideo(
        videoPath: String,
        isRefreshMediaStore: Boolean,
        upLoadSuccessCallback: ((videoDuration: Long, videoCover: String?, videoPath: String) -> Unit)?
    ) {
        // Loading stays visible until upLoadVideo finishes or the copy fails.
        view.showLoading2()
        startTime = SystemClock.elapsedRealtime()
        // The work runs on an io thread via io_main and the result comes back on the main thread.
        ObservableWrapper.create(ObservableOnSubscribe<String> { subscriber ->
            try {
                val file = File(videoPath)
                if (file.exists()) {
                    //视频不压缩，不裁剪，需要将视频拷贝为一个新文件。
                    val newPath = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_VIDEO_NO_MEDIA) + File.separator + "tempCoverVideo" + FileUtil.getFileNameSuffix(videoPath)
                    TinyCompressUtils.copyFile(videoPath, newPath)
                    subscriber.onNext(newPath)

                } else {
                    // A missing source file ends the stream with an error, which shows the
                    // compress-failure toast and hides loading.
                    subscriber.onError(IOException("file not found!"))
                }
            } catch (e: URISyntaxException) {
                e.printStackTrace()
                subscriber.onError(e)
            } finally {
                subscriber.onComplete()
            }
        }).compose(RxSchedulers.io_main()).subscribe(object : RxSubscriber<String>(manage) {
            override fun onNext(t: String) {
                // The fourth argument is true whenever the copied path differs from the source
                // path.
                upLoadVideo(view, t.toString(), isRefreshMediaStore, t != videoPath, upLoadSuccessCallback)
            }

            override fun onError(t: Throwable) {
                ToastUtils.show(ResourceUtils.getString(R.string.video_copress_fail))
                t.printStackTrace()
                view.hideLoading2()
                startTime = 0
            }

            override fun onComplete() {
                LogUtils.i("compressVideo--->end")
            }
        })

    }

    //上传视频
    fun upLoadVideo(
        baseView: BaseView, videoPath: String, isRefreshMediaStore: Boolean,
        isRenameVideo: Boolean, upLoadSuccessCallback: ((videoDuration: Long, videoCover: String?, videoPath: String) -> Unit)?
    ) {
        // The thumbnail is made from the copied path and uploaded alongside it, so both local
        // paths become keys in the fileMap of onAllComplete.
        val thumbnailPath = VideoUtils.getVideoThumbnail(videoPath)

        // Any earlier upload is detached and cancelled before the new helper replaces it, so its
        // callbacks cannot report into this run.
        ossUploadHelper?.removeOssUploadCallback()
        ossUploadHelper?.cancelUpload()
        OssUploadHelper().also { ossUploadHelper = it }
            .uploadFile(BaseApplication.getAppContext(), AccountInfoUtils.getCurrentUid(), arrayOf(thumbnailPath, videoPath), object :
                OssUploadCallback {

                override fun onFileUploadComplete(localPath: String, ossPath: String) {}

                override fun onUploadStart() {}

                override fun onProgress(filePath: String, currentSize: Long, totalSize: Long) {
                    if (videoPath != filePath) return
                    val duration = SystemClock.elapsedRealtime() - startTime
                }

                // Duration comes from the uploaded local file, not from the server.
                override fun onAllComplete(fileMap: HashMap<String, String>) {
                    LogUtils.i("OssUploadHezlper->onAllComplete")
                    val mmr = MediaMetadataRetriever()
                    mmr.setDataSource(videoPath)
                    val durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    var duration = if (durationStr.isNullOrBlank()) {
                        0L
                    } else {
                        // Metadata gives milliseconds; dividing by 1000 and rounding up yields
                        // whole seconds, so "61500" gives 62 and "1" gives 1.
                        Math.ceil(durationStr.toLong() / 1000.toDouble()).toLong()//毫秒
                    }

                    // fileMap maps each local path to its uploaded path; the cover may be null,
                    // but a missing video entry throws.
                    upLoadSuccessCallback?.invoke(duration, fileMap[thumbnailPath], fileMap[videoPath]!!)
                    view.hideLoading2()
                    startTime = 0
                }

                override fun onError(filePath: String?, exception: Exception?) {
                    // The uploading dialog is cancelled on the baseView passed by the caller,
                    // while loading is hidden on the presenter's own view.
                    baseView.cancelDialog(DialogID.ZONE_VIDEO_UPLOADING)
                    view.hideLoading2()
                    ToastUtils.show(ResourceUtils.getString(R.string.net_error))
                    LogUtils.i("OssUploadHelper--->onError")
                    startTime = 0
                }
            })
    }

    /**
     * 记录待上传的图片
     */
    fun upLoadMap(originalPath: String, width: Int, height: Int) {
        // Must be called for every image before its compressLocalImage result arrives; a result
        // for an unregistered path changes no state.
        uploadPhotoMap[originalPath] = PostUploadMediaBean(originalPath, "", 0, 0, height, width)
    }

    /**
     * needHttps 是否需要循环关联https图片资源
     */
    fun compressLocalImage(originalPath: String, needHttps: Boolean, allLoadSuccessCallback: ((List<PostDynamicsBean.Photo>) -> Unit)?) {
        // The output name is "compressImage_" plus the text after the last '/'. For
        // "/sdcard/DCIM/a.jpg" this gives "compressImage_a.jpg", and a path with no '/' keeps its
        // whole string because lastIndexOf returns -1.
        val filedir = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP)
        val index: Int = originalPath.lastIndexOf("/")
        val filename: String = originalPath.substring(index + 1)
        val actual = File(filedir, "compressImage_$filename").absolutePath
        TinyCompressUtils.compressToFile(originalPath, actual) { isSuccess, outfile ->
            if (uploadPhotoMap.containsKey(originalPath)) {
                if (isSuccess) {
                    uploadPhotoMap[originalPath]!!.compressFilePath = actual
                    uploadPhotoMap[originalPath]!!.compressState = 1
                } else {
                    uploadPhotoMap[originalPath]!!.compressState = 2
                }
            }
            //检验所有的压缩是否都已经执行完，执行完则上传
            if (checkCompressAllFinish()) {
                val values = uploadPhotoMap.values
                val uploadPhotoMediaBeans = values.toTypedArray()
                val arr = Array(values.size) { "" }
                for ((index, _) in values.withIndex()) {
                    // afterOssMap is keyed by the compressed path, with the original path passed
                    // as the second constructor argument.
                    if (uploadPhotoMediaBeans[index].originalPath != null) {
                        afterOssMap[uploadPhotoMediaBeans[index].compressFilePath] = PostUploadMediaBean(uploadPhotoMediaBeans[index].compressFilePath, uploadPhotoMediaBeans[index].originalPath!!,
                            0, 0, uploadPhotoMediaBeans[index].height, uploadPhotoMediaBeans[index].width)
                    }
                    // A failed compression falls back to uploading the original file, so one bad
                    // image does not block the rest.
                    val filePath = if (uploadPhotoMediaBeans[index].compressState == 1) {
                        uploadPhotoMediaBeans[index].compressFilePath
                    } else {
                        uploadPhotoMediaBeans[index].originalPath ?: ""
                    }
                    arr[index] = filePath
                }
                OssUploadHelper().uploadFile(context, AccountInfoUtils.getCurrentUid(), arr, object : OssUploadCallback {

                    override fun onUploadStart() {
                    }

                    override fun onFileUploadComplete(localPath: String, ossPath: String) {
                    }

                    override fun onProgress(localPath: String, doneSize: Long, totalSize: Long) {
                    }

                    override fun onAllComplete(fileMap: HashMap<String, String>) {
                        val photoList = ArrayList<PostDynamicsBean.Photo>()
                        // Without needHttps the list follows the view's adapter entries, each
                        // starting from its local originalPath.
                        if (!needHttps) {
                            val size = view.adapterList.size
                            for (index in 0 until size) {
                                val photo = PostDynamicsBean.Photo()
                                photo.url = (view.adapterList[index] as AlbumMediaEntity).originalPath
                                photoList.add(photo)
                            }
                        } else {
                            val size = view.richImgList.size
                            for (index in 0 until size) {
                                val photo = PostDynamicsBean.Photo()
                                var url = view.richImgList[index]
                                url = url.replace("file://", "")
                                url = url.replace("%20", " ")
                                photo.url = url
                                photoList.add(photo)
                            }
                        }
                        for (i in photoList) {
                            for (key in fileMap.keys) {
                                // A photo matches when its local url equals the compressFilePath
                                // of the afterOssMap entry for an uploaded key; unmatched photos
                                // keep their local url.
                                if (i.url.equals(afterOssMap[key]?.compressFilePath)) {
                                    //更新图片宽高
                                    afterOssMap[key]?.let {
                                        i.wide = it.width
                                        i.high = it.height
                                    }
                                    if (needHttps) {
                                        // With needHttps the uploaded path is expanded into a full
                                        // resource URL; otherwise the raw uploaded path is stored.
                                        i.url = ResourceUrlGetter.getResourceUrl(fileMap[key])
                                    } else {
                                        i.url = fileMap[key]
                                    }
                                }
                            }
                        }
                        // The callback gets the list in view order, with remote urls filled in
                        // where a match was found.
                        allLoadSuccessCallback?.invoke(photoList)
                    }

                    override fun onError(localPath: String?, exception: Exception?) {
                        LogUtils.i("ZoneMediaResult---->onError:" + localPath)
                        ToastUtils.show(R.string.net_error)
                        // On an upload error the callback is never invoked; only the toast and
                        // hideLoading tell the user.
                        view.hideLoading()
                    }
                })
            }
        }
    }

    /**
     * 检查所有的图片集合是否压缩完毕
     */
    private fun checkCompressAllFinish(): Boolean {
        // An empty map counts as finished, because all returns true when there are no entries.
        return uploadPhotoMap.all { it.value.compressState != 0 }
    }

    companion object {
        const val NET_ERROR: Int = -3
        const val NET_LIMIT: Int = -6009
        /**
         * 80 * 1024 * 1024 is 83,886,080 bytes.
         */
        const val NEED_TO_COMPRESS_SIZE: Int = 80 * 1024 * 1024//需要压缩的视频最小占用空间

        //接口的错误细分
        const val NET_NEED_VIP : Int = -6020
        const val NET_ONLINE_LEVEL_LACK : Int = -6021
        const val NET_SUCCESS : Int = 1
        const val NET_SENSITIVE : Int = -80009
    }
}
