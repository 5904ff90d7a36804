/*
 * Presenter for a moment detail screen. It loads the moment and pages of its comments, sends
 * comments (uploading an attached image first), and runs likes through LikeDewView. It also
 * deletes and reports moments and comments, and loads a video list. Each model request is
 * subscribed with subscribeUiHttpRequest, and its callback forwards the result to the view or
 * shows a toast. The only state it keeps is momentDetails, which initMomentData fills and the like
 * methods read for the topic's upPrice. Several failed responses go through handlerFailRequest,
 * which on code -6015 posts a state event and finishes the view.
 */
package com.ixtevo.post.presenter

import android.os.Bundle
import android.view.View
import com.common.event.bus.EventBus
import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.common.AlbumMediaEntity
import com.ixtevo.entity.eventbus.OnMomentStateChangeEvent
import com.ixtevo.entity.moments.Comment
import com.ixtevo.entity.moments.RespCommentList
import com.ixtevo.entity.moments.RespMomentDetail
import com.ixtevo.entity.moments.RespNotifyComment
import com.ixtevo.entity.moments.RespSendComment
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.image.tiny.TinyCompressUtils
import com.ixtevo.lib.oss.OssUploadCallbackAdapter
import com.ixtevo.lib.oss.OssUploadHelper
import com.ixtevo.notification.app.AppNotificationBottomBanner
import com.ixtevo.notification.app.AppNotificationBottomBannerDialog
import com.ixtevo.notification.app.AppNotificationHelper
import com.ixtevo.post.R
import com.ixtevo.post.contract.MomentDetailContract
import com.ixtevo.post.widget.LikeDewView
import com.ixtevo.utils.MD5Utils
import com.ixnetor.common.entity.dynamic.RespDynamicList
import com.ixnetor.common.helper.DynamicHelper
import com.ixnetor.common.util.DirManager
import com.ixnetor.common.util.ToastUtils
import java.io.File
import java.util.HashMap

class MomentDetailPresenter : MomentDetailContract.Presenter() {
    /**
     * Assigned only when initMomentData gets a successful response. Until then the like methods
     * read a null upPrice: likeComment passes it as null, and the others pass 0.
     */
    var momentDetails: RespMomentDetail? = null
    /**
     * Created on the first image upload, so text-only comments never construct it.
     */
    private val ossUploadHelper by lazy { OssUploadHelper() }

    companion object {
        const val type_report_topic = "1"
        const val type_report_comment = "2"
    }

