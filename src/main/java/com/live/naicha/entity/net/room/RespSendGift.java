/*
 * Response for sending a gift: privilege, the cv account-change block, gifts from combo sends, a
 * payment flag, rich, the sent gift's id and profit, and a giftbonds value.
 */
package com.live.naicha.entity.net.room;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.Privilege;
import com.live.naicha.entity.biz.GiftsEntity;

import java.util.List;

// 赠送礼物 返回bean
public class RespSendGift extends BaseBean {

	public Privilege privilege;
    public CvEntity cv;
    public List<GiftsEntity> gifts;//连击接口返回自己赠送的礼物集合
	public int checkPay;  //是否需要支付，0 为不需要支付，1 为需要支付
    public Long rich;
	public GiftEntity gift;
	public int giftbonds;

	/**
	 * getTotalbonds and setTotalbonds read and write the giftbonds field; no field named
	 * totalbonds exists.
	 */
	public int getTotalbonds() {
		return giftbonds;
	}

	public void setTotalbonds(int totalbonds) {
		this.giftbonds = totalbonds;
	}

	public int getCheckPay() {
		return checkPay;
	}

	public void setCheckPay(int checkPay) {
		this.checkPay = checkPay;
	}

	public Privilege getPrivilege() {
		return privilege;
	}

	public void setPrivilege(Privilege privilege) {
		this.privilege = privilege;
	}

	public static class CvEntity {
		public long lastTime;// socket 最后一次生效时间
		/**
		 * giftid and inventory start at -1 through their initializers, so -1 holds until a value
		 * is assigned.
		 */
		public int giftid = -1;// socket 最后一次生效giftid
		public int inventory = -1;// socket 最后一次生效inventory
        public ChangedEntity changed;

		public static class ChangedEntity {
			/**
			 * These are boxed types, so unlike int each counter can be null when unset; unboxing a
			 * null one throws NullPointerException.
			 */
			public Integer lolipop;
			public Integer coin;
			public Integer firefly;
			public Long chip;
            public Integer diamond;
			public Integer level;

		}
	}

	public static class GiftEntity {

		public int gid;//赠送的礼物id
		public int profit;//赠送的礼物收益
		public int profittype;//赠送的礼物是金币还是相思豆
        
		public int getGid() {
			return gid;
		}
		
		public void setGid(int gid) {
			this.gid = gid;
		}
		
		public int getProfit() {
			return profit;
		}
		
		public void setProfit(int profit) {
			this.profit = profit;
		}
		
		public int getProfittype() {
			return profittype;
		}
		
		public void setProfittype(int profittype) {
			this.profittype = profittype;
		}
        
    }

}
