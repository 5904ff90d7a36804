/*
 * Keeps one list per requestor subclass in memory and in shared preferences, and syncs it from the
 * network on demand. Construction loads the saved JSON into localBeanCache and reports it through
 * onDataBeanChange. startSyncFromNet then allows one request at a time and queues every caller's
 * callback in callbackList until the result arrives. A successful fetch that is not already the
 * newest replaces the cache, is written back under getListDataKey and triggers onDataBeanChange.
 * Every outcome ends in invokeCallback.
 */
package com.ixtevo.resource.list.requestor

import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.hot.data.R
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.resource.entity.BaseResourceList2
import com.ixtevo.resource.entity.IResource
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.utils.ClassUtils
import com.ixtevo.utils.JsonUtils
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.util.ResourceUtils
import io.reactivex.disposables.Disposable

abstract class BaseListRequestor<B : IResource, T : BaseResourceList2<B>> {
    //本地内存数据保存的类型
    protected var localBeanCache: HashMap<String, T> = hashMapOf()
    private var disposable: Disposable? = null
    private val callbackList = mutableListOf<(bean: T?, msg: String?) -> Unit>()
    /**
     * This is true from the start of a request until onSuccess or onFailed runs. Calls made in
     * between only add their callback to the queue.
     */
    private var gettingData: Boolean = false
    private val yzShareHelper: YzSharedPreferenceHelper by lazy { YzSharedPreferenceHelper(65538, BaseApplication.getAppContext()) }

    protected abstract fun requestHttp(md5: String?): ObservableWrapper<T>

    fun removeCallback(callback: (bean: T?, msg: String?) -> Unit) {
        callbackList.remove(callback)
    }

    fun startSyncFromNetJavaDefault(callback: ((bean: T?, msg: String?) -> Unit)?) {
        startSyncFromNet(callback)
    }

    /**
     * This runs in the base constructor, so overrides of initLocalCache and onDataBeanChange
     * execute before subclass property initializers.
     */
    init {
        initLocalCache()
    }

    protected open fun initLocalCache() {
        //每次初始化时首先读取一次本地数据
        val localResourceListBean = getLocalResourceListBean()
        if (localResourceListBean != null) {
            log("获取本地数据成功：$localResourceListBean")
            localBeanCache[getListDataKey()] = localResourceListBean
            onDataBeanChange(localResourceListBean, false)
        }
    }

    protected fun getDefaultLocalBean(): T? {
        return localBeanCache[getListDataKey()]
    }

    protected fun log(msg: String) {
        LogUtils.i("" + javaClass.simpleName + " BaseResourceList2:" + msg)
    }

    /**
     * The default md5 is the cached list's listMd5, or null when nothing is cached.
     */
    open fun startSyncFromNet(callback: ((bean: T?, msg: String?) -> Unit)?, md5: String? = localBeanCache[getListDataKey()]?.listMd5) {
        if (callback != null) {
            callbackList.add(callback)
        }
        if (gettingData) {
            return
        }
        gettingData = true
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        log("开始联网同步列表")
        disposable = requestHttp(md5).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<T>() {

            override fun onSuccess(bean: T) {
                log("同步成功：" + bean.json)
                gettingData = false
                // A response with neither data nor the newest marker is treated as a server error,
                // and the queued callbacks get null along with the server message.
                if (bean.httpRequestHasData() || bean.isNewestResourceList()) {
                    onDataRequestSuccess(bean)
                } else {//如果http请求异常
                    invokeCallback(null, bean.msg)
                }
            }

            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                gettingData = false
                // Callbacks receive the localized network error string instead of the exception.
                invokeCallback(null, ResourceUtils.getString(R.string.net_error))
            }
        })
    }

    /**
     * 可以额外实现
     */
    protected open fun onDataRequestSuccess(bean: T) {
        // A newest response leaves the current cache untouched, and callbacks still receive the
        // response bean itself.
        if (!bean.isNewestResourceList()) {
            log("当前有新数据")
            localBeanCache[getListDataKey()] = bean
            saveBeanToLocal(bean)
            onDataBeanChange(bean, true)
        }
        invokeCallback(bean, null)
    }

    /**
     * Each callback fires once; a throwing callback does not stop the rest, and the list is
     * cleared before they run.
     */
    protected fun invokeCallback(bean: T?, msg: String?) {
        // Copying before clearing means a callback that starts a new sync is registered for the
        // next round, rather than being run or dropped in this one.
        val callbacks = callbackList.toList()
        callbackList.clear()
        for (callback in callbacks) {
            try {
                callback.invoke(bean, msg)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun syncIfNeed(callback: ((bean: T?, msg: String?) -> Unit)?) {
        // With a cached list the callback runs at once, and no network request is made.
        if (localBeanCache[getListDataKey()] != null) {
            callback?.invoke(localBeanCache[getListDataKey()], null)
        } else {
            startSyncFromNet(callback)
        }
    }

    protected open fun onDataBeanChange(bean: T, fromNet: Boolean) {
    }

    protected fun getLocalDataJson(): String? {
        return yzShareHelper.getString(getListDataKey())
    }

    /**
     * The key is the class simple name plus the current language. The cache is filled only at
     * construction and after syncs, so after a language switch, lookups miss until a sync stores
     * data under the new key.
     */
    protected open fun getListDataKey(): String {
        return javaClass.simpleName + AccountInfoUtils.getCurrentLanguage()
    }

    private fun getLocalResourceListBean(): T? {
        // With no saved JSON there is no local bean. The parse class comes from
        // ClassUtils.getClass with this and index 1.
        val localDataJson = getLocalDataJson() ?: return null
        val parseClass = ClassUtils.getClass<T>(this, 1) as Class<T>
        return JsonUtils.getBean(parseClass, localDataJson)
    }

    private fun saveBeanToLocal(t: T) {
        val formatToJson = JsonUtils.formatToJson(t)
        yzShareHelper.write(getListDataKey(), formatToJson)
    }

    fun getLocalGiftList(): T? {
        return localBeanCache[getListDataKey()]
    }

    open fun findInLocal(key: String): B? {
        return localBeanCache[getListDataKey()]?.findResourceByKey(key)
    }

    open fun findHasInLocal(key: String): Boolean {
        return findInLocal(key) != null
    }
}
