/*
 * Embeds an Android WebView in a FrameLayout, configures it once at construction, and relays page,
 * chrome, download and JavaScript-bridge events to a WebViewListener. The constructor only sets up
 * views and settings; initData must follow, because it creates the WebViewRPC, error handler and
 * close button that the web client, click handling and file chooser rely on, and then loads the
 * URL. loadUrl rewrites URLs with account and app query parameters before handing them to the
 * WebView. File uploads start in the chrome client, which stores a pending callback and launches
 * an image chooser through baseView. The host must forward onActivityResult so the chosen Uris
 * reach that callback, which is then cleared.
 */
package com.ixtevo.webview.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.common.lib_web_style.WebViewBeanBottomSheet;
import com.ixtevo.BuildConfigUtils;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.MaJiaPackageName;
import com.ixtevo.entity.WebViewBeanLiveWebWindowChange;
import com.ixtevo.entity.WebViewBeanShowZuojiaFlash;
import com.ixtevo.entity.webview.WebViewBeanCloseHalfWeb;
import com.ixtevo.entity.webview.WebViewBeanShareOrHelp;
import com.ixtevo.entity.webview.WebViewBeanWebViewTitleMenu;
import com.ixtevo.entity.webview.WebViewGame;
import com.ixtevo.http.connection.YzHttpConnection;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.resource.entity.MotoringWebpResourceBean;
import com.ixtevo.resource.entity.RespMotoringList;
import com.ixtevo.resource.list.requestor.MotoringResourceListRequestor;
import com.ixtevo.utils.FileUtil;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.MD5Utils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.utils.SystemTool;
import com.ixtevo.webview.R;
import com.ixtevo.webview.databinding.ViewWebviewBinding;
import com.ixtevo.webview.helper.WebViewErrorHandler;
import com.ixtevo.webview.helper.WebViewRPC;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.IWebView;
import com.ixnetor.common.callback.WebViewListener;
import com.ixnetor.common.helper.LanguageHelper;
import com.ixnetor.common.helper.LanguageUtils;
import com.ixnetor.common.util.DirManager;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

