/*
 * Title bar that inflates its own layout into itself in each constructor. It exposes the title
 * text and the back icon listener as properties whose setters write straight through to the
 * inflated child views.
 */
package com.ixtevo.lib.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ixtevo.lib.ui.R

class FireflyTitleBar : FireflyConstraintLayout {

    /**
     * The setter looks up the child on each call, so the layout must hold tv_title_text as a
     * FireflyTextView before this is assigned.
     */
    var titleText: String? = null
        set(value) {
            field = value
            findViewById<FireflyTextView>(R.id.tv_title_text).text = value
        }

    /**
     * Assigning null removes the back icon's listener.
     */
    var backIconClick: View.OnClickListener? = null
        set(value) {
            field = value
            findViewById<FireflyImageView>(R.id.iv_backIcon).setOnClickListener(field)
        }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.firefly_title_bar, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflation comes first because parserAttrs assigns titleText, whose setter needs the
        // child view.
        LayoutInflater.from(context).inflate(R.layout.firefly_title_bar, this)
        parserAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.firefly_title_bar, this)
    }

    private fun parserAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FireflyTitleBar)
        // A missing titleText attribute yields null, which leaves the title empty.
        titleText = ta.getString(R.styleable.FireflyTitleBar_titleText)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
