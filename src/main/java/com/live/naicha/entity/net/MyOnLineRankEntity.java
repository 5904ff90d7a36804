/*
 * Wraps a list of rank entries that reuses OnLineLevelRankEntity's entry type. The accessors store
 * and return the same list reference.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class MyOnLineRankEntity extends BaseBean {

	private List<OnLineLevelRankEntity.RanklistEntity> ranklist;

	public List<OnLineLevelRankEntity.RanklistEntity> getRanklist() {
		return ranklist;
	}

	public void setRanklist(List<OnLineLevelRankEntity.RanklistEntity> ranklist) {
		this.ranklist = ranklist;
	}

}
