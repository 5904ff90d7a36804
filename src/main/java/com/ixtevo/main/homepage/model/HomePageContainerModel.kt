/*
 * Supplies the homepage container's language and label data as ObservableWrapper streams built on
 * MainHttpUtils calls. The language response is cached as JSON in shared preferences under one
 * key. requestLanguage sends the cached md5, saves each successful reply and emits the cached copy
 * on code -21. getRespHomeLanguage builds a fixed local list, and requestLabel passes the label
 * response through without caching.
 */
package com.ixtevo.main.homepage.model

import com.ixtevo.entity.main.RespHomeLanguage
import com.ixtevo.entity.main.RespHomeLanguageBean
import com.ixtevo.entity.main.list.RespHomepageLabel
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.main.R
import com.ixtevo.main.homepage.contract.HomePageListContainerContract
import com.ixtevo.main.http.MainHttpUtils
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.utils.JsonUtils
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.util.ResourceUtils

class HomePageContainerModel : HomePageListContainerContract.Model {

    /**
     * Lazily built preference store used by both the cache read and the cache write.
     */
    private val shareHelper by lazy { YzSharedPreferenceHelper(65537, BaseApplication.getAppContext()) }
    private val selectLanguageKey = "selectLanguageKey"

    override fun requestLanguage(): ObservableWrapper<RespHomeLanguage> {
        return ObservableWrapper.create<RespHomeLanguage> { emitter ->
            MainHttpUtils.requestHomeLanguageSource(getLanguageBean()?.md5 ?: "").apply {
                subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespHomeLanguage>() {
                    override fun onSuccess(bean: RespHomeLanguage) {
                        // Success overwrites the cache before emitting, so the next request sends
                        // this reply's md5.
                        if (bean.httpRequestSuccess()) {
                            saveLanguageBean(bean)
                            emitter.onNext(bean)
                            emitter.onComplete()
                        } else if (bean.code == -21) {
                            // 取上次保存的数据
                            emitter.onNext(getLanguageBean()!!)
                            emitter.onComplete()
                        } else {
                            emitter.onError(Throwable(bean.msg))
                            emitter.onComplete()
                        }
                    }

                    // A network failure completes the stream without emitting a value or an error.
                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        emitter.onComplete()
                    }
                })
            }
        }
    }

    /**
     * Builds a local list of six languages with fixed codes, appended in order. The "all" entry
     * (language -1) comes first and is the only one selected.
     */
    override fun getRespHomeLanguage(): RespHomeLanguage {
        val fallback = RespHomeLanguage()

        RespHomeLanguageBean().run {
            title = ResourceUtils.getString(R.string.language_all)
            language = -1
            isSelect = true
            (fallback.dataList as MutableList<RespHomeLanguageBean>).add(this)
        }

        RespHomeLanguageBean().run {
            title = ResourceUtils.getString(R.string.language_english)
            language = 1
            isSelect = false
            (fallback.dataList as MutableList<RespHomeLanguageBean>).add(this)
        }

        RespHomeLanguageBean().run {
            title = ResourceUtils.getString(R.string.language_china)
            language = 2
            isSelect = false
            (fallback.dataList as MutableList<RespHomeLanguageBean>).add(this)
        }

        RespHomeLanguageBean().run {
            title = ResourceUtils.getString(R.string.language_ala)
            language = 7
            isSelect = false
            (fallback.dataList as MutableList<RespHomeLanguageBean>).add(this)
        }

        RespHomeLanguageBean().run {
            title =  "日本語"
            language = 4
            isSelect = false
            (fallback.dataList as MutableList<RespHomeLanguageBean>).add(this)
        }

        RespHomeLanguageBean().run {
            title = ResourceUtils.getString(R.string.language_koeran)
            language = 9
            isSelect = false
            (fallback.dataList as MutableList<RespHomeLanguageBean>).add(this)
        }


        return fallback
    }

    /**
     * An empty stored string yields null; any other value is parsed as JSON into RespHomeLanguage.
     */
    private fun getLanguageBean() : RespHomeLanguage? {
        return shareHelper.getString(selectLanguageKey).run {
            when(length) {
                0 -> null
                else -> JsonUtils.getBean(RespHomeLanguage::class.java, this)
            }
        }
    }

    /**
     * Stores the whole response as JSON under selectLanguageKey, replacing any earlier copy.
     */
    private fun saveLanguageBean(bean : RespHomeLanguage) {
        shareHelper.write(selectLanguageKey, JsonUtils.formatToJson(bean))
    }

    /**
     * Requests labels with the fixed arguments 1, 1 and emits the reply only on success; nothing
     * is cached.
     */
    override fun requestLabel(): ObservableWrapper<RespHomepageLabel> {
        return ObservableWrapper.create<RespHomepageLabel> { emitter ->
            MainHttpUtils.getMomentLabel(1, 1).apply {
                subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespHomepageLabel>() {
                    override fun onSuccess(bean: RespHomepageLabel) {
                        if (bean.httpRequestSuccess()) {
                            emitter.onNext(bean)
                            emitter.onComplete()
                        } else {
                            emitter.onError(Throwable(bean.msg))
                            emitter.onComplete()
                        }
                    }

                    // As in requestLanguage, a network failure ends the stream with no value.
                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        emitter.onComplete()
                    }
                })
            }
        }
    }

}
