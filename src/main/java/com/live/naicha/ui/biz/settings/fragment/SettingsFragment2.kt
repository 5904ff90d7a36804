/*
 * A settings screen that binds its own public LiveData fields and click methods into the layout,
 * so the layout reads and calls them directly. The notification toggle is refreshed from
 * AppNotificationHelper on every onResume. The language label is set once in initView. The cache
 * size is read when the field is first accessed and cleared after a cache wipe. Most click
 * handlers only open a sub-fragment through startFragment. Logout and cache clearing first ask for
 * confirmation in a dialog tracked by a DialogID, the rate action opens the store app, and the
 * network test is passed to the presenter.
 */
package com.live.naicha.ui.biz.settings.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.ixtevo.center.data.SettingManager
import com.ixtevo.constants.DialogID
import com.ixtevo.notification.app.AppNotificationHelper
import com.ixtevo.span.Html2
import com.ixtevo.zone.fragment.EditInfoFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.naicha.R
import com.live.naicha.databinding.FragmentSettings2Binding
import com.live.naicha.ui.biz.settings.model.Settings2Model
import com.live.naicha.ui.biz.settings.presenter.Settings2Presenter
import com.live.naicha.util.YzUtils
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseFragment
import com.ixnetor.common.helper.html2.Html2SpannableHelper
import com.ixnetor.common.util.CleanCacheUtil
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.DialogUtils2
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

