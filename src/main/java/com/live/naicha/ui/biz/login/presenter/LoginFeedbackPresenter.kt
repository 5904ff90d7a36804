/*
 * Drives the login feedback screen: it offers the camera or the album as photo sources, turns each
 * result into a ReportPhotoBean that pairs an original path with a cached copy, and submits the
 * feedback form over HTTP. addPhoto starts the photo flow. The screen's activity result then has
 * to call fromCamera or fromAlbum according to the request code, and both hand their bean back
 * through view.addPhoto at position 0. uploadToOss sends a bean's cached file to OSS and stores
 * the returned URL on it. feedback shows a loading state; success closes the screen and posts an
 * event, while errors hide the loading.
 */
package com.live.naicha.ui.biz.login.presenter

import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import com.common.event.bus.EventBus
import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.eventbus.PhoneLoginFeedbackEvent
import com.ixtevo.http.connection.RxCallbackSubscriber
import com.ixtevo.image.tiny.TinyCompressUtils
import com.ixtevo.lib.oss.OssUploadCallback
import com.ixtevo.lib.oss.OssUploadHelper
import com.ixtevo.permission.manager.PermissionMananger
import com.ixtevo.rx.RxProgressSubscriber
import com.live.naicha.R
import com.live.naicha.entity.biz.ReportPhotoBean
import com.live.naicha.ui.biz.login.contract.LoginFeedbackContract
import com.live.naicha.ui.biz.login.fragment.UserLoginFeedBackFragment
import com.live.naicha.util.YzToastUtils
import com.ixnetor.common.helper.HttpUtils
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.DirManager
import com.ixnetor.common.util.ImageUtil
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import java.io.File

class LoginFeedbackPresenter : LoginFeedbackContract.Presenter() {
    /**
     * Both dialog buttons first dismiss the dialog, then ask for the permission their source
     * needs; on denial only a toast is shown and no activity is started.
     */
    override fun addPhoto() {
        val addPhotoDialog = CustomDialogUtils.addPhotoAndVideoDialog(view.context,
            ResourceUtils.getString(R.string.take_photo),
            ResourceUtils.getString(R.string.choose_photo_from_album),
            View.OnClickListener {
                view.cancelDialog(DialogID.ADD_PHOTO)
                PermissionMananger.getInstances().requestCameraAndExternalStorage({
                    if (it) {
                        val intentFromCapture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // This request code marks a camera result. The result handler has to route
                        // it to fromCamera.
                        view.startActivityForResult(intentFromCapture, UserLoginFeedBackFragment.REQUEST_CODE_TAKE_PHOTO)
                    } else {
                        YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
                    }
                }, view.baseActivity)
            },
            View.OnClickListener {
                view.cancelDialog(DialogID.ADD_PHOTO)
                PermissionMananger.getInstances().requestReadExternalStorage({
                    if (it) {
                        // The picker is limited to images, and its result carries a content Uri
                        // that fromAlbum resolves.
                        val intentFromGallery = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        intentFromGallery.type = "image/*" // 设置文件类型
                        view.startActivityForResult(intentFromGallery, UserLoginFeedBackFragment.REQUEST_CODE_CHOOSE_PHOTO)
                    } else {
                        YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
                    }
                }, view.baseActivity)
            })
        view.showDialog(addPhotoDialog, DialogID.ADD_PHOTO)
    }

    /**
     * Resolves the picked content Uri to a file path through the DATA column, then compresses the
     * file of each cursor row into the feedback cache directory. data must carry a Uri.
     */
    override fun fromAlbum(data: Intent?) {
        //从相册里面取图片
        val attachUri = data?.data
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cr = view.baseActivity.contentResolver
        //游标为所选照片的信息
        val cursor = cr.query(attachUri!!, proj, null, null, null)
        if (cursor == null) {
            return
        }

        while (cursor.moveToNext()) {
            //照片路径
            val path = cursor.getString(cursor.getColumnIndex(proj[0]))
            var compressFilePath = DirManager.getCacheDir("feedback").absolutePath
            // The name is the current time in milliseconds plus .jpg, so 123456789 gives
            // 123456789.jpg in the cache directory.
            var fileName = System.currentTimeMillis().toString() + ".jpg"
            val compressFile = "$compressFilePath/$fileName"
            TinyCompressUtils.compressToFile(path, compressFile) { isSuccess, bitmap ->
                var cacheUrl = compressFile
                // If compression failed or left no file, the original path also serves as the
                // cache copy, so the bean still points at a file that exists.
                if (!isSuccess || !File(cacheUrl).exists()) {
                    //压缩失败
                    cacheUrl = path
                }
                view.addPhoto(0, ReportPhotoBean(path, cacheUrl))
            }
        }
        cursor.close()
    }

