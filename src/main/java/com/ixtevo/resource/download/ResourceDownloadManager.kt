/*
 * Downloads a submitted list one item at a time on a background coroutine, skipping items whose
 * own checks report them already downloaded. Each submission cancels the previous job, and the new
 * job walks a single iterator: it downloads the next pending item, verifies it with
 * verifyResourceMD5, retries on failure, then advances. Results leave through the open hooks
 * onDownloadSuccess, onDownloadFail and onDownloadFinish. Successful states are also copied into
 * every list registered with submitSyncResourceList.
 */
package com.ixtevo.resource.download

import com.ixtevo.resource.entity.IResource
import com.ixtevo.utils.FileUtil
import com.ixtevo.utils.SystemTool
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.File
import java.util.Collections

abstract class ResourceDownloadManager<T : IResource> {

    /**
     * Current download coroutine; each submission cancels it before launching a new one.
     */
    private var downloadJob: Job? = null
    /**
     * Lists registered through submitSyncResourceList; a repeated key replaces the earlier list.
     */
    private val resourceListMap: MutableMap<String, List<T>> = Collections.synchronizedMap(HashMap())
    private val name = "下载日志-${LogUtils.getTimeMark()}"
    private var resourceList: List<T>? = null

    /**
     * 资源下载
     */
    fun submitDownloadList(list: List<T>) {
        this.resourceList = Collections.synchronizedList(list)
        // Cancellation is cooperative: the old job stops at its next isActive check or delay, and
        // then returns without calling onDownloadFinish.
        downloadJob?.cancel()
        log("文件下载协程开启")
        downloadJob = GlobalScope.launch(Dispatchers.IO) {
            val iterator = list.iterator()
            var firstWaitDownloadResource: T? = null
            //外部列表校验资源下载情况以及查询出下载失败的数据
            while (iterator.hasNext()) {
                if (!isActive) return@launch
                val resource = iterator.next()
                //校验资源本身以及对应但资源是否下载成功
                resource.checkGiftIsDownloadSuccess()
                // The first item still lacking a successful download ends this scan; every item
                // before it is reported as succeeded without being downloaded.
                if (resource.isHasSuccessDownloadResource().not()) {
                    firstWaitDownloadResource = resource
                    break
                } else {
                    log("校验成功，当前资源已经下载：${resource.downloadUrl}")
                    downloadSuccessSyncResourceStates(resource)
                    onDownloadSuccess(resource)
                }
            }
            //第一个下载失败的数据
            var targetResource = firstWaitDownloadResource ?: run {
                onDownloadFinish()
                return@launch
            }
            var tryCounter = 0
            while (true) {
                if (!isActive) return@launch
                // Targets without isAResource are neither downloaded nor marked; the loop simply
                // moves on to the next pending item.
                if (targetResource.isAResource) {
                    // A missing network does not count as a retry: the loop waits one second and
                    // tries again for as long as the job stays active.
                    if (SystemTool.isNetAvailable(BaseApplication.getAppContext())
                            .not()
                    ) {
                        log("网络连接异常下载失败，一秒后重试")
                        delay(1000)
                        continue
                    }
                    val isDownloadSuccess = downloadFile(
                        File(targetResource.downloadPath),
                        targetResource.downloadUrl
                    )
                    //如果下载失败/检验失败，删除文件，重新下载；最多重新下载三次
                    if (isDownloadSuccess && verifyResourceMD5(targetResource)) {
                        targetResource.downloadState = IResource.DownloadState.OK
                        downloadSuccessSyncResourceStates(targetResource)
                        onDownloadSuccess(targetResource)
                    }else {
                        log("下载失败或者资源校验失败：${targetResource.downloadUrl} " + "isDownloadSuccess=${isDownloadSuccess} ，删除文件后重新下载，当前重试次数 ${tryCounter}")
                        deleteFile(targetResource)
                        // Example: failures raise tryCounter to 1, 2 and 3, and each of these
                        // retries; the fourth failure makes it 4, so one resource gets at most
                        // four attempts before FAIL.
                        tryCounter++
                        if(tryCounter<=3){
                            continue
                        }else{
                            log("重试次数已经超过了3次，标记下载失败")
                            targetResource.downloadState = IResource.DownloadState.FAIL
                            onDownloadFail(targetResource)
                        }
                    }

                }
                //继续寻找下一个
                var foundResource: T? = null
                // Resumes the same iterator, so items already passed are not checked again in this
                // job.
                while (iterator.hasNext()) {
                    if (!isActive) return@launch
                    val resource = iterator.next()
                    //校验资源本身以及对应但资源是否下载成功
                    resource.checkGiftIsDownloadSuccess()
                    if (resource.isHasSuccessDownloadResource().not()) {
                        foundResource = resource
                        break
                    } else {
                        log("校验成功，当前资源已经下载：${resource.downloadUrl}")
                        downloadSuccessSyncResourceStates(resource)
                        onDownloadSuccess(resource)
                    }
                }
                // Once the iterator is exhausted, the outer loop breaks and onDownloadFinish runs,
                // whether the last target succeeded or failed.
                foundResource?.let {
                    tryCounter = 0
                    targetResource = it
                } ?: break
            }
           onDownloadFinish()
        }
    }

