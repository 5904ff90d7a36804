/*
 * Presenter for the recent chat list. onCreate registers for events and loads chats straight away
 * through the model on an io-to-main scheduler. In a live room, onNext keeps only type-0 chats and
 * moves the anchor's chat, or a placeholder built from the stored anchor data, to the top of the
 * list. setFromLiveInfo must therefore run before a live-room load.
 */
package com.live.naicha.ui.biz.friend.presenter;

import android.os.Bundle;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.rx.RxSubscriber;
import com.live.naicha.db.manager.RecentManger;
import com.live.naicha.entity.biz.RecentChat;
import com.live.naicha.ui.biz.friend.contract.ZhaixinContract;

import java.util.ArrayList;
import java.util.List;

public class ZhaixinPresenter extends ZhaixinContract.Presenter{

	private String anchorFace;
	private String anchorUid;
	private String anchorNickname;

	@Override
	public void onCreate(Bundle savedInstanceState, Bundle persistentState) {

		registerEvent();
		loadData(view.isOnLiveRoom());
	}

	/**
	 * Holds the anchor's face, uid and nickname for live-room loads; anchorUid must not be null by
	 * then, because onNext calls anchorUid.equals.
	 */
	public void setFromLiveInfo(String anchorFace, String anchorUid, String anchorNickname) {
		this.anchorFace = anchorFace;
		this.anchorUid = anchorUid;
		this.anchorNickname = anchorNickname;
	}

	@Override
	public void loadData(final boolean isOnLiveRoom) {
		model.getRecentChats(isOnLiveRoom)
				.compose(RxSchedulers.io_main())
				.subscribe(new RxSubscriber<List<RecentChat>>(manage) {
					@Override
					public void onError(Throwable e) {
						// On error the view gets a failed result and an empty custom header.
						view.onLoadDataResult(false, null);
						view.setCustomerHeadViewData(false,null);
					}

					@Override
					public void onComplete() {

					}

					@Override
					public void onNext(List<RecentChat> result) {

						//获取寨信列表
						List<RecentChat> list = new ArrayList<>();

						// Example: result [X type 0, anchor type 0, G type 1] leaves list [X] with
						// headChat set to the anchor's chat; after the insert below the list is
						// [anchor, X]. Chats of other types are dropped.
						if (isOnLiveRoom) {
							RecentChat headChat = null;
							for (RecentChat chat : result) {
								if (chat.getChatType() == 0) {
									if (!anchorUid.equals(chat.getTargetId())) {
										list.add(chat);
									} else {
										headChat = chat;
									}
								}
							}

							// no chat with the anchor yet: put a placeholder entry for the anchor at the top
							if (headChat == null) {
								headChat = new RecentChat();
								headChat.setTitle(anchorNickname);
								headChat.setChatType(0);
								headChat.setContent("");
								headChat.setTargetId(anchorUid);
								headChat.setFace(anchorFace);
							}
							// The anchor entry always goes first, whether it is the stored chat or
							// the placeholder.
							list.add(0, headChat);

							// If the anchor is the signed-in user, the entry is removed again, so
							// users never see a chat with themselves.
							if (headChat.getTargetId().equals(AccountInfoUtils.getCurrentUid())) {
								list.remove(0);
							}
						} else {
							list.addAll(result);
						}

						view.onLoadDataResult(true, list);
					}
				});
	}

	@Override
	public void deleteRecent(RecentChat recent) {
		// Only deletes the local record by type and target id; the view is not refreshed here.
		RecentManger.INSTANCE.deleteRecent(recent.getChatType(), recent.getTargetId());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterEvent();
	}
}
