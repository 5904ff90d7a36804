/*
 * Data layer for the add-friend search: it hands the search text, the account's current city code
 * and the page number to the HTTP helper.
 */
package com.live.naicha.ui.biz.friend.model;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.main.search.SearchFriendListBean;
import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.friend.contract.AddFriendContract;

public class AddFriendModel implements AddFriendContract.Model{



	@Override
	public ObservableWrapper<SearchFriendListBean> requestHomeSearchAddFriend(String searchCondition, int cityId, int page) {
		// The city code comes from AccountInfoUtils at call time, so the search follows the
		// account's current city.
		return HttpUtils.requestHomeSearchAddFriend(searchCondition, AccountInfoUtils.getCurrentCityCode(),page);
	}
}
