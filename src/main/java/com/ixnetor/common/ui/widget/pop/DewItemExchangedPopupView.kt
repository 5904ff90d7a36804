/*
 * Shows a popup for trading gems for dew (buy) or dew for gems (sell), with layout expressions
 * driven by data binding to this view and to the loaded item list. setBean picks the first item as
 * the default selection and binds the list; tapping an item goes to clickItemDew, which updates
 * the shared selection fields, marks items selected, warns on a low balance and redraws the list.
 * confirmExchangeDew checks the gem balance on the buy path, then builds a confirmation dialog
 * whose confirm button passes the selected pid and a computed point string to DewExchangedHelper.
 */
package com.ixnetor.common.ui.widget.pop

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixnetor.common.BR
import com.ixnetor.common.R
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.databinding.ItemDewExchangedPopupBinding
import com.ixnetor.common.entity.exchange.Data
import com.ixnetor.common.entity.exchange.RespExchangeItemBean
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import com.ixtevo.constants.IntentConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DewItemExchangedPopupView(private val baseView: BaseView ,/*为0时背景为黑色，否则透明*/private val isForm: Int,
private val isBuyDew:Boolean,private var exchangeDew: CharSequence?) : FrameLayout(baseView.context) {

    /*点击数量*/
    private var mCurrentSelectExpend = 0
    /*点击pid*/
    private var mCurrentSelectPid = 0
    /*点击露水的数量*/
    private var mCurrentPoint = 0

    /**
     * Position 0 is handled apart in confirmShowExchangeDialog: the amounts come from the whole
     * balance, not from the item's expend and point. setBean never sets it, so it stays 0 until an
     * item is clicked.
     */
    private var mCurrentPosition: Int = 0
    /**
     * Inflates attached to this FrameLayout; the first access happens in init.
     */
    private val binding: ItemDewExchangedPopupBinding by lazy {
        DataBindingUtil.inflate<ItemDewExchangedPopupBinding>(LayoutInflater.from(baseView.context), R.layout.item_dew_exchanged_popup, this, true)
    }
    /**
     * Starts as an empty bean. setBean may replace it with null, and then clickItemDew finds no
     * items.
     */
    private var bean :RespExchangeItemBean? = RespExchangeItemBean()


    init {
        // Exposes this popup to layout expressions, such as getShadowBg and getHeadText.
        binding.setVariable(BR.view , this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Binding needs a lifecycle owner for LiveData.
        binding.lifecycleOwner = baseView
    }


    fun getShadowBg(): Drawable {
        return if (isForm == 0){ResourceUtils.getDrawable(R.color.black)}else{ResourceUtils.getDrawable(R.color.transparent)}
    }

    fun getHeadText() : String{
        return if (isBuyDew){ResourceUtils.getString(R.string.兑换露水)}else{ResourceUtils.getString(R.string.兑换宝石)}
    }

    fun getExchangeDew() : CharSequence?{
        return exchangeDew
    }

    /**
     * If no item matches pid, the earlier expend, pid and point are kept, yet every item is
     * deselected. With duplicate pids, the last match sets the point.
     */
    fun clickItemDew(pid: Int ,expend:Int , position: Int){
        mCurrentPosition = position
        bean?.dataList?.forEach {
            if (it.pid == pid){
                mCurrentSelectExpend = expend
                mCurrentSelectPid = pid
                mCurrentPoint = it.point
            }
            // Written for every item, so only items with the clicked pid stay selected.
            it.isSelect = it.pid == pid
        }
        // The point from the matched item matters here, because a point of -1 turns off both
        // warnings.
        checkGemIsEnough(mCurrentSelectExpend)
        // Posts the refresh to the main dispatcher, so it runs on the UI thread whatever thread
        // the click came from.
        GlobalScope.launch (Dispatchers.Main){
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
    /*判断钱够不够*/
    fun checkGemIsEnough(expend:Int){
        //兑换露水提示
        if (isBuyDew && expend > AccountInfoUtils.getCurrentUser().diamond && mCurrentPoint!=-1) {
            // Only a toast; the selection is kept and confirming is still possible.
            ToastUtils.show(R.string.宝石不足请储值宝石)
        }
        //兑换宝石提示
        if (!isBuyDew && expend > AccountInfoUtils.getCurrentUser().chip && mCurrentPoint != -1) {
            ToastUtils.show(R.string.露水不足请选择其他兑换数量)
        }
    }
    /*兑换露水，选宝石点击确认按钮*/
    fun confirmExchangeDew(){
        // Only the buy path checks the balance before confirming. The sell path goes straight to
        // the confirmation dialog.
        if (isBuyDew){
            if (mCurrentSelectExpend > AccountInfoUtils.getCurrentUser().diamond) {
                    baseView.apply {
                        showDialog(CustomDialogUtils.showDiamondNotEnoughDialogWithoutTitle(this ,
                                {  v->
                                    cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG)
                                } ,
                                {   v->
                                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)!!.appIntent(this, IntentConstants.INTENT_TYPE_RECHARGE ,null)
                                    // Closes the popup before cancelling the dialog once the
                                    // recharge screen has been requested.
                                    closePopupView()
                                    cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG)
                                }, ResourceUtils.getString(R.string.宝石不足请储值宝石) , ResourceUtils.getString(R.string.not_money), ResourceUtils.getString(R.string.recharge)), DialogID.DIAMOND_NOT_ENOUGH_DIALOG
                        )}
                } else {
                    confirmShowExchangeDialog(isBuyDew)
                }
        }else{
            confirmShowExchangeDialog(isBuyDew)

        }
    }
    /**
     * 弹框
     */
    private fun confirmShowExchangeDialog(isBuy:Boolean ) {
        // point is the value later sent to buyDew or sellDew. It is set inside the same branch
        // that builds the text, so the two match.
        var point: String = ""
        var strContent: String = ""
        //显示兑换dialog时 ，因为我那个特殊的置空位置，在某种情况下显示的数量和最终兑换的数量是不一样 才有以下操作
        if (isBuy){ //宝石换露水
             // Example for position 0: with 1234 diamonds the spend shown is 1234/10*10 = 1230.
             // The point comes from 1234/100*100 = 1200, times 100.
             strContent = String.format(ResourceUtils.getString(R.string.确认消耗宝石换露水) ,
                    if (mCurrentPosition == 0)(AccountInfoUtils.getCurrentUser().diamond/10*10).toString() else mCurrentSelectExpend.toString(),
                    if (mCurrentPosition == 0){
                        // The point sent to buyDew matches the displayed figure, e.g. 1234
                        // diamonds gives 120000 both shown and sent.
                        point = (AccountInfoUtils.getCurrentUser().diamond /100*100*100).toString()
                        (AccountInfoUtils.getCurrentUser().diamond /100*100*100).toString()
                    }else{
                        point = mCurrentPoint.toString()
                        (mCurrentPoint).toString()
                    }
            )
        }else{  //露水换宝石
             strContent  = String.format(ResourceUtils.getString(R.string.确认消耗露水换宝石),
                    if (mCurrentPosition == 0) ((AccountInfoUtils.getCurrentUser().chip/1000)*1000).toString() else mCurrentSelectExpend.toString(),
                    if (mCurrentPosition == 0) {
                        // Example: with 12345 chips the spend shown is 12345/1000*1000 = 12000,
                        // and the point sent is 12000/100 = 120.
                        point = (((AccountInfoUtils.getCurrentUser().chip / 1000 * 1000) / 100)).toString()
                        (AccountInfoUtils.getCurrentUser().chip / 1000 * 1000 / 100).toString()
                    }else{
                        point = mCurrentPoint.toString()
                        mCurrentPoint.toString()
                    }
            )
        }
        // The confirm button sends mCurrentSelectPid as it is, even when the amounts for position
        // 0 came from the balance, then closes this dialog.
        baseView.showDialog(CustomDialogUtils.showWithOutTitleTwoBtnDialog(context,
                { v ->
                    baseView.cancelDialog(DialogID.CONFIRME_EXCHANGE_DEW)
                },
                { v ->
                    if (isBuy){
                        DewExchangedHelper.getInstance().buyDew(mCurrentSelectPid.toString() , baseView , point)
                    }else{
                        DewExchangedHelper.getInstance().sellDew(mCurrentSelectPid.toString() , baseView , point)
                    }
                    baseView.cancelDialog(DialogID.CONFIRME_EXCHANGE_DEW)
                }, strContent, ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm)), DialogID.CONFIRME_EXCHANGE_DEW)
    }
    /*关闭确认兑换弹框*/
    fun closeGemDialg(){
        baseView.cancelDialog(DialogID.CONFIRME_EXCHANGE_DEW)
    }
    /*关闭宝石不足弹框*/
    fun closeGemNotEnouthDialog(){
        baseView.cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG)
    }
    /*关闭成功弹框*/
    fun closeSuccessDialog(){
        baseView.cancelDialog(DialogID.SUCCESS_EXCHANGE_DEW)
    }

    /**
     * Defaults are seeded before binding. A null bean or an empty list leaves the earlier
     * selection in place.
     */
    fun setBean(bean : RespExchangeItemBean?){
        if (bean?.dataList != null && bean.dataList!!.size>0){
            this.setDefaultPoint(bean.dataList!![0]!!)
        }
        this.bean = bean
        binding.setVariable(BR.bean , this.bean)
    }

    /**
     * Overwrites all three selection fields but not mCurrentPosition.
     */
    fun setDefaultPoint(bean : Data){
        mCurrentPoint = bean.point
        mCurrentSelectExpend = bean.expend
        mCurrentSelectPid = bean.pid
    }

    /**
     * Each read of the getter makes a new binder. Every row gets its item, this popup and its
     * position, which the row passes back to clickItemDew.
     */
    val itemExchangeViewBinder: RecyclerViewBindingAdapter.ViewBinder get() = object : RecyclerViewBindingAdapter.ViewBinder{
        override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any) {
            binding.setVariable(BR.bean , item)
            binding.setVariable(BR.view , this@DewItemExchangedPopupView)
            binding.setVariable(BR.position , position)
        }
    }

    /*关闭兑换，宝石露水类*/
    fun closePopupView(){
        // The helper singleton handles closing, so this view does not remove itself.
        DewExchangedHelper.getInstance().closeDewItemPopup()
    }

}
