/*
 * Describes room state for a PK: status, remaining time, match id and a user list. Each PkUser
 * carries a publishUrl, points, a play state and a topthree list of TopDevoteUser entries.
 */
package com.live.naicha.entity.net.pk;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class RespPkRoomInfo extends BaseBean {
	public PkRoomInfo data;

	public static class PkRoomInfo {
		public int status;
		public long remaintime;
		public String matchid;
		public String content;
		public int isLikePk;
		public List<PkUser> userlist;

		public static class PkUser {
			/**
			 * Named values for the state field below.
			 */
			public static final int STATE_RESUME = 0;
			public static final int STATE_PAUSE = 1;

			public String face;
			public String uid;
			public String publishUrl;
			public String nickname;
			public int point;
			public int state;// 0播放，1暂停。
			public List<TopDevoteUser> topthree;

			public static class TopDevoteUser {
				public String face;
				public int lev;
				public String nickname;
				public int point;
				public int mysterflag;
				public String hideface;
				public String hidename;
				public String uid;
			}
		}
	}
}
