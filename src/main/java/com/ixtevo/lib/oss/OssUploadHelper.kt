package com.ixtevo.lib.oss

import android.content.Context

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.ixtevo.entity.AliAuthBean
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.utils.LogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * oss上传帮助类
 */
class OssUploadHelper {
    private var uploadTask: UploadTask? = null
    private var ossUploadCallback: OssUploadCallback? = null

    /**
     * @param application 上下文
     * @param uid 用户id
     * @param uploadFile 需要上传的文件，可以传多个
     * @param callback 回调，可为空
     */
    fun uploadFile(application: Context, uid: String, uploadFile: Array<String>, callback: OssUploadCallback? = null) {
        this.ossUploadCallback = callback
        // The disposable is kept in UploadTask so cancelUpload can stop the credential request
        // too.
        val disposable = OssHttpUtils.getAliOssAuth().subscribeHttpRequest(object : HttpRxCallbackSubscriber<AliAuthBean>() {
            override fun onSuccess(bean: AliAuthBean) {
                if (bean.httpRequestSuccess()) {
                    // The credentials come back on OkHttp's thread, possibly before uploadTask is
                    // assigned below, so the upload starts on the main thread after uploadFile.
                    GlobalScope.launch(Dispatchers.Main) {
                        ossUpload(bean, application, uid, uploadFile, uploadTask!!)
                    }
                } else {
                    ossUploadCallback?.onError(null, RuntimeException(bean.msg))
                }
            }
        })

        // 在主线程通知上传开始
        GlobalScope.launch(Dispatchers.Main) {
            ossUploadCallback?.onUploadStart()
        }
        // Captures the callback at this moment; removeOssUploadCallback later clears it on both
        // holders.
        uploadTask = UploadTask(disposable, ossUploadCallback)

    }

    fun removeOssUploadCallback() {
        ossUploadCallback = null
        uploadTask?.ossUploadCallback = null
    }

    fun cancelUpload() {
        uploadTask?.cancel()
    }


    private fun ossUpload(aliAuthBean: AliAuthBean,
                          application: Context,
                          uid: String,
                          uploadFiles: Array<String>,
                          uploadTask: UploadTask) {


        // STS credentials expire, so a fresh client is built per upload rather than reused.
        val credentialProvider = OSSStsTokenCredentialProvider(
                aliAuthBean.result?.accessKeyId,
                aliAuthBean.result?.accessKeySecret,
                aliAuthBean.result?.securityToken)

        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时15秒
        conf.socketTimeout = 15 * 1000 // socket超时15秒
        // At most 5 files transfer at once; failed requests retry twice, so a file can make three
        // attempts.
        conf.maxConcurrentRequest = 5 // 最大并发请求数5个
        conf.maxErrorRetry = 2 // 失败后最大重试次数2次

        OSSLog.enableLog() // 开启OSS日志
        val oss = OSSClient(application, OssConfig.END_POINT, credentialProvider, conf)
        // Every path gets its own task on the same client, all under this uid. An upload can end
        // before the next is added, so the task's lock is held until all are: onAllComplete then
        // comes once, with every file.
        synchronized(uploadTask) {
            uploadFiles.forEach {
                uploadTask.addTask(oss, it, uid)
            }
        }
    }

    companion object {
        fun log(msg: String) {
            LogUtils.e("OssUploadHelper->$msg")
        }
    }

}
