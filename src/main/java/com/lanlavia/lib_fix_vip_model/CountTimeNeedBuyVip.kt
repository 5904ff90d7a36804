/*
 * Shows a full-screen countdown dialog. When the countdown ends and nothing has been bought, it
 * posts a FreeVipEvent and opens WatchVipDialog marked as free-watch ended. startCountTime puts
 * the duration into countTime and starts an automatic close. The dialog reaches the layout through
 * binding.dialog, with baseView as lifecycle owner. goOpenVip opens the purchase dialog; on
 * success it closes this dialog and sets isBuy, so a later countdown end does nothing.
 */
package com.lanlavia.lib_fix_vip_model

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.common.event.bus.EventBus
import com.ixtevo.center.data.UserConfigHelper
import com.ixtevo.entity.hotdata.entity.RespUserConfig
import com.ixtevo.lib.ui.dialog.CustomDialog
import com.lanlavia.lib_fix_vip_model.databinding.LayoutCountdownTimeNeedVipBinding
import com.lanlavia.lib_fix_vip_model.entity.FreeVipEvent
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.entity.BuyCallBack
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.ui.widget.timedowncount.StrategyCountDownTextView
import com.ixnetor.common.util.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//倒计时结束后需要开通会员的弹窗
class CountTimeNeedBuyVip(val baseView: BaseView): CustomDialog<LayoutCountdownTimeNeedVipBinding>( R.layout.layout_countdown_time_need_vip,baseView.context,R.style.transparent_dialog) {
    companion object{
        const val COUNTDOWNTIMEVIP = 35192
        fun showCountTimeNeedBuyVip(baseView: BaseView):CountTimeNeedBuyVip{
            val dialog = CountTimeNeedBuyVip(baseView)
            baseView.showDialog(dialog, COUNTDOWNTIMEVIP)
            return dialog
        }
    }

    val countTime = MutableLiveData<Long>(0)
    val isBuy = MutableLiveData<Boolean>(false)
    /**
     * postValue lets this run from any thread; the close delay is fixed at 8 seconds whatever time
     * is passed.
     */
    fun startCountTime(time:Long){
        startDelayHide()
        countTime.postValue(time)
    }

    //8秒后在主线程关闭弹窗
    private fun startDelayHide(){
        GlobalScope.launch {
            delay(8000)
            // A second launch on Main is needed because cancelDialog changes views, while the
            // delay runs on the default dispatcher.
            GlobalScope.launch(Dispatchers.Main) {
                cancelDialog()
            }
        }
    }

    override fun initView() {
        super.initView()
        fullScreen()
        binding.dialog = this
        binding.lifecycleOwner = baseView
        binding.countdown.setCountDownEventListener(object:StrategyCountDownTextView.CountDownEventListener{
            override fun onCountEnd() {
                // isBuy starts as false, so the non-null assertion holds; it only becomes true
                // after a successful purchase in goOpenVip.
                if(!isBuy.value!!){
                    EventBus.get().post(FreeVipEvent())
                    WatchVipDialog.showWatchVipDialog(baseView.baseActivity as BaseView).setIsFreeWatchEnd(true)
                }
            }

            override fun onTikTok(timeStr: String?) {

            }
        })
        UserConfigHelper.getInstance().getUserConfig(object : UserConfigHelper.ConfigGetterListener {
            override fun onSuccess(userConfig: RespUserConfig) {
                // The title formats joinRoomTryLookTime into the string resource; if fetching the
                // config fails, the title keeps its layout text.
                binding.title.text = String.format(
                    ResourceUtils.getString(R.string.ninyoushifenzhongmianfei),
                    userConfig.joinRoomTryLookTime.toString()
                )
            }

            override fun onFail() { }
        })
    }

    fun cancelDialog(){
        // The root is set to GONE before hide(), so the content vanishes even while the dialog
        // window is still closing.
        binding.root.visibility = View.GONE
        hide()
    }

    fun goOpenVip(){
        // The safe call means nothing opens if no IProviderApp is registered; onFailed leaves this
        // dialog open.
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.showVipBuyDialog(baseView.baseActivity as BaseView, object : BuyCallBack {
            override fun onSuccess() {
                cancelDialog()
                isBuy.postValue(true)
            }
            override fun onFailed() {
            }
        })
    }

    fun getCountDownTextColor():Int{
        return ResourceUtils.getColor(R.color.count_time_color)
    }
}
