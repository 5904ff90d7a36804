/*
 * Presenter for a screen that manages one-to-one voice and video call settings. On creation it
 * loads the user's current call settings into the fragment's vchatSettingData. Editing a price is
 * a chain: showPriceDialog fetches the price list once and caches it on the view.
 * setCallLivePriceSet then builds a picker for the chosen call type. Each pick goes to
 * setSingleLivePrice, which uploads it and, on success, patches the loaded settings in place;
 * three server codes instead open follow-up dialogs. vchatAnswerSwitch separately sends the on/off
 * answering setting and reports success back to the view.
 */
package com.live.naicha.ui.biz.settings.presenter

import android.content.Context
import android.os.Bundle
import com.allen.fragmentstack.FragmentIntent
import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.main.RespSingleLiveSettingBean
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.http.connection.RxCallbackSubscriber
import com.ixtevo.rx.ErrorConsumer
import com.ixtevo.rx.RxSchedulers
import com.live.naicha.R
import com.live.naicha.entity.net.RespPrivateLivePricesEntity
import com.live.naicha.net.HttpUtils
import com.live.naicha.ui.biz.ranklist.fragment.VideoRankMainFragmentList
import com.live.naicha.ui.biz.settings.fragment.RealVerifiedFirstFragment
import com.live.naicha.ui.biz.settings.fragment.VChatSettingsFragment
import com.live.naicha.ui.biz.settings.model.Settings2Model
import com.live.naicha.ui.biz.vip.fragment.NewVipFragment
import com.live.naicha.ui.widget.dialog.VideoOrVoicePriceDialog
import com.live.naicha.util.YzToastUtils
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

/**
 * Shares the fragment's state through view fields (priceListBean, vchatSettingData), so the
 * fragment and presenter read and write the same objects.
 */
class VChatSettingsPresenter : BasePresenter<Settings2Model, VChatSettingsFragment>() {

