/*
 * Shows one web page inside a fragment. The static factory gets a page URL from GoWebHelper for an
 * integer type and packs it into a FragmentIntent. initExtra reads it back into url. initView then
 * creates a web view through the IProviderWebView singleton, attaches it to the layout root and
 * loads that URL, so initExtra has to run before initView.
 */
package com.live.naicha.ui.biz.guard.fragment;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.webview.databinding.FragmentGuardWebBinding;
import com.live.naicha.R;
import com.live.naicha.helper.GoWebHelper;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderWebView;
import com.ixnetor.common.util.ResourceUtils;

public class GuardWebFragment extends YzBaseFragment<FragmentGuardWebBinding, NullModel, NullPresenter> {

    private static final String EXTRA_URL = "extra_url";
    private String url;

    /**
     * Builds the fragment from a type code. The cast holds because getIntent names
     * GuardWebFragment as the class to create.
     */
    public static GuardWebFragment getDuardFragment(int type) {

        String url = GoWebHelper.getInstance().getWebShiUrl(type);
        return (GuardWebFragment) BaseFragment.getFragment(getIntent(url));
    }

    public static FragmentIntent getIntent(String url) {
        FragmentIntent intent = new FragmentIntent(GuardWebFragment.class);
        intent.putString(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        url = intent.getString(EXTRA_URL);
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        FrameLayout webView = SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class).newYzWebView(this);
        webView.setBackgroundColor(ResourceUtils.getColor(R.color.black15));
        // The view is attached to clRoot before loadWebView is called on that same instance.
        binding.clRoot.addView(webView);
        SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class).loadWebView(webView, this, url, null, true, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guard_web;
    }
}
