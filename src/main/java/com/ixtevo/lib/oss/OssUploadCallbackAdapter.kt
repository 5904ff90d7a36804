/*
 * Implements every callback method as a no-op, so a subclass overrides only the events it needs,
 * such as onAllComplete or onError.
 */
package com.ixtevo.lib.oss

open class OssUploadCallbackAdapter : OssUploadCallback {

    override fun onProgress(filePath: String, currentSize: Long, totalSize: Long) {

    }

    override fun onUploadStart() {
    }

    override fun onFileUploadComplete(localPath: String, ossPath: String) {

    }

    override fun onAllComplete(fileMap: HashMap<String, String>) {

    }

    override fun onError(filePath: String?, exception: Exception?) {

    }
}
