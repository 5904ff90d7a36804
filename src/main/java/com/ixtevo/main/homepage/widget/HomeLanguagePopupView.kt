/*
 * Hosts the language picker popup: a data-bound layout whose list rows bind back to this view and
 * to its HomepageContract.View. setLanguageData supplies the RespHomeLanguage whose dataList backs
 * the list, and getLanguageViewBinder wires each row. Row clicks come back through onTagClickItem,
 * which marks the entries with the chosen language as selected and clears the rest. It then
 * refreshes the adapter on the main thread and forwards a changed choice to the contract view,
 * which also handles closing.
 */
package com.ixtevo.main.homepage.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.ixtevo.entity.main.RespHomeLanguage
import com.ixtevo.main.BR
import com.ixtevo.main.R
import com.ixtevo.main.databinding.ViewHomeLanguagePopupBinding
import com.ixtevo.main.homepage.contract.HomepageContract
import com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeLanguagePopupView(val view: HomepageContract.View, context: Context) : FrameLayout(context) {


    /**
     * Inflated lazily and attached to this FrameLayout on first access; the init block triggers
     * that access, so the layout exists as soon as the view is constructed.
     */
    private val binding: ViewHomeLanguagePopupBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_home_language_popup,
            this,
            true
        )
    }

    /**
     * Starts as a default RespHomeLanguage until setLanguageData replaces it; both click handlers
     * read dataList from whichever bean is current.
     */
    private var bean: RespHomeLanguage? = RespHomeLanguage()

    init {
        binding.setVariable(BR.view, this)
    }

    fun setLanguageData(bean: RespHomeLanguage) {
        this.bean = bean
        binding.setVariable(BR.bean, bean)
    }

    fun getLanguageViewBinder(): RecyclerViewBindingAdapter.ViewBinder {
        return object : RecyclerViewBindingAdapter.ViewBinder {
            /**
             * Each row gets its item as bean, this popup as view for its click bindings, and its
             * adapter position.
             */
            override fun onBindingView(viewDataBinding: ViewDataBinding, position: Int, any: Any) {
                viewDataBinding.setVariable(BR.bean, any)
                viewDataBinding.setVariable(BR.view, this@HomeLanguagePopupView)
                viewDataBinding.setVariable(BR.position, position)

            }
        }
    }

    fun onTagClickItem(language: Int) {
        // Choosing language 2 from entries 1, 2 and 3 leaves only the entry for 2 with isSelect
        // true.
        bean?.dataList?.forEach {
            if (it.language == language) {
                it.isSelect = true
            } else {
                it.isSelect = false
            }
        }
        // The refresh is posted to the main dispatcher, so it runs later rather than inside this
        // call, even on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            binding.languageRecyclerview.adapter?.notifyDataSetChanged()
        }
        // Only report the selection when it differs from the current language
        if (language != view.homeViewModel?.language?.value) {
            view.getLanguageSelect(language)
        }
    }

    /**
     * Marks the selection the same way as onTagClickItem, but does not report anything to the
     * contract view.
     */
    fun onTagClickSelectDefault(language: Int) {
        bean?.dataList?.forEach {
            if (it.language == language) {
                it.isSelect = true
            } else {
                it.isSelect = false
            }
        }
        GlobalScope.launch(Dispatchers.Main) {
            binding.languageRecyclerview.adapter?.notifyDataSetChanged()
        }

        view.homeViewModel?.language?.value?.toInt()

    }

    fun closePopupView() {
        view.dissmissLanguagePopupView()
    }
}
