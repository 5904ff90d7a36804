/*
 * Exposes this module's web page features through the IProviderWebView interface. It is registered
 * under ProviderConstant.WEB_VIEW with ARouter's @Route, so it can be obtained by that path. Most
 * methods forward their arguments unchanged to one GoWebHelper created in init. The exceptions
 * build or fill a YzWebView directly or join a path onto HostManager's web base.
 */
package com.ixtevo.webview;

import android.content.Context;
import android.widget.FrameLayout;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.http.connection.hostmanager.HostManager;
import com.ixtevo.webview.fragment.YzWebView;
import com.ixtevo.webview.helper.GoWebHelper;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.callback.WebViewListener;
import com.ixnetor.common.provider.IProviderWebView;

import java.util.HashMap;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixnetor.common.constant.component.ProviderConstant;

@Route(path = ProviderConstant.WEB_VIEW)
public class WebViewProvider implements IProviderWebView {
    /**
     * Null until init runs. Every forwarding method dereferences it, so calling one before init
     * throws NullPointerException.
     */
    private GoWebHelper webHelper;

    @Override
    public void goWeb(BaseView baseView, String url, int requestCode, boolean needLogin, boolean needTitle, HashMap<String, String> extMap) {
        webHelper.goWeb(baseView, url, requestCode, needLogin, needTitle, extMap);
    }

    @Override
    public void goWebDefault(BaseView baseView, String url, boolean needLogin) {
        webHelper.goWebDefault(baseView, url, needLogin);
    }

    @Override
    public void goDewWeb(BaseView baseView, String url, boolean needLogin, int requestCode) {
        webHelper.goWebWithDewRecord(baseView, url, needLogin, requestCode);
    }


    @Override
    public void goWebWithKefu(BaseView baseView, String url, boolean needLogin, boolean isGetWebTitle) {
        webHelper.goWebWithKefu(baseView, url, needLogin, isGetWebTitle);
    }

    @Override
    public void goWebDefaultWithBaseUrl(BaseView baseView, String url, Boolean needLogin) {
        // The url is first passed through WebUrlHelper.getUrl, and that result, not the raw
        // argument, is what goWebDefault opens.
        webHelper.goWebDefault(baseView, WebUrlHelper.getInstance().getUrl(url), needLogin);
    }

    @Override
    public void goWebWithShare(BaseView baseView, String listUrl, int requestCode, boolean needLogin) {
        webHelper.goWebWithShare(baseView, listUrl, requestCode, needLogin);
    }

    @Override
    public void goWebShare(BaseView baseView, String url, boolean needShare, boolean needLogin) {
        webHelper.goWebShare(baseView, url, needShare, needLogin);
    }

    @Override
    public void goWebShare(BaseView baseView, String url, boolean needShare, boolean needLogin, int requestCode) {
        webHelper.goWebShare(baseView, url, needShare, needLogin, requestCode);
    }

    @Override
    public FragmentIntent getDefaultWebViewIntent(String url, boolean needLogin) {
        return webHelper.getDefaultWebViewIntent(url, needLogin);
    }

    @Override
    public FragmentIntent getGemDewWebViewIntent(String url, boolean fromRoom, boolean needLogin, int cmd) {
        // The helper method's name puts Dew before Gem, but the arguments are passed in the same
        // order they arrive.
        return webHelper.getDewGemWebViewIntent(url, fromRoom, needLogin, cmd);
    }


    @Override
    public String getWebShiUrl(int mode) {
        return webHelper.getWebShiUrl(mode);
    }

    @Override
    public YzWebView newYzWebView(BaseView baseView) {
        // Only baseView's context is used here; baseView itself is handed over later, through
        // loadWebView.
        return new YzWebView(baseView.getContext());
    }

    @Override
    public void loadWebView(FrameLayout layout, BaseView baseView, String url, WebViewListener listener, boolean needShare, boolean showStatusBar) {
        // Any FrameLayout that is not a YzWebView is ignored without error, so a page loads only
        // into YzWebView instances such as those from newYzWebView.
        if (layout instanceof YzWebView)
            ((YzWebView) layout).initData(baseView, url, listener, needShare, showStatusBar);
    }

    @Override
    public String replaceUrl(String url, String module, String path) {
        return webHelper.replaceUrl(url, module, path);
    }

    @Override
    public String getWebUrl(String path) {
        // This is plain string concatenation with no separator added, so the slash between the web
        // base and path must already be on one side or the other.
        return HostManager.getInstance().get().getWeb() + path;
    }

    @Override
    public void init(Context context) {
        // Each call replaces the helper with a new one, so state held by the previous helper is
        // dropped.
        webHelper = new GoWebHelper();
    }


}
