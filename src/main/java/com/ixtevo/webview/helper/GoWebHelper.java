/*
 * Builds FragmentIntent objects that open WebViewFragment, putting values under string keys such
 * as extra_url, extra_need_auth, extra_share, extra_share_type, extra_kefu, extra_dew_gem_record
 * and extra_param. Each method then either starts the intent through the caller's BaseView or
 * returns it for the caller to start. Each variant sets only its own subset of keys, so a key it
 * leaves out gets whatever default WebViewFragment reads for a missing extra. getWebShiUrl maps an
 * integer type to a page path and prefixes it with the configured web host through WebUrlHelper.
 * For the payment types, it then rewrites the resulting URL through replaceUrl.
 */
package com.ixtevo.webview.helper;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.constants.WebUrl;
import com.ixtevo.webview.fragment.WebViewFragment;
import com.ixnetor.common.base.BaseView;

import java.util.HashMap;

/**
 * 启动WebViewFragment
 */
public class GoWebHelper {

    public static final String H5_ENTER_TYPE = "h5EnterType";
    public static final String H5_ENTER_TYPE_1 = "1";

    /**
     * 启动WebViewFragment
     */
    public void goWeb(BaseView fragment, String url, int isShowShareHelp, boolean isShowTitle, boolean shouldLogin,
            HashMap<String, String> param) {
        // The most complete variant, and the only one that forwards a parameter map to the page.
        FragmentIntent intent = new FragmentIntent(WebViewFragment.class);
        intent.putString("extra_url", url);
        // The boolean isShowTitle is stored under extra_share, while the int isShowShareHelp goes
        // separately under extra_share_type, so the two flags travel under different keys.
        intent.putBoolean("extra_share", isShowTitle);
        intent.putBoolean("extra_need_auth", shouldLogin);
        intent.putInt("extra_share_type", isShowShareHelp);
        // HashMap implements Serializable, which is why the map can be passed with
        // putSerializable.
        intent.putSerializable("extra_param", param);
        fragment.startFragment(intent);
    }

    // *************************************************以下是调用方法***********************************************

    /**
     * 启动Web页面，只带网页链接和是否需要登录
     */
    public void goWebDefault(BaseView baseView, String url, boolean shouldLogin) {
        // Delegates to getDefaultWebViewIntent, so the page gets only the URL and the login flag.
        baseView.startFragment(getDefaultWebViewIntent(url, shouldLogin));
    }

    /**
     * Enables the kefu button as requested and always sets the dew/gem record value to 1.
     */
    public void goWebWithKefu(BaseView baseView, String url, boolean shouldLogin, boolean isShowKefuBtn) {
        FragmentIntent intent = new FragmentIntent(WebViewFragment.class);
        intent.putBoolean("extra_kefu", isShowKefuBtn);
        intent.putString("extra_url", url);
        intent.putBoolean("extra_need_auth", shouldLogin);
        // Fixed at 1 here, whereas goWebWithDewRecord and getDewGemWebViewIntent let the caller
        // choose this value.
        intent.putInt("extra_dew_gem_record", 1);
        baseView.startFragment(intent);
    }

    public void goWebWithShare(BaseView baseView, String url, int isShowShareHelp, boolean shouldLogin) {
        FragmentIntent intent = new FragmentIntent(WebViewFragment.class);
        intent.putString("extra_url", url);
        // extra_share is always false here whatever the caller passes, so only extra_share_type
        // carries the caller's share/help choice.
        intent.putBoolean("extra_share", false);
        intent.putBoolean("extra_need_auth", shouldLogin);
        intent.putInt("extra_share_type", isShowShareHelp);
        baseView.startFragment(intent);
    }

    /**
     * Sets only the URL, the login flag and the caller's record value; no share or kefu keys are
     * added.
     */
    public void goWebWithDewRecord(BaseView baseView, String url, boolean shouldLogin, int gemOrDew) {
        FragmentIntent intent = new FragmentIntent(WebViewFragment.class);
        intent.putString("extra_url", url);
        intent.putBoolean("extra_need_auth", shouldLogin);
        intent.putInt("extra_dew_gem_record", gemOrDew);
        baseView.startFragment(intent);
    }

    /**
     * 启动Web页面：是否显示分享或帮助，网页链接
     */
    public void goWebShare(BaseView baseView, String url, boolean shouldLogin, boolean isShowTitle) {
        // Unlike the five-argument overload, this one leaves extra_share_type unset.
        FragmentIntent intent = new FragmentIntent(WebViewFragment.class);
        intent.putString("extra_url", url);
        intent.putBoolean("extra_share", isShowTitle);
        intent.putBoolean("extra_need_auth", shouldLogin);
        baseView.startFragment(intent);
    }

    public void goWebShare(BaseView baseView, String url, boolean shouldLogin, boolean isShowTitle, int shareOrhelp) {
        FragmentIntent intent = new FragmentIntent(WebViewFragment.class);
        intent.putString("extra_url", url);
        intent.putBoolean("extra_share", isShowTitle);
        intent.putInt("extra_share_type", shareOrhelp);
        intent.putBoolean("extra_need_auth", shouldLogin);
        baseView.startFragment(intent);
    }

    /**
     * Returns the intent without starting it, so the caller can add more extras before calling
     * startFragment.
     */
    public FragmentIntent getDefaultWebViewIntent(String url, boolean shouldLogin) {
        FragmentIntent fragmentIntent = new FragmentIntent(WebViewFragment.class);
        fragmentIntent.putString("extra_url", url);
        fragmentIntent.putBoolean("extra_need_auth", shouldLogin);
        return fragmentIntent;
    }

