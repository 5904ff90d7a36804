/*
 * Declares the MVP contract for a moment detail screen. The screen shows one moment, its comments
 * and replies, and a list of short videos that can be swiped. The Model has one request per
 * action, each returning an ObservableWrapper of its response type, and the abstract Presenter
 * connects the Model and the View through BasePresenter<Model, View>. The signatures pair up so
 * that each request's result goes to a matching View callback: requestMomentDetail to
 * loadMomentDataSuccess, requestMomentCommentList to onLoadCommentsSuccess, requestSendComment to
 * sendCommentSuccess, and requestVideoList to onLoadMomentVideosComplete. Screen state lives on
 * the View as MutableLiveData fields, plus position and momentsList for the current video.
 */
package com.ixtevo.post.contract

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.ixtevo.base.BaseBean
import com.ixtevo.entity.common.AlbumMediaEntity
import com.ixtevo.entity.common.AlbumPreviewEntity
import com.ixtevo.entity.moments.Comment
import com.ixtevo.entity.moments.IVideoMoments
import com.ixtevo.entity.moments.RespCommentList
import com.ixtevo.entity.moments.RespMomentDetail
import com.ixtevo.entity.moments.RespNotifyComment
import com.ixtevo.entity.moments.RespSendComment
import com.ixtevo.entity.moments.Tags
import com.ixtevo.post.helper.ICommentController
import com.ixtevo.post.helper.RichEditor
import com.ixtevo.post.widget.MomentVideoItemPlayView
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.webview.helper.WebViewRPC
import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.entity.dynamic.RespDynamicList
import com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter

import java.util.ArrayList

/**
 * A namespace for the three nested types; it declares no members of its own.
 */
interface MomentDetailContract {
    /**
     * Also extends ICommentController, so an implementation must provide that interface's members
     * as well as BaseView's. Both id properties are non-null Strings, so an implementation must
     * always return some String.
     */
    interface View : BaseView, ICommentController {
        val recyclerView: RecyclerView //H5回复/评论列表
        val detailMomentId: String     //在单个moment界面点击评论时需要传进来momentID
        val detailCommentId: String    //在单条评论界面点击引用/评论时需要传进来commentID
        val titleIconAlpha: MutableLiveData<Float> //头部头像状态
        val allReplyCount: MutableLiveData<Long>     //回复总数
        val allShareCount: MutableLiveData<Long>//指总转发数
        val  firstLineVisible: MutableLiveData<Boolean>//隐藏显示分享的第一行
        /**
         * This is the only var among the View's properties, so any holder of the View can reassign
         * it. By contrast, momentsList is a val, so its reference is fixed and it can only change
         * in place.
         */
        var position: Int // 当前播放的列表位置
        val momentsList: ArrayList<IVideoMoments> // 兼容短视频详情保存与当前播放列表
        /**
         * A plain Boolean read at the moment of the call. The fullScreen MutableLiveData below
         * carries the same kind of state in a form that observers can follow.
         */
        val isOnFullScreen: Boolean
        val editFunctionView: android.view.View
        fun goZone(uid: String) // 点击头像，跳转用户详情页
        fun loadMomentDataSuccess(moment: RespMomentDetail)
        fun focusReplyOrComment(comment: Comment?) //聚焦到评论/回复界面
        fun closeReplyDetail()//关闭回复详情界面
        /**
         * Takes no arguments, so the answer can only come from state the View already holds.
         */
        fun fromRcommend(): Boolean
        val tagViewBinder: RecyclerViewBindingAdapter.ViewBinder?
        fun loadMore() //加载更多回复
        fun refreshComment(parentComment: Comment)
        fun onLoadHtmlSuccess()

        fun scrollToTop()
        val fullScreen: MutableLiveData<Boolean>
        fun onCloseFullScreen(finish: Boolean)
        /**
         * Overloaded by refresh(position: Int) further down. The two forms are separate abstract
         * members, so an implementation must supply both.
         */
        fun refresh()
        val recyclerScroller: RecyclerView.OnScrollListener

        /**
         * Both commentList and moment are nullable, so the View must handle a null list and a load
         * with no comment to focus on. The page number is passed back so the View can tell the
         * first page from a later one that should be appended.
         */
        fun onLoadCommentsSuccess(commentList: RespCommentList?, moment: Comment?, page: Int)
        /**
         * 回复或评论成功
         */
        fun sendCommentSuccess(comment: Comment)

        /**
         * 点赞成功
         * @param cancel 当前是否为取消点赞操作
         * @param likeTotal 点赞总数
         */
        fun likeMomentSuccess(cancel: Boolean, likeTotal: Long)

        /**
         * Has the same shape as likeMomentSuccess, plus the Comment whose like count changed, so
         * the View knows which entry should show the new likeTotal.
         */
        fun likeCommentSuccess(cancel: Boolean, likeTotal: Long, comment: Comment)

        fun deleteCommentSuccess(comment: Comment)

        fun deleteMomentSuccess()

        fun onKeyboardShow(isShow: Boolean)

        fun showCommentDetailView(comment: Comment)

        /**
         * The comment is nullable, so the dialog can also be opened when no comment is involved.
         * belongCurrentUser tells the View whether the item belongs to the signed-in user.
         */
        fun showMoreDialog(belongCurrentUser: Boolean, comment: Comment?)

