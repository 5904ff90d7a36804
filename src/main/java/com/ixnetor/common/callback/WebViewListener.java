/*
 * Callback contract that a web page host implements to receive page lifecycle events, such as
 * start, finish, progress and errors. It also receives page messages carried in bean objects, such
 * as title menus, games, sharing and window resizing.
 */
package com.ixnetor.common.callback;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.ixtevo.entity.WebViewBeanLiveWebWindowChange;
import com.ixtevo.entity.webview.WebViewBeanCloseHalfWeb;
import com.ixtevo.entity.webview.WebViewBeanShareOrHelp;
import com.ixtevo.entity.webview.WebViewBeanWebViewTitleMenu;
import com.ixtevo.entity.webview.WebViewGame;

/**
 * Web页回调
 *
 */

public interface WebViewListener {

    /**
     * 收到标题
     */
    void onTitleReceived(String title, boolean showHintView);

    /**
     * 标题栏菜单按钮
     */
    void webViewTitleMenu(WebViewBeanWebViewTitleMenu webViewBeanWebViewTitleMenu);

    /**
     * 关闭Web页
     */
    void onCloseWebPage();

    /**
     * 关闭半截屏的Web页
     */
    void isCloseWebPage(WebViewBeanCloseHalfWeb beanCloseHalfWeb);

    /**
     * 开始进入游戏
     */
    void gameStart(WebViewGame webViewGame);

    /**
     * Receives a bean describing a change to the live web window's size.
     */
    void onLiveWebViewWindowSizeChange(WebViewBeanLiveWebWindowChange beanLiveWebWindowChange);

    /**
     * 打开或关闭麦克风
     */
    void onCloseVoice(int isCloseVoice);

    /**
     * One entry point serves both share and help requests, carried in a single bean.
     */
    void onShareOrHelp(WebViewBeanShareOrHelp beanShareOrHelp);


    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinish();

    /**
     * Gets only an integer error code, unlike onHttpError, which gets the request and the
     * response.
     */
    void onPageError(int errorCode);

    /**
     * This is the one method with a default body, an empty one, so implementers may skip HTTP
     * error handling.
     */
    default void onHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {}

    void onProgressChanged(WebView view, int newProgress);
}
