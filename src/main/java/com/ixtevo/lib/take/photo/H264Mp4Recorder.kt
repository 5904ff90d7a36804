/*
 * Records camera frames and microphone audio into one muxer. configurationRecorder stores the
 * collaborators and, only when muxer.start() returns true, wires audio first and then video. Raw
 * audio buffers flow from the acquirer to the audio encoder. NV12 camera frames flow to the video
 * encoder with a microsecond timestamp. Both encoders report their format change and output
 * buffers to the muxer, tagged AUDIO or VIDEO. startRecording starts both encoders, and stop tears
 * everything down with the muxer last.
 */
package com.ixtevo.lib.take.photo

import android.content.Context
import android.media.MediaCodec
import android.media.MediaFormat
import android.view.SurfaceView
import com.ixtevo.lib.take.glutils.LogUtils
import java.nio.ByteBuffer

class H264Mp4Recorder(private val context: Context, private val surfaceView: SurfaceView) :
    IMp4Recorder {
    private var videoAcquirer: IVideoDataAcquirer? = null
    private var videoEncoder: AndroidVideoEncoder? = null
    private var audioAcquirer: IAudioAcquirer? = null
    private var audioEncoder: IAudioEncoder? = null
    private var recordingCallback: IMp4Recorder.RecorderCallback? = null
    /**
     * Assigned only in configurationRecorder, yet read by every encoder callback and by stop, so
     * calling stop first throws UninitializedPropertyAccessException.
     */
    private lateinit var muxer: IMuxer

    private fun initVideoRecorder(context: Context, surfaceView: SurfaceView) {
        LogUtils.e("videoAcquirer?.init")
        // Skips init when the acquirer already reports itself initialized, reusing its camera
        // setup; priorityFrontCamera is passed as false instead of the interface default of true.
        if (videoAcquirer?.isInit() != true) {
            videoAcquirer?.init(context = context, glSurfaceView = surfaceView,priorityFrontCamera = false)
        }
        videoAcquirer?.startPreview()

        //视频编码
        videoEncoder?.setOnVideoBufferOutCallback(object : IEncoder.VideoEncoderCallback {
            override fun videoBufferOut(outBuffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
                muxer.onDataAvailable(IMuxer.MediaType.VIDEO, outBuffer, bufferInfo)
            }

            // The encoder's output format registers the VIDEO track through mux, and each encoded
            // buffer above goes to onDataAvailable with the same tag.
            override fun videoFormatChange(mediaFormat: MediaFormat) {
                muxer.mux(IMuxer.MediaType.VIDEO, mediaFormat)
            }
        })
        // The YUV type is set before the frame callback is added, so frames are requested as NV12
        // before any reach the encoder.
        videoAcquirer?.setYuvType(IVideoDataAcquirer.YUVType.NV12)
        videoAcquirer?.addCameraCallback(object : IVideoDataAcquirer.CameraCallback {
            override fun onError() {
                this@H264Mp4Recorder.onError()
            }

            override fun onFirstFrameRender(
                fps: Int,
                orientation: Int,
                height: Int,
                width: Int
            ) {
                // The encoder is configured from the first rendered frame, so real fps, size and
                // orientation replace the initConfig defaults, while bitrate and keyframe keep
                // 2_000_000 and 30.
                videoEncoder?.initConfig(
                    fps = fps,
                    orientation = orientation,
                    height = height,
                    width = width
                )
            }

            override fun onFrameDataAvailable(
                byteArray: ByteArray,
                textureId: Int,
                orientation: Int,
                height: Int,
                width: Int
            ) {
                // Timestamps are microseconds from System.nanoTime, for example 5_000_000_000 ns
                // becomes 5_000_000; the frame's textureId, orientation and size are not passed
                // on.
                videoEncoder?.onDataAvailable(byteArray, System.nanoTime() / 1000)
            }

        })
    }

    private fun initAudioRecorder() {
        // The audio encoder uses the same VideoEncoderCallback type as video, but its format and
        // buffers go to the muxer tagged AUDIO.
        audioEncoder?.setOnVideoBufferOutCallback(object : IEncoder.VideoEncoderCallback {
            override fun videoBufferOut(outBuffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
                muxer.onDataAvailable(IMuxer.MediaType.AUDIO, outBuffer, bufferInfo)
            }

            override fun videoFormatChange(mediaFormat: MediaFormat) {
                muxer.mux(IMuxer.MediaType.AUDIO, mediaFormat)
            }

        })
        // The acquirer is initialized and given its callback before startRecording, so the first
        // captured buffers already have a receiver.
        audioAcquirer?.init()
        audioAcquirer?.setOnRecordingCallback(object : IAudioAcquirer.RecordingCallback {
            override fun onDataAvailable(byteArray: ByteArray, timestamp: Long) {
                audioEncoder?.onDataAvailable(byteArray, timestamp)
            }

            override fun onError() {
                this@H264Mp4Recorder.onError()
            }
        })
        audioAcquirer?.startRecording()
    }

    private fun onError() {

    }

    override fun configurationRecorder(
        audioAcquirer: IAudioAcquirer?,
        audioEncoder: IAudioEncoder?,
        videoAcquirer: IVideoDataAcquirer?,
        videoEncoder: AndroidVideoEncoder?,
        muxer: IMuxer
    ) {
        // Fields are set before muxer.start so the two init functions see them; if start returns
        // false they stay set and startRecording and stop still act on them.
        this.muxer = muxer
        this.audioEncoder = audioEncoder
        this.audioAcquirer = audioAcquirer
        this.videoAcquirer = videoAcquirer
        this.videoEncoder = videoEncoder
        if (muxer.start()) {
            initAudioRecorder()
            initVideoRecorder(context, surfaceView)
        }
    }

    override fun startRecording() {
        videoEncoder?.start()
        // With no audio acquirer the buffer size falls back to 100_000; the other arguments take
        // the IAudioEncoder defaults of 44100, 1 and 44100.
        audioEncoder?.start(bufferSize = audioAcquirer?.getBufferSize() ?: 100_000)
    }

    override fun setOnRecordingCallback(callback: IMp4Recorder.RecorderCallback) {
        this.recordingCallback = callback
    }

    override fun stop() {
        // The muxer is destroyed last, once camera callbacks and audio have stopped and the
        // encoders hold no more buffers for it.
        videoAcquirer?.removeAllCameraCallback()
        audioAcquirer?.stopRecording()
        audioEncoder?.destroy()
        videoEncoder?.destroy()
        muxer.destroy()
    }
}
