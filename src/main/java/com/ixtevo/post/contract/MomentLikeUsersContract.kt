/*
 * Declares the contract for a paged list of users who liked a moment or a comment. The View
 * supplies the ids through getCurrentMomentId and the nullable getCurrentCommentId. The
 * Presenter's loadData(page) lines up with Model.requestLikeUsers, and each page comes back
 * through onDataRequestSuccess.
 */
package com.ixtevo.post.contract

import com.ixtevo.entity.moments.RespLikeUserList
import com.ixtevo.rx.ObservableWrapper
import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView

interface MomentLikeUsersContract {

    interface View : BaseView {
        /**
         * 拉取数据
         */
        fun loadMore()

        fun refresh()

        fun onDataRequestSuccess(page: Int, respLikeUserList: RespLikeUserList)

        fun goZone(uid: String)

        fun getCurrentMomentId(): String

        fun getCurrentCommentId(): String?
    }

    interface Model : BaseModel {
        /**
         * The nullable commentId matches getCurrentCommentId, so the same request serves likes on
         * the moment itself.
         */
        fun requestLikeUsers(momentId: String, commentId: String?, page: Int): ObservableWrapper<RespLikeUserList>
    }

    abstract class Presenter : BasePresenter<Model, View>() {

        abstract fun loadData(page: Int)
    }
}
