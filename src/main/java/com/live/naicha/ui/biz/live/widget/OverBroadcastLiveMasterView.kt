/*
 * Shows the summary screen a broadcaster sees after ending a live session. The layout is inflated
 * once, then callers fill in the stats, name and avatar through setters, and a label id is turned
 * into a name by fetching the label list. Three seconds after construction it invokes
 * onShowPromptDialogCallback, unless the view has been detached first, because detaching removes
 * the pending runnable. The return button passes the tap to the registered ViewOnClickListener
 * after logging an analytics event. The companion's showPromptDialog builds a two-button dialog
 * from a leave-room prompt.
 */
package com.live.naicha.ui.biz.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.live.RespLeaveRoom
import com.ixtevo.entity.main.RespLabelFilterBean
import com.ixtevo.http.connection.HotDataGetterCallback
import com.ixtevo.http.connection.net.CommonHotDataGetter
import com.ixtevo.image.ImageLoaderHelper
import com.ixtevo.image.YzImageView
import com.ixtevo.webview.helper.GoWebHelper
import com.live.naicha.R
import com.live.naicha.ui.biz.live.view.BaseLiveViewImpl
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.HttpUtils
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.UiTool
import com.ixnetor.common.util.UnitUtils

/**
 * 释放者结束直播后直播间
 */

class OverBroadcastLiveMasterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener, BaseLiveViewImpl.BaseLiveViewInterface {

    /**
     * Set through setViewOnClickListener; while it is null, onClick ignores taps and logs no
     * event.
     */
    private var viewListener: ViewOnClickListener? = null//View监听

    /**
     * The callback property is read when the runnable runs, not when it is created, so a callback
     * assigned after construction but before the delay ends is still invoked; if it is still null,
     * nothing happens.
     */
    private val showPromptDialogRunnable = Runnable { onShowPromptDialogCallback?.invoke() }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_over_broadcast_live, this, true)
        setButtonOnClickListener()
        // The 3000 ms delay starts at construction; onDetachedFromWindow removes this runnable, so
        // it does not fire once the view has left the window.
        postDelayed(showPromptDialogRunnable, 3000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.removeCallbacks(showPromptDialogRunnable)
    }

    /**
     * This is declared after init, so it is still null when the runnable is posted, and callers
     * must assign it within the 3000 ms window for it to run.
     */
    var onShowPromptDialogCallback: (() -> Unit)? = null

    /**
     * 设置监听
     */
    private fun setButtonOnClickListener() {
        val returnHome = findViewById<YzTextView>(R.id.yztv_back_room)
        returnHome.setOnClickListener(this)
    }

    /**
     * The back button is the one view this class registers for clicks.
     */
    override fun onClick(v: View) {
        if (viewListener != null) {
            TalkingDataHelper.getINSTANCE().onEvent(context, "endstream_return")
            viewListener!!.viewOnClick()
        }
    }

    /**
     * 直播时长
     *
     * @param time
     */
    fun setBroadcastLiveDuration(time: Long) {
        val broadcastLiveDuration = findViewById<YzTextView>(R.id.yztv_broadcast_live_duration)
        // Input is in milliseconds, and integer division drops the remainder, e.g. 125999 becomes
        // 125 seconds before roundingTime formats it.
        broadcastLiveDuration.text = UnitUtils.roundingTime((time / 1000).toInt())
    }

    /**
     * 送出总宅蜜币
     *
     * @param zhaiTicket
     */
    fun setAddZhaiTicket(zhaiTicket: Long) {
        val addZhaiTicket = findViewById<YzTextView>(R.id.yztv_add_zhai_ticket)
        addZhaiTicket.text = zhaiTicket.toString()
    }

    /**
     * 围观人数
     *
     * @param num
     */
    fun setCircuseeNum(num: Long) {
        val circuseeNum = findViewById<YzTextView>(R.id.yztv_circusee_num)
        circuseeNum.text = num.toString()
    }

    /**
     * 关注主播数
     *
     * @param attention
     */
    fun setAddAttention(attention: Long) {
        val addAttention = findViewById<YzTextView>(R.id.yztv_add_attention)
        addAttention.text = attention.toString()
    }


    /**
     * 获得露珠数
     *
     * @param dewNum
     */
    fun setAddDew(dewNum: Long) {
        val dew = findViewById<YzTextView>(R.id.yztv_dew)
        dew.text = dewNum.toString()
    }

    /**
     * 设置View监听
     *
     * @param listener
     */
    fun setViewOnClickListener(listener: ViewOnClickListener?) {
        viewListener = listener
    }

    /**
     * View监听
     */
    interface ViewOnClickListener {
        fun viewOnClick()
    }

    /**
     * Supplies the layout's background image to the BaseLiveViewInterface contract.
     */
    override fun getBackgroundView() = findViewById<ImageView>(R.id.iv_live_over_bg)

    fun setRoomNameAndRoomFace(roomName: String?, roomFace: String?) {
        val liveToens = findViewById<YzTextView>(R.id.yztv_anchor_name)
        liveToens.setText(roomName)
        val ownerFace = findViewById<YzImageView>(R.id.yziv_anchor_head)
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(roomFace), ownerFace)
    }

    /**
     * The lookup is asynchronous, and the label text is set only when the fetched list holds a
     * matching id. A labelId of 0 never matches, so in that case, with no match, or on failure,
     * live_style keeps its current text.
     */
    fun setLabelName(labelId: Int) {
        CommonHotDataGetter.getInstance().get<RespLabelFilterBean>(HttpUtils.updateRoomFilterItem(), object : HotDataGetterCallback<RespLabelFilterBean> {
            override fun success(respLabelFilterBean: RespLabelFilterBean) {
                val size = respLabelFilterBean.labels.size
                // The range 0..size - 1 is empty for an empty list, and the break stops at the
                // first matching label.
                for (i in 0..size - 1) {
                    if (labelId == (respLabelFilterBean.labels[i] as RespLabelFilterBean.LabelsBean).labelId && labelId != 0) {
                        findViewById<YzTextView>(R.id.live_style).setText(String.format(ResourceUtils.getString(R.string.footseen_live_type), (respLabelFilterBean.labels[i] as RespLabelFilterBean.LabelsBean).labelName))
                        break
                    }
                }
            }

            override fun fail(s: String) {
            }

            override fun isOldData(respLabelFilterBean: RespLabelFilterBean): Boolean {
                return false
            }

            override fun getVerifyKey(): String? {
                return null
            }

            override fun getting() {

            }
        }, RespLabelFilterBean::class.java, true, YzSharedPreferenceHelper.buildCommonDefault(context).sharePreference)

    }

    companion object {
        /**
         * Does nothing when prompt is null. Cancel only closes the dialog. Confirm closes it,
         * opens prompt.url as a web page and then calls finishEndLiveView with a null view. Both
         * buttons act on the dialog registered under DialogID.GO_PROMPT.
         */
        fun showPromptDialog(baseView: BaseView, prompt: RespLeaveRoom.Prompt?, finishEndLiveView: OnClickListener) {
            prompt?.let {
                baseView.showDialog(CustomDialogUtils.showWithOutTitleTwoBtnDialog(baseView.context, { baseView.cancelDialog(DialogID.GO_PROMPT) }, {
                    baseView.cancelDialog(DialogID.GO_PROMPT)
                    GoWebHelper().goWebDefault(baseView, prompt.url, true)
                    finishEndLiveView.onClick(null)
                }, prompt.tips, ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.go_detail)), DialogID.GO_PROMPT)
            }
        }
    }
}
