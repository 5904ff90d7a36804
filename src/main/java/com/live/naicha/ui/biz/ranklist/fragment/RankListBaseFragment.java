/*
 * Provides a base for one rank list screen: a RecyclerView inside a TwinklingRefreshLayout, whose
 * adapter also holds a top-three header view. Subclasses set viewType in initDiff and issue the
 * network request in requetData. The presenter reports back through the contract methods:
 * setHeaderData fills the header, notifyDataSetChanged redraws the list, and the load and refresh
 * outcomes go to selectDefualtState. selectDefualtState toggles the empty or error view, posts a
 * RankNoMoreEvent and stops the refresh spinner. A pull to refresh asks the presenter to refresh
 * and then requests data, but a request is skipped while the presenter reports one in progress.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.common.event.bus.EventBus;
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentRankListBaseBinding;
import com.live.naicha.entity.eventbus.RankNoMoreEvent;
import com.live.naicha.ui.biz.ranklist.adapter.HomepageRankListAdapter;
import com.live.naicha.ui.biz.ranklist.contract.RankListMainContract;
import com.live.naicha.ui.biz.ranklist.model.RankListModel;
import com.live.naicha.ui.biz.ranklist.presenter.RankListPresenter;
import com.live.naicha.ui.widget.rank_list.RichCharmTopThreeView;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.widget.DefualtLayoutView;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

/**
 * 排行榜列表Fragment
 *
 */
public abstract class RankListBaseFragment<T extends FragmentRankListBaseBinding, M extends RankListModel, P extends RankListPresenter> extends YzBaseFragment<T, M, P> implements RankListMainContract.View
{
    public static final int FLAG_YINGHUO = 4;
    public static final int FLAG_BAOSHI = 5;
    public static final int FLAG_FAMILY = 6;
    public static final int FLAG_PK = 7;
    private static final int NO_DATA = 0;
    private static final int NO_NETWORK = 1;
    protected HomepageRankListAdapter rankListAdapter;

    public boolean isLast = false;
    public int viewType;
    protected DefualtLayoutView mDefualtLayoutView;
    protected YzFooterView footerView;
    protected RichCharmTopThreeView richCharmTopThreeView;
    protected boolean cache;
    public int currentPage = 0; //全球榜或者国家榜
    public int currentList = 0;//日周月榜或者总榜
    public boolean hidden; //是否隐藏某个布局
    public static final int RANK_LOCK = 1;
    public static final int RANK_NULOCK = 0;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_rank_list_base;
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        EventBus.get().register(this);
        // initDiff must run first, because viewType is read below by the header view, the adapter
        // and the background-icon choice.
        initDiff();
        mDefualtLayoutView = binding.emptyTips;
        // The header is created before the adapter because the adapter takes it as a constructor
        // argument.
        richCharmTopThreeView = new RichCharmTopThreeView(viewType, getContext());
        // Follow and open-zone taps from the header and from the list rows both go to the same
        // abstract countCare and countOPenZone methods.
        richCharmTopThreeView.setOnCareListener(new RichCharmTopThreeView.OnCareListener()
        {
            @Override
            public void onCountCare()
            {
                countCare();
            }

            @Override
            public void onOpenZone()
            {
                countOPenZone();
            }
        });

        footerView = new YzFooterView(getContext());
        footerView.setGettingDataText(getResString(R.string.loading_list_tips));
        footerView.setNoMoreText(getResString(R.string.no_more_tips));
        rankListAdapter = new HomepageRankListAdapter(getContext(), richCharmTopThreeView, viewType);
        rankListAdapter.setOnCareListener(new HomepageRankListAdapter.OnCareListener()
        {
            @Override
            public void onCountCare()
            {
                countCare();
            }

            @Override
            public void onOpenZone()
            {
                countOPenZone();
            }
        });
        binding.tkRefresh.setBottomView(footerView);
        binding.tkRefresh.setEnableRefresh(true);
        // Load-more is switched off here, so only pull to refresh triggers the refresh listener
        // unless a subclass turns it back on.
        binding.tkRefresh.setEnableLoadmore(false);
        binding.tkRefresh.setOnRefreshListener(refreshListenerAdapter);
        binding.rcvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rcvList.addOnScrollListener(scrollListener);
        binding.rcvList.setAdapter(rankListAdapter);
        // The gem list gets the gem icon and the PK list passes -1; any other viewType keeps the
        // header's own default.
        if (viewType == FLAG_BAOSHI)
        {
            richCharmTopThreeView.setBgScoreUI(R.mipmap.icon_gem_45);
        } else if (viewType == FLAG_PK)
        {
            richCharmTopThreeView.setBgScoreUI(-1);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The adapter is given the presenter's dataList and otherDataList, and rankListAdapter is
        // dereferenced here, so it must already exist at this point.
        rankListAdapter.setDataList(presenter.dataList);
        rankListAdapter.setRankOtherEntities(presenter.otherDataList);
        return view;
    }

