/*
 * Two-option time-range selector for rank lists. Each constructor inflates the layout, checks the
 * first option and wires taps. A tap reports index 0 or 1 through onItemClick and moves the check
 * mark. initData later sets the two labels from rankType and index, and uses poi to choose which
 * option is checked.
 */
package com.live.naicha.ui.widget.rank_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.live.naicha.R
import com.ixnetor.common.util.ResourceUtils

class RankTimeSelectView : ConstraintLayout{

    /**
     * Both constructors repeat the same setup, so any change must be made in both.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_rank_video_time_select, this)

        findViewById<ImageView>(R.id.iv0).visibility = View.VISIBLE

        findViewById<View>(R.id.view0).setOnClickListener {
            // The callback runs before the check mark moves. While onItemClick is null, a tap only
            // moves the mark.
            onItemClick?.invoke(0)
            findViewById<ImageView>(R.id.iv0).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv1).visibility = View.GONE
        }

        findViewById<View>(R.id.view1).setOnClickListener {
            onItemClick?.invoke(1)
            findViewById<ImageView>(R.id.iv0).visibility = View.GONE
            findViewById<ImageView>(R.id.iv1).visibility = View.VISIBLE
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_rank_video_time_select, this)

        findViewById<ImageView>(R.id.iv0).visibility = View.VISIBLE

        findViewById<View>(R.id.view0).setOnClickListener {
            onItemClick?.invoke(0)
            findViewById<ImageView>(R.id.iv0).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv1).visibility = View.GONE
        }

        findViewById<View>(R.id.view1).setOnClickListener {
            onItemClick?.invoke(1)
            findViewById<ImageView>(R.id.iv0).visibility = View.GONE
            findViewById<ImageView>(R.id.iv1).visibility = View.VISIBLE
        }
    }

    var onItemClick: ((index: Int) -> Unit)? = null

    /**
     * The labels are weekly when rankType is 3, or when index is 2 for any other type. Otherwise
     * they are monthly. For example, rankType 1 with index 0 gives this month and last month. poi
     * 0 checks the first option, and any other value checks the second.
     */
    fun initData(
        rankType: Int,
        index: Int,
        poi: Int,
        onItemClick: ((index: Int) -> Unit)?
    ) {

        this.onItemClick = onItemClick


        if (rankType == rank_type) {
            findViewById<TextView>(R.id.tv_time0).text = ResourceUtils.getString(R.string.this_week)
            findViewById<TextView>(R.id.tv_time1).text = ResourceUtils.getString(R.string.last_week)
        } else {
            // The rankType test always holds in this branch, so only index decides here.
            if (rankType != rank_type && index == 2) {
                findViewById<TextView>(R.id.tv_time0).text =
                    ResourceUtils.getString(R.string.this_week)
                findViewById<TextView>(R.id.tv_time1).text =
                    ResourceUtils.getString(R.string.last_week)
            } else {
                findViewById<TextView>(R.id.tv_time0).text =
                    ResourceUtils.getString(R.string.this_month)
                findViewById<TextView>(R.id.tv_time1).text =
                    ResourceUtils.getString(R.string.last_month)
            }
        }

        // Any nonzero poi, for example 1 or -1, selects the second option.
        if (poi == 0) {
            findViewById<ImageView>(R.id.iv0).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv1).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv0).visibility = View.GONE
            findViewById<ImageView>(R.id.iv1).visibility = View.VISIBLE
        }
    }

companion object{
    /**
     * Matching rankType gets weekly labels whatever the index.
     */
    const val rank_type = 3
}



}
