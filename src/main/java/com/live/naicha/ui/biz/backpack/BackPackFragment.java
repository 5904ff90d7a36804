/*
 * Hosts two backpack web pages in a ViewPager with a scrollable tab strip above it. initExtra
 * takes the room id. initView fills the two titles, builds one web fragment per title that carries
 * the room id, binds the MagicIndicator navigator and then sets the pager adapter. Tab index i
 * matches page index i because titles and fragments are added in the same order.
 */
package com.live.naicha.ui.biz.backpack;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.allen.fragmentstack.FragmentIntent;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentBackpackWebBinding;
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

/**
 * 背包 外层盒子
 */
public class BackPackFragment extends YzBaseFragment<FragmentBackpackWebBinding, NullModel, NullPresenter> {

    /**
     * BackPackWebFragment reads the room id under this same key value, so the id passes from this
     * fragment to each page.
     */
    private static final String KEY_ROOM_ID = "rankRoomId";
    private String roomId;

    private MagicIndicator mMagicIndicator;
    private ViewPager mViewPager;

    //标题
    private final List<String> TITLE = new ArrayList<>();
    /**
     * Filled in initFragments in the same order as TITLE; the pager pages and the tab strip index
     * into these two lists in parallel.
     */
    protected ArrayList<YzBaseFragment> fragments = new ArrayList<>();

    CommonNavigatorAdapter mCnaAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            // The tab count follows TITLE, so the two strings added in initView give two tabs.
            return TITLE == null ? 0 : TITLE.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            simplePagerTitleView.setNormalColor(getResColor(R.color.home_page_tab_norma_colort));
            simplePagerTitleView.setSelectedColor(getResColor(R.color.footseen_pink6));
            // setPaddingRelative takes pixels, so this 15 does not scale with screen density,
            // unlike the 15sp text size below.
            simplePagerTitleView.setPaddingRelative(15, 0, 15, 0);
            simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            simplePagerTitleView.setText(TITLE.get(index));
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a title moves the pager to the page at the same index.
                    mViewPager.setCurrentItem(index);

                }
            });
            return simplePagerTitleView;
        }


        @Override
        public IPagerIndicator getIndicator(Context context) {
            Bitmap src = BitmapFactory.decodeResource(BackPackFragment.this.getResources(), -1);
            IconIndicator indicator = null;
            // decodeResource returns null when the resource cannot be decoded; then no indicator
            // is created and null is returned. Otherwise the icon's y offset is set to its own
            // height.
            if (src != null) {
                indicator = new IconIndicator(context, src);
                indicator.setmYOffset(src.getHeight());
            }
            return indicator;
        }


    };

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        roomId = intent.getString(KEY_ROOM_ID);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mViewPager = binding.backpackViewPager;
        mMagicIndicator = binding.backpackMagicIndicator;
        binding.backpackBackBtn.setOnClickListener(v -> finish());
        // Titles must be in place before initIndicator sets the adapter, which reads their count.
        TITLE.add(ResourceUtils.getString(R.string.backpack_receiver));
        TITLE.add(ResourceUtils.getString(R.string.backpack_consume));
        initFragments();
        initIndicator();

        FragmentVpAdapter adapter = new FragmentVpAdapter<>(fragmentManager, fragments);
        mViewPager.setAdapter(adapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_backpack_web;
    }

    protected void initFragments() {
        // 21 and 22 are keys passed to GoWebHelper to pick each page's URL.
        BackPackWebFragment f = BackPackWebFragment.getBackpackFragment(21);
        BackPackWebFragment andChatFragment = BackPackWebFragment.getBackpackFragment(22);
        // Each page reads the room id from its own arguments under the same key.
        f.getArguments().putString(KEY_ROOM_ID, roomId);
        andChatFragment.getArguments().putString(KEY_ROOM_ID, roomId);
        fragments.add(f);
        fragments.add(andChatFragment);
    }

    private void initIndicator() {

        CommonNavigator navigator = new CommonNavigator(getContext());

        // With adjust mode off, titles keep their own widths and the strip scrolls instead of
        // splitting the width evenly.
        navigator.setAdjustMode(false);

        navigator.setAdapter(mCnaAdapter);
        mMagicIndicator.setNavigator(navigator);
        // Binding forwards the pager's scroll and page changes to the indicator, so the selected
        // title follows swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
