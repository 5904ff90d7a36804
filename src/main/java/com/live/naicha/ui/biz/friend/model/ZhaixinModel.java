/*
 * Loads recent chats from the local RecentManger store. The query runs only when the observable is
 * subscribed, and on whatever scheduler the caller picks.
 */
package com.live.naicha.ui.biz.friend.model;

import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.db.manager.RecentManger;
import com.live.naicha.entity.biz.RecentChat;
import com.live.naicha.ui.biz.friend.contract.ZhaixinContract;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class ZhaixinModel implements ZhaixinContract.Model{
	@Override
	public ObservableWrapper<List<RecentChat>> getRecentChats(final boolean isOnLiveRoom) {
		return ObservableWrapper.create(new ObservableOnSubscribe<List<RecentChat>>() {
			@Override
			public void subscribe(ObservableEmitter<List<RecentChat>> e) throws Exception {
				List<RecentChat> allRecentByType;
				// In a live room only chats of type 0 are queried; otherwise every stored recent
				// chat is returned.
				if (isOnLiveRoom) {
					allRecentByType = RecentManger.INSTANCE.getAllRecentByType(0);
				} else {
					allRecentByType = RecentManger.INSTANCE.getAllRecent();
				}
				LogUtils.i("诡异：寨信获取的结果："+allRecentByType.size());
				// The whole list goes out in one onNext per subscription.
				e.onNext(allRecentByType);
			}
		});
	}
}
