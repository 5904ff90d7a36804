package com.ixtevo.post.helper

import android.graphics.drawable.Drawable
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.ixtevo.entity.common.AlbumMediaEntity
import com.ixtevo.entity.moments.Comment
import com.ixtevo.entity.moments.RespMomentDetail
import com.ixtevo.post.viewmodel.CommonViewModel
import com.ixnetor.common.ui.adapter.TextWatcherAdapter

/**
 * The editor state is exposed as shared MutableLiveData, so views observe and write the same
 * holders the controller owns.
 */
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
    fun fillVideo(comment: Comment)
    fun clickEditText()

    fun likeMomentFromEdit(v: View, momentDetail: RespMomentDetail, comment: Comment)
    /**
     * replyId picks a reply to an existing comment; an empty value presumably means a new
     * first-level comment.
     */
    fun sendCommentOrReply(comment: Comment, momentDetail: RespMomentDetail, replyId: String)

    /**
     * The setters replace the LiveData instance itself. Observers attached to the old instance
     * stop receiving updates.
     */
    fun setReplyComment(replayComment: MutableLiveData<Comment>)
    fun setTextWatcherAdapter(textWatcherAdapter: TextWatcherAdapter)


    /**
     * 回复时提示文字
     */
    fun getReplyHint(): MutableLiveData<String>

    fun setReplyHint(replayHint: MutableLiveData<String>)

    /**
     * 回复次数提示 (编辑框下方)
     */
    fun getReplyCount(): MutableLiveData<Long>

    /**
     * 键盘的显示状态
     */
    fun isKeyboardShowing(): MutableLiveData<Boolean>

    fun setKeyboardShowing(isKeyboardShowing: MutableLiveData<Boolean>)

    /**
     * 回复评论准备
     */
    fun getReplyComment(): MutableLiveData<Comment>

    /**
     * 是否显示免费的评论 item 的按钮
     */
    fun isShowCommonDialogIcon(): Boolean

    fun setShowCommonDialogIcon(isShowCommonDialogIcon: Boolean)

    /**
     * 评论区域的图片内容
     */
    fun getPhotoCurrentChoice(): MutableLiveData<AlbumMediaEntity>

    fun setPhotoCurrentChoice(photoCurrentChoice: MutableLiveData<AlbumMediaEntity>)


    /**
     * 判断输入框是否有文字或者图片 来判断发送按钮需不需要点击
     */
    fun getSendButtonEnable(): MutableLiveData<Boolean>

    /**
     *  设置弹出emojiframneLayout是否显示的观察者
     */
    fun getEmojiIsShow(): MutableLiveData<Boolean>

    fun getTextWatcherAdapter(): TextWatcherAdapter

    fun getCommonViewModel(): CommonViewModel

    fun setCommonViewModel(commonViewModel: CommonViewModel)

    fun getSendPictureDrawable(): MutableLiveData<Drawable>

    /**
     * 标识评论弹窗中点击编辑按钮的时候，标识是点击编辑按钮显示的输入框还是点击键盘后显示的输入框
     */
    fun isEditFunctionEditor(): MutableLiveData<Boolean>

    fun setEditFunctionEditor(editFunctionEditor: MutableLiveData<Boolean>)
}
