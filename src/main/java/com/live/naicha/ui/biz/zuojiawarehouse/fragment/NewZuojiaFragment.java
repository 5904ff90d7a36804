/*
 * Shows a vehicle shop web page inside a fragment. The web view is built by the IProviderWebView
 * service and loaded with a URL resolved from a path through WebUrlHelper. A close image sits
 * alongside the page: a page error reveals it after a delay, and a finished load hides it, so a
 * failed page can still be left. Both that button and the page's own close request finish the
 * fragment. The remaining web callbacks are left empty.
 */
package com.live.naicha.ui.biz.zuojiawarehouse.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ixtevo.entity.webview.WebViewBeanCloseHalfWeb;
import com.ixtevo.entity.webview.WebViewBeanShareOrHelp;
import com.ixtevo.entity.webview.WebViewBeanWebViewTitleMenu;
import com.ixtevo.image.YzImageView;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentNewZuojiaBinding;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.callback.SimpleWebViewListener;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderWebView;

public class NewZuojiaFragment extends YzBaseFragment<FragmentNewZuojiaBinding, NullModel, NullPresenter> implements View.OnClickListener{

    private YzImageView closeWeb;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        closeWeb = binding.webviewClose;
        closeWeb.setOnClickListener(this);
        // The provider builds the web view container bound to this fragment; that same instance is
        // added to clRoot and then passed to loadWebView below.
        FrameLayout mWeb = SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class).newYzWebView(this);
        binding.clRoot.addView(mWeb);
        SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class).loadWebView(mWeb, this, WebUrlHelper.getInstance().getUrl("/footseen/Nesting/car/carShop.html"), new SimpleWebViewListener() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageError(final int statusCode) {
                /*
                 * 页面加载出错，延迟500毫秒后显示关闭按钮
                 */
                BaseApplication.commonHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closeWeb.setVisibility(View.VISIBLE);
                    }
                }, 500);
            }

            @Override
            public void onPageFinish() {
                // Hides the close button once a load completes, including after an earlier error
                // had shown it.
                closeWeb.setVisibility(View.GONE);
            }

            @Override
            public void onTitleReceived(String title, boolean allowModification) {

            }

            @Override
            public void isCloseWebPage(WebViewBeanCloseHalfWeb data) {

            }

            @Override
            public void onCloseWebPage() {
                // Lets the page itself close the fragment, the same way the close button does.
                finish();
            }

            @Override
            public void onCloseVoice(int isClose) {

            }

            @Override
            public void onShareOrHelp(WebViewBeanShareOrHelp data) {

            }

            @Override
            public void webViewTitleMenu(WebViewBeanWebViewTitleMenu data) {

            }
        }, true, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_zuojia;
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered with this listener in initView; any other id falls
        // through to default and does nothing.
        switch (v.getId()) {
            case R.id.webview_close:
                finish();
                break;
            default:
                break;
        }
    }
}
