/*
 * Shows a user's zone photos in a RecyclerView, drawing each cell the same way as the media list,
 * but with its own layout and a click callback that passes only the position. When isMe is true,
 * refreshMediaList puts an item from buildEmptyMedia at position 0, ahead of the supplied media,
 * so every supplied item sits one position later. isMe is read only in refreshMediaList, so it has
 * to be set before that call.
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

class ZonePhotoAdapter : RecyclerView.Adapter<ZonePhotoAdapter.ZonePhotoViewHolder>() {

    private val zoneMediaList by lazy { ArrayList<RespZoneMediaBean.MediaItemBean>() }

    /**
     * Receives the adapter position, not the item; with isMe true, position 0 is the prepended
     * entry and the supplied item at index i arrives as i+1.
     */
    var onItemClickListener: ((position: Int) -> Unit)? = null

    /**
     * Changing this does not alter the shown list until refreshMediaList runs again.
     */
    var isMe = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZonePhotoViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_recycle_zone_media, parent, false)
        view.setOnClickListener {
            // The position comes from the tag written in onBindViewHolder, so the view must have
            // been bound before it can be clicked.
            onItemClickListener?.invoke(view.tag as Int)
        }

        return ZonePhotoViewHolder(view)
    }

    fun refreshMediaList(mediaList: List<RespZoneMediaBean.MediaItemBean>?) {
        zoneMediaList.clear()
        // Added even when mediaList is null or empty, so an isMe list always has at least one
        // item; three photos give an item count of 4.
        if (isMe) {
            zoneMediaList.add(RespZoneMediaBean.buildEmptyMedia())
        }
        if (!mediaList.isNullOrEmpty()) {
            zoneMediaList.addAll(mediaList)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return zoneMediaList.size
    }

    override fun onBindViewHolder(holder: ZonePhotoViewHolder, position: Int) {
        // Lets the click handler report this recycled view's current position.
        holder.itemView.tag = position
        val mediaItemBean = zoneMediaList[position]

        // Both branches reset the same views, because a recycled cell may have shown the other
        // kind of item.
        if (mediaItemBean.isEmptyTag == 1) {
            //增加相片按钮
            holder.ivPlayTag.visibility = View.GONE
            holder.ivZoneMedia.hierarchy.setPlaceholderImage(R.color.transparent)
            // A transparent colour image replaces any cover left over, so only the add selector
            // background shows.
            FrescoImageLoader.showImageWithAttribute(
                holder.ivZoneMedia, "res://color/${R.color.transparent}"
            )
            holder.ivZoneMedia.setBackgroundResource(R.drawable.selector_album_add)
            holder.tvCreditTag.visibility = View.GONE
            holder.tvTime.text = ""
        } else {
            if (mediaItemBean.mediaType == 1) {//视频
                // A null mediaSize counts as 0; for example 30 is passed as 30000.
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

            // The credit tag is visible only for status 0.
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
    inner class ZonePhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivZoneMedia: FrescoImageView = itemView.findViewById(R.id.iv_zone_media)
        val ivPlayTag: ImageView = itemView.findViewById(R.id.iv_play_tag)
        /**
         * In this layout the time view has the id tv_zone_time.
         */
        val tvTime: YzTextView = itemView.findViewById(R.id.tv_zone_time)
        val tvCreditTag: YzTextView = itemView.findViewById(R.id.tv_media_credit_tag)
    }

}
