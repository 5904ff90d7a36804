/*
 * Holds one page of PK records with paging counters (totalpage, totalnum, pageIndex) and a winnum
 * count. Each record holds a user's profile fields, type, friendflag, createTime and status.
 */
package com.live.naicha.entity.net.pk;

import com.ixtevo.base.BaseBean;

import java.util.List;

public class RespPkRecorder extends BaseBean {
	public List<PkRecorder> result;
	public int totalpage;
	public int totalnum;
	public int pageIndex;
	public int winnum;

	public static class PkRecorder {
		public String uid;
		public String nickname;
		public String face;
		public String lev;
		public int level;
		public int type;
		public int friendflag;
		public String createTime;
		public int status;
	}
}
