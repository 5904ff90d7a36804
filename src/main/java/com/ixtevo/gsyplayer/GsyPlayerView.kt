/*
 * Plays one video with every control hidden and touches ignored, fading in when ready and retrying
 * after failures. Each constructor installs the same callback: onPrepared resets reconnectTime and
 * sets full alpha, completion and errors set alpha to zero, and an error posts reconnectRunnable
 * one second later to rerun startPlayLogic. Retries stop once reconnectTime has passed 3, and
 * cancelReconnect drops a pending retry and the count. startPlayLogic prepares the video only
 * while isNeedPlay is true and otherwise hands over to playNext, and the video manager is the
 * instance from GSYVideoManager2.
 */
package com.ixtevo.gsyplayer

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge

class GsyPlayerView : GSYVideoPlayer {


    /**
     * Retries made since the last successful prepare or the last cancelReconnect.
     */
    var reconnectTime = 0
    /**
     * Run by startPlayLogic in place of playback when isNeedPlay is false.
     */
    var playNext: (() -> Unit)? = null
    var isNeedPlay: Boolean = true

    constructor(context: Context) : super(context) {

        initUiState()

        setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                reconnectTime = 0
                setAlphaVisible(true)
                log("onPrepared")
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                setAlphaVisible(false)

                log("onAutoComplete")


            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)
                setAlphaVisible(false)
                // The check comes before the increment, so failures one to four schedule retries
                // with counts 1 to 4, and the fifth failure stops.
                if(reconnectTime > 3){
                    //重连次数超限，停止加载
                    log("已经连接了$reconnectTime,不再重连，播放失败：$url")
                    return
                }
                reconnectTime++
                startReconnectDelay()

                log("onPlayError-》$url")
            }
        })

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUiState()
        setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                reconnectTime = 0
                setAlphaVisible(true)
                log("onPrepared")
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                setAlphaVisible(false)

                log("onAutoComplete")

            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)
                setAlphaVisible(false)
                if(reconnectTime > 3){
                    //重连次数超限，停止加载
                    log("已经连接了$reconnectTime,不再重连，播放失败：$url")
                    return
                }
                reconnectTime++
                startReconnectDelay()
                log("onPlayError-》$url")
            }
        })

    }

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag) {

        initUiState()

        setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                reconnectTime = 0
                setAlphaVisible(true)
                log("onPrepared")
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                setAlphaVisible(false)

                log("onAutoComplete")

            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)
                setAlphaVisible(false)
                if(reconnectTime > 3){
                    //重连次数超限，停止加载
                    log("已经连接了$reconnectTime,不再重连，播放失败：$url")
                    return
                }

                reconnectTime++
                startReconnectDelay()
                log("onPlayError-》$url")
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.view_gsy_player

    /**
     * Uses alpha rather than visibility, so the view keeps its layout space while hidden.
     */
    fun setAlphaVisible(visible: Boolean) {
        alpha = if (visible) 1f else 0f
    }

    /**
     * At construction, sets the playing state and hides the widgets.
     */
    private fun initUiState() {
        initUIState()
        hideAllWidget()
        setStateAndUi(CURRENT_STATE_PLAYING)

    }


    /**
     * After setIsNeedPlay(false) has set GONE, this is the line that makes the view visible again;
     * with no playNext set, the skip does nothing.
     */
    override fun startPlayLogic() {
        if (isNeedPlay) {
            visibility = View.VISIBLE
            prepareVideo()
        } else {
            playNext?.let {
                it()
            }
        }

    }

    /**
     * Posts the single reconnectRunnable instance so that cancelReconnect can remove it by
     * reference.
     */
    fun startReconnectDelay() {
        log("1秒后重连")
        postDelayed(reconnectRunnable, 1000L)
    }

    /**
     * Initializes the manager with the application context on every call before returning it.
     */
    override fun getGSYVideoManager(): GSYVideoViewBridge {
        GSYVideoManager2.instance().initContext(context.applicationContext)
        return GSYVideoManager2.instance()
    }

    internal fun log(msg: String) {
        Log.i("GsyPPP", msg)

    }

    /**
     * The dialog hooks are empty, so seek, volume and brightness gestures show no overlay.
     */
    override fun showWifiDialog() {}
    override fun showProgressDialog(
        deltaX: Float,
        seekTime: String?,
        seekTimePosition: Int,
        totalTime: String?,
        totalTimeDuration: Int
    ) {
    }

    override fun dismissProgressDialog() {}
    override fun showVolumeDialog(deltaY: Float, volumePercent: Int) {}
    override fun dismissVolumeDialog() {}
    override fun showBrightnessDialog(percent: Float) {}
    override fun dismissBrightnessDialog() {}
    /**
     * This view never handles a touch; each event is reported to the parent as not consumed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * State changes leave the UI as it is, so the widgets hidden by hideAllWidget stay hidden.
     */
    override fun changeUiToPreparingShow() {}

    override fun changeUiToPlayingShow() {}
    override fun changeUiToPlayingBufferingShow() {}
    override fun changeUiToPauseShow() {}
    override fun changeUiToCompleteShow() {}

    override fun changeUiToError() {}
    override fun changeUiToNormal() {}

    override fun onClickUiToggle() {}
    /**
     * Ends with the top and bottom containers, start button and bottom progress bar all invisible.
     */
    override fun hideAllWidget() {
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.VISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)


    }

    /**
     * Retry body; because it goes through startPlayLogic, a retry while isNeedPlay is false calls
     * playNext instead.
     */
    private val reconnectRunnable = Runnable {
        log("开始重连，当前重连次数：${reconnectTime}")
        startPlayLogic()
        gsyVideoManager
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseNetWorkState()
    }


    /**
     * Passing true only sets the flag; visibility comes back the next time startPlayLogic runs.
     */
    fun setIsNeedPlay(isNeedPlay: Boolean) {
        if (isNeedPlay) {
            this.isNeedPlay = true
        } else {
            this.visibility = View.GONE
            this.isNeedPlay = false
        }
    }

    /**
     * Removes a retry queued for the previous video and resets the count, so the next clip starts
     * with a full set of retries.
     */
    fun cancelReconnect() {
        log("取消上一个视频的重连")
        removeCallbacks(reconnectRunnable)
        reconnectTime = 0
    }


}
