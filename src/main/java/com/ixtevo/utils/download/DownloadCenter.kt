/*
 * Downloads files over HTTP into a directory, one file per URL named from the URL's MD5, and
 * reports progress to every listener registered for that URL. download registers the listener,
 * records a Task in jobMap and launches an IO coroutine. The coroutine writes into a .temp file,
 * resumes from that file's length with a Range request, optionally checks an MD5, then renames the
 * file to its final path. Callers and coroutines share both maps, and the instance lock guards
 * them. Each failure either calls download again with isRetry set, which keeps the listener list
 * and raises retryTime, or sends a final event that clears the URL's listeners and task.
 */
package com.ixtevo.utils.download

import com.ixtevo.ext.log
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.MD5Utils
import java.io.File
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * describe 下载管理类
 */
class DownloadCenter(private val downloadDirPath: String) {

    /**
     * Per-URL state: job is the scope that cancellation targets, connection is kept so
     * removeAllCallback can disconnect it, and retryTime counts attempts and carries over when a
     * retry replaces the Task.
     */
    inner class Task(
        val job: CoroutineScope,
        var connection: HttpURLConnection?,
        var retryTime: Int
    )

    enum class DownloadEvent {
        EVENT_DOWNLOAD_STARTED,
        EVENT_DOWNLOADING,
        EVENT_DOWNLOAD_SUCCESSFUL,
        EVENT_DOWNLOAD_FAIL,


    }

    /**
     * Resolved on first use. It is null when the path cannot be made a directory, for example when
     * a plain file already occupies it, and every download then fails at once.
     */
    private val downloadDir: File? by lazy {
        val dir = File(downloadDirPath).apply {
            if ((!exists() || !isDirectory) && !mkdirs()) {
                return@lazy null
            }
        }
        dir
    }

    /**
     * savePathOrMsg carries the absolute file path on success and a readable message otherwise. On
     * success, including the already-present case, both sizes are reported as 1.
     */
    interface DownloadCallback {

        /**
         * @param event 当前下载状态
         * @param totalSize 下载文件的总大小
         * @param downloadedSize 下载的文件大小
         */
        fun onDownload(
            event: DownloadEvent,
            totalSize: Long,
            downloadedSize: Long,
            savePathOrMsg: String
        )

    }

    /**
     * Both maps are keyed by URL. An entry in jobMap marks a download as running, so a second
     * non-retry call only attaches its listener.
     */
    private val downloadListenerMap = HashMap<String, ArrayList<DownloadCallback>>()
    private val jobMap = HashMap<String, Task>()

