/*
 * Shows moment search results in a grid. When a search comes back empty, it switches to a mode
 * with a full-width header at position 0, followed by recommended moments. setRecommendsMoments
 * collects recommended pages in dynamicBeans. setDataEmtpy(true) then copies that list into the
 * adapter and turns on the mode that getSpanSize, getItemViewType and onBindViewHolder check.
 */
package com.ixtevo.main.search.adapter

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.ixtevo.entity.main.RespDynamicBean
import com.ixtevo.main.R
import com.ixtevo.main.moments.DynamicItemAdapter
import com.ixnetor.common.base.BaseRecyclerAdapter
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.LogUtils

class SearchMomentsAdapter(val view: BaseView) : DynamicItemAdapter(view, view.context), ISearchAdapter  {
    override var keywordResult: String = ""
    var isEmtpyView: Boolean = false
        private set
    /**
     * Starts with one blank bean so index 0 is the header slot even before any recommends arrive.
     */
    private var dynamicBeans: MutableList<RespDynamicBean> = arrayListOf(RespDynamicBean())

    /**
     * On page 1 the blank bean is inserted into the caller's list, so after addAll
     * this.dynamicBeans is [blank, recommends...]. Nothing is shown until setDataEmtpy(true).
     */
    fun setRecommendsMoments(dynamicBeans: MutableList<RespDynamicBean>, page: Int) {
        if (page == 1) {
            clearData()
            this.dynamicBeans.clear()
            // placeholder item for the empty-result header
            dynamicBeans.add(0, RespDynamicBean())
            notifyDataSetChanged()
        }
        this.dynamicBeans.addAll(dynamicBeans)
        // Later pages are drawn at once only in empty mode. For example, with 11 items shown and
        // 10 new, rows 11 to 20 are inserted. Outside empty mode they are only stored.
        if (isEmtpyView && page > 1) {
            val positionStart: Int = mData.size
            val itemCount: Int = dynamicBeans.size
            addDataAll(dynamicBeans as List<Any>)
            notifyItemRangeInserted(positionStart, itemCount)
        }
    }

    override fun getSpanSize(position: Int, layoutManager: GridLayoutManager): Int {
        if (isEmtpyView) {
            return if (position == 0) 2 else 1
        } else {
            return super.getSpanSize(position, layoutManager)
        }
    }

    fun setDataEmtpy(dataEmtpy: Boolean) {
        if (dataEmtpy) {
            setData(this.dynamicBeans as List<Any>)
            isEmtpyView = true
            notifyDataSetChanged()
        } else {
            isEmtpyView = false
            notifyDataSetChanged()
        }
    }

    override fun clearData() {
        super.clearData()
    }

    override fun getItemViewType(position: Int): Int {
        return if (isEmtpyView && position == 0) R.layout.item_search_empty else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder, any: Any?, position: Int) {
        LogUtils.i("SearchMomentsAdapter onBindViewHolder--->" + position)
        if (isEmtpyView && position == 0) {
            holder.itemView.findViewById<TextView>(R.id.title).text = recommendTitle
        } else {
            super.onBindViewHolder(holder, any, position)
        }
    }

    var recommendTitle: String = ""
}
