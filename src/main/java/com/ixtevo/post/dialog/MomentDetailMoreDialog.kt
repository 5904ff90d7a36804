/*
 * Shows a menu of actions for one moment: copy its share link, delete or report it, and block or
 * unblock its author. The dialog assigns itself to the binding's dialog variable so the layout can
 * bind to its LiveData fields and methods. The delete-or-report and block actions only run
 * callbacks that the caller registers through the two setters, so the caller must register them
 * before the user taps. Which of delete or report is offered depends on whether the comment, when
 * one is given, or else the topic was written by the current user.
 */
package com.ixtevo.post.dialog

import android.content.Intent
import android.os.Bundle


import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.moments.Comment
import com.ixtevo.entity.moments.RespMomentDetail
import com.ixtevo.entity.moments.RespReportShare
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.lib.ui.dialog.CustomDialog
import com.ixtevo.post.R
import com.ixtevo.post.contract.MomentDetailContract
import com.ixtevo.post.databinding.DialogMomentDetailMoreBinding
import com.ixtevo.post.helper.HttpUtils
import com.ixtevo.utils.SystemTool
import com.kelin.mvvmlight.InitMutableLiveData
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

class MomentDetailMoreDialog(
    val momentView: MomentDetailContract.View,
    val respMomentDetail: RespMomentDetail,
    private val comment: Comment?
) : CustomDialog<DialogMomentDetailMoreBinding>(R.layout.dialog_moment_detail_more, momentView.context) {

    val hasOpButton = InitMutableLiveData((true))  //有无删除，举报按钮
    /**
     * Computed once at construction, so the block button is hidden only when the moment's author
     * is the current user.
     */
    val blackButton = InitMutableLiveData(!AccountInfoUtils.isMe(respMomentDetail.momentUid))
    /**
     * Chosen once from isBlack: 1 gives the cancel text, any other value gives the mark text. It
     * does not change after a block action in this dialog.
     */
    val blackText = InitMutableLiveData(
        ResourceUtils.getString(
            if (respMomentDetail.isBlack == 1) R.string.cancel_black else R.string.black_mark
        )
    )

    private var deleteOrReportMomentCallback: (() -> Unit)? = null
    private var blockCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
        binding.apply {
            // Without a lifecycle owner, LiveData changes would not reach the bound views.
            lifecycleOwner = momentView
            dialog = this@MomentDetailMoreDialog
        }
    }


    /**
     * The comment author takes priority over the topic author. For example, if another user wrote
     * the comment on my moment, the text is report, not delete.
     */
    fun getDialogOpText(): String {
        val uid = comment?.uid ?: respMomentDetail.topic.uid
        return ResourceUtils.getString(if (AccountInfoUtils.isMe(uid)) R.string.delete else R.string.report)
    }

    //复制链接到剪板
    fun shareWithCopyLink(){
        SystemTool.copyToClipboard(context, respMomentDetail.shareLink)
        ToastUtils.show(R.string.copy_success)
        dismiss()
    }

    /**
     * If no callback is registered, this does nothing. It does not dismiss the dialog itself.
     */
    fun deleteOrReporter() {
        deleteOrReportMomentCallback?.invoke()
    }

    fun block() {
        blockCallback?.invoke()
    }

    fun setOnDeleteOrReportMomentCallback(deleteMomentCallback: () -> Unit) {
        deleteOrReportMomentCallback = deleteMomentCallback
    }

    fun setOnBlockMomentCallback(blockCallback: () -> Unit) {
        this.blockCallback = blockCallback
    }


    /**
     * The reported forward count is pushed to the view's share count only when the response
     * reports success. postValue lets the update arrive from a non-main thread.
     */
    private fun requestShareSuccess() {
        HttpUtils.requestShareSucceed(respMomentDetail.topic.topicId)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespReportShare>() {
                override fun onSuccess(data: RespReportShare) {
                    if (data.httpRequestSuccess()) {
                        momentView.allShareCount.postValue(data.forwardNum)
                    }
                }
            })
    }

    fun setHasOpButton(hasOp: Boolean) {
        hasOpButton.value = hasOp
        hasOpButton.postValue(hasOp)
        // Flushes the new visibility into the views at once and re-measures, because showing or
        // hiding the button can change the dialog's size.
        binding.run {
            executePendingBindings()
            root.requestLayout()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
