/*
 * Draws a centered text button whose background drawable and text color come from a theme set in
 * XML or code, with a fixed sp text size preset and optional press dimming. Constructors read the
 * attributes once into ordinal-backed fields. Setting the theme, uiEnable or enabled later reruns
 * onNormal or onDisable. Each of these builds a fresh ButtonDrawable and installs it as the
 * background. Touch handling only adjusts alpha and always hands the event to the superclass, so
 * click dispatch is left to it.
 */
package com.ixtevo.lib.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.ixtevo.lib.ui.R
import com.ixtevo.lib.ui.drawable.ButtonDrawable

class FireflyButton : AppCompatTextView {

    /**
     * Holds a ButtonTheme ordinal read as a raw int from button_theme, so the attribute's integer
     * values must follow the enum's declaration order; NONE means no drawable is applied.
     */
    private var buttonTheme: Int = ButtonTheme.NONE.ordinal
    /**
     * 按钮是否可以用
     */
    var uiEnable: Boolean = true
        set(value) {
            field = value
            // With theme NONE the flag is only stored and the background is left as it is; any
            // other theme is restyled at once.
            if (buttonTheme != ButtonTheme.NONE.ordinal) {
                if (value) {
                    onNormal()
                } else {
                    onDisable()
                }
            }
        }

    /**
     * Holds a ButtonTextSize ordinal. It starts at NONE, so a button without button_text_size
     * keeps the text size from its XML or style.
     */
    private var buttonTextSize: Int = ButtonTextSize.NONE.ordinal
    /**
     * When true, ACTION_DOWN dims the whole view to 0.8 alpha, and up, cancel or performClick
     * restore it to 1.
     */
    private var pressAlpha = false


