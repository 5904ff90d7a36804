/*
 * Shows a bottom-anchored rating dialog for one user: a header with average score, star bar,
 * comment count, a coloured success-ratio ring and per-star percentages, above a paged list of
 * individual comments. initView wires the list adapter, starts the paged comment loader and
 * requests the summary; each pull-to-refresh of the list also re-requests the summary. The summary
 * response decides whether the list or the empty-state text is shown and fills the lazily inflated
 * header. Both requests are released when the dialog is cancelled.
 */
package com.ixtevo.zone.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixtevo.constants.DialogID
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.rx.RxManage
import com.ixtevo.widget.CustomDialog
import com.ixtevo.zone.R
import com.ixtevo.zone.adapter.ZoneAnchorCreditAdapter
import com.ixtevo.zone.net.HttpUtils
import com.ixtevo.zone.widget.PercentCircleProgressView
import com.ixtevo.zone.widget.SingleLiveStarEvaluateProgressView
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.entity.credit.RespAnchorSingleLiveCommentDetails
import com.ixnetor.common.entity.credit.RespSingleLiveCommentRecordBean
import com.ixnetor.common.helper.PullToRefreshDataController
import com.ixnetor.common.ui.widget.CustomStarBar
import com.ixnetor.common.ui.widget.HFRecyclerView
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.util.ResourceUtils

