/*
 * Shows the app notification settings as a list whose adapter, paging state and switch changes all
 * live in NotificationSettingsPresenter; the fragment wires up the binding and forwards each call
 * to the presenter.
 */
package com.live.naicha.ui.biz.settings.fragment

import android.os.Bundle
import android.view.View

import com.ixtevo.entity.appnotification.RespPushFollowUsers
import com.live.naicha.R
import com.live.naicha.databinding.FragmentAppNotificationSettingsBinding
import com.live.naicha.ui.biz.settings.model.Settings2Model
import com.live.naicha.ui.biz.settings.presenter.NotificationSettingsPresenter
import com.ixnetor.common.base.BaseFragment

/**
 * App通知设置
 */
class NotificationSettingsFragment : BaseFragment<FragmentAppNotificationSettingsBinding, Settings2Model, NotificationSettingsPresenter>() {

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.recyclerView.adapter = presenter.adapter
        // Exposes this fragment's public methods to the layout's binding expressions, and
        // lifecycleOwner lets bound LiveData update the views.
        binding.fragment = this
        binding.lifecycleOwner = this
    }

    fun switchClick(type:Int,v: View){
        // Sends the opposite of the view's selected state, so tapping a selected switch requests
        // turning that type off.
        presenter.setPushSetting(type,!v.isSelected)
    }

    fun getMoreData(){
        presenter.getMoreData()
    }

    fun isNoData():Boolean{
        return presenter.isNoData()
    }

    fun isGettingPage():Boolean{
        return presenter.gettingPage
    }

    override fun onResume() {
        super.onResume()
        // Assigning the same adapter again makes the RecyclerView drop its current rows and bind
        // them afresh when the page returns.
        if (binding?.recyclerView?.adapter != null) {
            binding.recyclerView.adapter = binding.recyclerView.adapter
        }
    }


    override fun getLayoutId(): Int {
       return R.layout.fragment_app_notification_settings
    }

    fun onPushFollowUsersDataSuccess(bean: RespPushFollowUsers) {
    }
}
