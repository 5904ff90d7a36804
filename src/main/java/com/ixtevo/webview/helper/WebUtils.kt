/*
 * Downloads an image over HTTP and stores it as a JPEG in an album folder on external storage.
 * saveImageToGallery first creates the target file, then fetches the bitmap and writes it. It then
 * broadcasts a media scan so the gallery picks the file up. It returns false at any failed step,
 * and deletes the created file when the download or the write fails.
 */
package com.ixtevo.webview.helper

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WebUtils {
    companion object {
        fun saveImageToGallery(context: Context, imageUrl: String): Boolean {
            // 创建存储空间目录
            val imageFile = createImageFile(context)
            if (imageFile == null) {
                return false
            }

            // 下载并保存图片
            val bitmap = downloadImage(imageUrl)
            if (bitmap == null) {
                imageFile.delete()
                return false
            }

            // 将图片写入文件
            var outputStream: FileOutputStream? = null
            try {
                outputStream = FileOutputStream(imageFile)
                // Quality 100 is the highest JPEG setting, and the decoded bitmap is re-encoded
                // rather than copied byte for byte.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
                imageFile.delete()
                return false
            }

            // 通知系统相册更新
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)))
            return true
        }

        /**
         * Returns null when an IOException occurs, and also when BitmapFactory cannot decode the
         * received bytes, since decodeStream yields null in that case.
         */
        private fun downloadImage(imageUrl: String): Bitmap? {
            try {
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                connection.connect()
                val inputStream = connection.inputStream
                return BitmapFactory.decodeStream(inputStream)
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
        }

        private fun createImageFile(context: Context): File? {
            val directory = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + "album")
            if (!directory.exists() && !directory.mkdirs()) {
                return null
            }

            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val imageFileName = "JPEG_" + timestamp + "_"
            // createTempFile puts a random part between the prefix and the suffix, so two saves
            // within the same second still get distinct names of the form
            // JPEG_<yyyyMMdd_HHmmss>_<random>.jpg.
            return File.createTempFile(imageFileName, ".jpg", directory)
        }
    }
}
