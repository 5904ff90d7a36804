/*
 * Drives a paged list shown in a TwinklingRefreshLayout, where the subclass supplies
 * getObserver(pageIndex) and the controller decides which page to request and where the result
 * goes. initData and pull-down request page 1, and load-more requests currentPage + 1. Each
 * INextPage result is delivered on the main thread through io_main. A successful page 1 replaces
 * the adapter data, while a later page is appended, and the page size, last-page state and footer
 * state are updated. The gettingData flag drops overlapping requests, except page 1, which
 * disposes the previous subscription and always proceeds. The empty view follows the adapter's
 * item count, and protected hooks let subclasses react to success, error, completion and
 * visibility changes.
 */
package com.ixnetor.common.helper;

import android.view.View;
import android.view.ViewGroup;

import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.utils.CollectionsUtils;
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.YzHeaderView;
import com.ixnetor.common.R;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 下拉刷新，上拉加载的数据控制器
 */
public abstract class PullToRefreshDataController<T extends PullToRefreshDataController.INextPage> {

    /**
     * 第一页的页码
     */
    public static final int FIRST_PAGE_INDEX = 1;
    /**
     * 当前页
     */
    private int currentPage = FIRST_PAGE_INDEX;
    /**
     * 一页的大小
     */
    private int pageSize;
    /**
     * 总页数
     */
    private int totalPage = -1;
    /**
     * 是否正在获取数据
     */
    private boolean gettingData;

    /**
     * Receives the loaded pages and drives empty-view visibility through its item count.
     */
    private BaseRecyclerAdapter adapter;
    private BaseView baseView;
    private TwinklingRefreshLayout refreshLayout;

    private Disposable mSubscription;
    private View emptyView;
    private YzFooterView footerView;
    /**
     * Recomputed after each successful result and used to switch load-more off at the end of the
     * list.
     */
    private boolean isLastPage;
    /**
     * The caller's load-more setting; load-more is never re-enabled when this is false.
     */
    private boolean mLoadMore;

    public PullToRefreshDataController(BaseRecyclerAdapter adapter,
                                       BaseView baseView, TwinklingRefreshLayout refreshLayout) {
        // Enables both pull-down and load-more with no separate empty view.
        this(adapter, baseView, refreshLayout, true, true, null);
    }

