/*
 * Backs the notification settings screen: one adapter shows a header row bound to the push
 * configuration, followed by paged rows of followed users whose live alerts can be switched.
 * onCreate builds the adapter and fetches the configuration. When live pushes are on, that fetch
 * loads page one of the users. getMoreData appends later pages, and both setters change server
 * state before changing local state. The adapter, respPushConfigSettings and respPushFollowUsers
 * are shared by every callback, so the header always rebinds from the latest configuration object.
 * The user list keeps every page loaded so far.
 */
package com.live.naicha.ui.biz.settings.presenter

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.ixtevo.base.BaseBean
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.appnotification.PushUser
import com.ixtevo.entity.appnotification.RespPushConfig
import com.ixtevo.entity.appnotification.RespPushFollowUsers
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.lib.ui.adapter.BaseBindingAdapter2
import com.ixtevo.notification.app.AppNotificationHelper
import com.ixtevo.notification.app.AppNotificationHttpUtils
import com.ixtevo.notification.app.AppNotificationSettingsGuideDialog
import com.live.naicha.R
import com.live.naicha.databinding.ItemNotificationUserBinding
import com.live.naicha.databinding.ViewNotificationSettingsHeaderBinding
import com.live.naicha.ui.biz.settings.fragment.NotificationSettingsFragment
import com.live.naicha.ui.biz.settings.model.Settings2Model
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.util.LogUtils
import com.ixnetor.common.util.ToastUtils

