/*
 * Represents the reply sent when streaming starts, with start time, heat rank, game switch,
 * host-link flag and round id.
 */
package com.ixtevo.entity.live;

import com.ixtevo.base.BaseBean;

public class RespStreamingStarted extends BaseBean {
    public long livetime;      //开播时间

    public HeatRank hotResult;

    public RespJoinRoom.StateSwitch stateSwitch;

    public int isShowPk; //是否开启开启主播连线，0不开启，1开启

    public String roundId;

}
