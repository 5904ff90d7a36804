/*
 * Adapter that shows tag strings, with one text view per tag inflated from flow_item.
 * refreshTagList copies the given list into its own and notifies the adapter, so later changes to
 * the caller's list show only after it is called again. Passing an empty list clears every tag.
 */
package com.ixtevo.zone.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixtevo.zone.R

class ZoneFlowAdapter : RecyclerView.Adapter<ZoneFlowAdapter.ZoneTagHolder>() {
    private val tagList by lazy { ArrayList<String>() }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoneTagHolder {
        // Inflated with no parent, so the layout params on the item's root are not applied.
        val view = View.inflate(parent.context, R.layout.flow_item, null)
        return ZoneTagHolder(view)
    }

    override fun onBindViewHolder(holder: ZoneTagHolder, positon: Int) {
        holder.tvZoneFlowTag.text = tagList[positon]
    }

    override fun getItemCount() = tagList.size
    fun refreshTagList(zoneTagList: List<String>) {
        tagList.clear()
        if (zoneTagList.isNotEmpty()) {
            tagList.addAll(zoneTagList)
        }
        notifyDataSetChanged()
    }

    inner class ZoneTagHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvZoneFlowTag: TextView = itemView.findViewById(R.id.zone_flow_tag)
    }

}
