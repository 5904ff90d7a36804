/*
 * Shows a full-screen VIP prompt that the user cannot dismiss. It is registered with baseView
 * under WATCH_VIP_DIALOG, and that id is used to close it. isFreeWatchEnd is set after creation
 * and reaches the layout through binding.dialog. Both exits close the dialog first. One opens the
 * VIP page from a link click, and the other opens the purchase dialog with no callback.
 */
package com.lanlavia.lib_fix_vip_model

import androidx.lifecycle.MutableLiveData
import com.ixtevo.lib.ui.dialog.CustomDialog
import com.ixtevo.span.Html2
import com.lanlavia.lib_fix_vip_model.databinding.LayoutWatchVipBinding
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp

//观看会员提示弹窗
class WatchVipDialog(private val baseView: BaseView):CustomDialog<LayoutWatchVipBinding>(R.layout.layout_watch_vip,baseView.context!!) {
    companion object{
        const val WATCH_VIP_DIALOG = 0x1233
        fun showWatchVipDialog(baseView: BaseView):WatchVipDialog{
            val dialog = WatchVipDialog(baseView)
            baseView.showDialog(dialog, WATCH_VIP_DIALOG)
            return dialog
        }
    }
    val isFreeWatchEnd = MutableLiveData<Boolean>(false)
    fun setIsFreeWatchEnd(isCountDown:Boolean){
        isFreeWatchEnd.postValue(isCountDown)
    }
    override fun initView() {
        super.initView()
        binding.lifecycleOwner = baseView
        binding.dialog = this
        // Back presses and outside touches do not dismiss the dialog; only cancelWatchVip closes
        // it.
        setCancelable(false)
        fullScreen()
    }

    fun goWebWatchVip():Html2.ClickUrlListener {
        // The returned listener runs only when the link is clicked, not when goWebWatchVip is
        // called.
        return Html2.ClickUrlListener {
            cancelWatchVip()
            SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.startNewVipFragment(baseView)
        }
    }

    fun cancelWatchVip(){
        baseView.cancelDialog(WATCH_VIP_DIALOG)
    }

    fun comfirmVip(){
        cancelWatchVip()
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.showVipBuyDialog(baseView.baseActivity as BaseView,null)
    }
}