    /**
     * 被上级重写，用来获取当前下载资源
     */
    protected open fun onDownloadSuccess(bean: T) {
        log("下载成功${bean.downloadUrl}")
    }

    /**
     * 被上级重写，用来获取下载状态
     */
    protected open fun onDownloadFinish() {
        log("所有资源已经下载完成")
    }

    /**
     * 下载失败
     */
    protected open fun onDownloadFail(iResource: IResource) {
        log("下载失败：${iResource.downloadUrl}")
    }



    /**
     * 被上级重写，用来获取MD5校验结果
     */
    protected open fun verifyResourceMD5(resource: T): Boolean {
        return true
    }


    protected fun log(msg: String) {
        LogUtils.logWithWriteToSdCard("ResourceDownloadManager：$msg", name)
    }

    /***
     * 删除文件
     */
    internal fun deleteFile(iResource: IResource) {
        log("删除文件：${iResource.downloadPath}")
        File(iResource.downloadPath).delete()
    }


    /**
     * 将下载成功的状态同步到UI列表中
     */
    internal fun downloadSuccessSyncResourceStates(iResource: IResource) {
        // Iterating the views of a synchronized map needs a manual lock on the map itself.
        synchronized(resourceListMap) {
            resourceListMap.values.forEach {
                it.forEach {
                    if (iResource.resourceKey == it.resourceKey) {
                        it.downloadState = iResource.downloadState
                    }
                }
            }
        }
    }


    /**
     * 将下载列表的状态同步到对应列表中
     */
    private fun syncResourceList(list: MutableList<out T>) {
        // Does nothing before the first submission; if the submitted list holds duplicate keys,
        // the later entry's state wins.
        resourceList?.forEach { dataResource ->
            list.forEach {
                if (it.resourceKey == dataResource.resourceKey) {
                    log("有列表显示列表同步下载状态：${dataResource.downloadState}")
                    it.downloadState = dataResource.downloadState
                }
            }
        }
    }

    /***
     * 提交同步列表
     */
    fun <B : T> submitSyncResourceList(list: MutableList<B>, key: String) {
        resourceListMap[key] = list
        syncResourceList(list)
    }

    companion object {

        /**
         * Locks the single companion object, so downloads from all managers run one at a time.
         */
        @Synchronized
        fun downloadFile(file: File, downloadUrl: String?) : Boolean {
            // A null URL counts as a failed attempt, so the caller deletes the file and retries.
            downloadUrl ?: return false
            return FileUtil.downloadFile(file, downloadUrl, null)
        }

    }

}
