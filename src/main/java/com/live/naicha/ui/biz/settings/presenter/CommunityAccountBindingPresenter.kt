/*
 * Fills the account-binding screen's fields from two requests started as soon as the presenter is
 * created. One request posts the phone number from the synced profile. The other marks each
 * third-party account that is already linked. bindType turns a numeric type code into a posted
 * true on the matching view field. Both the bind-info reply and the bind callback built in
 * bindThirdInfo go through it, so a code means the same account in either path.
 */
package com.live.naicha.ui.biz.settings.presenter

import android.os.Bundle

import com.ixtevo.entity.RespSyncMe
import com.ixtevo.entity.ThirdUserInfoBean
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.share.ThirdBindCallBack
import com.live.naicha.R
import com.live.naicha.entity.net.ThirdAccountBindBean
import com.live.naicha.helper.SyncInfoUtils
import com.live.naicha.net.HttpUtils
import com.live.naicha.ui.biz.settings.fragment.CommunityAccountBindingFragment
import com.live.naicha.ui.biz.settings.fragment.CommunityAccountBindingModel
import com.live.naicha.util.YzToastUtils
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.ClickUtil
import com.ixnetor.common.util.ResourceUtils

import org.apache.commons.collections.CollectionUtils

class CommunityAccountBindingPresenter : BasePresenter<CommunityAccountBindingModel, CommunityAccountBindingFragment>() {
    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        // The two requests run independently, so their replies may arrive in either order. Each
        // writes different fields.
        syncUserInfo()
        syncUserBind()
    }

    private fun syncUserBind() {
        HttpUtils.getBindThirdAccountInfo()
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<ThirdAccountBindBean>() {
                    public override fun onSuccess(bean: ThirdAccountBindBean) {
                        // CollectionUtils.isNotEmpty also rejects a null list. Each entry posts
                        // its own flag, and an entry with an unlisted type posts nothing.
                        if (bean.httpRequestHasData() && CollectionUtils.isNotEmpty(bean.account)) {
                            for (bind in bean.account) {
                                bindType(bind.openType)
                            }
                        }
                    }
                })
    }

    // 登录类型：6 Facebook，5 Twitter，8 Line，2 微信，4 Google
    private fun bindType(openType: Int) {
        // Each check is a separate if, but one code can match only one field. A repeated code just
        // posts true again, and nothing here ever posts false.
        if (openType == 6) view.facebookBinding.postValue(true)
        if (openType == 5) view.twitterBinding.postValue(true)
        if (openType == 8) view.lineBinding.postValue(true)
        if (openType == 2) view.wechatBinding.postValue(true)
        if (openType == 4) view.googleBinding.postValue(true)
    }


    private fun syncUserInfo() {
        manage.add(SyncInfoUtils.syncMyInfo().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSyncMe>() {
            public override fun onSuccess(bean: RespSyncMe) {
                if (bean.httpRequestSuccess()) {
                    // A null phone is posted as an empty string, so the field never receives null.
                    view.phoneBinding.postValue(bean.user.phone ?: "")
                } else {
                    // A reply that arrives but is not a success toasts its own detail. A request
                    // that fails outright goes to onFailed instead and shows the generic network
                    // error.
                    bean.toastDetail(context)
                }
            }

            override fun onFailed(e: Throwable?) {
                super.onFailed(e)
                YzToastUtils.showNetWorkError()
            }
        }))
    }

    //第三方登录绑定
    fun bindThirdInfo(loginType: Int, baseView: BaseView?) {
        // A rapid second tap returns here, before any toast is shown.
        if (ClickUtil.isFastDoubleClick()) return
        YzToastUtils.show(ResourceUtils.getString(R.string.bein_binding_third))
        val bindCallBack: ThirdBindCallBack = object : ThirdBindCallBack {
            override fun bindSuccess(loginType: Int, thirdUserInfoBean: ThirdUserInfoBean?) {
                //成功
                YzToastUtils.show(ResourceUtils.getString(R.string.binding_third_succeed))
                // The callback's loginType goes through the same mapping as the server's openType.
                bindType(loginType)
            }

            override fun bindFail(error: String?) {
                YzToastUtils.show(error)
            }
        }
    }
}
