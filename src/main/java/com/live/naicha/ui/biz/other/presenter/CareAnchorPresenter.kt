/*
 * Follows a batch of recommended anchors. careAnchor joins their uids into one comma-separated
 * string and passes it to the model's onCareAnchor. It then turns the response into toasts and
 * calls the view's followSuccess only when the server reports success. When the inherited model is
 * null, no request is sent.
 */
package com.live.naicha.ui.biz.other.presenter

import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.main.HomePageRoomDataBean
import com.ixtevo.http.connection.RxCallbackSubscriber
import com.ixtevo.utils.CollectionsUtils
import com.live.naicha.R
import com.live.naicha.entity.net.RegisterRecommendEntity
import com.live.naicha.ui.biz.other.contract.CareAnchorContract
import com.live.naicha.util.YzToastUtils
import com.ixnetor.common.util.ResourceUtils

/**
 * 关注主播
 */
abstract class CareAnchorPresenter : CareAnchorContract.Presenter() {
    override fun careAnchor(list: ArrayList<RegisterRecommendEntity.RecommendList>?) {
        // An empty or null selection shows a prompt and sends nothing, which also guarantees the
        // string built below contains at least one comma.
        if (list == null || list.size == 0) {
            YzToastUtils.show(ResourceUtils.getString(R.string.please_select_fond_anchor))
            return
        }
        val stringBuilder = StringBuilder()
        if (list != null) {
            for (recommendEntity in list) {
                stringBuilder.append("${recommendEntity.uid},")
            }
        }
        // Drops the trailing comma: uids 12 and 34 build "12,34," and leave "12,34".
        val indexOf = stringBuilder.lastIndexOf(",")
        stringBuilder.deleteCharAt(indexOf)
        val model = model
        if (model != null) {
            model.onCareAnchor(stringBuilder.toString())
                ?.subscribeUiHttpRequest(object : RxCallbackSubscriber<BaseBean>() {
                    override fun onComplete() {
                    }

                    override fun onSuccess(bean: BaseBean) {
                        // A delivered response can still be a business failure; then the server's
                        // detail text is shown and the view is not notified.
                        if (bean.httpRequestSuccess()) {
                            YzToastUtils.show(ResourceUtils.getString(R.string.attention_anchor_succeed))
                            view.followSuccess()
                        } else {
                            YzToastUtils.show(bean.getDetail(context))
                        }
                    }

                    // Request failures and exceptions both end in the same failure toast.
                    override fun onFailed(e: Throwable?) {
                        YzToastUtils.show(ResourceUtils.getString(R.string.attention_anchor_fail))
                    }

                    override fun onException(e: Throwable?) {
                        super.onException(e)
                        YzToastUtils.show(ResourceUtils.getString(R.string.attention_anchor_fail))
                    }
                }
                )
        }
    }

    /**
     * Removes the first entry whose uid equals the signed-in user's uid; the break ends the loop
     * right after the removal, so it never indexes past the shortened list.
     */
    private fun filterData(list: MutableList<HomePageRoomDataBean.RecommendEntity?>) {
        if (CollectionsUtils.isEmpty(list)) {
            return
        }
        val size = list.size
        for (i in 0 until size) {
            val recommendEntity = list[i]
            if (AccountInfoUtils.getCurrentUser() != null) {
                if (recommendEntity!!.uid == AccountInfoUtils.getCurrentUser().uid) {
                    list.remove(recommendEntity)
                    break
                }
            }
        }
    }
}
