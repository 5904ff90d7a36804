/*
 * Shows the VIP screen: a membership card for each level range, a pager of privilege-icon pages, a
 * strip of eight level tabs and a buy or unavailable button. initView registers for bus events,
 * asks the presenter for prices and VIP info, wires the tab indicator to the pager and calls
 * getInfo. getInfo stores the VipInfoEntity from a successful request in mInfoEntity and asks the
 * presenter for card items. getCardItem and every later page selection read mInfoEntity, so they
 * need a successful getInfo first. Leaving the screen sets a GO_BACK_LIVEROOM result carrying the
 * incoming user id.
 */
package com.live.naicha.ui.biz.vip.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.eventbus.ShowBuyVipDialogEvent;
import com.ixtevo.entity.eventbus.VipInfoRefreshEvent;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentNewVipLayoutBinding;
import com.live.naicha.entity.vip.VipInfoEntity;
import com.live.naicha.entity.vip.VipInitEntity;
import com.live.naicha.entity.vip.VipPriceEntity;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.fragment.BaseLiveFragment;
import com.live.naicha.ui.biz.vip.adapter.FootseenCardView;
import com.live.naicha.ui.biz.vip.adapter.NewVipAdapter;
import com.live.naicha.ui.biz.vip.adapter.NewVipPowerAdapter;
import com.live.naicha.ui.biz.vip.adapter.NewVipPowerRecyclerAdapter;
import com.live.naicha.ui.biz.vip.contract.VipContract;
import com.live.naicha.ui.biz.vip.dialog.BuyVipDialog;
import com.live.naicha.ui.biz.vip.dialog.VipPowerView;
import com.live.naicha.ui.biz.vip.model.VipModel;
import com.live.naicha.ui.biz.vip.presenter.VipPresenter;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.IconIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Acts as its own click listener for both buy buttons and as the page-change listener of the
 * privilege pager; getCardItem attaches both.
 */
