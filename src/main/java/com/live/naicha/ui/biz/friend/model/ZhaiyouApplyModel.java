/*
 * Fetches one page of friend applications by forwarding the page number to HttpUtils.
 */
package com.live.naicha.ui.biz.friend.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.RespFriendApplyList;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.friend.contract.ZhaiyouApplyContract;

public class ZhaiyouApplyModel implements ZhaiyouApplyContract.Model {
	@Override
	public ObservableWrapper<RespFriendApplyList> getApplies(int page) {
		return HttpUtils.getFriendApplyList(page);
	}
}
