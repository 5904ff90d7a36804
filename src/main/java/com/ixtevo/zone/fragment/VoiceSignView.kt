/*
 * Shows a profile voice signature as a tappable row and decides what a tap does. The caller sets
 * voiceChat, hasVoice, status and the user state, then calls setData, which picks the icon and
 * label from those fields. A tap then shows a toast, reports a code through toastOrRecordCallBack,
 * plays the voice, or opens the record fragment through the stored BaseView. VoicePlayerHelper's
 * start and finish callbacks drive the play animation.
 */
package com.ixtevo.zone.fragment

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixtevo.entity.zone.ZoneDataEntityV1
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.YzImageView
import com.ixtevo.zone.R
import com.ixtevo.zone.widget.VoicePlayerHelper
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.helper.YzRouter
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.provider.IProviderRoom
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

/**
 * Describe: 个人动态--音频签名view
 */
class VoiceSignView : ConstraintLayout {

    /**
     * Set only by setData; while it is null, a tap that would open the recorder does nothing.
     */
    private var baseView: BaseView? = null

    var voiceChat: ZoneDataEntityV1.VoiceChat? = null
    var hasVoice: Boolean = false
    /**
     * Holds GO_TO_RECORD, CHECKING or RECORD_PLAY; onVoiceClick reads it only when a voice exists.
     */
    var status: Int = 0

    /**
     * These codes serve both as voice statuses and as values passed to toastOrRecordCallBack.
     */
    companion object {
        const val GO_TO_RECORD: Int = 1
        const val CHECKING: Int = 2
        const val RECORD_PLAY: Int = 3
        const val IN_LIVE: Int = 4
        const val IN_CALLING: Int = 5
        /**
         * 语音签名通话中禁止录制
         */
        const val IN_CALLING_RECORD: Int = 6
    }

    /**
     * Starts at -1, which is neither 0 nor 2, so until setUserState runs a tap goes by status or
     * opens the recorder.
     */
    private var userstate: Int = -1

    private var voicePlayHelper: VoicePlayerHelper? = null
    private var progressHandle = Handler()

    var toastOrRecordCallBack: ((Int) -> Unit)? = null

    /**
     * Both constructors do the same setup: inflate the layout, send row clicks to onVoiceClick,
     * and tie player start and finish to the animation.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_voice_sign, this)
        voicePlayHelper = VoicePlayerHelper()
        findViewById<LinearLayout>(R.id.linear_voice).setOnClickListener { onVoiceClick() }
        voicePlayHelper!!.startCallback = {
            startPlayVoice()
        }
        voicePlayHelper!!.finishCallback = {
            endPlayVoice()
        }
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_voice_sign, this)
        voicePlayHelper = VoicePlayerHelper()
        findViewById<LinearLayout>(R.id.linear_voice).setOnClickListener { onVoiceClick() }
        voicePlayHelper!!.startCallback = {
            startPlayVoice()
        }
        voicePlayHelper!!.finishCallback = {
            endPlayVoice()
        }
    }


    /**
     * Checks run in a fixed order: an active voice chat call blocks everything, then being live in
     * a room, and only then the stored voice and user state. When hasVoice is true but voiceChat
     * is null, a tap does nothing.
     */
    private fun onVoiceClick() {
        val providerApp = YzRouter.get(IProviderApp::class.java)
        if (providerApp!=null &&providerApp.isCallingVChat()) {
            ToastUtils.show(ResourceUtils.getString(R.string.voice_in_calling) )
        } else if (SingletonServiceHelper.getInstance()
                .getSingleton(IProviderRoom::class.java).isOnLive()
        ) {
            if (hasVoice) {
                ToastUtils.show(ResourceUtils.getString(R.string.room_not_audio_play))
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.voice_in_calling_record))
            }

        } else if (hasVoice) {
            voiceChat?.also {
                // User state 0 reports IN_LIVE to the callback; state 1 (enabled) goes on to the
                // voice's status.
                if (userstate == 0) { //未开通
                    toastOrRecordCallBack?.invoke(IN_LIVE)
                } else if (userstate == 2) {
                    //处于语音签名通话状态 不能播放
                    toastOrRecordCallBack?.invoke(IN_CALLING)
                } else if (status == RECORD_PLAY) {
                    // The player instance is reset before the resolved URL is passed to
                    // downloadOnlineFile.
                    voicePlayHelper?.getInstance()?.reset()
                    voicePlayHelper!!.downloadOnlineFile(
                        ResourceUrlGetter.getResourceUrl(it.url)
                    )
                } else if (status == CHECKING) {
                    toastOrRecordCallBack?.invoke(CHECKING)
                } else if (status == GO_TO_RECORD) {
                    toastOrRecordCallBack?.invoke(GO_TO_RECORD)
                }
            }
        } else if (userstate == 0) { //未开通
            toastOrRecordCallBack?.invoke(IN_LIVE)
        } else if (userstate == 2) {
            //状态为2的时候处于语音签名通话状态 不能录制
            toastOrRecordCallBack?.invoke(IN_CALLING_RECORD)
        } else {
            baseView?.startFragment(ZoneVoiceRecordFragment::class.java)
        }
    }

    internal fun startPlayVoice() {
        // 开始播放动画
        val drawable = findViewById<YzImageView>(R.id.iv_voice_play).drawable
        if (drawable != null) {
            // The cast expects the animated drawable that setData sets when a voice exists.
            val drawableRefresh = drawable as AnimationDrawable
            if (!drawableRefresh.isRunning) {
                drawableRefresh.start()
            }

        }

    }

    internal fun endPlayVoice() {
        if (!hasVoice) {
            return
        }
        // 停止播放动画
        findViewById<YzImageView>(R.id.iv_voice_play).setImageResource(R.drawable.anim_voice_play)
        val drawable = findViewById<YzImageView>(R.id.iv_voice_play).drawable
        if (drawable != null) {
            val drawableRefresh = drawable as AnimationDrawable
            drawableRefresh.stop()
        }
    }

    /**
     * Pass true when the host view is being destroyed, which resets the player; false only pauses
     * it.
     */
    fun stopPlayer(onDestroyView: Boolean) {
        endPlayVoice()
        if (onDestroyView) {
            voicePlayHelper?.onReset()
        } else {
            voicePlayHelper?.pausePlay()
        }
    }

    /**
     * 控制语音签名的权限 不能操作
     * 0.未开通 1.已开通 2.已上麦
     */
    fun setUserState(state: Int) {
        userstate = state
    }

    /**
     * Reads hasVoice and voiceChat, so set those first; with a voice the label shows the duration,
     * for example 12s, and without one it shows the record icon and hint.
     */
    fun setData(baseView: BaseView?) {
        this.baseView = baseView
        if (!hasVoice) {
            findViewById<YzImageView>(R.id.iv_voice_play).setImageResource(R.mipmap.icon_zone_record_show)
            findViewById<TextView>(R.id.tv_duration).text = ResourceUtils.getString(R.string.voice_record_hint)
        } else {
            findViewById<YzImageView>(R.id.iv_voice_play).setImageResource(R.drawable.anim_voice_play)
            findViewById<TextView>(R.id.tv_duration).text = "${voiceChat?.duration}s"
        }
    }
}
