/*
 * Room packet for a vehicle entry effect: the entering user, a tip, vehicle details and a name
 * position. TipsEntity.getColorfulString turns the tip msg into styled text for a TextView: level
 * tags become icons, palette colors apply, marked ranges become name-card links, the view's top
 * margin is adjusted, and the position range is bracketed by dot icons. getContent picks
 * multilingual text when present.
 */
package com.live.naicha.entity.im.room;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevo.entity.RoomPacket;
import com.ixtevo.entity.live.MultiContentsBean;
import com.ixtevo.span.VerticalCenterImageSpan;
import com.ixtevo.span.VerticalCenterWithSpacingLineSpan;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.entity.im.room.msg.TipsMsg;
import com.live.naicha.util.RoomMulticontentHelper;
import com.live.naicha.util.YzBusinessUtils;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Function:
 * <p>
 * 座驾进房特效队列 座驾 进场特效
 */

public class PushZuojiaEnter extends RoomPacket
{
	public static final int VIEWER_STATE_HIDE_NO       = 0; //普通

	/**
	 * clickType value for which a marked range opens a name card, passing the matching clickParam
	 * uid to the listener.
	 */
	public static final int CLICK_TYPE_OPEN_NAME_CARD = 1;//开名片

	public RoomUser user;
	public TipsEntity tips; //进房提示
	public VehicleEntity vehicle; //座驾信息

	/**
	 * Written as "start-end", inclusive character indexes that getColorfulString brackets with dot
	 * icons.
	 */
	public String position; //头像位置
	public int num; //进房时 网络上没有~~

	/**
	 * Entry tip with parallel lists: color and mark feed palette coloring, while clickMark,
	 * clickType and clickParam line up by index to make tappable ranges.
	 */
	public static class TipsEntity
	{
		public int lang;
		public String msg; //tips内容
		public String content;
		public List<String> color; //调色板下标
		public List<String> mark; //调色板标记
		public List<String> clickMark; //点击标记,点击后打开相关的信息名片等等
		public List<ClickParamEntity> clickParam; //点击的链接所带的参数
		public List<Integer> clickType;//点击类型
		public List<MultiContentsBean> multiContents;


