/*
 * Starts the app's shared services once at launch, in a fixed order: routing, utilities and
 * account data, analytics, the HTTP connection, the server host list, image loading, then sound,
 * the emoji cache and a looping broadcast thread. The HTTP connection gets two callbacks: one
 * builds the account and device fields sent with requests, the other keeps cached responses in
 * HttpCacheManager and reports each connect success or failure to HostManager. Server addresses
 * come from a test provider found through ARouter when it supplies settings, otherwise from an
 * online fetch turned into HostBean entries. userOffline is a shared flag that nothing here reads
 * or writes.
 */
package com.live.naicha.helper

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.common.newers.NewerTipsUtils
import com.facebook.stetho.Stetho
import com.ixtevo.analytics.AnalyticsManager
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.CommonConfig
import com.ixtevo.constants.MaJiaPackageName
import com.ixtevo.entity.http.BaseNetParamCallback
import com.ixtevo.http.connection.YzHttpConnection
import com.ixtevo.http.connection.hostmanager.HostBean
import com.ixtevo.http.connection.hostmanager.HostManager
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.http.connection.net.IGetYzHttpConnection
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.ImageLoaderHelper
import com.ixtevo.permission.manager.PermissionMananger
import com.ixtevo.rx.RxException
import com.ixtevo.span.DrawableCacheHelper
import com.ixtevo.utils.LogUtils
import com.ixtevo.utils.MD5Utils
import com.ixtevo.ObfuseTableBase64
import com.ixtevo.utils.SharedPrefUtils
import com.ixtevo.utils.URLEncodeUtils
import com.live.naicha.R
import com.live.naicha.db.manager.HttpCacheManager
import com.live.naicha.entity.net.AvailableServerBean
import com.live.naicha.net.HttpUtils
import com.live.naicha.util.StorageUtils
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.helper.SoundPoolManager
import com.ixnetor.common.provider.IProviderHotData
import com.ixnetor.common.provider.IProviderTest
import com.ixnetor.common.util.CommonDirType
import com.ixnetor.common.util.FileDirManager
import com.ixnetor.common.util.ResourceUtils

/**
 * 包        名: com.live.naicha.helper
 * 项 目 名 : naicha
 */
object YzConfig {
    /**
     * 用户是否处于离线状态
     */
    var userOffline: Boolean = false

    /**
     * ARouter must be ready before initHostManager looks up IProviderTest, and initImageLoader
     * runs after initHostManager, so the picture URL prefix is read once the host manager is set
     * up.
     */
    fun start(application: Application) {
        initARouter(application)
        initUtils(application)
        initAnalytics(application)
        initHttpConnection(application)
        initHostManager(application)
        initImageLoader(application)
        // Stetho is only attached in debug builds.
        if (CommonConfig.DEBUG_MODE) {
            Stetho.initializeWithDefaults(application)
        }
        //短音
        SoundPoolManager.getInstance().init()
        //初始化颜表情缓存文件夹
        DrawableCacheHelper.getInstance().initCacheDir(StorageUtils.getCommonDir(CommonDirType.COMMON_DIR_TYPE_TEMP).absolutePath)
        // Started last, after every service above is initialized.
        LoopBroadcastHelper.getInstance().startLoopBroadcastThread()
    }

    private fun initARouter(application: Application) {
        // ARouter's log and debug switches only take effect when they are set before init.
        if (CommonConfig.DEBUG_MODE) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(application)
    }

