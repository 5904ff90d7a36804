/*
 * Drives the real-name verification screen: it shows the user's current avatar, lets them pick a
 * photo from the album, sends it through a crop screen, checks the cropped size, uploads it to OSS
 * and submits the verification. Data flows from the album result to fromPhotoAlbum, then
 * CropActivity, then onActivityResult with code 257, then onClippingFace and uploadAvatar. That
 * upload stores the remote URL in avatarPath and on the account. isPicSizeOk records avatarWidth
 * and avatarHeight as shared state, and upLoadVerified later sends them, so a crop should come
 * before submitting.
 */
package com.live.naicha.ui.biz.settings.presenter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore

import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.lib.oss.OssUploadCallback
import com.ixtevo.lib.oss.OssUploadHelper
import com.ixtevo.permission.manager.PermissionMananger
import com.ixtevo.utils.FileUtil
import com.live.naicha.R
import com.live.naicha.YzApplication
import com.live.naicha.ui.biz.photo.activity.CropActivity
import com.live.naicha.ui.biz.settings.contract.RealVerifiedContract
import com.live.naicha.ui.biz.settings.fragment.RealVerifiedFirstFragment
import com.live.naicha.util.YzToastUtils
import com.ixnetor.common.util.DeleteFileUtils
import com.ixnetor.common.util.ImageUtil
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

class RealVerifiedPresenter : RealVerifiedContract.Presenter() {

    /**
     * Holds the picked image's file path parsed as a Uri before it is handed to the crop screen.
     */
    private var mImageUri: Uri? = null
    /**
     * Path of the latest accepted cropped file, or null after a crop that fails the size check.
     */
    private var filePath: String? = ""
    /**
     * Starts as the stored account face and is replaced by the uploaded URL once an avatar upload
     * completes.
     */
    var avatarPath: String? = ""
        private set
    //头像宽高
    private var avatarWidth: Int = 1000
    /**
     * Both dimensions are overwritten by isPicSizeOk with the cropped image's bounds; if no crop
     * has been measured, upLoadVerified sends 1000 for each.
     */
    private var avatarHeight: Int = 1000
    /**
     * Read once on first use, so later account changes are not picked up through this property.
     */
    private val user by lazy { AccountInfoUtils.getCurrentUser() }

