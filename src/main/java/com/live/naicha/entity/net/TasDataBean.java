package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;
import com.ixnetor.common.entity.task.TaskBean;

import java.util.List;

/**
 * 基本数据新手 邀请 每日等列表信息
 */

public class TasDataBean extends BaseBean {
	public String name;//任务的名称
	public String remarks;//备注信息
	public String url;//点击图片跳转的h5链接
	/**
	 * These fields are Integer, not int, so they can be null when absent and unboxing them may
	 * throw.
	 */
	public Integer type;//1为新手任务 2为邀请任务 3为日常任务 4为主播任务
	/**
	 * 小红点的位置,从1开始
	 */
	public int position;
	/**
	 * 任务链是顺序任务的id
	 */
	public Integer index;
	/**
	 * 邀请好友的总个数
	 */
	public Integer parent;
	/**
	 * 每个tid下有几个子任务
	 */
	public Integer succnum;


	/**
	 * Integer, so it may be null.
	 */
	public Integer num;

	public List<TaskBean> tasklist;

	/**
	 * 1：新手任务
	 */
	public static final int TYPE_ROOKIES_TASK = 1;
	/**
	 * 2：邀请任务
	 */
	public static final int TYPE_INVITE_TASK = 2;
	/**
	 * 3：日常任务
	 */
	public static final int TYPE_DAILY_TASK = 3;
	/**
	 * 4：主播任务
	 */
	public static final int TYPE_ANCHOR_TASK = 4;
	/**
	 * tid 分享任务绑定的id
	 */
	public static final Long TYPE_SHARE_TID = 50009L;
	/**
	 * 新手任务分享过后每日得到的第一个奖励
	 */
	public static final Long TYPE_FIRST_SHARE = 10005L;
	/**
	 * 绑定第三方任务id
	 */
	public static final Long TYPE_BIND_THIRD =10009L;

}
