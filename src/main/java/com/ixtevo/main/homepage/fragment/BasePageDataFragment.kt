/*
 * Base for home list pages whose data depends on shared filters: tag, toll price, language and a
 * draw/like switch. Every filter change ends in startRefreshToTop, which resets paging, scrolls up
 * and reloads. Each refresh also posts a HomeRefreshEvent. Loaded pages are cleaned of repeated
 * items before the base class handles them.
 */
package com.ixtevo.main.homepage.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.common.event.bus.EventBus
import com.ixtevo.entity.eventbus.HomeRefreshEvent
import com.ixtevo.main.homepage.model.HomepageListModel
import com.ixtevo.main.homepage.presenter.HomepageListPresenter
import com.ixtevo.utils.CollectionsUtils

abstract class BasePageDataFragment<B : ViewDataBinding, M : HomepageListModel, P : HomepageListPresenter> : BaseHomepageListFragment<B, M, P>() {


    private var behavior = 0

    private var mHomeTag = ""

    /**
     * Stays -1 until getSelectLanguage stores a choice.
     */
    private var language: Int = -1

    private var duration: Int = -1
    private var toll: Int = -1
    /**
     * 1 while the draw filter is selected and -1 otherwise; only onDrawSelect assigns it.
     */
    private var like: Int = -1

    private var sort: Int = -1

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)

        // Observed on the view's lifecycle; the tag and toll values stay shared with sibling
        // fragments through the view model.
        tagViewModel.tag.observe(viewLifecycleOwner) {
            // Both observers skip emissions while isFirstInto is true. Tag is registered first, so
            // only the toll observer clears the flag, and after that a change to either one
            // reloads.
            if (!isFirstInto){
                startRefreshToTop()
            }

        }
        tagViewModel.toll.observe(viewLifecycleOwner) {
            if (!isFirstInto){
                startRefreshToTop()
            }else{
                isFirstInto = false
            }

        }
    }

    private var isFirstInto : Boolean = true
    override fun loadDataComplete(data: List<Any>, page: Int, isRefresh: Boolean, isLastPage: Boolean?) {
        // Load-more pages pass through CollectionsUtils.diff against the items already shown; a
        // refresh, or an adapter with no data, goes through removeDuplicate instead.
        if (getAdapter()?.getmData() != null && !isRefresh) {
            super.loadDataComplete(CollectionsUtils.diff(data, getAdapter()?.getmData()) as MutableList<Any>,page, isRefresh, isLastPage)
        } else {
            super.loadDataComplete(CollectionsUtils.removeDuplicate(data) as MutableList<Any>,page, isRefresh, isLastPage)
        }
    }

    override fun refresh() {
        super.refresh()
        EventBus.get().post(HomeRefreshEvent())
    }

    /**
     * 语言
     */
    override fun getSelectLanguage(language: Int) {
        mHomeViewModel?.language?.value = language
        // setValue notifies observers at once and postValue delivers the same value again later,
        // so observers of language can receive it twice.
        mHomeViewModel?.language?.postValue(language)
        this.language = language
        startRefreshToTop()
    }

    //回到顶部并重新加载数据
    private fun startRefreshToTop() {
        // Paging flags are cleared before refresh so the reload starts as a first page.
        // finishLoadMore(0, true, false) ends any pending load-more without marking the list as
        // exhausted.
        setIsGettingData(false)
        isNoMoreData(false)
        dataRecyclerView()?.scrollToPosition(0)
        getRefreshLayout()?.setNoMoreData(false)
        getRefreshLayout()?.finishLoadMore(0, true, false)
        refresh()
        goTop()
    }

    override fun onDrawSelect(isSelect: Boolean) {
        if (isSelect) {
            // The draw selection maps onto like, and the new value is published to the home view
            // model before the reload.
            like = 1
        } else {
            like = -1
        }
        mHomeViewModel?.like?.value = like
        startRefreshToTop()
    }

    override fun emptyButtonText(): String? {
        return null
    }


}