    private fun initHttpConnection(context: Context) {
        // 20 * 1024 * 1024L = 20,971,520 bytes is passed with the "api_cache" file path, together
        // with the localized net_error text.
        YzHttpConnection.getInstance().init(context,
                StorageUtils.getCacheFile("api_cache").absolutePath, 20 * 1024 * 1024L, ResourceUtils.getString(R.string.net_error), object : BaseNetParamCallback {
            // Filled on the first getCert call and reused by this callback for every later call.
            private var cert: String? = null

            override fun getCid(): String {
                return AccountInfoUtils.getCid()
            }

            override fun getDriverid(): String {
                return AnalyticsManager.getInstance().getDriverId()
            }

            override fun getAppversion(): String {
                return AccountInfoUtils.getAppversion()
            }

            override fun getCert(): String {
                // cid, driverid, os and appversion are this callback's own getters, so their
                // values at the first call are hashed and encoded once; later changes to the
                // account or version do not change the cached cert.
                if (cert == null) {
                    cert = ObfuseTableBase64.encode(MD5Utils.getMD5Str32byte(cid + driverid + os + appversion))
                }
                return cert!!
            }

            override fun getPkg(): String? {
                return MaJiaPackageName.PACKAGE_FLAG
            }

            override fun getAdvertisingId(): String? {
                return AccountInfoUtils.getAdvertID()
            }

            override fun getModel(): String? {
                return android.os.Build.MODEL
            }

            override fun getDevice(): String? {
                return android.os.Build.DEVICE
            }

            override fun getBrand(): String? {
                return android.os.Build.BRAND
            }

            override fun getBootloader(): String? {
                return Build.BOOTLOADER
            }

            override fun getManufactruer(): String? {
                return Build.MANUFACTURER
            }

            override fun getPrchannel(): String? {
                return AccountInfoUtils.prchannel()
            }

            override fun getUid(): String? {
                return AccountInfoUtils.getCurrentUid()
            }

            override fun getToken(): String? {
                return AccountInfoUtils.getCurrentToken()
            }

            override fun currentLanguage(): String? {
                // The string template turns a null language into the text "null" instead of
                // returning null; getCurrentLarea below does the same.
                return "${AccountInfoUtils.getCurrentLanguage()}"
            }

            override fun localecode(): String {
                return AccountInfoUtils.orinLanguage
            }

            override fun getCurrentLarea(): String? {
                return "${AccountInfoUtils.getLareaForRegisterLanguage()}"
            }

            override fun getOs(): String? {
                return "android"
            }
        })

        // Second hook: stores and reads response caches and passes connection results to
        // HostManager.
        YzHttpConnection.getInstance().setiGetYzHttpConnection(object : IGetYzHttpConnection {
            override fun saveCache(httpkey: String?, requestData: String?) {
                HttpCacheManager.getInstance().saveCache(httpkey, requestData)
            }

            override fun getCacheData(httpKey: String?): String? {
                // Returns decoded data only when a cache row exists and its jsonData is non-empty;
                // otherwise the caller gets null. Stored data is undone by
                // ObfuseTableBase64.doDecode and then URL-decoded.
                val unifiedHttpCache = HttpCacheManager.getInstance().getCacheByHttpKey(httpKey)
                if (unifiedHttpCache != null && !TextUtils.isEmpty(unifiedHttpCache.jsonData)) {
                    return URLEncodeUtils.decodeURL(ObfuseTableBase64.doDecode(unifiedHttpCache.jsonData))
                }
                return null
            }

            override fun onConnectFail() {
                // Each failed connection is reported so HostManager can count it; a success on the
                // next line resets that count.
                HostManager.getInstance().connectFail()
            }

            override fun onConnectSuccess() {
                HostManager.getInstance().resetConnectFailTime()
            }
        })
    }


    /**
     * 初始化服务器地址
     */
    private fun initHostManager(context: Context) {
        ARouter.getInstance().inject(this)
        val iProviderTest = ARouter.getInstance().navigation(IProviderTest::class.java)
        if (iProviderTest == null) {
            LogUtils.i("没有找到测试服务")
        } else {
            LogUtils.i("测试服务装载成功")
            iProviderTest.initTestProvider()
        }
        // The online host fetch runs when there is no test provider or when its
        // initServiceSettings returns false.
        if (iProviderTest == null || !iProviderTest.initServiceSettings()) {
            HostManager.getInstance().initHostManager(context)
            // The fetched response is mapped into one HostBean per server entry; a response
            // without data throws RxException, so the stream fails with the response's detail text
            // instead of syncing an empty list.
            HostManager.getInstance().syncHostListOnline(HttpUtils.getAvailableServer()
                    .map { availableServerBean ->
                        if (!availableServerBean.httpRequestHasData()) {
                            throw RxException(availableServerBean.getDetail(context))
                        }

                        val serverInfoList: MutableList<HostBean> = ArrayList()
                        availableServerBean.servers.forEach { serverEntity ->
                            serverInfoList.add(HostBean(serverEntity.api, serverEntity.cdn, serverEntity.web, serverEntity.pay, serverEntity.bigCdn, serverEntity.openUrl))
                        }
                        serverInfoList
                    })
        }
    }

    /**
     * 初始化图片加载器
     */
    private fun initImageLoader(context: Context) {
        FrescoImageLoader.init(context, ResourceUrlGetter.getPicUrlPrefix())
        ImageLoaderHelper.init(ImageLoaderHelper.Config()
                .defaultPlaceHolder(R.mipmap.square_holder2_640)
                .defaultCirclePlaceHolder(R.mipmap.avatar_circle_holder), context)
    }

    /**
     * 初始化打点插件
     */
    private fun initAnalytics(context: Context) {
        // The debug flag is passed on so analytics can tell debug builds from release builds.
        AnalyticsManager.getInstance().init(context, CommonConfig.DEBUG_MODE)
    }

    /**
     * 初始化  数据插件
     */
    private fun initUtils(context: Context) {
        // Utilities run before initAnalytics and initHttpConnection; AccountInfoUtils is set up
        // here, and the HTTP callback getters read it.
        PermissionMananger.getInstances().init(context)
        SharedPrefUtils.init(context)
        // Looks up the IProviderHotData singleton through SingletonServiceHelper and initializes
        // it with the context.
        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java).init(context)
        FileDirManager.init(context)
        AccountInfoUtils.initApplication(context)
        NewerTipsUtils.getInstance().init(context)
    }

}
