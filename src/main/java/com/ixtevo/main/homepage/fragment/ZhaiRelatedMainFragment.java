/*
 * Hosts a two-page ViewPager under a MagicIndicator tab strip. Page 0 (INDEX_MESSAGE) and page 1
 * (INDEX_FRIEND) are both fragments supplied by the friend provider service. Swiping is turned
 * off, so pages change only through title taps or switchTab. onPageSelected shows or hides the
 * header buttons for the page now in view. The customer-service unread dot is recalculated at
 * start, on button clicks, on selection of the message page and on every RecentEvent. The fragment
 * registers with the event bus in initView and unregisters in onDestroy, and any CloseZhaiEvent
 * received in between finishes it.
 */
package com.ixtevo.main.homepage.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.allen.fragmentstack.FragmentIntent;
import com.common.event.bus.EventBus;
import com.facebook.stetho.common.LogUtil;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.constants.DialogID;
import com.ixtevo.constants.IntentConstants;
import com.ixtevo.entity.eventbus.CloseZhaiEvent;
import com.ixtevo.entity.eventbus.RecentEvent;
import com.ixtevo.entity.eventbus.UpdateIntimacyRecordEvent;
import com.ixtevo.main.R;
import com.ixtevo.main.databinding.FragmentZhaiRelatedMainBinding;
import com.ixtevo.main.homepage.contract.ZhaiRelatedMainContract;
import com.ixtevo.main.homepage.model.ZhaiRelatedMainModel;
import com.ixtevo.main.homepage.presenter.ZhaiRelatedMainPresenter;
import com.ixtevo.main.homepage.widget.ZhaiRelatedSettingDialog;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.widget.ControlScrollViewPager;
import com.ixtevo.widget.PopupWindowHelper;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderApp;
import com.ixnetor.common.provider.IProviderFriend;
import com.ixnetor.common.ui.adapter.FragmentVpAdapter;
import com.ixnetor.common.ui.widget.TabArrowIndicatorView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 寨心
 */
public class ZhaiRelatedMainFragment extends YzBaseFragment<FragmentZhaiRelatedMainBinding, ZhaiRelatedMainModel, ZhaiRelatedMainPresenter> implements ZhaiRelatedMainContract.View, View.OnClickListener, ViewPager.OnPageChangeListener, TabArrowIndicatorView.OnTabClickListener {
    /**
     * With no arguments the fragment counts as opened from home, and initView then hides the back
     * button. Otherwise the page index is read from EXTRA_INDEX. A null intent leaves isFromHome
     * at its default of false.
     */
    @Override
    protected void initExtra(FragmentIntent intent) {
        if(intent == null) return;
        if(intent.getArguments() == null){
            isFromHome = true;
            return;
        }
        isFromHome = false;
        currentIndex = intent.getInt(EXTRA_INDEX);
    }

    public static final int INDEX_MESSAGE = 0;
    public static final int INDEX_FRIEND = 1;
    public static String EXTRA_INDEX = "switch_index";
    /**
     * The titles resolve from resources when the fragment is constructed. Their order must match
     * the order of the pages added in initView, because the adapter and the tab strip both index
     * into them by position.
     */
    private final String[] TITLE = {ResourceUtils.getString(R.string.news), ResourceUtils.getString(R.string.haoyou)};
    private FragmentVpAdapter mFragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private ControlScrollViewPager mFragmentVp;
    private boolean isFromHome;
    private FrameLayout mFrameContainer;
    private MagicIndicator mPageIndicator;
    private PopupWindowHelper friendMorePopHelper;
    private IProviderFriend iProviderFriend;
    private IProviderApp iProviderApp;
    private FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper();
    /**
     * initView recomputes this from getArguments(), defaulting to 0 (INDEX_MESSAGE), before the
     * first page switch.
     */
    private int currentIndex;

    @Subscribe
    public void onEvent(CloseZhaiEvent event) {
        // Any non-null CloseZhaiEvent finishes the fragment; no data is read from the event.
        if (event != null) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhai_related_main;
    }

    @Override
    protected void onResumeFragment() {
        super.onResumeFragment();
        EventBus.get().post(new UpdateIntimacyRecordEvent());
    }

    @Override
    protected void onPauseFragment() {
        super.onPauseFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 获取Intent数据
        Bundle arguments = getArguments();
        currentIndex = 0;
        if (arguments != null) {
            currentIndex = arguments.getInt(EXTRA_INDEX, 0);
        }
        // Both providers are looked up through the singleton helper. Without a friend provider, no
        // pages are added to mFragmentList.
        iProviderFriend = SingletonServiceHelper.getInstance().getSingleton(IProviderFriend.class);
        iProviderApp = SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class);
        if (iProviderFriend != null) {
            mFragmentList.add(iProviderFriend.getZhaixinFragment(false));
            mFragmentList.add(iProviderFriend.getZhaiYouFragment());
        }
        mFrameContainer = binding.fragmentContainer;
        mFragmentAdapter = new FragmentVpAdapter(fragmentManager, mFragmentList, TITLE);
        mFragmentVp = binding.fragmentVp;
        mPageIndicator = binding.magicIndicator;
        mFragmentVp.setAdapter(mFragmentAdapter);
        mFragmentVp.addOnPageChangeListener(this);
        mFragmentVp.setCanScroll(false);

