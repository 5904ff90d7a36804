package com.base.lib_check_email

import android.view.View

import com.common.event.bus.EventBus
import com.ixtevo.analytics.YzLogReporter
import com.ixtevo.constants.DialogID
import com.ixnetor.common.base.BaseView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AwwHelper {

    companion object {
        private var helper: com.base.lib_check_email.AwwHelper? = null
        // A static method that returns a singleton instance of the AwwHelper class.
        fun getInstance(): com.base.lib_check_email.AwwHelper {
            // If the helper variable is null, create a new instance of the com.base.lib_check_email.AwwHelper class and assign it to the variable.
            if (helper == null) {
                helper = com.base.lib_check_email.AwwHelper()
            }
            // Return the helper variable with a non-null assertion.
            return helper!!
        }
    }


    // A variable to store an instance of com.base.lib_check_email.AwwWebView class.
    private var view: AwwWebView? = null

    // A variable to store an integer value.
    private var from: Int? = null

    // A variable to store an instance of BaseView class.
    private var baseView: BaseView? = null

    // A method to set the AwwWebView instance.
    fun setAwwWebView(view: AwwWebView) {
        this.view = view
    }

    // A method to set the integer value.
    fun setFrom(from: Int) {
        this.from = from
    }

    // A method to register EventBus for a BaseView instance.
    fun needRegisterEventBus(view: BaseView) {
        EventBus.get().register(view)
    }

    // A method to unbind EventBus for a BaseView instance and nullify the AwwWebView instance.
    fun unBindEventBus(view: BaseView) {
        // Clearing view makes later showOpenAwwWebView calls skip the open, though the visibility
        // line also does nothing.
        this.view = null
        EventBus.get().unregister(view)
    }

    fun chooseOpen(
        type: Int,
        countryCode: String,
        phone: String,
        view: BaseView,
        url: String,
        callBack: AwwCallBack
    ) {
        baseView = view
        // Runs on the main thread because both branches touch views and dialogs.
        GlobalScope.launch(Dispatchers.Main) {
            // Only type 1 shows the dialog; every other value opens the web view.
            if (type == 1) {
                showOpenAwwDialog(countryCode,phone,view,callBack)
            }else {
                showOpenAwwWebView(url,countryCode,phone)
            }

        }
    }

    fun showOpenAwwDialog(countryCode: String,phone: String,view: BaseView,callBack: AwwCallBack) {
        YzLogReporter.logNormal("3_21", null, null)
        var dialog = VerificationCodeDialog(view,phone,countryCode,1)
        dialog.setCallBackListener(object : VerifiCodeCallBackListener{
            override fun success() {
                callBack.success(countryCode,phone)
            }

            override fun failed() {

            }

            override fun openWeb() {
            }

            override fun getId(id: String) {
                callBack.getId(id)
            }

        })
        view.showDialog(dialog, DialogID.OPEN_AWW_DIALOG)
    }

    fun showOpenAwwWebView(url:String,countryCode: String,phone: String) {

        view?.visibility =View.VISIBLE
        // The web view opens only after both setFrom and chooseOpen have run; otherwise it is made
        // visible but nothing loads.
        from?.let {

            baseView?.let {
                view?.openAwwWebView(url, countryCode, phone,from!!,baseView!!)
            }

        }


    }



    interface AwwCallBack {
        fun success(countryCode: String,phone: String)
        fun getId(id: String)
    }


}
