/*
 * Uploads local files to OSS as one batch. addTask starts an async put per file and registers its
 * handle in ossSyncTasks, and cancel stops the disposable and every handle still listed. The SDK's
 * callbacks record each finished file in uploadCompleteFileMap and remove its handle, all under
 * the UploadTask lock. Results reach ossUploadCallback on the main thread. The first failure
 * cancels the whole batch.
 */
package com.ixtevo.lib.oss

import android.text.TextUtils
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.callback.OSSRetryCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.ixtevo.lib.oss.OssUploadHelper.Companion.log
import io.reactivex.disposables.Disposable
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 上传任务
 */
class UploadTask(private val disposable: Disposable, var ossUploadCallback: OssUploadCallback?) {
    /**
     * 当前上传结果
     * key为文件原本本地地址
     * value为上传后的oss地址
     */
    internal val uploadCompleteFileMap:HashMap<String,String> = HashMap()
    /**
     * 进行中的oss上传任务
     */
    private val ossSyncTasks: MutableList<OSSAsyncTask<PutObjectResult>> = ArrayList()

    /**
     * Also called from onFailure, so one failed file stops the rest of the batch.
     */
    fun cancel() {
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
        // The copy is taken under the lock so that callbacks removing finished tasks cannot change
        // the list while it is being walked.
        val pendingTasks = synchronized(this) { ArrayList(ossSyncTasks) }
        for (ossSyncTask in pendingTasks) {
            if(!ossSyncTask.isCanceled){
                ossSyncTask.cancel()
            }
        }
    }

    /**
     * Returns at once: the upload runs in the SDK and reports through the callbacks below.
     */
    fun addTask(oss: OSS, uploadFile:String, uid:String){
        // 构造上传请求。
        val time = System.currentTimeMillis()
        val remUUID = UUID.randomUUID().toString()
        // The key joins uid, the millisecond time, the UUID's 32 hex digits and the suffix. For
        // uid "7", time 1000 and "a.png" this gives "/stscli/prod/71000<32 hex>.png". The UUID
        // keeps keys distinct within one millisecond.
        val objectKey = "/stscli/prod/$uid$time${remUUID.replace("-", "")}${getFileNameSuffix(uploadFile)}"
        val commobjectKey = "comm$objectKey"
        val put = PutObjectRequest("fireflylive", commobjectKey, uploadFile)
        put.progressCallback = OSSProgressCallback { request, currentSize, totalSize ->
            log("OSSProgressCallback->$currentSize / $totalSize")
            // The SDK calls this off the main thread, so each progress step launches its own
            // main-thread coroutine.
            GlobalScope.launch (Dispatchers.Main){
                ossUploadCallback?.onProgress(uploadFile,currentSize,totalSize)
            }
        }
        // 设置失败重试的回调函数。
        put.retryCallback = OSSRetryCallback {
            log("OSSRetryCallback-")
        }
        // Declared before assignment so the completion callbacks can remove this exact handle from
        // ossSyncTasks.
        lateinit var task:OSSAsyncTask<PutObjectResult>
        task = oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult?> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult?) {
                log("PutObjectUploadSuccess")
                // The SDK calls back on a thread of its own for each upload, so uploads that end
                // together update the map and the task list one at a time.
                synchronized(this@UploadTask) {
                    // The map stores objectKey without the "comm" prefix, while
                    // onFileUploadComplete receives commobjectKey.
                    uploadCompleteFileMap[uploadFile] = objectKey
                    GlobalScope.launch (Dispatchers.Main){
                        ossUploadCallback?.onFileUploadComplete(uploadFile,commobjectKey)
                    }
                    //删除已完成的任务
                    ossSyncTasks.remove(task)
                    // The list empties with the last success: OssUploadHelper adds every task
                    // under this lock first.
                    if(ossSyncTasks.isEmpty()){
                        GlobalScope.launch (Dispatchers.Main){
                            ossUploadCallback?.onAllComplete(uploadCompleteFileMap)
                        }

                    }
                }
            }

            // Reports the error on the main thread, drops this handle and cancels the batch, so
            // onAllComplete is not sent through this path.
            override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                log("onFailure-0")
                // 请求异常。
                GlobalScope.launch (Dispatchers.Main){
                    log("onFailure-2")
                    ossUploadCallback?.onError(uploadFile,serviceException)
                    log("onFailure-3")
                }
                log("onFailure-1")
                log("ErrorCode" + serviceException?.errorCode)
                log("RequestId" + serviceException?.requestId)
                log("HostId" + serviceException?.hostId)
                log("RawMessage" + serviceException?.rawMessage)
                //删除已完成的任务
                synchronized(this@UploadTask) { ossSyncTasks.remove(task) }
                this@UploadTask.cancel()
                log("onFailure-4")
            }
        })
        // Added only after asyncPutObject has returned the handle.
        synchronized(this) { ossSyncTasks.add(task) }
    }

    /**
     * Returns everything after the last dot, with the dot. "a.jpg" gives ".jpg". A name with no
     * dot, or one ending in a dot, gives "." alone.
     */
    private fun getFileNameSuffix(filename:String):String{
        val index = filename.lastIndexOf('.')
        var suffix = ""
        if(!TextUtils.isEmpty(filename) && index > -1 &&index < (filename.length -1)){
            suffix = filename.substring(index+1)
        }
        return ".$suffix"
    }
}