    private fun parserAttrs(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FireflyButton)
        // buttonTheme is read before ui_enable so the uiEnable setter, run by the assignment
        // below, already sees the XML theme. Each getter falls back to the field's current value
        // when the attribute is absent.
        buttonTheme = ta.getInt(R.styleable.FireflyButton_button_theme, buttonTheme)
        uiEnable = ta.getBoolean(R.styleable.FireflyButton_ui_enable, uiEnable)
        pressAlpha = ta.getBoolean(R.styleable.FireflyButton_press_alpha, pressAlpha)
        buttonTextSize = ta.getInt(R.styleable.FireflyButton_button_text_size, buttonTextSize)
        updateTextSize()
        ta.recycle()
        // With NONE nothing is drawn here, so a background given in XML stays in place.
        if (buttonTheme != ButtonTheme.NONE.ordinal) {
            if (uiEnable) {
                onNormal()
            } else {
                onDisable()
            }
        }
    }

    /**
     * Unlike the uiEnable setter, this restyles even for NONE, which replaces any background with
     * transparent.
     */
    fun setTheme(buttonTheme: ButtonTheme) {
        this.buttonTheme = buttonTheme.ordinal
        if (uiEnable) {
            onNormal()
        } else {
            onDisable()
        }
    }

    /**
     * Stores the preset and applies it; NONE is stored but leaves the current text size unchanged.
     */
    fun updateTextSize(buttonTextSize: ButtonTextSize) {
        this.buttonTextSize = buttonTextSize.ordinal
        updateTextSize()
    }

    private fun updateTextSize() {
        // setTextSize(Float) takes sp, so SMALL gives 13sp on any display density.
        when (buttonTextSize) {
            ButtonTextSize.SMALL.ordinal -> {
                setTextSize(ButtonTextSize.SMALL.sizeSp)
            }
            ButtonTextSize.MIDDLE.ordinal -> {
                setTextSize(ButtonTextSize.MIDDLE.sizeSp)
            }
            ButtonTextSize.LARGE.ordinal -> {
                setTextSize(ButtonTextSize.LARGE.sizeSp)
            }
            // NONE's -1 is never applied; the size from XML or an earlier call stays.
            ButtonTextSize.NONE.ordinal -> {

            }
        }
    }

    /**
     * Declaration order defines the ordinals that XML values and every when block compare against,
     * so reordering or inserting constants changes which theme an existing layout gets.
     */
    enum class ButtonTheme {
        NONE, POSITIVE, NORMAL, NEGATIVE, WHITE, YELLOW, NEGATIVE1
    }

    enum class ButtonTextSize(val sizeSp: Float) {
        SMALL(13f), MIDDLE(15f), LARGE(17f), NONE(-1f)
    }

    /**
     * An ordinal that matches no branch leaves background and text color unchanged. As a color
     * int, -1 is opaque white and 0 is fully transparent.
     */
    private fun onNormal() {
        when (buttonTheme) {
            ButtonTheme.NORMAL.ordinal -> {
                val drawable = ButtonDrawable()
                drawable.setBorder(4, Color.parseColor("#2e1d02"), Color.parseColor("#2e1d02"))
                drawable.setMainColor(Color.parseColor("#FFE5F0"), Color.parseColor("#FFE5F0"))
                background = drawable
                setTextColor(Color.parseColor("#2e1d02"))
            }
            ButtonTheme.NEGATIVE.ordinal -> {
                val drawable = ButtonDrawable()
                drawable.setBorder(4, Color.parseColor("#2e1d02"), Color.parseColor("#2e1d02"))
                drawable.setMainColor(Color.parseColor("#FFE5F0"), Color.parseColor("#FFE5F0"))
                background = drawable
                setTextColor(Color.parseColor("#2e1d02"))
            }
            ButtonTheme.NEGATIVE1.ordinal -> {
                val drawable = ButtonDrawable()
                drawable.setBorder(1, 0, 0)
                drawable.setMainColor(Color.parseColor("#E5E5E5"), Color.parseColor("#E5E5E5"))
                background = drawable
                setTextColor(Color.parseColor("#22222B"))
            }
            ButtonTheme.WHITE.ordinal -> {
                val drawable = ButtonDrawable()
                drawable.setBorder(4, -1, -1)
                drawable.setMainColor(0, 0)
                background = drawable
                setTextColor(-1)
            }
            ButtonTheme.POSITIVE.ordinal -> {
                val drawable = ButtonDrawable()
                drawable.setMainColor(Color.parseColor("#FD4F62"), Color.parseColor("#FD4F62"))
                background = drawable
                setTextColor(-1)
            }
            ButtonTheme.NONE.ordinal -> {
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }


    /**
     * No attributes are read here, so no theme is applied until setTheme is called.
     */
    constructor(context: Context) : super(context) {
        gravity = Gravity.CENTER
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        gravity = Gravity.CENTER
        parserAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        gravity = Gravity.CENTER
        parserAttrs(attrs)
    }

    /**
     * Restores full opacity after the click is handled, so a click that arrives without an
     * ACTION_UP does not leave the view dimmed.
     */
    override fun performClick(): Boolean {
        val ret = super.performClick()
        if (pressAlpha) {
            alpha = 1f
        }
        return ret
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Feedback requires both the View enabled flag and uiEnable. super.onTouchEvent runs in
        // every case, so setting uiEnable to false alone changes the look but clicks still fire;
        // setEnabled changes both.
        if (isEnabled && uiEnable) {
            if (pressAlpha) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        alpha = 0.8f
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        alpha = 1f
                    }
                }
            } else if (buttonTheme != ButtonTheme.NONE.ordinal) {
                if (pressAlpha) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            onPress()
                        }
                        MotionEvent.ACTION_UP,
                        MotionEvent.ACTION_CANCEL -> {
                            onNormal()
                        }
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Keeps uiEnable in step so that disabling through the standard API also switches to the
     * disabled look.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        uiEnable = enabled
    }

    /**
     * Multiplies by the display density and truncates; for example, 1dp at density 2.75 gives
     * 2.75, which becomes 2 px.
     */
    fun dip2px(dpValue: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Press-state counterpart of onNormal, with its own fill and text colors per theme. Border
     * widths here are dip2px(1f), which depends on the device, where onNormal passes a literal.
     */
    private fun onPress() {

        when (buttonTheme) {
            ButtonTheme.NORMAL.ordinal -> {
                val drawable = ButtonDrawable()
                drawable.setBorder(
                    dip2px(1f), Color.parseColor("#2e1d02"),
                    Color.parseColor("#2e1d02")
                )
                drawable.setMainColor(Color.parseColor("#F8C0D7"), Color.parseColor("#F8C0D7"))
                background = drawable
                setTextColor(Color.parseColor("#FFE5F0"))
            }
            ButtonTheme.NEGATIVE.ordinal -> {
                val drawable = ButtonDrawable()
                drawable.setBorder(
                    dip2px(1f), Color.parseColor("#2e1d02"),
                    Color.parseColor("#2e1d02")
                )
                drawable.setMainColor(Color.parseColor("#f8c0d7"), Color.parseColor("#f8c0d7"))
                background = drawable
                setTextColor(Color.parseColor("#FFE5F0"))
            }
            ButtonTheme.NEGATIVE1.ordinal -> {
                val drawable = ButtonDrawable()
                drawable.setBorder(1, 0, 0)
                drawable.setMainColor(Color.parseColor("#E5E5E5"), Color.parseColor("#E5E5E5"))
                background = drawable
                setTextColor(Color.parseColor("#22222B"))
            }
            ButtonTheme.POSITIVE.ordinal -> {
                val drawable = ButtonDrawable()
                drawable.setMainColor(Color.parseColor("#2e1d02"), Color.parseColor("#2e1d02"))
                background = drawable
                setTextColor(Color.parseColor("#cccccc"))
            }
            ButtonTheme.WHITE.ordinal -> {
                val drawable = ButtonDrawable()
                drawable.setBorder(dip2px(1f), -1, -1)
                drawable.setMainColor(0, 0)
                background = drawable
                setTextColor(-1)
            }
            ButtonTheme.NONE.ordinal -> {
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * Disabled-state counterpart of onNormal. NORMAL passes dip2px(0f), which is 0 on every
     * density, as its border value.
     */
    private fun onDisable() {
        when (buttonTheme) {
            ButtonTheme.NORMAL.ordinal -> {
                val drawable = ButtonDrawable()
                drawable.setBorder(
                    dip2px(0f), Color.parseColor("#F0F0F0"),
                    Color.parseColor("#F0F0F0")
                )
                drawable.setMainColor(Color.parseColor("#F0F0F0"), Color.parseColor("#F0F0F0"))
                background = drawable
                setTextColor(Color.parseColor("#CCCCCC"))
            }
            ButtonTheme.NEGATIVE.ordinal -> {
                val drawable = ButtonDrawable()
                drawable.setBorder(
                    dip2px(1f), Color.parseColor("#CCCCCC"),
                    Color.parseColor("#CCCCCC")
                )
                drawable.setMainColor(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"))
                background = drawable
                setTextColor(Color.parseColor("#CCCCCC"))
            }
            ButtonTheme.POSITIVE.ordinal -> {
                val drawable = ButtonDrawable()
                drawable.setMainColor(Color.parseColor("#CCCCCC"), Color.parseColor("#CCCCCC"))
                background = drawable
                setTextColor(Color.parseColor("#E6E6E6"))
            }
            ButtonTheme.NEGATIVE1.ordinal -> {
                val drawable = ButtonDrawable()
                drawable.setBorder(1, 0, 0)
                drawable.setMainColor(Color.parseColor("#E5E5E5"), Color.parseColor("#E5E5E5"))
                background = drawable
                setTextColor(Color.parseColor("#22222B"))
            }
            ButtonTheme.NONE.ordinal -> {
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

}
