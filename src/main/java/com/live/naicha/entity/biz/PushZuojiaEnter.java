/*
 * Models a room push announcing that a user entered with a vehicle, carrying the user, the vehicle
 * and a tips block. TipsEntity.getColorfulString turns the tips text into a SpannableString in
 * three steps. It first swaps each #LV:n# marker for a level icon, then applies colors through
 * YzBusinessUtils, and finally makes marked ranges clickable so that a tap reports a user id to
 * the given listener.
 */
package com.live.naicha.entity.biz;

import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.ixtevo.span.VerticalCenterImageSpan;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.entity.base.BaseRoomResponse;
import com.live.naicha.entity.im.room.msg.TipsMsg;
import com.live.naicha.util.YzBusinessUtils;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PushZuojiaEnter extends BaseRoomResponse{
	/**
	 * The clickType value for which a click span is attached; other values leave the range
	 * unclickable.
	 */
	public static final int CLICK_TYPE_OPEN_NAME_CARD=1;
	
	public int num;
	public UserEntity user;
	public VehicleEntity vehicle;
	public TipsEntity tips;
	
	public static class VehicleEntity{
		public int mid;
		public String mname;
		public String resource;
		public String makewords;
		
	}
	
	public static class UserEntity{
		public int lev;
		public int level;
		public int uid;
		public String nickname;
		public String face;
		public int age;
		public int sex;
		public int gag;
		public int isnew;
		public String xingzuo;
	}
	
	public static class TipsEntity{
		public String msg;
		public List<String> mark;
		public List<String> color;
		public List<String> clickMark;
		public List<Integer> clickType;
		public List<ClickParamEntity> clickParam;
		public static class ClickParamEntity{
			public int uid;
		}
		
		/**
		 * Worked case for msg "#LV:12# joined": the regex matches indices 0 to 7 and group 1 is
		 * "12", so an icon span for level 12 covers those seven characters.
		 */
		public SpannableString getColorfulString(TextView widget,
				TipsMsg.TipsClickListener listener) {
			SpannableString ss = new SpannableString(msg);
			try {
				// 将 #LV:等级# 标记替换为等级图标

				Pattern p = Pattern.compile("#LV:(\\d+)#");
				Matcher m = p.matcher(msg);
				while (m.find()) {
					int lev = Integer.valueOf(m.group(1));
					final VerticalCenterImageSpan span = new VerticalCenterImageSpan(
							widget,
							SingletonServiceHelper.getInstance()
									.getSingleton(IProviderHotData.class)
									.getLevelIconByLevelInLocal(lev),
							SingletonServiceHelper.getInstance()
									.getSingleton(IProviderHotData.class)
									.getIconUrlByLevel(lev));
					ss.setSpan(span, m.start(), m.end(),
							Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				}

			} catch (Exception e) {
				return ss;
			}

			// The color and mark lists go to the helper together, and the string it returns
			// replaces ss.
			ss = YzBusinessUtils.getColorfulString(ss,color,mark);
			// clickMark, clickType and clickParam are read at the same index i, so entry i of each
			// describes one clickable range. A null clickMark means no click spans are added.
			for (int i = 0, length = clickMark == null ? 0 : clickMark.size(); i < length; i++) {
				YzBusinessUtils.SpMark element = YzBusinessUtils.getSpMark(clickMark.get(i));
				// A mark the helper cannot resolve ends the loop and returns, so later marks get
				// no click span.
				if (element == null) {
					return ss;
				}
				if (clickType.get(i) == CLICK_TYPE_OPEN_NAME_CARD) {
					// Copied into a final local because the anonymous listener can only capture
					// effectively final variables.
					final int finalI = i;
					StringUtils.setClickSpan(widget,element.start, element.end, ss,
							new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									listener.click(clickParam.get(finalI).uid);
								}
							});
				}
			}
			return ss;
		}

	}

}
