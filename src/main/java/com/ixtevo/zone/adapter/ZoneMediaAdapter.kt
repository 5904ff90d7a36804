/*
 * Shows zone media items in a RecyclerView, each cell drawing a cover image, an optional time text
 * and a credit tag, or an add-photo cell for entries whose isEmptyTag is 1. Callers push data
 * through refreshMediaList, which replaces the whole list. onBindViewHolder writes each cell's
 * position into its view tag. The click handlers, created once per view in onCreateViewHolder,
 * read that tag back to find the item.
 */
package com.ixtevo.zone.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ixtevo.entity.zone.RespZoneMediaBean
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.widget.FrescoImageView
import com.ixtevo.zone.R
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.util.DateUtils

class ZoneMediaAdapter : RecyclerView.Adapter<ZoneMediaAdapter.ZoneMediaViewHolder>() {

    /**
     * The adapter owns this list and refreshMediaList only refills it in place, so later changes
     * to a caller's list are not seen until the next refresh.
     */
    private val zoneMediaList by lazy { ArrayList<RespZoneMediaBean.MediaItemBean>() }

    var onItemClickListener: ((item: RespZoneMediaBean.MediaItemBean, position: Int) -> Unit)? =
        null

    /**
     * Returns whether the long press was consumed; with no listener set the view returns false, so
     * the press is not handled.
     */
    var onItemLongClickListener: ((item: RespZoneMediaBean.MediaItemBean, position: Int) -> Boolean)? =
        null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoneMediaViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_recycle_zone_media_list, parent, false)
        // The listener is attached once per created view, not per bind, so it cannot capture a
        // position; it reads the tag from onBindViewHolder, which means the view must have been
        // bound first.
        view.setOnClickListener {
            onItemClickListener?.invoke(zoneMediaList[view.tag as Int], view.tag as Int)
        }

        view.setOnLongClickListener {
            onItemLongClickListener?.invoke(
                zoneMediaList[view.tag as Int],
                view.tag as Int
            ) ?: false
        }
        return ZoneMediaViewHolder(view)
    }

    /**
     * Replaces rather than appends: null or empty input leaves zero items, and
     * notifyDataSetChanged rebinds every visible cell.
     */
    fun refreshMediaList(mediaList: List<RespZoneMediaBean.MediaItemBean>?) {
        zoneMediaList.clear()
        if (!mediaList.isNullOrEmpty()) {
            zoneMediaList.addAll(mediaList)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return zoneMediaList.size
    }

    override fun onBindViewHolder(holder: ZoneMediaViewHolder, position: Int) {
        // Lets the click handlers find which item this recycled view now shows.
        holder.itemView.tag = position
        val mediaItemBean = zoneMediaList[position]

        // Views are recycled, so both branches reset placeholder, background, time text and credit
        // tag; skipping one would let a cell keep another item's state.
        if (mediaItemBean.isEmptyTag == 1) {
            //增加相片按钮
            holder.ivPlayTag.visibility = View.GONE
            holder.tvCreditTag.visibility = View.GONE
            holder.ivZoneMedia.hierarchy.setPlaceholderImage(R.color.transparent)
            // Loading a transparent colour resource replaces any cover left from the view's
            // previous item, so only the add selector background shows.
            FrescoImageLoader.showImageWithAttribute(
                holder.ivZoneMedia, "res://color/${R.color.transparent}"
            )
            holder.ivZoneMedia.setBackgroundResource(R.drawable.selector_album_add)
            holder.tvTime.text = ""
        } else {
            if (mediaItemBean.mediaType == 1) {//视频
                // mediaSize is multiplied by 1000 before formatting, with null taken as 0; for
                // example 75 is passed as 75000.
                holder.tvTime.text = DateUtils.formatToMinuteSecondText(
                    ((mediaItemBean.mediaSize ?: 0L) * 1000)
                )
            } else {
                holder.tvTime.text = ""
            }
            holder.ivZoneMedia.hierarchy.setPlaceholderImage(R.mipmap.photo_album_empty_placeholder)
            holder.ivZoneMedia.setBackgroundResource(R.color.transparent)
            FrescoImageLoader.showImageWithAttribute(
                holder.ivZoneMedia, ResourceUrlGetter.getResourceUrl(mediaItemBean.mediaCover)
            )

            // Only a status of exactly 0 shows the credit tag; any other value, or any other code,
            // hides it.
            if (mediaItemBean.status == 0) {
                holder.tvCreditTag.visibility = View.VISIBLE
            } else {
                holder.tvCreditTag.visibility = View.GONE
            }
        }
    }

    /**
     * zone media item view holder
     *
     */
    inner class ZoneMediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder, so binding does not repeat findViewById.
         */
        val ivZoneMedia: FrescoImageView = itemView.findViewById(R.id.iv_zone_media)
        val ivPlayTag: ImageView = itemView.findViewById(R.id.iv_play_tag)
        val tvTime: YzTextView = itemView.findViewById(R.id.tv_time)
        val tvCreditTag: YzTextView = itemView.findViewById(R.id.tv_media_credit_tag)
    }

}