        /**
         * Its moment parameter is nullable, but Presenter.likeMoment requires a non-null
         * RespMomentDetail. A null must therefore be handled before the call is forwarded, or it
         * must go to likeMomentFromEdit, which accepts null.
         */
        fun likeMoment(view: android.view.View, moment: RespMomentDetail?)

        fun replyMoment(topMoment: RespMomentDetail)

        fun likeComment(v: android.view.View, comment: Comment)

        fun replyComment(comment: Comment)

        fun clickTag(tags: Tags)

        fun getWebRPC(richEditor: RichEditor): WebViewRPC

        fun refresh(position:Int)//刷新页面

        fun showCommentPicturePreview(picUrl: String)

        /**
         * The list is nullable, so the preview may be asked for with no entity to show.
         */
        fun goPicturePreview(position: Int, list: AlbumPreviewEntity?)

        fun onLoadMomentVideosComplete(it: RespDynamicList?)
        /**
         * 全屏播放视频
         */
        fun fullScreenVideo(v: android.view.View)
        /**
         * 点击头像，跳转用户详情页，传入点击的控件
         */
        fun goZoneVisible(v: android.view.View, uid: String)
        /**
         * The property is read as non-null, while the setter below accepts null. Because a val
         * cannot be assigned, the getter and setter are declared as separate members.
         */
        val itemPlayerView: MomentVideoItemPlayView
        fun setItemPlayerView(instance: MomentVideoItemPlayView?)
    }

    /**
     * Five requests return a bare BaseBean because they have no content to hand back: liking a
     * moment, liking a comment, deleting a comment, deleting a moment and reporting. In
     * requestSendComment only text has no default. A caller can therefore pass text plus named
     * arguments, and null may be passed explicitly for the nullable parameters instead of relying
     * on their defaults.
     */
    interface Model : BaseModel {
        /**
         * 获取动态详情
         */
        fun requestMomentDetail(momentId: String): ObservableWrapper<RespMomentDetail>

        /**
         * 拉取评论列表
         */
        fun requestMomentCommentList(momentId: String, page: Int): ObservableWrapper<RespCommentList>

        /**
         * 发送回复/评论
         */
        fun requestSendComment(
            momentId: String = "",
            text: String?,
            replyId: String? = "",
            commentId: String? = "",
            pictureOssPath: String? = "",
            width: Int?=0,
            height: Int?=0
        ): ObservableWrapper<RespSendComment>

        /**
         * 点赞动态
         */
        fun requestLikeMoment(momentId: String, cancel: Boolean): ObservableWrapper<BaseBean>

        /**
         * 点赞评论
         */
        fun requestLikeComment(
            momentId: String,
            commentId: String,
            cancel: Boolean
        ): ObservableWrapper<BaseBean>

        /**
         * 删除回复/评论
         */
        fun requestDeleteComment(momentId: String, commentId: String): ObservableWrapper<BaseBean>

        /**
         * 删除动态
         */
        fun requestDeleteMoment(momentId: String): ObservableWrapper<BaseBean>

        /**
         * 动态举报
         */
        fun requestReport(
            pid: String,
            momentId: String,
            commentId: String?,
            reason: String?
        ): ObservableWrapper<BaseBean>

        /**
         * 通知评论人消息
         */
        fun requestNotifyComment(momentId: String, commentId: String): ObservableWrapper<RespNotifyComment>

        /**
         * 请求左右滑动的短视频
         */
        fun requestVideoList(page: Int): ObservableWrapper<RespDynamicList>
    }

    /**
     * In sendCommentOrReply the parentComment, picture and reply-target arguments are all
     * nullable. One entry point can therefore send a plain comment or a reply, with or without a
     * picture, as long as the caller leaves the unused parts null.
     */
    abstract class Presenter : BasePresenter<Model, View>() {

        /**
         * 初始化动态详情
         */
        abstract fun initMomentData()

        /**
         * 获取评论列表
         */
        abstract fun loadComments(page: Int, focusMoment: Comment?)

        /**
         * 发送评论/回复
         */
        abstract fun sendCommentOrReply(commentText: String?, parentComment: Comment?, picPath: AlbumMediaEntity?, toReplyId: String?)

        /**
         * 动态点赞
         */
        abstract fun likeMoment(v: android.view.View, moment: RespMomentDetail)

        /**
         * 动态编辑时点赞
         */
        abstract fun likeMomentFromEdit(view: android.view.View, momentDetail: RespMomentDetail?, comment: Comment?)

        /**
         * 评论点赞
         */
        abstract fun likeComment(view: android.view.View, comment: Comment)

        /**
         * 删除评论/回复
         */
        abstract fun deleteComment(momentId: String, comment: Comment)

        /**
         * 删除动态
         */
        abstract fun deleteMoment(momentId: String)

        /**
         * 动态举报
         */
        abstract fun reportMoment(momentId:String,pid: String)

        /**
         * Takes the whole Comment, whereas reportMoment takes only an id. Model.requestReport's
         * commentId is nullable, which suits a report on a moment that has no comment id.
         */
        abstract fun reportComment(comment: Comment, pid: String)

        /**
         * 获取短视频列表
         */
        abstract fun requestMomentsVideos(page: Int)

    }

}
