/*
 * Lets the user pick a call price from a scrolling wheel and hands the chosen entry back through
 * selectCallBack. The caller fills the list with setPriceList and may set currentShowIndex before
 * the dialog starts; onStart then builds the wheel adapter over dataList and preselects that
 * index. Both buttons close the dialog through the host BaseView by its DialogID, and confirm
 * first reports the entry at the wheel's current position.
 */
package com.live.naicha.ui.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtevo.constants.DialogID
import com.ixtevo.lib.ui.widget.FireflyWheelView
import com.ixtevo.widget.CustomDialog
import com.live.naicha.R
import com.live.naicha.entity.net.RespPrivateLivePricesEntity
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.util.ResourceUtils

class VideoOrVoicePriceDialog(val baseView: BaseView, context: Context) :
    CustomDialog<ViewDataBinding>(R.layout.dialog_video_or_voice_price, context) {

    /**
     * Filled in place by setPriceList; the adapter reads this same list by position.
     */
    private val dataList by lazy { arrayListOf<RespPrivateLivePricesEntity.VideolistBean>() }

    /**
     * Only read in onStart, so it must be set before the dialog starts to choose the initial wheel
     * position.
     */
    var currentShowIndex = 0

    var selectCallBack: ((RespPrivateLivePricesEntity.VideolistBean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }

    override fun onStart() {
        // The adapter is built in onStart, so each start of the dialog shows the contents dataList
        // holds at that moment.
        findViewById<FireflyWheelView>(R.id.wl_price).setAdapter(object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val itemView = ItemView(context)
                return object : RecyclerView.ViewHolder(itemView) {}
            }

            override fun getItemCount(): Int {
                return dataList.size
            }

            // A price of 0 shows the free label; otherwise the price and nexttips are
            // concatenated, so price 30 with nexttips X gives "30X". The second argument is true
            // for every status other than 1.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as ItemView).setPriceText(
                    if (dataList[position].price == 0) ResourceUtils.getString(R.string.price_free) else dataList[position].price.toString() + dataList[position].nexttips,
                    dataList[position].status != 1
                )
            }

        })
        findViewById<FireflyWheelView>(R.id.wl_price).setDefaultSelection(currentShowIndex)
        findViewById<YzTextView>(R.id.tv_cancel).setOnClickListener {
            baseView.cancelDialog(DialogID.VIDEO_OR_VOICE_PRICE_DIALOG)
        }

        findViewById<YzTextView>(R.id.tv_confirm).setOnClickListener {
            // With an empty list the callback is skipped, but the dialog still closes below.
            if (dataList.isNotEmpty()) {
                // The wheel's selected position is used directly as the index into dataList.
                selectCallBack?.invoke(dataList[findViewById<FireflyWheelView>(R.id.wl_price).getCurrentSelectPosition()])
            }
            baseView.cancelDialog(DialogID.VIDEO_OR_VOICE_PRICE_DIALOG)
        }
    }

    fun setPriceList(priceList: ArrayList<RespPrivateLivePricesEntity.VideolistBean>) {
        // Clears and then copies the entries, so later changes to the caller's list do not reach
        // dataList.
        dataList.clear()
        dataList.addAll(priceList)
    }
}
