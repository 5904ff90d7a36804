/*
 * Shows the game's price options as a list where one row is selected at a time. Holders are made
 * by onCreateViewHolder, and clicks go to onItemClick. onBindViewHolder stores each row's position
 * in its view tag, and onItemClick reads it back to find the row. The chosen index is saved to
 * user preferences on click and read back whenever a view is created. Set context before any views
 * are created, because both preference calls need it.
 */
package com.ixtevo.biz_turntable.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtevo.biz_turntable.R
import com.ixtevo.entity.turnTableGame.JoinGamePriceListBean
import com.ixtevo.image.widget.FrescoImageView
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.ui.widget.YzTextView

import java.util.ArrayList

class TurnTablePriceAdapter : RecyclerView.Adapter<TurnTablePriceAdapter.PriceHolder>() {


    private val STATE_NORMAL = intArrayOf(-android.R.attr.state_selected)
    private val STATE_SELECTED = intArrayOf(android.R.attr.state_selected)

    var context: Context? = null

    var priceList: ArrayList<JoinGamePriceListBean.DataList>? = null

    /**
     * Index of the selected row. It starts at 0, so the first price counts as selected until a
     * stored index is restored or the user clicks.
     */
    private var lastSelectPoi = 0

    var onItemClickCallBack: ((JoinGamePriceListBean.DataList?) -> Unit)? = null
    var LASTPRICE = "turntable_last_price"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TurnTablePriceAdapter.PriceHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_turntable_price, parent, false)
        // Runs each time a view is created. It reads the saved index, with 0 as the default when
        // nothing is stored.
        var i = YzSharedPreferenceHelper.buildUserDefault(context)
            .getInt(LASTPRICE, 0)

        // A saved index is used only if it is within the current list. For example, a saved 5 with
        // 3 prices keeps the old value.
        if (priceList?.getOrNull(i) != null) {
            lastSelectPoi = i
        }
        view.setOnClickListener { v -> onItemClick(v) }
        return PriceHolder(view)
    }

    override fun getItemCount(): Int {
        return priceList?.size ?: 0
    }

    private fun onItemClick(itemView: View?) {
        // The tag holds the position written by onBindViewHolder.
        var position = itemView?.tag as Int
        // Clicking the row that is already selected does nothing: no write, no callback, no
        // refresh.
        if (lastSelectPoi == position) {
            return
        }
        // The old flag is cleared before the new one is set, so only one item is marked selected.
        priceList!![lastSelectPoi].isSelected = false
        priceList!![position].isSelected = true
        lastSelectPoi = position

        val price = priceList?.get(position)
        //缓存
        YzSharedPreferenceHelper.buildUserDefault(context)
            .write(LASTPRICE, position)

        onItemClickCallBack?.invoke(price)
        // Rebinds every row so both the old and the new row redraw their selected state.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TurnTablePriceAdapter.PriceHolder, position: Int) {
        // The click handler reads this tag back as the row's position.
        holder.itemView.setTag(position)
        val model = priceList?.get(position)
        model?.let {
            holder.priceNum.setText("" + it.priceVal)
            // The item's flag sets the image view's selected state.
            holder.priceItem.isSelected = model.isSelected
        }
    }

    inner class PriceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val priceNum: YzTextView by lazy { itemView.findViewById(R.id.game_price_num) }
        val priceItem: FrescoImageView by lazy { itemView.findViewById(R.id.price_item) }
    }


}
