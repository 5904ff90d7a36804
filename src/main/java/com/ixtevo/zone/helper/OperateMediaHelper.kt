/*
 * Wraps media actions for the zone screens: deleting a photo or video, saving a watermarked image
 * to the gallery, uploading an avatar to OSS and then registering it with the server, and
 * downloading a photo to a local file. Network requests are subscribed through one lazily created
 * RxManage held by the instance. Avatar changes run in a fixed order: uploadAvatarToOss shows
 * loading, uploads, hides loading, then passes the returned OSS path to uploadAvatarToServer.
 * Saving and downloading first ask for external storage permission and act only when it is
 * granted.
 */
package com.ixtevo.zone.helper

import android.content.Context
import android.graphics.BitmapFactory
import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.zone.RespZoneMediaBean
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.http.connection.RxCallbackSubscriber
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.lib.oss.OssUploadCallback
import com.ixtevo.lib.oss.OssUploadHelper
import com.ixtevo.permission.manager.PermissionMananger
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.rx.RxManage
import com.ixtevo.utils.FileUtil
import com.ixtevo.utils.LogUtils
import com.ixtevo.zone.R
import com.ixtevo.zone.net.HttpUtils
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.ImageUtil
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 操作照片或视频的帮助类
 */
class OperateMediaHelper {

    /**
     * Built on first use; collects the subscriptions made by deleteMedia and uploadAvatarToServer.
     */
    private val rxManager: RxManage by lazy {
        RxManage()
    }

