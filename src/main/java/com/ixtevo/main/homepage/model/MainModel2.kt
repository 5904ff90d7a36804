/*
 * Serves as the main screen's model: each method hands its request straight to MainHttpUtils or
 * HttpUtils and returns that ObservableWrapper unchanged. There is no caching, filtering or state
 * between calls.
 */
package com.ixtevo.main.homepage.model

import com.ixtevo.base.BaseBean
import com.ixtevo.entity.dailysign.DailySignEntity
import com.ixtevo.entity.main.RespOpenScreen
import com.ixtevo.entity.main.RespStartPageBean
import com.ixtevo.main.homepage.contract.MainContract2
import com.ixtevo.main.http.MainHttpUtils
import com.ixtevo.rx.ObservableWrapper
import com.ixnetor.common.helper.HttpUtils

class MainModel2 : MainContract2.Model {

    override fun requestStartPage(): ObservableWrapper<RespStartPageBean> {
        return MainHttpUtils.requestStartPage()
    }

    override fun respOpenScreen(): ObservableWrapper<RespOpenScreen> {
        return MainHttpUtils.requestOpenScreen()
    }

    override fun requestSignList(): ObservableWrapper<DailySignEntity> {
        return HttpUtils.requestSignList()
    }

    /**
     * oid is forwarded as given, null included, with no check here.
     */
    override fun respLogOpenScreen(oid: String?): ObservableWrapper<BaseBean> {
        return MainHttpUtils.requestLogOpenScreen(oid)
    }

    override fun requestSignState(): ObservableWrapper<BaseBean> {
        return MainHttpUtils.requestSignState()
    }

    /**
     * postType is passed through as is; any validity check happens behind HttpUtils.
     */
    override fun checkMomentPost(postType: Int): ObservableWrapper<BaseBean> {
        return HttpUtils.checkMomentPost(postType)
    }
}
