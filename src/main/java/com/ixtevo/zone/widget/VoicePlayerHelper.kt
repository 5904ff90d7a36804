/*
 * Plays voice clips from local files through one shared MediaPlayer, and can first download a clip
 * into a "zone_voice" cache directory. The player, the current file path and the singleton live in
 * the companion object, so all instances share them. startPlay pauses other music with a broadcast
 * media key press, routes audio to the wired headset, speaker or earpiece, and prepares
 * asynchronously. It fires startCallback when playback starts and finishCallback when it
 * completes. getIsHeaderEarpiece switches the route during playback by rebuilding the player and
 * seeking back to the saved position, while getHeaderEarpiece restarts the current file from the
 * beginning.
 */
package com.ixtevo.zone.widget

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.KeyEvent
import com.ixtevo.utils.download.DownloadCenter
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.util.DirManager
import com.ixnetor.common.util.LogUtils
import java.io.File
import java.io.IOException

/**
 * @desc 播放音频工具
 */
class VoicePlayerHelper {

    companion object {

        private var instance: VoicePlayerHelper? = null
        var mediaPlayer: MediaPlayer? = null
        //当前播放的语音文件
        var voiceFile: String? = ""

        //停止
        const val VOICE_STATE_NONE = 0

        //播放
        const val VOICE_STATE_PLAYING = 1

        //暂停
        const val VOICE_STATE_PAUSE = 2

        /**
         * Creates the instance on the first call and returns that same object afterwards, until
         * setInstance replaces it.
         */
        fun getInstance(): VoicePlayerHelper? {
            if (instance == null) {
                instance = VoicePlayerHelper()
            }
            return instance
        }

        fun get():VoicePlayerHelper{
            return getInstance()!!
        }

        fun setInstance(instance: VoicePlayerHelper?) {
            VoicePlayerHelper.instance = instance
        }
    }

    //播放状态
    var state = VOICE_STATE_NONE

    //是否听筒模式状态
    var isEarpiece = false
    //audioManager
    var audioManager : AudioManager? = null

    var downloadCenter: DownloadCenter? = null

    //是否开始播放
    var startCallback : (() -> Unit)? = null

    //是否播放结束
    var finishCallback : (() -> Unit)? = null

    //播放中断监听
    var intercuptCallback : (() -> Unit)? = null

    /**
     * Runs for each new instance, taking the audio manager from the application context and
     * pointing the downloader at the cache subfolder.
     */
    init {
        audioManager = BaseApplication.getAppContext()
            .getSystemService(Context.AUDIO_SERVICE) as AudioManager
        //获取下载地址
        val dir = DirManager.getCacheDir("zone_voice")
        downloadCenter = DownloadCenter(dir.absolutePath)
    }


    /**
     * 下载语音
     */
    fun downloadOnlineFile(voiceUrl: String){
        downloadCenter?.apply {
            download(voiceUrl, object :DownloadCenter.DownloadCallback{
                override fun onDownload(event: DownloadCenter.DownloadEvent,
                                        totalSize: Long,
                                        downloadedSize: Long,
                                        msg: String
                ) {
                    // Only the success event leads to playback, and msg is passed to startPlay as
                    // the file path.
                    if (event === DownloadCenter.DownloadEvent.EVENT_DOWNLOAD_SUCCESSFUL) {
                        log("downloadSuccess")
                        startPlay(msg)
                    }
                }

            })
        }
    }




    /**
     *  获取播放时间
     * */
    fun getDuration(): Int {
        return mediaPlayer?.duration ?: 0
    }

    /**
     *  获取实例
     * */
    fun getInstance(): MediaPlayer? {
        return mediaPlayer ?: null
    }

    /**
     *  获取当前播放位置
     * */
    fun getCurrentPosition(): Int {
        return mediaPlayer?.currentPosition ?: 0
    }


