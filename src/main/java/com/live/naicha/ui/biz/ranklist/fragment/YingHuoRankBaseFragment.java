/*
 * Shows a paged ranking list fetched by HttpUtils.getProtectedRankList for a user id and a ranking
 * type, with pull-to-refresh and load-more through a TwinklingRefreshLayout. initView reads the
 * uid and isFromLive arguments, lets the subclass apply its differences, wires the footer, list
 * and adapter, and then requests page 1. A refresh replaces the list and resets currentPage to 1,
 * while load-more asks for currentPage + 1 and appends; both paths dispose any request still
 * running first. Each non-empty response stores the viewer's own rank and score in mMyrankBean and
 * posts them as a LiveYingHuoEvent, which is posted again when the page becomes visible.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.common.event.bus.EventBus;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.utils.StringUtils;
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;
import com.live.naicha.biz_rank_list.entity.MyrankBean;
import com.live.naicha.biz_rank_list.entity.OnLineRankListBean;
import com.live.naicha.biz_rank_list.entity.RankListEntity;
import com.live.naicha.databinding.FragmentYinghuoRankBaseLayoutBinding;
import com.live.naicha.entity.eventbus.LiveYingHuoEvent;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.ranklist.adapter.GuirenRankListAdapter;
import com.live.naicha.ui.widget.DefualtLayoutHalfView;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.util.ResourceUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class YingHuoRankBaseFragment<T extends FragmentYinghuoRankBaseLayoutBinding, M extends BaseModel, P extends BasePresenter> extends YzBaseFragment<T, M, P> {
    /**
     * Sent as the page index with every LiveYingHuoEvent; this class only reads it.
     */
    protected int mCurrentPage;
    public static final int CURRENT_PAGE_DAY_RANK_FLAG = 0;
    public static final int CURRENT_PAGE_WEEK_RANK_FLAG = 1;
    public static final int CURRENT_PAGE_MONTH_RANK_FLAG = 2;

    // 日榜
    public static final int DAY_RANK_LIST = 0;
    // 周榜
    public static final int WEEK_RANK_LIST = 1;
    // 月榜
    public static final int MONTH_RANK_LIST = 2;
    /**
     * State codes that make selectDefualtState choose between the empty-data and no-network image
     * and tip.
     */
    private static final int NO_DATA = 0;
    private static final int NO_NETWORK = 1;
    /**
     * Last page number loaded: a successful refresh sets it to 1 and each non-empty load-more
     * increments it, and load-more requests currentPage + 1.
     */
    protected int currentPage;
    private List<RankListEntity> dataList = new ArrayList<>();
    private RecyclerView rcv_list;
    private TwinklingRefreshLayout tk_refresh;
    private GuirenRankListAdapter guirenRankListAdapter;
    private Disposable mSubscription;
    /**
     * Not assigned in this class; it is sent with every request and passed to openZone when a row
     * opens a user's zone.
     */
    protected int type;
    private DefualtLayoutHalfView mDefualtLayout;
    private YzFooterView footerView;
    private String uid;
    /**
     * Holds the viewer's own rank and score from the latest non-empty response so
     * setUserVisibleHint can post them again.
     */
    public MyrankBean mMyrankBean;
    private boolean isFromLive;

    /**
     * Builds the fragment reflectively through its no-argument constructor and stores uid and
     * isFromLive as arguments. If instantiation throws IllegalAccessException or
     * InstantiationException, the stack trace is printed and null is returned, so callers must
     * handle null.
     */
    public static <T extends YingHuoRankBaseFragment> T newInstance(Class<T> cls, String uid, boolean isFromLive) {
        T fragment = null;
        try {
            fragment = cls.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("uid", uid);
            bundle.putBoolean("isFromLive", isFromLive);
            fragment.setArguments(bundle);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // getArguments() is dereferenced without a check, so the fragment must be created with
        // arguments, as newInstance does.
        uid = getArguments().getString("uid");
        isFromLive = getArguments().getBoolean("isFromLive");
        // Created before any request is made, because the success callbacks write into it and
        // setUserVisibleHint reads it.
        mMyrankBean = new MyrankBean();
        // Subclass hook, run before the views are wired and before the first request is sent.
        initDifferent();
        mDefualtLayout = binding.emptyTips;
        tk_refresh = binding.tkRefresh;
        rcv_list = binding.rcvList;
        footerView = new YzFooterView(getContext());
        footerView.setGettingDataText(getString(R.string.loading_list_tips));
        footerView.setNoMoreText(getString(R.string.no_more_tips));
        tk_refresh.setBottomView(footerView);
        tk_refresh.setOnRefreshListener(refreshListenerAdapter);
        tk_refresh.setEnableRefresh(true);
        tk_refresh.setEnableLoadmore(true);
        rcv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv_list.addOnScrollListener(scrollListener);
        rcv_list.setVerticalScrollBarEnabled(false);
        // The adapter is given dataList itself, so the callbacks change that list in place and
        // then notify the adapter.
        guirenRankListAdapter = new GuirenRankListAdapter(isFromLive, this, dataList, this);
        guirenRankListAdapter.setOnOpenZoneListener(new GuirenRankListAdapter.OnOpenZoneListener() {
            @Override
            public void onPenZone() {
                openZone(type);
            }
        });
        rcv_list.setAdapter(guirenRankListAdapter);
        // The first load goes through the refresh path, so it requests page 1 and replaces the
        // list.
        reqeustRefreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yinghuo_rank_base_layout;
    }

    /**
     * 加载更多与刷新
     */
    private RefreshListenerAdapter refreshListenerAdapter = new RefreshListenerAdapter() {
        @Override
        public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
            // Load-more fetches the page after currentPage and appends it to the list.
            getData();
        }

        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            getRefreshData();
        }

    };

    private void getData() {
        footerView.showGettingData();
        requestData();
    }

    private void getRefreshData() {
        footerView.showGettingData();
        reqeustRefreshData();
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // getContext() is null once the fragment is detached, so Glide is skipped then. Image
            // loading is paused while the list moves and resumed when it comes to rest.
            if (getContext() != null) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getContext()).resumeRequests();
                } else {
                    Glide.with(getContext()).pauseRequests();
                }
            }
        }
    };

    private void requestData() {
        initReqeust();
        // Asks for the page after the last one loaded; for example, currentPage 3 requests page 4.
        mSubscription = HttpUtils.getProtectedRankList(uid, currentPage + 1, type)
                .subscribeUiHttpRequest(new GuirenListSubscriber());
    }

    private void reqeustRefreshData() {
        initReqeust();
        mSubscription = HttpUtils.getProtectedRankList(uid, 1, type)
                .subscribeUiHttpRequest(new reFreshSubscriber());
    }

    /**
     * Re-reads uid from the arguments before each request, falls back to the current account's uid
     * when it is empty, and disposes any request still in flight so its callbacks no longer fire.
     */
    private void initReqeust() {
        if (getArguments() != null) {
            uid = getArguments().getString("uid");
        }
        if (StringUtils.isEmpty(uid)) {
            uid = AccountInfoUtils.getCurrentUid();
        }
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
    }

    /**
     * 刷新请求数据
     */
    class reFreshSubscriber extends RxCallbackSubscriber<OnLineRankListBean> {
        @Override
        public void onSuccess(OnLineRankListBean bean) {
            // Responses for which httpRequestHasData() is false skip every update below.
            if (bean.httpRequestHasData()) {
                // Hides the empty view and ends the refresh animation before the rows are handled.
                selectDefualtState(NO_DATA, View.GONE);
                if (bean.ranklist != null && bean.ranklist.size() != 0) {
                    tk_refresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_SUCCESS);
                    tk_refresh.setAutoLoadMore(true);
                    // Resets paging so the next load-more asks for page 2.
                    currentPage = 1;
                    // Cleared before addAll so a refresh replaces the rows instead of appending to
                    // them.
                    dataList.clear();
                    mMyrankBean.setMyrank(bean.getMyrank());
                    mMyrankBean.setMysocre(bean.getMyscore());
                    dataList.addAll(bean.ranklist);
                    EventBus.get().post(new LiveYingHuoEvent(bean.getMyscore(), bean.getMyrank(), mCurrentPage));
                    guirenRankListAdapter.startNotifyDataSetChanged();
                } else {
                    // An empty page 1 shows the empty view only if dataList is already empty,
                    // because selectDefualtState keeps existing rows visible.
                    selectDefualtState(NO_DATA, View.VISIBLE);
                    tk_refresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
                }
            }
        }

        @Override
        public void onFailed(int code, String message) {
            // The footer reports a load failure; rows already loaded are kept, and the empty view
            // appears only if there are none.
            tk_refresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
            guirenRankListAdapter.startNotifyDataSetChanged();
            selectDefualtState(NO_DATA, View.VISIBLE);
        }

        @Override
        public void onException(Throwable e) {
            // Switches the empty view to the no-network image and tip, shown only when no rows are
            // loaded, and shows a network-error toast.
            selectDefualtState(NO_NETWORK, View.VISIBLE);
            YzToastUtils.showNetWorkError();
        }

        @Override
        public void onComplete() {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reposts the stored rank and score when this page becomes visible. mMyrankBean is null
        // until initView runs, so an earlier visibility change posts nothing.
        if (isVisibleToUser) {
            if (mMyrankBean != null) {
                EventBus.get().post(new LiveYingHuoEvent(mMyrankBean.getMysocre(), mMyrankBean.getMyrank(), mCurrentPage));
            }
        }
    }

    /**
     * 获取数据
     */
    class GuirenListSubscriber extends RxCallbackSubscriber<OnLineRankListBean> {
        @Override
        public void onSuccess(OnLineRankListBean bean) {
            if (bean.httpRequestHasData()) {
                selectDefualtState(NO_DATA, View.GONE);
                if (bean.ranklist != null && bean.ranklist.size() != 0) {
                    tk_refresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_SUCCESS);
                    tk_refresh.setAutoLoadMore(true);
                    // Advances only after a non-empty page arrives; for example, currentPage 2
                    // becomes 3 and the next load-more requests page 4.
                    currentPage++;
                    mMyrankBean.setMyrank(bean.getMyrank());
                    mMyrankBean.setMysocre(bean.getMyscore());
                    dataList.addAll(bean.ranklist);
                    EventBus.get().post(new LiveYingHuoEvent(bean.getMyscore(), bean.getMyrank(), mCurrentPage));
                    // currentPage is 1 here only when a load-more succeeds before any refresh has,
                    // so the whole list is redrawn. Later pages notify just the new range; for
                    // example, 20 rows plus 10 new rows gives 30 items, so the range starts at 20
                    // with a count of 10.
                    if (currentPage == 1) {
                        guirenRankListAdapter.startNotifyDataSetChanged();
                    } else {
                        // getItemCount() is read after the new rows are added, so the added count
                        // is subtracted to get the start of the inserted range.
                        guirenRankListAdapter.notifyItemRangeInserted(guirenRankListAdapter.getItemCount() - bean.ranklist.size(), bean.ranklist.size());
                    }
                } else {
                    // An empty next page marks the end: the footer shows no more data and the rows
                    // already loaded stay.
                    selectDefualtState(NO_DATA, View.VISIBLE);
                    tk_refresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
                }
            }
        }

        @Override
        public void onFailed(int code, String message) {
            // A failed load-more is shown in the footer as no more data rather than as a load
            // failure.
            tk_refresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
            guirenRankListAdapter.startNotifyDataSetChanged();
            selectDefualtState(NO_DATA, View.VISIBLE);
        }

        @Override
        public void onException(Throwable e) {
            // Unlike a failed response, a thrown error marks the footer as a load failure.
            tk_refresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
            selectDefualtState(NO_NETWORK, View.VISIBLE);
            YzToastUtils.showNetWorkError();
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Always ends the refresh animation. A request to show the empty view is turned into GONE
     * whenever dataList has rows; for example, 25 loaded rows stay visible after a failed
     * load-more. The state code then picks the image and tip text, and any other code leaves both
     * unchanged.
     */
    private void selectDefualtState(int stateCode, int hideState) {
        tk_refresh.finishRefreshing();
        if (hideState == View.VISIBLE) {
            hideState = dataList.size() != 0 ? View.GONE : hideState;
            mDefualtLayout.setVisibility(hideState);
        } else {
            mDefualtLayout.setVisibility(hideState);
        }
        switch (stateCode) {
            case NO_DATA:
                mDefualtLayout.setEmptyResource(R.mipmap.icon_no_data_bg);
                mDefualtLayout.setTipsContent(ResourceUtils.getString(R.string.live_rank_yinghuo_empty));
                break;
            case NO_NETWORK:
                mDefualtLayout.setEmptyResource(R.mipmap.icon_no_network_bg);
                mDefualtLayout.setTipsContent(ResourceUtils.getString(R.string.no_network_tips));
                break;
        }
    }

    /**
     * Subclass hook called from initView before the views are wired and before the first request.
     */
    public abstract void initDifferent();

    /**
     * Maps the ranking type to a TalkingData event name: 0 is day, 1 is week and 2 is month. Any
     * other value logs nothing.
     */
    public void openZone(int type) {
        switch (type) {
            case DAY_RANK_LIST:
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_giftgot_rank_today_userhomepage");
                break;
            case WEEK_RANK_LIST:
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_giftgot_rank_week_userhomepage");
                break;
            case MONTH_RANK_LIST:
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_giftgot_rank_month_userhomepage");
                break;
        }
    }
}