import java.io.File;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class YzWebView extends FrameLayout implements
        DownloadListener, View.OnClickListener, IWebView {
    public WebView webView;
    /**
     * When true, loadUrl passes every URL through appendBaseParam; it must be set before initData,
     * since initData already calls loadUrl.
     */
    public boolean appendParam = true;
    /**
     * Holds the last URL actually given to the WebView, i.e. after query parameters were appended.
     */
    private String url;
    /**
     * Decides in initData whether webViewRPC is exposed to page scripts under the name "ixnetor".
     */
    private boolean jsToAndroidSupport;
    private WebViewListener webViewListener;
    /**
     * Created in initData; MyWebViewClient asks it whether a main-frame error is white-listed
     * before reporting it.
     */
    private WebViewErrorHandler errorHandler;
    /**
     * Only when true does appendBaseParam add the current uid and token to loaded URLs.
     */
    private boolean needAuth;
    private ViewWebviewBinding binding;
    private WebViewRPC webViewRPC;
    private WebpAnimationView2 webAnView;
    private YzImageView closeFlash;
    /**
     * Boxed flag, false by default; initData reads it so a transparent background set before
     * initData is applied again there.
     */
    private Boolean isBgtransparent = false;
    /**
     * Pending multi-Uri callback from onShowFileChooser; it is non-null only while a chooser is
     * open and is cleared after a result is delivered.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code of the image chooser; onActivityResult uses it to tell chooser results from
     * other results.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    /**
     * A result with this request code, from onActivityResult or onFragmentResult, makes the page
     * report onCloseWebPage.
     */
    public static final int REQUEST_CODE_VIP = 22;
    /**
     * Pending single-Uri callback from the openFileChooser overloads; it is used only when
     * uploadMessageAboveL is null.
     */
    private ValueCallback<Uri> uploadMessage;
    private int webHeight;
    /**
     * Returned by getRoomId for IWebView; empty until setRoomId is called.
     */
    public String roomId = "";
    /**
     * Set in initData; used to start the chooser and download activities, so those paths need
     * initData to have run.
     */
    private BaseView baseView;

    public YzWebView(Context context) {
        super(context);
        initView();
    }


    public YzWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // Points ResourceUtils at a context built for the current language, so strings and colours
        // fetched through it follow the app language; the same call is repeated between later
        // setup steps.
        ResourceUtils.setContext(LanguageUtils.createNewLocalContext(BaseApplication.getAppContext(), LanguageHelper.getInstance().getCurrentLocal()));
        // Inflates the layout and attaches it to this FrameLayout; the binding supplies the
        // WebView, the webp animation view and the close button.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_webview, this, true);
        LanguageUtils.createNewLocalContext(getContext(), LanguageHelper.getInstance().getCurrentLocal());
        webView = binding.viewWebView;

        ResourceUtils.setContext(LanguageUtils.createNewLocalContext(BaseApplication.getAppContext(), LanguageHelper.getInstance().getCurrentLocal()));
        webAnView = binding.webpZuojiaEnter;
        // Clicks on the page or on the animation go to onClick, which stops a running animation.
        webView.setOnClickListener(this);
        webAnView.setOnClickListener(this);
        CookieManager.getInstance().acceptCookie();
        // The custom client routes navigations through webViewRPC and reports page start, finish
        // and errors.
        webView.setWebViewClient(new MyWebViewClient());
        // webChromeClient is a field initializer, which Java runs before the constructor body
        // calls initView, so it is already non-null here.
        webView.setWebChromeClient(webChromeClient);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the "ixnetor" interface registered in initData to be callable.
        webSettings.setJavaScriptEnabled(true);
        ResourceUtils.setContext(LanguageUtils.createNewLocalContext(BaseApplication.getAppContext(), LanguageHelper.getInstance().getCurrentLocal()));

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Fixed at 100 percent so page text keeps its own size whatever the system font scale is.
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Web database files go into the "webview" cache directory from DirManager.
        webView.getSettings().setDatabasePath(DirManager.getCacheDir("webview").getAbsolutePath());
        webSettings.setBlockNetworkImage(false);
        // Compatibility mode lets an HTTPS page load some HTTP sub-resources rather than blocking
        // them all.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.getSettings().setBuiltInZoomControls(true);
        // File downloads the page starts are handed to onDownloadStart.
        webView.setDownloadListener(this);
        this.setHorizontalScrollBarEnabled(true);
        ResourceUtils.setContext(LanguageUtils.createNewLocalContext(BaseApplication.getAppContext(), LanguageHelper.getInstance().getCurrentLocal()));
    }

    /**
     * Binds the view to its host and listener and then loads url; it may run more than once,
     * keeping the existing WebViewRPC but replacing its listener and re-registering the JavaScript
     * interface.
     */
    public void initData(BaseView baseView, String url, WebViewListener webViewListener, boolean needAuth, boolean jsToAndroidSupport) {
        this.url = url;
        errorHandler = new WebViewErrorHandler();
        this.webViewListener = webViewListener;
        this.needAuth = needAuth;
        this.jsToAndroidSupport = jsToAndroidSupport;
        this.baseView = baseView;
        closeFlash = binding.zuojiaClose;
        closeFlash.setOnClickListener(this);
        // The RPC object is built only on the first call, so later calls reuse the same instance
        // and its state.
        if (webViewRPC == null) {
            webViewRPC = new WebViewRPC(this, baseView);
        }

        if (isBgtransparent) {
            webView.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
        }
        // Each callback forwards to webViewListener after a null check; gameStart and window-size
        // changes are posted to BaseApplication.commonHandler instead of being called directly.
        webViewRPC.setWebViewRPCListener(new WebViewRPC.WebViewRPCListener() {
            @Override
            public void onShareOrHelp(WebViewBeanShareOrHelp shareOrHelp) {
                if (webViewListener != null) {
                    webViewListener.onShareOrHelp(shareOrHelp);
                }
            }

            @Override
            public void gameStart(WebViewGame webViewGame) {
                if (webViewListener != null) {
                    // The listener is checked before posting here, whereas
                    // onLiveWebViewWindowSizeChange checks it inside the posted Runnable.
                    BaseApplication.commonHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            webViewListener.gameStart(webViewGame);
                        }
                    });
                }
            }

            @Override
            public void onTitleReceived(String s) {
                if (webViewListener != null) {
                    webViewListener.onTitleReceived(s, true);
                }
            }


            @Override
            public void isCloseWebPage(WebViewBeanCloseHalfWeb closeHalfWeb) {
                if (webViewListener != null) {
                    webViewListener.isCloseWebPage(closeHalfWeb);
                }
            }

            @Override
            public void onCloseVoice(int isCloseVoice) {
                if (webViewListener != null) {
                    webViewListener.onCloseVoice(isCloseVoice);
                }
            }

            @Override
            public void closeWebPage() {
                if (webViewListener != null) {
                    webViewListener.onCloseWebPage();
                }
            }

            @Override
            public void showWebpAnimation(WebViewBeanShowZuojiaFlash zuojiaFlash) {
                int mid = zuojiaFlash.getData().getMid();
                // The cache name is the 32-character MD5 of the animation URL plus ".webp", so the
                // same URL always maps to the same file in the "webview_webp" cache directory.
                String filePath = DirManager.getCacheDir("webview_webp") + File.separator + MD5Utils.getMD5Str32byte(zuojiaFlash.getData().getUrl()) + ".webp";
                File webpFile = new File(filePath);
                // Looks the mid up in the motoring resource list; with a null list nothing is
                // shown.
                MotoringResourceListRequestor.INSTANCE.syncIfNeed(new Function2<RespMotoringList, String, Unit>() {
                    @Override
                    public Unit invoke(RespMotoringList respMotoringList, String s) {
                        if (respMotoringList == null) {
                            return null;
                        }
                        // The integer mid is turned into a string by concatenation, e.g. 105
                        // becomes "105", to match findMotoringByMid.
                        MotoringWebpResourceBean motoringWebpResourceBean = respMotoringList.findMotoringByMid(mid + "");
                        //本地查找到比对mid
                        if (motoringWebpResourceBean != null) {
                            // A listed resource plays only once it is downloaded; a listed but
                            // undownloaded entry shows nothing.
                            if (motoringWebpResourceBean.isHasSuccessDownloadResource()) {//已下载，直接开启webp
                                // View.post moves the view updates onto the UI thread, as this
                                // callback and the download callbacks may run elsewhere.
                                webAnView.post(() -> {
                                    webAnView.setWebpResourceLocalPath("file://" + motoringWebpResourceBean.getDownloadPath());
                                    webAnView.startAnimation();
                                    closeFlash.setVisibility(View.VISIBLE);
                                });
                            }
                            //本地未查找到
                        } else {
                            // Unlisted animations are fetched on a new thread into the hashed
                            // cache file; success plays that file and shows the close button,
                            // failure shows a toast.
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    FileUtil.downloadFile(new File(webpFile.getAbsolutePath()), zuojiaFlash.getData().getUrl(), new FileUtil.FileDownloadListener() {
                                        @Override
                                        public void success() {
                                            webAnView.post(() -> {
                                                webAnView.setWebpResourceLocalPath("file://" + webpFile.getAbsolutePath());
                                                webAnView.startAnimation();
                                                closeFlash.setVisibility(View.VISIBLE);
                                            });
                                        }

                                        @Override
                                        public void onProgressUpdate(long progress, long max) {

                                        }

                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public void onFail() {
                                            ToastUtils.show("座駕動畫下載失敗，請重新下載");
                                        }

                                        @Override
                                        public boolean stop() {
                                            return false;
                                        }
                                    });
                                }
                            }.start();
                        }
                        return null;
                    }
                });
            }

            @Override
            public void onTitleBarMenuCallback(WebViewBeanWebViewTitleMenu menu) {
                if (webViewListener != null) {
                    webViewListener.webViewTitleMenu(menu);
                }
            }

            @Override
            public void onLiveWebViewWindowSizeChange(WebViewBeanLiveWebWindowChange data) {
                BaseApplication.commonHandler.post(() -> {
                    if (webViewListener != null) {
                        webViewListener.onLiveWebViewWindowSizeChange(data);
                    }
                });
            }

            @Override
            public void bottomSheetDialog(WebViewBeanBottomSheet data) {
            }
        });

        loadUrl(url);
        /** 这句话去掉这个接口,然后再添加 **/
        webView.removeJavascriptInterface("ixnetor");
        // The interface is removed first, so a repeat initData with jsToAndroidSupport false
        // leaves no bridge from an earlier call.
        if (jsToAndroidSupport) {
            webView.addJavascriptInterface(webViewRPC, "ixnetor");
        }
    }

    /**
     * A wide viewport together with overview mode zooms the page out so its layout width fits the
     * screen.
     */
    public void setSupportScreenWidth() {
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
    }


    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            LogUtils.i("加载网页:" + url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (webViewListener != null) {
                webViewListener.onPageStarted(view, url, favicon);
            }
        }

        /**
         * The SslErrorHandler is kept by the dialog's buttons: Continue calls proceed and Cancel
         * calls cancel.
         */
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // 由用户决定是否继续加载证书无效的页面
            LogUtils.i("SslError" + error);
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(ResourceUtils.getString(R.string.notification_error_ssl_cert_invalid));
            builder.setPositiveButton(ResourceUtils.getString(R.string.continue_), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.proceed();
                }
            });

            builder.setNegativeButton(ResourceUtils.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });

            final AlertDialog dialog = builder.create();
            dialog.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (webViewListener != null) {
                webViewListener.onPageFinish();

            }
        }

        /**
         * Only main-frame failures are handled; errors of images, scripts and other sub-resources
         * are ignored.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (!request.isForMainFrame()) {
                return;
            }
            int errorCode = -1;
            // Below Android M errorCode stays -1, which is the value then passed to the error
            // handler and to onPageError.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                errorCode = error.getErrorCode();
            }

            // White-listed errors are consumed by errorHandler and never reach the listener.
            if (errorHandler.handlerWhiteListError(view.getUrl(), errorCode)) {
                return;
            }

            if (webViewListener != null) {
                webViewListener.onPageError(errorCode);
            }
        }

        /**
         * A null URL returns false so the WebView loads it itself; otherwise webViewRPC decides,
         * and true means the WebView does not load it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            LogUtils.i("shouldOverrideUrlLoading" + url);
            if (url == null) {
                return false;
            }
            return webViewRPC.handleWebRequest(url);

        }
    }

    /**
     * Fragment variant of the VIP handling in onActivityResult; resultCode is ignored, so any VIP
     * result closes the page.
     */
    public void onFragmentResult(int requestCode, int resultCode) {
        if (requestCode == REQUEST_CODE_VIP) {
            BaseApplication.commonHandler.post(() -> {
                if (webViewListener != null) {
                    webViewListener.onCloseWebPage();
                }
            });
        }
    }

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (webViewListener != null) {
                webViewListener.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (webViewListener != null) {
                webViewListener.onTitleReceived(title, false);
            }
        }

        //扩展浏览器上传文件
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            // These overloads have no @Override; each stores the single-Uri callback and opens the
            // same image chooser, ignoring acceptType and capture.
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            uploadMessage = uploadMsg;
            openImageChooserActivity();
        }

        // Returning true tells the WebView that this app will answer the callback, which
        // onActivityResultAboveL does once the chooser returns.
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, WebChromeClient.FileChooserParams fileChooserParams) {
            uploadMessageAboveL = uploadMsg;
            openImageChooserActivity();
            return true;
        }
    };

    /**
     * Must be forwarded by the host. For chooser results the array callback wins when both are
     * pending; a cancelled result or missing intent delivers null, which also closes the chooser
     * in the page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessage && uploadMessageAboveL == null) {
                return;
            }
            Uri result = (intent == null || resultCode != Activity.RESULT_OK) ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == REQUEST_CODE_VIP) {
            BaseApplication.commonHandler.post(() -> {
                if (webViewListener != null) {
                    webViewListener.onCloseWebPage();
                }
            });
        }
    }

    /**
     * Builds the Uri array for the multi-Uri callback and then clears it so a later chooser can be
     * stored. ClipData items are collected first, but a non-null data string replaces them: three
     * clip items plus a data string yield an array of one. A result other than RESULT_OK delivers
     * null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }


    @Override
    public WebView getWebView() {
        return webView;
    }

    public WebViewRPC getWebViewRPC() {
        return webViewRPC;
    }


    public void stopLoading() {
        webView.stopLoading();
    }

    /**
     * 加载URL
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void loadUrl(String url) {
        // Empty or null URLs are ignored, leaving the current page and the url field unchanged.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.url = appendParam ? appendBaseParam(url) : url;
        //重新初始化Language
        LanguageUtils.createNewLocalContext(getContext(), LanguageHelper.getInstance().getCurrentLocal());
        webView.loadUrl(this.url);

    }

    /**
     * Content height in CSS pixels times the current scale, e.g. 1200 times 2.0 gives 2400 pixels;
     * it is 0 before content has been laid out.
     */
    public int getWebHeight() {
        int webViewHeight = (int) (webView.getContentHeight() * webView.getScale());
        return webViewHeight;
    }


    /**
     * Only true changes the background (colour 0 is fully transparent ARGB); false records the
     * flag but leaves the current colour as it is.
     */
    public void setBgtransparent(Boolean transparent) {
        isBgtransparent = transparent;
        if (isBgtransparent) {
            webView.setBackgroundColor(0);
        }
    }

    /**
     * 获取去掉token参数的链接
     */
    public String getWebUrlWithoutToken() {
        String url = webView.getUrl();
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String token = uri.getQueryParameter("token");
        if (!StringUtils.isEmpty(token)) {
            url = uri.toString().replace(token, "0");
        }
        if (url != null) {
            try {
                url = url.substring(0, url.indexOf("token") - 1);
            } catch (Exception e) {
                LogUtils.i(ResourceUtils.getString(R.string.sub_webview_share_url_error));
            }
        }
        LogUtils.i("分享的url：" + url);
        return url;
    }

    /**
     * uid and token are added only when needAuth is set and the URL has neither key; if either is
     * already present, neither is added. The other parameters are appended without checking for
     * existing keys, so a URL that already carries them gains second copies.
     */
    private String appendBaseParam(String path) {

        Uri uri = Uri.parse(path);
        Set<String> set = uri.getQueryParameterNames();
        Uri.Builder builder = uri.buildUpon();
        if (needAuth && !set.contains("uid") && !set.contains("token")) {
            builder.appendQueryParameter("uid", AccountInfoUtils.getCurrentUid())
                    .appendQueryParameter("token", AccountInfoUtils.getCurrentToken()).build();
        }
        builder.appendQueryParameter("oriPay", BuildConfigUtils.INSTANCE.isGooglePlay() + "");
        builder.appendQueryParameter("appname", YzHttpConnection.context.getPackageName());
        builder.appendQueryParameter("lang", AccountInfoUtils.getCurrentLanguage() + "").
                appendQueryParameter("cid", AccountInfoUtils.getCid() + "").
                appendQueryParameter("oriPay", BuildConfigUtils.INSTANCE.isGooglePlay() + "").
                appendQueryParameter("pkg", MaJiaPackageName.PACKAGE_FLAG);
        builder.appendQueryParameter("appversion", SystemTool.getAppVersionCode(getContext()) + "");

        return builder.toString();
    }

    /**
     * appendQueryParameter encodes the value and adds it after any existing parameters, even one
     * with the same name.
     */
    public static String addParam(String queryName, String queryValue, String url) {

        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter(queryName, queryValue);

        return builder.toString();
    }

    /**
     * Only parses and rebuilds the URL through Uri, adding nothing.
     */
    public static String addUrl(String url) {
        Uri.Builder builder = Uri.parse(url).buildUpon();

        return builder.toString();
    }

    /**
     * Parameters are appended in the map's iteration order; a HashMap gives no fixed order.
     */
    public static String addParam(Map<String, String> param, String url) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        Set<String> keySet = param.keySet();
        for (String key : keySet) {
            builder.appendQueryParameter(key, param.get(key));
        }
        return builder.toString();
    }

    public void restoreState(Bundle savedInstanceState) {
        webView.restoreState(savedInstanceState);
    }

    public void reload() {
        webView.reload();
    }

    public void onResume() {

    }

    public String getTitle() {
        return webView.getTitle();
    }

    public void setWebViewClient(Object webViewClient) {
        webView.setWebViewClient(null);
    }

    public void setWebChromeClient(Object webViewChromeClient) {
        webView.setWebChromeClient(null);
    }

    public void destroy() {
        webView.destroy();
    }

    public void onPause() {

    }

    public void pauseTimers() {

    }

    public void resumeTimers() {

    }

    public void saveState(Bundle outState) {
        webView.saveState(outState);
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    //检测其他区域需要点击来停止播放
    @Override
    public void onClick(View v) {
        // Any of the three clicks stops the webp animation and hides the close button; closeFlash
        // is set in initData, so this expects initData to have run.
        if (v.getId() == com.ixtevo.webview.R.id.view_webView || v.getId() == com.ixtevo.webview.R.id.webp_zuojia_enter || v.getId() == com.ixtevo.webview.R.id.zuojia_close) {
            webAnView.stopAnimation();
            closeFlash.setVisibility(View.GONE);
        }
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Only images are offered, whatever types the page asked for; the result returns through
     * baseView to onActivityResult with FILE_CHOOSER_RESULT_CODE.
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        baseView.startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    public void onDownloadStart(String url, String useragent, String contentDisposition, String mimetype, long contentLength) {
        // The download is handed to another app through ACTION_VIEW; the user agent, content
        // disposition, MIME type and length are unused.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        baseView.startActivity(intent);
    }

    public void dismissWindow() {
        // Without a WebViewRPC, i.e. before initData, this does nothing.
        if (webViewRPC != null) {
            webViewRPC.dismissWindow();
        }

    }

    public void setTransparentWebView() {
        webView.setBackgroundColor(0);
    }

    public void setMainBgColor() {
        webView.setBackgroundColor(ResourceUtils.getColor(R.color.white));
    }

    public void setRichText(String richText) {
        // With a null base URL, relative links and resource paths in richText have no page address
        // to resolve against.
        webView.loadDataWithBaseURL(null, richText, "text/html", "utf-8", null);
    }
}
