/*
 * Shared base for homepage moment list fragments that use HomepageListModel and
 * HomepageListPresenter. It builds and links its own model and presenter. It then watches
 * momentSwitch, and whenever dynamicEntranceShowSwitch is 0 it empties the adapter and marks
 * dataEmtpy as true. loadData checks the same switch first, and when the switch is off it clears
 * the list and ends refresh and load more without calling super.
 */
package com.ixtevo.main.homepage.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.ixtevo.entity.hotdata.entity.RespMomentSwitch
import com.ixtevo.main.R
import com.ixtevo.main.homepage.model.HomepageListModel
import com.ixtevo.main.homepage.presenter.HomepageListPresenter
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.util.ResourceUtils

abstract class BaseHomepageShareListFragment<T : ViewDataBinding> : BaseHomepageListFragment<T,HomepageListModel, HomepageListPresenter>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observes with the view as owner, so switch changes stop arriving once this view is
        // destroyed and a recreated view does not add a second observer.
        momentSwitch.observe(viewLifecycleOwner) {
            LogUtils.i("momentSwitch-->observe" + this@BaseHomepageShareListFragment)
            clearMomentsDataWhenSwitchOff(it)
        }
    }

    override fun loadDataComplete(data: List<Any>, page: Int, isRefresh: Boolean, isLastPage: Boolean?) {
        super.loadDataComplete(data, page, isRefresh, isLastPage)

    }
    override fun setViewModePresent(savedInstanceState: Bundle?) {
        model = HomepageListModel()
        presenter = HomepageListPresenter()
        // onCreate comes after setMV, so the presenter already holds the model and this view when
        // it receives the fragment arguments and saved state.
        if (presenter != null) {
            initPresenter()
            presenter.setMV(model, this)
            presenter.onCreate(arguments, savedInstanceState)
        }
    }

    // Empties the list when the moment entrance is switched off
    private fun clearMomentsDataWhenSwitchOff(respMomentSwitch: RespMomentSwitch) {
        if (respMomentSwitch.dynamicEntranceShowSwitch == 0) {
            getAdapter()?.let {
                it.clearData()
                it.notifyDataSetChanged2()
            }
            dataEmtpy.postValue(true)
        }
    }

    override fun loadData(page: Int, isRefresh: Boolean) {
        // A null value falls through to a normal load. With a switch value of 1 the load also goes
        // ahead, and with 0 the list is cleared and the load stops here.
        if (momentSwitch.value != null&&momentSwitch.value!!.dynamicEntranceShowSwitch ==0) {
            clearMomentsDataWhenSwitchOff(momentSwitch.value!!)
            finishRefreshingAndLoadMore(true)
            // Returning here skips super.loadData, so a switched-off feed makes no data request.
            return
        }
        super.loadData(page, isRefresh)
    }

    override fun getDataEmptyViewTipsText(): CharSequence? {
            return ResourceUtils.getString(R.string.no_moment_yet)
        }
    override fun getDataEmptyViewResource(): Int = R.mipmap.icon_empty_view
}
