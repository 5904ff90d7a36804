/*
 * Draws a round ticket-sales indicator: a white ring with a coloured arc for the share of `succ`
 * out of `target`, a filled circle while state is 3, and a centred caption that is shrunk until it
 * fits inside the ring. Assigning `ticketLiveInfo` drives everything: it stores the data, may
 * start the frame-by-frame achieved overlay, may start the join fade sequence, then refreshes the
 * caption and redraws. The two children, the caption `textView` and the `achievedImage` overlay,
 * are added in `onFinishInflate` and centred by `onLayout` at their measured size. Fitting the
 * text needs a measured width, so captions set before measurement are redone in the one-shot
 * pre-draw listener. While the achieved overlay plays, `stopDraw` suppresses the ring and the
 * caption is hidden; `newRoundId` and `reset` clear the per-round state.
 */
package com.ixtevo.ticket.live

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.AnimationDrawable
import android.text.Html
import android.text.Spanned
import android.text.StaticLayout
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.OneShotPreDrawListener

import com.ixtevo.entity.ticket.RespTicketLiveInfo
import com.ixtevo.ext.toDp
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.util.ResourceUtils

class TicketShowStateView2 : ViewGroup {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    init {
        setWillNotDraw(false)
        // Runs once before the first draw, when `measuredWidth` is known, because `setTextSize`
        // returns early while the width is still 0.
        OneShotPreDrawListener.add(this) {
            setCenterText(currentText)
        }
    }

    /**
     * Both colours are kept as hex strings because they are put into Html `font` tags as well as
     * passed to `Color.parseColor`.
     */
    private val normalColor = "#E53985"
    private val readyColor = "#FBD93D"

    /**
     * Baseline of `inBuyTotal` for the current round; -1 means no value has been captured yet, and
     * `newRoundId` sets it back to -1.
     */
    private var inBuy = -1


