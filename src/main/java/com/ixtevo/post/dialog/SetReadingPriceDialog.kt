/*
 * Lets the user pick a reading price from a wheel and hands the chosen entry to selectCallBack.
 * Before showing the dialog, the caller fills the list with setPriceList and sets currentShowIndex
 * and the callback. onStart runs on every show. Each time, it attaches a fresh adapter over the
 * shared list, preselects currentShowIndex, and wires the buttons. Both the cancel and confirm
 * buttons close the dialog through baseView with the same dialog ID.
 */
package com.ixtevo.post.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.ixtevo.constants.DialogID
import com.ixtevo.entity.moments.ReadingPriceBean
import com.ixtevo.lib.ui.widget.FireflyWheelView
import com.ixtevo.post.R
import com.ixtevo.widget.CustomDialog
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.util.ResourceUtils

class SetReadingPriceDialog(val baseView: BaseView, context: Context)
    : CustomDialog<ViewDataBinding>(R.layout.dialog_moment_price, context) {

    /**
     * Read only in onStart, so a change made while the dialog is showing takes effect on the next
     * show.
     */
    var currentShowIndex = 0

    /**
     * The adapter reads this list directly. setPriceList sends the adapter no change notice, so
     * entries added after onStart appear only once the adapter is rebuilt.
     */
    private val dataList: ArrayList<ReadingPriceBean.DataList> by lazy {
        ArrayList()
    }

    var selectCallBack: ((data: ReadingPriceBean.DataList) -> Unit)?= null

    override fun onStart() {
        findViewById<FireflyWheelView>(R.id.wl_price).adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return object : RecyclerView.ViewHolder(ItemView(context)){

                }
            }

            override fun getItemCount(): Int {
                return dataList.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val itemView = holder.itemView as ItemView
                // A price value of 0 always shows the free label. Otherwise, for example, 5 is
                // shown as "5" followed directly by priceDesc and then nexttips, with no
                // separators.
                val priceText = if (dataList[position].priceVal == 0){
                    ResourceUtils.getString(R.string.price_free)
                } else {
                    dataList[position].priceVal.toString() + dataList[position].priceDesc + dataList[position].nexttips
                }
                // The flag is true for every status other than 1.
                itemView.setPriceText(priceText, dataList[position].status != 1)
            }
        }
        findViewById<FireflyWheelView>(R.id.wl_price).setDefaultSelection(currentShowIndex)
        findViewById<YzTextView>(R.id.tv_cancel).setOnClickListener {
            baseView.cancelDialog(DialogID.DYNAMIC_PRICE_DIALOG)
        }
        findViewById<YzTextView>(R.id.tv_confirm).setOnClickListener {
            // With an empty list, confirm just closes the dialog and the callback is not called.
            if (dataList.isNotEmpty()){
                // The selection is the wheel's position at the moment of the tap, not
                // currentShowIndex.
                selectCallBack?.invoke(dataList[findViewById<FireflyWheelView>(R.id.wl_price).getCurrentSelectPosition()])
            }
            baseView.cancelDialog(DialogID.DYNAMIC_PRICE_DIALOG)
        }
    }

    fun setPriceList(priceList: ArrayList<ReadingPriceBean.DataList>){
        dataList.clear()
        dataList.addAll(priceList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }
}
