/*
 * Shows a full-screen dialog where the user edits a name, pre-filled with targetName, and hands
 * the typed text to EditCallBack when onConfirm runs. setContentView inflates a data-bound layout
 * that observes on baseView's lifecycle, renders iTitleDesc through Html2, and pushes iTitleName
 * and iBtColor into the LiveData fields the layout reads. The from value picks the strings:
 * FROM_ZONE gets one set and any other value the other, and the description also depends on the
 * platform store switch from SettingManager. Keyboard handling is spread over show, dismiss and
 * the IModifyNickName callbacks, which re-focus the field after a 250 ms delay.
 */
package com.ixnetor.common.ui.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.common.keyboard.KeyboardUtil
import com.ixtevo.center.data.SettingManager
import com.ixtevo.center.data.UserConfigHelper
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.common.IModifyNickName
import com.ixtevo.lib.ui.dialog.BaseFireflyDialog
import com.ixtevo.span.Html2
import com.kelin.mvvmlight.InitMutableLiveData
import com.ixnetor.common.R
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.databinding.DialogModifyNicknameBinding
import com.ixnetor.common.util.ResourceUtils

class ModifyNickNameDialog(
    val priceToll: Int,
    val baseView: BaseView,
    val from: Int,
    val targetName: String,
    val callBack: EditCallBack?
) : BaseFireflyDialog(baseView.context!!, R.style.transparent_dialog), IModifyNickName {

    val titleName = InitMutableLiveData("")
    val titleDesc = InitMutableLiveData("")
    val btColor = InitMutableLiveData(ResourceUtils.getColor(R.color.button_normal_text))

    /**
     * Inflated on first access with no parent, so the root is attached only through
     * setContentView(binding.root) below.
     */
    private val binding: DialogModifyNicknameBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_modify_nickname,
            null,
            false
        )
    }

    override fun setContentView() {
        super.setContentView()
        window?.setWindowAnimations(android.R.style.Animation_InputMethod)
        setContentView(binding.root)
        binding.let {
            // The binding observes the LiveData fields through baseView.
            it.lifecycleOwner = baseView
            it.dialog = this
        }
        setCancelable(true)

        // Html2 parses the description against tvDesc, so markup in the string resource becomes
        // spans before the result is set as the text.
        val descSpanned = Html2.fromHtml(binding.tvDesc as TextView, iTitleDesc, null, null)
        binding.tvDesc.text = descSpanned

        binding.etEdit.setText(targetName)
        // Puts the cursor after the pre-filled name, so an empty name gives position 0; 1 is used
        // only when the text is null.
        binding.etEdit.setSelection(binding.etEdit.text?.length ?: 1)
        BaseApplication.commonHandler.postDelayed({
            binding.etEdit.requestFocus()
            KeyboardUtil.showKeyboard(binding.etEdit as View)
        }, 250)

        // Title and button colour are computed once here, when the content is set, and posted to
        // the LiveData the layout observes.
        titleName.setValueAndPost(iTitleName)
        btColor.setValueAndPost(iBtColor)
    }

    override fun show() {
        super.show()
        // The keyboard is opened here only once viewCreated is set, so the binding is touched only
        // after the view exists.
        if (viewCreated) {
            KeyboardUtil.showKeyboard(binding.etEdit as View)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The edit field supplies the view for hiding the keyboard after the dialog is dismissed.
        KeyboardUtil.hideKeyboard(binding.etEdit as View)
    }

    /**
     * Passes the current text as typed and leaves the dialog open; it is closed only when
     * onSuccess calls baseView.cancelDialog.
     */
    fun onConfirm() {
        callBack?.editText(binding.etEdit.text.toString())
    }


    val iTitleName: String
        get() {
            return if (from == FROM_ZONE) {
                ResourceUtils.getString(R.string.xiugainicheng)
            } else {
                ResourceUtils.getString(R.string.xiugaizhenaituanming)
            }
        }

    /**
     * Example: with the switch at 1 and from == FROM_ZONE, the format string is filled with
     * renameCardPrice from the user config; with any other switch value and from == FROM_FANS, it
     * is filled with priceToll.
     */
    val iTitleDesc: String
        get() {
            // A switch value of 1 means the platform store is shown
            val isPlatformStoreShowSwitch =
                SettingManager.getInstance().afterLogin.platformStoreShowSwitch == 1
            return when (isPlatformStoreShowSwitch) {
                true -> when (from) {
                    FROM_ZONE ->
                        ResourceUtils.getString(R.string.xiugainichengjiangxiaohao).format(
                            UserConfigHelper.getInstance().config.renameCardPrice
                        )
                    else -> ResourceUtils.getString(R.string.xiugaizhenaituangaimingka)
                }
                else -> when (from) {
                    FROM_ZONE ->
                        ResourceUtils.getString(R.string.update_name_hint_changed)
                    else ->
                        ResourceUtils.getString(R.string.modify_fans_home_name_tips).format(
                            priceToll
                        )
                }

            }
        }

    /**
     * Returns the same colour that btColor starts with.
     */
    val iBtColor: Int
        get() {
            return ResourceUtils.getColor(R.color.button_normal_text)
        }

    override fun fullScreenDialog(): Boolean {
        return true
    }

    override fun onSuccess() {
        KeyboardUtil.hideKeyboard(binding.etEdit as View)
        // Closes under MODIFY_ZONE_NICKNAME_DIALOG whichever value from holds.
        baseView.cancelDialog(DialogID.MODIFY_ZONE_NICKNAME_DIALOG)
    }

    /**
     * After a failed attempt the field is re-focused, and the keyboard is opened only if it is not
     * already showing, so the user can retry.
     */
    override fun onFailed() {
        BaseApplication.commonHandler.postDelayed({
            binding.etEdit.requestFocus()
            if (!KeyboardUtil.isKeybordShowing()) {
                KeyboardUtil.showKeyboard(binding.etEdit as View)
            }
        }, 250)
    }

    /**
     * Same delayed re-focus as onFailed, run when onResume is called.
     */
    override fun onResume() {
        BaseApplication.commonHandler.postDelayed({
            binding.etEdit.requestFocus()
            if (!KeyboardUtil.isKeybordShowing()) {
                KeyboardUtil.showKeyboard(binding.etEdit as View)
            }
        }, 250)
    }


    /**
     * Only FROM_ZONE is compared against; FROM_FANS, like any other value, takes the else
     * branches.
     */
    companion object {
        const val FROM_ZONE = 1
        const val FROM_FANS = 2
    }


}
