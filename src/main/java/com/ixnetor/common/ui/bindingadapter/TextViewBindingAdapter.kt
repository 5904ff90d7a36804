/*
 * Data-binding adapters that set TextView content and appearance from XML: formatted times, plain
 * or HTML text, large numbers, text size from a resource id, auto-sizing, and a countdown on
 * StrategyCountDownTextView. The HTML adapter can truncate to a line count, which needs a measured
 * layout, so when none exists yet it defers to the first global layout and then calls
 * setMaxLinesLogic. The countdown adapter stops any running count before wiring new callbacks, and
 * it updates a lock view and a dot label as well as the timer text.
 */
package com.ixnetor.common.ui.bindingadapter

import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.ixtevo.lib.basic.R
import com.ixtevo.span.Html2
import com.ixtevo.utils.StringUtils
import com.ixnetor.common.ui.widget.timedowncount.StrategyCountDownTextView
import com.ixnetor.common.util.DateUtils
import com.ixnetor.common.util.ResourceUtils

object TextViewBindingAdapter {
    @BindingAdapter(
        value = ["recent_time"], requireAll = false
    )
    /**
     * A null time leaves the current text; zero or negative clears it; only positive values are
     * formatted.
     */
    @JvmStatic
    fun loadImage(tv: TextView, recent_time: Long?) {
        if (recent_time != null) {
            if (recent_time > 0) {
                tv.text = DateUtils.formatDateTime1(recent_time)
            } else {
                tv.text = ""
            }
        }
    }

    @BindingAdapter(
        value = ["toString", "autoGone"], requireAll = false
    )
    @JvmStatic
    fun setTextToString(tv: TextView, text: Any?, autoGone: Boolean) {
        // Null text leaves the previous text on screen; when autoGone is false, visibility is
        // never changed.
        text?.let {
            tv.text = it.toString()
        }
        // Empty or null text hides the view; non-empty text makes it visible again.
        if (text?.toString().isNullOrEmpty() && autoGone) {
            tv.visibility = View.GONE
        } else if (autoGone) {
            tv.visibility = View.VISIBLE
        }
    }

    @BindingAdapter(
        value = ["html2", "imageGetter", "urlClick", "htmlMaxLine", "isHtml2"], requireAll = false
    )
    @JvmStatic
    fun setTextHTML2(
        tv: TextView, html2: String?, imageGetter: Html2.ImageGetter?,
        urlClickUrlListener: Html2.ClickUrlListener?,
        htmlMaxLine: Int,
        isHtml2: Boolean
    ) {
        // An omitted isHtml2 is false, so the raw string is shown with its markup unparsed.
        if (isHtml2) {
            tv.text = Html2.fromHtml(tv, html2, imageGetter, urlClickUrlListener)
            if (htmlMaxLine > 0) {
                // Truncation needs the layout's line count, so without one it waits for the next
                // global layout; the listener removes itself so the truncation runs only once.
                if (tv.layout != null) {
                    setMaxLinesLogic(tv, htmlMaxLine)
                } else {
                    tv.viewTreeObserver
                        .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                tv.viewTreeObserver.removeOnGlobalLayoutListener(
                                    this
                                )
                                setMaxLinesLogic(tv, htmlMaxLine)
                            }
                        })
                }
            }
        } else {
            tv.text = html2
        }
    }

    @BindingAdapter(
        value = ["countTime", "lockView", "dotView", "needDot", "currentColor"],
        requireAll = false
    )
    @JvmStatic
    fun startCountTime(
        tv: StrategyCountDownTextView,
        countTime: Long,
        lockView: View?,
        dotView: TextView?,
        needDot: Boolean,
        currentColor: Int
    ) {
        // Stops any count from an earlier bind before this one starts.
        tv.stopCount()
        if (countTime > 0) {
            lockView?.visibility = View.VISIBLE
            tv.setTextColor(currentColor)
            dotView?.setTextColor(currentColor)
            tv.setCountDownEventListener1(object :
                StrategyCountDownTextView.CountDownEventListener1 {
                override fun lastTime(lastTime: Long?) {
                    if (needDot) {
                        // lastTime must be non-null. The label cycles every 4000: 5000 gives 5 % 4
                        // = 1 and "ing...", 6000 gives "ing..", 7000 gives "ing." and 8000 wraps
                        // to 0 and "ing".
                        when ((lastTime!! / 1000) % 4) {
                            1L -> dotView?.text = "ing..."
                            2L -> dotView?.text = "ing.."
                            3L -> dotView?.text = "ing."
                            else -> dotView?.text = "ing"
                        }
                    } else {
                        dotView?.text = ResourceUtils.getString(R.string.count_)
                    }
                }

                override fun onTikTok(timeStr: String?) {
                    tv.text = timeStr
                }

                override fun onCountEnd() {
                    lockView?.visibility = View.GONE
                }
            })
            tv.setTimes(countTime)
        } else {
            // A countTime of zero or less, which is also the default when omitted, hides the lock
            // view and starts nothing.
            lockView?.visibility = View.GONE
        }
    }

    private fun setMaxLinesLogic(tv: TextView, htmlMaxLine: Int) {
        // A missing layout counts as -1 lines, so no truncation happens. Example: htmlMaxLine 2
        // with line index 1 visibly ending at 80 keeps characters 0 to 76 and appends "...", which
        // is 80 characters again. The visible end must be at least 3, or subSequence throws.
        if (tv.layout?.lineCount ?: -1 > htmlMaxLine) {
            val lineEnd = tv.layout?.getLineVisibleEnd(htmlMaxLine - 1)
            val scrollText: CharSequence = tv.text.subSequence(0, lineEnd!! - 3)
            val scrollSpannableString = SpannableStringBuilder(scrollText)
            scrollSpannableString.append("...")
            tv.text = scrollSpannableString
        }
    }

    @BindingAdapter(
        value = ["largeNumber"], requireAll = false
    )
    @JvmStatic
    fun setTextToLargeNumber(tv: TextView, largeNumber: Long?) {
        largeNumber?.let {
            tv.text = StringUtils.getDollarsUnitsForNumber(it)
        }
    }

    @BindingAdapter(
        value = ["textWatcher"], requireAll = false
    )
    @JvmStatic
    fun addTextWatcher(tv: TextView, textWatcher: TextWatcher?) {
        // Each bind adds another watcher, and earlier watchers stay attached.
        textWatcher?.let {
            tv.addTextChangedListener(it)
        }
    }


    /**
     * Overrides android:textSize for every binding expression. The value must be a dimension
     * resource id, which is resolved to pixels; a plain number that is not such an id makes
     * getDimension throw.
     */
    @BindingAdapter(value = ["android:textSize"])
    @JvmStatic
    fun setTextSize(textView: TextView, textSizeFromXml: Int) {
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textView.resources.getDimension(textSizeFromXml)
        )
    }

    @BindingAdapter(value = ["autoTextSize"])
    @JvmStatic
    fun autoTextSize(textView: TextView, autoTextSize: Boolean) {
        // Preset sizes run from 6 to 18 sp in steps of 2; false leaves any existing auto-size
        // setting in place.
        if (autoTextSize) {
            TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                textView,
                intArrayOf(6, 8, 10, 12, 14, 16, 18), TypedValue.COMPLEX_UNIT_SP
            );
        }

    }
}
