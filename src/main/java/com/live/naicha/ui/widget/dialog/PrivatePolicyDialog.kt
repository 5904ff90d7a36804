/*
 * Shows a full-screen privacy-consent dialog that the back key and outside taps cannot close.
 * Agreeing persists a true flag under IS_AGREE_PRIVATE, logs an event and asks the host BaseView
 * to cancel the dialog by its DialogID. Disagreeing logs a different event and opens a
 * single-button notice; that button closes both the notice and this dialog without writing the
 * flag. The policy text carries a link that opens the user agreement page through a web-view
 * provider looked up at click time.
 */
package com.live.naicha.ui.widget.dialog

import com.ixtevo.analytics.YzLogReporter
import com.ixtevo.constants.DialogID
import com.ixtevo.constants.WebUrl
import com.ixtevo.span.Html2
import com.ixtevo.widget.CustomDialog
import com.live.naicha.R
import com.live.naicha.databinding.DialogPrivatePolicyBinding
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.provider.IProviderWebView
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.ResourceUtils

class PrivatePolicyDialog(private val baseView: BaseView) :
    CustomDialog<DialogPrivatePolicyBinding>(
        R.layout.dialog_private_policy,
        baseView.context,
        R.style.transparent_dialog
    ) {

    /**
     * Keys for the shared-preference entries written by the methods below.
     */
    companion object {
        const val CANCEL_COUNT = "CANCEL_COUNT"//是否同意隐私政策的取消次数
        const val IS_AGREE_PRIVATE = "IS_AGREE_PRIVATE_POLICY"//是否同意隐私政策
    }

    /**
     * Built on first use from the application context, so reading and writing the keys does not
     * depend on the dialog's own context.
     */
    private val mYzSharedPreferenceHelper by lazy {
        YzSharedPreferenceHelper.buildCommonDefault(
            BaseApplication.getAppContext()
        )
    }

    /**
     * Left empty so the back key does nothing; with setCanceledOnTouchOutside(false) the dialog
     * closes only through the agree or disagree paths.
     */
    override fun onBackPressed() {}

    override fun initView() {
        super.initView()
        fullScreen()

        // Starts selected; clickInformationSelect flips it on each call.
        binding.informationSelector.isSelected = true
        setCanceledOnTouchOutside(false)
        binding.agree.setOnClickListener { clickAgreeInformation() }
        binding.title.text = Html2.fromHtml1(ResourceUtils.getString(R.string.欢迎隐私))
        binding.tvInformation.text = Html2.fromHtml1(ResourceUtils.getString(R.string.隐私信息))
        binding.disagree.setOnClickListener { clickDisAgreeInformation() }
        binding.tvPolicy.text = getPolicyText()

    }


    //保存关闭是第几次
    fun saveCancelCount() {
        // Read-then-write: with no stored value getInt falls back to 0, so the first call stores
        // 1, the second 2.
        mYzSharedPreferenceHelper.write(
            CANCEL_COUNT,
            mYzSharedPreferenceHelper.getInt(CANCEL_COUNT, 0) + 1
        )
    }

    //获取取消次数
    fun getCancelCount() {
        mYzSharedPreferenceHelper.getInt(CANCEL_COUNT)
    }


    //作为主要的就是是否同意
    fun saveIsPrivateAgree(isAgree: Boolean) {
        mYzSharedPreferenceHelper.write(IS_AGREE_PRIVATE, isAgree)
    }

    fun isAgree() = mYzSharedPreferenceHelper.getBoolean(IS_AGREE_PRIVATE)

    fun clickAgreeInformation() {
        // The flag is written before the dialog is cancelled, so a caller checking isAgree() once
        // the dialog is gone sees true.
        saveIsPrivateAgree(true)
        //上报记录点击了同意
        YzLogReporter.logNormal("1_9")
        baseView.cancelDialog(DialogID.PRIVATE_POLICY_DIALOG)
    }

    fun clickDisAgreeInformation() {
        // The agree flag is left untouched here; the user is only shown the notice.
        showIsAgreeDialog()
        //上报记录点击了不同意
        YzLogReporter.logNormal("1_10")
    }

    /*未同意隐私弹窗*/
    private fun showIsAgreeDialog() {
        baseView.showDialog(
            CustomDialogUtils.showTextSingleButtonDialog(
                baseView.baseActivity,
                ResourceUtils.getString(R.string.提示),
                ResourceUtils.getString(R.string.若不同意),
                ResourceUtils.getString(R.string.知道了)
            ) {
                // The notice is cancelled first, then the policy dialog under it, so both close
                // from the one button.
                baseView.cancelDialog(DialogID.CONFIRM_DIALOG)
                baseView.cancelDialog(DialogID.PRIVATE_POLICY_DIALOG)
            },
            DialogID.CONFIRM_DIALOG
        )

    }

    fun getInformationSpan(): CharSequence {
        return Html2.fromHtml(ResourceUtils.getString(R.string.隐私消息提示))
    }

    fun getMessageSpan(): CharSequence {
        return Html2.fromHtml(ResourceUtils.getString(R.string.推送消息提示))
    }

    fun getPolicyText(): CharSequence {
        // The TextView is passed in along with the HTML, and the lambda runs when the link is
        // tapped. binding must already exist, so this is called from initView. If no
        // IProviderWebView is registered, the safe call makes the tap do nothing.
        return Html2.fromHtml(binding.tvPolicy, ResourceUtils.getString(R.string.未选中隐私协议提示)) {
            SingletonServiceHelper.getInstance()
                .getSingleton(IProviderWebView::class.java)?.goWebDefault(
                    baseView,
                    WebUrl.URL_USER_AGGREMENT, false
                )

        }
    }

    fun clickInformationSelect() {
        binding.informationSelector.isSelected = !binding.informationSelector.isSelected
    }

    fun clickMessageSelect() {
    }


}
