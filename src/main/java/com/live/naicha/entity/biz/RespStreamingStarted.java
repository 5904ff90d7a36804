/*
 * Response sent when streaming starts, carrying elapsed start time, the PK-button flag and a heat
 * ranking.
 */
package com.live.naicha.entity.biz;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.live.HeatRank;

/**
 * 开启直播间返回包
 */
public class RespStreamingStarted extends BaseBean {

    /**
     * 用户本次开播花费时间（毫秒）
     */
    public long livetime;
    /**
     * 是否显示PK按钮
     * 0：否
     * 1：是
     */
    public int isShowPk;

    public HeatRank hotResult;
}
