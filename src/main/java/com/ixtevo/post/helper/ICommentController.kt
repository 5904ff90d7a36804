/*
 * Declares the contract between a comment input area and its implementation. On the action side it
 * covers showing or hiding the keyboard and emoji panel, picking or removing a photo, sharing,
 * liking, and sending a comment or reply for a moment. On the state side it exposes LiveData for
 * views to observe, such as the reply target, hint, reply count, keyboard and emoji visibility,
 * chosen photo and send-button enablement. A CommonViewModel is attached through a getter and
 * setter pair.
 */
package com.ixtevo.post.helper

import android.graphics.drawable.Drawable
import android.view.View

import androidx.lifecycle.MutableLiveData
import com.kelin.mvvmlight.InitMutableLiveData

import com.ixtevo.entity.common.AlbumMediaEntity
import com.ixtevo.entity.moments.Comment
import com.ixtevo.entity.moments.RespMomentDetail
import com.ixtevo.post.viewmodel.CommonViewModel
import com.ixnetor.common.ui.adapter.TextWatcherAdapter

interface ICommentController {
    fun showEmojisPop()
    fun chooseCommentPhoto()
    fun removeCommentPhoto()
    fun replyClick(comment: Comment)
    fun clickComment(comment: Comment)
    fun showKeyboard()
    fun hideKeyboard()
    fun hideKeyboardAndEmojiPanel()
    fun showShare()
    fun fillVideo(comment: Comment?)
    fun clickEditText()

    fun likeMomentFromEdit(v: View, momentDetail: RespMomentDetail?, comment: Comment?)
    /**
     * replyId is nullable and separate from comment. momentDetail is required here, while
     * likeMomentFromEdit accepts null.
     */
    fun sendCommentOrReply(comment: Comment?, momentDetail: RespMomentDetail, replyId: String?)

    var replyComment: MutableLiveData<Comment>
    var textWatcherAdapter: TextWatcherAdapter


    /**
     * 回复时提示文字
     */
    var replyHint: MutableLiveData<String>

    /**
     * 回复次数提示 (编辑框下方)
     */
    val replyCount: MutableLiveData<Long>

    /**
     * 键盘的显示状态
     */
    var isKeyboardShowing: MutableLiveData<Boolean>

    /**
     * 是否显示免费的评论 item 的按钮
     */
    var isShowCommonDialogIcon: Boolean

    /**
     * 评论区域的图片内容
     */
    var photoCurrentChoice: MutableLiveData<AlbumMediaEntity>


    /**
     * 判断输入框是否有文字或者图片 来判断发送按钮需不需要点击
     */
    val sendButtonEnable: MutableLiveData<Boolean>

    /**
     *  设置弹出emojiframneLayout是否显示的观察者
     */
    val emojiIsShow: MutableLiveData<Boolean>

    fun getCommonViewModel(): CommonViewModel?

    fun setCommonViewModel(commonViewModel: CommonViewModel?)

    val sendPictureDrawable: InitMutableLiveData<Drawable>

    /**
     * 标识评论弹窗中点击编辑按钮的时候，标识是点击编辑按钮显示的输入框还是点击键盘后显示的输入框
     */
    var isEditFunctionEditor: MutableLiveData<Boolean>
}