        initMagicIndicator();
        binding.imbtnMore.setOnClickListener(this);
        binding.ibHomeSearchFriend.setOnClickListener(this);
        binding.ibZhaixinKefu.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        // Sets the dot's initial state; later updates come from clicks, page selection and
        // RecentEvent posts.
        updateKefuMoreUnread();
        EventBus.get().register(this);
        switchTab(currentIndex);
        // setCurrentItem fires onPageSelected only when the page actually changes. On a new pager
        // with index 0 it fires nothing, so this call makes sure the header buttons are set up for
        // the starting page.
        onPageSelected(currentIndex);
        if(isFromHome){
            // INVISIBLE hides the back button but keeps its space, so the rest of the header stays
            // in the same place.
            binding.ivBack.setVisibility(View.INVISIBLE);
        }
    }

    public void switchTab(int index){
        // Does nothing while the fragment is not attached, so calls made before attach or after
        // detach are ignored.
        if(isAdded()) {
            mFragmentVp.setCurrentItem(index);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register call in initView, so no further bus events reach this fragment once
        // it is destroyed.
        EventBus.get().unregister(this);
    }

    private void initMagicIndicator() {
        List<String> titleList = Arrays.asList(TITLE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, each title keeps its own width, which is its text plus 15 dp
        // padding on each side, instead of the strip's width being split evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colors as
                // the pager scrolls, and shows the selected title in fake bold.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResColor(R.color.gray4_color));
                simplePagerTitleView.setSelectedColor(getResColor(R.color.footseen_pink13));
                simplePagerTitleView.setSelectFakeBoldText(true);
                simplePagerTitleView.setText(titleList.get(index));
                simplePagerTitleView.setPadding(DensityUtil.dip2px(15), 0, DensityUtil.dip2px(15), 0);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the final parameter captured by this listener, so each title
                        // jumps to its own page.
                        mFragmentVp.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles, so only the title colors
                // mark the selected page.
                return null;
            }
        });

        mPageIndicator.setNavigator(commonNavigator);
        // The binding passes the pager's scroll and selection events to the strip, so the title
        // colors follow the current page.
        ViewPagerHelper.bind(mPageIndicator, mFragmentVp);
    }

    public void searchFriend() {
        if (null != iProviderApp) {
            iProviderApp.appIntent(this, IntentConstants.INTENT_TYPE_SEARCH_LOCAL, null);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imbtn_more) {
            TalkingDataHelper.getINSTANCE().onEvent(getContext(), "message_friend_more");
            showDialog(new ZhaiRelatedSettingDialog(this, getContext()), DialogID.ZHAI_RELATED_SETTING_DIALOG);
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ib_zhaixin_kefu) {
            // The customer-service screen is opened through a fresh provider lookup. After that,
            // the dot is recalculated from the friend provider's unread count.
            SingletonServiceHelper.getInstance().getSingleton(IProviderApp.class).goCustomService(getBaseActivity(), "1000", null, null, ResourceUtils.getString(R.string.ixnetor_gf_my_custom_service_tips));
            updateKefuMoreUnread();
        } else if (id == R.id.ib_home_search_friend) {
            searchFriend();
        }
    }

    private void updateKefuMoreUnread() {
        // The dot is shown only when a friend provider exists and reports a positive unread count.
        // A missing provider hides the dot.
        boolean isNeedShowKefuMoreUnread = (iProviderFriend != null && iProviderFriend.getKefuUnreadCount() > 0);
        binding.kefuMoreDot.setVisibility(isNeedShowKefuMoreUnread ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 shows the customer-service container, hides the search button and refreshes the
        // dot. Page 1 hides customer service and shows search. The more container is visible on
        // both pages, and any other index changes nothing.
        switch (position) {
            case INDEX_MESSAGE: {
                binding.kefuContainer.setVisibility(View.VISIBLE);
                binding.getRoot().findViewById(R.id.fl_more_container).setVisibility(View.VISIBLE);
                binding.ibHomeSearchFriend.setVisibility(View.GONE);
                updateKefuMoreUnread();
            }
            break;
            case INDEX_FRIEND: {
                binding.getRoot().findViewById(R.id.kefu_container).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.fl_more_container).setVisibility(View.VISIBLE);
                binding.ibHomeSearchFriend.setVisibility(View.VISIBLE);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onTabClick(int index) {
    }

    /**
     * Gives every child found by id the same layout width, then requests a new layout so the
     * widths take effect. Each id must exist under popView, because a missing one makes
     * findViewById return null.
     */
    private void setPopWith(View popView, int width, int... ids) {
        for (int id : ids) {
            popView.findViewById(id).getLayoutParams().width = width;
        }
        popView.requestLayout();
    }

    @Subscribe
    public void onEvent(RecentEvent recentEvent) {
        LogUtils.debug("onRecent Changed...");
        // The dot is refreshed for every recent-event type, before the type check below.
        updateKefuMoreUnread();
        LogUtils.debug("onRecent Changed...");
        // Only type 4 goes on to hide both the customer-service dot and the more-menu red dot,
        // overriding the refresh just made.
        if (recentEvent.getRecentEventType() != 4) {
            return;
        }
        binding.kefuMoreDot.setVisibility(View.GONE);
        binding.vMoreUnreadRedDot.setVisibility(View.GONE);
        LogUtil.i("onEvent--->postRecentEvent" + this.getClass().getSimpleName());
    }
}
