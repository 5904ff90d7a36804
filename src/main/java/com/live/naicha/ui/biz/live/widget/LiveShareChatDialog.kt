/*
 * A dialog that loads a paged list of users into LiveShareListAdapter through a pull-to-refresh
 * controller backed by HttpUtils.getLiveIntimacyShareList. The adapter is the shared state.
 * Select-all toggles it, addSearchUser appends preselected users to it, and the send button passes
 * its mChoosed list to sendShareMsgCallback. The search icon opens a search screen through the app
 * provider with request code 22.
 */
package com.live.naicha.ui.biz.live.widget

import android.content.Context
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtevo.constants.IntentConstants
import com.ixtevo.image.YzImageView
import com.ixtevo.lib.ui.dialog.CustomDialog
import com.ixtevo.lib.ui.widget.FireflyButton
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.utils.LogUtils
import com.live.naicha.R
import com.live.naicha.entity.net.LiveShareUserList
import com.live.naicha.entity.net.UserList
import com.live.naicha.net.HttpUtils
import com.live.naicha.ui.biz.live.adapter.LiveShareListAdapter
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.PullToRefreshDataController
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.ui.widget.CommonEmptyView
import com.ixnetor.common.ui.widget.YzTextView

import java.util.ArrayList

/**
 *私聊
 */

class LiveShareChatDialog(context: Context, val baseView: BaseView) : CustomDialog<ViewDataBinding>(R.layout.dialog_live_share_chat, context, R.style.dialog_animation_from_bottom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }

    /**
     * One adapter instance backs the RecyclerView, the controller, select-all, send and
     * addSearchUser.
     */
    private val shareUserAdapter by lazy {
        LiveShareListAdapter(context)
    }
    /**
     * This is assigned only in initView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: PullToRefreshDataController<LiveShareUserList>

    override fun initView() {
        super.initView()
        findViewById<RecyclerView>(R.id.share_list).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.share_list).adapter = shareUserAdapter
        // The controller receives the adapter, the BaseView, the share_twink refresh layout and an
        // empty view. It calls getObserver with the page number whenever it loads.
        controller = object : PullToRefreshDataController<LiveShareUserList>(shareUserAdapter, baseView, findViewById(R.id.share_twink), false, true, CommonEmptyView(context)) {
            override fun getObserver(page: Int): ObservableWrapper<LiveShareUserList> {
                // Each page number maps to one request, and the controller decides which page to
                // ask for.
                return HttpUtils.getLiveIntimacyShareList(page)
            }

            // These overrides call the base method first and then only add a debug log, so loading
            // behaves exactly as in PullToRefreshDataController.
            override fun onLoadComplete(liveShareList: LiveShareUserList?, netError: Boolean?, isInitData: Boolean) {
                super.onLoadComplete(liveShareList, netError, isInitData)
                LogUtils.debug("\u5224\u65ad\u5148\u540e\u987a\u5e8f1111")
            }

            override fun onLoadNextPage() {
                super.onLoadNextPage()
                LogUtils.debug("\u5224\u65ad\u5148\u540e\u987a\u5e8f333333")
            }

            override fun onLoadDataSuccess(page: Int, t: LiveShareUserList?, initData: Boolean) {
                super.onLoadDataSuccess(page, t, initData)
                LogUtils.debug("\u5224\u65ad\u5148\u540e\u987a\u5e8f44444")
            }
        }
        // The first load starts only after the controller is assigned. The line after it logs
        // immediately, without waiting for the load.
        controller.initData()
        LogUtils.debug("\u5224\u65ad\u5148\u540e\u987a\u5e8f2222")
        findViewById<FireflyButton>(R.id.share_send_btm).setOnClickListener {

            // If no callback is set, the tap does nothing. Otherwise the callback receives the
            // adapter's mChoosed list.
            sendShareMsgCallback?.invoke(shareUserAdapter.mChoosed)
        }

        findViewById<YzTextView>(R.id.share_all_select).setOnClickListener {
            // The current flag is read before it flips. The first tap calls selectAll(true) and
            // marks the button selected, and the next tap calls selectAll(false).
            shareUserAdapter.selectAll(!findViewById<YzTextView>(R.id.share_all_select).isSelected)
            findViewById<YzTextView>(R.id.share_all_select).isSelected = !findViewById<YzTextView>(R.id.share_all_select).isSelected
        }

        findViewById<YzImageView>(R.id.share_search).setOnClickListener {
            // The !! throws if the provider lookup returns null.
            SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)!!.appIntent(baseView, IntentConstants.INTENT_TYPE_SEARCH_LIVE_SHARE, 22)
        }
    }

    /**
     * Set by the dialog's owner. It is invoked with the chosen users when the send button is
     * tapped.
     */
    var sendShareMsgCallback: ((ArrayList<UserList>) -> Unit)? = null

    /**
     * Marks the user as selected, appends it to the list and adds it to mChoosed, so it shows as
     * chosen and is included on send. The whole list is then refreshed.
     */
    fun addSearchUser(userList: UserList) {
        userList.isSelected = true
        shareUserAdapter.addData(userList)
        shareUserAdapter.mChoosed.add(userList)
        shareUserAdapter.notifyDataSetChanged()
    }

}
