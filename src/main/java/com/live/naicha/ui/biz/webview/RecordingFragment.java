/*
 * Shows a screen with two record tabs: a back button, a MagicIndicator tab strip and a ViewPager.
 * Each page is a RecordFragment web page. initView fills TITLE, builds the two pages in the same
 * order, binds the strip to the pager, and then attaches the adapter. TITLE, fragments and the
 * pager are shared with the navigator adapter, so position i of TITLE labels position i of
 * fragments. Tab clicks switch pages and send an analytics event chosen by frangmetType and the
 * tab index, and leaving the view sends one more event.
 */
package com.live.naicha.ui.biz.webview;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentRecordingLayoutBinding;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class RecordingFragment extends YzBaseFragment<FragmentRecordingLayoutBinding, NullModel, NullPresenter> {

    private ViewPager mViewPager;
    private ImageView backBtn;
    /**
     * Chooses the analytics event names in sendTalkData. Only GOLDFIREFLY (1) and CHIP (2) send
     * anything on tab clicks.
     */
    protected int frangmetType;
    private MagicIndicator mMagicIndicator;


    // 发光萤火虫/萤火
    public static final int GOLDFIREFLY = 1 ;

    //露珠
    public static final int CHIP = 2 ;

    /**
     * Tab labels, read by mCnaAdapter for both the count and the text. The first label gets a
     * trailing space and the second a leading one, which adds a little room between them.
     */
    private final List<String> TITLE = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recording_layout;
    }

    /**
     * Pages in tab order: index 0 is the consume record and index 1 is the obtain record. This
     * must match the order of TITLE.
     */
    protected ArrayList<YzBaseFragment> fragments = new ArrayList<YzBaseFragment>();
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mViewPager = binding.viewPager;
        mMagicIndicator = binding.magicIndicator;
        binding.backBtn.setOnClickListener(v -> finish());
        // Titles are appended on every initView. The list is a field, so it keeps whatever was
        // added before.
        TITLE.add(ResourceUtils.getString(R.string.expense_record) + " ");
        TITLE.add(" " + ResourceUtils.getString(R.string.pay_record));
        initFragments();
        initIndicator();
        // The adapter is set after initIndicator has already bound the strip to the pager. Both
        // read the same two-entry lists, so each shows 2 tabs.
        FragmentVpAdapter adapter = new FragmentVpAdapter(fragmentManager, fragments);
        mViewPager.setAdapter(adapter);
    }


    protected void initFragments() {
        // Tab numbers 0 and 1 become two different URLs through RecordFragment.getRecordFragment.
        RecordFragment recordConsumeFragment = RecordFragment.getRecordFragment(0);
        RecordFragment recordObtainFragment = RecordFragment.getRecordFragment(1);
        fragments.add(recordConsumeFragment);
        fragments.add(recordObtainFragment);
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, each title keeps its own width instead of sharing the strip width
        // equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(mCnaAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding links pager scrolls and page changes to the strip, so a swipe also moves the
        // highlighted title.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    CommonNavigatorAdapter mCnaAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return TITLE.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView title = new ColorTransitionPagerTitleView(context);
            // ColorTransitionPagerTitleView blends between the normal and selected colors as the
            // pager scrolls, instead of switching colors at once.
            title.setNormalColor(getResColor(R.color.home_page_tab_norma_colort));
            title.setSelectedColor(getResColor(R.color.indicator_1));
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            title.setText(TITLE.get(index));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    mViewPager.setCurrentItem(index);
                    // Analytics are sent only for title taps; swiping between pages sends nothing.
                    sendTalkData(index);
                }
            });
            return title;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Returning null means the navigator draws no underline or marker under the selected
            // title; only the title colors show the selection.
            return null;
        }
    };


    /**
     * @desc  tab点击时上报统计事件
     **/
    private void sendTalkData(int index) {
        // Index 0 maps to the consume event and any other index to the obtain event. For example,
        // frangmetType 2 with index 1 sends the CHIP obtain event, and a frangmetType of 0 sends
        // nothing.
        if (frangmetType == GOLDFIREFLY) {

            if (index == 0) {
                TalkingDataHelper.getINSTANCE().onEvent(getContext(),"me_dew_goldfirefly_consumerecord");
            } else {
                TalkingDataHelper.getINSTANCE().onEvent(getContext(),"me_dew_goldfirefly_obtainrecord");
            }

        } else if (frangmetType == CHIP) {

            if (index == 0) {
                TalkingDataHelper.getINSTANCE().onEvent(getContext(),"me_dew_consumerecord");
            } else {
                TalkingDataHelper.getINSTANCE().onEvent(getContext(),"me_dew_obtainrecord");
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sent each time the view is torn down, whatever frangmetType is.
        TalkingDataHelper.getINSTANCE().onEvent(getContext(),"recharge_record_return");
    }
}
