/*
 * Shows the user's level progress and a paged ranking list. A header can switch the list to the
 * page around the user's own rank. initView wires the views, an adapter over the shared mDataList
 * and a refresh layout that only loads more, then asks the presenter for the first page. The
 * presenter answers through the View callbacks: getOnLineLevelDataSuc replaces mDataList on page 1
 * and appends on later pages, and getMyRankSuc swaps in the list around the user. The load-more
 * callbacks close the footer with a success, failure or end state, and the adapter is told which
 * row is the user's.
 */
package com.live.naicha.ui.biz.zone.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.WebUrl;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentOnlineLevelRankLayoutBinding;
import com.live.naicha.entity.net.MyOnLineRankEntity;
import com.live.naicha.entity.net.OnLineLevelRankEntity;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.ui.biz.zone.adapter.OnLineLevelRankIAdapter;
import com.live.naicha.ui.biz.zone.contract.OnLineLevelRankContract;
import com.live.naicha.ui.biz.zone.model.OnLineLevelRankModel;
import com.live.naicha.ui.biz.zone.presenter.OnLineLevelRankPresenter;
import com.live.naicha.ui.widget.IxneTorLevelProgressBar;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

import java.util.ArrayList;
import java.util.List;

public class MyLevelRankFragment extends YzBaseFragment<FragmentOnlineLevelRankLayoutBinding, OnLineLevelRankModel, OnLineLevelRankPresenter> implements
    OnLineLevelRankContract.View {


    private RecyclerView recyclerView;
    private OnLineLevelRankIAdapter mAdapter;
    /**
     * Owned here and shared by reference with the adapter, so it is cleared and refilled in place
     * rather than replaced; the presenter also scans it to find the user's row.
     */
    private List<OnLineLevelRankEntity.RanklistEntity> mDataList = new ArrayList<>();
    //更新或过期时间
    private YzTextView updateLevelView;
    private YzTextView myRank;
    private YzTextView rankDesc;
    private YZTitleBar yz_title_bar;
    private IxneTorLevelProgressBar mProgressBar;
    private TwinklingRefreshLayout refreshLayout;
    private LinearLayout myRankLayout;
    /**
     * Time of the last accepted tap on the rank header; taps within 1000 ms of it are ignored.
     */
    private long mLastClickTime = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        updateLevelView = binding.updateLevelView;
        myRank = binding.rankCountTv;
        rankDesc = binding.rankContent;
        myRankLayout = binding.myRankLayout;
        yz_title_bar = binding.yzTitleBar;
        mProgressBar = binding.progressBar;
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerview;


        // Only the icon is hidden; the right view still gets the level-explanation click handler
        // set below.
        yz_title_bar.setRightIconVisible(View.GONE);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new OnLineLevelRankIAdapter(mDataList, getContext(), this);
        recyclerView.setAdapter(mAdapter);
        // The level icon comes from the stored current account, not from the ranking response.
        binding.levelUserIcon.setlevelIcon(AccountInfoUtils.getCurrentUser().lev);

        yz_title_bar.getLeftView().setOnClickListener((v) -> finish());

        //打开等级说明页面
        yz_title_bar.getRightView().setOnClickListener((view) -> {
            GoWebHelper.getInstance().goWebShare(this, WebUrlHelper.getInstance().getUrl(WebUrl.URL_RICH_LEVEL_EXPLAIN), true, false);
        });

        refreshLayout.setAutoLoadMore(true);
        refreshLayout.setEnableLoadmore(true);
        // Pull-to-refresh is off, so in practice only onLoadMore fires; each load-more asks the
        // presenter for more data, which returns through getOnLineLevelDataSuc and one of the
        // load-more callbacks.
        refreshLayout.setEnableRefresh(false);
        YzFooterView footerView = new YzFooterView(getContext());
        footerView.setFooterText(getString(R.string.loading_data), getString(R.string.no_more_data));
        refreshLayout.setBottomView(footerView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                presenter.refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                presenter.getData();
            }
        });
        // First request; the page-1 branch of getOnLineLevelDataSuc fills both the header and the
        // list.
        presenter.getData();

    }


    /**
     * 初始化数据
     */
    private void intitViewData(final OnLineLevelRankEntity entity) {
        updateLevelView.setText(StringUtils.formatHttp(getContext(), R.string.updata_time, entity.getHour()));
        // Experience values are cut to int, and the bar shows progress within the current level:
        // lastexp 100, curexp 150 and nextexp 300 give 50 of 200.
        int curexp = (int) entity.getCurexp();
        int lastexp = (int) entity.getLastexp();
        int nextexp = (int) entity.getNextexp();
        int currentXp = getCurrentXp(lastexp, curexp);
        int nextXp = getNextXp(nextexp, lastexp);
        mProgressBar.setProgressValue(currentXp, nextXp);

        // A rank of 0 or above 9999 counts as unranked: the not-in-rank text is shown and no click
        // listener is set, so the list cannot switch modes.
        if (entity.getMyrank() == 0 || entity.getMyrank() > 9999) {
            myRank.setText(getString(R.string.not_in_rank));
        } else {
            rankDesc.setText(getString(R.string.my_rank));
            myRank.setText("" + entity.getMyrank());
            // The label text doubles as the mode flag. While it reads the my-rank text, a tap
            // relabels it, hides the number and asks for the user's own section. Otherwise the tap
            // resets to page 1 and the full list. Either way getData runs once.
            myRankLayout.setOnClickListener((v) -> {
                if (System.currentTimeMillis() - mLastClickTime > 1000) {
                    mLastClickTime = System.currentTimeMillis();
                    if (rankDesc.getText().toString().equals(getString(R.string.my_rank))) {
                        rankDesc.setText(getString(R.string.all_rank));
                        myRank.setVisibility(View.GONE);
                        presenter.setMyRank(true);
                    } else {
                        presenter.setmPage(1);
                        presenter.setMyRank(false);
                        rankDesc.setText(getString(R.string.my_rank));
                        myRank.setVisibility(View.VISIBLE);
                    }
                    presenter.getData();
                }
            });
        }
    }

    @Override
    public void inCurrentList() {
        // The presenter finds the user's row in the rows already shown; the adapter marks it and
        // the list scrolls to the row after it.
        int rankPosition = presenter.findSelfRankPosition(mDataList);
        mAdapter.setmRankPosition(rankPosition);
        mAdapter.notifyDataSetChanged();
        recyclerView.smoothScrollToPosition(rankPosition + 1);
    }

    @Override
    public void getMyRankSuc(MyOnLineRankEntity myRankEntity) {
        // Replaces all rows with the section around the user, then marks and scrolls to the user's
        // row inside that section.
        mDataList.clear();
        mDataList.addAll(myRankEntity.getRanklist());
        int rankPosition=presenter.findSelfRankPosition(mDataList);
        mAdapter.notifyDataSetChanged();
        mAdapter.setmRankPosition(rankPosition);
        recyclerView.smoothScrollToPosition(rankPosition + 1);
    }

    @Override
    public void getMyRankFail(String failMsg) {
        // An empty message gets a generic failure toast; otherwise the list scrolls back to the
        // user's row among the rows already shown and the server message is shown.
        if (StringUtils.isEmpty(failMsg)) {
            YzToastUtils.show(getString(R.string.get_data_fail));
        } else {
            int mRankPosition = presenter.findSelfRankPosition(mDataList);
            recyclerView.smoothScrollToPosition(mRankPosition+1);
            YzToastUtils.show(failMsg);
        }
    }


    @Override
    public void getOnLineLevelDataSuc(OnLineLevelRankEntity entity) {
        //第一页
        if (1 == presenter.getmPage()) {
            // Ranks are 1-based, so rank 5 marks adapter row 4; the position is set before the
            // refill so the notify below draws the mark.
            mAdapter.setmRankPosition(entity.getMyrank() - 1);
            intitViewData(entity);
            mDataList.clear();
            mDataList.addAll(entity.getRanklist());
            mAdapter.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(0);
        } else {
            // Pages after the first are appended to the rows already shown.
            mDataList.addAll(entity.getRanklist());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getOnLineLevelDataFail(String failMsg) {
        if (StringUtils.isEmpty(failMsg)) {
            // An empty failure message is treated as a network error.
            YzToastUtils.showNetWorkError();
        } else {
            YzToastUtils.show(failMsg);
        }
    }

    @Override
    public void loadMoreSuc() {
        refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_SUCCESS);
    }

    @Override
    public void loadMoreFail() {
        refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
    }

    @Override
    public void noMoreData() {
        refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
    }

    /**
     * Experience earned since the start of the current level.
     */
    private int getCurrentXp(double lastexp, double curexp) {
        return (int) (curexp - lastexp);
    }

    /**
     * Experience needed to get from the start of the current level to the next level.
     */
    private int getNextXp(double nextexp, double lastexp) {
        return (int) (nextexp - lastexp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_level_rank_layout;
    }

    /**
     * Share of the current level completed: lastexp 100, curexp 150 and nextexp 300 give 50 / 200
     * = 0.25.
     */
    public double setLevelBarProgress(double lastexp, double curexp, double nextexp) {
        return (curexp - lastexp) / (nextexp - lastexp);

    }

}
