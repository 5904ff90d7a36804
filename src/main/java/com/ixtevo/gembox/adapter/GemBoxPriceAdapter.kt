/*
 * Shows gem box price options as a single-choice list driven by each GemBoxPrice's isSelected
 * flag. updatePriceList loads the items and picks the starting selection. onBindViewHolder mirrors
 * each item's flag onto its views. A row click moves the flag, reports the chosen price through
 * onItemClickCallBack and redraws the list. lastSelectPoi is the state shared by these three
 * steps.
 */
package com.ixtevo.gembox.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixtevo.entity.gembox.RespGemBoxTypeBean
import com.ixtevo.gembox.R

class GemBoxPriceAdapter : RecyclerView.Adapter<GemBoxPriceAdapter.GemBoxPriceHolder>() {

    /**
     * Index of the item treated as selected. A click clears the flag at this index before setting
     * the new one, so it has to stay within priceList's bounds.
     */
    private var lastSelectPoi = 0

    private val priceList by lazy {
        ArrayList<RespGemBoxTypeBean.GemBoxPrice>()
    }
    /**
     * Receives the newly chosen price after a click. It is not called when the row that is already
     * selected is tapped again.
     */
    var onItemClickCallBack: ((RespGemBoxTypeBean.GemBoxPrice) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GemBoxPriceHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recycle_gem_box_price, parent, false)
        view.setOnClickListener {
            onItemClick(it)
        }
        return GemBoxPriceHolder(view)
    }

    private fun onItemClick(itemView: View?) {
        // the tag holds the adapter position set in onBindViewHolder
        val tag = itemView?.tag as Int
        // Tapping the selected row changes nothing and fires no callback.
        if (lastSelectPoi == tag) return
        // For example, with lastSelectPoi 0 and a tap on row 2, item 0 loses the flag, item 2
        // gains it, and lastSelectPoi becomes 2.
        priceList[lastSelectPoi].isSelected = false
        priceList[tag].isSelected = true
        lastSelectPoi = tag
        val price = priceList[tag]
        onItemClickCallBack?.invoke(price)

        // The whole list is rebound because both the old row and the new row change their selected
        // look.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GemBoxPriceHolder, position: Int) {
        // The listener is attached once per view in onCreateViewHolder, and views are recycled, so
        // the current position is stored here for the click handler to read.
        holder.itemView.tag = position
        val price = priceList[position]
        price?.let {
            holder.tvPrice.text = price.amount.toString()
            // The same flag is applied to the price text, its description and the background view,
            // keeping all three in step with the model item.
            holder.tvPrice.isSelected = price.isSelected
            holder.tvPriceDesc.text = price.describe ?: ""
            holder.tvPriceDesc.isSelected = price.isSelected
            holder.ivPriceBg.isSelected = price.isSelected
        }
    }

    override fun getItemCount(): Int {
        return priceList.size
    }

    /**
     * Takes the first item flagged isSelected as the current selection; if none is flagged,
     * lastSelectPoi keeps its previous value, or falls back to 0 when that exceeds the new list size. No refresh is
     * triggered here.
     */
    fun updatePriceList(priceTypeList: List<RespGemBoxTypeBean.GemBoxPrice>) {
        for (i in 0 until  priceTypeList.size){

            if(priceTypeList[i].isSelected){
                lastSelectPoi = i
                break
            }
        }
        if (lastSelectPoi >= priceTypeList.size) lastSelectPoi = 0
        priceList.clear()
        priceList.addAll(priceTypeList)
    }

    inner class GemBoxPriceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivPriceBg: View = itemView.findViewById(R.id.price_one)
        val tvPriceDesc: TextView = itemView.findViewById(R.id.tv_price_desc)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
    }
}
