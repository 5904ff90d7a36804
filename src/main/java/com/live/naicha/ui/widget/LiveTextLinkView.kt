/*
 * A strip that shows a horizontal list of preset chat messages fetched from LiveTextLinkHelper.
 * onJoinRoomSuccess makes it visible and requests the data. A non-empty result fills the list and
 * slides the inner root up from 36 dp below, and the strip hides itself 30 s after that slide
 * ends. Tapping a message sends its text to onChooseTextCallBack and slides the strip out, and so
 * does the close icon. reset puts the translation, alpha and visibility back and cancels the
 * pending auto-hide, ready for the next room.
 */
package com.live.naicha.ui.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtevo.entity.hotdata.entity.LiveChatHotData
import com.live.naicha.R
import com.live.naicha.helper.live.room.LiveTextLinkHelper
import com.live.naicha.ui.biz.live.widget.FadingEdgeEndRecyclerView
import com.ixnetor.common.base.BaseRecyclerAdapter
import com.ixnetor.common.util.DensityUtil

class LiveTextLinkView : LinearLayout {

    companion object {
        /**
         * Milliseconds between the end of the show animation and the automatic hide.
         */
        const val AUTO_HIDE_DURATION = 30000L
    }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_room_text_link, this)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            hideAnimation()
        }
    }

    /**
     * Does the same setup as the single-argument constructor, so the view behaves the same whether
     * it is built in code or inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_room_text_link, this)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            hideAnimation()
        }
    }

    fun onJoinRoomSuccess() {
        // Only the outer view becomes visible here; the inner root stays hidden until the show
        // animation starts.
        visibility = View.VISIBLE
        setData()
    }

    fun reset() {
        // showAnimation animates only translationY, so the alpha of 0 left by hideAnimation has to
        // be restored here before the next show.
        findViewById<LinearLayout>(R.id.linear_link_root).translationY = 0f
        findViewById<LinearLayout>(R.id.linear_link_root).alpha = 1f
        visibility = View.GONE
        // Stops a pending auto-hide from firing after the strip has been reset.
        removeCallbacks(autoHideRunnable)
    }

    private fun showAnimation() {
        // Kept hidden during the 100 ms start delay, so it does not flash at its resting position
        // before sliding up.
        findViewById<LinearLayout>(R.id.linear_link_root).visibility = View.GONE
        val translationY = DensityUtil.dip2px(36f).toFloat()
        val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(findViewById<LinearLayout>(R.id.linear_link_root), "translationY", translationY, 0f)
        objectAnimator.duration = 300
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                findViewById<LinearLayout>(R.id.linear_link_root).visibility = View.VISIBLE
            }

            override fun onAnimationEnd(p0: Animator) {
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        // The auto-hide is scheduled only when the slide-in ends, so it fires 100 + 300 ms + 30 s
        // after start().
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                postDelayed(autoHideRunnable, AUTO_HIDE_DURATION)
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        objectAnimator.startDelay = 100L
        objectAnimator.start()
    }

    private val autoHideRunnable = Runnable {
        // Does nothing if the close icon or a tap has already hidden the strip.
        if (visibility == View.VISIBLE && findViewById<LinearLayout>(R.id.linear_link_root).visibility == View.VISIBLE) {
            hideAnimation()
        }
    }

    fun hideAnimation() {
        if (visibility == View.GONE) {
            return
        }
        val holder1 = PropertyValuesHolder.ofFloat("translationY", 0f, DensityUtil.dip2px(36f).toFloat())
        val holder2 = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        val objectAnimator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(findViewById<LinearLayout>(R.id.linear_link_root), holder1, holder2)
        objectAnimator.duration = 300
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                // The final translation of 36 dp and alpha of 0 stay on the inner root until
                // reset.
                findViewById<LinearLayout>(R.id.linear_link_root).visibility = View.GONE
                visibility = View.GONE
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        objectAnimator.start()
    }

    fun setData() {
        // When the result is null or its list is empty, nothing is shown and no auto-hide is
        // scheduled.
        LiveTextLinkHelper.getData {
            if (it != null && !it.data.isNullOrEmpty()) {
                // Each call builds a new layout manager and adapter, replacing any earlier list.
                findViewById<FadingEdgeEndRecyclerView>(R.id.recycle_text_link).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val adapter = LinkAdapter(context)
                adapter.addDataAll(it.data)
                // Inside this lambda, it is the chosen message text, not the fetched result.
                adapter.onChooseText = {
                    onChooseTextCallBack?.invoke(it)
                    hideAnimation()
                }
                findViewById<FadingEdgeEndRecyclerView>(R.id.recycle_text_link).adapter = adapter
                showAnimation()
            }
        }
    }

    /**
     * Set by the host to receive the text of the tapped message.
     */
    var onChooseTextCallBack: ((String) -> Unit)? = null

    class LinkAdapter(mContext: Context) : BaseRecyclerAdapter<LiveChatHotData.DataEntity>(mContext) {
        override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder, item: LiveChatHotData.DataEntity?, position: Int) {
            if (item != null) {
                holder.itemView.findViewById<TextView>(R.id.tv_text_link).setText(item.msg)
            }
            // The click listener is set even when item is null, in which case an empty string is
            // passed on.
            holder.itemView.setOnClickListener {
                onChooseText?.invoke(item?.msg ?: "")
            }
        }

        override fun getItemViewType(position: Int): Int {
            // There is only one row type, and the item layout resource id serves as that view
            // type.
            return R.layout.item_recycle_text_link
        }

        var onChooseText: ((String) -> Unit)? = null
    }

}
