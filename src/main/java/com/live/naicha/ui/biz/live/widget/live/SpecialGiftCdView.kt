/*
 * Shows a draggable countdown widget for a special gift and publishes its state through
 * MutableLiveData fields bound into the inflated layout. restartTimeCountdown splits the given
 * time into a main countdown and a fixed 5-second confirm phase, then startTimeCountdown runs a
 * roughly 16 ms loop on GlobalScope that counts down giftCountTime first and then
 * giftGiftConfirmTime. For the sender, the confirm phase drives a progress value. When that value
 * reaches 100, the view switches to the send image on the main thread and calls
 * onSenderSendButtonCountdown one second later. showFires animates a text and then calls stop,
 * which hides the view.
 */
package com.live.naicha.ui.biz.live.widget.live

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.utils.LogUtils
import com.live.naicha.R
import com.live.naicha.databinding.ViewSpecailGiftBinding
import com.live.naicha.entity.im.room.PushRedoGift
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max

class SpecialGiftCdView : ConstraintLayout, View.OnTouchListener {
    /**
     * Length of the confirm phase in ms. It is subtracted from the incoming time and is the
     * denominator of the progress percentage.
     */
    private val giftGiftConfirmTimeTotal: Long = 5 * 1000;

    private val binding: ViewSpecailGiftBinding
    private var job: Job? = null
    /**
     * Remaining main countdown in ms. The confirm phase only advances once this reaches 0.
     */
    private var giftCountTime: Long = 0
    /**
     * Remaining confirm-phase ms, reset to the full 5000 on every restart.
     */
    private var giftGiftConfirmTime: Long = 0

    var pushRedoGift: PushRedoGift? = null
        set(value) {
            field = value
            giftSource.postValue(ResourceUrlGetter.getSrcPic(value?.resource))
        }
    val giftSource = MutableLiveData<String>("")

    val sendGiftIconVisible = MutableLiveData<Boolean>(false)
    /**
     * The loop posts whole seconds here, and only when the value changes.
     */
    val dataCountdownText = MutableLiveData<Long>(0)

    val dataFireText = MutableLiveData<String>("")
    val sendButtonProgress = MutableLiveData<Float>(0f)

