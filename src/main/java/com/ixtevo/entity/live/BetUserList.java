/*
 * One player entry: userId is a long, while roomId is kept as a string.
 */
package com.ixtevo.entity.live;

/**
 * A player who joined the turntable game: who, from which room, with face and name.
 */
public class BetUserList {
    public long userId;
    public String roomId;
    public String userFace;
    public String nickName;
}
