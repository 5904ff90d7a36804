package com.live.naicha.pay.googlepay

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.ixtevo.analytics.AnalyticsManager
import com.ixtevo.base.BaseBean
import com.ixtevo.entity.hotdata.entity.RechargeHotData
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.utils.LogUtils
import com.live.naicha.R
import com.live.naicha.YzApplication
import com.live.naicha.entity.net.pay.YzPayOrderBean
import com.live.naicha.net.HttpUtils
import com.live.naicha.pay.IPayOperate
import com.live.naicha.pay.inter.IPay
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.ex.toResString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * As a Kotlin object, the billing client, connection flag and per-payment fields are shared by
 * every caller, so a later initGooglePay or pay overwrites the values of an earlier one.
 */
object GooglePayImpl2 : IPayOperate, PurchasesUpdatedListener {

    private lateinit var billingClient: BillingClient
    //和google sv是否保持连接
    private var isConnectedPayServer = false

    /**
     * Runs once, on first access to the object. startConnection is called only here, so after a
     * disconnect isConnectedPayServer stays false and checkConnection rejects each pay.
     */
    init {
        billingClient =
            BillingClient.newBuilder(YzApplication.getAppContext())
                .setListener(this)
                .enablePendingPurchases()
                .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                isConnectedPayServer = false
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any setup code other than OK leaves the flag false, so pay fails early instead
                // of querying.
                isConnectedPayServer = billingResult.responseCode == BillingClient.BillingResponseCode.OK
            }
        })
    }

    private var productId: String = ""
    /**
     * Must run before pay, because productId is what querySkuDetailAndPay queries and what every
     * onPayFail reports.
     */
    fun initGooglePay(productId: String, logParam: RechargeHotData.DataEntity.PriceEntity) {
        this.productId = productId
        priceEntity = logParam
    }

    private var iPay: IPay? = null
    /**
     * Stores the callback target and order, then, only if connected, consumes leftover purchases
     * before querying and launching the flow.
     */
    override fun pay(baseView: BaseView, payActivity: IPay, yzPayOrderBean: YzPayOrderBean) {
        iPay = payActivity
        yzPayOrderBean.also {
            this.yzPayOrderBean = it
        }
        log("调用pay方法")
        //避免点击购买事件调用时 网络连接断开，所以每次请求都判断是否连接
        if (checkConnection()) {
            //避免点击购买事件调用时 已经购买的
            queryPurchases {
                querySkuDetailAndPay(yzPayOrderBean.orderId, payActivity.activity)
            }
        }
    }

    private var payListener: ((Boolean) -> Unit)? = null
    /**
     * Receives true after each successful consume and false on any failure path. It is not cleared
     * after a payment, so it also fires for consumes started later by queryPurchases or
     * onPurchasesUpdated.
     */
    fun setPayListener(payListener: ((Boolean) -> Unit)?) {
        this.payListener = payListener
    }

    private var yzPayOrderBean: YzPayOrderBean? = null

    //2.获取商品的skuDetail 请求参数，productId
    fun querySkuDetailAndPay(uuid: String, activity: Activity) {


        // When the client is not ready, only a log line is written; no failure reaches payListener
        // or iPay.
        GlobalScope.launch(Dispatchers.Main) {
            log("根据productId查询skuDetail")
            if (billingClient.isReady) {
                // Builds a request for the single INAPP product stored by initGooglePay.
                val queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(
                            listOf(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(productId)
                                    .setProductType(BillingClient.ProductType.INAPP)
                                    .build()
                            )
                        )
                        .build()

                //注册过即回调到此处
                billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, skuDetailsList -> /*结果*/
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // An empty result returns without calling either listener, so the caller
                        // gets neither success nor failure.
                        if (skuDetailsList == null || skuDetailsList.size == 0) {
                            return@queryProductDetailsAsync
                        }
                        // Each returned entry launches its own billing flow.
                        for (productDetails in skuDetailsList) {
                            //请求一次购买
                            payInternal(uuid, productDetails, activity)
                        }
                    }
                }
            } else {
                log("服务中断")
            }
        }
    }

    /**
     * Reads only the cached flag, not billingClient.isReady. On false it reports net_error
     * together with productId to both listeners before returning.
     */
    private fun checkConnection(): Boolean {
        if (!isConnectedPayServer) {
            payListener?.invoke(false)
            iPay?.onPayFail(R.string.net_error.toResString(), productId)
            return false
        } else {
            return true
        }
    }

    //3.请求一次买方式
    private fun payInternal(anotherUuid: String, skuDetails: SkuDetails, activity: Activity) {
        log("开始拉起支付")
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails) //商品详情
            .setObfuscatedAccountId(anotherUuid)
            .build()
        // Returns at once with whether the purchase screen opened; the purchase result itself
        // arrives later in onPurchasesUpdated.
        val responseCode = billingClient.launchBillingFlow(
            activity,  /*对应的activity*/
            flowParams /*请求参数*/
        ).responseCode /*请求结果code*/
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            log("开始拉起支付失败")
            payListener?.invoke(false)
            iPay?.onPayFail(R.string.net_error.toResString() + "code:$responseCode", productId)
        }
    }

    private fun payInternal(anotherUuid: String, productDetails: ProductDetails, activity: Activity) {
        log("开始拉起支付")
        val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken
        offerToken.toString()
        val flowParams = BillingFlowParams.newBuilder()
            .setObfuscatedAccountId(anotherUuid)
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
            ) //商品详情
            .build()
        val result = billingClient.launchBillingFlow(
            activity,  /*对应的activity*/
            flowParams /*请求参数*/
        ) /*请求结果code*/
        val responseCode = result.responseCode
        // A non-OK code is appended to the message, giving the net_error text followed by code:N.
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            log("开始拉起支付失败")
            payListener?.invoke(false)
            iPay?.onPayFail(R.string.net_error.toResString() + "code:${result.responseCode}", productId)
        }

    }

    /**
     * Only OK with a non-null list proceeds, so a cancel or an error reaches no listener from
     * here. Consumption starts without a finish callback.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        log("发起成功")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            consumePurchases(purchases, null)
            AnalyticsManager.getInstance().logEvent2("purchased_user")
        }
    }


    private var priceEntity: RechargeHotData.DataEntity.PriceEntity? = null

    //获取购买历史，获取所有商品消耗，重新获取是否还有商品需要消耗，或者是需要纠错
    fun queryPurchases(finishCallback: (() -> Unit)?) {
        // Called before each pay so that an owned consumable is cleared first. With a non-empty
        // list, finishCallback runs from consumePurchases after a consume succeeds; otherwise it
        // runs immediately.
        if (!checkConnection()) {
            return
        }
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        ) { billingResult: BillingResult, purchases: MutableList<Purchase> ->
            if (purchases.isNotEmpty()) {
                consumePurchases(purchases, finishCallback)
            } else {
                finishCallback?.invoke()
            }
        }
    }

    /**
     * 逐个消耗所有商品
     */
    private fun consumePurchases(purchases: MutableList<Purchase>, finishCallback: (() -> Unit)?) {

        // Takes the head of the mutable list and recurses from the consume callback, so consumes
        // run one after another. For example, with three purchases the third consume starts only
        // after the second returns OK; a failure stops the chain and leaves the rest unconsumed.
        if (purchases.isNotEmpty()) {
            val purchase = purchases.removeAt(0)
            log("当前这一笔交易的状态：-> ${purchase.purchaseState}")
            log("尝试消耗商品：${purchase.orderId} token->${purchase.purchaseToken}")
            val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.consumeAsync(consumeParams) { billingResult: BillingResult, msg: String ->
                log("尝试消耗商品结果msg->$msg ：result -> $billingResult")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    finishCallback?.invoke()
                    payListener?.invoke(true)
                    // The purchase is saved before the server call and removed in requestServer
                    // only on a successful reply, so a failed report leaves the saved copy in
                    // place.
                    PurchaseSaveHelper.getInstances().savePurchase(purchase)
                    val accountIdentifiers = purchase.accountIdentifiers
                    val orderId = if (accountIdentifiers == null) {
                        ""
                    } else {
                        accountIdentifiers.obfuscatedAccountId ?: ""
                    }
                    // handle the success of the consume operation.
                    requestServer(purchase, orderId)

                    consumePurchases(purchases, finishCallback)

                } else {
                    payListener?.invoke(false)
                    iPay?.onPayFail(
                        R.string.net_error.toResString() + "code:${billingResult.responseCode}",
                        productId
                    )
                }

            }
        } else {
            log("消耗完所有商品，释放连接")
        }
    }

    /**
     * Sends Play's signature and original JSON with the order id. The saved purchase is removed
     * only when httpRequestSuccess is true; otherwise it stays in PurchaseSaveHelper.
     */
    private fun requestServer(purchase: Purchase, obfuscatedAccountId: String) {
        log("开始上报谷歌当前订单$obfuscatedAccountId")
        HttpUtils.googlePayAuthen(obfuscatedAccountId, purchase.signature, purchase.originalJson)
            .autoRetryHttpUi(3, 3000, object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (bean.httpRequestSuccess()) {
                        PurchaseSaveHelper.getInstances().remvoePurchase(purchase)
                        log("谷歌订单上报成功，服务器发货成功")
                    } else {
                        log("谷歌订单上报失败，服务器发货失败" + bean.code + " msg=" + bean.msg)
                    }
                }

                override fun onFailed(throwable: Throwable?) {
                    super.onFailed(throwable)
                    log("谷歌订单上报失败，服务器发货失败,onFailed")
                }
            })

    }

    /**
     * Prefixes every message with one fixed tag so all billing logs can be filtered together.
     */
    internal fun log(msg: String) {
        LogUtils.i("谷歌支付： $msg")
    }
}
