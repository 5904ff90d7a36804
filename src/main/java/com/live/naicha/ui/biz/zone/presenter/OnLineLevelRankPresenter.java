/*
 * Presenter for the online activity ranking page. Depending on isMyRank it serves either the
 * current user's own rank or a paged ranking list. The current user's id is read once at
 * construction and sent with both requests, and mPage holds the next list page to fetch.
 */
package com.live.naicha.ui.biz.zone.presenter;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.live.naicha.entity.net.MyOnLineRankEntity;
import com.live.naicha.entity.net.OnLineLevelRankEntity;
import com.live.naicha.ui.biz.zone.contract.OnLineLevelRankContract;
import com.live.naicha.util.YzToastUtils;

import java.util.List;

/**
 * 在线活跃度排行榜页面Presenter
 */
public class OnLineLevelRankPresenter extends OnLineLevelRankContract.OnLineLevelRankPresenter {

	/**
	 * 1-based number of the next list page. refresh resets it, and only successful list responses
	 * advance it.
	 */
	private int mPage = 1;
	private boolean isMyRank = false;
	/**
	 * A server code that getMyRank sends to view.inCurrentList instead of showing a toast.
	 */
	private final int IN_CURRENT_LIST_CODE = -7003;
	private String mUserID;

	public OnLineLevelRankPresenter() {
		// The id is read once here, so every later request from this presenter uses this value.
		mUserID = AccountInfoUtils.getCurrentUid();
	}

	public void setMyRank(boolean myRank) {
		isMyRank = myRank;
	}

	public int getmPage() {
		return mPage;
	}

	public void setmPage(int page) {
		mPage = page;
	}

	public void getData() {
		if (isMyRank) {
			getMyRank();
		} else {
			getOnLineLevelAndRankList();
		}
	}

	public void refresh() {
		// The page is reset before dispatching, so the list branch starts again at page 1. The
		// my-rank branch does not use the page.
		mPage = 1;
		getData();
	}

	/**
	 * 获取我的排行榜列表数据
	 */
	@Override
	public void getMyRank() {
		model.requestMyRankList(mUserID)
				.subscribeUiHttpRequest(new RxCallbackSubscriber<MyOnLineRankEntity>() {
					@Override
					public void onSuccess(MyOnLineRankEntity myOnLineRankEntity) {
						if (myOnLineRankEntity.httpRequestSuccess()) {
							view.getMyRankSuc(myOnLineRankEntity);
						} else {
							// Any other non-success code shows the server's message as a toast.
							if (IN_CURRENT_LIST_CODE == myOnLineRankEntity.code) {
								view.inCurrentList();
							} else {
								YzToastUtils.show(myOnLineRankEntity.getMsg());
							}
						}
					}

					@Override
					public void onFailed(int errorCode, String msg) {
						super.onFailed(errorCode, msg);
						view.getMyRankFail(msg);
					}

					@Override
					public void onException(Throwable throwable) {
						super.onException(throwable);
						view.getMyRankFail(null);
					}
				});
	}

	/**
	 * 获取在线活跃度排行列表数据
	 */
	@Override
	public void getOnLineLevelAndRankList() {
		model.requestOnLineLevelAndRankList(mUserID, mPage)
				.subscribeUiHttpRequest(new RxCallbackSubscriber<OnLineLevelRankEntity>() {
					@Override
					public void onSuccess(OnLineLevelRankEntity onLineLevelRankEntity) {
						if (onLineLevelRankEntity.httpRequestSuccess()) {
							view.getOnLineLevelDataSuc(onLineLevelRankEntity);

							// Page 1 is the first load or a refresh, so load-more feedback is
							// given only for later pages. An empty later page means the list is
							// exhausted.
							if (1 != mPage) {
								if (onLineLevelRankEntity.getRanklist().size() != 0) {
									view.loadMoreSuc();
								} else {
									view.noMoreData();
								}
							}
							// The page advances after every successful response, even an empty
							// one. Example: refresh asks for page 1, mPage becomes 2; the next
							// load asks for page 2 and, if empty, calls noMoreData and sets mPage
							// to 3.
							mPage += 1;
						} else {
							YzToastUtils.show(onLineLevelRankEntity.getMsg());
							// On any failure mPage is left as is, so a retry asks for the same
							// page again.
							view.loadMoreFail();
						}
					}

					@Override
					public void onFailed(int errorCode, String msg) {
						super.onFailed(errorCode, msg);
						view.getOnLineLevelDataFail(msg);
						view.loadMoreFail();
					}

					@Override
					public void onException(Throwable throwable) {
						super.onException(throwable);
						view.getOnLineLevelDataFail(null);
						view.loadMoreFail();
					}
				});
	}

	/**
	 * 寻找自己的位置
	 */
	public int findSelfRankPosition(List<OnLineLevelRankEntity.RanklistEntity> ranklist) {
		for (int i = 0; i < ranklist.size(); i++) {
			// Ids are compared as ints. Integer.parseInt throws NumberFormatException if the
			// stored id is not numeric.
			if (ranklist.get(i).getUid() == Integer.parseInt(mUserID)) {
				return i;
			}
		}
		// Returns 0 when no entry matches.
		return 0;
	}

}
