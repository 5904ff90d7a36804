/*
 * Builds the tab titles for a CommonNavigator on a rank list, where some tabs carry an arrow that
 * opens a popup for choosing a time range. getTitleView inflates each title, and checkShowArrow
 * decides from rankType and the tab index whether the arrow appears. Tapping the arrow picks a
 * starting choice from monthPoi or weekPoi according to rankMonthType, which setRankMonthOrWeek
 * sets. showRankTimeSelectView then builds the popup only when none exists. A choice made in the
 * popup stores poi, renames the title and calls onRankTimeSelect. Dismissing the popup clears
 * popupWindow, so the next open builds it again.
 */
package com.live.naicha.ui.biz.ranklist.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.ixtevo.utils.LogUtils
import com.gavin.com.smartpopupwindow.SmartPopupWindow
import com.live.naicha.R
import com.live.naicha.ui.widget.rank_list.RankTimeSelectView
import com.ixnetor.common.base.BaseFragment
import com.ixnetor.common.util.ResourceUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * rankType decides which tab indices get an arrow, anchorView is where the popup is shown, and
 * titleClickListener receives the index of a tapped title.
 */
class RankIndicatorAdapter(private val fragment: Fragment, var rankType: Int, private var titleList: List<String>?, var anchorView: View, private val titleClickListener:((index:Int) -> Unit)? = null) : CommonNavigatorAdapter() {

    private var rankTimeSelectView: RankTimeSelectView? = null

    /**
     * 月排行榜：0：当前月 、 1：上个月
     * 周排行榜：0：本周 1：上周
     */
    var poi : Int = 0


    /**
     * 月排行榜poi
     */
    var monthPoi : Int = 0


    /**
     * 周排行榜poi
     */
    var weekPoi : Int = 0


    /**
     * rankMonthType：月排行榜和周排行榜      7:月  8:周
     */
    var rankMonthType:Int = 0


    /**
     * A null titleList gives zero tabs.
     */
    override fun getCount(): Int {
        return titleList?.size ?: 0
    }

    /**
     * Each call inflates a new layout, so each tab has its own title, arrow and listeners;
     * titleList must be non-null here.
     */
    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val simplePagerTitleView = CommonPagerTitleView(context)
        val titleView = LayoutInflater.from(context).inflate(R.layout.tab_video_rank_indicator, null)
        simplePagerTitleView.setContentView(titleView)

        val tvTitle = simplePagerTitleView.findViewById<TextView>(R.id.tv_tab_video_rank)
        tvTitle.text = titleList!![index]

        val arrowView = simplePagerTitleView.findViewById<ImageView>(R.id.iv_tab_arrow)
        // A selected arrow marks its popup as open.
        arrowView.isSelected = false

        if (checkShowArrow(index)) {
            arrowView.visibility = View.VISIBLE
        } else {
            arrowView.visibility = View.GONE
        }

        // Only a tap that turns selection on opens the popup; a tap that turns it off opens
        // nothing.
        arrowView.setOnClickListener {
            LogUtils.i("arrowView--->" + it.isSelected)
            it.isSelected = !it.isSelected
            if (it.isSelected) {

                // This restores the last choice for the current mode: with rankMonthType 7 and
                // monthPoi 1, the popup opens with 1.
                if (rankMonthType == 7) {
                    poi =  monthPoi
                }else{
                    poi =  weekPoi
                }


                showRankTimeSelectView(tvTitle, it, index , poi)
            }
        }

        tvTitle.setOnClickListener {
            titleClickListener?.invoke(index)
        }


        // A selected tab turns pink and bold with its arrow reset; a deselected tab turns black
        // and normal weight.
        simplePagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                tvTitle.setTextColor(ResourceUtils.getColor(R.color.footseen_pink13))
                tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                if (checkShowArrow(index)) {
                    arrowView.visibility = View.VISIBLE
                    arrowView.isSelected = false
                }
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

            }

            override fun onDeselected(index: Int, totalCount: Int) {
                tvTitle.setTextColor(ResourceUtils.getColor(R.color.black1))
                tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                if (checkShowArrow(index)) {
                    // INVISIBLE rather than GONE keeps the arrow's space, so the tab width stays
                    // the same.
                    arrowView.visibility = View.INVISIBLE
                    arrowView.isSelected = false
                }
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            }
        })
        return simplePagerTitleView
    }



    /**
     * 周排行榜 月排行榜
     */
    fun setRankMonthOrWeek(position :Int){
        // Position 2 gives 8 (week); any other position, for example 0 or 1, gives 7 (month).
        if (position == 2) {
            rankMonthType =  8
        }else {
            rankMonthType =  7
        }
    }

    /**
     * With rankType 1 or 2, indices 2 and 3 get arrows; with rankType 3, only index 0 does; any
     * other rankType gets none.
     */
    fun checkShowArrow(index: Int): Boolean {

        return when (rankType) {
            1,
            2 -> {
                when (index) {
                    2, 3 -> true
                    else -> false
                }
            }
            3 -> {
                when (index) {
                    0 -> true
                    else -> false
                }
            }
            else -> false
        }
    }

    /**
     * This is non-null from creation until dismissal.
     */
    private var popupWindow: SmartPopupWindow? = null

    private fun showRankTimeSelectView(titleView: TextView, arrowView: View, index: Int ,poi : Int) {
        // An existing popup is shown again as it is, still holding the titleView and index it was
        // built with.
        if (null == popupWindow) {
            rankTimeSelectView = RankTimeSelectView(fragment.context!!)
            rankTimeSelectView!!.apply {
                initData(rankType, index,poi) { poi ->
                    LogUtils.i("showRankTime" + poi)
                    popupWindow!!.dismiss()


                    // The choice is stored in the slot for the current mode, so the other mode
                    // keeps its own choice.
                    if (rankMonthType == 7) {
                        monthPoi =  poi
                    }else{
                        weekPoi =  poi
                    }


                    // A poi of 1 picks a "last" label and any other value picks a current one; the
                    // label is the week one when rankType is 3 or index is 2. For example,
                    // rankType 1 with index 3 and poi 1 gives last_month_rank.
                    when (poi) {
                        1 -> {
                            if (rankType == 3 || index == 2) {
                                titleView.text = ResourceUtils.getString(R.string.last_week_rank)
                            } else {
                                titleView.text = ResourceUtils.getString(R.string.last_month_rank)
                            }
                        }
                        else -> {
                            if (rankType == 3 || index == 2) {
                                titleView.text = ResourceUtils.getString(R.string.rank_week)
                            } else {
                                titleView.text = ResourceUtils.getString(R.string.rank_month)
                            }
                        }
                    }

                    onRankTimeSelect?.invoke(poi, index)
                }
            }
            // The fragment must be a BaseFragment, or this cast throws.
            popupWindow = SmartPopupWindow.Builder
                .build((fragment as BaseFragment<*, *, *>).baseActivity, rankTimeSelectView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchDismiss(true)
                .setAlpha(0.4f)
                .createPopupWindow()
            // Clearing the popup makes the next open rebuild it with the current index and poi,
            // and the arrow goes back to unselected.
            popupWindow!!.setOnDismissListener {
                popupWindow = null
                arrowView.isSelected = false
            }
        }
        popupWindow!!.showAtAnchorView(anchorView, 2, 0)
    }

    /**
     * No indicator line is drawn, so the selected tab shows only through its title style.
     */
    override fun getIndicator(context: Context?): IPagerIndicator? {
        return null
    }

    /**
     * This is called with the chosen poi and the tab index after the title text has changed.
     */
    var onRankTimeSelect: ((poi: Int, index: Int) -> Unit)? = null


}
