/*
 * Loads a page of like users for the moment and comment ids the view holds at call time.
 */
package com.ixtevo.post.presenter

import com.ixtevo.entity.moments.RespLikeUserList
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.post.contract.MomentLikeUsersContract

class MomentLikeUsersPresenter: MomentLikeUsersContract.Presenter() {
    override fun loadData(page: Int) {
        model.requestLikeUsers(view.getCurrentMomentId(), view.getCurrentCommentId(), page).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespLikeUserList>() {
            override fun onSuccess(bean: RespLikeUserList) {
                // A server-reported failure shows the bean's own toast, and the view receives no
                // data.
                if (bean.httpRequestSuccess()) {
                    view.onDataRequestSuccess(page, bean)
                } else {
                    bean.toastDetail(view.context)
                }
            }
        })
    }

}
