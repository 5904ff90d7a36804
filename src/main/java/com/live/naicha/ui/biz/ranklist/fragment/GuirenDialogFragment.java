/*
 * Shows a full-screen dialog with three ranking tabs (day, week, all) for one uid, paging child
 * fragments in a ViewPager whose titles come from a MagicIndicator bar. onCreate applies the
 * dialog style, then onCreateView builds the fragment list from the arguments before wiring the
 * views. onStart sizes the window once and, when the supplied BaseView is a live view, forwards
 * key-down events to it. A bus subscription shows score and rank only for events whose page index
 * matches the selected tab, and a hidden state set from outside is re-applied on each onStart.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.common.event.bus.EventBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.jakewharton.rxbinding.view.RxView;
import com.live.naicha.R;
import com.live.naicha.entity.eventbus.LiveYingHuoEvent;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.adapter.FragmentVpAdapter;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 *  仙区域弹窗
 */

public class GuirenDialogFragment extends DialogFragment implements ViewPager.OnPageChangeListener{

    protected List<BaseFragment> mFragmentList = new ArrayList<>();
    protected String[] title;
    protected FragmentManager fragmentManager;
    protected static final String UID = "uid";
    protected static final String IS_FROM_LIVE = "isFromLive";
    private LinearLayout linear_guiren_layout;
    /**
     * 弹窗Indicator
     */
    private MagicIndicator mPageIndicator;
    /**
     *  fragment容器
     */
    private ViewPager mFragmentVp;
    /**
     *  fragemnt适配器
     */
    private FragmentVpAdapter mFragmentAdapter;
    /**
     * Dialog与BaseView的绑定
     * 用于分发按键的事件
     */
    private BaseView mBaseView;
    /**
     *  确保屏幕模式
     */
    private boolean mHasInitFullScreen;

    /**
     *  Dialog隐藏
     */
    private boolean mIsDialogHidden;

    private YzTextView mScore;
    private YzTextView mRank;

    private RelativeLayout mRelativeLayout,mRlRank;

    private static final int PADDING_TOP = 290;

    private String uid;
    private boolean isFromLive;
    private int mCurrentPage = 0;

    /**
     * uid and isFromLive go into the arguments bundle, which initFragment reads back, while the
     * base view is stored straight into a field through setBaseView.
     */
    public static GuirenDialogFragment newInstance(String uid, boolean isFromLive, BaseView baseView) {
        GuirenDialogFragment fragment = new GuirenDialogFragment();
        fragment.setBaseView(baseView);
        Bundle bundle = new Bundle();
        bundle.putString(UID, uid);
        bundle.putBoolean(IS_FROM_LIVE, isFromLive);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置dialogfragment的主题样式
        setStyle(DialogFragment.STYLE_NORMAL, R.style.style_guiren_activity_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rank_list_dialog, container, false);
        initFragment();
        initView(view);
        return view;
    }

    private void initFragment() {

        uid = getArguments().getString(UID);
        isFromLive = getArguments().getBoolean(IS_FROM_LIVE);
        // Insertion order fixes the tab indices: 0 is day, 1 is week, 2 is all; onPageSelected and
        // the event filter compare against these indices.
        mFragmentList.add(YingHuoRankBaseFragment.newInstance(ZoneYingHuoDayRankFragment.class,uid,isFromLive));
        mFragmentList.add(YingHuoRankBaseFragment.newInstance(ZoneYingHuoWeekRankFragment.class,uid,isFromLive));
        mFragmentList.add(YingHuoRankBaseFragment.newInstance(ZoneYingHuoAllRankFragment.class,uid,isFromLive));
    }

