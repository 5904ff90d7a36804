/*
 * A press-and-hold capture button. A touch down starts the scale animations and a coroutine that
 * fills a progress ring, and after a short hold it reports that recording has started. Lifting the
 * finger, a cancelled touch, or the ring reaching its limit all lead into onUserFingerUp. That
 * method reports either a photo or a recording duration once the shrink animation ends.
 * isFinishCallback lets each press report only once, the touch listener is then detached, and
 * reset must be called before another press is accepted; until ready is true, touches are consumed
 * and ignored.
 */
package com.ixtevo.lib.take.photo

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.ixtevo.lib.take.glutils.LogUtils
import com.ixnetor.common.util.ResourceUtils

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @Description 拍摄按钮
 */
class RecorderButtonView: FrameLayout {
    /**
     * 按钮的回调
     */
    public var buttonCallback: CameraButtonCallback? = null

    /**
     * 是否准备就绪
     */
    public var ready:Boolean = false

    /**
     * 是否正在录像
     */
    private var isRecording:Boolean = false

    /**
     * 是不是截图
     */
    private var isTakePhoto:Boolean = false

    /**
     * 录制开始时间
     */
    private var startRecordingTime = 0L
    /**
     * 开始按下的时间
     */
    private var startTime = 0L

    /**
     * This is both the length of the scale animations and the hold time before recording starts,
     * so a press released within 200 ms counts as a photo.
     */
    private val animationDuration = 200L

    /**
     * 最长录制时间
     */
    private val recordingTimeLimitMillSeconds  = 15 * 1000
    /**
     * Hidden when a press begins and shown again by reset.
     */
    var tipsView: View? = null
    /**
     * 进度圆环宽度
     */
    private var strokeWidth = 20

    private var progressColor = ResourceUtils.getColor(R.color.footseen_pink4)

    /**
     * 是否已经触发成功的回调
     */
    private var isFinishCallback = false