class SettingsFragment2 :
    BaseFragment<FragmentSettings2Binding, Settings2Model, Settings2Presenter>() {
    //推送通知开关
    val isAppNotificationOn: InitMutableLiveData<Boolean> by lazy {  InitMutableLiveData(false)  }


    //当前语言
    val currentLanguage : InitMutableLiveData<String> by lazy {   InitMutableLiveData("") }
    //缓存大小
    val cacheSize : InitMutableLiveData<String> by lazy {  InitMutableLiveData(CleanCacheUtil.getAllCashSize()) }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // The layout calls the click methods and reads the LiveData fields through this variable;
        // setting lifecycleOwner next lets LiveData changes update the bound views.
        binding.fragment = this
        binding.lifecycleOwner = this
        // Computed only here, so a language changed elsewhere shows up only once the view is
        // initialised again.
        currentLanguage.postValue(getLanguage())
        //服务条款
        binding.tvGuide.text = Html2.fromHtml(binding.tvGuide, Html2SpannableHelper.addGoUserPolicySpannable2(
                ResourceUtils.getString(R.string.用户协议),
                ResourceUtils.getString(R.string.隐私协议),
                ResourceUtils.getString(R.string.内容协议)
        ), Html2SpannableHelper.getDefaultUrlClickListener(this))
    }

    /**
     * Maps the stored language code to a display label; -1 shows the localized for_system text,
     * and any code not listed here yields an empty string.
     */
    fun getLanguage(): String {
        when (SettingManager.getInstance().getLanguage()) {
            -1 -> return getResString(R.string.for_system)
            1 -> return "English"
            2 -> return "繁體中文"
            3 -> return "ไทย"
            4 -> return "日本語"
            5 -> return "Bahase Indoneia"
            7 -> return "العربية"
            9 -> return "한어"
        }
        return ""
    }

    /**
     * 退出登录
     */
    fun clickExit()
    {
        // Both buttons dismiss the dialog by the same DialogID.EXIT_APP it is registered under;
        // only the quit button logs out first.
        showDialog(
                CustomDialogUtils.showTextTwoButtonDialog(
                        activity,
                        null,
                        getString(R.string.exit_tips),
                        getString(R.string.cancel),
                        getString(R.string.quit),
                        { _: View ->

                                cancelDialog(DialogID.EXIT_APP)

                        },
                        { _: View ->
                            YzUtils.exitLogin(true)
                            // Logout runs before the dialog is cancelled, so the dialog stays up
                            // while exitLogin(true) runs.
                            cancelDialog(DialogID.EXIT_APP)
                        },
                        resources.getColor(R.color.dialog_back_ok),
                        resources.getColor(R.color.dialog_back_ok),
                        -1
                ),
                DialogID.EXIT_APP
        )
    }

    override fun onResume() {
        super.onResume()

        // Read again on every resume so that returning from the system notification settings shows
        // the current state.
        isAppNotificationOn.postValue(AppNotificationHelper.areNotificationsEnabled()) // 获取app通知状态（开启/关闭）
    }

    /**
     * 社区服绑定
     */
    fun clickCommunityBindFragment()
    {
                startFragment(CommunityAccountBindingFragment::class.java)
    }

    /**
     * 个人账户信息设置-编辑基本信息
     */
    fun clickUserInfoSetting()
    {
        startFragment(EditInfoFragment::class.java)
    }

    /**
     * 账号安全设置
     */
    fun clickAccountSecuritySettings()
    {

        startFragment(AccountSecurityFragment::class.java)

    }

    /**
     * app通知设置
     */
    fun clickAppNotificationSettings()
    {
        startFragment(NotificationSettingsFragment::class.java)
    }

    /**
     * 直播功能设置
     */
    fun clickLiveFunctionSettings()
    {
        startFragment(LiveSettingsFragment::class.java)
    }

    /**
     * 消息设置
     */
    fun clickMessageSettings()
    {
        startFragment(MessageSettingsFragment::class.java)
    }


    /**
     * 语言设置
     */
    fun languageSettings()
    {
        startFragment(LanguageFragment::class.java)

    }

    /**
     * 给我们好评
     */
    fun markOnStore()
    {
        showRateDialog()
    }

    private fun showRateDialog() {
        try {
            val uri = Uri.parse("market://details?id=" + requireContext().packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK starts the store app in its own task rather than on top of this app's back
            // stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            requireActivity().startActivity(intent)
        } catch (e: Exception) {
            //失败
            ToastUtils.show(ResourceUtils.getString(R.string.no_android_market))
            e.printStackTrace()
        }
    }

    /**
     * Request code for calling Google Play services activities
     */
    private val REQUEST_CODE = 123

    /**
     * return true 为可用
     */
    private val isGooglePlayServicesAvailable: Boolean
        get() {
            val googleAPI = GoogleApiAvailability.getInstance()
            val result = googleAPI.isGooglePlayServicesAvailable(requireContext())
            if (result != ConnectionResult.SUCCESS) {
                if (googleAPI.isUserResolvableError(result)) {
                    val dialog = googleAPI.getErrorDialog(this, result, REQUEST_CODE)
                    dialog?.show()
                }
                return false
            }
            return true
        }

    /**
     * 清除缓存
     */
    fun clearCache()
    {
        // This local hides the cacheSize field; a null size skips the dialog and shows the
        // not_available_cache toast.
        val cacheSize =CleanCacheUtil.getAllCashSize()
        if(null!=cacheSize)
        {

            // The size string fills the qinglihuancun_tips template; only the last callback, run
            // on confirm, does any work.
            showDialog(DialogUtils2.getMultiButtonDialog(requireContext(), ResourceUtils.getString(R.string.clear_cache), String.format(ResourceUtils.getString(R.string.qinglihuancun_tips),cacheSize),null,null,null,{
                // this.cacheSize is the LiveData field, so posting null blanks the size the layout
                // shows before the cache is deleted.
                cacheSize.also { this.cacheSize.postValue(null) }
                CleanCacheUtil.deleteCache()
                // The spinner is hidden and the done toast shown after a fixed 2000 ms on
                // BaseApplication.commonHandler, not when deleteCache reports anything.
                binding.progressClearCache.visibility = View.VISIBLE
                BaseApplication.commonHandler.postDelayed({
                    binding.progressClearCache.visibility = View.GONE
                    ToastUtils.show(ResourceUtils.getString(R.string.cache_already_clear))
                }, 2000)
            }), DialogID.COMMON)
        }else
        {
            ToastUtils.show(ResourceUtils.getString(R.string.not_available_cache))
        }
    }

    /**
     * 网络诊断
     */
    fun networkTest()
    {
        presenter.requestSpeedSurvey()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings2
    }
}
