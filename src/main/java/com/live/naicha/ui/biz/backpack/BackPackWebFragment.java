/*
 * Shows one backpack web page inside a WebView created by the IProviderWebView service.
 * getBackpackFragment turns a function key into a URL through GoWebHelper and wraps it in a
 * FragmentIntent. initExtra later reads that URL and the room id. initView appends the room id as
 * a roomid parameter, loads the page and adds the view to the root layout.
 */
package com.live.naicha.ui.biz.backpack;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.entity.webview.WebViewBeanCloseHalfWeb;
import com.ixtevo.entity.webview.WebViewBeanShareOrHelp;
import com.ixtevo.entity.webview.WebViewBeanWebViewTitleMenu;
import com.ixtevo.webview.databinding.FragmentBackpackWebviewBinding;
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
import com.ixnetor.common.util.ResourceUtils;

public class BackPackWebFragment extends YzBaseFragment<FragmentBackpackWebviewBinding, NullModel, NullPresenter> {

    private static final String KEY_ROOM_ID = "rankRoomId";
    private static final String EXTRA_URL = "extra_url";
    private String url;

    private String roomId;

    public static BackPackWebFragment getBackpackFragment(int funKey){

        // The cast matches the class that getIntent names in the FragmentIntent.
        return (BackPackWebFragment) BaseFragment.getFragment(getIntent(GoWebHelper.getInstance().getWebShiUrl(funKey)));
    }

    public static FragmentIntent getIntent(String url) {
        FragmentIntent fragmentIntent = new FragmentIntent(BackPackWebFragment.class);
        fragmentIntent.putString(EXTRA_URL, url);
        return fragmentIntent;
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        url = intent.getString(EXTRA_URL);
        // This key matches the one BackPackFragment writes for each page.
        roomId = intent.getString(KEY_ROOM_ID);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        IProviderWebView service = SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class);

        YzWebView yzWebView = (YzWebView) service.newYzWebView(this);
        yzWebView.setBackgroundColor(ResourceUtils.getColor(com.live.naicha.R.color.black15));
        // addParam builds the URL with roomid set from roomId. The result replaces the field, so
        // later reads of url see the address with the parameter.
        String url = YzWebView.addParam("roomid", roomId, this.url);
        this.url = url;
        // Every callback of this listener is empty, so page events such as titles, errors or close
        // requests cause no action in this fragment.
        yzWebView.initData(BackPackWebFragment.this, url, new SimpleWebViewListener(){
            @Override
            public void isCloseWebPage(WebViewBeanCloseHalfWeb web) {}

            @Override
            public void onCloseVoice(int type) {}

            @Override
            public void onCloseWebPage() {}

            @Override
            public void onPageError(int errorCode) {}

            @Override
            public void onPageFinish() {}

            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {}

            @Override
            public void onProgressChanged(WebView view, int progress) {}

            @Override
            public void onShareOrHelp(WebViewBeanShareOrHelp help) {}

            @Override
            public void onTitleReceived(String title, boolean show) {}

            @Override
            public void webViewTitleMenu(WebViewBeanWebViewTitleMenu menu) {}
        }, true, true);
        // The web view is created in code and attached to clRoot only after initData has received
        // the URL and the listener.
        binding.clRoot.addView(yzWebView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_backpack_webview;
    }
}
