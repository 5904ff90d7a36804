/*
 * Shows a pull-to-refresh, auto-paging list of users fetched for one user id, and opens a user's
 * zone page when a row is clicked. The id comes in through initExtra. initView then wires the
 * refresh layout so that pulling down calls presenter.refreshData and paging calls
 * presenter.loadMore. The presenter answers through refreshSuccess, loadMoreSuc or requestFail,
 * which edit mUserList in place and tell the adapter to redraw. Analytics events are logged for
 * refresh, paging, row clicks and leaving the page.
 */
package com.live.naicha.ui.biz.zone.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.entity.common.UserEntity;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.StringUtils;
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.YzHeaderView;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentFensiListBinding;
import com.live.naicha.entity.net.ZoneGetFenSiListEntity;
import com.live.naicha.helper.FansFollowManager;
import com.live.naicha.ui.biz.zone.adapter.FenSiAdapter;
import com.live.naicha.ui.biz.zone.contract.FenSiContract;
import com.live.naicha.ui.biz.zone.model.FenSiPageModel;
import com.live.naicha.ui.biz.zone.presenter.FenSiPagePresenter;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.widget.DefualtLayoutView;

import java.util.ArrayList;
import java.util.List;

public class ZoneFenSiListFragment extends YzBaseFragment<FragmentFensiListBinding, FenSiPageModel, FenSiPagePresenter> implements FenSiContract.View
{
    /**
     * Argument key for the id of the user whose list is shown; initExtra reads it.
     */
    public static final String USER_ID = "user_id";
    private TwinklingRefreshLayout mTwinklingRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Handed to FenSiAdapter when it is built and afterwards only changed in place (clear, addAll)
     * before notifyDataSetChanged, so onItemClick indexes the same rows the adapter shows.
     */
    private List<UserEntity> mUserList = new ArrayList<>();
    private FenSiAdapter mAdapter;

    private DefualtLayoutView mCommonEmptyView;
    /**
     * Sent with each refreshData call; loadMore is called without it.
     */
    private String mUserID = "";

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_fensi_list;
    }

    @Override
    protected void initExtra(FragmentIntent args)
    {
        super.initExtra(args);
        mUserID = args.getString(USER_ID);
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        super.initView(savedInstanceState);
        mTwinklingRefreshLayout = ((FragmentFensiListBinding) binding).refresLayout;
        mCommonEmptyView = ((FragmentFensiListBinding) binding).emptyLayout;
        mRecyclerView = ((FragmentFensiListBinding) binding).recyclerview;

        mTwinklingRefreshLayout.setEnableLoadmore(true);
        // With auto load-more the layout calls onLoadMore when the list reaches its end, with no
        // pull gesture needed.
        mTwinklingRefreshLayout.setAutoLoadMore(true);
        YzHeaderView headerView = new YzHeaderView(getContext());
        mTwinklingRefreshLayout.setHeaderView(headerView);
        YzFooterView footerView = new YzFooterView(getContext());
        footerView.setFooterText(getString(R.string.loading_data), getString(R.string.no_more_data));
        mTwinklingRefreshLayout.setBottomView(footerView);

        // Resets FansFollowManager's shared data each time this view is built, before any page is
        // requested.
        FansFollowManager.getInstance().clearAllFansFollowData();

        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter()
        {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout)
            {
                super.onRefresh(refreshLayout);
                // Re-requests the list for mUserID; a non-empty result replaces mUserList in
                // refreshSuccess.
                presenter.refreshData(mUserID);

                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_fans_refresh");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout)
            {
                super.onLoadMore(refreshLayout);
                // A non-empty page from this request is appended in loadMoreSuc.
                presenter.loadMore();

                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_fans_more");
            }
        });
        // The first load calls the presenter directly rather than going through the refresh
        // layout, so onRefresh and its analytics event do not run for it.
        presenter.refreshData(mUserID);
        initRecyclerView();

        ((FragmentFensiListBinding) binding).myZoneTitlebar.getLeftView().setOnClickListener(v ->
        {
            TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_fans_return");
            finish();
        });
    }

    private void initRecyclerView()
    {
        mAdapter = new FenSiAdapter(mUserList, presenter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(View itemView, int position)
    {
        // position indexes mUserList directly, so it must match the adapter's row order; appending
        // "" turns the numeric uid into a string, e.g. 42 becomes "42".
        UserEntity entity = mUserList.get(position);
        BusinessHelper.getInstance().goZonePage(this, entity.getUid() + "");

        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_fans_userhomepage");
    }

    @Override
    public void refreshSuccess(ZoneGetFenSiListEntity entity)
    {
        if (entity.httpRequestSuccess())
        {
            if (CollectionsUtils.isEmpty(entity.getData()))
            {
                // On an empty page only the empty view and the load-more state change; mUserList
                // is not cleared on this path.
                mCommonEmptyView.setVisibility(View.VISIBLE);
                mTwinklingRefreshLayout.setLoadingMore(true);
            }
            else
            {
                mCommonEmptyView.setVisibility(View.GONE);
                mTwinklingRefreshLayout.setLoadingMore(false);
                // Clear then addAll replaces the rows while keeping the list instance the adapter
                // was given.
                mUserList.clear();
                mUserList.addAll(entity.getData());
                mAdapter.notifyDataSetChanged();
            }
            // Ends the header animation for both the empty and the non-empty success cases.
            mTwinklingRefreshLayout.finishRefreshing(true);
        }
        else
        {
            YzToastUtils.show(entity.getDetail(getContext()));
            mCommonEmptyView.setVisibility(View.VISIBLE);
            mTwinklingRefreshLayout.finishRefreshing(false);
        }
    }

    @Override
    public void loadMoreSuc(ZoneGetFenSiListEntity entity)
    {
        if (entity.httpRequestSuccess())
        {
            if (CollectionsUtils.isEmpty(entity.getData()))
            {
                // An empty page means the end of the data, so the footer is given the NO_MORE_DATA
                // flag.
                mTwinklingRefreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
            }
            else
            {
                // Pages are appended with no duplicate check, so a user returned by two pages
                // shows up twice.
                mUserList.addAll(entity.getData());
                mTwinklingRefreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_SUCCESS);
                mAdapter.notifyDataSetChanged();
            }
        }
        else
        {
            YzToastUtils.show(entity.getDetail(getContext()));
            mTwinklingRefreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
        }
    }

    @Override
    public void requestFail(String msg)
    {
        // An empty message falls back to the generic network-error toast.
        if (StringUtils.isEmpty(msg))
        {
            YzToastUtils.showNetWorkError();
        }
        else
        {
            YzToastUtils.show(msg);
        }
        // The failure callback does not say which request failed, so it ends both the load-more
        // footer and the refresh header as failed.
        mTwinklingRefreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
        mTwinklingRefreshLayout.finishRefreshing(false);
    }
}
