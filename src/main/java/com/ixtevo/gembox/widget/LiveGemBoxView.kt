/*
 * Shows a gem box entry in a live room: it fetches the room's box list, displays the first box
 * with a countdown, a count badge when there is more than one box, and an animation near the end
 * of the wait. Setting roomId loads the list and starts a once-per-second poll that requests
 * qualification for the first finished box with autoOpen equal to 1; a click does the same for the
 * displayed box. A successful qualification opens a grab dialog whose receive callback removes
 * that box, and a failed one removes it and shows the server message. A handler runnable removes
 * the displayed box when its exptime runs out, and every removal rebuilds the display through
 * initData.
 */
package com.ixtevo.gembox.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.gembox.RespGemBoxListBean
import com.ixtevo.entity.gembox.RespGemBoxQualification
import com.ixtevo.gembox.R
import com.ixtevo.gembox.net.HttpUtils
import com.ixtevo.hot.data.gem.box.GemBoxResourceManager
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.image.widget.WebpAnimationView2
import com.ixtevo.rx.RxManage
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.ui.widget.BadgeView
import com.ixnetor.common.ui.widget.timedowncount.StrategyCountDownTextView
import com.ixnetor.common.util.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class LiveGemBoxView : FrameLayout {
    //基础View接口
    var baseView: BaseView? = null
    /**
     * Handed unchanged to each GrabGemBoxDialog made in showGrabGemBoxDialog; this view never
     * invokes it itself.
     */
    var conditionCallBack: ((conditionId: Int?, rKey: String?, zid: String?) -> Unit)? = null
    /**
     * Order comes from the server; index 0 is the displayed box. getNetData replaces the whole
     * list, and removeGemBox shrinks it.
     */
    private val gemBoxList by lazy { ArrayList<RespGemBoxListBean.GemBoxItemBean>() }
    private val rxManage by lazy { RxManage() }
    /**
     * Every assignment, even of the same id, refetches the list and restarts the poll, which
     * disposes the previous one first.
     */
    var roomId = 0
        set(value) {
            field = value
            getNetData()
            startCheckAutoOpenGemBox()
        }
    //剩余时间小于该值(毫秒)时播放宝箱动画
    private val countDownShowAnimTime = 11000
    /**
     * True from the start of a qualification request until its onComplete; the poll skips its
     * ticks meanwhile, though a click does not check it.
     */
    var isNetWorking = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_live_gem_box, this)
        // Each tick shows the text. Once the displayed box's remaining wait drops below
        // countDownShowAnimTime, the animation starts only once, because showWebpAnim sets
        // isShowWebpAnim. A null waittime counts as 0 remaining.
        findViewById<StrategyCountDownTextView>(R.id.countdown_live_box).setCountDownEventListener(object : StrategyCountDownTextView.CountDownEventListener {
            @SuppressLint("CheckResult")
            override fun onTikTok(timeStr: String?) {
                findViewById<StrategyCountDownTextView>(R.id.countdown_live_box).text = timeStr
                currentShowGemBoxBean?.let {
                    val leftTime = it.waittime?.minus(it.costTime()) ?: 0L
                    if (leftTime < countDownShowAnimTime && !it.isShowWebpAnim) {
                        showWebpAnim()
                    }
                }
            }

            override fun onCountEnd() {
            }
        })
        // The whole view is clickable; before a list has loaded there is no displayed box, so
        // nothing happens.
        setOnClickListener {
            currentShowGemBoxBean?.let { currentGemBox ->
                getGemBoxQualificationNetData(currentGemBox)
            }
        }
    }

    /**
     * Holds the poll subscription so a new roomId or reset can dispose it.
     */
    private var disposable: Disposable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var currentShowGemBoxBean: RespGemBoxListBean.GemBoxItemBean? = null

    //每秒检查是否有倒计时结束且需要自动打开的宝箱
    @SuppressLint("CheckResult")
    private fun startCheckAutoOpenGemBox() {
        disposable?.dispose()
        // The first emission comes after 1000 ms. Each tick picks, in list order, the first box
        // whose wait has ended (a null waittime counts as ended) and whose autoOpen is 1, and
        // break keeps it to one request per tick.
        disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (isNetWorking) return@subscribe
                    if (gemBoxList.isEmpty()) return@subscribe
                    for (gemBoxItemBean in gemBoxList) {
                        val leftTime = (gemBoxItemBean.waittime ?: 0L) - gemBoxItemBean.costTime()
                        if (leftTime > 0) continue
                        if (gemBoxItemBean.autoOpen != 1) continue
                        getGemBoxQualificationNetData(gemBoxItemBean)
                        break
                    }
                }
    }

    /**
     * The flag is set before anything else so later ticks do not restart the animation. A
     * downloaded webp for the box's zid is used when GemBoxResourceManager has one; otherwise a
     * bundled asset is played.
     */
    private fun showWebpAnim() {
        currentShowGemBoxBean?.isShowWebpAnim = true
        if (currentShowGemBoxBean?.zid != null && GemBoxResourceManager.obtainResourceLiveIconWebp(currentShowGemBoxBean?.zid
                        ?: "") != null) {
            findViewById<WebpAnimationView2>(R.id.webp_live_gem_box).setWebpResourceLocalPath("file://" + GemBoxResourceManager.obtainResourceLiveIconWebp(
                    currentShowGemBoxBean?.zid
                            ?: "")?.absolutePath)
            findViewById<WebpAnimationView2>(R.id.webp_live_gem_box).startAnimation()
        } else {
            findViewById<WebpAnimationView2>(R.id.webp_live_gem_box).assetName = "gem_box_no_open"
            findViewById<WebpAnimationView2>(R.id.webp_live_gem_box).startAnimation()
        }
    }

    private var isAnchorMode: Boolean = false

    /**
     * Anchor mode always hides the view; leaving it shows the view again only if boxes are loaded.
     */
    fun setAnchorMode(isAnchorMode: Boolean) {
        this.isAnchorMode = isAnchorMode
        if (isAnchorMode) {
            this.visibility = View.GONE
        } else {
            if (!gemBoxList.isEmpty()) this.visibility = View.VISIBLE
        }
    }

    //当前显示的宝箱过期了 删掉这个
    private var checkBoxExpireTimeRunnable = Runnable {
        LogUtils.i("LiveGemBoxView---->checkBoxExpireTime")
        // Runs on commonHandler after the delay set in checkIfGemBoxExpired and removes the
        // currently displayed box.
        removeGemBox(currentShowGemBoxBean?.rkey ?: "")
    }

    /**
     * Removes only the first box with a matching key; the break stops iteration right after the
     * list is modified. initData runs even when nothing matched, so the head box is redisplayed
     * and its expiry timer reposted.
     */
    internal fun removeGemBox(redKey: String) {
        if (gemBoxList.isNotEmpty()) {
            for (gemBoxItemBean in gemBoxList) {
                if (gemBoxItemBean.rkey == redKey) {
                    gemBoxList.remove(gemBoxItemBean)
                    break
                }
            }
        }
        initData()
    }

    internal fun showGrabGemBoxDialog(bean: RespGemBoxQualification, gemBoxKey: String, gemBoxZid: String) {
        val grabGemBoxDialog = GrabGemBoxDialog(baseView, roomId, gemBoxKey, gemBoxZid, context)
        grabGemBoxDialog.respGemBoxQualification = bean
        grabGemBoxDialog.conditionCallBack = conditionCallBack
        // The pending expiry runnable is cancelled before removal; initData then posts a new one
        // for the next head box.
        grabGemBoxDialog.receiveCallback = { key ->
            BaseApplication.commonHandler
                    .removeCallbacks(checkBoxExpireTimeRunnable)
            removeGemBox(key)
        }
        baseView?.showDialog(grabGemBoxDialog, DialogID.GRAB_GEM_BOX_DIALOG)
    }


    @SuppressLint("CheckResult")
    fun getNetData() {
        // On success with a non-empty list, the list is replaced and every box's startTime is
        // stamped with the monotonic elapsedRealtime clock at arrival. An empty or failed response
        // hides the view.
        rxManage.add(
                HttpUtils.getGemBoxList(roomId)
                        .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespGemBoxListBean>() {
                            override fun onSuccess(bean: RespGemBoxListBean) {
                                if (bean.httpRequestSuccess() && !bean.list.isNullOrEmpty()) {
                                    if (!isAnchorMode) visibility = View.VISIBLE
                                    gemBoxList.clear()
                                    gemBoxList.addAll(bean.list!!)
                                    if (!bean.list.isNullOrEmpty()) {
                                        for (gemBoxItemBean in bean.list!!) {
                                            gemBoxItemBean.startTime = SystemClock.elapsedRealtime()
                                        }
                                    }
                                    initData()
                                } else {
                                    visibility = View.GONE
                                }
                            }

                        })
        )
    }

    @SuppressLint("CheckResult")
    private fun getGemBoxQualificationNetData(gemBoxItemBean: RespGemBoxListBean.GemBoxItemBean) {
        // Loading and isNetWorking are both cleared in onComplete below.
        baseView?.showLoading()
        isNetWorking = true
        rxManage.add(
                HttpUtils.getGemBoxQualifications(roomId, gemBoxItemBean.rkey ?: "")
                        .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespGemBoxQualification>() {
                            override fun onSuccess(bean: RespGemBoxQualification) {
                                if (bean.httpRequestSuccess()) {
                                    // Clearing autoOpen stops the poll from requesting this box
                                    // again while the dialog is open.
                                    gemBoxItemBean.autoOpen = 0
                                    showGrabGemBoxDialog(bean, "${gemBoxItemBean.rkey}",
                                            "${gemBoxItemBean.zid}")
                                } else {
                                    // A refused qualification drops the box, and the display moves
                                    // to the next one.
                                    removeGemBox(gemBoxItemBean.rkey?:"")
                                    ToastUtils.show(bean.msg)
                                }
                            }

                            override fun onComplete() {
                                super.onComplete()
                                isNetWorking = false
                                baseView?.hideLoading()
                            }
                        })
        )
    }

    /**
     * Rebuilds the display from the list head: the badge appears only for two or more boxes, and
     * the animation starts for each newly displayed box. The old countdown is stopped before the
     * new one is set; a negative waittime shows 00:00 instead of counting. An empty list hides the
     * view.
     */
    private fun initData() {
        if (gemBoxList.isNotEmpty()) {
            if (gemBoxList.size > 1) {
                findViewById<BadgeView>(R.id.badge_box_num).visibility = View.VISIBLE
                findViewById<BadgeView>(R.id.badge_box_num).setBadgeCount(gemBoxList.size)
            } else {
                findViewById<BadgeView>(R.id.badge_box_num).visibility = View.GONE
            }
            currentShowGemBoxBean = gemBoxList[0]
            findViewById<StrategyCountDownTextView>(R.id.countdown_live_box).visibility = View.VISIBLE
            currentShowGemBoxBean?.let { curGemBox ->
                GemBoxResourceManager.obtainResourceLiveIconInitPng("${curGemBox.zid}")
                showWebpAnim()
                findViewById<StrategyCountDownTextView>(R.id.countdown_live_box).stopCount()

                val waitTime = curGemBox.waittime ?: 0L
                if (waitTime < 0) {
                    findViewById<StrategyCountDownTextView>(R.id.countdown_live_box).text = "00:00"
                    showWebpAnim()
                } else {
                    LogUtils.i(
                            "LiveGemBoxView--->setTimes" + curGemBox.nowtime + "::" + curGemBox.costTime() + "::" + (curGemBox.waittime
                                    ?: "")
                    )
                    // The remaining wait is waittime minus costTime(), so the countdown continues
                    // from time already elapsed instead of restarting at the full wait.
                    findViewById<StrategyCountDownTextView>(R.id.countdown_live_box).setTimes((curGemBox.waittime ?: 0L) - curGemBox.costTime())
                }
                checkIfGemBoxExpired()
            }
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Any earlier runnable is removed first so only one expiry timer is pending. The delay is
     * exptime minus costTime(): for example, 300000 minus 120000 posts it 180000 ms later. A null
     * exptime posts it with no delay.
     */
    private fun checkIfGemBoxExpired() {
        BaseApplication.commonHandler
                .removeCallbacks(checkBoxExpireTimeRunnable)
        currentShowGemBoxBean?.let {
            val lefTime = it.exptime?.minus(it.costTime())
            LogUtils.i(
                    "LiveGemBoxView--->lefTime" + lefTime
            )
            BaseApplication.commonHandler
                    .postDelayed(checkBoxExpireTimeRunnable, lefTime ?: 0)
        }
    }

    /**
     * Stops the poll, the pending requests, the countdown and the expiry timer. Loading is hidden
     * here too, which matters when a request is cancelled before onComplete. The list is then
     * emptied, the view hidden and any open grab dialog cancelled.
     */
    fun reset() {
        disposable?.dispose()
        rxManage.unsubscribe()
        baseView?.hideLoading()
        findViewById<StrategyCountDownTextView>(R.id.countdown_live_box).stopCount()
        BaseApplication.commonHandler
                .removeCallbacks(checkBoxExpireTimeRunnable)
        gemBoxList.clear()
        visibility = View.GONE
        baseView?.cancelDialog(DialogID.GRAB_GEM_BOX_DIALOG)
    }
}
