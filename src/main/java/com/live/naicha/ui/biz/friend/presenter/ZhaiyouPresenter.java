/*
 * Presenter for the friend list grouped into sets. loadData reads the stored sets through the
 * model. When none exist, it starts a server sync with YzServiceHelper, whose result comes back as
 * a "sync_friends" bus event and triggers another loadData. Changing a friend's set or remark and
 * deleting a friend all run a server request and reload the list after success. FriendEvent types
 * 0, 1 and 2 also trigger a reload. The presenter registers on EventBus in onCreate and
 * unregisters in onDestroy, which bounds the time the @Subscribe methods can fire.
 */
package com.live.naicha.ui.biz.friend.presenter;

import android.os.Bundle;

import com.common.event.bus.EventBus;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.ChatInfo;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.rx.RxSubscriber;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.live.naicha.R;
import com.live.naicha.entity.biz.Friend;
import com.live.naicha.entity.biz.SetFriend;
import com.live.naicha.entity.eventbus.Event;
import com.live.naicha.entity.eventbus.FriendEvent;
import com.live.naicha.entity.net.RespChangeSet;
import com.live.naicha.helper.YzServiceHelper;
import com.live.naicha.ui.biz.chat.fragment.SingleChatFragment;
import com.live.naicha.ui.biz.friend.contract.ZhaiyouContract;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class ZhaiyouPresenter extends ZhaiyouContract.Presenter {


	/**
	 * Last non-empty set list loaded; it is only replaced when a load returns data, so an empty
	 * load keeps the previous value.
	 */
	private List<SetFriend> mSetFriends;


	@Override
	public void onCreate(Bundle savedInstanceState, Bundle persistentState) {
		EventBus.get().register(this);
	}

	@Override
	public void loadData() {
		// No scheduler is composed here, so the thread used depends on the observable the model
		// returns.
		model.loadAllSetFriends()
				.subscribe(new RxSubscriber<List<SetFriend>>(manage) {
					@Override
					public void onError(Throwable e) {
						view.onLoadAllSetFriendsResult(false, null);
					}

					@Override
					public void onComplete() {

					}

					@Override
					public void onNext(List<SetFriend> setFriends) {
						// Sets that are present go straight to the view; an empty or null result
						// starts a server sync instead of showing an empty list.
						if (!CollectionUtils.isEmpty(setFriends)) {
							mSetFriends = setFriends;
							view.onLoadAllSetFriendsResult(true, setFriends);
						} else {
							//从服务器请求数据
							synFriends();
						}
					}
				});
	}

	/**
	 * Any other event type is ignored.
	 */
	@Subscribe
	public void onEvent(FriendEvent event) {
		//1咨询列表,0,空列表(发现推荐列表无关联),2.加好友成功
		if (event.type == 1 || event.type == 0 || event.type == 2) {
			loadData();
		}
	}

	@Override
	public void onFirstVisible() {
	}

	@Override
	public void refreshData() {
		synFriends();
	}

	private void synFriends() {
		YzServiceHelper.syncFriends(view.getContext());
	}

	@Override
	public void changeFriendSet(Friend friend, String setId) {
		// Moving a friend to the set it already has is skipped without a request or view callback.
		if (StringUtils.equals(friend.setId, setId)) {
			return;
		}
		model.changeFriendSet(friend, setId)
				.subscribeHttpRequest(new RxCallbackSubscriber<RespChangeSet>() {
					@Override
					public void onSuccess(RespChangeSet set) {
						if (set.httpRequestHasData()) {
							view.onChangeFriendSetResult(true);
							loadData();
						} else {
							set.toastDetail(getContext());
						}
					}


					@Override
					public void onFailed(int code, String message) {
						view.onChangeFriendSetResult(false);
					}

					@Override
					public void onException(Throwable e) {
						view.onChangeFriendSetResult(false);
					}
				});
	}

	@Override
	public void changeRemark(String uid, String remark) {
		// A null or empty remark is sent as "", so clearing a remark is a valid request.
		if (StringUtils.isEmpty(remark)) remark = "";
		view.showBtnLoading();
		model.changeRemark(uid, remark)
				.subscribeHttpRequest(new RxCallbackSubscriber<BaseBean>() {
							@Override
							public void onSuccess(BaseBean bean) {
								// The list is reloaded before the view is told the result, without
								// checking the server's status code, unlike the set change above.
								loadData();
								view.onChangeRemarkResult(true);
							}

							@Override
							public void onComplete() {
								view.dismissBtnDialog();
							}

							@Override
							public void onFailed(int code, String message) {
								view.onChangeRemarkResult(false);
							}

							@Override
							public void onException(Throwable e) {
								view.onChangeRemarkResult(false);
							}
						}
				);

	}

	@Override
	public void goToSingleChat(ChatInfo friendInfo) {
		TalkingDataHelper.getINSTANCE().onEvent(getContext(), "friend_chatpage");
		view.startFragment(SingleChatFragment.getFragmentIntent(friendInfo));
	}

	@Override
	public void deleteFriend(String uid) {
		view.showLoading();
		// A success response without data only shows the server's message; the list is reloaded
		// only when data came back.
		model.deleteFriend(uid)
				.subscribeHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
					@Override
					public void onSuccess(BaseBean value) {
						if (value.httpRequestHasData()) {
							//操作成功后刷新页面
							loadData();
							LogUtils.i(ResourceUtils.getString(R.string.friend_delete_succeed_log));
						} else {
							value.toastDetail(getContext());
						}
					}

					@Override
					public void onComplete() {
						// The loading shown before the request is hidden here, after either
						// outcome.
						view.hideLoading();
					}

					@Override
					public void onFailed(Throwable e) {
						YzToastUtils.showNetWorkError();
					}
				});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.get().unregister(this);
	}

	/**
	 * Runs on the main thread when the friend sync posts its result. A failure shows the failed
	 * state and hides loading; a success reloads from the store, which now holds the synced sets.
	 */
	@Subscribe(tags = {@Tag("sync_friends")}, thread = EventThread.MAIN_THREAD)
	public void onSetFriendsReady(Event<List<SetFriend>> event) {
		LogUtils.debug("onEvent...");
		// Skipped when the view is gone, because both branches call view methods.
		if (view != null) {
			if (!event.success) {
				LogUtils.debug("从服务器取得数据失败");
				view.onLoadAllSetFriendsResult(false, null);
				view.hideLoading();
			} else {
				LogUtils.debug("从服务返回了数据");
				loadData();
			}
		}
	}


}
