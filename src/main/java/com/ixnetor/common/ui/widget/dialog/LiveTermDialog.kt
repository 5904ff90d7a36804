/*
 * Full-screen terms dialog shown before starting a live stream or sharing. Its data-binding layout
 * receives this dialog as the dialog variable and observes the LiveData fields. setContentView
 * fills in the current user's face, nickname and ID, and picks the button text. The checkItem
 * methods flip the checkboxes, and shareOrLive invokes click only if the required boxes are all
 * checked, otherwise cancel.
 */
package com.ixnetor.common.ui.widget.dialog

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.WebUrl
import com.ixtevo.lib.ui.dialog.BaseFireflyDialog
import com.ixtevo.span.Html2
import com.kelin.mvvmlight.InitMutableLiveData
import com.ixnetor.common.R
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.databinding.DialogLiveTermBinding
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderWebView
import com.ixnetor.common.util.ResourceUtils

/**
 *  直播协议、分享规则
 * */
class LiveTermDialog(
    val baseView: BaseView,
    val live: Boolean,
    val click: (() -> Unit)? = null,
    val cancel: (() -> Unit)? = null
) : BaseFireflyDialog(
    baseView.context!!,
    R.style.translucent_dialog
) {
    /**
     * Inflated lazily with no parent, so it is first created inside setContentView.
     */
    val binding: DialogLiveTermBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_live_term,
            null,
            false
        )
    }

    /**
     * Only item3 starts checked; every item must be non-null, because shareOrLive unwraps them
     * with !!.
     */
    val item1Check = InitMutableLiveData(false)
    val item2Check = InitMutableLiveData(false)
    val item3Check = InitMutableLiveData(true)//默认选中，开播
    val item4Check = InitMutableLiveData(false)
    val isLive = InitMutableLiveData(false)
    val face = InitMutableLiveData("")
    val nickname = InitMutableLiveData("")
    val nameId = InitMutableLiveData("")
    val buttonText = InitMutableLiveData("")


    /**
     * lifecycleOwner lets the LiveData values posted below update the bound views.
     */
    override fun setContentView() {
        setContentView(binding.root)
        binding.lifecycleOwner = baseView
        binding.dialog = this
        setDialogSize(sizeType = sizeTypeFullScreen)
        isLive.setValueAndPost(live)
        face.setValueAndPost(AccountInfoUtils.getCurrentUser().face)
        nickname.setValueAndPost(AccountInfoUtils.getCurrentUser().nickname)
        // Fills the R.string.nameId format template with the current user's uid.
        nameId.setValueAndPost(
            String.format(
                ResourceUtils.getString(R.string.nameId),
                AccountInfoUtils.getCurrentUser().uid
            )
        )
        if (live) {
            buttonText.setValueAndPost(ResourceUtils.getString(R.string.start_to_live))
        } else {
            buttonText.setValueAndPost(ResourceUtils.getString(R.string.share))
        }
    }

    fun getUrlClick(): Html2.ClickUrlListener {
        return Html2.ClickUrlListener { url ->
            if ("firefly://clickType=1" == url) {
                val singleton: Any = SingletonServiceHelper.getInstance().getSingleton(
                    IProviderWebView::class.java
                )!!
                (singleton as IProviderWebView).goWebDefaultWithBaseUrl(
                    baseView,
                    WebUrl.URL_ANCHOR_LIVE_MANAGE_RULES,
                    true
                )
            }
        }
    }


    fun goZone() {
    }

    override fun fullScreenDialog(): Boolean {
        return true
    }

    /**
     * A null value leaves the item unchanged; true becomes false and false becomes true.
     */
    fun checkItem1() {
        item1Check.value?.let { item1Check.setValueAndPost(!it) }
    }

    fun checkItem2() {
        item2Check.value?.let { item2Check.setValueAndPost(!it) }

    }

    fun checkItem3() {
        item3Check.value?.let { item3Check.setValueAndPost(!it) }

    }


    fun checkItem4() {
        item4Check.value?.let { item4Check.setValueAndPost(!it) }

    }

    /**
     * Live mode needs all four items; share mode ignores item4. Example: live with item4 false
     * invokes cancel. The dialog itself is not dismissed here.
     */
    fun shareOrLive() {

        if (isLive.value!!) {
            if (item1Check.value!! && item2Check.value!! && item3Check.value!! && item4Check.value!!) {
                click?.invoke()
            }else{
                cancel?.invoke()
            }
        } else {
            if (item1Check.value!! && item2Check.value!! && item3Check.value!!) {
                click?.invoke()
            }else{
                cancel?.invoke()
            }
        }

    }

    fun close() {

        dismiss()
    }


}
