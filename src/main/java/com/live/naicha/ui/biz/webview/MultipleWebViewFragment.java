/*
 * Shows several web pages as tabs in one fragment. initExtra reads a WebViewBeanMultipleWebView
 * from the arguments. initView then builds one YzWebView per URL into a ViewPager and binds a
 * MagicIndicator title strip to it, both starting on the configured tab. A per-tab right icon is
 * shown when the selected tab has a click URL. A non-empty bgColor switches the pages to a white
 * theme and hides the back button. Of the WebViewListener callbacks, only onCloseWebPage acts, by
 * finishing the fragment.
 */
package com.live.naicha.ui.biz.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.entity.WebViewBeanLiveWebWindowChange;
import com.ixtevo.entity.webview.WebViewBeanCloseHalfWeb;
import com.ixtevo.entity.webview.WebViewBeanShareOrHelp;
import com.ixtevo.entity.webview.WebViewBeanWebViewTitleMenu;
import com.ixtevo.entity.webview.WebViewGame;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.DensityUtil;
import com.ixtevo.webview.fragment.YzWebView;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentMulFragmentBinding;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.ui.widget.BaseViewPagerAdapter;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.callback.WebViewListener;
import com.ixnetor.common.entity.medal.entity.WebViewBeanMultipleWebView;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MultipleWebViewFragment extends BaseFragment<FragmentMulFragmentBinding, NullModel, NullPresenter> implements WebViewListener {

    /**
     * Set in initExtra and dereferenced without a null check throughout the view setup, so it must
     * be present before initView runs.
     */
    private WebViewBeanMultipleWebView multipleWebView;
    /**
     * Optional. When set before initView, it is handed to every YzWebView in place of this
     * fragment.
     */
    private BaseView reUseBaseView;

    /**
     * Stores the bean under the same "multipleWebView" key that initExtra reads. newInstance does
     * the same but copies the arguments straight onto a new fragment.
     */
    public static FragmentIntent fragmentIntent(WebViewBeanMultipleWebView webViewBeanMultipleWebView) {
        FragmentIntent fragmentIntent = new FragmentIntent(MultipleWebViewFragment.class);
        fragmentIntent.putParcelable("multipleWebView", webViewBeanMultipleWebView);
        return fragmentIntent;
    }

    public static MultipleWebViewFragment newInstance(WebViewBeanMultipleWebView webViewBeanMultipleWebView) {
        MultipleWebViewFragment multipleWebViewFragment = new MultipleWebViewFragment();
        FragmentIntent fragmentIntent = new FragmentIntent(MultipleWebViewFragment.class);
        fragmentIntent.putParcelable("multipleWebView", webViewBeanMultipleWebView);
        multipleWebViewFragment.setArguments(fragmentIntent.getArguments());
        return multipleWebViewFragment;
    }

    @Override
    protected void initExtra(FragmentIntent bundle) {
        super.initExtra(bundle);
        multipleWebView = bundle.getParcelable("multipleWebView");
    }

    /**
     * One icon shared by all tabs. onPageSelected resets its visibility, image and click target on
     * each change of tab.
     */
    private YzImageView rightIcon;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rightIcon = binding.rightIcon;
        initViewPager();
        initIndicator();
        // Color.parseColor throws IllegalArgumentException on an unparseable string, so only
        // non-null, non-empty values are parsed.
        if(multipleWebView.getData().getTitleBackground()!=null) {
            if(!multipleWebView.getData().getTitleBackground().equals("")) {
                binding.multTitle.setBackgroundColor(Color.parseColor(multipleWebView.getData().getTitleBackground()));
            }
        }
        // Any non-empty bgColor gives a white background and no back button. The color value
        // itself is not read here.
        if (!TextUtils.isEmpty(multipleWebView.getBgColor())){
            binding.linearMultiWeb.setBackgroundColor(ResourceUtils.getColor(R.color.white));
            binding.backBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mul_fragment;
    }

    private void initViewPager() {
        binding.backBtn.setOnClickListener(v -> finish());
        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(generatorViews());
        binding.viewPager.setAdapter(baseViewPagerAdapter);
        // setCurrentItem does not fire onPageSelected for the initial page, so the right icon for
        // the first selected tab is set up by calling the listener directly below.
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                List<WebViewBeanMultipleWebView.UrlData.UrlsBean> urls = multipleWebView.getData().getUrls();
                // If a position has no matching URL entry, the icon keeps whatever state the
                // previous tab left.
                if (urls != null && urls.size() > position) {
                    // A null or empty click URL hides the icon. Otherwise the icon loads its image
                    // and opens that URL when tapped, replacing the previous listener.
                    if (urls.get(position).getRightBtnClickURL() == null || urls.get(position).getRightBtnClickURL().isEmpty()) {
                        rightIcon.setVisibility(View.GONE);
                    } else {
                        rightIcon.setVisibility(View.VISIBLE);
                        ImageLoaderHelper.getInstance().showSmallImage(urls.get(position).getRightBtnImageURL(), rightIcon);
                        rightIcon.setOnClickListener(v -> GoWebHelper.getInstance().goWebDefault(MultipleWebViewFragment.this, urls.get(position).getRightBtnClickURL(), false));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        // ViewPager clamps the index to the adapter's range, so an out-of-range select still lands
        // on a valid page.
        binding.viewPager.setCurrentItem(multipleWebView.getData().getSelect());
        // Reads back the clamped index rather than getSelect. With 3 tabs and select 5, the icon
        // is set up for tab 2.
        pageChangeListener.onPageSelected(binding.viewPager.getCurrentItem());
    }

    /**
     * Builds one page per URL in list order, so pager index i, title index i and urls index i all
     * refer to the same entry.
     */
    private List<View> generatorViews() {
        List<View> viewList = new ArrayList<>();
        for (WebViewBeanMultipleWebView.UrlData.UrlsBean urlsBean : multipleWebView.getData().getUrls()) {
            YzWebView yzWebView = new YzWebView(getContext());
            // An empty bgColor gives a main_color background. Otherwise both the container and its
            // inner WebView with id view_webView turn white.
            if (TextUtils.isEmpty(multipleWebView.getBgColor())){
                yzWebView.setBackgroundColor(ResourceUtils.getColor(R.color.main_color));
            }else {
                yzWebView.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                WebView view_webView = yzWebView.findViewById(R.id.view_webView);
                view_webView.setBackgroundColor(ResourceUtils.getColor(R.color.white));
            }
            // reUseBaseView is read once, here, so setting it after initView does not affect pages
            // already built.
            yzWebView.initData(reUseBaseView == null ? this : reUseBaseView, urlsBean.getUrl(), this, true, true);
            viewList.add(yzWebView);
        }
        return viewList;
    }

    private CommonNavigatorAdapter mCnaAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            // Reports zero titles when the data or its URL list is null.
            if (multipleWebView.getData() != null && multipleWebView.getData().getUrls() != null) {
                return multipleWebView.getData().getUrls().size();
            } else {
                return 0;
            }
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            //设置普通状态下标签颜色
            if (multipleWebView.getData().getTitleColor() != null) {
                if (multipleWebView.getData().getTitleColor().equals("")) {
                    simplePagerTitleView.setNormalColor(getResColor(R.color.home_page_tab_norma_colort));
                } else {
                    simplePagerTitleView.setNormalColor(Color.parseColor(multipleWebView.getData().getTitleColor()));
                }
            } else {
                simplePagerTitleView.setNormalColor(getResColor(R.color.home_page_tab_norma_colort));
            }

            //设置选中状态下标签颜色
            if (multipleWebView.getData().getTitleSelectedColor() != null) {
                if (multipleWebView.getData().getTitleSelectedColor().equals("")) {
                    simplePagerTitleView.setSelectedColor(getResColor(R.color.main_color));
                } else {
                    simplePagerTitleView.setSelectedColor(getResColor(R.color.black1));
                }
            } else {
                simplePagerTitleView.setSelectedColor(getResColor(R.color.main_color));
            }
            //加粗
            simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            simplePagerTitleView.setText(multipleWebView.getData().getUrls().get(index).getTitle());
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            simplePagerTitleView.setPadding(DensityUtil.dip2px(getContext(), 10), 0, DensityUtil.dip2px(getContext(), 10), 0);

            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a title moves the pager. The ViewPagerHelper binding then carries
                    // the selection back to the indicator.
                    binding.viewPager.setCurrentItem(index);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Always returns null, so the navigator draws no indicator under the titles.
            if(multipleWebView != null && multipleWebView.getData() != null){
                multipleWebView.getData().getNoTitleIndicator();
            }
            return null;
        }
    };

    private void initIndicator() {
        CommonNavigator mCnaNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own width and the strip scrolls, rather than
        // sharing the width equally.
        mCnaNavigator.setAdjustMode(false);
        mCnaNavigator.setAdapter(mCnaAdapter);
        binding.magicIndicator.setNavigator(mCnaNavigator);
        //设置整个indicator颜色
        if (multipleWebView.getData().getTitleBackground() != null) {
            if (!multipleWebView.getData().getTitleBackground().equals("")) {
                binding.magicIndicator.setBackgroundColor(Color.parseColor(multipleWebView.getData().getTitleBackground()));
            }
        }
        // Relays the pager's scroll and selection events to the indicator so the highlighted title
        // follows swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        //因为正常的滑动需要滑动后才有变化，而设置的选中项没滑动的，所以需要手动触发一下该回调
        binding.magicIndicator.onPageSelected(multipleWebView.getData().getSelect());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void gameStart(WebViewGame webViewGame) {
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinish() {
    }

    @Override
    public void onPageError(int errorCode) {
    }

    @Override
    public void onTitleReceived(String title, boolean isRealTitle) {

    }

    @Override
    public void onCloseWebPage() {
        // Closes the whole tab container when any of its pages asks to close.
        finish();
    }

    @Override
    public void onLiveWebViewWindowSizeChange(WebViewBeanLiveWebWindowChange webViewBeanLiveWebWindowChange) {

    }

    @Override
    public void webViewTitleMenu(WebViewBeanWebViewTitleMenu webViewBeanWebViewTitleMenu) {

    }

    @Override
    public void onShareOrHelp(WebViewBeanShareOrHelp webViewBeanShareOrHelp) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCloseVoice(int closeVoice) {

    }

    @Override
    public void isCloseWebPage(WebViewBeanCloseHalfWeb webViewBeanCloseHalfWeb) {

    }

    /**
     * Must be called before initView; generatorViews reads the value only while the pages are
     * being built.
     */
    public void setReUseBaseView(BaseView reUseBaseView) {
        this.reUseBaseView = reUseBaseView;
    }
}
