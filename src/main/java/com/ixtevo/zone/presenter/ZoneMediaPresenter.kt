/*
 * Drives a media screen: it loads the media list, offers camera, video and album capture, and
 * uploads the chosen photos or a single video. Photos go through uploadPhotoMap, which tracks each
 * file's compress and upload state: every file is compressed, the whole batch goes to OSS once
 * none is still waiting, and each OSS path is then submitted to the server. A video is compressed
 * on an IO thread when it is large, uploaded to OSS with its thumbnail, and then submitted with
 * its size and duration. compressSlowlyTipsRunnable and startTime switch the loading text to a
 * progress tip after a minute, and onDestroy cancels the upload and that tip.
 */
package com.ixtevo.zone.presenter

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.SystemClock
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.CommonConfig
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.common.AlbumMediaEntity
import com.ixtevo.entity.zone.RespVideoUpLoadEntity
import com.ixtevo.entity.zone.RespZoneMediaBean
import com.ixtevo.entity.zone.ZoneUpLoadPicEntity
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.http.connection.RxCallbackSubscriber
import com.ixtevo.image.tiny.TinyCompressUtils
import com.ixtevo.lib.oss.OssUploadCallback
import com.ixtevo.lib.oss.OssUploadHelper
import com.ixtevo.lib.take.photo.CameraActivity
import com.ixtevo.permission.manager.PermissionMananger
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.rx.RxSchedulers
import com.ixtevo.rx.RxSubscriber
import com.ixtevo.utils.FileUtil
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.MD5Utils
import com.ixtevo.zone.R
import com.ixtevo.zone.bean.ZoneUploadMediaBean
import com.ixtevo.zone.contract.ZoneMediaListContract
import com.ixtevo.zone.dialog.ZoneMediaSelectDialog
import com.iceteck.silicompressorr.SiliCompressor
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.util.FileDirManager
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import com.ixnetor.common.util.VideoUtils
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.IOException
import java.net.URISyntaxException

class ZoneMediaPresenter : ZoneMediaListContract.Presenter(){

