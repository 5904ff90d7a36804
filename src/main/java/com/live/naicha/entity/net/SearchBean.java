/*
 * Holds one searched user and a download URL, and derives a mid-size picture path from that user's
 * face field.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;
import com.ixnetor.common.util.UiTool;

public class SearchBean extends BaseBean {
	public ResultBean user;
	public String downurl;

	/**
	 * Throws NullPointerException when user is null; face goes to UiTool unchanged.
	 */
	public String getFullPath() {
		return UiTool.getMiddleSizePic(user.face);
	}
	public static class ResultBean {
		public String phone;
		public String uid;
		public String nickname;
		public String face;
		public int lev;
		public int sex;
		public String constellation;
		public int level;
	}
}