    //子类实现初始化ViewType
    public abstract void initDiff();

    //子类网络请求
    public abstract void requetData();

    //关注
    public abstract void countCare();

    //开启空间
    public abstract void countOPenZone();

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener()
    {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
        {
            // Glide image loads pause while the list is moving and resume once it is idle, which
            // keeps scrolling from starting new loads.
            if (newState == RecyclerView.SCROLL_STATE_IDLE)
            {
                Glide.with(getContext()).resumeRequests();
            } else
            {
                Glide.with(getContext()).pauseRequests();
            }
        }
    };

    private RefreshListenerAdapter refreshListenerAdapter = new RefreshListenerAdapter()
    {

        @Override
        public void onLoadMore(TwinklingRefreshLayout refreshLayout)
        {
            loadMore();
        }

        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout)
        {
            super.onRefresh(refreshLayout);
            refresh();
        }
    };


    @Override
    public void refresh()
    {
        // presenter.refresh() runs before requestData, so the new request starts from the
        // presenter's refreshed state; with no presenter nothing happens.
        if (presenter != null)
        {
            presenter.refresh();
            requestData();
        }
    }

    @Override
    public void loadMore()
    {
        requestData();
    }

    @Override
    public void setHeaderData(List data, List otherData)
    {
        richCharmTopThreeView.setData(data, otherData);
    }


    @Override
    public void notifyDataSetChanged()
    {
        rankListAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreSuccess()
    {
        // A successful load hides the empty view and posts a RankNoMoreEvent carrying true.
        selectDefualtState(NO_DATA, View.GONE);
    }

    @Override
    public void loadMoreFailed()
    {
        // On failure the network-error image and text are set, but the view is shown only if no
        // rows are loaded.
        selectDefualtState(NO_NETWORK, View.VISIBLE);
    }

    @Override
    public void loadMoreNoData()
    {

    }

    @Override
    public void refreshNoData()
    {
        selectDefualtState(NO_DATA, View.VISIBLE);
    }

    @Override
    public void cleanData()
    {

    }

    @Override
    public void showRestTime(long millisTotal, int viewType)
    {
        if (viewType == FLAG_PK)
        {
            richCharmTopThreeView.setRestTime(millisTotal, true, FLAG_PK);
        } else
        {
            richCharmTopThreeView.setRestTime(millisTotal, true, viewType);
        }
    }

    @Override
    public void getData()
    {

    }


    private void requestData()
    {
        // This guard stops repeated pulls or load-more calls from starting a second request while
        // one is still running.
        if (presenter.isGettingData)
        {
            return;
        }
        requetData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void selectDefualtState(int state, int visibility)
    {
        // A request to show the view is honoured only when presenter.dataList is empty; for
        // example, refreshNoData with 3 rows already loaded leaves the view GONE but still posts
        // false.
        if (visibility == View.VISIBLE)
        {
            mDefualtLayoutView.setVisibility(presenter.dataList.size() != 0 ? View.GONE : visibility);
            EventBus.get().post(new RankNoMoreEvent(false, currentPage));
        } else
        {
            mDefualtLayoutView.setVisibility(visibility);
            EventBus.get().post(new RankNoMoreEvent(true, currentPage));
        }
        // The state only picks the image and text, while visibility was decided above; any state
        // other than these two leaves the previous content.
        switch (state)
        {
            case NO_DATA:
                mDefualtLayoutView.setEmptyResource(R.mipmap.icon_no_data_bg);
                mDefualtLayoutView.setTipsContent(ResourceUtils.getString(R.string.rank_emtpy_tips));
                break;
            case NO_NETWORK:
                mDefualtLayoutView.setEmptyResource(R.mipmap.icon_no_network_bg);
                mDefualtLayoutView.setTipsContent(ResourceUtils.getString(R.string.no_network_tips));
                break;
        }
        // finishRefreshing runs on every path, so any outcome reported through here stops the
        // refresh spinner.
        binding.tkRefresh.finishRefreshing();
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.get().unregister(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // The header's countdown helper is shut down when the fragment stops, and the null check
        // covers a header that never started a countdown.
        if (richCharmTopThreeView.countDownHelper != null)
        {
            richCharmTopThreeView.countDownHelper.onDestroy();
        }
    }

    public void setCurrentPage(int currentPage)
    {
        // This value is sent with each RankNoMoreEvent, so it should be set before any results
        // arrive.
        this.currentPage = currentPage;
    }

    public void isRequestLast(boolean isLast)
    {
        this.isLast = isLast;
    }
}