    var ticketLiveInfo: RespTicketLiveInfo? = RespTicketLiveInfo()
        set(value) {
            // Only the first info after a reset sets the baseline, so a join is detected only when
            // that first value was 0 and a later one is exactly 1.
            if (inBuy == -1) {
                inBuy = value?.inBuyTotal ?: -1
            }
            log(" set(value)")
            field = value
            // tryStartAchieved reads the info just assigned. Once it returns true, achieved stays
            // true until newRoundId.
            if (!achieved) {
                achieved = tryStartAchieved()
            }
            if (inBuy == 0
                    && value != null
                    && value.inBuyTotal == 1) {
                tryJoin()
                // After this the baseline is 1, so later updates in the same round never start
                // another join sequence.
                inBuy = value.inBuyTotal
            }
            setCenterText(currentText)
            invalidate()
        }
    private val paint: Paint by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }
    /**
     * Fractions of the measured width; with a width of 200 px `onMeasure` gives a ring inset of 30
     * px and a filled-circle inset of 20 px.
     */
    private val progressBarPaddingPercent = 0.15

    private val showingBackgroundPaddingPercent = 0.1

    private var progressBarPadding = 0

    private var showingBackgroundPadding = 0

    private var textPadding = 2.toDp()

    private val strokeWidth = 3.toDp()

    private val textView: TextView by lazy {
        TextView(context).apply {

            visibility = View.GONE
            setTextColor(android.graphics.Color.WHITE)
            setSingleLine()
        }
    }

    private var dachengAnimator: ValueAnimator? = null

    private val dachengTextView: TextView
        get() = achievedImage.getChildAt(1) as TextView


    /**
     * Overlay of two stacked children: index 0 is the image that shows animation frames, index 1
     * is the caption that fades in. `tryStartAchieved` and `dachengTextView` reach them by these
     * indexes.
     */
    private val achievedImage: FrameLayout by lazy {
        val imageLayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT)
        val ivImage = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = imageLayoutParams
        }

        val textLayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT)
        val tvText = TextView(context).apply {
            text = ResourceUtils.getString(R.string.dacheng)
            setTextColor(android.graphics.Color.BLACK)
            setSingleLine()
            gravity = Gravity.CENTER
            layoutParams = textLayoutParams
        }

        val frameLayout = FrameLayout(context).apply {
            tvText.visibility = View.GONE
            addView(ivImage)
            addView(tvText)
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // When this lazy block first runs before measurement, `setTextSize` only sets size 30 and
        // returns.
        setTextSize(tvText, tvText.text, 10f)
        frameLayout
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        reset()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(textView)
        addView(achievedImage)

        textView.text = currentText
        setCenterText(currentText)

    }

    /**
     * The default extra inset is 15% of the width while the state is below 3. The caption is
     * hidden when the state is -1 or while the achieved animation runs; with no info the
     * comparison with -1 is true, so it stays visible.
     */
    private fun setCenterText(spannable: CharSequence,
                              extraPadding: Float = (if (ticketLiveInfo != null && ticketLiveInfo!!.progressBar.state < 3) measuredWidth * 0.15f else 0f)) {
        if (ticketLiveInfo?.progressBar?.state != -1 && !(dachengAnimator?.isRunning ?: false)) {
            textView.text = spannable
            setTextSize(textView, spannable, extraPadding)
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cX = width / 2
        val cY = height / 2

        // Each child is placed centred at its own measured size rather than filling the view.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight


            val left = cX - childWidth / 2
            val top = cY - childHeight / 2
            child.layout(left, top,
                    left + childWidth, top + childHeight)
        }
    }


    private var displayJoinText = false
    var achieved = false

    internal var joinAnimator: ObjectAnimator? = null

    fun log(msg: String) {
        LogUtils.i("TicketShowStateView2==========>$msg")
    }

    private var stopDraw = false
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Set by the achieved animator for its whole run, so the ring and the filled circle are
        // not drawn under the overlay.
        if (stopDraw)
            return
        when (ticketLiveInfo?.progressBar?.state) {
            1, 2 -> drawProgress(canvas)
            3 -> {
                paint.color = Color.parseColor(normalColor)
                paint.style = Paint.Style.FILL
                // With a width of 200 px and an inset of 20 px the radius is 80 px.
                canvas.drawCircle(width / 2f, height / 2f,
                        (width / 2 - showingBackgroundPadding).toFloat(), paint)

            }
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        progressBarPadding = (width * progressBarPaddingPercent).toInt()
        showingBackgroundPadding = (width * showingBackgroundPaddingPercent).toInt()


        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }


    private fun measureTextView(width: Int, height: Int) {
        measureChild(textView,
                MeasureSpec.makeMeasureSpec(width - progressBarPadding * 2 - textPadding * 2, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height - progressBarPadding * 2 - textPadding * 2, MeasureSpec.AT_MOST)
        )
    }

    /**
     * Built on first access from the insets and size current at that time, and kept afterwards.
     */
    private val progressRectF: RectF by lazy {
        RectF(progressBarPadding.toFloat(),
                progressBarPadding.toFloat(),
                measuredWidth.toFloat() - progressBarPadding,
                measuredHeight.toFloat() - progressBarPadding)
    }


    private fun drawProgress(canvas: Canvas) {
        val ticketLiveInfo = ticketLiveInfo ?: return


        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        paint.strokeWidth = strokeWidth.toFloat()
        canvas.drawCircle(measuredWidth / 2f, measuredHeight / 2f, progressRectF.height() / 2, paint)

        paint.color = Color.parseColor(currentColor)
        // The arc starts at 12 o'clock (-90°) and runs clockwise; for example succ 3 of target 12
        // gives 0.25 × 360 = 90°.
        val sweepAngle = 360 * (ticketLiveInfo.progressBar.succ.toFloat() / ticketLiveInfo.progressBar.target)
        canvas.drawArc(progressRectF, -90f, sweepAngle, false, paint)
    }

    /**
     * Starts the overlay only for states 0 to 2 where `ticketIsAchieved()` holds, and returns true
     * when it did, which makes the setter keep `achieved` set. Any earlier run has its listeners
     * removed and is cancelled first.
     */
    private fun tryStartAchieved(): Boolean {
        log("tryStartAchieved:$ticketLiveInfo")
        ticketLiveInfo?.let {
            if (it.progressBar.state > -1
                    && it.progressBar.state < 3
                    && it.progressBar.ticketIsAchieved()) {
                achievedImage.visibility = View.VISIBLE
                dachengAnimator?.removeAllListeners()
                dachengAnimator?.cancel()

                val drawable = context.resources.getDrawable(R.drawable.ani_achieved) as AnimationDrawable

                // Animates frame indexes over 4 seconds and shows each frame as a drawable on the
                // overlay image.
                dachengAnimator = ValueAnimator.ofInt(0, drawable.numberOfFrames - 1).apply {
                    duration = 4000
                    val _tvDacheng = dachengTextView
                    addUpdateListener { animation ->
                        val frame = animation.animatedValue as Int
                        val imageView = achievedImage.getChildAt(0) as ImageView
                        imageView.setImageDrawable(drawable.getFrame(frame))

                        // The overlay caption appears at the half-way frame and then fades in
                        // linearly. With 20 frames it is at alpha 0 at frame 10, 0.5 at frame 15
                        // and 0.9 at the last frame, 19.
                        if (frame >= drawable.numberOfFrames / 2
                                && _tvDacheng.visibility == View.GONE) {
                            _tvDacheng.alpha = 0f
                            _tvDacheng.visibility = View.VISIBLE
                            setTextSize(_tvDacheng, _tvDacheng.text, 10f)
                        }
                        if (frame >= drawable.numberOfFrames / 2) {
                            _tvDacheng.alpha = kotlin.math.max(0, frame - drawable.numberOfFrames / 2) /
                                    (drawable.numberOfFrames / 2f)
                            log("alpha->${_tvDacheng.alpha}" + " " + (frame - (drawable.numberOfFrames / 2)) + "  " + (drawable.numberOfFrames / 2f))
                        }
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animator: Animator) {
                        }

                        // Hides the overlay and brings the ring and caption back. The overlay
                        // caption keeps its alpha until `reset`.
                        override fun onAnimationEnd(animator: Animator) {
                            stopDraw = false
                            achievedImage.visibility = View.GONE
                            textView.visibility = View.VISIBLE
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationStart(animator: Animator) {
                        }

                    })
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationStart(animator: Animator) {
                            // The start listener stops ring drawing and hides the main caption for
                            // the duration of the overlay.
                            stopDraw = true
                            textView.visibility = View.GONE
                        }

                    })
                    start()
                }

                return true
            }
        }
        return false
    }


    /**
     * Produces text such as "7/10", where only the sold count is coloured.
     */
    private fun getNumberText(color: String, ticketLiveInfo: RespTicketLiveInfo): Spanned
            = Html.fromHtml("<font color=${color}>${ticketLiveInfo.progressBar.succ}</font>" +
            "/${ticketLiveInfo.progressBar.target}")

    private val showingText: Spanned
        get() = Html.fromHtml("<font color=#FFFFFF>" +
                "${ResourceUtils.getString(R.string.biaoyanzhong)}</font>")

    private val joinText: Spanned
        get() = Html.fromHtml("<font color=#24FE90>" +
                "${ResourceUtils.getString(R.string.yijiaru)}</font>")

    /**
     * Picks the caption by priority: the showing text for state 3, then the join text while the
     * join sequence displays it, otherwise the count. An empty string is returned when there is no
     * info.
     */
    internal val currentText: Spanned
        get() {
            ticketLiveInfo ?.let {

                if (it.progressBar.state == 3) {
                    return showingText
                } else {
                    if (displayJoinText) {
                        return joinText
                    } else {
                        return getNumberText(currentColor, it)
                    }
                }
            }
            return Html.fromHtml("")
        }

    /**
     * The ready colour is used for state 2, or when one sale remains; for example target 10 with
     * succ 9.
     */
    private val currentColor: String
        get() {
            ticketLiveInfo ?.let { ticketLiveInfo ->
                if (ticketLiveInfo.progressBar.state == 2
                        || ticketLiveInfo.progressBar.let {
                            it.target - it.succ == 1
                        }) {
                    return readyColor
                }
            }
            return normalColor
        }

    private fun startJoinAnimator() {
        log("startJoinAnimator")
        // A running sequence is left alone, so repeated join triggers do not restart it.
        if (joinAnimator ?.isRunning == true) {
            return
        }
        joinAnimator ?.removeAllListeners()
        joinAnimator ?.cancel()

        textView.alpha = 1.0f
        // Three chained stages: fade the count out over 1 s, show the join text, then fade back to
        // the normal caption over 2 s.
        joinAnimator = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f).apply {
            duration = 1000
            addListener(object :Animator.AnimatorListener{
                override fun onAnimationRepeat(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    //加入文字动画
                    setTextSize(textView, joinText, 0f)
                    textView.text = joinText
                    displayJoinText = true

                    joinAnimator = ObjectAnimator.ofFloat(textView, "alpha",
                                                          //1显示，2停留，3消失
                            0f, 1f, 1f, 1f, 1f, 1f, 0f).apply {
                        duration = 5000
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animator: Animator) {
                            }

                            override fun onAnimationEnd(animator: Animator) {
                                displayJoinText = false
                                // Clears the join flag before refitting, so the default text
                                // argument already resolves to the normal caption.
                                setTextSize(textView)
                                textView.text = currentText
                                joinAnimator = ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f).apply {
                                    duration = 2000
                                    start()
                                }

                            }

                            override fun onAnimationCancel(animator: Animator) {
                            }

                            override fun onAnimationStart(animator: Animator) {
                            }

                        })
                        start()
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }

            })
            start()
        }
    }

    /**
     * Joining is only animated before the showing state and when at least one purchase is counted.
     */
    private fun tryJoin(): Boolean {
        ticketLiveInfo?.takeIf {
            it.inBuyTotal > 0 && it.progressBar.state < 3
        }?.let { ticketLiveInfo ->

            startJoinAnimator()
            return true
        }
        return false
    }

    /**
     * Fits the text by resetting to 30 sp, then shrinking the paint size by 0.5 px until it fits.
     * The available width is the measured width less both text and ring insets and the extra
     * inset; the default extra is 55% of the width when the state is below 3.
     */
    internal fun setTextSize(textView: TextView,
                             spayanable: CharSequence = currentText,
                             extraPadding: Float = (if (ticketLiveInfo != null && ticketLiveInfo!!.progressBar.state < 3) measuredWidth * 0.55f else 0f)
    ) {
        val tag = textView.tag as? String ?: ""
        // The cache key joins the text with the size in effect before this call, so asking again
        // for the same text at the fitted size returns at once.
        val sizeTag = spayanable.toString() + " " + textView.textSize
        if (tag == sizeTag) {
            return
        }
        textView.textSize = 30f
        var textWidth = StaticLayout.getDesiredWidth(spayanable, textView.paint)
        // Nothing is fitted before measurement or for empty text, and the tag stays unset, so a
        // later call tries again.
        if (textWidth <= 0f || measuredWidth <= 0) {
            return
        }
        // For example, with a width of 200 px, ring inset 30, textPadding 4 and extra 110, the
        // text must fit in 200 − 8 − 60 − 110 = 22 px. The width is measured before each
        // decrement, so the size ends one step below the first size that fits.
        while (measuredWidth - textPadding * 2 - progressBarPadding * 2 - extraPadding < textWidth) {
            textWidth = StaticLayout.getDesiredWidth(spayanable, textView.paint)
            textView.paint.textSize = textView.paint.textSize - 0.5f
        }

        textView.tag = sizeTag
        log("setTextSize $spayanable= textWidth"+textWidth+" measuredWidth"+measuredWidth+" textSize=${textView.textSize}")

    }

    /**
     * Starts a new round. The join baseline is captured again from the next info, and passing true
     * keeps the achieved overlay from starting.
     */
    fun newRoundId(achieved: Boolean) {
        inBuy = -1
        this.achieved = achieved
        displayJoinText = false
    }

    /**
     * Called on detach, and also hides the overlay caption so it does not show when the overlay is
     * next visible.
     */
    fun reset() {
        newRoundId(false)
        dachengTextView.alpha = 0f
    }
}
