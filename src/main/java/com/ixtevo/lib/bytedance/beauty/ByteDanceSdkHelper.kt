/*
 * Sets up the SDK environment, license and video engine, then keeps a downloaded resource bundle
 * current by comparing its MD5 with one stored in shared preferences. init must run before
 * downloadResource or removeCallback, because it fills the lateinit directory, preferences helper
 * and stored MD5 that the lazy download center and the download callback read. A download whose
 * MD5 differs from the stored one goes through DownloadCenter. On success the archive is unzipped
 * on the IO dispatcher and the result is handled on the main dispatcher, where the new MD5 is
 * saved only if the unzip succeeded.
 */
package com.ixtevo.lib.bytedance.beauty

import android.app.Application
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.CommonConfig
import com.ixtevo.ext.log
import com.ixtevo.ext.logError
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.utils.download.DownloadCenter
import com.prirovio.common.env.Env
import com.prirovio.ttlicense2.LicenseManager
import com.ss.ttvideoengine.TTVideoEngine
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.util.ZipUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ByteDanceSdkHelper {

    interface SdkResourceCallback {
        fun onSuccess();

        fun onFail();
    }

    private lateinit var dir: String
    private lateinit var oldMd5: String
    private lateinit var sharedPreferenceHelper: YzSharedPreferenceHelper
    /**
     * Lazy, so dir is first read at the first download or removeCallback, which must come after
     * init or the lateinit access throws UninitializedPropertyAccessException.
     */
    private val downloadCenter by lazy {
        DownloadCenter(dir)
    }
    /**
     * Holds the MD5 of the last bundle that unzipped successfully; renaming the key makes every
     * install download again.
     */
    private const val SHARE_KEY_RESOURCE_MD5 = "SHARE_KEY_BYTEDANCE_RESOURCE_MD5_VERSION2"
    var currentMd5: String = ""
    var sdkResourceCallback: SdkResourceCallback? = null

    private var currentDownloadUrl: String = ""

    fun init(application: Application, resourceDir: String) {
        val metaDatas = HashMap<String, String>()
        metaDatas["appname"] = "example_app"
        metaDatas["appid"] = "YOUR_APP_ID"
        metaDatas["appchannel"] = AccountInfoUtils.getCid()
        metaDatas["region"] = "china"
        metaDatas["appversion"] = "5.9.6"
        dir = resourceDir
        sharedPreferenceHelper = YzSharedPreferenceHelper.buildCommonDefault(application)
        oldMd5 = sharedPreferenceHelper.getString(SHARE_KEY_RESOURCE_MD5, "")
        Env.setupSDKEnv(object : Env.SdkContextEnv {
            override fun getApplicationContext(): Application {
                return application
            }

            override fun getAppName(): String? {
                return metaDatas["appname"]
            }

            override fun getAppRegion(): String? {
                return metaDatas["region"]
            }

            override fun getAppID(): String? {
                return metaDatas["appid"]
            }

            override fun getUncaughtExceptionHandler(): Thread.UncaughtExceptionHandler {
                return Thread.UncaughtExceptionHandler { thread, e -> e.printStackTrace() }
            }
        })
        LicenseManager.init(application)
        val video_cacheing_file: File = File(application.cacheDir, "video_cache")
        LicenseManager.turnOnLogcat(CommonConfig.DEBUG_MODE)
        LicenseManager.getInstance().addLicense("assets:///byte_license.lic", null)

        TTVideoEngine.setAppInfo(application, metaDatas)
        TTVideoEngine.initAppLog()
        // 开启缓存
        if (!video_cacheing_file.exists()) {
            video_cacheing_file.mkdirs()
        }
        TTVideoEngine.setStringValue(0, video_cacheing_file.absolutePath)
        // 300 * 1024 * 1024 = 314,572,800 bytes (300 MiB).
        TTVideoEngine.setIntValue(1, 300 * 1024 * 1024)

        // A failure here is only printed, so init still returns normally.
        try {
            TTVideoEngine.startDataLoader(application)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun downloadResource(url: String, md5: String, sdkResourceCallback: SdkResourceCallback?, forceDownload: Boolean = false) {
        // A matching MD5 reports success at once without replacing the stored listener or starting
        // a download, so a second call with the same MD5 after a success does nothing else.
        if (oldMd5 == md5) {
            log("没有更新新的resource文件")
            sdkResourceCallback?.onSuccess()
            return
        }
        currentMd5 = md5
        currentDownloadUrl = url
        // Replaces any earlier listener, so only the latest caller hears the outcome of a download
        // in flight.
        this.sdkResourceCallback = sdkResourceCallback
        // The URL is resolved through ResourceUrlGetter here, while currentDownloadUrl keeps the
        // unresolved url that removeCallback later passes.
        downloadCenter.download(ResourceUrlGetter.getResourceUrl(url), callback, md5,
                3, false)

    }

    /**
     * Drops the listener and unregisters the shared callback; an unzip already running still saves
     * its MD5 but reports to nobody.
     */
    fun removeCallback() {
        sdkResourceCallback = null
        downloadCenter.removeCallback(callback, currentDownloadUrl, false)
    }

    private val callback = object : DownloadCenter.DownloadCallback {
        override fun onDownload(event: DownloadCenter.DownloadEvent, totalSize: Long, downloadedSize: Long, savePathOrMsg: String) {
            if (event == DownloadCenter.DownloadEvent.EVENT_DOWNLOAD_SUCCESSFUL) {
                GlobalScope.launch(Dispatchers.IO) {
                    val unZip = ZipUtils.unZip(savePathOrMsg, dir, true)
                    GlobalScope.launch(Dispatchers.Main) {
                        if (unZip) {
                            // Saving only after a successful unzip means a failed unzip keeps the
                            // old MD5, so the next call with the same MD5 downloads again.
                            sharedPreferenceHelper.write(SHARE_KEY_RESOURCE_MD5, currentMd5)
                            oldMd5 = currentMd5
                            sdkResourceCallback?.onSuccess()
                        } else {
                            this@ByteDanceSdkHelper.logError("解压失败")
                            sdkResourceCallback?.onFail()
                        }
                    }

                }
            } else if (event == DownloadCenter.DownloadEvent.EVENT_DOWNLOAD_FAIL) {
                // Events other than success and failure fall through both branches and are
                // ignored.
                this@ByteDanceSdkHelper.logError("下载失败EVENT_DOWNLOAD_FAIL")
                sdkResourceCallback?.onFail()
            }
        }

    }


}
