/*
 * RecyclerView adapter that pages through media items and shows each one as either a zoomable
 * photo or a player view. Every holder's player view gets the ZoneMediaPlayer passed to the
 * constructor, so all pages share one player. refreshMediaList replaces the backing list but does
 * not notify the adapter, so the caller must trigger a refresh afterward.
 */
package com.ixtevo.zone.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtevo.entity.zone.RespZoneMediaBean.MediaItemBean
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.zone.R
import com.ixtevo.zone.helper.ZoneMediaPlayer
import com.ixtevo.zone.widget.ZonePlayView1

import me.relex.photodraweeview.PhotoDraweeView

class PreviewAdapter1(private val zoneMediaPlayer: ZoneMediaPlayer) : RecyclerView.Adapter<PreviewAdapter1.PreviewHolder>() {
    private val mediaList = ArrayList<MediaItemBean>()

    fun refreshMediaList(dataList: List<MediaItemBean>?) {
        mediaList.clear()
        if (!dataList.isNullOrEmpty()) {
            mediaList.addAll(dataList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewHolder {
        val view = LayoutInflater.from(parent.context).inflate(com.ixtevo.zone.R.layout.zone_media_container, parent, false)
        return PreviewHolder(view).also { holder ->
            holder.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Set once per holder at creation, so recycled holders keep the shared player.
            holder.playView.zoneMediaPlayer = zoneMediaPlayer
        }
    }

    override fun getItemCount() = mediaList.size

    override fun onBindViewHolder(holder: PreviewHolder, position: Int) {
        val mediaItemBean = mediaList[position]
        // media type 2 is an image
        if (mediaItemBean.mediaType == 2) {
            holder.apply {
                ivPhoto.visibility = View.VISIBLE
                playView.visibility = View.GONE
                // The photo is loaded from the item's cover field after it is resolved into a full
                // URL by ResourceUrlGetter.
                ivPhoto.setPhotoUri(
                    Uri.parse(
                        ResourceUrlGetter.getResourceUrl(mediaItemBean.mediaCover)
                    )
                )
            }
        } else {
            // Any media type other than 2 goes to the player view, which receives the whole item
            // and not just a URL.
            holder.apply {
                playView.visibility = View.VISIBLE
                ivPhoto.visibility = View.GONE
                playView.setMediaData(mediaItemBean)

            }
        }

    }

    inner class PreviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPhoto: PhotoDraweeView = itemView.findViewById(R.id.iv_photo)
        val playView: ZonePlayView1 = itemView.findViewById(R.id.play_view)
    }

}
