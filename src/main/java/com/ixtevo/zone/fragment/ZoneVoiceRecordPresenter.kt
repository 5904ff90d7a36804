package com.ixtevo.zone.fragment

import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.lib.oss.OssUploadCallback
import com.ixtevo.lib.oss.OssUploadHelper
import com.ixnetor.common.util.ToastUtils

import java.util.HashMap

class ZoneVoiceRecordPresenter: ZoneVoiceRecordContract.Presenter() {
    /**
     * Holds the current upload so that a later call can detach and cancel it before starting a new
     * one.
     */
    var ossUploadHelper : OssUploadHelper? = null
    override fun setVoiceSign(voiceUrl: String, duration: Int) {
        // The callback is detached before cancelling so the old upload no longer reports into this
        // view once it is replaced.
        ossUploadHelper?.removeOssUploadCallback()
        ossUploadHelper?.cancelUpload()
        ossUploadHelper = OssUploadHelper()
        val filePath = arrayOf(voiceUrl, voiceUrl)
        // The loading indicator is hidden when a file upload completes or fails, and hidden again
        // before the screen closes after the server accepts the voice sign.
        view.showLoading()
        // The context!! call throws if the presenter has no context at this point.
        ossUploadHelper?.uploadFile(context!!, AccountInfoUtils.getCurrentUid(), filePath, object : OssUploadCallback {
            override fun onUploadStart() {

            }

            override fun onAllComplete(fileMap: HashMap<String, String>) {
                // The result map is keyed by local path, so the local voiceUrl looks up the
                // uploaded remote address.
                val url = fileMap.get(voiceUrl)
                // If the map has no entry for the local path, no server request is made.
                if (url != null) {
                    model.requestSetVoiceSign(url, duration).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                        override fun onSuccess(bean: BaseBean) {
                            // A delivered response is not enough: the bean must also report
                            // success before the toast appears and the view finishes.
                            if (bean.httpRequestSuccess()) {
                                ToastUtils.show("已提交")
                                view.hideLoading()
                                view.finish()
                            }
                        }

                        // Request failures are left to the base subscriber's handling.
                        override fun onFailed(e: Throwable?) {
                            super.onFailed(e)
                        }
                    })
                }
            }

            override fun onProgress(filePath: String, currentSize: Long, totalSize: Long) {
            }

            override fun onFileUploadComplete(localPath: String, ossPath: String) {
                view.hideLoading()
            }

            override fun onError(filePath: String?, exception: Exception?) {
                view.hideLoading()
            }
        })
    }
}
