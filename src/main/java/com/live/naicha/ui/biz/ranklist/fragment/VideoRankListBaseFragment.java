/*
 * Shows one video rank list in a pull-to-refresh RecyclerView, and switches to an empty or
 * no-network placeholder when the presenter reports the outcome. initView reads the week/month
 * value from the arguments, builds the footer, adapter and refresh layout, then fires the first
 * request. A pull-to-refresh runs through onRefresh, loadMore and requestData to the subclass's
 * requetData, and the request is skipped while the presenter is already fetching. The adapter is
 * handed the presenter's dataList and otherDataList, and each outcome posts a RankNoMoreEvent on
 * the EventBus, which is registered in initView and unregistered in onDestroy.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.live.naicha.ui.biz.ranklist.adapter.VideoRankListAdapter;
import com.live.naicha.ui.biz.ranklist.contract.VideoRankListMainContract;
import com.live.naicha.ui.biz.ranklist.model.VideoRankListModel;
import com.live.naicha.ui.biz.ranklist.presenter.VideoRankListPresenter;
import com.live.naicha.ui.widget.rank_list.RichCharmTopThreeView;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.widget.DefualtLayoutView;
import com.ixnetor.common.util.ResourceUtils;

public abstract class VideoRankListBaseFragment<T extends FragmentRankListBaseBinding, M extends VideoRankListModel,
        P extends VideoRankListPresenter> extends YzBaseFragment<T, M, P> implements VideoRankListMainContract.View{

    protected VideoRankListAdapter rankListAdapter;

    public boolean hidden;

    protected boolean cache;

    protected RichCharmTopThreeView richCharmTopThreeView;

    public int currentList;

    /**没有数据*/
    private static final int NO_DATA = 0;
    /**没有网络*/
    private static final int NO_NETWORK = 1;

    /**榜单标签*/
    public int viewType;

    public int videoType;//是周还是月
    public static final int TIME_VAULE_WEEK = 2;
    public static final int TIME_VAULE_MONTH = 3;
    public static final int VIDEO_VAULE_WEEK = 0;
    public static final int VIDEO_VAULE_MONTH = 1;
    public static final String VIDEO_KEY_MONTH = "video_key_month";

    protected YzFooterView footerView;

    public boolean isLast = false;

    protected DefualtLayoutView mDefualtLayoutView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_list_base;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Bundle.getInt returns 0 when the key is absent, which equals VIDEO_VAULE_WEEK.
        videoType = getArguments().getInt(VIDEO_KEY_MONTH);
        EventBus.get().register(this);

        mDefualtLayoutView = binding.emptyTips;

        // viewType is passed to both the top-three view and the adapter at construction, so a
        // subclass has to set it before initView runs.
        richCharmTopThreeView = new RichCharmTopThreeView(viewType, getContext());

        footerView = new YzFooterView(getContext());
        footerView.setGettingDataText(getResString(R.string.loading_list_tips));
        footerView.setNoMoreText(getResString(R.string.no_more_tips));

        rankListAdapter = new VideoRankListAdapter(getContext(), richCharmTopThreeView, viewType);
        binding.tkRefresh.setBottomView(footerView);
        binding.tkRefresh.setEnableRefresh(true);
        // Load-more is switched off, so new data comes only from the initial request and from
        // pull-to-refresh.
        binding.tkRefresh.setEnableLoadmore(false);
        binding.tkRefresh.setOnRefreshListener(refreshListenerAdapter);

        binding.rcvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rcvList.addOnScrollListener(scrollListener);
        binding.rcvList.setAdapter(rankListAdapter);

        // The first fetch goes through the same isGettingData guard as every later refresh.
        requestData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The adapter is given the presenter's own lists, so presenter updates show after
        // notifyDataSetChanged. This expects rankListAdapter to already exist once
        // super.onCreateView returns.
        rankListAdapter.setDataList(presenter.dataList);
        rankListAdapter.setRankOtherEntities(presenter.otherDataList);

        return view;
    }

    public abstract void requetData();

    /**
     * Glide image loads are paused while the list is dragged or flinging, and resumed once
     * scrolling settles to idle.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Glide.with(getContext()).resumeRequests();
            } else {
                Glide.with(getContext()).pauseRequests();
            }
        }
    };

    public void onNoData(boolean needCache) {

    }

    /**
     * Refresh and load-more both end in loadMore, so a pull re-runs the same request rather than
     * clearing the list first.
     */
    private RefreshListenerAdapter refreshListenerAdapter = new RefreshListenerAdapter() {
        @Override
        public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            loadMore();
        }

        @Override
        public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            loadMore();
        }
    };

    @Override
    public void loadMore() {
        requestData();
    }

    @Override
    public void notifyDataSetChanged() {
        rankListAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreNoData() {

    }

    @Override
    public void cleanData() {

    }

    @Override
    public void getData() {

    }

    @Override
    public void loadMoreSuccess() {
        // A success hides the placeholder, and through selectDefualtState it posts
        // RankNoMoreEvent(true).
        selectDefualtState(NO_DATA, View.GONE);
    }

    @Override
    public void loadMoreFailed() {
        // A failure shows the no-network placeholder only when the list is empty; if rows already
        // exist, they stay visible.
        selectDefualtState(NO_NETWORK, View.VISIBLE);
    }

    @Override
    public void refreshNoData() {
        selectDefualtState(NO_DATA, View.VISIBLE);
    }

    /**
     * Does nothing until a presenter exists, and drops the call while a fetch is running, so
     * repeated pulls do not stack requests.
     */
    private void requestData() {
        if (presenter != null) {
            if (presenter.isGettingData) {
                return;
            } else {
                requetData();
            }
        }
    }

    private void selectDefualtState(int iState, int iVisible) {

        // The refresh spinner is stopped first, whatever the outcome.
        binding.tkRefresh.finishRefreshing();

        // Example: loadMoreFailed with 3 rows in dataList posts RankNoMoreEvent(false) and keeps
        // the placeholder GONE, but its image and text are still switched to the no-network pair
        // below.
        if (iVisible == View.VISIBLE){
            EventBus.get().post(new RankNoMoreEvent(false));
            mDefualtLayoutView.setVisibility(presenter.dataList.size() == 0 ? iVisible : View.GONE);

        }else {
            // On the GONE path the placeholder is hidden regardless of list size, and the event
            // carries true.
            EventBus.get().post(new RankNoMoreEvent(true));
            mDefualtLayoutView.setVisibility(iVisible);
        }

        switch (iState) {
            case NO_DATA:
                mDefualtLayoutView.setEmptyResource(R.mipmap.icon_no_data_bg);
                mDefualtLayoutView.setTipsContent(ResourceUtils.getString(R.string.rank_emtpy_tips));
                break;

            case NO_NETWORK:
                mDefualtLayoutView.setEmptyResource(R.mipmap.icon_no_network_bg);
                mDefualtLayoutView.setTipsContent(ResourceUtils.getString(R.string.no_network_tips));
                break;
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.get().unregister(this);
    }

    /**
     * Stores the flag for subclasses to read when they build their next request; nothing in this
     * class reads it.
     */
    public void isRequestLast(boolean isLast) {
        this.isLast = isLast;
    }
}
