/*
 * Shows a rating summary and a connection-rate line inside this layout, and callers push values in
 * through the two setters. setCreditAveScore switches between a numeric score with a star bar and
 * a "no comment" text. setConnectionDescribe fills the "#Number#" placeholder of a localized
 * template, colors it by threshold, and flips the figure's layout for right-to-left locales.
 * Colors are read once at construction.
 */
package com.ixtevo.zone.widget

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.ixtevo.span.SpannableUtils
import com.ixtevo.zone.R
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.UiTool

import kotlinx.android.synthetic.main.view_zone_content_evaluate_item.view.*

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/***
 * 单主页面评价展示view
 */
class ZoneContentEvaluateItemView(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Resolved once in init. The -1 values are only seen before init has run.
     */
    private var commentScoreColor: Int = -1
    private var noCommentScoreColor: Int = -1
    private var noSingleLiveConnectionColor: Int = -1

    init {
        LayoutInflater.from(context).inflate(R.layout.view_zone_content_evaluate_item, this)
        commentScoreColor = ResourceUtils.getColor(R.color.zone_single_live_comment_score_color)
        noCommentScoreColor = ResourceUtils.getColor(R.color.black11)
        // The missing-connection text uses the same color as the missing-score text.
        noSingleLiveConnectionColor = noCommentScoreColor
        if (UiTool.isRTL(context)) {
            // Mirrors the arrow horizontally so it points the right way in right-to-left layouts.
            right_arrow.rotationY = 180f
        }
    }

    fun setCreditAveScore(aveScore: Float) {
        // Zero or a negative score counts as "no rating": the star bar is hidden and not left
        // showing an old value. For example, 4.5f shows "4.5" with 4.5 stars.
        if (aveScore > 0) {
            tv_credit_score.setTextColor(commentScoreColor)
            tv_credit_score.text = aveScore.toString()
            custom_star_bar.setStarMark(aveScore)
            custom_star_bar.isVisible = true
        } else {
            tv_credit_score.setTextColor(noCommentScoreColor)
            tv_credit_score.text = ResourceUtils.getString(R.string.no_comment_title)
            custom_star_bar.isGone = true
        }
    }

    fun setConnectionDescribe(connectProba: Float) {
        // Picks the color by threshold: below 60 uses color1, from 60 up to but not including 90
        // uses color3, and 90 or more uses color2. For example, 75 gets color3.
        val color = if (connectProba < 60) {
            ResourceUtils.getColor(R.color.single_live_connection_rate_color1)
        } else if (connectProba >= 60 && connectProba < 90) {
            ResourceUtils.getColor(R.color.single_live_connection_rate_color3)
        } else {
            ResourceUtils.getColor(R.color.single_live_connection_rate_color2)
        }
        val originalDesc = ResourceUtils.getString(R.string.single_live_connection_rate)
        // The span starts where the placeholder began, so the figure and any template text after
        // it are colored.
        val startIndex = originalDesc.indexOf("#Number#")
        if (connectProba > 0) {
            // Formats with one decimal place and English symbols, so the digits and the decimal
            // point do not depend on the locale. For example, 75.46 becomes "75.5".
            val proba = DecimalFormat("0.0", DecimalFormatSymbols(Locale.ENGLISH)).format(connectProba)
            val str = if (UiTool.isRTL(context)) {
                // In right-to-left text the percent sign goes before the number and a trailing
                // space is added. Left-to-right text gets two leading spaces instead.
                originalDesc.replace("#Number#", "%$proba ")
            } else {
                originalDesc.replace("#Number#", "  $proba%")
            }
            val spannableString = SpannableUtils.setForegroundColor(SpannableString(str), startIndex, str.length, color)
            yztv_connection_describe.text = spannableString
        } else {
            val str = originalDesc.replace("#Number#", "  -")
            // With no rate, a dash replaces the number and the whole line gets the neutral color
            // instead of a span.
            yztv_connection_describe.setTextColor(noSingleLiveConnectionColor)
            yztv_connection_describe.text = str

        }
    }


}