    /**
     *  播放
     * */
    fun startPlay(voiceFilePath: String) {
        // A missing file is ignored silently, and no callback fires.
        if (!File(voiceFilePath).exists()) {
            return
        }

        // Remembered so that both earpiece-switching methods can replay the same clip.
        voiceFile = voiceFilePath

        val context: Context = BaseApplication.getAppContext()
        // Sends the pause key press only when other music is currently active.
        setMusicPause(context, KeyEvent.KEYCODE_MEDIA_PAUSE)
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        //reset
        mediaPlayer?.reset()
        log("reset")

        /**
         * STREAM_VOICE_CALL：电话声音
        STREAM_SYSTEM：系统声音
        STREAM_RING：铃声
        STREAM_MUSIC：音乐回放即媒体音量
        STREAM_ALARM：警报
        STREAM_NOTIFICATION：窗口顶部状态栏通知声
         */

        if (audioManager?.isWiredHeadsetOn == true) {
            audioManager?.isSpeakerphoneOn = false
        } else if (!isEarpiece) {
            audioManager?.mode = AudioManager.MODE_NORMAL
            audioManager?.isSpeakerphoneOn = true
            // Speaker playback uses the music stream, so the media volume controls its loudness.
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        } else {
            // 使用听筒模式
            // 这里还是用了MODE_IN_CALL模式，固定写死的。没有用MODE_IN_COMMUNICATION
            audioManager?.isSpeakerphoneOn = false
            audioManager?.mode = AudioManager.MODE_IN_CALL
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
        }
        mediaPlayer?.setDataSource(voiceFilePath)
        // Playback does not begin here but in the prepared listener set just below.
        mediaPlayer?.prepareAsync()
        mediaPlayer?.setOnPreparedListener { player ->
            player.start()
            log("start")
            //开始播放的回调
            startCallback?.invoke()
        }
        mediaPlayer?.setOnCompletionListener {
            log("complete")
            //播放结束的回调
            finishCallback?.invoke()
        }
    }
    /**
     * 暂停播放
     * */
    fun pausePlay(){
        mediaPlayer?.pause()
    }

    /**
     *  重置
     * */
    fun onReset() {
        // Any exception from stop, reset or release is printed and swallowed, which can leave
        // mediaPlayer non-null.
        try {
            mediaPlayer?.stop()
            mediaPlayer?.reset()
            mediaPlayer?.release()
            mediaPlayer = null
            log("onReset")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 控制音乐播放停止
    private fun setMusicPause(context: Context, keyCode: Int) {
        if (audioManager == null) {
            return
        }
        if (audioManager?.isMusicActive == true) {
            run {
                // A down event followed by an up event forms one complete key press.
                val keyEvent = KeyEvent(KeyEvent.ACTION_DOWN, keyCode)
                val intent = Intent(Intent.ACTION_MEDIA_BUTTON)
                intent.putExtra(Intent.EXTRA_KEY_EVENT, keyEvent)
                context.sendOrderedBroadcast(intent, null)
            }
            run {
                val keyEvent = KeyEvent(KeyEvent.ACTION_UP, keyCode)
                val intent = Intent(Intent.ACTION_MEDIA_BUTTON)
                intent.putExtra(Intent.EXTRA_KEY_EVENT, keyEvent)
                context.sendOrderedBroadcast(intent, null)
            }
        }
    }


    /**
     * log
     */
    fun log(msg: String) {
        LogUtils.i("VoicePlayerHelper--->$msg")
    }

    /**
     * 切换扬声器或者听筒
     */
    fun getHeaderEarpiece(isEarpiece: Boolean){
        this.isEarpiece = isEarpiece
        if (voiceFile != null){
            // Listeners learn that the current clip was cut off before it restarts from the
            // beginning on the new route.
            intercuptCallback?.invoke()
            startPlay(voiceFile!!)
        }
    }



    /**
     * 切换扬声器或者听筒
     */
    @Throws(IOException::class)
    fun getIsHeaderEarpiece(isEarpiece: Boolean){
        // Does nothing unless a clip is currently playing.
        if (audioManager == null || mediaPlayer == null || !mediaPlayer!!.isPlaying) {
            return
        }
        // 当前播放位置
        val positon = mediaPlayer?.currentPosition ?: 0
        // 停止本地音频的播放功能
        onReset()
        mediaPlayer = MediaPlayer()
        // MODE_NORMAL为扬声器模式，MODE_IN_CALL为听筒模式
        if (audioManager?.isWiredHeadsetOn == true) { // 判断是否插上了耳机
            audioManager?.isSpeakerphoneOn = false
        } else if (!isEarpiece) {
            audioManager?.mode = AudioManager.MODE_NORMAL
            audioManager?.isSpeakerphoneOn = true
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        } else {
            // 使用听筒模式
            // 这里还是用了MODE_IN_CALL模式，固定写死的。没有用MODE_IN_COMMUNICATION
            audioManager?.isSpeakerphoneOn = false
            audioManager?.mode = AudioManager.MODE_IN_CALL
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
        }

        mediaPlayer!!.setDataSource(voiceFile)
        // Synchronous prepare blocks until the file is ready, so seekTo can follow immediately.
        mediaPlayer?.prepare()
        log(positon.toString())
        mediaPlayer!!.seekTo(positon)
        // Playback resumes only after the seek finishes, for example at the saved 4200 ms.
        mediaPlayer!!.setOnSeekCompleteListener {
            mediaPlayer!!.start()
            log("g_start")
        }
        //播放结束
        mediaPlayer?.setOnCompletionListener {
            log("g_onComplete")
            intercuptCallback?.invoke()
            finishCallback?.invoke()
        }
    }

}
