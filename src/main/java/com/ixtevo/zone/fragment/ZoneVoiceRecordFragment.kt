/*
 * Drives a screen where the user holds a button to record a short voice clip, then taps it to play
 * the clip back, resets it, or saves it through the presenter. A single integer, recordState,
 * moves through the companion constants: none (1) becomes start (2) on press, then end (3) on
 * release or when the timer tick reaches 60, and later taps move it through play states 4 and 5.
 * updateUiState redraws the views for states 1 to 3, while updateUiPlayState both advances the
 * play states and starts playback. The recording helper owns the audio file path and duration,
 * which the timer text, the player and the save call all read. Pause and view teardown pull the
 * state back to none or end.
 */
package com.ixtevo.zone.fragment

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

import com.ixtevo.entity.hotdata.entity.HotDataType
import com.ixtevo.entity.hotdata.entity.RespVoiceSignSuggestion
import com.ixtevo.permission.manager.PermissionMananger
import com.ixtevo.zone.R
import com.ixtevo.zone.databinding.FragmentZoneVoiceRecordBinding
import com.ixtevo.zone.widget.VoicePlayerHelper
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.callback.hotdata.HotDataCallback
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.provider.IProviderHotData
import com.ixnetor.common.util.LogUtils
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import kotlinx.android.synthetic.main.fragment_zone_voice_record.*

import java.util.Random

/**
 * Des    : 音频录制播放界面
 */

class ZoneVoiceRecordFragment : YzBaseFragment<FragmentZoneVoiceRecordBinding,ZoneVoiceRecordModel,ZoneVoiceRecordPresenter>(),ZoneVoiceRecordContract.View {
    override fun getLayoutId(): Int {
        return R.layout.fragment_zone_voice_record
    }
    private var handler: Handler? = null
    /**
     * Set to true the first time a press passes the permission check; after that, later presses
     * skip the check entirely.
     */
    private var isRecordPermission = false // 记录申请过一次录制权限
    /**
     * Set by the timer tick when the limit stops the recording while the finger is still down; the
     * next ACTION_UP or ACTION_CANCEL clears it and only refreshes the UI.
     */
    private var isRecordingTooLong // 超过时长录制
            = false
    private val iProviderApp: IProviderApp? by lazy {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
    }

    /**
     * Besides the three states in the comment, taps on a finished clip move this between
     * voice_record_play_start (4) and voice_record_play_pause (5).
     */
    private var recordState =
        voice_record_none // 录制状态，=1 显示首次点击开始录制，=2 显示按下录制后的样式（倒计时），=3 按下停止录制后的样式
    private var recordPressState =
        voice_record_press_state // 按下状态

