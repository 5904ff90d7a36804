/*
 * A screen for call settings, whose data is one RespSingleLiveSettingBean held in vchatSettingData
 * and bound to the layout together with the fragment itself. An optional TYPE extra, read in
 * initExtra, chooses which price dialog opens when onVchatDataOnSettingLoad is called. The answer
 * toggle only asks the presenter for the opposite state. The result is applied through
 * setSingleLiveSwitch, which edits the bean in place and posts it again. The price dialogs and
 * anchor verification read the current bean, using fallbacks when fields are missing.
 */
package com.live.naicha.ui.biz.settings.fragment

import android.os.Bundle
import android.view.View
import com.allen.fragmentstack.FragmentIntent
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.main.RespSingleLiveSettingBean
import com.ixtevo.lib.ui.dialog.YzDialogInterface
import com.ixtevo.notification.app.AppNotificationBottomBanner
import com.ixtevo.notification.app.AppNotificationBottomBannerDialog
import com.ixtevo.notification.app.AppNotificationHelper
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.naicha.R
import com.live.naicha.databinding.FragmentVchatPriceSettingsBinding
import com.live.naicha.entity.net.RespPrivateLivePricesEntity
import com.live.naicha.ui.biz.settings.model.Settings2Model
import com.live.naicha.ui.biz.settings.presenter.VChatSettingsPresenter
import com.live.naicha.util.YzToastUtils
import com.ixnetor.common.base.BaseFragment
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.DialogUtils2
import com.ixnetor.common.util.ResourceUtils

class VChatSettingsFragment : BaseFragment<FragmentVchatPriceSettingsBinding, Settings2Model, VChatSettingsPresenter>() {
    /**
     * Stays null when no FragmentIntent is given.
     */
    var type: Int? = null
    var priceListBean: RespPrivateLivePricesEntity? = null
    /**
     * Starts with an empty bean rather than null, which the !! in setSingleLiveSwitch depends on.
     */
    val vchatSettingData: InitMutableLiveData<RespSingleLiveSettingBean> by lazy { InitMutableLiveData(RespSingleLiveSettingBean()) }

    override fun initExtra(intent: FragmentIntent?) {
        super.initExtra(intent)
        type = intent?.getInt("TYPE")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vchat_price_settings
    }




    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.lifecycleOwner = this
        binding.fragment = this
    }

    /**
     * Maps the verification state to a label: 0, 1 and 2 get strings, while -1 and any other value
     * give an empty string.
     */
    fun getAuthText(state: Int): String {
        when (state) {
            -1 -> return ""
            0 -> return getResString(R.string.verify_no_verify)
            1 -> return getResString(R.string.ren_zheng_in)
            2 -> return getResString(R.string.is_verified)
        }
        return ""
    }

    /**
     * Zero shows the price_free text; otherwise the number is followed by diamond_per_minutes, so
     * 30 becomes "30" plus that suffix.
     */
    fun getPriceText(price: Int): String {
        return if (price == 0) {
            ResourceUtils.getString(R.string.price_free)
        } else {
            price.toString() + ResourceUtils.getString(R.string.diamond_per_minutes)
        }
    }

    /**
     * 接听开关
     */
    fun switchAnswer(v: View) {
        // Asks for the opposite of the view's selected state; the view is not changed here.
        presenter.vchatAnswerSwitch(!v.isSelected)
    }

    /**
     * enable sets videoSwitch to 1 and disable sets it to 0; isShowDialog only controls the
     * success toast or the close tips dialog. The notification banner is set up on every enable.
     */
    fun setSingleLiveSwitch(enable: Boolean, isShowDialog: Boolean) {
        if (enable) {
            if (isShowDialog) {
                YzToastUtils.show(ResourceUtils.getString(R.string.open_video_suc))
            }
            val banner = AppNotificationBottomBanner(requireContext())
            banner.showSetVChatSettingsStyle()
            val notification = AppNotificationBottomBannerDialog(this, banner)
            AppNotificationHelper.onVChatAnswerSwitchOn(notification)
            // Changes the nested result in place, so nothing is set when result is null, though
            // the bean is still posted below.
            vchatSettingData.value?.result?.videoSwitch = 1
        } else {
            if (isShowDialog) {
                this.showDialog(
                    CustomDialogUtils.showTextSingleButtonDialog(context, null, ResourceUtils.getString(R.string.close_video_switch_tips),
                            1, ResourceUtils.getString(R.string.i_know), getResColor(R.color.dialog_back_ok), { _ -> cancelDialog(DialogID.VIDEO_SWITCH_DIALOG) }) as YzDialogInterface?, DialogID.VIDEO_SWITCH_DIALOG
                )
            }
            vchatSettingData.value?.result?.videoSwitch = 0
        }
        // Posts the same object again so that bound views rebind; the !! relies on the bean set at
        // creation never being replaced by null.
        vchatSettingData.postValue(vchatSettingData.value!!)
    }

    /**
     * 主播认证
     */
    fun clickAnchorAuth() {
        // A missing state counts as 0 and starts verification. State 1 only shows a toast, 2 asks
        // for confirmation before restarting verification, and any other value does nothing.
        when (vchatSettingData.value?.result?.videoAuthState ?: 0) {
            0 -> startFragment(RealVerifiedFirstFragment::class.java)
            1 -> YzToastUtils.show(R.string.verifying_plz_wait)
            2 -> {
                showDialog(
                    DialogUtils2.getMultiButtonDialog(
                        requireContext(),
                        null,
                        ResourceUtils.getString(R.string.verifying_again_tips),
                        null,
                        null,
                        null,
                        { _ ->
                            cancelDialog(DialogID.VERIFY_DIALOG)
                            startFragment(RealVerifiedFirstFragment::class.java)
                        },
                        false
                    ), DialogID.VERIFY_DIALOG
                )
            }
        }
    }

    fun showVoicePriceDialog() {
        // The voice price falls back to 0 when the bean or its result has none, and the presenter
        // is told the call type.
        presenter.showPriceDialog(vchatSettingData.value?.result?.audioPrice ?: 0, presenter.CALL_TYPE_VOICE)
    }

    fun showVchatPriceDialog() {
        presenter.showPriceDialog(vchatSettingData.value?.result?.videoPrice ?: 0, presenter.CALL_TYPE_VIDEO)
    }

    fun onVchatDataOnSettingLoad(bean: RespSingleLiveSettingBean) {
        // Only TYPE_VIDEO or TYPE_VOICE opens a price dialog, so a null or other type just leaves
        // the screen showing.
        when (type) {
            TYPE_VIDEO -> {
                showVchatPriceDialog()
            }
            TYPE_VOICE -> {
                showVoicePriceDialog()
            }
        }
    }

    companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_VOICE = 2
        /**
         * The TYPE extra is left out when type is null, so the screen then opens without choosing
         * a price dialog.
         */
        fun getSettingIntent(type: Int?): FragmentIntent {
            val intent = FragmentIntent(VChatSettingsFragment::class.java)
            if (type != null) {
                intent.putInt("TYPE", type)
            }
            return intent
        }
    }
}
