/*
 * Shows a title, a message and two buttons, with an optional countdown that rewrites the #TIME#
 * token in those texts and fires timeoutListener when time runs out. Button labels come from
 * lambdas that also receive the button, so they can style it. The click handlers are read once in
 * onCreate. When timeoutSecond is positive, onCreate records the start time and posts runnable on
 * the title view. runnable then reposts itself every 200 ms until the dialog stops showing or the
 * time is up, and dismiss and cancel remove it.
 */
package com.ixtevo.lib.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import com.ixtevo.lib.ui.FireflyUi
import com.ixtevo.lib.ui.R
import com.ixtevo.lib.ui.widget.FireflyButton
import com.ixtevo.lib.ui.widget.FireflyTextView

class MultiButtonDialog constructor(
    context: Context,
    private val title: CharSequence? = null,
    private val content: CharSequence? = null,
    private val startButtonText: ((button: FireflyButton) -> String) = {
        FireflyUi.cancelText
    },
    private val endButtonText: ((button: FireflyButton) -> String) = {
        it.typeface = Typeface.DEFAULT_BOLD
        FireflyUi.confirmText
    },
    private val timeoutSecond: Int = 0,//超过时间会触发timeoutListener,单位s
    private val timeoutListener: View.OnClickListener? = null,

    private val theme: DialogTheme.MultiButtonDialogTheme =  DialogTheme.MultiButtonDialogTheme.NORMAL,
) : BaseFireflyDialog(context) {
    // This is handed to the start button in onCreate, so assigning it after that does not change
    // the handler already passed; the same holds for endButtonClick.
    var startButtonClick: ((v: View) -> Unit)? = null
    var endButtonClick: ((v: View) -> Unit)? = null
    // Wall-clock start of the countdown in milliseconds, set in onCreate only when timeoutSecond
    // is positive.
    private var timeStart = 0L

    // Fixed-arity form without a countdown: it passes 0 seconds and a null timeout listener to the
    // primary constructor.
    constructor(
        context: Context,
        title: CharSequence?,
        content: CharSequence?,
        startButtonText: ((button: FireflyButton) -> String),
        endButtonText: ((button: FireflyButton) -> String),
        theme: DialogTheme.MultiButtonDialogTheme
    )
            : this(
        context,
        title,
        content,
        startButtonText,
        endButtonText,
        0,
        null,
        theme
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_two_button_dialog)

        theme.let {
            when (it) {
                DialogTheme.MultiButtonDialogTheme.PINK -> {
                }
                DialogTheme.MultiButtonDialogTheme.NORMAL -> {
                }
                else -> {
                }
            }
        }

        findViewById<FireflyTextView>(R.id.tv_title).setTextAutoVisibility(title)
        findViewById<FireflyTextView>(R.id.edittext).setTextAutoVisibility(content)
        findViewById<FireflyButton>(R.id.btn_start).setClickButtonContent(startButtonClick,  startButtonText)
        findViewById<FireflyButton>(R.id.btn_end).setClickButtonContent(endButtonClick,endButtonText)

        /** 代码开启倒计时 */
        if (timeoutSecond > 0) {
            timeStart = System.currentTimeMillis()
            findViewById<FireflyTextView>(R.id.tv_title).postDelayed(runnable, 200)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Uses a safe call because the title view may not exist if the dialog was never created.
        // Removing the callback stops a pending tick from firing timeoutListener after close.
        findViewById<FireflyTextView>(R.id.tv_title)?.removeCallbacks(runnable)
    }

    override fun cancel() {
        super.cancel()
        findViewById<FireflyTextView>(R.id.tv_title)?.removeCallbacks(runnable)

    }

    val runnable: Runnable = object : Runnable {
        override fun run() {

            // Stops the loop if the dialog is no longer showing, even when dismiss or cancel did
            // not run.
            if (!this@MultiButtonDialog.isShowing) {
                findViewById<FireflyTextView>(R.id.tv_title).removeCallbacks(this)
                return
            }

            val curTime = System.currentTimeMillis()
            // Example: with timeoutSecond 5 and 1200 ms elapsed, 3800 ms remain, shown as (3s)
            // because the division truncates; the first tick, at 200 ms, shows (4s).
            val timeRemain = (timeStart + timeoutSecond * 1000) - curTime
            if (timeRemain > 0) {

                // The text is rebuilt from the untouched title on each tick, so the token is
                // always there to replace.
                title?.let {
                    if (it.contains(TIME_HOLDER_TEXT)) {
                        findViewById<FireflyTextView>(R.id.tv_title).setTextAutoVisibility(
                            it.replace(
                                TIME_HOLDER_TEXT.toRegex(),
                                String.format("(%ds)", ( timeRemain / 1000).toInt())
                            )
                        )
                    }
                }

                content?.let {
                    if (it.contains(TIME_HOLDER_TEXT)) {
                        findViewById<FireflyTextView>(R.id.edittext).setTextAutoVisibility(
                            it.replace(
                                TIME_HOLDER_TEXT.toRegex(),
                                String.format("(%ds)", ( timeRemain / 1000).toInt())
                            )
                        )
                    }
                }

                // The label lambdas run again on every tick, so any styling they apply to the
                // button is repeated.
                val str1 = startButtonText(findViewById(R.id.btn_start))
                val str2 = endButtonText(findViewById(R.id.btn_end))
                if (str1.contains(TIME_HOLDER_TEXT)) {
                    findViewById<FireflyButton>(R.id.btn_start).text = str1.replace(
                        TIME_HOLDER_TEXT.toRegex(),
                        String.format("(%ds)", ( timeRemain / 1000).toInt())
                    )
                }
                if (str2.contains(TIME_HOLDER_TEXT)) {
                    findViewById<FireflyButton>(R.id.btn_end).text = str2.replace(
                        TIME_HOLDER_TEXT.toRegex(),
                        String.format("(%ds)", ( timeRemain / 1000).toInt())
                    )
                }
                findViewById<FireflyTextView>(R.id.tv_title).postDelayed(this, 200)

            } else {
                findViewById<FireflyTextView>(R.id.tv_title).removeCallbacks(this)
                // Reached once, when no time remains. The listener receives the content view, and
                // the dialog stays open unless the listener closes it.
                timeoutListener?.onClick(findViewById(R.id.edittext))
            }

        }
    }
}
