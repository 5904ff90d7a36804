/*
 * Hosts a two-page moments screen with a "recommend" list and a "follow" list, each a
 * DynamicItemListFragment, under a custom tab strip bound to a ViewPager. onViewCreated builds the
 * page list first, then reads the stored red-point flag, then creates the adapter and tabs, so the
 * follow tab's dot reflects the saved state. Selecting or clicking a tab clears that flag, both in
 * the field and in preferences, and may clear the app's unread badge. A remote switch decides
 * whether the add button is shown. Tapping it checks posting permission on the server, then shows
 * the post-type menu, a verify prompt or a toast.
 */
package com.ixtevo.main.moments

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.common.event.bus.EventBus
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.hotdata.entity.RespMomentSwitch
import com.ixtevo.hot.data.SingletonDataHelper
import com.ixtevo.http.connection.HotDataGetterCallback
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.lib.ui.dialog.ListPopDialog
import com.ixtevo.main.R
import com.ixtevo.main.databinding.FragmentDynamicSquareBinding
import com.ixtevo.base.BaseBean
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.base.NullModel
import com.ixnetor.common.base.NullPresenter
import com.ixnetor.common.base.YzBaseFragment
import com.ixnetor.common.helper.HttpUtils
import com.ixnetor.common.helper.NotificationSettingsDialogHelper
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.ui.adapter.FragmentVpAdapter
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import kotlinx.android.synthetic.main.fragment_dynamic_square.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class DynamicSquareFragment : YzBaseFragment<FragmentDynamicSquareBinding, NullModel, NullPresenter>() {
    /**
     * Created in onViewCreated only after initFragment has filled mFragmentList.
     */
    private var mFragmentAdapter: FragmentVpAdapter<Fragment>? = null
    /**
     * Refreshed from the "dynamic_message_NUM" preference only inside clearRedPoint; a zero value
     * lets the unread badge be cleared.
     */
    private var newMomentMsgNum = 0
    /**
     * Mirrors the "dynamic_post_red_point" preference; true shows the dot on the tab at index 1.
     */
    var showRedPoint = false

    /**
     * Lazy, so the cast of the host activity to BaseView happens on first use in onDestroy and
     * throws there if the activity is not a BaseView.
     */
    private val notificationSettingsDialogHelper by lazy { NotificationSettingsDialogHelper(baseActivity as BaseView) }

    /**
     * Order must match mFragmentList: index 0 is recommend, index 1 is follow, and the red-point
     * logic hard-codes index 1.
     */
    private val mTitles = arrayOf(
        ResourceUtils.getString(R.string.recommend),
        ResourceUtils.getString(R.string.follow)
    )
    private val mFragmentList: MutableList<Fragment> = ArrayList()

    private val enterType: Int by lazy {
        // Read once from the launching arguments, defaulting to 0, and sent with the
        // post-permission check.
        intent.getInt("enterType", 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dynamic_square
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickEvent()
        // Fills the page list before the adapter below is built from it.
        initFragment()
        // Must be read before the navigator is attached, because getTitleView uses this value to
        // set the dot's starting visibility.
        showRedPoint = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
            .getBoolean("dynamic_post_red_point", false)
        mFragmentAdapter = FragmentVpAdapter(fragmentManager, mFragmentList, mTitles)
        vp_dynamic_square.adapter = mFragmentAdapter
        val list: MutableList<String> = ArrayList()
        // Copy of the titles that the navigator adapter reads for its count and labels.
        list.addAll(mTitles)
        //初始化tab---start
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the tabs evenly across the strip instead of letting it scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.isAdjustWrapMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val customLayout = LayoutInflater.from(context)
                    .inflate(R.layout.layout_dynamic_square_nav, null)
                commonPagerTitleView.setContentView(customLayout)
                val tvTab = commonPagerTitleView.findViewById<View>(R.id.tv_tab_dynamic) as TextView
                val ivPoint = commonPagerTitleView.findViewById<View>(R.id.iv_point)
                tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                tvTab.text = list[index]
                tvTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // Example: showRedPoint true gives VISIBLE for index 1 and GONE for index 0;
                // showRedPoint false gives GONE for both.
                val pointVisible =
                    if (index == 1 && showRedPoint) View.VISIBLE else View.GONE
                ivPoint.visibility = pointVisible
                //指示器颜色变化监听
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            LogUtils.i("DynamicSquareFragment-->onSelected:index=$index")
                            tvTab.setTextColor(ResourceUtils.getColor(R.color.footseen_pink15))
                            // INVISIBLE keeps the dot's space so the label does not shift, and it
                            // hides the dot whichever tab is selected.
                            ivPoint.visibility = View.INVISIBLE
                            // Only the follow tab consumes the stored flag on selection, whether
                            // reached by swipe or by click.
                            if (index == 1) {
                                clearRedPoint()
                            }
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            LogUtils.i("DynamicSquareFragment-->onDeselected:index=$index")
                            tvTab.setTextColor(ResourceUtils.getColor(R.color.home_page_tab_norma_colort))
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {

                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {

                        }
                    }
                //添加点击事件
                tvTab.setOnClickListener {
                    // Unlike onSelected, a click clears the red point on either tab, and it posts
                    // UpTopEvent even when the tab is already current.
                    vp_dynamic_square.currentItem = index
                    EventBus.get().post(UpTopEvent())
                    ivPoint.visibility = View.INVISIBLE
                    clearRedPoint()
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator is drawn; the selected tab is shown only by its text colour.
                return null
            }
        }
        //初始化顶部tab
        magic_indicator.navigator = commonNavigator
        // Forwards pager scroll and page changes to the strip, which is what triggers onSelected
        // and onDeselected above.
        ViewPagerHelper.bind(magic_indicator, vp_dynamic_square)
        SingletonDataHelper.getSwitchStint(object : HotDataGetterCallback<RespMomentSwitch> {
            // Returning false means any cached switch is never treated as stale by this callback.
            override fun isOldData(local: RespMomentSwitch?): Boolean {
                return false
            }

            override fun getting() {}
            override fun success(`object`: RespMomentSwitch?) {
                // A null response leaves the add button with the visibility it already had, and
                // fail below ignores errors the same way.
                `object`?.let {
                    if (it.dynamicSendShowSwitch == 1) {
                        iv_add_dynamic.visibility = View.VISIBLE
                    } else {
                        iv_add_dynamic.visibility = View.GONE
                    }
                }

            }

            override fun fail(msg: String?) {}
            override fun getVerifyKey(): String? {
                return null
            }
        })
//判断是否还展示起始页动态红点，清除IPProvider角标
        if (!showRedPoint) {
            //清除IPProvider角标
            if (newMomentMsgNum == 0) {
                val providerApp =
                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                providerApp?.clearUnRead(23)
                YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
                    .write("is_new_moment", false)
            }
        }

    }

    /**
     * Clears the stored flag only once, when it is still set, then re-reads the message count each
     * call; the unread badge is cleared only when that count is 0, so pending messages keep it.
     */
    fun clearRedPoint() {
        if (showRedPoint) {
            showRedPoint = false
            YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
                .write("dynamic_post_red_point", false)
        }
        newMomentMsgNum = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
            .getInt("dynamic_message_NUM", 0)
        //清除IPProvider角标
        if (newMomentMsgNum == 0) {
            val providerApp = SingletonServiceHelper.getInstance()
                .getSingleton(IProviderApp::class.java)
            providerApp?.clearUnRead(23)
        }
    }

    private fun initClickEvent() {
        iv_back.setOnClickListener { finish() }
        iv_add_dynamic.setOnClickListener {
            // Outcome of the server check: a successful response opens the post menu, code -6012
            // opens the verify prompt, code -6023 shows the server message as a toast, and any
            // other code does nothing.
            HttpUtils.checkMomentPostPower(enterType).subscribeUiHttpRequest(object :
                HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    bean.apply {
                        if (httpRequestSuccess()) {
                            postDialog()
                        } else if (code == NOT_ENOUCH_POWER_TO_POST) {
                            showDialog(
                                CustomDialogUtils.showTitleContentTwoButtonDialog(
                                    false, context,
                                    charArrayOf().concatToString(),
                                    ResourceUtils.getString(R.string.can_post_after_verify)
                                    , ResourceUtils.getString(R.string.cancel),
                                    ResourceUtils.getString(R.string.to_verified),
                                    { cancelDialog(DialogID.CALL_TO_VERIFY) },
                                    {
                                        // The prompt is dismissed by its id before the
                                        // verification screen is started, and the same id is used
                                        // when it is shown below.
                                        cancelDialog(DialogID.CALL_TO_VERIFY)
                                        SingletonServiceHelper.getInstance()
                                            .getSingleton(
                                                IProviderApp::class.java
                                            )?.startRealVerifiedFirstFragment(
                                                this@DynamicSquareFragment,
                                                "",
                                                0
                                            )
                                    },
                                    ResourceUtils.getColor(R.color.dialog_back_ok),
                                    ResourceUtils.getColor(R.color.dialog_back_ok)
                                ), DialogID.CALL_TO_VERIFY
                            )
                        } else if (code == VERIFING) {
                            ToastUtils.show(msg)
                        }
                    }
                }

            })
        }
    }

    /**
     * Menu item positions map to post types: 0 to 1 (text), 1 to 2 (image) and 2 to 3 (video); the
     * menu is dismissed before the post screen opens. context!! throws if the fragment is detached
     * when this runs.
     */
    fun postDialog() {
        val dialog = ListPopDialog(ResourceUtils.getString(R.string.cancel), context!!,
            ResourceUtils.getString(R.string.post_text),
            ResourceUtils.getString(R.string.post_image),
            ResourceUtils.getString(R.string.post_video)
        )
        dialog.setOnItemClick {
            cancelDialog(DialogID.POST_DYNAMIC_DIALOG)
            when (it) {
                0 -> {
                    app.startPostDynamicFragment(this@DynamicSquareFragment, 1)
                }
                1 -> {
                    app.startPostDynamicFragment(this@DynamicSquareFragment, 2)
                }
                2 -> {
                    app.startPostDynamicFragment(this@DynamicSquareFragment, 3)
                }
            }
        }
        showDialog(dialog, DialogID.POST_DYNAMIC_DIALOG)
    }

    private fun initFragment() {
        // Clearing first keeps the list at exactly two pages if the view is created again.
        mFragmentList.clear()
        val fgRecommend = DynamicItemListFragment()
        val bundle1 = Bundle()
        bundle1.putString(
            "user_id",
            AccountInfoUtils.getCurrentUid()
        )
        // Both pages get the current uid and a "dynamic_column" of 2, and differ only in
        // "dynamic_from": 0 for recommend and 1 for follow.
        bundle1.putInt("dynamic_from", 0)
        bundle1.putInt("dynamic_column", 2)
        fgRecommend.arguments = bundle1
        val fgFollow = DynamicItemListFragment()
        val bundle2 = Bundle()
        bundle2.putString(
            "user_id",
            AccountInfoUtils.getCurrentUid()
        )
        bundle2.putInt("dynamic_from", 1)
        bundle2.putInt("dynamic_column", 2)
        fgFollow.arguments = bundle2
        // Order added here must match mTitles.
        mFragmentList.add(fgRecommend)
        mFragmentList.add(fgFollow)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes the MOMENT_LIST type; the helper decides whether a notification-settings dialog
        // is actually shown.
        notificationSettingsDialogHelper.showNotificationSettingDialogIfNeed(NotificationSettingsDialogHelper.MomentNotificationDialogType.MOMENT_LIST)
    }

    companion object {
        const val FIREFLY_SHARE = 23
        /**
         * Response codes from checkMomentPostPower that initClickEvent handles besides a plain
         * success.
         */
        const val NOT_ENOUCH_POWER_TO_POST = -6012
        const val VERIFING = -6023
    }
}
