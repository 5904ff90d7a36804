/*
 * Captures a photo or a short video into file paths supplied by the caller and hands the result
 * back through setResult. Below Android N it passes the job to the system camera apps and forwards
 * their outcome in onActivityResult. Otherwise, once camera and storage permission is granted, it
 * runs its own preview through a video data acquirer, an MP4 recorder and a player view.
 * switchView drives a ViewStatus state machine that sets which controls are visible, and on
 * PREVIEW it rebuilds the recorder. resultIntent gathers path and type extras as each capture
 * succeeds, and the send button returns it.
 */
package com.ixtevo.lib.take.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixtevo.lib.take.FireflyVideoDataAqcuirer
import com.ixtevo.lib.take.ICamera
import com.ixtevo.permission.manager.PermissionMananger
import com.ixtevo.widget.CustomDialog
import com.ixnetor.common.base.CustomDialogUtils
import com.ixnetor.common.helper.UriSupportHelper
import com.ixnetor.common.util.LogUtils
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import kotlinx.android.synthetic.main.activity_camera.*
import java.io.File

class CameraActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_STRING_PHOTO_PATH = "EXTRA_STRING_PHOTO"
        const val EXTRA_STRING_VIDEO_PATH = "EXTRA_STRING_VIDEO_PATH"
        const val EXTRA_BOOLEAN_IS_PHOTO = "EXTRA_BOOLEAN_IS_PHOTO"
        const val EXTRA_BOOLEAN_ONLY_VIDEO = "EXTRA_ONLY_VIEDO"
        const val EXTRA_INT_RESULT_TYPE = "EXTRA_INT_RESULT_TYPE"

        /**
         * Builds the launch intent without the only-video flag, so the activity reads
         * EXTRA_BOOLEAN_ONLY_VIDEO as false.
         */
        fun getIntent(context: Context, photoPath: String, mp4Path: String, isPhoto: Boolean): Intent{
            var intent = Intent()
            intent.putExtra(EXTRA_STRING_PHOTO_PATH, photoPath)
            intent.putExtra(EXTRA_STRING_VIDEO_PATH, mp4Path)
            intent.setClass(context, CameraActivity::class.java)
            intent.putExtra(EXTRA_BOOLEAN_IS_PHOTO, isPhoto)
            return intent
        }

        /**
         * Same as the four-argument overload, but also stores onlyVideo, which turns short presses
         * into a reset instead of a photo.
         */
        fun getIntent(context: Context,photoPath: String, mp4Path: String,isPhoto: Boolean, onlyVideo: Boolean): Intent {
            var intent = Intent()
            intent.putExtra(EXTRA_STRING_PHOTO_PATH, photoPath)
            intent.putExtra(EXTRA_STRING_VIDEO_PATH, mp4Path)
            intent.setClass(context, CameraActivity::class.java)
            intent.putExtra(EXTRA_BOOLEAN_IS_PHOTO, isPhoto)
            intent.putExtra(EXTRA_BOOLEAN_ONLY_VIDEO, onlyVideo)
            return intent
        }
        /**
         * Result types are written to EXTRA_INT_RESULT_TYPE of the returned intent. The request
         * codes only tell the two system capture launches apart, so sharing the value 1 with
         * RESULT_TYPE_PHOTO causes no clash.
         */
        const val RESULT_TYPE_PHOTO = 1
        const val RESULT_TYPE_VIDEO = 2
        const val REQUEST_CODE_SYSTEM_TAKE_PHOTO = 1
        const val REQUEST_CODE_SYSTEM_TAKE_VIDEO = 2
    }
    /***
     * activity status
     */
    enum class ViewStatus {
        /**
         * PHOTO_TOKEN is the review state after a photo succeeds. VIDEO_RECORDED_COMPLETE,
         * VIDEO_PLAYING and VIDEO_PAUSE are the states for reviewing a recorded clip.
         */
        PREVIEW, PHOTO_TOKEN, RECORDING,VIDEO_RECORDED_COMPLETE,VIDEO_PAUSE,VIDEO_PLAYING
    }
    /**
     * only record video
     */
    private val isOnlyRecord: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_BOOLEAN_ONLY_VIDEO, false)
    }
    private val mp4Path: String? by lazy {
        intent.getStringExtra(EXTRA_STRING_VIDEO_PATH)
    }
    internal val photoPath: String? by lazy {
        intent.getStringExtra(EXTRA_STRING_PHOTO_PATH)
    }
    /**
     * Defaults to true, so on the system-camera path a caller that omits the extra gets photo
     * capture.
     */
    private val isPhoto: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_BOOLEAN_IS_PHOTO, true)
    }
    //display photo or video
    internal lateinit var cameraPlayer: CameraPlayer
    //video data collect
    var iVideoDataAcquirer: IVideoDataAcquirer? = null
    //video recorder
    private var mp4Recorder: IMp4Recorder? = null
    private val progressDialog: CustomDialog<*> by lazy {
        CustomDialogUtils.showCommonLoadingDialog(this)
    }
    /**
     * Each capture overwrites the type extra. A path extra from an earlier capture is not removed
     * when the user goes back and captures the other kind.
     */
    val resultIntent: Intent = Intent()
    /**
     * Read by the player view click listener, so a tap pauses only while a video is playing.
     */
    private var  currentViewStatus = ViewStatus.PREVIEW
    /**
     * Used as the result code when system video capture succeeds, so the caller receives 20 rather
     * than RESULT_OK.
     */
    val VIDEO_ALBUM_REQUEST_CODE = 20
    override fun onPause() {
        super.onPause()
        iVideoDataAcquirer?.onPause()
    }
    override fun onResume() {
        super.onResume()
        iVideoDataAcquirer?.onResume()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        // Clears any files already at both paths before capture starts.
        deleteAll()
        // In this branch the custom layout is never used, and the activity waits in
        // onActivityResult for the system app.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N){ // 版本不支持就用系统的拍照拍视频
            if ( isPhoto) { //拍照
                var intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera app writes straight to the file behind this URI, so the result only
                // needs to carry the already known photoPath.
                var uri = UriSupportHelper.getUriForFile(this, photoPath)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                // onActivityResult does not read this extra back and sets the result type itself.
                intent.putExtra(EXTRA_INT_RESULT_TYPE, RESULT_TYPE_PHOTO)
                log( "RESULT_TYPE_PHOTO 2")
                startActivityForResult(intent, REQUEST_CODE_SYSTEM_TAKE_PHOTO)
                return
            }else{  // 拍视频
                var intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                val uri= UriSupportHelper.getUriForFile(this, mp4Path)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                intent.putExtra(EXTRA_INT_RESULT_TYPE, RESULT_TYPE_VIDEO)
                log( "RESULT_TYPE_VIDEO 2")
                // MediaStore.EXTRA_DURATION_LIMIT is in seconds, so system recordings are capped
                // at 15 seconds.
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15)
                startActivityForResult(intent, REQUEST_CODE_SYSTEM_TAKE_VIDEO)
                return
            }

        }
        recorder_button.setOnlyRecord(isOnlyRecord)
        recorder_button.tipsView = tv_tips
        // The acquirer must exist before switchView(PREVIEW), because initRecorder passes it to
        // the recorder configuration. If permission is denied, the activity finishes with a toast.
        PermissionMananger.getInstances().requestCameraAndExternalStorage({ hasPermission ->
            if (hasPermission){
                    iVideoDataAcquirer = FireflyVideoDataAqcuirer()
                    //init view status
                    switchView(ViewStatus.PREVIEW)
                    cameraPlayer = CameraPlayer(camera_playerView)
                    camera_playerView.setOnClickListener {
                        when (currentViewStatus) {
                            ViewStatus.VIDEO_PLAYING -> {
                                cameraPlayer.pause()
                                switchView(ViewStatus.VIDEO_PAUSE)
                            }
                            else -> {}
                        }
                    }
                    // A one-shot callback: the first rendered frame enables the record button and
                    // sizes the player content, then the callback removes itself so later frames
                    // do not repeat this.
                    iVideoDataAcquirer?.addCameraCallback(object : IVideoDataAcquirer.CameraCallback {
                        override fun onError() {
                            //TODO: need deal with
                        }
                        override fun onFrameDataAvailable(byteArray: ByteArray, textureId: Int, orientation: Int, height: Int, width: Int) {
                        }
                        override fun onFirstFrameRender(fps: Int, orientation: Int, height: Int, width: Int) {
                            recorder_button.ready = true
                            recorder_button.post {
                                camera_playerView.updateContentSize(height, width)
                            }
                            iVideoDataAcquirer?.removeCameraCallback(this)
                        }
                    })
            }else{
                finish()
                ToastUtils.show(getString(R.string.accept_permission_before_use_function))
            }
        }, this)
        // Click listeners are attached right after the permission request, outside its callback.
        initClick()
        if (isOnlyRecord) {
            tv_tips.text = ResourceUtils.getString(R.string.video_tips)
        }
    }
    /**
     * Reached only from the system capture launches. A photo returns RESULT_OK, a video returns
     * VIDEO_ALBUM_REQUEST_CODE, and anything else, including the user backing out, returns
     * RESULT_CANCELED.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SYSTEM_TAKE_PHOTO && resultCode == RESULT_OK){ //拍照
            resultIntent.putExtra(EXTRA_STRING_PHOTO_PATH, photoPath)
            resultIntent.putExtra(EXTRA_INT_RESULT_TYPE, RESULT_TYPE_PHOTO)
            setResult(RESULT_OK, resultIntent)
            finish()
        }else if (requestCode == REQUEST_CODE_SYSTEM_TAKE_VIDEO && resultCode ==RESULT_OK){ //拍视频
            resultIntent.putExtra(EXTRA_STRING_VIDEO_PATH, mp4Path)
            resultIntent.putExtra(EXTRA_INT_RESULT_TYPE, RESULT_TYPE_VIDEO)
            log( "RESULT_TYPE_VIDEO 1")
            setResult(VIDEO_ALBUM_REQUEST_CODE, resultIntent)
            finish()
        } else{
            setResult(Activity.RESULT_CANCELED, resultIntent)
            finish()
        }
    }

    private fun initClick() {
        iv_close.setOnClickListener {
            // Removes any partial capture before leaving, so nothing remains at the caller's
            // paths.
            deleteAll()
            finish()
        }
        iv_play.setOnClickListener {
            //start play video
            switchView(ViewStatus.VIDEO_PLAYING)
            cameraPlayer.start()
        }
        iv_camera_flash.setOnClickListener {
            if (iv_camera_flash.isSelected){
                iVideoDataAcquirer?.turnOffFlashLight()
            }else{
                iVideoDataAcquirer?.turnOnFlashLight()
            }
            // Selection state is read back from the acquirer instead of being toggled, so it
            // reflects the real flash state. It is false when there is no acquirer.
            iv_camera_flash.isSelected = iVideoDataAcquirer?.isFlashOn()?:false
        }
        // Discards the capture and returns to PREVIEW, which also rebuilds the recorder, then
        // stops playback.
        iv_back.setOnClickListener {
            deleteAll()
            switchView(ViewStatus.PREVIEW)
            cameraPlayer.stop()
        }
        iv_send.setOnClickListener {
            //send result
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
        recorder_button.buttonCallback = object : RecorderButtonView.CameraButtonCallback {
            override fun onTakePhoto() {
                // In only-record mode, a press that would take a photo just resets the preview.
                if (isOnlyRecord) {
                    switchView(ViewStatus.PREVIEW)
                    return
                }
                //take photo and display result
                iVideoDataAcquirer?.takePhoto(photoPath, ICamera.Companion.PhotoSize.PHOTO_SIZE_LARGE) { isSuccess ->
                    if (isSuccess) {
                        cameraPlayer.displayPhoto(photoPath)
                        switchView(ViewStatus.PHOTO_TOKEN)
                        resultIntent.putExtra(EXTRA_STRING_PHOTO_PATH, photoPath)
                        resultIntent.putExtra(EXTRA_INT_RESULT_TYPE, RESULT_TYPE_PHOTO)
                    } else {
                        ToastUtils.show(R.string.unknown_error)
                    }
                }
            }
            override fun onStartRecording() {
                // Keeps a bitmap of the preview at the start of recording so the player can show
                // it as the clip's first frame.
                iVideoDataAcquirer?.takeFrameBitmap {
                    cameraPlayer.recorderFirstFrame = it
                }
                mp4Recorder?.startRecording()
                switchView(ViewStatus.RECORDING)
            }
            override fun onRecordingComplete(duration: Long) {
                mp4Recorder?.stop()
                // Recordings under 1000 ms are discarded. For example, a 600 ms press deletes the
                // files and calls onTakePhoto, so it becomes a photo, or a reset in only-record
                // mode.
                if (duration < 1000) {
                    deleteAll()
                    onTakePhoto()
                    return
                }
                recorder_button.post {
                    progressDialog.show()
                }
                // After a fixed one-second wait the dialog is dismissed and the clip is prepared.
                // The result extras are set in the same block, without waiting for the prepare
                // callback.
                recorder_button.postDelayed({
                    progressDialog.dismiss()
                    cameraPlayer.prepareVideo(mp4Path) {
                        switchView(ViewStatus.VIDEO_RECORDED_COMPLETE)
                    }
                      resultIntent.putExtra(EXTRA_STRING_VIDEO_PATH, mp4Path)
                    resultIntent.putExtra(EXTRA_INT_RESULT_TYPE, RESULT_TYPE_VIDEO)
                      log( "RESULT_TYPE_VIDEO")
                }, 1000)
            }
        }
        iv_switch_camera.setOnClickListener {
            // The record button is disabled until the switch callback reports completion. Flash
            // state is re-read because it is read right after the switch starts.
            recorder_button.ready = false
            iVideoDataAcquirer?.switchCamera {
                recorder_button.ready = true
            }
            iv_camera_flash.isSelected = iVideoDataAcquirer?.isFlashOn()?:false
        }
    }

    private fun log(msg:String){
        LogUtils.i("CameraActivity->"+msg)
    }

    /**
     * Builds a fresh recorder on the player's surface view, fed by the acquirer and writing
     * through the muxer to mp4Path. A recorder error shows a toast and closes the activity.
     */
    private fun initRecorder() {
        mp4Recorder?.stop()
        val surfaceView = camera_playerView.surfaceView
        mp4Recorder = H264Mp4Recorder(this, surfaceView)
        mp4Recorder?.setOnRecordingCallback(object : IMp4Recorder.RecorderCallback {
            override fun onError() {
                ToastUtils.show(R.string.unknown_error)
                finish()
            }
            override fun onRecordingEnd() {
            }
        })
        mp4Recorder?.configurationRecorder(
                AudioAcquireHelper(),
                AndroidAudioEncoder(),
                iVideoDataAcquirer,
                AndroidVideoEncoder(),
                AndroidMediaMuxer(mp4Path!!)
        )
    }

    /**
     * Records the new status and sets control visibility. Only PREVIEW resets the record button
     * and rebuilds the recorder, and VIDEO_PAUSE keeps the current display type, so the paused
     * frame stays on screen.
     */
    internal fun switchView(viewStatus: ViewStatus) {
        LogUtils.i("switchView->"+viewStatus.name)
        currentViewStatus = viewStatus
        when (viewStatus) {
            ViewStatus.PHOTO_TOKEN -> {
              camera_playerView.setDisplayType(CameraPlayerView.ViewType.PHOTO_OR_FIRST_FRAME_VIEW)
                iv_back.visibility = View.VISIBLE
                iv_send.visibility = View.VISIBLE
                iv_camera_flash.visibility = View.GONE
                iv_switch_camera.visibility = View.GONE
                recorder_button.visibility = View.GONE
            }
            ViewStatus.RECORDING -> {
                camera_playerView.setDisplayType(CameraPlayerView.ViewType.PREVIEW_VIEW)
                // Clears the image left from a previous photo or first-frame review.
                camera_playerView.photoView.setImageDrawable(null)
                iv_play.visibility = View.GONE
                iv_back.visibility = View.GONE
                iv_send.visibility = View.GONE
                iv_switch_camera.visibility = View.GONE
                iv_camera_flash.visibility = View.GONE
            }
            ViewStatus.PREVIEW -> {
                camera_playerView.setDisplayType(CameraPlayerView.ViewType.PREVIEW_VIEW)
                camera_playerView.photoView.setImageDrawable(null)
                iv_play.visibility = View.GONE
                iv_back.visibility = View.GONE
                iv_send.visibility = View.GONE
                iv_switch_camera.visibility = View.VISIBLE
                iv_camera_flash.visibility = View.VISIBLE
                recorder_button.reset()
                initRecorder()
            }


            ViewStatus.VIDEO_PAUSE->{
                iv_play.visibility=View.VISIBLE
                recorder_button.visibility=View.GONE
                iv_back.visibility=View.VISIBLE
                iv_send.visibility=View.VISIBLE
                iv_camera_flash.visibility = View.GONE
                iv_switch_camera.visibility = View.GONE
            }

            ViewStatus.VIDEO_RECORDED_COMPLETE->{
                camera_playerView.setDisplayType(CameraPlayerView.ViewType.PHOTO_OR_FIRST_FRAME_VIEW)
                iv_back.visibility = View.VISIBLE
                iv_send.visibility = View.VISIBLE
                recorder_button.visibility = View.GONE
                iv_play.visibility = View.VISIBLE
                iv_camera_flash.visibility = View.GONE
                iv_switch_camera.visibility = View.GONE
            }

            ViewStatus.VIDEO_PLAYING->{
                camera_playerView.setDisplayType(CameraPlayerView.ViewType.PLAYER_VIEW)
                iv_play.visibility=View.GONE
                iv_back.visibility=View.VISIBLE
                iv_send.visibility=View.VISIBLE
                iv_camera_flash.visibility = View.GONE
                iv_switch_camera.visibility = View.GONE
                recorder_button.visibility = View.GONE
            }
        }

    }

    /**
     * Removes both output files. File.delete returns false without throwing when a file is absent.
     */
    private fun deleteAll() {
          File(mp4Path).delete()
          File(photoPath).delete()
    }

    /**
     * Stops any active recording, releases the player only if the permission branch created it,
     * then releases the acquirer.
     */
    override fun onDestroy() {
        super.onDestroy()
        mp4Recorder?.stop()
        if (::cameraPlayer.isInitialized){
            cameraPlayer.release()
        }
        iVideoDataAcquirer?.release()
    }
}
