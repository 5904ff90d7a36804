/*
 * Builds a dialog for sending a gem box into a room. On setup it loads the box types and their
 * price options, marks the first option of each type as selected, builds a tab strip of types and
 * a horizontal price list, and fetches a keyword for the command field. Tab and price clicks
 * update the shared fields currentSendBoxPoi, currentGemBoxType and currentGemBoxPriceBean. The
 * send button reads those fields to build a confirmation dialog, and confirming calls sendGemBox.
 * Every request is added to rxManage, so cancelling the dialog unsubscribes whatever is still
 * pending.
 */
package com.ixtevo.gembox.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.common.keyboard.KeyboardUtil
import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.constants.IntentConstants
import com.ixtevo.entity.gembox.RespGemBoxSecretKeyword
import com.ixtevo.entity.gembox.RespGemBoxTypeBean
import com.ixtevo.gembox.R
import com.ixtevo.gembox.adapter.GemBoxPriceAdapter
import com.ixtevo.gembox.adapter.SendBoxNavigatorAdapter
import com.ixtevo.gembox.net.HttpUtils
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.image.YzImageView
import com.ixtevo.rx.RxManage
import com.ixtevo.span.Html2
import com.ixtevo.utils.LogUtils
import com.ixtevo.webview.helper.WebUrlHelper
import com.ixtevo.widget.CustomDialog
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.ui.widget.YzTextView
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import com.ixnetor.common.util.ViewUtils

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * roomId, giftMd5, exGiftKey and exGiftMd5 are not used for display; they are passed unchanged
 * into the sendRedPacket request.
 */