    private void initView(View view){
        // Registration here is paired with the unregister in onDestroyView, so the subscription
        // lives exactly as long as this dialog's view.
        EventBus.get().register(this);
        // Using the child manager makes the tab fragments belong to this dialog rather than to the
        // hosting activity.
        fragmentManager = this.getChildFragmentManager();

        // The 290 dp top padding is converted to pixels and leaves an empty band above the
        // content; a tap on the root layout there dismisses the dialog.
        view.setPadding(0, DensityUtil.dip2px(PADDING_TOP), 0, 0);


        linear_guiren_layout = view.findViewById(R.id.linear_guiren_layout);
        mPageIndicator = view.findViewById(R.id.rank_indicator);
        mFragmentVp = view.findViewById(R.id.fragment_vp);

        mScore = view.findViewById(R.id.tv_guiren_num);
        mRank = view.findViewById(R.id.tv_guiren_rank_num);
        mRelativeLayout = view.findViewById(R.id.rl_guiren_list_title);
        mRlRank = view.findViewById(R.id.rl_rank);

        mFragmentAdapter = new FragmentVpAdapter<>(fragmentManager, mFragmentList,title);
        mFragmentVp.setAdapter(mFragmentAdapter);
        // The dialog listens to its own pager so that mCurrentPage always holds the selected tab
        // for onEvent's filter.
        mFragmentVp.addOnPageChangeListener(this);

        initMagicIndicator();


        RxView.clicks(view.findViewById(R.id.relative_root_layout))
                .subscribe(aVoid -> {
                    dismiss();
                });

        // An empty click handler still makes this panel clickable, so taps inside the content are
        // consumed here and do not reach the root layout's dismiss handler.
        RxView.clicks(linear_guiren_layout).subscribe(aVoid ->{

        });

    }

    /**
     *  初始化Indicator
     *
     */
    private void initMagicIndicator() {
        title = new String[]{ResourceUtils.getString(R.string.rank_day), ResourceUtils.getString(R.string.rank_week),ResourceUtils.getString(R.string.rank_month)};
        final List<String> titleList = Arrays.asList(title);

        CommonNavigator mCommonNavigator = new CommonNavigator(getContext());
        // Adjust mode makes the three titles share the bar's width equally instead of scrolling.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getContext(), R.color.home_page_tab_norma_colort));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.color_select_homepage_tab));

                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                simplePagerTitleView.setText(titleList.get(index));
                simplePagerTitleView.setPadding(0, 0, 0, 0);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the pager's own selection then
                        // feeds back into the indicator through the bind below.
                        mFragmentVp.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn; the selected tab is marked only
                // by the colour transition of its title.
                return null;
            }
        });

        mPageIndicator.setNavigator(mCommonNavigator);
        // The bind forwards pager scroll and selection to the indicator so title colours follow
        // swipes as well as taps.
        ViewPagerHelper.bind(mPageIndicator, mFragmentVp);
    }

    public void setBaseView(BaseView baseView) {
        mBaseView = baseView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // onStart runs on every restart, so the flag keeps the window layout and key listener from
        // being set again each time.
        if (dialog != null && !mHasInitFullScreen) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            mHasInitFullScreen = true;

            /**
             * 分发按键处理,由于Dialog模式窗口会抢占Activity的按键回调事件
             * 这里把按下事件分发给BaseLiveView处理
             */
            if (mBaseView instanceof BaseLiveContract.BaseLiveView) {
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Only key-down events go to the live view, which decides by its return
                        // value whether they are consumed; every other action returns false and
                        // falls through to the dialog's own handling.
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            return ((BaseLiveContract.BaseLiveView) mBaseView).onKeyDown(keyCode, event);
                        }
                        return false;
                    }
                });
            }

        }

        // Restarting the fragment shows its dialog again, so a hidden state recorded by
        // manualSetDiaLogState is re-applied here.
        if (mIsDialogHidden) {
            dialog.hide();
        }

    }

    /**
     * 手动显示或隐藏Dialog
     *
     *            true: 显示
     *            false: 隐藏
     */
    public void manualSetDiaLogState(boolean isDialogShow) {
        // With no dialog yet the call does nothing and the hidden flag is left unchanged, so a
        // hide requested before the dialog exists is not remembered.
        Dialog dialog = getDialog();
        if (dialog != null) {
            if (isDialogShow) {
                dialog.show();
                mIsDialogHidden = false;
            } else {
                dialog.hide();
                mIsDialogHidden = true;
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Recorded so that later score events for other tabs are dropped.
        mCurrentPage = position;
        clearScoreAndRank(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.get().unregister(this);
    }

    @Subscribe
    public void onEvent(LiveYingHuoEvent event) {
        // Events carry the index of the tab they belong to; for example, with the week tab (1)
        // selected, an event for page 0 is ignored and the fields keep their current text.
        if(mCurrentPage != event.mCurrentPage){
            return;
        }
        mScore.setText(event.score + "");

        // A rank of 0 shows the no_rank string instead of a number; a rank of 5 shows "5".
        mRank.setText(event.rank == 0 ?  getResources().getString(R.string.no_rank)  : (event.rank + ""));
        mScore.setVisibility(View.VISIBLE);
        mRank.setVisibility(View.VISIBLE);
    }

    private void clearScoreAndRank(int page) {
    }

}
