/*
 * Text view that colours its text by level band, using inclusive ranges: 11–20, 21–30, 31–40,
 * 41–45, 46–50, exactly 51, and 52 or above.
 */
package com.ixnetor.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.ixnetor.common.R

class RichTextWidget : YzTextView {
    /**
     * This constructor passes null attributes and never calls init, unlike the two-argument one.
     */
    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        super.init(attrs)
    }

    fun setLevel(richLevel: Int) {
        // For example, level 45 gets vip_41_45 and level 46 gets vip_46_50.
        when (richLevel) {
            in 11..20 -> {
                this?.setTextColor(ResourcesCompat.getColor(resources, R.color.vip_11_20, null))
            }
            in 21..30 -> {
                this?.setTextColor(ResourcesCompat.getColor(resources, R.color.vip_21_30, null))
            }
            in 31..40 -> {
                this?.setTextColor(ResourcesCompat.getColor(resources, R.color.vip_31_40, null))
            }
            in 41..45 -> {
                this?.setTextColor(ResourcesCompat.getColor(resources, R.color.vip_41_45, null))
            }
            in 46..50 -> {
                this?.setTextColor(ResourcesCompat.getColor(resources, R.color.vip_46_50, null))
            }
            51 -> {
                this?.setTextColor(ResourcesCompat.getColor(resources, R.color.vip_51, null))
            }
            else -> {
                // Levels below 11, including zero and negatives, match no branch and leave the
                // current text colour unchanged.
                if (richLevel >= 52) {
                    this?.setTextColor(ResourcesCompat.getColor(resources, R.color.vip_52, null))
                }
            }
        }
    }
}
