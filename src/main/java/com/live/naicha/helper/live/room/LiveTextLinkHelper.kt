/*
 * Decides whether the live-room text link may be shown and records each showing, keeping a small
 * JSON record in user preferences under one key; it also fetches live chat hot data for callers.
 * checkNeedShow and setHasShowedToday read the same record and apply the same rule, so a caller
 * checks first and marks after showing. The link can appear on at most three separate days.
 */
package com.live.naicha.helper.live.room

import com.ixtevo.entity.hotdata.entity.HotDataType
import com.ixtevo.entity.hotdata.entity.LiveChatHotData
import com.ixtevo.utils.JsonUtils
import com.live.naicha.entity.im.room.msg.LiveChatLinkData
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.callback.hotdata.HotDataCallback
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.provider.IProviderHotData
import com.ixnetor.common.util.DateUtils

object LiveTextLinkHelper {

    private const val LIVE_TEXT_LINK_KEY = "live_text_link_key"

    /**
     * The callback runs only on success, possibly with a null result; on failure it is not
     * invoked.
     */
    fun getData(callBack: ((LiveChatHotData?) -> Unit)? = null) {
        val singleton = SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)
        singleton?.getHotDataObjByType(LiveChatHotData::class.java, HotDataType.LIVE_CHAT_DATA, object : HotDataCallback<LiveChatHotData> {
            override fun success(result: LiveChatHotData?) {
                callBack?.invoke(result)
            }

            override fun fail() {
            }
        })
    }

    fun checkNeedShow(): Boolean {
        val bean = JsonUtils.getBean(LiveChatLinkData::class.java, YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).getString(LIVE_TEXT_LINK_KEY, ""))
        // A record that getBean returns as null allows showing; otherwise firstTime acts as the
        // last showing time, so times 2 shown yesterday gives true, and times 3 gives false from
        // then on.
        return bean == null || (!DateUtils.isToday(bean.firstTime) && bean.times < 3)
    }

    fun setHasShowedToday() {
        val bean = JsonUtils.getBean(LiveChatLinkData::class.java, YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).getString(LIVE_TEXT_LINK_KEY, ""))
        if (bean == null) {
            val data = LiveChatLinkData()
            data.times = 1
            data.firstTime = System.currentTimeMillis()
            YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).write(LIVE_TEXT_LINK_KEY, JsonUtils.formatToJson(data))
        } else {
            // Same test as checkNeedShow, so a second call on the same day, or after the third
            // showing, writes nothing.
            if (!DateUtils.isToday(bean.firstTime) && bean.times < 3) {
                bean.times++
                bean.firstTime = System.currentTimeMillis()
                YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).write(LIVE_TEXT_LINK_KEY, JsonUtils.formatToJson(bean))
            }

        }
    }

}
