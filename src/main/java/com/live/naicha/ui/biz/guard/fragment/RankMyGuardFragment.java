/*
 * Shows this month's and last month's guard ranking for one room as two swipeable tabs. initExtra
 * reads the room id. initView builds two RankGuardWebFragment pages that each get that id, links a
 * MagicIndicator strip to the ViewPager, registers for bus events and sets the pager adapter.
 * While registered, a ShowBuyGuardDialogEvent opens a BeGuardianInfoDialog for the room id carried
 * in the event. The registration is undone in onDestroyView.
 */
package com.live.naicha.ui.biz.guard.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.annotation.Dimension;
import androidx.viewpager.widget.ViewPager;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.WebViewBeanOpenGuardDialog;
import com.ixtevo.entity.eventbus.ShowBuyGuardDialogEvent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentRankMyGuardBinding;
import com.live.naicha.ui.biz.live.widget.guardian.BeGuardianInfoDialog;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.adapter.FragmentVpAdapter;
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

public class RankMyGuardFragment extends YzBaseFragment<FragmentRankMyGuardBinding, NullModel, NullPresenter> {
    /**
     * Callers must store the room id under this key. It is forwarded unchanged to each child page.
     */
    private static final String KEY_ROOM_ID = "rankRoomId";
    private String roomId;
    private final List<String> TITLE = new ArrayList<>();
    protected ArrayList<YzBaseFragment> fragments = new ArrayList<>();
    private ViewPager mViewPager;
    private MagicIndicator mMagicIndicator;

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        roomId = intent.getString(KEY_ROOM_ID);
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        mViewPager = binding.viewPager;
        mMagicIndicator = binding.magicIndicator;
        binding.backBtn.setOnClickListener(view -> finish());
        // Emptied first because both lists are instance fields. A repeated initView would
        // otherwise append duplicate titles and pages.
        TITLE.clear();
        fragments.clear();
        // TITLE and fragments are read by the same index. This title must stay first to match the
        // first page added in initFragments.
        TITLE.add(ResourceUtils.getString(R.string.this_month));
        TITLE.add(ResourceUtils.getString(R.string.last_month));
        initFragments();
        initIndicator();
        // Registration starts here and ends in onDestroyView, so onEvent can only be delivered
        // while this view exists.
        registerEventBus();
        FragmentVpAdapter vpAdapter = new FragmentVpAdapter(fragmentManager, fragments);
        mViewPager.setAdapter(vpAdapter);
    }

    protected void initFragments() {
        RankGuardWebFragment duardFragment1 = RankGuardWebFragment.getDuardFragment(19, roomId);
        RankGuardWebFragment duardFragment2 = RankGuardWebFragment.getDuardFragment(20, roomId);
        fragments.add(duardFragment1);
        fragments.add(duardFragment2);
    }


    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode off lets each title keep its own width instead of being stretched to split
        // the strip equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(mCnaAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }


    CommonNavigatorAdapter mCnaAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return TITLE.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            simplePagerTitleView.setNormalColor(getResColor(R.color.home_page_tab_norma_colort));
            simplePagerTitleView.setSelectedColor(getResColor(R.color.footseen_pink4));
            // Adds 15 pixels of start and end padding to each title. setPaddingRelative takes
            // pixels, not dp, so the visible gap depends on screen density.
            simplePagerTitleView.setPaddingRelative(15,0,15,0);
            simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            simplePagerTitleView.setText(TITLE.get(index));
            simplePagerTitleView.setTextSize(Dimension.SP, 15);
            simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // If decoding yields null, the method returns null and the strip shows no indicator.
            // Otherwise the icon is offset downwards by its own height.
            Bitmap indicatorBm = BitmapFactory.decodeResource(getResources(), 0);
            if (null != indicatorBm) {
                IconIndicator iconIndicator = new IconIndicator(context, indicatorBm);
                iconIndicator.setmYOffset(indicatorBm.getHeight());
                return iconIndicator;
            }
            return null;
        }
    };

    /**
     * Delivered by the bus only while registered. event.object must be a
     * WebViewBeanOpenGuardDialog, or the cast throws ClassCastException. The dialog uses the room
     * id from the event payload, not the roomId field.
     */
    @Subscribe
    public void onEvent(ShowBuyGuardDialogEvent event) {
        String roomid = ((WebViewBeanOpenGuardDialog)event.object).getData().getRoomid();
        showDialog(new BeGuardianInfoDialog(this,roomid), DialogID.BE_GUARDIAN_DIALOG);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_my_guard;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerEventBus in initView. Without it, the bus would keep calling onEvent
        // and showing dialogs after the view is destroyed.
        unregisterEventBus();
    }
}
