/*
 * Serves as the shared screen for rank lists. A subclass picks the adapter and layout manager, and
 * initView wires them into a RecyclerView inside an EasyRefreshLayout, installs the refresh
 * header, registers pull and load-more events and starts the first presenter.reload(). Pulling
 * down calls reload, and scrolling to the end calls loadMore. The View callbacks then either
 * replace the adapter data, append to it, or swap in a shared empty view for no data and network
 * errors, each first ending the refresh or load-more state.
 */
package com.live.naicha.biz_rank_list.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.live.naicha.biz_rank_list.R;
import com.live.naicha.biz_rank_list.adapter.RankListBaseAdapter;
import com.live.naicha.biz_rank_list.contract.RankListBaseContract;
import com.live.naicha.biz_rank_list.databinding.FragmentRankListBaseBizBinding;
import com.live.naicha.biz_rank_list.presenter.RankListBasePresenter;
import com.live.naicha.biz_rank_list.widget.RefreshHeadView;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.ui.widget.DefualtLayoutView;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

/**
 * Description: 各种榜的父界面
 */
public abstract class RankListBaseFragment<B, M extends BaseModel, P extends RankListBasePresenter> extends BaseFragment<FragmentRankListBaseBizBinding, M, P> implements RankListBaseContract.View<B> {

    protected RecyclerView recyclerView;
    /**
     * Set by initAdapter in initView; the two data callbacks skip their work while it is still
     * null.
     */
    protected RankListBaseAdapter<B> adapter;
    private EasyRefreshLayout easyRefreshLayout;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Created on the first empty or error callback and then reused; both callbacks reset its image
     * and tip, so the last one shown wins.
     */
    private DefualtLayoutView emptyView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_list_base_biz;
    }

    /**
     * The layout manager goes on the RecyclerView before the adapter is bound, and reload runs
     * last so results reach a bound adapter with the listeners already in place.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        recyclerView = binding.recyRankListBase;
        easyRefreshLayout = binding.refreshRankListBase;
        adapter = initAdapter();
        layoutManager = initLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(recyclerView);

        initRefreshHeadView();//初始化下拉刷新头
        initEvent();

        presenter.reload();


    }

    @Override
    public void setViewModePresent(Bundle savedInstanceState) {
        super.setViewModePresent(savedInstanceState);
    }

    /**
     * Both paths update the layout first and then ask the presenter; displayLoadmoring does
     * nothing here but stays as an override point.
     */
    private void initEvent() {
        easyRefreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                displayLoadmoring();
                presenter.loadMore();
            }

            @Override
            public void onRefreshing() {
                displayRefreshing();
                presenter.reload();
            }
        });
    }

    /**
     * Called once from initView and must not return null, because bindToRecyclerView is called on
     * the result.
     */
    public abstract RankListBaseAdapter<B> initAdapter();

    public abstract RecyclerView.LayoutManager initLayoutManager();

    @Override
    public void displayRefreshData(List<B> data) {
        displayRefreshComplete();
        if (adapter != null) {
            adapter.setNewData(data);
        }
    }

    @Override
    public void displayRefreshing() {
        easyRefreshLayout.setRefreshing(true);
    }

    @Override
    public void displayRefreshComplete() {
        easyRefreshLayout.refreshComplete();
    }

    @Override
    public void displayEmptyData() {
        easyRefreshLayout.refreshComplete();
        if (emptyView == null) {
            emptyView = new DefualtLayoutView(getContext());
        }
        emptyView.setEmptyResource(R.mipmap.icon_no_data_bg);
        emptyView.setTipsContent(ResourceUtils.getString(R.string.rank_emtpy_tips));
        adapter.setEmptyView(emptyView);
        adapter.setNewData(null);
    }

    /**
     * Follows the same path as displayEmptyData but with the network image and text; the shared
     * emptyView is rewritten each time.
     */
    @Override
    public void displayNetError() {
        easyRefreshLayout.refreshComplete();
        if (emptyView == null) {
            emptyView = new DefualtLayoutView(getContext());
        }
        emptyView.setEmptyResource(R.mipmap.icon_no_network_bg);
        emptyView.setTipsContent(ResourceUtils.getString(R.string.no_network_tips));
        adapter.setEmptyView(emptyView);
        adapter.setNewData(null);
    }

    @Override
    public void displayLoadMoreSuccess(List<B> data) {
        displayLoadMoreComlete();
        if (adapter != null) {
            adapter.addData(data);
        }
    }

    /**
     * Only the layout is updated; the adapter keeps its rows.
     */
    @Override
    public void displayLoadMoreEmptyData() {
        easyRefreshLayout.loadNothing();
    }

    @Override
    public void displayLoadMoreComlete() {
        easyRefreshLayout.loadMoreComplete();
    }

    @Override
    public void displayLoadmoring() {
    }

    @Override
    public void displayLoadMoreFaile() {
        easyRefreshLayout.loadMoreFail();
    }

    /**
     * COMMON_MODEL turns load-more on and NONE turns it off; call only after initView, since
     * easyRefreshLayout is null until then.
     */
    protected void setLoadMoreEnable(boolean enable) {
        if (enable) {
            easyRefreshLayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
        } else {
            easyRefreshLayout.setLoadMoreModel(LoadModel.NONE);
        }
    }

    private void initRefreshHeadView() {
        easyRefreshLayout.setRefreshHeadView(new RefreshHeadView(getContext()));
    }

}