    /**
     * @param autoRetryTimes 自动重试次数 连接异常、下载异常或md5错误时重新下载
     */
    @Synchronized
    fun download(
        downloadUrl: String,
        downloadCallback: DownloadCallback?,
        downloadMd5: String = "",
        autoRetryTimes: Int = 0,
        isRetry: Boolean = false
    ) {
        notifyCallback(DownloadEvent.EVENT_DOWNLOAD_STARTED, 1L, 0L, "开始下载", false, null)

        // 如果存在下载任务 没有重试 那么说明相同的下载任务
        if (jobMap.containsKey(downloadUrl) && isRetry.not()) {
            if (downloadCallback != null && downloadListenerMap[downloadUrl]?.contains(downloadCallback) == false) {
                log("当前存在下载，增加一个监听")
            }

            downloadCallback?.let { downloadListenerMap[downloadUrl]?.add(it) }
            return
        }

        // The listener list is created before launch, so the coroutine always finds it. Retries
        // pass a null callback and reuse the list made by the first call.
        if (downloadListenerMap[downloadUrl] == null) {
            downloadListenerMap[downloadUrl] = ArrayList()
        }
        downloadCallback?.let { downloadListenerMap[downloadUrl]?.add(it) }

        val scope = CoroutineScope(Dispatchers.IO)
        // The retry count carries over from the previous Task and the coroutine then adds one, so
        // a first attempt runs with 1 and the first retry with 2.
        jobMap[downloadUrl] = Task(scope, null, jobMap[downloadUrl]?.retryTime ?: 0)
        scope.launch {

            if (downloadDir == null) {
                notifyCallback(DownloadEvent.EVENT_DOWNLOAD_FAIL, 0L, 0L, "下载失败", true, downloadUrl)
                log("下载失败，没有定义下载目录")
                return@launch
            }


            // 目标文件已经存在
            if (File(getDownloadPath(downloadUrl)).exists()) {
                notifyCallback(
                    DownloadEvent.EVENT_DOWNLOAD_SUCCESSFUL,
                    1L,
                    1L,
                    getDownloadPath(downloadUrl),
                    true,
                    downloadUrl
                )
                log("文件已经存在")
                return@launch
            }


            // Replaces the Task under the lock with one bound to this coroutine. Example with
            // autoRetryTimes = 2: attempt one has retryTime 1, and 1 < 2, so it retries. Attempt
            // two has 2, which is not below 2, so it reports failure. That makes two attempts in
            // all. If removeCallback cleared the entry in the meantime, the count restarts at 1.
            val currentTask: Task = synchronized(this@DownloadCenter) {
            // 全新的下载任务
            if (jobMap[downloadUrl] == null) {
                jobMap[downloadUrl] = Task(this, null, 1)
            }
            // 重新下载
            else {
                jobMap[downloadUrl] =
                    Task(this, null, jobMap[downloadUrl]!!.retryTime + 1)
            }
            jobMap[downloadUrl]!!
            }

            // 下载到临时文件 下载完成之后在重命名
            val target = File(getDownloadPath(downloadUrl) + ".temp")

            // A leftover .temp file from an earlier attempt gives the resume offset. The paths
            // that retry or report failure delete it, so it is left behind after a cancel.
            var totalReadSize = 0L
            if (target.exists()) {
                totalReadSize = target.length()
            } else if (target.createNewFile().not()) {
                notifyCallback(DownloadEvent.EVENT_DOWNLOAD_FAIL, 0L, 0L, "创建文件失败", true, downloadUrl)
                log("创建文件失败")
                return@launch
            }
            log("开始下载：$downloadUrl")

            val runCatching = kotlin.runCatching {

                val file = URL(downloadUrl)

                // 一开始的链接
                val conn = (file.openConnection() as HttpURLConnection).apply {

                    // Stored before connect so that removeAllCallback can disconnect a blocked
                    // connect or read.
                    jobMap[downloadUrl]!!.connection = this

                    readTimeout = 10 * 1000
                    connectTimeout = 10 * 1000

                    requestMethod = "GET"
                    if (totalReadSize > 0) {
                        setRequestProperty("Range", "bytes=$totalReadSize-")
                    }
                    connect()
                    // return@launch passes through the inline apply and runCatching and ends the
                    // coroutine, so the failure handling after runCatching does not run.
                    if (responseCode != 200 && responseCode != 206) {
                        target.delete()
                        if (autoRetryTimes > 0 && currentTask.retryTime < autoRetryTimes) {
                            log("下载失败，自动重试，重试次数${currentTask.retryTime} 一共需要重试的次数${autoRetryTimes}")
                            download(downloadUrl, null, downloadMd5, autoRetryTimes, true)
                        } else {
                            notifyCallback(
                                DownloadEvent.EVENT_DOWNLOAD_FAIL,
                                1L,
                                0L,
                                "下载异常:code=${responseCode}",
                                true,
                                downloadUrl
                            )
                            log("下载异常")
                        }
                        return@launch
                    }
                }

                val freshDownloadLength = conn.contentLength.toLong()
                // A 200 means the server ignored the Range header and sent the whole file, so
                // writing restarts at offset 0. A 206 keeps the offset.
                if (conn.responseCode == 200) totalReadSize = 0L
                // Full file size. For example, with 4000 bytes already on disk and a 206 whose
                // content length is 6000, the total is 10000.
                val downloadedLength: Long = freshDownloadLength + totalReadSize
                val accessFile = RandomAccessFile(target, "rw")
                accessFile.use {
                accessFile.seek(totalReadSize)
                var len: Int
                val byteArray = ByteArray(1024 * 100)
                val bis = conn.inputStream
                bis.use {
                // The loop has no suspension point, so a cancel is not noticed until the delay
                // below.
                while (bis.read(byteArray).also { len = it } != -1) {
                    accessFile.write(byteArray, 0, len)
                    totalReadSize += len
                    // Progress text example: 2500 of 10000 bytes gives 25.0%.
                    notifyCallback(
                        DownloadEvent.EVENT_DOWNLOADING,
                        downloadedLength,
                        totalReadSize,
                        "下载中：${totalReadSize.toFloat() / downloadedLength * 100}%",
                        removeAll = false,
                        downloadUrl = downloadUrl
                    )
                }
                }
                }
                // Besides pausing, this is where a cancelled job throws CancellationException,
                // which runCatching captures.
                delay(200L)
                // 验证md5 正确
                if (downloadMd5.isNotEmpty()) {
                    // The check is plain string equality with MD5Utils.getFileMD5String, so the
                    // expected value must match that output's format and letter case.
                    if (verifyResourceFile(target, downloadMd5).not()) {
                        target.delete()
                        if (autoRetryTimes > 0 && currentTask.retryTime < autoRetryTimes) {
                            log("下载失败md5错误，自动重试，重试次数${currentTask.retryTime} 一共需要重试的次数${autoRetryTimes}")

                            download(downloadUrl,null, downloadMd5, autoRetryTimes, true)
                        } else {
                            notifyCallback(
                                DownloadEvent.EVENT_DOWNLOAD_FAIL,
                                1L,
                                0L,
                                "下载异常:code=${conn.responseCode}",
                                true,
                                downloadUrl
                            )
                            log("下载异常")
                        }
                        return@launch
                    }
                }

                // 下载成功
                val finalFile = File(getDownloadPath(downloadUrl))
                target.renameTo(finalFile)
                // removeAll ends the task and clears the listeners. The list was captured
                // beforehand, so these listeners still receive the event.
                notifyCallback(
                    DownloadEvent.EVENT_DOWNLOAD_SUCCESSFUL,
                    1L,
                    1L,
                    finalFile.absolutePath,
                    downloadUrl = downloadUrl,
                    removeAll = true
                )

                log("下载成功")
            }

            // isActive is false after a cancel, so a cancelled download neither retries nor
            // reports, and it keeps its .temp file for a later resume.
            if (runCatching.isFailure && isActive) {
                target.delete()
                val exception = runCatching.exceptionOrNull()
                if (autoRetryTimes > 0 && currentTask.retryTime < autoRetryTimes) {
                    log("下载失败，自动重试，重试次数${currentTask.retryTime} 一共需要重试的次数${autoRetryTimes}")

                    download(
                        downloadUrl,
                        null,
                        downloadMd5,
                        autoRetryTimes,
                        true
                    )
                } else {
                    notifyCallback(
                        DownloadEvent.EVENT_DOWNLOAD_FAIL,
                        1L,
                        0L,
                        "下载异常:${exception?.message}",
                        removeAll = true,
                        downloadUrl = downloadUrl
                    )
                    log("下载异常")
                }


            }

        }

    }

