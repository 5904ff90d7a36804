/*
 * Holds one page of gift records and builds a subtitle for each record. getSubTitleText fills a
 * localized template with the gift name and count for send types 1 to 3. It then asks the hot-data
 * provider for gift data, which the callback stores in a class-wide cache. If that cache holds an
 * entry for the record's gid, a currency phrase chosen by its givecurrency code is appended.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.hotdata.entity.HotDataType;
import com.ixtevo.resource.entity.RespGiftHotData;
import com.live.naicha.R;
import com.ixnetor.common.callback.hotdata.HotDataCallback;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

/**
 * 礼物消息
 * */
public class GiftNewsBean extends BaseBean {

	/**
	 * Shared by all records and written only by the provider callback. A record can therefore use
	 * gift data fetched during an earlier record's call.
	 */
	private static RespGiftHotData giftHotData;

	public int page;
	public int pageSize;
	public int totalPage;
	public List<ListEntity> list;

	public static class ListEntity {

		public String face;    // 头像
		public int sex; // 性别
		public int uid;
		public int gid;
		public int sendType; //1,2聊天，3直播间
		public int logid;
		public String nickname; // 昵称
		public int num; // 礼物件数
		public int level;//等级
		public int lev;//等级
		public int age; // 年龄
		public String roomName; // 直播间的房间名
		public String sendTime; // 送出时间
		public String giftName;
		public String constellation; // 星座

		public String getSubTitleText() {
			String s = "";
			// For any other send type the base text stays empty, and the result holds at most the
			// currency phrase.
			if (sendType == 1||sendType == 2||sendType == 3) {
				s =ResourceUtils.getString(R.string.send_you).replace("#GIFT_NAME#",giftName).replace("#NUM#",num+"");
			}


			// Requests gift data on every call. If the callback fires later rather than at once,
			// this call reads what the cache already held, which may be null.
			SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).getHotDataObjByType(RespGiftHotData.class, HotDataType.GIFT_DATA, new HotDataCallback<RespGiftHotData>() {
				@Override
				public void success(RespGiftHotData data) {
					giftHotData=data;
				}

				@Override
				public void fail() {

				}
			});
			String giveCurrencyStr="，"+ResourceUtils.getString(R.string.you_got);
			// 只有查到礼物且有赠送货币时才追加赠送说明
			String currencyText = "";
			// With no cached data or no entry for this gid, nothing is appended.
			if(giftHotData!=null){
				RespGiftHotData.DataEntity dataEntity = giftHotData.findGiftDataByGid(gid);
				if(dataEntity!=null) {
					switch (dataEntity.givecurrency){
                        /*0为无，1为钻石，2为金币，3为砖石和金币，4为代金券，5为所有（钻石金币代金券）*/
						case 4:
							// The amount is giveprice times num; for example, giveprice 5 and num
							// 3 give 15.
							currencyText = giveCurrencyStr.replace("#TYPE#", ResourceUtils.getString(R.string.xiao_juan)).replace("NUM", dataEntity.giveprice * num+"");
							break;
						case 2:
							currencyText = giveCurrencyStr.replace("#TYPE#", ResourceUtils.getString(R.string.yin_bi)).replace("NUM", dataEntity.giveprice *num+"");
							break;
						// Code 0 adds nothing. Codes other than 0, 2 and 4 append the phrase
						// without a type or amount filled in.
						case 0:
							break;
						default:
							currencyText = giveCurrencyStr;
							break;
					}
				}
			}

			s+=currencyText;
			return s;
		}
	}
}
