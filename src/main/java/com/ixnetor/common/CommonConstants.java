/*
 * Collects constants shared across the app: preference keys, fixed ids and suffixes, text length
 * limits and flag values, plus two enums. Sex converts in both directions between its values,
 * ordinal ints, constant names and localized labels, which it reads through BaseApplication's app
 * context. GroupNature maps its values to ints that start at 1 rather than 0.
 */
package com.ixnetor.common;

import android.content.res.Resources;

import com.ixnetor.common.base.BaseApplication;

public class CommonConstants {
	public static final String SHAREDPRE_IP = "im_server_ip";

	public static final String SHAREDPRE_PORT = "im_server_port";

	public static final String OFFICAL_UID = "1000"; //官方UID
	public static final String IMAGE_DOWN_URL = "http://api.appserver.example/msg/img/down/";
	public static final String JPG_SUFFIX = ".jpg.yz";
	public static final String PNG_SUFFIX = ".png.yz";
	public static final int DECLARATION_LENGTH = 52;//宣言字符长度

	public static final String MEDAL_MESSAGE_SHOW_AT_MY_TAB = "MEDAL_MESSAGE_SHOW_MY_TAB";
	public static final String ZONE_LIKE_NUM = "zone_like_num";

	public static final String QR_ADD_GROUP = "addgroup/";
	public static final String QR_ADD_FRIEND = "addfriend/";
	public static final String QR_IXNETOR = "ixnetor://";
	public static final String ROOM_ID = "room_";
	public static final int GROUPNAME_LENGTH = 20;
	public static final int ZHAI_OR_ROOM_NAME_LENGTH = 16;
	public static final int REASON_LENGTH = 10;
	public static final int ROOM_ENTRANCE_OPEN = 1;//入口特效开关
	public static final String ROOM_ENTRANCE_CLOSE = "0";//入口特效开关
	public static final String MY_ZHAIYOU_SET_ID = "0";//我的寨邮集合ID

	public static final int ROOM_CLOSE_VOICE_TYPE_OPEN = 1;     //直播间收到歌曲开量的广播或者歌曲有且播放音乐时
	public static final int ROOM_CLOSE_VOICE_TYPE_CLOSE = 0; //直播间收到闭量的广播或者没有播放音乐时

	public static final int DEFAULT_GIFT_PRICE = 88;//默认礼物价格

	public static final int DEFAULT_CHOOSE_ZHAIYOU_CAPACITY = 10;
	public static final String APK_DOWNLOAD_URL = "http://www.download.example";
	public static final int BUY_GEM_STONE_FROM_LIVE = 1;//在直播间点击购买充值

	public static final int POST_VISITOR = 0;//游客
	public static final int POST_BAR_OWNER = 3;//贴吧吧主



	/**
	 * 性别
	 */
	public enum Sex {
		/**
		 * The ordinals are girl = 0 and boy = 1. toInt and fromInt depend on this order, so
		 * inserting or reordering values changes the stored ints.
		 */
		girl,boy;
		
		/**
		 * Returns the ordinal, so boy gives 1 and girl gives 0. A null sex throws
		 * NullPointerException.
		 */
		public static int toInt(Sex sex){
			return sex.ordinal();
		}

		/**
		 * This static overload takes a Sex and returns the constant name, "girl" or "boy".
		 * fromString expects exactly that text back.
		 */
		public static String toString(final Sex sex) {
			return sex.toString();
		}

		/**
		 * Reads the localized label from BaseApplication.getAppContext(), so that context must be
		 * usable when this is called. The default branch also returns the boy label.
		 */
		public static String toResourceString(final Sex sex) {
			final Resources res = BaseApplication.getAppContext().getResources();
			switch (sex) {
			case boy:
				return res.getString(R.string.sex_boy);
			case girl:
				return res.getString(R.string.sex_girl);
			default:
				return res.getString(R.string.sex_boy);
			}
		}

		/**
		 * Inverse of toInt: 1 gives boy and 0 gives girl. Any other value, such as 2 or -1, throws
		 * IllegalArgumentException.
		 */
		public static Sex fromInt(final int sexInt) {
			if (sexInt == boy.ordinal()) {
				return boy;
			}
			if (sexInt == girl.ordinal()) {
				return girl;
			}
			throw new IllegalArgumentException("sex must be the same with Sex.boy.ordinal() or Sex.girl.ordinal()");
		}

		/**
		 * The match is exact and case-sensitive, so "Boy" throws IllegalArgumentException. A null
		 * string throws NullPointerException.
		 */
		public static Sex fromString(final String sexString) {
			if (sexString.equals(boy.toString())) {
				return boy;
			}
			if (sexString.equals(girl.toString())) {
				return girl;
			}
			throw new IllegalArgumentException("sex must be the same with boy.toString() or girl.toString()");
		}

		/**
		 * Compares against the labels for the current resource configuration. A label saved while
		 * another language was active may not match, and then this throws.
		 */
		public static Sex fromResourceString(final String sexString) {
			if (sexString.equals(BaseApplication.getAppContext().getResources().getString(R.string.sex_boy))) {
				return boy;
			}
			if (sexString.equals(BaseApplication.getAppContext().getResources().getString(R.string.sex_girl))) {
				return girl;
			}
			throw new IllegalArgumentException("sex must be the same with {R.string.sex_boy} or {R.string.sex_girl}");
		}
		
		 
		
	}
	
	public enum GroupNature {
		 
		NATURE_PUBLIC,//公开群组
		NATURE_NEED_APPLY,//验证群组
		NATURE_PRIVATE;//私密群组
		/**
		 * Adds one to the ordinal, so NATURE_PUBLIC is 1, NATURE_NEED_APPLY is 2 and
		 * NATURE_PRIVATE is 3. No value maps to 0, and no reverse method is given.
		 */
		public static int toInt(GroupNature nature){
			return nature.ordinal() + 1;
		}

		
	}
	
}
