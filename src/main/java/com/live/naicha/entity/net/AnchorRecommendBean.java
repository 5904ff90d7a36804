/*
 * Holds a list of recommended room entries from a response. The getter and setter hand the same
 * list reference in and out with no checks.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.main.HomePageRoomDataBean;

import java.util.List;

public class AnchorRecommendBean extends BaseBean {

	private List<HomePageRoomDataBean.RecommendEntity> recommend;

	public List<HomePageRoomDataBean.RecommendEntity> getRecommend() {
		return recommend;
	}

	public void setRecommend(List<HomePageRoomDataBean.RecommendEntity> recommend) {
		this.recommend = recommend;
	}

}