    /**
     * Reads the Bitmap stored under the "data" extra and writes it twice into the feedback cache:
     * at quality 60 as the cached copy and at quality 100 as the full file. Any exception is
     * printed, and then no photo is added.
     */
    override fun fromCamera(data: Intent?) {
        //从照相机里面取图片
        if (data != null) {
            try {
                val bundle = data.extras
                // A missing Bitmap returns early without adding anything; missing extras throw and
                // end in the catch.
                val bitmap = bundle!!["data"] as Bitmap? ?: return
                val paths = DirManager.getCacheDir("feedback").absolutePath
                val name = System.currentTimeMillis().toString() + ".jpg"
                val cacheName = System.currentTimeMillis().toString() + "_cache.jpg"
                ImageUtil.saveBitmap2file(Bitmap.CompressFormat.JPEG, bitmap, cacheName, paths, 60)
                ImageUtil.saveBitmap2file(Bitmap.CompressFormat.JPEG, bitmap, name, paths, 100)
                // The quality-100 file goes first and the quality-60 file second, the same path
                // then cacheUrl order that fromAlbum uses.
                val reportPhotoBean = ReportPhotoBean(paths + File.separator + name, paths + File.separator + cacheName)
                view.addPhoto(0, reportPhotoBean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the bean's cached copy is uploaded. It goes under the current uid, or under an empty
     * string when no uid is available.
     */
    private fun uploadToOss(bean: ReportPhotoBean) {
        val ossHelper = OssUploadHelper()
        ossHelper.uploadFile(view.context, AccountInfoUtils.getCurrentUid() ?: "", arrayOf(bean.cacheUrl), object : OssUploadCallback {
            override fun onUploadStart() {

            }

            override fun onProgress(filePath: String, currentSize: Long, totalSize: Long) {

            }

            override fun onFileUploadComplete(localPath: String, ossPath: String) {
            }

            // When several URLs come back, the map's iteration order picks the one kept. With an
            // empty map ossUrl stays as it was, but the bean is still added.
            override fun onAllComplete(ossUrlMap: HashMap<String, String>) {
                // only the first uploaded url is used
                val iterator = ossUrlMap.entries.iterator()
                if (iterator.hasNext()) {
                    bean.ossUrl = iterator.next().value
                }
                view.addPhoto(0, bean)
            }

            // An upload error only shows a toast; the bean is not added again.
            override fun onError(localPath: String?, e: java.lang.Exception?) {
                ToastUtils.show(R.string.net_error)
            }
        })

    }

    /**
     * The loading indicator is shown before the request starts, and each callback below decides
     * whether to hide it.
     */
    override fun feedback(question: String, contact: String, email: String, images: Array<String>?, useWay: Int) {
        view.showLoading2()
        manage.add(
            HttpUtils.requestLoginFeedback(question, contact, email, images, useWay)
                .subscribeUiHttpRequest(object : RxCallbackSubscriber<RxProgressSubscriber.Progress<BaseBean>>() {
                    override fun onSuccess(bean: RxProgressSubscriber.Progress<BaseBean>) {
                        // Only a non-null payload counts as success: the loading is hidden, a
                        // toast is shown, the screen finishes and PhoneLoginFeedbackEvent(2) is
                        // posted on the EventBus.
                        if (bean.data != null) {
                            view.hideLoading2()
                            YzToastUtils.show(ResourceUtils.getString(R.string.feed_back_success_hint))
                            view.finish()
                            val evenBus = PhoneLoginFeedbackEvent(2)
                            EventBus.get().post(evenBus)
                        }
                    }

                    // The base handling runs first, then the loading is hidden; this path adds no
                    // toast.
                    override fun onException(e: Throwable?) {
                        super.onException(e)
                        view.hideLoading2()
                    }

                    // The server's message is shown as a toast before the loading is hidden.
                    override fun onFailed(code: Int, msg: String?) {
                        super.onFailed(code, msg)
                        YzToastUtils.show(msg)
                        view.hideLoading2()
                    }

                })
        )
    }
}
