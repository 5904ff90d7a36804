/*
 * Supplies the moment-detail screen's data by forwarding each request to HttpUtils and returning
 * its ObservableWrapper. The calls that return comments add a doOnNext step. When the response
 * reports httpRequestSuccess, that step turns each comment's raw content into textContent through
 * MomentHelper.parserContent and links each reply to its parent comment. Callers therefore receive
 * comments ready to show. Failed responses pass through untouched. Like, delete, report and
 * video-list calls go straight through with no extra work.
 */
package com.ixtevo.post.model

import com.ixtevo.base.BaseBean
import com.ixtevo.entity.moments.RespCommentList
import com.ixtevo.entity.moments.RespMomentDetail
import com.ixtevo.entity.moments.RespNotifyComment
import com.ixtevo.entity.moments.RespSendComment
import com.ixtevo.post.contract.MomentDetailContract
import com.ixtevo.post.helper.HttpUtils
import com.ixtevo.post.helper.MomentHelper
import com.ixtevo.rx.ObservableWrapper
import com.ixnetor.common.entity.dynamic.RespDynamicList

class MomentDetailModelImpl : MomentDetailContract.Model {
    override fun requestMomentDetail(momentId: String): ObservableWrapper<RespMomentDetail> {
        return HttpUtils.requestMomentDetail(momentId)
    }

    override fun requestMomentCommentList(momentId: String, page: Int): ObservableWrapper<RespCommentList> {
        // Only top-level comments and their direct replies are parsed. Each reply's parentComment
        // is set to the comment whose replies list holds it.
        return HttpUtils.requestMomentList(momentId, page).doOnNext {
            if (it.httpRequestSuccess()) {
                it.comments.forEach { m ->
                    m.textContent = MomentHelper.parserContent(m.content)
                    m.replies.forEach { rm ->
                        rm.textContent = MomentHelper.parserContent(rm.content)
                        rm.parentComment = m
                    }
                }
            }
        }
    }

    override fun requestSendComment(momentId: String, text: String?, replyId: String?, commentId: String?, pictureOssPath: String?, width: Int?, height: Int?): ObservableWrapper<RespSendComment> {
        // Only the single returned dataVo needs parsing here, because a sent comment comes back on
        // its own.
        return HttpUtils.requestSendComment(momentId, text, replyId, commentId, pictureOssPath, height, width).doOnNext {
            if (it.httpRequestSuccess()) {
                it.dataVo.textContent = MomentHelper.parserContent(it.dataVo.content)
            }
        }
    }

    override fun requestLikeComment(momentId: String, commentId: String, cancel: Boolean): ObservableWrapper<BaseBean> {
        return HttpUtils.requestLikeComment(momentId, commentId, cancel)
    }

    override fun requestLikeMoment(momentId: String, cancel: Boolean): ObservableWrapper<BaseBean> {
        return HttpUtils.requestLikeMoment(momentId, cancel)
    }

    override fun requestDeleteComment(momentId: String, commentId: String): ObservableWrapper<BaseBean> {
        return HttpUtils.requestDeleteComment(momentId, commentId)
    }

    override fun requestDeleteMoment(momentId: String): ObservableWrapper<BaseBean> {
        return HttpUtils.requestDeleteMoment(momentId)
    }

    /**
     * This uses the common module's HttpUtils rather than this package's, and passes pid after
     * commentId.
     */
    override fun requestReport(pid: String, momentId: String, commentId: String?, reason: String?): ObservableWrapper<BaseBean> {
        // type "1" reports the moment itself, "2" reports a comment
        return com.ixnetor.common.helper.HttpUtils.requestReportTopicOrComment(momentId, commentId, pid, if (commentId == null) "1" else "2", reason)
    }

    override fun requestNotifyComment(momentId: String, commentId: String): ObservableWrapper<RespNotifyComment> {
        return HttpUtils.requestNotifyComment(momentId, commentId)
            .doOnNext {
                if (it.httpRequestSuccess()) {
                    it.commentResult.textContent = MomentHelper.parserContent(it.commentResult.content)
                    it.commentResult.replies.forEach { rm ->
                        rm.parentComment = it.commentResult
                        rm.textContent = MomentHelper.parserContent(rm.content)
                    }
                }
            }
    }

    override fun requestVideoList(page: Int): ObservableWrapper<RespDynamicList> {
        return HttpUtils.getNewMomentsList(page)
    }
}
