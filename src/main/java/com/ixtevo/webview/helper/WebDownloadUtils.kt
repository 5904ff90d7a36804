/*
 * Turns a JSON message from a web page into an image saved to the gallery. saveUtils parses the
 * JSON into WebViewBeanDownloadPicture and takes data.imgUrl. savePicture then asks for storage
 * permission and downloads on a background thread through WebUtils.saveImageToGallery. It posts
 * back to the web view's thread to hide the loading indicator and show a success or error toast.
 */
package com.ixtevo.webview.helper

import com.ixtevo.permission.manager.PermissionMananger
import com.ixtevo.utils.JsonUtils
import com.ixtevo.webview.R
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.base.IWebView
import com.ixnetor.common.util.ToastUtils

class WebDownloadUtils {
    companion object {
        fun saveUtils(json: String, baseView: BaseView, webView: IWebView) {
            val webViewBeanDownloadPicture = JsonUtils.getBean(WebViewBeanDownloadPicture::class.java, json)
            val url = webViewBeanDownloadPicture.data.imgUrl
            savePicture(url, baseView,webView)
        }

        /**
         * 保存圖片
         *
         * @param url
         */
        private fun savePicture(url: String, baseView: BaseView, webView: IWebView) {
            PermissionMananger.getInstances().requestReadAndWriteExternalStorage(object : PermissionMananger.PermissionGrantedListener {
                override fun granted(isGranted: Boolean) {
                    if (isGranted) {
                        baseView.showLoading()
                        // The download and file write run off the calling thread, and the loading
                        // indicator shown just before is hidden only inside the posted block.
                        object : Thread() {
                            override fun run() {
                                val success = WebUtils.saveImageToGallery(baseView.context!!, url)
                                // Posting to the web view moves the loading and toast UI work back
                                // onto its thread.
                                webView.getWebView().post {
                                    baseView.hideLoading()
                                    if (success) {
                                        ToastUtils.show(R.string.save_image_to_photo_album_success)
                                    } else {
                                        ToastUtils.show(R.string.net_error)
                                    }
                                }
                            }
                        }.start()
                    } else {
                        ToastUtils.show(R.string.accept_permission_before_use_function)
                    }
                }
            }, baseView.baseActivity)
        }
    }
}
