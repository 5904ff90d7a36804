/*
 * Hosts one web page inside a fragment, where the page URL comes from the fragment's launch
 * arguments. getRecordFragment asks GoWebHelper for the URL of a given tab, and getIntent stores
 * it under EXTRA_URL. initExtra copies it into url, and initView creates a web view through the
 * IProviderWebView singleton and loads that URL.
 */
package com.live.naicha.ui.biz.webview;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.webview.databinding.FragmentRecorderBinding;
import com.live.naicha.R;
import com.live.naicha.helper.GoWebHelper;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderWebView;

public class RecordFragment extends YzBaseFragment<FragmentRecorderBinding, NullModel, NullPresenter> {

    private static final String EXTRA_URL = "extra_url";
    private String url;

    /**
     * Builds the fragment for one tab number by turning it into a URL with GoWebHelper.
     * RecordingFragment passes 0 for the consume list and 1 for the obtain list.
     */
    public static RecordFragment getRecordFragment(int tab) {
        return (RecordFragment) BaseFragment.getFragment(getIntent(GoWebHelper.getInstance().getWebShiUrl(tab)));
    }

    public static FragmentIntent getIntent(String url) {
        FragmentIntent target = new FragmentIntent(RecordFragment.class);
        target.putString(EXTRA_URL, url);
        return target;
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        // url is set here and read in initView, so loading depends on this running before the view
        // is built.
        url = intent.getString(EXTRA_URL);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        FrameLayout yzWebView = SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class).newYzWebView(this);
        // The view is added before its size is changed, because getLayoutParams only has params to
        // edit once the container has attached some.
        binding.clRoot.addView(yzWebView);
        yzWebView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        yzWebView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The same provider singleton that created the view loads the page into it, with this
        // fragment passed as the host.
        SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class).loadWebView(yzWebView, this, url, null, true, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recorder;
    }
}
