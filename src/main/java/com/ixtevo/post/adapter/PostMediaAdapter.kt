/*
 * Shows the media picked for a new post, where an entry flagged isEmptyItem serves as the
 * add-media slot. Real entries load from their local originalPath through Fresco and show a delete
 * button that passes the row position to removeItem. The empty entry hides that button and shows a
 * transparent image over the add-media background. addEmptyItem appends the slot, removeEmptyItem
 * removes an entry by index, and both redraw the whole list.
 */
package com.ixtevo.post.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.ixtevo.entity.common.AlbumMediaEntity
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.widget.FrescoImageView
import com.ixtevo.post.R
import com.ixnetor.common.base.BaseRecyclerAdapter

class PostMediaAdapter(context: Context) : BaseRecyclerAdapter<AlbumMediaEntity>(context) {
    var mediaList: List<AlbumMediaEntity>? = null
    var removeItem: ((Int) -> Unit)? = null
    var isPhotoDynamics = false

    override fun onCreateView(parent: ViewGroup, viewType: Int): View {
        return super.onCreateView(parent, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AlbumMediaEntity?, position: Int) {
        item?.let {
            val postMedia = holder.itemView.findViewById<FrescoImageView>(R.id.post_media)
            val postDelete = holder.itemView.findViewById<FrescoImageView>(R.id.post_delete)
            if (it.isEmptyItem) {
                postDelete.visibility = View.GONE
                // The placeholder and the image are both transparent so the selector background
                // set below stays visible.
                postMedia.hierarchy.setPlaceholderImage(R.color.transparent)
                FrescoImageLoader.showImageWithAttribute(postMedia, "res://color/${R.color.transparent}")
                postMedia.setBackgroundResource(R.drawable.selector_add_media_holder)
            } else {
                postDelete.visibility = View.VISIBLE
                FrescoImageLoader.showImageWithSampleDraweeView(postMedia,"file://${it.originalPath}",-1,null)
            }
            // The listener captures position at bind time, and removeItem receives that index.
            postDelete.setOnClickListener {
                removeItem?.let {
                    it(position)
                }
            }
        }
    }

    override fun getItemViewType(position: Int) = R.layout.adapter_post_media

    fun addEmptyItem() {
        val data = AlbumMediaEntity()
        data.isEmptyItem = true
        // Both branches append at the end: with 3 items the slot goes to index 3, and with none it
        // goes to index 0.
        if (mData.size == 0) {
            mData.add(data)
        } else {
            mData.add(mData.size, data)
        }
        notifyDataSetChanged()
    }

    fun removeEmptyItem(position: Int) {
        // Removes whatever entry sits at position, not only the empty slot, and then redraws every
        // row.
        mData.removeAt(position)
        notifyDataSetChanged()
    }
}