    /**
     * Lazy because requireContext() throws before the fragment is attached; the first use comes
     * from a listener or lifecycle call after onViewCreated.
     */
    private val voiceRecordHelper: VoiceRecordHelper by lazy { VoiceRecordHelper(requireContext()) }
    private var voicePlayerHelper: VoicePlayerHelper? = null
    /**
     * Holds the last non-empty suggestion response; it is replaced on each successful refresh and
     * left unchanged when data is null or empty.
     */
    internal var voiceSignSuggestionText: RespVoiceSignSuggestion? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler = Handler()
        // Must be assigned before initClickEvent, which dereferences voicePlayerHelper with !! to
        // attach its callbacks.
        voicePlayerHelper = VoicePlayerHelper.getInstance()
        updateUiState()
        // A denial only shows a toast; a grant sets recordState to none without calling
        // updateUiState, so the views keep whatever updateUiState drew just above.
        PermissionMananger.getInstances().requestRecordAudio({ state ->
            if (!state) {
                /*引导用户手动开启权限*/
                ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
            } else {
                // 允许录音后，回到初始录制状态
                recordState = voice_record_none
            }
        }, baseActivity)
        initClickEvent()
        getVoiceSignSuggestionText {
            voiceSignSuggestion ->
            if (voiceSignSuggestion.data != null && !voiceSignSuggestion.data.isEmpty()) {
                voiceSignSuggestionText = voiceSignSuggestion
                // Picks one entry uniformly; with 5 entries nextInt(5) yields an index from 0 to
                // 4, and the isEmpty check above keeps nextInt from getting 0, which would throw.
                val nextInt = Random().nextInt(voiceSignSuggestion.data.size)
                this.tv_example_text.text = voiceSignSuggestion.data[nextInt].msg
            }
        }
    }

    private fun initClickEvent() {
        iv_back.setOnClickListener { finish() }
        // Fetches the suggestions again and shows another random example; the same entry can come
        // up twice in a row.
        rand_voice_sign.setOnClickListener {
            getVoiceSignSuggestionText {
                voiceSignSuggestion ->
                if (voiceSignSuggestion.data != null && !voiceSignSuggestion.data.isEmpty()) {
                    voiceSignSuggestionText = voiceSignSuggestion
                    val nextInt = Random().nextInt(voiceSignSuggestion.data.size)
                    this.tv_example_text.text = voiceSignSuggestion.data[nextInt].msg
                }
            }
        }
        // On each tick during recording, the tick value divided by 1000 is compared with
        // voice_record_long_time; for example 60000 / 1000 = 60 meets 60, so recording stops and
        // the state jumps to end while the finger may still be down.
        tv_record_time.onCountTimeTickCallback = ({ millisUntilFinished ->
            LogUtils.i("ZoneVoiceRecordFragment--->onCountTimeTickCallback:$millisUntilFinished")
            if (recordState == voice_record_start) {
                if (millisUntilFinished / 1000 >= voice_record_long_time) {
                    // 录制时长超过60秒停止录制
                    voiceRecordHelper.stopRecord()
                    recordState = voice_record_end
                    isRecordingTooLong = true
                    updateUiState()
                }
            }
        })
        // When playback finishes, the timer stops and shows the clip duration, and the state
        // returns to end so the next tap plays from the start again.
        voicePlayerHelper!!.finishCallback = {
            voiceRecordHelper.stopRecord()
            tv_record_time.stop()
            tv_record_time.resetText(voiceRecordHelper.getDuration(voiceRecordHelper.voiceFilePath))
            LogUtils.i("VoicePlayerHelper--->finishCallBack")
            recordState = voice_record_end
            updateUiState()
        }
        voicePlayerHelper!!.intercuptCallback = {
            LogUtils.i("VoicePlayerHelper--->intercuptCallback")
        }
        iv_record.setOnClickListener {
        }
        // Only the player is reset here; the recorded file path in voiceRecordHelper is left as it
        // is, and the next press records over it.
        iv_reset.setOnClickListener {
            recordState = voice_record_none
            voicePlayerHelper?.onReset()
            updateUiState()
        }
        iv_save.setOnClickListener {
            // 保存时，进行录音上传的操作
            presenter.setVoiceSign(voiceRecordHelper.voiceFilePath, voiceRecordHelper.getDuration(voiceRecordHelper.voiceFilePath))
        }
        // A press either starts recording (state none) or, in any other state, restarts the timer
        // and lets updateUiPlayState advance playback; release ends an active recording.
        iv_record.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    recordPressState = 0
                    if (recordState == voice_record_none) {
                        // Returning false here lets the view's own touch handling run; because a
                        // click listener is set, the view is clickable and still receives the rest
                        // of the gesture, so ACTION_UP reaches this listener with the state still
                        // none.
                        if (!AudioPermissionCheckUtils.checkAudioPermission(context) && !isRecordPermission) {
                            ToastUtils.show(ResourceUtils.getString(R.string.audio_permission_deny))
                            return@setOnTouchListener false
                        }
                        isRecordPermission = true
                        recordState = voice_record_start
                        LogUtils.debug("录制过程1")
                        updateUiState()
                        // updateUiState runs first so the timer base and recording animation start
                        // together with the recorder.
                        voiceRecordHelper.startRecord()
                    } else {
                        // 已有录音时，点击切换播放状态
                        tv_record_time.setBaseTime( SystemClock.elapsedRealtime())
                        tv_record_time.start()
                        LogUtils.i("ZoneVoiceRecordFragment--->iv_record点击")
                        updateUiPlayState()
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    recordPressState = 3
                    if (recordState == voice_record_start) {
                        // The return value picks the outcome: 401 drops back to none with no hint,
                        // a value below voice_record_short_time (for example 2) discards the clip
                        // and shows the condition toast, and anything else keeps the clip as end.
                        val stopRecord = voiceRecordHelper.stopRecord()
                        if (stopRecord == 401) {
                            recordState = voice_record_none
                        } else if (stopRecord < voice_record_short_time) { // 录制时长小于3秒，进行提示，至录制界面
                            this.tv_voice_sign.text =
                                ResourceUtils.getString(R.string.voice_record_hint)
                            ToastUtils.show(ResourceUtils.getString(R.string.voice_record_condition))
                            voiceRecordHelper.discardRecording()
                            recordState = voice_record_none
                        } else {
                            recordState = voice_record_end
                        }
                        updateUiState()
                        LogUtils.debug("录制过程4")
                        // Consuming the release here stops the view's click handling from also
                        // firing the empty click listener.
                        return@setOnTouchListener true
                    } else if (isRecordingTooLong) {
                        // 超时自动停止录制后松开，刷新界面，不重置recordState
                        isRecordingTooLong = false
                        updateUiState()
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }
    }

    /**
     * Each tap moves the state and restarts playback from the beginning: end goes to 4, 4 goes to
     * 5 after a reset, and 5 goes back to 4, so both 4 and 5 play the clip rather than pause it.
     */
    private fun updateUiPlayState() {
        when (recordState) {
            voice_record_none -> { // 首次录制
                // 首次录制
                group_voice_set.visibility = View.GONE
                iv_record.setImageResource(R.mipmap.icon_record_fireflybg)
                tv_record_long_press.text =
                    ResourceUtils.getString(R.string.long_press_record)
                tv_record_time.setBaseTime(
                    SystemClock.elapsedRealtime())
            }
            voice_record_end -> {
                // 录制完成，点击播放
                tv_record_time.setVoiceStart(true)
                recordState = voice_record_play_start
                voicePlayerHelper?.startPlay(voiceRecordHelper.voiceFilePath)
                // The drawable is only animated if it is an AnimationDrawable; updateUiState sets
                // anim_recorded_play for the end state, and the type check skips a plain image.
                if (iv_record.drawable is AnimationDrawable) {
                    val animationDrawable = iv_record.drawable as AnimationDrawable
                    animationDrawable.start()
                }
            }
            voice_record_play_start -> {
                // 播放过程中，点击重新播放
                tv_record_time.setVoiceStart(true)
                recordState = voice_record_play_pause
                voicePlayerHelper?.onReset()
                voicePlayerHelper?.startPlay(voiceRecordHelper.voiceFilePath)
                if (iv_record.drawable is AnimationDrawable) {
                    val animationDrawable = iv_record.drawable as AnimationDrawable
                    animationDrawable.start()
                }
            }
            voice_record_play_pause -> {
                // 再次点击播放
                tv_record_time.setVoiceStart(true)
                recordState = voice_record_play_start
                voicePlayerHelper?.startPlay(voiceRecordHelper.voiceFilePath)
                if (iv_record.drawable is AnimationDrawable) {
                    val animationDrawable = iv_record.drawable as AnimationDrawable
                    animationDrawable.start()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Draws the views for states none, start and end only; the play states fall through to the
     * empty else and keep the current views.
     */
    private fun updateUiState() {
        when (recordState) {
            voice_record_none -> {
                // 首次录制
                iv_record.setImageResource(R.mipmap.icon_record_fireflybg)
                group_voice_set.visibility = View.GONE
                iv_anim_start_record.visibility = View.GONE
                tv_voice_sign.text =
                    ResourceUtils.getString(R.string.voice_record_hint)
                tv_record_long_press.text =
                    ResourceUtils.getString(R.string.long_press_record)
                tv_record_time.setBaseTime(
                    SystemClock.elapsedRealtime())
                tv_record_time.stop()
                LogUtils.debug("录制过程3")
            }
            voice_record_start -> {
                // 录制过程中
                iv_record.setImageResource(R.mipmap.icon_record_fireflybg)
                tv_record_time.setBaseTime( SystemClock.elapsedRealtime())
                tv_record_time.start()
                iv_anim_start_record.visibility = View.VISIBLE
                iv_anim_start_record.setImageResource(R.drawable.anim_recall_bottom)
                tv_voice_sign.text =
                    ResourceUtils.getString(R.string.voice_record_starting)
                LogUtils.debug("录制过程2")
                // Cast without a check, so R.drawable.anim_recall_bottom must stay an
                // animation-list drawable or this throws ClassCastException.
                val animationDrawable =
                    iv_anim_start_record.drawable as AnimationDrawable
                animationDrawable.start()
            }
            voice_record_end -> {
                // 录制完成,显示移动控件
                iv_record.setImageResource(R.mipmap.icon_record_fireflybg)
                tv_record_time.stop()
                // The shown time comes from the duration the recording helper reads from the saved
                // file, not from the timer's own count.
                tv_record_time.resetText(voiceRecordHelper.getDuration(voiceRecordHelper.voiceFilePath))
                iv_anim_start_record.visibility = View.GONE
                group_voice_set.visibility = View.VISIBLE
                iv_record.setImageResource(R.drawable.anim_recorded_play)
                tv_voice_sign.text =
                    ResourceUtils.getString(R.string.voice_record_hint)
                tv_record_long_press.text =
                    ResourceUtils.getString(R.string.voice_click_play)
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Leaving the screen settles the state: a finished clip stays at end, playback is paused and
     * returned to end, and anything else, including an active recording, is stopped and reset to
     * none.
     */
    override fun onPause() {
        super.onPause()
        if (recordState == voice_record_end) {
            // 录制完成事件，停止
            voiceRecordHelper.stopRecord()
            tv_record_time.resetText(voiceRecordHelper.getDuration(voiceRecordHelper.voiceFilePath))
            tv_record_time.stop()
            updateUiState()
        } else if (recordState == voice_record_play_start || recordState == voice_record_play_pause) {
            // 播放暂停，并重置
            voicePlayerHelper?.pausePlay()
            voiceRecordHelper.stopRecord()
            tv_record_time.resetText(voiceRecordHelper.getDuration(voiceRecordHelper.voiceFilePath))
            tv_record_time.stop()
            recordState = voice_record_end
            updateUiState()
        } else {
            if (recordState == voice_record_start) {
                voiceRecordHelper.stopRecord()
            }
            recordState = voice_record_none
            voicePlayerHelper?.onReset()
            updateUiState()
        }
    }

    /**
     * Resets to none and redraws the views after the superclass teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        recordState = voice_record_none
        voicePlayerHelper?.onReset()
        updateUiState()
    }

    /***
     * 验证是否有录音权限
     */
    fun checkCanRecordOrPlay(): Boolean {
        // Unlike the touch handler, this check ignores isRecordPermission and only looks at the
        // current permission.
        if (!AudioPermissionCheckUtils.checkAudioPermission(context)) {
            ToastUtils.show(ResourceUtils.getString(R.string.audio_permission_deny))
            return false
        }
        return true
    }

    /**
     * 获取声音签名示例文案
     */
    fun getVoiceSignSuggestionText(callBack: ((RespVoiceSignSuggestion)-> Unit)? = null) {
        val providerHotdata = SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)
        providerHotdata?.let { provider ->
            provider.getHotDataObjByType(
                RespVoiceSignSuggestion::class.java,
                HotDataType.VOICE_SIGN_DATA,
                object : HotDataCallback<RespVoiceSignSuggestion> {
                    override fun success(respVoiceSignSuggestion: RespVoiceSignSuggestion) {
                        callBack?.invoke(respVoiceSignSuggestion)
                    }
                    override fun fail() {
                    }
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * States 1 to 5 drive recordState; the two limits are compared with the tick value divided by
     * 1000 and with the value returned by stopRecord.
     */
    companion object {
        const val voice_record_none = 1
        const val voice_record_start = 2
        const val voice_record_end = 3
        const val voice_record_play_start = 4
        const val voice_record_play_pause = 5
        const val voice_record_press_state = 7
        const val voice_record_long_time = 60
        const val voice_record_short_time = 3
    }
}
