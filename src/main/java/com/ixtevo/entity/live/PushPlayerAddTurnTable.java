/*
 * A room packet describing the state of a betting round for a game: totals, round and match ids,
 * bettors, timing and the previous result. Every field is private and reached through plain
 * setters and getters, and setCode and getCode additionally expose the code field inherited from
 * RoomPacket.
 */
package com.ixtevo.entity.live;

import com.ixtevo.entity.RoomPacket;

import java.util.List;

public class PushPlayerAddTurnTable extends RoomPacket {
    private int gameId;// 游戏Id
    private long betPrizeCount;// 房间内押注筹码总额
    private long roundBetId;// 盘次Id
    private int betUserCount;// 押注玩家人数
    private List<BetUserList> betUserList;// 押注玩家信息
    private long systemDate;// 系统时间
    private long stageEndTime;// 阶段结束时间
    private long matchId;// 开奖Id
    private int roundBetPrize;// 上期结果

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setBetPrizeCount(long betPrizeCount) {
        this.betPrizeCount = betPrizeCount;
    }

    public long getBetPrizeCount() {
        return betPrizeCount;
    }

    public void setRoundBetId(long roundBetId) {
        this.roundBetId = roundBetId;
    }

    public long getRoundBetId() {
        return roundBetId;
    }


    public void setBetUserCount(int betUserCount) {
        this.betUserCount = betUserCount;
    }

    public int getBetUserCount() {
        return betUserCount;
    }

    public void setBetUserList(List<BetUserList> betUserList) {
        this.betUserList = betUserList;
    }

    public List<BetUserList> getBetUserList() {
        return betUserList;
    }

    public void setSystemDate(long systemDate) {
        this.systemDate = systemDate;
    }

    public long getSystemDate() {
        return systemDate;
    }

    /**
     * The accessor pair is named stageTime while the field is stageEndTime, so code matching on
     * field names and code matching on accessor names see different property names.
     */
    public void setStageTime(long stageTime) {
        this.stageEndTime = stageTime;
    }

    public long getStageTime() {
        return stageEndTime;
    }

    /**
     * matchId is a long here, while PushTurnTableEnd stores its match id as an int.
     */
    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public long getMatchId() {
        return matchId;
    }

    public void setRoundBetPrize(int roundBetPrize) {
        this.roundBetPrize = roundBetPrize;
    }

    public int getRoundBetPrize() {
        return roundBetPrize;
    }

    /**
     * Gives bean-style access to the code field inherited from RoomPacket, which has no other
     * accessor in this class.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