    /**
     * Compresses the image into the "moment" cache dir under a file named by the 16-character MD5
     * of the source path, so the same source path always maps to the same target file. If
     * compression fails or the output file is missing, it uploads the original path instead. After
     * upload it calls back with the remote path from fileMap. A missing or empty path skips the
     * callback, so no comment is sent, but loading is still hidden.
     */
    private fun compressAndUploadToOss(localFilePath: String, callback: (String) -> Unit) {
        view?.showLoading()
        TinyCompressUtils.compressToFile(localFilePath, "${DirManager.getCacheDir("moment").absolutePath}/${MD5Utils.getMD5Str16byte(localFilePath)}") { success, filepath ->
            var uploadPath = localFilePath
            if (success) {
                if (File(filepath).exists()) {
                    uploadPath = filepath
                }
            }
            // context!! throws if the presenter has no context when compression finishes.
            ossUploadHelper.uploadFile(context!!, AccountInfoUtils.getCurrentUid(), arrayOf(uploadPath), object : OssUploadCallbackAdapter() {
                override fun onAllComplete(fileMap: HashMap<String, String>) {
                    // The lookup key is uploadPath, the same string passed in the upload array, so
                    // the two must stay identical.
                    fileMap[uploadPath]?.let {
                        if (it.isNotEmpty())
                            callback(it)
                    }
                    view?.hideLoading()
                }

                // No callback here, so a failed upload ends the send without calling sendComment.
                override fun onError(filePath: String?, exception: java.lang.Exception?) {
                    super.onError(filePath, exception)
                    view?.hideLoading()
                }
            })
        }
    }

    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)

    }

    override fun onNewIntent(savedInstance: Bundle?) {
        super.onNewIntent(savedInstance)

    }

    /**
     * On success it stores the detail and hands it to the view. Code -6024 opens the unlock dialog
     * built from the response's topic, currency and price. Confirming calls topicBuy, which on
     * success calls initMomentData again and on failure finishes the screen; cancelling also
     * finishes it. Any other failure goes to handlerFailRequest.
     */
    override fun initMomentData() {
        model!!.requestMomentDetail(view!!.detailMomentId)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespMomentDetail>() {
                    override fun onSuccess(bean: RespMomentDetail) {
                        if (bean.httpRequestSuccess()) {
                            momentDetails = bean
                            view!!.loadMomentDataSuccess(bean)
                        } else {
                            if (bean.code == -6024) {
                                // topic, lock and face are read from a failed response, so this
                                // branch expects the server to fill topic even when refusing
                                // access.
                                DynamicHelper.showUnlockDialog(view, view!!.context, bean.topic.lock.toInt(), bean.currency, bean.price, bean.topic.face, bean.topic.richLevel, bean.topic.nickname, {
                                    DynamicHelper.topicBuy(this@MomentDetailPresenter.view!!.detailMomentId, this@MomentDetailPresenter.view, {
                                        initMomentData()
                                    }, {
                                        this@MomentDetailPresenter.view?.finish()
                                    })
                                }, {
                                    this@MomentDetailPresenter.view?.finish()
                                })
                            } else {
                                handlerFailRequest(bean)
                            }

                        }
                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                    }
                })
    }

    /**
     * page and focusMoment are passed back to the view unchanged, so it can tell a first page from
     * later ones and place the focused comment. A response without data only shows its detail
     * toast; the view is not told.
     */
    override fun loadComments(page: Int, focusMoment: Comment?) {
        model!!.requestMomentCommentList(view!!.detailMomentId, page)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespCommentList>() {
                    override fun onSuccess(bean: RespCommentList) {
                        if (bean.httpRequestHasData()) {
                            view!!.onLoadCommentsSuccess(bean, focusMoment, page)
                        } else {
                            bean.toastDetail(context)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        ToastUtils.show(R.string.net_error)
                    }
                })
    }

    /**
     * 获取通知的评论信息并滚动到这个评论，失败时重新加载第一页评论
     */
    fun requestNotifyComment(momentId: String, commentId: String) {
        model!!.requestNotifyComment(momentId, commentId)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespNotifyComment>() {
                    override fun onSuccess(bean: RespNotifyComment) {
                        if (bean.httpRequestSuccess()) {
                            // The comment matched by commentId in the response is what the view
                            // scrolls to.
                            view!!.focusReplyOrComment(bean.findComment(commentId))
                        } else {
                            // Falls back to page 1 with no focus before showing the server's
                            // message.
                            loadComments(1, null)
                            bean.toastDetail(view!!.context)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        ToastUtils.show(R.string.net_error)
                    }
                })
    }

    /**
     * width and height default to 0, which is what text-only comments send. When a parent comment
     * is given, it is written onto the returned dataVo before the view gets it, so the view
     * receives the new reply linked to its parent.
     */
    private fun sendComment(commentText: String?, parentComment: Comment?, replyId: String?, pic: String?, width: Int? = 0, height: Int? = 0) {
        // Shown again here even after an image upload, because the upload path hid it in
        // onAllComplete.
        view?.showLoading()
        model!!.requestSendComment(view!!.detailMomentId, commentText, replyId
                , parentComment?.commentId, pic, width, height)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSendComment>() {
                    override fun onSuccess(bean: RespSendComment) {
                        if (bean.httpRequestSuccess()) {
                            if (parentComment != null) {
                                bean.dataVo.parentComment = parentComment
                            }
                            view!!.sendCommentSuccess(bean.dataVo)
                            // After each successful send, a bottom banner in send-comment style is
                            // wrapped in a dialog for the view and passed to
                            // AppNotificationHelper.onSendComment.
                            val banner = AppNotificationBottomBanner(context)
                            banner.showSendCommentStyle()
                            AppNotificationHelper.onSendComment(AppNotificationBottomBannerDialog(view!!, banner))
                        } else {
                            handlerFailRequest(bean)
                        }
                    }

                    // Loading is hidden in onComplete, not in onSuccess, so it is cleared whether
                    // or not the response reports success.
                    override fun onComplete() {
                        super.onComplete()
                        view?.hideLoading()
                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        ToastUtils.show(R.string.net_error)
                    }
                })
    }

    /**
     * With a picture, the comment waits for the upload and sends the remote path with the
     * picture's width and height. Without one, it sends a null pic and the default 0 dimensions.
     * toReplyId becomes the replyId argument of sendComment.
     */
    override fun sendCommentOrReply(commentText: String?, parentComment: Comment?, pic: AlbumMediaEntity?, toReplyId: String?) {
        if (pic != null) {
            compressAndUploadToOss(pic.originalPath) {
                sendComment(commentText, parentComment, toReplyId, it, pic.width, pic.height)
            }
        } else {
            sendComment(commentText, parentComment, toReplyId , null)
        }
    }

    /**
     * The like price comes from the stored momentDetails, not from the comment. The view receives
     * true when the widget reports state 0.
     */
    override fun likeComment(v: View, comment: Comment) {
        (v as LikeDewView).operateUpComment(view, momentDetails?.topic?.upPrice) { state, likeNum ->
            view?.likeCommentSuccess(state == 0, likeNum, comment)
        }
    }

    /**
     * The view parameter shadows the presenter's view, so this.view is used for the presenter's
     * own view. A non-null comment selects a comment like; otherwise it likes the moment. Both use
     * the stored upPrice, or 0 before the detail loads.
     */
    override fun likeMomentFromEdit(view: View, momentDetail: RespMomentDetail?, comment: Comment?) {
        if (comment != null) {
            (view as LikeDewView).operateUpComment(this.view, momentDetails?.topic?.upPrice ?: 0) { state, likeNum ->
                this.view?.likeCommentSuccess(state == 0, likeNum, comment)
            }
        } else {
            (view as LikeDewView).operateUp(this.view, momentDetails?.topic?.upPrice ?: 0) { state, likeNum ->
                this.view?.likeMomentSuccess(state == 0, likeNum)
            }
        }
    }

    /**
     * The price is read from the stored momentDetails, not from the moment argument.
     */
    override fun likeMoment(v: View, moment: RespMomentDetail) {
        (v as LikeDewView).operateUp(view, momentDetails?.topic?.upPrice ?: 0) { state, likeNum ->
            view?.likeMomentSuccess(state == 0, likeNum)
        }
    }

    /**
     * Only a successful response removes the comment in the view; other responses show their
     * detail toast.
     */
    override fun deleteComment(momentId: String, comment: Comment) {
        model!!.requestDeleteComment(momentId, comment.commentId)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        if (bean.httpRequestSuccess()) {
                            view!!.deleteCommentSuccess(comment)
                        } else {
                            bean.toastDetail(context)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        ToastUtils.show(R.string.net_error)
                    }
                })
    }

    /**
     * After a successful delete it posts OnMomentStateChangeEvent with the value 2.
     * handlerFailRequest posts the same value for code -6015, so subscribers see both cases alike.
     */
    override fun deleteMoment(momentId: String) {
        // view!! here, while the success path uses view?, so this call expects the view to be
        // attached.
        view!!.showLoading()
        model!!.requestDeleteMoment(momentId)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        if (bean.httpRequestSuccess()) {
                            view?.deleteMomentSuccess()
                            EventBus.get().post(OnMomentStateChangeEvent(momentId, 2))
                        } else {
                            bean.toastDetail(view!!.context)
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                        view!!.hideLoading()
                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        ToastUtils.show(R.string.net_error)
                    }
                })
    }

    /**
     * The comment id and content are null for a moment report; reportComment fills them from the
     * comment. pid is passed first, as in reportComment.
     */
    override fun reportMoment(momentId: String, pid: String) {
        model!!.requestReport(pid, momentId, null, null)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        if (bean.httpRequestSuccess()) {
                            ToastUtils.show(R.string.report_success)
                        } else {
                            handlerFailRequest(bean)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        ToastUtils.show(R.string.net_error)
                    }
                })
    }

    /**
     * Shared failure path for initMomentData, sendComment and both reports. Code -6015 posts the
     * state change for the current detailMomentId and finishes the view. The server message is
     * toasted in every case, including -6015.
     */
    fun handlerFailRequest(baseBean: BaseBean) {
        if (baseBean.code == -6015) {
            EventBus.get().post(OnMomentStateChangeEvent(view!!.detailMomentId, 2))
            view?.finish()
        }
        ToastUtils.show(baseBean.msg)
    }

    override fun reportComment(comment: Comment, pid: String) {
        // Uses the screen's detailMomentId rather than an argument, so it reports against the
        // moment being shown.
        model!!.requestReport(pid, view!!.detailMomentId, comment.commentId, comment.content)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        if (bean.httpRequestSuccess()) {
                            ToastUtils.show(R.string.report_success)
                        } else {
                            handlerFailRequest(bean)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        ToastUtils.show(R.string.net_error)
                    }
                })
    }

    /**
     * The response is forwarded without checking its success flag. A network failure forwards
     * null, so onLoadMomentVideosComplete must accept null.
     */
    override fun requestMomentsVideos(page: Int) {
        model!!.requestVideoList(page)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespDynamicList>() {
                    override fun onSuccess(bean: RespDynamicList) {
                        view!!.onLoadMomentVideosComplete(bean)
                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        view!!.onLoadMomentVideosComplete(null)
                    }
                })
    }
}
