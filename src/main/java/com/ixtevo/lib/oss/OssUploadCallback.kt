/*
 * Reports upload events to the caller; onError may get a null file path, as when the credential
 * request itself fails.
 */
package com.ixtevo.lib.oss

interface OssUploadCallback {

    //上传开始
    fun onUploadStart()

    fun onProgress(filePath: String, currentSize: Long, totalSize: Long)

    fun onFileUploadComplete(localPath: String, ossPath: String)

    //上传全部完成
    fun onAllComplete(fileMap: HashMap<String, String>)

    fun onError(filePath: String?, exception: Exception?)

}
