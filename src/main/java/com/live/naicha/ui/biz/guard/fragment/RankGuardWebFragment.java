/*
 * Shows one ranking web page tied to a room. The static factory gets a URL from GoWebHelper for a
 * type code and packs it, with a room id, into a FragmentIntent. initExtra reads both back.
 * initView then appends the room id to the URL as a roomid parameter and starts a new YzWebView on
 * it with a listener. Finally it attaches that view to the layout root.
 */
package com.live.naicha.ui.biz.guard.fragment;

import android.os.Bundle;
import android.webkit.WebView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.entity.webview.WebViewBeanCloseHalfWeb;
import com.ixtevo.entity.webview.WebViewBeanShareOrHelp;
import com.ixtevo.entity.webview.WebViewBeanWebViewTitleMenu;
import com.ixtevo.webview.databinding.FragmentGuardWebBinding;
import com.ixtevo.webview.fragment.YzWebView;
import com.live.naicha.R;
import com.live.naicha.helper.GoWebHelper;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.callback.SimpleWebViewListener;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderWebView;

public class RankGuardWebFragment extends YzBaseFragment<FragmentGuardWebBinding, NullModel, NullPresenter> {

    private static final String EXTRA_URL = "extra_url";
    /**
     * Same key string that RankMyGuardFragment reads its own room id under before passing that id
     * here.
     */
    private static final String KEY_ROOM_ID = "rankRoomId";
    private String url;
    private String roomId;

    /**
     * The cast holds because getIntent names RankGuardWebFragment as the class to create.
     */
    public static RankGuardWebFragment getDuardFragment(int type, String roomId) {
        String url = GoWebHelper.getInstance().getWebShiUrl(type);
        return (RankGuardWebFragment) BaseFragment.getFragment(getIntent(url, roomId));
    }

    public static FragmentIntent getIntent(String url, String roomId) {
        FragmentIntent intent = new FragmentIntent(RankGuardWebFragment.class);
        intent.putString(EXTRA_URL, url);
        intent.putString(KEY_ROOM_ID, roomId);
        return intent;
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        url = intent.getString(EXTRA_URL);
        roomId = intent.getString(KEY_ROOM_ID);
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        // The cast requires the provider's newYzWebView to return a YzWebView. Any other
        // FrameLayout would throw ClassCastException here.
        YzWebView webView = (YzWebView) SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class).newYzWebView(this);
        // The room id is added before initData, so the page loads with it. This also overwrites
        // the url field set in initExtra.
        url = YzWebView.addParam("roomid", roomId, url);
        webView.initData(this, url,
            new SimpleWebViewListener() {
                @Override
                public void onPageFinish() {

                }

                @Override
                public void onPageError(int code) {

                }

                @Override
                public void onShareOrHelp(WebViewBeanShareOrHelp url) {

                }

                @Override
                public void onTitleReceived(String title, boolean close) {

                }

                @Override
                public void onCloseWebPage() {

                }

                @Override
                public void isCloseWebPage(WebViewBeanCloseHalfWeb closeHalfWeb) {

                }

                @Override
                public void webViewTitleMenu(WebViewBeanWebViewTitleMenu data) {

                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {

                }

                @Override
                public void onCloseVoice(int state) {

                }
            }, true, true);
        binding.clRoot.addView(webView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guard_web;
    }
}
