/*
 * Submits a report once the user picks a reason in the report dialog. It is invoked with the
 * chosen index, closes that dialog, looks up the reason and sends a comment report or a moment
 * report through the fragment's MomentDetailPresenter.
 */
package com.ixtevo.post.fragment

import com.ixtevo.constants.DialogID
import com.ixtevo.entity.RespReportTypeBean
import com.ixtevo.entity.moments.Comment
import com.ixtevo.post.presenter.MomentDetailPresenter

/**
 * 选择举报类型后提交举报,如果举报Item为null,则是举报作品
 * @param reportTypes 举报类型[RespReportTypeBean]
 */
internal class MomentDetailReportSuccess(
    private val fragment: MomentDetailFragment,
    private val reportTypes: RespReportTypeBean,
    private val item: Comment?
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        fragment.cancelDialog(DialogID.MOMENT_DETAIL_REPORT)
        // The index must lie within reportTypes.list, and a value outside it throws before any
        // report is sent.
        val report = reportTypes.list[index]
        if (item != null) {
            (fragment.presenter as MomentDetailPresenter)
                .reportComment(item, report.pid)
        } else {
            (fragment.presenter as MomentDetailPresenter)
                .reportMoment(fragment.detailMomentId, report.pid)
        }
    }

}