    /**
     * Only this value selects the audio price list in setCallLivePriceSet; every other type, not
     * just CALL_TYPE_VIDEO, falls through to the video list.
     */
    val CALL_TYPE_VOICE = 1
    val CALL_TYPE_VIDEO = 2

    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        // Settings are requested once per presenter creation; later edits update the cached bean
        // locally rather than reloading.
        getUserVchatSettings()
    }

    private fun getUserVchatSettings() {
        // Requests settings for the logged-in user's uid. A request that returns but is not
        // successful shows the bean's own detail toast, while a transport failure shows the
        // generic network error toast.
        model.getSingleLiveSettingData(AccountInfoUtils.getLongUid())
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSingleLiveSettingBean>() {
                override fun onSuccess(bean: RespSingleLiveSettingBean) {
                    when {
                        bean.httpRequestSuccess() -> {
                            // This stored bean is what setSingleLivePrice later dereferences with
                            // value!!, so a price upload assumes this load has already succeeded.
                            view.vchatSettingData.setValueAndPost(bean)
                            view.onVchatDataOnSettingLoad(bean)
                        }
                        else -> bean.toastDetail(context)
                    }
                }

                override fun onFailed(e: Throwable?) {
                    super.onFailed(e)
                    YzToastUtils.showNetWorkError()
                }
            })
    }

    /**
     * 价格列表为空时先获取价格列表，再弹出价格选择框
     */
    fun showPriceDialog(value: Int, type: Int) {
        // The price list is fetched only while the view's cache is null; once cached, later calls
        // go straight to the picker with no network request.
        if (view.priceListBean == null) {
            model.getPriceList()
                .subscribeUiHttpRequest(object : RxCallbackSubscriber<RespPrivateLivePricesEntity>() {
                    override fun onSuccess(bean: RespPrivateLivePricesEntity) {
                        when {
                            bean.httpRequestSuccess() -> {
                                view.priceListBean = bean
                                // Continues with the caller's original value and type, so the
                                // first tap opens the dialog as soon as the list arrives.
                                setCallLivePriceSet(value, type)
                            }
                            else -> {
                                // A refused list request and onFailed both close the screen,
                                // whereas onException and errorDetail only toast and leave it
                                // open.
                                YzToastUtils.show(ResourceUtils.getString(R.string.get_price_list_fail))
                                view.finish()
                            }
                        }
                    }

                    override fun onException(e: Throwable) {
                        super.onException(e)
                        YzToastUtils.show(
                            ResourceUtils.getString(R.string.get_price_list_fail)
                        )
                    }

                    override fun onFailed(code: Int, msg: String) {
                        super.onFailed(code, msg)
                        YzToastUtils.show(msg)
                        view.finish()
                    }
                }, object : ErrorConsumer<Throwable>() {
                    override fun errorDetail(error: String) {
                        YzToastUtils.show(
                            ResourceUtils.getString(R.string.get_price_list_fail)
                        )
                    }
                })
        } else {
            setCallLivePriceSet(value, type)
        }
    }

    /**
     * 设置单聊价格
     */
    private fun setCallLivePriceSet(value: Int, type: Int) {
        // The dialog is created before the list is checked, but it is only shown if the chosen
        // list has entries.
        val dialog = VideoOrVoicePriceDialog(view, context)
        val priceList: ArrayList<RespPrivateLivePricesEntity.VideolistBean> = ArrayList()
        // Voice reads audiolist and anything else reads videolist; a null cache or null list
        // leaves priceList empty.
        when (type) {
            CALL_TYPE_VOICE -> if (view.priceListBean != null && view.priceListBean!!.audiolist != null) {
                priceList.addAll(view.priceListBean!!.audiolist!!)
            }
            else -> if (view.priceListBean != null && view.priceListBean!!.videolist != null) {
                priceList.addAll(view.priceListBean!!.videolist!!)
            }
        }
        // With no prices there is nothing to choose, so no dialog appears and the user gets no
        // message.
        if (priceList.isEmpty()) {
            return
        }
        dialog.setPriceList(priceList)
        // Preselects the first entry whose price, truncated to Int, equals the current value. For
        // example, value 30 with prices 10, 30, 50 gives index 1. With no match, currentShowIndex
        // keeps whatever default the dialog has.
        for (i in priceList.indices) {
            if (value == priceList[i].price.toInt()) {
                dialog.currentShowIndex = i
                break
            }
        }
        // The selected bean is force-unwrapped, so the dialog must never pass null here.
        dialog.selectCallBack = { priceBean -> setSingleLivePrice(priceBean!!) }
        view.showDialog(dialog, DialogID.VIDEO_OR_VOICE_PRICE_DIALOG)
    }

    /**
     * 上传价格到服务器
     */
    private fun setSingleLivePrice(priceBean: RespPrivateLivePricesEntity.VideolistBean) {
        // Sends the entry's pid and pricetype rather than the price itself. This subscription is
        // registered with manage, unlike the one in vchatAnswerSwitch.
        manage.add(HttpUtils.setSingleLivePrice(priceBean.pid, priceBean.pricetype)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    when {
                        bean.httpRequestSuccess() -> {
                            // pricetype 1 patches audioPrice and every other pricetype patches
                            // videoPrice. For example, picking an entry with pricetype 1 and price
                            // 30 sets audioPrice to 30.
                            if (priceBean.pricetype == 1) {
                                view.vchatSettingData.value!!.result.audioPrice =
                                    priceBean.price.toInt()
                            } else {
                                view.vchatSettingData.value!!.result.videoPrice =
                                    priceBean.price.toInt()
                            }
                            // Re-posting the same mutated object is what notifies observers, since
                            // the field was changed in place rather than replaced.
                            view.vchatSettingData
                                .postValue(view.vchatSettingData.value)
                        }
                        bean.code == -3021 -> { //声音和视频认证状态
                            // When videoAuthState is 1, the user only gets a waiting toast.
                            // Otherwise a two-button dialog shows the server's message, offering
                            // cancel or going to verification.
                            if (view.vchatSettingData.value!!.result.videoAuthState == 1) {
                                YzToastUtils.show(R.string.verifying_plz_wait)
                            } else {
                                view.showDialog(
                                    CustomDialogUtils.showWithOutTitleTwoBtnDialog(
                                        view.baseActivity as Context?, {
                                            view.cancelDialog(DialogID.SET_CALL_PRICE_FAILED_DIALOG)
                                        },
                                        {
                                            // Only users with sex 0 are sent to
                                            // RealVerifiedFirstFragment; others get a toast
                                            // instead. The dialog is closed in both cases.
                                            if (AccountInfoUtils.getCurrentUser().sex == 0) {
                                                view.startFragment(RealVerifiedFirstFragment::class.java)
                                            } else {
                                                ToastUtils.show(
                                                    ResourceUtils.getString(
                                                        R.string.female_verify_application
                                                    )
                                                )
                                            }
                                            view.cancelDialog(DialogID.SET_CALL_PRICE_FAILED_DIALOG)
                                        }, bean.msg,
                                        ResourceUtils.getString(R.string.cancel),
                                        ResourceUtils.getString(R.string.go_verify)
                                    ),
                                    DialogID.SET_CALL_PRICE_FAILED_DIALOG
                                )
                            }
                        }
                        bean.code == -3022 -> { // 设置单聊价格需要 VIP
                            // The confirm button closes the dialog before opening NewVipFragment,
                            // so the dialog is not left behind on the stack.
                            view.showDialog(
                                CustomDialogUtils.showWithOutTitleTwoBtnDialog(
                                    view.baseActivity as Context?, {
                                        view.cancelDialog(DialogID.SET_CALL_PRICE_FAILED_DIALOG)
                                    },
                                    {
                                        view.cancelDialog(DialogID.SET_CALL_PRICE_FAILED_DIALOG)
                                        view.startFragment(FragmentIntent(NewVipFragment::class.java))
                                    }, bean.msg,
                                    ResourceUtils.getString(R.string.cancel),
                                    ResourceUtils.getString(R.string.go_open_vip)
                                ),
                                DialogID.SET_CALL_PRICE_FAILED_DIALOG
                            )
                        }
                        bean.code == -3023 -> { // 前往排行榜查看
                            // Unlike the other two cases, confirming here also finishes this
                            // settings screen after opening the rank list.
                            view.showDialog(
                                CustomDialogUtils.showWithOutTitleTwoBtnDialog(
                                    view.baseActivity as Context?, {
                                        view.cancelDialog(DialogID.SET_CALL_PRICE_FAILED_DIALOG)
                                    },
                                    {
                                        view.cancelDialog(DialogID.SET_CALL_PRICE_FAILED_DIALOG)
                                        view.startFragment(VideoRankMainFragmentList::class.java)
                                        view.finish()
                                    }, bean.msg,
                                    ResourceUtils.getString(R.string.cancel),
                                    ResourceUtils.getString(R.string.go_check)
                                ),
                                DialogID.SET_CALL_PRICE_FAILED_DIALOG
                            )
                        }
                        else -> bean.toastDetail(context)
                    }
                }

                // Covers transport errors only; server-side error codes arrive through onSuccess
                // above.
                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    YzToastUtils.showNetWorkError()
                }
            }))
    }


    /**
     * Sends 1 for on and 0 for off. The view is updated, with true as its second argument, only
     * when the server reports success, so on any failure the view is not told of the new state.
     */
    fun vchatAnswerSwitch(answer: Boolean) {
        // Threads are switched with RxSchedulers.io_main() instead of subscribeUiHttpRequest, and
        // errorDetail below is empty, so errors reaching it produce no message.
        HttpUtils.setSingleLiveSwitch(if (answer) 1 else 0).compose(RxSchedulers.io_main()).subscribe(object : RxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (bean.httpRequestSuccess())
                    view.setSingleLiveSwitch(answer, true)
            }

            override fun onFailed(code: Int, msg: String) {
                super.onFailed(code, msg)
            }
        }, object : ErrorConsumer<Throwable>() {
            override fun errorDetail(error: String) {
            }
        })
    }

}
