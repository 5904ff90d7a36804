/*
 * A room packet announcing a turntable round's draw, holding ids, stage timing and the winning
 * cell as ints, each behind a plain getter and setter.
 */
package com.ixtevo.entity.live;

import com.ixtevo.entity.RoomPacket;

public class PushTurnTableEnd extends RoomPacket {
    private int matchid;   //开奖Id
    private int gameid;   //游戏Id
    private int stageendtime; //阶段结束时间, 为-1 时候表示为停止押注
    /**
     * This is an int here, while PushPlayerAddTurnTable holds systemDate as a long, so values
     * outside int range do not fit.
     */
    private int systemdate; //系统时间
    private int matchResults;  //0游戏尚未开奖,xx:表示当前游戏赢的方块 //方位编号从左到右从上到下依次为 1-------26 //0 :显示转盘开奖动画

    public void setMatchid(int matchid) {
        this.matchid = matchid;
    }

    public int getMatchid() {
        return matchid;
    }

    public void setGameid(int gameid) {
        this.gameid = gameid;
    }

    public int getGameid() {
        return gameid;
    }

    public void setStageendtime(int stageendtime) {
        this.stageendtime = stageendtime;
    }

    public int getStageendtime() {
        return stageendtime;
    }

    public void setSystemdate(int systemdate) {
        this.systemdate = systemdate;
    }

    public int getSystemdate() {
        return systemdate;
    }

    public int getMatchResults() {
        return matchResults;
    }

    public void setMatchResults(int matchResults) {
        this.matchResults = matchResults;
    }
}
