/*
 * Holds the state for one payment flow in a lazily created single instance: the info entity
 * describing what is being bought and the last order the server accepted. Alipay and WeChat
 * configs are static fields set from outside. createOrder stamps the pay type on the entity and
 * serializes it with convertToString. It then sends the result to HttpUtils.requestPay and, on
 * success, hands the order to the IPayOperate before reporting back to the IPay. Callers must fill
 * the product, amount, recharge id and country on getPayEntity() before calling createOrder,
 * because convertToString reads them.
 */
package com.live.naicha.ui.biz.pay.model;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.MaJiaPackageName;
import com.ixtevo.entity.hotdata.entity.YzPayType;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.utils.CountryRegionInfoUtils;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.entity.net.pay.YzPayOrderBean;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.pay.IPayOperate;
import com.live.naicha.pay.YzPayInfoEntity;
import com.live.naicha.pay.alipay.AlipayConfig;
import com.live.naicha.pay.inter.IPay;
import com.live.naicha.pay.wechat.WeChatConfig;
import com.ixtevo.ObfuseTableBase64;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 交易信息
 */
public class YzPayObject {

    /**
     * Set by createOrder only when the server returns code 1, or through the setter.
     */
    private YzPayOrderBean payOrderBean;

    public YzPayOrderBean getPayOrderBean() {
        return payOrderBean;
    }

    public void setPayOrderBean(YzPayOrderBean payOrderBean) {
        this.payOrderBean = payOrderBean;
    }

    private static YzPayObject inst;

    private YzPayInfoEntity payEntity = null;    //交易信息基类
    private static AlipayConfig alipayConfig;
    private static WeChatConfig weChatConfig;

    private YzPayObject() {

    }

    /**
     * The instance is created on the first call, and init gives it an info entity, so getPayEntity
     * is non-null for an instance obtained here.
     */
    public static YzPayObject getObject() {
        if (inst == null) {
            inst = new YzPayObject();
            inst.init();
        }
        return inst;
    }

    public YzPayInfoEntity getPayEntity() {
        return payEntity;
    }

    private void init() {
        payEntity = new YzPayInfoEntity();
    }

    public static AlipayConfig getAlipayConfig() {
        return alipayConfig;
    }

    public static void setAlipayConfig(AlipayConfig alipayConfig) {
        YzPayObject.alipayConfig = alipayConfig;
    }

    public static WeChatConfig getWeChatConfig() {
        return weChatConfig;
    }

    public static void setWeChatConfig(WeChatConfig weChatConfig) {
        YzPayObject.weChatConfig = weChatConfig;
    }

    public void createOrder(final BaseView baseView, final IPay payActivity, final YzPayType type, final IPayOperate payOperate) {
        // The pay type must be set before convertToString, which reads it into the payType field.
        payEntity.setPayType(type);
        String param = convertToString();
        HttpUtils.requestPay(param).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<YzPayOrderBean>() {
            @Override
            public void onSuccess(YzPayOrderBean payOrderBean) {
                // On code 1, the order id is recorded on the entity, then payment is started, then
                // success is reported with an empty second argument, in that order.
                if (payOrderBean.getCode() == 1) {
                    YzPayObject.this.payOrderBean = payOrderBean;
                    getPayEntity().setOrderId(payOrderBean.getOrderId());
                    payOperate.pay(baseView, payActivity, payOrderBean);
                    payActivity.onPayOrderSuccess(payOrderBean.getOrderId(), "");
                } else {
                    //提示创建订单失败
                    payActivity.onPayOrderFail(payOrderBean.getCode() + ":" + payOrderBean.getMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // Network or response errors give a generic localized message, not the server's
                // code.
                payActivity.onPayOrderFail(BaseApplication.getAppContext().getString(R.string.request_pay_order_fail));
            }
        });
    }

    /**
     * Builds the order JSON, encodes its bytes with ObfuseTableBase64.encode and URL-encodes the
     * resulting string as UTF-8. If any put throws, the keys added before it are still sent. The
     * empty string is returned only when UTF-8 encoding is unavailable.
     */
    public String convertToString() {
        JSONObject object = new JSONObject();
        try {
            object.put("uid", AccountInfoUtils.getCurrentUid());
            // The product is URL-encoded on its own inside the JSON, before the whole payload is
            // encoded again.
            object.put("product", URLEncoder.encode(payEntity.getProduct(), "UTF-8"));
            object.put("cid", AccountInfoUtils.getCid());
            object.put("payType", payEntity.getPayType().toString());
            // Sub-type and os are fixed values for this app build.
            object.put("payTypeSub", "APP");
            object.put("os", "android");
            object.put("amount", payEntity.getAmount());
            object.put("rid", payEntity.getRechargeID());
            object.put("country", payEntity.getCountryID());
            object.put("extend", MaJiaPackageName.PACKAGE_FLAG);

            // The country code comes from the device's current country entity and is separate from
            // the country id held on the pay entity.
            object.put("ccode", CountryRegionInfoUtils.getCurrentCountryEntity(BaseApplication.getAppContext()).getCcode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.debug("支付提交数据：" + object.toString());
        try {
            return URLEncoder.encode(new String(ObfuseTableBase64.encode(object.toString().getBytes())), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }
}