    fun getDownloadPath(url: String): String {
        // The name depends only on the URL, so the existence check, the .temp file and the final
        // rename all agree on one path per URL.
        return File(downloadDirPath, MD5Utils.getMD5Str16byte(url)).absolutePath
    }

    /**
     * Called only from notifyCallback while the lock is held. Disconnecting runs in a separate
     * coroutine so the caller does not wait on network teardown.
     */
    private fun removeAllCallback(downloadUrl: String) {
        downloadListenerMap.remove(downloadUrl)
        jobMap.remove(downloadUrl)?.let {
            it.job.cancel()
            GlobalScope.launch {
                it.connection?.disconnect()
            }
        }
    }

    /**
     * Cancels only once the last listener is gone. It cancels the job without touching the
     * connection, so the coroutine stops at its next suspension point.
     */
    @Synchronized
    fun removeCallback(callback: DownloadCallback, downloadUrl: String, cancelDownload: Boolean) {
        log("移除单个回调${downloadListenerMap[downloadUrl]?.remove(callback)} ->${callback}")

        if (cancelDownload) {
            if (downloadListenerMap[downloadUrl].isNullOrEmpty()) {
                downloadListenerMap.remove(downloadUrl)
                jobMap.remove(downloadUrl)?.let {
                    it.job.cancel()
                }
            }
        }

    }

    private fun log(msg: String) {
        LogUtils.i("DownloadCenter->$msg")
    }

    @Synchronized
    private fun notifyCallback(
        event: DownloadEvent,
        total: Long,
        downSize: Long,
        savePathOrMsg: String,
        removeAll: Boolean,
        downloadUrl: String?
    ) {
        // A null URL, or a URL with no listener list, returns without notifying anyone.
        val orEmpty = downloadListenerMap[downloadUrl ?: return] ?: return
        if (removeAll) {
            removeAllCallback(downloadUrl)
        }
        // The listeners run later on the main thread, after this method has returned and released
        // the lock.
        GlobalScope.launch(Dispatchers.Main) {
            orEmpty.forEach {
                log("回调${event.name}给${it.javaClass.simpleName} $savePathOrMsg")
                // 不能用下标，因为执行的过程已经发生了改变 比如 调用的 getDownloadPath(downloadUrl) 已经没有了监听
                it.onDownload(event, total, downSize, savePathOrMsg)
            }
        }
    }

    private fun verifyResourceFile(file: File, md5: String): Boolean {
        val fileMD5String = MD5Utils.getFileMD5String(file)
        log("文件md5->${fileMD5String}")
        return fileMD5String == md5
    }
}
