/*
 * ARouter contract for web pages. It creates and loads embedded web views, opens web screens in
 * several forms (share, customer service, base URL, dew) or returns their FragmentIntent for the
 * caller to start, and builds or rewrites URLs. RecordType holds the integer codes for record
 * categories.
 */
package com.ixnetor.common.provider;

import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.callback.WebViewListener;

import java.util.HashMap;

public interface IProviderWebView extends IProvider {

    FrameLayout newYzWebView(BaseView baseView);

    void loadWebView(FrameLayout baseWebView, BaseView baseView, String url, WebViewListener webViewListener, boolean isSecondLoad, boolean canReflush);

    void goWebDefault(BaseView baseView, String url, boolean cleanCache);

    void goWebShare(BaseView baseView, String url, boolean isShareBean, boolean cleanCache);

    /**
     * The goWebShare overloads differ only in their trailing parameters, two booleans in the first
     * and two booleans plus an int in this one, so passing the wrong set of flags quietly selects
     * the other overload.
     */
    void goWebShare(BaseView mCallBacker, String url, boolean isRequestCallMsg, boolean isComfirmCallMsg, int callType);

    /**
     * Takes cleanCache as a boxed Boolean, unlike the primitive flag in goWebDefault, so a null
     * passed here compiles and is not rejected by the signature.
     */
    void goWebDefaultWithBaseUrl(BaseView baseView, String url, Boolean cleanCache);

    void goDewWeb(BaseView baseView, String jumpPath, boolean cleanCache,int isVir);

    void goWeb(BaseView baseView, String url, int userLevel, boolean hideTitle, boolean needShare, HashMap<String, String> dialogBean);

    FragmentIntent getDefaultWebViewIntent( String url, boolean cleanCache);

    String replaceUrl(String url, String currentIdentifier, String changedIdentify);

    void goWebWithKefu(BaseView baseView, String url, boolean cleanCache, boolean shareBean);

    String getWebUrl(String webUrlType);

    void goWebWithShare(BaseView baseView, String url, int showHeight, boolean hasKefu);

    /**
     * Record category codes. Values run from 0 to 22 except 2 to 5, and every value is distinct,
     * so a switch can branch on them directly.
     */
    interface RecordType {
        int PAY_TYPE_ALIPAY = 8;
        int PAY_TYPE_WECHATPAY=9;
        int PAY_TYPE_GASH=7;
        int PAY_TYPE_PAYPEL = 6;
        int PAY_TYPE_MOLPAY = 10;
        int BAOSHI_RECHARGE = 1;
        int BAOSHI_EXPENSES = 0;
        int DEW_EXPENSES = 11;
        int DEW_RECHARGE = 12;
        int GOLE_FIREFLY_RECHARGE = 14;
        int GOLE_FIREFLY_EXPENSES = 13;
        int BACKPACK_RECEIVER = 21;
        int BACKPACK_CONSUME = 22;
        int EXCHANGE_DREW = 15;
        //金萤火虫
        int GOLD_FIREFLY = 16;
        int GUARDING_ME = 17;
        int MY_GUARDIAN = 18;
        int RANK_GUARD_THIS_MONTH = 19;
        int RANK_GUARD_LAST_MONTH = 20;
    }

    String getWebShiUrl(int resRandom);

    FragmentIntent getGemDewWebViewIntent(String url, boolean cleanCache, boolean showShare, int hasShopKefu);
}
