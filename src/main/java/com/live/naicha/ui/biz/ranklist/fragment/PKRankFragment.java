/*
 * Container with two tabs, week and all-time, for PK ranks. selectIndicator turns the tab position
 * into a page code, 8 for week or 9 for all-time. requetData then sets that code on the selected
 * child rank page and refreshes it.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import com.live.naicha.R;
import com.live.naicha.databinding.FragmentRankSecondIndidatorBinding;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.ResourceUtils;

public class PKRankFragment extends RankIndicatorFragment<FragmentRankSecondIndidatorBinding, NullModel, NullPresenter> {

    /**
     * Stays 0 until a tab is selected; any position other than 0 or 1 keeps the previous code.
     */
    int mCurrentPage = 0;

    @Override
    public void initTitle() {
        TITLE = new String[]{ResourceUtils.getString(R.string.rank_week), ResourceUtils.getString(R.string.RANK_ALL)};
        tabTitleDefaultPadding = 18;
    }

    @Override
    public void selectIndicator(int position) {
        if (position == 0) {
            mCurrentPage = 8;
        } else if (position == 1) {
            mCurrentPage = 9;
        }
        requetData();
    }

    @Override
    public void initFragment() {
        mFragmentList.clear();
        mFragmentList.add(new PKWeekRankFragment());
        mFragmentList.add(new PKAllRankFragment());
    }

    @Override
    public void requetData() {
        super.requetData();
        // selectedPosition indexes mFragmentList in the order initFragment adds pages, so position
        // 0 is the week page.
        BaseFragment childFragment = mFragmentList.get(selectedPosition);
        if (childFragment != null && childFragment instanceof RankListBaseFragment) {
            RankListBaseFragment fragment = (RankListBaseFragment) childFragment;
            fragment.setCurrentPage(mCurrentPage);
            fragment.refresh();
        }
    }

}
