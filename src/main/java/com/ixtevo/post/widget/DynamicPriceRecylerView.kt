/*
 * Horizontal price picker whose rows bind each price item and this view through data binding.
 * setOnPriceList loads the list and reports any preselected price to the presenter, and
 * selectPrice keeps a single selection by pid. The adapter is attached only by setOnbindAdapter,
 * and setPresenter must be called first for presenter callbacks to fire.
 */
package com.ixtevo.post.widget

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtevo.entity.moments.ReadingPriceBean
import com.ixtevo.lib.ui.adapter.BaseBindingAdapter2
import com.ixtevo.post.BR
import com.ixtevo.post.R
import com.ixtevo.post.contract.PostDynamicsContract

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DynamicPriceRecylerView : RecyclerView {

    private var mPriceList: MutableList<ReadingPriceBean.DataList>? = mutableListOf()
    private var presenter:PostDynamicsContract.Presenter? = null

    /**
     * Every row uses item_dynamic_price, with this view bound as view and the item as bean.
     */
    private val priceAdapter by lazy {
        object : BaseBindingAdapter2<Any>() {
            override fun getItemViewType(position: Int): Int {
                return R.layout.item_dynamic_price
            }

            override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any) {
                binding.setVariable(BR.view, this@DynamicPriceRecylerView)
                binding.setVariable(BR.bean, item)
            }

        }
    }

    constructor(context: Context) : super(context) {
        layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    fun setOnPriceList(list: List<Any>) {
        mPriceList?.clear()
        // Each element must be a ReadingPriceBean.DataList, or the casts here and below throw
        // ClassCastException.
        mPriceList?.addAll(list as MutableList<ReadingPriceBean.DataList>)
        priceAdapter.refresh(mPriceList as MutableList<Any>)
        for (index in list.indices) {
            if ((list[index] as ReadingPriceBean.DataList).isSelect) {
                // Every selected item notifies the presenter and schedules its own scroll one
                // second later, so when several are selected the last scroll wins.
                presenter?.setMomentPrcie(list[index] as ReadingPriceBean.DataList)
                // Scroll to the selected price after a short delay
                GlobalScope.launch(Dispatchers.Main) {
                    delay(1000)
                    scrollToPosition(index)
                }
            }
        }
    }

    fun setPresenter(presenter:PostDynamicsContract.Presenter){
        this.presenter = presenter
    }

    fun setOnbindAdapter() {
        adapter = priceAdapter
    }

    fun selectPrice(bean: ReadingPriceBean.DataList) {
        mPriceList?.forEach {
            // Matches by pid. For pids 1, 2 and 3 and a bean with pid 2, only the second item ends
            // up selected.
            it.isSelect = it.pid == bean.pid
        }
        priceAdapter.clearDataNotRefresh()
        mPriceList?.let { priceAdapter.addAllDataNotRefresh(it) }
        priceAdapter.notifyDataSetChanged()
        presenter?.setMomentPrcie(bean)
    }
}