    /**
     * Same as getDefaultWebViewIntent plus the kefu flag and the record value, returned unstarted.
     */
    public FragmentIntent getDewGemWebViewIntent(String url, boolean shouldLogin, boolean isShowKefu,
            int isShowRecordInRightView) {
        FragmentIntent fragmentIntent = new FragmentIntent(WebViewFragment.class);
        fragmentIntent.putString("extra_url", url);
        fragmentIntent.putBoolean("extra_need_auth", shouldLogin);
        fragmentIntent.putBoolean("extra_kefu", isShowKefu);
        fragmentIntent.putInt("extra_dew_gem_record", isShowRecordInRightView);
        return fragmentIntent;
    }

    protected static final String METHODVALUE = "methodvalue";
    protected static final String ENVIRONMENT = "environment";
    protected static final String USERID = "userid";
    /**
     * Text that replaceUrl searches for in the phone-pay URL and replaces with one of the provider
     * constants below.
     */
    protected static final String PAYTYPE = "paytype";

    /**
     * Provider names written into the URL by getWebShiUrl types 6 to 10, in that order.
     */
    protected static final String PAYPALPAY = "PAYPALPAY";
    protected static final String GASHP99PAY = "GASHP99PAY";
    protected static final String ALIPAY = "ALIPAY";
    protected static final String WECHATPAY = "WECHATPAY";
    protected static final String MOLPAY = "MOLPAY";

    /**
     * 交易记录的静态页面
     */
    public String getWebShiUrl(int type) {
        // Stays null for any type without a case, such as 2 to 5, 23 or negative values, so
        // callers must handle a null return.
        String webUrl = null;
        switch (type) {
        case 0:
            webUrl = WebUrlHelper.getInstance().getUrl("/footseen/Nesting/recording/consum.html");
            break;
        case 1:
            webUrl = WebUrlHelper.getInstance().getUrl("/footseen/Nesting/recording/money.html");
            break;
        case 11:
            webUrl = WebUrlHelper.getInstance().getUrl("/footseen/Nesting/dew/dewConsum.html");
            break;
        case 12:
            webUrl = WebUrlHelper.getInstance().getUrl("/footseen/Nesting/dew/devMoney.html");
            break;
        case 13:
            webUrl = WebUrlHelper.getInstance().getUrl("/footseen/Nesting/dew/consum.html");
            break;
        case 14:
            webUrl = WebUrlHelper.getInstance().getUrl("/footseen/Nesting/dew/money.html");
            break;
        case 15:
            webUrl = WebUrlHelper.getInstance().getUrl("/footseen/Nesting/dew/exchangeDew.html");
            break;
        case 16:
            webUrl = WebUrlHelper.getInstance().getUrl("/footseen/Nesting/dew/exchange.html");
            break;
        case 17:// 我在守护
            webUrl = WebUrlHelper.getInstance().getUrl("/footseen/Nesting/guard/guardingMe.html");
            break;
        case 18:
            webUrl = WebUrlHelper.getInstance().getUrl("/footseen/Nesting/guard/myGuardian.html");
            break;
        case 19:
            webUrl = WebUrlHelper.getInstance().getUrl("/footseen/Nesting/guard/monthList.html");
            break;
        case 20:
            webUrl = WebUrlHelper.getInstance().getUrl("/footseen/Nesting/guard/lastMonthList.html");
            break;
        case 21:
            webUrl = WebUrlHelper.getInstance().getUrl("/footseen/Nesting/backpack/receiver.html");
            break;
        case 22:
            webUrl = WebUrlHelper.getInstance().getUrl("/footseen/Nesting/backpack/consume.html");
            break;
        // Types 6 to 10 share the same base page and differ only in the provider text. For
        // example, type 8 yields the host, then URL_PHONEPAY, with every occurrence of paytype
        // replaced by ALIPAY.
        case 6:
            webUrl = WebUrlHelper.getInstance().getUrl(WebUrl.URL_PHONEPAY);
            webUrl = replaceUrl(webUrl, PAYTYPE, PAYPALPAY);
            break;
        case 7:
            webUrl = WebUrlHelper.getInstance().getUrl(WebUrl.URL_PHONEPAY);
            webUrl = replaceUrl(webUrl, PAYTYPE, GASHP99PAY);
            break;
        case 8:
            webUrl = WebUrlHelper.getInstance().getUrl(WebUrl.URL_PHONEPAY);
            webUrl = replaceUrl(webUrl, PAYTYPE, ALIPAY);
            break;
        case 9:
            webUrl = WebUrlHelper.getInstance().getUrl(WebUrl.URL_PHONEPAY);
            webUrl = replaceUrl(webUrl, PAYTYPE, WECHATPAY);
            break;
        case 10:
            webUrl = WebUrlHelper.getInstance().getUrl(WebUrl.URL_PHONEPAY);
            webUrl = replaceUrl(webUrl, PAYTYPE, MOLPAY);
            break;
        }
        return webUrl;
    }

    public String replaceUrl(String targetUrl, String paramName, String paramValue) {
        // String.replace swaps every literal, case-sensitive match, not only a query value. In
        // getWebShiUrl, targetUrl is never null because getUrl returns a StringBuilder result.
        return targetUrl.replace(paramName, paramValue);
    }
}
