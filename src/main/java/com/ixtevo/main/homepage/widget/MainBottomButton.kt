/*
 * Builds a bottom-navigation button: a vertical, centred LinearLayout that inflates an icon and a
 * label and switches both between selected and unselected looks. Callers set animationRes and
 * unselectedRes before calling setClick, because setClick only swaps in those drawable ids.
 * setDefaultHomeClick uses a fixed selected icon and colour instead. A scale pulse can be run on a
 * target view; its animator is kept in this view's tag so that a later cancel can stop it and
 * reset the scale.
 */
package com.ixtevo.main.homepage.widget

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ixtevo.main.R

class MainBottomButton : LinearLayout {

    /**
     * Both constructors inflate the same layout into this view and set orientation and gravity, so
     * buttons made in code and from XML look the same.
     */
    @JvmOverloads
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_main_bottom_button, this)
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_main_bottom_button, this)
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun setText(title: String) {
        findViewById<TextView>(R.id.tv_text).text = title
    }

    /**
     * Both default to 0, so they need setting before setClick, or the unselected branch of
     * setDefaultHomeClick, reads them.
     */
    var animationRes = 0
    var unselectedRes = 0

    fun setClick(click: Boolean) {
        if (click) {
            findViewById<ImageView>(R.id.iv_icon).setImageResource(animationRes)
            findViewById<TextView>(R.id.tv_text).setTextColor(Color.parseColor("#000000"))
        } else {
            findViewById<TextView>(R.id.tv_text).setTextColor(Color.parseColor("#B5B5B5"))
            findViewById<ImageView>(R.id.iv_icon).setImageResource(unselectedRes)
        }
    }



    fun setDefaultHomeClick(click: Boolean) {
        if (click) {
            findViewById<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.live_icon_select)
            findViewById<TextView>(R.id.tv_text).setTextColor(Color.parseColor("#4e3409"))
        } else {
            findViewById<TextView>(R.id.tv_text).setTextColor(Color.parseColor("#B5B5B5"))
            findViewById<ImageView>(R.id.iv_icon).setImageResource(unselectedRes)
        }
    }

    /**
     * Cancels the animator stored by startScaleAnimator, then resets this view's own scale; the
     * cancel is skipped when the tag holds anything else.
     */
    private fun cancelScaleAnimator() {
        (tag as? ObjectAnimator)?.cancel()
        scaleX = 1f
        scaleY = 1f
    }

    private fun startScaleAnimator(targetView: View) {
        // Keyframes run 1.0, 0.95, 1.05, 0.95 and back to 1.0 over 500 ms, so with the linear
        // interpolator each of the four steps takes 125 ms.
        val animatorX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.95f, 1.05f, 0.95f, 1.0f)
        val animatorY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.95f, 1.05f, 0.95f, 1.0f)
        val propertyHolder: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(targetView, animatorX, animatorY)
        propertyHolder.duration = 500L
        propertyHolder.interpolator = LinearInterpolator()
        propertyHolder.start()
        // Stored in the tag so that cancelScaleAnimator can find it later.
        tag = propertyHolder
    }
}
