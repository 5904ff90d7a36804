/*
 * Overlay view that shows a web page inside a box sized from the screen width, and removes itself
 * from its parent when the background or the close button is tapped. The constructor stores the
 * BaseView, URL and order. initView then inflates and sizes the layout. setWebView adds the order
 * parameter to the URL and loads the page.
 */
package com.live.naicha.ui.biz.vip.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.webview.fragment.YzWebView;
import com.live.naicha.R;
import com.live.naicha.databinding.ViewVipPowerDescBinding;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.callback.SimpleWebViewListener;
import com.ixnetor.common.util.ResourceUtils;

public class VipPowerView extends FrameLayout {
    private BaseView mBaseView;
    private ViewVipPowerDescBinding binding;
    private String mUrl;
    private YzWebView powerWebView;
    private int mOrder;


    public VipPowerView(Context context, BaseView baseView, String mUrl,int mOrder) {
        super(context);
        mBaseView = baseView;
        this.mUrl = mUrl;
        this.mOrder = mOrder;
        initView();
        setWebView();
    }

    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_vip_power_desc, this, true);
        RelativeLayout rlParent = binding.rlParent;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlParent.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth(getContext());
        // Height is the width divided by 0.665; for a 1080-pixel-wide screen that gives 1624 after
        // truncation.
        params.height = (int) (ScreenUtils.getScreenWidth(getContext()) / 0.665);
        rlParent.setLayoutParams(params);
        binding.rootLayout.setOnClickListener(v -> finishPage());
        binding.vipPowerDescClose.setOnClickListener(v -> finishPage());
        binding.webViewVipPower.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
        // Makes the web view's own background fully transparent, so that only the page content is
        // drawn over the layout behind it.
        binding.webViewVipPower.getBackground().setAlpha(0);
    }

    private void setWebView() {
        powerWebView = binding.webViewVipPower;
        mUrl = YzWebView.addParam("order", mOrder+" ", mUrl);
        powerWebView.initData(mBaseView, mUrl, new SimpleWebViewListener(), true, true);
    }

    /**
     * Requires the view to be attached: getParent() returns null otherwise, and the removeView
     * call then fails.
     */
    public void finishPage() {
        ViewGroup parent = (ViewGroup) getParent();
        parent.removeView(this);
    }


}