		/**
		 * 获取颜色片段
		 */
		public SpannableString getColorfulString(final TextView tvText, String position, final TipsMsg.TipsClickListener tipsclickListener)
		{
			// Later steps add spans to this copy of msg, and ss is reassigned whenever a helper
			// returns a new string.
			SpannableString ss = new SpannableString(msg);
			// Default top margin of -2dp, kept when no level tag is found.
			int positionTopMargin = 0 - DensityUtil.dip2px(tvText.getContext(), (float) 2);//进场位置的顶部坐标
			try
			{
				//用来匹配#LV:20#格式的内容
				String regex = "#LV:(\\d+)#";
				Pattern p = Pattern.compile(regex);
				Matcher matcher = p.matcher(msg);
				// Each #LV:n# tag, for example #LV:20#, is covered end to end by the icon for
				// level 20, and any found tag switches the top margin to +1dp.
				while (matcher.find())
				{
					// Digits too large for an int throw NumberFormatException, which ends
					// processing through the catch below.
					int level = Integer.valueOf(matcher.group(1));
					//用来显示方形的图标

					ss.setSpan(new VerticalCenterImageSpan(tvText, SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).getLevelIconByLevelInLocal(level), SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).getIconUrlByLevel(level)), matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					//需要增加的顶部坐标
					positionTopMargin = DensityUtil.dip2px(tvText.getContext(), (float) 1);

				}

				// Applies palette colors from the parallel color and mark lists.
				ss = YzBusinessUtils.getColorfulString(ss, color, mark);

				//点击事件增加
				for (int i = 0; i < (clickMark == null ? 0 : clickMark.size()); i++)
				{
					// clickType and clickParam are read at the same index i, so both must be at
					// least as long as clickMark.
					YzBusinessUtils.SpMark spmark = YzBusinessUtils.getSpMark(clickMark.get(i));
					// An unparseable mark returns at once, skipping later marks, the margin change
					// and the position icons.
					if (spmark == null) return ss;
					//假定所有点击事件都是指向名片链接
					if (clickType.get(i) == CLICK_TYPE_OPEN_NAME_CARD)
					{
						// The index is captured so the listener reads clickParam at tap time and
						// hands its uid to tipsclickListener.
						final int finalI = i;
						StringUtils.setClickSpan(tvText, spmark.start, spmark.end, ss,
								new View.OnClickListener()
								{
									@Override
									public void onClick(View v)
									{
										//点击后 发出信号 显示名片
										tipsclickListener.click(clickParam.get(finalI).uid);

									}
								});
					}
				}

				//顶部有个阴影  所以手动修正坐标

				ViewGroup.MarginLayoutParams mparams = (ViewGroup.MarginLayoutParams) tvText.getLayoutParams();
				// The cast above requires MarginLayoutParams; another layout params type throws
				// ClassCastException inside the try.
				mparams.topMargin = positionTopMargin;
				tvText.setLayoutParams(mparams);

				// An empty or null position leaves the text without dot icons.
				if (!TextUtils.isEmpty(position))
				{
					String[] split = position.split("-");
					int start = Integer.valueOf(split[0]);
					int end = Integer.valueOf(split[1]);
					SpannableStringBuilder ssb = new SpannableStringBuilder(ss);
					// Example with position 3-7: the space at 3 shifts the original text right by
					// one, so inserting at end+2 = 9 puts the second space right after original
					// index 7.
					ssb.insert(start, " ");
					ssb.insert(end + 2, " ");
					ss = new SpannableString(ssb);
					Drawable drawable = ResourceUtils.getDrawable(R.mipmap.icon_zuojia_enter_nickname_point);
					drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
					// The first dot covers the first inserted space, range [start, start+1).
					ss.setSpan(new VerticalCenterWithSpacingLineSpan(drawable), start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					// The second dot covers the space at end+2, index 9 for 3-7.
					ss.setSpan(new VerticalCenterWithSpacingLineSpan(drawable), end + 1 + 1, end + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				}

			}
			catch (Exception e)
			{

			}
			// Any exception inside the try stops the remaining steps, and ss is returned as last
			// assigned.
			return ss;
		}

		/**
		 * Returns content when multiContents is null or empty; otherwise the helper picks an entry
		 * with content as its default.
		 */
		public String getContent()
		{
			return CollectionsUtils.isEmpty(multiContents) ?
					content : RoomMulticontentHelper.INSTANCE.getContentByLanguage(multiContents, content);
		}


		public static class ClickParamEntity
		{
			public int uid;
		}
	}

	/**
	 * Vehicle details held in private fields behind plain accessors.
	 */
	public static class VehicleEntity
	{
		private int mid;
		private String mname;
		private String resource;
		private String shopresource;
		private int periods;
		private String makewords;
		private String color;

		public String getColor()
		{
			return color;
		}

		public void setColor(String color)
		{
			this.color = color;
		}

		public String getMakewords()
		{
			return makewords;
		}

		public void setMakewords(String makewords)
		{
			this.makewords = makewords;
		}

		public int getMid()
		{
			return mid;
		}

		public void setMid(int mid)
		{
			this.mid = mid;
		}

		public String getMname()
		{
			return mname;
		}

		public void setMname(String mname)
		{
			this.mname = mname;
		}

		public int getPeriods()
		{
			return periods;
		}

		public void setPeriods(int periods)
		{
			this.periods = periods;
		}

		public String getResource()
		{
			return resource;
		}

		public void setResource(String resource)
		{
			this.resource = resource;
		}

		public String getShopresource()
		{
			return shopresource;
		}

		public void setShopresource(String shopresource)
		{
			this.shopresource = shopresource;
		}
	}

}