    /**
     * 删除资源
     * @param mediaItemBean 资源实体
     * @param deleteSuccessCallBack 删除成功的回调接口
     */
   open fun deleteMedia(mediaItemBean: RespZoneMediaBean.MediaItemBean,
                       deleteSuccessCallBack: ((Int) -> Unit)?) {
        // The callback receives 1 after a response that passes httpRequestSuccess and 0 on
        // failure; a response that fails httpRequestSuccess triggers neither the callback nor a
        // toast.
        rxManager.add(
                getDeleteObservableWrapper(mediaItemBean)
                        .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                            override fun onSuccess(bean: BaseBean) {
                                if (bean.httpRequestSuccess()) {
                                    deleteSuccessCallBack?.invoke(1)
                                    // mediaType 2 is treated as a photo, matching
                                    // getDeleteObservableWrapper; every other value gets the video
                                    // message.
                                    if (mediaItemBean.mediaType == 2) {
                                        ToastUtils.show(ResourceUtils.getString(R.string.photo_delete_suc))
                                    } else {
                                        ToastUtils.show(ResourceUtils.getString(R.string.video_delete_suc))
                                    }
                                }
                            }

                            override fun onFailed(e: Throwable) {
                                // The base handling runs first, then the caller is told with 0.
                                super.onFailed(e)
                                deleteSuccessCallBack?.invoke(0)
                                if (mediaItemBean.mediaType == 2) {
                                    ToastUtils.show(ResourceUtils.getString(R.string.photo_delete_fail))
                                } else {
                                    ToastUtils.show(ResourceUtils.getString(R.string.video_delete_fail))
                                }
                            }
                        })
        )
    }

    /**
     * 获取不同类型资源的删除接口
     */
    private fun getDeleteObservableWrapper(mediaItemBean: RespZoneMediaBean.MediaItemBean): ObservableWrapper<BaseBean> {
        // Photos are deleted by their mediaCover value and all other types by mid, so a photo item
        // must carry mediaCover for the request to target it.
        if (mediaItemBean.mediaType == 2) {
            //照片
            return HttpUtils.zoneDeletePhoto(mediaItemBean.mediaCover)
        } else
        //视频
            return HttpUtils.deleteMediaData(mediaItemBean.mid)
    }

    /**
     * 根据贴图的url地址保存图片到相册
     * @param url 要保存的图片的地址
     * @param context 上下文
     * @param baseView 页面基类
     */
    open fun saveImageToPhoto(url: String, context: Context?, baseView: BaseView) {
        //权限申请
        PermissionMananger.getInstances().requestReadAndWriteExternalStorage({ granted ->
            if (granted) {
                // The bitmap comes from Fresco's cache for this url, so the image is saved as it
                // was loaded and no new download is started here.
                FrescoImageLoader.getFrescoCacheBitmap(url, context, false, true, { bit ->
                    val waterMaskBitmap = BitmapFactory.decodeResource(context?.resources, R.mipmap.icon_footseen_sy)
                    // The watermark is decoded from a mipmap on every save and placed at the
                    // top-right corner, offset 10 by 10.
                    val showWaterMaskBitmap = ImageUtil.createWaterMaskRightTop(context, bit, waterMaskBitmap, 10, 10)
                    // The toast shown depends only on whether saveImageToGallery returns true.
                    if (ImageUtil.saveImageToGallery(context, showWaterMaskBitmap)) {
                        ToastUtils.show(ResourceUtils.getString(R.string.save_bigimage_success))
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.save_bigimage_fail))
                    }
                })
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
            }
        }, baseView.baseActivity)
    }

    /**
     * 将头像照片上传到oss
     * @param context 上下文
     * @param baseView 页面基类
     * @param resourcesKey 资源key
     * @param avatarWidth 照片宽度
     * @param avatarHeight 照片高度
     * @param callback 接口在更新头像时调用
     */
    open fun uploadAvatarToOss(context: Context?,
                               baseView: BaseView,
                               resourcesKey: String?,
                               avatarWidth: Int? = defaultFileWidth,
                               avatarHeight: Int? = defaultFileHeight,
                               callback: (() -> Unit)? = null) {
        // context and resourcesKey are force-unwrapped, so a null in either throws
        // NullPointerException before any upload starts; the upload is tied to the current uid and
        // holds a single key.
        val helper = OssUploadHelper()
        helper.uploadFile(context!!, AccountInfoUtils.getCurrentUid(), arrayOf(resourcesKey!!), object : OssUploadCallback {
            override fun onAllComplete(fileMap: HashMap<String, String>) {
                // The OSS path is looked up by the same key that was uploaded; a missing entry
                // throws.
                val path = fileMap.get(resourcesKey)!!
                // Loading is hidden before the server request, so no loading indicator is shown
                // while the avatar is being registered.
                baseView.hideLoading()
                uploadAvatarToServer(path, avatarWidth, avatarHeight, callback)
            }

            // The loading shown in onUploadStart is hidden here and a network-error toast is
            // shown.
            override fun onError(filePath: String?, exception: Exception?) {
                baseView.hideLoading()
                ToastUtils.show(R.string.net_error)
            }

            // Progress and per-file completion are ignored; only onAllComplete moves the flow on.
            override fun onProgress(filePath: String, currentSize: Long, totalSize: Long) {
            }

            override fun onFileUploadComplete(localPath: String, ossPath: String) {
            }

            override fun onUploadStart() {
                baseView.showLoading()
            }
        })
    }

    /**
     * 上传头像到服务器
     */
    open fun uploadAvatarToServer(filePath: String?,
                                  avatarWidth: Int? = defaultFileWidth,
                                  avatarHeight: Int? = defaultFileHeight,
                                  callback: (() -> Unit)? = null) {
        // A null path is sent as an empty string, but width and height are force-unwrapped, so an
        // explicit null for either throws even though the parameter types allow it; omitted values
        // default to 1000.
        val path = filePath ?: ""
        val width = avatarWidth!!
        val height = avatarHeight!!
        rxManager.add(HttpUtils.requestEditUploadPhoto(path, width, height)
                .subscribeUiHttpRequest(object : RxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(result: BaseBean) {
                        if (result.httpRequestSuccess()) {
                            callback?.invoke()
                        } else {
                            // On a rejected request the server's msg is shown and the callback is
                            // skipped.
                            ToastUtils.show(result.msg)
                        }
                        // The local file at filePath is removed after every answer, whether or not
                        // it was accepted, so callers must not need it afterwards.
                        FileUtil.deleteFileIfExists(filePath)
                    }

                    override fun onException(e: Throwable) {
                        super.onException(e)
                        ToastUtils.show(ResourceUtils.getString(R.string.set_header_fail))
                        // The file is also removed after an exception, which leaves no upload path
                        // that keeps the local copy.
                        FileUtil.deleteFileIfExists(filePath)
                    }
                }));
    }


    /**
     * Default avatar size is square: 1000 by 1000.
     */
    companion object {
        /**
         * 更换头像的默认宽高:1000
         */
        const val defaultFileWidth: Int = 1000
        const val defaultFileHeight: Int = 1000
    }

    /**
     * 下载当前选项(图片照片)
     * @param downloadFacePath 目标路径
     * @param srcUrl 原始路径
     * @param baseView 页面基类
     * @param callback 回调接口
     */
    open fun downloadCurrentPhoto(downloadFacePath: String,srcUrl: String?,baseView: BaseView,callback: (() -> Unit)? = null){
        // Only a granted permission starts the download; a refusal shows a toast and returns.
        PermissionMananger.getInstances().requestReadAndWriteExternalStorage({
            if (it){
                // The download runs on the IO dispatcher in GlobalScope, so it is not cancelled
                // when the page goes away.
                GlobalScope.launch(Dispatchers.IO){
                    // The remote address is resolved with ResourceUrlGetter.getSrcPic from srcUrl
                    // and written to downloadFacePath.
                    FileUtil.downloadFile(
                            File(downloadFacePath),
                            ResourceUrlGetter.getSrcPic(srcUrl), object : FileUtil.FileDownloadListener{
                        override fun onFail() {
                            LogUtils.i("OperateMediaHelper--->下载照片onFail")
                            // The failure toast reuses the set-header-failure text.
                            ToastUtils.show(ResourceUtils.getString(R.string.set_header_fail))
                        }

                        override fun stop(): Boolean {
                            // Always reports false.
                            return false;
                        }

                        override fun success() {
                            LogUtils.i("OperateMediaHelper--->下载照片success")
                            // The callback is moved to the Main dispatcher, so UI work inside it
                            // runs on the main thread.
                            GlobalScope.launch(Dispatchers.Main){
                                callback?.invoke();
                            }

                        }

                        // Progress and cancel events are ignored; only success and failure have
                        // effect.
                        override fun onProgressUpdate(tatalSize: Long, downloadSize: Long) {
                        }

                        override fun onCancel() {
                        }

                    })
                }
            }else{
                ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
            }
        },baseView.baseActivity)
    }

}
