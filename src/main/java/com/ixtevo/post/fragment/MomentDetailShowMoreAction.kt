/*
 * Handles the more-actions menu for a moment or a comment. It works out whose content is targeted,
 * then offers its owner a delete confirmation or sends anyone else to the report flow. A null
 * comment means the moment itself is targeted.
 */
package com.ixtevo.post.fragment

import android.view.View
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.moments.Comment
import com.ixtevo.post.R
import com.ixtevo.post.presenter.MomentDetailPresenter
import com.ixnetor.common.util.DialogUtils2
import com.ixnetor.common.util.ResourceUtils

/**
 * 显示更多操作
 * @param comment 当前操作的内容[Comment]
 */
internal class MomentDetailShowMoreAction(
    private val comment: Comment?,
    private val fragment: MomentDetailFragment
) : () -> Unit {

    override fun invoke() {
        var momentOrCommentUid: String? = comment?.uid
        // Falls back to the moment author's uid when there is no comment or the comment has no
        // uid. The !! throws if the detail or its topic is not loaded.
        if (comment == null || momentOrCommentUid == null) momentOrCommentUid = fragment.momentDetail?.topic?.uid!!
        // 删除确认提示文案：作品、评论或回复
        val deleteContent = ResourceUtils.getString(
            if (comment == null) R.string.delete_moment_tips
            else if (comment.parentComment == null) R.string.sure_to_delete_comment
            else R.string.sure_to_delete
        )
        if (AccountInfoUtils.isMe(momentOrCommentUid)) { // 是自己
            val deleteDialog = DialogUtils2.getMultiButtonDialog(
                fragment.requireContext(),
                null,
                deleteContent,
                null,
                null,
                View.OnClickListener {
                    fragment.cancelDialog(DialogID.MOMENT_DETAIL_DELETE_TIPS)
                },
                View.OnClickListener {
                    val presenter = fragment.presenter as MomentDetailPresenter
                    // The moment id comes from the fragment's moments list at the current
                    // position, not from momentDetail.
                    val momentId =
                        fragment.moments[fragment.position].momentId
                    if (comment == null) presenter.deleteMoment(momentId)
                    else presenter.deleteComment(momentId, comment)
                    fragment.moreMenuDialog?.dismiss()
                },
                false
            )
            fragment.showDialog(deleteDialog, DialogID.MOMENT_DETAIL_DELETE_TIPS)
        } else { // 不是自己 则弹出举报弹窗
            // The more menu closes before the report dialog opens, and the comment is passed on so
            // that a null target reports the moment.
            fragment.cancelDialog(DialogID.MOMENT_DETAIL_MORE)
            fragment.showReportDialog(comment)
        }
    }

}
