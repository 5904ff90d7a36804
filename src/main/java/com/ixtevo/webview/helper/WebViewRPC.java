/*
 * Bridges a hosted web page and the native app in both directions. Page script calls the
 * @JavascriptInterface methods with a JSON string whose integer "cid" selects an action.
 * appCollaboration throttles repeated calls and hands the raw JSON to any callback registered
 * through requestJsFunction; otherwise it decodes a typed bean and navigates, posts an event bus
 * message or notifies the WebViewRPCListener. Replies go back through callJs, which evaluates
 * appCallback(json) in the page. handleWebRequest is separate: it inspects a URL about to load,
 * consumes those that end with known suffixes or use non-http schemes, and returns whether it did
 * so.
 */
package com.ixtevo.webview.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import com.common.event.bus.EventBus;
import com.common.lib_web_style.WebViewBeanBackground;
import com.common.lib_web_style.WebViewBeanBottomSheet;
import com.common.lib_web_style.WebViewBeanFirstRecharge;
import com.common.lib_web_style.WebViewBeanShake;
import com.common.lib_web_style.WebViewBeanTask;
import com.common.lib_web_style.WebViewBeanTitleMenu;
import com.ixtevo.constants.DialogID;
import com.ixtevo.constants.IntentConstants;
import com.ixtevo.constants.WebUrl;
import com.ixtevo.entity.WebViewAutoText;
import com.ixtevo.entity.WebViewBeanCustomerService;
import com.ixtevo.entity.WebViewBeanGoWebView;
import com.ixtevo.entity.WebViewBeanHSCloseVoice;
import com.ixtevo.entity.WebViewBeanIntentToBrowser;
import com.ixtevo.entity.WebViewBeanJudgeApp;
import com.ixtevo.entity.WebViewBeanLiveWebWindowChange;
import com.ixtevo.entity.WebViewBeanOpenGuardDialog;
import com.ixtevo.entity.WebViewBeanShareTo;
import com.ixtevo.entity.WebViewBeanShowZuojiaFlash;
import com.ixtevo.entity.WebViewBeanTitle;
import com.ixtevo.entity.WebViewBeanTransferGoldenFirefly;
import com.ixtevo.entity.WebViewBeanVipOderList;
import com.ixtevo.entity.WebViewGetWebImgIndex;
import com.ixtevo.entity.WebViewIsShowKefu;
import com.ixtevo.entity.WebViewRichEditFocus;
import com.ixtevo.entity.eventbus.AutoEnterTextEvent;
import com.ixtevo.entity.eventbus.IsShowKefuEvent;
import com.ixtevo.entity.eventbus.OpenRoomGiftDialogEvent;
import com.ixtevo.entity.eventbus.RichEditFocusEvent;
import com.ixtevo.entity.eventbus.ShowBuyGuardDialogEvent;
import com.ixtevo.entity.eventbus.ShowBuyVipDialogEvent;
import com.ixtevo.entity.eventbus.WebCallBackAwwEvent;
import com.ixtevo.entity.eventbus.WebImgPreviewEvent;
import com.ixtevo.entity.eventbus.WebViewActivityEvent;
import com.ixtevo.entity.eventbus.WebViewCallbackEvent;
import com.ixtevo.entity.webview.WebViewBeanAllIntent;
import com.ixtevo.entity.webview.WebViewBeanCloseHalfWeb;
import com.ixtevo.entity.webview.WebViewBeanShareOrHelp;
import com.ixtevo.entity.webview.WebViewBeanWebViewTitleMenu;
import com.ixtevo.entity.webview.WebViewGame;
import com.ixtevo.facebook.FaceBookLoginHelper;
import com.ixtevo.permission.manager.PermissionMananger;
import com.ixtevo.utils.CheckExistUtils;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SharedPrefUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.webview.R;
import com.ixtevo.webview.WebViewDialogSheet;
import com.ixtevo.widget.ShareDialogUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.IWebView;
import com.ixnetor.common.entity.medal.entity.WebViewBeanMultipleWebView;
import com.ixnetor.common.entity.web.WebViewBeanSendKfMessage;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.util.ClickUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WebViewRPC {
    /**
     * Global function name the page must define; callJs wraps every reply as a call to it, so a
     * page without it receives nothing.
     */
    public static final String JS_METHOD_NAME = "appCallback";
    public static final String HANDLE_URL_APK_FLAG = ".apk";
    private static final String HANDLE_URL_WEIXIN_PAY = "weixin://";
    private static final String HANDLE_URL_WECHAT_FLAG = "_lockWx";
    private static final String HANDLE_URL_ZONE_FLAG = "_zone";
    private static final String HANDLE_URL_ROOM_FLAG = "_room";
    private static final String HANDLE_URL_STORE_CAR = "_store_car";
    private static final String HANDLE_URL_RECHARGE_FLAG = "_recharge";
    private static final String HANDLE_URL_OPEN_WECHAT = "_weixin";
    private static final String HANDLE_URL_CUSTOMER_SERVICE = "_customer_service";
    private static final String HANDLE_URL_CLOSE_WEBVIEW = "_closeweb";
    private static final String FACEBOOK_REPLACE_PAGE = "https://firefly.facebook_count_replace.io";
    private static final int CODE_RECHARGE = 4; //充值支付

    /**
     * Per-cid overrides filled by requestJsFunction and checked first by appCollaboration; put
     * replaces any earlier callback for the same cid, and nothing in this class removes entries.
     */
    private Map<Integer, FunctionCallback> callbackMap = new HashMap<>();
    /**
     * Throttle state used only by isQuickOnclick; a lastClickTime of -1 marks that no call has
     * been seen yet.
     */
    long currentTime = -1;//当前时间
    long lastClickTime = -1;//之前的时间
    /**
     * Compared with each other by isQuickOnclick when two calls fall within 300 ms of each other.
     */
    int currentCid = -1;//当前cid
    int lastCid = -1;// 之前的cid
    /**
     * Optional receiver for page-level actions; it is null until setWebViewRPCListener is called,
     * and each use checks it, so actions that need it are dropped while it is unset.
     */
    private WebViewRPCListener mWebViewRPCListener;
    private BaseView baseView;
    private IWebView webView;

    /**
     * Both collaborators are kept for the bridge's lifetime: webView supplies the view that loads
     * URLs and runs script, and baseView supplies the activity, context, dialogs and navigation
     * target.
     */
    public WebViewRPC(IWebView webView, BaseView baseView) {
        this.baseView = baseView;
        this.webView = webView;
    }

    /**
     * Registers callback so that a later appCollaboration call carrying this cid goes to it with
     * the raw JSON instead of the built-in switch, then loads url, which is expected to make the
     * page answer with that cid. Registering before loading means a fast reply cannot arrive
     * before the callback is in place.
     */
    public void requestJsFunction(int cid, FunctionCallback callback, String url) {
        callbackMap.put(cid, callback);
        webView.getWebView().loadUrl(url);
    }

    /**
     * Runs a script string in the page without wrapping it in appCallback. The SDK level is read
     * before posting to the view. On API 19 and above evaluateJavascript is used and the returned
     * value is only logged; API 18 and below take the loadUrl path, because evaluateJavascript
     * does not exist there.
     */
    public void jsCallAllMethodJson(final String methodString) {
        final int version = Build.VERSION.SDK_INT;
        webView.getWebView().post(new Runnable() {
            @Override
            public void run() {
                if (version <= 18) {
                    webView.getWebView().loadUrl("javascript:$methodString");
                } else {
                    webView.getWebView().evaluateJavascript(methodString, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            LogUtils.debug(s);
                        }
                    });
                }
            }
        });
    }

    /**
     * Decides whether a URL is handled natively; true tells the caller not to load it in the page.
     * Checks run in a fixed order: the Alipay schemes first, then the suffix markers, then the
     * Facebook page prefix, then any non-http scheme, and finally the close marker on http URLs.
     * Anything thrown inside the try, such as no activity for an intent, is printed, and the
     * method returns false so the page loads the URL itself.
     */
    public boolean handleWebRequest(String url) {
        if (url == null) {
            return false;
        }

        // 支付宝付款
        if (goAlipays(url)) {
            return true;
        }

        try {
            // Suffix tests come before the scheme test, so a marker suffix wins even on a non-http
            // URL.
            if (url.endsWith(HANDLE_URL_WECHAT_FLAG)) { //绑定微信号地址
                webView.getWebView().stopLoading();
                bindThirdAccount(2);
                return true;
            } else if (url.endsWith(HANDLE_URL_ZONE_FLAG)) { //跳转个人中心
                webView.getWebView().stopLoading();
                int indexOf = url.indexOf("_");
                int lastIndexOf = url.lastIndexOf("_");
                if (indexOf != -1 && lastIndexOf != -1) {
                    String uid = url.substring(indexOf + 1, lastIndexOf);
                    LogUtils.i("截取到zone的uid是" + uid);
                    if (!StringUtils.isEmpty(uid)) {
                        SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).appIntent(baseView, IntentConstants.INTENT_TYPE_OTHER_ZONE, uid);
                    }
                }
                return true;
            } else if (url.endsWith(HANDLE_URL_ROOM_FLAG)) { //跳转某个房间
                webView.getWebView().stopLoading();
                // While the app reports it is already watching, the room request is consumed
                // without navigating.
                if (SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).hasWatching()) {
                    return true;
                }
                // Same uid extraction as the zone branch, so "…_42_room" opens room 42.
                int indexOf = url.indexOf("_");
                int lastIndexOf = url.lastIndexOf("_");
                if (indexOf != -1 && lastIndexOf != -1) {
                    String uid = url.substring(indexOf + 1, lastIndexOf);
                    LogUtils.i("截取到的room的uid是" + uid);
                    if (!StringUtils.isEmpty(uid)) {
                        SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).appIntent(baseView, IntentConstants.INTENT_TYPE_ROOM, uid);
                    }
                }
                return true;
            } else if (url.endsWith(HANDLE_URL_STORE_CAR)) { //跳转到坐驾页面
                // Opens the store page through GoWebHelper with a relative path; unlike the other
                // marker branches, it does not stop the current load first.
                GoWebHelper helper = new GoWebHelper();
                helper.goWeb(baseView, "/share/store.html", 0, false, true, null);

                return true;
            } else if (url.endsWith(HANDLE_URL_RECHARGE_FLAG)) { //跳转到充值页面
                webView.getWebView().stopLoading();
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).appIntent(baseView, IntentConstants.INTENT_TYPE_RECHARGE, null);
                return true;
            } else if (url.endsWith(HANDLE_URL_OPEN_WECHAT)) { //打开微信
                webView.getWebView().stopLoading();
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).pullWeChat();
                return true;
            } else if (url.endsWith(HANDLE_URL_CUSTOMER_SERVICE)) { //跳转到客服页面
                webView.getWebView().stopLoading();
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).appIntent(baseView, IntentConstants.INTENT_TYPE_KEFU, null);
                return true;
            } else if (url.startsWith(FACEBOOK_REPLACE_PAGE)) { //跳转到facebook替换页面
                // The saved open id, read as empty when absent, is appended as the OpenId query
                // parameter. Without one the user is asked to sign in instead, and in both cases
                // the URL is consumed.
                String openId = SharedPrefUtils.readString(FaceBookLoginHelper.FACEBOOK_OPENID, "");
                if (StringUtils.isNotEmpty(openId)) {
                    Uri uri = Uri.parse(WebUrlHelper.getInstance().getUrl(WebUrl.URL_FACEBOOK_REPLACE) + "?OpenId=" + openId);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } else {
                    ToastUtils.show(R.string.please_login_with_facebook);
                }
                return true;
            } else {
                // Any remaining non-http scheme, for example a tel: link, is handed to the system.
                // If no app handles it, the exception reaches the catch and false is returned.
                if (!url.startsWith("http")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))); //打开其它proto的链接
                    return true;
                } else if (url.endsWith(HANDLE_URL_CLOSE_WEBVIEW)) { //主动关闭webview页面
                    BaseApplication.commonHandler.post(() -> {
                        if (mWebViewRPCListener != null) {
                            mWebViewRPCListener.closeWebPage();
                        }
                    });
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Plain http(s) URLs without a marker fall through and are left to the page.
        return false;
    }

    private void finishWebViewFragment() {
        baseView.finish();
    }

    /**
     * Every intent this bridge launches goes through baseView, except the Alipay ones, which use
     * the activity directly.
     */
    private void startActivity(Intent intent) {
        baseView.startActivity(intent);
    }

    /**
     * Called by page script with "id", "phone" and "countryCode". All three are required: a
     * missing one throws before anything is posted, and the page stays open. On success the values
     * are published as a WebCallBackAwwEvent, and the page is then closed through the listener on
     * the common handler.
     */
    @JavascriptInterface
    public void sendAppVerificationMsg(String json) {
        try {

            JSONObject obj = new JSONObject(json);
            int id = obj.getInt("id");
            String phone = obj.getString("phone");
            String countryCode = obj.getString("countryCode");
            EventBus.get().post(new WebCallBackAwwEvent(id, phone, countryCode));
            BaseApplication.commonHandler.post(() -> {
                if (mWebViewRPCListener != null) {
                    mWebViewRPCListener.closeWebPage();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 如果是支付宝链接，则尝试交给支付宝打开；
     * 打开失败（未安装支付宝）时，引导用户进行安装。
     */
    private boolean goAlipays(final String url) {
        // "alipay" as a prefix also matches "alipays:", so either test accepts both schemes. When
        // launching throws, a dialog offers the download page. The URL is reported as handled even
        // when the launch fails, so the page never tries to load the scheme itself.
        final Activity context = baseView.getBaseActivity();
        if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                new AlertDialog.Builder(context)
                        .setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        context.startActivity(new Intent(
                                                Intent.ACTION_VIEW, alipayUrl));
                                    }
                                }).setNegativeButton("取消", null).show();
            }

            return true;
        }

        return false;
    }

    /**
     * Sends a reply to the page by evaluating appCallback(jsonStr). jsonStr is pasted in unquoted,
     * so it must already be a valid script expression, normally a JSONObject string such as
     * {"result":"finish"}. The work is posted to the view so that evaluation runs on the view's
     * thread; below API 19 a javascript: URL goes through loadUrl instead.
     */
    public void callJs(final String jsonStr) {
        final int version = Build.VERSION.SDK_INT;
        LogUtils.debug("jsbridge ---->jsonStr:" + jsonStr);
        webView.getWebView().post(() -> {
            if (version <= 18) {
                webView.getWebView().loadUrl("javascript:" + JS_METHOD_NAME + "(" + jsonStr + ")");
            } else {
                webView.getWebView().evaluateJavascript("javascript:" + JS_METHOD_NAME + "(" + jsonStr + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        LogUtils.debug(s); //此处为js返回的结果
                    }
                });
            }

        });

    }

    /**
     * Main entry point for page script. The payload must carry an integer "cid"; without it getInt
     * throws, the catch prints the exception and nothing runs. "reqCode" is optional and reads as
     * 0 when absent; some cases echo it back so the page can match replies to requests. Every
     * exception in decoding or handling, including a missing bean field, is caught and printed,
     * and the page gets no error reply.
     */
    @JavascriptInterface
    public void appCollaboration(String json) {
        try {


            JSONObject jsonObj = new JSONObject(json);

            int cid = jsonObj.getInt("cid");
            long reqCode = jsonObj.optInt("reqCode");

            LogUtils.debug("調用cid方法" + cid + " ;" + reqCode);

            // The throttle runs before the callback lookup, so registered callbacks are
            // rate-limited too.
            if (isQuickOnclick(cid)) {
                LogUtils.debug("调用CID方法快速点击过滤");
                return;
            }

            //如果已经注册了就直接调用注册的方法
            if (callbackMap.containsKey(cid)) {
                callbackMap.get(cid).callBack(json);
                return;
            }


            // Cids with no label fall to default and are ignored. default sits in the middle of
            // the switch, but Java still matches the labels after it.
            switch (cid) {
                case 2: //跳转app内浏览器页面
                    WebViewBeanGoWebView goWebViewBean = JsonUtils.getBean(WebViewBeanGoWebView.class, json);
                    GoWebHelper helper = new GoWebHelper();
                    helper.goWebDefault(baseView, goWebViewBean.data.url, false);
                    break;
                default:
                    break;

                case 27: //首充支付

                    // The purchase request is posted to the common handler along with the current
                    // room id taken from the web view host.
                    final WebViewBeanFirstRecharge payBean = JsonUtils.getBean(WebViewBeanFirstRecharge.class, json);
                        BaseApplication.commonHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).requestBuy(baseView, webView.getRoomId(), payBean);
                            }
                        });
                    break;
                case 3: //分享
                    // Sharing needs storage permission. The payload is decoded only after the
                    // grant, inside the posted task; a refusal shows a toast instead.
                    PermissionMananger.getInstances().requestReadAndWriteExternalStorage(new PermissionMananger.PermissionGrantedListener() {
                        @Override
                        public void granted(boolean b) {
                            if (b) {
                                BaseApplication.commonHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        WebViewBeanShareTo shareTo = JsonUtils.getBean(WebViewBeanShareTo.class, json);
                                        ShareDialogUtils.INSTANCE.showShareDialog(baseView, shareTo.data.shareContent.webpage);
                                    }
                                });

                            } else {
                                ToastUtils.show(R.string.accept_permission_before_use_function);
                            }
                        }
                    }, baseView.getBaseActivity());

                    break;
                case 4: //客服聊天
                    WebViewBeanCustomerService bean = JsonUtils.getBean(WebViewBeanCustomerService.class, json);
                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).goCustomService(baseView, bean.data.uid, bean.data.nickname, bean.data.face, bean.data.msg);
                    break;
                case 5: //打开android系统浏览器
                    WebViewBeanIntentToBrowser toBrowser = JsonUtils.getBean(WebViewBeanIntentToBrowser.class, json);
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(toBrowser.data.url)));
                    break;
                case 6: //调起悦约
                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).appIntent(baseView, IntentConstants.INTENT_TYPE_EXCHANGE_GEMSTONE, null);
                    break;

                case 7: //调起私语看币
                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).appIntent(baseView, IntentConstants.INTENT_TYPE_PHONE_BIND, null);
                    break;
                case 8: //调起微信
                    // Requires an installed WeChat client and a tap that ClickUtil does not treat
                    // as a repeat. Each early return ends the whole call, not just the case.
                    if (!CheckExistUtils.isAvilible(BaseApplication.getAppContext(), CheckExistUtils.WECHAT_PAGENMAE)) {
                        ToastUtils.show(ResourceUtils.getString(R.string.please_install_weichat_client));
                        return;
                    }
                    if (ClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    ToastUtils.show(ResourceUtils.getString(R.string.bein_binding_third));
                    bindThirdAccount(2);
                    break;

                case 9: //分享或帮助
                    // The listener is told first. The page then gets {"result":"finish"} whenever
                    // the payload decoded to a bean, even when no listener is set.
                    WebViewBeanShareOrHelp shareOrHelpBean = JsonUtils.getBean(WebViewBeanShareOrHelp.class, json);

                    if (mWebViewRPCListener != null) {
                        mWebViewRPCListener.onShareOrHelp(shareOrHelpBean);
                    }

                    if (shareOrHelpBean != null) {
                        JSONObject result = new JSONObject();
                        result.put("result", "finish");
                        callJs(result.toString());
                    }
                    break;
                case 10: //判断app是否已安装，结果回传给js
                    // The reply carries the request's reqCode so the page can pair answer and
                    // question: reqCode 7 produces {"reqCode":7,"result":…} with the value from
                    // checkAppIsExits.
                    WebViewBeanJudgeApp judgeApp = JsonUtils.getBean(WebViewBeanJudgeApp.class, json);
                    if (judgeApp != null) {
                        JSONObject jsResult = new JSONObject();
                        jsResult.put("reqCode", reqCode);
                        jsResult.put("result", WebViewHelper.getInstance().checkAppIsExits(judgeApp, baseView.getContext()));
                        callJs(jsResult.toString());
                    }
                    break;

                case 12: //亲爱的客户端，需要打开什么页面呢？（气泡【白框】、【宝箱】）
                    WebViewBeanAllIntent webViewBeanAllIntent = JsonUtils.getBean(WebViewBeanAllIntent.class, json);
                    //（宝箱）气泡js桥处理
                    if (webViewBeanAllIntent.data.isBox) {
                        SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).goGemBoxSecondDialogFragment(baseView, webViewBeanAllIntent);

                    } else {
                        // 通用
                        SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).appIntent(baseView, webViewBeanAllIntent.data.jumptype, webViewBeanAllIntent.data.url);

                    }
                    break;

                case 13:
                    WebViewBeanHSCloseVoice mWebViewBeanHSCloseVoice = JsonUtils.getBean(WebViewBeanHSCloseVoice.class, json);
                    if (mWebViewRPCListener != null) {
                        // Called directly on the calling thread with the decoded jumptype; nothing
                        // is posted for this case.
                        mWebViewRPCListener.onCloseVoice(mWebViewBeanHSCloseVoice.data.jumptype);
                    }
                    break;

                case 14: //返回键
                    // Posted like the other close requests, so the listener runs from the common
                    // handler.
                    BaseApplication.commonHandler.post(() -> {
                        if (mWebViewRPCListener != null) {
                            mWebViewRPCListener.closeWebPage();
                        }
                    });
                    break;

                case 15: //web前端处理多webview
                    WebViewBeanMultipleWebView webViewBeanMultipleWebView = JsonUtils.getBean(WebViewBeanMultipleWebView.class, json);

                    // The whole decoded bean is passed as the navigation argument rather than a
                    // uid or URL string.
                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).appIntent(baseView, IntentConstants.INTENT_MULTIPLE_WEB_VIEW, webViewBeanMultipleWebView);
                    break;

                case 28:// 关闭半屏浏览器页面
                    final WebViewBeanCloseHalfWeb isCloseHalfBean = JsonUtils.getBean(WebViewBeanCloseHalfWeb.class, json);
                    // Nothing is posted when the payload has no data object.
                    if (isCloseHalfBean.getData() != null) {
                        BaseApplication.commonHandler.post(new Runnable() {
                            @Override
                            public void run() {

                                if (mWebViewRPCListener != null) {
                                    mWebViewRPCListener.isCloseWebPage(isCloseHalfBean);
                                }

                            }
                        });

                    }

                    break;
                case 16: // 传递金萤火虫
                    WebViewBeanTransferGoldenFirefly webViewBeanTransferGoldenFirefly =
                            JsonUtils.getBean(WebViewBeanTransferGoldenFirefly.class, json);
                    // Cases 16 to 19 share one shape: post the event that lets another screen act,
                    // then queue closing this page. The event is always posted before the close is
                    // queued.
                    EventBus.get().post(new WebViewCallbackEvent(1, webViewBeanTransferGoldenFirefly));
                    BaseApplication.commonHandler.post(() -> {
                        if (mWebViewRPCListener != null) {
                            mWebViewRPCListener.closeWebPage();// 通知web关闭页面
                        }
                    });
                    break;

                case 17: // 打开礼物弹窗
                    EventBus.get().post(new OpenRoomGiftDialogEvent());
                    BaseApplication.commonHandler.post(() -> {
                        if (mWebViewRPCListener != null) {
                            mWebViewRPCListener.closeWebPage();// 通知web关闭页面
                        }
                    });
                    break;

                case 18: // 开通Vip
                    WebViewBeanVipOderList webViewBeanVipOderList = JsonUtils.getBean(WebViewBeanVipOderList.class, json);
                    EventBus.get().post(new ShowBuyVipDialogEvent(0, webViewBeanVipOderList));
                    BaseApplication.commonHandler.post(() -> {
                        if (mWebViewRPCListener != null) {
                            mWebViewRPCListener.closeWebPage();// 通知web关闭页面
                        }
                    });
                    break;

                case 19: // 开通守护
                    WebViewBeanOpenGuardDialog webViewBeanOpenGuardDialog = JsonUtils.getBean(WebViewBeanOpenGuardDialog.class, json);
                    EventBus.get().post(new ShowBuyGuardDialogEvent(0, webViewBeanOpenGuardDialog));
                    BaseApplication.commonHandler.post(() -> {
                        if (mWebViewRPCListener != null) {
                            mWebViewRPCListener.closeWebPage();// 通知web关闭页面
                        }
                    });
                    break;


                /**
                 * 礼物播放坐骑
                 */
                case 20:

                    WebViewBeanShowZuojiaFlash webview2BeanShowZuojiaFlash = JsonUtils.getBean(WebViewBeanShowZuojiaFlash.class, json);
                    if (mWebViewRPCListener != null) {
                        mWebViewRPCListener.showWebpAnimation(webview2BeanShowZuojiaFlash);
                    }
                    break;

                case 32:
                    final WebViewBeanTitleMenu webViewBeanTitleMenu = JsonUtils.getBean(WebViewBeanTitleMenu.class, json);

                    BaseApplication.commonHandler.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    break;

                case 33: // 底部弹窗
                    final WebViewBeanBottomSheet bottomSheet = JsonUtils.getBean(WebViewBeanBottomSheet.class, json);
                    // The listener is notified on the current thread, while the dialog itself is
                    // built on the view's queue. The sheet receives this bridge, so it can call
                    // back into it.
                    if (mWebViewRPCListener != null) {
                        mWebViewRPCListener.bottomSheetDialog(bottomSheet);
                    }
                    webView.getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            baseView.showDialog(new WebViewDialogSheet(baseView.getContext(), bottomSheet, WebViewRPC.this), DialogID.WEB_BOTTOM_SHEET);
                        }
                    });
                    break;

                case 34: // 设置标题
                    WebViewBeanTitle titleBean = JsonUtils.getBean(WebViewBeanTitle.class, json);
                    // The title is forwarded only when data and titleName are both present; an
                    // empty string still passes.
                    if (mWebViewRPCListener != null && titleBean.data != null && titleBean.data.titleName != null) {
                        mWebViewRPCListener.onTitleReceived(titleBean.data.titleName);
                    }
                    break;

                case 35: // 开始游戏
                    if (mWebViewRPCListener != null) {
                        // The payload is decoded only when a listener exists to receive it.
                        WebViewGame game = JsonUtils.getBean(WebViewGame.class, json);
                        mWebViewRPCListener.gameStart(game);
                    }
                    break;

                case 29: // 本地标题栏菜单
                    // Builds the menu by hand rather than through JsonUtils: each element of
                    // data.info is re-serialized to its JSON text, so the listener receives
                    // strings. A missing data or info object ends the case quietly. The bean is
                    // tagged with cid 29 and with the numeric reqCode as text, so 0 becomes "0".
                    if (mWebViewRPCListener != null) {
                        JSONObject jsObject = new JSONObject(json);

                        JSONObject mData = jsObject.optJSONObject("data");
                        if (mData != null) {

                            JSONArray info = mData.optJSONArray("info");

                            if (info != null) {

                                ArrayList<String> infoList = new ArrayList<>();

                                for (int i = 0; i < info.length(); i++) {
                                    infoList.add(info.optJSONObject(i).toString());
                                }

                                WebViewBeanWebViewTitleMenu.TitleData titleData = new WebViewBeanWebViewTitleMenu.TitleData(infoList);

                                final WebViewBeanWebViewTitleMenu webViewTitleMenu = new WebViewBeanWebViewTitleMenu(titleData);
                                webViewTitleMenu.cid = 29;
                                webViewTitleMenu.reqCode = "" + reqCode;
                                BaseApplication.commonHandler.post(() -> {
                                    mWebViewRPCListener.onTitleBarMenuCallback(webViewTitleMenu);
                                });
                            }
                        }

                    }
                    break;

                case 38:
                    //跳到系统通知管理页面
                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).goNotificationFragment(baseView);
                    break;

                case 30: //退出

                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).exit(baseView);
                    break;

                case 31: //绑定已注册的手机号

                    if (json != null) {

                        // The raw JSON is forwarded unchanged for the receiver to parse.
                        EventBus.get().post(new WebViewActivityEvent(json));
                    }
                    break;

                case 40: //排行榜
                    // The decoded task bean is passed whole to the mission center navigation.
                    WebViewBeanTask task = JsonUtils.getBean(WebViewBeanTask.class, json);
                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).appIntent(baseView, IntentConstants.INTENT_TYPE_MISSION_CENTER, task);
                    break;


                case 24: // 图片预览
                    WebViewGetWebImgIndex webviewPriview = JsonUtils.getBean(WebViewGetWebImgIndex.class, json);
                    EventBus.get().post(new WebImgPreviewEvent(1, webviewPriview));
                    break;

                case 25: // 富文本试下是否聚焦

                    WebViewRichEditFocus webViewRichEditFocus = JsonUtils.getBean(WebViewRichEditFocus.class, json);
                    EventBus.get().post(new RichEditFocusEvent(1, webViewRichEditFocus));
                    break;

                case 26: // 是否显示客服

                    LogUtils.debug("邀请有奖1");
                    WebViewIsShowKefu webViewIsShowKefu = JsonUtils.getBean(WebViewIsShowKefu.class, json);
                    EventBus.get().post(new IsShowKefuEvent(webViewIsShowKefu));
                    break;

                case 23:
                    WebViewAutoText autoText = JsonUtils.getBean(WebViewAutoText.class, json);
                    // Closes immediately, not through the handler, and only when closeType is 0;
                    // the AutoEnterTextEvent is posted in every case.
                    if (mWebViewRPCListener != null && autoText.getData() != null &&autoText.getData().getCloseType()==0){
                        mWebViewRPCListener.closeWebPage();
                    }
                    EventBus.get().post(new AutoEnterTextEvent(0, autoText));
                    break;


                case 43: // 半屏高度改变
                    BaseApplication.commonHandler.post(() -> {
                        // Both decoding and the listener call run inside the posted task.
                        WebViewBeanLiveWebWindowChange strBg1Bean = JsonUtils.getBean(WebViewBeanLiveWebWindowChange.class, json);
                        //改变半屏高度
                        if (mWebViewRPCListener != null) {
                            mWebViewRPCListener.onLiveWebViewWindowSizeChange(strBg1Bean);
                        }
                    });
                    break;


                case 41: // h5背景色
                    //解析后台颜色
                    final WebViewBeanBackground b = JsonUtils.getBean(WebViewBeanBackground.class, json);
                    // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a named color. Any other
                    // string throws IllegalArgumentException, which the catch below handles, and
                    // the background stays unchanged.
                    int backgroundColor = Color.parseColor(b.getData().getAHEX());
                    webView.getWebView().post(() -> webView.getWebView().setBackgroundColor(backgroundColor));
                    break;

                case 42: // 手机震动

                    WebViewBeanShake beanShake = JsonUtils.getBean(WebViewBeanShake.class, json);
                    // The payload duration is in seconds and is converted to milliseconds: 2
                    // becomes 2000. "vibrator" is the value of Context.VIBRATOR_SERVICE.
                    if (baseView.getContext() != null) {
                        ((Vibrator) baseView.getContext().getSystemService("vibrator")).vibrate(beanShake.getData().getDuration() * 1000L);
                    }
                    break;

                case 45: // 发送客服消息
                    WebViewBeanSendKfMessage sendKfMessage = JsonUtils.getBean(WebViewBeanSendKfMessage.class, json);
                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).webSendKfMessage(sendKfMessage);
                    break;

                case 46: // 下载文件
                    // Download handling is delegated with the raw JSON and both collaborators.
                    WebDownloadUtils.Companion.saveUtils(json,baseView,webView);

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Decides whether a call counts as a repeat. The first call ever only records its time. A
     * later call more than 300 ms after lastClickTime records its time and passes. Within 300 ms
     * the result depends only on whether currentCid equals lastCid: equal passes, different
     * blocks, and neither updates lastClickTime. Example: calls at 1000, 1500 and 1600 ms record
     * 1000 and then 1500, and the third call (100 ms later) goes to the cid comparison.
     */
    private boolean isQuickOnclick(int cid) {
        currentTime = System.currentTimeMillis();
        //第一次点击时为-1，就初始化之前的点击事件为第一次
        if (lastClickTime == -1) {
            lastClickTime = currentTime;
            return false;
        }

        //如果两次点击的差值大于预定值就返回false，可以点击，否则就执行下面的代码判断是否是点击同一个按钮
        long timeSpace = currentTime - lastClickTime;
        if (timeSpace > 300) {
            lastClickTime = currentTime;
            return false;
        }

        //如果当前按钮和之前的按钮相同，就返回false，可以执行操作，否则就不能执行
        if (currentCid == lastCid) {
            lastCid = currentCid;
            return false;
        } else {
            return true;
        }
    }

    public void dismissWindow() {

    }

    /**
     * Replaces any previous listener; passing null disables every listener-driven action.
     */
    public void setWebViewRPCListener(WebViewRPCListener listener) {
        this.mWebViewRPCListener = listener;
    }

    /**
     * Callbacks the hosting screen implements for page requests that need its UI. closeWebPage,
     * isCloseWebPage, onTitleBarMenuCallback and onLiveWebViewWindowSizeChange arrive through the
     * common handler. onShareOrHelp, onCloseVoice, showWebpAnimation, onTitleReceived, gameStart,
     * bottomSheetDialog and the case-23 closeWebPage are called directly from appCollaboration's
     * calling thread.
     */
    public interface WebViewRPCListener {

        void onShareOrHelp(WebViewBeanShareOrHelp shareOrHelpBean);// 分享or 帮助

        void closeWebPage();// 需要关闭webview页面

        void isCloseWebPage(WebViewBeanCloseHalfWeb webViewBeanCloseHalfWeb); // 是否需要关闭页面

        void onTitleBarMenuCallback(WebViewBeanWebViewTitleMenu menuTitle); // webview 菜单的回调

        void onLiveWebViewWindowSizeChange(WebViewBeanLiveWebWindowChange win);

        void onTitleReceived(String str);

        void gameStart(WebViewGame webViewGame);

        void showWebpAnimation(WebViewBeanShowZuojiaFlash webview2BeanShowZuojiaFlash);

        void onCloseVoice(int jumptype);

        void bottomSheetDialog(WebViewBeanBottomSheet sheet);

    }

    private void bindThirdAccount(int type) {
    }

    /**
     * Per-cid override registered through requestJsFunction; it receives the page's raw JSON
     * string.
     */
    public interface FunctionCallback {
        void callBack(String json);
    }

}
