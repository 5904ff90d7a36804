/*
 * Stores the user's tag selection as a JSON-serialized RespSelectBean in shared preferences under
 * one key, and refreshes it from the server. getRespTagBean sends the cached bean's md5 with the
 * request; a successful response overwrites the cache, and a -21 code re-emits the cached copy.
 * saveComfirmBean and resetRespTagBean each read the cached bean, change its dataList, and write
 * the whole bean back.
 */
package com.ixtevo.tag.model

import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.tag.TagHttpUtils
import com.ixtevo.tag.bean.ItemSelectBean
import com.ixtevo.tag.bean.RespSelectBean
import com.ixtevo.tag.contract.SelectContract
import com.ixtevo.utils.JsonUtils
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.helper.YzSharedPreferenceHelper

class FragmentSelectModel: SelectContract.Model{
    /**
     * Created on first use, so the app context is only fetched when preferences are first read or
     * written.
     */
    private val shareHelper: YzSharedPreferenceHelper by lazy{
        YzSharedPreferenceHelper(65537, BaseApplication.getAppContext())
    }
    private val selectTagKey = "selectTagKey"
    var bean : RespSelectBean? = null

    /**
     * 获取用户当前标签数据
     */
    override fun getRespTagBean(): ObservableWrapper<RespSelectBean> {
        return ObservableWrapper.create { emitter ->
            TagHttpUtils.requestTag(getTagBean()?.md5?:"")
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSelectBean>() {
                    override fun onSuccess(bean: RespSelectBean) {
                        if (bean.httpRequestSuccess()){
                            saveRespTagBean(bean)
                            emitter.onNext(bean)
                            emitter.onComplete()
                        }else if (bean.code == -21){
                            emitter.onNext(getTagBean()!!)
                            emitter.onComplete()
                        }else{
                            emitter.onError(Throwable(bean.msg))
                            emitter.onComplete()
                        }
                    }
                    // After the base class handles the failure, the stream only completes, so
                    // subscribers see neither a value nor an error.
                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        emitter.onComplete()
                    }
                })
        }
    }

    /**
     * Returns null when nothing is stored; otherwise the stored JSON is parsed back into a
     * RespSelectBean.
     */
    internal fun getTagBean() : RespSelectBean?{
        var json = shareHelper.getString(selectTagKey)
        return if (json.isNotEmpty()){
            JsonUtils.getBean(RespSelectBean::class.java,json)
        }else{
            null
        }
    }

    /**
     * 确定按钮
     */
    override fun saveComfirmBean(list : List<ItemSelectBean>?) {
        // With no cached bean the confirmed list is dropped and nothing is written.
        val tagBean = getTagBean()
        tagBean?.dataList = list
        //保存数据
        tagBean?.let {
            saveRespTagBean(it)
        }
    }

    override fun saveRespTagBean(bean : RespSelectBean) {
        shareHelper.write(selectTagKey,JsonUtils.formatToJson(bean))
    }

    /**
     * 重置标签选项
     */
    override fun resetRespTagBean() {
        val tagBean = getTagBean()
        // Clears the selected flag on each item but keeps the list and the other fields, then
        // rewrites the whole bean.
        tagBean?.dataList?.forEach {
            it.tagIsSelect = false
        }
        var javaBean = JsonUtils.formatToJson(tagBean)
        shareHelper.write(selectTagKey,javaBean)
    }
}