    /**
     * 初始化传值
     */
    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        // Shows the already saved face before any new upload happens.
        avatarPath = user?.face
        view.updateCurrentAvatar()
    }

    /** 从相册选取 */
    override fun chooseAlbumToAvatar() {
        // Storage permission is requested first; the picker opens only when it is granted,
        // otherwise a toast asks the user to allow it.
        PermissionMananger.getInstances().requestReadAndWriteExternalStorage({ isHasPermission ->
            if (isHasPermission) {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.type = imgType//从所有图片中进行浏览。
                view.startActivityForResult(intent, REQUEST_CODE_CHOOSE_PHOTO)
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
            }
        }, view.baseActivity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that are cancelled or failed are ignored for both request codes.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                REQUEST_CODE_CHOOSE_PHOTO -> fromPhotoAlbum(data)
                //裁剪页面返回
                257 -> {
                    // The previous cropped file is removed before its path is replaced, so
                    // repeated crops do not leave temp files behind.
                    DeleteFileUtils.deleteTempFile(filePath)
                    filePath = onClippingFace(data)
                    // Uploading starts only when the crop passed the size check and produced a
                    // path.
                    filePath?.run { uploadAvatar(filePath!!) }
                }
            }
        }
    }

    /** 相册选取图片  */
    private fun fromPhotoAlbum(data: Intent?) {
        data?.let {
            // The content Uri from the picker is turned into a file path; the crop screen is
            // started with code 257, so its result comes back to onActivityResult.
            val imagePath = ImageUtil.getImagePathFromSystemPhotoUri(context, data.data)
            mImageUri = Uri.parse(imagePath)
            //进入裁剪页面
            CropActivity.goToCropAct(mImageUri, imagePath, view, 257)
        }
    }
    /**
     * 裁剪完成后返回的结果处理
     *
     * @return 1:裁剪成功的图片路径 2:null, 执行失败
     */
    private fun onClippingFace(data: Intent?): String? {
        if (data == null) {
            return null
        }
        // CropActivity returns the cropped file's location under this extra key.
        val path = data.getStringExtra("crop_image_path")
        val isPicSizeOk = isPicSizeOk(path)
        if (isPicSizeOk) {
            this.filePath = path
        } else {
            ToastUtils.show(ResourceUtils.getString(R.string.pic_is_invalid))
        }
        // On a too-small image the user is told and null is returned, which makes onActivityResult
        // skip the upload.
        return if (isPicSizeOk) filePath else null
    }

    private fun isPicSizeOk(filePath: String?): Boolean {
        val options = BitmapFactory.Options()
        // Only the header is read, so this fills the outWidth and outHeight fields without
        // allocating pixels.
        options.inJustDecodeBounds = true
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        BitmapFactory.decodeFile(filePath, options)
        // If the file cannot be decoded, BitmapFactory reports -1 for both sizes, so the minimum
        // check below fails.
        avatarWidth = options.outWidth
        avatarHeight = options.outHeight
        return avatarWidth >= ResourceUtils.getInteger(R.integer.avatar_size_min) && avatarHeight >= ResourceUtils.getInteger(R.integer.avatar_size_min)
    }

    /**
     * 上传头像
     *
     * @param filePath 图片的本地裁剪路径
     */
    fun uploadAvatar(filePath: String) {
        // The single local path is uploaded under the current uid; the callbacks below update the
        // UI and account state.
        OssUploadHelper().uploadFile(YzApplication.getAppContext(), AccountInfoUtils.getCurrentUid(), arrayOf(filePath), object : OssUploadCallback {
            override fun onUploadStart() {
                view.showLoading()
            }

            override fun onAllComplete(fileMap: HashMap<String, String>) {
                view.hideLoading()
                // The result map is keyed by local path, so looking up filePath gives the remote
                // URL saved as the account's face.
                avatarPath = fileMap[filePath]!!
                AccountInfoUtils.getCurrentUser().face = avatarPath
                AccountInfoUtils.saveChange()
                FileUtil.deleteFileIfExists(filePath)
                view.updateCurrentAvatar()
            }

            override fun onProgress(path: String, currentSize: Long, totalSize: Long) {
            }

            override fun onFileUploadComplete(path: String, url: String) {
            }

            // On failure the loading indicator is hidden and the local file is kept.
            override fun onError(path: String?, e: Exception?) {
                ToastUtils.show(ResourceUtils.getString(R.string.upload_pic_fail))
                view.hideLoading()
            }
        })
    }

    /**
     * The callback receives the remote URL on success or null on error; on success the loading
     * indicator stays visible, and upLoadVerified hides it in both of its callbacks.
     */
    fun uploadVerifyRealPhoto(filePath: String, callBack: ((String?) -> Unit)?) {
        view.showLoading()
        OssUploadHelper().uploadFile(YzApplication.getAppContext(), AccountInfoUtils.getCurrentUid(), arrayOf(filePath), object : OssUploadCallback{
            override fun onUploadStart() {
            }

            override fun onAllComplete(fileMap: HashMap<String, String>) {
                callBack?.invoke(fileMap[filePath]!!)
                FileUtil.deleteFileIfExists(filePath)
            }

            override fun onProgress(path: String, currentSize: Long, totalSize: Long) {
            }

            override fun onFileUploadComplete(path: String, url: String) {
            }

            override fun onError(path: String?, e: java.lang.Exception?) {
                ToastUtils.show(ResourceUtils.getString(R.string.upload_pic_fail))
                callBack?.invoke(null)
                view.hideLoading()
            }
        })
    }

    fun upLoadVerified(avatarPath: String, realPath: String) {
        view.showLoading()
        // The confirm button stays disabled while the request runs, which blocks duplicate
        // submissions, and is re-enabled only on a rejected or failed request.
        view.enableConfirmButton(false)
        manage.add(model.requestVerified(avatarPath, avatarWidth, avatarHeight, realPath)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        if (bean.httpRequestSuccess()) {
                            view.finish()
                            // A successful submit also closes the first verification step through
                            // its static instance, if one exists.
                            RealVerifiedFirstFragment.instance?.finish()
                            ToastUtils.show(R.string.verify_submitted)
                        } else {
                            view.enableConfirmButton(true)
                            bean.toastDetail(context)
                        }
                        view.hideLoading()
                    }

                    override fun onFailed(e: Throwable?) {
                        super.onFailed(e)
                        YzToastUtils.showNetWorkError()
                        view.hideLoading()
                        view.enableConfirmButton(true)
                    }
                })
        )
    }

    companion object {
        const val REQUEST_CODE_TAKE_PHOTO = 1
        const val REQUEST_CODE_CHOOSE_PHOTO = 2
        const val FILE_PATH_PRE = "comm/"
        const val imgType = "image/*"
    }
}
