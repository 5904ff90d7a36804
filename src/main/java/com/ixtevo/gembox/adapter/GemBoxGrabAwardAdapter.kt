/*
 * Displays a list of award recipients, each row showing an avatar, a nickname and a gem count
 * taken from RespGemBoxReceiveDetails.BoxDetailsListBean items. Data enters only through
 * updateList, which fills the private list that getItemCount and onBindViewHolder read by
 * position.
 */
package com.ixtevo.gembox.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixtevo.entity.gembox.RespGemBoxReceiveDetails
import com.ixtevo.gembox.R
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter
import com.ixtevo.image.FrescoImageLoader
import com.ixtevo.image.widget.FrescoImageView

class GemBoxGrabAwardAdapter :RecyclerView.Adapter<GemBoxGrabAwardAdapter.BoxGrabAwardViewHolder>() {

    /**
     * Backing list, created on first access and owned by the adapter. Callers never get a
     * reference to it, so any change goes through updateList.
     */
    private val awardList by lazy {
        ArrayList<RespGemBoxReceiveDetails.BoxDetailsListBean>()
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoxGrabAwardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recycle_gem_box_award_user, parent, false)
        view.setOnClickListener {
            onItemClick()
        }
        return BoxGrabAwardViewHolder(view)
    }

    private fun onItemClick() {
    }


    override fun getItemCount(): Int {
        return awardList.size
    }

    override fun onBindViewHolder(holder: BoxGrabAwardViewHolder, position: Int) {
        val bean = awardList[position]
        bean?.let {
            // The face value goes through ResourceUrlGetter first, so the image loader gets the
            // resolved resource URL rather than the raw field.
            FrescoImageLoader.showImageWithAttribute(holder.ivAvatar, ResourceUrlGetter.getResourceUrl(bean.face))
            // A null nickname shows as empty text instead of the word null.
            holder.tvNickName.text = bean.nickname?:""
            holder.tvGemNum.text = bean.num.toString()
        }
    }

    /**
     * Replaces the contents by copying the given items. It does not notify the adapter, so the
     * caller has to refresh the RecyclerView afterwards for the new rows to appear.
     */
    fun updateList(awardBoxList: List<RespGemBoxReceiveDetails.BoxDetailsListBean>) {
        awardList.clear()
        awardList.addAll(awardBoxList)
    }

    inner class BoxGrabAwardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivAvatar: FrescoImageView = itemView.findViewById(R.id.iv_award_avatar)
        val tvNickName = itemView.findViewById<TextView>(R.id.tv_nickname)
        val tvGemNum = itemView.findViewById<TextView>(R.id.tv_gem_num)
    }
}