class SendGemBoxDialog(
    context: Context?,
    val baseView: BaseView?,
    val roomId: Int,
    private val giftMd5: String,
    private val exGiftKey: String?,
    private val exGiftMd5: String?
) :
    CustomDialog<ViewDataBinding>(R.layout.dialog_gem_box_send, context, R.style.dialog_animation_from_bottom) {
    /**
     * These codes are compared with each type's server-supplied type value. 101 and 102 hide the
     * command group, while 103 shows it and sends the field text as the keyword.
     */
    companion object {
        const val custom_gem_box_type = 101
        const val followed_gem_box_type = 102
        const val secret_gem_box_type = 103
    }
    /**
     * Must be set by the caller before the record or help icons are tapped, because it is handed
     * to the child dialog fragments.
     */
    var fragmentManager: FragmentManager? = null
    private val rxManage: RxManage by lazy { RxManage() }
    /**
     * Index of the current tab into both titleList and the response result list. These two lists
     * share order because titleList is copied from result, and it starts at 0 to match the first
     * tab.
     */
    private var currentSendBoxPoi = 0
    private var currentGemBoxType = 0
    /**
     * Null when no option is chosen; in that case the send request falls back to oid 0.
     */
    private var currentGemBoxPriceBean: RespGemBoxTypeBean.GemBoxPrice? = null
    private val titleList: ArrayList<RespGemBoxTypeBean.GemBoxItemBean> by lazy { arrayListOf() }
    private var priceAdapter: GemBoxPriceAdapter? = null
    private var respGemBoxTypeBean: RespGemBoxTypeBean? = null

    override fun initView() {
        super.initView()
        initData()
        initClickEvent()
        // Caps the command field input at 30 through ViewUtils.setTextLength.
        ViewUtils.setTextLength(findViewById<EditText>(R.id.et_box_command), 30)
        // Cancelling drops any in-flight list, keyword or send request and clears the loading
        // state that initData or sendGemBox may have shown.
        setOnCancelListener {
            rxManage.unsubscribe()
            LogUtils.i("SendGemBoxDialog---->OnCancel")
            baseView?.hideLoading()
        }
    }

    private fun initData() {
        this.baseView?.showLoading()
        // Send stays disabled until the type list arrives, so the send click never reads titleList
        // at currentSendBoxPoi while the list is still empty.
        findViewById<YzTextView>(R.id.tv_send_box).isEnabled = false
        val disposable = HttpUtils.getGemBoxTypeList()
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespGemBoxTypeBean>() {
                override fun onSuccess(respGemBoxTypeBean: RespGemBoxTypeBean) {
                    // The steps run in this order so that selection flags exist before tabs are
                    // built. The tab callback looks up the entry with isSelected when the user
                    // switches type.
                    if (respGemBoxTypeBean.httpRequestSuccess() && respGemBoxTypeBean.result != null) {
                        this@SendGemBoxDialog.respGemBoxTypeBean = respGemBoxTypeBean
                        initRespBeanSelectPrice()
                        initMagicIndicator()
                        refreshSecretKeyWord()
                        findViewById<YzTextView>(R.id.tv_send_box).isEnabled = true
                    }
                }

                // Loading is hidden on completion whether or not the response passed the success
                // check.
                override fun onComplete() {
                    super.onComplete()
                    baseView?.hideLoading()
                }
            })
        rxManage.add(disposable)
    }
    /**
     * Marks the first option of every type as selected. For example, options [a, b] become a
     * selected and b unchanged, so a later tab switch picks a unless the flags change elsewhere.
     * Types with null or empty options are skipped.
     */
    private fun initRespBeanSelectPrice() {
        val result=respGemBoxTypeBean?.result
        if(!result.isNullOrEmpty()){
            for (bean in result) {
                bean.optionsList?.let {
                    if(it.isNotEmpty()){
                        it[0].isSelected=true
                    }
                }
            }
        }
    }

    private fun initClickEvent() {
        findViewById<YzImageView>(R.id.iv_recorder).setOnClickListener {
            val gemBoxRecordDialogFragment = GemBoxRecordDialogFragment()
            gemBoxRecordDialogFragment.setFragmentManager(fragmentManager)
            gemBoxRecordDialogFragment.baseView = baseView
            baseView?.showDialog(gemBoxRecordDialogFragment, DialogID.GEM_BOX_RECORDER_FIRST_PAGE)
            // Pauses this dialog while the record page is shown on top of it.
            baseView?.resumeOrPauseSingleDialog(true, DialogID.SEND_GEM_BOX_DIALOG)
        }
        findViewById<YzImageView>(R.id.iv_help).setOnClickListener {
            val gemBoxSecondPageDialogFragment=GemBoxSecondPageDialogFragment()
            gemBoxSecondPageDialogFragment.setFragmentManager(fragmentManager)
            gemBoxSecondPageDialogFragment.baseView = baseView
            gemBoxSecondPageDialogFragment.webViewBeanUrl =
                WebUrlHelper.getInstance().getUrl("/footseen/Nesting/box/boxExplan.html")
            gemBoxSecondPageDialogFragment.fromShow = 1
            baseView?.showDialog(gemBoxSecondPageDialogFragment, DialogID.GEM_BOX_RECORDER_SECOND_PAGE)
            // Pauses this dialog while the help page is shown, in the same way as the record page.
            baseView?.resumeOrPauseSingleDialog(true, DialogID.SEND_GEM_BOX_DIALOG)
        }
        findViewById<ImageView>(R.id.iv_box_refresh).setOnClickListener { refreshSecretKeyWord() }
        // The confirmation text is built from the chosen amount and the current tab name, and the
        // keyword line is added only for the secret type. Confirm runs sendGemBox, and "think
        // again" closes only the confirmation dialog.
        findViewById<YzTextView>(R.id.tv_send_box).setOnClickListener {
            val content =
                String.format(ResourceUtils.getString(R.string.gem_box_title_dialog),
                    currentGemBoxPriceBean?.amount.toString(), titleList[currentSendBoxPoi].name)
            var commandContent = ""
            if (currentGemBoxType == secret_gem_box_type) {
                commandContent =
                    String.format(ResourceUtils.getString(R.string.gem_box_secret_text),
                        findViewById<EditText>(R.id.et_box_command).text.toString())
            }
            baseView?.showDialog(
                CustomDialogUtils.showTitleContentTwoButtonDialog(false, context, Html2.fromHtml1(content), commandContent,
                    ResourceUtils.getString(R.string.think_again), ResourceUtils.getString(R.string.confirm),
                    { baseView?.cancelDialog(DialogID.SEND_BOX_SECOND_CONCERN) }, { sendGemBox() },
                    ResourceUtils.getColor(R.color.dialog_back_ok),ResourceUtils.getColor(R.color.dialog_back_ok)), DialogID.SEND_BOX_SECOND_CONCERN)
        }
    }

    /**
     * Writes the fetched keyword into the command field and puts the cursor at its end. A null
     * keyword becomes an empty field with the cursor at 0. A failed response leaves the field as
     * it was.
     */
    private fun refreshSecretKeyWord() {
        val disposable = HttpUtils.getSecretKeyword()
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespGemBoxSecretKeyword>() {
                override fun onSuccess(respGemBoxSecretKeyword: RespGemBoxSecretKeyword) {
                    if (respGemBoxSecretKeyword.httpRequestSuccess()) {
                        val et_box_command = findViewById<EditText>(R.id.et_box_command)
                        et_box_command.setText(respGemBoxSecretKeyword.keyword?:"")
                        val keyword =
                            respGemBoxSecretKeyword.keyword?:""
                        et_box_command.setSelection(keyword.length)
                    }
                }
            })
        rxManage.add(disposable)
    }
    private fun sendGemBox() {
        var secretKeyWord = ""
        if (currentGemBoxType == secret_gem_box_type) {
            // The field is read at send time, so any edit the user made to the fetched keyword is
            // what gets sent.
            secretKeyWord = findViewById<EditText>(R.id.et_box_command).text.toString()
        }
        this.baseView?.showLoading()
        val disposable = HttpUtils.sendRedPacket(roomId, currentGemBoxType, currentGemBoxPriceBean?.oid?:0,
            secretKeyWord, giftMd5, exGiftKey, exGiftMd5).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(baseBean: BaseBean) {
                // Codes -20076, -20066, -20065, -20064 and -20063 do nothing inside the branch.
                // They fall through to the lines after the when block, which close only the
                // confirmation and keep this dialog open. Every other branch returns early.
                when (baseBean.code) {
                    -20076, -20066, -20065, -20064, -20063 -> {
                    }
                    -20074 -> {
                        baseView?.cancelDialog(DialogID.SEND_BOX_SECOND_CONCERN)
                        ToastUtils.show(baseBean.msg)
                        // For -20074 the keyboard is reopened on the command field 100 ms after
                        // the confirmation is cancelled, so the user can edit the keyword and
                        // retry.
                        BaseApplication.commonHandler.postDelayed({
                            KeyboardUtil.showKeyboard(findViewById<EditText>(R.id.et_box_command))
                        }, 100)
                        return
                    }
                    -100 -> {
                        // For -100 a top-up event is logged and the recharge screen is opened.
                        // Then both this dialog and the confirmation are closed.
                        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java).logTopUpEvent(baseView?.context, "live", AccountInfoUtils.getCurrentUid())
                        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java).appIntent(baseView, IntentConstants.INTENT_TYPE_RECHARGE, null)
                        ToastUtils.show(ResourceUtils.getString(R.string.your_diamond_no_enough))
                        baseView?.cancelDialog(DialogID.SEND_GEM_BOX_DIALOG)
                        baseView?.cancelDialog(DialogID.SEND_BOX_SECOND_CONCERN)
                        return
                    }
                    // Code 1 closes both dialogs without showing a toast.
                    1 -> {
                        baseView?.cancelDialog(DialogID.SEND_GEM_BOX_DIALOG)
                        baseView?.cancelDialog(DialogID.SEND_BOX_SECOND_CONCERN)
                        return
                    }
                    else -> {
                        // For any code not listed above, the server message is shown and both
                        // dialogs are closed.
                        ToastUtils.show(baseBean.msg)
                        baseView?.cancelDialog(DialogID.SEND_GEM_BOX_DIALOG)
                        baseView?.cancelDialog(DialogID.SEND_BOX_SECOND_CONCERN)
                        return
                    }
                }
                // This point is reached only for the five codes of the empty branch.
                baseView?.cancelDialog(DialogID.SEND_BOX_SECOND_CONCERN)
                ToastUtils.show(baseBean.msg)
            }
            override fun onComplete() {
                super.onComplete()
                baseView?.hideLoading()
            }
        })
        rxManage.add(disposable)
    }
    /**
     * Rebuilds titleList from the response and sets the initial type, description and price from
     * the first type. The command group is shown only when that first type is the secret type.
     */
    private fun initMagicIndicator() {
        titleList.clear()
        respGemBoxTypeBean?.result?.let {
            if(it.isNotEmpty()){
                titleList.addAll(it)
                currentGemBoxType=it[0].type
                if (currentGemBoxType == secret_gem_box_type) {
                    findViewById<Group>(R.id.group_box_command).visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.tv_box_description).text = it[0].remark
                it[0].optionsList?.let {
                    if(it.isNotEmpty()){
                        currentGemBoxPriceBean=it[0]
                    }
                }
            }
        }
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adjustMode = false
        commonNavigator.isEnablePivotScroll = true
        commonNavigator.isFollowTouch = false
        commonNavigator.adapter = SendBoxNavigatorAdapter(titleList, callBack = {
            if (it != currentSendBoxPoi) {
                currentGemBoxPriceBean = null
                respGemBoxTypeBean?.result?.get(it)?.optionsList?.let {
                    if(it.isNotEmpty()){
                        // If a list has no selected entry, currentGemBoxPriceBean stays null.
                        it.firstOrNull { it.isSelected }?.let {
                            currentGemBoxPriceBean=it
                        }
                    }
                }
                KeyboardUtil.hideKeyboard(findViewById<EditText>(R.id.et_box_command))
                currentSendBoxPoi = it
                // The type is updated only after the price lookup, which indexes result by
                // position and relies on result having the same order as titleList.
                currentGemBoxType = titleList[it].type
                findViewById<MagicIndicator>(R.id.indicator_send_box_type).onPageSelected(it)
                findViewById<TextView>(R.id.tv_box_description).text = titleList[it].remark?:""
                // The price list is swapped to the new type's options, or emptied when that type
                // has none.
                priceAdapter?.updatePriceList(titleList[it].optionsList?: arrayListOf())
                priceAdapter?.notifyDataSetChanged()
                // A type code other than 101, 102 or 103 leaves the command group visibility
                // unchanged from the previous tab.
                when (currentGemBoxType) {
                    custom_gem_box_type, followed_gem_box_type -> {
                        findViewById<Group>(R.id.group_box_command).visibility = View.GONE
                    }
                    secret_gem_box_type -> {
                        findViewById<Group>(R.id.group_box_command).visibility = View.VISIBLE
                    }
                }
            }
        })

        findViewById<MagicIndicator>(R.id.indicator_send_box_type).navigator = commonNavigator
        // The price list is built after titleList and the initial state have been filled in.
        initRecyclerPrice()
    }

    private fun initRecyclerPrice() {
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_box_price)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        priceAdapter = GemBoxPriceAdapter()
        // Shows the first type's options to match the starting tab. getOrNull yields an empty list
        // when result is null or empty.
        priceAdapter?.updatePriceList(respGemBoxTypeBean?.result?.getOrNull(0)?.optionsList?: arrayListOf())
        recyclerView.adapter = priceAdapter
        // A tapped price becomes the value read by both the send click and sendGemBox.
        priceAdapter?.onItemClickCallBack = {
            currentGemBoxPriceBean = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }
}
