/*
 * Holds a gift shop listing: two lists of the same entry type and a count. Each entry carries an
 * id, a stock total, a name, a resource string, a diamond price, a status, a selection flag and a
 * charm value. All of these sit behind plain accessors that store and return values unchanged.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * 获取鲜花店列表
 */
public class GiftSellListBean extends BaseBean {

	// 鲜花 PPGift
	private List<DataEntity> data;
	/**
	 * Same entry type as data; the two lists are set and read independently.
	 */
	private List<DataEntity> gift;
	private int num;


	public void setData(List<DataEntity> data) {
		this.data = data;
	}

	public void setNum(int num) {
		this.num = num;
	}


	public void setGift(List<DataEntity> gift) {
		this.gift = gift;
	}

	public List<DataEntity> getData() {
		return data;
	}

	public int getNum() {
		return num;
	}


	public List<DataEntity> getGift() {
		return gift;
	}

	public static class DataEntity {
		private int gid;
		private int total;
		private String giftName;
		private String resource;
		private int diamond;

		private int status;
		private int isSelectedNum; // 是否选中(0: 未选中，1:选中)
		private int charm;

		public int getCharm() {
			return charm;
		}

		public void setCharm(int charm) {
			this.charm = charm;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public int getIsSelectedNum() {
			return isSelectedNum;
		}

		public void setIsSelectedNum(int isSelectedNum) {
			this.isSelectedNum = isSelectedNum;
		}

		public String getGiftName() {
			return giftName;
		}

		public void setGiftName(String giftName) {
			this.giftName = giftName;
		}


		public void setTotal(int total) {
			this.total = total;
		}

		public void setDiamond(int diamond) {
			this.diamond = diamond;
		}

		public void setGid(int gid) {
			this.gid = gid;
		}

		public void setResource(String resource) {
			this.resource = resource;
		}


		public int getTotal() {
			return total;
		}


		/**
		 * Widens the stored int to long, so callers receive a long while setDiamond takes an int.
		 */
		public long getDiamond() {
			return diamond;
		}

		public int getGid() {
			return gid;
		}

		public String getResource() {
			return resource;
		}

	}
}