    /**
     * Stroke width is fixed here once; dispatchDraw switches the style to STROKE before drawing
     * the ring.
     */
    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                style = Paint.Style.FILL
                strokeWidth = this@RecorderButtonView.strokeWidth.toFloat()
            }
    }
    /**
     * 是否已经按下位
     */
    private var isInPressed = false

    /**
     * Runs only if the finger is still down after animationDuration; setting isRecording makes
     * onUserFingerUp report a recording instead of a photo.
     */
    private val recordingRunnable = Runnable {
        isRecording = true
        startRecordingTime = System.currentTimeMillis()
        buttonCallback?.onStartRecording()
    }

    private var rectF: RectF? = null
    private var progress: Float = 0f;
    private var job: Job? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context)
            .inflate(R.layout.view_record_button, this)
        initOnTouchEvent()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        LayoutInflater.from(context)
            .inflate(R.layout.view_record_button, this)
        initOnTouchEvent()
    }

    private fun initOnTouchEvent() {
        setOnTouchListener { v, event ->
            if (!ready){
                return@setOnTouchListener true
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    tipsView?.visibility = View.GONE
                    isInPressed = true
                    startTime = System.currentTimeMillis()
                    onUserFingerHold()
                    // Removed again on up or cancel, so a quick tap never sets isRecording.
                    postDelayed(recordingRunnable, animationDuration)
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    removeCallbacks(recordingRunnable)
                    onUserFingerUp()
                }

            }
            return@setOnTouchListener true
        }
    }

    private fun onUserFingerHold() {
        startProgressAnimation()
        val bgCircle: View = findViewById(R.id.v_bg_circle)!!
        startScaleAnimator(
            bgCircle, 1f, 1f * 2
        )
        val innerCircle: View = findViewById(R.id.v_inner_circle)!!
        startScaleAnimator(
            innerCircle, 1f, 1f * 0.8f
        )
    }

    /**
     * Called both from touch events and from the progress coroutine, so isFinishCallback keeps the
     * second caller from reporting again.
     */
    private fun onUserFingerUp() {
        if (isFinishCallback){
            return
        }
        if (isRecording){
            isTakePhoto = false
            isFinishCallback = true
            LogUtils.i("onUserFingerUp->onRecordingComplete")
        }else{
            isTakePhoto = true
            isFinishCallback = true
            LogUtils.i("onUserFingerUp->onTakePhoto")
        }
        // The progress coroutine calls this off the main thread, so the view and animator work is
        // posted to the UI thread.
        post {
            cancelProgressAnimation()
            val bgCircle: View = findViewById(R.id.v_bg_circle)!!
            // Starts from the current scale, so a grow animation that is still running reverses
            // without jumping.
            startScaleAnimator(
                bgCircle, findViewById<View>(R.id.v_bg_circle)!!.scaleX,
                1f
            )
            val innerCircle: View = findViewById(R.id.v_inner_circle)!!
            startScaleAnimator(
                innerCircle,
                findViewById<View>(R.id.v_inner_circle)!!.scaleX,
                1f
            ).addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if(isTakePhoto){
                        buttonCallback?.onTakePhoto()
                    }else{
                        // The time is read when the shrink animation ends, so it includes those
                        // 200 ms: recording starting at 1,000 and the animation ending at 4,200
                        // reports 3,200.
                        buttonCallback?.onRecordingComplete((System.currentTimeMillis() - startRecordingTime))
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            }
            )

        }
        // After a photo or a recording, the touch listener is removed so further presses are
        // ignored until reset reinstalls it.
        isRecording = false
        isInPressed = false
        setOnTouchListener(null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Built only once, from the first measurement, and inset by half the stroke so the ring
        // stays inside the bounds; a 200 px width gives 10 to 190.
        if (rectF==null){
            rectF = RectF(
                strokeWidth / 2.0f,
                strokeWidth / 2.0f,
                measuredWidth.toFloat() - strokeWidth / 2,
                measuredHeight.toFloat() - strokeWidth / 2
            )
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        rectF?.let {
            paint.style = Paint.Style.FILL
            paint.style = Paint.Style.STROKE
            paint.color = progressColor
            // Maps progress from 0 to 100 onto degrees, starting at the top (-90) and sweeping
            // clockwise; 50 gives 180°.
            val sweepAngle: Float = 360 * (progress / 100)
            canvas.drawArc(it, -90f, sweepAngle, false, paint)
        }
    }


    private fun startProgressAnimation(){
        visibility = View.VISIBLE
        job?.cancel()
        val delayTime = 20;
        job = GlobalScope.launch {
            // 15000 / 20 gives 750 ticks of 20 ms each, which come after the initial 200 ms delay.
            val step = recordingTimeLimitMillSeconds / delayTime
            delay(animationDuration)
            for (i in 0..step){
                delay(delayTime.toLong())
                progress = 100f / step * i
                // Stops at tick 749, about 15.2 s after the press, or as soon as the finger is up;
                // either way it finishes the press through onUserFingerUp.
                if (i==step-1 || !isInPressed){
                    progress = 0f
                    onUserFingerUp()
                    return@launch
                }
                // postInvalidate is used because this loop runs on a background dispatcher, not
                // the UI thread.
                postInvalidate()
            }
        }
    }

    private fun cancelProgressAnimation(){
        job?.cancel()
        progress = 0f
        invalidate()
    }

    /**
     * Scales X and Y together from the same values and returns the set, so callers can attach a
     * listener.
     */
    private fun startScaleAnimator(targetView: View, from: Float, to: Float, duration: Long = animationDuration): Animator {
        val animator = targetView.tag as? Animator
        animator?.cancel()

        val scaleAnimatorX = ObjectAnimator.ofFloat(targetView, "scaleX", from, to)
        val scaleAnimatorY = ObjectAnimator.ofFloat(targetView, "scaleY", from, to)
        val scaleAnimation = AnimatorSet()
        scaleAnimation.playTogether(scaleAnimatorX, scaleAnimatorY)
        scaleAnimation.duration = duration
        scaleAnimation.start()
        return scaleAnimation
    }

    fun setOnlyRecord(isOnlyRecord:Boolean){
    }

    /**
     * 重置拍摄按钮状态
     */
    fun reset(){
        isFinishCallback = false
        progress = 0f
        invalidate()
        tipsView?.visibility = View.VISIBLE
        isInPressed = false
        isRecording = false
        initOnTouchEvent()
        visibility = View.VISIBLE;
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }
    /**
     * 按钮操作回调
     */
    interface CameraButtonCallback {

        fun onStartRecording()

        fun onRecordingComplete(duration: Long)

        fun onTakePhoto()
    }
}