/*
* 个人空间好评星级弹窗
*/
class ZoneCreditDialog(val baseView: BaseView?, context: Context?, val userId: String?) :
    CustomDialog<ViewDataBinding>(R.layout.dialog_zone_credit, context) {

    /**
     * Collects the summary request subscriptions so the cancel listener can unsubscribe them
     * together.
     */
    private val rxManage by lazy { RxManage() }

    /**
     * Assigned in getChatUsersComment and destroyed in the cancel listener; it is null until
     * initView has run.
     */
    private var pullToRefreshDataController: PullToRefreshDataController<RespSingleLiveCommentRecordBean>? = null

    val zoneAnchorCreditAdapter by lazy {
        ZoneAnchorCreditAdapter(getContext())
    }

    /**
     * Inflated once and reused, so each summary response refills and re-attaches the same header
     * rather than stacking new ones.
     */
    private val headView by lazy {
        LayoutInflater.from(getContext()).inflate(R.layout.view_zone_anchor_credit_head, null)
    }

    /**
     * Adapter and layout manager are set before the loader starts, because the loader is handed
     * this adapter to fill.
     */
    override fun initView() {
        findViewById<HFRecyclerView>(R.id.recycler_evaluate).layoutManager = LinearLayoutManager(context)
        findViewById<HFRecyclerView>(R.id.recycler_evaluate).adapter = zoneAnchorCreditAdapter
        initClickEvent()
        getChatUsersComment()
        getChatCommentLevel()
        // Cancelling stops both request paths: the RxManage holding the summary calls and the
        // paging controller's own loading.
        setOnCancelListener {
            rxManage.unsubscribe()
            pullToRefreshDataController?.onDestroy()
        }
    }

    /**
     * 获取主播好评列表
     */
    private fun getChatUsersComment() {
        // The controller calls getObserver with the page number it wants and calls setRefreshData
        // on refresh, so paging stays inside the controller.
        pullToRefreshDataController =
            object : PullToRefreshDataController<RespSingleLiveCommentRecordBean>(
                zoneAnchorCreditAdapter, baseView, findViewById(R.id.twink_refresh) as TwinklingRefreshLayout, true,
                true, null
            ) {
                override fun getObserver(pageNum: Int): ObservableWrapper<RespSingleLiveCommentRecordBean>? {
                    // Requests 50 records per page for this userId.
                    return HttpUtils.getCommentRecordList(
                        pageNum,
                        50,
                        userId
                    )
                }

                // Refreshing the list also reloads the summary header, but only for a non-blank
                // userId; the first summary request in initView has no such check.
                override fun setRefreshData() {
                    //刷新下其他数据,如果主播id为空不进行请求
                    if (!userId.isNullOrBlank()) {
                        getChatCommentLevel()
                    }
                }
            }
        // Starts loading the first page.
        pullToRefreshDataController?.initData()
    }

    /**
     * 获取主播好评信息
     */
    fun getChatCommentLevel() {
        // A response that reports failure shows its own message and leaves the header and
        // visibility unchanged.
        val subscriber = object : HttpRxCallbackSubscriber<RespAnchorSingleLiveCommentDetails>() {
            override fun onSuccess(bean: RespAnchorSingleLiveCommentDetails) {
                if (bean.httpRequestSuccess()) {
                    setCommentDetailData(bean)
                } else {
                    bean.toastDetail(context)
                }
            }
        }
        // Added to rxManage so a response arriving after cancel is not delivered to the dialog.
        rxManage.add(HttpUtils.getCommentDetails(userId).subscribeUiHttpRequest(subscriber))
    }

    /**
     * 设置评分数据
     */
    private fun setCommentDetailData(bean: RespAnchorSingleLiveCommentDetails?) {
        // With null data nothing changes, so the list and the empty text keep their layout
        // visibility.
        bean?.data?.let {
            // A count of zero or less hides the whole refreshable list and shows only the
            // empty-state text.
            if (it.commentTotal <= 0) {
                findViewById<TextView>(R.id.tv_no_comment).visibility = View.VISIBLE
                findViewById<TwinklingRefreshLayout>(R.id.twink_refresh).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_no_comment).visibility = View.GONE
                findViewById<TwinklingRefreshLayout>(R.id.twink_refresh).visibility = View.VISIBLE
                headView.findViewById<YzTextView>(R.id.yztv_comment_score).text = it.avgLevel.toString()
                headView.findViewById<CustomStarBar>(R.id.custom_star_bar).setStarMark(it.avgLevel)
                // The string's #Number# placeholder is replaced by the total, so a count of 12
                // puts "12" where the placeholder was.
                headView.findViewById<YzTextView>(R.id.yztv_comment_total).text =
                    ResourceUtils.getString(R.string.video_evaluate_count).replace("#Number#", it.commentTotal.toString())
                val connectionSuccessRate = it.succRatio
                //设置圆环进度和颜色
                val aColor: Int = if (connectionSuccessRate < 60f) {
                    ResourceUtils.getColor(R.color.single_live_connection_rate_color1)

                } else if (connectionSuccessRate >= 60f &&
                    connectionSuccessRate <= 89f
                ) {
                    ResourceUtils.getColor(R.color.single_live_connection_rate_color3)

                } else {
                    ResourceUtils.getColor(R.color.single_live_connection_rate_color2)
                }
                // The ring colour is set before the progress value, so the new value is drawn in
                // its band's colour.
                headView.findViewById<PercentCircleProgressView>(R.id.percent_circle_progress).setRingColor(aColor)
                headView.findViewById<PercentCircleProgressView>(R.id.percent_circle_progress)
                    .setProgress(connectionSuccessRate)

                //设置星级评分进度
                it.levelRatio?.let { bean: RespAnchorSingleLiveCommentDetails.DataBean.LevelRatioBean ->
                    headView.findViewById<SingleLiveStarEvaluateProgressView>(R.id.view_evaluate_progress_five_star)
                        .setProgress(bean.levelFive)
                    headView.findViewById<SingleLiveStarEvaluateProgressView>(R.id.view_evaluate_progress_four_star)
                        .setProgress(bean.levelFour)
                    headView.findViewById<SingleLiveStarEvaluateProgressView>(R.id.view_evaluate_progress_three_star)
                        .setProgress(bean.levelThree)
                    headView.findViewById<SingleLiveStarEvaluateProgressView>(R.id.view_evaluate_progress_two_star)
                        .setProgress(bean.levelTwo)
                    headView.findViewById<SingleLiveStarEvaluateProgressView>(R.id.view_evaluate_progress_one_star)
                        .setProgress(bean.levelOne)
                }
                // The header is attached only once data with comments exists, then the adapter is
                // notified so the list redraws with it.
                findViewById<HFRecyclerView>(R.id.recycler_evaluate).setHeadView(headView)
                zoneAnchorCreditAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Widens the dialog after the base creation so the width applies to the created window.
        fitWidth()
    }

    /**
     * Tapping the root layout or the close icon both close the dialog through baseView using the
     * same dialog id.
     */
    private fun initClickEvent() {
        //点击取消
        findViewById<ConstraintLayout>(R.id.constrain_credit_root).setOnClickListener {
            baseView?.cancelDialog(DialogID.ZONE_CREDIT_DIALOG)
        }
        //点击取消
        findViewById<ImageView>(R.id.iv_credit_close).setOnClickListener {
            baseView?.cancelDialog(DialogID.ZONE_CREDIT_DIALOG)
        }
    }
}
