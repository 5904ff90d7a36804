/*
 * Holds one pending WarnMessage and shows it as a non-cancelable notice dialog. setWarningMessage
 * stores the message and starts NoticeAllDialogActivity from every MainActivity on the activity
 * stack. showNoticeDialog builds a one- or two-button dialog from the message's localised texts
 * and shows it through baseView. A button press hands the message, the choice and the dialog to
 * the caller's callback, then clears the message and isShow. baseView and activity must be set
 * before showNoticeDialog is called.
 */
package com.live.naicha.ui.widget.dialog

import android.view.View
import com.ixtevo.center.data.SettingManager
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.WarnMessage
import com.ixtevo.lib.ui.dialog.DialogTheme
import com.ixtevo.lib.ui.dialog.YzDialogInterface
import com.live.naicha.ui.biz.main.activity.MainActivity
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.LanguageHelper
import com.ixnetor.common.util.DialogUtils2
import com.ixnetor.common.util.LogUtils
import com.ixnetor.common.util.ToastUtils

class NoticeDialogHelper {

    var warnMessage: WarnMessage? = null
    var baseView : BaseView? = null
    var activity: BaseView? = null
    /**
     * Both languages are read once, when the helper is created. Because the helper is shared,
     * later language changes do not reach the dialog texts.
     */
    var currentLanguage = SettingManager.getInstance().language
    var defaultLanguage = LanguageHelper.getInstance().getDefaultLanguage()
    /**
     * This flag becomes true on entry to showNoticeDialog even if the guard then shows nothing.
     * Only a button press that reaches the callback resets it.
     */
    var isShow = false
    var isForeGround : Boolean = true

    fun setWarningMessage(warnMessage: WarnMessage) {
        this.warnMessage = warnMessage
        var activityStacks = BaseApplication.getActivityStacks()
        activityStacks?.forEach {
            if (it.javaClass == MainActivity::class.java) {
                NoticeAllDialogActivity.start(it)
            }
        }

    }

    fun getLog(log: String) {
        LogUtils.debug("NoticeDialogHelper---->" + log)
    }

    fun onForeGround(isForeGround: Boolean) {
        this.isForeGround = isForeGround
        // This branch re-shows a message only if it arrived or stayed pending while nothing was
        // showing. A message already on screen is not started twice.
        if (isForeGround && warnMessage != null && !isShow) {
            getLog("展示当前弹框")
            setWarningMessage(warnMessage!!)
        }
    }

    fun showNoticeDialog(callback: (warnMessage: WarnMessage?, confirm: Boolean, dialog: YzDialogInterface?, noticeDialogHelper: BaseView) -> Unit) {
        isShow = true
        if (warnMessage != null && baseView != null && baseView!!.getContext() != null) {
            var dialog : YzDialogInterface?  = null
            // When showConfirm is 0, a single button is shown and the callback always gets confirm
            // as false. Any other value gives two buttons: the confirm button reports true and the
            // other reports false.
            if (warnMessage?.showConfirm == 0) {
                dialog = DialogUtils2.getSingleButtonDialog(DialogTheme.SingleButtonDialogTheme.NORMAL,baseView!!.getContext(),
                        warnMessage?.getTitleTextContent(currentLanguage, defaultLanguage)?.content,
                        warnMessage?.getTextContent(currentLanguage, defaultLanguage)?.content
                        , warnMessage?.getConfirmTextContent(currentLanguage, defaultLanguage)?.content, View.OnClickListener {
                    // If activity is null, the press does nothing visible here. The message and
                    // isShow stay as they are, and the callback is not called.
                    if (this.activity != null) {
                        callback(warnMessage, false, dialog, this.activity!!)
                        this.warnMessage = null
                        isShow = false
                    }
                    ToastUtils.debugShowToast("showsingle")
                })
            } else {
                dialog = DialogUtils2.getMultiButtonDialog(baseView!!.getContext(), warnMessage?.getTitleTextContent(currentLanguage, defaultLanguage)?.content,
                        warnMessage?.getTextContent(currentLanguage, defaultLanguage)?.content, null,
                        warnMessage?.getConfirmTextContent(currentLanguage, defaultLanguage)?.content,
                        View.OnClickListener {
                            if (this.activity != null) {
                                callback(warnMessage, true, dialog, this.activity!!)
                                this.warnMessage = null
                                isShow = false

                            }

                        },
                        View.OnClickListener {
                            if (this.activity != null) {
                                callback(warnMessage, false, dialog, this.activity!!)
                                this.warnMessage = null
                                isShow = false
                            }
                        }, false)
            }
            // Turning off cancel means back or outside taps cannot close the dialog, so only the
            // buttons end it.
            dialog!!.setCancelable(false)
            baseView?.showDialog(dialog, DialogID.SHOW_ALL_NOTICE)


        }
    }

    companion object {
        var helper: NoticeDialogHelper? = null
        /**
         * Creates the shared instance lazily on first call and returns the same one afterwards.
         * There is no locking.
         */
        fun getInstance(): NoticeDialogHelper = helper ?: NoticeDialogHelper().also { helper = it }
    }
}