    public PullToRefreshDataController(BaseRecyclerAdapter adapter,
                                       BaseView baseView, TwinklingRefreshLayout refreshLayout,
                                       boolean pulldown, boolean loadmore, View emptyView) {
        this.adapter = adapter;
        this.baseView = baseView;
        this.refreshLayout = refreshLayout;
        // An empty view already added to this layout under this id takes precedence, and the
        // passed view is then ignored.
        this.emptyView = this.refreshLayout.findViewById(R.id.pull_controller_empty_view);
        this.mLoadMore = loadmore;
        //绑定空白页
        if (null != emptyView && null == this.emptyView) {
            // The passed view is only attached when the layout has none, and it gets the id so
            // later lookups find it.
            emptyView.setId(R.id.pull_controller_empty_view);
            this.emptyView = emptyView;
            this.refreshLayout.addView(this.emptyView);

            // Requires that the passed view already carries layout params; they are forced to fill
            // the refresh layout.
            ViewGroup.LayoutParams layoutParamsSub = emptyView.getLayoutParams();
            layoutParamsSub.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParamsSub.height = ViewGroup.LayoutParams.MATCH_PARENT;
            emptyView.setLayoutParams(layoutParamsSub);
            emptyView.setVisibility(getEmptyViewInitState());

        }

        this.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                nextPage();
            }
        });
        // Inside this callback emptyView is the constructor argument, not the field, so with the
        // three-argument constructor the callback returns early.
        adapter.setDataSetChangeCallback(new BaseRecyclerAdapter.OnDataSetChangeCallback() {
            @Override
            public void onAllChange() {
                super.onAllChange();
                if (null == emptyView) return;
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    onEmptyViewVisibilityChange(emptyView);
                } else {
                    emptyView.setVisibility(View.GONE);
                    onEmptyViewVisibilityChange(emptyView);
                }
            }
        });
        // The footer shows the searching text while loading and the no-more text after a
        // NO_MORE_DATA finish.
        footerView = new YzFooterView(this.baseView.getContext());
        footerView.setFooterText(ResourceUtils.getString(R.string.is_searching), ResourceUtils.getString(R.string.no_more_data));
        this.refreshLayout.setBottomView(footerView);
        this.refreshLayout.setHeaderView(new YzHeaderView(this.baseView.getContext()));
        this.refreshLayout.setAutoLoadMore(loadmore);
        this.refreshLayout.setEnableRefresh(pulldown);
        this.refreshLayout.setEnableLoadmore(loadmore);

        // Pull-down first calls the setRefreshData hook and then reloads page 1 without the
        // loading dialog, while load-more requests the following page.
        this.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                setRefreshData();
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                nextPage();
            }
        });


    }

    /**
     * 根据请求获取的数据的具体数量，改变emptyView的visibility。根据显示情况在{@link #onEmptyViewVisibilityChange(View)}方法中可进行额外的操作
     *
     * @param emptyView 当前的emptyView
     */

    protected void onEmptyViewVisibilityChange(View emptyView) {

    }

    /**
     * 下拉刷新时，重新加载第一页之前的回调
     */
    protected void setRefreshData() {
    }

    public View getEmptyView() {
        return emptyView;
    }

    /**
     * @param showLoadingInitData true 加载数据的时候显示loading　false　加载数据的时候不显示loading
     * @param pageSize
     */
    public void initData(boolean showLoadingInitData, int pageSize) {
        // A pageSize above 0 is stored; 0 or less keeps the current size and lets the first
        // response decide it.
        loadData(FIRST_PAGE_INDEX, true, showLoadingInitData, pageSize);
    }

    public void initData() {
        // Uses the stored pageSize, which is 0 before any size is known.
        loadData(FIRST_PAGE_INDEX, true, true, pageSize);
    }

    private void refreshData() {
        // Refresh passes initData false, so the loading dialog is neither shown nor hidden.
        loadData(FIRST_PAGE_INDEX, false, false, pageSize);
    }

    protected int getPageSize() {
        return pageSize;
    }

    private void unsubscribeLastSubscription() {
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
    }

    /**
     * @param pageIndex       int
     * @param initData        boolean
     * @param showLoadingInit boolean　 true　加载数据前展示Loading false 加载数据前不展示Loading
     *                        没有拉动刷新时，等待数据的时候显示loading
     *                        拉动刷新时，等待数据的时候不显示loading，刷新关闭
     */
    private void loadData(final int pageIndex, final boolean initData, boolean showLoadingInit, int pageSize) {
        // A page 1 request always goes ahead: the pending request is disposed and the busy flag is
        // cleared, so a refresh during load-more is not dropped.
        if (pageIndex == FIRST_PAGE_INDEX) {
            unsubscribeLastSubscription();
            if (showLoadingInit) {
                baseView.hideLoading2();
            }
            gettingData = false;
        }
        // Any other request while busy is dropped, and both indicators are closed so neither
        // spinner stays open.
        if (gettingData) {
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefreshing();
            return;
        }

        if (pageIndex != FIRST_PAGE_INDEX && totalPage != -1 && totalPage < pageIndex) {
            refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
            refreshLayout.finishLoadmore();
            return;
        }

        if (pageSize > 0) {
            this.pageSize = pageSize;
        }

        // Cleared again in the completion or error callback.
        gettingData = true;
        mSubscription = getObserver(pageIndex)
                .compose(RxSchedulers.<T>io_main())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        if (t.dataLoadDone()) {
                            // currentPage advances only on success, so a failed load-more asks for
                            // the same page next time.
                            currentPage = pageIndex;
                            if (pageIndex == FIRST_PAGE_INDEX) {
                                // pageSize here is the loadData argument. For example, a response
                                // size of 20 sets 20; a response size of 0 with an argument of 10
                                // sets 10; 0 for both uses the count of returned items, such as
                                // 15.
                                if (t.getPageSize() == 0 && pageSize <= 0) {
                                    PullToRefreshDataController.this.pageSize = t.getCurrentPageSize();
                                } else {
                                    PullToRefreshDataController.this.pageSize = t.getPageSize() > 0 ? t.getPageSize() : pageSize;
                                }
                            }
                            onLoadDataSuccess(pageIndex, t, initData);
                            // With no total (-1), the list ends when a page comes back empty.
                            // Otherwise it ends when the total equals the current page, for
                            // example total 3 after loading page 3.
                            if (t.totalPage() == -1) {
                                isLastPage = t.getCurrentPageSize() <= 0;
                            } else {
                                isLastPage = t.totalPage() == currentPage;
                            }
                            // Load-more stays on only when the caller allows it and more pages
                            // remain.
                            refreshLayout.setEnableLoadmore(mLoadMore ? !isLastPage : mLoadMore);
                            if (pageIndex == FIRST_PAGE_INDEX) {
                                adapter.clearData();
                                adapter.setData(t.getPageData());
                            } else {
                                adapter.addDataAll(t.getPageData());
                            }
                            adapter.notifyDataSetChanged();

                            // An empty page briefly shows the no-more footer, then finishes
                            // normally after 200 ms.
                            if (CollectionsUtils.isEmpty(t.getPageData())) {
                                refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
                                refreshLayout.postDelayed(() -> refreshLayout.finishLoadmore(), 200);
                            } else {
                                refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_SUCCESS);
                            }
                            refreshLayout.finishRefreshing();
                        } else {
                            // dataLoadDone false means a failed response rather than an exception;
                            // the toast appears only for page 1 and only when autoMessage allows
                            // it.
                            if (autoMessage() && pageIndex == FIRST_PAGE_INDEX) {
                                ToastUtils.show(t.dataErrorMessage());
                            }

                            onLoadDataError(currentPage, false, t);

                            refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
                            refreshLayout.finishRefreshing();

                        }

                        // Runs for both successful and failed responses, with exception false.
                        onLoadComplete(t, false, initData);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On an exception the busy flag is cleared and the empty view is
                        // rechecked. The hooks then get exception true with null data, and each
                        // indicator is closed only if it is active.
                        gettingData = false;
                        if (initData && showLoadingInit) {
                            baseView.hideLoading2();
                        }
                        checkShowEmptyView();
                        onLoadDataError(pageIndex, true, null);
                        onLoadComplete(null, true, initData);
                        if (refreshLayout.isLoadingMore()) {
                            refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
                        }
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefreshing(false);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // The completion callback clears the busy flag; the error callback clears
                        // it as well.
                        gettingData = false;
                        // 完成数据加载
                        if (initData && showLoadingInit) {
                            // Pairs with the showLoading2 call below, under the same two
                            // conditions.
                            baseView.hideLoading2();
                        }
                        // Here emptyView is the field, so this uses the same rule as
                        // checkShowEmptyView.
                        if (null != emptyView) {
                            if (adapter.getItemCount() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                                onEmptyViewVisibilityChange(emptyView);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                onEmptyViewVisibilityChange(emptyView);
                            }
                        }
                    }
                });

        // The loading dialog is shown after subscribing, only for an initial load that asked for
        // it.
        if (initData && showLoadingInit) {
            baseView.showLoading2();
        }

    }

    protected void onLoadDataSuccess(int pageIndex, T data, boolean initData) {
    }

    protected void onLoadDataError(int pageIndex, boolean exception, T data) {

    }

    /**
     * Returns the request for the given page, counted from FIRST_PAGE_INDEX.
     */
    protected abstract ObservableWrapper<T> getObserver(int pageIndex);

    protected void onLoadComplete(T data, Boolean exception, boolean initData) {
    }

    /**
     * Override to return false to suppress the page 1 error toast.
     */
    protected boolean autoMessage() {
        return true;
    }

    /**
     * 下一页的回调
     */
    public void onLoadNextPage() {
    }

    /**
     * Initial visibility of an empty view attached by the constructor.
     */
    protected int getEmptyViewInitState() {
        return View.GONE;
    }

    /**
     * Passes size 0 so the stored page size is kept, with no loading dialog.
     */
    private void nextPage() {
        onLoadNextPage();
        loadData(currentPage + 1, false, false, 0);
    }

    public Disposable getSubscription() {
        return mSubscription;
    }

    /**
     * Disposing the pending request stops its callbacks from touching the adapter and views
     * afterwards.
     */
    public void onDestroy() {
        unsubscribeLastSubscription();
    }

    /**
     * 检测当前列表能否显示仅有的一个空白的emptyView
     */
    public void checkShowEmptyView() {
        if (null != emptyView) {
            if (adapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                onEmptyViewVisibilityChange(emptyView);
            } else {
                emptyView.setVisibility(View.GONE);
                onEmptyViewVisibilityChange(emptyView);
            }
        }
    }

    /**
     * 检测当前的列表能否显示仅有一个动态内容的emptyView
     */
    public void checkDynamicItemShowEmptyView() {
        if (null != emptyView) {
            // Treats a single item as empty: a count of 0 or 1 shows the view, and a count of 2
            // hides it.
            if (adapter.getItemCount() != 0 && adapter.getItemCount() != 1) {
                emptyView.setVisibility(View.GONE);
                onEmptyViewVisibilityChange(emptyView);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                onEmptyViewVisibilityChange(emptyView);
            }
        }
    }

    /**
     * dataLoadDone selects the success or failure path, and a totalPage of -1 means the total is
     * unknown. getCurrentPageSize is used both as a fallback page size and to detect an empty last
     * page.
     */
    public interface INextPage<K> {
        List<K> getPageData();

        int totalPage();

        int getPageSize();

        void setTotalPage(int totalPage);

        void setPageSize(int pageSize);

        boolean dataLoadDone();

        void setDataLoadDone(boolean dataLoadDone);

        String dataErrorMessage();

        void setDataErrorMessage(String errorMessage);

        int getCurrentPageSize();
    }
}