class NotificationSettingsPresenter : BasePresenter<Settings2Model, NotificationSettingsFragment>() {
    lateinit var adapter: BaseBindingAdapter2<Any>
    /**
     * Set while a user-page request is in flight and cleared in onComplete, so it is reset whether
     * the request succeeds or fails.
     */
    var gettingPage: Boolean = false
    /**
     * Number of leading header rows. Every position check and size subtraction below offsets the
     * user rows by this value.
     */
    val headerCount: Int = 1
    /**
     * Cumulative record of every user page fetched so far. It outlives the adapter rows, so
     * turning live pushes back on can restore the list without another request.
     */
    var respPushFollowUsers: RespPushFollowUsers = RespPushFollowUsers()
    var respPushConfigSettings: RespPushConfig = RespPushConfig()

    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        adapter = object : BaseBindingAdapter2<Any>() {
            override fun getItemViewType(position: Int): Int {
                // With headerCount 1, position 0 is the header and every later position is a user
                // row.
                return if (position <= headerCount - 1) {
                    R.layout.view_notification_settings_header
                } else R.layout.item_notification_user
            }

            override fun onViewBindingCreated(binding: ViewDataBinding, viewType: Int) {
                super.onViewBindingCreated(binding, viewType)
                if (viewType == R.layout.view_notification_settings_header) {
                    val _binding = binding as ViewNotificationSettingsHeaderBinding
                    AppNotificationHelper
                            .showOnApplicationSettingsHeader(_binding.appNotificationHeader)
                    _binding.fragment = this@NotificationSettingsPresenter.view
                }
            }

            override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any) {
                if (position >= headerCount) {
                    val _binding = binding as ItemNotificationUserBinding
                    val _item = getItem(position) as PushUser
                    _binding.followUser = _item
                    // Only inner rows get a divider. With one header and three users, itemCount is
                    // 4: position 1 is false, 2 is true and 3 is false.
                    _binding.showBottomLine = position > 1 && position < adapter.itemCount - 1

                    // The listener looks the item up again by position when clicked, rather than
                    // capturing the item bound here.
                    _binding.switcher.setOnClickListener {
                        setPushUser(getItem(position) as PushUser)
                    }
                } else {
                    val _binding = binding as ViewNotificationSettingsHeaderBinding
                    // The header has no list item of its own, so it is bound from the presenter's
                    // current configuration object.
                    _binding.config = respPushConfigSettings
                }
            }
        }
        // A placeholder object fills position 0 so the header row exists before any data arrives.
        adapter.refresh(arrayListOf(Any()))
        requestPushConfigSettings()
    }

    fun requestData(page: Int) {
        gettingPage = true
        AppNotificationHttpUtils.requestPushUsers(page)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespPushFollowUsers>() {
                    override fun onSuccess(bean: RespPushFollowUsers) {
                        if (bean.httpRequestSuccess()) {
                            // The first successful page becomes the record. Later pages only
                            // update the page number and append their users.
                            if (!respPushFollowUsers.httpRequestSuccess()) {
                                respPushFollowUsers = bean
                            } else {
                                respPushFollowUsers.page = bean.page
                                respPushFollowUsers.pageList.addAll(bean.pageList)
                            }
                            // Only the new page is appended to the adapter, because earlier pages
                            // are already there.
                            adapter.addAllDataNotRefresh(bean.pageList as List<Any>)
                            adapter.notifyDataSetChanged()
                        }
                        // The view is notified even when the response reports failure.
                        view.onPushFollowUsersDataSuccess(bean)
                    }

                    override fun onComplete() {
                        super.onComplete()
                        gettingPage = false
                    }
                })
    }

    private fun requestPushConfigSettings() {
        AppNotificationHttpUtils.requestPushConfig()
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespPushConfig>() {
                    override fun onSuccess(respPushConfig: RespPushConfig) {
                        if (respPushConfig.httpRequestSuccess()) {
                            respPushConfigSettings = respPushConfig
                            // Rebinds just the header, which reads respPushConfigSettings.
                            adapter.notifyItemChanged(0)
                            // User rows are loaded only when live pushes are enabled in the
                            // configuration.
                            if (respPushConfig.info.live == 1) {
                                requestData(1)
                            }
                        } else {
                            respPushConfig.toastDetail(context)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        ToastUtils.show(R.string.net_error)
                    }
                })
    }

    fun getMoreData() {
        // Stops when the loaded user rows reach pageTotal. For example, 21 rows with one header
        // against a pageTotal of 20 returns early.
        if (adapter.dataSource.size - headerCount >= respPushFollowUsers.pageTotal) {
            LogUtils.i("已經是最後一頁")
            return
        }
        if (respPushConfigSettings.info.live == 1)
            requestData(respPushFollowUsers.page + 1)
    }

    fun isNoData(): Boolean {
        return adapter.dataSource.size <= headerCount
    }

    private fun setPushUser(user: PushUser) {
        // If notifications are off at system level, a guide dialog is shown and nothing is sent to
        // the server.
        if (!AppNotificationHelper.areNotificationsEnabled()) {
            view.showDialog(AppNotificationSettingsGuideDialog(view), DialogID.COMMON)
            return
        }
        view.showLoading()
        // Asks to enable the push when it is currently 0 and to disable it otherwise.
        AppNotificationHttpUtils.requestSetFollowPush(user.liveSwitch == 0, user.roomId.toString())
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        if (bean.httpRequestSuccess()) {
                            // The local switch flips only after the server accepts the change, so
                            // a failed request leaves the row as it was.
                            user.liveSwitch = if (user.liveSwitch == 1) 0 else 1
                            adapter.notifyDataSetChanged()
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                        view.hideLoading()
                    }
                })
    }

    fun setPushSetting(type: Int, enablePush: Boolean) {
        if (!AppNotificationHelper.areNotificationsEnabled()) {
            view.showDialog(AppNotificationSettingsGuideDialog(view), DialogID.COMMON)
            return
        }
        AppNotificationHttpUtils.requestSetPush(type, enablePush, null)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        if(bean.httpRequestSuccess()) {
                            // Type 1 is live pushes and also controls whether user rows are shown.
                            // Types 2 to 5 each mirror a single switch on info.
                            when(type) {
                                1 -> {
                                    respPushConfigSettings.info.live = if (enablePush) 1 else 0
                                    if (!enablePush) {
                                        // Turning live off trims the adapter back to its header
                                        // rows, while respPushFollowUsers keeps the fetched users.
                                        if (adapter.dataSource.size > headerCount) {
                                            val newData = ArrayList<Any>()
                                            newData.addAll(adapter.dataSource.subList(0, headerCount))
                                            adapter.refresh(newData)
                                        }
                                    } else {
                                        // Turning live on refills the rows only if none are shown,
                                        // using cached users when available and otherwise fetching
                                        // page one.
                                        if (adapter.itemCount <= headerCount) {
                                            if (respPushFollowUsers.pageList.size > 0)
                                                adapter.addAllData(newData = respPushFollowUsers.pageList)
                                            else
                                                requestData(1)
                                        }
                                    }
                                }
                                2 -> respPushConfigSettings.info.intimatePrivateMsgSwitch = if (enablePush) 1 else 0
                                3 -> respPushConfigSettings.info.otherPrivateMsgSwitch = if (enablePush) 1 else 0
                                4 -> respPushConfigSettings.info.share = if (enablePush) 1 else 0
                                5 -> respPushConfigSettings.info.activity = if (enablePush) 1 else 0
                            }
                            // Refreshes all rows so the header shows the switch value that was
                            // just saved.
                            adapter.notifyDataSetChanged()
                        }
                    }
                })
    }
}