    var onSenderSendButtonCountdown: (() -> Unit)? = null
    /**
     * Read on each loop tick; while it is true, neither counter advances.
     */
    var pause: Boolean = false
    var isSender: Boolean = false


    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_specail_gift,
            this,
            true
        )
        // Throws ClassCastException unless the context is a LifecycleOwner, which the binding
        // needs to observe the LiveData fields.
        binding.lifecycleOwner = context as LifecycleOwner
        // Exposes this view's LiveData fields to the layout's binding expressions.
        binding.view = this

        setOnTouchListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_specail_gift,
            this,
            true
        )
        binding.lifecycleOwner = context as LifecycleOwner
        binding.view = this

        setOnTouchListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_specail_gift,
            this,
            true
        )
        binding.lifecycleOwner = context as LifecycleOwner
        binding.view = this

        setOnTouchListener(this)
    }

    fun stop() {
        pushRedoGift = null
        job?.cancel()
        visibility = View.GONE
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        LogUtils.i("setVisibility->$visibility")
        Thread.dumpStack()
    }

    /**
     * Always returns true, so touches that reach this view are consumed and do not fall through to
     * views behind it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)

        return true
    }

    /**
     * Example: time 12000 gives giftCountTime 7000 and then the 5000 confirm phase; time 3000
     * gives 0, so counting starts directly in the confirm phase.
     */
    fun restartTimeCountdown(time: Long, isSender: Boolean) {
        // 进一步的时间
        this.giftCountTime = Math.max(time - giftGiftConfirmTimeTotal, 0)
        binding.tvFires.alpha = 0f

        this.pause = false
        // A sender with no main countdown left keeps the icon state it already has; in all other
        // cases the icon is hidden.
        if (giftCountTime > 0 || !isSender) {
            sendGiftIconVisible.postValue(false)
        }

        dataCountdownText.postValue(giftCountTime)
        this.isSender = isSender
        visibility = View.VISIBLE

        giftGiftConfirmTime = giftGiftConfirmTimeTotal
        startTimeCountdown()
    }


    /**
     * The loop keeps running but skips updates; restartTimeCountdown clears the flag.
     */
    fun pause() {
        this.pause = true
        sendButtonProgress.postValue(0f)
    }

    private fun startTimeCountdown() {
        // Cancels the previous loop so that only one coroutine changes the counters.
        job?.cancel()
        // Real elapsed ms are measured from this timestamp instead of assuming each delay lasted
        // exactly 16 ms.
        var now: Long = System.currentTimeMillis()

        job = GlobalScope.launch {
            if (this@SpecialGiftCdView.giftCountTime <= 0 && this@SpecialGiftCdView.giftGiftConfirmTime <= 0) {
                return@launch
            }
            do {
                delay(16)

                val current = System.currentTimeMillis()
                val frameTime = current - now
                // now advances even while paused, so time spent paused is never subtracted
                // afterwards.
                now = current

                if (pause) {
                } else {

                    if (this@SpecialGiftCdView.giftCountTime <= 0) {
                        this@SpecialGiftCdView.giftGiftConfirmTime =
                            Math.max(0, giftGiftConfirmTime - frameTime)
                        sendGiftIconVisible.postValue(isSender)
                        if (isSender) {
                            // Example: with 2000 ms left of 5000, progress is 100 - 40 = 60; at 0
                            // ms it is 100.
                            val sendButtonProgress =
                                100 - (giftGiftConfirmTime * 100f / giftGiftConfirmTimeTotal)
                            this@SpecialGiftCdView.sendButtonProgress.postValue(
                                max(
                                    0f,
                                    sendButtonProgress
                                )
                            )
                            // Progress reaches 100 only when the confirm time is 0, which also
                            // ends the loop, so this launches at most once per run.
                            if (sendButtonProgress >= 100) {
                                // The loop runs on the default dispatcher, and the view changes in
                                // setViewToOnSend must happen on the main thread.
                                GlobalScope.launch(Dispatchers.Main) {
                                    setViewToOnSend()
                                }
                            }
                        }
                    } else {
                        this@SpecialGiftCdView.giftCountTime =
                            Math.max(0, this@SpecialGiftCdView.giftCountTime - frameTime)
                        // Rounds up to whole seconds. Example: 1500 ms shows 2 and 1000 ms shows
                        // 1, so the display changes as each full second elapses.
                        val sec = kotlin.math.ceil(giftCountTime / 1000.0).toLong()
                        if (dataCountdownText.value == null || sec != dataCountdownText.value) {
                            dataCountdownText.postValue(sec)
                        }
                    }
                }
            } while (this@SpecialGiftCdView.giftCountTime > 0 || this@SpecialGiftCdView.giftGiftConfirmTime > 0) // 有一个时间大于0则继续寻循环
        }
    }

    /**
     * Resets the progress ring and shows the send image. After 1000 ms it fires the sender
     * callback and hides the send icon.
     */
    internal fun setViewToOnSend() {
        binding.progressCircular.progress = 0f
        binding.giftButton.setImageResource(R.mipmap.ic_sp_gift_send)

        // 等待一秒
        binding.giftButton.postDelayed({
            onSenderSendButtonCountdown?.invoke()
            sendGiftIconVisible.postValue(false)
        }, 1 * 1000)
    }

    /**
     * Fades tvFires in while scaling it from 0 past 1.2 to 1 over 1.5 s. The end listener calls
     * stop, so the whole widget hides afterwards. restartTimeCountdown sets the alpha back to 0.
     */
    fun showFires(fireText: String) {
        this.dataFireText.postValue(fireText)
        sendGiftIconVisible.postValue(false)

        val alpha = ObjectAnimator.ofFloat(binding.tvFires, "alpha", 0f, 1f);

        val scaleX = ObjectAnimator.ofFloat(binding.tvFires, "scaleX", 0f, 1.2f, 1f);
        val scaleY = ObjectAnimator.ofFloat(binding.tvFires, "scaleY", 0f, 1.2f, 1f);
        val set = AnimatorSet()
        set.duration = 1500
        set.playTogether(alpha, scaleX, scaleY)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                stop()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        set.start()
    }

    private var downX: Float = 0f
    private var downY: Float = 0f
    private var moveX: Float = 0f
    private var moveY: Float = 0f

    private val location = IntArray(2)
    /**
     * Returns false for down and move so that onTouchEvent still receives the gesture.
     */
    override fun onTouch(v: View?, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                moveX = e.rawX
                moveY = e.rawY
                LogUtils.i("按下时候的x->$downX")
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                // e.x is relative to the view, which has already shifted by translation, so dx is
                // the pointer's offset from the original press point inside the view.
                var dx = e.x - downX
                var dy = e.y - downY
                var targetX = (translationX + dx)
                var targetY = (translationY + dy)

                getLocationInWindow(location)
                // Keeps the view inside the parent. Example: with parent width 1000, view width
                // 200 and left 700, targetX is capped at 100, and the lower bound is -700.
                if (measuredWidth + targetX + left > getParentWidth()) {
                    targetX = getParentWidth() - measuredWidth - left.toFloat()
                }
                if (left + targetX <= 0) {
                    targetX = -left.toFloat()
                }

                if (measuredHeight + targetY + top > getParentHeight()) {
                    targetY = getParentHeight() - measuredHeight - top.toFloat()
                }
                if (top + targetY <= 0) {
                    targetY = -top.toFloat()
                }

                translationX = targetX
                translationY = targetY

                return false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 移动过或倒计时未结束时消耗事件
                var consumeEvent: Boolean = Math.abs(moveX - e.rawX) > 10.0f
                        || Math.abs(moveY - e.rawY) > 10.0f
                        || this@SpecialGiftCdView.giftCountTime > 0
                LogUtils.i("是否消耗点击事件：$consumeEvent")
                return consumeEvent
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Casts the parent to ViewGroup, which throws if the view is not attached to a ViewGroup.
     */
    private fun getParentWidth(): Int {
        return (parent as ViewGroup).width
    }

    private fun getParentHeight(): Int {
        return (parent as ViewGroup).height
    }
}
