/*
 * Shows a pull-to-refresh, auto-load-more list of guard entries for the user id carried in the
 * FragmentIntent. initView wires the bound views, builds a GuardAdapter over dataList and requests
 * the first page from the presenter. Refresh and load-more call different presenter methods. The
 * GuardContract.View callbacks below append to or replace dataList, notify the adapter, close the
 * refresh and load-more indicators, and choose the empty-state image, text and visibility through
 * selectDefualtState. dataList is handed to the adapter once and is only changed in place with
 * addAll and clear before each notifyDataSetChanged.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.fragmentstack.FragmentIntent;
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentZoneDefendLayoutBinding;
import com.live.naicha.entity.net.GuardDataListEntity;
import com.live.naicha.ui.biz.zone.adapter.GuardAdapter;
import com.live.naicha.ui.biz.zone.contract.GuardContract;
import com.live.naicha.ui.biz.zone.model.GuardModel;
import com.live.naicha.ui.biz.zone.presenter.GuardPresenter;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.widget.DefualtLayoutView;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/** 
 * @ description:守护榜
 */
public class ZoneDefendRankFragment extends YzBaseFragment<FragmentZoneDefendLayoutBinding, GuardModel, GuardPresenter> implements GuardContract.View {


    /**
     * Codes passed as the first argument of selectDefualtState; they choose which image and tip
     * text the empty view gets.
     */
    private static final int NO_NETWORK = 1;
    private static final int NO_DATA = 0;
    private YZTitleBar mYZTitleBar;
    /**
     * Key under which newInstance stores the uid in the FragmentIntent and initExtra reads it
     * back.
     */
    protected static final String UID = "uid";
    private TwinklingRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private GuardAdapter mAdapter;
    /**
     * Backing list of the adapter: load-more pages are appended, a refresh clears and refills it,
     * and its size decides whether selectDefualtState may show the empty view.
     */
    private List<GuardDataListEntity.DataEntity> dataList = new ArrayList<>();
    private String uid;
    private DefualtLayoutView mDefualtLayoutView;

    /**
     * Starts this fragment on top of the given fragment instead of returning an instance.
     */
    public static void newInstance(BaseFragment fragment, String uid) {
        FragmentIntent fragmentIntent = new FragmentIntent(ZoneDefendRankFragment.class);
        fragmentIntent.putString(UID,uid);
        fragment.startFragment(fragmentIntent);
    }

    @Override
    protected void initExtra(FragmentIntent fragmentIntent) {
        super.initExtra(fragmentIntent);
        // With a null intent, uid stays null and is passed to the presenter unchanged.
        if (fragmentIntent != null)
            uid = fragmentIntent.getString(UID);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initView();
    }

    private void initView(){
        mYZTitleBar = binding.titleBar;
        mYZTitleBar.getLeftView().setOnClickListener(v -> finish());
        mRefreshLayout = binding.refreshLayout;
        mRecyclerView = binding.recyclerview;
        mDefualtLayoutView = binding.emptyTips;
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setAutoLoadMore(true);
        mRefreshLayout.setEnableLoadmore(true);
        // Custom footer that shows the loading and no-more texts from resources while load-more
        // runs and after it ends.
        YzFooterView yzFooterView = new YzFooterView(getContext());
        yzFooterView.setFooterText(getString(R.string.loading_list_tips),getString(R.string.no_more_tips));
        mRefreshLayout.setBottomView(yzFooterView);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down uses getRefreshData, which is a separate presenter call from the one
                // load-more uses.
                presenter.getRefreshData(uid);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                presenter.getData(uid);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new GuardAdapter(this,dataList,getContext());
        mRecyclerView.setAdapter(mAdapter);
        // The first page is requested with the same call as load-more, not with the refresh call.
        presenter.getData(uid);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zone_defend_layout;
    }

    @Override
    public void getDataSuc(GuardDataListEntity guardEntity) {
        // An empty or missing page finishes the load-more and refresh indicators and returns early.
        if (mRefreshLayout == null) {
            // mRefreshLayout is only assigned in initView, so a result arriving before that is
            // dropped.
            return;
        }
        // An empty page (0 items) marks the footer NO_MORE_DATA and closes the refresh, leaving
        // the list and the empty view untouched.
        if (guardEntity == null || guardEntity.getData().size() == 0) {
            mRefreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
            mRefreshLayout.finishRefreshing(true);
            return;
        }
        mRefreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_SUCCESS);
        selectDefualtState(NO_DATA,View.GONE);
        // Appends the page, e.g. 20 shown items plus a 20-item page gives 40.
        dataList.addAll(guardEntity.getData());
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefreshing(true);
    }

    @Override
    public void getDataFail(String Message) {
        // Failure never finishes a running refresh; the empty view only appears if dataList is
        // still empty.
        mRefreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
        selectDefualtState(NO_DATA,View.VISIBLE);
    }

    @Override
    public void loadMoerFail() {

    }

    @Override
    public void dataEmpty() {
        // Same handling as getDataFail: no-more footer, empty view only when no rows are loaded.
        mRefreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
        selectDefualtState(NO_DATA,View.VISIBLE);
    }

    @Override
    public void loadMoreSuc() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_SUCCESS);
        }
    }

    @Override
    public void noMoreData() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
        }
    }

    @Override
    public void reFreshNoNetWork() {
        // Closes the refresh as failed and switches the empty view to the no-network image and
        // text, visible only when the list is empty.
        mRefreshLayout.finishRefreshing(false);
        YzToastUtils.showNetWorkError();
        selectDefualtState(NO_NETWORK,View.VISIBLE);
    }

    @Override
    public void loadMorehNoNetWork() {
        mRefreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
        YzToastUtils.showNetWorkError();
        selectDefualtState(NO_NETWORK,View.VISIBLE);
    }

    @Override
    public void getRefreshSuc(GuardDataListEntity guardEntity) {
        mRefreshLayout.finishRefreshing(true);
        selectDefualtState(NO_DATA,View.GONE);
        // Clear and refill the same list object instead of assigning a new one, so the adapter
        // created in initView keeps seeing the current rows.
        dataList.clear();
        dataList.addAll(guardEntity.getData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshNOMoreData() {
        // An empty refresh keeps the old rows; the empty view shows only if dataList already has
        // none.
        mRefreshLayout.finishRefreshing(true);
        selectDefualtState(NO_DATA,View.VISIBLE);
    }

    /**
     * Visibility is decided first, then the resources. With status VISIBLE the view shows only for
     * an empty list (0 rows gives VISIBLE, 5 rows gives GONE); any other status is applied as is.
     */
    private void selectDefualtState(int code, int status) {
        switch (status) {
            case View.VISIBLE:
                // 列表有数据时不显示空页面
                mDefualtLayoutView.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
                break;
            default:
                mDefualtLayoutView.setVisibility(status);
                break;
        }               
        // Resources are set even while the view is hidden. A code other than NO_DATA or NO_NETWORK
        // leaves them unchanged.
        switch (code) {
            case NO_DATA:
                mDefualtLayoutView.setEmptyResource(R.mipmap.icon_no_defend_bg);
                mDefualtLayoutView.setTipsContent(ResourceUtils.getString(R.string.zone_defend_emtpy_tips));
                break;
            case NO_NETWORK:
                mDefualtLayoutView.setEmptyResource(R.mipmap.icon_no_network_bg);
                mDefualtLayoutView.setTipsContent(ResourceUtils.getString(R.string.no_network_tips));
                break;
        }
    }


}