public class NewVipFragment extends YzBaseFragment<FragmentNewVipLayoutBinding, VipModel, VipPresenter> implements BaseRecyclerAdapter.OnItemClickListener, VipContract.View, View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Result code that initResult passes to setResult when the user leaves the screen.
     */
    public static int GO_BACK_LIVEROOM = 291;

    /**
     * Key used both to read the caller's user id in initExtra and to put it back into the result
     * intent.
     */
    public static String USER_ID_KEY = "USER_ID";

    /**
     * Icons of the card on screen; cleared and refilled on every selection, and indexed by the
     * clicked position in vipPowerListner.
     */
    private List<VipInitEntity.ResultBean.IconsBean> iconsBeans = new ArrayList<>();
    /**
     * One icon list per card, in the same order as mData, handed to the pager adapter so page N
     * shows card N's privileges.
     */
    private List<List<VipInitEntity.ResultBean.IconsBean>> powerBeans = new ArrayList<>();
    /**
     * Detail overlay added to the root layout on an icon click; non-null only while shown, and
     * onKeyDown removes it first.
     */
    private VipPowerView vipPowerView;
    private ViewGroup viewGroup;
    private int firstIntoVip = 1;
    /**
     * Cards from the last getCardItem call; an index here equals a page index in powerViewpager.
     */
    private List<VipInitEntity.ResultBean> mData = new ArrayList<>();

    private FootseenCardView footseenCardView;
    private ViewGroup cardView;

    private YzTextView mBuyVipBtn, buyVipBtm, mUnableBuyVip;

    /**
     * Assigned only after a successful getInfo request; setBtmStatus and getCardItem dereference
     * it without a null check.
     */
    private VipInfoEntity mInfoEntity;

    /**
     * Page opened by default: the privilege count minus one, or 0 when there are none. Example: 3
     * privileges give page 2.
     */
    private int mCurrentShowPosition;
    /**
     * Last selected page; the unavailable-button toast reads the lowest level of this card.
     */
    private int nowPosition;

    /**
     * Icon id whose clicks open no detail overlay.
     */
    private static final int MORE_POWER = 100;
    private NewVipPowerAdapter mPowerAdapter;
    private NewVipPowerRecyclerAdapter newVipPowerRecyclerAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private ViewPager powerViewpager, mViewpager;
    private NewVipAdapter mCardAdapter;
    private RecyclerView powerRecyclerView;

    private YzTextView mPowerLevelRange, mVipWelfare;
    private YzTextView mConVipPrice;

    private Boolean hide = false;
    /**
     * Level passed in under "level"; when non-zero, the first card load opens the card covering
     * it, then it is reset to 0.
     */
    private int hidelevel = 0;

    private MagicIndicator mMagicIndicator;


    /**
     * Eight tab labels; their count drives the indicator, while the page count comes from the card
     * list.
     */
    private final List<String> TITLE = new ArrayList<>();

    /**
     * Opens this screen for a result with the given user id; does nothing when baseView is null.
     */
    public static void start(BaseView baseView, int requestCode, String userId) {
        if (baseView == null) return;
        FragmentIntent intent = new FragmentIntent(NewVipFragment.class);
        intent.putString(USER_ID_KEY, userId);
        baseView.startFragmentForResult(intent, requestCode);
    }

    private String uid;

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        uid = intent.getString(USER_ID_KEY);
        hide = intent.getBoolean("hide");
        hidelevel = intent.getInt("level");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_vip_layout;
    }

    /**
     * Titles are filled before initIndicator so the navigator adapter reports all eight tabs when
     * it is attached.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mVipWelfare = binding.vipWelfare;
        mConVipPrice = binding.conVipPrice;
        mPowerLevelRange = binding.powerLevelRange;
        mBuyVipBtn = binding.buyVipBtm;
        mUnableBuyVip = binding.buyVipBtmUnable;
        powerViewpager = binding.vpVipPower;
        cardView = binding.vipCardView;
        mMagicIndicator = binding.vipIndicator;

        TITLE.add(ResourceUtils.getString(R.string.vip_level_one));
        TITLE.add(ResourceUtils.getString(R.string.vip_level_two));
        TITLE.add(ResourceUtils.getString(R.string.vip_level_three));
        TITLE.add(ResourceUtils.getString(R.string.vip_level_four));
        TITLE.add(ResourceUtils.getString(R.string.vip_level_five));
        TITLE.add(ResourceUtils.getString(R.string.vip_level_six));
        TITLE.add(ResourceUtils.getString(R.string.vip_level_seven));
        TITLE.add(ResourceUtils.getString(R.string.vip_level_eight));

        // A limit of 7 beside the current page keeps all eight privilege pages alive.
        powerViewpager.setOffscreenPageLimit(7);

        // Needed for both @Subscribe handlers below; onDestroy unregisters.
        registerEventBus();
        presenter.getPrice();
        initIndicator();
        getInfo();
        presenter.getVipinfo();
        // The title bar's right button opens the VIP instruction web page.
        binding.vipTitlebar.getRightView().setOnClickListener(view -> {
            GoWebHelper.getInstance().goWebDefault(this, WebUrlHelper.getInstance().getUrl("/footseen/Nesting/vip/vipInstruction.html"), true);
        });
        binding.vipTitlebar.setOnBackClickListener(new YZTitleBar.OnBackPressListener() {
            @Override
            public boolean onBackClick() {
                initResult();
                return false;
            }
        });
    }

    /**
     * Adjust mode off lets each title keep its own width so the strip scrolls;
     * ViewPagerHelper.bind forwards pager scrolls and selections to the indicator.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(mCnaAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, powerViewpager);
    }

    CommonNavigatorAdapter mCnaAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return TITLE.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            simplePagerTitleView.setNormalColor(getResColor(R.color.c_B3B3B3));
            simplePagerTitleView.setSelectedColor(getResColor(R.color.footseen_pink10));
            simplePagerTitleView.setPaddingRelative(25, 0, 25, 0);
            simplePagerTitleView.setText(TITLE.get(index));
            simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            simplePagerTitleView.setOnClickListener(view -> powerViewpager.setCurrentItem(index));
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            IconIndicator indicator = null;
            Bitmap indicatorBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.vip_title_select_tab);
            if (indicatorBitmap != null) {
                indicator = new IconIndicator(context, indicatorBitmap);
                indicator.setmYOffset(indicatorBitmap.getHeight());
            }
            return indicator;
        }
    };

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * When a card has no icons, the card view and indicator keep their old state, but nowPosition,
     * the button and the level-range text still move to page i. i must be a valid index in mData.
     */
    @Override
    public void onPageSelected(int i) {
        LogUtils.e("onPageSelected--->" + i);
        iconsBeans.clear();
        if (mData.get(i).getIcons() != null) {
            iconsBeans.addAll(mData.get(i).getIcons());
            footseenCardView.setVipCardData(mData.get(i));
            mMagicIndicator.onPageSelected(i);
        }
        nowPosition = i;
        setBtmStatus(i);
        mPowerLevelRange.setText(StringUtils.formatHttp(getContext(), R.string.power_level_range, mData.get(nowPosition).getLowestLevel(), mData.get(nowPosition).getHighestLevel()));
    }

    /**
     * Both checks run, so equal levels end with the second branch. Example with lowest level 5:
     * user level 3 shows the unavailable button reading level 5; level 5 first shows it, then the
     * second check switches back to the buy button; level 7 shows buy. Non-members see the buy
     * label, members the renewal label.
     */
    private void setBtmStatus(int i) {
        if (mInfoEntity.getVipInfo().getLevel() <= mData.get(i).getLowestLevel()) {
            mBuyVipBtn.setVisibility(View.GONE);
            mUnableBuyVip.setVisibility(View.VISIBLE);
            mUnableBuyVip.setText(StringUtils.formatHttp(getContext(), R.string.open_card_level, mData.get(i).getLowestLevel()));
        }
        if (mInfoEntity.getVipInfo().getLevel() >= mData.get(i).getLowestLevel()) {
            mBuyVipBtn.setVisibility(View.VISIBLE);
            mUnableBuyVip.setVisibility(View.GONE);
            if (mInfoEntity.getVipInfo().getIsVip() == 0) {
                mBuyVipBtn.setText(R.string.buy_vip_btn);
            } else {
                mBuyVipBtn.setText(R.string.con_buy_vip);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * Clicks on the MORE_POWER icon are ignored. Others add a full-screen overlay (-1 is
     * MATCH_PARENT) to the root layout, loading the description page with the 1-based icon index,
     * e.g. position 2 gives 3.
     */
    private BaseRecyclerAdapter.OnItemClickListener vipPowerListner = new BaseRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (iconsBeans.get(position).getId() == MORE_POWER)
                return;
            viewGroup = binding.vipRootLayout;
            vipPowerView = new VipPowerView(getContext(), NewVipFragment.this, WebUrlHelper.getInstance().getUrl("/footseen/Nesting/vip/vipDescription.html"), position + 1);
            viewGroup.addView(vipPowerView);
            ViewGroup.LayoutParams lp = vipPowerView.getLayoutParams();
            lp.width = -1;
            lp.height = -1;
            vipPowerView.setLayoutParams(lp);
        }
    };


    /**
     * The buy button opens the bottom-sheet price dialog; the unavailable button explains, with a
     * toast, the lowest level needed for the card on nowPosition.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.buy_vip_btm:
                showDialog(BuyVipDialog.newInstance(this, R.style.animation_from_bottom_dialog), DialogID.BUY_VIP_PRICE_DIALOG);
                break;
            case R.id.buy_vip_btm_unable:
                YzToastUtils.show(String.valueOf(StringUtils.formatHttp(getContext(), R.string.toast_card_level, mData.get(nowPosition).getLowestLevel())));
                break;
        }
    }

    /**
     * Expects at least one entry in vipOrderList and shows the first one's price, followed by a
     * space, in the renewal text. The welfare line is shown only when welfare is non-null.
     */
    @Override
    public void getPriceResult(VipPriceEntity entity) {
        VipPriceEntity.VipOrderListBean vipOrderList = entity.vipOrderList.get(0);
        if (entity.welfare != null) {
            mVipWelfare.setVisibility(View.VISIBLE);
            mVipWelfare.setText(entity.getWelfare());
        } else {
            mVipWelfare.setVisibility(View.GONE);
        }

        if (vipOrderList != null) {
            mConVipPrice.setText(StringUtils.formatHttp(getContext(), R.string.con_months_buy_vip, vipOrderList.getPrice() + " "));
        }
    }

    @Override
    public void getPriceFail() {

    }

    /**
     * Only sets the button label, with the same member/non-member rule as setBtmStatus; visibility
     * is left to setBtmStatus.
     */
    @Override
    public void getVipinfoResult(VipInfoEntity data) {
        if (data.getVipInfo().getIsVip() == 0) {
            mBuyVipBtn.setText(R.string.buy_vip_btn);
        } else {
            mBuyVipBtn.setText(R.string.con_buy_vip);
        }
    }


    @Override
    public void neverOpenVip() {
    }

    /**
     * Rebuilds everything that depends on the card list: data, pager adapter, card view and
     * selected page. Runs after getInfo has stored mInfoEntity.
     */
    @Override
    public void getCardItem(VipInitEntity data) {
        int i = 0;
        mData.clear();
        if (mInfoEntity.getVipInfo().getPrivileges().size() == 0) {
            mCurrentShowPosition = 0;
        } else {
            mCurrentShowPosition = mInfoEntity.getVipInfo().getPrivileges().size() - 1;
        }
        mData.addAll(data.getResult());
        powerBeans.clear();
        for (int j = 0; j < data.getResult().size(); j++) {
            powerBeans.add(data.getResult().get(j).getIcons());
        }
        newVipPowerRecyclerAdapter = new NewVipPowerRecyclerAdapter(powerBeans, getContext(), vipPowerListner);
        powerViewpager.setAdapter(newVipPowerRecyclerAdapter);
        newVipPowerRecyclerAdapter.notifyDataSetChanged();
        // A new card view is built on every card load; the one from the previous load is removed
        // first so only the latest card view stays in the container.
        if (footseenCardView != null) {
            cardView.removeView(footseenCardView);
        }
        // The card view receives the whole list and the user info; setVipCardData later chooses
        // which card it shows.
        footseenCardView = new FootseenCardView(getContext(), mData, mInfoEntity, 1);
        cardView.addView(footseenCardView);
        ViewGroup.LayoutParams lp = footseenCardView.getLayoutParams();
        // -2 is WRAP_CONTENT, so the card keeps its own size inside the container.
        lp.width = -2;
        lp.height = -2;
        footseenCardView.setLayoutParams(lp);

        // Picks the first card whose range holds hidelevel, with the lower bound inclusive and the
        // upper exclusive. Example: ranges [1,10) and [10,20) with level 10 select the second
        // card.
        if (hidelevel != 0) {
            for (i = 0; i < mData.size(); i++) {
                if (mData.get(i).getLowestLevel() <= hidelevel && hidelevel < mData.get(i).getHighestLevel()) {
                    break;
                }
            }
            // no card covers the level: fall back to the first one
            if (i >= mData.size()) {
                i = 0;
            }
            LogUtils.e("hidelevel--------------->" + hidelevel);
            iconsBeans.clear();
            iconsBeans.addAll(mData.get(i).getIcons());
            footseenCardView.setVipCardData(mData.get(i));
            mPowerLevelRange.setText(StringUtils.formatHttp(getContext(), R.string.power_level_range, mData.get(i).getLowestLevel(), mData.get(i).getHighestLevel()));
            mMagicIndicator.onPageSelected(i);
            powerViewpager.setCurrentItem(i);
            nowPosition = i;
            newVipPowerRecyclerAdapter.notifyDataSetChanged();
            setBtmStatus(i);
            // Reset so later reloads fall back to the privilege-based default page.
            hidelevel = 0;
        } else {
            reSetCurrentItem(mCurrentShowPosition);
            newVipPowerRecyclerAdapter.notifyDataSetChanged();
        }

        // Listeners are attached only after the first selection, so the setCurrentItem calls above
        // don't reach onPageSelected.
        buyVipBtm = binding.buyVipBtm;
        buyVipBtm.setOnClickListener(this);
        mUnableBuyVip.setOnClickListener(this);
        powerViewpager.addOnPageChangeListener(this);

    }

    /**
     * Shows card position the same way the hidelevel branch does, but leaves nowPosition and the
     * button state unchanged.
     */
    private void reSetCurrentItem(int position) {
        iconsBeans.clear();
        iconsBeans.addAll(mData.get(position).getIcons());
        mPowerLevelRange.setText(StringUtils.formatHttp(getContext(), R.string.power_level_range, mData.get(position).getLowestLevel(), mData.get(position).getHighestLevel()));
        footseenCardView.setVipCardData(mData.get(position));
        mMagicIndicator.onPageSelected(position);
        powerViewpager.setCurrentItem(position);
    }

    /**
     * Opens the price dialog when another screen asks for it, and reloads the info, which in turn
     * reloads the cards.
     */
    @Subscribe
    public void onEvent(ShowBuyVipDialogEvent event) {
        showDialog(BuyVipDialog.newInstance(this, R.style.animation_from_bottom_dialog), DialogID.BUY_VIP_PRICE_DIALOG);
        getInfo();
    }

    /**
     * 刷新vip信息和价格
     */
    @Subscribe
    public void onEvent(VipInfoRefreshEvent event) {
        getInfo();
        presenter.getPrice();
    }

    /**
     * Back first closes an open overlay; otherwise a back press sets the result and finishes. It
     * returns true for every key, so every key press is consumed here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (this.vipPowerView != null) {
            viewGroup.removeView(vipPowerView);
            vipPowerView = null;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            initResult();
            finish();
        }

        return true;
    }

    /**
     * Result intent targets BaseLiveFragment and carries back the user id received in initExtra.
     */
    private void initResult() {
        FragmentIntent intent = new FragmentIntent(BaseLiveFragment.class);
        intent.putString(USER_ID_KEY, uid);
        this.setResult(GO_BACK_LIVEROOM, intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in initView so no events reach a destroyed fragment.
        unregisterEventBus();
        this.firstIntoVip = 1;
    }

    /**
     * Clears the icon lists before requesting; only a response with httpRequestSuccess replaces
     * mInfoEntity and reloads cards, so a failure keeps the previous info.
     */
    public void getInfo() {
        iconsBeans.clear();
        powerBeans.clear();
        HttpUtils.requestVipInfo().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<VipInfoEntity>() {
            @Override
            public void onSuccess(VipInfoEntity vipInfoEntity) {
                if (vipInfoEntity.httpRequestSuccess()) {
                    mInfoEntity = vipInfoEntity;
                    presenter.getCardItem();
                }
            }
        });
    }
}
