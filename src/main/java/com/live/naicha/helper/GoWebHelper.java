/*
 * Thin facade that forwards every web-page navigation request to the IProviderWebView service
 * found through SingletonServiceHelper, so callers need no direct reference to the web module.
 * Each delegating method looks the provider up afresh on each call and passes its arguments
 * through in the same order. Only replaceUrl does its work locally.
 */
package com.live.naicha.helper;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderWebView;

import java.util.HashMap;

public class GoWebHelper {

    private static GoWebHelper instance;

    /**
     * Lazily creates the shared instance on first use; the class keeps no other fields.
     */
    public static GoWebHelper getInstance() {
        if (instance == null) {
            instance = new GoWebHelper();
        }
        return instance;
    }

    /**
     * 跳转中间层
     */
    public void goWebWithRecord(BaseView v, String title, boolean showTitle, int record) {
        // Routes to the provider's goDewWeb, not a same-named method; record is an int here,
        // unlike the boolean record of the other methods.
        SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class).goDewWeb(v, title, showTitle, record);
    }

    /**
     * 跳转webViewActivity
     *
     * @param v
     * @param title
     * @param canBack
     * @param record
     * @param formValueList
     */
    public void goWeb(BaseView v, String title, int canBack, boolean record, boolean islogin, HashMap<String, String> formValueList) {
        // canBack is an int code and formValueList carries extra form values, as
        // LiveActivityViewHelper does with roomid.
        SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class).goWeb(v, title, canBack, record, islogin, formValueList);
    }

    /**
     * 跳转中间页面
     *
     * @param v
     * @param url
     * @param record
     */
    public void goWebDefault(BaseView v, String url, boolean record) {
        SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class).goWebDefault(v, url, record);
    }

    /**
     * This four-argument overload goes to goWebWithKefu rather than goWebDefault, so adding
     * showTopic selects a different provider entry point.
     */
    public void goWebDefault(BaseView v, String url, boolean record, boolean showTopic) {
        SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class).goWebWithKefu(v, url, record, showTopic);
    }
    /**
     * 新增页面
     * @param v
     * @param url
     * @param shareViewType 修改后需要用到的值
     * @param record
     */
    public void goWebWithShare(BaseView v, String url, int shareViewType, boolean record) {
        SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class).goWebWithShare(v, url, shareViewType, record);
    }

    /**
     * Differs from the next overload only by lacking webMenuStyle, which is left to the provider's
     * shorter overload.
     */
    public void goWebShare(BaseView v, String url, boolean isJump, boolean hasShareParams) {
        SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class).goWebShare(v, url, isJump, hasShareParams);
    }

    /**
     * @param webMenuStyle WebView 菜单 关闭风格
     */
    public void goWebShare(BaseView v, String url, boolean isJump, boolean hasShareParams, int webMenuStyle) {
        SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class).goWebShare(v, url, isJump, hasShareParams, webMenuStyle);
    }

    /**
     * 打开通用 webview
     * @param webUrl
     * @param isHtmlTitle 是否html获取标题
     * @return
     */
    public FragmentIntent getDefaultWebViewIntent(String webUrl, boolean isHtmlTitle) {
        // Returns a FragmentIntent instead of navigating, so the caller decides when and how to
        // start it.
        return SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class).getDefaultWebViewIntent(webUrl, isHtmlTitle);
    }

    /**
     * String.replace swaps every literal occurrence, not just the first: replaceUrl("a?x=1&x=1",
     * "x=1", "x=2") gives "a?x=2&x=2". A null argument throws NullPointerException.
     */
    public String replaceUrl(String url, String oldUrl, String newUrl) {
        //参数替换
        return url.replace(oldUrl, newUrl);
    }

    public String getWebShiUrl(int type) {
        return SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class).getWebShiUrl(type);
    }
}