    /**
     * Being lazy, this path is computed once per presenter, so every photo taken through this
     * presenter is written to the same file. Its name is the current thread's running time in
     * milliseconds.
     */
    private val photoPath: String by lazy {
        FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP) + File.separator + SystemClock.currentThreadTimeMillis() + ".jpg"
    }
    /**
     * This path is fixed on first use in the same way as photoPath and is handed to the camera for
     * video. compressVideo also reads it after a camera capture.
     */
    private val videoPath: String by lazy {
        FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_VIDEO) + File.separator + SystemClock.currentThreadTimeMillis() + ".mp4"
    }
    /**
     * This helper is used only for the video upload, so that a new upload can detach and cancel
     * the previous one and onDestroy can cancel it. Photo uploads create their own helper each
     * time.
     */
    var ossUploadHelper: OssUploadHelper? = null
    var disposable: Disposable? =null
    private val iProviderApp: IProviderApp? by lazy {
        SingletonServiceHelper.getInstance().getSingleton(
                IProviderApp::class.java)
    }

    /**
     * This holds the elapsedRealtime value when the video compression started, or 0 when no video
     * is in progress. It limits progress updates to after DELAY_MILLIS has passed.
     */
    var startTime = 0L
    /**
     * The map is keyed by the original local path and holds the compress state (0, 1 or 2) and
     * upload state of each photo in the current batch. Upload state 0 means pending, 1 means
     * submitted and 2 means failed, as set by setUploadImageState. Each new capture or album pick
     * clears the map first.
     */
    private val uploadPhotoMap: HashMap<String, ZoneUploadMediaBean> by lazy {
        HashMap<String, ZoneUploadMediaBean>()
    }

    override fun getZoneMedia(fid :String) {
        // The request is registered with manage. Only a response that reports success reaches the
        // view, and any other response is ignored here.
        manage.add(model.getZoneMedia(fid).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespZoneMediaBean>() {
            override fun onSuccess(bean: RespZoneMediaBean) {
                if (bean.httpRequestSuccess()) {
                    view.updateZoneMedia(bean)
                }
            }
        }))
    }

    override fun showMediaSelectDialog() {
        val dialog = ZoneMediaSelectDialog(view, context!!)
        // Camera and video differ only in the boolean passed to CameraActivity.getIntent. Both
        // return through REQUEST_CODE_FROM_CAMERA to uploadMediaFromCamera. When canRecorderVideo
        // is not true, the tap does nothing and the dialog stays open.
        dialog.cameraCallBack = {
            if (iProviderApp?.canRecorderVideo() == true) {//代表可以录视频和拍照
                PermissionMananger.getInstances().requestCameraAudioRecorderAndExternalStorage({
                    if(it) view.startActivityForResult(CameraActivity.getIntent(context!!,photoPath,videoPath,true) , REQUEST_CODE_FROM_CAMERA) else ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
                } , view.baseActivity)
                // The dialog is closed right after the permission request is made, without waiting
                // for the user's answer.
                view.cancelDialog(DialogID.ZONE_EDIT_AVATAR_DIALOG)
            }
        }
        dialog.videoCallBack = {
            if (iProviderApp?.canRecorderVideo() == true) {//视频
                PermissionMananger.getInstances().requestCameraAudioRecorderAndExternalStorage({
                    if(it) view.startActivityForResult(CameraActivity.getIntent(context!!,photoPath,videoPath,false) , REQUEST_CODE_FROM_CAMERA) else ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
                } , view.baseActivity)
                view.cancelDialog(DialogID.ZONE_EDIT_AVATAR_DIALOG)
            }

        }
        // The album picker's results come back in uploadMediaFromAlbum through the "extra_result"
        // list. The dialog is closed at once, as in the camera paths.
        dialog.albumCallBack = {
            PermissionMananger.getInstances().requestReadAndWriteExternalStorage({
                if(it) iProviderApp?.startAlbumSelectActivityForResult(view, 6,  ResourceUtils.getString(R.string.zone_media_upload_select_hint) , 0, 1000, 900, true, 1, false) else ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
            }, view.baseActivity)
            view.cancelDialog(DialogID.ZONE_EDIT_AVATAR_DIALOG)
        }
        view.showDialog(dialog, DialogID.ZONE_EDIT_AVATAR_DIALOG)
    }

    override fun uploadMediaFromCamera(data: Intent?) {
        if (data != null) {
            // The camera reports type 2 for video. A missing extra falls back to 1 and is treated
            // as a photo.
            val mimeType = data.getIntExtra("EXTRA_INT_RESULT_TYPE", 1)
            if (mimeType == 2) {//拍的是视频
                // True marks the capture for a media-store refresh after the server accepts it,
                // which album videos never get.
                compressVideo(videoPath, true)
            } else {//拍的是照片

                // The single photo becomes a one-entry batch keyed by photoPath, so the shared
                // compress-then-upload logic in compressLocalImage applies.
                uploadPhotoMap.clear()
                uploadPhotoMap[photoPath] = ZoneUploadMediaBean(photoPath)
                compressLocalImage(photoPath)
            }
        }
    }

    override fun uploadMediaFromAlbum(data: Intent?) {
        if (data != null) {
            // A missing extra becomes an empty list, and an empty list starts nothing.
            val resultList = data.getParcelableArrayListExtra<AlbumMediaEntity>("extra_result") ?: arrayListOf()
            if (resultList.isNotEmpty()) {
                val firstResult = resultList[0]
                val mimeType = firstResult.mimeType//只有可能是相同类型  所以取第一张即可
                if (mimeType == 1) {//照片
                    // Every entry is put into the map before any compression starts. Without this,
                    // a fast callback could find all current entries finished and upload only part
                    // of the batch. Duplicate paths collapse into one entry.
                    uploadPhotoMap.clear()
                    resultList.forEach {
                        LogUtils.i("ZoneMediaResult---->" + it.originalPath)
                        uploadPhotoMap[it.originalPath] = ZoneUploadMediaBean(it.originalPath, "")
                    }
                    resultList.forEach {
                        compressLocalImage(it.originalPath)
                    }
                } else {//视频
                    val originalPath = firstResult.originalPath
                    // Only the first item is used for video, so any further selected videos are
                    // dropped.
                    compressVideo(originalPath, false)
                }
            }
        }
    }

    private fun compressLocalImage(originalPath:String){
        //压缩后保存的路径
        val compressImageDir = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP)
        // The output name is the text after the last "/" with a prefix. For example,
        // /sdcard/DCIM/a.jpg becomes compressImage_a.jpg in the temp picture directory.
        val fileName = originalPath.substring(originalPath.lastIndexOf("/") + 1)
        val compressFileName = "compressImage_$fileName"
        val compressFilePath = File(compressImageDir, compressFileName).absolutePath
        TinyCompressUtils.compressToFile(originalPath, compressFilePath
        ) { isSuccess, _ ->
            // 压缩状态: 0 等待, 1 成功, 2 失败
            if (uploadPhotoMap.containsKey(originalPath)) {
                if (isSuccess) {
                    uploadPhotoMap[originalPath]!!.compressFilePath = compressFilePath
                    uploadPhotoMap[originalPath]!!.compressState = 1
                } else {
                    uploadPhotoMap[originalPath]!!.compressState = 2
                }
            }
            // Every finished compression runs this check, but only the callback that leaves no
            // entry in state 0 sees it pass. That callback starts the single upload for the whole
            // batch.
            if (checkCompressAllFinish()) {//全部压缩完了
                //开始去上传
                val mediaList = arrayListOf<String>()
                val mediaArray = uploadPhotoMap.values.toTypedArray()
                // A file that failed to compress is uploaded from its original path instead of
                // being dropped. The order follows the HashMap's iteration order, not the order of
                // selection.
                mediaArray.forEachIndexed { index, bean -> mediaList.add(if (bean.compressState == 1) bean.compressFilePath else bean.originalPath ?: "") }
                OssUploadHelper().uploadFile(context, AccountInfoUtils.getCurrentUid(), mediaList.toTypedArray(), object :
                        OssUploadCallback {
                    override fun onAllComplete(fileMap: HashMap<String, String>) {
                        // Each key is the local path that was uploaded, which is either a
                        // compressed or an original path, and its value is the OSS path.
                        // setUploadImageState matches against both kinds of path.
                        fileMap.keys.forEach {
                            LogUtils.i("ZoneMediaResult---->" +  "onAllComplete:$it")
                            startSubmitUploadImage(it, fileMap[it] ?: "")
                        }
                    }

                    override fun onError(filePath: String?, exception: Exception?) {
                        LogUtils.i("ZoneMediaResult---->" +   "onError:$filePath")
                        ToastUtils.show(R.string.net_error)
                        // A null file path becomes "", which setUploadImageState never matches, so
                        // no state changes in that case.
                        setUploadImageState(filePath ?: "", 2)
                    }

                    override fun onUploadStart() {
                    }

                    override fun onFileUploadComplete(localPath: String, ossPath: String) {
                    }

                    override fun onProgress(filePath: String, currentSize: Long, totalSize: Long) {
                    }
                })
            }
        }
    }

    private fun startSubmitUploadImage(uploadKey: String, uploadOssPath: String) {
        // One server request is made per uploaded photo. Each reply sets that photo's upload
        // state, and the last one to leave no pending entry completes the batch.
        manage.add(model.submitUploadImage(uploadOssPath).subscribeUiHttpRequest(object : RxCallbackSubscriber<ZoneUpLoadPicEntity>() {
            override fun onSuccess(result: ZoneUpLoadPicEntity) {
                if (result.httpRequestSuccess()) {
                    setUploadImageState(uploadKey, 1)
                    LogUtils.i("ZoneMediaResult---->" + "requestUploadImage" + result.path)
                    // uploadMediaSuccess is reached only when the reply that clears the final
                    // pending entry succeeded. If the last one fails, only the waiting dialog is
                    // closed, through onComplete.
                    if (checkUploadAllFinish()) {
                        view.uploadMediaSuccess()
                        LogUtils.i("ZoneMediaResult---->" + "uploadMediaSuccess")
                    }
                } else {
                    ToastUtils.show(result.msg)
                    setUploadImageState(uploadKey, 2)
                }
            }

            override fun onComplete() {
                super.onComplete()
                if (checkUploadAllFinish()) {
                    view.cancelDialog(DialogID.UPLOAD_PHOTTO_WAITING)
                }
            }

            // A failure marks the photo as failed (2), so it no longer counts as pending.
            override fun onFailed(code: Int, msg: String?) {
                super.onFailed(code, msg)
                setUploadImageState(uploadKey, 2)
            }
        }))
    }

    private fun setUploadImageState(uploadKey: String, uploadState: Int) {
        // The first entry whose original or compressed path equals the key is updated. A blank
        // key, or one that matches no entry, changes nothing.
        val uploadBean = uploadPhotoMap.values.firstOrNull {
            uploadKey.isNotBlank() && (uploadKey == it.originalPath || uploadKey == it.compressFilePath)
        }
        uploadBean?.uploadState = uploadState
    }

    /**
     * An empty map counts as finished. This method and checkUploadAllFinish differ only in which
     * state field they test.
     */
    private fun checkCompressAllFinish(): Boolean {
        if (uploadPhotoMap.isNotEmpty()) {
            return uploadPhotoMap.values.none { it.compressState == 0 }
        }
        return true
    }

    private fun checkUploadAllFinish(): Boolean {
        if (uploadPhotoMap.isNotEmpty()) {
            return uploadPhotoMap.values.none { it.uploadState == 0 }
        }
        return true
    }

    /**
     * This is posted DELAY_MILLIS after a video compression starts, and it shows the tip with no
     * sizes, which displays 1%.
     */
    private val compressSlowlyTipsRunnable = Runnable { updateProgressText() }

    private fun updateProgressText(downloadedSize: Long? = null, totalSize: Long? = null) {
        val progressTips = String.format(ResourceUtils.getString(R.string.uploading_slowly_tips), uploadProgress(downloadedSize, totalSize))
        view.updateLoadingDialog2Text(progressTips)
    }

    /**
     * The progress is a whole percentage with a minimum of 1. For example, 512 of 2048 bytes gives
     * 25%, while missing sizes or 10 of 2048 bytes give 1%.
     */
    private fun uploadProgress(downloadedSize: Long?, totalSize: Long?): String {
        val progress = if (downloadedSize == null || totalSize == null) {
            0L
        } else {
            downloadedSize * 100 / totalSize
        }
        return "${if (progress < 1) 1 else progress}%"
    }

    /**
     * The loading dialog and the delayed tip started here are cleared by the error branch below or
     * by upLoadVideo's onAllComplete or onError. Each of those also resets startTime to 0.
     */
    private fun compressVideo(videoPath:String ,isRefreshMediaStore: Boolean){
        view.showLoading2()
        startTime = SystemClock.elapsedRealtime()
        BaseApplication.commonHandler.postDelayed(compressSlowlyTipsRunnable, DELAY_MILLIS)

        val compressVideoObservable = ObservableWrapper.create<String> {
            try {
                val mediaFile = File(videoPath)
                if (mediaFile.exists()) {
                    val oldMediaFileSize = mediaFile.length()
                    // Files up to NEED_TO_COMPRESS_SIZE (83,886,080 bytes), and all files in
                    // DEBUG_MODE, are uploaded as they are. Larger files are compressed by
                    // SiliCompressor into a no-media directory, and the path it returns is used.
                    val resultPath = if (oldMediaFileSize <= NEED_TO_COMPRESS_SIZE || CommonConfig.DEBUG_MODE) {//不需要压缩
                        videoPath
                    } else {
                        //压缩后的文件保存在不会出现在相册中的目录
                        val resultMedia = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_VIDEO_NO_MEDIA)
                        SiliCompressor.with(context).compressVideo(videoPath, resultMedia)
                    }
                    it.onNext(resultPath)
                } else {
                    it.onError(IOException("file not found!"))
                }
            } catch (e: URISyntaxException) {
                e.printStackTrace()
                it.onError(e)
            } finally {
                it.onComplete()
            }

        }.compose(RxSchedulers.io_main())
        compressVideoObservable.subscribe(object : RxSubscriber<String>(manage) {
            override fun onNext(resultPath: String) {
                // The result path is compared with the outer videoPath, so the rename step in
                // submitOssPathToServer runs when the uploaded file differs from the source.
                upLoadVideo(view, resultPath, isRefreshMediaStore, resultPath != videoPath)

            }

            override fun onError(e: Throwable) {
                ToastUtils.show(ResourceUtils.getString(R.string.video_copress_fail))
                e.printStackTrace()
                view.hideLoading2()
                BaseApplication.commonHandler.removeCallbacks(compressSlowlyTipsRunnable)
                startTime = 0
            }

            override fun onComplete() {
                LogUtils.i("compressVideo--->end")
            }
        })
    }
    fun upLoadVideo(baseView : BaseView, videoPath: String, isRefreshMediaStore: Boolean, isRenameVideo: Boolean) {
        //生成缩略图
        val thumbImage = VideoUtils.getVideoThumbnail(videoPath)
        // Any earlier video upload is detached and cancelled first, so its callbacks cannot clear
        // the loading state or submit paths for this one.
        ossUploadHelper?.removeOssUploadCallback()
        ossUploadHelper?.cancelUpload()

        ossUploadHelper = OssUploadHelper()
        // The thumbnail and the video are uploaded in a single call. onAllComplete then finds each
        // OSS path by looking up the local path it was uploaded from.
        ossUploadHelper!!.uploadFile(BaseApplication.getAppContext(), AccountInfoUtils.getCurrentUid(), arrayOf(thumbImage, videoPath), object : OssUploadCallback {
            override fun onUploadStart() {

            }

            override fun onProgress(filePath: String, currentSize: Long, totalSize: Long) {
                // Thumbnail progress is ignored, and video progress only replaces the text once a
                // minute has passed since compression began. Before then, the loading dialog's own
                // text stays.
                if (videoPath == filePath) {//只关注视频文件本身的进度
                    if (SystemClock.elapsedRealtime() - startTime >= DELAY_MILLIS) {
                        updateProgressText(currentSize, totalSize)
                    }
                }
            }

            override fun onAllComplete(fileMap: HashMap<String, String>) {
                LogUtils.i("OssUploadHelper->onAllComplete")
                // Both lookups are force-unwrapped, so they require the map to contain both local
                // paths.
                val ossVideoPath = fileMap[videoPath]!!
                val ossImagePath = fileMap[thumbImage]!!

                //把视频的地址发送给服务器
                submitOssPathToServer(isRenameVideo, isRefreshMediaStore, videoPath,ossVideoPath, ossImagePath)
                // The loading indicator is hidden as soon as the submit request is made. The
                // uploading dialog itself is closed in that request's onComplete.
                view.hideLoading2()
                BaseApplication.commonHandler.removeCallbacks(compressSlowlyTipsRunnable)
                startTime = 0
            }

            override fun onError(filePath: String?, exception: Exception?) {
                baseView.cancelDialog(DialogID.ZONE_VIDEO_UPLOADING)
                view.hideLoading2()
                ToastUtils.show(ResourceUtils.getString(R.string.net_error))
                LogUtils.i("OssUploadHelper--->onError")
                BaseApplication.commonHandler.removeCallbacks(compressSlowlyTipsRunnable)
                startTime = 0
            }

            override fun onFileUploadComplete(localPath: String, ossPath: String) {
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // This closes the uploading dialog and stops the video OSS upload. Photo uploads are not
        // affected because their helpers are not kept.
        cancelUpload()

        startTime = 0L
        BaseApplication.commonHandler.removeCallbacks(compressSlowlyTipsRunnable)
    }
    private fun cancelUpload(){
        LogUtils.e("uploadFile--->cancelUpload")
        disposable?.dispose()
        ossUploadHelper?.removeOssUploadCallback()
        ossUploadHelper?.cancelUpload()
        view.cancelDialog(DialogID.ZONE_VIDEO_UPLOADING)
    }

    fun submitOssPathToServer(isRenameVideo: Boolean,  isRefreshMediaStore: Boolean,localVideoPath:String , ossVideoUrl: String, ossImageUrl: String) {
        // The retriever is released before the request is made, after all three values have been
        // read.
        val retriever = MediaMetadataRetriever()
        // Metadata is read from the local file after upload; width and height are
        // force-unwrapped below and throw if the file lacks them.
        retriever.setDataSource(localVideoPath)
        val width: String? = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val height: String? = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        val duration: String? = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // A missing or blank duration falls back to 0.
        val upDuration = Math.ceil((duration?.toLongOrNull() ?: 0L) / 1000.0)
        // The server receives whole seconds rounded down. For example, a duration of "61500" gives
        // 61, while upDuration, which is only logged, rounds up to 62.0.
        val compositeDuration =  if(duration.isNullOrBlank()) 0L else duration.toLong()/1000
        LogUtils.i("uploadFile--->width:$width--height:$height--duration:$duration--mediaDuration:$compositeDuration  upDuration=$upDuration")
        retriever.release()
        model.submitUploadVideo(ossVideoUrl, ossImageUrl, compositeDuration ,width!!.toInt(), height!!.toInt()).subscribeHttpRequest(object : HttpRxCallbackSubscriber<RespVideoUpLoadEntity>() {
            override fun onSuccess(bean: RespVideoUpLoadEntity) {
                if (bean.httpRequestSuccess()) {
                    view.uploadMediaSuccess()
                    // The file is renamed, and possibly rescanned, only when the uploaded file
                    // differs from its source, which happens when compression ran.
                    if (isRenameVideo) {
                        val renameFilePath = renameUpLoadVideoName(videoPath, bean.downUrl)
                        // Only camera captures are rescanned, under the name the file has after
                        // renaming.
                        if(isRefreshMediaStore) updateMedia(context!!,renameFilePath)
                    }
                }else{
                    bean.toastDetail(context!!)
                }
            }

            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                ToastUtils.show(ResourceUtils.getString(R.string.net_error))
            }

            override fun onComplete() {
                super.onComplete()
                view.cancelDialog(DialogID.ZONE_VIDEO_UPLOADING)
            }
        })
    }

    /**
     * The path is split at its last "/". For example, /a/b/c.mp4 gives the directory /a/b and the
     * name c.mp4, and the file is renamed to the 32-character MD5 of netUrl plus ".mp4". The
     * result is whatever FileUtil.renameFile returns.
     */
    fun renameUpLoadVideoName(videoPath : String,netUrl : String) : String{
        //修改文件名
        val filePath = videoPath.substring(0, videoPath.lastIndexOf("/"))
        val oldName = videoPath.substring(videoPath.lastIndexOf("/") + 1, videoPath.length)
        val md5Str32byte = MD5Utils.getMD5Str32byte(netUrl)

        return FileUtil.renameFile(filePath, oldName, "$md5Str32byte.mp4")//修改文件名,修改成网址的MD5格式。
    }

    /**
     * 更新媒体库
     */
    fun updateMedia(context: Context, filePath: String) {
        // The ACTION_MEDIA_SCANNER_SCAN_FILE broadcast asks the media scanner to index the file,
        // so it appears in the gallery under its new name.
        val fileUri = Uri.fromFile(File(filePath))
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri))
    }

    companion object{

        const val REQUEST_CODE_CHOOSE_PHOTO = 1
        const val REQUEST_CODE_FROM_CAMERA = 2
        // 需要对视频进行压缩的临界值size
        const val NEED_TO_COMPRESS_SIZE = 1024 * 1024 * 80
        /**
         * This is 60,000 ms. It is used both as the delay before the slow-progress tip and as the
         * point after which upload progress is shown.
         */
        private const val DELAY_MILLIS = (1000 * 60).toLong()

        //压缩质量
        const val COMPRESS_QUALITY = 50

    }
}
