/*
 * Renders a single-choice list of report types, where each row's check image mirrors the bean's
 * selected flag and shows its name. Tapping a new row clears every flag, marks that row, redraws
 * the list and passes its pid, or an empty string, to onItemClickListener.
 */
package com.live.naicha.ui.biz.zone.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtevo.entity.RespReportTypeBean
import com.ixtevo.image.YzImageView
import com.live.naicha.R
import com.ixnetor.common.ui.widget.YzTextView

class ReportTypeAdapter(var dataList: MutableList<RespReportTypeBean.ReportTypeBean>) : RecyclerView.Adapter<ReportTypeAdapter.Holder>() {
    var onItemClickListener: ((pid: String) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_recycle_report_type, parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * -1 means no row has been tapped yet; it tracks taps only, so a bean already flagged selected
     * in dataList does not update it.
     */
    var currentSelectPoi: Int = -1
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = dataList[position]
        holder.ivCheck.isSelected = bean.selected
        holder.tvContent.text = bean.name ?: ""
        holder.itemView.setOnClickListener {
            // Tapping the row already chosen does nothing, so the listener fires only when the
            // choice changes.
            if (currentSelectPoi == position) {
                return@setOnClickListener
            }
            currentSelectPoi = position
            dataList.forEach { it.selected = false }
            dataList[position].selected = true
            // A full refresh is used because the row that lost its check can be anywhere in the
            // list.
            notifyDataSetChanged()
            onItemClickListener?.invoke(dataList[position].pid ?: "")
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val ivCheck: YzImageView = view.findViewById(R.id.iv_check)
        val tvContent: YzTextView = view.findViewById(R.id.tv_content)
    }
}
