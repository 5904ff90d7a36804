/*
 * Synchronized account and live state: a serializable LiveData with stream URL, id and a reused
 * ConfigBean bitrate profile, plus agent and task flags.
 */
package com.ixtevo.entity.hotdata.entity;

import com.ixtevo.base.BaseBean;

import java.io.Serializable;

public class SyncCommonInfoEntity extends BaseBean {

    public final static int LIVING = 1;

    public LiveData livedata;
    /**
     * These Integer fields may be null, and unboxing a null one into an int throws
     * NullPointerException.
     */
    public Integer locatstate;// 0 closed  2 open
    public Integer bindagent;
    public Integer bindagenttime;
    public Integer isagent;// 0 不是      1 是
    public int taskIsNotice;
    public int waitReceiveTotal;

    public int taskprize;//是否有未领取的任务奖励，1：是，0：否

    public static class LiveData implements Serializable {
        public int livestate;
        public String url; // 只有在直播的时候才有返回
        public String vdoid; // 直播的id
        public RespLiveConfig.ConfigBean bitrate;
        public int liveWay;
        public int tollPrice;
    }
}
