/*
 * Wraps a voice recorder tied to the current user, for starting, stopping and discarding
 * recordings, and measures a file's length in whole seconds. Stopping falls back to 0 and the path
 * falls back to an empty string when there is no recorder.
 */
package com.ixtevo.zone.fragment

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler

import com.ixtevo.center.data.AccountInfoUtils
import com.hyphenate.easeui.model.EaseVoiceRecorder

import java.io.IOException
import kotlin.math.ceil

class VoiceRecordHelper {

    var context: Context
    private var voiceRecorder: EaseVoiceRecorder?

    constructor(context: Context) {
        this.context = context
        // Handler() binds to the calling thread's looper, so this helper must be built on a thread
        // that has one, such as the main thread.
        voiceRecorder = EaseVoiceRecorder(
            Handler(),
            AccountInfoUtils.getCurrentUid(),
            this.context
        )
    }

    fun startRecord() {
        //开始录音
        voiceRecorder?.startRecording(context)
    }

    fun stopRecord(): Int {
        //停止录音
        return voiceRecorder?.stopRecoding() ?: 0
    }

    val voiceFilePath: String get() {
        //获取录音路径
        return voiceRecorder?.voiceFilePath?:""
    }

    fun discardRecording() {
        voiceRecorder?.discardRecording()
    }

    fun getDuration(path: String): Int {
        // 获取语音文件时长
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val duration = mediaPlayer.duration
        mediaPlayer.release()
        // Milliseconds are rounded up to whole seconds with a floor of one: 2300 ms gives 3, and 0
        // ms gives 1.
        var totalS = ceil(duration / 1000.0)
        totalS = if (totalS == 0.0) 1.0 else totalS

        return totalS.toInt()
    }
}
