/*
 * Lets the user crop a photo to a square, optionally rotated in 90-degree steps, then saves the
 * crop as a JPEG and returns its path. The companion launchers put the source path, and optionally
 * an avatar flag, into the intent. onCreate reads them and wires the buttons, and confirming runs
 * compressBitmapToFile. Its callback sets RESULT_OK with the saved path under the same
 * crop_image_path key and finishes; if compression fails, the bitmap is first written uncompressed
 * to that path.
 */
package com.live.naicha.ui.biz.photo.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.ixtevo.image.tiny.TinyCompressUtils
import com.ixtevo.utils.LogUtils
import com.live.naicha.R
import com.live.naicha.util.StorageUtils
import com.naver.android.helloyako.imagecrop.view.ImageCropView
import com.ixnetor.common.base.BaseView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar

class CropActivity : Activity() {
    private lateinit var imageCropView: ImageCropView
    /**
     * Read from the crop_image_avatar extra and passed to getCroppedImage on confirm.
     */
    var cropAvatar = false

    override fun onCreate(savedInstanceState: Bundle?) { // 设置全屏
        // The fullscreen flags are applied before super.onCreate and setContentView run.
        window
            .setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop2)
        val intent = intent
        var photoPath: String? = ""
        // Captured by the button lambdas below, so rotate, reset and confirm all share this one
        // value.
        var rotation = 0
        if (intent != null) {
            photoPath = intent.getStringExtra("crop_image_path")
            cropAvatar = intent.getBooleanExtra("crop_image_avatar", false)
        }
        imageCropView = findViewById<View>(R.id.image) as ImageCropView
        imageCropView.setImageFilePath(photoPath, rotation)
        imageCropView.setAspectRatio(1, 1)
        findViewById<View>(R.id.confirm).setOnClickListener {
            if (!imageCropView.isChangingScale) {
                val bitmap = imageCropView.getCroppedImage(cropAvatar, rotation)
                compressBitmapToFile(bitmap)
            }
        }
        findViewById<View>(R.id.rotate).setOnClickListener {
            // Steps through 0, 90, 180 and 270, then wraps: 270 + 90 = 360 and 360 % 360 = 0; the
            // image is reloaded from the path at the new angle.
            rotation += 90
            rotation %= 360
            imageCropView.setImageFilePath(photoPath, rotation)
        }
        findViewById<View>(R.id.cancel).setOnClickListener { finish() }
        findViewById<View>(R.id.reset).setOnClickListener {
            rotation = 0
            imageCropView.setImageFilePath(photoPath, rotation)
        }
    }

    /*
     * 压缩bitmap对象
     */
    private fun compressBitmapToFile(bitmap: Bitmap?) {
        if (bitmap == null) return
        // Output goes into a subfolder of the common picture directory; mkdir creates only that
        // last folder.
        val toFillePath =
            StorageUtils.getPubDir(StorageUtils.PubDirType.COMMON_PICTURE).absolutePath + "/image_crop_sample"
        val file = File(toFillePath)
        if (!file.exists()) {
            file.mkdir()
        }
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        val timeStamp: String = simpleDateFormat.format(Calendar.getInstance().time)
        // Names the file IMG_ plus a 14-digit local timestamp, from year down to second, and .jpg.
        val toFillePathFull = toFillePath + "/IMG_" + timeStamp + ".jpg"

        TinyCompressUtils.compressBitmapToFile(bitmap, toFillePathFull)  { isSuccess: Boolean, pictureFile: String ->
            if (isSuccess) {
                LogUtils.debug(TAG, "compress finish")
            } else {
                LogUtils.e("Tiny compress fail!")
                // The fallback writes the uncompressed bitmap to the path the callback reports,
                // and the result below is sent in either case.
                saveNoCompressPhoto(bitmap, pictureFile)
            }
            val intent = Intent()
            intent.putExtra("crop_image_path", pictureFile)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Encodes the whole bitmap as JPEG at quality 100 into memory, then writes the bytes to
     * outfile; an IOException is only printed, so the caller still returns the path.
     */
    private fun saveNoCompressPhoto(bitmap: Bitmap, outfile: String) {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        try {
            val fos = FileOutputStream(outfile)
            fos.write(baos.toByteArray())
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    companion object {
        const val TAG = "CropActivity"
        const val SOURCE_IMAGE = "image_will_be_croped.jpeg"
        /**
         * 跳转到CropActivity页
         * @param uri 需要裁剪的图片URI
         */
        @JvmStatic
        fun goToCropAct(uri: Uri?, act: Activity, requestCode: Int) {
            // This overload passes the Uri's path as crop_image_path, so the Uri must carry the
            // image's file path.
            val intent = Intent(act, CropActivity::class.java)
            intent.data = uri
            intent.putExtra("crop_image_path", uri?.path)
            act.startActivityForResult(intent, requestCode)
        }

        /**
         * The path is passed separately from the Uri, and the activity is started through the
         * BaseView.
         */
        @JvmStatic
        fun goToCropAct(uri: Uri?, photoPath: String?, baseView: BaseView, requestCode: Int) {
            val intent = Intent(baseView.context, CropActivity::class.java)
            intent.data = uri
            intent.putExtra("crop_image_path", photoPath)
            baseView.startActivityForResult(intent, requestCode)
        }

        /**
         * Also sets crop_image_avatar, which onCreate stores in cropAvatar.
         */
        @JvmStatic
        fun goToCropAct(
            uri: Uri, photoPath: String,
            asAvatar: Boolean, baseView: BaseView, requestCode: Int
        ) {
            val intent = Intent(baseView.context, CropActivity::class.java)
            intent.data = uri
            intent.putExtra("crop_image_path", photoPath)
            intent.putExtra("crop_image_avatar", asAvatar)
            baseView.startActivityForResult(intent, requestCode)
        }
    }

}
